/*
 * Revalidates the registration password after every edit and enables or disables submit
 * accordingly. Each pass clears the password error and scrolls the form, then flags a password
 * longer than 15 characters. It compares the password with the text of usernameEditText and shows
 * any mismatch on the confirm field, then asks RegisterActivity.updatePasswordRules for the
 * remaining rules. Submit is enabled with the active background only when all checks pass;
 * otherwise it is disabled with the inactive background. Every access to binding checks it first,
 * so a run before binding is set throws.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import app.databinding.SignInBinding;

import lorvabex.activity.RegisterActivity;

import app.core.DateUtilsKt;

public final class PasswordTextWatcher3 implements TextWatcher {
    public final RegisterActivity activity;

    public PasswordTextWatcher3(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SignInBinding signInBinding = this.activity.binding;
        if (signInBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw on the next
            // line is never reached; the same pattern repeats at each binding access below.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout textInputLayout = signInBinding.tilPassword;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilPassword");
        // The old error is cleared first so it does not linger once the text becomes valid; the
        // length check below sets it again when needed.
        DateUtilsKt.clearError(textInputLayout);
        SignInBinding signInBinding2 = this.activity.binding;
        if (signInBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        signInBinding2.scrollView.setSmoothScrollingEnabled(true);
        SignInBinding signInBinding3 = this.activity.binding;
        if (signInBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ScrollView scrollView = signInBinding3.scrollView;
        if (signInBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getBottom is the ScrollView's bottom edge within its parent, and it is used here as the
        // target y on every keystroke.
        scrollView.smoothScrollTo(0, scrollView.getBottom());
        boolean rulesMet;
        // More than 15 characters is an error: 15 passes, 16 fails. rulesMet stays true only while every
        // check has passed.
        if (String.valueOf(editable).length() > 15) {
            SignInBinding signInBinding5 = this.activity.binding;
            if (signInBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout textInputLayout2 = signInBinding5.tilPassword;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilPassword");
            String string = this.activity.getString(R.string.password_max_length_error);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DateUtilsKt.showError(textInputLayout2, string);
            // A failed length check still lets the match check and the rule update below run.
            rulesMet = false;
        } else {
            rulesMet = true;
        }
        SignInBinding signInBinding6 = this.activity.binding;
        if (signInBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean mismatch = false;
        // The match check is skipped while the other field is empty, so typing the password first
        // shows no mismatch.
        if (String.valueOf(signInBinding6.usernameEditText.getText()).length() > 0) {
            String string2 = String.valueOf(editable);
            SignInBinding signInBinding7 = this.activity.binding;
            if (signInBinding7 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The comparison is exact and case-sensitive: "Abc" against "abc" counts as a
            // mismatch.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(string2, String.valueOf(signInBinding7.usernameEditText.getText()))) {
                SignInBinding signInBinding8 = this.activity.binding;
                if (signInBinding8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout3 = signInBinding8.tilConfirmPassword;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilConfirmPassword");
                String string3 = this.activity.getString(R.string.passwords_do_not_match);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                DateUtilsKt.showError(textInputLayout3, string3);
                rulesMet = false;
                mismatch = true;
            }
        }
        // When there is no mismatch, including when the other field is empty, the confirm error is
        // cleared.
        if (!mismatch) {
            SignInBinding signInBinding9 = this.activity.binding;
            if (signInBinding9 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout textInputLayout4 = signInBinding9.tilConfirmPassword;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout4, "tilConfirmPassword");
            DateUtilsKt.clearError(textInputLayout4);
        }
        RegisterActivity registerActivity;
        View submitButton;
        int background;
        // updatePasswordRules is evaluated before rulesMet, so it runs on every edit even after a length
        // or match failure. Submit is enabled only if both are true.
        if (RegisterActivity.updatePasswordRules(this.activity, String.valueOf(editable)) && rulesMet) {
            SignInBinding signInBinding10 = this.activity.binding;
            if (signInBinding10 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: a 12-character password that matches the other field and passes
            // updatePasswordRules reaches this line; a 16-character one goes to the else branch
            // even if the rules pass.
            signInBinding10.submitButton.setEnabled(true);
            registerActivity = this.activity;
            SignInBinding signInBinding11 = registerActivity.binding;
            if (signInBinding11 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            submitButton = signInBinding11.submitButton;
            background = R.drawable.btn_active;
        } else {
            SignInBinding signInBinding12 = this.activity.binding;
            if (signInBinding12 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            signInBinding12.submitButton.setEnabled(false);
            registerActivity = this.activity;
            SignInBinding signInBinding13 = registerActivity.binding;
            if (signInBinding13 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            submitButton = signInBinding13.submitButton;
            background = R.drawable.btn_inactive;
        }
        // The drawable is chosen in the branch above, so the background always matches the enabled
        // state set there.
        submitButton.setBackground(androidx.core.content.ContextCompat.getDrawable(registerActivity, background));
    }
}
