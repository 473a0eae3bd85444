/*
 * Checks the capital-gain report on screen 17 for uid 201. The seeded funds are two purchases of
 * one scheme and a redemption today. The first test checks the first-in-first-out split: the older
 * lot becomes long-term gain and the newer lot short-term gain. Another test steps back to an
 * old-format year and checks its sections. Others go through the download dialog, which needs a
 * second opening once the family's members are in: a PDF, an Excel ITR sheet, a refusal when no
 * report type is chosen, and a report sent by email. downloadSummaryPdf is shared by the first two
 * tests.
 */
package lanvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.MediaStoreFiles;

/** The capital-gain report (the home's quick-report screen 17) against the backend replacement, as the client Rahul (uid 201). */
public class LanvaRaFragmentTest extends AppTest {

    @Before
    public void logInWithThisYearsRedemption() throws Exception {
        logInAtServer();
        List<Map<String, Object>> txns = server.store().table("mfTransactions");
        // This removes uid 201's seeded rows, so the report sees only the lots added here.
        txns.removeIf(t -> "201".equals(t.get("uid")));
        // 100 units bought at 40 over a year ago and 100 at 48 two months ago; 150 sold at 52 today.
        txns.add(txn("Purchase", LocalDate.now().minusDays(500), "100", "40"));
        // 500 days is more than a year and 60 days is less, which puts the two lots in different
        // holding periods.
        txns.add(txn("Purchase", LocalDate.now().minusDays(60), "100", "48"));
        txns.add(txn("Redemption", LocalDate.now(), "150", "52"));
    }

