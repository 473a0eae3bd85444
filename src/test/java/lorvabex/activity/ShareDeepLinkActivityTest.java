/*
 * Drives the broker home's quick-access grid on to the share screen. Each test sets the seeded
 * broker's referralAccess in the server store, logs in through BrokerHome and waits for the grid
 * nested in the home's content fragment to resume. With access, the tap makes the server keep a
 * row in "shortUrls" for the signup link, and the short URL travels in the "url" extra to the
 * share screen, whose share button hands it to a chooser. Without access, a toast is shown, and no
 * screen starts and no row is added.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.core.UserSession;
import app.dashboard.menu.BrokerPaymentFragment;
import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker home's "Refer and Earn" tile has the referral link shortened at the server and shared from the share screen. */
public class ShareDeepLinkActivityTest extends AppTest {

    private static BrokerPaymentFragment quickAccess(int referralAccess) throws Exception {
        // Whether the broker may refer is the server's, sent with his log in.
        server.store().find("users", "uid", "101").put("referralAccess", referralAccess);
        BrokerActivity home = BrokerHome.logIn();
        // The quick-access grid of the broker home.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null
                && home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager().findFragmentById(R.id.fl_quick_access) instanceof BrokerPaymentFragment
                && home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager().findFragmentById(R.id.fl_quick_access).isResumed(), 10_000);
        return (BrokerPaymentFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager().findFragmentById(R.id.fl_quick_access);
    }

    /** Taps the grid's "Refer and Earn" tile, as the broker does. */
    private static void tapReferAndEarn(BrokerPaymentFragment grid) {
        androidx.recyclerview.widget.RecyclerView tiles = (androidx.recyclerview.widget.RecyclerView) grid.requireView();
        // A RecyclerView with no parent layout has no size, so it is measured and laid out by
        // hand, 1000 wide and 20_000 tall, so that the tiles get view holders.
        tiles.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(20_000, android.view.View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1000, 20_000);
        // Adapter position 9 is the tile this helper taps; findViewHolderForAdapterPosition finds
        // a holder there only after the layout above.
        tiles.findViewHolderForAdapterPosition(9).itemView.performClick();
    }

    @Test
    public void referralLinkIsShortenedAtTheServerAndShared() throws Exception {
        BrokerPaymentFragment grid = quickAccess(1);
        tapReferAndEarn(grid);
        Intent next = nextStarted(grid.requireActivity(), 20_000);
        // The newest row is the last in the table, so it is the one this tap added.
        Map<String, Object> kept = server.store().table("shortUrls").get(server.store().table("shortUrls").size() - 1);
        // The message argument prints the kept URL if the check fails; the link must carry the
        // broker's uid 101 and the session's level number.
        assertTrue(String.valueOf(kept.get("url")), String.valueOf(kept.get("url")).endsWith("/signup?referredByUid=101&referredByLevelNo=" + UserSession.getInstance(context()).getLevelNo()));
        String shortUrl = next.getStringExtra("url");
        // The short URL must end with "/s/" and the code the server stored, which ties the extra
        // to that row.
        assertTrue(shortUrl, shortUrl.endsWith("/s/" + kept.get("code")));

        ShareDeepLinkActivity screen = Robolectric.buildActivity(ShareDeepLinkActivity.class, next).setup().get();
        screen.findViewById(R.id.textView76).performClick();
        Intent chooser = nextStarted(screen, 5_000);
        // The chooser wraps the send intent in EXTRA_INTENT; its text must end with the short URL.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith(shortUrl));
    }

    @Test
    public void withoutReferralAccessNothingIsShortened() throws Exception {
        BrokerPaymentFragment grid = quickAccess(0);
        // Counted before the tap, so the last check proves the tap added no row.
        int kept = server.store().table("shortUrls").size();
        tapReferAndEarn(grid);
        assertEquals(grid.getString(R.string.feature_not_allowed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(grid.requireActivity()).getNextStartedActivity());
        assertEquals(kept, server.store().table("shortUrls").size());
    }
}
