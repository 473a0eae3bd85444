/*
 * Covers an additional purchase into an existing MFU folio, reached through the KYC check screen.
 * One test enters from the home and checks that an empty amount is refused with a toast and an
 * amount below the scheme minimum with an alert, with no new order either way. The other test logs
 * in as a broker acting for a client, opens the KYC check with folio arguments, waits for the
 * broker's ARN list to load, and checks that the stored order carries the ARN id. The host field
 * is set by both paths before the helper methods use it.
 */
package app.purchase.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.core.UserSession;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** More money into the client Rahul's MFU folio of Axiom Bluechip: the KYC check (screen 88), the additional purchase (43). */
public class AdditionalPurchaseTest extends AppTest {
    /**
     * The folio JSON is passed as the screen's old object; the fund name and minimum in the alert
     * come from this scheme.
     */
    private static final String FOLIO = "{\"folioid\":\"9911002\",\"folioNo\":\"9911002\",\"schid\":\"5001\",\"schemeGroupId\":\"501\","
            + "\"schemeName\":\"Axiom Bluechip Equity Fund - Growth\",\"applicant_name\":\"Rahul Sharma\",\"canNumber\":\"15A2010001\",\"mfuid\":\"MFU201\"}";
    private ClientActivity host;

    /** The KYC check (88) opened on a client host with the folio, for the broker acting for his client. */
    private void openAfterKycCheck() {
        // Written with commit before the activity is built, so the exchange value is in place when
        // the host starts.
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "3").commit();
        host = Robolectric.buildActivity(ClientActivity.class).setup().get();
        // Features are waited for before opening screens, because they arrive from the server
        // after login.
        idleUntil(() -> !UserSession.getInstance(host).getFeatures().isEmpty(), 20_000);
        Bundle args = new Bundle();
        args.putString("panList", "{\"PAN1\":\"BQRPS4321K\"}");
        args.putString("mTransactionType", "NRP");
        args.putString("exchange", "3");
        args.putString("oldObject", FOLIO);
        // Screen 88 is the KYC check; tag 43 is the purchase form it leads to.
        host.openFragment(88, args);
        // With no rows kept today the check asks the server; Rahul's KYC is done, so Proceed goes on to the form.
        idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag("88") instanceof app.kyc.CommonCheckKycFragment
                && ((app.kyc.CommonCheckKycFragment) host.getSupportFragmentManager().findFragmentByTag("88")).kycListAdapter.getItemCount() == 1, 20_000);
        // Proceed is clicked only after the KYC list holds the one PAN row.
        host.findViewById(R.id.btProceed).performClick();
        idleUntil(() -> purchase() != null && purchase().getView() != null
                && purchase().getView().findViewById(R.id.tvErrorSchemeType).getVisibility() != android.view.View.VISIBLE, 20_000);
    }

    /**
     * The cast of a missing fragment yields null, which the polling conditions test for.
     */
    private AdditionalPurchaseFragment purchase() {
        return (AdditionalPurchaseFragment) host.getSupportFragmentManager().findFragmentByTag("43");
    }

    private void buy(String amount) {
        ((EditText) purchase().getView().findViewById(R.id.amount)).setText(amount);
        purchase().getView().findViewById(R.id.tvTransactNow).performClick();
    }

    /**
     * Returns an empty string when no dialog is showing, so contains() can be polled without null
     * checks.
     */
    private static String alertMessage() {
        Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = shown == null || !shown.isShowing() ? null : shown.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void anEmptyAmountAndOneUnderTheMinimumAreRefused() throws Exception {
        // From the home on the MFU firm: the bluechip fund's purchase, through the KYC check.
        host = app.onboarding.TransactFromHomeTest.transact("jkmfu", 0);
        idleUntil(() -> purchase() != null && purchase().getView() != null
                && purchase().getView().findViewById(R.id.tvErrorSchemeType).getVisibility() != android.view.View.VISIBLE, 20_000);
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();
        buy("");
        // An empty amount is refused on the spot with a toast, before any request.
        assertEquals(host.getString(R.string.error_empty_amount), ShadowToast.getTextOfLatestToast());
        buy("100");
        // An amount of 100 is below the scheme's minimum of 500, so the server's refusal appears
        // in an alert.
        idleUntil(() -> alertMessage().contains("Minimum amount for Axiom Bluechip Equity Fund - Growth is Rs. 500"), 20_000);
        assertEquals(before, orders.size());
    }

    @Test
    public void aBrokersPurchaseForHisClientCarriesHisArn() throws Exception {
        logInAtServer();
        BrokerHome.logIn();
        // The broker acts for client uid 201, so the order is placed for that client.
        UserSession.getInstance(context()).setClientObject("{\"uid\":\"201\",\"levelNo\":\"4\"}");
        openAfterKycCheck();
        // Buying before the ARN list arrives could send the order without an ARN.
        idleUntil(() -> purchase().getArnList() != null && !purchase().getArnList().isEmpty(), 20_000);
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();
        buy("5000");
        idleUntil(() -> orders.size() == before + 1, 20_000);
        // The order row must carry ARN id 1.
        assertEquals("1", orders.get(before).get("arnid"));
    }
}
