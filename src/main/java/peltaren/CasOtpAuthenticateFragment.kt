/*
 * Runs the screen where the user enters the 6-digit OTP that MF Central sends for a fund import,
 * then shows the import result. onAttach records the host activity, and onViewCreated reads pan,
 * email, mobile, casUploadid and ismobile from the arguments. onViewCreated then shows the OTP
 * prompt, starts a 60-second ResendOtpTimer, focuses the PIN field and wires the buttons. The
 * submit button, the continue button and verifyOtp all build the same JSON payload and pass it to
 * onOtpSubmitted, which launches MfCentralDataCoroutine on the view's lifecycle scope.
 * showImportResult replaces the OTP form with a looping completion animation and a message.
 */
package peltaren

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.iw.jksecurities.R
import app.core.hideKeyboard
import app.core.UserSession
import app.databinding.FragCasOtpBinding
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class CasOtpAuthenticateFragment : BaseOtpFragment() {
    /**
     * Holds the fragment's argument bundle, set in onViewCreated; it stays null when there were
     * none, and the later reads use safe calls on it.
     */
    @JvmField var arguments:Bundle? = null
    lateinit var appApplication: AppApplication
    /**
     * Chooses the contact shown in the OTP message: the mobile number when true, otherwise the
     * email.
     */
    @JvmField var isMobile:Boolean = false
    lateinit var mSession : UserSession
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    /**
     * Assigned in onViewCreated and cancelled in onDestroyView, so each view gets its own timer.
     */
    lateinit var countdownTimer: ResendOtpTimer
    /**
     * A 60000 ms timeout with 1000 ms ticks gives the timer 60 ticks.
     */
    @JvmField val timeoutMillis: Long = 60000
    @JvmField val tickIntervalMillis: Long = 1000

    /**
     * These stay empty when the matching argument key is missing, so the payload then sends an
     * empty pan.
     */
    @JvmField var mobile = ""
    @JvmField var email = ""
    @JvmField var pan = ""
    @JvmField var casUploadId = ""



    /**
     * Layer paths in the completion animation; showImportResult gives each one a COLOR_FILTER
     * value callback that returns null.
     */
    private val loadingAnimationSteps: List<com.airbnb.lottie.model.KeyPath> = listOf(
        com.airbnb.lottie.model.KeyPath("Tracos 12", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 11", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 10", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 9", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 8", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 7", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 6", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 5", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 4", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 3", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 2", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos", "**"),
        com.airbnb.lottie.model.KeyPath("Initial Loading", "**"),
        com.airbnb.lottie.model.KeyPath("Ellipse Initial", "**"),
        com.airbnb.lottie.model.KeyPath("Ellipse Success", "**"),
        com.airbnb.lottie.model.KeyPath("Ellipse Expand", "**")
    )

    @JvmField val uploadAnimationSteps: List<com.airbnb.lottie.model.KeyPath> = listOf(
        com.airbnb.lottie.model.KeyPath("doc/uploading file Outlines", "Group 1", "**"),
        com.airbnb.lottie.model.KeyPath("doc/uploading file Outlines", "Group 2", "**"),
        com.airbnb.lottie.model.KeyPath("doc/uploading file Outlines", "Group 3", "**"),
        com.airbnb.lottie.model.KeyPath("doc/uploading file Outlines", "Group 4", "**"),
        com.airbnb.lottie.model.KeyPath("doc/uploading file Outlines", "Group 5", "**"),
        com.airbnb.lottie.model.KeyPath("doc/uploading file Outlines", "Group 6", "**"),
        com.airbnb.lottie.model.KeyPath("doc/uploading file Outlines", "Group 7", "**"),
        com.airbnb.lottie.model.KeyPath("clude 1/uploading file Outlines", "**"),
        com.airbnb.lottie.model.KeyPath("clude 2/uploading file Outlines", "**"),
        com.airbnb.lottie.model.KeyPath("Layer 6/uploading file Outlines", "**")
    )




    /**
     * Sends the OTP request to MF Central; code is the action ("verify" or "resend") that its callbacks branch on.
     */
    fun onOtpSubmitted(otpJson: JSONObject, code: String) {
        // Closes the keyboard before the request starts, whichever caller submitted.
        hideKeyboard(binding.root)
        // Launching on the view lifecycle scope cancels the request coroutine if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            MfCentralDataCoroutine(this@CasOtpAuthenticateFragment, otpJson, code, null).invoke(this, null)
        }
    }

    /**
     * isEmail false gives the "funds imported" heading, and true gives the "fund received" heading
     * with the advice to contact the advisor or distributor.
     */
    fun showImportResult(isEmail: Boolean) {
        val binding = binding as FragCasOtpBinding
        binding.layoutLoading.rlLoading.visibility = View.VISIBLE
        binding.layoutLoading.lottieView.setAnimation(R.raw.import_completed)
        loadingAnimationSteps.forEach {
            binding.layoutLoading.lottieView.addValueCallback(it, com.airbnb.lottie.LottieProperty.COLOR_FILTER) { null }
        }
        binding.layoutLoading.lottieView.setRepeatMode(ValueAnimator.RESTART)
        binding.layoutLoading.lottieView.setRepeatCount(ValueAnimator.INFINITE)
        binding.layoutLoading.lottieView.playAnimation()
        // Hides the OTP form so only the loading layout with its Done button stays visible.
        binding.mobileVerifyParent.visibility = View.GONE
        binding.layoutLoading.btDone.visibility = View.VISIBLE
        binding.layoutLoading.textViewHeading.visibility = View.VISIBLE
        binding.layoutLoading.textViewDesc.visibility = View.VISIBLE
        // Determine whether there are funds to be imported
        if (!isEmail) {
            binding.layoutLoading.textViewHeading.text = getString(R.string.txt_funds_imported)
            // The description depends on the subdomain string resource; "mint" gets the
            // check-after-some-time text, and any other value gets the will-let-you-know text.
            binding.layoutLoading.textViewDesc.text = if (getString(R.string.subdomain) == "mint") {
                getString(R.string.txt_check_after_sometime)
            } else {
                getString(R.string.txt_we_ll_let_you_know_once_your_portfolio_is_updated)
            }
        } else {
            binding.layoutLoading.textViewHeading.text = getString(R.string.txt_fund_received)
            binding.layoutLoading.textViewDesc.text = getString(R.string.txt_please_contact_your_advisor_distributor_for_portfolio_import)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // countdownTimer is lateinit and is assigned in onViewCreated, so this needs onViewCreated to have run first.
        countdownTimer.cancel()
    }

    /**
     * Fills the contact fields from the arguments, starts the resend timer, focuses the PIN view
     * and wires all listeners; countdownTimer must be set here before onDestroyView can run.
     */
    override fun onViewCreated(view: View) {
        val binding = binding as FragCasOtpBinding
        val bundle = getArguments()
        if (bundle != null) {
            arguments = bundle
            // An exception while reading leaves the remaining fields at their earlier values and
            // is otherwise ignored.
            try {
                pan = bundle.getString("pan") ?: ""
                email = arguments?.getString("email") ?: ""
                arguments?.getString("appid")
                mobile = arguments?.getString("mobile") ?: ""
                casUploadId = arguments?.getString("casUploadid") ?: ""
                isMobile = arguments?.getBoolean("ismobile") ?: false
            } catch (e: Exception) {
            }

            // The OTP prompt uses HTML markup, with the chosen contact in bold after a line break.
            val htmlText = "Enter the 6-digit OTP sent by MF Central to </br> <b>${
                if (isMobile) mobile else email
            }</b>"
            binding.tvOtpMessage.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        }
        // The timer receives this fragment along with the timeout and tick interval.
        countdownTimer = ResendOtpTimer(this, timeoutMillis, tickIntervalMillis)
        countdownTimer.start()
        // Focuses the PIN field by simulating a tap on it
        viewLifecycleOwner.lifecycleScope.launch {
            // After a 200 ms wait, a synthetic down and up event at (0, 0) makes the PIN view
            // handle a tap as if the user touched it.
            delay(200)
            var pinView = binding.pinView
            pinView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            pinView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
        // Setup view bindings and listeners
        binding.ivBack.setOnClickListener {
            (brokerActivity ?: clientActivity)?.onBackPressed()
        }

        // The payload holds the typed OTP, the pan and the fixed boType and act values, with the
        // action "verify".
        binding.btnSubmit.setOnClickListener {
            val otpJson = JSONObject()
            otpJson.put("otp", binding.pinView.text.toString())
            otpJson.put("pan", pan)
            otpJson.put("boType", "I")
            otpJson.put("act", "4")
            onOtpSubmitted(
                otpJson, "verify"
            )
        }
        // Sends the same payload and action as btnSubmit; hiding the keyboard here repeats what
        // onOtpSubmitted also does.
        binding.btnContinue.setOnClickListener {
            hideKeyboard(binding.root)
            val otpJson = JSONObject()
            otpJson.put("otp", binding.pinView.text.toString())
            otpJson.put("pan", pan)
            otpJson.put("boType", "I")
            otpJson.put("act", "4")
            onOtpSubmitted(
                otpJson, "verify"
            )
        }


        // Sets the button state before any typing; an empty PIN leaves submit disabled.
        updateSubmitButton(binding.pinView.text.toString())
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Re-checks the button after every edit, so deleting a digit disables it again.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton(s.toString())
            }
        })

        // Leaves the completion screen through the host's back handling, preferring the broker
        // activity over the client activity.
        binding.layoutLoading.btDone.setOnClickListener {
            (brokerActivity ?: clientActivity)?.onBackPressed()
        }

    }

    override fun createBinding(): androidx.viewbinding.ViewBinding = FragCasOtpBinding.inflate(layoutInflater)




    /**
     * Enables submit only for 6 or more characters; for example "12345" gets the disabled drawable
     * and no clicks, while "123456" gets the enabled drawable.
     */
    fun updateSubmitButton(text: String) {
        val disabled = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.login_btn_disable)
        val enabled = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.login_btn_bg_two)
        val binding = binding as FragCasOtpBinding

        with(binding.btnSubmit) {
            val isValid = text.isNotEmpty() && text.length >= 6
            background = if (isValid) enabled else disabled
            isEnabled = isValid
            isClickable = isValid
        }
    }

    /**
     * Only a BrokerActivity or ClientActivity host sets the activity reference and appApplication;
     * any other host leaves both activity fields null and appApplication uninitialized, so reading
     * appApplication would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
         when (context) {
            is BrokerActivity -> {this.brokerActivity = context; context.setCurrentFragment(this)
                appApplication = context.application as AppApplication}
            is ClientActivity -> {this.clientActivity = context; context.setCurrentFragment(this)
                appApplication = context.application as AppApplication}
        }
    }

    /** Submits the entered OTP with the same payload as the submit button. */
    fun verifyOtp() {
        val binding = binding as FragCasOtpBinding
        val otpJson = JSONObject()
        otpJson.put("otp", binding.pinView.text.toString())
        otpJson.put("pan", pan)
        otpJson.put("boType", "I")
        otpJson.put("act", "4")
        onOtpSubmitted(otpJson, "verify")
    }
}
