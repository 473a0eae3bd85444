package androidx.appcompat.widget;

import app.core.MintUtils;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

/**
 * The runnables that the app posts under this name; kind picks the task. 11: the pending MFU
 * onboarding list takes filter taps again once the new onboarding has opened; 12: the pending
 * NSE onboarding list takes "add new" taps again once the new onboarding has opened; 13 (after the
 * debug notice): the notice goes.
 */
public final class ReEnableOrDismissTask implements Runnable {
    public final int kind;
    public final Object target;

    public ReEnableOrDismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((BrokerMfuPendingOnboardListActivity) target).binding.iconFilter.setEnabled(true);
            return;
        }
        if (kind == 12) {
            ((BrokerNsePendingOnboardListActivity) target).binding.btnAddNew.setEnabled(true);
            return;
        }
        MintUtils.dismissDebugLaunchDialog();
    }
}
