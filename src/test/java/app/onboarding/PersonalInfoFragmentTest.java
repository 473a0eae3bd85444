/*
 * Tests the onboarding host's personal step when a joint holding is chosen. The helpers open the
 * host at step 1 with a result JSON and wait for the fragment in the main container. Under
 * exchange preference "3", they select the second holding option and wait until the fragment's
 * holdingCode is JO. The first test checks that Next with empty holders shows the name error, that
 * filled holders are saved to the server's onboarding row and lead on to the nominee step, and
 * that going back and reopening from the saved row both show the same values. The second test
 * checks that a blank second holder's date of birth keeps the step from moving on.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.UserSession;
import app.databinding.AccountFormBinding3;
import backend.Json;
import lorvabex.common.onboarding.OnBoardingActivity;
import testsupport.AppTest;

/** The personal step's joint holders, refused while a holder's name is missing, saved at the server and shown again. */
public class PersonalInfoFragmentTest extends AppTest {

    /**
     * Waits until the main container holds a fragment and returns it; callers cast it to the step
     * they expect, so a different step fails with a ClassCastException.
     */
    private static Fragment step(OnBoardingActivity host) {
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) != null, 5_000);
        return host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    /**
     * Opens a new host at step 1, the personal step, with result as its JSON; reopening from the
     * saved server row reuses this.
     */
    private static OnBoardingActivity open(String result) {
        Intent open = new Intent(context(), OnBoardingActivity.class).putExtra("result", result).putExtra("stepNo", 1);
        return Robolectric.buildActivity(OnBoardingActivity.class, open).setup().get();
    }

    /** The client's onboarding at its personal step, with the joint holding chosen. */
    private static OnBoardingActivity jointHolding() throws Exception {
        logInAtServer();
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "3").commit();
        OnBoardingActivity host = open(new JSONObject().put("appid", "APP201").put("investorName", "Rahul Sharma").put("canid", "").toString());
        PersonalInfoFragment personal = (PersonalInfoFragment) step(host);
        // Position 1 of the holding spinner gives holdingCode JO; the helper waits for that code
        // before the form is used.
        personal.binding.spinnerHolding.setSelection(1);
        idleUntil(() -> "JO".equals(personal.holdingCode), 5_000);
        return host;
    }

    /** Fills both joint holders' names, PANs, dates of birth, e-mails and mobiles. */
    private static void fillHolders(AccountFormBinding3 form) {
        form.etNameJh1.setText("Priya Sharma");
        form.etPanJh1.setText("AKLPS1234M");
        // Dates go in as year-month-day and are expected back unchanged, both after going back and
        // on reopening.
        form.etDobJh1.setText("1992-03-14");
        form.etEmailJh1.setText("priya@mail.example");
        form.etMobileJh1.setText("9812345678");
        form.etNameJh2.setText("Arjun Sharma");
        form.etPanJh2.setText("BMKPS5678Q");
        form.etDobJh2.setText("1995-08-21");
        form.etEmailJh2.setText("arjun@mail.example");
        form.etMobileJh2.setText("9823456789");
    }

    @Test
    public void jointHoldersAreRefusedWithoutNameThenSavedAtServerAndShownOnReopening() throws Exception {
        OnBoardingActivity host = jointHolding();
        AccountFormBinding3 form = ((PersonalInfoFragment) step(host)).binding;

        // Next with every holder field empty must stop at the first check shown, the first joint
        // holder's name.
        form.btnNext.performClick();
        assertEquals(host.getString(R.string.person_details_error_name), form.tvErrorJh1.getText().toString());

        fillHolders(form);
        form.btnNext.performClick();
        // Reaching the nominee step shows that the save has finished, so the server row is read
        // only after it.
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof NomineeFragment, 20_000);
        Map<String, Object> row = server.store().find("onboarding", "uid", "201");
        assertEquals("JO", row.get("holdingCode"));
        // The server row keys each holder's fields as JH1 or JH2 followed by the field name.
        assertEquals("AKLPS1234M", row.get("JH1PANNo"));
        assertEquals("Arjun Sharma", row.get("JH2Name"));

        // Going back returns to the personal step in the same host, which must refill the fields
        // it had.
        host.onBackPressed();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof PersonalInfoFragment, 5_000);
        PersonalInfoFragment back = (PersonalInfoFragment) step(host);
        assertEquals("Priya Sharma", back.binding.etNameJh1.getText().toString());
        assertEquals("1995-08-21", back.binding.etDobJh2.getText().toString());

        // A fresh host opened with the saved row as its result must rebuild spinner position 1 and
        // the holder fields from that JSON alone.
        PersonalInfoFragment reopened = (PersonalInfoFragment) step(open(Json.write(row)));
        assertEquals(1, reopened.binding.spinnerHolding.getSelectedItemPosition());
        assertEquals("Priya Sharma", reopened.binding.etNameJh1.getText().toString());
        assertEquals("1992-03-14", reopened.binding.etDobJh1.getText().toString());
        assertEquals("BMKPS5678Q", reopened.binding.etPanJh2.getText().toString());
        assertEquals("9823456789", reopened.binding.etMobileJh2.getText().toString());
    }

    @Test
    public void jointHoldersAreRefusedWithoutTheSecondHoldersDateOfBirth() throws Exception {
        OnBoardingActivity host = jointHolding();
        AccountFormBinding3 form = ((PersonalInfoFragment) step(host)).binding;

        fillHolders(form);
        // Only the second holder's date is cleared, so every other check passes and the date error
        // is the one shown.
        form.etDobJh2.setText("");
        form.btnNext.performClick();
        assertEquals(host.getString(R.string.personal_form_error_invalid_date), form.tvErrorDobJh2.getText().toString());
        // Idles two seconds so that any late move to the next step would have happened; the
        // container must still hold the personal step.
        idleFor(2_000);
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof PersonalInfoFragment);
    }
}
