/*
 * Shows a screen where the user enters a code sent to their e-mail. Extras on the launching intent
 * supply the token, domain, logo, password and address, and the session fills in the domain and
 * logo when those extras are missing. The verify button is enabled only while the pin entry holds
 * at least six characters. A verify click blocks touches on the window and posts the token, step,
 * code and remember flag as JSON to an endpoint built from the domain and the session's API path.
 * A resend click restarts the countdown and posts the token and step to a second endpoint.
 * sendVerificationLink sends a GET through the nested request class, and proceedToHome picks the
 * screen that follows.
 */
package lorvabex.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.FocusReloadOrDismissTask
import androidx.activity.JoinAndInflateRoutines
import androidx.databinding.DataBindingUtil
import app.callbacks2.EmailVerificationJsonRequest
import callbacks.ResendOtpJsonRequest
import app.callbacks2.ResendOtpTimer
import app.callbacks2.SchedulingBaseActivity
import callbacks.VerifyErrorHandler
import com.google.android.material.datepicker.ContextAndTextHelper
import com.iw.jksecurities.R
import app.databinding.EmailVerificationBinding
import androidx.core.content.ContextCompat
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import app.callbacks3.CallbackDispatcher
import app.callbacks3.ActionDispatcher
import app.callbacks3.MultiCallback
import session.SessionUtils
import app.core.ApiEndpoints2
import app.core.MintUtils
import app.core.AppUtils
import app.core.UserSession
import app.callback2.CallbackDispatcher2 as VerificationLinkErrorListener
import app.callback2.CallbackDispatcher as VerificationLinkListener
import androidx.core.text.HtmlCompat
import org.json.JSONObject
import java.net.HttpURLConnection
import com.android.volley.Request

class EmailVerificationActivity : SchedulingBaseActivity(), View.OnClickListener {
    /**
     * Nullable, but onCreate assigns it before anything else runs, and the later methods rely on
     * that through `!!`.
     */
    @JvmField var session: UserSession? = null
    lateinit var binding: EmailVerificationBinding

    /**
     * Stays empty when the intent has no "token" extra, and is then sent empty in both request
     * bodies.
     */
    var token = ""
    @JvmField var domainName = ""
    @JvmField var password = ""
    var email = ""
    @JvmField var logoPath = ""

    /**
     * Both ResendOtpTimer instances get these two values as duration and tick interval: 60 000 and
     * 1 000.
     */
    private val timerDuration = 60_000L
    private val tickInterval = 1_000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26 (O), where the orientation is left as it
        // is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        // The binding must exist before any of the view wiring below.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_email_verification)
        session = UserSession.getInstance(this)
        val getIIntent = intent
        if (getIIntent != null && getIIntent.hasExtra("token")) {
            this.token = getIIntent.getStringExtra("token")!!
        }

