/*
 * Exercises the transaction screens against the test server as client uid 201. It covers the
 * orders list with its period filter, choosing a BSE profile to open the order form, and placing
 * an NSE SIP. It also pays a BSE lumpsum through the payment web page and checks the return to the
 * client home. Tests seed or read the server's "orders" table through orders(), which nothing here
 * clears, so checks compare counts before and after or derive the expected count from the table.
 */
package lorvabex.common.alltransactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lorvabex.activity.PaymentActivity;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import testsupport.AppTest;

/** Transactions against the backend replacement, as the client Rahul (uid 201). */
public class TransactTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        logInAtServer();
    }

    private static List<Map<String, Object>> orders() {
        return server.store().table("orders");
    }

    /**
     * Builds an order row for uid 201 with status Accepted and exchange "2". The scheme name
     * follows schid: one name for "5001", the other name for any other id.
     */
    private static Map<String, Object> order(String txnType, String schid, String amount, String date) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderNo", server.store().newId());
        o.put("uid", "201");
        o.put("exchange", "2");
        o.put("txnType", txnType);
        o.put("schid", schid);
        o.put("schemeName", "5001".equals(schid) ? "Axiom Bluechip Equity Fund - Growth" : "Bluepeak Liquid Fund - Growth");
        o.put("amount", amount);
        o.put("status", "Accepted");
        o.put("date", date);
        return o;
    }

    /**
     * Joins the row's two standard text lines so one contains() can match scheme, amount or type;
     * throws if the row at position is not bound.
     */
    private static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(android.R.id.text1)).getText()
                + " " + ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(android.R.id.text2)).getText();
    }

    @Test
    public void myOrdersShowsThisMonthAndLastMonthOnFilter() {
        orders().add(order("NRP", "5001", "6000", LocalDate.now().toString()));
        // Dated the first day of the previous month, so it lies outside this month's default view
        // and inside the last-month filter.
        orders().add(order("SIP", "5004", "1500", LocalDate.now().withDayOfMonth(1).minusMonths(1).toString()));
        MyOrdersActivity screen = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvOrders);
        // Counted from the store rather than fixed at 1, because other tests may have left orders
        // for uid 201 this month. The prefix is the first seven characters of an ISO date, the
        // year and month.
        long thisMonth = orders().stream().filter(o -> "201".equals(o.get("uid"))
                && String.valueOf(o.get("date")).startsWith(LocalDate.now().toString().substring(0, 7))).count();
        idleUntil(() -> list.getAdapter().getItemCount() == thisMonth && list.findViewHolderForAdapterPosition(0) != null, 20_000);
        // The first row is expected to be the order just added.
        assertTrue(rowText(list, 0), rowText(list, 0).contains("Axiom Bluechip Equity Fund - Growth") && rowText(list, 0).contains("6000"));

        screen.findViewById(R.id.ivFilter).performClick();
        RadioGroup period = screen.findViewById(R.id.rgPeriod);
        ((RadioButton) period.getChildAt(1)).setChecked(true);
        screen.findViewById(R.id.btnApply).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null
                && rowText(list, 0).contains("SIP"), 20_000);
        assertTrue(rowText(list, 0).contains("Bluepeak Liquid Fund - Growth"));
    }

    private static final String SCHEME = "{\"schid\":\"5001\",\"schemeGroupId\":\"501\",\"name\":\"Axiom Bluechip Equity Fund - Growth\",\"minAmount\":\"500\"}";

    private static boolean dialogShowing() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void chosenBseProfileOpensTheOrderFormWithTheScheme() throws Exception {
        Intent start = new Intent(context(), BseProfileActivity.class)
                .putExtra("type", "investmentProfile").putExtra("transactionRoute", "factsheet").putExtra("schemeObj", SCHEME);
        BseProfileActivity screen = Robolectric.buildActivity(BseProfileActivity.class, start).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvProfiles);
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null, 20_000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Taken straight from the shadow: the click must start the BSE form synchronously.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(BseTransactionActivity.class.getName(), next.getComponent().getClassName());
        // The form gets the chosen profile as JSON, whose clientCode is the BSE code, and the
        // scheme JSON unchanged.
        assertEquals("JK201", new org.json.JSONObject(next.getStringExtra("profileData")).getString("clientCode"));
        assertEquals(SCHEME, next.getStringExtra("schemeObj"));
    }

    @Test
    public void sipOrderIsRecordedWithFrequencyAndStartDay() {
        // The NSE form is started directly with an NSE profile, so no list or session exchange is
        // involved.
        Intent start = new Intent(context(), NseTransactionActivity.class).putExtra("transactionRoute", "factsheet")
                .putExtra("schemeObj", SCHEME).putExtra("profileData", "{\"applicant_name\":\"Rahul Sharma\",\"iinNo\":\"5011223344\"}");
        NseTransactionActivity form = Robolectric.buildActivity(NseTransactionActivity.class, start).setup().get();
        ((RadioButton) form.findViewById(R.id.rbSip)).setChecked(true);
        ((Spinner) form.findViewById(R.id.spSipDay)).setSelection(9);
        ((EditText) form.findViewById(R.id.etAmount)).setText("700");
        int before = orders().size();
        form.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(() -> orders().size() == before + 1, 20_000);
        Map<String, Object> sip = orders().get(before);
        assertEquals("SIP", sip.get("txnType"));
        assertEquals("1", sip.get("exchange"));
        assertEquals("monthly", sip.get("frequency"));
        // Day spinner position 9 must yield a start date ending in -10.
        assertTrue(String.valueOf(sip.get("startDate")).endsWith("-10"));
    }

    @Test
    public void payNowOpensThePaymentPageWhichMarksTheOrderPaidAndReturnsHome() throws Exception {
        // The lumpsum form of the liquid fund, from the home through the KYC check.
        BseTransactionActivity form = Robolectric.buildActivity(BseTransactionActivity.class,
                nextStarted(app.onboarding.TransactFromHomeTest.transact("jksecurities", 0), 20_000)).setup().get();
        ((EditText) form.findViewById(R.id.etAmount)).setText("7000");
        int before = orders().size();
        form.findViewById(R.id.btnPlaceOrder).performClick();
        // Both the new order row and the confirm dialog must be present before the positive button
        // is pressed.
        idleUntil(() -> orders().size() == before + 1 && dialogShowing(), 20_000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // intent found inside the lambda, which cannot assign a local.
        idleUntil(() -> (next[0] = Shadows.shadowOf(form).getNextStartedActivity()) != null, 20_000);
        Intent pay = next[0];
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        android.webkit.WebView web = payment.findViewById(R.id.webview);
        String page = Shadows.shadowOf(web).getLastLoadedUrl();
        // The WebView must load the raw_data URL unchanged.
        assertEquals(pay.getStringExtra("raw_data"), page);
        // What the page's Pay button does in a browser: post to the form's address.
        String html = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // (?s) lets . cross newlines, so the whole page is replaced by the single-quoted action
        // value: a page holding <form action='/a'> yields /a. With no match the page comes back
        // unchanged.
        String action = html.replaceAll("(?s).*action='([^']*)'.*", "$1");
        HttpURLConnection post = (HttpURLConnection) new URL("https://localhost:" + server.port() + action).openConnection();
        post.setRequestMethod("POST");
        assertEquals(200, post.getResponseCode());
        assertEquals("Paid", orders().get(before).get("paymentStatus"));

        // ShadowWebView records loadUrl but neither loads the page nor calls the client, so the
        // test calls onPageFinished itself with the dashboard URL. On that URL the payment screen
        // is expected to start the client home.
        web.loadUrl("https://localhost:" + server.port() + "/app/#/client/dashboard");
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        assertEquals("lorvabex.client.activity.ClientActivity", Shadows.shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }
}
