/*
 * Clears the validation error on inputLayoutThird of the personal-info NSE form whenever the
 * watched text changes, so a message left by earlier validation goes away once the user edits.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DateBinding;
import kotlin.jvm.internal.Intrinsics;

public final  class ErrorClearWatcher3 implements TextWatcher {
    public final PersonalInfoBrokerNseFragment fragment;

    public ErrorClearWatcher3(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
        this.fragment = personalInfoBrokerNseFragment;
    }

    /**
     * Only afterTextChanged acts; this callback and the next exist because TextWatcher requires
     * them.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        DateBinding dateBinding = this.fragment.binding;
        if (dateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The error display is turned off first and then the message is set to null. Each step
        // re-reads the binding and throws if the fragment's views are not bound.
        dateBinding.inputLayoutThird.setErrorEnabled(false);
        DateBinding dateBinding2 = this.fragment.binding;
        if (dateBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dateBinding2.inputLayoutThird.setError(null);
    }
}
