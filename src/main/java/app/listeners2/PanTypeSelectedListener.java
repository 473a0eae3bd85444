/*
 * Switches the PAN/KYC form between the holder's own details and a guardian's whenever a spinner
 * item is selected. The choice comes from holderTypeSpinner's current position, not the position
 * argument, so it follows that spinner even if this listener is attached elsewhere. Position 1
 * shows the guardian sections and renames the labels for the guardian; any other position hides
 * them and restores the plain labels.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PanTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * The fragment whose binding and PAN flag are changed; its binding must be set before any
     * selection event arrives.
     */
    public final PanKycFragment fragment;

    public PanTypeSelectedListener(PanKycFragment panKycFragment) {
        this.fragment = panKycFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        FragmentBinding fragmentBinding = this.fragment.binding;
        // Default name label, used only on the non-guardian branch.
        String nameText = "Name as per KYC / PAN";
        // With no binding, nothing is changed and UninitializedPropertyAccessException for
        // "binding" is thrown.
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (fragmentBinding.holderTypeSpinner.getSelectedItemPosition() == 1) {
            PanKycFragment panKycFragment = this.fragment;
            // The guardian branch calls setPanVerified(true), while the other branch writes
            // isPanVerified = false directly.
            panKycFragment.setPanVerified(true);
            FragmentBinding fragmentBinding2 = panKycFragment.binding;
            if (fragmentBinding2 != null) {
                // Both guardian layouts are shown together here and hidden together below.
                fragmentBinding2.guardianLayout.setVisibility(View.VISIBLE);
                FragmentBinding fragmentBinding3 = this.fragment.binding;
                if (fragmentBinding3 != null) {
                    fragmentBinding3.guardianInfoLayout.setVisibility(View.VISIBLE);
                    FragmentBinding fragmentBinding4 = this.fragment.binding;
                    if (fragmentBinding4 != null) {
                        // Three labels change together, so the PAN, date-of-birth and name fields
                        // all read as the guardian's.
                        fragmentBinding4.panLabel.setText("Guardian PAN");
                        FragmentBinding fragmentBinding5 = this.fragment.binding;
                        if (fragmentBinding5 != null) {
                            fragmentBinding5.dobLabel.setText("Guardian Date of Birth");
                            FragmentBinding fragmentBinding6 = this.fragment.binding;
                            if (fragmentBinding6 != null) {
                                fragmentBinding6.nameLabel.setText("Guardian Name as per KYC / PAN");
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            PanKycFragment panKycFragment2 = this.fragment;
            panKycFragment2.isPanVerified = false;
            FragmentBinding fragmentBinding7 = panKycFragment2.binding;
            if (fragmentBinding7 != null) {
                fragmentBinding7.guardianLayout.setVisibility(View.GONE);
                FragmentBinding fragmentBinding8 = this.fragment.binding;
                if (fragmentBinding8 != null) {
                    fragmentBinding8.guardianInfoLayout.setVisibility(View.GONE);
                    FragmentBinding fragmentBinding9 = this.fragment.binding;
                    if (fragmentBinding9 != null) {
                        // Restores the labels the guardian branch replaced, so switching back
                        // leaves no guardian wording.
                        fragmentBinding9.panLabel.setText("PAN");
                        FragmentBinding fragmentBinding10 = this.fragment.binding;
                        if (fragmentBinding10 != null) {
                            fragmentBinding10.dobLabel.setText("Date of Birth");
                            FragmentBinding fragmentBinding11 = this.fragment.binding;
                            if (fragmentBinding11 != null) {
                                fragmentBinding11.nameLabel.setText(nameText);
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
