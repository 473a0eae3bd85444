/*
 * Fades the content layout's n view, and its o view when visible, from opaque to transparent over
 * bar.b milliseconds when the animator it listens to starts, and calls the bar's d() when that
 * animator ends.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Fades the message and the action of the bar out while it is hidden.
 */
public final class SnackbarHideListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarHideListener(BaseTransientBottomBar bar, int i) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        final int fadeDuration = bar.b;
        // bar.j must be a SnackbarContentLayout or this cast throws; both fades start at once,
        // with no delay.
        final SnackbarContentLayout layout = (SnackbarContentLayout) bar.j;

        layout.n.setAlpha(1.0F);
        layout.n.animate().alpha(0.0F).setDuration(fadeDuration).setInterpolator(layout.p)
                .setStartDelay(0).start();
        // o is skipped while not visible, so a hidden one keeps its current alpha.
        if (layout.o.getVisibility() == View.VISIBLE) {
            layout.o.setAlpha(1.0F);
            layout.o.animate().alpha(0.0F).setDuration(fadeDuration).setInterpolator(layout.p)
                    .setStartDelay(0).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.d();
    }
}
