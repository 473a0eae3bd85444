/*
 * Checks the minor's name after each edit on PanKycStep1Fragment: a match with the fragment's
 * panPattern clears the error on tilMinorName, and a mismatch shows the special-characters
 * message.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import app.core.DateUtilsKt;

public final class MinorNameWatcher implements TextWatcher {
    public final PanKycStep1Fragment fragment;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null", so this line does not throw;
        // that text is then tested against the pattern.
        String typedValue = String.valueOf(editable);
        if (this.fragment.panPattern.matches(typedValue)) {
            TextInputLayout tilMinorName = PanKycStep1Fragment.getBinding(this.fragment).tilMinorName;
            DateUtilsKt.clearError(tilMinorName);
        } else {
            TextInputLayout tilMinorName = PanKycStep1Fragment.getBinding(this.fragment).tilMinorName;
            DateUtilsKt.showError(tilMinorName, this.fragment.getString(R.string.special_characters_allowed));
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence source, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence source, int start, int before, int count) {
    }

    /**
     * The fragment is held only to reach its binding, pattern and string resources.
     */
    public MinorNameWatcher(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }
}
