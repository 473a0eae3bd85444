/*
 * Volley success listener for requests made during MfuOnboardingActivity onboarding. It refreshes
 * the login session and reads a JSON response whose "status" of 0 leads to result handling. It
 * passes the posted payload and the response to trackOnboardingStep, then either stores data in
 * the activity's stepBundle and moves on with goToStep, or shows the server's error text in a
 * retry snackbar on the app bar. Mode 0 follows the step number the server returns; any other mode
 * jumps to step 4. The url and jsonObject given at construction are used only for tracking.
 */
package app.forms;

import android.os.BaseBundle;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

import app.databinding.AppBarContentBinding3;

import app.time.DateUtils;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MfuResponseListener implements Response.Listener {
    /**
     * 0 selects the branch tracked under BSE_CREATE_UCC_API; any other value selects the one
     * tracked under POST_CREATE_IIN_API.
     */
    public final int mode;
    public final MfuOnboardingActivity activity;
    /**
     * Endpoint the request was sent to; passed to trackOnboardingStep along with the response.
     */
    public final String url;
    /**
     * Request body that was posted; its JSON text is passed to trackOnboardingStep as the request.
     */
    public final JSONObject jsonObject;

    @Override
    public void onResponse(Object response) {

        switch (mode)
         {

            case 0 ->
             {
                var self = activity;
                String endpoint = url;
                JSONObject headers = jsonObject;
                JSONObject payload = (JSONObject) response;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(endpoint, "$url");
                Intrinsics.checkNotNullParameter(headers, "$jsonObject");
                UserSession session = self.loginSession;
                // An unset loginSession throws NullPointerException outside the try, so that
                // failure is not swallowed and, in this branch, the progress dialog is left open.
                Intrinsics.checkNotNull(session);
                MintUtils.refreshSession(session);
                // Any Exception thrown in this block, including the
                // UninitializedPropertyAccessException calls below, is caught and dropped without
                // a message.
                try {
                    self.progressDialog.getDialog().dismiss();
                    // optInt gives 0 when "status" is missing or not numeric, so such a payload
                    // takes the status-0 path.
                    int status = payload.optInt("status");
                    if (status == 0) {
                        self.fetchCanIdDetails(self.canId, false);
                        // Null when "result" is absent or not a JSON object; the branch below
                        // depends on it.
                        JSONObject res = payload.optJSONObject("result");
                        String request = headers.toString();
                        Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
                        // The tracked response text is the string form of "result", or empty when
                        // it is absent, so the step is tracked even without a result object.
                        String result = payload.optString("result").toString();
                        String dateTime = DateUtils.formatDateTime(System.currentTimeMillis());
                        String apiName = ApiConstants.BSE_CREATE_UCC_API;
                        Intrinsics.checkNotNullExpressionValue(apiName, "BSE_CREATE_UCC_API");
                        self.trackOnboardingStep(endpoint, request, result, dateTime, apiName);
                        if (res != null) {
                            // The activity's current canId and its mJSONObject text go into
                            // stepBundle for the next step.
                            self.stepBundle.putString("canid", self.canId);
                            BaseBundle bundle = self.stepBundle;
                            JSONObject json = self.mJSONObject;
                            if (json == null) {
                                // An unset mJSONObject throws here; the catch swallows it, so no
                                // step change happens.
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            bundle.putString("result", json.toString());
                            // currentStep is stepNo minus one: a stepNo of 4 gives step 3, and a
                            // missing stepNo gives -1.
                            self.currentStep = res.optInt("stepNo") - 1;
                            self.goToStep(self.currentStep, self.stepBundle);
                        } else {
                            // Message choice: "error" first, then "message" if "error" is empty or
                            // absent; if both are absent the text is empty.
                            String errorMessage = payload.optString("error");
                            if (Intrinsics.areEqual(errorMessage, "")) {
                                errorMessage = payload.optString("message");
                            }
                            AppBarContentBinding3 bind = self.binding;
                            if (bind == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppBarLayout bar = bind.appbar;
                            Intrinsics.checkNotNullExpressionValue(bar, "appbar");
                            Intrinsics.checkNotNull(errorMessage);
                            // Anchors the error snackbar to the app bar; the activity is the third
                            // argument of showRetrySnackbar.
                            MintUtils.showRetrySnackbar(bar, errorMessage, self);
                            self.progressDialog.getDialog().dismiss();
                        }
                    } else {
                        // A non-zero status closes the dialog first, then reports the server's
                        // error the same way as a missing result.
                        self.progressDialog.getDialog().dismiss();
                        String errorMessage = payload.optString("error");
                        if (Intrinsics.areEqual(errorMessage, "")) {
                            errorMessage = payload.optString("message");
                        }
                        AppBarContentBinding3 bind = self.binding;
                        if (bind == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout bar = bind.appbar;
                        Intrinsics.checkNotNullExpressionValue(bar, "appbar");
                        Intrinsics.checkNotNull(errorMessage);
                        MintUtils.showRetrySnackbar(bar, errorMessage, self);
                    }
                } catch (Exception exception) {
                }
            }

            default ->
             {
                var self = activity;
                String endpoint = url;
                JSONObject headers = jsonObject;
                JSONObject payload = (JSONObject) response;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(endpoint, "$url");
                Intrinsics.checkNotNullParameter(headers, "$jsonObject");
                UserSession session = self.loginSession;
                Intrinsics.checkNotNull(session);
                MintUtils.refreshSession(session);
                // Here the dialog closes before the try, so it is gone even if reading the payload
                // throws.
                self.progressDialog.getDialog().dismiss();
                try {
                    int status = payload.optInt("status");
                    if (status == 0) {
                        JSONObject res = payload.optJSONObject("result");
                        // Tracking needs a result object here; unlike mode 0, a response without
                        // one is not tracked, and the tracked text is the object's own JSON.
                        if (res != null) {
                            String request = headers.toString();
                            Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
                            String result = res.toString();
                            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                            String dateTime = DateUtils.formatDateTime(System.currentTimeMillis());
                            String apiName = ApiConstants.POST_CREATE_IIN_API;
                            Intrinsics.checkNotNullExpressionValue(apiName, "POST_CREATE_IIN_API");
                            self.trackOnboardingStep(endpoint, request, result, dateTime, apiName);
                        }
                        if (res != null) {
                            BaseBundle bundle = self.stepBundle;
                            JSONObject json = self.mJSONObject;
                            if (json == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            bundle.putString("result", json.toString());
                            // The IIN id is read from the result's "canid" key, and is empty if
                            // that key is absent.
                            self.stepBundle.putString("iinid", res.optString("canid"));
                            // The next step is fixed at 4 whatever the server sent; return skips
                            // the snackbar below.
                            self.currentStep = 4;
                            self.goToStep(4, self.stepBundle);
                            return;
                        }
                        // Reached for status 0 with no result object; only "message" is shown
                        // here, with no "error" fallback.
                        AppBarContentBinding3 bind = self.binding;
                        if (bind == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout bar = bind.appbar;
                        Intrinsics.checkNotNullExpressionValue(bar, "appbar");
                        String msg = payload.optString("message");
                        Intrinsics.checkNotNullExpressionValue(msg, "optString(...)");
                        MintUtils.showRetrySnackbar(bar, msg, self);
                    } else {
                        // A non-zero status shows "message" in the retry snackbar and stays on the
                        // current step.
                        self.progressDialog.getDialog().dismiss();
                        AppBarContentBinding3 bind = self.binding;
                        if (bind == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout bar = bind.appbar;
                        Intrinsics.checkNotNullExpressionValue(bar, "appbar");
                        String err = payload.optString("message");
                        Intrinsics.checkNotNullExpressionValue(err, "optString(...)");
                        MintUtils.showRetrySnackbar(bar, err, self);
                    }
                } catch (Exception exception) {
                }
            }
        }
    }

    /**
     * All four values are kept as given; each response re-checks activity, url and jsonObject for
     * null.
     */
    public MfuResponseListener(MfuOnboardingActivity activity, String url, JSONObject jsonObject, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.url = url;
        this.jsonObject = jsonObject;
    }
}
