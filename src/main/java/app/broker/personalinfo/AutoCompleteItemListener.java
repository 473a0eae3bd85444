package app.broker.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import app.core.MintUtils;

import java.util.Arrays;

/**
 * FATCA tax-residency row 1 suggestions: kind 0 is the identification type (idType1 takes its
 * code), any other kind the country (countryTaxResidency1 takes its code). The row's error goes.
 */
public final class AutoCompleteItemListener implements AdapterView.OnItemClickListener {
    public final FatcaDetailsFragment fragment;
    public final int kind;

    public AutoCompleteItemListener(FatcaDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selected = String.valueOf(parent.getItemAtPosition(position));
        if (kind == 0) {
            fragment.idType1 = idTypeCode(selected);
            fragment.binding.tvIdType1Error.setVisibility(View.INVISIBLE);
        } else {
            fragment.countryTaxResidency1 = countryCode(fragment, selected);
            fragment.binding.tvCountry1Error.setVisibility(View.INVISIBLE);
        }
    }

    /** The code of an identification type as the suggestions name it. */
    static String idTypeCode(String name) {
        int index = Arrays.asList(MintUtils.idProofTypes).indexOf(name);
        return index < 0 ? "" : MintUtils.idProofCodes[index];
    }

    /** The code of a country as the country list names it; India's is the one the list reply gave. */
    public static String countryCode(FatcaDetailsFragment fragment, String name) {
        if (name.equalsIgnoreCase("India")) {
            return String.valueOf(fragment.indiaCountry);
        }
        int index = Arrays.asList(fragment.countryNames).indexOf(name);
        return index < 0 ? "" : fragment.countryCodes[index];
    }
}
