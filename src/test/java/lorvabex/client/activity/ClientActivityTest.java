/*
 * Drives the client home through a logged-in session against the test server. One test reloads the
 * dashboard and reads the figures kept in AppApplication.dashboardResponse, then opens the
 * notification list from the settings menu and closes it with back. The other ends the session at
 * the server and checks that the fragment opened with 46 shows the error text and no notification
 * rows. Every step waits with idleUntil, because replies arrive asynchronously on the main looper.
 */
package lorvabex.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.json.JSONObject;
import org.junit.Test;

import app.core.UserSession;
import lorvabex.activity.AppApplication;
import testsupport.AppTest;
import testsupport.ClientHome;

/** A client logs in to the client home, its dashboard figures and its notifications. */
public class ClientActivityTest extends AppTest {

    @Test
    public void clientHomeFetchesFiguresAndShowsOwnNotifications() throws Exception {
        ClientActivity home = ClientHome.logIn();
        // The wait below polls until AppApplication.dashboardResponse is non-empty, so the JSON is
        // never parsed from a blank string.
        home.reloadDashboard();
        idleUntil(() -> !AppApplication.dashboardResponse.isEmpty(), 20_000);
        JSONObject figures = new JSONObject(AppApplication.dashboardResponse).getJSONObject("result");
        assertEquals(207274.2, figures.getDouble("currentValue"), 0.001);
        assertEquals(195000, figures.getDouble("purchaseValue"), 0.001);
        assertEquals(196.15, figures.getDouble("oneDayChange"), 0.001);

        home.findViewById(R.id.settings_menu).performClick();
        // Notification rows are added only after their reply, so the wait needs both the container
        // and at least one child; without it the count of 2 could be read too early.
        idleUntil(() -> home.findViewById(R.id.ll_notifications) != null
                && ((ViewGroup) home.findViewById(R.id.ll_notifications)).getChildCount() > 0, 20_000);
        ViewGroup list = home.findViewById(R.id.ll_notifications);
        assertEquals(2, list.getChildCount());
        assertEquals("SIP registered", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Market update", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        home.findViewById(R.id.iv_back).performClick();
        // Back must remove the notification view, which shows as ll_notifications no longer being
        // found.
        idleUntil(() -> home.findViewById(R.id.ll_notifications) == null, 5_000);
    }

    @Test
    public void expiredSessionShowsErrorInsteadOfNotifications() throws Exception {
        ClientActivity home = ClientHome.logIn();
        // the home has drawn its sections (their requests answered) before the session ends
        idleUntil(() -> home.findViewById(R.id.rv_popular_funds) != null
                && ((ViewGroup) home.findViewById(R.id.rv_popular_funds)).getChildCount() > 0, 20_000);
        // Both the server's token and the stored re-auth value are cleared before the fragment
        // opens, so its request carries a session the server no longer holds.
        server.store().dropToken(UserSession.getInstance(context()).getConnectSid());
        UserSession.getInstance(context()).setReAuth("");
        home.openFragment(46, null);
        idleUntil(() -> home.findViewById(R.id.tv_empty) != null && home.findViewById(R.id.tv_empty).isShown(), 20_000);
        assertEquals(home.getString(R.string.txt_something_is_getting_wrong), ((TextView) home.findViewById(R.id.tv_empty)).getText().toString());
        assertTrue(((ViewGroup) home.findViewById(R.id.ll_notifications)).getChildCount() == 0);
    }
}
