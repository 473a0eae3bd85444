/*
 * Validation watcher for the PAN KYC form that uses the same rule and message as the minor-name
 * watcher but reports the result through tilMobile.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DashboardBinding4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the secondary name field with the owner's nameValidator on every edit, then shows or
 * clears the tilMobile error.
 */
public final class SpecialCharWatcher2 implements TextWatcher {
    public final PanKycFragment owner;

    /**
     * The owner's binding must be set before the first edit, because every read of it throws when
     * it is unset.
     */
    public SpecialCharWatcher2(PanKycFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A null Editable throws NullPointerException here, before validation.
        Intrinsics.checkNotNull(editable);
        // The validator is fetched from the owner on every edit, so the check uses whatever
        // getNameValidator returns at that moment.
        if (!this.owner.getNameValidator().matches(editable)) {
            DashboardBinding4 dashboardBinding4 = this.owner.binding;
            if (dashboardBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // On failure, the error is enabled before its text is set. On success, the text is
            // cleared before the error is disabled.
            dashboardBinding4.tilMobile.setErrorEnabled(true);
            DashboardBinding4 dashboardBinding42 = this.owner.binding;
            if (dashboardBinding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding42.tilMobile.setError("Special characters allowed (' & . () )");
        } else {
            DashboardBinding4 dashboardBinding43 = this.owner.binding;
            if (dashboardBinding43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding43.tilMobile.setError(null);
            DashboardBinding4 dashboardBinding44 = this.owner.binding;
            if (dashboardBinding44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding44.tilMobile.setErrorEnabled(false);
        }
    }
}
