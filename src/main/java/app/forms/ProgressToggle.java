/*
 * Kotlin one-argument function that switches a lookup field between busy and idle. Busy clears the
 * layout's error and helper text, shows the progress bar, disables the input and the fragment's
 * submit button and gives the button the disabled background; idle reverses the bar, input and
 * button. The generic invoke ignores calls once the fragment is no longer added.
 */
package app.forms;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import app.core.DateUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressToggle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TextInputEditText input;
    public final TextInputLayout layout;
    public final ProgressBar progressBar;
    public final PanKycStep1Fragment fragment;

    public ProgressToggle(TextInputLayout textInputLayout, ProgressBar progressBar, TextInputEditText textInputEditText, PanKycStep1Fragment panKycStep1Fragment) {
        // Arity 1 tells Kotlin's Lambda base how many arguments invoke takes.
        super(1);
        this.layout = textInputLayout;
        this.progressBar = progressBar;
        this.input = textInputEditText;
        this.fragment = panKycStep1Fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        // Returning early for a fragment that is not added keeps requireActivity from throwing
        // IllegalStateException.
        if (!this.fragment.isAdded()) return Unit.INSTANCE;
        // The argument must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public void invoke(boolean busy) {
        View submitButton;
        Context requireActivity;
        int backgroundRes;
        if (busy) {
            DateUtilsKt.clearError(this.layout);
            DateUtilsKt.clearHelperText(this.layout);
            this.progressBar.setVisibility(View.VISIBLE);
            this.input.setEnabled(false);
            PanKycStep1Fragment.getBinding(this.fragment).submitButton.setEnabled(false);
            submitButton = PanKycStep1Fragment.getBinding(this.fragment).submitButton;
            requireActivity = this.fragment.requireActivity();
            backgroundRes = R.drawable.btn_disable;
        } else {
            // Idle leaves the cleared error and helper text as they are; only busy clears them.
            this.progressBar.setVisibility(View.GONE);
            this.input.setEnabled(true);
            PanKycStep1Fragment.getBinding(this.fragment).submitButton.setEnabled(true);
            submitButton = PanKycStep1Fragment.getBinding(this.fragment).submitButton;
            requireActivity = this.fragment.requireActivity();
            backgroundRes = R.drawable.background_blue;
        }
        // Both branches end here so the background matches the enabled state: btn_disable when
        // busy, background_blue when idle.
        submitButton.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity, backgroundRes));
    }
}
