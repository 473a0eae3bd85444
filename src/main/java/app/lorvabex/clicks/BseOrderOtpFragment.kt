/*
 * Shows a non-cancelable dialog where the user types an OTP to confirm an order. onAttach captures
 * the host activity and session, and onCreate reads the order details from the arguments.
 * onViewCreated then fills the labels, starts the countdown timer and wires the listeners. The
 * submit button stays disabled until updateSubmitButton sees at least six characters, and the
 * timer is cancelled in onDestroy.
 */
package app.lorvabex.clicks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.callbacks2.ActionClickListener
import app.core.UserSession
import app.core.boldSpan
import app.databinding.PinEntryBinding2
import com.airbnb.lottie.model.KeyPath
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import app.callbacks.ActionClickListener as IndexedClickListener
import org.json.JSONObject
import session.SessionUtils

class BseOrderOtpFragment : DialogFragment() {
    /**
     * Created and started in onViewCreated and cancelled in onDestroy; it stays null until the
     * view is set up.
     */
    var timer: TransactionAdapter? = null
    lateinit var binding: PinEntryBinding2
    var profileData: JSONObject? = null
    var userSession: UserSession? = null
    var clientActivity: ClientActivity? = null
    var brokerActivity: BrokerActivity? = null
    var args: Bundle? = null
    var url: String? = ""
    var step = 1
    var app: AppApplication? = null
    var resultCallback: ((Bundle?) -> Unit?)? = null
    var functionName: String? = ""
    var email: String = ""
    var mobile: String = ""
    private var isPurchase: Boolean = false
    var provisionalOrderId: String = ""
    /**
     * Lottie key paths where "**" matches every child of the named layer.
     */
    val ringOptions = listOf(
        KeyPath(
            "green ring 1",
            "**"
        ),
        KeyPath(
            "flamingo ring 3",
            "**"
        ),
        KeyPath(
            "flamingo ring 2",
            "**"
        ),
        KeyPath(
            "flaming ring 1",
            "**"
        )
    )
    /**
     * Payment mode from the arguments. When it is empty, onViewCreated hides the mode rows.
     */
    var mode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be stored here, because onViewCreated and updateSubmitButton read the
        // lateinit field.
        val binding2 = PinEntryBinding2.inflate(layoutInflater)
        binding = binding2
        return binding2.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer ticks against a destroyed fragment.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.hintText.text = getString(R.string.txt_confirm_order)
        binding.imageView.setOnClickListener(ClickRouter(0, this))
        // This replaces the listener set just above, so a tap on imageView only dismisses the
        // dialog.
        binding.imageView.setOnClickListener { _ ->
            dismiss()
        }
        try {
            // optString returns an empty string for a missing key, so the session fallback runs
            // only when profileData itself is null. A missing key leaves email empty.
            if (profileData?.optString("email") == null) {
                email = userSession!!.getEmail()
            } else {
                email = profileData?.optString("email").orEmpty()
            }
            if (profileData?.optString("mobile") == null) {
                mobile = userSession!!.getMobileNumber()
            } else {
                mobile = profileData?.optString("mobile").orEmpty()
            }
            profileData?.optString("bseid")

            val otpMessage = "OTP sent to $email \n & $mobile"
            val spannableString = SpannableStringBuilder(otpMessage)
            spannableString.boldSpan(email)
            spannableString.boldSpan(mobile)
            binding.messageText.text = spannableString
            binding.subtitleText.text = getString(R.string.SchemeName)
            binding.titleText.text = functionName ?: ""
            binding.counterText.text = getString(R.string.TransactionType)

            // With mode "sip", for example, the footer shows formatTxnType("SIP").
            if (mode.isEmpty()) {
                binding.viewMode.visibility = View.GONE
                binding.llPaymentMode.visibility = View.GONE
            } else {
                binding.footerText.text =
                    SessionUtils.formatTxnType(mode.uppercase())
            }

            // purchaseType is the shared companion value that onCreate last set from the
            // arguments.
            binding.timerText.text = SessionUtils.formatTxnType(purchaseType)
            // The button starts disabled because no OTP has been typed yet.
            updateSubmitButton("")
            timer = TransactionAdapter(this)
            timer?.start()
            binding.errorText.setOnClickListener(
                ActionClickListener(29, this)
            )
            // Any exception in this block is caught and dropped, so the steps after the failing
            // line do not run.
            binding.pinEntryView.getEditText()!!.addTextChangedListener(FragmentHost(this))
            binding.btnSubmit.setOnClickListener(
                IndexedClickListener(2, this)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The button is enabled only for six or more characters. For example, "12345" keeps it
     * disabled with login_btn_disable, and "123456" enables it with login_btn_bg_two.
     */
    fun updateSubmitButton(otpText: String) {
        val enabledDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.login_btn_disable)
        val disabledDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.login_btn_bg_two)
        val isOtpComplete = !TextUtils.isEmpty(otpText) && otpText.length >= 6
        binding.btnSubmit.apply {
            background = if (isOtpComplete) disabledDrawable else enabledDrawable
            isEnabled = isOtpComplete
            isClickable = isOtpComplete
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After this line profileData is never null, even when no arguments were passed.
        profileData = JSONObject()
        args = arguments
        if (args != null) {
            purchaseType = args?.getString("purchaseType") ?: ""
            functionName = args?.getString("funname") ?: ""
            provisionalOrderId = args?.getString("mProvisionalOrderid") ?: ""
            mode = args?.getString("mode") ?: ""
            // Bundle.getBoolean returns false for a missing key, so the !! cannot fail here.
            isPurchase = args?.getBoolean("ispurchase")!!

            profileData = if (args!!.containsKey("profileData")) {
                // This throws if the stored value is not a string holding a JSON object. Nothing
                // in onCreate catches it.
                JSONObject(args?.getString("profileData")!!)
            } else {
                JSONObject()
            }
        }
        // onAttach runs first and normally sets userSession already. It is still null only when
        // the host is neither activity type.
        userSession =
            userSession ?: UserSession.from(brokerActivity ?: clientActivity ?: requireActivity())
        url = "https://" + userSession?.getDomainName() + userSession?.getBasePath()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.DialogTheme)
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)
        // The back key and outside taps don't close the dialog; only the imageView tap does.
        dialog.setCancelable(false)
        return dialog
    }

    companion object {
        /**
         * Shared by every instance, defaults to "purchase", and is overwritten by each onCreate
         * that has arguments, including with "" when the key is absent.
         */
        @JvmField
        var purchaseType = "purchase"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host returns early, leaving app and userSession unset for onCreate to fill.
        when (context) {
            is ClientActivity -> {
                clientActivity = context
                app = context.application as AppApplication
            }
            is BrokerActivity -> {
                brokerActivity = context
                app = context.application as AppApplication
            }
            else -> return
        }
        userSession = UserSession.from(context)
    }

    /** True while the resend countdown runs (set by the timer). */
    var isTimerRunning = false

    /** The order token sent on with the typed OTP. */
    @JvmField var extraInfo: String? = ""
}
