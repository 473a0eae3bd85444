package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.play.core.install.model.InstallStatus;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import lorvabex.activity.SplashActivity;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.ClientHome;

/** The home checks Play for an update and follows what Play reports of its install. */
public class ForceUpdateManagerTest extends AppTest {

    @Test
    public void forcedUpdateCancelledAsksAgainAndInstalledStartsAppAgain() throws Exception {
        server.store().find("tenants", "name", "jksecurities").put("majorUpdate", 1);
        // The Play library keeps its component, with the first context it was given, in a static field;
        // each test has a new application, whose broadcasts that component must hear.
        Field component = Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza");
        component.setAccessible(true);
        component.set(null, null);
        ClientActivity home = ClientHome.logIn();

        installStatus(home, InstallStatus.CANCELED);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("A new version of the app is available. Please update to continue.",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());

        installStatus(home, InstallStatus.INSTALLED);
        assertEquals(SplashActivity.class.getName(), nextStarted(home, 5_000).getComponent().getClassName());
    }

    /** The install state that Play broadcasts to the app while it updates it. */
    private static void installStatus(ClientActivity home, int status) {
        home.sendBroadcast(new Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                .putExtra("package.name", home.getPackageName()).putExtra("install.status", status));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
