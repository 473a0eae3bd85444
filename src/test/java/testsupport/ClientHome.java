package testsupport;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.UserSession;
import app.dashboard.DashboardFragment;
import app.dashboard.DashboardFragmentTest;
import lorvabex.activity.LoginActivity;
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

    /** Rahul logged in on the firm domain; the NSE firm "demo" shows its guest home first, whose log-in box opens the log in. */
    public static ClientActivity logInOn(String domain) throws Exception {
        LoginActivity login = "demo".equals(domain) ? DashboardFragmentTest.logInFromGuestHome(DashboardFragmentTest.guestHome(domain))
                : Robolectric.buildActivity(LoginActivity.class, LoginActivityTest.nextStarted(LoginActivityTest.domainScreen(domain))).setup().get();
        UserSession.getInstance(AppTest.context()).setScreenLock(true);
        return Robolectric.buildActivity(ClientActivity.class, LoginActivityTest.logIn(login, "rahul", "Client@123")).setup().get();
    }

    /** Rahul's home, its Portfolio tab and the tile tapped there: the screen that the tile starts. */
    public static <T extends android.app.Activity> T openFromPortfolioTab(int tile, Class<T> screen) throws Exception {
        ClientActivity home = logIn();
        home.findViewById(R.id.portfolio_menu).performClick();
        home.findViewById(tile).performClick();
        Intent next = AppTest.nextStarted(home, 5_000);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Opens the home's side drawer with its menu button (the firm's FeatureList sets ContactScreenOrSideBar "Sidebar")
     * and taps the row named key ("watchList", "riskProfile", "casImport", ...) with a finger, once the drawer is built.
     */
    public static void tapDrawerRow(ClientActivity home, String key) {
        AppTest.idleUntil(() -> drawerRow(home, key) >= 0, 20_000);
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (!dashboard.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            home.findViewById(R.id.iv_nav_drawer).performClick();
            slideOut(dashboard.binding.drawerLayout);
        }
        RecyclerView rows = dashboard.binding.rvDrawer;
        int position = drawerRow(home, key);
        rows.scrollToPosition(position);
        AppTest.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null, 5_000);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            rows.dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.getX() + 1, row.getY() + 1, 0));
        }
    }

    /** Runs the frames in which the start drawer, once told to open, slides out. */
    public static void slideOut(DrawerLayout drawers) {
        AppTest.idleUntil(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawers.computeScroll();
            return drawers.isDrawerOpen(GravityCompat.START);
        }, 5_000);
    }

    private static int drawerRow(ClientActivity home, String key) {
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        for (int i = 0; shown instanceof DashboardFragment && ((DashboardFragment) shown).mRvAdapter != null
                && i < ((DashboardFragment) shown).mRvAdapter.items.size(); i++) {
            if (key.equals(((DashboardFragment) shown).mRvAdapter.items.get(i).key)) {
                return i;
            }
        }
        return -1;
    }
}
