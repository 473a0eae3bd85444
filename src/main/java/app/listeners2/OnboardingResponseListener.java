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

/**
 * One Volley listener for two screens. Kind 0 handles the BSE create-UCC reply for
 * BrokerBseOnBoardingActivity. Kind 1 handles the client onboarding lookup for ClientActivity. The
 * shared fields are cast back inside each case.
 */
public final class OnboardingResponseListener implements Response.Listener {

    /**
     * Set only by the constructors: 0 or 1. Any value other than 0 runs the default branch.
     */
    public final int kind;
    public final SchedulingBaseActivity activity;
    /**
     * Holds a Ref.ObjectRef carrying the URL for kind 0, and a ProgressDialog for kind 1.
     */
    public final Object request;
    public final String kycStatus;
    public final JSONObject jsonObject;


    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0: {
                BrokerBseOnBoardingActivity this$0 = (BrokerBseOnBoardingActivity) activity;
                Ref.ObjectRef url = (Ref.ObjectRef) request;
                JSONObject jsonObject = this.jsonObject;
                String mKycStatus = kycStatus;
                // Kind 0 receives a parsed JSONObject. Kind 1 receives raw text.
                JSONObject jSONObject = (JSONObject) response;

                MintUtils.refreshSession(this$0, this$0.session);
                try {
                    this$0.loader.getDialog().dismiss();
                    int optInt = jSONObject.optInt("status");
                    // Status 0 means success. The result object then carries uccid, appid and
                    // stepNo.
                    if (optInt == 0) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        String json = (String) url.element;
                        String request = jsonObject.toString();
                        String response2 = optJSONObject.toString();
                        String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
                        // Records the URL, the request body and the result with a timestamp under
                        // the create-UCC API name.
                        this$0.logOnboardingStep(json, request, response2, timestamp, ApiConstants.BSE_CREATE_UCC_API);
                        String optString = optJSONObject.optString("uccid");
                        UserSession userSession = this$0.session;
                        // Link built from the session domain and the returned uccid. It is passed
                        // to the video KYC dialog below.
                        String str2 = "https://" + (userSession != null ? userSession.getDomainName() : null) + ".mfportal.example/" + ApiConstants.UCC_LINK_PATH + optString;
                        // These details come from the request that was sent, not from the reply.
                        // The request's "mobile" is stored under "mobileNo".
                        this$0.resultJson.put("investorName", jsonObject.optString("investorName"));
                        this$0.resultJson.put("email", jsonObject.optString("email"));
                        this$0.resultJson.put("mobileNo", jsonObject.optString("mobile"));
                        this$0.resultJson.put("firstHolderPAN", jsonObject.optString("firstHolderPAN"));
                        this$0.resultJson.put("dob", jsonObject.optString("dob"));
                        this$0.resultJson.put("taxStatusCode", jsonObject.optString("taxStatusCode"));
                        BaseBundle stepBundle = this$0.getStepBundle();
                        stepBundle.putString("result", this$0.resultJson.toString());
                        this$0.getStepBundle().putString("mKycStatus", mKycStatus);
                        this$0.getStepBundle().putString("iinid", optJSONObject.optString("uccid"));
                        this$0.getStepBundle().putString("appid", optJSONObject.optString("appid"));
                        int optInt2 = optJSONObject.optInt("stepNo");
                        // stepNo is one higher than currentStep: stepNo 3 gives 2. A missing
                        // stepNo reads as 0 and gives -1.
                        this$0.currentStep = optInt2 - 1;
                        // When this check of mKycStatus against "0" passes, navigation goes
                        // straight to the step. Otherwise the video KYC dialog opens with the same
                        // bundle.
                        if (kotlin.text.StringsKt.equals(mKycStatus, "0", true)) {
                            this$0.navigateToStep(this$0.currentStep, this$0.getStepBundle());
                            return;
                        }
                        String optString2 = jsonObject.optString("email");
                        String optString3 = jsonObject.optString("mobile");
                        String optString4 = optJSONObject.optString("appid");
                        String optString5 = jsonObject.optString("investorName");
                        this$0.showVideoKycDialog(optString2, optString3, optString4, optString5, str2, this$0.resultJson.toString(), this$0.getStepBundle());
                        return;
                    } else {
                        this$0.loader.getDialog().dismiss();
                        UserSession userSession2 = this$0.session;
                        if (userSession2 != null) {
                            userSession2.onRequestFailed();
                        }

                        int optInt3 = jSONObject.optInt("status");
                        // Status -1 shows the server message in a dialog. Any other nonzero status
                        // shows it on the app bar.
                        if (optInt3 == -1) {
                            String optString6 = jSONObject.optString("message");
                            this$0.showMessageDialog(optString6);
                            return;
                        }
                        AppBarLayout appBarLayout = this$0.binding.appbar;
                        String optString7 = jSONObject.optString("message");
                        MintUtils.showMessage(appBarLayout, optString7, this$0);
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            }


            default: {
                ClientActivity this$0 = (ClientActivity) activity;
                ProgressDialog progressDialog = (ProgressDialog) request;
                String mKycStatus = kycStatus;
                Object result = jsonObject;
                String response1 = (String) response;

                progressDialog.dismiss();
                // Logged before parsing, so the raw reply is recorded even if it is not valid
                // JSON.
                this$0.logApiRequest(mKycStatus, "GET API CONTAINS REQUEST IN URL", response1,
                        DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.CLIENT_ONBOARDING_API);
                try {
                    JSONObject jSONObject3 = new JSONObject(response1);
                    JSONArray optJSONArray = jSONObject3.optJSONArray("result");
                    if (jSONObject3.optInt("status") == 0) {
                        Intent intent;
                        // Zero or one result entry opens onboarding directly. Two or more open a
                        // picker that gets the whole reply.
                        if (optJSONArray == null || optJSONArray.length() <= 1) {
                            // Onboarding type "1" selects the NSE flow. Any other type selects the
                            // general one.
                            if (this$0.session.getOnboardingType().equals("1")) {
                                intent = new Intent(this$0, BrokerNseOnBoardingActivity.class);
                                // With one entry, that entry is forwarded. With none, the
                                // JSONObject given to the constructor is sent instead.
                                result = (optJSONArray == null || optJSONArray.length() <= 0) ? result : optJSONArray.opt(0);
                            } else {
                                intent = new Intent(this$0, OnBoardingActivity.class);
                                result = (optJSONArray == null || optJSONArray.length() <= 0) ? result : optJSONArray.opt(0);
                            }
                            intent.putExtra("result", String.valueOf(result));
                            intent.putExtra("domain_name", this$0.session.getDomainName());
                            intent.putExtra("route", "normal");
                        } else {
                            intent = new Intent(this$0, SelectOnBoardingUserActivity.class);
                            intent.putExtra("result", String.valueOf(jSONObject3));
                            intent.putExtra("domain_name", this$0.session.getDomainName());
                        }
                        this$0.startActivity(intent);
                    } else {
                        // 1 is Toast.LENGTH_LONG.
                        Toast.makeText(this$0, jSONObject3.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e2) {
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

    /**
     * Argument order differs from the kind 0 constructor: the dialog comes first, then the
     * activity.
     */
    public OnboardingResponseListener(ProgressDialog request, ClientActivity activity, String kycStatus, JSONObject jsonObject) {
        this.kind = 1;
        this.activity = activity;
        this.request = request;
        this.kycStatus = kycStatus;
        this.jsonObject = jsonObject;
    }

}
