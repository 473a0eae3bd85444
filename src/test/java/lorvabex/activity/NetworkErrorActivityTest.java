/*
 * Checks that a 5xx reply while logged in sends the app to NetworkErrorActivity, and that its
 * reload starts SplashActivity only once the server answers normally again. The fake server's
 * maintenance mode is switched on and off between steps, so the same reload is tried once while
 * the server is down and once after it is back.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.core.ProgressDialogHelper;
import app.core.UserSession;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;

/** A server under maintenance (HTTP 5xx) sends the user to the maintenance screen, whose reload starts the app again. */
public class NetworkErrorActivityTest extends AppTest {

    @Test
    public void serverErrorOpensMaintenanceScreenAndReloadStartsAgainOnceServerIsBack() throws Exception {
        UserSession.getInstance(context()).setScreenLock(true);
        // The intent returned by the log-in is only used for its extras; the home is built as
        // ClientActivity whatever screen that intent names.
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class,
                LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "rahul", "Client@123")).setup().get();
        server.maintenance(true);
        // Opening fragment 96 makes the home send a request, which now gets a 5xx reply.
        home.openFragment(96, null);
        Intent next = LoginActivityTest.nextStarted(home);
        assertEquals(NetworkErrorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("systemUnderMaintenance", next.getStringExtra("type"));
        NetworkErrorActivity screen = Robolectric.buildActivity(NetworkErrorActivity.class, next).setup().get();
        assertEquals(screen.getString(R.string.system_under_maintenance), ((TextView) screen.findViewById(R.id.titleText)).getText().toString());
        // The empty body is intended: the condition itself drains the home's queue, so no leftover
        // intent remains from this step.
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // each 5xx reply of the request asks for the screen
        }

        screen.findViewById(R.id.llReload).performClick();
        // While the server is still down, reload shows a progress dialog; waiting for it to close
        // makes the check below come after the reply.
        idleUntil(() -> ProgressDialogHelper.dialog == null || !ProgressDialogHelper.dialog.isShowing(), 20_000);
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());

        server.maintenance(false);
        screen.findViewById(R.id.llReload).performClick();
        // With the server back, the same reload restarts the app at the splash screen.
        assertEquals(SplashActivity.class.getName(), LoginActivityTest.nextStarted(screen).getComponent().getClassName());
    }
}
