package app.lorvabex.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.listeners4.ClickRouter

/**
 * The dialog a logged-in purchase opens before the order is sent (ResultDispatcher kind 19), with
 * the order's BSE id under "mBseId" in its arguments; its close button dismisses it (ClickRouter kind 22).
 */
class ClickDialogFragment : DialogFragment() {
    /** The screen that opened the dialog. */
    @JvmField
    var listener: Any? = null
    private var hostActivity: FragmentActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val close = Button(requireContext())
        close.setText(android.R.string.cancel)
        close.setOnClickListener(ClickRouter(22, this))
        return close
    }

    /** Shows the dialog over the activity it was made for. */
    fun show() {
        show(hostActivity!!.supportFragmentManager, "ClickDialogFragment")
    }

    companion object {
        fun getInstance(activity: FragmentActivity, bundle: Bundle): ClickDialogFragment {
            val fragment = ClickDialogFragment()
            fragment.arguments = bundle
            fragment.hostActivity = activity
            return fragment
        }
    }
}
