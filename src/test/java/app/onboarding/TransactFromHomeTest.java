package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import app.callbacks.LoginFragment;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import testsupport.AppTest;
import testsupport.ClientHome;

/**
 * The client Rahul's transactions in his held funds, each by taps from his home: the invest tab, the
 * held portfolio (screen 30), his applicant card, his holdings (18), the holding's transaction, the
 * KYC check (88) and the transaction's form; the order book then lists the order with its amount.
 * On the BSE firm (jksecurities) he holds the liquid fund, on the MFU firm (jkmfu) the bluechip fund.
 */
public class TransactFromHomeTest extends AppTest {
    private ClientActivity home;

    /** Logs Rahul in on the firm's domain and taps from his home to the form of his holding's transaction (its row in the list); his home. */
    public static ClientActivity transact(String domain, int transaction) throws Exception {
        return transact(domain, 0, transaction);
    }

    /** The same from the holding in row (of screen 18's list): the KYC check's Proceed, once it lists the holders. */
    public static ClientActivity transact(String domain, int row, int transaction) throws Exception {
        ClientActivity home = kycCheck(domain, row, transaction);
        screen(home, "88").getView().findViewById(R.id.btProceed).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Taps from Rahul's home to the KYC check (88) of the transaction of his holding in row, once it lists the
     * holders of his profile from the server; his own PAN is in the KYC registry.
     */
    static ClientActivity kycCheck(String domain, int row, int transaction) throws Exception {
        ClientActivity home = ClientHome.logInOn(domain);
        home.findViewById(R.id.invest_menu).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.cvExistingPortfolio).performClick();
        View[] card = new View[1];
        idleUntil(() -> screen(home, "30") != null && ((LoginFragment) screen(home, "30")).pagerAdapter != null
                && (card[0] = ((LoginFragment) screen(home, "30")).pagerAdapter.getItem(0).getView()) != null
                && card[0].findViewById(R.id.contentLayout).isShown(), 20_000);
        card[0].findViewById(R.id.contentLayout).performClick();
        idleUntil(() -> screen(home, "18") != null && screen(home, "18").getView() != null
                && ((ViewGroup) screen(home, "18").getView().findViewById(R.id.holdingList)).getChildCount() > row, 20_000);
        ((ViewGroup) screen(home, "18").getView().findViewById(R.id.holdingList)).getChildAt(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, transaction, transaction);
        // No rows are kept today, so the KYC check asks the server for the holders' KYC.
        idleUntil(() -> screen(home, "88") != null && screen(home, "88").getView() != null
                && ((app.kyc.CommonCheckKycFragment) screen(home, "88")).kycListAdapter.getItemCount() > 0, 20_000);
        return home;
    }

    private Fragment screen(String number) {
        return screen(home, number);
    }

    /** Screen number's view, once its spinner holds entries entries. */
    private View formWith(String number, int spinner, int entries) {
        idleUntil(() -> screen(number) != null && screen(number).getView() != null
                && ((Spinner) screen(number).getView().findViewById(spinner)).getCount() == entries, 20_000);
        return screen(number).getView();
    }

    private static Fragment screen(ClientActivity home, String number) {
        return home.getSupportFragmentManager().findFragmentByTag(number);
    }

