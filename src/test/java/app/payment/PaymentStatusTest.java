/*
 * Drives a one-time purchase from a scheme schedule screen hosted in a plain activity and checks
 * the status sheet the purchase shows after each attempt. One amount below the scheme minimum
 * brings back the server's refusal text, and the orders table gets no new row. One valid amount
 * adds exactly one order, and the sheet's title carries that order's id. The sheet's Okay button
 * then starts the orders list.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

import app.purchase.fragment.ScheduleItem;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import testsupport.AppTest;

/** The order's outcome sheet after a top-scheme purchase by the client Rahul. */
public class PaymentStatusTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        logInAtServer();
    }

    /**
     * Returns null until the sheet both exists under its tag and has a view, so polling on it
     * waits for a laid-out sheet.
     */
    private static PaymentStatusFragment sheet(ScheduleItem purchase) {
        Fragment shown = purchase.getChildFragmentManager().findFragmentByTag("PaymentStatus");
        return shown == null || shown.getView() == null ? null : (PaymentStatusFragment) shown;
    }

    private static String text(PaymentStatusFragment sheet, int id) {
        return ((TextView) sheet.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void refusedOrderShowsTheServersReasonAndAPlacedOneItsNumberThenTheOrders() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        ScheduleItem purchase = new ScheduleItem();
        // commitNow attaches the purchase fragment at once, so its view can be read on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, purchase).commitNow();
        Spinner schemes = purchase.getView().findViewById(R.id.schemeSpinner);
        // The spinner must hold more than one entry before index 1 can be selected.
        idleUntil(() -> schemes.getCount() > 1, 20_000);
        schemes.setSelection(1);
        EditText amount = purchase.getView().findViewById(R.id.etAmount);
        idleUntil(() -> amount.getVisibility() == View.VISIBLE, 20_000);
        // The table's list is held and its size read again later, so a new order shows up as a
        // larger size.
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();

        amount.setText("100");
        purchase.getView().findViewById(R.id.transact_btn).performClick();
        idleUntil(() -> sheet(purchase) != null, 20_000);
        assertTrue(text(sheet(purchase), R.id.tvMessage), text(sheet(purchase), R.id.tvMessage).startsWith("Minimum amount"));
        // An unchanged row count proves the refusal happened before any order was stored.
        assertEquals(before, orders.size());
        // Dismissed at once so the next lookup by tag cannot return this old sheet.
        sheet(purchase).dismissNow();

        amount.setText("5500");
        purchase.getView().findViewById(R.id.transact_btn).performClick();
        idleUntil(() -> orders.size() == before + 1 && sheet(purchase) != null, 20_000);
        // The new order is the row at the old size, since the count grew by exactly one.
        assertTrue(text(sheet(purchase), R.id.tvMessageTitle), text(sheet(purchase), R.id.tvMessageTitle).contains(String.valueOf(orders.get(before).get("orderid"))));
        sheet(purchase).getView().findViewById(R.id.btnOkay).performClick();
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(MyOrdersActivity.class.getName(), next.getComponent().getClassName());
    }
}
