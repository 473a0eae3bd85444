/*
 * Drives the broker's NSE onboarding under Robolectric against the test server and checks the
 * nseOnboardings rows each step writes. newOnboarding reaches the PAN step from the home's drawer
 * through the pending list's add button. The full-flow case then goes PAN, personal details,
 * nominee, bank and FATCA: saving the bank creates the IIN in exchangeAccounts, the investor's
 * mailed link activates it, and the mandate form offers her bank. Other cases check the PAN step's
 * income spinner, the FATCA payload sent for a saved onboarding reopened from the list, and that
 * refused PAN input writes nothing.
 */
package lorvabex.broker.nseOnborading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import app.broker.personalinfo.BankDetailsFragment;
import app.broker.personalinfo.FatcaDetailsFragment;
import app.broker.personalinfo.NomineeFragment;
import app.broker.personalinfo.PanKycFragment;
import app.broker.personalinfo.PersonalInfoBrokerNseFragment;
import lorvabex.client.fragments.mandate.OnboardingMandateTest;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker starts a new NSE onboarding from the pending list and takes it through every step to the server's IIN, which the investor's mailed link activates; the mandate form then offers her bank. */
public class BrokerNseOnBoardingActivityTest extends AppTest {

    /**
     * Each activity started by a click is only recorded by Robolectric, so the list and then the
     * onboarding are built from the intents nextStarted returns. Returns once the PAN step shows
     * and its ARN spinner holds two entries, so position 1 can be selected.
     */
    private static BrokerNseOnBoardingActivity newOnboarding(lorvabex.broker.activity.BrokerActivity home) throws Exception {
        BrokerHome.tapMenuRow(home, R.string.nse_pending_onboardings);
        BrokerNsePendingOnboardListActivity list = Robolectric.buildActivity(BrokerNsePendingOnboardListActivity.class, nextStarted(home, 5_000)).setup().get();
        list.binding.btnAddNew.performClick();
        BrokerNseOnBoardingActivity host = Robolectric.buildActivity(BrokerNseOnBoardingActivity.class, nextStarted(list, 5_000)).setup().get();
        idleUntil(() -> panStep(host) != null && panStep(host).binding.spArn.getCount() == 2, 20_000);
        return host;
    }

    /**
     * Returns null while another step is showing, so it can be polled.
     */
    private static PanKycFragment panStep(BrokerNseOnBoardingActivity host) {
        Object step = host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        return step instanceof PanKycFragment ? (PanKycFragment) step : null;
    }

    private static Map<String, Object> onboarding(String pan) {
        return server.store().find("nseOnboardings", "pan", pan);
    }

