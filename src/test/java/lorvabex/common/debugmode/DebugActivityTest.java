package lorvabex.common.debugmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.apidata.AppExecutors;
import app.core.ApiConstants;
import app.core.UserSession;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;
import testsupport.ClientHome;

/** Debug mode, turned on and opened from the client home's logo, lists the API calls the app logged: here the splash's public-info call. */
public class DebugActivityTest extends AppTest {

    @Test
    public void listsTheLoggedCallsShowsOneAndDeletesThem() throws Exception {
        UserSession session = UserSession.getInstance(context());
        session.setScreenLock(true);
        Intent next = lorvabex.activity.LoginActivityTest.logIn(lorvabex.activity.LoginActivityTest.loginScreen(), "rahul", "Client@123");
        lorvabex.client.activity.ClientActivity home = Robolectric.buildActivity(lorvabex.client.activity.ClientActivity.class, next).setup().get();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof app.dashboard.DashboardFragment, 20_000);
        View logo = ((app.dashboard.DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).binding.ivLogo;
        // The home's logo tapped 25 times turns debug mode on.
        for (int tap = 0; tap < 25; tap++) {
            logo.performClick();
        }
        assertTrue(session.isLoggable());
        // The log database is one per process; earlier tests' log-in calls are cleared first.
        AppExecutors.getInstance().diskIO.execute(() -> ApiDataBase.getInstance(context()).analyticsEventDao().deleteAll());
        nextStarted(startLauncher(), 20_000);

        // The splash queued its log write before it moved on; the disk executor runs in order.
        CountDownLatch written = new CountDownLatch(1);
        AppExecutors.getInstance().diskIO.execute(written::countDown);
        assertTrue(written.await(10, TimeUnit.SECONDS));
        // With debug mode on, a tap on the logo opens the debug screen after its notice.
        logo.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent open = nextStarted(home, 5_000);
        assertEquals(DebugActivity.class.getName(), open.getComponent().getClassName());
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, open).setup().get();
        idleUntil(() -> ((LinearLayout) debug.findViewById(R.id.ll_logs)).getChildCount() == 1, 10_000);
        LinearLayout logs = debug.findViewById(R.id.ll_logs);
        assertEquals(ApiConstants.GET_PUBLIC_INFO, ((TextView) logs.getChildAt(0).findViewById(R.id.tv_api)).getText().toString());

        logs.getChildAt(0).performClick();
        Intent detail = nextStarted(debug, 5_000);
        DebugDetailActivity call = Robolectric.buildActivity(DebugDetailActivity.class, detail).setup().get();
        assertTrue(call.tvApi.getText().toString().contains(ApiConstants.GET_PUBLIC_INFO));
        assertTrue(call.tvResponse.getText().toString().contains("JK Securities"));

        debug.findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> debug.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE, 10_000);
        assertEquals(0, logs.getChildCount());

        debug.findViewById(R.id.btnDisable).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(debug::isFinishing, 5_000);
        assertFalse(session.isLoggable());
    }

    /** Once debug mode is on, the home's debug launch button (hidden before) opens the debug screen at the next start. */
    @Test
    public void homesLaunchButtonOpensTheDebugScreenInDebugMode() throws Exception {
        ClientActivity home = ClientHome.logIn();
        assertEquals(View.GONE, home.findViewById(R.id.launchButton).getVisibility());
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof app.dashboard.DashboardFragment, 20_000);
        View logo = ((app.dashboard.DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).binding.ivLogo;
        for (int tap = 0; tap < 25; tap++) {
            logo.performClick();
        }
        ClientActivity next = Robolectric.buildActivity(ClientActivity.class, nextStarted(startLauncher(), 20_000)).setup().get();
        next.findViewById(R.id.launchButton).performClick();
        assertEquals(DebugActivity.class.getName(), nextStarted(next, 5_000).getComponent().getClassName());
    }

    /** From the broker's home: 25 taps on its logo turn debug mode on; in debug mode a tap shows the notice, which goes after 3 seconds. */
    @Test
    public void brokerHomesLogoTurnsDebugModeOnAndShowsItsNotice() throws Exception {
        UserSession session = UserSession.getInstance(context());
        View logo = BrokerHome.logIn().findViewById(R.id.ivLogo);
        for (int tap = 0; tap < 25; tap++) {
            assertFalse(session.isLoggable());
            logo.performClick();
        }
        assertTrue(session.isLoggable());
        logo.performClick();
        android.app.AlertDialog notice = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Debug mode is on", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(notice.isShowing());
    }
}
