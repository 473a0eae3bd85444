package app.broker.personalinfo;

import android.view.View;
import android.widget.AdapterView;

/**
 * FATCA identification type suggestions of tax-residency rows 2 (kind 1) and 3 (kind 0): the row's
 * idType takes the selected type's code and its error goes.
 */
public final class QuickAccessListener implements AdapterView.OnItemClickListener {
    public final FatcaDetailsFragment fragment;
    public final int kind;

    public QuickAccessListener(FatcaDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String code = AutoCompleteItemListener.idTypeCode(String.valueOf(parent.getItemAtPosition(position)));
        if (kind == 1) {
            fragment.idType2 = code;
            fragment.binding.tvIdType2Error.setVisibility(View.INVISIBLE);
        } else {
            fragment.idType3 = code;
            fragment.binding.tvIdType3Error.setVisibility(View.INVISIBLE);
        }
    }
}
