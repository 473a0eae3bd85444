/*
 * Runs a registration screen that collects a PAN, name, email, mobile number and password, checks
 * them locally and sends them to the server through Volley POST requests. Text watchers clear
 * field errors on each edit and guide PAN entry stage by stage, then look the PAN up once it
 * matches the PAN pattern. The sign-up click runs ordered checks, stores the values in the shared
 * UserSession and sends a contact verification request whose listener is given the entered values;
 * submitRegistration and verifyStepTwo build the step one and step two requests. onCreate must run
 * first, because it sets binding, session, domainName and the rule views that every other method
 * reads. While a request is in flight the window ignores touches, and that flag is cleared by the
 * retry policy in submitRegistration or by onBackPressed.
 */
package lorvabex.activity

import app.callbacks3.ActionDispatcher
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.JoinAndInflateRoutines
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callback2.CallbackDispatcher2
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.iw.jksecurities.R
import com.squareup.picasso.Picasso
import app.callbacks2.ActivityResponseCallback
import app.callbacks2.ContactVerificationRequest
import app.callbacks2.RegisterEmailRequest as PanDetailRequest
import app.callbacks2.PasswordTextWatcher3
import app.callbacks2.PasswordWatcher
import app.callbacks2.RegisterErrorHandler
import app.callbacks2.RegisterErrorHandler2
import app.callbacks2.RegisterRequest
import app.callbacks2.RegisterWindowErrorHandler
import app.callbacks2.ResponseCallback
import app.callbacks2.SchedulingBaseActivity
import app.callbacks2.SignupResponseListener
import app.databinding.SignInBinding
import app.lorvabex.dispatch.CallbackDispatcher
import app.callback3.ApiResponseHandler2 as PanErrorListener
import app.core.ApiConstants
import app.core.MintUtils
import app.core.AppUtils
import app.core.UserSession
import app.core.getPanPattern
import java.net.HttpURLConnection
import app.listener.ResponseHandler as PanResponseListener
import loading.LoadingIndicator
import org.json.JSONArray
import org.json.JSONObject
import session.SessionUtils

class RegisterActivity : SchedulingBaseActivity(), View.OnClickListener {
    /**
     * Set in onCreate; as a lateinit property, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SignInBinding
    /**
     * Filled from UserSession.getInstance in onCreate; many methods read it with !!, so a null
     * here throws a NullPointerException there.
     */
    @JvmField var session: UserSession? = null

    /**
     * Position matters: entry i is paired with entry i of MintUtils.buildPasswordValidations, both
     * in onCreate and in updatePasswordRules.
     */
    lateinit var passwordRulesTextViewList: List<TextView>

    /**
     * Host part of every request URL, read from the "domain_name" intent extra or from the session
     * in onCreate.
     */
    @JvmField var domainName = ""

    @JvmField var logoPath = ""

    /**
     * Shared by the name, email and mobile fields; a keystroke in any of them clears the errors on
     * all five layouts, not only the edited one.
     */
    private val clearErrorWatcher = object : TextWatcher {

        override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
            clearFieldErrors()
        }

