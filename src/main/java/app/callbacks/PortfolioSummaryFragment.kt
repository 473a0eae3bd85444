package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BottomsheetPortfolioFilterBinding
import app.listeners4.ClickRouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.iw.jksecurities.R
import lorvabex.client.activity.ClientActivity

/**
 * The portfolio summary's filter sheet, opened over a ClientHomeFragment (family head) or a
 * HomeFragment: data source and active folios only. Apply (ClickRouter kind 21) reloads the parent.
 */
class PortfolioSummaryFragment : BottomSheetDialogFragment() {

    /** A filter: the data source ("0", "1" or "2") and whether only active folios show. */
    data class FilterState(val dataSource: String, val activeFoliosOnly: Boolean)

    lateinit var binding: BottomsheetPortfolioFilterBinding
    var clientActivity: ClientActivity? = null

    /** The unfiltered state, and the filter in force (the activity's pendingFilter). */
    val initialFilter = FilterState("0", false)
    var currentFilter = initialFilter

    val isFamilyHead: Boolean get() = parentFragment is ClientHomeFragment
    val loader get() = binding.loader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_portfolio_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        clientActivity = activity as? ClientActivity
        clientActivity?.pendingFilter?.let { currentFilter = FilterState(it.first, it.second) }
        updateFilterState()
        binding.btnApply.setOnClickListener(ClickRouter(21, this))
    }

    /** Shows currentFilter in the sheet's controls. */
    fun updateFilterState() {
        when (currentFilter.dataSource) {
            "0" -> binding.rbDataSource0.isChecked = true
            "1" -> binding.rbDataSource1.isChecked = true
            else -> binding.rbDataSource2.isChecked = true
        }
        binding.cbActiveFoliosOnly.isChecked = currentFilter.activeFoliosOnly
    }
}
