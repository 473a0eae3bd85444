/*
 * Hides the relation error on a contact form as soon as the watched text is edited, so an old
 * message disappears while the user types.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import app.databinding.ContactFormBinding;

public final class RelationErrorWatcher implements TextWatcher {
    public final FatcaFragment owner;
    public RelationErrorWatcher(FatcaFragment owner) { this.owner = owner; }

    @Override
    public final void afterTextChanged(Editable s) {
        ContactFormBinding binding = owner.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE keeps the error's layout space, and the before and on change callbacks are
        // left empty.
        binding.relationErrorView.setVisibility(View.INVISIBLE);
    }
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