        // The intent extra wins; otherwise the session's domain is used, and `!!` throws if the
        // chosen value is null.
        this.domainName =
            (if (getIIntent == null || !getIIntent.hasExtra("domain_name")) session!!.getDomainName() else getIIntent.getStringExtra(
                "domain_name"
            ))!!
        // Wrapping the extra in a string template turns a null extra into the text "null" instead
        // of throwing.
        this.logoPath =
            if (getIIntent == null || !getIIntent.hasExtra("logoPath")) session!!.getLogoPath()!! else "${
                getIIntent.getStringExtra(
                    "logoPath"
                )
            }"
        // Defaults to an empty string when the extra is absent.
        this.password =
            if (getIIntent == null || !getIIntent.hasExtra("pass")) "" else getIIntent.getStringExtra(
                "pass"
            )!!
        // An empty address leaves the layout's own message text unchanged, as the check below
        // shows.
        this.email =
            if (getIIntent == null || !getIIntent.hasExtra("email")) "" else getIIntent.getStringExtra(
                "email"
            )!!
        if (this.email.count() > 0) {
            // The address is shown in bold black; the newline inside the HTML is treated as
            // ordinary whitespace.
            binding.messageText.text = HtmlCompat.fromHtml(
                ContextAndTextHelper.concat("We’ve sent verification code to \n <b><font color='#000000'>", email, "</font></b>"), 0
            )
        }

        binding.btnVerifyMailOtp.setOnClickListener(this)
        binding.resendText.setOnClickListener(this)
        binding.ivBackMail.setOnClickListener(this)

        // The countdown starts as soon as the screen opens, not only after a resend.
        val timer = ResendOtpTimer(this, timerDuration, tickInterval)
        timer.start()

        // Handler() binds to the current (main) looper, so the task runs on the UI thread 200 ms
        // after onCreate.
        Handler().postDelayed(FocusReloadOrDismissTask(8, this), 200)

        // Sets the starting state before the watcher is attached, so an empty entry starts with
        // the button disabled.
        updateButtonState(binding.pinEntry.text.toString())

        binding.pinEntry.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Re-evaluates on every change, using the untrimmed text.
                updateButtonState(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Swaps the button between its active and disabled look and state. For example, "12345"
     * disables it and "123456" enables it. Both drawables are loaded on every call.
     */
    fun updateButtonState(otp: String) {
        val activeDrawable = ContextCompat.getDrawable(this, R.drawable.login_btn_bg_two)
        val disableDrawable = ContextCompat.getDrawable(this, R.drawable.login_btn_disable)

        if (!TextUtils.isEmpty(otp) && otp.length >= 6) {

            binding.btnVerifyMailOtp.background = activeDrawable
            binding.btnVerifyMailOtp.isEnabled = true
            binding.btnVerifyMailOtp.isClickable = true
        } else {
            binding.btnVerifyMailOtp.background = disableDrawable
            binding.btnVerifyMailOtp.isEnabled = false
            binding.btnVerifyMailOtp.isClickable = false

        }
    }

    override fun onClick(v: View?) {

        // A null view gives a null id, which matches no branch.
        val id = v?.id

        when (id) {

            R.id.btn_verify_mail_otp -> {
                AppUtils.hideKeyboard(this@EmailVerificationActivity, binding.emailVerifyParent)
                // The code is trimmed here but not in the watcher. So "12345 " enables the button,
                // yet a click trims it to five characters and shows the snackbar.
                val otp = binding.pinEntry.text.toString().trim().toString()
                if (!TextUtils.isEmpty(otp) && otp.length >= 6) {
                    AppUtils.hideKeyboard(this@EmailVerificationActivity, binding.emailVerifyParent)
                    binding.verifyLoader.startLoading()
                    // FLAG_NOT_TOUCHABLE blocks all touch input to the window while the request
                    // runs. In this class it is cleared only in the catch below and in
                    // onBackPressed.
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    // Clears the label so the loader shows on an empty button.
                    binding.btnVerifyMailOtp.text = ""
                    val url = JoinAndInflateRoutines.concat(
                        "https://", domainName, session!!.getApiPath(), ApiEndpoints2.verifyEmailOtp
                    )
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("token", this.token)
                        // The same stepNo value is sent by the resend request below.
                        jsonObject.put("stepNo", 3)
                        jsonObject.put("otp", otp)
                        // rememberMe is sent as the string "true", not as a JSON boolean.
                        jsonObject.put("rememberMe", "true")

                        val verifyResponseV2 =
                            MultiCallback(4, this@EmailVerificationActivity)
                        val verifyErrorV2 = ActionDispatcher(2, this@EmailVerificationActivity)
                        val emailVerificationJsonRequest = EmailVerificationJsonRequest(
                            url,
                            jsonObject,
                            this@EmailVerificationActivity,
                            verifyResponseV2,
                            verifyErrorV2
                        )
                        emailVerificationJsonRequest.retryPolicy = VerifyErrorHandler(
                            this@EmailVerificationActivity
                        )
                        val requestQueue = MintUtils.getRequestQueue(this@EmailVerificationActivity)
                        // With caching off, every verify attempt goes to the server.
                        emailVerificationJsonRequest.setShouldCache(false)
                        requestQueue.add(emailVerificationJsonRequest)

                    } catch (exception: Exception) {

                        // Only touch input is restored here; the loader and the cleared button
                        // text stay as set above.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                } else {
                    MintUtils.showShortErrorSnackbar(
                        binding.btnVerifyMailOtp,
                        "Please enter OTP",
                        this@EmailVerificationActivity
                    )
                }
            }

            R.id.tv_sms_resend_email -> {
                // A new ResendOtpTimer is created and started on each resend click.
                val timer = ResendOtpTimer(
                    this@EmailVerificationActivity,
                    timerDuration,
                    tickInterval
                )
                timer.start()

                AppUtils.hideKeyboard(this@EmailVerificationActivity, binding.emailVerifyParent)
                binding.resendLoader.startLoading()
                // Hidden while the resend loader shows, so it cannot be tapped again meanwhile.
                binding.resendText.visibility = View.INVISIBLE
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                val url = JoinAndInflateRoutines.concat(
                    "https://", domainName, session!!.getApiPath(), ApiEndpoints2.resendEmailOtp
                )
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("token", this.token)
                    // The resend body carries only the token and step, with no code.
                    jsonObject.put("stepNo", 3)

                    val verifyResponse = CallbackDispatcher(3, this@EmailVerificationActivity)
                    val verifyError =
                        app.lorvabex.dispatch.CallbackDispatcher(7, this@EmailVerificationActivity)
                    val emailVerificationRequest = ResendOtpJsonRequest(
                        url,
                        jsonObject,
                        this@EmailVerificationActivity,
                        verifyResponse,
                        verifyError
                    )
                    emailVerificationRequest.retryPolicy = VerifyErrorHandler(
                        this@EmailVerificationActivity
                    )
                    val requestQueue = MintUtils.getRequestQueue(this@EmailVerificationActivity)
                    emailVerificationRequest.setShouldCache(false)
                    requestQueue.add(emailVerificationRequest)

                } catch (exception: Exception) {
                }

            }

            R.id.iv_bck_mail -> {

                finish()
            }
        }

    }

    /**
     * Logged-in brokers get the broker link endpoint; everyone else gets the general link plus
     * client parameters. If building the URL throws, url keeps the last value assigned to it:
     * empty, or the base link without the extra query parameters.
     */
    fun sendVerificationLink() {
        var url = ""
        try {
            var verification = "https://" + session!!.getDomainName()
            verification += if (session!!.isLoggedIn() && session!!.getUserType() == "broker") {
                session!!.getApiPath() + ApiEndpoints2.brokerVerificationLink
            } else {
                session!!.getApiPath() + ApiEndpoints2.verificationLink + SessionUtils.getClientParams(session)
            }

            url = verification
            // Replaces the base link with the same link plus the query parameters from the
            // session.
            url = MintUtils.appendQueryParams(session!!, verification)
        } catch (e: Exception) {
        }
        val verifyResponse =
            VerificationLinkListener(7, this@EmailVerificationActivity)
        val verifyError =
            VerificationLinkErrorListener(4, this@EmailVerificationActivity)
        val request = EmailVerificationRequest(
            url, this@EmailVerificationActivity, verifyResponse, verifyError
        )

        // An unauthorized response ends the session
        request.retryPolicy = object : RetryPolicy {
            override fun retry(error: VolleyError) {
                // Only a 401 status shows the dialog. Every error ends the retries.
                if (error.networkResponse?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    (application as AppApplication).showAlertDialog(
                        this@EmailVerificationActivity,
                        this@EmailVerificationActivity.getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }

                // Throwing out of retry makes Volley deliver the error to verifyError.
                throw error
            }

            override fun getCurrentTimeout(): Int {
                // Volley uses this value as the timeout in milliseconds, which is 50 seconds.
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

        }
        MintUtils.getRequestQueue(this@EmailVerificationActivity)
            .add(request)
    }


    /**
     * A GET StringRequest. The success callback is cast to Response.Listener<String>, and the cast
     * throws at construction if the object does not implement that interface. The error callback
     * is passed directly.
     */
    internal class EmailVerificationRequest(
        url: String,
        private val activity: EmailVerificationActivity,
        successCallback: VerificationLinkListener,
        errorCallback: VerificationLinkErrorListener
    ) : StringRequest(Request.Method.GET, url, @Suppress("UNCHECKED_CAST") (successCallback as Response.Listener<String>), errorCallback) {
        override fun getHeaders(): Map<String, String> {
            // Headers are rebuilt from the session for each request, so the session must still be
            // set when the request runs.
            return MintUtils.getHeaders(activity.session!!)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            // Every response is passed to MintUtils with the session before the default string
            // parsing.
            MintUtils.handleNetworkResponse(
                activity.session!!,
                response,
                activity.applicationContext
            )
            return super.parseNetworkResponse(response)
        }
    }

    override fun onBackPressed() {
        // super runs first, then the verify button and touch input are restored from any state a
        // verify click left behind.
        super.onBackPressed()
        binding.verifyLoader.visibility = View.GONE
        binding.btnVerifyMailOtp.visibility = View.VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /** After the e-mail OTP logs the user in: the screen lock is set first if none is, else the home of the user type opens. */
    fun proceedToHome() {
        // Throws if onCreate has not set the session.
        val userSession = session!!
        val intent = if (!userSession.isScreenLockSet()) {
            android.content.Intent(applicationContext, lorvabex.common.lock.AppLockOptionActivity::class.java)
                .putExtra("type", "set_screen_lock").putExtra("callFrom", "login")
        } else when (userSession.getUserType()) {
            "broker" -> android.content.Intent().setClassName(applicationContext, "lorvabex.broker.activity.BrokerActivity")
            "admin" -> android.content.Intent().setClassName(applicationContext, "lorvabex.admin.activity.AdminActivity")
            else -> android.content.Intent().setClassName(applicationContext, "lorvabex.client.activity.ClientActivity")
        }
        // Clearing the task means Back from the next screen cannot return to login or
        // verification.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
        finish()
    }
}