    /** The order book (newest first), as the app opened it with toOrders, lists the order with its amount. */
    private static MyOrdersActivity listed(Intent toOrders, String amount) {
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class, toOrders).setup().get();
        RecyclerView list = orders.findViewById(R.id.rvOrders);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 20_000);
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text1)).getText().toString().endsWith("\u20B9" + amount));
        return orders;
    }

    /** The order's status screen, which the app opened with status: its button opens the order book. */
    private static Intent fromStatus(Intent status) {
        Activity screen = Robolectric.buildActivity(lorvabex.common.allorderstatus.OrderStatusActivity.class, status).setup().get();
        screen.findViewById(R.id.btnAction).performClick();
        return nextStarted(screen, 5_000);
    }

    /** The order's alert: its "My Orders" button (which) opens the order book from the screen that placed the order. */
    private static Intent fromAlert(Activity placedFrom, int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        return nextStarted(placedFrom, 5_000);
    }

    /** The KYC check's alert that no holder is kept for today, while it shows. */
    private static Dialog kycAlert(ClientActivity home) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView message = shown.findViewById(R.id.tvDialogMessage);
            if (shown.isShowing() && message != null && message.getText().toString().equals(home.getString(R.string.required_details_not_found))) {
                return shown;
            }
        }
        return null;
    }

    private static String alertMessage() {
        Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = shown == null || !shown.isShowing() ? null : shown.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Lays the spinner out as the screen shows it, so that it hands its first choice with its view to the listener. */
    private static void layOutSpinner(Spinner spinner) {
        spinner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        spinner.layout(0, 0, 480, spinner.getMeasuredHeight());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the 10th of next month in the date picker that the tap opened. */
    private static void pickDay(DatePickerDialog picker) {
        LocalDate start = LocalDate.now().plusMonths(1).withDayOfMonth(10);
        picker.onDayOfMonthSelected(start.getYear(), start.getMonthValue() - 1, 10);
        picker.notifyOnDateListener();
        picker.dismiss();
    }

    /** Types the OTP that the investor's mobile got into the order's OTP popup and submits it. */
    private void authorise(androidx.fragment.app.FragmentManager fragments) {
        idleUntil(() -> fragments.findFragmentByTag("FullScreenPopup") != null && fragments.findFragmentByTag("FullScreenPopup").getView() != null, 20_000);
        View popup = fragments.findFragmentByTag("FullScreenPopup").getView();
        ((lorvabex.utils.PinEntryView) popup.findViewById(R.id.pinEntryView)).getEditText().setText(server.store().lastOtp("9876543210"));
        popup.findViewById(R.id.btnSubmit).performClick();
    }

    /** Answers the search screen that the transfer screen opened with the row the user picked there. */
    private static void answerSearch(TransferHoldingActivity transfer, String row) {
        Shadows.shadowOf(transfer).receiveResult(nextStarted(transfer, 20_000), Activity.RESULT_OK, new Intent().putExtra("data", row));
    }

    @Test
    public void lumpsumOnBseIsCheckedListedAndItsRowOpensTheBseOrderStatus() throws Exception {
        home = transact("jksecurities", 0);
        BseTransactionActivity form = Robolectric.buildActivity(BseTransactionActivity.class, nextStarted(home, 20_000)).setup().get();
        assertEquals("Bluepeak Liquid Fund - Growth", ((TextView) form.findViewById(R.id.tvSchemeName)).getText().toString());
        EditText amount = form.findViewById(R.id.etAmount);
        form.findViewById(R.id.btnPlaceOrder).performClick();
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        amount.setText("100");
        form.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(() -> alertMessage().contains("Minimum amount"), 20_000);
        ShadowDialog.getLatestDialog().dismiss();

        amount.setText("5000");
        form.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(() -> alertMessage().contains("5000"), 20_000);
        int placed = server.store().table("orders").size();
        ShadowDialog.getLatestDialog().dismiss();
        // The same order again that day is placed only once the user confirms it.
        form.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(() -> alertMessage().contains("already placed"), 20_000);
        assertEquals(placed, server.store().table("orders").size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> server.store().table("orders").size() == placed + 1 && alertMessage().contains("5000"), 20_000);

        MyOrdersActivity orders = listed(fromAlert(form, android.content.DialogInterface.BUTTON_NEGATIVE), "5000");
        ((RecyclerView) orders.findViewById(R.id.rvOrders)).findViewHolderForAdapterPosition(0).itemView.performClick();
        BseOrderStatusActivity status = Robolectric.buildActivity(BseOrderStatusActivity.class, nextStarted(orders, 5_000)).setup().get();
        assertEquals(server.store().table("orders").get(server.store().table("orders").size() - 1).get("orderNo"),
                ((TextView) status.findViewById(R.id.tvOrderNoValue)).getText().toString());
    }

    @Test
    public void sipUnderTheSchemesMinimumIsRefusedAndOneAboveItListed() throws Exception {
        home = transact("jksecurities", 1);
        View sip = formWith("9", R.id.occupationSpinner, 2);
        assertEquals("Bluepeak Liquid Fund - Growth", ((TextView) sip.findViewById(R.id.labelText)).getText().toString());
        layOutSpinner(sip.findViewById(R.id.occupationSpinner));
        sip.findViewById(R.id.dateText).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        pickDay((DatePickerDialog) screen("9").getParentFragmentManager().findFragmentByTag("sipDate"));
        ((EditText) sip.findViewById(R.id.amountInput)).setText("100");
        sip.findViewById(R.id.buyButton).performClick();
        idleUntil(() -> alertMessage().contains("Minimum amount for Bluepeak Liquid Fund - Growth is Rs. 1000"), 20_000);
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) sip.findViewById(R.id.amountInput)).setText("2500");
        sip.findViewById(R.id.buyButton).performClick();
        Intent status = nextStarted(home, 20_000);
        assertEquals(LocalDate.now().plusMonths(1).withDayOfMonth(10).toString(),
                server.store().table("orders").get(server.store().table("orders").size() - 1).get("startDate"));
        listed(fromStatus(status), "2500");
    }

    @Test
    public void swpIsListed() throws Exception {
        home = transact("jksecurities", 2);
        View swp = formWith("11", R.id.L, 2);
        layOutSpinner(swp.findViewById(R.id.L));
        ((EditText) swp.findViewById(R.id.A)).setText("20000");
        swp.findViewById(R.id.transact_btn).performClick();
        listed(fromStatus(nextStarted(home, 20_000)), "20000");
    }

    @Test
    public void stpIsAuthorisedByOtpAndListedAndTheKycCheckShowsAgain() throws Exception {
        home = transact("jksecurities", 3);
        View stp = formWith("12", R.id.scheme, 1);
        ((Spinner) stp.findViewById(R.id.scheme)).setSelection(0);
        idleUntil(() -> ((Spinner) stp.findViewById(R.id.select_frequently)).getCount() == 2, 20_000);
        stp.findViewById(R.id.etStartDate).performClick();
        idleUntil(() -> screen("12").getChildFragmentManager().findFragmentByTag("DatePickerDialog") != null, 5_000);
        pickDay((DatePickerDialog) screen("12").getChildFragmentManager().findFragmentByTag("DatePickerDialog"));
        ((EditText) stp.findViewById(R.id.amount)).setText("7000");
        stp.findViewById(R.id.tvTransactNow).performClick();
        authorise(home.getSupportFragmentManager());
        // The authorised STP goes back to the KYC check, which reads the rows kept today: a row is kept only for a
        // holder whose KYC is pending, none for Rahul, so it says the details are not found and lists no holder.
        idleUntil(() -> screen("12") == null && screen("88") != null && screen("88").getView() != null, 20_000);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        kycAlert(home).dismiss();
        assertEquals(0, ((app.kyc.CommonCheckKycFragment) screen("88")).kycListAdapter.getItemCount());
        assertEquals("Accepted", server.store().table("orders").get(server.store().table("orders").size() - 1).get("status"));
        // Proceed still shows and, no holder's KYC pending, opens the STP form again.
        screen("88").getView().findViewById(R.id.btProceed).performClick();
        formWith("12", R.id.scheme, 1);
        // The STP's reply is a toast: no tap leads from it to the order book, which the test opens.
        listed(new Intent(context(), MyOrdersActivity.class), "7000");
    }

    @Test
    public void switchOfTheWholeHoldingIsAuthorisedByTheSentOtpNotAWrongOneAndListed() throws Exception {
        home = transact("jksecurities", 4);
        idleUntil(() -> screen("10") != null && screen("10").getView() != null, 20_000);
        screen("10").getView().findViewById(R.id.btnProceed).performClick();
        Activity profiles = Robolectric.buildActivity(BseProfileActivity.class, nextStarted(home, 20_000)).setup().get();
        RecyclerView list = profiles.findViewById(R.id.rvProfiles);
        idleUntil(() -> list.getAdapter().getItemCount() > 0, 20_000);
        layOut(list);
        list.getChildAt(0).performClick();
        TransferHoldingActivity transfer = Robolectric.buildActivity(TransferHoldingActivity.class, nextStarted(profiles, 20_000)).setup().get();
        transfer.findViewById(R.id.rowOne).performClick();
        answerSearch(transfer, "{\"fundName\":\"Bluepeak Mutual Fund\",\"fundid\":\"12\"}");
        answerSearch(transfer, "{\"name\":\"Bluepeak Liquid Fund - Growth\",\"schemeGroupId\":\"504\",\"rta\":\"CAMS\"}");
        idleUntil(() -> "5004".equals(transfer.getSchemeId()), 20_000);
        ((EditText) transfer.findViewById(R.id.inputField)).setText("7788001");
        transfer.findViewById(R.id.rowThree).performClick();
        answerSearch(transfer, "{\"name\":\"Bluepeak Midcap Opportunities Fund - Growth\",\"schemeGroupId\":\"503\",\"rta\":\"CAMS\"}");
        idleUntil(() -> "5003".equals(transfer.getTargetSchid()), 20_000);
        transfer.findViewById(R.id.labelElevn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btDone).performClick();
        // The popup takes six digits; a wrong OTP is refused and the order stays provisional.
        idleUntil(() -> transfer.getSupportFragmentManager().findFragmentByTag("FullScreenPopup") != null
                && transfer.getSupportFragmentManager().findFragmentByTag("FullScreenPopup").getView() != null, 20_000);
        View popup = transfer.getSupportFragmentManager().findFragmentByTag("FullScreenPopup").getView();
        android.widget.EditText otp = ((lorvabex.utils.PinEntryView) popup.findViewById(R.id.pinEntryView)).getEditText();
        otp.setText("12345");
        assertFalse(popup.findViewById(R.id.btnSubmit).isEnabled());
        otp.setText("000000".equals(server.store().lastOtp("9876543210")) ? "111111" : "000000");
        popup.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        java.util.Map<String, Object> order = server.store().table("orders").get(server.store().table("orders").size() - 1);
        assertEquals("N", order.get("authorised"));
        authorise(transfer.getSupportFragmentManager());
        Intent status = nextStarted(transfer, 20_000);
        assertEquals(lorvabex.common.allorderstatus.OrderStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("Accepted", order.get("status"));
        // 40 units at Rs. 4,500
        listed(fromStatus(status), "180000.00");
    }

    @Test
    public void kycCheckShowsTheKycButtonOnAPendingHoldersRowOnlyAndItsProceedOpensNoForm() throws Exception {
        // Rahul's profiles held jointly, for this test only, with a holder whose PAN is not in the KYC registry.
        java.util.List<java.util.Map<String, Object>> held = new java.util.ArrayList<>();
        for (java.util.Map<String, Object> profile : server.store().table("profiles")) {
            if ("201".equals(profile.get("uid"))) {
                profile.put("JH1PANNo", "AXYPZ9876Q");
                held.add(profile);
            }
        }
        try {
            home = kycCheck("jksecurities", 0, 0);
            RecyclerView list = screen("88").getView().findViewById(R.id.rv_kyc);
            layOut(list);
            View rahul = list.findViewHolderForAdapterPosition(0).itemView;
            View joint = list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("Rahul Sharma", ((TextView) rahul.findViewById(R.id.tvHolderName)).getText().toString());
            assertEquals("Yes", ((TextView) rahul.findViewById(R.id.tvKycStatus)).getText().toString());
            assertEquals(View.GONE, rahul.findViewById(R.id.tvDoKyc).getVisibility());
            assertEquals("No", ((TextView) joint.findViewById(R.id.tvKycStatus)).getText().toString());
            assertEquals(View.VISIBLE, joint.findViewById(R.id.tvDoKyc).getVisibility());
            // With a holder's KYC pending, Proceed opens screen 35, which is none: no form opens.
            screen("88").getView().findViewById(R.id.btProceed).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, Shadows.shadowOf(home).getNextStartedActivity());
            assertTrue(screen("88").isVisible());
        } finally {
            held.forEach(profile -> profile.remove("JH1PANNo"));
        }
    }

    @Test
    public void redeemOpensOnTheTappedHoldingRefusesMoreThanItAndKeepsItAfterAnOrder() throws Exception {
        // Rahul's second BSE folio, worth Rs. 25,100, is listed after the liquid fund's on screen 18.
        server.store().insert("folios", new java.util.LinkedHashMap<>(java.util.Map.of("uid", "201", "exchange", "2", "schid", "5003",
                "schemeGroupId", "503", "folioid", "7788002", "folioNo", "7788002", "schemeName", "Bluepeak Midcap Opportunities Fund - Growth",
                "units", "251.000", "nav", "100.00", "purchaseValue", "20000")));
        home = transact("jksecurities", 1, 5);
        idleUntil(() -> screen("13") != null && screen("13").getView() != null
                && ((Spinner) screen("13").getView().findViewById(R.id.spHolding)).getCount() > 0, 20_000);
        Spinner holding = screen("13").getView().findViewById(R.id.spHolding);
        // The BSE folios only, the tapped one chosen.
        assertEquals(2, holding.getCount());
        assertTrue(holding.getSelectedItem().toString().contains("(7788002)"));
        int before = server.store().table("orders").size();
        ((EditText) screen("13").getView().findViewById(R.id.etAmount)).setText("25100.01");
        screen("13").getView().findViewById(R.id.btnRedeem).performClick();
        idleUntil(() -> alertMessage().contains("more than the holding value of Rs. 25100.00"), 20_000);
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(before, server.store().table("orders").size());

        ((EditText) screen("13").getView().findViewById(R.id.etAmount)).setText("3000");
        android.widget.SpinnerAdapter listed = holding.getAdapter();
        screen("13").getView().findViewById(R.id.btnRedeem).performClick();
        idleUntil(() -> alertMessage().contains("3000") && holding.getAdapter() != listed, 20_000);
        assertEquals("5003", server.store().table("orders").get(before).get("schid"));
        assertTrue(holding.getSelectedItem().toString().contains("(7788002)"));
        listed(fromAlert(home, android.content.DialogInterface.BUTTON_POSITIVE), "3000");
    }

    @Test
    public void additionalPurchaseOnMfuGoesToPaymentAndIsListed() throws Exception {
        home = transact("jkmfu", 0);
        idleUntil(() -> screen("43") != null && screen("43").getView() != null
                && screen("43").getView().findViewById(R.id.tvErrorSchemeType).getVisibility() != View.VISIBLE, 20_000);
        ((EditText) screen("43").getView().findViewById(R.id.amount)).setText("6000");
        screen("43").getView().findViewById(R.id.tvTransactNow).performClick();
        assertEquals(lorvabex.activity.PaymentActivity.class.getName(), nextStarted(home, 20_000).getComponent().getClassName());
        // The order book is reached past the payment page's status screen; the test, which does not pay, opens it.
        listed(new Intent(context(), MyOrdersActivity.class), "6000");
    }
}
