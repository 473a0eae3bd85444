package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the text of tilGuardianName against the fragment's panPattern after every edit.
 */
public final class GuardianNameWatcher implements TextWatcher {
    public GuardianNameWatcher(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The edited text must be non-null here.
        Intrinsics.checkNotNull(s);
        // The whole text must match panPattern. A mismatch shows the special-characters error,
        // which stays until the text matches again.
        if (!this.fragment.panPattern.matches(s)) {
            TextInputLayout tilGuardianName = PanKycStep1Fragment.panKycBindingOf(this.fragment).tilGuardianName;
            Intrinsics.checkNotNullExpressionValue(tilGuardianName, "tilGuardianName");
            String string = this.fragment.getString(R.string.special_characters_allowed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DateUtilsKt.showError(tilGuardianName, string);
            return;
        }
        TextInputLayout tilGuardianName = PanKycStep1Fragment.panKycBindingOf(this.fragment).tilGuardianName;
        Intrinsics.checkNotNullExpressionValue(tilGuardianName, "tilGuardianName");
        DateUtilsKt.clearError(tilGuardianName);
    }

    public final PanKycStep1Fragment fragment;
}
