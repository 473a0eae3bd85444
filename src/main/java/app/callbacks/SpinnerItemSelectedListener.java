/*
 * Stores the picked spinner position in the static LoginFragment.selectedPortfolioPosition.
 * Clearing the selection leaves the last stored value.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LoginFragment.selectedPortfolioPosition = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
