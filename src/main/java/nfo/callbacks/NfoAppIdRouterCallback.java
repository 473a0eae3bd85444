/*
 * Handles a reply whose result object carries an app id. Loading changes show or dismiss the
 * progress dialog. On status 0 it stores the app id in the activity's session and routes by the
 * session's onboarding type: "1" runs the onboarding check, "2" loads the scheme detail, and any
 * other or missing type loads the scheme document. A non-zero status shows the reply's message as
 * a long toast.
 */
package nfo.callbacks;

import android.widget.Toast;

import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import app.core.UserSession;

import lorvabex.common.nfo.NfoActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class NfoAppIdRouterCallback implements ResultListener {
    public final NfoActivity activity;

    public NfoAppIdRouterCallback(NfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        if (isLoading) ProgressDialogHelper.showProgress(this.activity);
        else ProgressDialogHelper.dismissProgress();
    }

    @Override
    public final void onResult(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Unparseable replies end in the empty catch below, so no toast or navigation follows.
        try {
            JSONObject reply = new JSONObject(response);
            JSONObject result = reply.optJSONObject("result");
            // optInt returns 0 for a missing status, so a reply without status takes this branch.
            if (reply.optInt("status") == 0) {
                // A successful reply without a result object does nothing further.
                if (result != null) {
                    UserSession session = this.activity.session;
                    // Without a session the app id is not stored, yet routing still runs and falls
                    // through to the document branch because the type compares as null.
                    if (session != null) session.setAppId(result.optString("appid"));

                    UserSession session2 = this.activity.session;
                    if (Intrinsics.areEqual(session2 != null ? session2.getOnboardingType() : null, "1")) {
                        NfoActivity nfoActivity = this.activity;
                        String appId = result.optString("appid");
                        Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                        // Passes the app id together with the whole result object so the check can
                        // use both.
                        nfoActivity.checkOnboarding(appId, result);
                    } else {
                        UserSession session3 = this.activity.session;
                        if (Intrinsics.areEqual(session3 != null ? session3.getOnboardingType() : null, "2")) {
                            result.optString("appid");
                            this.activity.loadSchemeDetail(result);
                        } else {
                            result.optString("appid");
                            this.activity.loadSchemeDocument(result);
                        }
                    }
                }
            } else {
                Toast.makeText(this.activity, reply.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ignored) { }
    }
}
