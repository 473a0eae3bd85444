/*
 * TextWatcher that calls the fragment's updateSubmitButton with the current text on every change.
 * The before and after hooks do nothing.
 */
package peltaren;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final CasOtpAuthenticateFragment fragment;

    public SearchTextWatcher(CasOtpAuthenticateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // String.valueOf passes the whole current text, not just the changed range, so the button
        // state follows the full field.
        this.fragment.updateSubmitButton(String.valueOf(s));
    }
}
