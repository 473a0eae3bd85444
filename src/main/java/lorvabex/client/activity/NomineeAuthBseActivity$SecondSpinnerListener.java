package lorvabex.client.activity;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes no action on selection. The only effect is a check that view is non-null.
 */
public final class NomineeAuthBseActivity$SecondSpinnerListener implements AdapterView.OnItemSelectedListener {

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
