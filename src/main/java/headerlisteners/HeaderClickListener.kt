package headerlisteners

import android.view.View
import app.listeners2.BrokerFatcaFragment

/** The first holder's card on the BSE FATCA step: the details that follow are the investor's own. */
class HeaderClickListener(private val kind: Int, private val fragment: BrokerFatcaFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.holderType = "self"
    }
}
