package peltaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/**
 * The broker's CAS imports (76, from his home's drawer): one still mapping resumed at its scheme mapping (77), then its transaction-type
 * mapping (78) and its ARNs (79), after which the client holds the imported funds, the firm's own ARN's with the chosen outside one's.
 */
public class CasMappingTest extends AppTest {

    /** From the broker's home: his CAS imports, the newest one's "Resume", once its scheme mapping (77) lists its one unmapped scheme. */
    private static SchemeMappingFragment resumeSchemeStep(BrokerActivity home) {
        BrokerHome.tapMenuRow(home, R.string.txt_import_external_funds);
        idleUntil(() -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount() > 0, 20_000);
        RecyclerView imports = home.findViewById(R.id.recyclerView);
        // The broker's clients' three imports, newest first: Rahul's MF Central one, at its scheme step.
        assertEquals(3, imports.getAdapter().getItemCount());
        imports.getChildAt(0).findViewById(R.id.ivMeatBall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = CasImportTest.findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertEquals("Resume", ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        menu.performItemClick(menu.getChildAt(0), 0, 0);

        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("77") instanceof SchemeMappingFragment
                && ((SchemeMappingFragment) home.getSupportFragmentManager().findFragmentByTag("77")).schemeAdapter != null
                && ((SchemeMappingFragment) home.getSupportFragmentManager().findFragmentByTag("77")).schemeAdapter.getItemCount() == 1, 20_000);
        return (SchemeMappingFragment) home.getSupportFragmentManager().findFragmentByTag("77");
    }

    @Test
    public void anImportMappedThroughItsStepsBringsInTheClientsHolding() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        SchemeMappingFragment schemes = resumeSchemeStep(home);
        // The liquid fund is mapped already; the statement's bluechip fund is not.
        assertEquals("1", ((TextView) schemes.requireView().findViewById(R.id.tvNotMappedCount)).getText().toString());
        assertEquals("1", ((TextView) schemes.requireView().findViewById(R.id.tvImportedCount)).getText().toString());
        // Proceeding with it unmapped is refused on the screen, and the import stays at its step.
        schemes.requireView().findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select a scheme", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((Number) server.store().find("casUploads", "casUploadid", "9102").get("stepNo")).intValue());

        // Twenty more schemes in the catalogue, which its search lists 20 a page.
        for (int n = 10; n < 30; n++) {
            server.store().table("schemes").add(new HashMap<>(Map.of("schid", "59" + n, "schemeName", "Zenith Index Fund " + n + " - Growth")));
        }
        // Its row opens the catalogue search, where the bluechip fund is picked.
        RecyclerView rows = schemes.requireView().findViewById(R.id.recyclerView);
        rowWith(rows, R.id.tvOriginalName, "AXIOM BLUECHIP EQUITY FUND - REGULAR GROWTH").findViewById(R.id.tvMappedName).performClick();
        idleUntil(() -> schemes.getTransactionSheet() != null && schemes.getTransactionSheet().adapter != null
                && schemes.getTransactionSheet().adapter.getItemCount() == 20, 20_000);
        // Scrolled down to the end of the catalogue's first 20, it asks once for the next page, whatever the scroll
        // events that come before that page loads, and lists the other 8.
        RecyclerView found = schemes.getTransactionSheet().getBinding().recyclerView;
        found.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        for (int event = 0; event < 3; event++) {
            new CasMappingSetUiJob.PageScrollListener(schemes.getTransactionSheet()).onScrolled(found, 0, 40);
        }
        assertEquals(2, schemes.getTransactionSheet().currentPage);
        idleUntil(() -> schemes.getTransactionSheet().adapter.getItemCount() == 28, 20_000);
        // The search lists the catalogue's schemes whose names hold the text typed.
        schemes.getTransactionSheet().getBinding().inputUser.setText("bluechip");
        idleUntil(() -> schemes.getTransactionSheet().adapter.getItemCount() == 1, 20_000);
        pick(schemes.getTransactionSheet(), "Axiom Bluechip Equity Fund - Growth");
        assertEquals("Axiom Bluechip Equity Fund - Growth", ((TextView) rows.getChildAt(0).findViewById(R.id.tvMappedName)).getText().toString());
        schemes.requireView().findViewById(R.id.submitButton).performClick();

        // Its transactions' types still to map: the SIP instalment and the switch in.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("78") instanceof SchemeMappingFragment2
                && ((SchemeMappingFragment2) home.getSupportFragmentManager().findFragmentByTag("78")).adapter != null
                && ((SchemeMappingFragment2) home.getSupportFragmentManager().findFragmentByTag("78")).adapter.getItemCount() == 2, 20_000);
        SchemeMappingFragment2 types = (SchemeMappingFragment2) home.getSupportFragmentManager().findFragmentByTag("78");
        RecyclerView typeRows = types.requireView().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        for (String[] type : new String[][] {{"SIP Purchase - Instalment 12", "SIP"}, {"Switch In - From Liquid", "Switch In"}}) {
            rowWith(typeRows, R.id.tvOriginalName, type[0]).findViewById(R.id.tvMappedName).performClick();
            idleUntil(() -> types.getSchemeSheet() != null && types.getSchemeSheet().adapter != null
                    && types.getSchemeSheet().adapter.getItemCount() > 0, 20_000);
            pick(types.getSchemeSheet(), type[1]);
            assertEquals("SIP".equals(type[1]) ? "SIP" : "SWI", ((TextView) rowWith(typeRows, R.id.tvOriginalName, type[0]).findViewById(R.id.tvMappedName)).getText().toString());
        }
        types.requireView().findViewById(R.id.submitButton).performClick();

