package app.orders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

/**
 * Rows of a short order summary (at most OrderConstants.MAX_ITEMS): each row shows the order's
 * scheme and status (app.snackbar.ClickHandler kind 13 binds a row).
 */
class OrdersAdapter {
    object OrderConstants {
        const val MAX_ITEMS = 5
    }

    class OrderViewHolder(private val text: TextView) : RecyclerView.ViewHolder(text) {
        fun bind(order: JSONObject) {
            text.text = order.optString("schemeName") + " · " + order.optString("status")
            text.visibility = View.VISIBLE
        }
    }
}
