/*
 * Handles the server reply to a joint-holder submission during onboarding. It holds the name,
 * email, mobile, PAN number and date of birth of joint holders 1 and 2, refreshes the session and
 * dismisses the progress dialog, then branches on the reply's status. On status 0 with a result
 * object it copies the held values into the activity's shared mJSONObject, puts that JSON and the
 * returned ids into the step bundle, saves the next step and either opens the account-confirmation
 * dialog or moves to the step the session reports. Status -1 shows a message dialog; any other
 * status, or status 0 without a result, shows the message in a retry snackbar. Exceptions raised
 * inside this handling are caught and dropped.
 */
package app.onboarding;

import android.os.BaseBundle;

import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.AppBarFabBinding;

import com.google.android.material.appbar.AppBarLayout;

import com.android.volley.Response;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JointHolderResponseListener implements Response.Listener {
    public final OnBoardingActivity activity;

    /**
     * The ten strings stay unchanged until the reply arrives and are written into mJSONObject only
     * on a successful reply with a result object.
     */
    public final String jh1Name;

    public final String jh1Email;

    public final String jh1Phone;

    public final String jh1PanNo;

    public final String jh1Dob;

    public final String jh2Name;

    public final String jh2Email;

    public final String jh2Phone;

    public final String jh2PanNo;

    public final String jh2Dob;

    public JointHolderResponseListener(OnBoardingActivity onBoardingActivity,
                                       String jh1Name,
                                       String jh1Email,
                                       String jh1Phone,
                                       String jh1PanNo,
                                       String jh1Dob,
                                       String jh2Name,
                                       String jh2Email,
                                       String jh2Phone,
                                       String jh2PanNo,
                                       String jh2Dob
    ) {
        this.activity = onBoardingActivity;
        this.jh1Name = jh1Name;
        this.jh1Email = jh1Email;
        this.jh1Phone = jh1Phone;
        this.jh1PanNo = jh1PanNo;
        this.jh1Dob = jh1Dob;
        this.jh2Name = jh2Name;
        this.jh2Email = jh2Email;
        this.jh2Phone = jh2Phone;
        this.jh2PanNo = jh2PanNo;
        this.jh2Dob = jh2Dob;

    }

    @Override
    public final void onResponse(Object response) {
        final String _jh1Name;
        final String _jhEmail;
        final String _jh1Phone;
        final String _jhPanNo;
        final String _jh1Dob;
        final String _jh2Name;
        final String _jh2Email;
        final String _jh2Phone;
        final String _jh2PanNo;
        final String _jh2Dob;
        final OnBoardingActivity activity = this.activity;
            _jh1Name = this.jh1Name;
        _jhEmail= this.jh1Email;
        _jh1Phone= this.jh1Phone;
        _jhPanNo= this.jh1PanNo;
        _jh1Dob= this.jh1Dob;
        _jh2Name= this.jh2Name;
        _jh2Email= this.jh2Email;
        _jh2Phone= this.jh2Phone;
        _jh2PanNo= this.jh2PanNo;
        _jh2Dob= this.jh2Dob;

        JSONObject responseJson = (JSONObject) response;
        // These checks run before the try block, so a null activity or a null holder value throws
        // out of onResponse instead of being caught below.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(_jh1Name, "$mJh1Name");
        Intrinsics.checkNotNullParameter(_jhEmail, "$mJh1Email");
        Intrinsics.checkNotNullParameter(_jh1Phone, "$mJh1Phone");
        Intrinsics.checkNotNullParameter(_jhPanNo, "$mJh1PanNo");
        Intrinsics.checkNotNullParameter(_jh1Dob, "$mJh1Dob");
        Intrinsics.checkNotNullParameter(_jh2Name, "$mJh2Name");
        Intrinsics.checkNotNullParameter(_jh2Email, "$mJh2Email");
        Intrinsics.checkNotNullParameter(_jh2Phone, "$mJh2Phone");
        Intrinsics.checkNotNullParameter(_jh2PanNo, "$mJh2PanNo");
        Intrinsics.checkNotNullParameter(_jh2Dob, "$MJh2Dob");

        try {
            UserSession prefs = activity.prefs;
            Intrinsics.checkNotNull(prefs);
            // The session is refreshed before the status is checked, so failure replies refresh it
            // as well.
            MintUtils.refreshSession(prefs);
            activity.progressDialog.getDialog().dismiss();
            // optInt yields 0 when "status" is missing or not a number, so such a reply takes the
            // success path.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                if (result != null) {
                    // The reply's "canid" is stored under the bundle key "iinid"; if the reply
                    // lacks it, optString stores an empty string.
                    activity.getStepBundle().putString("iinid", result.optString("canid"));

                    // appid is written only when the reply contains it, so a reply without one
                    // adds nothing under "appid".
                    if (result.has("appid")) {
                        activity.getStepBundle().putString("appid", result.optString("appid"));
                    }
                    // Every write re-reads mJSONObject and throws the uninitialized-property error
                    // when it is null; the outer catch then stops the handler before the bundle is
                    // filled or any navigation happens.
                    JSONObject _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    _obj.put("JH1Name", _jh1Name);
                    _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    _obj.put("JH1Email", _jhEmail);
                    _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    _obj.put("JH1MobileNo", _jh1Phone);
                    _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    _obj.put("JH1PANNo", _jhPanNo);
                    _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // The dates of birth are kept as the reply gives them back (timestamps), the form
                    // the personal step reads when it is reopened.
                    _obj.put("JH1Dob", result.optString("JH1Dob", _jh1Dob));
                    _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    _obj.put("JH2Name", _jh2Name);
                    _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    _obj.put("JH2Email", _jh2Email);
                    _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    _obj.put("JH2MobileNo", _jh2Phone);
                    _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    _obj.put("JH2PANNo", _jh2PanNo);
                    _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    _obj.put("JH2Dob", _jh2Dob);
                    _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // This overwrites the JH2Dob written just above: optString returns the reply's
                    // JH2Dob when present and falls back to the held value otherwise, as already
                    // done for JH1Dob.
                    _obj.put("JH2Dob", result.optString("JH2Dob", _jh2Dob));
                    BaseBundle bundle = activity.getStepBundle();
                    _obj = activity.mJSONObject;
                    if (_obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // The bundle receives mJSONObject as it stands after all the joint-holder
                    // writes, serialized to a string under "result".
                    bundle.putString("result", _obj.toString());
                    int stepNo = result.optInt("stepNo");
                    // The stored step is one below the reply's stepNo: stepNo 4 gives currentStep
                    // 3, and a missing stepNo (optInt returns 0) gives -1.
                    activity.currentStep = stepNo - 1;

                    UserSession session = activity.prefs;
                    if (session != null) {
                        session.setStepNumber(Integer.valueOf(activity.currentStep));
                    }

                    // The confirmation dialog opens only when isLead is present and equals 0, so
                    // the lead status saved here is always "0"; getInt throws on a non-numeric
                    // value, and the outer catch ends the handler.
                    if (result.has("isLead") && result.getInt("isLead") == 0) {
                        UserSession leadSession = activity.prefs;
                        if (leadSession != null) {
                            leadSession.setLeadStatus(String.valueOf(result.optInt("isLead")));
                        }
                        String optString = responseJson.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        activity.getStepBundle();
                        activity.showAccountConfirmDialog(optString);
                    } else {
                        UserSession currentSession = activity.prefs;
                        if (currentSession != null) {
                            // Navigation takes its step from the session rather than from
                            // currentStep, and nothing happens when there is no session.
                            activity.navigateToStep(currentSession.getCurrentStep(), activity.getStepBundle());
                        }
                    }
                } else {
                    // Status 0 but no result object: the reply message goes to a retry snackbar
                    // anchored on the app bar.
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
                    activity.progressDialog.getDialog().dismiss();
                }
            } else {
                activity.progressDialog.getDialog().dismiss();
                // Status -1 gets a dialog and returns; every other non-zero status falls through
                // to the snackbar below.
                if (responseJson.optInt("status") == -1) {
                    String message = responseJson.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    activity.showMessageDialog(message);
                    return;
                }
                AppBarFabBinding appBarFabBinding2 = activity.binding;
                if (appBarFabBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar2 = appBarFabBinding2.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
                String message2 = responseJson.optString("message");
                Intrinsics.checkNotNullExpressionValue(message2, "optString(...)");
                MintUtils.showRetrySnackbar(appbar2, message2, activity);
            }
        } catch (Exception e) {
        }
    }
}
