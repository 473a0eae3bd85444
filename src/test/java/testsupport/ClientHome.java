package testsupport;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.robolectric.Robolectric;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import lorvabex.client.activity.ClientActivity;

/** A client logged in from the launcher (domain jksecurities, then the log-in screen), on the client home. */
public final class ClientHome {
    private ClientHome() {
    }

    /** The client Rahul Sharma (uid 201). */
    public static ClientActivity logIn() throws Exception {
        return logIn("rahul", "Client@123");
    }

    public static ClientActivity logIn(String username, String password) throws Exception {
        UserSession.getInstance(AppTest.context()).setScreenLock(true);
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), username, password);
        assertEquals(ClientActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ClientActivity.class, next).setup().get();
    }
}
