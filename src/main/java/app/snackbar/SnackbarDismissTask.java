package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Runs the bar's {@code d()} step when posted.
 */
public final class SnackbarDismissTask implements Runnable {

    public final BaseTransientBottomBar bar;

    public SnackbarDismissTask(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        // Same step SnackbarHideListener runs when the hide animation ends.
        bar.d();
    }
}
