package lorvabex.common.nfo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;

import testsupport.AppTest;
import testsupport.ClientHome;

/** The NFO list (the client home's tile) shows the server's new fund offers, by scheme group name. */
public class NfoActivityTest extends AppTest {

    @Test
    public void nfoListShowsTheServersOffersInOrder() throws Exception {
        NfoActivity screen = ClientHome.openFromPortfolioTab(R.id.cl_nfo, NfoActivity.class);
        idleUntil(() -> screen.mNfoAdapter.getItemCount() == 3, 20_000);
        RecyclerView list = screen.binding.rvNfo;
        // Robolectric runs no layout pass after the reply; lay the list out as the next frame would.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        assertEquals("Axiom Fixed Maturity Plan Series 9", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Crestline Nifty 50 Index Fund - Growth", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
    }
}
