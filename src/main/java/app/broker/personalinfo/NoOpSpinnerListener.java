/*
 * Attaching this listener satisfies OnItemSelectedListener while leaving form state untouched by
 * selecting or clearing.
 */
package app.broker.personalinfo;

import android.view.View;
import android.widget.AdapterView;


/**
 * Spinner listener that ignores every selection.
 */
public final class NoOpSpinnerListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
