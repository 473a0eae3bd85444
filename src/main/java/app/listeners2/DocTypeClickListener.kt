package app.listeners2

import android.view.View
import android.widget.AdapterView
import session.SessionUtils

/** The first row's document type of the BSE FATCA step: the chosen type's code is sent with that row. */
class DocTypeClickListener(private val fragment: BrokerFatcaFragment, private val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val index = SessionUtils.docTypes.indexOf(parent.getItemAtPosition(position) as String)
        if (index >= 0) fragment.idDocType2 = SessionUtils.docTypeCodes[index]
        fragment.binding.docError.visibility = View.INVISIBLE
    }
}
