/*
 * Maps a tapped list entry back to its position in the name list passed at construction. It then
 * records that position, the tapped name and a selected flag on the filter sheet.
 */
package app.usersearch;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public final class UserItemClickListener implements AdapterView.OnItemClickListener {
    public final BottomSheetTxnFilter fragment;
    public final List items;

    public UserItemClickListener(BottomSheetTxnFilter fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = (String)parent.getItemAtPosition(position);
        int index = 0;

        // The first equal name wins, so duplicate names resolve to the earliest index; if no name
        // matches, the sheet is left unchanged.
        for(int size = this.items.size(); index < size; ++index) {
            if (((String)this.items.get(index)).equals(name)) {
                fragment.selectedIndex = index;
                fragment.hasSelection = true;
                fragment.selectedName = name;
                break;
            }
        }

    }
}
