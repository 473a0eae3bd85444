package androidx.fragment.app;

import android.content.Intent;

import app.core.MintUtils;
import lorvabex.common.debugmode.DebugActivity;

/**
 * The runnable that the app posts under this name. 10 (after the debug notice of the
 * home): the notice goes and the debug screen opens, as OpenDebugRunnable does for the other home.
 */
public final class OpenDebugScreenTask implements Runnable {
    public final int kind;
    public final Object target;

    public OpenDebugScreenTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        MintUtils.dismissDebugLaunchDialog();
        Fragment fragment = (Fragment) target;
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(fragment.requireContext(), DebugActivity.class));
        }
    }
}
