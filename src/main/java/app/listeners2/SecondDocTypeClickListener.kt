package app.listeners2

import android.view.View
import android.widget.AdapterView
import session.SessionUtils

/** The second row's document type of the BSE FATCA step: the chosen type's code is sent with that row. */
class SecondDocTypeClickListener(private val kind: Int, private val fragment: BrokerFatcaFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val index = SessionUtils.docTypes.indexOf(parent.getItemAtPosition(position) as String)
        if (index >= 0) fragment.idDocType3 = SessionUtils.docTypeCodes[index]
        fragment.binding.docError2.visibility = View.INVISIBLE
    }
}
