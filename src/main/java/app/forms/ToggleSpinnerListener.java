package app.forms;

import android.view.View;
import android.widget.AdapterView;

import session.SessionUtils;

/**
 * Listens for item selection events on the type Spinner and toggles the guardian layouts.
 */
public final class ToggleSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * The fragment's binding must exist when a selection arrives; each branch reads it several
     * times.
     */
    public ToggleSpinnerListener(final PanKycStep1Fragment fragment){
        this.fragment = fragment;
    }

    /**
     * Called when an item in the Spinner is selected.
     *
     * @param parent The AdapterView where the selection happened
     * @param view The view within the AdapterView that was clicked
     * @param position The position of the view in the adapter
     * @param id The row id of the item that is selected
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The branch uses the spinner's own selected position, not the position argument.
        // isDataLoaded ends up true only for position 1 and false for every other position,
        // including 0.

        // Check if the selected item is at position 1
        if (PanKycStep1Fragment.getBinding(fragment).typeSpinner.getSelectedItemPosition() == 1) {
            // If the selected item is at position 1, show the guardian layout and hide the non-guardian layout
            fragment.setDataLoaded(true);
            PanKycStep1Fragment.getBinding(fragment).guardianLayout.setVisibility(View.VISIBLE);
            PanKycStep1Fragment.getBinding(fragment).nonGuardianLayout.setVisibility(View.GONE);
        } else {
            // Otherwise, hide the guardian layout and show the non-guardian layout
            fragment.setDataLoaded(false);
            PanKycStep1Fragment.getBinding(fragment).guardianLayout.setVisibility(View.GONE);
            PanKycStep1Fragment.getBinding(fragment).nonGuardianLayout.setVisibility(View.VISIBLE);
        }

        // The session refresh runs after the layouts switch, on every selection, whichever branch
        // was taken.
        SessionUtils.refreshSession(fragment.requireActivity());
    }

    /**
     * Called when no item in the Spinner is selected.
     *
     * @param parent The AdapterView where the selection happened
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No operation is performed when nothing is selected
    }

    public final PanKycStep1Fragment fragment;
}
