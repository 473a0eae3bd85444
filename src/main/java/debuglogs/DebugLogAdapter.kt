/*
 * Binds each AnalyticsEvent to an item_api_log row. The endpoint goes in one text, and the call
 * time and screen name go in the other. Each row also gets an ActionClickListener2 of kind 3 that
 * carries its position and this adapter. items may be null, which shows an empty list.
 */
package debuglogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.apidata.AnalyticsEvent
import app.forms.ActionClickListener2
import com.iw.jksecurities.R

/** The debug log's rows: each logged call's endpoint and time; a tap opens the call's details. */
class DebugLogAdapter(val context: Context, var items: List<AnalyticsEvent>?) :
    RecyclerView.Adapter<DebugLogAdapter.ViewHolder>() {

    /**
     * Looks up the two text views once per row view, so binding does not search the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvApi: TextView = view.findViewById(R.id.tv_api)
        val tvDateTime: TextView = view.findViewById(R.id.tv_date_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_api_log, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only positions below getItemCount reach here, and that count is 0 while items is null.
        val event = items!![position]
        holder.tvApi.text = event.apiEndPoint
        // Two spaces separate the time from the screen name in one text.
        holder.tvDateTime.text = event.apiDateTime + "  " + event.screeName
        // The listener keeps the position at bind time and uses it to pick which event's details
        // open.
        holder.itemView.setOnClickListener(ActionClickListener2(position, 3, this))
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
