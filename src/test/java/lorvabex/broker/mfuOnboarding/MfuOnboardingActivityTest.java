/*
 * Drives the broker's MFU onboarding screens under Robolectric against the test server and checks
 * what each step writes into the server's mfuOnboardings rows. newOnboarding reaches the PAN step
 * through the pending list's add button. resumedAt instead seeds a row and opens the activity
 * directly at a chosen step, with the same extra the list hands on. application reads a row back
 * by PAN for the assertions. The full-flow case walks PAN, joint holder, nominee, bank and FATCA
 * in that order, and two cases check that refused input writes nothing; all cases share one server
 * store, so rows seeded under CAN9001 are removed before reuse.
 */
package lorvabex.broker.mfuOnboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.AccountFormBinding2;
import app.databinding.InvestmentFormBinding3;
import app.databinding.OrderOptionsBinding;
import app.databinding.BankDetailBindingBase;
import app.databinding.RegistrationFormBinding2;
import app.forms.BankDetailsFragment;
import app.forms.FactaBrokerMfuFragment;
import app.forms.JointHolderPersonalInfoFragment;
import app.forms.NomineeFormFragment;
import app.forms.PanKycStep1Fragment;
import app.forms.PendingOnboardFragment;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker starts a new MFU onboarding from the pending list; each step saves the application at the server, FATCA last (the CAN then pends). */
public class MfuOnboardingActivityTest extends AppTest {

