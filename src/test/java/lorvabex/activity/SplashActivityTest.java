/*
 * Starts the launcher activity against the test server and checks which screen it opens next. The
 * first test shows the tenant's public info stored in the UserSession singleton, the domain screen
 * opened, the splash finishing and a job scheduled for the root service. The second sets session
 * fields one after another, each kept for the next start, and reads the screen each start opens;
 * the third turns the server's maintenance mode on for one start.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Intent;

import org.junit.Test;

import app.callbacks2.AppComponent2;
import app.core.UserSession;
import lorvabex.utils.root.AppRootService;
import testsupport.AppTest;

public class SplashActivityTest extends AppTest {

    @Test
    public void launcherStoresTenantConfigAndOpensDomainScreen() throws Exception {
        AppApplication app = (AppApplication) context();
        // Both the injected flag and the type of the generated component must hold.
        assertTrue("Hilt's component made and injected", app.injected && app.generatedComponent() instanceof AppComponent2);

        SplashActivity splash = (SplashActivity) startLauncher();
        Intent next = nextStarted(splash, 20_000);

        UserSession session = UserSession.getInstance(app);
        assertEquals("JK Securities", session.getCompanyName());
        assertEquals(1, session.getAllowMobileOtpLogin());
        assertEquals("2", session.getExchange());
        assertEquals("lorvabex.activity.DomainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        // The job may be scheduled after the next screen starts, so the test waits for pending job
        // id 1.
        idleUntil(() -> jobs.getPendingJob(1) != null, 5_000);
        assertEquals(AppRootService.class.getName(), jobs.getPendingJob(1).getService().getClassName());
    }

    @Test
    public void sessionPicksTheNextScreen() throws Exception {
        UserSession session = UserSession.getInstance(context());
        session.setLoggedIn(true);
        session.setUserType("client");
        assertEquals("lorvabex.client.activity.ClientActivity", nextScreen().getComponent().getClassName());

        // Earlier fields stay set: a logged-in client whose user JSON has layout "2" now gets the
        // intro screen, with no flags on its intent.
        session.setUserJson("{\"layout\":\"2\"}");
        Intent intro = nextScreen();
        assertEquals("lorvabex.common.intro.SingleIntroActivity", intro.getComponent().getClassName());
        assertEquals(0, intro.getFlags());

        // With the app lock on as well, the lock screen comes before the intro and is told it came
        // from the splash.
        session.setAppLockEnabled(true);
        Intent lock = nextScreen();
        assertEquals("lorvabex.common.lock.AppLockOptionActivity", lock.getComponent().getClassName());
        assertEquals("splash", lock.getStringExtra("callFrom"));
    }

    /** A server answering 5xx to the tenant's public info sends the start to the maintenance screen. */
    @Test
    public void serverUnderMaintenanceOpensMaintenanceScreen() throws Exception {
        server.maintenance(true);
        Intent next = nextScreen();
        // Switched back before the assertions, so the server leaves maintenance whether they pass
        // or fail.
        server.maintenance(false);
        assertEquals(NetworkErrorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("systemUnderMaintenance", next.getStringExtra("type"));
    }

    private Intent nextScreen() throws Exception {
        // Each call starts a new launcher and waits for the intent it starts.
        return nextStarted(startLauncher(), 20_000);
    }
}
