package peltaren;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-evaluates the submit button on every change to the watched field; the before and after
 * callbacks do nothing.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final CasOtpAuthenticateFragment fragment;

    public SearchTextWatcher(CasOtpAuthenticateFragment casOtpAuthenticateFragment) {
        this.fragment = casOtpAuthenticateFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
        CasOtpAuthenticateFragment casOtpAuthenticateFragment = this.fragment;
        // String.valueOf turns a null sequence into the text "null" rather than throwing.
        String valueOf = String.valueOf(charSequence);
        int i4 = 0;
        casOtpAuthenticateFragment.updateSubmitButton(valueOf);
    }
}
