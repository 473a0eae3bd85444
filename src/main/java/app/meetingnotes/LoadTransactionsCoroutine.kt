package app.meetingnotes

import app.core.ProgressDialogHelper

/** Loading callback of the note-detail request: shows the progress dialog while it runs. */
class LoadTransactionsCoroutine(private val fragment: ViewNoteFragment) : (Boolean) -> Unit {
    override fun invoke(inProgress: Boolean) {
        if (inProgress) {
            ProgressDialogHelper.showProgress(fragment.requireActivity())
        } else {
            ProgressDialogHelper.dismissProgress()
        }
    }
}
