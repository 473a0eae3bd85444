/*
 * When kind is 0, stores the picked item's text as the activity's endYear; any other kind does
 * nothing.
 */
package listeners

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

/** Kind 0: the SIP end year picked on MfuTransactionActivity. */
class YearItemClickListener(private val kind: Int, private val target: Any) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (kind) {
            // target is cast only here, so it must be a MfuTransactionActivity whenever kind is 0.
            0 -> (target as MfuTransactionActivity).endYear = parent.getItemAtPosition(position).toString()
        }
    }
}