    /**
     * Waits for the logged-in session's feature list before opening the pending list, then polls
     * for a PendingOnboardFragment whose view exists, because the add button lives in that
     * fragment's header binding. Robolectric only records started activities, so the intent the
     * list started is replayed into a new MfuOnboardingActivity. The method returns once the PAN
     * step is showing and its ARN spinner holds two entries, so a caller can select position 1.
     */
    private static MfuOnboardingActivity newOnboarding() throws Exception {
        BrokerHome.logIn();
        idleUntil(() -> !UserSession.getInstance(context()).getFeatures().isEmpty(), 20_000);
        BrokerMfuPendingOnboardListActivity list = Robolectric.buildActivity(BrokerMfuPendingOnboardListActivity.class).setup().get();
        // The one-element array lets the polling lambda hand out the fragment it finds; if several
        // fragments match, the last one in the manager's list is kept.
        PendingOnboardFragment[] tab = new PendingOnboardFragment[1];
        idleUntil(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof PendingOnboardFragment && f.getView() != null) {
                    tab[0] = (PendingOnboardFragment) f;
                }
            }
            return tab[0] != null;
        }, 20_000);
        ((app.databinding.ShimmerListBinding5) tab[0].getBinding()).header.btnAdd.performClick();
        // The 5-second wait covers only the click's startActivity, which happens without a server
        // round trip.
        MfuOnboardingActivity host = Robolectric.buildActivity(MfuOnboardingActivity.class, nextStarted(list, 5_000)).setup().get();
        idleUntil(() -> panStep(host) != null && form(host).spinnerArn.getCount() == 2, 20_000);
        return host;
    }

    /**
     * Returns null while the container holds any other step, so it also serves as a polling
     * condition.
     */
    private static PanKycStep1Fragment panStep(MfuOnboardingActivity host) {
        Fragment step = host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        return step instanceof PanKycStep1Fragment ? (PanKycStep1Fragment) step : null;
    }

    /**
     * Only meaningful while the PAN step is showing, since it reads the binding of whatever
     * panStep returns.
     */
    private static AccountFormBinding2 form(MfuOnboardingActivity host) {
        return PanKycStep1Fragment.getBinding(panStep(host));
    }

    /**
     * The cases that send nothing expect null here for their PAN.
     */
    private static Map<String, Object> application(String pan) {
        return server.store().find("mfuOnboardings", "pan", pan);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void panStepWithKycSavesTheApplicationAndOpensTheHoldersStep() throws Exception {
        MfuOnboardingActivity host = newOnboarding();
        PanKycStep1Fragment pan = panStep(host);
        AccountFormBinding2 form = form(host);
        form.etPrimaryHolderPan.setText("JKLPD9753Q");
        // A KYC status of "0" marks the finished server lookup for a registered PAN; by then the
        // holder's name has been filled from it.
        idleUntil(() -> "0".equals(pan.getKycStatus()), 20_000);
        assertEquals("Deepa Menon", form.etPrimaryHolderName.getText().toString());
        form.etPrimaryHolderDob.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so (1990, 7, 15) is 15 August: the field shows
        // 15-08-1990 and the server stores 1990-08-15.
        picker.updateDate(1990, 7, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "15-08-1990".equals(form.etPrimaryHolderDob.getText().toString()), 5_000);
        form.etPrimaryHolderEmail.setText("deepa@example.com");
        form.etPrimaryHolderMobileNo.setText("9876501234");
        // The spinner is given a size before selecting, so position 1 (the first real ARN) is
        // chosen as on a device; leaving position 0 selected is what the missing-ARN case relies
        // on.
        form.spinnerArn.measure(0, 0);
        form.spinnerArn.layout(0, 0, 600, 100);
        form.spinnerArn.setSelection(1, false);
        form.submitButton.performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof JointHolderPersonalInfoFragment, 20_000);

        // The row is read once and asserted again after later steps, so these assertions rely on
        // find returning the map the server keeps updating.
        Map<String, Object> row = application("JKLPD9753Q");
        assertEquals("101", row.get("brokerUid"));
        assertEquals("pending", row.get("status"));
        assertEquals("Deepa Menon", row.get("investorName"));
        assertEquals("1990-08-15", row.get("dob"));
        // Selecting spinner position 1 is sent as arnid "1".
        assertEquals("1", row.get("arnid"));
        assertEquals("RI", row.get("taxStatusCode"));
        // The PAN step alone creates the row with status pending and a canid, which the host keeps
        // for the later steps; step 1 is the joint holder form.
        assertEquals(row.get("canid"), host.canId);
        assertEquals(1, host.currentStep);

        JointHolderPersonalInfoFragment holders = (JointHolderPersonalInfoFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        InvestmentFormBinding3 joint = JointHolderPersonalInfoFragment.getBinding(holders);
        // The joint form's spinner adapter arrives from the server, and submitting before it is
        // set would race the form's setup.
        idleUntil(() -> joint.spinner4.getAdapter() != null, 20_000);
        joint.etNameJoint1.setText("Ravi Menon");
        joint.etPanJoint1.setText("ABCPM4321K");
        joint.etDobJoint1.setText("02-03-1988");
        joint.etMobileJoint1.setText("9876509876");
        joint.etEmailJoint1.setText("ravi@example.com");
        joint.submitButton.performClick();
        // The new joint holder's KYC is not verified at the server: nothing is saved until the broker continues past the warning.
        assertNull(row.get("JH1Name"));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the KYC warning saves the joint holder; the typed date 02-03-1988 is stored
        // as 1988-03-02.
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof NomineeFormFragment, 20_000);
        assertEquals("Ravi Menon", row.get("JH1Name"));
        assertEquals("ABCPM4321K", row.get("JH1PANNo"));
        assertEquals("1988-03-02", row.get("JH1Dob"));

        NomineeFormFragment nominees = (NomineeFormFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        OrderOptionsBinding nomination = (OrderOptionsBinding) nominees.getBinding();
        // Choosing the growth option with no nominee added is accepted and saved as nomOptFlag
        // "N"; the later-steps case shows the reinvest option refusing the same empty list.
        nomination.growthRadio.setChecked(true);
        nomination.positiveButton.performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof BankDetailsFragment, 20_000);
        assertEquals("N", row.get("nomOptFlag"));

        BankDetailsFragment bankStep = (BankDetailsFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        BankDetailBindingBase bank = BankDetailsFragment.getBinding(bankStep);
        // Waits for the bank name list to hold four entries, so row 3 picked below exists.
        idleUntil(() -> bank.acBankName.getAdapter() != null && bank.acBankName.getAdapter().getCount() == 4, 20_000);
        bank.etIfscCode.setText("HDFC0000060");
        // The IFSC lookup is awaited through isLoading becoming true; by then the branch field
        // holds the server's branch for this code.
        idleUntil(() -> bankStep.isLoading, 20_000);
        assertEquals("Fort", bank.contentBankDetail.tvBranch.getText().toString());
        bank.etAccountNumber.setText("50100012345678");
        // The autocomplete's drop-down is never opened, so its item listener is called by hand
        // with a ListView over the same adapter; setText with filtering off sets the text without
        // a filter pass.
        android.widget.ListView dropDown = new android.widget.ListView(host);
        dropDown.setAdapter(bank.acBankName.getAdapter());
        bank.acBankName.setText("HDFC Bank", false);
        bank.acBankName.getOnItemClickListener().onItemClick(dropDown, bank.acBankName, 3, 3);
        bank.etMicrCode.setText("400240015");
        bank.spAccountType.measure(0, 0);
        bank.spAccountType.layout(0, 0, 600, 100);
        // The add resets the form's spinners: as on a device, their listeners get the selected row's view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            bank.btnTertiaryAction.performClick();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // The add stores one account locally; only the primary action sends the bank list and
        // moves on to FATCA.
        assertEquals(1, bankStep.accountList.size());
        bank.btnPrimaryAction.performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof FactaBrokerMfuFragment, 20_000);
        Map<String, Object> saved = (Map<String, Object>) ((java.util.List<?>) row.get("banks")).get(0);
        assertEquals("HDFC0000060", saved.get("ifscCode"));
        assertEquals("50100012345678", saved.get("accNo"));
        // Row 3 of the bank list is saved as bank code 162; String.valueOf accepts the code as
        // either a number or a string.
        assertEquals("162", String.valueOf(saved.get("bankCode")));
        // The server's stepNo runs one ahead of the host's step index: 5 after the bank step, 6
        // after FATCA.
        assertEquals(5, row.get("stepNo"));
        FactaBrokerMfuFragment fatca = (FactaBrokerMfuFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        RegistrationFormBinding2 declaration = FactaBrokerMfuFragment.getBinding(fatca);
        // Next stays disabled until the form is ready, and the country adapter must exist before
        // records can be built.
        idleUntil(() -> declaration.btnNext.isEnabled() && declaration.acCountryOfBirth.getAdapter() != null, 20_000);
        // Two holders: the primary and the joint holder saved earlier.
        assertEquals(2, fatca.getTotalHolders());
        // Next on the empty form refuses it: each holder's FATCA record needs its address type.
        declaration.btnNext.performClick();
        assertEquals(host.getString(R.string.please_specify_address_type), String.valueOf(declaration.tilAddressType.getError()));
        // A refused Next adds no holder record.
        assertEquals(0, fatca.holderRecords.length());
        // Next adds the primary holder's record, then the joint holder's, and saves both on the CAN.
        for (String birthCity : new String[] {"Kochi", "Chennai"}) {
            declaration.acAddressType.setText("Residential", false);
            declaration.etPlaceOfBirth.setText(birthCity);
            declaration.acWealthSource.setText("Salary", false);
            // The first entry of each label list is chosen so the values are valid without
            // depending on their text.
            declaration.acIncomeSlabs.setText(MintUtils.incomeRangeLabelsShort[0], false);
            declaration.acOccupation.setText(session.SessionUtils.occupationLabels[0], false);
            declaration.btnNext.performClick();
        }
        // The host finishing is the signal that the FATCA save completed.
        idleUntil(host::isFinishing, 20_000);
        java.util.List<Map<String, Object>> records = (java.util.List<Map<String, Object>>) row.get("fatca");
        assertEquals(2, records.size());
        assertEquals("JKLPD9753Q", records.get(0).get("pan"));
        assertEquals("Kochi", records.get(0).get("birthCity"));
        // The birth country is never set here, yet IN is saved for it.
        assertEquals("IN", records.get(0).get("birthCountry"));
        assertEquals("Ravi Menon", records.get(1).get("name"));
        assertEquals("Chennai", records.get(1).get("birthCity"));
        // Saving FATCA moves the row from pending to incomplete, the status the list's incomplete
        // tab shows.
        assertEquals("incomplete", row.get("status"));
        assertEquals(6, row.get("stepNo"));
    }

    @Test
    public void missingArnAndAPanWithoutKycAreShownAndNothingIsSent() throws Exception {
        // Uses a PAN for which the server's lookup reports no KYC.
        MfuOnboardingActivity host = newOnboarding();
        PanKycStep1Fragment pan = panStep(host);
        AccountFormBinding2 form = form(host);
        form.etPrimaryHolderPan.setText("QRSPT1122Z");
        // Status "-1" comes with the not-registered error and leaves the name field editable for
        // manual entry.
        idleUntil(() -> "-1".equals(pan.getKycStatus()), 20_000);
        assertEquals("KYC is not registered for this PAN", String.valueOf(form.tilPrimaryHolderPan.getError()));
        assertTrue(form.etPrimaryHolderName.isEnabled());

        form.etPrimaryHolderName.setText("Tarun Rao");
        form.etPrimaryHolderDob.setText("01-01-1985");
        form.etPrimaryHolderEmail.setText("tarun@example.com");
        form.etPrimaryHolderMobileNo.setText("9876500000");
        // No ARN was selected, so the spinner stays at position 0 and submit is refused.
        form.submitButton.performClick();
        assertEquals(View.VISIBLE, form.tvArnError.getVisibility());
        assertEquals(host.getString(R.string.new_purchase_text_select_arn), form.tvArnError.getText().toString());
        // The same fragment instance still being shown proves no step change happened.
        assertTrue(panStep(host) == pan);
        assertNull(application("QRSPT1122Z"));
    }

    /** A saved onboarding, with its saved FATCA records if any, reopened from the pending list at its step (the list hands on the CAN details). */
    private static MfuOnboardingActivity resumedAt(int step, Object... fatca) throws Exception {
        // Builds the row the server would hold for CAN9001; stepNo is step + 1 because the server
        // runs one ahead of the host's index, as in the full flow.
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("brokerUid", "101");
        row.put("canid", "CAN9001");
        row.put("pan", "JKLPD9753Q");
        row.put("investorName", "Deepa Menon");
        row.put("status", "pending");
        row.put("stepNo", step + 1);
        // With no FATCA arguments this is an empty list, i.e. no saved holder records.
        row.put("fatca", java.util.List.of(fatca));
        // Any earlier CAN9001 row is removed first, so repeated calls within one case leave
        // exactly one row for this PAN.
        server.store().table("mfuOnboardings").removeIf(r -> "CAN9001".equals(r.get("canid")));
        server.store().table("mfuOnboardings").add(row);
        // The extra carries only the CAN and step, as the pending list hands on; the host fetches
        // the rest from the server.
        Intent open = new Intent(context(), MfuOnboardingActivity.class)
                .putExtra("result", new org.json.JSONObject().put("canid", "CAN9001").put("stepNo", step).toString());
        MfuOnboardingActivity host = Robolectric.buildActivity(MfuOnboardingActivity.class, open).setup().get();
        // Returns once the host has reached the requested step and placed a fragment in its
        // container.
        idleUntil(() -> host.currentStep == step && host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) != null, 20_000);
        return host;
    }

    /** A saved FATCA record whose birth country is not in the country list opens for editing with its other fields. */
    @Test
    public void aSavedFatcaRecordWithAnUnlistedBirthCountryOpensForEditing() throws Exception {
        BrokerHome.logIn();
        // Map.of takes at most ten pairs, so the last two keys are put afterwards; copying into a
        // LinkedHashMap also makes the record mutable.
        Map<String, Object> saved = new java.util.LinkedHashMap<>(Map.of("pan", "JKLPD9753Q", "KRAAddressType", "2", "birthCity", "Kochi",
                "birthCountry", "XX", "citizenship", "IN", "nationality", "IN", "sourceOfWealth", "01", "grossIncome", "31", "occupation", "02"));
        saved.put("pep", "NA");
        saved.put("taxResidenceFlag", "N");
        // Step 4 is the FATCA form.
        MfuOnboardingActivity host = resumedAt(4, saved);
        FactaBrokerMfuFragment fatca = (FactaBrokerMfuFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        RegistrationFormBinding2 declaration = FactaBrokerMfuFragment.getBinding(fatca);
        try {
            // Waits until the saved record is loaded as the one holder record, and the country
            // list exists, before opening it for editing.
            idleUntil(() -> fatca.holderRecords.length() == 1 && declaration.acCountryOfBirth.getAdapter() != null, 20_000);
            fatca.getPrimaryHolderEditButton().performClick();
            assertEquals("Kochi", declaration.etPlaceOfBirth.getText().toString());
            assertEquals("Salary", declaration.acWealthSource.getText().toString());
            // The saved codes for wealth source and occupation come back as their labels.
            assertEquals("Service", declaration.acOccupation.getText().toString());
        } finally {
            // A new onboarding of this PAN in another case would reuse this row and its saved record.
            server.store().table("mfuOnboardings").removeIf(r -> "CAN9001".equals(r.get("canid")));
        }
    }

    @Test
    public void laterStepsRefuseAWrongJointPanNoNomineeNoBankAndAnUnknownIfsc() throws Exception {
        // Each resumedAt below replaces the CAN9001 row, so every step starts from a row holding
        // none of the later fields.
        BrokerHome.logIn();
        MfuOnboardingActivity holders = resumedAt(1);
        InvestmentFormBinding3 joint = JointHolderPersonalInfoFragment.getBinding(
                (JointHolderPersonalInfoFragment) holders.getSupportFragmentManager().findFragmentById(R.id.fl_main_container));
        idleUntil(() -> joint.spinner4.getAdapter() != null, 20_000);
        joint.etNameJoint1.setText("Ravi Menon");
        // The fourth character is D where the valid joint PAN of the full flow has P, which the
        // form refuses before any save.
        joint.etPanJoint1.setText("ABCDM4321K");
        joint.etDobJoint1.setText("02-03-1988");
        joint.etMobileJoint1.setText("9876509876");
        joint.etEmailJoint1.setText("ravi@example.com");
        joint.submitButton.performClick();
        assertEquals(holders.getString(R.string.pan_4th_character_should_be_p), String.valueOf(joint.tilPanJoint1.getError()));
        assertNull(application("JKLPD9753Q").get("JH1Name"));

        MfuOnboardingActivity nominee = resumedAt(2);
        OrderOptionsBinding nomination = (OrderOptionsBinding) ((NomineeFormFragment) nominee.getSupportFragmentManager().findFragmentById(R.id.fl_main_container)).getBinding();
        // The reinvest option, unlike growth, needs at least one nominee.
        nomination.reinvestRadio.setChecked(true);
        nomination.positiveButton.performClick();
        assertEquals(nominee.getString(R.string.please_add_at_least_one_nominee), ShadowToast.getTextOfLatestToast());
        assertNull(application("JKLPD9753Q").get("nomOptFlag"));

        MfuOnboardingActivity banks = resumedAt(3);
        BankDetailsFragment bankStep = (BankDetailsFragment) banks.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        BankDetailBindingBase bank = BankDetailsFragment.getBinding(bankStep);
        // Saving with an empty account list is refused locally.
        bank.btnPrimaryAction.performClick();
        assertEquals(banks.getString(R.string.please_add_at_least_one_bank), ShadowToast.getTextOfLatestToast());
        // An IFSC the server does not know ends with the invalid-code toast and isLoading false,
        // and no bank is saved.
        bank.etIfscCode.setText("ABCD0123456");
        idleUntil(() -> "Invalid IFSC code".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertEquals(false, bankStep.isLoading);
        assertNull(application("JKLPD9753Q").get("banks"));
    }
}
