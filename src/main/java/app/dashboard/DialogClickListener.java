package app.dashboard;

import android.view.View;

import com.iw.jksecurities.R;

import app.databinding.DashboardBinding5;

import kotlin.jvm.internal.Intrinsics;

/**
 * This one class serves two views of HomeFragment2. The action passed to the constructor picks the
 * branch, and that choice stays fixed.
 */
public final class DialogClickListener implements View.OnClickListener {
    // 0 shows the info view, any other value shows the gain info dialog
    public final int action;
    public final HomeFragment2 fragment;

    public DialogClickListener(HomeFragment2 homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeFragment2 homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                DashboardBinding5 dashboardBinding = homeFragment.binding;
                // binding is a late-initialized property. A click before it is set throws instead
                // of doing nothing.
                if (dashboardBinding != null) {
                    dashboardBinding.infoView.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Every action other than 0 ends up here, so an unknown value still shows the gain
            // dialog.
            default:
                HomeFragment2 homeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                String string = homeFragment2.getString(R.string.dialog_gain_info_dashboard);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                homeFragment2.showInfoDialog(string);
                return;
        }
    }
}
