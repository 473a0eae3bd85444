/*
 * Hides the form's error text as soon as a watched field is edited, so an earlier validation
 * message disappears while the user types. Only afterTextChanged acts; the other two callbacks do
 * nothing. The fragment's binding is read on every change, so the watcher must only fire after
 * that binding is set.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.ContactFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHidingWatcher implements TextWatcher {
    public final FatcaFragment fragment;

    public ErrorHidingWatcher(FatcaFragment fatcaFragment) {
        this.fragment = fatcaFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ContactFormBinding contactFormBinding = this.fragment.binding;
        if (contactFormBinding != null) {
            // INVISIBLE rather than GONE keeps the error line's space reserved, so the layout does
            // not shift when the error is hidden.
            contactFormBinding.errorText.setVisibility(View.INVISIBLE);
        } else {
            // Reached only while the binding is still null; the Kotlin helper throws the
            // uninitialized-property error, and throw null just satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count,
                                        int after
    ) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
