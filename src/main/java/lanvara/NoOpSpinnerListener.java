package lanvara;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selection listener that ignores every choice. The only check is that view is non-null.
 */
public final class NoOpSpinnerListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Throws if the spinner passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
