package app.listeners2

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

/**
 * Any error other than 401 shows nothing here; a 401 shows the dialog telling the user to log in
 * again.
 */
class FragmentSessionExpiryHandler(val fragment: BrokerFatcaFragment) : RetryPolicy {
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (fragment.requireActivity().application as AppApplication).showDialog(fragment.requireContext(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        throw error
    }

    /**
     * e and g each return the same value, 50000.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
