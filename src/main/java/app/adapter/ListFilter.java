/*
 * Filter for DropdownAdapter that ignores the typed text: every pass returns the adapter's full
 * item list and then asks the adapter to redraw.
 */
package app.adapter;

import android.widget.Filter;

public final class ListFilter extends Filter {
    public final DropdownAdapter adapter;

    public ListFilter(DropdownAdapter dropdownAdapter) {
        this.adapter = dropdownAdapter;
    }

    /**
     * Gives the text placed in the field when a suggestion is picked: the value's toString, or an
     * empty string for null.
     */
    public final CharSequence convertResultToString(Object resultValue) {
        String text = "";
        if (resultValue != null) {
            String result = resultValue.toString();
            if (result != null) {
                text = result;
            }
        }
        return text;
    }

    public final FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        DropdownAdapter dropdownAdapter = this.adapter;
        // The constraint is never read, so the count always equals the full list size.
        filterResults.values = dropdownAdapter.items;
        filterResults.count = dropdownAdapter.items.size();
        return filterResults;
    }

    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        this.adapter.notifyDataSetChanged();
    }
}
