package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilCountry2 after every edit, so a stale validation message goes away as
 * soon as the user changes that field.
 */
public final class Country2Watcher implements TextWatcher {
    public Country2Watcher(FactaBrokerMfuFragment factaBrokerMfuFragment) {
        this.fragment = factaBrokerMfuFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout tilCountry2 = FactaBrokerMfuFragment.bindingOf(this.fragment).tilCountry2;
        Intrinsics.checkNotNullExpressionValue(tilCountry2, "tilCountry2");
        DateUtilsKt.clearError(tilCountry2);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    public final FactaBrokerMfuFragment fragment;
}
