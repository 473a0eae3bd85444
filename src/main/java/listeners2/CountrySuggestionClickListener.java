/*
 * The picked text's index in the suggestions list, not the adapter position, selects the code in
 * mCountryCode, so both lists must be in the same order.
 */
package listeners2;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.onboarding.FatcaFragment;

/** FATCA tax country of the third holder: the picked suggestion's place in the list gives its code. */
public final class CountrySuggestionClickListener implements AdapterView.OnItemClickListener {
    private final FatcaFragment fragment;
    private final ArrayList<String> suggestions;

    public CountrySuggestionClickListener(FatcaFragment fragment, ArrayList<String> suggestions) {
        this.fragment = fragment;
        this.suggestions = suggestions;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = suggestions.indexOf((String) parent.getItemAtPosition(position));
        // A text not found (-1) or an index past the code array leaves the third holder's tax
        // country unchanged; a match at index 2 sets mCountryCode[2].
        if (index >= 0 && index < fragment.mCountryCode.length) {
            fragment.setTaxCountry3(fragment.mCountryCode[index]);
        }
    }
}
