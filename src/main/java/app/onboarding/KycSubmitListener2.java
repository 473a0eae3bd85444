/*
 * Handles the server reply to the first holder's KYC submission during onboarding. It holds the
 * request URL through a mutable reference, the request JSON and the investor's name, email,
 * mobile, PAN, date of birth and KYC status. On status 0 it logs the request and result, writes
 * the investor fields into the activity's shared mJSONObject, fills the step bundle and saves the
 * next step, then either navigates directly (KYC status "0") or hands over to video KYC with a
 * profile link. Other statuses hide the session loader and show a message dialog for -1 or a retry
 * snackbar otherwise. Exceptions raised inside this handling are caught and dropped.
 */
package app.onboarding;

import android.os.BaseBundle;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.time.DateUtils;
import app.databinding.AppBarFabBinding;

import com.google.android.material.appbar.AppBarLayout;

import com.android.volley.Response;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class KycSubmitListener2 implements Response.Listener {
    public final OnBoardingActivity activity;

    /**
     * Kept as an ObjectRef, so the URL logged is whatever element holds when the reply arrives,
     * not its value when the listener was built.
     */
    public final ObjectRef<String> url;

    public final JSONObject jsonObject;

    public final String investorName;

    public final String email;

    public final String mobile;

    public final String pan;

    public final String dob;

    public final String kycStatus;

    public KycSubmitListener2(OnBoardingActivity onBoardingActivity,
                              ObjectRef<String> urlRef,
                              JSONObject requestJson,
                              String investorName,
                              String email,
                              String mobile,
                              String pan,
                              String dob,
                              String kycStatus
    ) {
        this.activity = onBoardingActivity;
        this.url = urlRef;
        this.jsonObject = requestJson;
        this.investorName = investorName;
        this.email = email;
        this.mobile = mobile;
        this.pan = pan;
        this.dob = dob;
        this.kycStatus = kycStatus;

    }

    @Override
    public final void onResponse(Object response) {
        final ObjectRef<String> _url;
        final JSONObject _jsonObject;
        final String _investorName;
        final String _email;
        final String _mobile;
        final String _pan;
        final String _dob;
        final String _kycStatus;
        final OnBoardingActivity activity = this.activity;
        _url = this.url;
        _jsonObject = this.jsonObject;
        _investorName = this.investorName;
        _email = this.email;
        _mobile = this.mobile;
        _pan = this.pan;
        _dob = this.dob;
        _kycStatus = this.kycStatus;


        JSONObject responseJson = (JSONObject) response;
        // These checks run before the try block, so a null activity, URL reference, request JSON
        // or investor value throws out of onResponse instead of being caught below.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(_url, "$url");
        Intrinsics.checkNotNullParameter(_jsonObject, "$jsonObject");
        Intrinsics.checkNotNullParameter(_investorName, "$mInvestorName");
        Intrinsics.checkNotNullParameter(_email, "$mEmail");
        Intrinsics.checkNotNullParameter(_mobile, "$mMob");
        Intrinsics.checkNotNullParameter(_pan, "$mPan");
        Intrinsics.checkNotNullParameter(_dob, "$mDob");
        Intrinsics.checkNotNullParameter(_kycStatus, "$mKycStatus");

        try {
            UserSession prefs = activity.prefs;
            Intrinsics.checkNotNull(prefs);
            // The session is refreshed before the status is checked, so failure replies refresh it
            // as well.
            MintUtils.refreshSession(prefs);
            activity.progressDialog.getDialog().dismiss();
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                String requestUrl = _url.element;
                String jsonString = _jsonObject.toString();
                Intrinsics.checkNotNullExpressionValue(jsonString, "toString(...)");
                String responseString = result.toString();
                Intrinsics.checkNotNullExpressionValue(responseString, "toString(...)");
                // The log entry pairs the full request JSON with only the result part of the
                // reply, stamped with the current time and tagged with the API name constant.
                String formattedDate = DateUtils.formatDateTime(System.currentTimeMillis());
                String apiName = ApiConstants.BSE_CREATE_UCC_API;
                Intrinsics.checkNotNullExpressionValue(apiName, "BSE_CREATE_UCC_API");
                activity.logStepEvent(requestUrl, jsonString, responseString, formattedDate, apiName);
                String iinId = result.optString("iinid");
                // The link joins the activity's domainName, a fixed host suffix, the profile path
                // constant and the reply's iinid; a missing iinid leaves the link ending in the
                // path.
                String profileUrl = "https://" + activity.domainName + ".advisor-portal.example/" + ApiConstants.PROFILE_PATH + iinId;
                JSONObject _obj = activity.mJSONObject;
                if (_obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // Each write re-reads mJSONObject and throws the uninitialized-property error when
                // it is null; the outer catch then stops the handler before the bundle is filled
                // or any navigation happens.
                _obj.put("investorName", _investorName);
                _obj = activity.mJSONObject;
                if (_obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                _obj.put("email", _email);
                _obj = activity.mJSONObject;
                if (_obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                _obj.put("mobileNo", _mobile);
                _obj = activity.mJSONObject;
                if (_obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                _obj.put("firstHolderPAN", _pan);
                _obj = activity.mJSONObject;
                if (_obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                _obj.put("dob", _dob);
                BaseBundle bundle = activity.getStepBundle();
                _obj = activity.mJSONObject;
                if (_obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // Serialized only after the five investor fields are written, so the "result"
                // string includes them.
                bundle.putString("result", _obj.toString());
                activity.getStepBundle().putString("mKycStatus", _kycStatus);
                // The bundle's "iinid" comes from the reply's "uccid", while the profile link
                // above uses the reply's "iinid".
                activity.getStepBundle().putString("iinid", result.optString("uccid"));
                   activity.getStepBundle().putString("appid", result.optString("appid"));
                int stepNo = result.optInt("stepNo");
                // The stored step is one below the reply's stepNo: stepNo 3 gives currentStep 2,
                // and a missing stepNo gives -1.
                activity.currentStep = stepNo - 1;
                UserSession session = activity.prefs;
                if (session != null) {
                    session.setStepNumber(Integer.valueOf(activity.currentStep));
                }

                // A KYC status of "0" (compared ignoring case) moves straight to the session's
                // current step; any other value, including an empty one, goes to video KYC.
                if (StringsKt.equals(_kycStatus, "0", true)) {
                    UserSession currentSession = activity.prefs;
                    if (currentSession != null) {
                        activity.navigateToStep(currentSession.getCurrentStep(), activity.getStepBundle());
                    }
                } else {
                    String appId = result.optString("appid");
                    Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                    UserSession currentSession = activity.prefs;
                    String sessionAppId = currentSession != null ? currentSession.getAppid() : null;
                    // Throws when there is no session or its appid is null; the outer catch then
                    // ends the handler without starting video KYC.
                    Intrinsics.checkNotNull(sessionAppId);

                    // Video KYC receives both the reply's appid and the session's appid, along
                    // with the profile link and the activity's extra data and step bundle.
                    activity.proceedToVideoKyc(_email, _mobile, appId, sessionAppId, _investorName, profileUrl, activity.getMExtra(), activity.getStepBundle());
                }
            } else {
                UserSession session = activity.prefs;
                if (session != null) {
                    // On failure the session's loader is hidden as well, on top of the progress
                    // dialog dismissed before the status check.
                    session.hideLoader();
                }
                // Status -1 shows the reply message in a dialog; any other non-zero status shows
                // it in a retry snackbar on the app bar.
                if (responseJson.optInt("status") == -1) {
                    String message = responseJson.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    activity.showMessageDialog(message);
                } else {
                    AppBarFabBinding appBarFabBinding = activity.binding;
                    if (appBarFabBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appbar = appBarFabBinding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                    String message = responseJson.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    MintUtils.showRetrySnackbar(appbar, message, activity);
                }
            }
        } catch (Exception e) {
        }
    }
}
