/*
 * Shows a list of RequestState entries as checkbox rows, in the same form for the closed spinner
 * and for its drop-down. Each bind sets a row's label and check state from its entry. It also
 * attaches a CheckChangeListener for that position, which writes user toggles back into the
 * entry's enabled flag and reports the position to the CheckListener. The shared isBinding flag
 * lets those listeners tell check changes made in code from taps.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.iw.jksecurities.R;

import app.core.RequestState;

import java.util.ArrayList;

public final class CheckBoxSpinnerAdapter extends ArrayAdapter<RequestState> {
    /**
     * True only while getItemView sets a checkbox from data; CheckChangeListener returns early
     * while it is set.
     */
    public boolean isBinding = false;
    public Context context;
    public ArrayList<RequestState> items;
    public CheckListener listener;

    public interface CheckListener {
        void onItemChecked(int position);
    }

    public CheckBoxSpinnerAdapter(Context context, ArrayList list, CheckListener checkListener) {
        super(context, R.layout.list_item, list);
        this.context = context;
        // The same list object is handed to ArrayAdapter, so both read and change the same
        // entries.
        this.items = list;
        this.listener = checkListener;
    }

    public final View getItemView(final int i, View view) {
        ItemViewHolder itemViewHolder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.spinner_item_checkbox, (ViewGroup) null);
            ItemViewHolder newHolder = new ItemViewHolder();
            newHolder.label = (TextView) view.findViewById(R.id.text);
            newHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            view.setTag(newHolder);
            itemViewHolder = newHolder;
        } else {
            itemViewHolder = (ItemViewHolder) view.getTag();
        }
        itemViewHolder.label.setText(this.items.get(i).value);
        // A recycled checkbox still holds the previous row's listener at this point, so without
        // the flag setChecked would write this row's state into the old position.
        this.isBinding = true;
        itemViewHolder.checkBox.setChecked(this.items.get(i).enabled);
        this.isBinding = false;
        itemViewHolder.checkBox.setTag(Integer.valueOf(i));
        itemViewHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, i));
        return view;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return getItemView(i, view);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return getItemView(i, view);
    }

    public final class ItemViewHolder {
        public TextView label;
        public CheckBox checkBox;

        public ItemViewHolder() {
        }
    }
}
