package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Shadows;

import app.core.UserSession;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.LoginActivityTest;
import testsupport.AppTest;

/** J12: log out ends the server's session and opens the domain screen again. */
public class LogoutTest extends AppTest {

    @Test
    public void logoutEndsServerSessionAndReturnsToDomainScreen() throws Exception {
        LoginActivity login = LoginActivityTest.loginScreen();
        LoginActivityTest.logIn(login, "rahul", "Client@123");
        UserSession session = UserSession.getInstance(context());
        String sid = session.getConnectSid();
        assertEquals("201", String.valueOf(server.store().token("session", sid).get("uid")));

        SessionUtils.logout(login);
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = Shadows.shadowOf(login.getApplication()).getNextStartedActivity()) != null, 20_000);

        assertEquals("lorvabex.activity.DomainActivity", next[0].getComponent().getClassName());
        assertNull(server.store().token("session", sid));
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getConnectSid());
    }
}
