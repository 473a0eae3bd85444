package app.datadialog

import androidx.fragment.app.DialogFragment
import org.json.JSONObject

/** A dialog that offers one item for confirmation; the listener gets the confirmed item. */
class DataDialogFragment : DialogFragment() {

    /** What the opener does with the confirmed item. */
    interface Listener {
        fun onConfirm(item: JSONObject)
    }

    var listener: Listener? = null
}
