package app.update;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import bf.Unit;

import lorvabex.activity.SplashActivity;

import mf.Function1;

import nf.Lambda;

/**
 * Reacts to update progress held in state.b.
 */
public final class UpdateStateHandler extends Lambda implements Function1 {
    public final ForceUpdateManager owner;
    public final ComponentActivity activity;

    public UpdateStateHandler(ForceUpdateManager forceUpdateManager, ComponentActivity componentActivity) {
        super(1);
        this.owner = forceUpdateManager;
        this.activity = componentActivity;
    }

    @Override // mf.Function1
    public final Object invoke(Object obj) {
        h6.a_2 state = (h6.a_2) obj;

        // 11 calls a() on the manager if it is set, and 4 opens SplashActivity. 1, 2, 3 and 5 only
        // log, and other values are ignored.
        int i = state.b;

        if (i == 11) {
            h6.b_2 updateManager = this.owner.appUpdateManager;
            if (updateManager != null) {
                updateManager.a();
            }
        } else if (i == 4) {
            this.activity.startActivity(new Intent(this.activity, (Class<?>) SplashActivity.class));
        } else if (i == 2) {
            ih.a_2.a.d();
        } else if (i == 3) {
            ih.a_2.a.d();
        } else if (i == 1) {
            ih.a_2.a.d();
        } else if (i == 5) {
            ih.a_2.a.d();
        }
        return Unit.INSTANCE;
    }
}
