/*
 * Volley retry policy for FactaBrokerMfuFragment that never retries. retry shows the
 * session-expired alert only for HTTP 401, then rethrows every error so Volley ends the request
 * and reports the failure.
 */
package app.forms

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

class FragmentSessionExpiredListener(val fragment: FactaBrokerMfuFragment) : RetryPolicy {
    override fun getCurrentRetryCount(): Int = 50000
    override fun getCurrentTimeout(): Int = 50000

    // HTTP 401 means the login session has ended
    override fun retry(error: VolleyError) {
        // Only 401 raises the "sessionExpired" dialog. Other statuses show nothing here.
        if (error.networkResponse?.statusCode == 401) {
            (fragment.requireActivity().application as AppApplication).showAlertDialog(
                fragment.getActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Because this always throws, the reported retry count never leads to a second attempt.
        throw error
    }
}
