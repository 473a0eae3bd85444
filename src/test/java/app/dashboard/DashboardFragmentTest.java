package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.core.UserSession;
import app.model.RecyclerViewModel;
import app.support.FaqFragment;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivityTest;
import lorvabex.activity.WebViewActivity;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.ClientHome;

/** J16, J17 and J20: the client home's dashboard, its side drawer built from what the server published, and the guest home. */
public class DashboardFragmentTest extends AppTest {

    @Test
    public void clientLandsOnDashboardWhoseDrawerMailsOpensWebsiteAndFaq() throws Exception {
        UserSession.getInstance(context()).setScreenLock(true);
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "rahul", "Client@123");
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class, next).setup().get();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashboardFragment, 5_000);
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The home asks for the client's objectives, as the server holds them.
        idleUntil(() -> dashboard.objectivesJson.length() == server.store().table("objectives").size(), 20_000);
        DrawerItemClickListener drawer = new DrawerItemClickListener(dashboard);
        View row = dashboard.binding.rvDrawer;

        drawer.onItemClick(row, rowOf(dashboard, "email"));
        Intent mail = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("support@jksecurities.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Query From JK Securities", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        drawer.onItemClick(row, rowOf(dashboard, "website"));
        Intent page = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("www.jksecurities.example", page.getStringExtra("url"));

        drawer.onItemClick(row, rowOf(dashboard, "faq"));
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FaqFragment, 5_000);

        // The bell opens the notifications (screen 46).
        home.onBackPressed();
        idleUntil(() -> home.findViewById(R.id.fl_notifications) != null, 5_000);
        home.findViewById(R.id.fl_notifications).performClick();
        idleUntil(() -> home.findViewById(R.id.ll_notifications) != null, 20_000);
    }

    /** J12: the drawer's Logout row asks first; yes ends the session on the server and goes back to the domain screen. */
    @Test
    public void drawerLogoutRowAsksThenLogsOut() throws Exception {
        ClientActivity home = ClientHome.logIn();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashboardFragment
                && home.getSupportFragmentManager().findFragmentById(R.id.content_frame).isResumed(), 5_000);
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        String sid = UserSession.getInstance(context()).getConnectSid();
        RecyclerView drawer = dashboard.binding.rvDrawer;
        drawer.scrollToPosition(rowOf(dashboard, "version"));
        layOut(drawer);
        View row = drawer.findViewHolderForAdapterPosition(rowOf(dashboard, "version")).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        drawer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        drawer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.logout_confirm), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = Shadows.shadowOf(home.getApplication()).getNextStartedActivity()) != null, 20_000);
        assertEquals(DomainActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(UserSession.getInstance(context()).isLoggedIn());
        assertNull(server.store().token("session", sid));
    }

    /** J35: the home's popular funds are the server's top schemes, best one-year return first. */
    @Test
    public void clientHomeListsServersTopSchemes() throws Exception {
        UserSession.getInstance(context()).setScreenLock(true);
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "rahul", "Client@123");
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class, next).setup().get();
        idleUntil(() -> home.findViewById(R.id.rv_popular_funds) != null
                && ((RecyclerView) home.findViewById(R.id.rv_popular_funds)).getChildCount() > 1, 20_000);
        RecyclerView cards = home.findViewById(R.id.rv_popular_funds);
        assertEquals("Axiom Bluechip Equity Fund", ((TextView) cards.getChildAt(0).findViewById(R.id.textSchemeGroupName)).getText().toString());
        assertEquals("Deccan Flexi Cap Fund", ((TextView) cards.getChildAt(1).findViewById(R.id.textSchemeGroupName)).getText().toString());
    }

    @Test
    public void guestHomeBeforeLogIn() {
        assertTrue(!UserSession.getInstance(context()).isLoggedIn());
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment, 5_000);
        HomeFragment guest = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The guest's home puts its log-in box first and asks the public endpoint for the objectives the server holds.
        assertEquals("LoginBox", guest.sectionList.get(0).optString("SectionName"));
        idleUntil(() -> guest.objectivesJson.length() == server.store().table("objectives").size(), 20_000);
    }

    private static int rowOf(DashboardFragment dashboard, String key) {
        for (int i = 0; i < dashboard.mRvAdapter.items.size(); i++) {
            RecyclerViewModel item = dashboard.mRvAdapter.items.get(i);
            if (item.key.equals(key)) {
                return i;
            }
        }
        throw new AssertionError("no drawer row " + key);
    }
}