        override fun afterTextChanged(editable: Editable?) {}

    }


    /**
     * Walks the user through the PAN in stages and starts the server lookup once a complete value
     * matches the pattern.
     */
    private val panTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            //-- Here by default lets assume that there is an error
            var isError = true
            // Stays empty only when the full PAN matches the pattern, or when the field is empty.
            var errorMessage = ""
            // An emptied field hides the error line and returns before any lookup.
            if (editable.isEmpty()) {
                binding.tvErrorPan.text = errorMessage
                binding.tvErrorPan.visibility = View.GONE
                return
            }

            val pan = editable.toString()
            // The middle part of a PAN (characters 6 to 9) is numeric
            binding.pinEditText.inputType =
                if (pan.length >= 5 && pan.length < 9) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS


            // Lengths 0–4, 5–8 and 9 each get a prompt; 10 or more, which includes pasted text,
            // goes to the pattern check.
            when {
                pan.length < 5 -> {
                    errorMessage = getString(R.string.enter_first_5_character_of_pan)
                }

                pan.length < 9 -> {
                    //-- Change the error: get next 4 digits from user
                    errorMessage = getString(R.string.enter_next_4_digits_of_pan)
                }

                pan.length == 9 -> {
                    //-- Change the error: get last 1 character from user.
                    errorMessage = getString(R.string.enter_last_character_of_pan)

                }

                else -> {

                    // Whether the value is valid depends entirely on getPanPattern, so a PAN
                    // longer than ten characters is accepted only if that pattern allows it.
                    val matcher = getPanPattern().matcher(pan)
                    if (matcher.matches()) {
                        isError = false
                    } else errorMessage = getString(R.string.wrong_pan_format)
                    // On pan change perform validation for format, as a user can also paste the pan.
                }
            }
            // The error view is made visible even when the PAN is valid; its text is then empty.
            binding.tvErrorPan.text = errorMessage
            binding.tvErrorPan.visibility = View.VISIBLE
            binding.tvErrorPan.setTextColor(
                ContextCompat.getColor(
                    this@RegisterActivity,
                    R.color.errorColor
                )
            )

            //-- Look up the PAN once it is complete and valid
            if (!isError) {
                // The lookup runs only for a matching PAN whose trimmed length is above 9, so
                // every further valid edit sends another request.
                if (binding.pinEditText.text.toString().trim().length > 9) {
                    fetchPanDetail(editable.toString())
                }
            }
        }


        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }


        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {


            // Editing the PAN also clears the errors on the other layouts.
            clearFieldErrors()
        }


    }


    /**
     * Leaves usernameLayout and tvErrorPan untouched; those are reset elsewhere.
     */
    private fun clearFieldErrors() {
        binding.emailLayout.error = ""
        binding.mobileLayout.error = ""
        binding.captchaLayout.error = ""
        binding.pinLayout.error = ""
        binding.passwordLayout.error = ""
    }

    // Looks up the entered PAN on the server
    private fun fetchPanDetail(pan: String) {
        // The same loader is handed to both the response and the error listener below.
        val loader = LoadingIndicator()
        loader.show(R.drawable.loader_saving, this, "Please wait...")
        val panErrorView = findViewById<TextView>(R.id.tv_error_pan)
        // session!! throws here if the session was never set.
        val url = JoinAndInflateRoutines.concat("https://", domainName, session!!.basePath, ApiConstants.panDetails)
        // Wrapping one PAN in a HashSet gives a one-element array, so the body is {"panNo": [pan],
        // "selectedUser": ...}.
        val panNumbers = HashSet(listOf(pan)).toTypedArray()
        val panArray = JSONArray()
        for (panNumber in panNumbers) {
            panArray.put(panNumber)
        }
        val requestBody = JSONObject()
        requestBody.put("panNo", panArray)
        requestBody.put("selectedUser", SessionUtils.getSelectedUser(session))
        val request = PanDetailRequest(
            url,
            requestBody,
            this@RegisterActivity,
            PanResponseListener(this@RegisterActivity, loader, panErrorView, 1),
            PanErrorListener(loader, 2, this@RegisterActivity)
        )
        request.setRetryPolicy(RegisterErrorHandler2(this@RegisterActivity))
        // Caching is turned off so every lookup reaches the server.
        val requestQueue = MintUtils.getRequestQueue(this@RegisterActivity)
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * Only the two ids below react; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back_sign_up -> {
                super.onBackPressed()

            }
            R.id.btn_sign_up -> {
                val panError = findViewById<TextView>(R.id.tv_error_pan)
                val panNumber: String?
                AppUtils.hideKeyboard(this@RegisterActivity, binding.registerParent)

                // Checks run in order and the first failure sets one error and stops; for example,
                // PAN "ABCDE1234F" with an empty mobileEditText shows only the full-name error on
                // emailLayout.
                if (TextUtils.isEmpty(binding.pinEditText.text.toString())) {
                    panError.visibility = View.VISIBLE
                    panError.setTextColor(ContextCompat.getColor(this, R.color.red))
                    panError.text = resources.getString(R.string.person_details_error_pan)
                } else {
                    panNumber = binding.pinEditText.text.toString().trim()
                    // Only the length is checked here; the format check happens in panTextWatcher.
                    if (panNumber.length < 10) {
                        panError.visibility = View.VISIBLE
                        panError.setTextColor(ContextCompat.getColor(this, R.color.red))
                        panError.text =
                            resources.getString(R.string.person_details_error_pan_invalid)
                    } else if (TextUtils.isEmpty(binding.mobileEditText.text.toString())) {
                        // The full name is read from mobileEditText, and its errors go to
                        // emailLayout; a name shorter than 3 characters is rejected next.
                        binding.emailLayout.error =
                            resources.getString(R.string.sign_up_error_full_name)

                    } else if (binding.mobileEditText.text!!.length < 3) {
                        binding.emailLayout.error =
                            resources.getString(R.string.sign_up_error_full_name_length)

                    } else if (TextUtils.isEmpty(binding.passwordEditText.text.toString())) {
                        // The email is read from passwordEditText and must be non-empty and match
                        // Patterns.EMAIL_ADDRESS, with errors on captchaLayout.
                        binding.captchaLayout.error =
                            resources.getString(R.string.sign_up_error_email)
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.passwordEditText.text.toString())
                            .matches()
                    ) {
                        binding.captchaLayout.error =
                            resources.getString(R.string.sign_up_error_email_valid)

                    } else if (TextUtils.isEmpty(binding.emailEditText.text.toString())) {
                        // The mobile number is read from emailEditText and needs at least 10
                        // characters, with errors on pinLayout.
                        binding.pinLayout.error =
                            resources.getString(R.string.sign_up_error_mobile_no)

                    } else if (binding.emailEditText.text!!.length < 10) {
                        binding.pinLayout.error =
                            resources.getString(R.string.sign_up_error_mobile_no_length)

                    } else if (TextUtils.isEmpty(
                            binding.etPassword.text.toString().trim()
                        )
                    ) {
                        // Only emptiness is checked here; rule compliance is shown live by the
                        // password watchers.
                        binding.passwordLayout.error =
                            resources.getString(R.string.sign_up_error_password)
                    } else if (TextUtils.isEmpty(
                            binding.etConfirmPassword.text.toString().trim()
                        )
                    ) {
                        // The confirm-password error goes to usernameLayout, which
                        // clearFieldErrors does not reset.
                        binding.usernameLayout.error =
                            resources.getString(R.string.sign_up_error_cnf_password)
                    } else {

                        // The values go into the session before the request is sent; session?.
                        // skips them if it is null, though the !! further down would then throw.
                        session?.pan = binding.pinEditText.text.toString().trim()

                        session?.email = binding.passwordEditText.text.toString()
                        session?.phone = binding.emailEditText.text.toString()
                        session?.fullname = binding.mobileEditText.text.toString()
                        val email = binding.passwordEditText.text.toString()
                        val mobile = binding.emailEditText.text.toString()
                        val name = binding.mobileEditText.text.toString()
                        // The password passed on is the untrimmed text of the confirm field.
                        val password = binding.etConfirmPassword.text.toString()
                        binding.loadingIndicator.show()

                        // The button text is emptied while the indicator is shown; onBackPressed
                        // restores the button's visibility but not its text.
                        binding.submitButton.text = ""
                        // Block touches while the request is running
                        this@RegisterActivity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )




                        // append session params
                        var url = JoinAndInflateRoutines.concat("https://", domainName, session?.basePath, ApiConstants.contactVerification)
                        // appendSessionParams requires the non-null session.
                        url = MintUtils.appendSessionParams(session!!, url)

                        // The URL is placed in a Kotlin Ref.ObjectRef holder, and the listener
                        // receives email, mobile, name and password so it has them when contact
                        // verification answers.
                        val requestGetToken = ContactVerificationRequest(
                            kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = url },
                            email,
                            mobile,
                            this@RegisterActivity,
                            SignupResponseListener(this@RegisterActivity,email, mobile, name, password),
                            CallbackDispatcher(12, this@RegisterActivity)
                        )
                        requestGetToken.setRetryPolicy(RegisterWindowErrorHandler(this@RegisterActivity))
                        val queue = MintUtils.getRequestQueue(this@RegisterActivity)
                        requestGetToken.setShouldCache(false)
                        queue.add(requestGetToken)
                    }
                }
            }
        }
    }

    /**
     * Sends step two with the email argument as the "token" field; pass, email and mobile are
     * handed to ResponseCallback for the reply.
     */
    fun verifyStepTwo(email: String, mobile: String, pass: JSONObject) {
        val url =
            JoinAndInflateRoutines.concat("https://", domainName, session?.basePath, ApiConstants.stepTwo)
        try {
            // Block touches while the request is running
            this@RegisterActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            val requestBody = JSONObject()
            requestBody.put("token", email)
            requestBody.put("stepNo", 2)
            val request = RegisterRequest(
                url,
                requestBody,
                this@RegisterActivity,
                ResponseCallback(this@RegisterActivity,pass, email, mobile, 0),
                CallbackDispatcher2(7, this@RegisterActivity)
            )
            request.setRetryPolicy(RegisterErrorHandler(this@RegisterActivity))
            val requestQueue = MintUtils.getRequestQueue(this@RegisterActivity)
            request.setShouldCache(false)
            requestQueue.add(request)
        } catch (e: Exception) {
        }
    }


    /**
     * Sets up binding, session, password-rule views, branding, listeners and an optional layout
     * change; the other methods depend on what is set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lock the orientation except on Android 8.0
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Apply portrait orientation
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_register)

        session = UserSession.getInstance(this@RegisterActivity)

        // Exactly five views, in the order buildPasswordValidations returns its rules.
        passwordRulesTextViewList = listOf(
            binding.includedSubmit.tvRule1LengthMin,  // Rule 1: Minimum length
            binding.includedSubmit.tvRule2SpecialChar,  // Rule 2: Special characters
            binding.includedSubmit.tvRule3LowerCase,  // Rule 3: Lowercase letters
            binding.includedSubmit.tvRule4UpperCase,  // Rule 4: Uppercase letters
            binding.includedSubmit.tvRule5Number   // Rule 5: Numbers
        )

        // Initialize rule view
        val rules = MintUtils.buildPasswordValidations(this, "")
        // Indexing rules by position means the validation list must have at least five entries, or
        // this throws.
        passwordRulesTextViewList.forEachIndexed { index, view ->
            view.text = rules[index].message
            view.setTextColor(
                ContextCompat.getColor(
                    this@RegisterActivity,
                    R.color.textColorPrimary
                )
            )
        }


        val llParams = binding.signUpText as TextView
        // The slogan from the session is shown in signUpText.
        llParams.text = session!!.slogan

        val intent = intent
        // The intent extra wins over the session value; if both are null, the !! throws.
        domainName = (if (intent != null && intent.hasExtra("domain_name")) intent.getStringExtra("domain_name") else session!!.domainName)!!
        logoPath = if (intent != null && intent.hasExtra("logoPath")) java.lang.String.valueOf(intent.getStringExtra("logoPath")) else session!!.logoPath!!
        // A remote logo is loaded only when the subdomain string equals "mint" ignoring case and
        // logoPath is non-empty; invalidate drops Picasso's cached copy so the image is fetched
        // again.
        if (getString(R.string.subdomain).equals("mint", true)) {
            if (!TextUtils.isEmpty(logoPath)) {
                Picasso.get().invalidate(logoPath)
                Picasso.get().load(logoPath).placeholder(R.mipmap.app_logo_secondry).into(binding.logoImage, null)

            } else {
                binding.logoImage.setImageResource(R.mipmap.app_logo_secondry)
            }

        } else {
            binding.logoImage.setImageResource(R.mipmap.app_logo_secondry)
        }
        // Both the submit button and the close icon go through onClick.
        binding.submitButton.setOnClickListener(this)
        binding.pinEditText.addTextChangedListener(panTextWatcher)
        // The PAN field starts as capital-letter text; panTextWatcher then switches it between
        // digits and letters.
        binding.pinEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        binding.mobileEditText.addTextChangedListener(clearErrorWatcher)
        binding.passwordEditText.addTextChangedListener(clearErrorWatcher)
        binding.emailEditText.addTextChangedListener(clearErrorWatcher)
        binding.closeIcon.setOnClickListener(this)
        binding.etPassword.addTextChangedListener(PasswordTextWatcher3(this))
        binding.etConfirmPassword.addTextChangedListener(PasswordWatcher(this))
        try {

            // Malformed or missing user JSON ends up in the catch below and leaves the default
            // layout.
            val userJson = JSONObject(session!!.userJson)
            // The layout change applies only when the user JSON's "layout" equals "5", ignoring
            // case.
            if (!TextUtils.isEmpty(userJson.optString("layout")) &&
                userJson.optString("layout").equals(
                    "5",
                    true
                )) {

                val featuresList =
                    SessionUtils.getAppConfig(session)
                        .optJSONArray("FeatureList")
                // Runs when a FeatureList exists and the logo alignment is not "Left" ignoring
                // case; a null alignment also counts as not "Left".
                if (featuresList != null && !"Left".equals(
                        MintUtils.getLogoAlignment(featuresList),
                        true
                    )
                ) {
                    // Heights and margins are converted from dp: at density 2.0, 80 dp becomes 160
                    // px.
                    val linearLayoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, (80 * resources.displayMetrics.density).toInt()
                    )
                    linearLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    linearLayoutParams.topMargin = 0
                    binding.logoImage.layoutParams = linearLayoutParams


                    val linearLayoutParams1: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Stacks the views centred: slogan below iv_app_logo with 5 dp,
                    // forgotPasswordText below tvSlogan with 8 dp, headerSignUp below
                    // tv_header_sign_up with 10 dp.
                    linearLayoutParams1.addRule(RelativeLayout.BELOW, R.id.iv_app_logo)
                    linearLayoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    linearLayoutParams1.topMargin = (5 * resources.displayMetrics.density).toInt()
                    binding.signUpText.layoutParams = linearLayoutParams1

                    // Layout params
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tvSlogan)
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    layoutParams.topMargin = (8 * resources.displayMetrics.density).toInt()

                    binding.forgotPasswordText.layoutParams = layoutParams

                    val layoutParams1 = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams1.addRule(RelativeLayout.BELOW, R.id.tv_header_sign_up)
                    layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    layoutParams1.topMargin = (10 * resources.displayMetrics.density).toInt()
                    binding.headerSignUp.layoutParams = layoutParams1
                }


            }

        } catch (e: Exception) {
        }

    }

    /**
     * A POST JsonObjectRequest whose listener is cast to Volley's Response.Listener; if the
     * callback does not implement it, construction throws ClassCastException.
     */
    class RegistrationRequest(url: String,
                               requestBody: JSONObject ,
                               private val activity: RegisterActivity,
                               listener: ActivityResponseCallback,
                               errorListener: ActionDispatcher
    ) :
        JsonObjectRequest(Request.Method.POST, url, requestBody, @Suppress("UNCHECKED_CAST") (listener as com.android.volley.Response.Listener<JSONObject>), errorListener) {

        override fun getHeaders(): MutableMap<String, String> {
            // Headers come from the session on each send, so the session must still be non-null
            // then.
            return MintUtils.getHeaders(activity.session!!)
        }


    }

    /**
     * Sends step one with the entered values, the PAN from the field and the encoded password,
     * then blocks touches until the retry policy or the catch clears them.
     */
    fun submitRegistration(email: String, mobile: String, name: String, password: String) {
        // The application must be AppApplication, or this cast throws.
        val mApp: AppApplication = application as AppApplication

        val url =
            JoinAndInflateRoutines.concat("https://", this.domainName, this.session?.basePath, ApiConstants.stepOne)

        try {
            this@RegisterActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            val requestBody = JSONObject()
            requestBody.put("email", email)
            requestBody.put("pan", binding.pinEditText.text.toString().trim())
            requestBody.put("phone", mobile)
            requestBody.put("name", name)
            // The password is sent through MintUtils.generateEncodedToken, and "isEncryption" is
            // the string "true", not a boolean.
            requestBody.put("password", MintUtils.generateEncodedToken(password))
            requestBody.put("isEncryption", "true")

            requestBody.put("stepNo", 1)


            // Referral fields are added only for a non-empty referralUid; a null one throws here,
            // and the catch restores touches.
            if (mApp.referralUid!!.isNotEmpty()) {
                requestBody.put("referredByUid", mApp.referralUid)
                requestBody.put("referredByLevelNo", mApp.referralLevelNo)
            }


            val singupRequest = RegistrationRequest(
                url,
                requestBody,
                this@RegisterActivity,
                ActivityResponseCallback(
                    this@RegisterActivity,
                    mApp,
                    requestBody,
                    email
                ),
                ActionDispatcher(5, this@RegisterActivity)
            )

            singupRequest.setRetryPolicy(object : RetryPolicy {

                override fun retry(error: VolleyError) {
                    // Volley calls retry off the main thread, so clearing the window flag is
                    // posted to the UI thread.
                    runOnUiThread { this@RegisterActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }
                    // A 401 reply shows the session-expired dialog before the error is passed on.
                    if (error.networkResponse?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED)
                    {

                        val mApp:AppApplication = application as AppApplication
                        mApp.showAlertDialog(this@RegisterActivity, getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),"sessionExpired")
                    }
                    // Throwing from retry ends Volley's retries and delivers the error to the
                    // error listener.
                    throw error
                }

                override fun getCurrentTimeout(): Int {
                    // Timeout in milliseconds, 50 seconds for each attempt.
                    return 50000;
                }
                override fun getCurrentRetryCount(): Int {
                    return 50000;
                }
            })

            val requestQueue = MintUtils.getRequestQueue(this@RegisterActivity)
            singupRequest.setShouldCache(false)
            requestQueue.add(singupRequest)
        } catch (e: Exception) {
            // Any failure while building or queueing the request gives touch input back.
            this@RegisterActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)


        }
    }

    /**
     * Besides the normal back handling, restores the indicator, the button and touch input that a
     * request may have left changed.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        // Clear any interfering elements on back press
        binding.loadingIndicator.visibility =View.GONE
        binding.submitButton.visibility =View.VISIBLE
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) // Re-enable touch input

    }


    companion object {
        @JvmStatic
        fun updatePasswordRules(context: RegisterActivity, text: String): Boolean {
            val validations = MintUtils.buildPasswordValidations(context, text)

            var isComplete = true // Flag to track if all validations are true

            context.passwordRulesTextViewList.forEachIndexed { index, textView ->

                val color = when {
                    // Empty text shows every rule in the neutral colour and leaves isComplete
                    // true, so an empty password returns true.
                    text.isEmpty() -> ContextCompat.getColor(
                        /* context = */ context,
                        /* id = */ R.color.textColorPrimary
                    )

                    validations[index].isValid -> ContextCompat.getColor(
                        /* context = */ context,
                        /* id = */ R.color.marketGreen
                    )

                    else -> {
                        // For example, a password meeting every rule but the uppercase one colours
                        // that view with errorColor, and the method returns false.
                        isComplete = false  // Set flag to false if any rule is not valid
                        ContextCompat.getColor(
                            /* context = */ context,
                            /* id = */ R.color.errorColor
                        )
                    }
                }

                textView.setTextColor(color)
            }

            return isComplete // Return true if all rules are valid, otherwise false
        }
    }


    var pendingText:String = ""

    /**
     * Plain getter for the session field.
     */
    fun getSession(): UserSession? = session

    /** The tag the register request's errors are handled under; none silences their message. */
    @JvmField var requestSource: String = ""
}
