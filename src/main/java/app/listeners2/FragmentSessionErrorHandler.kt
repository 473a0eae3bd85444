package app.listeners2

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class FragmentSessionErrorHandler(private val fragment: PanKycFragment) :
    RetryPolicy {

    /**
     * Both of these return the same fixed value, 50000.
     */
    override fun e(): Int {
        return 50000
    }

    override fun g(): Int {
        return 50000
    }

    override fun d(errorResponse: VolleyError) {
        // Only a 401 shows the dialog. The fragment's b0() must be non-null at that point, or the
        // !! throws.
        if (errorResponse.n.a == 401) {
            (fragment.b0()!!.application as AppApplication).showAlertDialog(
                fragment.b0(),
                fragment.k0(R.string.txt_session_expired),
                fragment.k0(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
