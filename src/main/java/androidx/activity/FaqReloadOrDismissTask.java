package androidx.activity;

import app.core.MintUtils;
import app.support.FaqFragment;

/**
 * The runnables that the app posts under this name; kind picks the task. 14: the FAQ page
 * reloads and its pull-to-refresh spinner stops; 15 (after the debug notice): the notice goes.
 */
public final class FaqReloadOrDismissTask implements Runnable {
    public final int kind;
    public final Object target;

    public FaqReloadOrDismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 14) {
            FaqFragment fragment = (FaqFragment) target;
            fragment.binding.webView.reload();
            if (fragment.binding.refreshLayout != null) {
                fragment.binding.refreshLayout.setRefreshing(false);
            }
            return;
        }
        MintUtils.dismissDebugLaunchDialog();
    }
}
