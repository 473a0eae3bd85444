package app.purchase.fragment

import android.view.View
import android.widget.AdapterView

/**
 * Listener of the dividend frequency spinner of AdditionalPurchaseFragment. The order reads the
 * spinner's selected position when it is submitted, so a selection needs no other step here.
 */
class DividendFrequencySelectedListener(val fragment: AdditionalPurchaseFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
