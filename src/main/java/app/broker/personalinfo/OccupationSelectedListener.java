/*
 * Turns the occupation chosen in the FATCA form's spinner into its code. The selected item's text
 * is searched for in the owner's occupationNames array, and the code at the same index in
 * occupationCodes is stored in occupationCode. The two arrays are therefore read as parallel
 * lists, where names[i] pairs with codes[i].
 */
package app.broker.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BrokerNseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OccupationSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FatcaDetailsFragment owner;

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        BrokerNseBinding binding = owner.binding;
        if (binding != null) {
            // The spinner's current item is read instead of the position argument, so the match is
            // made on the displayed text.
            String selectedOccupation = binding.spOccupation.getSelectedItem().toString();
            String[] nameList = owner.occupationNames;
            if (nameList != null) {
                int length = nameList.length;
                int index = 0;
                // This is a linear search. With names {"A","B"} and selection "B", index 1 matches
                // and codes[1] is stored. If no name matches, the loop ends and occupationCode
                // keeps its previous value.
                while (true) {
                    if (index < length) {
                        String[] nameList2 = owner.occupationNames;
                        if (nameList2 != null) {
                            if (!Intrinsics.areEqual(nameList2[index], selectedOccupation)) {
                                index++;
                            } else {
                                // Matching name found: store the code at the same position
                                FatcaDetailsFragment fatcaDetailsFragment = owner;
                                String[] codes = fatcaDetailsFragment.occupationCodes;
                                // The codes array must be at least as long as the names array, or
                                // codes[index] throws when the match comes late in the list.
                                if (codes != null) {
                                    fatcaDetailsFragment.occupationCode = codes[index];
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("occupationCode");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("occupationNameList");
                            throw null;
                        }
                    } else {
                        break;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("occupationNameList");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public OccupationSelectedListener(FatcaDetailsFragment fatcaDetailsFragment) {
        this.owner = fatcaDetailsFragment;
    }
}
