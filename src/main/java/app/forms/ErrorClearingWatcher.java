/*
 * Clears the error on a FactaBrokerMfuFragment's input layout after each text change, so an
 * earlier validation message disappears as soon as the user edits.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

public final class ErrorClearingWatcher implements TextWatcher {

    public final FactaBrokerMfuFragment host;

    public ErrorClearingWatcher(FactaBrokerMfuFragment host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after every edit, whether the new text is valid, invalid or empty.
        FactaBrokerMfuFragment.bindingOf(this.host).inputLayout.setErrorEnabled(false);
        FactaBrokerMfuFragment.bindingOf(this.host).inputLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
