/*
 * Backs a dropdown with a list of strings, using the spinner_view_dropdown layout. Its filter
 * always returns the whole list, so typing never narrows the choices.
 */
package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.iw.jksecurities.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownAdapter extends ArrayAdapter<String> {
    public final ListFilter filter;
    public final List<String> items;

    public DropdownAdapter(Context context, List<String> items) {
        super(context, R.layout.spinner_view_dropdown, items);
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // getFilter returns this instance in place of ArrayAdapter's default filter.
        this.filter = new ListFilter(this);
    }

    public final Filter getFilter() {
        return this.filter;
    }
}
