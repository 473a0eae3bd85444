/*
 * AdapterView selection listener that calls SessionUtils.refreshSession with the
 * PanKycStep1Fragment's context whenever an item is chosen; clearing the selection does nothing.
 */
package app.forms;

import android.view.View;
import android.widget.AdapterView;

import session.SessionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {

    public final PanKycStep1Fragment fragment;

    public ItemSelectListener(PanKycStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id) {
        // A null view throws NullPointerException here, so the session is refreshed only when a
        // view is passed.
        Intrinsics.checkNotNullParameter(
                view,
                "view");
        SessionUtils.refreshSession(
                this
                        .fragment
                        .requireContext());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
