package app.listeners2

import android.widget.RadioGroup

/** Politically-exposed choice of the BSE FATCA step: "Y" when Yes is checked, else "N". */
class PepCheckedListener(private val kind: Int, private val fragment: BrokerFatcaFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.politicallyExposed = if (checkedId == fragment.binding.pepYesRadio.id) "Y" else "N"
    }
}
