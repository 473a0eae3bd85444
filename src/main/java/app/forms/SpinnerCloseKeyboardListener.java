/*
 * Spinner listener for PanKycStep1Fragment that hides the soft keyboard through SessionUtils on
 * every selection, ignoring position and id. requireActivity throws if the fragment is not
 * attached when a selection arrives.
 */
package app.forms;

import android.view.View;
import android.widget.AdapterView;

import session.SessionUtils;

public final class SpinnerCloseKeyboardListener implements AdapterView.OnItemSelectedListener {
    public final PanKycStep1Fragment fragment;

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public SpinnerCloseKeyboardListener(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SessionUtils.hideKeyboard(this.fragment.requireActivity());
    }
}
