/*
 * All of the watcher's work happens in afterTextChanged. Any edit, even one that leaves the
 * address invalid, removes the error that validation put on tilEmail.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

/** The PAN/KYC step's email field: an edit clears the error on its layout. */
public final class ErrorClearWatcherTwo implements TextWatcher {
    public final PanKycFragment owner;

    public ErrorClearWatcherTwo(PanKycFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.binding.tilEmail.setError(null);
        // Setting the error to null removes the message. Disabling the error also removes the
        // space the layout keeps for it.
        owner.binding.tilEmail.setErrorEnabled(false);
    }
}
