/*
 * Runnable that, when run, starts DebugActivity from the DashboardScreen, using its stored
 * activityContext as the Intent's context.
 */
package app.dashboard;

import android.content.Intent;

import lorvabex.common.debugmode.DebugActivity;

public final class OpenDebugRunnable implements Runnable {
    public final DashboardScreen fragment;
    public OpenDebugRunnable(DashboardScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.startActivity(new Intent(this.fragment.activityContext, DebugActivity.class));
    }
}
