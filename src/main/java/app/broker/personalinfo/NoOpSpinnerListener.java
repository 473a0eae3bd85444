package app.broker.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Spinner listener that ignores every selection. Only a null selected view makes it fail.
 */
public final class NoOpSpinnerListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
