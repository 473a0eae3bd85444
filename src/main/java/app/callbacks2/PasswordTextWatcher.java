package app.callbacks2;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import lorvabex.activity.ResetPasswordActivity;

import app.databinding.FormInputBinding;

import app.core.DateUtilsKt;
import nf.j_2;

/**
 * Revalidates the reset-password form after each edit. It enables headerText only when every check
 * passes.
 */
public final class PasswordTextWatcher implements TextWatcher {
    private final ResetPasswordActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public PasswordTextWatcher(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        FormInputBinding binding = activity.binding;

        if (binding == null) {
            j_2.i("binding");
            throw null;
        }

        TextInputLayout inputLayout = binding.primaryLayout;
        j_2.d(inputLayout, "etPasswordLayout1");

        // Errors are cleared first so that a corrected password does not keep a stale message.
        DateUtilsKt.clearError(inputLayout);
        boolean isPasswordValid = true;

        // More than 15 characters is an error; exactly 15 is allowed.
        if (String.valueOf(editable).length() > 15) {
            FormInputBinding binding2 = activity.binding;
            if (binding2 == null) {
                j_2.i("binding");
                throw null;
            }

            TextInputLayout inputLayout2 = binding2.primaryLayout;
            j_2.d(inputLayout2, "etPasswordLayout1");

            String error = activity.getString(R.string.password_max_length_error);
            j_2.d(error, "getString(...)");

            DateUtilsKt.showError(inputLayout2, error);
            isPasswordValid = false;
        }

        FormInputBinding binding3 = activity.binding;
        if (binding3 == null) {
            j_2.i("binding");
            throw null;
        }

        // The two fields are compared only once the second field has text, so an empty
        // confirmation never shows a mismatch. Otherwise its error is cleared.
        if (String.valueOf(binding3.secondaryInput.getText()).length() > 0) {
            String password1 = String.valueOf(editable);

            FormInputBinding binding4 = activity.binding;
            if (binding4 == null) {
                j_2.i("binding");
                throw null;
            }

            if (!j_2.a(password1, String.valueOf(binding4.secondaryInput.getText()))) {
                FormInputBinding binding5 = activity.binding;
                if (binding5 == null) {
                    j_2.i("binding");
                    throw null;
                }

                TextInputLayout inputLayout3 = binding5.secondaryLayout;
                j_2.d(inputLayout3, "etPasswordLayout2");

                String error = activity.getString(R.string.passwords_do_not_match);
                j_2.d(error, "getString(...)");

                DateUtilsKt.showError(inputLayout3, error);
                isPasswordValid = false;
            } else {
                FormInputBinding binding8 = activity.binding;
                if (binding8 == null) {
                    j_2.i("binding");
                    throw null;
                }
                TextInputLayout inputLayout3 = binding8.secondaryLayout;
                j_2.d(inputLayout3, "etPasswordLayout2");
                DateUtilsKt.clearError(inputLayout3);
            }
        } else {
            FormInputBinding binding9 = activity.binding;
            if (binding9 == null) {
                j_2.i("binding");
                throw null;
            }
            TextInputLayout inputLayout3 = binding9.secondaryLayout;
            j_2.d(inputLayout3, "etPasswordLayout2");
            DateUtilsKt.clearError(inputLayout3);
        }


        // updatePasswordRules is evaluated first and always runs, even when isPasswordValid is
        // already false. Both must hold for headerText to be enabled with the blue background.
        if (ResetPasswordActivity.updatePasswordRules(activity, String.valueOf(editable)) && isPasswordValid) {
            binding3 = activity.binding;
            if (binding3 == null) {
                j_2.i("binding");
                throw null;
            }
            binding3.headerText.setEnabled(true);
            Activity activity2 = activity;
            FormInputBinding binding6 = activity.binding;
            if (binding6 == null) {
                j_2.i("binding");
                throw null;
            }
            binding6.headerText.setBackground(f0.a_2.a_3.b(activity2, R.drawable.background_blue));
        } else {
            binding3 = activity.binding;
            if (binding3 == null) {
                j_2.i("binding");
                throw null;
            }
            binding3.headerText.setEnabled(false);
            Activity activity3 = activity;
            FormInputBinding binding7 = activity.binding;
            if (binding7 == null) {
                j_2.i("binding");
                throw null;
            }
            binding7.headerText.setBackground(f0.a_2.a_3.b(activity3, R.drawable.btn_disable));
        }
    }
}
