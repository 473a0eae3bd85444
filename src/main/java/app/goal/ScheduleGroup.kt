package app.goal

import app.core.ProgressDialogHelper

/** Loading callback of the goal-category request: the progress dialog shows while it runs. */
class ScheduleGroup(private val fragment: AddNewGoalFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) ProgressDialogHelper.showProgress(fragment.requireActivity())
        else ProgressDialogHelper.dismissProgress()
    }
}
