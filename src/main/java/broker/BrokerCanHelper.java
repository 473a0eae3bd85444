package broker;

import lorvabex.common.onboarding.signature.ProfileDetailsActivity;

/** The profile details screen's MFU (CAN) branch for a broker login; it leaves the client id unset. */
public final class BrokerCanHelper {
    public final ProfileDetailsActivity activity;

    public BrokerCanHelper(ProfileDetailsActivity activity) {
        this.activity = activity;
    }
}
