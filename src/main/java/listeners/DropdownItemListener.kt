package listeners

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

/** MfuTransactionActivity's dropdowns by kind: 0 keeps the dividend frequency's position, 1 the SIP end month. */
class DropdownItemListener(private val activity: MfuTransactionActivity, private val kind: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (kind == 0) {
            activity.dividendFreqIndex = position
        } else {
            activity.endMonth = parent.getItemAtPosition(position).toString()
        }
    }
}
