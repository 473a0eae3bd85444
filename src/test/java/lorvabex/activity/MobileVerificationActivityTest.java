/*
 * Covers the code-entry screen in its two uses: confirming the mobile after sign-up, and finishing
 * a log-in by texted code. The fake server keeps the last code it sent for each number, so the
 * tests read it from the store and type it into the PIN field. codeScreen checks that an intent is
 * aimed at this screen and builds it, and enterCode fills the PIN and taps verify. verifiedMobile
 * chains RegisterActivityTest's sign-up helper with these two.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.core.UserSession;
import testsupport.AppTest;

/** The code texted to the mobile, after sign-up (step 2) or for the OTP log-in. */
public class MobileVerificationActivityTest extends AppTest {

    static MobileVerificationActivity codeScreen(Intent intent) {
        // Fails at once if the step before opened a different screen.
        assertEquals(MobileVerificationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MobileVerificationActivity.class, intent).setup().get();
    }

    static void enterCode(MobileVerificationActivity screen, String code) {
        screen.binding.pinEntry.getEditText().setText(code);
        screen.findViewById(R.id.btn_verify_sms).performClick();
    }

    /** Signs up with the email and mobile and enters the texted code; returns the next screen's intent. */
    static Intent verifiedMobile(String email, String phone) throws Exception {
        MobileVerificationActivity screen = codeScreen(RegisterActivityTest.signUp(email, phone));
        // The code the server stored for this phone is the one the user would have received by
        // text.
        enterCode(screen, server.store().lastOtp(phone));
        return LoginActivityTest.nextStarted(screen);
    }

    @Test
    public void rightCodeVerifiesMobileAndAsksForEmail() throws Exception {
        Intent next = verifiedMobile("meena@mail.example", "9988770001");

        assertEquals(InitiateEmailVerification.class.getName(), next.getComponent().getClassName());
        assertEquals("meena@mail.example", next.getStringExtra("email"));
        // The server's user record shows "1" only after the right code; before that it holds "0",
        // as the next test checks.
        assertEquals("1", server.store().find("users", "phone", "9988770001").get("mobileVerified"));
    }

    @Test
    public void shortOrWrongCodeIsRefusedAndResendSendsNewOne() throws Exception {
        MobileVerificationActivity screen = codeScreen(RegisterActivityTest.signUp("sunil@mail.example", "9988770002"));
        String texted = server.store().lastOtp("9988770002");
        // Five digits leave the verify button disabled and bring up a toast asking for the code.
        enterCode(screen, "12345");
        assertFalse(screen.findViewById(R.id.btn_verify_sms).isEnabled());
        assertEquals("Please enter OTP", ShadowToast.getTextOfLatestToast());

        // Picks a six-digit code certain to differ from the texted one, so the wrong-code path
        // runs whatever code was issued.
        enterCode(screen, texted.equals("000000") ? "111111" : "000000");
        assertEquals("Invalid OTP", RegisterActivityTest.snackbar(screen));
        // A wrong code leaves the user unverified and starts no screen.
        assertEquals("0", server.store().find("users", "phone", "9988770002").get("mobileVerified"));
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());

        // Resend stays disabled while a countdown runs; idling the main looper for 61 seconds,
        // just past one minute, ends it.
        assertFalse(screen.findViewById(R.id.tv_sms_resend).isEnabled());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(screen.findViewById(R.id.tv_sms_resend).isEnabled());
        screen.findViewById(R.id.tv_sms_resend).performClick();
        // The resend counts as done once the server's last code for the number changes, which
        // proves a new code was issued.
        idleUntil(() -> !texted.equals(server.store().lastOtp("9988770002")), 20_000);
    }

    @Test
    public void otpLogInWithRightCodeStartsSessionAndAsksForAppLock() throws Exception {
        LoginActivity login = LoginActivityTest.loginScreen();
        login.findViewById(R.id.tv_login_otp).performClick();
        login.etMobile.setText("9876543210");
        login.btnSendOtp.performClick();
        // Here the code screen is reached from the OTP log-in rather than from sign-up.
        MobileVerificationActivity screen = codeScreen(LoginActivityTest.nextStarted(login));
        enterCode(screen, server.store().lastOtp("9876543210"));

        Intent next = LoginActivityTest.nextStarted(screen);
        assertEquals("lorvabex.common.lock.AppLockOptionActivity", next.getComponent().getClassName());
        assertEquals("set_screen_lock", next.getStringExtra("type"));
        UserSession session = UserSession.getInstance(context());
        assertTrue(session.isLoggedIn());
        assertEquals("client", session.getUserType());
        // Unlike the password log-in test, this one also checks the session's isNseOpted flag.
        assertTrue(session.isNseOpted());
        // The user JSON is filled in after the screen change, so the test waits for it rather than
        // reading it at once.
        idleUntil(() -> session.getUserJson().contains("Rahul Sharma"), 20_000);
        assertEquals("201", String.valueOf(server.store().token("session", session.getConnectSid()).get("uid")));
    }
}
