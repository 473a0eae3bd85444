package app.snackbar;

import android.view.View;

import app.callback2.InsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Keeps the bar's margins in step with the system window insets.
 */
public final class SnackbarInsetsListener implements InsetsListener {

    public final BaseTransientBottomBar bar;

    public SnackbarInsetsListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Store the insets and update the margins
        bar.m = insets.getSystemWindowInsetBottom();
        // Bottom, left and right are all stored before g() runs. The top inset is not kept.
        bar.n = insets.getSystemWindowInsetLeft();
        bar.o = insets.getSystemWindowInsetRight();
        bar.g();
        // Returns the insets unchanged.
        return insets;
    }
}
