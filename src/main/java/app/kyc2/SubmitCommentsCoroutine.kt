/*
 * Sends a typed comment for the chosen record, records it locally, then refreshes the session,
 * hides the keyboard and redraws the list. Each stage runs in its own try block. A failure in
 * either of the first two ends the function. A failure in the last stage is ignored.
 */
package app.kyc2

import androidx.lifecycle.viewModelScope
import app.core.MintUtils
import session.SessionUtils
import app.databinding.EditTextBinding
import kotlinx.coroutines.launch
import kyc.model.KycDataDto

internal suspend fun FragKycGenerate.submitComments(selectedItem: KycDataDto?, comment: EditTextBinding, cmtId: Int?) {
    try {
        val onboardingId = selectedItem?.onboardingId.toString()
        val comments = comment.inputField.text.toString()
        // launch returns at once, so errors thrown inside the request are not caught by this try
        // block.
        viewModel.viewModelScope.launch(dispatcherProvider.ioDispatcher()) {
            viewModel.submitComment(onboardingId, comments)
        }
    } catch (e: Exception) {
        return
    }
    try {
        viewModel.updateComment(cmtId, comment.inputField.text.toString())
    } catch (e: Exception) {
        return
    }
    try {
        MintUtils.refreshSession(mSession)
        brokerActivity?.let { SessionUtils.hideKeyboard(it) }
        // Redraws every row so the updated comment shows.
        kycAdapter?.notifyDataSetChanged()
    } catch (e: Exception) { }
}
