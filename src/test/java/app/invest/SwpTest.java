/*
 * Checks the SWP screen (tag 11): an amount above the holding is refused, and a repeat of an order
 * already placed is placed only after the user confirms it. openSwp reaches the screen through the
 * shared home-transact helper, waits for the two frequency options and lays out the spinner. Each
 * submit types an amount and taps transact, and alertMessage reads whichever dialog is showing.
 * The order count in the server store shows when an order was placed.
 */
package app.invest;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;

/** An SWP from the client Rahul's liquid-fund folio (40 units at Rs. 4,500), client screen 11. */
public class SwpTest extends AppTest {
    /**
     * The client home that hosts the SWP screen.
     */
    private ClientActivity host;
    /**
     * The SWP fragment's root view, assigned inside the wait's condition.
     */
    private View swp;

    @Before
    public void openSwp() throws Exception {
        // From the home: the liquid fund's SWP, through the KYC check.
        host = app.onboarding.TransactFromHomeTest.transact("jksecurities", 2);
        // The wait needs the tagged fragment to be an SwpFragment2 with a view, and its frequency
        // spinner to hold two options.
        idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag("11") instanceof SwpFragment2
                && (swp = host.getSupportFragmentManager().findFragmentByTag("11").getView()) != null
                && ((Spinner) swp.findViewById(R.id.L)).getCount() == 2, 20_000);
        // Laid out, the frequency spinner hands its choice (Monthly) with its view to the listener.
        Spinner frequency = swp.findViewById(R.id.L);
        // The spinner is measured 480 pixels wide with unbounded height, then laid out at its
        // measured height.
        frequency.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        frequency.layout(0, 0, 480, frequency.getMeasuredHeight());
        // Idling the main looper runs the selection callback that the layout queued.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the amount and taps transact, leaving everything else on the form as it is.
     */
    private void submit(String amount) {
        ((EditText) swp.findViewById(R.id.A)).setText(amount);
        swp.findViewById(R.id.transact_btn).performClick();
    }

    private static String alertMessage() {
        // The latest dialog can be null or already dismissed.
        Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = shown == null || !shown.isShowing() ? null : shown.findViewById(android.R.id.message);
        // An empty string stands for "no alert", so wait conditions can call contains or equals on
        // the result without a null check.
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void overTheHoldingIsRefusedAndTheSameSwpAgainIsPlacedOnlyWhenConfirmed() {
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();
        // 200,000 is above the holding of 180,000 (40 units × 4,500).
        submit("200000");
        idleUntil(() -> alertMessage().contains("more than the holding value of Rs. 180000.00"), 20_000);
        // Dismissing the alert means later checks see only dialogs shown after this point.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(before, orders.size());

        submit("15000");
        // The first 15,000 is placed without any dialog.
        idleUntil(() -> orders.size() == before + 1, 20_000);
        submit("15000");
        // Repeating the same amount brings up the order-exists alert instead of placing an order.
        idleUntil(() -> alertMessage().equals(host.getString(R.string.alert_dialog_order_exist_message_txt)), 20_000);
        // No order is added while the alert waits for an answer.
        assertEquals(before + 1, orders.size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button places the repeated order, which becomes the second new row.
        idleUntil(() -> orders.size() == before + 2, 20_000);
        // The amount is stored as the string "15000".
        assertEquals("15000", orders.get(before + 1).get("amount"));
    }
}
