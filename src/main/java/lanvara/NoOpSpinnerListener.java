/*
 * Both callbacks have empty bodies, so setting this on a spinner triggers no reload when the
 * selection changes.
 */
package lanvara;

import android.view.View;
import android.widget.AdapterView;


/**
 * Selection listener that ignores every choice.
 */
public final class NoOpSpinnerListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
