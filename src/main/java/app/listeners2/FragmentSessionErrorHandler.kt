/*
 * A Volley retry policy for PanKycFragment that never retries: every error is rethrown at once.
 * Before that, a 401 response shows the application's session-expired dialog on the fragment's
 * activity.
 */
package app.listeners2

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class FragmentSessionErrorHandler(private val fragment: PanKycFragment) :
    RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(errorResponse: VolleyError) {
        // Only a 401 shows the dialog. The fragment's getActivity() must be non-null at that point, or the
        // !! throws.
        if (errorResponse.networkResponse?.statusCode == 401) {
            (fragment.getActivity()!!.application as AppApplication).showAlertDialog(
                fragment.getActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Throwing here is how Volley is told to stop retrying, so the error reaches the request's
        // error listener after a single attempt.
        throw errorResponse
    }
}
