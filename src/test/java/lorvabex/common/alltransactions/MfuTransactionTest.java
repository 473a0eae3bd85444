package lorvabex.common.alltransactions;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import testsupport.AppTest;

/** A lumpsum purchase on MFU for the client Rahul, with his CAN chosen before. */
public class MfuTransactionTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        logInAtServer();
    }

    @Test
    public void mfuLumpsumIsRefusedWithoutAmountAndRecordedInTheChosenFolio() {
        Intent start = new Intent(context(), MfuTransactionActivity.class).putExtra("transactionRoute", "factsheet")
                .putExtra("schemeObj", "{\"schid\":\"5001\",\"schemeGroupId\":\"501\",\"schemeName\":\"Axiom Bluechip Equity Fund - Growth\"}")
                .putExtra("profileData", "{\"applicant_name\":\"Rahul Sharma\",\"mfuid\":\"MFU201\",\"canNumber\":\"15A2010001\"}")
                .putExtra("profileSelected", true);
        MfuTransactionActivity form = Robolectric.buildActivity(MfuTransactionActivity.class, start).setup().get();
        AutoCompleteTextView folios = form.findViewById(R.id.folioDropdown);
        idleUntil(() -> folios.getAdapter() != null && folios.getAdapter().getCount() == 2, 20_000);
        // The user taps the folio in the dropdown's list, which shows the dropdown's adapter.
        android.widget.ListView popupList = new android.widget.ListView(form);
        popupList.setAdapter(folios.getAdapter());
        folios.getOnItemClickListener().onItemClick(popupList, null, 1, 1);
        ((RadioButton) form.findViewById(R.id.rbGrowth)).setChecked(true);
        // The growth option's SIP frequencies, as the server's sipFrequencies gives them.
        AutoCompleteTextView frequencies = form.findViewById(R.id.frequencyDropdown);
        idleUntil(() -> frequencies.getAdapter() != null && frequencies.getAdapter().getCount() == 2, 20_000);
        assertEquals("Monthly", frequencies.getAdapter().getItem(0));
        ((RadioButton) form.findViewById(R.id.rbLinkOnEmail)).setChecked(true);
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();

        form.findViewById(R.id.transactButton).performClick();
        assertEquals(form.getString(R.string.error_empty_amount), ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) form.findViewById(R.id.amountInput)).setText("3000");
        form.findViewById(R.id.transactButton).performClick();
        idleUntil(() -> orders.size() == before + 1, 20_000);
        Map<String, Object> placed = orders.get(before);
        assertEquals("3", placed.get("exchange"));
        assertEquals("NRP", placed.get("txnType"));
        assertEquals("3000", placed.get("amount"));
        assertEquals("9911002", placed.get("folioNo"));
    }
}
