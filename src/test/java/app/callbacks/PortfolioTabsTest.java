/*
 * Checks the portfolio host fragment, found by the tag "30", against the test server's data: its
 * four tabs, the Mutual Funds value and PDF download, the deposits list and the mailed summary,
 * plus the family-head variants. Each test logs in at the server first. The family-head tests set
 * user 201's levelNo to 98 in the server store and put back 4 in a finally block, so later tests
 * see the ordinary client. Each tab's fragment is taken from the pager adapter by position, and
 * each wait is an idleUntil with a condition and a time limit.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.ClientHome;
import testsupport.MediaStoreFiles;

/** The portfolio tab host (screen 30) and the FD portfolio, as the client Rahul (uid 201). */
public class PortfolioTabsTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        logInAtServer();
    }

    @Test
    public void portfolioTabsShowTheDepositsAndMailTheSummaryReport() throws Exception {
        // Built without an intent, so it relies on the session set up by logInAtServer.
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        home.openFragment(30, null);
        // The tag lookup gives null until the fragment is added, hence the null check before the
        // tab count.
        idleUntil(() -> portfolio(home) != null && portfolio(home).tabLayout.getTabCount() == 4, 20_000);
        LoginFragment tabs = portfolio(home);
        assertEquals("Fixed Deposits", tabs.tabLayout.getTabAt(2).getText().toString());
        // The Mutual Funds tab opens first with the market value of Rahul's holdings.
        idleUntil(() -> tabs.pagerAdapter.getItem(0).getView() != null && ((TextView) tabs.pagerAdapter.getItem(0).getView()
                .findViewById(R.id.tvCurrentValue)).getText().toString().replaceAll("\\D", "").equals("207274"), 20_000);
        // Its download button writes the valuation report, each folio at its NAV.
        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers MediaStoreFiles for the "media" authority, so the download's writes land in
        // its FILES map.
        Robolectric.setupContentProvider(MediaStoreFiles.class, "media");
        tabs.pagerAdapter.getItem(0).getView().findViewById(R.id.btnDownload).performClick();
        // Waits for content rather than for an entry, since a file can exist empty before the
        // report is written.
        idleUntil(() -> MediaStoreFiles.FILES.values().stream().anyMatch(f -> f.length() > 0), 20_000);
        // ISO_8859_1 maps each byte to one char, so the binary PDF survives as a string that
        // startsWith and contains can search.
        String pdf = new String(Files.readAllBytes(MediaStoreFiles.FILES.values().iterator().next().toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Total 207274.2"));

        // The Fixed Deposits tab lists Rahul's two deposits from the server.
        tabs.tabLayout.getTabAt(2).select();
        // A tab's page view stays null until its fragment has been created after the select.
        idleUntil(() -> {
            View page = tabs.pagerAdapter.getItem(2).getView();
            return page != null && ((RecyclerView) page.findViewById(R.id.itemList)).getAdapter().getItemCount() == 2;
        }, 20_000);

        // The report menu mails the portfolio summary to the investor.
        tabs.getView().findViewById(R.id.ivMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the summary item instead of clicking a shown
        // row.
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.itemPtSummaryE));
        List<Map<String, Object>> sent = server.store().table("sentReports");
        // Waits for both a stored report and the matching toast, so the asserts after it do not
        // race the request.
        idleUntil(() -> !sent.isEmpty() && "Portfolio Summary sent to rahul@mail.example".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertEquals("rahul@mail.example", sent.get(0).get("to"));
        assertEquals("PS", sent.get(0).get("purposeVal"));
        assertEquals("Portfolio Summary sent to rahul@mail.example", ShadowToast.getTextOfLatestToast());
    }

    /** For a family head (level 98) the Fixed Deposits tab is the deposits' summary by applicant; a row opens the applicant's deposits (97). */
    @Test
    public void familyHeadsFixedDepositTabSummarisesThemAndARowOpensTheApplicantsDeposits() throws Exception {
        // Level 98 makes user 201 a family head for this test only.
        server.store().find("users", "uid", "201").put("levelNo", "98");
        try {
            ClientActivity home = ClientHome.logIn();
            home.findViewById(R.id.invest_menu).performClick();
            idleUntil(() -> home.findViewById(R.id.cvExistingPortfolio) != null, 5_000);
            home.findViewById(R.id.cvExistingPortfolio).performClick();
            idleUntil(() -> portfolio(home) != null && portfolio(home).tabLayout.getTabCount() == 4, 20_000);
            LoginFragment tabs = portfolio(home);
            tabs.tabLayout.getTabAt(2).select();
            // At level 98 tab 2 holds an FdSummaryFragment, and its one row is the single
            // applicant.
            idleUntil(() -> tabs.pagerAdapter.getItem(2) instanceof FdSummaryFragment && tabs.pagerAdapter.getItem(2).getView() != null
                    && ((RecyclerView) tabs.pagerAdapter.getItem(2).getView().findViewById(R.id.rvSummary)).getAdapter().getItemCount() == 1, 20_000);
            RecyclerView summary = tabs.pagerAdapter.getItem(2).getView().findViewById(R.id.rvSummary);
            // Lays out the list so a child view exists at index 0 to click.
            layOut(summary);
            summary.getChildAt(0).performClick();
            idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FdPortfolioFragment
                    && ((RecyclerView) home.findViewById(R.id.itemList)).getAdapter().getItemCount() == 2, 20_000);
            // Both deposits, 1,00,000 and 50,000, under the applicant's total.
            assertEquals("Rahul Sharma", ((TextView) home.findViewById(R.id.dateText)).getText().toString());
            // Non-digits are stripped, so a formatted total such as "1,50,000" becomes "150000",
            // the sum of 100000 and 50000.
            assertEquals("150000", ((TextView) home.findViewById(R.id.amountText)).getText().toString().replaceAll("\\D", ""));
            // The title's number must exceed the deposited 150000.
            assertTrue(Long.parseLong(((TextView) home.findViewById(R.id.titleText)).getText().toString().replaceAll("\\D", "")) > 150000);
        } finally {
            // Runs even when an assertion fails, so the stored level never leaks into other tests.
            server.store().find("users", "uid", "201").put("levelNo", "4");
        }
    }

    /** For a family head the Mutual Funds tab is the family's summary, which the server gives only with the session. */
    @Test
    public void familyHeadsMutualFundTabShowsTheFamilysTotal() throws Exception {
        server.store().find("users", "uid", "201").put("levelNo", "98");
        try {
            ClientActivity home = ClientHome.logIn();
            home.openFragment(30, null);
            idleUntil(() -> portfolio(home) != null && portfolio(home).tabLayout.getTabCount() == 4, 20_000);
            LoginFragment tabs = portfolio(home);
            // For a family head, tab 0 holds a ClientHomeFragment showing the same 207274 figure.
            idleUntil(() -> tabs.pagerAdapter.getItem(0) instanceof ClientHomeFragment && tabs.pagerAdapter.getItem(0).getView() != null
                    && ((TextView) tabs.pagerAdapter.getItem(0).getView().findViewById(R.id.tvCurrentValue)).getText().toString().replaceAll("\\D", "").equals("207274"), 20_000);
        } finally {
            server.store().find("users", "uid", "201").put("levelNo", "4");
        }
    }

    private static LoginFragment portfolio(ClientActivity home) {
        // A missing fragment gives null, which the cast passes through, so callers check for null.
        return (LoginFragment) home.getSupportFragmentManager().findFragmentByTag("30");
    }
}
