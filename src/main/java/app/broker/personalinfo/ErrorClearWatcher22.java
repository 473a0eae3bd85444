/*
 * TextWatcher for the PAN KYC form that resets the date-of-birth input's error state after each
 * edit, whatever the new text is.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DashboardBinding4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the tilDob error on any edit. binding must be set before the first edit, or
 * this throws.
 */
public final class ErrorClearWatcher22 implements TextWatcher {
    public final PanKycFragment owner;

    public ErrorClearWatcher22(PanKycFragment fragment) {
        this.owner = fragment;
    }

    /**
     * Only afterTextChanged acts. The other two callbacks are required by TextWatcher and are left
     * empty.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        DashboardBinding4 dashboardBinding4 = this.owner.binding;
        if (dashboardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The message is cleared first and the error is then disabled, which removes both the text
        // and the line the error occupied.
        dashboardBinding4.tilDob.setError(null);
        DashboardBinding4 dashboardBinding42 = this.owner.binding;
        if (dashboardBinding42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding42.tilDob.setErrorEnabled(false);
    }
}
