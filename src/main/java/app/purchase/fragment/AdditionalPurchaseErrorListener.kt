/*
 * Sets a retry policy for the additional-purchase requests with a 50-second timeout and no real
 * retry. retry rethrows every error, so Volley hands each failure straight to the request's error
 * listener.
 */
package app.purchase.fragment

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

/** The additional-purchase requests wait up to 50 seconds; a 401 brings up the session-expired prompt. */
class AdditionalPurchaseErrorListener(private val fragment: AdditionalPurchaseFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000

    override fun retry(error: VolleyError) {
        // The prompt is shown before the rethrow, so a 401 brings up the prompt and also reaches
        // the error listener.
        if (error.networkResponse?.statusCode == 401) {
            val application = fragment.requireActivity().application as AppApplication
            application.showAlertDialog(fragment.requireActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        throw error
    }
}
