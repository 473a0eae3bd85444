/*
 * Takes a pick from the FATCA step's third country dropdown, looks up that text's code through
 * AutoCompleteItemListener.countryCode, stores it on the fragment and hides the row's error label.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import app.broker.personalinfo.AutoCompleteItemListener;
import app.broker.personalinfo.FatcaDetailsFragment;

/** The FATCA step's third tax-residency country (kind 1): its code is kept and the row's error goes. */
public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final FatcaDetailsFragment fragment;
    public final int kind;

    public ItemSelectListener(FatcaDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // String.valueOf turns the picked item into text before the lookup, so a null item is
        // looked up as the string "null".
        fragment.setCountryTaxResidency3(AutoCompleteItemListener.countryCode(fragment, String.valueOf(parent.getItemAtPosition(position))));
        fragment.binding.tvCountry3Error.setVisibility(View.INVISIBLE);
    }
}
