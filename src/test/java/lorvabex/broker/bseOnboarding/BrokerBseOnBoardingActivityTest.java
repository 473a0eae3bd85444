/*
 * Drives the BSE onboarding host through its step fragments against the test server. The broker
 * logs in, the session's feature list is awaited, and the host starts either as a new onboarding
 * or with a saved "result" JSON whose stepNo picks the step to reopen. Each step is read from
 * fl_main_container, filled through its view binding and submitted; the test then waits for the
 * next fragment type and reads the server's bseOnboardings row. That row map is fetched once and
 * read again after later steps, so the store updates it in place. Other tests submit steps with
 * fields empty or nominee shares past 100 and check that nothing is saved.
 */
package lorvabex.broker.bseOnboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.listeners2.BankFragment;
import app.listeners2.BrokerFatcaFragment;
import app.listeners2.NomineeFragment;
import app.listeners2.PersonalInfoFragment;
import app.core.UserSession;
import app.listeners2.PanKycFragment;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker onboards a new client on BSE, PAN step to FATCA, each step saved at the server, which makes the UCC at the bank step. */
public class BrokerBseOnBoardingActivityTest extends AppTest {

    private static BrokerBseOnBoardingActivity newOnboarding() throws Exception {
        BrokerHome.logIn();
        // The features list fills after log in; the host is started only once it is non-empty.
        idleUntil(() -> !UserSession.getInstance(context()).getFeatures().isEmpty(), 20_000);
        // As the pending profiles' add button (ClickRouter 2) starts it.
        Intent add = new Intent(context(), BrokerBseOnBoardingActivity.class).putExtra("type", "new");
        BrokerBseOnBoardingActivity host = Robolectric.buildActivity(BrokerBseOnBoardingActivity.class, add).setup().get();
        // Two entries in the ARN spinner mark the broker's list as arrived, so index 1 picked
        // later exists.
        idleUntil(() -> panStep(host) != null && panStep(host).binding.spArn.getCount() == 2, 20_000);
        return host;
    }

    private static PanKycFragment panStep(BrokerBseOnBoardingActivity host) {
        Fragment step = host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        // Null while the container holds another step or nothing yet, so the wait above can poll
        // it.
        return step instanceof PanKycFragment ? (PanKycFragment) step : null;
    }

    private static Map<String, Object> application(String pan) {
        return server.store().find("bseOnboardings", "pan", pan);
    }

