/*
 * Sets up a switch order from client screen 10 and checks what the server records. The @Before
 * step goes from the home's transact flow on the MFU firm, through screen 10's proceed button and
 * the first MFU profile, into TransferHoldingActivity, then waits until its ARN suggestions hold
 * two entries. fillSwitch chooses the source fund and scheme, the folio and the target scheme,
 * answering each search with pick, and confirms through the note dialog. One test expects a new
 * SWO order and the order-status screen; the other expects the server to refuse a folio without
 * the holding and append nothing.
 */
package lorvabex.client.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import lorvabex.common.allorderstatus.OrderStatusActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import testsupport.AppTest;

/**
 * A switch of the client Rahul's MFU folio of Axiom Bluechip into Axiom Short Term Debt: client screen 10,
 * the MFU profile list, the transfer screen with the fund and scheme searches' choices.
 */
public class TransferHoldingTest extends AppTest {
    private TransferHoldingActivity transfer;

    @Before
    public void openTransferFromScreen10() throws Exception {
        // From the home on the MFU firm: the bluechip fund's switch, through the KYC check.
        ClientActivity host = app.onboarding.TransactFromHomeTest.transact("jkmfu", 4);
        idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag("10") != null
                && host.getSupportFragmentManager().findFragmentByTag("10").getView() != null, 20_000);
        host.getSupportFragmentManager().findFragmentByTag("10").getView().findViewById(R.id.btnProceed).performClick();
        Activity profiles = Robolectric.buildActivity(lorvabex.common.allprofiles.MfuProfileActivity.class, nextStarted(host, 20_000)).setup().get();
        RecyclerView list = profiles.findViewById(R.id.rvProfiles);
        // Profile rows come from a reply; clicking before any exist would find no child at index
        // 0.
        idleUntil(() -> list.getAdapter().getItemCount() > 0, 20_000);
        // Robolectric runs no layout pass, so the list is measured and laid out by hand; only then
        // does getChildAt(0) return a row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        transfer = Robolectric.buildActivity(TransferHoldingActivity.class, nextStarted(profiles, 20_000)).setup().get();
        AutoCompleteTextView arns = transfer.findViewById(R.id.suggestions);
        // The broker's ARN under the "Select ARN" line; a client need not choose one.
        idleUntil(() -> arns.getAdapter() != null && arns.getAdapter().getCount() == 2, 20_000);
    }

    /** Answers the search screen the transfer screen opened, with the row the user picked there. */
    private void pick(String row) {
        // pick must follow the tap that opened a search: it takes the next started intent and
        // fails unless that intent is for SearchFundsActivity.
        Intent search = nextStarted(transfer, 20_000);
        assertEquals(SearchFundsActivity.class.getName(), search.getComponent().getClassName());
        Shadows.shadowOf(transfer).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("data", row));
    }

    private void fillSwitch(String folioNo) {
        transfer.findViewById(R.id.rowOne).performClick();
        // One tap on rowOne is answered by two searches in turn, first the fund's and then the
        // scheme's.
        pick("{\"fundName\":\"Axiom Mutual Fund\",\"fundid\":\"11\"}");
        pick("{\"name\":\"Axiom Bluechip Equity Fund - Growth\",\"schemeGroupId\":\"501\",\"rta\":\"CAMS\"}");
        // 5001 is not in the picked row, whose group is 501, so it is looked up after the choice;
        // the wait holds the folio entry until it is set.
        idleUntil(() -> "5001".equals(transfer.getSchemeId()), 20_000);
        ((EditText) transfer.findViewById(R.id.inputField)).setText(folioNo);
        transfer.findViewById(R.id.rowThree).performClick();
        pick("{\"name\":\"Axiom Short Term Debt Fund - Growth\",\"schemeGroupId\":\"502\",\"rta\":\"CAMS\"}");
        idleUntil(() -> "5002".equals(transfer.getTargetSchid()), 20_000);
        // Tapping labelElevn shows a dialog whose done button must be pressed before the tests
        // look for the order and the outcome.
        transfer.findViewById(R.id.labelElevn).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        note.findViewById(R.id.btDone).performClick();
    }

    @Test
    public void switchOfTheWholeHoldingIsRecordedAndItsOutcomeShown() {
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();
        fillSwitch("9911002");
        // Waiting for the outcome screen also means the server has answered, so the order count
        // below is read after the order is stored.
        Intent outcome = nextStarted(transfer, 20_000);

        assertEquals(before + 1, orders.size());
        // The new order is appended after the rows counted earlier, so it sits at index before.
        Map<String, Object> placed = orders.get(before);
        assertEquals("SWO", placed.get("txnType"));
        assertEquals("5001", placed.get("schid"));
        assertEquals("Axiom Short Term Debt Fund - Growth", placed.get("targetSchemeName"));
        assertEquals("9911002", placed.get("folioNo"));
        // 520.5 units at Rs. 52.40
        assertEquals("27274.20", placed.get("amount"));
        assertEquals(OrderStatusActivity.class.getName(), outcome.getComponent().getClassName());
    }

    @Test
    public void aFolioWithoutTheHoldingIsRefusedByTheServer() {
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();
        fillSwitch("1234567");
        // The refusal arrives as a toast with the server's message, and the table keeps its
        // earlier size.
        idleUntil(() -> "No holding in Axiom Bluechip Equity Fund - Growth".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertEquals(before, orders.size());
    }
}
