/*
 * Signs a user in either with a user name and password, or with a ten-character mobile number that
 * receives a one-time password. The domain and logo come from intent extras, falling back to the
 * session. Both values are forwarded to the forgot-password, register and mobile-verification
 * screens. In the password path, onPasswordLogin validates the fields and stores the password, and
 * proceedLogin posts the encoded credentials. Its wrapper listener hides the loader and then hands
 * the reply to LoginResponseListener. The two modes share one loader, and showOtpMode decides
 * which input group is visible.
 */
package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import app.callbacks2.LoginResponseListener;
import app.callbacks2.SchedulingBaseActivity;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import app.core.UserSession;

/**
 * Log-in screen: user name and password, or a mobile number that receives a one-time password
 * (when the tenant allows it). The reply goes to LoginResponseListener.
 */
public class LoginActivity extends SchedulingBaseActivity {
    public UserSession session;
    /**
     * appSession refers to the same UserSession object as session.
     */
    public UserSession appSession;
    public View errorView;
    public ProgressBar loader;
    /**
     * googleToken is cleared when the server rejects the token (onInvalidToken).
     */
    public String googleToken = "";
    public String pendingValue = "";
    public String domainName = "";
    public String logoPath = "";
    /**
     * password carries the typed password from onPasswordLogin to proceedLogin, which reads this
     * field rather than the EditText.
     */
    public String password = "";
    /**
     * isOtpLogin is true while the mobile OTP group is shown. It is set only by showOtpMode.
     */
    public boolean isOtpLogin;
    public boolean isQuickLogin;
    public boolean isAlternateFlow;
    public EditText etUsername, etPassword, etMobile;
    public Button btnLogin, btnSendOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        session = UserSession.getInstance(this);
        appSession = session;
        Intent intent = getIntent();
        // An extra takes precedence. Without a "domain_name" extra, the domain stored in the
        // session is used.
        domainName = intent.hasExtra("domain_name") ? intent.getStringExtra("domain_name") : session.getDomainName();
        logoPath = intent.hasExtra("logoPath") ? intent.getStringExtra("logoPath") : session.getLogoPath();
        errorView = findViewById(R.id.tv_login_error);
        loader = findViewById(R.id.login_loader);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        etMobile = findViewById(R.id.et_mobile);
        btnLogin = findViewById(R.id.btn_login);
        btnSendOtp = findViewById(R.id.btn_send_otp);
        btnLogin.setOnClickListener(v -> onPasswordLogin());
        btnSendOtp.setOnClickListener(v -> onOtpLogin());
        findViewById(R.id.tv_forgot_password).setOnClickListener(v -> {
            Intent forgot = new Intent().setClassName(this, "lorvabex.activity.ForgotPasswordActivity");
            forgot.putExtra("domain_name", domainName);
            forgot.putExtra("logoPath", logoPath);
            startActivity(forgot);
        });
        View signUp = findViewById(R.id.tv_sign_up);
        // The sign-up link is shown only when the onboarding setting is exactly 1. Any other value
        // hides it.
        signUp.setVisibility(session.getAllowOnboarding() == 1 ? View.VISIBLE : View.GONE);
        signUp.setOnClickListener(v -> {
            Intent register = new Intent().setClassName(this, "lorvabex.activity.RegisterActivity");
            register.putExtra("domain_name", domainName);
            register.putExtra("logoPath", logoPath);
            startActivity(register);
        });
        View otpToggle = findViewById(R.id.tv_login_otp);
        otpToggle.setVisibility(session.getAllowMobileOtpLogin() == 1 ? View.VISIBLE : View.GONE);
        // Each tap flips the current mode.
        otpToggle.setOnClickListener(v -> showOtpMode(!isOtpLogin));
        // Starts in password mode, which also sets the toggle's label and hides any earlier error.
        showOtpMode(false);
    }

    /**
     * Hides the error, shows one input group and hides the other. The toggle's label names the
     * mode that is not currently active.
     */
    public void showOtpMode(boolean otp) {
        isOtpLogin = otp;
        errorView.setVisibility(View.GONE);
        findViewById(R.id.group_password).setVisibility(otp ? View.GONE : View.VISIBLE);
        findViewById(R.id.group_otp).setVisibility(otp ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_login_otp)).setText(otp ? R.string.txt_login_with_password : R.string.txt_login_with_otp);
    }

    public void onPasswordLogin() {
        errorView.setVisibility(View.GONE);
        // The user name is trimmed before the empty check. The password below is not trimmed, so a
        // password of spaces passes.
        if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
            etUsername.setError(getString(R.string.error_enter_username));
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            etPassword.setError(getString(R.string.error_enter_password));
            return;
        }
        // Must be stored before proceedLogin, which encodes this field.
        password = etPassword.getText().toString();
        togglePasswordLoading(true);
        proceedLogin(false);
    }

    /**
     * quick is not read. Both entry points send the same request.
     */
    public void proceedLogin(boolean quick) {
        String username = etUsername.getText().toString().trim();
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            // The password is sent only in the form returned by MintUtils.generateEncodedToken,
            // together with isEncryption set to true.
            params.put("password", MintUtils.generateEncodedToken(password));
            params.put("isEncryption", true);
            params.put("rememberMe", "true");
        } catch (Exception ignored) {
        }
        // The host is the domain from the extra or the session, followed by the session's base
        // path and the login path.
        String url = "https://" + domainName + session.getBasePath() + ApiConstants.LOGIN_PATH;
        // Built once, before the request, so that the result and warning callbacks both reach the
        // same listener with the same user name and params.
        LoginResponseListener listener = new LoginResponseListener(this, username, params);
        MintUtils.sendRequest(this, session, 1, url, params, new ResultListener() {
            @Override
            public void onResult(String response) {
                // The loader is hidden and the button re-enabled before the listener acts on the
                // reply.
                togglePasswordLoading(false);
                listener.onResult(response);
            }

            @Override
            public void onLoadingChanged(boolean loading) {
                // Only the end of loading matters here. The loader was already shown in
                // onPasswordLogin.
                if (!loading) {
                    togglePasswordLoading(false);
                }
            }

            @Override
            public void onWarning(String msg) {
                togglePasswordLoading(false);
                listener.onWarning(msg);
            }
        });
    }

    public void proceedQuickLogin(boolean quick) {
        proceedLogin(quick);
    }

    /** Sends the one-time password to the mobile number, then opens the code entry screen. */
    public void onOtpLogin() {
        String mobile = etMobile.getText().toString().trim();
        // Only the length is checked, after trimming: "9876543210" passes and "98765 43210" (11
        // characters) is refused.
        if (mobile.length() != 10) {
            etMobile.setError(getString(R.string.error_enter_mobile));
            return;
        }
        toggleOtpLoading(true);
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
        } catch (Exception ignored) {
        }
        String url = "https://" + domainName + session.getBasePath() + ApiConstants.OTP_LOGIN_PATH;
        MintUtils.sendRequest(this, session, 1, url, params, new ResultListener() {
            @Override
            public void onResult(String response) {
                toggleOtpLoading(false);
                try {
                    JSONObject reply = new JSONObject(response);
                    // Status 0 opens mobile verification with type "login", the reply's token and
                    // the screen's domain and logo. Any other status shows the server's message.
                    // Parse errors are swallowed after the loader has already been hidden.
                    if (reply.optInt("status") == 0) {
                        Intent intent = new Intent().setClassName(LoginActivity.this, "lorvabex.activity.MobileVerificationActivity");
                        intent.putExtra("type", "login");
                        intent.putExtra("token", reply.optJSONObject("result").optString("token"));
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("domain_name", domainName);
                        intent.putExtra("logoPath", logoPath);
                        startActivity(intent);
                    } else {
                        Toast.makeText(LoginActivity.this, reply.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onLoadingChanged(boolean loading) {
                if (!loading) {
                    toggleOtpLoading(false);
                }
            }
        });
    }

    /**
     * Shares the single loader with toggleOtpLoading, but enables or disables only the log-in
     * button.
     */
    public void togglePasswordLoading(boolean loading) {
        loader.setVisibility(loading ? View.VISIBLE : View.GONE);
        btnLogin.setEnabled(!loading);
    }

    /**
     * Same loader as the password mode, but it toggles only the send-OTP button.
     */
    public void toggleOtpLoading(boolean loading) {
        loader.setVisibility(loading ? View.VISIBLE : View.GONE);
        btnSendOtp.setEnabled(!loading);
    }

    public void resumeDefaultFlow(boolean loading) {
        togglePasswordLoading(loading);
    }

    public void resumeAlternateFlow(boolean loading) {
        toggleOtpLoading(loading);
    }

    /** The server refused the token that came with the request: the user signs in again. */
    public void onInvalidToken() {
        // Drops the token, closes any progress dialog and shows the error view so that the user
        // can sign in again.
        googleToken = "";
        ProgressDialogHelper.dismissProgress();
        errorView.setVisibility(View.VISIBLE);
    }

    public static void onLoginFinished(LoginActivity activity) {
        // Applies a left-slide transition for the screen change.
        activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }
}
