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

/**
 * Handles the KYC submit response. On success it merges the investor's details into the activity's
 * shared JSON and fills the step bundle. It then either moves to the step the server returns or
 * starts video KYC. On failure it shows the server message.
 */
public final class KycSubmitListener implements com.android.volley.Response.Listener {
    public final OnBoardingActivity activity;
    public final String mKycStatus;
    public final String mInvestorName;
    public final String mEmail;
    public final String mMob;
    public final String mPan;
    public final String mDob;

    /**
     * These values are fixed here, so the response is applied with what was sent, not with
     * whatever the form holds later.
     */
    public KycSubmitListener(OnBoardingActivity onBoardingActivity, String mKycStatus, String mInvestorName, String mEmail, String mMob, String mPan, String mDob) {
        this.activity = onBoardingActivity;
        this.mKycStatus = mKycStatus;
        this.mInvestorName = mInvestorName;
        this.mEmail = mEmail;
        this.mMob = mMob;
        this.mPan = mPan;
        this.mDob = mDob;
    }

    @Override
    public final void onResponse(Object obj) {
        OnBoardingActivity this$0 = this.activity;
        String kycStatus = this.mKycStatus;
        String investorName = this.mInvestorName;
        String email = this.mEmail;
        String mobile = this.mMob;
        String pan = this.mPan;
        String dob = this.mDob;
        JSONObject it = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(kycStatus, "$mKycStatus");
        Intrinsics.checkNotNullParameter(investorName, "$mInvestorName");
        Intrinsics.checkNotNullParameter(email, "$mEmail");
        Intrinsics.checkNotNullParameter(mobile, "$mMob");
        Intrinsics.checkNotNullParameter(pan, "$mPan");
        Intrinsics.checkNotNullParameter(dob, "$mDob");
        try {
            UserSession userSession = this$0.prefs;
            Intrinsics.checkNotNull(userSession);
            // The session is touched and the dialog dismissed before the status is read, so every
            // outcome below starts with the dialog closed.
            MintUtils.refreshSession(userSession);
            this$0.progressDialog.getDialog().dismiss();
            // optInt gives 0 when "status" is missing or not numeric, so a response without a
            // status is handled as success.
            if (it.optInt("status") == 0) {
                JSONObject result = it.optJSONObject("result");
                if (result != null) {
                    String canId = result.optString("canid");
                    // The URL is built from domainName, the path constant and canid. optString
                    // gives "" for a missing canid, and the URL then ends at the path.
                    String redirectUrl = "https://" + this$0.domainName + ".portal.example/" + ApiConstants.REDIRECT_PATH + canId;
                    // Both branches fill mJSONObject and the bundle the same way. Only this branch
                    // navigates; the other goes to video KYC.
                    if (kotlin.text.StringsKt.equals(kycStatus, "0", true)) {
                        JSONObject nameJson = this$0.mJSONObject;
                        if (nameJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        // mJSONObject is changed in place. These puts must come before the
                        // toString below, or the bundle copy lacks them.
                        nameJson.put("investorName", investorName);
                        JSONObject emailJson = this$0.mJSONObject;
                        if (emailJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        emailJson.put("email", email);
                        JSONObject mobileJson = this$0.mJSONObject;
                        if (mobileJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        mobileJson.put("mobileNo", mobile);
                        JSONObject panJson = this$0.mJSONObject;
                        if (panJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        panJson.put("firstHolderPAN", pan);
                        JSONObject dobJson = this$0.mJSONObject;
                        if (dobJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        dobJson.put("dob", dob);
                        BaseBundle stepBundle = this$0.getStepBundle();
                        JSONObject resultJson = this$0.mJSONObject;
                        if (resultJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        // The bundle keeps a string snapshot, so later changes to mJSONObject do
                        // not reach it.
                        stepBundle.putString("result", resultJson.toString());
                        this$0.getStepBundle().putString("mKycStatus", kycStatus);
                        this$0.getStepBundle().putString("mRedirectUrl", redirectUrl);
                        // "iinid" takes canid in this response.
                        this$0.getStepBundle().putString("iinid", result.optString("canid"));
                        this$0.getStepBundle().putString("appid", result.optString("appid"));
                        // Server steps count from 1 and local steps from 0: stepNo 3 gives step 2,
                        // and a missing stepNo gives -1.
                        this$0.currentStep = result.optInt("stepNo") - 1;
                        UserSession stepSession = this$0.prefs;
                        if (stepSession != null) {
                            // The step is stored first because navigation reads it back from the
                            // session. With no session, neither happens.
                            stepSession.setOnboardingStep(this$0.currentStep);
                        }
                        UserSession navigationSession = this$0.prefs;
                        if (navigationSession != null) {
                            this$0.navigateToStep(navigationSession.getOnboardingStep(), this$0.getStepBundle());
                        }
                    } else {
                        JSONObject nameJson = this$0.mJSONObject;
                        if (nameJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        nameJson.put("investorName", investorName);
                        JSONObject emailJson = this$0.mJSONObject;
                        if (emailJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        emailJson.put("email", email);
                        JSONObject mobileJson = this$0.mJSONObject;
                        if (mobileJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        mobileJson.put("mobileNo", mobile);
                        JSONObject panJson = this$0.mJSONObject;
                        if (panJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        panJson.put("firstHolderPAN", pan);
                        JSONObject dobJson = this$0.mJSONObject;
                        if (dobJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        dobJson.put("dob", dob);
                        BaseBundle stepBundle = this$0.getStepBundle();
                        JSONObject resultJson = this$0.mJSONObject;
                        if (resultJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        stepBundle.putString("result", resultJson.toString());
                        this$0.getStepBundle().putString("mRedirectUrl", redirectUrl);
                        this$0.getStepBundle().putString("mKycStatus", kycStatus);
                        this$0.getStepBundle().putString("iinid", result.optString("canid"));
                        this$0.getStepBundle().putString("appid", result.optString("appid"));
                        this$0.currentStep = result.optInt("stepNo") - 1;
                        UserSession stepSession = this$0.prefs;
                        if (stepSession != null) {
                            stepSession.setOnboardingStep(this$0.currentStep);
                        }
                        // Gives "" when "appid" is absent.
                        String appId = result.optString("appid");
                        Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                        UserSession idSession = this$0.prefs;
                        String userId;
                        if (idSession != null) {
                            userId = idSession.getUserId();
                        } else {
                            userId = null;
                        }
                        Intrinsics.checkNotNull(userId);
                        // Video KYC gets the same bundle, which already holds the result, redirect
                        // URL and ids.
                        this$0.proceedToVideoKyc(email, mobile, appId, userId, investorName, redirectUrl, this$0.getMExtra(), this$0.getStepBundle());
                    }
                } else {
                    // Status 0 without a result object is reported like a failure, with a retry
                    // snackbar.
                    AppBarFabBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appBarLayout = binding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    String message = it.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    MintUtils.showRetrySnackbar(appBarLayout, message, this$0);
                    this$0.progressDialog.getDialog().dismiss();
                }
            } else {
                // Any non-zero status drops the onboarding state saved in the session before
                // reporting.
                this$0.progressDialog.getDialog().dismiss();
                UserSession failedSession = this$0.prefs;
                if (failedSession != null) {
                    failedSession.clearOnboardingState();
                }
                // Only -1 gets a dialog; every other non-zero status gets a retry snackbar.
                if (it.optInt("status") == -1) {
                    String message = it.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    this$0.showMessageDialog(message);
                } else {
                    AppBarFabBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appBarLayout = binding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    String message = it.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    MintUtils.showRetrySnackbar(appBarLayout, message, this$0);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
