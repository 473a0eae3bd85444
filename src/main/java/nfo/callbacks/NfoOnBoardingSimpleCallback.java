/*
 * Handles the reply to an onboarding lookup on the Nfo screen. Loading changes toggle the progress
 * dialog. On status 0 it opens the user picker when the result array has more than one entry and
 * otherwise opens the onboarding screen; both receive the session's domain name. Any other status
 * shows the reply's message as a toast.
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

public final class NfoOnBoardingSimpleCallback implements ResultListener {
    public final NfoActivity activity;
    /**
     * Sent to the onboarding screen as-is when the reply has no usable entry.
     */
    public final JSONObject params;

    public NfoOnBoardingSimpleCallback(NfoActivity activity, JSONObject params) {
        this.activity = activity;
        this.params = params;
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
            // Malformed JSON throws here and is caught below, so nothing is shown.
            JSONObject reply = new JSONObject(response);
            JSONArray result = reply.optJSONArray("result");
            if (reply.optInt("status") == 0) {
                // For two or more entries the picker receives the whole reply string so it can
                // list every entry.
                if (result != null && result.length() > 1) {
                    Intent intent = new Intent(this.activity, SelectOnBoardingUserActivity.class);
                    intent.putExtra("result", reply.toString());
                    UserSession session = this.activity.session;
                    // The extra is null when the activity has no session.
                    intent.putExtra("domain_name", session != null ? session.getDomainName() : null);
                    this.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(this.activity, OnBoardingActivity.class);
                    // One entry sends that entry alone; an empty array such as [] or a missing
                    // array sends params instead.
                    intent.putExtra("result", (result != null && result.length() > 0) ? result.opt(0).toString() : this.params.toString());
                    UserSession session = this.activity.session;
                    intent.putExtra("domain_name", session != null ? session.getDomainName() : null);
                    this.activity.startActivity(intent);
                }
            } else {
                Toast.makeText(this.activity, reply.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ignored) { }
    }
}
