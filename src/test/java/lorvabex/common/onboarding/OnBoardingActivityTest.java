/*
 * Drives OnBoardingActivity under Robolectric against the test server, filling each step's form
 * through its view binding and checking both what the screen shows and what the server stores.
 * Every test reads the current step through step() and moves on by waiting until the next step's
 * fragment class appears, because saves answer asynchronously. Some tests first write an earlier
 * state into the server's onboarding table, through leftAfterPersonalStep or by patching Rahul's
 * row, and forgetRahulsOnboarding removes every uid 201 onboarding row after each test so nothing
 * carries over. The exchange preference is set before a start; with "2" the bank step makes a BSE
 * account.
 */
package lorvabex.common.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.UserSession;
import app.databinding.ContactFormBinding;
import app.databinding.FragmentPanKycBinding;
import app.onboarding.BankDetailFragment;
import app.onboarding.FatcaFragment;
import app.onboarding.PanKycFragment;
import app.onboarding.PersonalInfoFragment;
import testsupport.AppTest;

/** The onboarding steps host, its PAN and KYC step saved at the server, an incomplete profile reopening at its pending step, and a client of the BSE firm taken by taps from Start onboarding through every step to the documents. */
public class OnBoardingActivityTest extends AppTest {

    /**
     * Waits, up to 5_000 ms, until the main container holds a fragment, then returns it. Callers
     * that expect a change of step poll step(host) with instanceof, because a fragment already
     * showing returns here at once.
     */
    private static Fragment step(OnBoardingActivity host) {
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) != null, 5_000);
        return host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    @Test
    public void panStepRefusesBadPanAndMissingNameThenVerifiesPanAndSavesStepAtServer() throws Exception {
        logInAtServer();
        // The exchange preference is written before the activity is built, so the host reads it
        // when it first sets up.
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "1").commit();
        Intent start = new Intent(context(), OnBoardingActivity.class).putExtra("callFrom", "initiateOnboarding");
        OnBoardingActivity host = Robolectric.buildActivity(OnBoardingActivity.class, start).setup().get();
        PanKycFragment pan = (PanKycFragment) step(host);
        assertEquals(host.getString(R.string.toolBar_title_on_boarding_pan), host.binding.toolbar.tvTitle.getText().toString());
        FragmentPanKycBinding form = pan.binding;

        // Four letters, four digits and two letters, unlike the shape of BQRPS4321K, so the error
        // shows while typing, before Proceed.
        form.etPan.setText("ABCD1234XZ");
        assertEquals(host.getString(R.string.wrong_pan_format), form.tvPanError.getText().toString());

        // An empty name with every other field valid isolates the name check.
        proceedWithRahulsPan(form, "");
        assertEquals(host.getString(R.string.person_details_error_name), form.tvNameError.getText().toString());
        assertEquals(View.VISIBLE, form.tvNameError.getVisibility());

        form.etName.setText("Rahul Sharma");
        form.btnProceed.performClick();
        // The progress bar shows as soon as Proceed is tapped, before the server answers.
        assertEquals(View.VISIBLE, form.progressBar.getVisibility());
        // Once the bar is gone the PAN field is enabled again, and the next step follows
        // separately.
        idleUntil(() -> form.progressBar.getVisibility() == View.GONE, 20_000);
        assertTrue(form.etPan.isEnabled());
        idleUntil(() -> step(host) instanceof PersonalInfoFragment, 20_000);
        assertEquals(host.getString(R.string.toolBar_title_on_boarding_personal), host.binding.toolbar.tvTitle.getText().toString());
        Map<String, Object> row = server.store().find("onboarding", "uid", "201");
        assertEquals("Rahul Sharma", row.get("investorName"));
        assertEquals("BQRPS4321K", row.get("pan"));
        // The date typed as 17-05-1990 (day-month-year) reaches the server as an ISO timestamp at
        // midnight UTC.
        assertEquals("1990-05-17T00:00:00.000Z", row.get("dob"));
    }

    @Test
    public void incompleteProfileReopensOnboardingAtFatcaStep() throws Exception {
        logInAtServer();
        // Exchange "2" is the flow where the profile carries a bseid.
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "2").commit();
        JSONObject profile = new JSONObject().put("appid", "APP201").put("investorName", "Rahul Sharma")
                .put("bseid", "BSE77").put("uccid", "BSE77").put("fatcaReg", "N");
        Intent open = new Intent(context(), IncompleteProfileActivity.class).putExtra("result", profile.toString());
        IncompleteProfileActivity incomplete = Robolectric.buildActivity(IncompleteProfileActivity.class, open).setup().get();
        // The profile JSON yields four list items, and mNseId is taken from its bseid or uccid,
        // both BSE77 here.
        assertEquals(4, incomplete.profileList.size());
        assertEquals("BSE77", incomplete.mNseId);

        // With fatcaReg "N" the first item starts onboarding at step 4, the FATCA step.
        incomplete.onItemClick(0, (app.model.ProfileItem) incomplete.profileList.get(0));
        Intent next = nextStarted(incomplete, 5_000);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("stepNo", 0));
        OnBoardingActivity host = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        assertTrue(step(host) instanceof FatcaFragment);
        assertEquals(host.getString(R.string.toolBar_title_on_boarding_fatca), host.binding.toolbar.tvTitle.getText().toString());

        // With fatcaReg "Y" the same tap starts nothing, as the null next activity shows.
        profile.put("fatcaReg", "Y");
        IncompleteProfileActivity done = Robolectric.buildActivity(IncompleteProfileActivity.class,
                new Intent(context(), IncompleteProfileActivity.class).putExtra("result", profile.toString())).setup().get();
        done.onItemClick(0, (app.model.ProfileItem) done.profileList.get(0));
        assertEquals(null, org.robolectric.Shadows.shadowOf(done).getNextStartedActivity());
    }

    @Test
    public void fatcaStepRefusesMissingPlaceOfBirthThenIsSavedAtServer() throws Exception {
        logInAtServer();
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "2").commit();
        JSONObject profile = new JSONObject().put("appid", "APP201").put("investorName", "Rahul Sharma").put("bseid", "BSE77").put("fatcaReg", "N");
        // stepNo 4 opens FATCA directly; fromNavigationPoint "profile" is the entry under which
        // the host finishes after the save.
        Intent open = new Intent(context(), OnBoardingActivity.class).putExtra("result", profile.toString()).putExtra("stepNo", 4)
                .putExtra("bseid", "BSE77").putExtra("fromNavigationPoint", "profile");
        OnBoardingActivity host = Robolectric.buildActivity(OnBoardingActivity.class, open).setup().get();
        FatcaFragment fatca = (FatcaFragment) step(host);
        ContactFormBinding form = fatca.binding;
        // Submit stays disabled and birthCountry empty until the form's lists arrive from the
        // server; tapping earlier would test nothing.
        idleUntil(() -> form.btnSubmit.isEnabled() && !fatca.birthCountry.isEmpty(), 20_000);

        // The field is emptied so the empty place-of-birth check fires, whatever the form filled
        // in.
        form.placeOfBirthInput.setText("");
        form.btnSubmit.performClick();
        assertEquals(host.getString(R.string.error_place_of_birth), form.placeOfBirthError.getText().toString());

        form.placeOfBirthInput.setText("Navi Mumbai");
        form.btnSubmit.performClick();
        // The host finishing is the sign that the save went through.
        idleUntil(host::isFinishing, 20_000);
        Map<String, Object> row = server.store().find("onboarding", "uid", "201");
        assertEquals("Y", row.get("fatcaReg"));
        // "Navi Mumbai" is stored as "NaviMumbai", with the space removed.
        assertEquals("NaviMumbai", row.get("placeOfBirth"));
        // The country of birth is never typed; "IN" is the form's own default, which reaches the
        // server.
        assertEquals("IN", row.get("countryOfBirth"));
    }

    /** Rahul's MFU FATCA step with his joint holder, both tax resident abroad: added holder by holder, each is kept once with its one tax record. */
    @Test
    public void mfuJointHoldersAddedOneByOneAreKeptOnceEachWithTheirTaxRecord() throws Exception {
        logInAtServer();
        // Exchange "3" is the MFU flow, keyed by canid instead of appid or bseid.
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "3").commit();
        // Rahul's onboarding row, for this test only, with a joint holder.
        Map<String, Object> holders = Map.of("investorName", "Rahul Sharma", "firstHolderPAN", "BQRPS4321K", "JH1Name", "Meera Sharma", "JH1PANNo", "AXYPZ9876Q");
        // The test patches the shared onboarding row, so it copies the row first and restores it
        // in the finally block below.
        Map<String, Object> row = server.store().find("onboarding", "uid", "201");
        Map<String, Object> before = row == null ? null : new java.util.HashMap<>(row);
        if (row == null) {
            // Without an existing row a new one is inserted, and the finally block removes it
            // again.
            row = server.store().insert("onboarding", new java.util.HashMap<>(Map.of("uid", "201")));
        }
        // The joint holder's name and PAN let the FATCA step offer a second holder.
        row.putAll(holders);
        try {
            JSONObject profile = new JSONObject().put("canid", "CAN201").put("investorName", "Rahul Sharma");
            Intent open = new Intent(context(), OnBoardingActivity.class).putExtra("result", profile.toString()).putExtra("stepNo", 4)
                    .putExtra("fromNavigationPoint", "profile");
            OnBoardingActivity host = Robolectric.buildActivity(OnBoardingActivity.class, open).setup().get();
            FatcaFragment fatca = (FatcaFragment) step(host);
            ContactFormBinding form = fatca.binding;
            // pan2 holds the joint holder's PAN once the form has loaded the row; adding holders
            // before that would record only one.
            idleUntil(() -> "AXYPZ9876Q".equals(fatca.pan2) && !fatca.birthCountry.isEmpty(), 20_000);

            // One foreign tax record (country, TIN, document type) is filled once and left in
            // place for both holders.
            form.rbTaxResidenceYes.performClick();
            form.actvCountry1.setText("United States");
            form.etTin1.setText("123456789");
            form.actvDocType1.setText("Passport");
            // Each pass sets that holder's birth city and taps Add holder: first Mumbai for Rahul,
            // then Pune for his joint holder.
            for (String city : new String[] {"Mumbai", "Pune"}) {
                form.etPlaceOfBirthSpinner.setText(city);
                form.btnAddHolder.performClick();
            }
            // Two taps give two entries, neither holder repeated.
            assertEquals(2, fatca.fatcaDetails.length());
            String[][] each = {{"BQRPS4321K", "Mumbai"}, {"AXYPZ9876Q", "Pune"}};
            for (int holder = 0; holder < 2; holder++) {
                JSONObject detail = fatca.fatcaDetails.getJSONObject(holder);
                assertEquals(each[holder][0], detail.getString("pan"));
                assertEquals(each[holder][1], detail.getString("birthCity"));
                // Each holder keeps exactly one tax record; the second add does not carry the
                // first holder's record along as well.
                assertEquals(1, detail.getJSONArray("taxRecords").length());
            }
        } finally {
            // Restores the row as it was, or removes the row the test inserted.
            if (before == null) {
                server.store().table("onboarding").remove(row);
            } else {
                row.clear();
                row.putAll(before);
            }
        }
    }

    @Test
    public void bseBankStepRefusesEmptyIfscThenCreatesUccAtServerAndOpensFatca() throws Exception {
        logInAtServer();
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "2").commit();
        // An empty uccid makes the bank step create the exchange account when it saves.
        JSONObject profile = new JSONObject().put("appid", "APP201").put("investorName", "Rahul Sharma").put("uccid", "");
        Intent open = new Intent(context(), OnBoardingActivity.class).putExtra("result", profile.toString()).putExtra("stepNo", 3);
        OnBoardingActivity host = Robolectric.buildActivity(OnBoardingActivity.class, open).setup().get();
        BankDetailFragment bank = (BankDetailFragment) step(host);
        assertEquals(host.getString(R.string.toolBar_title_on_boarding_bank_details), host.binding.toolbar.tvTitle.getText().toString());

        // Tapping with the form still empty shows the empty IFSC error first.
        bank.binding.btnPrimary.performClick();
        assertEquals(host.getString(R.string.personal_details_error_empty_ifsc), bank.binding.tvIfscError.getText().toString());

        bank.binding.etIfscCode.setText("HDFC0000060");
        bank.binding.etAccountNo.setText("50100012345678");
        bank.binding.btnPrimary.performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof FatcaFragment, 20_000);
        Map<String, Object> user = server.store().find("users", "uid", "201");
        // The new exchange account is looked up by the bseid the server wrote onto the user.
        Map<String, Object> ucc = server.store().find("exchangeAccounts", "id", String.valueOf(user.get("bseid")));
        assertEquals("BSE", ucc.get("exchange"));
        assertEquals("201", ucc.get("uid"));
        // The host's step bundle carries that same id, under "iinid", on to FATCA.
        assertEquals(user.get("bseid"), host.getStepBundle().getString("iinid"));
    }

    @Test
    public void clientWhoSignedUpInTheAppGoesFromThePanStepToVideoKyc() throws Exception {
        // The client comes from the sign-up and home flow of the other tests, so the PAN step
        // starts with no saved onboarding.
        OnBoardingActivity host = Robolectric.buildActivity(OnBoardingActivity.class, lorvabex.activity.InitiateOnBoardingActivityTest.startOnboarding(
                lorvabex.activity.EmailVerificationActivityTest.signedUpClientHome("kiran@mail.example", "9988776655"))).setup().get();
        FragmentPanKycBinding form = ((PanKycFragment) step(host)).binding;
        form.etName.setText("Kiran Patel");
        form.etEmail.setText("kiran@mail.example");
        form.etMobile.setText("9988776655");
        form.etDateOfBirth.setText("02-04-1992");
        form.etPan.setText("EFGPK2468M");
        form.btnProceed.performClick();

        // The save's reply goes to video KYC, which the server starts on the application of his sign-up.
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.proceed_btn) != null, 20_000);
        // The signed-up client's uid is not known in advance, so the user is found by e-mail.
        Map<String, Object> user = server.store().find("users", "email", "kiran@mail.example");
        Map<String, Object> row = server.store().find("onboarding", "uid", String.valueOf(user.get("uid")));
        // The application id is "APP" followed by the uid: a uid of 201 gives APP201.
        assertEquals("APP" + user.get("uid"), row.get("appid"));
        assertEquals("1", row.get("videoKycRequested"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.proceed_btn).performClick();
        Intent kyc = nextStarted(host, 5_000);
        assertEquals(Intent.ACTION_VIEW, kyc.getAction());
        // The page opened is the server's KYC path for this onboarding id, with a redirect
        // parameter.
        assertTrue(kyc.getDataString(), kyc.getDataString().contains("/kyc/" + row.get("onboardingId") + "?redirect="));
    }

    /** Each test starts Rahul's onboarding afresh. */
    @org.junit.After
    public void forgetRahulsOnboarding() {
        // Removes every onboarding row with uid 201, whichever test created or changed it.
        server.store().table("onboarding").removeIf(r -> "201".equals(r.get("uid")));
    }

    /** Rahul's onboarding as he left it after the personal step (the next step, 3, his nominees), his profile not complete. */
    private static Map<String, Object> leftAfterPersonalStep() {
        // statusFlag "1" on the user marks the profile as not complete.
        server.store().find("users", "uid", "201").put("statusFlag", "1");
        // Starts from the first default row, so the saved row has every default field, and then
        // overlays Rahul's values.
        Map<String, Object> row = new java.util.LinkedHashMap<>(server.store().table("onboardingDefaults").get(0));
        row.putAll(Map.of("uid", "201", "onboardingId", "9201", "appid", "APP201", "investorName", "Rahul Sharma", "pan", "BQRPS4321K",
                "email", "rahul@mail.example", "mobileNo", "9876543210", "dob", "1990-05-17T00:00:00.000Z", "address1", "12 Marine Drive"));
        // Map.of takes at most ten pairs, so the remaining fields come in a second call; stepNo is
        // an Integer, which the later test compares with 3.
        row.putAll(Map.of("city", "Mumbai", "pincode", "400002", "stateCode", "MH", "stepNo", 3));
        server.store().insert("onboarding", row);
        return row;
    }

    @Test
    public void aSavedOnboardingReopensFromTheFactSheetsInvestAtItsNextStepAndShowsTheSavedAddress() throws Exception {
        leftAfterPersonalStep();
        // The home's fund picks, a fund's fact sheet and its Invest: the onboarding opens at the nominee step, not past it.
        lorvabex.common.velvozo.VelvoZoActivity picks = testsupport.ClientHome.openFromPortfolioTab(R.id.cl_fund_picks, lorvabex.common.velvozo.VelvoZoActivity.class);
        // Waits until the fund list has items, then lays it out so that row 0 has a view to tap.
        idleUntil(() -> picks.velvoZoAdapter.items.size() > 0, 20_000);
        layOut(picks.binding.layoutContent.rvVelvoZo);
        picks.binding.layoutContent.rvVelvoZo.findViewHolderForAdapterPosition(0).itemView.performClick();
        lorvabex.common.factsheet.FactSheetActivity factSheet = Robolectric.buildActivity(lorvabex.common.factsheet.FactSheetActivity.class, nextStarted(picks, 5_000)).setup().get();
        factSheet.binding.btnInvest.performClick();
        OnBoardingActivity host = Robolectric.buildActivity(OnBoardingActivity.class, nextStarted(factSheet, 20_000)).setup().get();
        // The saved stepNo of 3 opens the nominee step, not the PAN step.
        assertTrue(step(host) instanceof app.listeners2.NomineeFragment);

        // Back to the personal step: the address saved there, with its state.
        host.onBackPressed();
        idleUntil(() -> step(host) instanceof PersonalInfoFragment, 20_000);
        PersonalInfoFragment personal = (PersonalInfoFragment) step(host);
        assertEquals("12 Marine Drive", personal.binding.etAddress1.getText().toString());
        assertEquals("Mumbai", personal.binding.etCity.getText().toString());
        // The state list comes from the server; with its four entries in place, the saved code
        // "MH" can be selected.
        idleUntil(() -> personal.binding.spinnerState.getCount() == 4, 20_000);
        // optionCodes maps the spinner position back to a state code.
        assertEquals("MH", personal.optionCodes.get(personal.binding.spinnerState.getSelectedItemPosition()));
    }

    @Test
    public void theReopenedPanStepShowsTheClientsOwnDetailsAndItsSaveKeepsTheNextStep() throws Exception {
        Map<String, Object> row = leftAfterPersonalStep();
        // Logged in, Rahul starts the app again (its start reads the firm's details, its support e-mail among them).
        testsupport.ClientHome.logIn();
        lorvabex.client.activity.ClientActivity home = Robolectric.buildActivity(lorvabex.client.activity.ClientActivity.class,
                nextStarted(startLauncher(), 20_000)).setup().get();
        OnBoardingActivity host = Robolectric.buildActivity(OnBoardingActivity.class,
                lorvabex.activity.InitiateOnBoardingActivityTest.startOnboarding(home)).setup().get();
        FragmentPanKycBinding form = ((PanKycFragment) step(host)).binding;
        // E-mail, mobile and PAN are filled from the saved details.
        assertEquals("rahul@mail.example", form.etEmail.getText().toString());
        assertEquals("9876543210", form.etMobile.getText().toString());
        assertEquals("BQRPS4321K", form.etPan.getText().toString());

        // No date of birth is kept for the log in: the step refuses until one is picked.
        form.btnProceed.performClick();
        // With the date of birth empty, Proceed shows the invalid date error.
        assertEquals(host.getString(R.string.personal_form_error_invalid_date), form.tvDobError.getText().toString());
        form.etDateOfBirth.setText("17-05-1990");
        form.btnProceed.performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.later_btn) != null, 20_000);
        // "Later" in the video KYC dialog leaves the flow going on to the next step.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.later_btn).performClick();
        // Saved again, the PAN step leaves the next step at the nominees, where the onboarding goes on.
        idleUntil(() -> step(host) instanceof app.listeners2.NomineeFragment, 20_000);
        // The saved stepNo stays 3; the PAN save does not move it back to the start.
        assertEquals(3, row.get("stepNo"));
    }

    /** Fills the PAN step with Rahul's details under name and taps Proceed. */
    private static void proceedWithRahulsPan(FragmentPanKycBinding form, String name) {
        // name is set first; the other fields always get Rahul's values, and a PAN in the valid
        // shape.
        form.etName.setText(name);
        form.etEmail.setText("rahul@mail.example");
        form.etMobile.setText("9876543210");
        form.etDateOfBirth.setText("17-05-1990");
        form.etPan.setText("BQRPS4321K");
        form.btnProceed.performClick();
    }

    @Test
    public void clientOfTheBseFirmOnboardsFromStartOnboardingThroughEveryStepToDocuments() throws Exception {
        OnBoardingActivity host = Robolectric.buildActivity(OnBoardingActivity.class,
                lorvabex.activity.InitiateOnBoardingActivityTest.startOnboarding()).setup().get();
        FragmentPanKycBinding form = ((PanKycFragment) step(host)).binding;
        // Rahul's details, with the date 17-05-1990.
        proceedWithRahulsPan(form, "Rahul Sharma");

        // Video KYC is offered; "Later" goes on to the personal step.
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.later_btn) != null, 20_000);
        // After the save the video KYC dialog is offered, and "Later" skips it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.later_btn).performClick();
        idleUntil(() -> step(host) instanceof PersonalInfoFragment, 20_000);

        // Personal: the address with a state of the server's list; the save goes on to the nominee step.
        PersonalInfoFragment personal = (PersonalInfoFragment) step(host);
        // The state list must be loaded before a position can be picked.
        idleUntil(() -> personal.binding.spinnerState.getCount() == 4, 20_000);
        personal.binding.etAddress1.setText("12 Marine Drive");
        personal.binding.etPincode.setText("400002");
        personal.binding.etCity.setText("Mumbai");
        // Position 2 is the entry whose code is "MH", as the next wait checks.
        pick(personal.binding.spinnerState, 2);
        idleUntil(() -> "MH".equals(personal.stateCode), 5_000);
        personal.binding.btnNext.performClick();
        idleUntil(() -> step(host) instanceof app.listeners2.NomineeFragment, 20_000);
        // The onboarding row now holds the saved address, state code and city.
        Map<String, Object> row = server.store().find("onboarding", "uid", "201");
        assertEquals("MH", row.get("stateCode"));
        assertEquals("Mumbai", row.get("city"));

        // Nominee: opted out; then the bank step.
        app.listeners2.NomineeFragment nominee = (app.listeners2.NomineeFragment) step(host);
        // Waits until the dialog the nominee step shows is gone before tapping.
        idleUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 20_000);
        // The opt-out choice takes the flow straight to the bank step.
        nominee.binding.spinnerOnRights.performClick();
        idleUntil(() -> step(host) instanceof BankDetailFragment, 20_000);

        // Bank: the IFSC names the bank; the save makes the UCC at the server and goes on to FATCA.
        BankDetailFragment bank = (BankDetailFragment) step(host);
        bank.binding.etIfscCode.setText("HDFC0000060");
        // The bank name appears only after the IFSC lookup answers, and it is the value the save
        // stores as bankName1.
        idleUntil(() -> bank.binding.bankInfoLayout.tvBankName.getText().length() > 0, 20_000);
        bank.binding.etAccountNo.setText("50100012345678");
        bank.binding.btnPrimary.performClick();
        idleUntil(() -> step(host) instanceof FatcaFragment, 20_000);
        // After the bank save the session's status flag is "0".
        assertEquals("0", UserSession.getInstance(context()).getStatusFlag());
        // The account made at the server is found by the bseid the save wrote onto the onboarding
        // row.
        Map<String, Object> ucc = server.store().find("exchangeAccounts", "id", String.valueOf(row.get("bseid")));
        assertEquals("BSE", ucc.get("exchange"));
        assertEquals(bank.binding.bankInfoLayout.tvBankName.getText().toString(), row.get("bankName1"));

        // FATCA: saved at the server, then the documents step lists the saved bank.
        FatcaFragment fatca = (FatcaFragment) step(host);
        idleUntil(() -> fatca.binding.btnSubmit.isEnabled() && !fatca.birthCountry.isEmpty(), 20_000);
        fatca.binding.placeOfBirthInput.setText("Mumbai");
        fatca.binding.btnSubmit.performClick();
        // The FATCA submit starts the documents screen, and the row is marked fatcaReg "Y".
        Intent documents = nextStarted(host, 20_000);
        assertEquals("Y", row.get("fatcaReg"));
        DocSubmitActivity submit = Robolectric.buildActivity(DocSubmitActivity.class, documents).setup().get();
        // chequeList stays null until the documents screen has loaded the saved bank.
        idleUntil(() -> submit.chequeList != null, 20_000);
        // Its first cheque entry names the bank saved at the bank step.
        assertEquals(row.get("bankName1"), submit.chequeList.get(0).optString("bankName"));
    }
}
