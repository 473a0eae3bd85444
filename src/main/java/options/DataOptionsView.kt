package options

import android.content.Context
import android.widget.LinearLayout
import org.json.JSONObject

/**
 * A row of data options (app.ui.click.ClickDispatcher kind 3): a tapped option goes to the
 * listener together with the key the view is showing.
 */
class DataOptionsView(context: Context) : LinearLayout(context) {
    var listener: OptionListener? = null
    var selectedKey: String = ""

    interface OptionListener {
        fun onOptionSelected(context: Context, key: String, option: JSONObject)
    }
}
