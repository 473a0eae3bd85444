package app.dashboard;

import app.core.ResultListener;
import lorvabex.activity.AppApplication;

/**
 * The gain-since-inception reply of the client home: kept on AppApplication and shown while the
 * home is still attached.
 */
public final class PortfolioGainCallback implements ResultListener {
    private final HomeDashboardFragment fragment;

    public PortfolioGainCallback(HomeDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String response) {
        AppApplication.gainSummaryResponse = response;
        if (fragment.isAdded()) {
            fragment.showGainSummary();
        }
    }
}