        // The statement's ARNs: the broker's own and an outside one, chosen to import.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("79") instanceof CasArnListFragment
                && home.findViewById(R.id.btProceed) != null && home.findViewById(R.id.btProceed).getVisibility() == View.VISIBLE, 20_000);
        CasArnListFragment arns = (CasArnListFragment) home.getSupportFragmentManager().findFragmentByTag("79");
        assertEquals("[ARN-55501]", arns.getSelectedItems().toString());
        home.findViewById(R.id.btProceed).performClick();
        idleUntil(() -> "Funds imported".contentEquals(((TextView) arns.requireView().findViewById(R.id.textViewHeading)).getText()), 20_000);

        // The outside ARN's fund is now Rahul's holding, with its transactions of the mapped types.
        assertEquals(7, ((Number) server.store().find("casUploads", "casUploadid", "9102").get("stepNo")).intValue());
        Map<String, Object> folio = server.store().find("folios", "folioNo", "9911077");
        assertNotNull(folio);
        assertEquals("201", folio.get("uid"));
        assertEquals("5001", folio.get("schid"));
        assertEquals("862.070", folio.get("units"));
        assertEquals("25000.00", folio.get("purchaseValue"));
        assertEquals(2, server.store().table("mfTransactions").stream().filter(t -> "9911077".equals(t.get("folioNo"))
                && ("SIP".equals(t.get("txnType")) || "Switch In".equals(t.get("txnType")))).count());
        // The firm's own ARN's liquid fund comes in with the chosen outside one.
        assertEquals(1, server.store().table("mfTransactions").stream().filter(t -> "7788001".equals(t.get("folioNo")) && "9102".equals(t.get("casUploadid"))
                && "Purchase".equals(t.get("txnType"))).count());

        // Done asks for the ARNs again: the imported statement still answers its own (its ARN list is filled once more).
        arns.requireView().findViewById(R.id.btDone).performClick();
        idleUntil(() -> arns.arnNames.size() == 4, 20_000);
    }

    /** The scheme search sheet shown when the home is recreated (a rotation) closes, and the home and its mapping screen stay. */
    @Test
    public void theSchemeSearchSheetClosesWhenTheHomeIsRecreated() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        SchemeMappingFragment schemes = resumeSchemeStep(home);
        RecyclerView rows = schemes.requireView().findViewById(R.id.recyclerView);
        rowWith(rows, R.id.tvOriginalName, "AXIOM BLUECHIP EQUITY FUND - REGULAR GROWTH").findViewById(R.id.tvMappedName).performClick();
        idleUntil(() -> schemes.getTransactionSheet() != null && schemes.getTransactionSheet().adapter != null
                && schemes.getTransactionSheet().adapter.getItemCount() > 0, 20_000);

        BrokerActivity again = recreate(home);
        assertEquals(0, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SchemeSearchSheet).count());
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("77") instanceof SchemeMappingFragment);
    }

    /** The row of list whose text view id reads text, scrolled into view. */
    private static View rowWith(RecyclerView list, int id, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (row != null && text.contentEquals(((TextView) row.itemView.findViewById(id)).getText())) {
                return row.itemView;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the search sheet's row that reads text; the sheet closes. */
    private static void pick(SchemeSearchSheet sheet, String text) {
        RecyclerView list = sheet.getBinding().recyclerView;
        idleUntil(() -> list.getChildCount() > 0, 20_000);
        rowWith(list, R.id.tvTitle, text).performClick();
        idleUntil(() -> !sheet.isAdded(), 20_000);
    }
}
