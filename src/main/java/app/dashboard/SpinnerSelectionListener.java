/*
 * Reacts to spinner selections on a ChartFragment. It records the chosen position and, unless the
 * fragment's skipSelection flag is set, resets the fragment's views and reloads its summary.
 */
package app.dashboard;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ChartFragment fragment;
    public SpinnerSelectionListener(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ChartFragment fragment = this.fragment;
        // The position is stored before the skip check, so it stays current even when reloading is
        // suppressed.
        fragment.selectedPosition = position;
        if (!fragment.skipSelection) {
            fragment.resetViews();
            ChartFragment.loadSummary(this.fragment);
        }
    }
}
