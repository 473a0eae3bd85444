/*
 * Shows the FilterOption values as single-choice rows and checks the one equal to selectedOption
 * at bind time. A row tap goes to ClickDispatcher with this adapter and that option. A new pick
 * shows only once selectedOption is updated and refreshSelection rebinds the rows.
 */
package app.clientsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/** The search filter sheet's options, the current pick checked; a tap (ClickDispatcher kind 0) hands the option on. */
class FilterOptionAdapter(
    val options: List<FilterOption>,
    var selectedOption: FilterOption,
    val onOptionSelected: (FilterOption) -> Any?
) : RecyclerView.Adapter<FilterOptionAdapter.OptionHolder>() {

    class OptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * In the platform's simple_list_item_single_choice layout, text1 is a CheckedTextView,
         * which draws the check mark set in onBindViewHolder.
         */
        val text: CheckedTextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
        OptionHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = options[position]
        holder.text.text = option.label
        holder.text.isChecked = option == selectedOption
        holder.itemView.setOnClickListener(ClickDispatcher(this, 0, option))
    }

    override fun getItemCount(): Int = options.size

    /** Redraws the rows after the pick changed. */
    fun refreshSelection() = notifyDataSetChanged()
}
