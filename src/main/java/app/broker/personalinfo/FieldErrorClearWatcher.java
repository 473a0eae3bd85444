/*
 * Clears the error on the owner fragment's secondary input layout after every edit, so an old
 * validation message goes away once the user types. It works like the primary-field watcher but
 * targets tilSecondaryInput; the before and on-change callbacks do nothing.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FieldErrorClearWatcher implements TextWatcher {
    public final PersonalInfoBrokerNseFragment owner;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is looked up on every call, and a binding that was never assigned makes the
        // call throw.
        DateBinding binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tilSecondaryInput.setErrorEnabled(false);
        DateBinding binding2 = owner.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.tilSecondaryInput.setError(null);
    }

    public FieldErrorClearWatcher(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
        this.owner = personalInfoBrokerNseFragment;
    }
}
