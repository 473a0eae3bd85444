/*
 * The picked text is searched in the fragment's country names, and the code at the same index in
 * mCountryCode becomes the first holder's tax country. Names and codes must line up index for
 * index.
 */
package listeners2;

import android.view.View;
import android.widget.AdapterView;

import app.onboarding.FatcaFragment;

/** FATCA tax country of the first holder: the picked country name gives its code. */
public final class AdapterClickListener implements AdapterView.OnItemClickListener {
    private final int slot;
    private final FatcaFragment fragment;

    public AdapterClickListener(int slot, FatcaFragment fragment) {
        this.slot = slot;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selected = (String) parent.getItemAtPosition(position);
        String[] names = fragment.getCountryNames();
        // A null name array or a name with no match leaves the tax country unchanged; the first
        // match wins, e.g. a match at index 5 sets mCountryCode[5].
        for (int i = 0; names != null && i < names.length; i++) {
            if (names[i].equals(selected)) {
                fragment.setTaxCountry1(fragment.mCountryCode[i]);
                return;
            }
        }
    }
}
