package app.onboarding;

import lorvabex.common.onboarding.OnBoardingActivity;

/** The same handling as OnBoardingErrorListenerNoFlags, under the name the nominee and IIN requests use. */
public final class OnBoardingErrorListenerAlt extends OnBoardingErrorListenerNoFlags {
    public OnBoardingErrorListenerAlt(OnBoardingActivity activity, int kind) {
        super(activity, kind);
    }
}
