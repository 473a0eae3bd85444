/*
 * Stores the FatcaFragment's gross income code for whichever spinner item is picked, then restyles
 * the shown item.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.iw.jksecurities.R
import app.core.MintUtils

class StatusSpinnerListener(val owner: FatcaFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long
    ) {
        // i must fall within incomeRangeCodesCopy, whose codes must follow the spinner's item
        // order.
        owner.grossIncomeCode = MintUtils.incomeRangeCodesCopy[i]
        (adapterView?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
