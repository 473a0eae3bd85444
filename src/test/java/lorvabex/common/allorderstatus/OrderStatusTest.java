/*
 * Checks what the order outcome screen shows for a result passed in its "resultObject" extra. A
 * placed, unpaid order shows its number, Pay Now and an order-details link to payment. A failed
 * order shows the server's message and a retry button. The placed case also stores the order at
 * the test server, so the payment link built from its number names a real row.
 */
package lorvabex.common.allorderstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.UserSession;
import backend.Json;
import lorvabex.activity.PaymentActivity;
import testsupport.AppTest;

/** The order outcome screen for the client Rahul, who trades on BSE. */
public class OrderStatusTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        logInAtServer();
        // commit() writes synchronously, so the exchange code is in the preferences when the
        // screen is created; it matches the exchange the placed order carries.
        context().getSharedPreferences(UserSession.PREFS, android.content.Context.MODE_PRIVATE).edit().putString("exchange", "2").commit();
    }

    private static String text(OrderStatusActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void placedBseOrderShowsItsNumberAndOrderDetailsOpensThePaymentOfTheUnpaidOrder() {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", server.store().newId());
        order.put("uid", "201");
        order.put("exchange", "2");
        order.put("txnType", "NRP");
        order.put("schid", "5001");
        order.put("schemeName", "Axiom Bluechip Equity Fund - Growth");
        order.put("amount", "6000");
        order.put("paymentStatus", "Pending");
        order.put("status", "Payment Pending");
        order.put("date", LocalDate.now().toString());
        server.store().table("orders").add(order);
        // The screen gets the order whole as JSON and also its number under "bseid".
        Intent start = new Intent(context(), OrderStatusActivity.class).putExtra("resultObject", Json.write(order))
                .putExtra("bseid", String.valueOf(order.get("orderNo"))).putExtra("firstPaymentNowBse", true);
        OrderStatusActivity screen = Robolectric.buildActivity(OrderStatusActivity.class, start).setup().get();
        // The actual text is the failure message, so a mismatch shows what the screen wrote.
        assertTrue(text(screen, R.id.tvOrderStatus), text(screen, R.id.tvOrderStatus).contains("to BSE"));
        assertEquals("Order No: " + order.get("orderNo"), text(screen, R.id.tvOrderNumber));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnPayNow).getVisibility());

        screen.findViewById(R.id.btnOrderDetails).performClick();
        // For this unpaid order, Order details starts the payment screen; its raw_data URL must
        // end with the order's number as the orderNo query.
        Intent pay = nextStarted(screen, 20_000);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("raw_data"), pay.getStringExtra("raw_data").endsWith("?orderNo=" + order.get("orderNo")));
    }

    @Test
    public void failedOrderShowsTheServersMessageAndTryAgain() {
        // A failed result carries no order number, only the server's message and the scheme.
        String failed = "{\"status\":\"failed\",\"message\":\"Minimum amount is Rs. 500\",\"schemeName\":\"Axiom Bluechip Equity Fund - Growth\"}";
        OrderStatusActivity screen = Robolectric.buildActivity(OrderStatusActivity.class,
                new Intent(context(), OrderStatusActivity.class).putExtra("resultObject", failed)).setup().get();
        assertEquals("Order failed at BSE", text(screen, R.id.tvOrderStatus));
        assertEquals("Minimum amount is Rs. 500", text(screen, R.id.tvErrorMessage));
        assertEquals(context().getString(R.string.txt_btn_try_again), text(screen, R.id.btnTransactMore));
        // With no order number the number line is hidden, not left blank.
        assertEquals(View.GONE, screen.findViewById(R.id.tvOrderNumber).getVisibility());
    }
}
