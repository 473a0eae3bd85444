/*
 * Validates the password after each edit and keeps the headerText view's enabled state and
 * background in step with the result. afterTextChanged clears the primary error, flags text over
 * 15 characters and compares the text with the confirmation field. It enables headerText with the
 * blue background only when ResetPasswordActivity.updatePasswordRules accepts the text and neither
 * check failed. Every access to the activity's binding is rechecked, so a binding that is still
 * null throws UninitializedPropertyAccessException.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import lorvabex.activity.ResetPasswordActivity;

import app.databinding.FormInputBinding;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {
    /**
     * Activity whose binding holds both password fields and headerText; the binding is read fresh
     * on each use.
     */
    private final ResetPasswordActivity activity;

    /**
     * Only the finished text is validated, so the before and during hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public PasswordTextWatcher(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        FormInputBinding binding = activity.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextInputLayout inputLayout = binding.primaryLayout;
        Intrinsics.checkNotNullExpressionValue(inputLayout, "etPasswordLayout1");

        // Errors are cleared first so each edit judges the text from scratch; without this a
        // corrected password would keep its old error.
        DateUtilsKt.clearError(inputLayout);
        boolean isPasswordValid = true;

        // The limit is inclusive: 15 characters pass, while 16 set the max-length error on the
        // primary layout and mark the password invalid.
        if (String.valueOf(editable).length() > 15) {
            FormInputBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            TextInputLayout inputLayout2 = binding2.primaryLayout;
            Intrinsics.checkNotNullExpressionValue(inputLayout2, "etPasswordLayout1");

            String error = activity.getString(R.string.password_max_length_error);
            Intrinsics.checkNotNullExpressionValue(error, "getString(...)");

            DateUtilsKt.showError(inputLayout2, error);
            isPasswordValid = false;
        }

        FormInputBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The confirmation field is compared only when it has text. For example, edited text
        // abc123 against confirmation abc12 puts the mismatch error on the secondary layout, equal
        // text clears it, and an empty confirmation clears it without comparing.
        if (String.valueOf(binding3.secondaryInput.getText()).length() > 0) {
            String password1 = String.valueOf(editable);

            FormInputBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            if (!Intrinsics.areEqual(password1, String.valueOf(binding4.secondaryInput.getText()))) {
                FormInputBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextInputLayout inputLayout3 = binding5.secondaryLayout;
                Intrinsics.checkNotNullExpressionValue(inputLayout3, "etPasswordLayout2");

                String error = activity.getString(R.string.passwords_do_not_match);
                Intrinsics.checkNotNullExpressionValue(error, "getString(...)");

                DateUtilsKt.showError(inputLayout3, error);
                isPasswordValid = false;
            } else {
                FormInputBinding binding8 = activity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout inputLayout3 = binding8.secondaryLayout;
                Intrinsics.checkNotNullExpressionValue(inputLayout3, "etPasswordLayout2");
                DateUtilsKt.clearError(inputLayout3);
            }
        } else {
            FormInputBinding binding9 = activity.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout inputLayout3 = binding9.secondaryLayout;
            Intrinsics.checkNotNullExpressionValue(inputLayout3, "etPasswordLayout2");
            DateUtilsKt.clearError(inputLayout3);
        }


        // updatePasswordRules runs first and on every edit, even after a length or mismatch error,
        // because && evaluates its left side before isPasswordValid. A false from either side
        // disables headerText and gives it the btn_disable background.
        if (ResetPasswordActivity.updatePasswordRules(activity, String.valueOf(editable)) && isPasswordValid) {
            binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.headerText.setEnabled(true);
            FormInputBinding binding6 = activity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.headerText.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.background_blue));
        } else {
            binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.headerText.setEnabled(false);
            FormInputBinding binding7 = activity.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.headerText.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.btn_disable));
        }
    }
}
