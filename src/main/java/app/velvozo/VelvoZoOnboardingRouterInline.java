/*
 * Routes VelvoZoActivity to an onboarding screen from the lookup reply. A status-0 reply whose
 * result array holds more than one entry opens SelectOnBoardingUserActivity with the full reply.
 * One entry, an empty array or no array opens OnBoardingActivity with either that first entry or
 * the constructor's json as given. Each path adds the session's domain name, and other statuses
 * show the reply's message in a long toast.
 */
package app.velvozo;

import android.content.Intent;
import android.widget.Toast;

import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import app.core.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VelvoZoOnboardingRouterInline implements ResultListener {
    public final VelvoZoActivity activity;
    public final JSONObject json;

    @Override
    public void onResult(String response) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            JSONArray result = jsonResponse.optJSONArray("result");
            if (jsonResponse.optInt("status") == 0) {
                // For example, a result array of length 3 opens the picker. Length 1 sends its
                // only entry below, and length 0 sends json.
                if (result != null && result.length() > 1) {
                    Intent intent = new Intent(this.activity, SelectOnBoardingUserActivity.class);
                    intent.putExtra("result", jsonResponse.toString());
                    UserSession session = this.activity.mSession;
                    // Each session read throws UninitializedPropertyAccessException if mSession is
                    // unset, and the JSONException catch does not cover it.
                    if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    intent.putExtra("domain_name", session.getDomainName());
                    this.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(this.activity, OnBoardingActivity.class);
                    // Unlike VelvoZoOnboardingRouter, this fallback sends json unchanged,
                    // including any stepNo, and sets no bseID extra.
                    intent.putExtra("result",
                            result != null && result.length() > 0 ? result.opt(0).toString() : this.json.toString());
                    UserSession session = this.activity.mSession;
                    if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    intent.putExtra("domain_name", session.getDomainName());
                    this.activity.startActivity(intent);
                }
            } else {
                Toast.makeText(this.activity, jsonResponse.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            ProgressDialogHelper.showProgress(this.activity);
        } else {
            ProgressDialogHelper.dismissProgress();
        }
    }

    public VelvoZoOnboardingRouterInline(VelvoZoActivity activity, JSONObject json) {
        this.activity = activity;
        this.json = json;
    }
}
