/*
 * Runs the OTP entry screen: onCreate reads the token, domain, contact details and login type from
 * the launching intent, falling back to the stored session for the domain and logo. It then starts
 * a one-minute resend countdown and enables submit only once six characters are entered. onClick
 * sends the verify or resend request to the Volley queue, picking the endpoint by loginType:
 * "login" uses the login-OTP paths, and any other value, including empty, uses the step-based
 * paths. Before each verify or resend request is queued, the window is made untouchable.
 * fetchUserDetails builds a broker or user URL from the session and sends an OtpRequest.
 */
package lorvabex.activity

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.callbacks2.MobileVerificationRequest2 as LoadTransactionsCoroutine
import app.callbacks2.MobileVerificationErrorHandler as LoginErrorHandler
import app.callbacks2.MobileVerificationErrorHandler
import app.callbacks2.MobileVerificationHeaderRequest
import app.callbacks2.MobileVerificationJsonRequest
import app.callbacks2.MobileVerificationListener
import app.callbacks2.MobileVerificationRequest
import callbacks.OtpErrorListener
import callbacks.ResponseCallbackB
import app.callbacks2.MobileVerificationErrorHandler as ResponseHandler
import app.callbacks2.SchedulingBaseActivity
import app.callbacks2.MobileVerificationErrorHandler as SuccessHandler
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import app.core.MintUtils
import com.iw.jksecurities.R
import app.databinding.PinEntryBinding
import app.lorvabex.dispatch.CallbackDispatcher
import app.callback3.ApiResponseHandler2
import session.SessionUtils
import app.core.ApiConstants
import app.core.AppUtils
import app.core.UserSession
import app.callback2.CallbackDispatcher2
import org.json.JSONObject

/**
 * One onClick handles the submit, resend and logo taps, branching on the tapped view's id.
 */
