/*
 * Wraps an Animation in a Runnable whose run cancels it, so the cancel can be scheduled like any
 * other task.
 */
package ui.broker;

import android.view.animation.Animation;

public final class CancelAnimationRunnable implements Runnable {
    public final Animation animation;

    public CancelAnimationRunnable(Animation animation) {
        this.animation = animation;
    }

    @Override
    public final void run() {
        this.animation.cancel();
    }
}
