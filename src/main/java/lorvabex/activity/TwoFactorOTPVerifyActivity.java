package lorvabex.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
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
        token = String.valueOf(getIntent().getStringExtra("token"));
        mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        otpField = findViewById(R.id.et_otp);
        ((TextView) findViewById(R.id.tv_otp_message)).setText(getString(R.string.txt_otp_sent_to, mobile));
        findViewById(R.id.btn_verify_otp).setOnClickListener(v -> verifyOtp());
    }

    public void verifyOtp() {
        if (otpField.getText().toString().trim().length() < 6) {
            otpField.setError(getString(R.string.error_enter_otp));
            return;
        }
        dialog = ProgressDialog.show(this, "", getString(R.string.txt_please_wait));
        String url = "https://" + session.getDomainName() + session.getBasePath() + ApiConstants.TWO_FACTOR_OTP_PATH;
        TwoFactorOtpRequest request = new TwoFactorOtpRequest(this, url, new KycActivity2(this), new TwoFactorErrorListener(this, dialog));
        request.setRetryPolicy(new TwoFactorSessionErrorListener(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(this).add(request);
    }

    /** Stores the user of the verified log in and opens the lock choice or the home. */
    public void onVerified(JSONObject result) {
        session.clearUserData();
        session.setUsername(result.optString("username"));
        session.setName(result.optString("name"));
        session.setUid(result.optString("uid"));
        session.setUserType(result.optString("userType"));
        session.setLevelNo(result.optString("levelNo"));
        session.setEmail(result.optString("email"));
        session.setPhone(result.optString("phone").equalsIgnoreCase("null") ? "" : result.optString("phone"));
        ((AppApplication) getApplication()).onUserLoggedIn();
        session.setLoggedIn(true);
        session.setLoginCompleted(true);
        ApiConstants.sessionExpired = false;
        Intent intent;
        if (!session.isScreenLockSet()) {
            intent = new Intent(getApplicationContext(), AppLockOptionActivity.class);
            intent.putExtra("type", "set_screen_lock");
            intent.putExtra("callFrom", "login");
        } else if (session.getUserType().equals("broker")) {
            intent = new Intent().setClassName(getApplicationContext(), "lorvabex.broker.activity.BrokerActivity");
        } else if (session.getUserType().equals("admin")) {
            intent = new Intent().setClassName(getApplicationContext(), "lorvabex.admin.activity.AdminActivity");
        } else {
            intent = new Intent().setClassName(getApplicationContext(), "lorvabex.client.activity.ClientActivity");
        }
        intent.setFlags(335642624);
        startActivity(intent);
        finish();
    }
}
