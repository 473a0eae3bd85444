/*
 * Asks the view model to resend the onboarding link for the chosen record, running the request on
 * the IO dispatcher. It then collects resendState while the fragment's view is started. Loading
 * turns the progress indicator on. Success or failure turns it off and shows the returned message
 * as a toast.
 */
package app.kyc2

import androidx.lifecycle.whenStarted
import app.core.showFragmentToast
import app.util.ResendResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kyc.model.KycDataDto
import androidx.lifecycle.viewModelScope

internal suspend fun FragKycGenerate.resendKycLink(selectedItem: KycDataDto?) {
    // A null selection or a null id becomes the string "null", which is still sent.
    val onboardingId = selectedItem?.onboardingId.toString()
    // Launched in the view model's scope, so the request runs apart from this function's
    // collection below.
    viewModel.viewModelScope.launch(dispatcherProvider.ioDispatcher()) {
        viewModel.resendLink(onboardingId)
    }

    viewLifecycleOwner.whenStarted {
        viewModel.resendState.collect {
            when (it) {
                is ResendResult.Loading -> {
                    setLoading(true)
                }

                is ResendResult.Success -> {
                    // Switches to the main dispatcher because the indicator and toast touch the
                    // UI. The result value is cast to a String message.
                    withContext(dispatcherProvider.mainDispatcher()) {
                        setLoading(false)
                        showFragmentToast(it.value as String)
                    }
                }

                is ResendResult.Failure -> {
                    withContext(dispatcherProvider.mainDispatcher()) {
                        setLoading(false)
                        showFragmentToast(it.value as String)
                    }
                }
            }
        }
    }
}
