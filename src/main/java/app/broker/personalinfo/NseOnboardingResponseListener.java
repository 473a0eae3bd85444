/*
 * Handles a successful Volley response for the broker onboarding activity and moves the flow to
 * its next step. Each call refreshes the activity's session and dismisses its progress dialog.
 * When the JSON status is 0, it logs the exchange through sendOnboardingEvent and writes ids and
 * the activity's mJSONObject into stepBundle before calling navigateToStep. Variant 0 passes the
 * stored mJSONObject on unchanged. Every other variant also copies five address fields from the
 * request JSON into mJSONObject, fills iinId and cachedText from the response when they are empty,
 * and may hand off to searchIin or submitAppDetails instead of navigating. Failures show a retry
 * snackbar or a message dialog, and any exception raised inside the handling is swallowed.
 */
package app.broker.personalinfo;

import android.os.BaseBundle;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.AppBarContentBinding;
import app.time.DateUtils;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONObject;

public final class NseOnboardingResponseListener implements Response.Listener {
    /**
     * 0 selects the branch that forwards mJSONObject unchanged. Any other value selects the branch
     * that merges the address fields.
     */
    public final int variant;
    public final BrokerNseOnBoardingActivity activity;
    /**
     * The body that was sent. It is turned into a string for the event log, and in the non-zero
     * variant it is also the source of the address fields.
     */
    public final JSONObject requestJson;
    /**
     * Holder for the request URL. Its element is read when the response arrives, so it reflects
     * whatever the ref holds at that moment.
     */
    public final ObjectRef url;

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        int currentVariant = this.variant;
        // Used as a 0/1 flag further down: it becomes 1 when the activity already holds a
        // non-empty cachedText.
        int appIdPresent = 0;
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        JSONObject requestJson = this.requestJson;
        ObjectRef urlRef = this.url;
        // The cast sits outside both try blocks, so a response that is not a JSONObject throws
        // ClassCastException out of onResponse instead of being swallowed.
        JSONObject response = (JSONObject) obj;
        switch (currentVariant) {
            case 0:
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(urlRef, "$url");
                Intrinsics.checkNotNullParameter(requestJson, "$mNomineeJson");
                UserSession nomineeSession = brokerNseOnBoardingActivity.session;
                Intrinsics.checkNotNull(nomineeSession);
                // The session is refreshed before the try block and whatever the status turns out
                // to be.
                MintUtils.refreshSession(nomineeSession);
                try {
                    brokerNseOnBoardingActivity.progressHelper.getDialog().dismiss();
                    // optInt returns 0 when "status" is missing or not numeric, so a response
                    // without a status is handled as a success.
                    if (response.optInt("status") == 0) {
                        // Reloads the onboarding status for the current iinId, passing false as
                        // the second argument, before the event is logged.
                        brokerNseOnBoardingActivity.loadOnboardingStatus(brokerNseOnBoardingActivity.iinId, false);
                        JSONObject nomineeResult = response.optJSONObject("result");
                        String nomineeUrl = (String) urlRef.element;
                        String nomineeRequest = requestJson.toString();
                        Intrinsics.checkNotNullExpressionValue(nomineeRequest, "toString(...)");
                        // optString returns the JSON text of "result" when it is an object and ""
                        // when it is absent, so the logged response is never null.
                        String nomineeResponse = response.optString("result").toString();
                        String nomineeTimestamp = DateUtils.formatDateTime(System.currentTimeMillis());
                        // Both variants tag the logged event with BSE_CREATE_UCC_API.
                        String nomineeApi = ApiConstants.BSE_CREATE_UCC_API;
                        Intrinsics.checkNotNullExpressionValue(nomineeApi, "BSE_CREATE_UCC_API");
                        brokerNseOnBoardingActivity.sendOnboardingEvent(nomineeUrl, nomineeRequest, nomineeResponse, nomineeTimestamp, nomineeApi);
                        // optJSONObject returns null both when "result" is missing and when it is
                        // not an object. Either case falls through to the retry snackbar.
                        if (nomineeResult != null) {
                            brokerNseOnBoardingActivity.stepBundle.putString("iinid", brokerNseOnBoardingActivity.iinId);
                            BaseBundle baseBundle = brokerNseOnBoardingActivity.stepBundle;
                            JSONObject nomineeJson = brokerNseOnBoardingActivity.mJSONObject;
                            if (nomineeJson != null) {
                                baseBundle.putString("result", nomineeJson.toString());
                                // Converts stepNo to a zero-based index: stepNo 4 gives
                                // currentStep 3, and a missing stepNo gives -1.
                                brokerNseOnBoardingActivity.currentStep = nomineeResult.optInt("stepNo") - 1;
                                brokerNseOnBoardingActivity.navigateToStep(brokerNseOnBoardingActivity.currentStep, brokerNseOnBoardingActivity.stepBundle);
                                return;
                            }
                            // Reached only when mJSONObject is unset. The exception is caught
                            // below, so the method returns without navigating or showing anything.
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        AppBarContentBinding nomineeBinding = brokerNseOnBoardingActivity.binding;
                        if (nomineeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout nomineeAppBar = nomineeBinding.appbar;
                        Intrinsics.checkNotNullExpressionValue(nomineeAppBar, "appbar");
                        String nomineeMessage = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(nomineeMessage, "optString(...)");
                        MintUtils.showRetrySnackbar(nomineeAppBar, nomineeMessage, brokerNseOnBoardingActivity);
                        // The dialog is dismissed again after the snackbar is shown.
                        brokerNseOnBoardingActivity.progressHelper.getDialog().dismiss();
                        return;
                    }
                    // A non-zero status in this variant always gets the retry snackbar with the
                    // server's message. There is no separate case for -1.
                    brokerNseOnBoardingActivity.progressHelper.getDialog().dismiss();
                    AppBarContentBinding failureBinding = brokerNseOnBoardingActivity.binding;
                    if (failureBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout failureAppBar = failureBinding.appbar;
                    Intrinsics.checkNotNullExpressionValue(failureAppBar, "appbar");
                    String failureMessage = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(failureMessage, "optString(...)");
                    MintUtils.showRetrySnackbar(failureAppBar, failureMessage, brokerNseOnBoardingActivity);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(urlRef, "$url");
                Intrinsics.checkNotNullParameter(requestJson, "$jsonObject");
                UserSession userSession = brokerNseOnBoardingActivity.session;
                Intrinsics.checkNotNull(userSession);
                MintUtils.refreshSession(userSession);
                try {
                    brokerNseOnBoardingActivity.progressHelper.getDialog().dismiss();
                    // Failure path: a status of -1 opens a message dialog, and any other non-zero
                    // status gets the retry snackbar.
                    if (response.optInt("status") != 0) {
                        brokerNseOnBoardingActivity.progressHelper.getDialog().dismiss();
                        if (response.optInt("status") == -1) {
                            String message = response.optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            brokerNseOnBoardingActivity.showMessageDialog(message);
                            return;
                        }
                        AppBarContentBinding appBarContentBinding = brokerNseOnBoardingActivity.binding;
                        if (appBarContentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout appBarLayout = appBarContentBinding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                        String errorMessage = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "optString(...)");
                        MintUtils.showRetrySnackbar(appBarLayout, errorMessage, brokerNseOnBoardingActivity);
                        return;
                    }
                    // On success, the exchange is logged before "result" is checked, so a response
                    // without a result object is still recorded.
                    String requestUrl = (String) urlRef.element;
                    String requestBody = requestJson.toString();
                    Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
                    String responseBody = response.optString("result").toString();
                    String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
                    String apiName = ApiConstants.BSE_CREATE_UCC_API;
                    Intrinsics.checkNotNullExpressionValue(apiName, "BSE_CREATE_UCC_API");
                    brokerNseOnBoardingActivity.sendOnboardingEvent(requestUrl, requestBody, responseBody, timestamp, apiName);
                    JSONObject result = response.optJSONObject("result");
                    if (result != null) {
                        String currentIinId = brokerNseOnBoardingActivity.iinId;
                        // Called with the iinId held before the update below. On a first pass with
                        // an empty iinId, the status load therefore receives the empty string.
                        brokerNseOnBoardingActivity.loadOnboardingStatus(currentIinId, false);
                        boolean iinMissing;
                        // Values already on the activity take precedence: iinId and cachedText are
                        // filled from the response only when they are empty. For example, an
                        // existing iinId is kept even if the response carries a different "iinid".
                        if (brokerNseOnBoardingActivity.iinId.length() == 0) {
                            iinMissing = true;
                        } else {
                            iinMissing = false;
                        }
                        if (iinMissing) {
                            String iinId = result.optString("iinid");
                            Intrinsics.checkNotNullExpressionValue(iinId, "optString(...)");
                            brokerNseOnBoardingActivity.iinId = iinId;
                        }
                        if (brokerNseOnBoardingActivity.cachedText.length() != 0) {
                            appIdPresent = 1;
                        }
                        if (appIdPresent == 0) {
                            // optString yields "" when "appid" is absent, which leaves cachedText
                            // empty for a later response to fill.
                            String appId = result.optString("appid");
                            Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                            brokerNseOnBoardingActivity.cachedText = appId;
                        }
                        // stepBundle lives on the activity and is reused, so keys written by
                        // earlier calls remain unless they are overwritten here.
                        brokerNseOnBoardingActivity.stepBundle.putString("iinid", brokerNseOnBoardingActivity.iinId);
                        brokerNseOnBoardingActivity.stepBundle.putString("appid", brokerNseOnBoardingActivity.cachedText);
                        JSONObject addressTarget = brokerNseOnBoardingActivity.mJSONObject;
                        if (addressTarget != null) {
                            // Copies the five address fields of the sent request into mJSONObject,
                            // replacing any earlier values. A field missing from the request is
                            // stored as "". mJSONObject is re-read and null-checked before each
                            // put.
                            addressTarget.put("address1", requestJson.optString("address1"));
                            JSONObject address2Target = brokerNseOnBoardingActivity.mJSONObject;
                            if (address2Target != null) {
                                address2Target.put("address2", requestJson.optString("address2"));
                                JSONObject pincodeTarget = brokerNseOnBoardingActivity.mJSONObject;
                                if (pincodeTarget != null) {
                                    pincodeTarget.put("pincode", requestJson.optString("pincode"));
                                    JSONObject cityTarget = brokerNseOnBoardingActivity.mJSONObject;
                                    if (cityTarget != null) {
                                        cityTarget.put("city", requestJson.optString("city"));
                                        JSONObject stateTarget = brokerNseOnBoardingActivity.mJSONObject;
                                        if (stateTarget != null) {
                                            stateTarget.put("state", requestJson.optString("state"));
                                            BaseBundle resultBundle = brokerNseOnBoardingActivity.stepBundle;
                                            JSONObject resultJson = brokerNseOnBoardingActivity.mJSONObject;
                                            if (resultJson != null) {
                                                // The merged mJSONObject is serialized only after
                                                // the address copy, so the bundle carries the new
                                                // address.
                                                resultBundle.putString("result", resultJson.toString());
                                                brokerNseOnBoardingActivity.currentStep = result.optInt("stepNo") - 1;
                                                // has() guards against a missing isLead, but getInt
                                                // throws JSONException for a non-numeric value, and
                                                // the catch swallows it without navigating. Example:
                                                // isLead 0 with isFromBrokerMenu false calls
                                                // submitAppDetails("2", cachedText, result) and
                                                // skips navigateToStep, while isLead 1 goes straight
                                                // to navigation.
                                                if (result.has("isLead") && result.getInt("isLead") == 0) {
                                                    // Lead status "0" is written only when the activity
                                                    // is not in broker mode, and only if a session
                                                    // exists.
                                                    if (!brokerNseOnBoardingActivity.isBroker) {
                                                        UserSession currentSession = brokerNseOnBoardingActivity.session;
                                                        if (currentSession != null) {
                                                            currentSession.setLeadStatus("0");
                                                        }
                                                    }
                                                    if (brokerNseOnBoardingActivity.isFromBrokerMenu) {
                                                        brokerNseOnBoardingActivity.searchIin(result);
                                                        return;
                                                    } else {
                                                        brokerNseOnBoardingActivity.submitAppDetails("2", brokerNseOnBoardingActivity.cachedText, result);
                                                        return;
                                                    }
                                                }
                                                // Reached when isLead is absent or non-zero.
                                                // currentStep was already set from stepNo above.
                                                brokerNseOnBoardingActivity.navigateToStep(brokerNseOnBoardingActivity.currentStep, brokerNseOnBoardingActivity.stepBundle);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // Success status but no result object: the retry snackbar shows the message,
                    // and then the dialog is dismissed again.
                    AppBarContentBinding missingResultBinding = brokerNseOnBoardingActivity.binding;
                    if (missingResultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout missingResultAppBar = missingResultBinding.appbar;
                    Intrinsics.checkNotNullExpressionValue(missingResultAppBar, "appbar");
                    String missingResultMessage = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(missingResultMessage, "optString(...)");
                    MintUtils.showRetrySnackbar(missingResultAppBar, missingResultMessage, brokerNseOnBoardingActivity);
                    brokerNseOnBoardingActivity.progressHelper.getDialog().dismiss();
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }

    /**
     * The url holder and request JSON are kept by reference, so changes the caller makes before
     * the response arrives are seen here.
     */
    public NseOnboardingResponseListener(BrokerNseOnBoardingActivity activity, ObjectRef url, JSONObject requestJson, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.url = url;
        this.requestJson = requestJson;
    }
}
