/*
 * Revalidates the reset-password form after each edit it watches. It clears the error on
 * secondaryLayout and, once secondaryInput has text, compares the edited text with primaryInput.
 * It then runs ResetPasswordActivity.updatePasswordRules on primaryInput. headerText is enabled
 * with a blue background only when the rules pass and the check succeeds; otherwise it is disabled
 * with the disabled drawable. Every access goes through the activity's binding, which must be set
 * before the first edit.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import app.core.DateUtilsKt;
import app.databinding.FormInputBinding;
import lorvabex.activity.ResetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher2 implements TextWatcher {
    public final ResetPasswordActivity activity;

    public PasswordTextWatcher2(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ResetPasswordActivity resetPasswordActivity = activity;
        FormInputBinding formInputBinding = resetPasswordActivity.binding;
        if (formInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout textInputLayout = formInputBinding.secondaryLayout;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "etPasswordLayout2");
        // Clearing first means a mismatch error disappears as soon as the entries agree; it is
        // shown again below only on a fresh mismatch.
        DateUtilsKt.clearError(textInputLayout);
        FormInputBinding formInputBinding2 = resetPasswordActivity.binding;
        if (formInputBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // While secondaryInput is empty, no comparison is made and passwordsMatch stays true, so
        // no mismatch error appears yet.
        boolean repeatEntered = String.valueOf(formInputBinding2.secondaryInput.getText()).length() > 0;
        boolean passwordsMatch = true;
        if (repeatEntered) {
            String text = String.valueOf(s);
            FormInputBinding formInputBinding3 = resetPasswordActivity.binding;
            if (formInputBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The comparison with the edited text s is exact and case-sensitive: primary Abc1 and
            // s abc1 count as a mismatch.
            passwordsMatch = Intrinsics.areEqual(text, String.valueOf(formInputBinding3.primaryInput.getText()));
        }
        boolean valid;
        // A mismatch shows the error on secondaryLayout and forces valid to false, so the length
        // rule is not consulted.
        if (!passwordsMatch) {
            FormInputBinding formInputBinding4 = resetPasswordActivity.binding;
            if (formInputBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout textInputLayout2 = formInputBinding4.secondaryLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "etPasswordLayout2");
            String string = resetPasswordActivity.getString(R.string.passwords_do_not_match);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DateUtilsKt.showError(textInputLayout2, string);
            valid = false;
        } else {
            FormInputBinding formInputBinding5 = resetPasswordActivity.binding;
            if (formInputBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // When the entries agree, the value that TextRoutines.textLength returns for primaryInput must be at
            // most 15. A value of 15 passes and 16 fails.
            valid = androidx.activity.TextRoutines.textLength(formInputBinding5.primaryInput) <= 15;
        }
        FormInputBinding formInputBinding6 = resetPasswordActivity.binding;
        if (formInputBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View button;
        int drawableRes;
        // updatePasswordRules sits left of &&, so it runs on every edit even when valid is already
        // false. Example: the rules pass but the entries differ, so valid is false and the button
        // is disabled.
        if (ResetPasswordActivity.updatePasswordRules(resetPasswordActivity, String.valueOf(formInputBinding6.primaryInput.getText())) && valid) {
            FormInputBinding formInputBinding7 = resetPasswordActivity.binding;
            if (formInputBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The enabled state and background are chosen in the same branch, so they always agree
            // after this method.
            formInputBinding7.headerText.setEnabled(true);
            FormInputBinding formInputBinding8 = resetPasswordActivity.binding;
            if (formInputBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            button = formInputBinding8.headerText;
            drawableRes = R.drawable.background_blue;
        } else {
            FormInputBinding formInputBinding7 = resetPasswordActivity.binding;
            if (formInputBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formInputBinding7.headerText.setEnabled(false);
            FormInputBinding formInputBinding8 = resetPasswordActivity.binding;
            if (formInputBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            button = formInputBinding8.headerText;
            drawableRes = R.drawable.btn_disable;
        }
        // One background assignment serves both branches, using the drawable picked above.
        button.setBackground(ContextCompat.getDrawable(resetPasswordActivity, drawableRes));
    }

    /**
     * Only afterTextChanged reacts; the other two callbacks are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
