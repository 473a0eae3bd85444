/*
 * Supplies a Volley retry policy for the KYC form that never actually retries. It reports 50000
 * both as the timeout in milliseconds and as the retry count, yet its retry step always rethrows
 * the error.
 */
package app.kyc

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.checkkyc.DoKycForm

/**
 * Only status 401 raises the session-expired alert; every error then goes to the request's error
 * listener.
 */
class SessionErrorListener(private val form: DoKycForm) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            val appApplication = (form.application as AppApplication)
            appApplication.showAlertDialog(
                form,
                form.getString(R.string.txt_session_expired),
                form.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Rethrowing makes Volley stop retrying, whatever retry count is reported above.
        throw error
    }
}
