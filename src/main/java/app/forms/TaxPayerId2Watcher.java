/*
 * Clears the error on the fragment's tilTaxPayerId2 field after each change to the watched text,
 * including ones made in code; the value itself is not checked.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaxPayerId2Watcher implements TextWatcher {
    public TaxPayerId2Watcher(FactaBrokerMfuFragment factaBrokerMfuFragment) {
        this.fragment = factaBrokerMfuFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Throws, through the null check below, inside the text callback if the binding lacks this
        // field.
        TextInputLayout tilTaxPayerId2 = FactaBrokerMfuFragment.bindingOf(this.fragment).tilTaxPayerId2;
        Intrinsics.checkNotNullExpressionValue(tilTaxPayerId2, "tilTaxPayerId2");
        DateUtilsKt.clearError(tilTaxPayerId2);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public final FactaBrokerMfuFragment fragment;
}
