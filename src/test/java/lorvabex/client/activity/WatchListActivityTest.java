package lorvabex.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import testsupport.AppTest;
import testsupport.ClientHome;

/** The watchlist, from the client home's drawer, shows the user's schemes from the server, highest change first. */
public class WatchListActivityTest extends AppTest {

    @Test
    public void watchListShowsOwnSchemesSortedByChange() throws Exception {
        ClientActivity home = ClientHome.logIn();
        ClientHome.tapDrawerRow(home, "watchList");
        WatchListActivity screen = Robolectric.buildActivity(WatchListActivity.class, nextStarted(home, 5_000)).setup().get();
        idleUntil(() -> screen.adapter.getItemCount() == 3, 20_000);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Robolectric runs no layout pass after the reply; lay the list out as the next frame would.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        assertEquals(3, list.getChildCount());
        double previous = Double.MAX_VALUE;
        for (int i = 0; i < 3; i++) {
            String change = ((TextView) list.getChildAt(i).findViewById(R.id.tvChange)).getText().toString();
            double value = Double.parseDouble(change.replaceAll("[^0-9.-]", ""));
            assertTrue(change, value <= previous);
            previous = value;
        }
    }

    /** A session gone at the server: the list's reply of 401 shows the session-expired alert once and the request ends. */
    @Test
    public void goneSessionShowsTheExpiredAlertOnceAndEndsTheRequest() throws Exception {
        logInAtServer();
        server.store().dropToken(UserSession.getInstance(context()).getConnectSid());
        WatchListActivity screen;
        // The server holds its reply until the screen is up; from then on the main looper runs one task at a
        // time, as a request resent without end would keep idle() busy for ever.
        synchronized (server.store()) {
            screen = Robolectric.buildActivity(WatchListActivity.class).setup().get();
        }
        long end = System.currentTimeMillis() + 20_000;
        while (screen.binding.loadingView.getVisibility() != View.GONE && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        assertEquals(View.GONE, screen.binding.loadingView.getVisibility());
        // The error listener has the server's 401 reply, and the alert was posted before it.
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
        String expired = screen.getString(R.string.txt_please_login_again_for_continue);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> isAlert(d, expired)).count());
    }

    private static boolean isAlert(Dialog dialog, String message) {
        TextView text = dialog.findViewById(android.R.id.message);
        return text != null && message.contentEquals(text.getText());
    }
}
