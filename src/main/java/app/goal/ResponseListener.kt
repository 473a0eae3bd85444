package app.goal

import app.core.ProgressDialogHelper

/** Loading callback of the goal summary: the progress dialog shows while it loads. */
class ResponseListener(private val fragment: GoalListFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) ProgressDialogHelper.showProgress(fragment.requireActivity())
        else ProgressDialogHelper.dismissProgress()
    }
}
