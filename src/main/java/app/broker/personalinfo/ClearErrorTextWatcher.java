/*
 * Clears the error on a BankDetailsFragment's input layout after each text change, so a validation
 * message disappears as soon as the user edits the field. Only afterTextChanged does anything, and
 * the fragment's binding must be set before any edit arrives.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BankDetailsBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ClearErrorTextWatcher implements TextWatcher {
    public final BankDetailsFragment fragment;

    public ClearErrorTextWatcher(BankDetailsFragment bankDetailsFragment) {
        this.fragment = bankDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is read from the fragment on each use, not kept here. A null value throws
        // Kotlin's UninitializedPropertyAccessException, and the throw null after it is never
        // reached.
        BankDetailsBinding2 binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.inputLayout.setErrorEnabled(false);
        BankDetailsBinding2 binding2 = this.fragment.binding;
        if (binding2 != null) {
            binding2.inputLayout.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
