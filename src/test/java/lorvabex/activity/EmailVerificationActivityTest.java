/*
 * Reaches the email-code screen by chaining helpers from the other sign-up tests. A
 * verified-mobile intent starts InitiateEmailVerification, and its button starts
 * EmailVerificationActivity. The code the store last mailed to the address is typed into the pin
 * entry. The right code marks the user verified and ties a session to the new uid. A resent code
 * makes the first code useless, and a wrong code shows the server's message. signedUpClientHome
 * gives other tests a signed-up home.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Map;

import app.core.UserSession;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;

/** After the mobile, the email: a code is mailed, and the right code ends sign-up and logs the new user in. */
public class EmailVerificationActivityTest extends AppTest {

    private static EmailVerificationActivity emailCodeScreen(String email, String phone) throws Exception {
        Intent toStart = MobileVerificationActivityTest.verifiedMobile(email, phone);
        InitiateEmailVerification start = Robolectric.buildActivity(InitiateEmailVerification.class, toStart).setup().get();
        start.findViewById(R.id.button5).performClick();
        // nextStarted takes the intent the start screen fired, which must be the email-code
        // screen.
        Intent next = LoginActivityTest.nextStarted(start);
        assertEquals(EmailVerificationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(EmailVerificationActivity.class, next).setup().get();
    }

    private static void enterCode(EmailVerificationActivity screen, String code) {
        // The code goes into the pin view's own EditText, and then the verify button sends it.
        screen.binding.pinEntry.getEditText().setText(code);
        screen.findViewById(R.id.btn_verify_mail_otp).performClick();
    }

    /** Kiran Patel signed up from the log-in screen with the given email and mobile, both codes entered: his home (his screen lock set). */
    public static ClientActivity signedUpClientHome(String email, String phone) throws Exception {
        // The lock is set before any screen is built, so the verification flow sees it.
        UserSession.getInstance(context()).setScreenLock(true);
        EmailVerificationActivity screen = emailCodeScreen(email, phone);
        // lastOtp returns the code the test server most recently mailed to that address.
        enterCode(screen, server.store().lastOtp(email));
        return Robolectric.buildActivity(ClientActivity.class, LoginActivityTest.nextStarted(screen)).setup().get();
    }

    @Test
    public void rightCodeEndsSignUpAndLogsNewUserIn() throws Exception {
        EmailVerificationActivity screen = emailCodeScreen("neha@mail.example", "9988770011");
        enterCode(screen, server.store().lastOtp("neha@mail.example"));
        Intent next = LoginActivityTest.nextStarted(screen);

        // This test sets no screen lock, and the verified code leads to the lock-option screen.
        assertEquals("lorvabex.common.lock.AppLockOptionActivity", next.getComponent().getClassName());
        Map<String, Object> user = server.store().find("users", "email", "neha@mail.example");
        assertEquals("1", user.get("emailVerified"));
        UserSession session = UserSession.getInstance(context());
        assertEquals("Kiran Patel", session.getName());
        // The session id kept on the device must map, in the server's session tokens, to the new
        // user's uid.
        assertEquals(user.get("uid"), server.store().token("session", session.getConnectSid()).get("uid"));
    }

    @Test
    public void resentCodeReplacesTheFirstOne() throws Exception {
        EmailVerificationActivity screen = emailCodeScreen("ravi@mail.example", "9988770012");
        String mailed = server.store().lastOtp("ravi@mail.example");
        assertFalse(screen.findViewById(R.id.tv_sms_resend_email).isEnabled());
        // Advances the main looper's clock by 61 seconds so the resend countdown can run out and
        // enable the link.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        screen.findViewById(R.id.tv_sms_resend_email).performClick();
        assertEquals("Otp sent!", RegisterActivityTest.snackbar(screen));
        assertNotEquals(mailed, server.store().lastOtp("ravi@mail.example"));

        // The first code is entered after the resend. The loader's hiding is the only sign the
        // request has finished, because nothing navigates.
        enterCode(screen, mailed);
        idleUntil(() -> screen.binding.verifyLoader.getVisibility() == View.GONE, 20_000);
        assertEquals("0", server.store().find("users", "email", "ravi@mail.example").get("emailVerified"));
        assertNull(server.store().token("session", UserSession.getInstance(context()).getConnectSid()));
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndFreesTheScreen() throws Exception {
        EmailVerificationActivity screen = emailCodeScreen("asha@mail.example", "9988770013");
        // Chooses a code that is sure to differ from the one mailed: 111111 when the mailed code
        // is 000000, otherwise 000000.
        enterCode(screen, "000000".equals(server.store().lastOtp("asha@mail.example")) ? "111111" : "000000");
        assertEquals("Invalid OTP", RegisterActivityTest.snackbar(screen));
        // A zero result means FLAG_NOT_TOUCHABLE was cleared, so the screen takes touches again
        // after the failure.
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
