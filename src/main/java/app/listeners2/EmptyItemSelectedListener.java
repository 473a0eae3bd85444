/*
 * A do-nothing OnItemSelectedListener for an AdapterView that needs a listener object but no
 * reaction; it has no fields, so one instance can serve several views.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;


/**
 * Ignores every selection, and onNothingSelected does nothing.
 */
public final class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
