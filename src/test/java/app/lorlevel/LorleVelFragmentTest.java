package app.lorlevel;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Test;

import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** J71: SIP mining lists the broker's clients' live SIPs in one fund and period by scheme. */
public class LorleVelFragmentTest extends AppTest {

    private static LorleVelFragment mine(BrokerActivity home, String fundId, String from, String to) {
        LorleVelFragment fragment = new LorleVelFragment();
        Bundle args = new Bundle();
        args.putString("fundId", fundId);
        args.putString("name", "Axiom Mutual Fund");
        args.putString("startDate", from);
        args.putString("endDate", to);
        args.putString("mode", "1");
        args.putString("type", "SIP");
        fragment.setArguments(args);
        BrokerHome.show(home, fragment);
        idleUntil(() -> fragment.schemes != null, 20_000);
        return fragment;
    }

    @Test
    public void activeSipsOfTheFundAreAddedUpByScheme() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        LorleVelFragment fragment = mine(home, "11", "01-01-2026", "31-12-2026");
        // Rahul's 5,000 and Priya's 2,000 in scheme 5001; Priya's cancelled SIP in 5002 does not count.
        assertEquals(1, fragment.schemes.size());
        assertEquals("Axiom Bluechip Equity Fund - Growth", fragment.schemes.get(0).optString("name"));
        assertEquals("02", ((TextView) home.findViewById(R.id.no_of_sip)).getText().toString());
        assertEquals("02", ((TextView) home.findViewById(R.id.no_of_sip_investors)).getText().toString());
        assertEquals("7000", ((TextView) home.findViewById(R.id.amount)).getText().toString().replaceAll("\\D", ""));
        assertEquals("3500", ((TextView) home.findViewById(R.id.avg_amount)).getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void aPeriodWithNoSipShowsNoData() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        LorleVelFragment fragment = mine(home, "11", "01-04-2026", "30-06-2026");
        assertEquals(0, fragment.schemes.size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.linerNoData).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.top_card).getVisibility());
    }
}
