/*
 * Handles two different signup replies, chosen by which constructor built the listener: type 0 for
 * RegisterActivity checks a string reply and either submits the registration or shows an error,
 * and type 1 for OnBoardingActivity reads a JSON reply and moves to the KYC step. Both
 * constructors fill the same generic fields with different data, so each branch casts them back to
 * what its constructor stored. Exceptions inside either branch are caught and end the call
 * silently.
 */
package app.callbacks2;

import android.view.View;

import android.content.Intent;
import android.text.TextUtils;

import android.view.WindowManager;
import androidx.appcompat.app.AppCompatActivity;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.SignInBinding;
import app.time.DateUtils;
import com.android.volley.Response;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;
import lorvabex.activity.RegisterActivity;
import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class SignupResponseListener implements Response.Listener {
    /**
     * Holds the password String for type 0 and the request JSONObject for type 1.
     */
    public final Object payload;
    /**
     * 0 selects the registration branch; 1, like any non-zero value, selects the onboarding
     * branch.
     */
    public final int type;
    public final AppCompatActivity target;
    /**
     * Holds the email for type 0 and the request URL for type 1.
     */
    public final String email;
    /**
     * Holds the phone for type 0 and the redirect URL for type 1.
     */
    public final String phone;
    /**
     * Holds the name for type 0 and the result data string for type 1.
     */
    public final String name;

    public SignupResponseListener(RegisterActivity target, String email, String phone, String name, String password) {
        this.type = 0;
        this.target = target;
        this.email = email;
        this.phone = phone;
        this.name = name;
        this.payload = password;
    }

    /**
     * Used when the onboarding screen posts its create request; the reply for this type is a
     * JSONObject.
     */
    public SignupResponseListener(OnBoardingActivity target, String url, JSONObject jsonObject, String redirectUrl, String result) {
        this.type = 1;
        this.target = target;
        this.email = url;
        this.payload = jsonObject;
        this.phone = redirectUrl;
        this.name = result;
    }

    @Override
    public final void onResponse(Object reply) {
        String signzyLink;
        switch (type) {
            case 0:
                RegisterActivity registerActivity = (RegisterActivity) target;
                String userEmail = email;
                String userPhone = phone;
                String userName = name;
                String password = (String) payload;
                // The reply for type 0 is a plain string that is parsed as JSON below.
                String response = (String) reply;
                // Clearing FLAG_NOT_TOUCHABLE allows input again once the response arrives
                registerActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                try {
                    JSONObject json = new JSONObject(response);
                    // Status 0 means the check itself succeeded; anything else falls through to
                    // the generic try-again message.
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        // Only result.data equal to 1 continues; a missing result or any other
                        // data value, for example 0, is reported as already taken on the username
                        // field.
                        if (result == null || result.optInt("data") != 1) {
                            SignInBinding binding = registerActivity.binding;
                            TextInputLayout textInputLayout;
                            String message;
                            binding.loadingIndicator.hide();
                            SignInBinding buttonBinding = registerActivity.binding;
                            buttonBinding.submitButton.setText(registerActivity.getString(R.string.sign_up_btn_txt));
                            SignInBinding layoutBinding = registerActivity.binding;
                            textInputLayout = layoutBinding.tilUserName;
                            message = registerActivity.getString(R.string.error_already_taken);
                            // The loader is hidden and the button label restored first, so the
                            // user can edit and submit again.
                            MintUtils.showRetrySnackbar(textInputLayout, message, registerActivity);
                            return;
                        }
                        // With the check passed, the collected details and password go on to the
                        // registration call.
                        registerActivity.submitRegistration(userEmail, userPhone, userName, password);
                        return;
                    }
                    SignInBinding loaderBinding = registerActivity.binding;
                    TextInputLayout textInputLayout;
                    String message;
                    loaderBinding.loadingIndicator.hide();
                    SignInBinding buttonBinding = registerActivity.binding;
                    buttonBinding.submitButton.setText(registerActivity.getString(R.string.sign_up_btn_txt));
                    SignInBinding layoutBinding = registerActivity.binding;
                    textInputLayout = layoutBinding.tilUserName;
                    // A non-zero status shows the try-again-later text on the same username field.
                    message = registerActivity.getString(R.string.txt_error_please_try_again_later);
                    MintUtils.showRetrySnackbar(textInputLayout, message, registerActivity);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                String url = email;
                JSONObject jsonObject = (JSONObject) payload;
                String redirectUrl = phone;
                String mResultData = name;
                JSONObject responseJson = (JSONObject) reply;
                // The onboarding branch requires the activity's prefs session; checkNotNull throws
                // before any UI change if it is null.
                UserSession userSession = onBoardingActivity.prefs;
                Intrinsics.checkNotNull(userSession);
                // The session is refreshed and the progress dialog closed before the reply is
                // examined, so both happen whatever the status.
                MintUtils.refreshSession(onBoardingActivity, userSession);
                onBoardingActivity.progressDialog.getDialog().dismiss();
                try {
                    String requestBody = jsonObject.toString();
                    String resultString = responseJson.optString("result");
                    String responseBody = resultString.toString();
                    String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
                    String apiString = ApiConstants.POST_CREATE_IIN_API;
                    // Logs the request URL, request body, the result field as text, the current
                    // time and ApiConstants.POST_CREATE_IIN_API for every reply, successful or
                    // not.
                    onBoardingActivity.logStepEvent(url, requestBody, responseBody, timestamp, apiString);
                    if (responseJson.optInt("status") == 0) {
                        // optJSONObject returns null when result is not an object, and the next
                        // call then throws into the silent catch.
                        JSONObject resultJson = responseJson.optJSONObject("result");
                        signzyLink = resultJson.optString("signzyLink");
                        String onboardingId = resultJson.optString("onboardingId");
                        boolean missingOnboardingId;
                        // A null or blank onboardingId means this step has no existing onboarding
                        // record to fetch.
                        if (onboardingId == null || StringsKt.isBlank(onboardingId)) {
                            missingOnboardingId = true;
                        } else {
                            missingOnboardingId = false;
                        }
                        if (missingOnboardingId) {
                            // Without an onboarding id, an empty link or the text "null" in any
                            // letter case counts as no link, so the server message is shown
                            // instead.
                            if (TextUtils.isEmpty(signzyLink) || StringsKt.equals(signzyLink, "null", true)) {
                                View appbar = onBoardingActivity.findViewById(android.R.id.content);
                                String message = responseJson.optString("message");
                                MintUtils.showRetrySnackbar(appbar, message, onBoardingActivity);
                                return;
                            }
                            // The current step is re-shown before KycActivity starts, so going
                            // back returns to it.
                            onBoardingActivity.navigateToStep(onBoardingActivity.currentStep, onBoardingActivity.getStepBundle());
                            Intent intent = new Intent(onBoardingActivity, KycActivity.class);
                            intent.putExtra("result", mResultData);
                            intent.putExtra("domain_name", onBoardingActivity.domainName);
                            // KycActivity receives the result data, domain name, the link as
                            // kyc_url and the redirect URL.
                            intent.putExtra("kyc_url", signzyLink);
                            intent.putExtra("redirect_url", redirectUrl);
                            onBoardingActivity.startActivity(intent);
                            return;
                        }
                        // optString never returns null, so this check passes even for an empty
                        // link.
                        Intrinsics.checkNotNull(signzyLink);
                        // A non-blank onboardingId hands off to fetchOnboardingDetails with the
                        // redirect URL, link and result data.
                        onBoardingActivity.fetchOnboardingDetails(onboardingId, redirectUrl, signzyLink, mResultData);
                        return;
                    }
                    // A non-zero status closes the dialog again and shows the server's message on
                    // the content view.
                    onBoardingActivity.progressDialog.getDialog().dismiss();
                    View appbar = onBoardingActivity.findViewById(android.R.id.content);
                    String message = responseJson.optString("message");
                    MintUtils.showRetrySnackbar(appbar, message, onBoardingActivity);
                    return;
                } catch (Exception exception) {
                    return;
                }
        }
    }
}
