package app.listeners2

import android.view.View
import android.widget.RadioGroup

/**
 * Tax residency elsewhere on the BSE FATCA step: Yes sets the flag to "Y" and shows the other
 * countries' rows (country, tax id, document); No sets "N" and hides them.
 */
class OtherCountryCheckedListener(private val kind: Int, private val fragment: BrokerFatcaFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val yes = checkedId == fragment.binding.otherCountryYesRadio.id
        fragment.hasOtherCountryReferences = if (yes) "Y" else "N"
        fragment.binding.optionalGroup.visibility = if (yes) View.VISIBLE else View.GONE
    }
}
