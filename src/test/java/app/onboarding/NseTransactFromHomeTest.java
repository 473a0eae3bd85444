/*
 * Places a lumpsum order in an NSE holding by driving the client home through
 * TransactFromHomeTest's kycCheck helper to the KYC check screen tagged 88. A folio with exchange
 * "1" is inserted first, so the holding list has that row to tap. Proceed on screen 88 starts the
 * NSE transaction activity, which the test builds from the started intent. The form loads its
 * folio choices; the test picks one, enters an amount and places the order. The new row in the
 * server's orders table is then checked for exchange, folio number and transaction type.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import testsupport.AppTest;

/** Rahul's lumpsum in his NSE holding on the NSE firm (demo), by taps from his home through the KYC check (88) to the NSE form. */
public class NseTransactFromHomeTest extends AppTest {

    /**
     * Fragments on the home are found by their numeric screen tag, for example "88" for the KYC
     * check.
     */
    private static Fragment screen(ClientActivity home, String number) {
        return home.getSupportFragmentManager().findFragmentByTag(number);
    }

    @Test
    public void proceedOnTheKycCheckOpensTheNseFormOfTheHoldingWhichOrdersInItsFolio() throws Exception {
        server.store().insert("folios", new java.util.LinkedHashMap<>(Map.of("uid", "201", "exchange", "1", "schid", "5004",
                "schemeGroupId", "504", "folioid", "7788003", "folioNo", "7788003", "schemeName", "Bluepeak Liquid Fund - Growth",
                "units", "10.000", "nav", "4500.00", "purchaseValue", "40000")));
        ClientActivity home = TransactFromHomeTest.kycCheck("demo", 0, 0);
        // Rahul, whose PAN is in the KYC registry, is the one holder the server lists.
        assertEquals(1, ((app.kyc.CommonCheckKycFragment) screen(home, "88")).kycListAdapter.getItemCount());
        screen(home, "88").getView().findViewById(R.id.btProceed).performClick();

        NseTransactionActivity form = Robolectric.buildActivity(NseTransactionActivity.class, nextStarted(home, 20_000)).setup().get();
        assertEquals("Bluepeak Liquid Fund - Growth", ((TextView) form.findViewById(R.id.tvSchemeName)).getText().toString());
        assertEquals("Rahul Sharma", ((TextView) form.findViewById(R.id.tvApplicant)).getText().toString());
        Spinner folios = form.findViewById(R.id.spFolio);
        // Waits for both spinner entries; the test then selects index 1, and the order is later
        // checked for folio 7788003.
        idleUntil(() -> folios.getCount() == 2, 20_000);
        folios.setSelection(1);
        ((EditText) form.findViewById(R.id.etAmount)).setText("5000");
        List<Map<String, Object>> orders = server.store().table("orders");
        // The count taken before the tap lets the wait detect exactly one new order, which is then
        // read at index before.
        int before = orders.size();
        form.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(() -> orders.size() == before + 1, 20_000);
        assertEquals("1", orders.get(before).get("exchange"));
        assertEquals("7788003", orders.get(before).get("folioNo"));
        assertEquals("NRP", orders.get(before).get("txnType"));
    }
}
