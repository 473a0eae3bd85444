/*
 * Takes a pick from the FATCA step's second country dropdown. The picked text is resolved to a
 * country code through AutoCompleteItemListener.countryCode and stored as the second tax
 * residency. The row's error label is then hidden.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import app.broker.personalinfo.AutoCompleteItemListener;
import app.broker.personalinfo.FatcaDetailsFragment;

/** The FATCA step's second tax-residency country (kind 2): its code is kept and the row's error goes. */
public final class ResultListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final FatcaDetailsFragment fragment;

    public ResultListener(int kind, FatcaDetailsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // String.valueOf turns the picked item into text before the lookup, so a null item is
        // looked up as "null".
        fragment.setCountryTaxResidency2(AutoCompleteItemListener.countryCode(fragment, String.valueOf(parent.getItemAtPosition(position))));
        fragment.binding.tvCountry2Error.setVisibility(View.INVISIBLE);
    }
}
