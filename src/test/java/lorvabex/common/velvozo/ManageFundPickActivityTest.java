/*
 * Checks the broker's fund-pick management and what the client then sees, using the test server's
 * seeded schemes. The broker opens the fund-pick list, taps its manage icon, and uses two
 * dependent dropdowns to add a pick: the fund house first, then a scheme from that house. The
 * broker then removes the first row. After logging in as a client, the test reopens the same list
 * with the same intent and checks that it reflects the broker's changes. Each step waits on the
 * adapter's items, because every change goes through an asynchronous server round trip.
 */
package lorvabex.common.velvozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.iw.jksecurities.R;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker adds and removes fund picks, and the client's fund picks follow. */
public class ManageFundPickActivityTest extends AppTest {

    /** Taps entry text in the dropdown's list, which hands the tap to the dropdown's item listener. */
    private static void choose(AutoCompleteTextView dropdown, String text) {
        // A detached ListView over the dropdown's own adapter gives the item listener a real
        // AdapterView, without the popup ever being shown.
        ListView list = new ListView(dropdown.getContext());
        list.setAdapter(dropdown.getAdapter());
        for (int i = 0; i < list.getCount(); i++) {
            // Items are matched with equals, so an entry only matches if it is a String with
            // exactly this text.
            if (text.equals(list.getItemAtPosition(i))) {
                // The position is passed as the id too, as an array-backed adapter would report
                // it.
                dropdown.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        // Fails the test when no entry matches, instead of silently picking nothing.
        throw new AssertionError("no entry " + text);
    }

    private static List<String> names(List<JSONObject> schemes) {
        List<String> names = new ArrayList<>();
        for (JSONObject scheme : schemes) {
            // optString yields an empty string for a scheme without schemeName, so such a scheme
            // still counts as an entry.
            names.add(scheme.optString("schemeName"));
        }
        return names;
    }

    @Test
    public void brokerAddsAndRemovesAPickThatClientsFundPicksShow() throws Exception {
        BrokerHome.logIn();
        // The broker's fund picks, with the manage icon that starts this screen.
        Intent picks = new Intent(context(), VelvoZoActivity.class).putExtra("toolBarTitle", context().getString(R.string.txt_fund_pick_name));
        VelvoZoActivity fundPicks = Robolectric.buildActivity(VelvoZoActivity.class, picks).setup().get();
        fundPicks.binding.ivSearchFund.performClick();
        Intent next = nextStarted(fundPicks, 5_000);
        assertEquals(ManageFundPickActivity.class.getName(), next.getComponent().getClassName());
        ManageFundPickActivity screen = Robolectric.buildActivity(ManageFundPickActivity.class, next).setup().get();
        // The seeded data holds three picks; the add and remove steps are checked against that
        // count, going to 4 and back to 3.
        idleUntil(() -> screen.velvoZoAdapter.items.size() == 3, 20_000);

        AutoCompleteTextView fundHouse = screen.binding.content.fundHouseInput;
        idleUntil(() -> fundHouse.getAdapter() != null && fundHouse.getAdapter().getCount() == 4, 20_000);
        choose(fundHouse, "Deccan Mutual Fund");
        AutoCompleteTextView scheme = screen.binding.content.fundListInput;
        // The scheme dropdown is filled only after a fund house is chosen; its two entries are
        // that house's schemes.
        idleUntil(() -> scheme.getAdapter() != null && scheme.getAdapter().getCount() == 2, 20_000);
        choose(scheme, "Deccan Flexi Cap Fund - Growth");
        screen.binding.content.actionButton.performClick();
        idleUntil(() -> screen.velvoZoAdapter.items.size() == 4, 20_000);
        assertTrue(names(screen.velvoZoAdapter.items).contains("Deccan Flexi Cap Fund - Growth"));

        // The remove icon on the first pick's row.
        RecyclerView rows = screen.binding.content.rvFavFund;
        idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 5_000);
        // The remove icon sits in the row's view, so the test waits until position 0 has a bound
        // holder.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAction).performClick();
        idleUntil(() -> screen.velvoZoAdapter.items.size() == 3, 20_000);
        // The remaining order shows the added scheme last.
        assertEquals(List.of("Bluepeak Midcap Opportunities Fund - Growth", "Crestline Balanced Advantage Fund - Growth",
                "Deccan Flexi Cap Fund - Growth"), names(screen.velvoZoAdapter.items));

        // The client's fund picks, as the invest hub's card opens them.
        UserSession.getInstance(context()).setScreenLock(true);
        LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "rahul", "Client@123");
        VelvoZoActivity clientPicks = Robolectric.buildActivity(VelvoZoActivity.class, picks).setup().get();
        idleUntil(() -> clientPicks.velvoZoAdapter.items.size() == 3
                && names(clientPicks.velvoZoAdapter.items).contains("Deccan Flexi Cap Fund - Growth"), 20_000);
        // A scheme missing from the broker's remaining three is also missing from the client's
        // list.
        assertFalse(names(clientPicks.velvoZoAdapter.items).contains("Axiom Bluechip Equity Fund - Growth"));
    }
}
