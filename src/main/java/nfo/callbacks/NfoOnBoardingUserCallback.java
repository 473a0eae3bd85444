/*
 * Handles the reply to an onboarding user lookup on the Nfo screen. Loading changes toggle the
 * progress dialog. On status 0 it opens the user picker when the result array has more than one
 * entry and otherwise opens the onboarding screen with either the single entry or the fallback
 * params. The domain name from the session goes to both screens. Any other status shows the
 * reply's message as a toast.
 */
package nfo.callbacks;

import android.content.Intent;
import android.widget.Toast;

import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import app.core.UserSession;

import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NfoOnBoardingUserCallback implements ResultListener {
    public final NfoActivity activity;
    /**
     * Changed in place when used as the fallback: its stepNo key is removed, so the caller's
     * object loses it too.
     */
    public final JSONObject fallbackParams;

    public NfoOnBoardingUserCallback(NfoActivity activity, JSONObject fallbackParams) {
        this.activity = activity;
        this.fallbackParams = fallbackParams;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        if (isLoading) ProgressDialogHelper.showProgress(this.activity);
        else ProgressDialogHelper.dismissProgress();
    }

    @Override
    public final void onResult(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject reply = new JSONObject(response);
            JSONArray result = reply.optJSONArray("result");
            if (reply.optInt("status") == 0) {
                // For two or more entries the picker receives the whole reply so it can list every
                // entry.
                if (result != null && result.length() > 1) {
                    Intent intent = new Intent(activity, SelectOnBoardingUserActivity.class);
                    intent.putExtra("result", reply.toString());
                    UserSession session = activity.session;
                    intent.putExtra("domain_name", session != null ? session.getDomainName() : null);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OnBoardingActivity.class);
                    // Exactly one entry is sent alone; a missing or empty array takes the fallback
                    // branch.
                    if (result != null && result.length() > 0) {
                        intent.putExtra("result", result.opt(0).toString());
                    } else {
                        // stepNo is removed before serialising, so for example {"stepNo":3,"x":1}
                        // is sent as {"x":1}.
                        fallbackParams.remove("stepNo");
                        intent.putExtra("result", fallbackParams.toString());
                        // bseID=false is sent only on this fallback path; when an entry is used
                        // the extra is absent.
                        intent.putExtra("bseID", false);
                    }
                    UserSession session = this.activity.session;
                    // The extra is null when the activity has no session.
                    intent.putExtra("domain_name", session != null ? session.getDomainName() : null);
                    activity.startActivity(intent);
                }
            } else {
                Toast.makeText(this.activity, reply.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ignored) { }
    }
}
