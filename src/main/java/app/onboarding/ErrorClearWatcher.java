/*
 * Text watcher that hides the contact form's error view after every edit of a watched field, so an
 * old validation message disappears on the next keystroke.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import app.databinding.ContactFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearWatcher implements TextWatcher {
    public final FatcaFragment fragment;

    public ErrorClearWatcher(FatcaFragment fatcaFragment) {
        this.fragment = fatcaFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ContactFormBinding contactFormBinding = this.fragment.binding;
        if (contactFormBinding != null) {
            // INVISIBLE rather than GONE keeps the view's space, so the form layout does not
            // shift.
            contactFormBinding.errorView.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
