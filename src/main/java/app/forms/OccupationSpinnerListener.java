/*
 * Closes the soft keyboard whenever the user picks an entry in a JointHolderPersonalInfoFragment
 * spinner, so the keyboard does not cover the form. The fragment must still be attached, since
 * requireActivity() throws otherwise. onNothingSelected is left empty.
 */
package app.forms;

import android.view.View;
import android.widget.AdapterView;

import session.SessionUtils;

public final class OccupationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final JointHolderPersonalInfoFragment fragment;

    public OccupationSpinnerListener(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SessionUtils.hideKeyboard(this.fragment.requireActivity());
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
