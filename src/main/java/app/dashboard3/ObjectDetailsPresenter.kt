/*
 * Shows scheme JSON objects as padded TextView rows built in code, with no layout file. updateList
 * replaces the whole list and redraws every row. Each bind picks a display name, adds the category
 * on a second line when there is one, and attaches a ClickDispatcher that carries this adapter,
 * kind 5 and the scheme.
 */
package app.dashboard3

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickDispatcher
import org.json.JSONObject

/**
 * A list of schemes (name and category); a tap hands the scheme to the listener, which opens its
 * fact sheet.
 */
class ObjectDetailsPresenter(private val activity: FragmentActivity, @JvmField val listener: Callback) :
    RecyclerView.Adapter<ObjectDetailsPresenter.SchemeHolder>() {
    private val items = ArrayList<JSONObject>()

    interface Callback {
        fun openFactSheet(scheme: JSONObject)

        // The default sends selection straight to openFactSheet, so an implementer only has to
        // supply that one method.
        fun onObjectSelected(scheme: JSONObject) = openFactSheet(scheme)
    }

    class SchemeHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchemeHolder {
        val label = TextView(parent.context)
        label.setPadding(32, 24, 32, 24)
        return SchemeHolder(label)
    }

    override fun onBindViewHolder(holder: SchemeHolder, position: Int) {
        val scheme = items[position]
        // has() checks only that the key is present, so schemeGroupName wins even when its value
        // is empty. A missing key makes optString return "" rather than throw.
        val name = scheme.optString(if (scheme.has("schemeGroupName")) "schemeGroupName" else "schemeName")
        // For {"schemeName":"X","category":"Equity"} the label is "X\nEquity". Without a category
        // it is just "X".
        holder.label.text = if (scheme.optString("category").isEmpty()) name else name + "\n" + scheme.optString("category")
        holder.label.setOnClickListener(ClickDispatcher(this, 5, scheme))
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<JSONObject>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
