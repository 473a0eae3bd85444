/*
 * Animator listener that hides the animation view in the owner's included layout once an animation
 * ends; the other three callbacks do nothing.
 */
package app.dashboard.menu;

import android.animation.Animator;
import android.view.View;

import app.databinding.DashboardBaseBinding;

public final class HideViewAnimatorListener implements Animator.AnimatorListener {
    public final BrokerPaymentFragment owner;

    public HideViewAnimatorListener(BrokerPaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The binding is read from the owner at end time, so it must still be set then;
        // Animator.cancel reports onAnimationEnd after onAnimationCancel, so a cancelled animation
        // hides the view too.
        DashboardBaseBinding binding = owner.binding;
        binding.includedLayout.animationView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