    /**
     * The current step's fragment, whichever type it is.
     */
    private static androidx.fragment.app.Fragment step(BrokerNseOnBoardingActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    @Test
    public void newClientOnboardsFromPanStepThroughEveryStepToTheServersIin() throws Exception {
        lorvabex.broker.activity.BrokerActivity home = BrokerHome.logIn();
        BrokerNseOnBoardingActivity host = newOnboarding(home);
        PanKycFragment pan = panStep(host);
        pan.binding.etPan.setText("JKLPD9753Q");
        // "0" marks a registered PAN whose lookup has filled the name.
        idleUntil(() -> "0".equals(pan.getKycStatus()), 20_000);
        assertEquals("Deepa Menon", pan.binding.etName.getText().toString());
        // The date is typed directly as dd-MM-yyyy; the server stores it as 1990-08-15.
        pan.binding.etDob.setText("15-08-1990");
        pan.binding.etEmail.setText("deepa@example.com");
        pan.binding.etMobile.setText("9876501234");
        pan.binding.spArn.measure(0, 0);
        pan.binding.spArn.layout(0, 0, 600, 100);
        pan.binding.spArn.setSelection(1, false);
        pan.binding.btnNext.performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof PersonalInfoBrokerNseFragment, 20_000);

        // The row is read once and asserted after later steps, so the assertions rely on find
        // returning the map the server keeps updating.
        Map<String, Object> row = onboarding("JKLPD9753Q");
        assertEquals("101", row.get("brokerUid"));
        // The IIN is not created yet; only the bank step creates it.
        assertEquals("NO", row.get("iinCreated"));
        assertEquals("1990-08-15", row.get("dob"));
        // The host keeps the server's iinid both as a field and in the bundle handed to later
        // steps.
        assertEquals(row.get("iinid"), host.iinId);
        assertEquals(row.get("iinid"), host.stepBundle.getString("iinid"));

        // Personal details: the address with the first state of the server's list (after the placeholder, refused), single holding; then the nominee step.
        PersonalInfoBrokerNseFragment personal = (PersonalInfoBrokerNseFragment) step(host);
        // Four entries: a placeholder at position 0 and the server's states after it.
        idleUntil(() -> personal.binding.spinnerState.getCount() == 4, 20_000);
        personal.binding.etAddress1.setText("12 Lake Road");
        personal.binding.etCity.setText("Pune");
        personal.binding.etPincode.setText("411001");
        personal.binding.getRoot().findViewById(R.id.btnSave).performClick();
        // Saving with the placeholder state shows the state error and stays on this step.
        assertEquals(View.VISIBLE, personal.binding.tvStateError.getVisibility());
        pick(personal.binding.spinnerState, 1);
        // Row 1 of the state list is KA; saving is retried only after the fragment has taken it.
        idleUntil(() -> "KA".equals(personal.state), 5_000);
        personal.binding.getRoot().findViewById(R.id.btnSave).performClick();
        idleUntil(() -> step(host) instanceof NomineeFragment, 20_000);
        assertEquals("Pune", row.get("city"));
        assertEquals("KA", row.get("state"));
        assertEquals("SI", row.get("holdingCode"));

        // Nominee: none added; then the bank step.
        ((NomineeFragment) step(host)).binding.btnNext.performClick();
        idleUntil(() -> step(host) instanceof BankDetailsFragment, 20_000);
        // Passing the nominee step without nominees still saves the row, at stepNo 4.
        assertEquals(4, row.get("stepNo"));

        // Bank: the IFSC names the bank; the saved bank creates the IIN at the server, then FATCA.
        BankDetailsFragment bank = (BankDetailsFragment) step(host);
        // The bank name list must be loaded before the IFSC lookup can name the bank.
        idleUntil(() -> bank.mBankNameArray.length > 0, 20_000);
        bank.binding.etIfsc.setText("HDFC0000060");
        // isIfscVerified turns true once the server has resolved this IFSC.
        idleUntil(() -> bank.isIfscVerified, 20_000);
        bank.binding.etAccountNo.setText("50100087654321");
        // Add puts the account in the list, and Next saves it, which is the call that creates the
        // IIN.
        bank.binding.btnAddBank.performClick();
        bank.binding.btnNext.performClick();
        idleUntil(() -> step(host) instanceof FatcaDetailsFragment, 20_000);
        // The exchange account is keyed by the row's iinid and carries the application's PAN.
        assertEquals("YES", row.get("iinCreated"));
        assertEquals("JKLPD9753Q", server.store().find("exchangeAccounts", "id", String.valueOf(row.get("iinid"))).get("pan"));

        // FATCA of the holder the server names: saved, and the end shows the IIN the server made.
        FatcaDetailsFragment fatca = (FatcaDetailsFragment) step(host);
        // One FATCA user, the single holder, and a country list beyond its placeholder are needed
        // before filling the form.
        idleUntil(() -> fatca.getFatcaUsers().size() == 1 && fatca.binding.spCountryOfBirth.getCount() > 1, 20_000);
        pick(fatca.binding.spCountryOfBirth, 1);
        fatca.binding.etPlaceOfBirth.setText("Kochi");
        fatca.binding.btnNext.performClick();
        // The end dialog appears only after the FATCA save returns.
        idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing(), 20_000);
        assertEquals("Y", row.get("fatcaReg"));
        assertEquals("Kochi", row.get("placeBirth"));
        android.app.AlertDialog end = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Investment account created", ((android.widget.TextView) end.findViewById(R.id.tvHeader)).getText().toString());
        end.findViewById(R.id.btDone).performClick();

        // The application's investor (a lead of the broker's) is the IIN's, and the link mailed to her activates it.
        Map<String, Object> investor = server.store().find("users", "uid", String.valueOf(row.get("uid")));
        assertEquals("deepa@example.com", investor.get("email"));
        Map<String, Object> iin = server.store().find("exchangeAccounts", "id", String.valueOf(row.get("iinid")));
        assertEquals(row.get("uid"), iin.get("uid"));
        // The mailed page is fetched, and the greedy (?s).* before action makes the regex keep the
        // page's last single-quoted action path, which is posted back to the local server.
        String page = new String(new java.net.URL(String.valueOf(iin.get("mailedLink"))).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL("https://localhost:" + server.port()
                + page.replaceAll("(?s).*action='([^']*)'.*", "$1")).openConnection();
        post.setRequestMethod("POST");
        assertEquals(200, post.getResponseCode());
        // The same exchange account map now reads activationStatus YES.
        assertEquals("YES", iin.get("activationStatus"));

        // Her profile, reopened from the pending onboardings, offers the bank of her bank step on the mandate form.
        lorvabex.client.fragments.mandate.BseMandateFormActivity form = OnboardingMandateTest.bseMandateForm(
                OnboardingMandateTest.autopay(OnboardingMandateTest.firstIncompleteProfile(home)), 1);
        assertEquals("50100087654321", form.mJsonBankList.get(0).optString("accountNo"));
    }

