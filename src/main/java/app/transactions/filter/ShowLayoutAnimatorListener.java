/*
 * Animator listener that makes the form's linearLayoutFirst visible as the animation starts, so
 * the layout is on screen for the whole animation rather than appearing at its end. The other
 * callbacks keep AnimatorListenerAdapter's empty defaults.
 */
package app.transactions.filter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.databinding.FormContentBinding;

public final class ShowLayoutAnimatorListener extends AnimatorListenerAdapter {

    public final FdFilterFragment owner;

    public ShowLayoutAnimatorListener(FdFilterFragment fdFilterFragment) {
        super();
        this.owner = fdFilterFragment;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        final FormContentBinding binding = owner.binding;
        binding.linearLayoutFirst.setVisibility(View.VISIBLE);
    }
}