    private static Fragment step(BrokerBseOnBoardingActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    @Test
    public void newClientOnboardsFromPanStepThroughEveryStepToTheServersUcc() throws Exception {
        BrokerBseOnBoardingActivity host = newOnboarding();
        PanKycFragment pan = panStep(host);
        pan.binding.etPan.setText("JKLPD9753Q");
        // A KYC status of "0" marks the PAN lookup as answered; the name field is filled from it.
        idleUntil(() -> "0".equals(pan.getKycStatus()), 20_000);
        assertEquals("Deepa Menon", pan.binding.etName.getText().toString());
        // Typed day first; the server row keeps it as 1990-08-15.
        pan.binding.etDob.setText("15-08-1990");
        pan.binding.etEmail.setText("deepa@example.com");
        pan.binding.etMobile.setText("9876501234");
        pick(pan.binding.spArn, 1);
        pan.binding.btnNext.performClick();
        idleUntil(() -> step(host) instanceof PersonalInfoFragment, 20_000);

        Map<String, Object> row = application("JKLPD9753Q");
        assertEquals("101", row.get("brokerUid"));
        assertEquals("incomplete", row.get("status"));
        assertEquals("Deepa Menon", row.get("investorName"));
        assertEquals("1990-08-15", row.get("dob"));
        assertEquals("1", row.get("arnid"));
        // The host's step bundle carries the server's uccid under the key "iinid" for the later
        // steps.
        assertEquals(row.get("uccid"), host.getStepBundle().getString("iinid"));

        // Personal details: the states come from the server; the saved step offers video KYC, "later" goes on.
        PersonalInfoFragment personal = (PersonalInfoFragment) step(host);
        // Three entries in the state spinner mark the server's list as arrived; index 1 is then
        // saved as state code "MH".
        idleUntil(() -> personal.binding.spinnerState.getCount() == 3, 20_000);
        pick(personal.binding.spinnerHolding, 0);
        pick(personal.binding.spinnerState, 1);
        personal.binding.etAddress1.setText("12 Lake Road");
        personal.binding.etCity.setText("Pune");
        personal.binding.etPincode.setText("411001");
        personal.binding.btnNext.performClick();
        // Saving the personal step shows the host's dialog; its later button goes on without video
        // KYC.
        idleUntil(() -> host.getDialog() != null && host.getDialog().isShowing(), 20_000);
        assertEquals("MH", row.get("stateCode"));
        assertEquals("Pune", row.get("city"));
        // Holding index 0 is saved as "SI".
        assertEquals("SI", row.get("holdingCode"));
        host.getDialog().findViewById(R.id.later_btn).performClick();
        idleUntil(() -> step(host) instanceof NomineeFragment, 20_000);

        // Nominee: the broker opts out; then the bank step.
        NomineeFragment nominee = (NomineeFragment) step(host);
        // The nominee step opens with a dialog; the taps wait for it to close.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 20_000);
        // With the toggle left off, this tap sends the opt-out, saved as "N".
        nominee.binding.spinnerOnRights.performClick();
        idleUntil(() -> step(host) instanceof BankFragment, 20_000);
        assertEquals("N", row.get("nominationOpt"));

        // Bank: the IFSC names the bank; the saved bank creates the UCC at the server, then FATCA.
        BankFragment bank = (BankFragment) step(host);
        bank.binding.thirdInput.setText("HDFC0000060");
        // The bank name field filling shows that the IFSC lookup has answered.
        idleUntil(() -> bank.binding.secondInput.getText().length() > 0, 20_000);
        bank.binding.firstInput.setText("50100087654321");
        // The header tap takes in the typed account; with none added, submit shows the "add at
        // least one Bank" toast seen in the empty-field test.
        bank.binding.tvHeader.performClick();
        bank.binding.btnSubmit.performClick();
        idleUntil(() -> step(host) instanceof BrokerFatcaFragment, 20_000);
        assertEquals("pending", row.get("status"));
        // The row's bseid is the id of the exchange account the server made at this step.
        Map<String, Object> ucc = server.store().find("exchangeAccounts", "id", String.valueOf(row.get("bseid")));
        assertEquals("BSE", ucc.get("exchange"));
        assertEquals("JKLPD9753Q", ucc.get("pan"));
        assertEquals(row.get("bseid"), host.getStepBundle().getString("bseid"));

        // FATCA of the UCC's holder: place and country of birth, saved at the server.
        BrokerFatcaFragment fatca = (BrokerFatcaFragment) step(host);
        // Waits for both the holder's name and the country list, since the spinner is filled from
        // the server.
        idleUntil(() -> "Deepa Menon".equals(fatca.selfName) && fatca.binding.countrySpinner.getCount() > 1, 20_000);
        // Index 2 of the country list is read back as "US".
        pick(fatca.binding.countrySpinner, 2);
        idleUntil(() -> "US".equals(fatca.getCountryOfBirth()), 5_000);
        fatca.binding.placeOfBirth.setText("Kochi");
        fatca.binding.primaryButton.performClick();
        // fatcaReg turning "Y" marks the FATCA step as saved.
        idleUntil(() -> "Y".equals(row.get("fatcaReg")), 20_000);
        assertEquals("Kochi", row.get("placeOfBirth"));
        assertEquals("US", row.get("countryOfBirth"));
        assertEquals("JKLPD9753Q", row.get("pan"));
        // The step's third button goes back to the bank step.
        fatca.binding.tertiaryButton.performClick();
        idleUntil(() -> step(host) instanceof BankFragment, 20_000);
    }

    @Test
    public void missingArnIsShownAndNothingIsSent() throws Exception {
        BrokerBseOnBoardingActivity host = newOnboarding();
        PanKycFragment pan = panStep(host);
        pan.binding.etPan.setText("CDNPN5678L");
        idleUntil(() -> "0".equals(pan.getKycStatus()), 20_000);
        pan.binding.etDob.setText("15-08-1990");
        pan.binding.etEmail.setText("priya@example.com");
        pan.binding.etMobile.setText("9876501234");
        pan.binding.btnNext.performClick();
        assertEquals(View.VISIBLE, pan.binding.tvArnError.getVisibility());
        assertEquals(host.getString(R.string.new_purchase_text_select_arn), pan.binding.tvArnError.getText().toString());
        // The same fragment instance means the host never moved on.
        assertTrue(panStep(host) == pan);
        // No row exists for this PAN, so nothing reached the server.
        assertNull(application("CDNPN5678L"));
    }

    /** Reopens the broker's incomplete application UCC7102 (Lata Rao) at stepNo, as the host reads a saved step. */
    private static BrokerBseOnBoardingActivity reopenAt(int stepNo) throws Exception {
        BrokerHome.logIn();
        idleUntil(() -> !UserSession.getInstance(context()).getFeatures().isEmpty(), 20_000);
        // stepNo picks the step to reopen and uccid ties it to the seeded application.
        Intent open = new Intent(context(), BrokerBseOnBoardingActivity.class).putExtra("result",
                new org.json.JSONObject().put("stepNo", stepNo).put("uccid", "UCC7102").put("investorName", "Lata Rao").put("taxStatusCode", "01").toString());
        BrokerBseOnBoardingActivity host = Robolectric.buildActivity(BrokerBseOnBoardingActivity.class, open).setup().get();
        // Waits for the step fragment to resume, so its views exist.
        idleUntil(() -> step(host) != null && step(host).isResumed(), 20_000);
        return host;
    }

    @Test
    public void emptyFieldsAreRefusedAtEachStepAndNothingIsSaved() throws Exception {
        // Fetched once; each part checks that the field its step would save is still null.
        Map<String, Object> row = server.store().find("bseOnboardings", "uccid", "UCC7102");

        // stepNo 1 reopens at personal details; 2, 3 and 5 reopen the nominee, bank and FATCA
        // steps, as the casts below show.
        PersonalInfoFragment personal = (PersonalInfoFragment) step(reopenAt(1));
        personal.binding.etCity.setText("Pune");
        personal.binding.etPincode.setText("411001");
        personal.binding.btnNext.performClick();
        assertEquals(View.VISIBLE, personal.binding.tvAddress1Error.getVisibility());
        assertEquals(personal.getString(R.string.personal_details_error_empty_address), personal.binding.tvAddress1Error.getText().toString());
        assertNull(row.get("address1"));

        // Nominees opted in with none whose shares make 100.
        NomineeFragment nominee = (NomineeFragment) step(reopenAt(2));
        // Opting in with no nominee added leaves the shares short of 100, which the nominee popup
        // refuses.
        nominee.binding.switchToggle.setChecked(true);
        nominee.binding.spinnerOnRights.performClick();
        assertEquals(nominee.getString(R.string.nominee_popup), Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(row.get("nominationOpt"));

        BankFragment bank = (BankFragment) step(reopenAt(3));
        // With the IFSC empty, the header tap shows the IFSC error in the second label and adds no
        // bank.
        bank.binding.tvHeader.performClick();
        assertEquals(bank.getString(R.string.personal_details_error_empty_ifsc), bank.binding.secondLabel.getText().toString());
        bank.binding.btnSubmit.performClick();
        assertEquals("Please add at least one Bank", ShadowToast.getTextOfLatestToast());
        assertNull(row.get("bseid"));

        BrokerFatcaFragment fatca = (BrokerFatcaFragment) step(reopenAt(5));
        // Place of birth left empty.
        fatca.binding.primaryButton.performClick();
        assertEquals(View.VISIBLE, fatca.binding.placeError.getVisibility());
        assertEquals(fatca.getString(R.string.error_place_of_birth), fatca.binding.placeError.getText().toString());
        assertNull(row.get("fatcaReg"));
    }

    /** Taps the nominee row's view with the given id (its add row, edit or delete). */
    private static void tapRow(NomineeFragment nominee, int position, int id) {
        // The list is laid out first, so findViewHolderForAdapterPosition returns a holder for the
        // position.
        layOut(nominee.binding.recyclerViewNominees);
        nominee.binding.recyclerViewNominees.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** Adds the nominee at the empty row position: the form filled as the broker does, relation Spouse, a passport as proof. */
    private static void addNominee(NomineeFragment nominee, int position, String name, String share) {
        tapRow(nominee, position, R.id.llAddNominee);
        // The pop-up form's binding is read from the fragment after the add tap has opened it.
        app.databinding.PopUpFormBinding form = nominee.getPopUpBinding();
        form.etNomineeName.setText(name);
        pick(form.acNomineeRelation, 2);
        form.etNomineePercent.setText(share);
        form.etNomineeEmail.setText("nominee@example.com");
        form.etNomineeMobile.setText("9876501234");
        form.etNomineeAddressLine1.setText("12 Lake Road");
        form.etNomineeCity.setText("Pune");
        form.etNomineePincode.setText("411001");
        form.acNomineeCountry.setText("India");
        // Proof index 3 is the one whose number goes in the passport field below.
        pick(form.acIdProof, 3);
        form.etNomineePassportProof.setText("K1234567");
        form.btnSave.performClick();
    }

    @Test
    public void anEditedShareThatTakesTheNomineesPast100IsRefused() throws Exception {
        NomineeFragment nominee = (NomineeFragment) step(reopenAt(2));
        nominee.binding.switchToggle.setChecked(true);
        // The second radio child picks two nominees, so rows 0 and 1 each offer an add row.
        nominee.binding.rgNoOfNominee.getChildAt(1).performClick();
        addNominee(nominee, 0, "Ravi Rao", "60");
        addNominee(nominee, 1, "Asha Rao", "40");
        // 60 plus 40 makes exactly 100, which is taken.
        assertEquals("40", nominee.getMNomineeADapter().getNominees().get(1).optString("percent"));

        tapRow(nominee, 1, R.id.ivEdit);
        // 60 plus 80 is 140, past 100, so the save is refused and the kept share stays 40.
        nominee.getPopUpBinding().etNomineePercent.setText("80");
        nominee.getPopUpBinding().btnSave.performClick();
        assertEquals(nominee.getString(R.string.nominee_popup), Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("40", nominee.getMNomineeADapter().getNominees().get(1).optString("percent"));
    }
}
