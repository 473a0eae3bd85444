package listeners3;

import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;

import app.core.MintUtils;
import app.onboarding.FatcaFragment;

/** FATCA identification document of the first holder (kind 4) or the third (other kinds): the picked type gives its code. */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    private final int kind;
    private final FatcaFragment fragment;

    public ListItemClickListener(int kind, FatcaFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = Arrays.asList(MintUtils.idProofTypes).indexOf((String) parent.getItemAtPosition(position));
        if (index >= 0 && kind == 4) {
            fragment.setIdDocType1(MintUtils.idProofCodes[index]);
        } else if (index >= 0) {
            fragment.setIdDocType3(MintUtils.idProofCodes[index]);
        }
    }
}
