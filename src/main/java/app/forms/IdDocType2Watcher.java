/*
 * After each edit of the watched text, including ones made in code, removes the error from the
 * fragment's tilIdDocType2 field; the new text is not checked.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdDocType2Watcher implements TextWatcher {
    public IdDocType2Watcher(FactaBrokerMfuFragment factaBrokerMfuFragment) {
        this.fragment = factaBrokerMfuFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The null check below throws, inside the text callback, if the binding lacks this field.
        TextInputLayout tilIdDocType2 = FactaBrokerMfuFragment.bindingOf(this.fragment).tilIdDocType2;
        Intrinsics.checkNotNullExpressionValue(tilIdDocType2, "tilIdDocType2");
        DateUtilsKt.clearError(tilIdDocType2);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    public final FactaBrokerMfuFragment fragment;
}
