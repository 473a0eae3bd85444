/*
 * Handles the server reply that carries the app id for the fact sheet screen. On status 0 with a
 * "result" object, it stores "appid" in the activity's session. It then reads the session's
 * onboarding type and picks the next step: "1" calls fetchOnBoarding, "2" calls
 * fetchCalendarReturns, and any other value calls fetchFundDetails, including when there is no
 * session. Any other status shows the server message as a toast. onLoadingChanged shows a progress
 * dialog while the request runs.
 */
package app.factsheet;

import android.widget.Toast;

import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import app.core.UserSession;

import lorvabex.common.factsheet.FactSheetActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIdResponseCallback implements ResultListener {
    /**
     * Owns the session and the follow-up fetch methods; every branch reads from it or calls back
     * into it.
     */
    public final FactSheetActivity activity;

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
        // A null response throws here, before any parsing.
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Text that is not valid JSON throws JSONException, which is caught below, so nothing
            // is stored or shown.
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            // optInt returns 0 when "status" is missing or not a number, so such a reply takes the
            // success path.
            if (json.optInt("status") == 0) {
                // Status 0 without a "result" object does nothing and shows no message.
                if (result != null) {
                    UserSession session = this.activity.session;
                    // Without a session the app id is not stored, and the type checks below see
                    // null, so the flow goes on to fetchFundDetails.
                    if (session != null) {
                        session.setAppId(result.optString("appid"));
                    }
                    // The stored onboarding type decides which flow continues
                    UserSession session2 = this.activity.session;
                    if (Intrinsics.areEqual(session2 != null ? session2.getOnboardingType() : null, "1")) {
                        FactSheetActivity factSheetActivity = this.activity;
                        String appId = result.optString("appid");
                        // optString returns an empty string rather than null when "appid" is
                        // missing, so this check passes and the empty id is forwarded.
                        Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                        factSheetActivity.fetchOnBoarding(appId, result);
                    } else {
                        UserSession session3 = this.activity.session;
                        if (Intrinsics.areEqual(session3 != null ? session3.getOnboardingType() : null, "2")) {
                            FactSheetActivity factSheetActivity2 = this.activity;
                            result.optString("appid");
                            factSheetActivity2.fetchCalendarReturns(result);
                        } else {
                            FactSheetActivity factSheetActivity3 = this.activity;
                            result.optString("appid");
                            factSheetActivity3.fetchFundDetails(result);
                        }
                    }
                }
            } else {
                // The toast text is empty when the reply has no "message".
                Toast.makeText(this.activity, json.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException unused) {
        }
    }

    public AppIdResponseCallback(FactSheetActivity factSheetActivity) {
        this.activity = factSheetActivity;
    }
}
