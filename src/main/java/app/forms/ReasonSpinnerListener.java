/*
 * Dismisses the soft keyboard after each item selection in a spinner belonging to
 * JointHolderPersonalInfoFragment, going through the fragment's activity. If the fragment has been
 * detached, requireActivity() throws. When the selection is cleared, nothing happens.
 */
package app.forms;

import android.view.View;
import android.widget.AdapterView;

import session.SessionUtils;

public final class ReasonSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final JointHolderPersonalInfoFragment fragment;

    public ReasonSpinnerListener(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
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
