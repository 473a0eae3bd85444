/*
 * Routes the onboarding lookup reply. On status 0, zero or one entry in "result" opens
 * OnBoardingActivity with that entry; when there is none, the original params are sent instead.
 * Two or more entries open SelectOnBoardingUserActivity with the whole reply so the user can
 * choose one. Both intents carry the session's domain name, or null without a session. Any other
 * status shows the server message as a toast. A progress dialog covers the request.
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

public final class OnBoardingRedirectCallback implements ResultListener {
    public final FactSheetActivity activity;
    /**
     * Fallback payload, sent unchanged when the result array is missing or empty.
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
                // One entry opens onboarding directly and two entries open the picker; a missing
                // array counts like an empty one.
                if (resultArray == null || resultArray.length() <= 1) {
                    Intent intent = new Intent(this.activity, OnBoardingActivity.class);
                    // The first entry is sent as its JSON text, not as an object.
                    intent.putExtra("result", resultArray != null && resultArray.length() > 0 ? resultArray.opt(0).toString() : this.params.toString());
                    UserSession session = this.activity.session;
                    intent.putExtra("domain_name", session != null ? session.getDomainName() : null);
                    this.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(this.activity, SelectOnBoardingUserActivity.class);
                    // The picker receives the full reply, including status and all entries.
                    intent.putExtra("result", json.toString());
                    UserSession session = this.activity.session;
                    if (session != null) {
                        domainName = session.getDomainName();
                    }
                    intent.putExtra("domain_name", domainName);
                    this.activity.startActivity(intent);
                }
            } else {
                // The toast text is empty when the reply has no "message".
                Toast.makeText(this.activity, json.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException unused) {
        }
    }

    public OnBoardingRedirectCallback(FactSheetActivity factSheetActivity, JSONObject params) {
        this.activity = factSheetActivity;
        this.params = params;
    }
}