class MobileVerificationActivity : SchedulingBaseActivity(), View.OnClickListener {
    lateinit var binding: PinEntryBinding
    /**
     * Set in onCreate and later dereferenced with !!, so it must be non-null before any click or
     * fetchUserDetails call.
     */
    @JvmField var session: UserSession? = null
    /**
     * Sent with every verify and resend-step request; it stays empty when the intent has no
     * "token" extra.
     */
    var token = ""
    @JvmField var domainName = ""
    @JvmField var logoPath = ""
    @JvmField var password = ""
    /**
     * Exactly "login" selects the login-OTP endpoints; every other value, including empty, falls
     * to the step-based ones.
     */
    var loginType = ""
    /**
     * Filled from the "mobile" extra, then replaced by userData's "phone" when that key exists; it
     * is shown in the message and gates the login resend.
     */
    @JvmField var mobile = ""
    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On every API level except 26 the screen is locked to portrait; on 26 the orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_verification)
        session = UserSession.getInstance(this)
        val intent = intent
        if (intent != null && intent.hasExtra("token")) {
            // A "token" extra that is present must hold a non-null String, or the !! throws.
            token = intent.getStringExtra("token")!!
        }
        // The intent's domain wins over the session's; whichever is used must be non-null because
        // of the trailing !!.
        domainName = (if (intent != null && intent.hasExtra("domain_name")) intent.getStringExtra("domain_name") else session!!.domainName)!!
        password = if (intent != null && intent.hasExtra("pass")) intent.getStringExtra("pass")!! else ""
        mobile = if (intent != null && intent.hasExtra("mobile")) intent.getStringExtra("mobile")!! else ""
        email = if (intent != null && intent.hasExtra("email")) intent.getStringExtra("email")!! else ""
        loginType = if (intent != null && intent.hasExtra("type")) intent.getStringExtra("type")!! else ""
        // String interpolation turns a null "logoPath" extra into the text "null" rather than
        // throwing; the session fallback must be non-null.
        logoPath = if (intent != null && intent.hasExtra("logoPath")) "${intent.getStringExtra("logoPath")}" else session!!.logoPath!!
        // Only non-empty text that is not the word "null" in any case gets parsed, so the
        // has("phone") check below is false otherwise; malformed text makes the JSONObject
        // constructor throw.
        mJSONObject = intent.getStringExtra("userData")?.takeIf {
            it.isNotEmpty() && !it.equals("null", ignoreCase = true)
        }?.let { JSONObject(it) } ?: JSONObject()
        if (mJSONObject.has("phone")) {
            mobile = mJSONObject.optString("phone")
        }

        // Bindings
        if (mobile.isNotEmpty()) {
            // The number goes into HTML in bold black; when mobile is empty this message is
            // skipped and the layout's own text stays.
            val verifyMsg = "We’ve sent verification code to \n <b><font color='#000000'>$mobile</font></b>"
            binding.messageFirst.text = HtmlCompat.fromHtml(verifyMsg, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        binding.submitButton.setOnClickListener(this)
        binding.messageSecond.setOnClickListener(this)
        binding.logoImage.setOnClickListener(this)
        // Started at once so resend stays disabled for the first 60 seconds.
        startResendTimer()
        Handler().postDelayed({
        }, 200)

        // Initial button state
        updateButtonState(binding.pinEntry.text.toString())

        // Listen for OTP changes
        binding.pinEntry.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateButtonState(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    lateinit var countdownTimer: CountDownTimer
    /**
     * With 60000 ms total and 1000 ms ticks the label counts down once per second from about
     * 01:00.
     */
    val totalMillis = 60000L // 1 minute
    val tickMillis = 1000L // per second
    /**
     * Every tick keeps the resend view disabled and shows mm:ss; onFinish re-enables it as "Resend
     * OTP". onCreate always calls this, so countdownTimer is initialized before onDestroy cancels
     * it.
     */
    fun startResendTimer() {
        countdownTimer = object : CountDownTimer(totalMillis, tickMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 59400 ms left gives 59 seconds, so 0 minutes and 59 seconds, shown
                // as "00:59".
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                binding.messageSecond.apply {
                    text = String.format("%02d:%02d", minutes, seconds)
                    setTextColor(ContextCompat.getColor(this@MobileVerificationActivity, R.color.colorPrimary))
                    setTypeface(null, Typeface.BOLD)
                    isClickable = false
                    isEnabled = false
                }
            }

            override fun onFinish() {
                binding.messageSecond.apply {
                    text = "Resend OTP"
                    setTextColor(ContextCompat.getColor(this@MobileVerificationActivity, R.color.black_light))
                    setTypeface(null, Typeface.BOLD)
                    isClickable = true
                    isEnabled = true
                }
            }
        }.start()
    }

    /**
     * The button is enabled at six or more characters: null or "" disables it, "12345" disables it
     * and "123456" enables it. The invalid state gets login_btn_disable and the valid state gets
     * login_btn_bg_two.
     */
    fun updateButtonState(otpText: String?) {
        val buttonActiveDrawable = ContextCompat.getDrawable(this, R.drawable.login_btn_disable)
        val buttonActiveDrawableEnable = ContextCompat.getDrawable(this, R.drawable.login_btn_bg_two)
        binding.submitButton.apply {
            // Enable button only when OTP has at least 6 characters
            val isOtpValid = !TextUtils.isEmpty(otpText) && otpText?.length!! >= 6

            if (isOtpValid) {
                    setBackground(buttonActiveDrawableEnable)
                } else {
                    setBackground(buttonActiveDrawable)

                }
            isEnabled = isOtpValid
            isClickable = isOtpValid

        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_verify_sms -> {
                AppUtils.hideKeyboard(this@MobileVerificationActivity, binding.mobileVerifyParent)
                // Trimming means surrounding spaces do not count toward the six characters.
                val otp = binding.pinEntry.text.toString().trim()
                if (TextUtils.isEmpty(otp) || otp.length < 6) {
                    Toast.makeText(applicationContext, "Please enter OTP", Toast.LENGTH_SHORT).show()
                } else {
                    when (loginType) {
                        "login" -> {
                            if (loginType.isNotEmpty()) {
                                binding.loaderFirst.show()
                                binding.submitButton.text = ""
                                // This blocks every touch while the request runs; in this file the
                                // flag is cleared only in onBackPressed and in the resend-step
                                // catch.
                                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                                // The parts are joined with no separator, so basePath and the path
                                // constant must carry their own slashes.
                                val fullUrl: String = "https://" + domainName + session!!.basePath + ApiConstants.OTP_VERIFY_LOGIN_PATH
                                try {
                                    val params = JSONObject()
                                    params.put("token", token)
                                    params.put("otp", otp)
                                    // rememberMe is sent as the string "true", not a JSON boolean.
                                    params.put("rememberMe", "true")// Enable remember me
                                    val headerRequest = MobileVerificationJsonRequest(fullUrl, params, this@MobileVerificationActivity, ResponseCallbackB(this@MobileVerificationActivity), ApiResponseHandler2(this@MobileVerificationActivity, 1, params))
                                    headerRequest.setRetryPolicy(MobileVerificationErrorHandler(this@MobileVerificationActivity))
                                    val queue = MintUtils.getRequestQueue(this@MobileVerificationActivity)
                                    queue.add(headerRequest)
                                } catch (e: Exception) {
                                }
                            }
                        }

                        else -> {
                            binding.loaderFirst.show()
                            binding.submitButton.text = ""
                            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            val fullUrl: String = "https://" + domainName + session!!.basePath + ApiConstants.OTP_VERIFY_PATH
                            try {
                                val params = JSONObject()
                                params.put("token", token)
                                params.put("otp", otp)
                                // stepNo goes out as the number 2 and marks this as the second
                                // step of the step-based verification.
                                params.put("stepNo", 2)
                                val stringRequest = LoadTransactionsCoroutine(fullUrl, params, this@MobileVerificationActivity, CallbackDispatcher(10, this@MobileVerificationActivity), MobileVerificationListener(this@MobileVerificationActivity))
                                stringRequest.setRetryPolicy(ResponseHandler(this@MobileVerificationActivity))
                                MintUtils.getRequestQueue(this@MobileVerificationActivity).apply {
                                    // With caching off, Volley neither serves nor stores a cached
                                    // response, so each verification reaches the server.
                                    stringRequest.setShouldCache(false)
                                    add(stringRequest)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            R.id.tv_sms_resend -> {
                // The login resend runs only for loginType "login" with a mobile that is neither
                // empty nor the text "null"; every other case takes the step-based resend.
                if (loginType == "login" && loginType.isNotEmpty() && mobile != "null" && mobile.isNotEmpty()) {
                    // The countdown restarts before the request, which disables resend again for
                    // another minute.
                    startResendTimer()
                    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    val fullUrl: String = "https://" + domainName + session!!.basePath + ApiConstants.OTP_LOGIN_PATH
                    val request = MobileVerificationRequest(fullUrl, this@MobileVerificationActivity, OtpErrorListener(this@MobileVerificationActivity), ResponseCallbackB(this@MobileVerificationActivity))
                    request.setRetryPolicy(LoginErrorHandler(this@MobileVerificationActivity))
                    MintUtils.getRequestQueue(this@MobileVerificationActivity).apply {
                        request.setShouldCache(false)
                        add(request)
                    }
                } else {
                    startResendTimer()
                    val fullUrl: String = "https://" + domainName + session?.basePath + ApiConstants.OTP_STEP_PATH
                    try {
                        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        val params = JSONObject()
                        params.put("token", token)
                        params.put("stepNo", 2)
                        val request = MobileVerificationHeaderRequest(fullUrl, params, this@MobileVerificationActivity, MobileVerificationListener(this@MobileVerificationActivity), OtpErrorListener(this@MobileVerificationActivity))
                        request.setRetryPolicy(SuccessHandler(this@MobileVerificationActivity))
                        MintUtils.getRequestQueue(this@MobileVerificationActivity).apply {
                            request.setShouldCache(false)
                            add(request)
                        }
                    } catch (e: Exception) {
                        // If building or queueing the request throws, touch is restored here so
                        // the screen stays usable.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                }
            }

            R.id.imageView3 -> {
                // Tapping the logo just closes the screen without sending anything.
                finish()
            }
        }
    }

    fun fetchUserDetails() {
        var url = ""
        try {
            // A logged-in broker gets the broker path; everyone else gets the user path plus the
            // query from SessionUtils.getUserQuery.
            url = if (session!!.isLoggedIn && session!!.userType == "broker") {
                "https://" + session!!.domainName + session!!.basePath + ApiConstants.BROKER_URL_PATH
            } else {
                "https://" + session!!.domainName + session!!.basePath + ApiConstants.USER_URL_PATH + SessionUtils.getUserQuery(session)
            }
        } catch (e: Exception) {
        }
        val request = OtpRequest(url, this@MobileVerificationActivity, CallbackDispatcher2(6, this@MobileVerificationActivity), app.callbacks3.CallbackDispatcher(5, this@MobileVerificationActivity))
        request.setRetryPolicy(object : RetryPolicy {
            // On HTTP 401 the session-expired dialog is shown; rethrowing then makes Volley stop
            // retrying and pass the error to the error listener.
            override fun retry(error: VolleyError) {
                // An expired session is reported as HTTP 401
                if (error.networkResponse?.statusCode == 401) {
                    val appApplication = this@MobileVerificationActivity.application as AppApplication
                    appApplication.showAlertDialog(this@MobileVerificationActivity, getString(R.string.txt_session_expired), getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                }
                throw error
            }

            // Each attempt may wait up to 50000 ms.
            override fun getCurrentTimeout(): Int = 50000

            override fun getCurrentRetryCount(): Int = 50000
        })
        MintUtils.getRequestQueue(this@MobileVerificationActivity).apply {
            request.setShouldCache(false)
            add(request)
        }
    }

    override fun onBackPressed() {
        AppUtils.hideKeyboard(this, binding.mobileVerifyParent)
        super.onBackPressed()
        // After the back press the loaders are hidden and the submit button is shown again,
        // restoring the idle look.
        binding.loaderFirst.setVisibility(View.GONE)
        binding.loaderSecond.setVisibility(View.GONE)
        binding.submitButton.setVisibility(View.VISIBLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks that would otherwise keep writing to binding after the screen is
        // gone.
        countdownTimer.cancel()
    }


    /**
     * onCreate always assigns it, either the parsed userData or an empty JSONObject.
     */
    lateinit var mJSONObject: JSONObject
}
