/*
 * Tests the home's loan tile. loanTile waits for the dashboard, scrolls its sections until a text
 * reading "Get a loan against your funds" appears, clears what the home started by itself, and
 * returns the text's parent as the tile. A click signs in at the server's Volt endpoint. On
 * success, the token stored for the client's PAN is passed to VoltWebViewActivity, saved in the
 * session prefs and placed in the sign-on URL that the web view loads. With the partner table
 * emptied, the sign-in is refused, a toast shows the message, and nothing is started or saved.
 */
package lorvabex.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.iw.jksecurities.R;
import com.voltmoney.voltsdk.VoltWebViewActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.core.ApiConstants;
import app.core.UserSession;
import app.dashboard.DashboardFragment;
import testsupport.AppTest;
import testsupport.ClientHome;

/** The home's loan tile signs the investor in at the Volt stand-in and opens the Volt loan screen with the token. */
public class VoltLoanTest extends AppTest {

    /**
     * Searches the view tree depth first, in child order, for the first TextView whose text equals
     * the given string. It returns null when nothing matches or when the view is neither a
     * TextView nor a ViewGroup.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The client's home once its loan tile shows (the tenant has a Volt partner code and the client feature1044). */
    private static View loanTile(ClientActivity home) {
        View[] tile = new View[1];
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashboardFragment, 20_000);
        RecyclerView sections = ((DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).binding.homeLayout.rvSections;
        idleUntil(() -> {
            // The user scrolls down to the last section.
            sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
            // The result goes into tile[0] because a lambda cannot assign a local. The scroll and
            // search repeat until the text exists, since a RecyclerView binds sections only as
            // they come into view.
            return (tile[0] = find(home.getWindow().getDecorView(), "Get a loan against your funds")) != null;
        }, 20_000);
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue
        // and the test's nextStarted sees only what the tile's click starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Drops what the home started on its own.
        }
        // The click is performed on the text's parent, not on the text view itself.
        return (View) tile[0].getParent();
    }

    @Test
    public void theTileSignsInAtVoltAndOpensTheLoanScreenWithTheToken() throws Exception {
        ClientActivity home = ClientHome.logIn();
        loanTile(home).performClick();
        Intent next = nextStarted(home, 20_000);
        assertEquals(VoltWebViewActivity.class.getName(), next.getComponent().getClassName());
        String token = (String) server.store().find("voltTokens", "pan", "BQRPS4321K").get("token");
        assertEquals(token, next.getStringExtra("platformAuthToken"));
        assertEquals(token, UserSession.getInstance(context()).prefs.getString("voltAuthToken", ""));
        assertEquals("JKVOLT", next.getStringExtra("voltPlatformCode"));
        // The loan screen shows Volt's sign-on page for that partner and token.
        String page = next.getStringExtra("webViewUrl");
        assertTrue(page, page.endsWith(ApiConstants.VOLT_SSO + "?voltPlatformCode=JKVOLT&platformAuthToken=" + token));
        VoltWebViewActivity loan = Robolectric.buildActivity(VoltWebViewActivity.class, next).setup().get();
        assertEquals(page, shadowOf((WebView) ((ViewGroup) loan.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void aRefusedSignInShowsVoltsMessageAndOpensNothing() throws Exception {
        ClientActivity home = ClientHome.logIn();
        View tile = loanTile(home);
        // The partners are cleared only after the tile is found, so the tile still shows and only
        // the sign-in fails.
        server.store().table("voltPartners").clear();
        tile.performClick();
        idleUntil(() -> "Partner not active".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("", UserSession.getInstance(context()).prefs.getString("voltAuthToken", ""));
    }
}
