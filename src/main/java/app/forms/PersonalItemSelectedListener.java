/*
 * Spinner listener for PanKycStep1Fragment that refreshes the session through SessionUtils on each
 * selection; clearing the selection does nothing.
 */
package app.forms;

import android.view.View;
import android.widget.AdapterView;
import session.SessionUtils;

public final class PersonalItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final PanKycStep1Fragment fragment;

    public PersonalItemSelectedListener(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // requireActivity throws when the fragment has no host activity, so a selection after
        // detach fails here.
        SessionUtils.refreshSession(this.fragment.requireActivity());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
