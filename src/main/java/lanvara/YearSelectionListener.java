package lanvara;

import android.view.View;
import android.widget.AdapterView;


public final class YearSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LanvaRaFragment fragment;

    public YearSelectionListener(LanvaRaFragment lanvaRaFragment) {
        this.fragment = lanvaRaFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads the fragment's toYear, not position, so that field must already hold the
        // chosen year. It must be numeric or parseInt throws. "2025" gives true; "2024" gives
        // false.
        this.fragment.isNewFormat = Integer.parseInt(this.fragment.toYear) > 2024;
        this.fragment.loadLanvaRaData();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
