/*
 * Sends a GET whose reply arrives as a String, with headers from MintUtils.getHeaders on the
 * activity's session; fetchOnboardingDetails sends its details query through it.
 */
package lorvabex.common.onboarding

import app.callbacks2.ResponseCallback
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.core.MintUtils
import app.onboarding.OnBoardingErrorListenerNoFlags

class SimpleStringRequest(
    url: String,
    private val activity: OnBoardingActivity,
    listener: ResponseCallback,
    errorListener: OnBoardingErrorListenerNoFlags
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {

    override fun getHeaders(): MutableMap<String, String> = MintUtils.getHeaders(activity.prefs!!)
}
