/*
 * Walks the log-in path the app takes from the launcher: the domain screen picks the tenant, then
 * the log-in screen signs in by password or by a texted code. A click only records an intent, so
 * nextStarted waits for that intent and the test builds the next activity from it with
 * Robolectric. The static helpers domainScreen, loginScreen, logIn and nextStarted are chained
 * here and reused by the other screen tests as their way in. Assertions read both the app's
 * UserSession and the fake server's store, to check that the server really holds the session the
 * app reports.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.core.UserSession;
import testsupport.AppTest;

/** From the launcher through the domain screen to the password log in. */
public class LoginActivityTest extends AppTest {

    /**
     * Waits up to 20_000 for the activity to record a started intent and returns it.
     * getNextStartedActivity also removes that intent from the shadow's queue, so a second call
     * sees the following one.
     */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The array carries the intent out of the lambda, because a plain local could not be
        // assigned inside it.
        idleUntil(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null, 20_000);
        return next[0];
    }

    /** Launcher, then the domain screen with the given domain; returns the domain screen. */
    public static DomainActivity domainScreen(String domain) throws Exception {
        // The launcher's own intent is used unchanged, so whatever extras the launcher set reach
        // the domain screen.
        Intent toDomain = nextStarted(startLauncher());
        DomainActivity screen = Robolectric.buildActivity(DomainActivity.class, toDomain).setup().get();
        ((EditText) screen.findViewById(R.id.et_domain)).setText(domain);
        // Returns right after the click without waiting, so callers wait for the outcome
        // themselves, either a next intent or a dialog.
        screen.findViewById(R.id.btn_continue).performClick();
        return screen;
    }

    /** The log-in screen as the app reaches it for the tenant "jksecurities". */
    public static LoginActivity loginScreen() throws Exception {
        Intent toLogin = nextStarted(domainScreen("jksecurities"));
        // Asserting the class here makes a wrong route fail at this step rather than later in a
        // caller.
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    }

    public static Intent logIn(LoginActivity login, String username, String password) {
        login.etUsername.setText(username);
        login.etPassword.setText(password);
        login.btnLogin.performClick();
        // Callers that expect a refused log-in do not use this helper; the wrong-password test
        // instead waits on the toast.
        return nextStarted(login);
    }

    @Test
    public void passwordLogInStartsSessionAndAsksForAppLock() throws Exception {
        LoginActivity login = loginScreen();
        Intent next = logIn(login, "rahul", "Client@123");

        // After a password log-in the app asks for a screen lock before going on.
        assertEquals("lorvabex.common.lock.AppLockOptionActivity", next.getComponent().getClassName());
        assertEquals("set_screen_lock", next.getStringExtra("type"));
        UserSession session = UserSession.getInstance(context());
        assertTrue(session.isLoggedIn());
        assertEquals("client", session.getUserType());
        assertEquals("Rahul Sharma", session.getName());
        // The session id the app holds must name a server-side "session" token for uid 201, which
        // proves the log-in went through the server.
        Map<String, Object> held = server.store().token("session", session.getConnectSid());
        assertEquals("201", String.valueOf(held.get("uid")));
    }

    @Test
    public void logInDropsTheRepliesCachedForThePreviousUser() throws Exception {
        // The static caches in AppApplication are seeded with replies for another user (uid 202);
        // the log-in must reset both to empty strings.
        AppApplication.watchListJson = "{\"status\":0,\"result\":[{\"uid\":\"202\"}]}";
        AppApplication.portfolioResponse = "{\"status\":0,\"result\":{\"uid\":\"202\"}}";
        logIn(loginScreen(), "rahul", "Client@123");
        assertEquals("", AppApplication.watchListJson);
        assertEquals("", AppApplication.portfolioResponse);
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        LoginActivity login = loginScreen();
        login.etUsername.setText("rahul");
        login.etPassword.setText("wrong");
        login.btnLogin.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 20_000);

        // The toast shows the server's message text unchanged.
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance(context()).isLoggedIn());
        // Null means no screen was started, so the user stays on the log-in screen.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = loginScreen();
        login.btnLogin.performClick();
        // With both fields empty, only the username gets an error.
        assertEquals(login.getString(R.string.error_enter_username), String.valueOf(login.etUsername.getError()));
        login.etUsername.setText("rahul");
        login.btnLogin.performClick();
        // Once a username is present, the password field gets the error instead.
        assertNotNull(login.etPassword.getError());
        // The loader staying hidden shows that neither refused attempt put the screen into its
        // loading state.
        assertFalse(login.loader.isShown());
    }

    @Test
    public void unknownDomainIsRefusedAndLayoutThreeOpensIntro() throws Exception {
        DomainActivity unknown = domainScreen("nosuchbroker");
        // An unknown domain gets a dialog and no next screen; the test waits on the dialog because
        // nothing else signals that the reply has come back.
        idleUntil(() -> ShadowAlertDialog.getLatestDialog() != null, 20_000);
        assertNull(Shadows.shadowOf(unknown).getNextStartedActivity());

        // Built with no intent, the domain screen has no preset domain, so Continue with the empty
        // field is refused on the device.
        DomainActivity demo = Robolectric.buildActivity(DomainActivity.class).setup().get();
        demo.findViewById(R.id.btn_continue).performClick();
        assertNotNull(((EditText) demo.findViewById(R.id.et_domain)).getError());
        ((EditText) demo.findViewById(R.id.et_domain)).setText("demo");
        demo.findViewById(R.id.btn_continue).performClick();
        // The "demo" domain leads to IntroActivity instead of the log-in screen, and the company
        // name from the domain reply is kept in the session.
        assertEquals("lorvabex.common.intro.IntroActivity", nextStarted(demo).getComponent().getClassName());
        assertEquals("Demo Distributor", UserSession.getInstance(context()).getCompanyName());
    }

    @Test
    public void otpLogInSendsCodeAndOpensCodeEntry() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_login_otp).performClick();
        // A five-digit number is refused with a field error before any code is sent.
        login.etMobile.setText("98765");
        login.btnSendOtp.performClick();
        assertNotNull(login.etMobile.getError());

        // A well-formed but unregistered number reaches the server, which answers with the toast
        // message checked below.
        login.etMobile.setText("9000000000");
        login.btnSendOtp.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 20_000);
        assertEquals("This mobile number is not registered", ShadowToast.getTextOfLatestToast());

        login.etMobile.setText("9876543210");
        login.btnSendOtp.performClick();
        Intent next = nextStarted(login);
        assertEquals("lorvabex.activity.MobileVerificationActivity", next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("type"));
        // The token handed to the code screen must match a "login" token the server stored, and
        // the server must have issued a code for the number.
        assertNotNull(server.store().token("login", next.getStringExtra("token")));
        assertNotNull(server.store().lastOtp("9876543210"));
    }
}
