/*
 * Walks the onboarding host's nominee step with exchange preference "3". The test picks the
 * nominee option, adds nominees one call at a time through the helper, and presses apply. With
 * shares summing to 60, apply is refused with the nominee popup and no nominees reach the server's
 * onboarding row. A second nominee brings the total to 100, and then the row gets the flag and
 * both nominees, and the host moves on to the bank step. Going back rebuilds the nominee step, and
 * its adapter must come back holding the two saved nominees.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.iw.jksecurities.R;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core.UserSession;
import app.databinding.FragNomineeClientMfuBinding;
import lorvabex.common.onboarding.OnBoardingActivity;
import testsupport.AppTest;

/** The MFU nominee step: shares short of 100 are refused; nominees saved at the server, then the bank step, and read back on going back. */
public class NomineeFragmentTest extends AppTest {

    /**
     * The click on resetText adds the entered nominee to the form's list; each call writes the
     * same input fields, so nominees must go in one call at a time.
     */
    private static void addNominee(FragNomineeClientMfuBinding form, String name, String relationCode, String share, String dob) {
        form.nomineeNameInput.setText(name);
        // relationCode is a code, not a label: the server row stores the label, as the check below
        // expects "Spouse" for code 3.
        form.relationInput.setText(relationCode);
        form.percentageInput.setText(share);
        // The date of birth goes in as day-month-year, and the server stores it as year-month-day,
        // so 21-08-1995 becomes 1995-08-21.
        form.dobInput.setText(dob);
        form.resetText.performClick();
    }

    @Test
    public void sharesShortOf100AreRefusedThenNomineesSavedAtServerAndReadBackOnReturn() throws Exception {
        logInAtServer();
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "3").commit();
        Intent open = new Intent(context(), OnBoardingActivity.class).putExtra("stepNo", 2)
                .putExtra("result", new JSONObject().put("appid", "APP201").put("investorName", "Rahul Sharma").put("canid", "").toString());
        OnBoardingActivity host = Robolectric.buildActivity(OnBoardingActivity.class, open).setup().get();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) != null, 5_000);
        NomineeFragment nominee = (NomineeFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        assertEquals(host.getString(R.string.toolBar_title_on_boarding_nominee_details), host.binding.toolbar.tvTitle.getText().toString());
        FragNomineeClientMfuBinding form = nominee.binding;
        // Choosing radioNomineeOpt1 is the case in which the saved row carries nomOptFlag "Y".
        form.radioGroup.check(R.id.radioNomineeOpt1);

        addNominee(form, "Sunita Sharma", "3", "60", "12-04-1965");
        form.applyButton.performClick();
        // A single nominee at 60 totals 60, short of 100, so apply shows the nominee popup instead
        // of saving.
        assertEquals(host.getString(R.string.nominee_popup), Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Map<String, Object> before = server.store().find("onboarding", "uid", "201");
        // The onboarding row may not exist yet, so null passes as well as a row that has no
        // nominees.
        assertTrue(before == null || before.get("nominees") == null);

        // 60 plus 40 makes 100, the total at which apply goes through.
        addNominee(form, "Arjun Sharma", "4", "40", "21-08-1995");
        form.applyButton.performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof BankDetailFragment, 20_000);
        Map<String, Object> row = server.store().find("onboarding", "uid", "201");
        assertEquals("Y", row.get("nomOptFlag"));
        List<?> saved = (List<?>) row.get("nominees");
        assertEquals(2, saved.size());
        assertEquals("Spouse", ((Map<?, ?>) saved.get(0)).get("relation"));
        // Saved order follows the order of adding: index 1 is the second nominee, whose 21-08-1995
        // comes back as 1995-08-21.
        assertEquals("1995-08-21", ((Map<?, ?>) saved.get(1)).get("dob"));

        host.onBackPressed();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof NomineeFragment, 5_000);
        NomineeFragment reopened = (NomineeFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        // The reopened fragment's adapter fills after the step is shown, so the test waits for two
        // items instead of reading it at once.
        idleUntil(() -> reopened.nomineeAdapter.getItemCount() == 2, 20_000);
        assertEquals("Sunita Sharma", reopened.getNominees().get(0).optString("nomineeName"));
    }
}
