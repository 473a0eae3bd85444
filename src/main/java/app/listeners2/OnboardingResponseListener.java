/*
 * Handles successful responses for two onboarding flows, chosen by kind. Kind 0 takes a JSON reply
 * to a broker account creation request: it records the step and copies investor details into the
 * activity's result JSON and step bundle. It then either moves to the next step or opens a video
 * KYC dialog. Kind 1 takes a text reply for a client lookup and opens an onboarding screen for one
 * profile or a selection screen for several. Each constructor sets kind together with matching
 * object types, and onResponse casts by kind.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.widget.Toast;

import app.callbacks2.SchedulingBaseActivity;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.time.DateUtils;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingResponseListener implements Response.Listener {

    public final int kind;
    public final SchedulingBaseActivity activity;
    /**
     * Holds a Ref.ObjectRef with the URL for kind 0 and a ProgressDialog for kind 1; the casts in
     * onResponse rely on the constructor that set kind.
     */
    public final Object request;
    public final String kycStatus;
    /**
     * The request body for kind 0; for kind 1, the fallback sent as result when the reply has no
     * list entry.
     */
    public final JSONObject jsonObject;


    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0: {
                BrokerBseOnBoardingActivity brokerActivity = (BrokerBseOnBoardingActivity) activity;
                Ref.ObjectRef url = (Ref.ObjectRef) request;
                JSONObject jsonObject = this.jsonObject;
                String mKycStatus = kycStatus;
                JSONObject responseJson = (JSONObject) response;

                // The session is refreshed before the status is checked, on success and failure
                // alike.
                MintUtils.refreshSession(brokerActivity, brokerActivity.session);
                // The try is needed because JSONObject.put throws the checked JSONException. If
                // result is absent, result.toString() throws too, and the catch ends handling with
                // the loader already dismissed.
                try {
                    brokerActivity.loader.getDialog().dismiss();
                    int status = responseJson.optInt("status");
                    if (status == 0) {
                        JSONObject result = responseJson.optJSONObject("result");
                        String requestUrl = (String) url.element;
                        String request = jsonObject.toString();
                        String resultText = result.toString();
                        String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
                        // The step is logged with the URL as sent, the request body, the result
                        // and the current time.
                        brokerActivity.logOnboardingStep(requestUrl, request, resultText, timestamp, ApiConstants.BSE_CREATE_UCC_API);
                        String uccId = result.optString("uccid");
                        UserSession userSession = brokerActivity.session;
                        // The link joins the session's domain name, a fixed path and the uccid
                        // from the result.
                        String uccLink = "https://" + (userSession != null ? userSession.getDomainName() : null) + ".mfportal.example/" + ApiConstants.UCC_LINK_PATH + uccId;
                        brokerActivity.resultJson.put("investorName", jsonObject.optString("investorName"));
                        brokerActivity.resultJson.put("email", jsonObject.optString("email"));
                        brokerActivity.resultJson.put("mobileNo", jsonObject.optString("mobile"));
                        brokerActivity.resultJson.put("firstHolderPAN", jsonObject.optString("firstHolderPAN"));
                        brokerActivity.resultJson.put("dob", jsonObject.optString("dob"));
                        brokerActivity.resultJson.put("taxStatusCode", jsonObject.optString("taxStatusCode"));
                        BaseBundle stepBundle = brokerActivity.getStepBundle();
                        stepBundle.putString("result", brokerActivity.resultJson.toString());
                        brokerActivity.getStepBundle().putString("mKycStatus", mKycStatus);
                        // The uccid is stored under the key iinid for the following steps.
                        brokerActivity.getStepBundle().putString("iinid", result.optString("uccid"));
                        brokerActivity.getStepBundle().putString("appid", result.optString("appid"));
                        int stepNo = result.optInt("stepNo");
                        // Server steps count from 1 and the activity's index from 0: stepNo 3
                        // becomes 2, while a missing stepNo reads as 0 and gives -1.
                        brokerActivity.currentStep = stepNo - 1;
                        // Case-insensitive match: only a KYC status of "0" skips the dialog and
                        // navigates straight to the step.
                        if (kotlin.text.StringsKt.equals(mKycStatus, "0", true)) {
                            brokerActivity.navigateToStep(brokerActivity.currentStep, brokerActivity.getStepBundle());
                            return;
                        }
                        String email = jsonObject.optString("email");
                        String mobile = jsonObject.optString("mobile");
                        String appId = result.optString("appid");
                        String investorName = jsonObject.optString("investorName");
                        // Otherwise the video KYC dialog receives the contact details, app id,
                        // investor name, link, result JSON and step bundle.
                        brokerActivity.showVideoKycDialog(email, mobile, appId, investorName, uccLink, brokerActivity.resultJson.toString(), brokerActivity.getStepBundle());
                        return;
                    } else {
                        brokerActivity.loader.getDialog().dismiss();
                        UserSession userSession2 = brokerActivity.session;
                        if (userSession2 != null) {
                            // The session's failure hook runs only when a session exists.
                            userSession2.onRequestFailed();
                        }

                        int errorStatus = responseJson.optInt("status");
                        // Status -1 shows the message in a dialog; any other non-zero status shows
                        // it against the app bar.
                        if (errorStatus == -1) {
                            String message = responseJson.optString("message");
                            brokerActivity.showMessageDialog(message);
                            return;
                        }
                        AppBarLayout appBarLayout = brokerActivity.binding.appbar;
                        String message = responseJson.optString("message");
                        MintUtils.showMessage(appBarLayout, message, brokerActivity);
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            }


            default: {
                ClientActivity clientActivity = (ClientActivity) activity;
                ProgressDialog progressDialog = (ProgressDialog) request;
                String mKycStatus = kycStatus;
                Object result = jsonObject;
                String responseText = (String) response;

                // The dialog is dismissed and the raw text logged before parsing, so even a reply
                // that is not valid JSON is logged.
                progressDialog.dismiss();
                clientActivity.logApiRequest(mKycStatus, "GET API CONTAINS REQUEST IN URL", responseText,
                        DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.CLIENT_ONBOARDING_API);
                try {
                    JSONObject responseJson = new JSONObject(responseText);
                    JSONArray results = responseJson.optJSONArray("result");
                    if (responseJson.optInt("status") == 0) {
                        Intent intent;
                        // One entry or none means a single profile, for example an empty or
                        // missing list, or a list of one.
                        if (results == null || results.length() <= 1) {
                            // Onboarding type "1" opens BrokerNseOnBoardingActivity; any other
                            // value opens OnBoardingActivity.
                            if (clientActivity.session.getOnboardingType().equals("1")) {
                                intent = new Intent(clientActivity, BrokerNseOnBoardingActivity.class);
                                // With one entry, the extra is that entry; with none, it falls
                                // back to the JSON object from construction, sent as its string
                                // form.
                                result = (results == null || results.length() <= 0) ? result : results.opt(0);
                            } else {
                                intent = new Intent(clientActivity, OnBoardingActivity.class);
                                result = (results == null || results.length() <= 0) ? result : results.opt(0);
                            }
                            intent.putExtra("result", String.valueOf(result));
                            intent.putExtra("domain_name", clientActivity.session.getDomainName());
                            intent.putExtra("route", "normal");
                        } else {
                            // Two or more entries send the whole response, so the next screen can
                            // offer a choice.
                            intent = new Intent(clientActivity, SelectOnBoardingUserActivity.class);
                            intent.putExtra("result", String.valueOf(responseJson));
                            intent.putExtra("domain_name", clientActivity.session.getDomainName());
                        }
                        clientActivity.startActivity(intent);
                    } else {
                        // A non-zero status shows the server message as a long toast.
                        Toast.makeText(clientActivity, responseJson.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                }
            }
        }
    }


    public OnboardingResponseListener(BrokerBseOnBoardingActivity activity, Ref.ObjectRef url, JSONObject jsonObject, String kycStatus) {
        this.kind = 0;
        this.activity = activity;
        this.request = url;
        this.jsonObject = jsonObject;
        this.kycStatus = kycStatus;
    }

    public OnboardingResponseListener(ProgressDialog request, ClientActivity activity, String kycStatus, JSONObject jsonObject) {
        this.kind = 1;
        this.activity = activity;
        this.request = request;
        this.kycStatus = kycStatus;
        this.jsonObject = jsonObject;
    }

}
