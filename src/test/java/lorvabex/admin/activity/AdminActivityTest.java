/*
 * Walks an admin from log in through the home, settings and help tabs and back out. Log in must
 * open the admin home, which is built from that intent; each tab switch is awaited until its view
 * ids exist. Help's mail row starts a chooser whose wrapped intent holds the admin's address, and
 * the back presses then leave help and settings before the third closes the home.
 */
package lorvabex.admin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import testsupport.AppTest;

/** An admin logs in to the admin home; its settings tab leads to help, which mails the admin's address. */
public class AdminActivityTest extends AppTest {

    @Test
    public void adminLandsOnHomeAndReachesHelpFromSettings() throws Exception {
        UserSession.getInstance(context()).setScreenLock(true);
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "admin", "Admin@789");
        assertEquals(AdminActivity.class.getName(), next.getComponent().getClassName());
        AdminActivity home = Robolectric.buildActivity(AdminActivity.class, next).setup().get();
        // The welcome text is awaited before the email and welcome views are read.
        idleUntil(() -> home.findViewById(R.id.tv_welcome) != null, 5_000);
        assertEquals("admin@jksecurities.example", ((TextView) home.findViewById(R.id.tv_email)).getText().toString());
        assertEquals(home.getString(R.string.welcome_name, "Kavita Rao"), ((TextView) home.findViewById(R.id.tv_welcome)).getText().toString());

        home.findViewById(R.id.settings_menu).performClick();
        // Waits for the settings tab to show help, then checks the admin's mobile number shown
        // there.
        idleUntil(() -> home.findViewById(R.id.tv_help) != null, 5_000);
        assertEquals("9820022222", ((TextView) home.findViewById(R.id.tv_mobile)).getText().toString());

        home.findViewById(R.id.tv_help).performClick();
        idleUntil(() -> home.findViewById(R.id.email_layout) != null, 5_000);
        assertEquals("admin@jksecurities.example", ((TextView) home.findViewById(R.id.email)).getText().toString());
        home.findViewById(R.id.email_layout).performClick();
        // The started intent is a chooser; the mail intent sits in its EXTRA_INTENT.
        Intent mail = Shadows.shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("admin@jksecurities.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Back from help and settings: the home tab is shown again.
        home.onBackPressed();
        home.onBackPressed();
        idleUntil(() -> home.findViewById(R.id.tv_welcome) != null, 5_000);
        // Back on the home tab closes the admin's home.
        home.onBackPressed();
        // isFinishing turns true once the home calls finish on that last back press.
        assertTrue(home.isFinishing());
    }
}
