package lorvabex.common.velvozo;

import static org.junit.Assert.assertEquals;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.iw.jksecurities.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import testsupport.AppTest;
import testsupport.ClientHome;

/** From the client home's tiles: fund picks list only the schemes the broker recommends; top schemes are filtered by objective. */
public class VelvoZoActivityTest extends AppTest {

    @Test
    public void fundPicksListOnlyRecommendedSchemes() throws Exception {
        // The fund-picks tile of the client home's portfolio tab.
        VelvoZoActivity screen = ClientHome.openFromPortfolioTab(R.id.cl_fund_picks, VelvoZoActivity.class);
        idleUntil(() -> screen.velvoZoAdapter.items.size() > 0, 20_000);
        assertEquals(3, screen.velvoZoAdapter.items.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("1", screen.velvoZoAdapter.items.get(i).optString("isRecommended"));
        }
    }

    /** The client home's top-schemes tile; picking an objective (named as the home's tiles name them) lists that objective's schemes. */
    @Test
    public void topSchemesTileListsTheSchemesOfTheObjectivePicked() throws Exception {
        VelvoZoActivity screen = ClientHome.openFromPortfolioTab(R.id.cl_top_scheme, VelvoZoActivity.class);
        AutoCompleteTextView objective = screen.binding.layoutContent.actvObjective;
        // "All" and the server's objectives; all eight schemes listed.
        idleUntil(() -> objective.getAdapter() != null && objective.getAdapter().getCount() == 1 + server.store().table("objectives").size()
                && screen.velvoZoAdapter.items.size() == 8, 20_000);
        ListView dropdown = new ListView(screen);
        dropdown.setAdapter(objective.getAdapter());
        int elss = ((ArrayAdapter<String>) objective.getAdapter()).getPosition("Equity: ELSS");
        objective.getOnItemClickListener().onItemClick(dropdown, null, elss, elss);
        idleUntil(() -> screen.velvoZoAdapter.items.size() == 1, 20_000);
        assertEquals("Crestline Tax Saver ELSS Fund - Growth", screen.velvoZoAdapter.items.get(0).optString("schemeName"));
    }

    /** Twenty schemes fill the first page; scrolled to its end, the next page comes back empty and the twenty stay listed. */
    @Test
    public void anEmptyNextPageKeepsTheSchemesListed() throws Exception {
        List<Map<String, Object>> schemes = server.store().table("schemes");
        List<Map<String, Object>> more = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            Map<String, Object> copy = new LinkedHashMap<>(schemes.get(i % 8));
            copy.put("schid", "90" + i);
            more.add(copy);
        }
        schemes.addAll(more);
        try {
            VelvoZoActivity screen = ClientHome.openFromPortfolioTab(R.id.cl_top_scheme, VelvoZoActivity.class);
            idleUntil(() -> screen.velvoZoAdapter.items.size() == 20, 20_000);
            screen.binding.layoutContent.rvVelvoZo.scrollBy(0, 100_000);
            idleUntil(() -> screen.currentPage == 2 && !screen.isLoadingPage, 20_000);
            assertEquals(20, screen.velvoZoAdapter.items.size());
        } finally {
            schemes.removeAll(more);
        }
    }
}
