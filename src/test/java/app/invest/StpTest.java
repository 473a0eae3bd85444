/*
 * Checks the STP screen (tag 12) on two refusals: a missing selection is stopped on the device,
 * and an amount above the holding is refused after the request. openStp reaches the screen through
 * the shared home-transact helper, selects the one target scheme and waits for the two frequencies
 * to load. placeStp picks a start date through the date-picker dialog, types the amount and taps
 * transact. In both cases the size of the server's orders table shows that nothing was placed.
 */
package app.invest;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;

/** An STP out of the client Rahul's liquid-fund folio on BSE (Rs. 1,80,000) into the same fund house's midcap fund, client screen 12. */
public class StpTest extends AppTest {
    /**
     * The client home that hosts the STP screen, set for each test by openStp.
     */
    private ClientActivity host;
    /**
     * The STP fragment, assigned inside the wait's condition so that the found instance is kept.
     */
    private Fragment stp;

    @Before
    public void openStp() throws Exception {
        // From the home: the liquid fund's STP, through the KYC check.
        host = app.onboarding.TransactFromHomeTest.transact("jksecurities", 3);
        // The assignment is made inside the condition, so stp holds the found fragment when the
        // wait ends; a count of one means the target scheme has loaded.
        idleUntil(() -> (stp = host.getSupportFragmentManager().findFragmentByTag("12")) != null && stp.getView() != null
                && ((Spinner) stp.getView().findViewById(R.id.scheme)).getCount() == 1, 20_000);
        ((Spinner) stp.getView().findViewById(R.id.scheme)).setSelection(0);
        // Selecting the scheme loads its frequencies, and there must be two of them before a test
        // runs.
        idleUntil(() -> ((Spinner) stp.getView().findViewById(R.id.select_frequently)).getCount() == 2, 20_000);
    }

    /** Picks the 5th of next month as the first instalment, types the amount and places the STP. */
    private void placeStp(String amount) {
        View form = stp.getView();
        form.findViewById(R.id.etStartDate).performClick();
        // The picker is shown as a child fragment of the STP screen under this tag.
        idleUntil(() -> stp.getChildFragmentManager().findFragmentByTag("DatePickerDialog") != null, 5_000);
        DatePickerDialog picker = (DatePickerDialog) stp.getChildFragmentManager().findFragmentByTag("DatePickerDialog");
        // The 5th of next month is always in the future, whatever day the test runs.
        LocalDate start = LocalDate.now().plusMonths(1).withDayOfMonth(5);
        // The picker takes months counted from zero, so getMonthValue() - 1 is passed; for
        // example, July (7) is passed as 6.
        picker.onDayOfMonthSelected(start.getYear(), start.getMonthValue() - 1, 5);
        // Selecting a day alone does not reach the screen; notifyOnDateListener passes the picked
        // date on to the screen's listener.
        picker.notifyOnDateListener();
        picker.dismiss();
        ((EditText) form.findViewById(R.id.amount)).setText(amount);
        form.findViewById(R.id.tvTransactNow).performClick();
    }

    @Test
    public void stpWithoutAStartDateIsStoppedAndOneOverTheHoldingRefused() {
        // This is the store's live list, so its size reflects orders inserted later.
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();
        ((EditText) stp.getView().findViewById(R.id.amount)).setText("5000");
        // With no start date picked, the tap stops on the device, and the toast is checked at once
        // without a wait.
        stp.getView().findViewById(R.id.tvTransactNow).performClick();
        assertEquals(host.getString(R.string.txt_please_select_target_scheme), ShadowToast.getTextOfLatestToast());

        // 900,000 is above the 180,000 holding value.
        placeStp("900000");
        idleUntil(() -> "Amount is more than the holding value of Rs. 180000.00".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        // The refused amount added no order.
        assertEquals(before, orders.size());
    }
}
