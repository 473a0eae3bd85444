package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.core.UserSession;
import app.dashboard.menu.BrokerPaymentFragment;
import app.dashboard.menu.MenuActionHandler;
import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** J73: the broker's referral link is shortened at the server and shared from the share screen. */
public class ShareDeepLinkActivityTest extends AppTest {

    private static BrokerPaymentFragment quickAccess(int referralAccess) throws Exception {
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putInt("referralAccess", referralAccess).commit();
        BrokerActivity home = BrokerHome.logIn();
        return BrokerHome.show(home, new BrokerPaymentFragment());
    }

    @Test
    public void referralLinkIsShortenedAtTheServerAndShared() throws Exception {
        BrokerPaymentFragment grid = quickAccess(1);
        new MenuActionHandler(grid).onMenuItem(null, 0);
        Intent next = nextStarted(grid.requireActivity(), 20_000);
        Map<String, Object> kept = server.store().table("shortUrls").get(server.store().table("shortUrls").size() - 1);
        assertTrue(String.valueOf(kept.get("url")), String.valueOf(kept.get("url")).endsWith("/signup?referredByUid=101&referredByLevelNo=" + UserSession.getInstance(context()).getLevelNo()));
        String shortUrl = next.getStringExtra("url");
        assertTrue(shortUrl, shortUrl.endsWith("/s/" + kept.get("code")));

        ShareDeepLinkActivity screen = Robolectric.buildActivity(ShareDeepLinkActivity.class, next).setup().get();
        screen.findViewById(R.id.textView76).performClick();
        Intent chooser = nextStarted(screen, 5_000);
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith(shortUrl));
    }

    @Test
    public void withoutReferralAccessNothingIsShortened() throws Exception {
        BrokerPaymentFragment grid = quickAccess(0);
        int kept = server.store().table("shortUrls").size();
        new MenuActionHandler(grid).onMenuItem(null, 0);
        assertEquals(grid.getString(R.string.feature_not_allowed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(grid.requireActivity()).getNextStartedActivity());
        assertEquals(kept, server.store().table("shortUrls").size());
    }
}
