/*
 * Hides the header's animation layout on the AppConstants screen once an animator it listens to
 * finishes. The fragment's binding is read only at that moment. The start, cancel and repeat
 * callbacks just reject a null animator and do nothing else.
 */
package app.dashboard;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.ClientHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class DashboardAnimatorListener implements Animator.AnimatorListener {
    @NotNull
    private final AppConstants fragment;

    DashboardAnimatorListener(@NotNull AppConstants fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");

    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The binding is read when the animation ends, not at construction, so it must be set by
        // then; if it is still null this throws UninitializedPropertyAccessException instead of
        // hiding the layout. Android also calls onAnimationEnd after a cancel, so a cancelled
        // animation hides the layout too.
        ClientHomeBinding binding = fragment.binding;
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
