/*
 * String ArrayAdapter for a searchable dropdown that keeps allItems, the full set passed to
 * setItems, and items, the subset shown. The filter matches allItems on a worker thread, and
 * publishResults copies the matches into items, which getView, getCount and getItem read. setItems
 * resets both lists, dropping any earlier filter.
 */
package app.transactions.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.iw.jksecurities.R
import java.util.Locale

class SearchSpinnerAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.spinner_dropdown) {
    private var items = ArrayList<String>()
    private var allItems = ArrayList<String>()
    private val layoutResId = R.layout.spinner_dropdown
    private val emptyText = context.getString(R.string.no_data_available)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        }

        val textView = view!!.findViewById<TextView>(android.R.id.text1)

        val item = items[position]
        textView.text = item

        // Only the no-data placeholder row is clickable. A clickable child takes the touch itself,
        // so that row does not fire the list's item click.
        textView.isClickable = item == emptyText

        return view
    }

    fun setItems(newItems: ArrayList<String>) {
        allItems.clear()
        allItems.addAll(newItems)
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val filteredItems = ArrayList<String>()

                if (constraint.isNullOrEmpty()) {
                    filteredItems.addAll(allItems)
                } else {
                    // Lowercased then trimmed, e.g. " Ab " becomes "ab" and matches "Cabin";
                    // all-blank input trims to "", which every item contains.
                    val query = constraint.toString().lowercase(Locale.ROOT).trim().toString()
                    for (item in allItems) {
                        if (item.lowercase(Locale.ROOT).contains(query, false)) {
                            filteredItems.add(item)
                        }
                    }
                }

                results.values = filteredItems
                results.count = filteredItems.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                items.clear()
                // A null or non-list result leaves items empty instead of throwing.
                val filteredItems = results?.values as? List<String>
                if (filteredItems != null) {
                    items.addAll(filteredItems)
                }
                notifyDataSetChanged()

            }
        }
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

}
