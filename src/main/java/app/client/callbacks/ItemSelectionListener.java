/*
 * Implements both AdapterView selection callbacks with empty bodies, so attaching it changes no
 * state on either event.
 */
package app.client.callbacks;

import android.view.View;
import android.widget.AdapterView;


/**
 * Selection changes have no effect.
 */
public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapter) {
    }
}
