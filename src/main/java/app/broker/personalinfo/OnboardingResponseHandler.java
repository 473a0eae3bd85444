/*
 * Handles successful responses for two onboarding flows, chosen by which constructor built the
 * handler. Mode 0 serves the broker onboarding activity. On status 0 it logs the exchange, stores
 * the new IIN id and app id, and copies investor details into the activity's shared JSON and step
 * bundle. It then either moves to step 1 or starts video KYC, depending on the KYC status. Other
 * statuses show a dialog or an app-bar message. Mode 1 serves the client activity: it logs the raw
 * response, then opens a user picker when several results return, or the onboarding screen
 * otherwise.
 */
package app.broker.personalinfo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import app.callbacks2.SchedulingBaseActivity;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.AppBarContentBinding;
import app.time.DateUtils;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingResponseHandler implements Response.Listener {
    /**
     * Set to 0 by the broker constructor and 1 by the client constructor. onResponse treats any
     * value other than 0 as the client flow.
     */
    public final int mode;
    public final SchedulingBaseActivity activity;
    /**
     * Holds a different type in each mode: a mutable reference to the request address in mode 0,
     * or the progress dialog in mode 1. onResponse casts it back to match.
     */
    public final Object payload;
    /**
     * In mode 0 this field holds the KYC status string, not an address. In mode 1 it is the
     * request address used for logging.
     */
    public final String url;
    public final JSONObject jsonObject;

    /**
     * The request address is passed as a reference, so its value is read only when the response
     * arrives.
     */
    public OnboardingResponseHandler(BrokerNseOnBoardingActivity activity, Ref.ObjectRef<String> url, JSONObject jsonObject, String mKycStatus) {
        this.mode = 0;
        this.activity = activity;
        this.payload = url;
        this.jsonObject = jsonObject;
        this.url = mKycStatus;
    }

    public OnboardingResponseHandler(ProgressDialog progressDialog, ClientActivity activity, String url, JSONObject jsonObject) {
        this.mode = 1;
        this.activity = activity;
        this.payload = progressDialog;
        this.url = url;
        this.jsonObject = jsonObject;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.mode) {
            case 0 -> {
                BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) this.activity;
                Ref.ObjectRef<String> url = (Ref.ObjectRef<String>) this.payload;
                JSONObject jsonObject = this.jsonObject;
                String mKycStatus = this.url;
                JSONObject responseJson = (JSONObject) response;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
                Intrinsics.checkNotNullParameter(mKycStatus, "$mKycStatus");
                try {
                    // The dialog is dismissed and the session refreshed before the status is
                    // checked, so both happen on every response in this mode.
                    activity.progressHelper.getDialog().dismiss();
                    UserSession userSession = activity.session;
                    Intrinsics.checkNotNull(userSession);
                    MintUtils.refreshSession(userSession);
                    if (responseJson.optInt("status") == 0) {
                        // On status 0 the result object is expected. If it is absent, a later call
                        // on it throws inside the try, and the catch drops the response.
                        JSONObject jsonObjectResult = responseJson.optJSONObject("result");
                        String requestUrl = url.element;
                        String requestBody = jsonObject.toString();
                        Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
                        String responseBody = jsonObjectResult.toString();
                        Intrinsics.checkNotNullExpressionValue(responseBody, "toString(...)");
                        String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
                        String apiName = ApiConstants.POST_CREATE_IIN_API;
                        Intrinsics.checkNotNullExpressionValue(apiName, "POST_CREATE_IIN_API");
                        activity.sendOnboardingEvent(requestUrl, requestBody, responseBody, timestamp, apiName);
                        String iinId = jsonObjectResult.optString("iinid");
                        Intrinsics.checkNotNullExpressionValue(iinId, "optString(...)");
                        // The IIN id is kept on the activity and also passed to updateIinId with
                        // false. The redirect address below is built from the domain name, a page
                        // path constant and this id.
                        activity.iinId = iinId;
                        activity.updateIinId(iinId, false);
                        String redirectUrl = "https://" + activity.domainName + ".wealthportal.example/" + ApiConstants.IIN_PAGE_PATH + activity.iinId;
                        // Six investor fields are copied one by one from the request body into the
                        // activity's shared JSON. Each nested check throws if that JSON has not
                        // been set.
                        JSONObject mJSONObject = activity.mJSONObject;
                        if (mJSONObject != null) {
                            mJSONObject.put("investorName", jsonObject.optString("investorName"));
                            JSONObject mJSONObject2 = activity.mJSONObject;
                            if (mJSONObject2 != null) {
                                mJSONObject2.put("email", jsonObject.optString("email"));
                                JSONObject mJSONObject3 = activity.mJSONObject;
                                if (mJSONObject3 != null) {
                                    mJSONObject3.put("mobileNo", jsonObject.optString("mobileNo"));
                                    JSONObject mJSONObject4 = activity.mJSONObject;
                                    if (mJSONObject4 != null) {
                                        mJSONObject4.put("firstHolderPAN", jsonObject.optString("firstHolderPAN"));
                                        JSONObject mJSONObject5 = activity.mJSONObject;
                                        if (mJSONObject5 != null) {
                                            mJSONObject5.put("dob", jsonObject.optString("dob"));
                                            JSONObject mJSONObject6 = activity.mJSONObject;
                                            if (mJSONObject6 != null) {
                                                mJSONObject6.put("taxStatusCode", jsonObject.optString("taxStatusCode"));
                                                JSONObject mJSONObject7 = activity.mJSONObject;
                                                if (mJSONObject7 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                                    throw null;
                                                }
                                                // The step bundle carries the shared JSON as text,
                                                // plus the KYC status, IIN id and app id, to
                                                // whichever step is shown next.
                                                activity.stepBundle.putString("result", mJSONObject7.toString());
                                                activity.stepBundle.putString("mKycStatus", mKycStatus);
                                                String appId = jsonObjectResult.optString("appid");
                                                Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                                                activity.cachedText = appId;
                                                activity.stepBundle.putString("iinid", activity.iinId);
                                                activity.stepBundle.putString("appid", activity.cachedText);
                                                // currentStep is set to one less than the server's
                                                // stepNo. For example, stepNo 3 stores 2.
                                                activity.currentStep = jsonObjectResult.optInt("stepNo") - 1;
                                                // A KYC status of "0", compared without regard to
                                                // case, goes straight to step 1. Any other status
                                                // starts video KYC with the email, mobile number,
                                                // app id, user id, investor name, redirect address
                                                // and date of birth.
                                                if (StringsKt.equals(mKycStatus, "0", true)) {
                                                    activity.navigateToStep(1, activity.stepBundle);
                                                    return;
                                                }
                                                String email2 = jsonObject.optString("email");
                                                Intrinsics.checkNotNullExpressionValue(email2, "optString(...)");
                                                String mobileNo2 = jsonObject.optString("mobileNo");
                                                Intrinsics.checkNotNullExpressionValue(mobileNo2, "optString(...)");
                                                String resultAppId = jsonObjectResult.optString("appid");
                                                Intrinsics.checkNotNullExpressionValue(resultAppId, "optString(...)");
                                                UserSession userSession2 = activity.session;
                                                // The user id must be non-null. Otherwise the call
                                                // throws and the catch ends handling without a
                                                // message.
                                                String userId = userSession2 != null ? userSession2.getUserId() : null;
                                                Intrinsics.checkNotNull(userId);
                                                String investorName2 = jsonObject.optString("investorName");
                                                Intrinsics.checkNotNullExpressionValue(investorName2, "optString(...)");
                                                activity.proceedToVideoKyc(email2, mobileNo2, resultAppId, userId, investorName2, redirectUrl, activity.mJSONObject.optString("dob"));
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
                    // For a non-zero status the dialog is dismissed again and the session is told
                    // that the request failed.
                    activity.progressHelper.getDialog().dismiss();
                    UserSession userSession3 = activity.session;
                    if (userSession3 != null) {
                        userSession3.onRequestFailed();
                    }
                    // Status -1 shows the server message in a dialog. Every other non-zero status
                    // shows it on the app bar instead.
                    if (responseJson.optInt("status") == -1) {
                        String errorMessage = responseJson.optString("message");
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "optString(...)");
                        activity.showMessageDialog(errorMessage);
                        return;
                    }
                    AppBarContentBinding appBarContentBinding = activity.binding;
                    if (appBarContentBinding != null) {
                        AppBarLayout appbar = appBarContentBinding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                        String message = responseJson.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        MintUtils.showMessage(appbar, message, activity);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Exception unused) {
                    return;
                }
            }
            default -> {
                ClientActivity clientActivity = (ClientActivity) this.activity;
                // In mode 1 the response arrives as a plain string and is parsed here.
                Dialog dialog = (ProgressDialog) this.payload;
                String requestUrl = this.url;
                JSONObject requestJson = this.jsonObject;
                String responseText = (String) response;

                clientActivity.getClass();
                // The dialog is closed and the raw response is logged before parsing, so a
                // response that is not valid JSON is still recorded. The request is logged with a
                // fixed text label where the body would go.
                dialog.dismiss();
                clientActivity.saveApiLog(requestUrl, "GET API CONTAINS REQUEST IN URL", responseText, DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.CLIENT_ONBOARDING_API);
                try {
                    JSONObject responseJson = new JSONObject(responseText);
                    JSONArray resultArray = responseJson.optJSONArray("result");
                    if (responseJson.optInt("status") == 0) {
                        String domainName;
                        Intent intent;
                        // More than one result opens SelectOnBoardingUserActivity with the whole
                        // response. For example, a two-element array goes there, while a
                        // one-element array opens OnBoardingActivity with only that element.
                        if (resultArray != null && resultArray.length() > 1) {
                            domainName = clientActivity.session.getDomainName();
                            intent = new Intent(clientActivity, SelectOnBoardingUserActivity.class);
                            intent.putExtra("result", String.valueOf(responseJson));
                        } else {
                            domainName = clientActivity.session.getDomainName();
                            Intent onboardingIntent = new Intent(clientActivity, OnBoardingActivity.class);
                            if (resultArray != null && resultArray.length() > 0) {
                                onboardingIntent.putExtra("result", String.valueOf(resultArray.opt(0)));
                            } else {
                                // With no result array or an empty one, the stored request minus
                                // stepNo becomes the result and bseID is set to false. The remove
                                // changes the request object held by this handler.
                                requestJson.remove("stepNo");
                                onboardingIntent.putExtra("result", String.valueOf(requestJson));
                                onboardingIntent.putExtra("bseID", false);
                            }
                            intent = onboardingIntent;
                        }
                        // Both target screens receive the session's domain name.
                        intent.putExtra("domain_name", domainName);
                        clientActivity.startActivity(intent);
                    } else {
                        // A non-zero status shows the server message in a long toast.
                        Toast.makeText(clientActivity, responseJson.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException unused2) {
                }

            }
        }
    }

}
