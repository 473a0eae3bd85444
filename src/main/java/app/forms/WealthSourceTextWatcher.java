/*
 * Text watcher for FactaBrokerMfuFragment that clears the error on the tilWealthSource input
 * layout after every edit, through DateUtilsKt.clearError. The before-change and on-change
 * callbacks do nothing.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WealthSourceTextWatcher implements TextWatcher {
    public final FactaBrokerMfuFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public WealthSourceTextWatcher(FactaBrokerMfuFragment bankDetailsFragment) {
        this.fragment = bankDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        FactaBrokerMfuFragment bankDetailsFragment = this.fragment;
        // The layout is looked up through the static bindingOf on each change rather than cached
        // in this watcher.
        TextInputLayout layoutInline = FactaBrokerMfuFragment.bindingOf(bankDetailsFragment).tilWealthSource;
        Intrinsics.checkNotNullExpressionValue(layoutInline, "tilWealthSource");
        DateUtilsKt.clearError(layoutInline);
    }
}
