package broker;

import lorvabex.common.onboarding.signature.ProfileDetailsActivity;

/** The profile details screen's NSE branch for a broker login; it leaves the client id unset. */
public final class BrokerNseHelper {
    public final ProfileDetailsActivity activity;

    public BrokerNseHelper(ProfileDetailsActivity activity) {
        this.activity = activity;
    }
}
