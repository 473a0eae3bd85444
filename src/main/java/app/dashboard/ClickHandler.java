package app.dashboard;

import android.view.View;

import lorvabex.common.onboarding.DocSubmitActivity;

/**
 * handlerId 0 selects the HomeDashboardFragment variant, and any other value selects
 * DocSubmitActivity.
 */
public final class ClickHandler
implements View.OnClickListener {
    public final int handlerId;

    public ClickHandler(int n) {
        this.handlerId = n;
    }

    @Override
    public final void onClick(View view) {
        // neither variant performs a click action; each only reads its owner's static value
        int n = this.handlerId;
        if (n != 0) {
            n = DocSubmitActivity.defaultRequestCode;
            return;
        }
        n = HomeDashboardFragment.DEFAULT_INDEX;
    }
}
