/*
 * Volley success handler for the KYC submission. It carries the onboarding activity and the
 * investor details entered for the request, and on a good response merges those details into the
 * activity's shared JSON and step bundle. The server's stepNo sets the activity's current step,
 * which is saved to the session. A kycStatus of "0" then navigates to the saved step, and any
 * other value starts video KYC with the returned appid and the session's user id. A failed status
 * clears the saved onboarding state and shows the server message in a dialog or a retry snackbar.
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

public final class KycSubmitListener implements com.android.volley.Response.Listener {
    public final OnBoardingActivity activity;
    /**
     * Values captured when the request was made; they reach mJSONObject only after the server
     * accepts the submission.
     */
    public final String mKycStatus;
    public final String mInvestorName;
    public final String mEmail;
    public final String mMob;
    public final String mPan;
    public final String mDob;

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
    public final void onResponse(Object response) {
        OnBoardingActivity activity = this.activity;
        String kycStatus = this.mKycStatus;
        String investorName = this.mInvestorName;
        String email = this.mEmail;
        String mobile = this.mMob;
        String pan = this.mPan;
        String dob = this.mDob;
        // The cast runs outside the try block, so a response that is not a JSONObject throws
        // instead of being swallowed.
        JSONObject it = (JSONObject) response;
        // Every captured value must be non-null; a null one throws here, before any activity state
        // is touched.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(kycStatus, "$mKycStatus");
        Intrinsics.checkNotNullParameter(investorName, "$mInvestorName");
        Intrinsics.checkNotNullParameter(email, "$mEmail");
        Intrinsics.checkNotNullParameter(mobile, "$mMob");
        Intrinsics.checkNotNullParameter(pan, "$mPan");
        Intrinsics.checkNotNullParameter(dob, "$mDob");
        // Any exception from here on, including the uninitialized-property ones below, is
        // discarded by the catch, which keeps the changes already made and shows nothing more.
        try {
            UserSession userSession = activity.prefs;
            Intrinsics.checkNotNull(userSession);
            // The session refresh and the dialog dismissal run before the status check, so both
            // happen for every response that gets this far.
            MintUtils.refreshSession(userSession);
            activity.progressDialog.getDialog().dismiss();
            // optInt gives 0 for a missing or non-numeric status, so such a response takes the
            // success path.
            if (it.optInt("status") == 0) {
                // A missing or non-object result falls to the retry snackbar in the else branch.
                JSONObject result = it.optJSONObject("result");
                if (result != null) {
                    String canId = result.optString("canid");
                    String redirectUrl = "https://" + activity.domainName + ".portal.example/" + ApiConstants.REDIRECT_PATH + canId;
                    // Compared ignoring case; "0" takes the navigation branch and any other value
                    // the video KYC branch.
                    if (kotlin.text.StringsKt.equals(kycStatus, "0", true)) {
                        // mJSONObject is rechecked before each put; if it was never set, the first
                        // check throws and none of the five fields is written.
                        JSONObject nameJson = activity.mJSONObject;
                        if (nameJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        nameJson.put("investorName", investorName);
                        JSONObject emailJson = activity.mJSONObject;
                        if (emailJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        emailJson.put("email", email);
                        JSONObject mobileJson = activity.mJSONObject;
                        if (mobileJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        mobileJson.put("mobileNo", mobile);
                        JSONObject panJson = activity.mJSONObject;
                        if (panJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        panJson.put("firstHolderPAN", pan);
                        JSONObject dobJson = activity.mJSONObject;
                        if (dobJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        dobJson.put("dob", dob);
                        BaseBundle stepBundle = activity.getStepBundle();
                        JSONObject resultJson = activity.mJSONObject;
                        if (resultJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        // The accumulated JSON is serialised only after all five fields are added,
                        // so the bundle's result string includes them.
                        stepBundle.putString("result", resultJson.toString());
                        activity.getStepBundle().putString("mKycStatus", kycStatus);
                        activity.getStepBundle().putString("mRedirectUrl", redirectUrl);
                        // iinid repeats canid, the same value that ends the redirect URL.
                        activity.getStepBundle().putString("iinid", result.optString("canid"));
                        activity.getStepBundle().putString("appid", result.optString("appid"));
                        // currentStep is stepNo minus one: stepNo 3 stores 2, and a missing stepNo
                        // (optInt gives 0) stores -1.
                        activity.currentStep = result.optInt("stepNo") - 1;
                        UserSession stepSession = activity.prefs;
                        if (stepSession != null) {
                            stepSession.setOnboardingStep(activity.currentStep);
                        }
                        UserSession navigationSession = activity.prefs;
                        if (navigationSession != null) {
                            // The step is read back from the session rather than from currentStep;
                            // with no session, both the save and the navigation are skipped.
                            activity.navigateToStep(navigationSession.getOnboardingStep(), activity.getStepBundle());
                        }
                    } else {
                        // Same merge as the navigation branch; only the order of the mRedirectUrl
                        // and mKycStatus puts differs, which leaves the bundle the same.
                        JSONObject nameJson = activity.mJSONObject;
                        if (nameJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        nameJson.put("investorName", investorName);
                        JSONObject emailJson = activity.mJSONObject;
                        if (emailJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        emailJson.put("email", email);
                        JSONObject mobileJson = activity.mJSONObject;
                        if (mobileJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        mobileJson.put("mobileNo", mobile);
                        JSONObject panJson = activity.mJSONObject;
                        if (panJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        panJson.put("firstHolderPAN", pan);
                        JSONObject dobJson = activity.mJSONObject;
                        if (dobJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        dobJson.put("dob", dob);
                        BaseBundle stepBundle = activity.getStepBundle();
                        JSONObject resultJson = activity.mJSONObject;
                        if (resultJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        stepBundle.putString("result", resultJson.toString());
                        activity.getStepBundle().putString("mRedirectUrl", redirectUrl);
                        activity.getStepBundle().putString("mKycStatus", kycStatus);
                        activity.getStepBundle().putString("iinid", result.optString("canid"));
                        activity.getStepBundle().putString("appid", result.optString("appid"));
                        activity.currentStep = result.optInt("stepNo") - 1;
                        UserSession stepSession = activity.prefs;
                        if (stepSession != null) {
                            stepSession.setOnboardingStep(activity.currentStep);
                        }
                        // optString returns "" for a missing appid, never null.
                        String appId = result.optString("appid");
                        Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                        UserSession idSession = activity.prefs;
                        String userId;
                        if (idSession != null) {
                            userId = idSession.getUserId();
                        } else {
                            userId = null;
                        }
                        // A null session, or a null user id from it, throws here, and the catch
                        // ends the handler before video KYC starts.
                        Intrinsics.checkNotNull(userId);
                        // Hands video KYC the captured email, mobile and name, the returned appid,
                        // the session user id, the redirect URL, the activity's extra data and the
                        // filled step bundle.
                        activity.proceedToVideoKyc(email, mobile, appId, userId, investorName, redirectUrl, activity.getMExtra(), activity.getStepBundle());
                    }
                } else {
                    // Status 0 without a result object shows the server message in a retry
                    // snackbar anchored on the app bar.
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
                }
            } else {
                // Any non-zero status dismisses the dialog and clears the saved onboarding state
                // before the message is shown.
                activity.progressDialog.getDialog().dismiss();
                UserSession failedSession = activity.prefs;
                if (failedSession != null) {
                    failedSession.clearOnboardingState();
                }
                // -1 shows the message in a dialog; every other non-zero status uses a retry
                // snackbar instead.
                if (it.optInt("status") == -1) {
                    String message = it.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    activity.showMessageDialog(message);
                } else {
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
                }
            }
        } catch (Exception ignored) {
        }
    }
}
