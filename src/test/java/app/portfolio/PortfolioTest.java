/*
 * Opens three portfolio screens by number on a client home and checks that the totals they show
 * are worked out from that client's holdings on the test server. Mutual funds (16) and fixed
 * deposits (96) load from the server, while the ELSS screen (74) is given its data in the
 * arguments bundle. Most figures are compared after every non-digit is removed, so grouping
 * separators and currency signs are ignored.
 */
package app.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;


import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;

/** Portfolio screens against the backend replacement, as the client Rahul (uid 201). */
public class PortfolioTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        logInAtServer();
    }

    @Test
    public void mutualFundPortfolioShowsFiguresAddedUpFromTheHoldings() {
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        // Screen 16 is the mutual fund portfolio, and top_layout turns visible only once its
        // figures are filled.
        home.openFragment(16, null);
        idleUntil(() -> home.findViewById(R.id.top_layout) != null
                && home.findViewById(R.id.top_layout).getVisibility() == View.VISIBLE, 20_000);
        // Rahul holds 40 units at 4,500 (cost 1,70,000) and 520.5 units at 52.40 (cost 25,000).
        assertEquals("207274", ((TextView) home.findViewById(R.id.market_value)).getText().toString().replaceAll("\\D", ""));
        // Cost is 1,70,000 plus 25,000, which is 1,95,000. The market value above is 40 times
        // 4,500 (1,80,000) plus 520.5 times 52.40 (27,274.2), giving 2,07,274 in whole rupees.
        assertEquals("195000", ((TextView) home.findViewById(R.id.purchase_cost)).getText().toString().replaceAll("\\D", ""));
        // Gain is market value minus cost: 2,07,274 minus 1,95,000 is 12,274.
        assertEquals("12274", ((TextView) home.findViewById(R.id.gain)).getText().toString().replaceAll("\\D", ""));
        // The displayed name is compared exactly, so it includes its spacing and case.
        assertEquals("Rahul Sharma", ((TextView) home.findViewById(R.id.applicant_name)).getText().toString());
    }

    @Test
    public void elssTransactionsShowTheHoldingAndItsRows() {
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("finYear", "2025-2026");
        // The summary amount of 1,50,000 matches the two rows, 1,00,000 and 50,000, and the screen
        // renders two children for them.
        bundle.putString("data", "{\"clientName\":\"RAHUL SHARMA\",\"schemeName\":\"Axis Long Term Equity Fund - Growth\","
                + "\"txns\":{\"summary\":{\"amount\":150000},\"data\":[{\"date\":\"2025-05-05\",\"txnType\":\"SIP\",\"amount\":100000},"
                + "{\"date\":\"2025-06-05\",\"txnType\":\"SIP\",\"amount\":50000}]}}");
        home.openFragment(74, bundle);
        idleUntil(() -> home.findViewById(R.id.recycleView) != null
                && ((RecyclerView) home.findViewById(R.id.recycleView)).getChildCount() == 2, 20_000);
        // The name is given in upper case in the data but must be shown in title case.
        assertEquals("Rahul Sharma", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        assertEquals("150000", ((TextView) home.findViewById(R.id.tvAmount)).getText().toString().replaceAll("\\D", ""));
        // Once rows are shown, the empty or loading label is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.tvLoading).getVisibility());

        // Without a holding's data the screen shows its empty label and no rows.
        home.openFragment(74, new Bundle());
        // A back stack of two entries means the second screen 74 is the one now shown.
        idleUntil(() -> home.getSupportFragmentManager().getBackStackEntryCount() == 2
                && home.findViewById(R.id.tvLoading).getVisibility() == View.VISIBLE, 20_000);
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recycleView)).getChildCount());
    }

    @Test
    public void fixedDepositSummaryAddsUpTheDepositsPerApplicant() {
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        home.openFragment(96, null);
        idleUntil(() -> home.findViewById(R.id.rvSummary) != null
                && ((RecyclerView) home.findViewById(R.id.rvSummary)).getChildCount() == 1, 20_000);
        // Rahul's two deposits: 1,00,000 at 8% and 50,000 at 7.5%, both running.
        assertEquals("150000", ((TextView) home.findViewById(R.id.amountText)).getText().toString().replaceAll("\\D", ""));
        // Current value and gain are read as whole numbers after stripping their formatting.
        long current = Long.parseLong(((TextView) home.findViewById(R.id.titleText)).getText().toString().replaceAll("\\D", ""));
        long gain = Long.parseLong(((TextView) home.findViewById(R.id.feeText)).getText().toString().replaceAll("\\D", ""));
        // Both deposits are running, so the current value must exceed the 1,50,000 principal.
        assertTrue(current > 150000);
        // The gain must equal current value minus principal, allowing a difference of 1 for
        // rounding.
        assertEquals(current - 150000, gain, 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.topLayout).getVisibility());
    }
}
