package editlisteners

import android.view.View
import app.listeners2.BrokerFatcaFragment

/** The BSE FATCA step's edit control: the saved details' fields become editable again. */
class EditClickListener(private val kind: Int, private val fragment: BrokerFatcaFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.enableFields()
    }
}
