package app.dashboard3

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

/**
 * The goals a holding is split across, each with the share (folioAllocation, in %) of the holding
 * it gets. An edited share is kept under the goal's "updated" ({goalid, folioAllocation}), and the
 * total of the shares is shown in the total view.
 */
class GoalBulkUpdateAdapter(private val context: Context, private val totalView: TextView) :
    RecyclerView.Adapter<GoalBulkUpdateAdapter.GoalHolder>() {
    @JvmField var goalList: ArrayList<JSONObject>? = null
    var items: ArrayList<JSONObject>?
        get() = goalList
        set(value) {
            goalList = value
        }
    var goalId = ""

    class GoalHolder(row: LinearLayout, val name: TextView, val share: EditText) : RecyclerView.ViewHolder(row) {
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalHolder {
        val row = LinearLayout(parent.context)
        row.setPadding(24, 12, 24, 12)
        val name = TextView(parent.context)
        val share = EditText(parent.context)
        share.inputType = InputType.TYPE_CLASS_NUMBER
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(share, LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT))
        return GoalHolder(row, name, share)
    }

    override fun onBindViewHolder(holder: GoalHolder, position: Int) {
        val goal = goalList!![position]
        holder.name.text = goal.optString("goalName")
        holder.watcher?.let { holder.share.removeTextChangedListener(it) }
        val updated = goal.optJSONObject("updated")
        holder.share.setText((updated ?: goal).optInt("folioAllocation").toString())
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().toIntOrNull() ?: 0
                goal.put("updated", JSONObject().put("goalid", goal.optString("goalid", goalId)).put("folioAllocation", value))
                showTotal()
            }
        }
        holder.share.addTextChangedListener(holder.watcher)
        showTotal()
    }

    override fun getItemCount(): Int = goalList?.size ?: 0

    private fun showTotal() {
        var total = 0
        goalList?.forEach { total += (it.optJSONObject("updated") ?: it).optInt("folioAllocation") }
        totalView.text = "$total%"
    }
}
