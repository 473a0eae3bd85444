/*
 * The picked text is looked up in MintUtils.idProofTypes, and the code at the same index in
 * idProofCodes becomes the second holder's identification document type.
 */
package listeners2;

import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;

import app.core.MintUtils;
import app.onboarding.FatcaFragment;

/** FATCA identification document of the second holder: the picked type gives its code. */
public final class ListSelectListener implements AdapterView.OnItemClickListener {
    private final FatcaFragment fragment;
    private final int slot;

    public ListSelectListener(FatcaFragment fragment, int slot) {
        this.fragment = fragment;
        this.slot = slot;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // indexOf returns the first equal entry, or -1 when the text is absent, in which case
        // nothing changes.
        int index = Arrays.asList(MintUtils.idProofTypes).indexOf((String) parent.getItemAtPosition(position));
        if (index >= 0) {
            fragment.setIdDocType2(MintUtils.idProofCodes[index]);
        }
    }
}
