/*
 * Maps the holding-mode label chosen in a JointHolderPersonalInfoFragment spinner to a two-letter
 * holding code stored on the fragment. It shows the joint-holder section only for the modes with
 * more than one holder. Labels are compared ignoring case, so "joint" matches "Joint".
 */
package app.forms;

import android.view.View;
import android.widget.AdapterView;

import kotlin.text.StringsKt;

public final class HolderTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public HolderTypeSpinnerListener(JointHolderPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selected item's text is read from the binding's spinner rather than taken from
        // position, so the label itself decides the branch.
        String selected = JointHolderPersonalInfoFragment.getBinding(this.fragment).holderTypeSpinner.getSelectedItem().toString();
        boolean isSingle = StringsKt.equals(selected, "Single", true);
        if (isSingle) {
            this.fragment.holdingCode = "SI";
            JointHolderPersonalInfoFragment.getBinding(this.fragment).jointHolderSection.setVisibility(View.GONE);
        } else {
            boolean isJoint = StringsKt.equals(selected, "Joint", true);
            if (isJoint) {
                this.fragment.holdingCode = "JO";
                JointHolderPersonalInfoFragment.getBinding(this.fragment).jointHolderSection.setVisibility(View.VISIBLE);
            } else {
                // A label matching none of the three leaves holdingCode and the section's
                // visibility as they were.
                boolean isAnyoneOrSurvivor = StringsKt.equals(selected, "Anyone or Survivor", true);
                if (isAnyoneOrSurvivor) {
                    this.fragment.holdingCode = "AS";
                    JointHolderPersonalInfoFragment.getBinding(this.fragment).jointHolderSection.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public final JointHolderPersonalInfoFragment fragment;
}
