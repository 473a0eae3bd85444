/*
 * Verifies the second-factor code and then records the signed-in user. verifyOtp accepts a code of
 * six characters or more and shows a progress dialog. It then queues a TwoFactorOtpRequest, which
 * carries KycActivity2 for the result, TwoFactorErrorListener (holding the dialog) for errors and
 * TwoFactorSessionErrorListener as its retry policy. The static logIn, also used by onVerified,
 * wipes the stored user and copies the reply's fields into UserSession. It then sets the logged-in
 * flags and opens the lock setup or the home for the user type, clearing the task.
 */
package lorvabex.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.core.MintUtils;
import com.iw.jksecurities.R;

import org.json.JSONObject;

import app.callbacks2.KycActivity2;
import app.callbacks2.SchedulingBaseActivity;
import app.callbacks2.TwoFactorErrorListener;
import app.callbacks2.TwoFactorOtpRequest;
import app.callbacks2.TwoFactorSessionErrorListener;
import app.core.ApiConstants;
import app.core.UserSession;
import lorvabex.common.lock.AppLockOptionActivity;

/**
 * Second log-in step: the code sent to the user's mobile is checked with the token of the first
 * step; a right code logs the user in as the password log in does.
 */
public class TwoFactorOTPVerifyActivity extends SchedulingBaseActivity {
    public UserSession session;
    public String token = "";
    public String mobile = "";
    public EditText otpField;
    public ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_factor_otp);
        session = UserSession.getInstance(this);
        // String.valueOf turns a missing extra into the text "null" rather than a null reference.
        token = String.valueOf(getIntent().getStringExtra("token"));
        mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        otpField = findViewById(R.id.et_otp);
        ((TextView) findViewById(R.id.tv_otp_message)).setText(getString(R.string.txt_otp_sent_to, mobile));
        // The message above names the mobile number in the "mobile" extra.
        findViewById(R.id.btn_verify_otp).setOnClickListener(v -> verifyOtp());
    }

    public void verifyOtp() {
        // Only the length after trimming is checked: "12345" is refused, while "123456" or longer
        // is sent.
        if (otpField.getText().toString().trim().length() < 6) {
            otpField.setError(getString(R.string.error_enter_otp));
            return;
        }
        // The dialog is handed to the error listener below.
        dialog = ProgressDialog.show(this, "", getString(R.string.txt_please_wait));
        // The host is the session's domain name plus its base path.
        String url = "https://" + session.getDomainName() + session.getBasePath() + ApiConstants.TWO_FACTOR_OTP_PATH;
        TwoFactorOtpRequest request = new TwoFactorOtpRequest(this, url, new KycActivity2(this), new TwoFactorErrorListener(this, dialog));
        request.setRetryPolicy(new TwoFactorSessionErrorListener(this));
        // Caching is turned off so that every verification reaches the server.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(this).add(request);
    }

    /** Stores the user of the verified log in and opens the lock choice or the home. */
    public void onVerified(JSONObject result) {
        logIn(this, result);
    }

    /**
     * A verified log in (two-factor or mobile OTP): stores the user as the password log in does
     * (LoginResponseListener), then opens the lock choice or the home of the user type.
     */
    public static void logIn(Activity activity, JSONObject result) {
        UserSession session = UserSession.getInstance(activity);
        // Clears the stored data first, so that no value from an earlier user survives fields that
        // this reply leaves out.
        session.clearUserData();
        session.setUsername(result.optString("username"));
        session.setName(result.optString("name"));
        // The reply's "name" is stored as the name, the display name and the account name.
        session.setDisplayName(result.optString("name"));
        session.setAccountName(result.optString("name"));
        session.setUid(result.optString("uid"));
        session.setIsLead(result.optString("isLead"));
        session.setStatusFlag(result.optString("statusFlag"));
        session.setBrokerDomain(result.optString("brokerDomain"));
        session.setUserType(result.optString("userType"));
        session.setLevelId(result.optString("levelid"));
        session.setBid(result.optString("bid"));
        session.setBrokerUid(result.optString("brokerUid"));
        session.setLowerReportingLevels(result.optString("lowerReportingLevels"));
        session.setLevelNo(result.optString("levelNo"));
        session.setReportingLevelName(result.optString("reportingLevelName"));
        session.setEmail(result.optString("email"));
        session.setProfileImage(result.optString("profileImage"));
        // optInt yields 0 when "isLargeIfa" or "referralAccess" is missing or not a number.
        session.setIsLargeIfa(result.optInt("isLargeIfa"));
        session.setReferralAccess(result.optInt("referralAccess"));
        ((AppApplication) activity.getApplication()).onUserLoggedIn();
        session.setHideXirr(result.optString("hideXirr"));
        session.setPan(result.optString("pan"));
        session.setAppId(result.optString("appid"));
        // A phone of "null", in any letter case, is stored as "".
        session.setPhone(result.optString("phone").equalsIgnoreCase("null") ? "" : result.optString("phone"));
        // The flags are true only when the value reads exactly "1". A numeric 1 also qualifies,
        // because optString turns it into "1". "true" does not.
        session.setAllowSoaDownload(result.optString("allowSOADownload").equals("1"));
        session.setTxnEnabled(result.optString("txnEnable").equals("1"));
        session.setUseEdge360(result.optString("useEdge360").equals("1"));
        session.setHideMetrics(result.optString("hideMetrics").equals("1"));
        session.setBseOpted(result.optString("bseOpted").equals("1"));
        session.setNseOpted(result.optString("nseOpted").equals("1"));
        session.setMfuOpted(result.optString("mfuOpted").equals("1"));
        // true when at least two of the three exchanges are opted
        session.setMultiExchangeOpted((session.isBseOpted() ? 1 : 0) + (session.isNseOpted() ? 1 : 0) + (session.isMfuOpted() ? 1 : 0) >= 2);
        // Marks the session as logged in and resets the global session-expired flag, so later
        // requests no longer treat the session as expired.
        session.setLoggedIn(true);
        session.setLoginCompleted(true);
        ApiConstants.sessionExpired = false;
        Intent intent;
        // A device without a screen lock is sent to lock setup first. Otherwise "broker" and
        // "admin" (exact, case-sensitive) choose their homes, and every other type goes to the
        // client home.
        if (!session.isScreenLockSet()) {
            intent = new Intent(activity.getApplicationContext(), AppLockOptionActivity.class);
            intent.putExtra("type", "set_screen_lock");
            intent.putExtra("callFrom", "login");
        } else if (session.getUserType().equals("broker")) {
            intent = new Intent().setClassName(activity.getApplicationContext(), "lorvabex.broker.activity.BrokerActivity");
        } else if (session.getUserType().equals("admin")) {
            intent = new Intent().setClassName(activity.getApplicationContext(), "lorvabex.admin.activity.AdminActivity");
        } else {
            intent = new Intent().setClassName(activity.getApplicationContext(), "lorvabex.client.activity.ClientActivity");
        }
        // Clears the task, so pressing back from the next screen does not return to the log-in
        // screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.finish();
    }
}
