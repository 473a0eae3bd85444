/*
 * Walks one lumpsum purchase on the MFU firm end to end: log in, pick a scheme from search, Invest
 * from its fact sheet, take the first CAN in the MFU profile list, then fill the MFU transaction
 * form. Transact is pressed four times. With no amount it is refused by a toast. With an amount it
 * first reveals the payment options. With that amount under the scheme minimum the server refuses
 * in an alert. The last press places the order the test finds in the server's orders table.
 */
package lorvabex.common.alltransactions;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.core.UserSession;
import testsupport.ClientHome;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.velvozo.SearchSchemeActivityTest;
import testsupport.AppTest;

/** A lumpsum purchase on MFU for the client Rahul: the fact sheet's Invest, his CAN in the MFU profile list, the MFU form. */
public class MfuTransactionTest extends AppTest {

    /**
     * Returns "" when no dialog is showing, so the idleUntil condition can be polled before the
     * alert appears without a null dereference.
     */
    private static String alertMessage() {
        Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = shown == null || !shown.isShowing() ? null : shown.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void mfuLumpsumIsRefusedWithoutAmountOrUnderTheMinimumAndRecordedInTheChosenFolio() throws Exception {
        // Rahul logs in on the MFU firm and opens the bluechip fund's fact sheet from the scheme search.
        ClientHome.logInOn("jkmfu");
        // Waits for the session's feature list, filled after log-in, before any screen reads it.
        idleUntil(() -> !UserSession.getInstance(context()).getFeatures().isEmpty(), 20_000);
        FactSheetActivity factSheet = Robolectric.buildActivity(FactSheetActivity.class, SearchSchemeActivityTest.searchAndPick("blue", 0)).setup().get();
        factSheet.binding.btnInvest.performClick();
        MfuProfileActivity profiles = Robolectric.buildActivity(MfuProfileActivity.class, nextStarted(factSheet, 20_000)).setup().get();
        RecyclerView list = profiles.findViewById(R.id.rvProfiles);
        idleUntil(() -> list.getAdapter().getItemCount() > 0, 20_000);
        // The list's children exist only after a layout pass; without it getChildAt(0) returns
        // null.
        layOut(list);
        list.getChildAt(0).performClick();
        MfuTransactionActivity form = Robolectric.buildActivity(MfuTransactionActivity.class, nextStarted(profiles, 20_000)).setup().get();
        AutoCompleteTextView folios = form.findViewById(R.id.folioDropdown);
        idleUntil(() -> folios.getAdapter() != null && folios.getAdapter().getCount() == 2, 20_000);
        // The user taps the folio in the dropdown's list, which shows the dropdown's adapter.
        android.widget.ListView popupList = new android.widget.ListView(form);
        // The AutoCompleteTextView's popup does not show under Robolectric, so a ListView over the
        // same adapter serves as the parent. The listener is then called for position 1 (id 1),
        // the second of the two folios.
        popupList.setAdapter(folios.getAdapter());
        folios.getOnItemClickListener().onItemClick(popupList, null, 1, 1);
        ((RadioButton) form.findViewById(R.id.rbGrowth)).setChecked(true);
        // The growth option's SIP frequencies, as the server's sipFrequencies gives them.
        AutoCompleteTextView frequencies = form.findViewById(R.id.frequencyDropdown);
        // The two frequencies appear only once the server has answered for the growth option.
        idleUntil(() -> frequencies.getAdapter() != null && frequencies.getAdapter().getCount() == 2, 20_000);
        assertEquals("Monthly", frequencies.getAdapter().getItem(0));
        List<Map<String, Object>> orders = server.store().table("orders");
        // Count before any press; the refused attempts must leave it unchanged.
        int before = orders.size();

        // No amount yet: refused locally with a toast.
        form.findViewById(R.id.transactButton).performClick();
        assertEquals(form.getString(R.string.error_empty_amount), ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) form.findViewById(R.id.amountInput)).setText("100");
        // With the firm's cart, Transact now shows the payment options and the Place Order button.
        form.findViewById(R.id.transactButton).performClick();
        ((RadioButton) form.findViewById(R.id.rbLinkOnEmail)).setChecked(true);
        // This press, with link-on-email chosen, sends the order; 100 is under the scheme's
        // minimum, so the server's refusal comes back as an alert.
        form.findViewById(R.id.transactButton).performClick();
        idleUntil(() -> alertMessage().equals("Minimum amount for Axiom Bluechip Equity Fund - Growth is Rs. 500"), 20_000);
        // Dismissed so alertMessage reads empty again before the next attempt.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(before, orders.size());

        ((android.widget.EditText) form.findViewById(R.id.amountInput)).setText("3000");
        form.findViewById(R.id.transactButton).performClick();
        // With 3000 the server must add exactly one order, taken at index before.
        idleUntil(() -> orders.size() == before + 1, 20_000);
        Map<String, Object> placed = orders.get(before);
        assertEquals("3", placed.get("exchange"));
        assertEquals("NRP", placed.get("txnType"));
        assertEquals("3000", placed.get("amount"));
        // The folio picked at position 1 in the dropdown.
        assertEquals("9911002", placed.get("folioNo"));
    }
}
