/*
 * RecyclerView adapter for goal rows held as JSONObjects. Each row reports its position to
 * ItemClickListener, and setItems swaps the list the adapter reads rather than copying it.
 */
package app.goal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.iw.jksecurities.R
import org.json.JSONObject

/** The goal list: one row a goal with its name, target and current value; a tap reports the row. */
class ClientListAdapter(
    context: Context?,
    @JvmField var items: ArrayList<JSONObject>,
    private val listener: ItemClickListener,
) : RecyclerView.Adapter<ClientListAdapter.GoalViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * The same list object as items, not a copy.
     */
    val goalList: ArrayList<JSONObject>
        get() = items

    fun setItems(list: ArrayList<JSONObject>) {
        // Keeps the caller's list itself, so later edits to it appear at the next notify.
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalViewHolder =
        GoalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_goal_list, parent, false))

    override fun onBindViewHolder(holder: GoalViewHolder, position: Int) {
        val goal = items[position]
        holder.name.text = goal.optString("goalName")
        // Uses the default locale with grouping and two decimals; in an English locale 250000
        // shows as 250,000.00, and a missing value as 0.00.
        holder.target.text = String.format("%,.2f", goal.optDouble("targetAmount", 0.0))
        holder.current.text = String.format("%,.2f", goal.optDouble("currentValue", 0.0))
        // The position is read at tap time so that it follows row moves; during a layout change it
        // can be NO_POSITION (-1).
        holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    class GoalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvGoalName)
        val target: TextView = view.findViewById(R.id.tvTargetAmount)
        val current: TextView = view.findViewById(R.id.tvCurrentValue)
    }
}
