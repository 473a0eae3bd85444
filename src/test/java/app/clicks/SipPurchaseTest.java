package app.clicks;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.iw.jksecurities.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import app.core.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;
import testsupport.AppTest;

/** A SIP by the client Rahul on BSE: the KYC check (screen 88), the SIP form (screen 9), the order's outcome (38). */
public class SipPurchaseTest extends AppTest {
    private ClientActivity host;

    @Before
    public void openSipAfterKycCheck() throws Exception {
        logInAtServer();
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "2").commit();
        host = Robolectric.buildActivity(ClientActivity.class).setup().get();
        idleUntil(() -> !UserSession.getInstance(host).getFeatures().isEmpty(), 20_000);
        Bundle args = new Bundle();
        args.putString("panList", "{\"PAN1\":\"BQRPS4321K\"}");
        args.putString("mTransactionType", "SIP");
        args.putString("exchange", "2");
        args.putString("schemeId", "5001");
        args.putString("schemeName", "Axiom Bluechip Equity Fund - Growth");
        host.openFragment(88, args);
        // The check waits 200 ms for today's cached rows before it asks the server.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        idleUntil(() -> host.findViewById(R.id.btProceed) != null && host.findViewById(R.id.btProceed).isShown(), 20_000);
        host.findViewById(R.id.btProceed).performClick();
        idleUntil(() -> sip() != null && sip().getView() != null && frequencies().getCount() == 2, 20_000);
    }

    private SipPurchaseFragment sip() {
        return (SipPurchaseFragment) host.getSupportFragmentManager().findFragmentByTag("9");
    }

    private Spinner frequencies() {
        return sip().getView().findViewById(R.id.occupationSpinner);
    }

    /** Picks the 10th of next month in the start-date picker, as the user taps it. */
    private void fillSip(String amount) {
        // Laid out, the spinner hands its first choice (Monthly) with its view to the listener.
        frequencies().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        frequencies().layout(0, 0, 480, frequencies().getMeasuredHeight());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((EditText) sip().getView().findViewById(R.id.amountInput)).setText(amount);
        sip().getView().findViewById(R.id.dateText).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) sip().getParentFragmentManager().findFragmentByTag("sipDate");
        LocalDate start = LocalDate.now().plusMonths(1).withDayOfMonth(10);
        picker.onDayOfMonthSelected(start.getYear(), start.getMonthValue() - 1, 10);
        picker.notifyOnDateListener();
        picker.dismiss();
    }

    private static String alertMessage() {
        Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = shown == null || !shown.isShowing() ? null : shown.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void sipIsRecordedAtTheServerAndItsOutcomeShown() throws Exception {
        assertEquals("Axiom Bluechip Equity Fund - Growth", ((TextView) sip().getView().findViewById(R.id.labelText)).getText().toString());
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();
        fillSip("2500");
        sip().getView().findViewById(R.id.buyButton).performClick();
        Intent outcome = nextStarted(host, 20_000);

        assertEquals(before + 1, orders.size());
        Map<String, Object> placed = orders.get(before);
        assertEquals("SIP", placed.get("txnType"));
        assertEquals("5001", placed.get("schid"));
        assertEquals("2500", placed.get("amount"));
        assertEquals("monthly", placed.get("frequency"));
        assertEquals(OrderStatusActivity.class.getName(), outcome.getComponent().getClassName());
        assertEquals(placed.get("orderNo"), new JSONObject(outcome.getStringExtra("resultObject")).getString("orderNo"));
    }

    @Test
    public void sipUnderTheSchemesMinimumShowsTheServersRefusal() {
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();
        fillSip("100");
        sip().getView().findViewById(R.id.buyButton).performClick();
        idleUntil(() -> alertMessage().contains("Minimum amount for Axiom Bluechip Equity Fund - Growth is Rs. 500"), 20_000);
        assertEquals(before, orders.size());
    }
}
