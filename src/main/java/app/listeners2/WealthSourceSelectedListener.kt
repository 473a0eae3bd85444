package app.listeners2

import android.view.View
import android.widget.AdapterView
import session.SessionUtils

/** Source of wealth spinner of the BSE FATCA step: the code at the chosen position is sent on save. */
class WealthSourceSelectedListener(private val fragment: BrokerFatcaFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.wealthSource = SessionUtils.wealthSourceCodes[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
