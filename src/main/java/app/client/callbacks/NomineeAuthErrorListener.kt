package app.client.callbacks

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.client.activity.NomineeAuthBseActivity

class NomineeAuthErrorListener(val activity: NomineeAuthBseActivity) : RetryPolicy {


    /**
     * Only status 401 shows the session-expired alert tagged "sessionExpired"; every other error
     * is ignored here.
     */
    override fun d(error: VolleyError) {

        if (error.n.a == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }

    }

    override fun e(): Int = 50000

    override fun g(): Int = 50000
}
