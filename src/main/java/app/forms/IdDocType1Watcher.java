/*
 * Clears any error on the fragment's tilIdDocType1 field after each change to its text, whatever
 * the new text is; the other two watcher hooks do nothing.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdDocType1Watcher implements TextWatcher {
    public IdDocType1Watcher(FactaBrokerMfuFragment factaBrokerMfuFragment) {
        this.fragment = factaBrokerMfuFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Throws NullPointerException inside the text callback if the field is missing from the
        // binding.
        TextInputLayout tilIdDocType1 = FactaBrokerMfuFragment.bindingOf(this.fragment).tilIdDocType1;
        Intrinsics.checkNotNullExpressionValue(tilIdDocType1, "tilIdDocType1");
        DateUtilsKt.clearError(tilIdDocType1);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    public final FactaBrokerMfuFragment fragment;
}
