package lanvara;

import android.view.View;
import android.widget.AdapterView;


public final class YearSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LanvaRaFragment kycData;

    public YearSelectionListener(LanvaRaFragment lanvaRaFragment) {
        this.kycData = lanvaRaFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        LanvaRaFragment lanvaRaFragment = this.kycData;
        // Reads the fragment's selectedYear, not position, so that field must already hold the
        // chosen year. It must be numeric or parseInt throws. "2025" gives true; "2024" gives
        // false.
        lanvaRaFragment.isNewFormat = Integer.parseInt(lanvaRaFragment.toYear) > 2024;
        this.kycData.loadLanvaRaData();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
