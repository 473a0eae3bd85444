/*
 * An item-selection listener for the third nominee spinner, attached by setupThirdSpinner; both
 * callbacks are empty, so a choice there triggers nothing further.
 */
package lorvabex.client.activity;

import android.view.View;
import android.widget.AdapterView;


/**
 * Takes no action on selection.
 */
public final class NomineeAuthBseActivity$ThirdSpinnerListener implements AdapterView.OnItemSelectedListener {

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
