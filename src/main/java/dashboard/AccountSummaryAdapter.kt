/*
 * Binds each JSON object in the fragment's items list to a two-line platform row. The adapter
 * keeps no list of its own, so the count and the rows always reflect outer.items as it stands when
 * read.
 */
package dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard3.ApiEndpoints
import app.forms.ActionClickListener2

/**
 * The accounts of the summary screen, one row each (provider and account number of its first
 * transaction); a row's tap loads that account's transactions (ActionClickListener2 case 1).
 */
class AccountSummaryAdapter(val outer: ApiEndpoints) : RecyclerView.Adapter<AccountSummaryAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val outer: ApiEndpoints get() = this@AccountSummaryAdapter.outer
        val title: TextView = view.findViewById(android.R.id.text1)
        val subtitle: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first entry of the account's "txns" array is read. A missing or empty array
        // gives null, and both lines then show "".
        val first = outer.items[position].optJSONArray("txns")?.optJSONObject(0)
        holder.title.text = first?.optString("companyProvider").orEmpty()
        holder.subtitle.text = first?.optString("accountNumber").orEmpty()
        // The listener is set again on every bind, so a recycled row carries its new position. For
        // example, the third row passes 2.
        holder.itemView.setOnClickListener(ActionClickListener2(position, 1, holder))
    }

    override fun getItemCount(): Int = outer.items.size
}