    /**
     * Units and NAV are stored as strings. Every row is the same Equity scheme and folio, so the
     * redemption draws on both purchase lots.
     */
    private static Map<String, Object> txn(String type, LocalDate date, String units, String nav) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("uid", "201");
        t.put("schemeName", "Axiom Bluechip Equity Fund - Growth");
        t.put("folioNo", "9911002");
        t.put("assetClass", "Equity");
        t.put("txnType", type);
        t.put("date", date.toString());
        t.put("units", units);
        t.put("nav", nav);
        return t;
    }

    private static LanvaRaFragment openReport() {
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        idleUntil(() -> !TextUtils.isEmpty(home.session.getFeatures()), 20_000);
        home.openFragment(17, new Bundle());
        // The report fragment is looked up by its tag "17", which openFragment gives it.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("17") != null, 20_000);
        return (LanvaRaFragment) home.getSupportFragmentManager().findFragmentByTag("17");
    }

    private static String digits(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().replaceAll("\\D", "");
    }

    @Test
    public void capitalGainSplitsTheRedemptionFirstInFirstOutAndItsPdfIsWritten() throws Exception {
        LanvaRaFragment screen = openReport();
        // Waits until the pager's first page is attached and its first list has drawn a row.
        idleUntil(() -> screen.pagerAdapter != null && ((LanvaRaFragment2) screen.pagerAdapter.getItem(0)).isAdded()
                && LanvaRaFragment2.bindingOf((LanvaRaFragment2) screen.pagerAdapter.getItem(0)).recyclerFirst.getChildCount() > 0, 20_000);
        LanvaRaFragment2 mutualFunds = (LanvaRaFragment2) screen.pagerAdapter.getItem(0);
        View longTerm = LanvaRaFragment2.bindingOf(mutualFunds).recyclerFirst.getChildAt(0);
        assertEquals("Equity Long Term", ((TextView) longTerm.findViewById(R.id.textOne)).getText().toString());
        // 1200 = 100 × (52 − 40), the older lot sold first.
        assertEquals("1200", digits(longTerm, R.id.textFour));
        // The second summary item holds the remaining 50 units from the newer lot: 50 × (52 − 48)
        // = 200.
        JSONObject shortTerm = (JSONObject) mutualFunds.summaryAdapter.items.get(1);
        assertEquals(2, mutualFunds.summaryAdapter.getItemCount());
        assertEquals("Equity Short Term", shortTerm.getString("name"));
        assertEquals(200, shortTerm.getJSONObject("summary").getDouble("taxableGain"), 0.001);

        String text = downloadSummaryPdf(screen);
        // The columns are units, cost (100 × 40), sale value (100 × 52) and gain.
        assertTrue(text.contains("Equity Long Term Axiom Bluechip Equity Fund - Growth 9911002 100.0 4000.0 5200.0 1200.0"));
    }

    /** The year's summary PDF as the toolbar's PDF icon downloads it, as text. */
    private static String downloadSummaryPdf(LanvaRaFragment screen) throws Exception {
        Robolectric.setupContentProvider(MediaStoreFiles.class, "media");
        // The first opening asks for the family's members; the member choice shows once they are in.
        screen.toolbarFragment.getView().findViewById(R.id.iv_pdf_download).performClick();
        // The second tap opens the dialog after the members have loaded. The dialog's imageView is
        // clicked before that tap.
        idleUntil(() -> !screen.clientNames.isEmpty(), 20_000);
        screen.dialogBinding.imageView.performClick();
        screen.toolbarFragment.getView().findViewById(R.id.iv_pdf_download).performClick();
        idleUntil(() -> screen.dialogBinding.firstSpinner.getAdapter() != null, 20_000);
        idleUntil(() -> screen.dialogBinding != null && screen.dialogBinding.secondSpinner.getAdapter() != null, 20_000);
        // Item 1 of secondSpinner is the report type chosen. Passing false selects it without
        // animation.
        screen.dialogBinding.secondSpinner.setSelection(1, false);
        screen.dialogBinding.actionButton.performClick();
        idleUntil(() -> MediaStoreFiles.FILES.values().stream().anyMatch(f -> f.length() > 0), 20_000);
        File pdf = MediaStoreFiles.FILES.values().iterator().next();
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        // The file must end in .pdf and begin with the PDF header, which shows the download wrote
        // a real document.
        assertTrue(pdf.getName().endsWith(".pdf"));
        assertTrue(text.startsWith("%PDF"));
        return text;
    }

    @Test
    public void anOldYearShowsItsOldFormatSectionsAndItsOldFormatPdfIsWritten() throws Exception {
        // FY 2023-24, a year of the old format: 100 units bought at 30 in April 2022 and sold at 39 in August 2023.
        server.store().table("mfTransactions").add(txn("Purchase", LocalDate.of(2022, 4, 11), "100", "30"));
        // 100 × (39 − 30) = 900 gain, held for more than a year, so it is long term.
        server.store().table("mfTransactions").add(txn("Redemption", LocalDate.of(2023, 8, 21), "100", "39"));
        LanvaRaFragment screen = openReport();
        idleUntil(() -> screen.pagerAdapter != null && ((LanvaRaFragment2) screen.pagerAdapter.getItem(0)).isAdded(), 20_000);
        LanvaRaFragment2 mutualFunds = (LanvaRaFragment2) screen.pagerAdapter.getItem(0);
        // Each year's reply redraws the page, whichever year it is for: the years are stepped back one reply at a time
        // (as a user taps on once the figures are in), or a skipped year's reply handled last would hide 2023-24's.
        idleUntil(() -> mutualFunds.summaryAdapter != null && mutualFunds.summaryAdapter.getItemCount() > 0, 20_000);
        // A one-element array lets the anonymous observer increment a count that the lambdas can
        // read.
        int[] replies = {0};
        RecyclerView.AdapterDataObserver replyCounter = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replies[0]++;
            }
        };
        mutualFunds.summaryAdapter.registerAdapterDataObserver(replyCounter);
        // The same counter listens to both adapters, so a reply that changes either one counts.
        mutualFunds.mfAdapter.registerAdapterDataObserver(replyCounter);
        // At most five steps back. The loop ends as soon as toYear is "2024", the year that ends
        // in 2024.
        for (int i = 0; i < 5 && !"2024".equals(screen.toYear); i++) {
            // The count is taken before the click, so only a reply after it ends the wait.
            int answered = replies[0];
            screen.binding.previousButton.performClick();
            idleUntil(() -> replies[0] > answered, 20_000);
        }
        assertEquals("FY 2023-2024", screen.binding.yearText.getText().toString());
        idleUntil(() -> LanvaRaFragment2.bindingOf(mutualFunds).recyclerSecond.getChildCount() > 0, 20_000);
        String row = ((TextView) LanvaRaFragment2.bindingOf(mutualFunds).recyclerSecond.getChildAt(0)).getText().toString();
        // The non-digits between the colon and 900 allow a currency sign or spacing.
        assertTrue(row, row.matches("Long Term Equity \\(1\\): \\D*900"));

        assertTrue(downloadSummaryPdf(screen).contains("Equity Long Term Axiom Bluechip Equity Fund - Growth 9911002 100.0 3000.0 3900.0 900.0"));
    }

    @Test
    public void aDownloadWithoutAReportTypeIsRefusedAndTheItrSheetIsWritten() throws Exception {
        LanvaRaFragment screen = openReport();
        idleUntil(() -> screen.toolbarFragment != null && screen.toolbarFragment.getView() != null, 20_000);
        Robolectric.setupContentProvider(MediaStoreFiles.class, "media");
        screen.toolbarFragment.getView().findViewById(R.id.iv_excel_download).performClick();
        idleUntil(() -> screen.dialogBinding != null && screen.dialogBinding.secondSpinner.getAdapter() != null, 20_000);
        // The action button is tapped with no report type chosen, which must be refused before any
        // file is written.
        screen.dialogBinding.actionButton.performClick();
        assertEquals(screen.getString(R.string.txt_please_select_report_type), ShadowToast.getTextOfLatestToast());
        assertTrue(MediaStoreFiles.FILES.isEmpty());

        // Once the family's members are in, the Excel of the ITR report (the list's last type) is a sheet of the year's gains.
        idleUntil(() -> !screen.clientNames.isEmpty(), 20_000);
        screen.dialogBinding.imageView.performClick();
        screen.toolbarFragment.getView().findViewById(R.id.iv_excel_download).performClick();
        idleUntil(() -> screen.dialogBinding.firstSpinner.getAdapter() != null && screen.dialogBinding.secondSpinner.getAdapter() != null, 20_000);
        // Choosing item 1 of fourthSpinner changes secondSpinner's list, so the test waits for
        // "Schedule 112A Report" to be at index 3 before selecting it.
        screen.dialogBinding.fourthSpinner.setSelection(1, false);
        idleUntil(() -> "Schedule 112A Report".equals(screen.dialogBinding.secondSpinner.getAdapter().getItem(3)), 20_000);
        screen.dialogBinding.secondSpinner.setSelection(3, false);
        screen.dialogBinding.actionButton.performClick();
        idleUntil(() -> MediaStoreFiles.FILES.values().stream().anyMatch(f -> f.length() > 0), 20_000);
        String sheet = new String(Files.readAllBytes(MediaStoreFiles.FILES.values().iterator().next().toPath()), StandardCharsets.UTF_8);
        // The sheet is tab-separated text with the same columns as the PDF line.
        assertTrue(sheet.contains("Equity Long Term\tAxiom Bluechip Equity Fund - Growth\t9911002\t100.0\t4000.0\t5200.0\t1200.0"));
    }

    @Test
    public void theEmailChoiceSendsTheReportToTheInvestorsAddress() throws Exception {
        LanvaRaFragment screen = openReport();
        idleUntil(() -> screen.toolbarFragment != null && screen.toolbarFragment.getView() != null, 20_000);
        screen.toolbarFragment.getView().findViewById(R.id.iv_pdf_download).performClick();
        idleUntil(() -> screen.dialogBinding != null && screen.dialogBinding.secondSpinner.getAdapter() != null, 20_000);
        // fourthSpinner item 2 is the email choice, which gives secondSpinner four types ending in
        // "Tax package".
        screen.dialogBinding.fourthSpinner.setSelection(2, false);
        idleUntil(() -> screen.dialogBinding.secondSpinner.getAdapter().getCount() == 4
                && "Tax package".equals(screen.dialogBinding.secondSpinner.getAdapter().getItem(3)), 20_000);
        screen.dialogBinding.secondSpinner.setSelection(1, false);
        screen.dialogBinding.actionButton.performClick();
        // The test server records each mailed report in sentReports. The first record's address
        // must be the investor's address from the store.
        idleUntil(() -> !server.store().table("sentReports").isEmpty(), 20_000);
        Map<String, Object> sent = server.store().table("sentReports").get(0);
        assertEquals("rahul@mail.example", sent.get("to"));
        assertEquals("Capital Gain Realized", sent.get("purpose"));
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("sent to rahul@mail.example"), 20_000);
    }
}
