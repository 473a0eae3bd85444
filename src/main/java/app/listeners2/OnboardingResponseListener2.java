/*
 * A Volley success listener for two onboarding activities, chosen by mode. Mode 0 handles the
 * video-KYC response for BrokerBseOnBoardingActivity, and any other mode handles the create-IIN
 * response for MfuOnboardingActivity. Each branch refreshes the session, dismisses the loader and,
 * on status 0, logs the request, the result and a timestamp before reading signzyLink. A usable
 * link opens KycActivity with resultData, redirectUrl and the domain, while failures show a retry
 * snackbar. Exceptions inside the handling are caught and dropped.
 */
package app.listeners2;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.onboarding.KycActivity;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.time.DateUtils;

import org.json.JSONObject;

public final class OnboardingResponseListener2 implements Response.Listener {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity activity;
    /**
     * Logged with the request and result on success.
     */
    public final String url;
    /**
     * The request body, logged as its JSON text.
     */
    public final JSONObject jsonObject;
    /**
     * Forwarded to KycActivity or the MFU follow-up calls as the result data.
     */
    public final String resultData;
    /**
     * Forwarded to KycActivity or the MFU follow-up calls as the redirect target.
     */
    public final String redirectUrl;

    public OnboardingResponseListener2(androidx.appcompat.app.AppCompatActivity activity, String url, JSONObject jsonObject, String resultData, String redirectUrl, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.url = url;
        this.jsonObject = jsonObject;
        this.resultData = resultData;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final void onResponse(Object response) {
        switch (mode) {
            case 0: {
                BrokerBseOnBoardingActivity brokerActivity = (BrokerBseOnBoardingActivity) this.activity;
                JSONObject object = (JSONObject) response;
                // Runs before the try, so the session is refreshed even when the response is
                // malformed.
                MintUtils.refreshSession(brokerActivity.getSession());
                try {
                    brokerActivity.loader.getDialog().dismiss();
                    // optInt yields 0 when status is missing, so a response without status takes
                    // the success path.
                    if (object.optInt("status") == 0) {
                        brokerActivity.getDialog().dismiss();
                        String request = jsonObject.toString();
                        // optString on a nested object yields its JSON text, which is the form the
                        // log receives.
                        String result = object.optString("result").toString();
                        String dateTime = DateUtils.formatDateTime(System.currentTimeMillis());
                        brokerActivity.logOnboardingStep(url, request, result, dateTime, ApiConstants.POST_DO_VIDEO_KYC_API);
                        // A non-object result gives null here, and the next line then throws
                        // inside the try, leaving the loader closed and no snackbar shown.
                        JSONObject resultJson = object.optJSONObject("result");
                        String kycUrl = resultJson.optString("signzyLink");
                        resultJson.optString("onboardingId");
                        // The link is rejected when it is empty or the text "null" in any letter
                        // case, which leads to the retry snackbar.
                        if (!TextUtils.isEmpty(kycUrl) && !kotlin.text.StringsKt.equals(kycUrl, "null", true)) {
                            Intent intent = new Intent(brokerActivity, KycActivity.class);
                            intent.putExtra("result", resultData);
                            intent.putExtra("domain_name", brokerActivity.getSession().getDomainName());
                            intent.putExtra("kyc_url", kycUrl);
                            intent.putExtra("callFrom", "onboardFromBroker");
                            intent.putExtra("redirect_url", redirectUrl);
                            brokerActivity.startActivity(intent);
                        } else {
                            AppBarLayout appbar = brokerActivity.binding.appbar;
                            MintUtils.showRetrySnackbar(appbar, object.optString("error"), brokerActivity);
                        }
                        // Posted on both outcomes of the link check; new Handler() uses the
                        // current thread's looper.
                        new Handler().postDelayed(new androidx.activity.DismissBseLoaderTask(13, brokerActivity), 500L);
                    } else {
                        brokerActivity.loader.getDialog().dismiss();
                        AppBarLayout appbar = brokerActivity.binding.appbar;
                        MintUtils.showRetrySnackbar(appbar, object.optString("error"), brokerActivity);
                    }
                } catch (Exception exception) {
                    // a malformed response is ignored
                }
                return;
            }
            default: {
                MfuOnboardingActivity mfuActivity = (MfuOnboardingActivity) this.activity;
                JSONObject object = (JSONObject) response;
                MintUtils.refreshSession(mfuActivity.session);
                try {
                    mfuActivity.progressDialog.getDialog().dismiss();
                    String errorMessage;
                    if (object.optInt("status") == 0) {
                        String request = jsonObject.toString();
                        String result = object.optString("result").toString();
                        String dateTime = DateUtils.formatDateTime(System.currentTimeMillis());
                        mfuActivity.trackOnboardingStep(url, request, result, dateTime, ApiConstants.POST_CREATE_IIN_API);
                        JSONObject resultJson = object.optJSONObject("result");
                        String kycUrl = resultJson.optString("signzyLink");
                        String onboardingId = resultJson.optString("onboardingId");
                        // A non-blank onboardingId wins over the link: brokers get the video KYC
                        // dialog, others get the mail call, and both return before any snackbar.
                        if (onboardingId != null && !kotlin.text.StringsKt.isBlank(onboardingId)) {
                            if (mfuActivity.isBroker) {
                                mfuActivity.showVideoKycDialog(resultData, redirectUrl, kycUrl);
                                return;
                            }
                            mfuActivity.sendVideoKycMail(onboardingId, redirectUrl, kycUrl, resultData);
                            return;
                        }
                        if (!TextUtils.isEmpty(kycUrl) && !kotlin.text.StringsKt.equals(kycUrl, "null", true)) {
                            // The current step is re-shown with its bundle before KycActivity
                            // starts.
                            mfuActivity.goToStep(mfuActivity.currentStep, mfuActivity.stepBundle);
                            Intent intent = new Intent(mfuActivity, KycActivity.class);
                            intent.putExtra("result", resultData);
                            intent.putExtra("domain_name", mfuActivity.domainName);
                            intent.putExtra("kyc_url", kycUrl);
                            intent.putExtra("callFrom", "onboardFromBroker");
                            intent.putExtra("redirect_url", redirectUrl);
                            mfuActivity.startActivity(intent);
                            return;
                        }
                        // When error is empty, message is used instead; {"status":1,"message":"m"}
                        // shows "m", and if both are empty the snackbar text is "".
                        errorMessage = object.optString("error");
                        if (errorMessage.length() == 0) {
                            errorMessage = object.optString("message");
                        }
                    } else {
                        mfuActivity.progressDialog.getDialog().dismiss();
                        errorMessage = object.optString("error");
                        if (errorMessage.length() == 0) {
                            errorMessage = object.optString("message");
                        }
                    }
                    // Reached on a non-zero status, or on status 0 when neither onboardingId nor
                    // the link is usable.
                    AppBarLayout appbar = mfuActivity.binding.appbar;
                    MintUtils.showRetrySnackbar(appbar, errorMessage, mfuActivity);
                } catch (Exception exception) {
                    // a malformed response is ignored
                }
                return;
            }
        }
    }
}
