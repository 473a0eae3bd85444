/*
 * Hides the header's animation layout on the HomeFragment2 screen when an animator it listens to
 * ends. The fragment's binding is read only at that moment. The start, cancel and repeat callbacks
 * just reject a null animator.
 */
package app.dashboard;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.DashboardBinding5;

import kotlin.jvm.internal.Intrinsics;

final class HideOnAnimationEndListener implements Animator.AnimatorListener {
    private final HomeFragment2 fragment;

    HideOnAnimationEndListener(HomeFragment2 homeFragment2) {
        fragment = homeFragment2;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");

    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // If the binding is still unset when the animation ends, this throws
        // UninitializedPropertyAccessException instead of hiding the layout.
        DashboardBinding5 binding = fragment.binding;
        if (binding != null) {
            binding.header.animationLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");

    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");

    }
}
