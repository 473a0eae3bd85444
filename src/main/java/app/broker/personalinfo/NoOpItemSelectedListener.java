/*
 * An item-selected listener that does nothing when an item is chosen or when the selection becomes
 * empty, for spinners that need a listener attached but no reaction.
 */
package app.broker.personalinfo;

import android.view.View;
import android.widget.AdapterView;


/**
 * Ignores every selection.
 */
public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

}
