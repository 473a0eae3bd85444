/*
 * Routes a checked-state change to one of four fragment types, chosen by kind and reached by
 * casting the BaseFragment. Kind 0 toggles a DashboardScreen's options view and session state.
 * Kinds 1 and 2 save a popup image path on their fragment's session when checked. Any other kind
 * hides an StpFragment2's recurring views while checked. A fragment whose type does not match kind
 * makes the cast throw ClassCastException.
 */
package app.dashboard;

import android.view.View;
import android.widget.CompoundButton;

import app.core.UserSession;
import app.invest.StpFragment2;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseFragment fragment;
    public final int kind;

    public FragmentToggleListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                DashboardScreen dashboardScreen = (DashboardScreen) fragment;
                // Checked maps to View.VISIBLE and unchecked to View.GONE, and the view changes
                // before the session is written.
                dashboardScreen.optionsView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                dashboardScreen.userSession.setToggleState(isChecked);
                break;
            case 1:
                HomeFragment2 homeFragment = (HomeFragment2) fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Unchecking stores nothing, so a popup path saved earlier stays in the session.
                if (isChecked) {
                    UserSession homeSession = homeFragment.session;
                    Intrinsics.checkNotNull(homeSession);
                    homeSession.savePopupImagePath(homeFragment.selectedOption);
                    break;
                }
                break;
            case 2:
                DashboardFragment dashboardFragment = (DashboardFragment) fragment;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // As in case 1, only a checked state writes the path, here taken from
                // popupImagePath.
                if (isChecked) {
                    UserSession dashboardSession = dashboardFragment.userSession;
                    Intrinsics.checkNotNull(dashboardSession);
                    dashboardSession.savePopupImagePath(dashboardFragment.popupImagePath);
                    break;
                }
                break;
            default:
                StpFragment2 stpFragment = (StpFragment2) fragment;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                // The flag is inverted: isChecked true passes false and hides the recurring views,
                // while false shows them.
                stpFragment.setRecurringViewsVisible(!isChecked);
                break;
        }
    }
}
