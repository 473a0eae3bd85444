package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.iw.jksecurities.R

class OccupationSpinnerListener2(val owner: FatcaFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long
    ) {

        (adapterView?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
        // Reads the spinner's current position instead of i; the codes run "01", "02", ... in the
        // spinner's order.
        val code = owner.binding.spinnerOccupation.selectedItemPosition
        owner.occupationCode = String.format("%02d", code + 1)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
