package app.fragment.callbacks

import app.core.ProgressDialogHelper

/**
 * The loading callback of the goal requests: true shows the progress dialog, false dismisses it.
 */
internal class GoalResponseHandler(
    private val fragment: GoalTabFragment
) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        if (loading) {
            ProgressDialogHelper.showProgress(fragment.requireContext())
        } else {
            ProgressDialogHelper.dismissProgress()
        }
    }
}
