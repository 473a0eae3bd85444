/*
 * Animator listener whose only action is hiding the owning fragment's menu overlay when an
 * animation ends; the start, repeat and cancel callbacks are empty.
 */
package app.dashboard.menu;

import android.animation.Animator;

import android.view.View;
import app.databinding.DrawerHomeBinding;

public final class AnimationHideListener implements Animator.AnimatorListener {

    public final BrokerSipFragment owner;

    public AnimationHideListener(BrokerSipFragment brokerSipFragment) {
        this.owner = brokerSipFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The binding is read when the animation ends, not when the listener is built, so the
        // fragment's view binding must still be set at that moment.
        DrawerHomeBinding drawerHomeBinding = this.owner.binding;
        // Once the animation finishes the overlay is gone: it takes no space and receives no
        // touches.
        drawerHomeBinding.menuContent.overlayView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
