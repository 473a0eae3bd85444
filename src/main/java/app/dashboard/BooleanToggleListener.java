/*
 * Reacts to a compound button's checked state on a HomeFragment2. It shows or hides the nested
 * options container in the fragment's binding, then saves the new state to the fragment's
 * UserSession. The kind value fixed at construction picks a switch branch, but kind 0 and every
 * other value run the same steps here. The fragment's binding and session must both be set before
 * the first change arrives.
 */
package app.dashboard;

import android.view.View;
import android.widget.CompoundButton;

import app.core.UserSession;
import app.databinding.DashboardBinding5;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fragment whose binding and session are read afresh on every change, not captured at
     * construction.
     */
    public final HomeFragment2 owner;
    /**
     * Branch selector set once in the constructor: 0 reaches the first case and any other value
     * reaches the default case.
     */
    public final int kind;

    public BooleanToggleListener(HomeFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                HomeFragment2 homeFragment = owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // binding must be initialised before the toggle fires, or
                // UninitializedPropertyAccessException is thrown.
                if (isChecked) {
                    // Checked maps to View.VISIBLE and unchecked to View.GONE, so isChecked true
                    // shows optionsContainer and false removes it from layout.
                    DashboardBinding5 dashboardBinding5 = homeFragment.binding;
                    if (dashboardBinding5 == null) {
                        // The call throws UninitializedPropertyAccessException naming "binding",
                        // so the throw null after it is not reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dashboardBinding5.contentLayout.optionsLayout.optionsContainer.setVisibility(View.VISIBLE);
                } else {
                    DashboardBinding5 dashboardBinding52 = homeFragment.binding;
                    if (dashboardBinding52 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dashboardBinding52.contentLayout.optionsLayout.optionsContainer.setVisibility(View.GONE);
                }
                // The session is written only after the visibility change, so a null session makes
                // checkNotNull throw NullPointerException with the container already updated but
                // the state unsaved.
                UserSession session = homeFragment.session;
                Intrinsics.checkNotNull(session);
                session.setToggleState(isChecked);
                break;
            default:
                // Any kind other than 0 arrives here and repeats the case-0 steps against the same
                // owner.
                HomeFragment2 homeFragmentGoal = this.owner;
                Intrinsics.checkNotNullParameter(homeFragmentGoal, "this$0");
                if (isChecked) {
                    DashboardBinding5 dashboardBinding5 = homeFragmentGoal.binding;
                    if (dashboardBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dashboardBinding5.contentLayout.optionsLayout.optionsContainer.setVisibility(View.VISIBLE);
                } else {
                    DashboardBinding5 dashboardBinding52 = homeFragmentGoal.binding;
                    if (dashboardBinding52 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dashboardBinding52.contentLayout.optionsLayout.optionsContainer.setVisibility(View.GONE);
                }
                UserSession goalSession = homeFragmentGoal.session;
                Intrinsics.checkNotNull(goalSession);
                goalSession.setToggleState(isChecked);
                break;
        }
    }
}
