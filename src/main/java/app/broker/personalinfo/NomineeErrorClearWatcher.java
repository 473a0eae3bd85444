/*
 * Place-of-birth error reset for the FATCA form, run after every edit to the watched field.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BrokerNseBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilPlaceOfBirth whenever the text changes.
 */
public final class NomineeErrorClearWatcher implements TextWatcher {
    public final FatcaDetailsFragment fragment;

    public NomineeErrorClearWatcher(FatcaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only afterTextChanged acts. The other callbacks are empty.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // binding must be set before the first edit, or this throws
        // UninitializedPropertyAccessException.
        BrokerNseBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The error is disabled before its text is cleared. Either way, the error line ends hidden
        // and empty.
        binding.tilPlaceOfBirth.setErrorEnabled(false);
        BrokerNseBinding binding2 = this.fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.tilPlaceOfBirth.setError(null);
    }
}
