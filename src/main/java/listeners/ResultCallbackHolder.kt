package listeners

import android.view.View
import android.widget.AdapterView
import app.fixeddeposit.AddFixedDepositFragment

/**
 * The FD form's dropdown picks: kind 3 takes the ARN row picked (its arnid), kind 5 the FD type
 * picked (its code in fdTypeMap).
 */
class ResultCallbackHolder(private val fragment: AddFixedDepositFragment, private val kind: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as String
        if (kind == 3) {
            // arnList and investorList are filled in step from the same rows.
            val index = fragment.arnList.indexOf(selected)
            if (index >= 0) fragment.arnId = fragment.investorList[index].optString("arnid")
        } else {
            fragment.fdTypeCode = fragment.fdTypeMap[selected] ?: ""
        }
    }
}
