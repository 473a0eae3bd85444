/*
 * Receives the app-id lookup reply for VelvoZoActivity and routes onward by the session's
 * onboarding type. On status 0 with a result object, it stores result.appid in the session. Type
 * "1" then passes the app id and result to checkOnBoarding, type "2" passes the result to
 * fetchSchemeDetail, and any other type uses fetchSchemeInfo. A non-zero status shows the server
 * message in a long toast. onLoadingChanged shows or dismisses the shared progress dialog when
 * loading starts or stops.
 */
package app.velvozo;

import android.widget.Toast;

import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import app.core.UserSession;

import lorvabex.common.velvozo.VelvoZoActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class VelvoZoAppIdListener implements ResultListener {
    public final VelvoZoActivity activity;

    @Override
    public void onResult(String response) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            JSONObject result = jsonResponse.optJSONObject("result");
            // optInt reads a missing or non-numeric status as 0, and a status-0 reply without a
            // result object does nothing.
            if (jsonResponse.optInt("status") == 0) {
                if (result != null) {
                    UserSession session = this.activity.mSession;
                    if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // The session is read again before each use. Each read throws
                    // UninitializedPropertyAccessException if mSession was never set, and the
                    // JSONException catch does not cover that exception.
                    session.setAppId(result.optString("appid"));
                    UserSession typeSession = this.activity.mSession;
                    if (typeSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // The onboarding type selects how the returned app id is handled.
                    if ("1".equals(typeSession.getOnboardingType())) {
                        String appId = result.optString("appid");
                        this.activity.checkOnBoarding(appId, result);
                    } else {
                        UserSession otherSession = this.activity.mSession;
                        if (otherSession == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        if ("2".equals(otherSession.getOnboardingType())) {
                            result.optString("appid");
                            // Only the whole result object is passed on; the appid string is not
                            // used on this branch.
                            this.activity.fetchSchemeDetail(result);
                        } else {
                            result.optString("appid");
                            this.activity.fetchSchemeInfo(result);
                        }
                    }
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

    public VelvoZoAppIdListener(VelvoZoActivity activity) {
        this.activity = activity;
    }
}
