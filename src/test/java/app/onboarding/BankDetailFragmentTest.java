/*
 * Drives the onboarding host at its bank step against the test server, with exchange preference
 * "1". The test enters an IFSC and an account number and submits. The user's row must then hold an
 * iinid that keys an exchangeAccounts row for NSE and the same uid, and a confirmation dialog must
 * quote that id. Tapping the dialog's button must start the NSE profile screen. Reopening
 * onboarding from the server's saved onboarding row must refill both bank fields.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.iw.jksecurities.R;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.core.UserSession;
import backend.Json;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import testsupport.AppTest;

/** The NSE bank step creates the investor's IIN at the server, confirms it, opens the NSE profile, and shows the saved bank when reopened. */
public class BankDetailFragmentTest extends AppTest {

    @Test
    public void nseBankStepCreatesIinAtServerAndOpensNseProfile() throws Exception {
        logInAtServer();
        // Committed synchronously before the host is built, so the preference is already in place
        // when the onboarding screens start.
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "1").commit();
        // stepNo 3 opens the bank step, and the result JSON carries an empty iinid, so the test
        // starts with no account id.
        Intent open = new Intent(context(), OnBoardingActivity.class).putExtra("stepNo", 3)
                .putExtra("result", new JSONObject().put("appid", "APP201").put("investorName", "Rahul Sharma").put("iinid", "").toString());
        OnBoardingActivity host = Robolectric.buildActivity(OnBoardingActivity.class, open).setup().get();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) != null, 5_000);
        BankDetailFragment bank = (BankDetailFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);

        bank.binding.etIfscCode.setText("HDFC0000060");
        bank.binding.etAccountNo.setText("50100087654321");
        bank.binding.btnPrimary.performClick();
        // Waits up to 20 seconds for the dialog and its button2, which show the round trip has
        // finished; the server tables are read only after this.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button2) != null, 20_000);
        Map<String, Object> user = server.store().find("users", "uid", "201");
        // The user row's iinid is the key into exchangeAccounts, so this lookup also checks that
        // the two rows agree.
        Map<String, Object> iin = server.store().find("exchangeAccounts", "id", String.valueOf(user.get("iinid")));
        assertEquals("NSE", iin.get("exchange"));
        assertEquals("201", iin.get("uid"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Your NSE account " + user.get("iinid") + " is ready", ((TextView) confirm.findViewById(R.id.textView23)).getText().toString());
        // The host's shared JSON must also hold the new id under nseid.
        assertEquals(user.get("iinid"), host.mJSONObject.optString("nseid"));

        confirm.findViewById(R.id.button2).performClick();
        assertEquals(NseProfileActivity.class.getName(), nextStarted(host, 5_000).getComponent().getClassName());

        // The host is reopened from the stored onboarding row, written out with Json.write,
        // instead of the first extras, so the refilled fields can only come from what the server
        // saved.
        Intent reopen = new Intent(context(), OnBoardingActivity.class).putExtra("stepNo", 3)
                .putExtra("result", Json.write(server.store().find("onboarding", "uid", "201")));
        OnBoardingActivity again = Robolectric.buildActivity(OnBoardingActivity.class, reopen).setup().get();
        idleUntil(() -> again.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof BankDetailFragment, 5_000);
        BankDetailFragment reopened = (BankDetailFragment) again.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        assertEquals("HDFC0000060", reopened.binding.etIfscCode.getText().toString());
        assertEquals("50100087654321", reopened.binding.etAccountNo.getText().toString());
    }
}
