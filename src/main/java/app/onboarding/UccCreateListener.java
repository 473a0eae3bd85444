/*
 * Volley success handler used as the success listener of OnBoardingRequest; it carries the
 * activity, the request URL and body, and the address entered by the user. On status 0 it logs the
 * exchange, stores the returned ids and the address in the activity's step bundle and shared JSON,
 * and saves the server's step. It then navigates to that step, or, when the result sets isLead to
 * 0, records that flag and shows an account confirmation dialog. Other statuses show the server's
 * message or error in a dialog or a retry snackbar.
 */
package app.onboarding;

import android.os.BaseBundle;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.AppBarFabBinding;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UccCreateListener implements com.android.volley.Response.Listener {
    public final OnBoardingActivity activity;
    public final String url;
    public final JSONObject jsonObject;
    public final String mAdd1;
    public final String mAdd2;
    public final String mPin;
    public final String mCity;
    public final String mState;

    public UccCreateListener(OnBoardingActivity onBoardingActivity, String url, String mAdd1, String mAdd2, String mPin, String mCity, String mState, JSONObject jsonObject) {
        this.activity = onBoardingActivity;
        this.url = url;
        this.jsonObject = jsonObject;
        this.mAdd1 = mAdd1;
        this.mAdd2 = mAdd2;
        this.mPin = mPin;
        this.mCity = mCity;
        this.mState = mState;
    }

    @Override
    public final void onResponse(Object response) {
        String dialogMessage;
        // Starts true and is cleared only when the -1 branch finds a non-empty message.
        boolean messageMissing = true;
        OnBoardingActivity activity = this.activity;
        String url = this.url;
        JSONObject jsonObject = this.jsonObject;
        String mAdd1 = this.mAdd1;
        String mAdd2 = this.mAdd2;
        String mPin = this.mPin;
        String mCity = this.mCity;
        String mState = this.mState;
        // The cast and the null checks below run outside the try block, so a non-JSONObject
        // response or a null captured value throws instead of being discarded.
        JSONObject it = (JSONObject) response;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
        Intrinsics.checkNotNullParameter(mAdd1, "$mAdd1");
        Intrinsics.checkNotNullParameter(mAdd2, "$mAdd2");
        Intrinsics.checkNotNullParameter(mPin, "$mPin");
        Intrinsics.checkNotNullParameter(mCity, "$mCity");
        Intrinsics.checkNotNullParameter(mState, "$mState");
        // Any exception from here on, including uninitialized-property and JSON errors, is
        // discarded by the catch, which keeps whatever was already changed.
        try {
            UserSession userSession = activity.prefs;
            Intrinsics.checkNotNull(userSession);
            MintUtils.refreshSession(userSession);
            activity.progressDialog.getDialog().dismiss();
            if (it.optInt("status") == 0) {
                // The log gets the request as sent, the result as text, the current time formatted
                // by the date helper and the API constant. It runs before the result's shape is
                // checked.
                String requestBody = jsonObject.toString();
                Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
                // optString turns an object result into its JSON text and gives "" when result is
                // absent.
                String responseBody = it.optString("result").toString();
                String timestamp = app.time.DateUtils.formatDateTime(System.currentTimeMillis());
                String BSE_CREATE_UCC_API = ApiConstants.BSE_CREATE_UCC_API;
                Intrinsics.checkNotNullExpressionValue(BSE_CREATE_UCC_API, "BSE_CREATE_UCC_API");
                activity.logStepEvent(url, requestBody, responseBody, timestamp, BSE_CREATE_UCC_API);
                JSONObject optResult = it.optJSONObject("result");
                // A status-0 response without a result object is still logged, then shows the
                // message in a retry snackbar and stops.
                if (optResult == null) {
                    AppBarFabBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appBarLayout = binding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    String message = it.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    MintUtils.showRetrySnackbar(appBarLayout, message, activity);
                    activity.progressDialog.getDialog().dismiss();
                    return;
                }
                // The ids are stored before the address merge, so they stay in the bundle even if
                // mJSONObject was never set and the merge throws.
                activity.getStepBundle().putString("iinid", optResult.optString("uccid"));
                activity.getStepBundle().putString("appid", optResult.optString("appid"));
                // Each put rechecks mJSONObject; the address fields are added before the JSON is
                // serialised into the bundle's result string.
                JSONObject address1Json = activity.mJSONObject;
                if (address1Json == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                address1Json.put("address1", mAdd1);
                JSONObject address2Json = activity.mJSONObject;
                if (address2Json == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                address2Json.put("address2", mAdd2);
                JSONObject pincodeJson = activity.mJSONObject;
                if (pincodeJson == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                pincodeJson.put("pincode", mPin);
                JSONObject cityJson = activity.mJSONObject;
                if (cityJson == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                cityJson.put("city", mCity);
                JSONObject stateJson = activity.mJSONObject;
                if (stateJson == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                stateJson.put("state", mState);
                BaseBundle stepBundle = activity.getStepBundle();
                JSONObject resultJson = activity.mJSONObject;
                if (resultJson == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                stepBundle.putString("result", resultJson.toString());
                // currentStep is stepNo minus one: stepNo 4 stores 3, and a missing stepNo stores
                // -1.
                activity.currentStep = optResult.optInt("stepNo") - 1;
                UserSession stepSession = activity.prefs;
                if (stepSession != null) {
                    stepSession.setOnboardingStep(activity.currentStep);
                }
                // Example: no isLead, or isLead 1, navigates to the step read back from the
                // session; isLead 0 skips navigation and goes to the confirmation dialog. getInt
                // runs only after has() confirms the key, and a non-numeric value throws
                // JSONException into the catch.
                if (!optResult.has("isLead") || optResult.getInt("isLead") != 0) {
                    UserSession navigationSession = activity.prefs;
                    // Without a session, the navigation is skipped and the handler ends.
                    if (navigationSession == null) {
                        return;
                    }
                    activity.navigateToStep(navigationSession.getOnboardingStep(), activity.getStepBundle());
                    return;
                }
                UserSession leadSession = activity.prefs;
                if (leadSession != null) {
                    // isLead is 0 on this path, so the session stores the string "0".
                    leadSession.setIsLead(String.valueOf(optResult.optInt("isLead")));
                }
                String leadMessage = it.optString("message");
                Intrinsics.checkNotNullExpressionValue(leadMessage, "optString(...)");
                activity.getStepBundle();
                activity.showAccountConfirmDialog(leadMessage);
            } else {
                activity.progressDialog.getDialog().dismiss();
                // -1 prefers message and falls back to error when message is empty: status -1 with
                // message "" and error "Timeout" shows Timeout.
                if (it.optInt("status") == -1) {
                    String message = it.optString("message");
                    if (message != null && message.length() != 0) {
                        messageMissing = false;
                    }
                    if (messageMissing) {
                        dialogMessage = it.optString("error");
                    } else {
                        dialogMessage = it.optString("message");
                    }
                    Intrinsics.checkNotNullExpressionValue(dialogMessage, "optString(...)");
                    activity.showMessageDialog(dialogMessage);
                    return;
                }
                // Any other non-zero status shows the error field, not message, in a retry
                // snackbar, and leaves the session's onboarding state untouched.
                AppBarFabBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appBarLayout = binding.appbar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                String error = it.optString("error");
                Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
                MintUtils.showRetrySnackbar(appBarLayout, error, activity);
            }
        } catch (Exception ignored) {
        }
    }
}
