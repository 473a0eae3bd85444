package lorvabex.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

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
}
