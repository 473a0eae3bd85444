/*
 * Drives the mandate screens under Robolectric against the in-process test server. Each test opens
 * the mandate list with a profile JSON and follows its add button to the NSE, BSE or MFU form. It
 * submits an amount, then checks the row the server appended to its "mandates" table and the
 * status a reopened list shows. The helpers run in that order: tradesOn sets the session's firm,
 * mandateList starts the list and waits for it, submit checks the empty-amount refusal before the
 * real request, and status and uploadSignedBseForm read and act on a listed row.
 * OnboardingMandateTest also uses the mandates table through mandates().
 */
package lorvabex.client.fragments.mandate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import lorvabex.activity.LoginActivityTest;
import lorvabex.activity.WebActivity;
import lorvabex.client.bank.BankTest;
import testsupport.AppTest;

/** The client Rahul (uid 201) creates mandates on NSE, BSE and MFU from the mandate list, which lists those of NSE and BSE. */
public class MandateTest extends AppTest {
    /**
     * Profile JSON handed to the list as its "result" extra; the NSE tests expect its iinNo back
     * in the stored mandate's "iin".
     */
    static final String NSE_PROFILE = "{\"iinNo\":\"5011223344\",\"name\":\"Rahul Sharma\",\"pan\":\"BQRPS4321K\",\"nseid\":\"N201\",\"appid\":\"APP201\"}";
    /**
     * BSE profile JSON; its ucc is what the stored BSE mandate is expected to carry as
     * "uccNumber".
     */
    static final String BSE_PROFILE = "{\"bseid\":\"B201\",\"ucc\":\"JK201\",\"name\":\"Rahul Sharma\",\"appid\":\"APP201\"}";

    @Before
    public void logIn() throws Exception {
        // Authenticates at the test server before any screen is built, since the screens here load
        // their data from it.
        logInAtServer();
        mandates().clear(); // the server lives for the class: each test starts with no mandates
    }

    /**
     * The tests rely on this being the server's live table: size checks in idleUntil see rows as
     * the server adds them, and clear() resets what the server serves.
     */
    static List<Map<String, Object>> mandates() {
        return server.store().table("mandates");
    }

    /** The BSE mandate form, opened from the investor's empty mandate list, once its banks have loaded. */
    private static BseMandateFormActivity newBseMandateForm() throws Exception {
        tradesOn("jksecurities");
        MandateListActivity list = mandateList(BSE_PROFILE, 0);
        // The list's button is its add; the form is built from the very intent the list started,
        // so it receives the list's extras.
        list.binding.button.performClick();
        BseMandateFormActivity form = Robolectric.buildActivity(BseMandateFormActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // The bank dropdown gets an adapter only once the investor's banks have arrived, so
        // waiting here keeps submit from running before any bank is offered.
        idleUntil(() -> form.binding.actvBank.getAdapter() != null, 20_000);
        return form;
    }

    /** The firm the client's session is of, as the domain screen stores it with its exchange (demo NSE, jksecurities BSE, jkmfu MFU). */
    static void tradesOn(String firm) throws Exception {
        // Only the firm that the domain screen stores in the session matters here; the intent that
        // nextStarted returns is not used.
        nextStarted(LoginActivityTest.domainScreen(firm), 20_000);
    }

    static MandateListActivity mandateList(String profile, int rows) {
        // The profile travels as "result", the same extra the lead test hands straight to the NSE
        // form.
        Intent start = new Intent(context(), MandateListActivity.class).putExtra("result", profile).putExtra("fromNavigationPoint", "profile");
        MandateListActivity list = Robolectric.buildActivity(MandateListActivity.class, start).setup().get();
        RecyclerView view = list.binding.recyclerView;
        // An empty list needs only a zero count. Otherwise the last row must also be bound: for
        // rows = 1 the wait also needs the holder at position 0, so status() can read it.
        idleUntil(() -> view.getAdapter().getItemCount() == rows && (rows == 0 || view.findViewHolderForAdapterPosition(rows - 1) != null), 20_000);
        return list;
    }

    static String status(MandateListActivity list, int position) {
        RecyclerView view = list.binding.recyclerView;
        // Throws NullPointerException if the row isn't bound, which is why callers take the list
        // from mandateList.
        return ((TextView) view.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvMandateStatus)).getText().toString();
    }

