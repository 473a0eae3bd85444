package lorvabex.common.onboarding.marketupdate;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;

import testsupport.AppTest;
import testsupport.ClientHome;

/** Market updates (the client home's tile) list the server's indices with their change from the previous close. */
public class MarketUpdateActivityTest extends AppTest {

    @Test
    public void marketUpdatesShowEachIndexWithItsChange() throws Exception {
        MarketUpdateActivity screen = ClientHome.openFromPortfolioTab(R.id.cl_market_update, MarketUpdateActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycleView1);
        idleUntil(() -> screen.marketUpdateAdapter.getItemCount() == 4, 20_000);
        // Robolectric runs no layout pass after the reply; lay the list out as the next frame would.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        assertEquals(4, list.getChildCount());
        assertEquals("NIFTY 50", ((TextView) list.getChildAt(0).findViewById(R.id.tvIndexName)).getText().toString());
        // 24,310.50 against a previous close of 24,120.10.
        assertEquals(true, ((TextView) list.getChildAt(0).findViewById(R.id.tvIndexChange)).getText().toString().contains("190.40"));
    }
}
