/*
 * Reacts to a load started from DomainActivity. A shared progress dialog is shown while loading
 * and dismissed afterwards. The body is then stored as the session's public info, and the flow
 * continues through DomainActivity.proceedAfterDomain with the domain name and result object
 * captured at construction.
 */
package app.callbacks2;

import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import lorvabex.activity.DomainActivity;

import org.json.JSONObject;

public final class DomainLoadHandler implements ResultListener {

    public final DomainActivity activity;
    public final String domainName;
    public final JSONObject result;

    public DomainLoadHandler(DomainActivity domainActivity, String domainName, JSONObject result) {
        this.activity = domainActivity;
        this.domainName = domainName;
        this.result = result;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            ProgressDialogHelper.showProgress(this.activity);
        } else {
            ProgressDialogHelper.dismissProgress();
        }
    }

    @Override
    public final void onResult(String body) {
        try {
            // A missing or non-true Status stores an empty string, so public info from an earlier
            // domain is cleared.
            if (new JSONObject(body).optBoolean("Status")) {
                this.activity.session.setPublicInfo(body);
            } else {
                this.activity.session.setPublicInfo("");
            }
            DomainActivity domainActivity = this.activity;
            // Runs for both Status outcomes; a body that is not JSON throws before here, and the
            // catch skips this step.
            DomainActivity.proceedAfterDomain(domainActivity, this.domainName, this.result);
        } catch (Exception e) {
            // failures here are ignored
        }
    }
}
