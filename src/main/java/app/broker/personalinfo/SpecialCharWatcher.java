package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DashboardBinding4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the name field with the owner's nameValidator on every edit, then shows or clears the
 * tilName error.
 */
public final class SpecialCharWatcher implements TextWatcher {
    public final GuardianFragment owner;

    public SpecialCharWatcher(GuardianFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNull(s);
        // Invalid text switches the error on before setting the message. Valid text clears the
        // message, then switches the error area off.
        if (!this.owner.nameValidator.isValid(s)) {
            DashboardBinding4 dashboardBinding4 = this.owner.viewBinding;
            if (dashboardBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding4.tilName.setErrorEnabled(true);
            DashboardBinding4 dashboardBinding42 = this.owner.viewBinding;
            if (dashboardBinding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This message lists the allowed special characters, so it has to match what
            // nameValidator accepts.
            dashboardBinding42.tilName.setError("Special characters allowed (' & . () )");
            return;
        }
        DashboardBinding4 dashboardBinding43 = this.owner.viewBinding;
        if (dashboardBinding43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding43.tilName.setError(null);
        DashboardBinding4 dashboardBinding44 = this.owner.viewBinding;
        if (dashboardBinding44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding44.tilName.setErrorEnabled(false);
    }
}
