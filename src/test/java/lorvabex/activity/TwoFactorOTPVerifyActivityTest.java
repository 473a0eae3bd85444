/*
 * Logs a two-factor user in through the log-in test's helpers and checks the code screen that
 * follows. The log-in must name the code screen and leave the session logged out; the code the
 * server last sent to the user's mobile number then logs in, while any other code leaves the
 * session logged out and shows the server's message as a toast.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import testsupport.AppTest;

/** A user with two-factor log in gets a code on the mobile after the password. */
public class TwoFactorOTPVerifyActivityTest extends AppTest {

    private TwoFactorOTPVerifyActivity codeScreen() throws Exception {
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "priya", "Secure@456");
        assertEquals(TwoFactorOTPVerifyActivity.class.getName(), next.getComponent().getClassName());
        // The password alone must not log in; only the verified code does.
        assertFalse(UserSession.getInstance(context()).isLoggedIn());
        return Robolectric.buildActivity(TwoFactorOTPVerifyActivity.class, next).setup().get();
    }

    @Test
    public void rightCodeLogsIn() throws Exception {
        TwoFactorOTPVerifyActivity screen = codeScreen();
        // The server store keeps the last code sent to each number, so the test types the right
        // one.
        screen.otpField.setText(server.store().lastOtp("9123456780"));
        screen.findViewById(com.iw.jksecurities.R.id.btn_verify_otp).performClick();
        Intent next = LoginActivityTest.nextStarted(screen);

        assertEquals("lorvabex.common.lock.AppLockOptionActivity", next.getComponent().getClassName());
        UserSession session = UserSession.getInstance(context());
        assertTrue(session.isLoggedIn());
        assertEquals("priya", session.getUsername());
        // The session's connect sid must map to the user's uid 202 in the server's session tokens.
        assertEquals("202", String.valueOf(server.store().token("session", session.getConnectSid()).get("uid")));
    }

    @Test
    public void wrongCodeShowsServerMessage() throws Exception {
        TwoFactorOTPVerifyActivity screen = codeScreen();
        String right = server.store().lastOtp("9123456780");
        // A wrong code that cannot match by chance: "000000", or "111111" when "000000" happens to
        // be the right one.
        screen.otpField.setText(right.equals("000000") ? "111111" : "000000");
        screen.findViewById(com.iw.jksecurities.R.id.btn_verify_otp).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 20_000);

        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance(context()).isLoggedIn());
    }
}
