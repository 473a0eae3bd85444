/*
 * Clears the error shown on the nominee-name layout of the nominee pop-up whenever the watched
 * text changes, so a validation message goes away as soon as the user edits.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import app.databinding.NomineePopUpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeNameWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeNameWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    /**
     * Both pre-change callbacks are empty. Only afterTextChanged has an effect, and it runs for
     * programmatic setText calls as well as for typing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        NomineePopUpBinding nomineePopUpBinding = this.fragment.popUpBinding;
        if (nomineePopUpBinding != null) {
            TextInputLayout tilNomineeName = nomineePopUpBinding.tilNomineeName;
            Intrinsics.checkNotNullExpressionValue(tilNomineeName, "tilNomineeName");
            DateUtilsKt.clearError(tilNomineeName);
            return;
        }
        // This is reached only when popUpBinding is null, that is, before the pop-up is bound, so
        // the watcher must not fire before then.
        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
        throw null;
    }
}
