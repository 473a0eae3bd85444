/*
 * A text watcher that calls clearError on the nominee mobile layout of the fragment's popup
 * binding after every edit. The before- and on-change callbacks do nothing.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

public final class NomineeMobileTextWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeMobileTextWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // popUpBinding is read on each change, not at construction, so it must exist once typing
        // starts.
        TextInputLayout tilNomineeMobile = fragment.popUpBinding.tilNomineeMobile;
        DateUtilsKt.clearError(tilNomineeMobile);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
