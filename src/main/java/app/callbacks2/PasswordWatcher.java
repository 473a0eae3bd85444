/*
 * Re-validates the registration form on each change of the watched field and turns the submit
 * button on or off. Each pass clears the error on usernameLayout, scrolls the form to the bottom
 * and compares the watched text with captchaEditText. It then checks the length of captchaEditText
 * and asks RegisterActivity.updatePasswordRules about that text. All views come from the
 * activity's binding, which must be set before any text change, or each access throws.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import app.core.DateUtilsKt;
import app.databinding.SignInBinding;
import lorvabex.activity.RegisterActivity;

public final class PasswordWatcher implements TextWatcher {

    /**
     * The activity owns the binding, which is re-read before every view access instead of being
     * kept here.
     */
    public final RegisterActivity activity;

    public PasswordWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SignInBinding signInBinding = activity.binding;
        boolean valid = true;
        if (signInBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout tilConfirmPassword = signInBinding.usernameLayout;
        // Clearing first means an error from an earlier keystroke disappears once the texts match
        // again.
        DateUtilsKt.clearError(tilConfirmPassword);
        SignInBinding signInBinding2 = activity.binding;
        if (signInBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ScrollView scrollView = signInBinding2.scrollView;
        // Scrolling to the ScrollView's own bottom coordinate keeps the lower fields and the
        // button in view while typing.
        scrollView.smoothScrollTo(0, scrollView.getBottom());
        // An empty watched field skips the comparison, so clearing it never shows the mismatch
        // error. valid then rests only on the checks below.
        boolean hasText = String.valueOf(editable).length() > 0;
        if (hasText) {
            String confirmText = String.valueOf(editable);
            SignInBinding binding3 = activity.binding;
            if (binding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: watched text "abc" against captchaEditText "abd" shows
            // passwords_do_not_match and sets valid to false. That skips the length check and
            // leads to the disabled button.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(confirmText, String.valueOf(binding3.captchaEditText.getText()))) {
                SignInBinding signInBinding3 = activity.binding;
                if (signInBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout tilConfirmPassword2 = signInBinding3.usernameLayout;
                DateUtilsKt.showError(tilConfirmPassword2, activity.getString(R.string.passwords_do_not_match));
                valid = false;
            }
        }
        // The length limit is only checked when the confirmation matches
        if (valid) {
            SignInBinding binding4 = activity.binding;
            if (binding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The value from TextRoutines.textLength for captchaEditText must be at most 15 for valid to stay true.
            valid = androidx.activity.TextRoutines.textLength(binding4.captchaEditText) <= 15;
        }
        RegisterActivity activity2 = activity;
        SignInBinding binding5 = activity2.binding;
        if (binding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // updatePasswordRules is evaluated before valid, so it runs on every change even when the
        // texts differ. Submit is enabled only when it returns true and valid holds.
        if (RegisterActivity.updatePasswordRules(activity2, String.valueOf(binding5.captchaEditText.getText())) && valid) {
            SignInBinding binding6 = activity.binding;
            if (binding6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View button = binding6.submitButton;
            button.setEnabled(true);
            RegisterActivity activity3 = activity;
            SignInBinding binding7 = activity3.binding;
            if (binding7 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View button2 = binding7.submitButton;
            // The background is swapped together with the enabled state, so the button's look
            // follows it.
            button2.setBackground(androidx.core.content.ContextCompat.getDrawable(activity3, R.drawable.btn_active));
            return;
        }
        SignInBinding binding8 = activity.binding;
        if (binding8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View button3 = binding8.submitButton;
        // Every failed check ends here. For example, matching texts whose textLength is 16 disable
        // the button.
        button3.setEnabled(false);
        RegisterActivity activity4 = activity;
        SignInBinding binding9 = activity4.binding;
        if (binding9 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View button4 = binding9.submitButton;
        button4.setBackground(androidx.core.content.ContextCompat.getDrawable(activity4, R.drawable.btn_inactive));
    }
}
