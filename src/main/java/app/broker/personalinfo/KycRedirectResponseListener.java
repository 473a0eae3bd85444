/*
 * Handles the success response of an onboarding request from the broker onboarding activity and
 * then routes the user into KYC. It refreshes the session and dismisses the progress dialog. On
 * status 0 it logs the exchange through sendOnboardingEvent and reads a link and an onboardingId
 * from result. A non-blank onboardingId goes to openKycLink or to fetchOnboardingDetails, chosen
 * by the activity's useDirectKycFlow flag. Without one, an empty link shows the server message and
 * a usable link opens KycActivity. Any exception raised while handling is swallowed.
 */
package app.broker.personalinfo;

import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.AppBarContentBinding;
import app.time.DateUtils;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.KycActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class KycRedirectResponseListener implements Response.Listener<Object> {
    public final BrokerNseOnBoardingActivity activity;
    /**
     * These values are captured when the request is built. The address and body are used for
     * logging, the result data is passed on to the KYC screens, and the redirect address is where
     * the user returns afterwards.
     */
    public final String url;
    public final JSONObject jsonObject;
    public final String resultData;
    public final String redirectUrl;

    public KycRedirectResponseListener(BrokerNseOnBoardingActivity activity, String url, JSONObject jsonObject, String resultData, String redirectUrl) {
        this.activity = activity;
        this.url = url;
        this.jsonObject = jsonObject;
        this.resultData = resultData;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final void onResponse(Object response) {
        final BrokerNseOnBoardingActivity activity = this.activity;
        String url = this.url;
        JSONObject jsonObject = this.jsonObject;
        String resultData = this.resultData;
        String redirectUrl = this.redirectUrl;
        JSONObject responseJson = (JSONObject) response;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
        Intrinsics.checkNotNullParameter(resultData, "$mResultData");
        Intrinsics.checkNotNullParameter(redirectUrl, "$reDirectUrl");
        UserSession userSession = activity.session;
        Intrinsics.checkNotNull(userSession);
        // The session is refreshed before the status is read, so this happens for failure
        // responses as well as successes.
        MintUtils.refreshSession(userSession);
        try {
            activity.progressHelper.getDialog().dismiss();
            if (responseJson.optInt("status") == 0) {
                // The request body and the result text are logged together with the current
                // formatted time under the create-IIN API name.
                String requestBody = jsonObject.toString();
                Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
                String responseBody = responseJson.optString("result").toString();
                String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
                String apiName = ApiConstants.POST_CREATE_IIN_API;
                Intrinsics.checkNotNullExpressionValue(apiName, "POST_CREATE_IIN_API");
                activity.sendOnboardingEvent(url, requestBody, responseBody, timestamp, apiName);
                // On status 0 the result object is expected. If it is absent, reading from it
                // throws, and the catch block below drops the response without a message.
                JSONObject result = responseJson.optJSONObject("result");
                String signzyLink = result.optString("signzyLink");
                String onboardingId = result.optString("onboardingId");
                // An onboardingId counts as missing when it is null, empty or only whitespace. For
                // example, "  " falls through to the two fallback branches below.
                boolean isNullOrBlank = onboardingId == null || StringsKt.isBlank(onboardingId);
                if (!isNullOrBlank) {
                    if (activity.useDirectKycFlow) {
                        Intrinsics.checkNotNull(signzyLink);
                        activity.openKycLink(resultData, redirectUrl, signzyLink);
                        return;
                    } else {
                        Intrinsics.checkNotNull(signzyLink);
                        activity.fetchOnboardingDetails(onboardingId, redirectUrl, signzyLink, resultData);
                        return;
                    }
                } else if (TextUtils.isEmpty(signzyLink) || StringsKt.equals(signzyLink, "null", true)) {
                    AppBarContentBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appbar = binding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                    String message = responseJson.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    MintUtils.showMessage(appbar, message, activity);
                    return;
                } else {
                    // The activity first moves to its current step with the shared step bundle.
                    // Then KycActivity is started with the result data, domain, link, a caller tag
                    // and the return address.
                    activity.navigateToStep(activity.currentStep, activity.stepBundle);
                    Intent intent = new Intent(activity, KycActivity.class);
                    intent.putExtra("result", resultData);
                    intent.putExtra("domain_name", activity.domainName);
                    intent.putExtra("kyc_url", signzyLink);
                    intent.putExtra("callFrom", "onboardFromBroker");
                    intent.putExtra("redirect_url", redirectUrl);
                    activity.startActivity(intent);
                    return;
                }
            } else {
                // For a non-zero status the dialog is dismissed again and the server message is
                // shown. A missing binding throws, and the catch below absorbs it.
                activity.progressHelper.getDialog().dismiss();
                AppBarContentBinding binding = activity.binding;
                if (binding != null) {
                    AppBarLayout appbar = binding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                    String message = responseJson.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    MintUtils.showMessage(appbar, message, activity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception ignored) {
        }
    }
}
