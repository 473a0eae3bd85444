/*
 * Checks SIP mining from the broker home: a tap on the drawer row opens a fund-house picker
 * dialog, and a pick opens LorleVelFragment with its schemes loaded. mine does this for a list
 * position and waits until the fragment's schemes are non-null. The first fund house has live SIPs
 * to add up, and the second has none and must show the no-data view.
 */
package app.lorlevel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** SIP mining lists the live SIPs of the broker's clients in the fund house picked, by scheme. */
public class LorleVelFragmentTest extends AppTest {

    /** The broker taps SIP mining in the home's drawer and picks the fund house at position fund. */
    private static LorleVelFragment mine(BrokerActivity home, int fund) {
        // Tapping the drawer row opens the fund-house picker as an AlertDialog.
        BrokerHome.tapMenuRow(home, R.string.txt_sip_mining);
        // The wait needs the dialog's list view, which performItemClick is called on.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null, 20_000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, fund, fund);
        // A non-null schemes field marks the end of loading; an empty list still counts as loaded.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LorleVelFragment
                && ((LorleVelFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).schemes != null, 20_000);
        return (LorleVelFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void activeSipsOfTheFundAreAddedUpByScheme() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        // Position 0 is the fund house with live SIPs.
        LorleVelFragment fragment = mine(home, 0);
        // Rahul's 5,000 and Priya's 2,000 in scheme 5001; Priya's cancelled SIP in 5002 does not count.
        assertEquals(1, fragment.schemes.size());
        assertEquals("Axiom Bluechip Equity Fund - Growth", fragment.schemes.get(0).optString("name"));
        // Counts show with two digits, so two SIPs appear as "02".
        assertEquals("02", ((TextView) home.findViewById(R.id.no_of_sip)).getText().toString());
        // The two SIPs belong to two different investors.
        assertEquals("02", ((TextView) home.findViewById(R.id.no_of_sip_investors)).getText().toString());
        // 5,000 + 2,000 = 7,000 in total.
        assertEquals("7000", ((TextView) home.findViewById(R.id.amount)).getText().toString().replaceAll("\\D", ""));
        // 7,000 spread over 2 SIPs gives an average of 3,500.
        assertEquals("3500", ((TextView) home.findViewById(R.id.avg_amount)).getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void aFundHouseWithNoSipShowsNoData() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        // Position 1 is the fund house with no SIP.
        LorleVelFragment fragment = mine(home, 1);
        assertEquals(0, fragment.schemes.size());
        // An empty scheme list shows the no-data layout and hides the summary card.
        assertEquals(View.VISIBLE, home.findViewById(R.id.linerNoData).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.top_card).getVisibility());
    }
}
