package app.listeners2

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

/**
 * Retry policy of the BSE personal-details requests: on HTTP 401 the session-expired dialog is shown
 * over the fragment's activity; timeout and retry count are 50000, as the package's other policies.
 */
class FragmentRetryPolicy(val fragment: PersonalInfoFragment) : RetryPolicy {
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            val activity = fragment.requireActivity()
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
