/*
 * Logs the seeded broker in through the log-in test's helpers and checks the broker home.
 * logInAsBroker, visible to the package, sets the screen lock flag, asserts that log in leads to
 * the broker home and builds it from that intent. The figures test waits for the client count
 * before reading the other figures. The two log-out tests confirm the dialog's positive button,
 * then check the server's session token, the local session and the client picked to act for.
 */
package lorvabex.broker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import testsupport.AppTest;

/** A broker logs in to the broker home, which adds up the business over the broker's clients, and logs out. */
public class BrokerActivityTest extends AppTest {

    static BrokerActivity logInAsBroker() throws Exception {
        UserSession.getInstance(context()).setScreenLock(true);
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "broker", "Broker@123");
        assertEquals(BrokerActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BrokerActivity.class, next).setup().get();
    }

    @Test
    public void brokerHomeShowsFiguresOverItsClients() throws Exception {
        BrokerActivity home = logInAsBroker();

        TextView clients = home.findViewById(R.id.tv_clients);
        // A filled client count marks the figures as loaded; the other fields are read only after
        // it.
        idleUntil(() -> clients.getText().length() > 0, 20_000);
        assertEquals("Welcome, Anil Mehta", ((TextView) home.findViewById(R.id.tv_welcome)).getText().toString());
        assertEquals("2", clients.getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_sips)).getText().toString());
        // Compared as digits only, so signs and grouping commas in the display don't matter.
        assertEquals("233474", digits(home.findViewById(R.id.tv_aum)));
        assertEquals("219000", digits(home.findViewById(R.id.tv_invested)));
        // 233474 minus 219000 is 14474, so the gain shown is the value less the amount invested.
        assertEquals("14474", digits(home.findViewById(R.id.tv_gain)));
    }

    @Test
    public void logoutEndsTheSessionOnTheServer() throws Exception {
        BrokerActivity home = logInAsBroker();
        // Read before log out, since log out ends this session.
        String sid = UserSession.getInstance(context()).getConnectSid();
        // The tap opens a confirm dialog; its positive button does the log out.
        home.findViewById(R.id.tv_logout).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = LoginActivityTest.nextStarted(home);
        assertEquals("lorvabex.activity.DomainActivity", next.getComponent().getClassName());
        // The server must have dropped the session token for that sid.
        assertNull(server.store().token("session", sid));
        assertFalse(UserSession.getInstance(context()).isLoggedIn());
    }

    /** A log-out forgets the client the broker acted for, so the next session acts for no one picked before. */
    @Test
    public void logoutForgetsTheClientTheBrokerActedFor() throws Exception {
        BrokerActivity home = logInAsBroker();
        // A client is picked as JSON first, so log out has one to forget.
        UserSession.getInstance(context()).setClientObject("{\"uid\":\"201\",\"levelNo\":\"4\",\"name\":\"Rahul Sharma\"}");
        home.findViewById(R.id.tv_logout).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginActivityTest.nextStarted(home);
        assertFalse(UserSession.getInstance(context()).isClientSelected());
    }

    private static String digits(TextView view) {
        // Drops every character but 0 to 9, so "2,33,474" becomes "233474".
        return view.getText().toString().replaceAll("[^0-9]", "");
    }
}
