package peltaren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker's CAS imports (76) and the transaction-type mapping of one still mapping (78). */
public class CasMappingTest extends AppTest {

    @Test
    public void resumingAnImportAtItsTransactionStepListsTheTypesStillToMap() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        home.openFragment(76, null);
        idleUntil(() -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount() > 0, 20_000);
        RecyclerView imports = home.findViewById(R.id.recyclerView);
        // The broker's clients' three imports, newest first: Rahul's MF Central one, at step 2.
        assertEquals(3, imports.getAdapter().getItemCount());
        imports.getChildAt(0).findViewById(R.id.ivMeatBall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = CasImportTest.findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertEquals("Resume", ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        menu.performItemClick(menu.getChildAt(0), 0, 0);

        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("78") instanceof SchemeMappingFragment2
                && ((SchemeMappingFragment2) home.getSupportFragmentManager().findFragmentByTag("78")).adapter != null
                && ((SchemeMappingFragment2) home.getSupportFragmentManager().findFragmentByTag("78")).adapter.getItemCount() == 2, 20_000);
        SchemeMappingFragment2 mapping = (SchemeMappingFragment2) home.getSupportFragmentManager().findFragmentByTag("78");
        // The purchase is mapped already; the SIP instalment and the switch are not.
        assertEquals("2", ((TextView) mapping.requireView().findViewById(R.id.tvNotMappedCount)).getText().toString());
        assertEquals("SIP Purchase - Instalment 12", mapping.adapter.items.get(0).optString("transactionType"));
    }

    /** An import at its scheme step (1) resumes into the scheme mapping (77), which lists the statement's unmapped schemes. */
    @Test
    public void resumingAnImportAtItsSchemeStepListsTheSchemesStillToMap() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        server.store().find("casUploads", "casUploadid", "9102").put("stepNo", 1);
        home.openFragment(76, null);
        idleUntil(() -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount() > 0, 20_000);
        ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.ivMeatBall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = CasImportTest.findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        menu.performItemClick(menu.getChildAt(0), 0, 0);

        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("77") instanceof SchemeMappingFragment
                && ((SchemeMappingFragment) home.getSupportFragmentManager().findFragmentByTag("77")).schemeAdapter != null
                && ((SchemeMappingFragment) home.getSupportFragmentManager().findFragmentByTag("77")).schemeAdapter.getItemCount() == 1, 20_000);
        SchemeMappingFragment mapping = (SchemeMappingFragment) home.getSupportFragmentManager().findFragmentByTag("77");
        // The liquid fund is mapped already; the bluechip fund is not.
        assertEquals("1", ((TextView) mapping.requireView().findViewById(R.id.tvNotMappedCount)).getText().toString());
        assertEquals("1", ((TextView) mapping.requireView().findViewById(R.id.tvImportedCount)).getText().toString());
        assertEquals("Axiom Bluechip Equity Fund - Growth", mapping.schemeAdapter.items.get(0).optString("schemeName"));
        // The class's other test resumes the same import at its transaction step.
        server.store().find("casUploads", "casUploadid", "9102").put("stepNo", 2);
    }
}
