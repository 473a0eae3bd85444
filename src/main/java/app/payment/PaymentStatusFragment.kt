/*
 * Shows a non-cancelable white dialog that reports the outcome of a payment order. onViewCreated
 * reads the heading, order id, type, message and mode from the arguments. It then either fills the
 * success layout with the order id and mode-specific payment text, or shows only the plain
 * message, and picks the matching Lottie animation. playAnimation sets colour-filter callbacks on
 * four animation layers and loops the animation. The Okay button dispatches a bundle routed to
 * "myorder", while the close button stays hidden.
 */
package app.payment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.clientsearch.ClickDispatcher
import app.core.MintUtils
import app.databinding.LayoutNewPaymentStatusBinding
import app.lorvabex.clicks.ClickRouter
import peltaren.PanResponseListener
import com.airbnb.lottie.model.KeyPath
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import com.airbnb.lottie.LottieProperty

class PaymentStatusFragment : DialogFragment() {
    var title: String = ""
    var type: String = ""
    var message: String = ""
    private var args: Bundle? = null
    var onResult: ((Bundle) -> Unit)? = null


    private lateinit var binding: LayoutNewPaymentStatusBinding
    var heading = ""
    var mode = ""
    /**
     * These layer key paths match successRings entry for entry, so success and failure color the
     * same four layers.
     */
    val failureRings = listOf(
        KeyPath("green ring 1", "**"),
        KeyPath("flamingo ring 3", "**"),
        KeyPath("flamingo ring 2", "**"),
        KeyPath("flaming ring 1", "**")
    )

    private val successRings = listOf(
        KeyPath("green ring 1", "**"),
        KeyPath("flamingo ring 3", "**"),
        KeyPath("flamingo ring 2", "**"),
        KeyPath("flaming ring 1", "**")
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            (context.application as AppApplication)
        } else if (context is BrokerActivity) {
            (context.application as AppApplication)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is lateinit, so every view access below depends on this inflation having run
        // first.
        binding = LayoutNewPaymentStatusBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside touches cannot dismiss this dialog, so the user can leave it only
        // through its buttons.
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        args = arguments

        // Without arguments every field stays empty, so the failure layout is shown with a blank
        // heading and message.
        if (args != null) {
            // Missing keys fall back: the heading to the failed text, type to "failed" and the
            // message to the failed-order text.
            heading = args?.getString("title") ?: getString(R.string.txt_failed)
            title = args?.getString("mTitle") ?: ""
            type = args?.getString("type") ?: "failed"
            args?.getString("call_from")
            args?.getString("paymentData")
            args?.getString("mDescription")
            message =
                args?.getString("message") ?: getString(R.string.txt_bse_failed_order_message)
            args?.getBoolean("message")
            mode = args?.getString("mode") ?: ""

        }
        binding.tvTitle.text = heading
        binding.btnClose.gone()
        binding.btnClose.setOnClickListener(ClickRouter(28, this))

        // Case is ignored, so "SUCCESS" also takes this branch; any other type, including
        // "failed", shows the failure layout.
        if (type.equals("success", true)) {

            binding.tvMessageTitle.visible()
            binding.tvMessageDescription.visible()


            val strTitle = getString(R.string.bse_order_id, title)
            val strMessage = getString(
                R.string.complete_your_payment_of_from_your_bank_website_opened_in_new_tab,
                message
            )

            // Mode picks the main text, ignoring case: UPI gets the UPI payment text, "rtgs/neft"
            // gets the NEFT initiation text, and anything else gets the bank-website text. For
            // example, mode "upi" with message "500" formats the UPI string with 500.
            val strUPI = if (mode.equals("UPI", true)) {
                getString(R.string.complete_your_payment_upi, message)
            } else if (mode.equals(
                    "rtgs/neft",
                    true
                )
            ) getString(R.string.txt_payment_initiated_through_neft) else getString(
                R.string.complete_your_payment_of_from_your_bank_website_opened_in_new_tab,
                message
            )

            // Only "rtgs/neft" gets its own description; UPI and every other mode share the
            // order-status description.
            val strDescription = if (mode.equals("UPI", true)) {
                getString(R.string.txt_bse_order_status_des)
            } else if (mode.equals(
                    "rtgs/neft",
                    true
                )
            ) getString(R.string.txt_payment_neft_desc) else getString(R.string.txt_bse_order_status_des)

            binding.tvMessageTitle.text =
                MintUtils.boldSubstring(strTitle, title)
            binding.tvMessage.text =
                MintUtils.boldSubstring(strUPI, message)


            binding.tvMessageDescription.text = strDescription



            binding.lottie.setAnimation(R.raw.rupees)
            playAnimation(true)

        } else {
            binding.tvMessageTitle.gone()
            binding.tvMessageDescription.gone()
            binding.tvMessage.text = message

            binding.lottie.setAnimation(R.raw.cation)
            playAnimation(false)

        }

        binding.btnOkay.text = getString(R.string.txt_okay)



        val bundle = Bundle().apply {
            putString("route", "myorder")
        }
        // The bundle carries the route "myorder" to the dispatcher that handles the Okay click.
        binding.btnOkay.setOnClickListener(ClickDispatcher(this, 18, bundle))
    }


    fun playAnimation(isSuccess: Boolean) {
        binding.lottie.visible()
        val steps = if (isSuccess) successRings else failureRings

        for (step in steps) {
            binding.lottie.addValueCallback(step, LottieProperty.COLOR_FILTER, PanResponseListener(7, this))
        }

        // In Lottie, repeat mode 1 is RESTART and a count of -1 is INFINITE, so the animation
        // loops without end.
        binding.lottie.repeatMode = 1
        binding.lottie.repeatCount = -1
        binding.lottie.playAnimation()
    }
}
