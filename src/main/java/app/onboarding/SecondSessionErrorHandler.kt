/*
 * Ends a failed Volley request sent from a FatcaFragment. On a 401 reply it shows the
 * session-expired alert through the fragment's activity application, then rethrows so Volley gives
 * up.
 */
package app.onboarding

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SecondSessionErrorHandler(private val fragment: FatcaFragment) : RetryPolicy {
    /**
     * Only 401 shows the session-expired dialog tagged "sessionExpired"; every error then
     * goes to the request's error listener.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            val application = fragment.requireActivity().application as AppApplication
            application.showAlertDialog(
                fragment.requireContext(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired",
            )
        }
        // Throwing unconditionally means no resend ever happens, so the retry count below has no
        // effect. The 50000 ms timeout still bounds the single attempt.
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
