/*
 * Shows a full-screen error state picked by the "type" extra and lets the user retry. onCreate
 * binds the layout and loads the session. It then sets the title, image and message for
 * "noInternet", "systemUnderMaintenance" or "noResponseApi", and shows the optional
 * "errorCauseMessage" extra as given. A reload click logs a tracking event when the session's app
 * info enables it, then sendRequest queues a GET whose headers ErrorRequest builds from the same
 * session. Pull-to-refresh only logs tracking and stops its spinner; it sends no request.
 */
package lorvabex.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.callbacks2.SchedulingBaseActivity
import app.callbacks3.ActionDispatcher
import app.callbacks3.MultiCallback
import com.iw.jksecurities.R
import app.databinding.NetworkErrorActivityBinding
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import org.json.JSONObject
import com.android.volley.toolbox.StringRequest
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class NetworkErrorActivity : SchedulingBaseActivity(), View.OnClickListener {
    lateinit var binding: NetworkErrorActivityBinding
    /**
     * Assigned in onCreate; onClick, onStart, sendRequest and ErrorRequest.getHeaders all
     * dereference it with !!, so none of them may run before onCreate.
     */
    var session: UserSession? = null
    private var type = ""
    private var postMap: JSONObject = JSONObject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.network_error_activity)
        session = UserSession.from(this)
        binding.reloadLayout.setOnClickListener(this)
        // Pull-to-refresh records analytics only; isRefreshing is reset at the end so the spinner
        // stops at once instead of waiting on work that never starts.
        binding.swipeRefresh.setOnRefreshListener {
            val app = this.application as AppApplication
            val eventbundle = Bundle()
            eventbundle.putString("action_name", "Home Screen Refresh")
            eventbundle.putString("space_url", "/")
            eventbundle.putString("page_title", "Home")
            eventbundle.putString("page_url", "/app/homepage")
            eventbundle.putString("page_type", "Home")
            eventbundle.putString("movement_type", "none")
            app.eventTrack(eventbundle, this, binding.swipeRefresh, "Home Screen Refresh")

            val appInfo = session!!.getAppInfo()
            // The session's app-info string acts as an on/off list: this event is logged only if
            // the string contains its name, matched ignoring case, while the button path in
            // onClick matches case-sensitively.
            if (appInfo.contains("Home Screen Refresh App", true)) {
                val app = this.application as AppApplication
                val randomMap: JSONObject = JSONObject()
                randomMap.put("refreshMode", "Pull")
                randomMap.put("deviceType", "Android")
                val mixpanel = app.appsFlyerHandler
                if (!mixpanel.isTrackingDisabled()) {
                    mixpanel.logEvent("Home Screen Refresh App", randomMap, false)
                }
            }
            binding.swipeRefresh.isRefreshing = false
        }
        // A missing extra gives null, and toString() turns it into the text "null", which matches
        // no branch below, so the layout keeps its default texts.
        type = intent.getStringExtra("type").toString()
        var errorCauseMessage = ""
        if (intent.hasExtra("errorCauseMessage")) {
            errorCauseMessage = intent.getStringExtra("errorCauseMessage").toString()
            binding.errorCauseText.text = errorCauseMessage
        }
        when (type) {
            "noInternet" -> {
                // Both no-internet variants share title and image; only a cause text containing
                // "NetworkError" gets the first single-line message, every other cause, including
                // none, gets the second.
                if (errorCauseMessage.contains("NetworkError")) {
                    binding.titleText.text = getString(R.string.no_internet_connection)
                    binding.imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.no_internet))
                    binding.messageText.text = getString(R.string.no_internet_single_liner)
                } else {
                    binding.titleText.text = getString(R.string.no_internet_connection)
                    binding.imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.no_internet))
                    binding.messageText.text = getString(R.string.no_internet_single_liner2)
                }
            }

            "systemUnderMaintenance" -> {
                binding.titleText.text = getString(R.string.system_under_maintenance)
                binding.imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.maintenance_image))
                binding.messageText.text = getString(R.string.netwrok_error)
            }

            "noResponseApi" -> {
                binding.titleText.text = getString(R.string.no_response_api)
                binding.imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.no_response_api))
                binding.messageText.text = getString(R.string.no_response_single_liner)
            }
        }
    }

    override fun onClick(v: View?) {
        // Only a view with id llReload is handled; a null view or any other id does nothing.
        when (v?.id) {
            R.id.llReload -> {
                val appInfo = session!!.getAppInfo()
                if (appInfo.contains("Error Screen Refresh App")) {
                    val app = this.application as AppApplication
                    val randomMap: JSONObject = JSONObject()
                    // Tracking errors are caught here so that sendRequest below still runs when
                    // logging fails.
                    try {
                        randomMap.put("refreshMode", "Button")
                        randomMap.put("deviceType", "Android")
                        val mixpanel = app.appsFlyerHandler
                        if (!mixpanel.isTrackingDisabled()) {
                            mixpanel.logEvent("Error Screen Refresh App", randomMap, false)
                        }
                    } catch (e: Exception) {
                        // Tracking failures are ignored
                    }
                }
                sendRequest()
            }
        }
    }

    private fun sendRequest() {
        ProgressDialogHelper.showProgress(this@NetworkErrorActivity)
        // Plain concatenation with no separators added, so host and base path must carry any
        // slashes the path needs.
        val url = "https://" + session!!.getHost() + session!!.getBasePath() + ApiConstants.ERROR_SCREEN_RELOAD_PATH
        val request: Request<String> = ErrorRequest(
            url,
            this@NetworkErrorActivity,
            MultiCallback(6, this@NetworkErrorActivity) as Response.Listener<String?>,
            ActionDispatcher(4, this@NetworkErrorActivity)
        )
        // The policy reports a 50 000 ms timeout and rethrows every error from retry, so Volley
        // gives up after the first failure and hands it to the error listener; a 401 first raises
        // the session-expired dialog.
        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentRetryCount() = 1
            override fun getCurrentTimeout() = 50000
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@NetworkErrorActivity,
                        this@NetworkErrorActivity.getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        }
        val requestQueue = MintUtils.getRequestQueue(this@NetworkErrorActivity)
        // Caching is off so every reload reaches the server rather than replaying an earlier
        // response.
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * Headers read the outer activity's session, which must already be set.
     */
    class ErrorRequest(url: String, val activity: NetworkErrorActivity, listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?) : StringRequest(Request.Method.GET, url, listener, errorListener) {
        /**
         * Headers are built afresh for each request from the activity's current session, which
         * must be non-null.
         */
        override fun getHeaders(): MutableMap<String, String>? {
            return MintUtils.getHeaders(activity.session!!)
        }

        /**
         * Delegates unchanged to StringRequest, so the body is decoded with its usual charset
         * handling.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            return super.parseNetworkResponse(response)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart always follows onCreate, so session is already set here.
        MintUtils.refreshSession(this, session!!)
    }

    /** Sends the error-screen reload request again. */
    fun retryConnection() {
        sendRequest()
    }
}
