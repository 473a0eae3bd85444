/*
 * Receives spinner selection events and ignores them, because both callbacks have empty bodies.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
    }
    @Override
    public final void onNothingSelected(AdapterView<?> adapter) {
    }
}
