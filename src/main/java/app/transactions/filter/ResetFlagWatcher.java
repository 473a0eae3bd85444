/*
 * Text watcher that clears the fragment's isSuggestionSelected flag after any change to the
 * watched field, including a programmatic setText, so a value counts as selected only until the
 * text next changes.
 */
package app.transactions.filter;

import android.text.Editable;
import android.text.TextWatcher;

public final class ResetFlagWatcher implements TextWatcher {

    public final FdFilterFragment owner;

    public ResetFlagWatcher(FdFilterFragment fdFilterFragment) {
        this.owner = fdFilterFragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        owner.isSuggestionSelected = false;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
