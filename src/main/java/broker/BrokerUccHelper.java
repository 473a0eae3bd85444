package broker;

import lorvabex.common.onboarding.signature.ProfileDetailsActivity;

/** The profile details screen's BSE (UCC) branch for a broker login; it leaves the client id unset. */
public final class BrokerUccHelper {
    public final ProfileDetailsActivity activity;

    public BrokerUccHelper(ProfileDetailsActivity activity) {
        this.activity = activity;
    }
}
