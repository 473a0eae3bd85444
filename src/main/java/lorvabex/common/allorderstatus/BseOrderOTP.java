/*
 * Confirms a BSE order by one-time password. On creation it reads the order id, token and route
 * from the intent, builds the API base address from the session, wires the screen's listeners,
 * starts the resend timer and asks the server to send an OTP. A reply to that request replaces the
 * token whenever it carries one. When onOtpAccepted is called, the screen returns the token, the
 * trimmed OTP and the route as an OK result and finishes. The static fields are shared by every
 * instance and reset in onCreate, so each opening starts clean.
 */
package lorvabex.common.allorderstatus;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import app.callbacks.CallbackDispatcher;
import app.core.ApiConstants;
import app.core.UserSession;
import app.databinding.PinEntryBinding2;
import app.dialog.ClickHandler;
import app.lorvabex.clicks.ClickRouter;
import app.retry.HiltBaseActivity;
import app.retry.OtpErrorHandler;
import app.retry.OtpLoadingToggle;
import app.retry.OtpResendTimer;
import app.retry.OtpTextWatcher;
import app.retry.OtpUnauthorizedHandler;
import kotlin.Unit;
import lorvabex.activity.AppApplication;
import network.ApiClient;

/**
 * Screen that confirms a BSE order by OTP. With an order id the OTP is checked with the server;
 * without one the token and OTP go back to the calling screen as its result.
 */
public class BseOrderOTP extends HiltBaseActivity {
    /**
     * Static, so it is shared across screens; onCreate sets it back to 0.
     */
    public static int resendAttempts = 0;
    public static boolean resendEnabled = false;
    /**
     * Guard that lets onOtpAccepted act only once per opening; onCreate clears it.
     */
    public static boolean isOtpValidated = false;
    /**
     * The "route" extra, or "" when absent; returned unchanged in the result intent.
     */
    public static String orderRoute = "";

    public PinEntryBinding2 binding;
    public UserSession session;
    public String baseUrl = "";
    public String orderId = "";
    /**
     * Starts as the "token" extra, which may be null, and is replaced by the token in sendOtp's
     * reply.
     */
    public String token;
    /**
     * Latest OTP field text set by updateOtp; trimmed only when it is returned.
     */
    public String otp = "";
    public OtpResendTimer timer;

    public String getTag() {
        return "BseOrderOTP";
    }

    /**
     * The session is looked up on first use and kept, so sendOtp and onCreate share one instance.
     */
    public UserSession getSession() {
        if (session == null) {
            session = UserSession.getInstance(this);
        }
        return session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.frag_bse_order_otp);
        // Both statics are reset here because a previous screen may have left the flag set, which
        // would make onOtpAccepted return at once.
        isOtpValidated = false;
        resendAttempts = 0;
        String extraOrderId = getIntent().getStringExtra("orderid");
        // A missing order id becomes "", which sendOtp still sends as provisionalOrderid.
        orderId = extraOrderId == null ? "" : extraOrderId;
        token = getIntent().getStringExtra("token");
        String route = getIntent().getStringExtra("route");
        orderRoute = route == null ? "" : route;
        // baseUrl starts as "", so on every create this joins an https scheme, the session's
        // domain and its API path.
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = "https://" + getSession().getDomainName() + getSession().getApiPath();
        }
        binding.imageView.setOnClickListener(new ClickRouter(2, this));
        binding.btnVerifySms.setOnClickListener(new ClickHandler(4, this));
        binding.errorText.setOnClickListener(new app.listeners4.ClickRouter(26, this));
        binding.pinEntryView.addTextChangedListener(new OtpTextWatcher(this));
        binding.includedLayout.animation.addValueCallback(new com.airbnb.lottie.model.KeyPath("**"),
                com.airbnb.lottie.LottieProperty.COLOR_FILTER, new CallbackDispatcher(7, this));
        // The timer starts before the OTP is requested. It is cancelled in onDestroy and again on
        // acceptance.
        timer = new OtpResendTimer(this);
        timer.start();
        sendOtp();
    }

    @Override
    public void onDestroy() {
        // Stops the timer started in onCreate once the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /** Keeps the latest text of the OTP field. */
    public final void updateOtp(String text) {
        otp = text;
    }

    /** Asks the server to send the order OTP; its token comes back in the result. */
    public final void sendOtp() {
        try {
            JSONObject body = new JSONObject();
            body.put("purpose", "bseOrderAuthentication");
            body.put("mode", "A");
            // Mobile and email come from the session, so the OTP request targets the logged-in
            // user's contacts.
            body.put("mobile", getSession().getMobileNumber());
            body.put("email", getSession().getEmail());
            body.put("provisionalOrderid", orderId);
            new ApiClient(this, getSession()).sendJsonRequest(baseUrl + ApiConstants.GENERATE_OTP, body,
                    new OtpLoadingToggle(this),
                    response -> {
                        JSONObject result = response.optJSONObject("result");
                        // The token changes only when the reply has a result object holding
                        // "token"; otherwise the intent's token is kept.
                        if (result != null && result.has("token")) {
                            token = result.optString("token");
                        }
                        return Unit.INSTANCE;
                    },
                    new OtpErrorHandler(this),
                    new OtpUnauthorizedHandler(this));
        } catch (Exception e) {
        }
    }

    /** Shows or hides the loading overlay. */
    public static void toggleLoading(BseOrderOTP screen, boolean loading) {
        // GONE removes the overlay from layout instead of only hiding it.
        screen.binding.includedLayout.container.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** The server accepted the OTP: the calling screen gets the token, OTP and route. */
    public static void onOtpAccepted(BseOrderOTP screen) {
        if (isOtpValidated) {
            return;
        }
        isOtpValidated = true;
        // The timer is cancelled before finishing so it cannot act on a screen that has already
        // returned its result.
        if (screen.timer != null) {
            screen.timer.cancel();
        }
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("token", screen.token);
        // Surrounding spaces typed into the field are dropped from the returned OTP.
        intent.putExtra("otp", screen.otp.trim());
        intent.putExtra("route", orderRoute);
        screen.setResult(RESULT_OK, intent);
        screen.finish();
    }

    /** The session ended while verifying: the session-expired alert. */
    public static void handleUnauthorized(BseOrderOTP screen) {
        ((AppApplication) screen.getApplication()).showAlertDialog(screen,
                screen.getString(R.string.txt_session_expired),
                screen.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
    }
}
