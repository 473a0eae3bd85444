/*
 * Reacts to a checkbox or switch toggle by casting the stored fragment according to kind and
 * acting on it. Kind 0 treats it as a ScripErrorHandler and, only when checked, passes its
 * enabledItem to its listener. Kind 1 shows or hides a HomeDashboardFragment's graph card. Any
 * other kind calls setMfuSection on an SwpFragment. The fragment passed to the constructor must
 * match the kind, or the cast throws ClassCastException.
 */
package app.dashboard.menu;

import android.view.View;
import android.widget.CompoundButton;

import lorvabex.utils.BaseFragment;

import app.dashboard.HomeDashboardFragment;
import app.invest.SwpFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final BaseFragment fragment;

    public FragmentCheckedListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if ((kind != 0)) {
            if ((kind != 1)) {
                // Any kind other than 0 and 1 lands here; the checked state is inverted, so
                // checking the box passes false.
                final SwpFragment swpFragment = (SwpFragment) fragment;
                Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                swpFragment.setMfuSection(!isChecked);
                return;
            }
            final HomeDashboardFragment homeDashboardFragment = (HomeDashboardFragment) this.fragment;
            // The same choice is also written to the session.
            homeDashboardFragment.graphCard.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            homeDashboardFragment.session.setCheckedState(isChecked);
            return;
        }
        final ScripErrorHandler scripErrorHandler = (ScripErrorHandler) this.fragment;
        // Unchecking does nothing for kind 0.
        if (isChecked) {
            scripErrorHandler.listener.onOptionEnabled(scripErrorHandler.enabledItem);
        } else {
        }
    }
}
