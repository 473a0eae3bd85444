package lorvabex.client.activity;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.iw.jksecurities.R;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core.UserSession;
import app.onboarding.BankDetailFragment;
import app.onboarding.FatcaFragment;
import backend.Json;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import testsupport.AppTest;

/** J64: an incomplete BSE profile's nominee authentication: the UCC the server created is read back and its link requested. */
public class NomineeAuthBseActivityTest extends AppTest {

    @Test
    public void incompleteProfileOpensNomineeAuthOfTheNewUccAndRequestsItsLink() throws Exception {
        logInAtServer();
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "2").commit();
        Intent bankStep = new Intent(context(), OnBoardingActivity.class).putExtra("stepNo", 3)
                .putExtra("result", new JSONObject().put("appid", "APP201").put("investorName", "Rahul Sharma").put("uccid", "").toString());
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, bankStep).setup().get();
        idleUntil(() -> onboarding.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof BankDetailFragment, 5_000);
        BankDetailFragment bank = (BankDetailFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        bank.binding.etIfscCode.setText("HDFC0000060");
        bank.binding.etAccountNo.setText("50100012345678");
        bank.binding.btnPrimary.performClick();
        idleUntil(() -> onboarding.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof FatcaFragment, 20_000);
        Map<String, Object> row = server.store().find("onboarding", "uid", "201");

        IncompleteProfileActivity incomplete = Robolectric.buildActivity(IncompleteProfileActivity.class,
                new Intent(context(), IncompleteProfileActivity.class).putExtra("result", Json.write(row))).setup().get();
        incomplete.onItemClick(1, (app.model.ProfileItem) incomplete.profileList.get(1));
        Intent next = nextStarted(incomplete, 5_000);
        assertEquals(NomineeAuthBseActivity.class.getName(), next.getComponent().getClassName());

        NomineeAuthBseActivity auth = Robolectric.buildActivity(NomineeAuthBseActivity.class, next).setup().get();
        assertEquals("Rahul Sharma(UCC:" + row.get("bseid") + ")", auth.binding.investorNameText.getText().toString());
        idleUntil(() -> auth.accountDetails != null, 20_000);
        assertEquals("ARN-104321", auth.accountDetails.optString("arnNo"));

        auth.binding.submitButton.performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20_000);
        AlertDialog sent = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(true, Shadows.shadowOf(sent).getMessage().toString().contains("Nominee Authentication"));
        assertEquals("mailed", row.get("nomineeAuthStatus"));
        assertEquals("O", row.get("nominationAuthMode"));
    }
}
