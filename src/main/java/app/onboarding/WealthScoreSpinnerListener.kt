package app.onboarding

import android.view.View
import android.widget.AdapterView

/** The FATCA source of wealth: position i of the wealth_score list is code i + 1 ("01" to "08"). */
class WealthScoreSpinnerListener(val owner: FatcaFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        owner.sourceOfWealthCode = String.format("%02d", i + 1)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
