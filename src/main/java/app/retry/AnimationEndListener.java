/*
 * Swaps the filter panel for the results view when an animation finishes, by setting visibility
 * directly on the fields of the MyOrdersActivity it was built with.
 */
package app.retry;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;

import lorvabex.common.allorderstatus.MyOrdersActivity;

/**
 * Fires when the filter-panel exit animation completes.
 * Hides the filter panel and shows the results view.
 */
public final class AnimationEndListener implements Animation.AnimationListener {

    public final MyOrdersActivity activity;

    public AnimationEndListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE also takes the panel out of layout, so the results view can use its space instead
        // of sitting below an empty gap.
        activity.filterPanel.setVisibility(View.GONE);
        activity.resultsView.setVisibility(View.VISIBLE);
        boolean pending = activity.animationPending;
    }

    /**
     * Only the end of the animation matters here; start and repeat do nothing.
     */
    @Override public final void onAnimationStart(Animation animation) {}
    @Override public final void onAnimationRepeat(Animation animation) {}
}
