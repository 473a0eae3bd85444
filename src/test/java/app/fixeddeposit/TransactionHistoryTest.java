package app.fixeddeposit;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.core.UserSession;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;

/** The transactions screen as the client Rahul (uid 201) opens it from his FD portfolio. */
public class TransactionHistoryTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        logInAtServer();
    }

    /** Home, FD summary (96), the applicant's deposits (97), "add transaction": the transactions screen on its FD tab. */
    private static ClientActivity openFromFdPortfolio() {
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        idleUntil(() -> !UserSession.getInstance(home).getFeatures().isEmpty(), 20_000);
        home.openFragment(96, null);
        idleUntil(() -> home.findViewById(R.id.rvSummary) != null
                && ((RecyclerView) home.findViewById(R.id.rvSummary)).getChildCount() == 1, 20_000);
        ((RecyclerView) home.findViewById(R.id.rvSummary)).getChildAt(0).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("97") != null
                && home.getSupportFragmentManager().findFragmentByTag("97").isResumed(), 20_000);
        home.getSupportFragmentManager().findFragmentByTag("97").requireView().findViewById(R.id.mbAddTransaction).performClick();
        idleUntil(() -> home.findViewById(R.id.rvTransactions) != null
                && ((RecyclerView) home.findViewById(R.id.rvTransactions)).getAdapter().getItemCount() == 2, 20_000);
        layOut(home.findViewById(R.id.rvTransactions));
        return home;
    }

    /** A list on a pager's page that the test's window leaves unmeasured: measured and laid out as a screen would. */
    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void depositIsListedAndDeletedFromTheFdTab() {
        ClientActivity home = openFromFdPortfolio();
        RecyclerView list = home.findViewById(R.id.rvTransactions);
        // Newest first: the Bajaj deposit of 2025 above the HDFC one of 2024.
        assertEquals("Bajaj Finance FD", ((TextView) list.getChildAt(0).findViewById(R.id.valueSix)).getText().toString());

        list.getChildAt(0).findViewById(R.id.icon).performClick();
        PopupWindow menu = org.robolectric.Shadows.shadowOf(home.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_delete_note).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1, 20_000);
        assertEquals(1, server.store().table("fixedDeposits").stream().filter(fd -> "201".equals(fd.get("uid"))).count());
        assertEquals("7002", server.store().table("fixedDeposits").get(0).get("fdid"));

        // Both deposits run until 2027 or later: the matured list is empty.
        home.findViewById(R.id.rbMatured).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 0 && home.findViewById(R.id.noDataView).getVisibility() == View.VISIBLE, 20_000);
    }
}
