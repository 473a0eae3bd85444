/*
 * Drives the broker home under Robolectric: tiles of the quick-access grid and rows of the drawer
 * menu are found by their label text, clicked, and checked by the next started intent or by the
 * fragment that ends up in the content frame. The row helper sees only the rows the RecyclerView
 * has attached, so each test waits, scrolls or lays the list out before it clicks; the goal tests
 * reuse it. The PIN case plays the for-result round trip by hand, running the PIN screen from the
 * captured intent and feeding its result code back to the home.
 */
package app.dashboard.menu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import app.core.UserSession;
import app.support.FaqFragment;
import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.lock.PinLockActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import security.ChangeSecurityFragment;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker home's quick-access grid and its drawer menu start the screens of their entries. */
public class BrokerSipFragmentTest extends AppTest {

    @Test
    public void quickAccessTileStartsItsScreen() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        // The grid fills after log-in; until a tile is bound, row returns null and the click would
        // throw.
        idleUntil(() -> row(home, R.id.rv_quick_access, "New Fund Offers") != null, 10_000);

        row(home, R.id.rv_quick_access, "New Fund Offers").performClick();
        assertEquals(NfoActivity.class.getName(), nextStarted(home, 5_000).getComponent().getClassName());
    }

    @Test
    public void goldFundsTileListsOnlyTheGoldObjectivesSchemes() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        idleUntil(() -> row(home, R.id.rv_quick_access, "New Fund Offers") != null, 10_000);
        RecyclerView grid = home.findViewById(R.id.rv_quick_access);
        // A 1000 by 20000 pixel layout makes the grid attach every tile, so a tile below the first
        // screen can be found by row.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 20_000);
        row(home, R.id.rv_quick_access, "Gold Funds").performClick();
        // Robolectric only records the started intent, so the funds screen is built from it to run
        // its own loading.
        VelvoZoActivity funds = Robolectric.buildActivity(VelvoZoActivity.class, nextStarted(home, 20_000)).setup().get();
        idleUntil(() -> funds.velvoZoAdapter.items.size() > 0, 20_000);
        assertEquals(1, funds.velvoZoAdapter.items.size());
        assertEquals("Deccan Gold Savings Fund - Growth", funds.velvoZoAdapter.items.get(0).optString("schemeName"));
    }

    @Test
    public void drawerOpensWebsiteSecuritySettingsAndFaq() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        idleUntil(() -> home.configJson.length() > 0, 10_000);
        home.findViewById(R.id.iv_menu).performClick();

        row(home, R.id.rv_menu, "Website").performClick();
        Intent page = nextStarted(home, 5_000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("www.jksecurities.example", page.getStringExtra("url"));

        // No app lock: security settings (screen 64) open at once.
        row(home, R.id.rv_menu, "Security Settings").performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ChangeSecurityFragment, 5_000);

        // Back pops the security settings fragment so the drawer list is shown again.
        home.onBackPressed();
        idleUntil(() -> home.findViewById(R.id.rv_menu) != null, 5_000);
        ((RecyclerView) home.findViewById(R.id.rv_menu)).scrollToPosition(6);
        // Scrolling takes effect on a later layout pass, so the FAQ row is polled for before it is
        // clicked.
        idleUntil(() -> row(home, R.id.rv_menu, "FAQ") != null, 5_000);
        row(home, R.id.rv_menu, "FAQ").performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FaqFragment, 5_000);
    }

    /** With a PIN lock set, security settings (screen 64) open once the PIN check passes. */
    @Test
    public void securitySettingsWithPinLockOpenAfterRightPin() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        UserSession session = UserSession.getInstance(context());
        // The lock is turned on in the session after log-in, so the menu row asks for the PIN
        // instead of opening the screen at once.
        session.setAppLockEnabled(true);
        session.setAppLockType("pin");
        session.setAppPin("1357");
        BrokerHome.tapMenuRow(home, R.string.dashboard_sec_settings);
        // The home starts the PIN screen for a result; its type extra is checked to be the
        // settings verification.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertEquals("verifyFromSetting", asked.intent.getStringExtra("type"));
        PinLockActivity pin = Robolectric.buildActivity(PinLockActivity.class, asked.intent).setup().get();
        pin.etPin.setText("1357");
        pin.findViewById(R.id.btn_pin_submit).performClick();

        // Hands the PIN screen's result code back to the home with the same intent, as Android
        // does when that screen finishes; the settings fragment is expected to open only from this
        // result.
        Shadows.shadowOf(home).receiveResult(asked.intent, Shadows.shadowOf(pin).getResultCode(), null);
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ChangeSecurityFragment, 5_000);
    }

    /** The row of list listId whose label is label, or null while it is not shown. */
    public static View row(BrokerActivity home, int listId, String label) {
        RecyclerView list = home.findViewById(listId);
        // A null list, before the screen is built, yields null so callers can poll; each attached
        // child must have a labelText view, or getText throws.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.labelText)).getText().toString())) {
                return row;
            }
        }
        return null;
    }
}