    @Test
    public void panStepsIncomeSpinnerOffersTheIncomeSlabs() throws Exception {
        PanKycFragment pan = panStep(newOnboarding(BrokerHome.logIn()));
        // The spinner's entries match SessionUtils.incomeSlabOptions in count and first item.
        assertEquals(session.SessionUtils.incomeSlabOptions.length, pan.binding.spIncome.getCount());
        assertEquals(session.SessionUtils.incomeSlabOptions[0], pan.binding.spIncome.getItemAtPosition(0));
    }

    @Test
    public void savedOnboardingsFatcaSendsRoyaltysCodeAndTheFirstAndThirdTaxCountriesUnderTheirOwnKeys() throws Exception {
        // A saved onboarding at stepNo 5 with no IIN yet; the mutable copy is the map inserted, so
        // the server's later writes can be read from it.
        Map<String, Object> saved = new java.util.LinkedHashMap<>(Map.of("brokerUid", "101", "investorName", "Deepa Menon",
                "pan", "JKLPD9753Q", "iinid", "509002", "appid", "APP9002", "iinCreated", "NO", "stepNo", 5, "createdAt", "2026-12-09"));
        server.store().insert("nseOnboardings", saved);
        app.broker.personalinfo.IncompleteOnboardingFragment tab = BrokerNsePendingOnboardListActivityTest.tab(BrokerHome.logIn(), "YES");
        layOut(tab.binding.rvOnBoardBseProfile);
        tab.binding.rvOnBoardBseProfile.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Reopening the row from the list lands on the FATCA step.
        BrokerNseOnBoardingActivity host = Robolectric.buildActivity(BrokerNseOnBoardingActivity.class, nextStarted(tab.requireActivity(), 20_000)).setup().get();
        idleUntil(() -> step(host) instanceof FatcaDetailsFragment
                && ((FatcaDetailsFragment) step(host)).binding.spCountryOfBirth.getCount() > 1, 20_000);
        FatcaDetailsFragment fatca = (FatcaDetailsFragment) step(host);
        pick(fatca.binding.spCountryOfBirth, 1);
        // Wealth source row 6 is sent as code "07".
        pick(fatca.binding.spWealthSource, 6);
        // Runs the selection callbacks posted to the main looper before the text is typed.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        fatca.binding.etPlaceOfBirth.setText("Kochi");
        // Tax resident elsewhere too: the first and third rows filled, the second left empty.
        fatca.binding.rbTaxResidentYes.performClick();
        fatca.binding.etCountry1.setText("India");
        fatca.binding.etTin1.setText("TIN101");
        fatca.binding.etIdType1.setText("Passport");
        fatca.binding.etCountry3.setText("India");
        fatca.binding.etTin3.setText("TIN303");
        fatca.binding.etIdType3.setText("Passport");
        fatca.binding.btnNext.performClick();
        // Waits for the save to write the other-country references into the seeded row.
        idleUntil(() -> saved.get("otherCountryReferences") != null, 20_000);
        assertEquals("07", saved.get("sourceWealth"));
        // Only the filled rows are sent, each under its own key: country1 and country3.
        assertEquals("[country1, country3]", ((Map<?, ?>) saved.get("otherCountryReferences")).keySet().toString());
        // The seeded row is removed so later cases with this PAN don't find it.
        server.store().table("nseOnboardings").remove(saved);
    }

    @Test
    public void missingArnAndBirthDateAndAPanWithoutKycAreShownAndNothingIsSent() throws Exception {
        // The birth date and ARN are both left empty.
        BrokerNseOnBoardingActivity host = newOnboarding(BrokerHome.logIn());
        PanKycFragment pan = panStep(host);
        pan.binding.etPan.setText("QRSPT1122Z");
        idleUntil(() -> "-1".equals(pan.getKycStatus()), 20_000);
        assertEquals("KYC is not registered for this PAN", String.valueOf(pan.binding.tilPan.getError()));
        assertTrue(pan.binding.etName.isEnabled());

        pan.binding.etName.setText("Tarun Rao");
        pan.binding.etEmail.setText("tarun@example.com");
        pan.binding.etMobile.setText("9876500000");
        pan.binding.btnNext.performClick();
        assertEquals(View.VISIBLE, pan.binding.tvArnError.getVisibility());
        // Both errors show from one press, so every field is checked before the step refuses.
        assertEquals(host.getString(R.string.personal_form_error_invalid_date), String.valueOf(pan.binding.tilDob.getError()));
        assertTrue(panStep(host) == pan);
        // No row exists for this PAN, so nothing reached the server.
        assertNull(onboarding("QRSPT1122Z"));
    }
}