    /** Fills the amount and submits; an empty amount is refused without a request. */
    static Map<String, Object> submit(Activity form, EditText amountField, android.view.View submitButton, String amount) {
        // Row count before the clicks; the row at this index afterwards is taken as the new
        // mandate.
        int before = mandates().size();
        submitButton.performClick();
        // First click with the field still empty must raise the empty-amount toast and add no row.
        assertEquals(form.getString(R.string.error_empty_amount), ShadowToast.getTextOfLatestToast());
        assertEquals(before, mandates().size());
        amountField.setText(amount);
        submitButton.performClick();
        // The second click, with the amount filled in, must add exactly one row.
        idleUntil(() -> mandates().size() == before + 1, 20_000);
        return mandates().get(before);
    }

    /** The first row's upload: a picture of the signed BSE form picked from the gallery and sent; the screen closes on the server's reply. */
    static void uploadSignedBseForm(MandateListActivity list) throws Exception {
        // The upload control sits on the first row; clicking it starts the upload screen, whose
        // intent nextStarted returns.
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUploadForm).performClick();
        BseUploadMandateActivity upload = Robolectric.buildActivity(BseUploadMandateActivity.class, nextStarted(list, 5_000)).setup().get();
        BankTest.pickFromGallery(upload);
        // Upload is pressed only once the picked picture shows in the preview.
        idleUntil(() -> upload.binding.imageView.getVisibility() == android.view.View.VISIBLE, 5_000);
        upload.binding.btnUpSign.performClick();
        // The screen finishes on the server's reply, so finishing marks the upload as sent.
        idleUntil(upload::isFinishing, 20_000);
    }

    @Test
    public void nseMandateIsRefusedWithoutAmountThenListedWithItsStatus() throws Exception {
        tradesOn("demo");
        MandateListActivity list = mandateList(NSE_PROFILE, 0);
        list.binding.button.performClick();
        // Taken directly from the shadow: the list must have started the NSE form synchronously on
        // the click.
        Intent toForm = Shadows.shadowOf(list).getNextStartedActivity();
        NseMandateFormActivity form = Robolectric.buildActivity(NseMandateFormActivity.class, toForm).setup().get();
        idleUntil(() -> form.binding.bankSpinner.getAdapter() != null, 20_000);
        Map<String, Object> mandate = submit(form, form.binding.amount, form.binding.submitButton, "5000");
        assertEquals("NSE", mandate.get("exchange"));
        assertEquals("5011223344", mandate.get("iin"));
        assertEquals("50100012345678", mandate.get("accountNo"));

        // A fresh list with one row must show the very status the server stored for the mandate.
        MandateListActivity again = mandateList(NSE_PROFILE, 1);
        assertEquals(mandate.get("status"), status(again, 0));
    }

    @Test
    public void bseMandateIsCreatedOnTheChosenBankAndListed() throws Exception {
        BseMandateFormActivity form = newBseMandateForm();
        Map<String, Object> mandate = submit(form, form.binding.etAmount, form.binding.btSubmit, "10000");
        assertEquals("BSE", mandate.get("exchange"));
        assertEquals("JK201", mandate.get("uccNumber"));
        assertEquals("NACH", mandate.get("mandateType"));

        MandateListActivity again = mandateList(BSE_PROFILE, 1);
        assertEquals(mandate.get("status"), status(again, 0));
    }

    /** Activate on a new e-NACH mandate shows a loader while its link is fetched; the link's page opens and the loader goes. */
    @Test
    public void bseMandateActivationOpensItsLinkAndTheLoaderGoes() throws Exception {
        BseMandateFormActivity form = newBseMandateForm();
        submit(form, form.binding.etAmount, form.binding.btSubmit, "10000");
        // After an e-NACH submit the form shows a dialog holding the Activate control
        // (tvDownload); the wait covers both the request and the dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload) != null, 20_000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload).performClick();
        // Read right after the click, before anything idles, so this is the loader rather than the
        // earlier dialog.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // The loader must be showing while the link is fetched and gone once WebActivity has been
        // started.
        assertEquals(WebActivity.class.getName(), nextStarted(form, 20_000).getComponent().getClassName());
        assertFalse(loader.isShowing());
    }

    @Test
    public void physicalBseMandateAwaitsItsSignedFormWhichTheListUploads() throws Exception {
        BseMandateFormActivity form = newBseMandateForm();
        // Choosing the physical option changes the stored mandateType and leaves the mandate
        // pending upload.
        form.findViewById(R.id.rdPhysical).performClick();
        Map<String, Object> mandate = submit(form, form.binding.etAmount, form.binding.btSubmit, "10000");
        assertEquals("PHYSICAL", mandate.get("mandateType"));
        assertEquals("PENDING FOR UPLOAD", mandate.get("status"));

        uploadSignedBseForm(mandateList(BSE_PROFILE, 1));
        // The server files the upload under the name it recorded in the mandate's signedForm
        // field; non-empty bytes show the picture reached it.
        Map<String, Object> signed = server.store().find("uploads", "filename", String.valueOf(mandate.get("signedForm")));
        assertTrue(((byte[]) signed.get("bytes")).length > 0);
        assertEquals("UNDER PROCESS", status(mandateList(BSE_PROFILE, 1), 0));
    }

    @Test
    public void physicalNseMandateIsFiledOnceItsSignedFormIsUploaded() throws Exception {
        tradesOn("demo");
        MandateListActivity list = mandateList(NSE_PROFILE, 0);
        list.binding.button.performClick();
        NseMandateFormActivity form = Robolectric.buildActivity(NseMandateFormActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        idleUntil(() -> form.binding.bankSpinner.getAdapter() != null, 20_000);
        form.findViewById(R.id.rdPhysical).performClick();
        Map<String, Object> mandate = submit(form, form.binding.amount, form.binding.submitButton, "3000");
        assertEquals("PENDING FOR UPLOAD", mandate.get("status"));

        MandateListActivity again = mandateList(NSE_PROFILE, 1);
        again.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUploadForm).performClick();
        NseUploadMandateActivity upload = Robolectric.buildActivity(NseUploadMandateActivity.class, nextStarted(again, 5_000)).setup().get();
        // The NSE upload screen asks for the camera first. Robolectric records the request but
        // never answers it, so the test grants the permission and calls the result callback
        // itself.
        assertEquals(android.Manifest.permission.CAMERA, Shadows.shadowOf(upload).getLastRequestedPermission().requestedPermissions[0]);
        Shadows.shadowOf(upload.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        upload.onRequestPermissionsResult(22, new String[] {android.Manifest.permission.CAMERA}, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        // Unlike the BSE upload, no wait for the preview precedes the upload click here.
        BankTest.pickFromGallery(upload);
        upload.binding.btnUpSign.performClick();
        idleUntil(upload::isFinishing, 20_000);
        Map<String, Object> signed = server.store().find("uploads", "filename", String.valueOf(mandate.get("signedForm")));
        assertTrue(((byte[]) signed.get("bytes")).length > 0);
        assertEquals("UNDER PROCESS", status(mandateList(NSE_PROFILE, 1), 0));
    }

    /** The list is started here: on MFU the profile, its only opener, lists no autopay row (documents only). */
    @Test
    public void mfuMandateIsRegisteredForTheProfileBank() throws Exception {
        tradesOn("jkmfu");
        // MFU profiles use their own keys; the mfuid given here is what the stored mandate must
        // carry.
        MandateListActivity list = mandateList("{\"mfuid\":\"M201\",\"canNumber\":\"CAN201\",\"investorName\":\"Rahul Sharma\",\"firstHolderPAN\":\"BQRPS4321K\"}", 0);
        list.binding.button.performClick();
        MfuMandateFormActivity form = Robolectric.buildActivity(MfuMandateFormActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        idleUntil(() -> form.binding.spBankList.getAdapter() != null, 20_000);
        Map<String, Object> mandate = submit(form, form.binding.etAmount, form.binding.btSubmit, "2500");
        assertEquals("MFU", mandate.get("exchange"));
        assertEquals("M201", mandate.get("mfuid"));
        // The MFU mandate is stored as REGISTERED straight away, with no upload or authentication
        // step.
        assertEquals("REGISTERED", mandate.get("status"));
    }

    /** A lead ("isLead" 1) looks up no banks on the NSE form: Submit asks for a bank. */
    @Test
    public void leadsNseMandateSubmitAsksForABank() {
        // The session is marked as a lead before the form is built, since the form reads it when
        // it starts.
        app.core.UserSession.getInstance(context()).setIsLead("1");
        Intent start = new Intent(context(), NseMandateFormActivity.class).putExtra("result", NSE_PROFILE);
        NseMandateFormActivity form = Robolectric.buildActivity(NseMandateFormActivity.class, start).setup().get();
        // No wait: the lead's form has no bank to offer, so submit is expected to refuse with the
        // empty-bank toast.
        form.binding.submitButton.performClick();
        assertEquals(form.getString(R.string.error_empty_bank), ShadowToast.getTextOfLatestToast());
    }
}
