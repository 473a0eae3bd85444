/*
 * One click listener that serves two views of DashboardScreen, with the branch fixed by the
 * constructor's action. Action 0 acts as a hidden debug entry. When the session is not loggable,
 * it counts taps in the screen's shared tapCount. When it is loggable, it shows a launch dialog
 * and opens the debug screen three seconds later. Any other action opens the investment profile
 * screen for the session's exchange code: "1", "2" and "3" map to the NSE, BSE and MFU profile
 * activities. Each gets the same "type" and "transactionRoute" extras, and the launch goes through
 * the screen's launchIntent.
 */
package app.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.core.MintUtils;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    // 0 counts the debug-mode taps, any other value opens the investment profile screen
    public final int action;
    public final DashboardScreen screen;

    public ProfileClickListener(DashboardScreen dashboardScreen, int i) {
        this.action = i;
        this.screen = dashboardScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        switch (this.action) {
            case 0:
                DashboardScreen dashboardScreen = this.screen;
                if (!dashboardScreen.session.isLoggable()) {
                    int i = dashboardScreen.tapCount + 1;
                    dashboardScreen.tapCount = i;
                    // After 49 earlier taps, the 50th shows the debug mode dialog and resets the
                    // count to 0, so the dialog appears once per 50 taps.
                    if (i == 50) {
                        MintUtils.showDebugModeDialog(dashboardScreen.context);
                        dashboardScreen.tapCount = 0;
                        return;
                    }
                    return;
                }
                MintUtils.showDebugLaunchDialog(dashboardScreen.context);
                // Handler() binds to the current thread's looper, so OpenDebugRunnable runs on the
                // same thread as this click, after the dialog has shown for 3000 ms.
                new Handler().postDelayed(new OpenDebugRunnable(dashboardScreen), 3000L);
                return;
            default:
                DashboardScreen dashboardScreen2 = this.screen;
                if (dashboardScreen2.session.getExchange().equalsIgnoreCase("1")) {
                    Bundle bundle = new Bundle();
                    intent = new Intent(dashboardScreen2.getActivity(), NseProfileActivity.class);
                    bundle.putString("type", "investmentProfile");
                    bundle.putString("transactionRoute", "clientHome");
                    intent.putExtras(bundle);
                } else if (dashboardScreen2.session.getExchange().equalsIgnoreCase("2")) {
                    Bundle extras = new Bundle();
                    intent = new Intent(dashboardScreen2.getActivity(), BseProfileActivity.class);
                    extras.putString("type", "investmentProfile");
                    extras.putString("transactionRoute", "clientHome");
                    intent.putExtras(extras);
                } else if (dashboardScreen2.session.getExchange().equalsIgnoreCase("3")) {
                    Bundle extras = new Bundle();
                    intent = new Intent(dashboardScreen2.getActivity(), MfuProfileActivity.class);
                    extras.putString("type", "investmentProfile");
                    extras.putString("transactionRoute", "clientHome");
                    intent.putExtras(extras);
                } else {
                    // Any other exchange code launches nothing.
                    return;
                }
                dashboardScreen2.launchIntent(intent);
                return;
        }
    }
}
