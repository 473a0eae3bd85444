/*
 * Switches the PAN KYC form between guardian mode and normal mode when the investor-type selection
 * changes. Guardian mode marks the owner as submitted, shows the guardian section, and relabels
 * the PAN, date-of-birth and name hints for the guardian. Any other choice undoes each of these
 * steps. The owner's binding is shared with the fragment.
 */
package app.broker.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.DashboardBinding4;

import kotlin.jvm.internal.Intrinsics;

public final class GuardianSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PanKycFragment owner;

    public GuardianSpinnerListener(PanKycFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DashboardBinding4 dashboardBinding4 = this.owner.binding;
        // binding must be set before any selection arrives. It is read again before each
        // change, and each read throws if it is unset.
        if (dashboardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The decision uses spInvestorType's current position, not the position argument, and only
        // index 1 selects guardian mode. For example, index 0 or 2 both fall through to the
        // normal-mode branch below.
        if (dashboardBinding4.spInvestorType.getSelectedItemPosition() == 1) {
            PanKycFragment guardianFragment = this.owner;
            // setSubmitted(true) here and setSubmitted(false) below keep the owner's flag matched
            // to whichever branch ran last.
            guardianFragment.setSubmitted(true);
            DashboardBinding4 dashboardBinding42 = guardianFragment.binding;
            if (dashboardBinding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding42.guardianLayout.setVisibility(View.VISIBLE);
            DashboardBinding4 dashboardBinding43 = this.owner.binding;
            if (dashboardBinding43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding43.tilPan.setHint("Guardian PAN");
            DashboardBinding4 dashboardBinding44 = this.owner.binding;
            if (dashboardBinding44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding44.tilDob.setHint("Guardian Date of Birth");
            DashboardBinding4 dashboardBinding45 = this.owner.binding;
            if (dashboardBinding45 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding45.tilName.setHint("Guardian Name as per KYC / PAN");
            // Returning here skips the normal-mode reset that follows.
            return;
        }
        PanKycFragment fragment = this.owner;
        fragment.setSubmitted(false);
        DashboardBinding4 dashboardBinding46 = fragment.binding;
        if (dashboardBinding46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE rather than INVISIBLE, so the hidden section takes no layout space.
        dashboardBinding46.guardianLayout.setVisibility(View.GONE);
        DashboardBinding4 dashboardBinding47 = this.owner.binding;
        if (dashboardBinding47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding47.tilPan.setHint("PAN");
        DashboardBinding4 dashboardBinding48 = this.owner.binding;
        if (dashboardBinding48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding48.tilDob.setHint("Date of Birth");
        DashboardBinding4 dashboardBinding49 = this.owner.binding;
        if (dashboardBinding49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding49.tilName.setHint("Name as per KYC / PAN");
    }

    /**
     * Nothing changes when the selection is cleared, so the form stays in whichever mode it was
     * last in.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
