/*
 * Shows a bottom sheet that lists search options, with the current one marked. The dialog is built
 * in onCreateDialog, and then onViewCreated starts the sheet hidden with no peek height and posts
 * an expand 10 ms later. Only NAME, PAN and MOBILE are offered. Selections go to a
 * FilterSelectListener that wraps this sheet, and listener is left for the code that shows the
 * sheet to set.
 */
package app.clientsearch

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.UserSession
import app.databinding.BottomsheetFilterClientSearchBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity

class SearchFilterSheet(
    @JvmField var selectedOption: FilterOption = FilterOption.NAME
) : BottomSheetDialogFragment() {

    interface SearchOptionListener {
        fun onOptionSelected(option: FilterOption)
    }

    lateinit var binding: BottomsheetFilterClientSearchBinding
    lateinit var dialog1: BottomSheetDialog
    var behavior: BottomSheetBehavior<View>? = null
    var brokerActivity: BrokerActivity? = null
    /**
     * Not assigned anywhere in this class.
     */
    @JvmField var listener: SearchOptionListener? = null
    /**
     * FAMILY_HEAD is not listed, so this sheet can never select it, although the fragment handles
     * it.
     */
    val options = listOf(FilterOption.NAME, FilterOption.PAN, FilterOption.MOBILE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetFilterClientSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The behavior belongs to the sheet container that holds this fragment's view
        val bottomSheet = this.view?.parent as View
        behavior = BottomSheetBehavior.from(bottomSheet)
        // Starting hidden with a zero peek height lets the delayed STATE_EXPANDED below slide the
        // sheet fully up from off-screen.
        behavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        behavior!!.peekHeight = 0
        behavior!!.skipCollapsed = false

        Handler(Looper.getMainLooper()).postDelayed(
            Runnable { behavior!!.state = BottomSheetBehavior.STATE_EXPANDED },
            10L
        )

        FilterOptionAdapter(
            options,
            selectedOption,
            FilterSelectListener(this)
        ).also {
            binding.list.layoutManager = LinearLayoutManager(requireContext())
            binding.list.adapter = it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog1 = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Asks for the soft keyboard to stay visible while the sheet is shown.
        dialog1.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog1.setCanceledOnTouchOutside(true)
        dialog1.setOnShowListener(BottomSheetShowListener(this))
        return dialog1
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            this.brokerActivity = context
            UserSession.getInstance(context)
            // Neither the session nor the application object is stored; both return values are
            // discarded.
            com.google.android.material.datepicker.ContextAndTextHelper.applicationContext(
                brokerActivity,
                "null cannot be cast to non-null type lorvabex.activity.AppApplication"
            ) as AppApplication
        }
    }
}
