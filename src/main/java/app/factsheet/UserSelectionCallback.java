/*
 * Works like OnBoardingRedirectCallback, with one difference: when the result array is missing or
 * empty, it removes "stepNo" from the params and adds a false "bseID" extra before opening
 * OnBoardingActivity. One entry is sent alone. Two or more entries send the whole reply to
 * SelectOnBoardingUserActivity. Both intents carry the session's domain name, or null without a
 * session. A progress dialog is shown while the request runs.
 */
package app.factsheet;

import android.content.Intent;
import android.widget.Toast;

import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import app.core.UserSession;

import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the onboarding lookup response. onResult receives every parsed response: status 0 is
 * routed to an onboarding screen, and any other status shows the server message.
 */
public final class UserSelectionCallback implements ResultListener {
    public final FactSheetActivity activity;
    /**
     * Caller-owned object that this class changes in place: removing "stepNo" also changes it for
     * whoever passed it in.
     */
    public final JSONObject params;

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            ProgressDialogHelper.showProgress(this.activity);
        } else {
            ProgressDialogHelper.dismissProgress();
        }
    }

    @Override
    public final void onResult(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject json = new JSONObject(response);
            JSONArray resultArray = json.optJSONArray("result");
            if (json.optInt("status") == 0) {
                String domainName = null;
                // Zero or one entry opens onboarding directly; more than one lets the user pick one
                if (resultArray == null || resultArray.length() <= 1) {
                    Intent intent = new Intent(this.activity, OnBoardingActivity.class);
                    if (resultArray != null && resultArray.length() > 0) {
                        // The single entry is sent as JSON text, and no bseID extra is added on
                        // this path.
                        intent.putExtra("result", resultArray.opt(0).toString());
                    } else {
                        // Removing a key that is not present does nothing, so calling this more
                        // than once is harmless.
                        this.params.remove("stepNo");
                        intent.putExtra("result", this.params.toString());
                        // Only the empty-result path sets this extra.
                        intent.putExtra("bseID", false);
                    }
                    UserSession session = this.activity.session;
                    // The domain name is null when the activity has no session.
                    intent.putExtra("domain_name", session != null ? session.getDomainName() : null);
                    this.activity.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(this.activity, SelectOnBoardingUserActivity.class);
                // The whole reply goes to the picker so it can list every entry.
                intent.putExtra("result", json.toString());
                UserSession session = this.activity.session;
                if (session != null) {
                    domainName = session.getDomainName();
                }
                intent.putExtra("domain_name", domainName);
                this.activity.startActivity(intent);
                return;
            }
            // The toast text is empty when the reply has no "message".
            Toast.makeText(this.activity, json.optString("message"), Toast.LENGTH_LONG).show();
        } catch (JSONException unused) {
        }
    }

    public UserSelectionCallback(FactSheetActivity factSheetActivity, JSONObject params) {
        this.activity = factSheetActivity;
        this.params = params;
    }
}
