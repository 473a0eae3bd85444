/*
 * Checks the dividend report on screen 20 for uid 201. Before each test, that client's mutual-fund
 * transactions are replaced by three dividends: a payout and a reinvestment in the current
 * April–March year, and a payout on the last day of the previous year. A new home then opens the
 * screen. The first test reads this year's totals, steps back a year and downloads that year's PDF
 * through MediaStoreFiles. The second test steps forward to a year with no rows and expects the
 * PDF to be refused.
 */
package dividend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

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

/** The dividend report (the home's quick-report screen 20) against the backend replacement, as the client Rahul (uid 201). */
public class DividendReportFragmentTest extends AppTest {
    private ClientActivity home;

    @Before
    public void logInWithDividends() throws Exception {
        logInAtServer();
        LocalDate today = LocalDate.now();
        // This is the 31 March that closes the previous financial year. In month 5 of year Y it is
        // 31 March of Y, and in months 1 to 3 it is 31 March of Y−1. Either way the date falls
        // outside the year that contains today.
        LocalDate lastYearsEnd = LocalDate.of(today.getMonthValue() > 3 ? today.getYear() : today.getYear() - 1, 3, 31);
        List<Map<String, Object>> txns = server.store().table("mfTransactions");
        // This clears uid 201's seeded rows, so every total comes only from the three rows added
        // below.
        txns.removeIf(t -> "201".equals(t.get("uid")));
        // This year's figures are a payout of 1200 and a reinvestment of 800, with TDS of 120 + 80
        // = 200, which are the totals the first test expects.
        txns.add(dividend("Dividend Payout", today, "1200", "120"));
        txns.add(dividend("Dividend Reinvest", today, "800", "80"));
        txns.add(dividend("Dividend Payout", lastYearsEnd, "500", "50"));
        home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        // Screen 20 opens only after the home has filled the session's features from the server.
        idleUntil(() -> !TextUtils.isEmpty(home.session.getFeatures()), 20_000);
        home.openFragment(20, new Bundle());
    }

    /**
     * Builds one row in the shape the store's mfTransactions table holds it. Amounts are strings
     * and the date is in ISO form.
     */
    private static Map<String, Object> dividend(String type, LocalDate date, String amount, String tds) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("uid", "201");
        t.put("schemeName", "Axiom Bluechip Equity Fund - IDCW");
        t.put("folioNo", "9911003");
        t.put("txnType", type);
        t.put("date", date.toString());
        t.put("amount", amount);
        t.put("tdsAmount", tds);
        return t;
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items rather than the laid-out children, so rows that are not yet drawn
     * still count.
     */
    private int rows() {
        return ((RecyclerView) home.findViewById(R.id.recycleView)).getAdapter().getItemCount();
    }

    @Test
    public void dividendsOfTheYearAreAddedUpAndThePreviousYearHasItsOwn() throws Exception {
        // Both the totals panel and the investor name must be filled before reading, because they
        // arrive from the server at different moments.
        idleUntil(() -> home.findViewById(R.id.client_total) != null && home.findViewById(R.id.client_total).getVisibility() == View.VISIBLE
                && !text(R.id.investorName).isEmpty(), 20_000);
        assertEquals("Rahul Sharma", text(R.id.investorName));
        assertEquals("1200.00", text(R.id.div_pay_total));
        assertEquals("800.00", text(R.id.div_reinv_total));
        assertEquals("200.00", text(R.id.div_tds_total));
        assertEquals(2, rows());

        // The previous-year arrow leaves only the 500 payout (TDS 50) in view, so the reinvestment
        // total falls to 0.
        home.findViewById(R.id.ivPrevDate).performClick();
        idleUntil(() -> "500.00".equals(text(R.id.div_pay_total)), 20_000);
        assertEquals("0.00", text(R.id.div_reinv_total));
        assertEquals(1, rows());

        // Registers MediaStoreFiles under the "media" authority so that the download's file is
        // written into its FILES map.
        Robolectric.setupContentProvider(MediaStoreFiles.class, "media");
        home.findViewById(R.id.iv_pdf_download).performClick();
        idleUntil(() -> MediaStoreFiles.FILES.values().stream().anyMatch(f -> f.length() > 0), 20_000);
        File pdf = MediaStoreFiles.FILES.values().iterator().next();
        // ISO-8859-1 maps each byte to exactly one character, so the binary parts of the PDF
        // decode without error and its plain-text lines can be searched.
        String pdfText = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdfText.startsWith("%PDF"));
        assertTrue(pdfText.contains("Total reinvest 0.0 payout 500.0 TDS 50.0"));
    }

    @Test
    public void aYearWithoutDividendsShowsTheEmptyLabelAndItsPdfIsRefused() {
        idleUntil(() -> home.findViewById(R.id.client_total) != null && home.findViewById(R.id.client_total).getVisibility() == View.VISIBLE, 20_000);
        // The next-year arrow moves to the year after today's, which has no rows. tvLoading then
        // serves as the empty label and the totals panel is hidden.
        home.findViewById(R.id.ivNextDate).performClick();
        idleUntil(() -> home.findViewById(R.id.tvLoading).getVisibility() == View.VISIBLE, 20_000);
        assertEquals(View.GONE, home.findViewById(R.id.client_total).getVisibility());
        assertEquals(0, rows());

        Robolectric.setupContentProvider(MediaStoreFiles.class, "media");
        home.findViewById(R.id.iv_pdf_download).performClick();
        // The refusal comes as a toast, and no file reaches the provider.
        idleUntil(() -> "No dividends in this period".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertTrue(MediaStoreFiles.FILES.isEmpty());
    }
}
