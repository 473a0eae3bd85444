/*
 * Checks both exits of PlaystoreAppActivity: download opens the session's stored Android app link
 * as a view intent, and skip goes to LoginActivity.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.core.UserSession;
import testsupport.AppTest;

/** The custom-app screen opens the tenant's store link, or goes on to log in. */
public class PlaystoreAppActivityTest extends AppTest {

    @Test
    public void downloadOpensStoreLinkAndSkipLogsIn() {
        // The link is stored before the screen is built, and the view intent's data must equal it
        // exactly.
        UserSession.getInstance(context()).setAndroidAppLink("https://play.example/store/apps/details?id=com.tenant.app");
        PlaystoreAppActivity screen = Robolectric.buildActivity(PlaystoreAppActivity.class).setup().get();
        screen.findViewById(R.id.tvDownload).performClick();
        Intent store = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.example/store/apps/details?id=com.tenant.app", store.getDataString());

        // The download click's intent was already taken from the queue, so the next one is the
        // skip's.
        screen.findViewById(R.id.tvSkip).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
