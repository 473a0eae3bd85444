package lorvabex.common.velvozo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

/** J35: fund picks from the invest hub list only the schemes the broker recommends. */
public class VelvoZoActivityTest extends AppTest {

    @Test
    public void fundPicksListOnlyRecommendedSchemes() throws Exception {
        logInAtServer();
        // As InvestHomeFragment's fund-picks card starts it.
        Intent intent = new Intent(context(), VelvoZoActivity.class).putExtra("toolBarTitle", context().getString(R.string.txt_fund_pick_name));
        VelvoZoActivity screen = Robolectric.buildActivity(VelvoZoActivity.class, intent).setup().get();
        idleUntil(() -> screen.velvoZoAdapter.items.size() > 0, 20_000);
        assertEquals(3, screen.velvoZoAdapter.items.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("1", screen.velvoZoAdapter.items.get(i).optString("isRecommended"));
        }
    }
}
