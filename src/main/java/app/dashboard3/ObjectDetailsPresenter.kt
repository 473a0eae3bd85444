package app.dashboard3

import org.json.JSONObject

/** Hands a tapped entry (app.ui.click.ClickDispatcher kind 5) to the screen that shows its details. */
class ObjectDetailsPresenter(@JvmField val listener: Listener) {
    interface Listener {
        fun onObjectSelected(obj: JSONObject)
    }
}
