package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import app.callbacks2.AppComponent2;
import app.core.UserSession;
import testsupport.AppTest;

public class SplashActivityTest extends AppTest {

    @Test
    public void launcherStoresTenantConfigAndOpensDomainScreen() throws Exception {
        AppApplication app = (AppApplication) context();
        assertTrue("Hilt's component made and injected", app.injected && app.generatedComponent() instanceof AppComponent2);

        SplashActivity splash = (SplashActivity) startLauncher();
        ShadowActivity shadow = Shadows.shadowOf(splash);
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadow.getNextStartedActivity()) != null, 20_000);

        UserSession session = UserSession.getInstance(app);
        assertEquals("JK Securities", session.getCompanyName());
        assertEquals(1, session.getAllowMobileOtpLogin());
        assertEquals("BSE,NSE,MFU", session.getExchange());
        assertEquals("lorvabex.activity.DomainActivity", next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
