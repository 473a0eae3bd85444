/*
 * Removes the validation error from the fragment's firstInputLayout after every text change, so a
 * stale error vanishes as soon as the user edits the field.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearingWatcherOne implements TextWatcher {
    public final PersonalInfoBrokerNseFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is read from the fragment on each call. If it is still unset, an
        // UninitializedPropertyAccessException is thrown.
        DateBinding dateBinding = this.owner.binding;
        if (dateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Error display is switched off first, and then the message is nulled. The binding is
        // checked again before the second step.
        dateBinding.firstInputLayout.setErrorEnabled(false);
        DateBinding dateBinding2 = this.owner.binding;
        if (dateBinding2 != null) {
            dateBinding2.firstInputLayout.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public ErrorClearingWatcherOne(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
        this.owner = personalInfoBrokerNseFragment;
    }
}
