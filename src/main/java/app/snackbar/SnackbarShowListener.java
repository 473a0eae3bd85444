/*
 * Sets the content layout's n view, and its o view when visible, transparent and fades them in
 * over bar.a milliseconds when the animator it listens to starts, then calls the bar's e() when
 * that animator ends.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Fades the message and the action of the bar in while it is shown.
 */
public final class SnackbarShowListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarShowListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        final int animationDuration = bar.c;
        final int fadeDuration = bar.a;
        final SnackbarContentLayout layout = (SnackbarContentLayout) bar.j;

        // The fade ends together with the show animation
        layout.n.setAlpha(0.0F);
        // The delay is bar.c minus bar.a: with c = 250 and a = 180 the fade waits 70 ms and runs
        // from 70 to 250 ms. A bar.a larger than bar.c gives a negative delay, which
        // ViewPropertyAnimator rejects with an exception.
        layout.n.animate().alpha(1.0F).setDuration(fadeDuration).setInterpolator(layout.p)
                .setStartDelay(animationDuration - fadeDuration).start();
        if (layout.o.getVisibility() == View.VISIBLE) {
            layout.o.setAlpha(0.0F);
            layout.o.animate().alpha(1.0F).setDuration(fadeDuration).setInterpolator(layout.p)
                    .setStartDelay(animationDuration - fadeDuration).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.e();
    }
}
