package androidx.activity;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/**
 * The runnables that the app posts under this name; kind picks the task. Kind 13 (and any
 * other): the BSE onboarding screen's loader goes once the KYC page has opened.
 */
public final class DismissBseLoaderTask implements Runnable {
    public final int kind;
    public final Object target;

    public DismissBseLoaderTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((BrokerBseOnBoardingActivity) target).loader.getDialog().dismiss();
    }
}
