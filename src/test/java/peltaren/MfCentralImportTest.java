package peltaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** MF Central imports from the CAS import list: the broker's (76, from his home's drawer → import → OTP, 75) and the client's (92 → import → OTP, 93). */
public class MfCentralImportTest extends AppTest {

    /** The broker logs in and opens a new import from his home's drawer (import list, then New import). */
    private static BrokerActivity openBrokersNewImport() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        BrokerHome.tapMenuRow(home, R.string.txt_import_external_funds);
        idleUntil(() -> home.findViewById(R.id.btNewImport) != null, 20_000);
        home.findViewById(R.id.btNewImport).performClick();
        idleUntil(() -> home.findViewById(R.id.btImport) != null, 20_000);
        return home;
    }

    @Test
    public void anImportVerifiedByItsOtpIsImported() throws Exception {
        BrokerActivity home = openBrokersNewImport();

        // The client's PAN typed in, and the mobile that his record holds.
        home.findViewById(R.id.radioPan).performClick();
        ((EditText) home.findViewById(R.id.etFamilyMember)).setText("BQRPS4321K");
        ((EditText) home.findViewById(R.id.etMobile)).setText("9876543210");
        home.findViewById(R.id.btImport).performClick();

        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("75") instanceof CasOtpAuthenticateFragment
                && home.getSupportFragmentManager().findFragmentByTag("75").isResumed(), 20_000);
        ((EditText) home.findViewById(R.id.otp)).setText(server.store().lastOtp("9876543210"));
        home.findViewById(R.id.btnVerifySms).performClick();

        // Both schemes of the statement are in the catalogue: the import is made at once.
        android.view.View otpScreen = home.getSupportFragmentManager().findFragmentByTag("75").requireView();
        idleUntil(() -> "Funds imported".contentEquals(((TextView) otpScreen.findViewById(R.id.textViewHeading)).getText()), 20_000);
        otpScreen.findViewById(R.id.btDone).performClick();
        idleUntil(() -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount() > 0, 20_000);
        RecyclerView imports = home.findViewById(R.id.recyclerView);
        // All imports are of the broker's clients: the seeded three, this one (and the other test's, when it ran first).
        assertEquals(server.store().table("casUploads").size(), imports.getAdapter().getItemCount());
        assertEquals("Rahul Sharma", ((TextView) imports.getChildAt(0).findViewById(R.id.tvClientName)).getText().toString());
        assertEquals("MF Central", ((TextView) imports.getChildAt(0).findViewById(R.id.tvSource)).getText().toString());
        assertEquals("Success", ((TextView) imports.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
    }

    /** The client picker shown when the broker's home is recreated (a rotation) closes, and the home stays. */
    @Test
    public void theClientPickerClosesWhenTheHomeIsRecreated() throws Exception {
        BrokerActivity home = openBrokersNewImport();
        home.findViewById(R.id.etFamilyMember).performClick();
        // The import screen, and the picker it shows, are in the import list's own fragments.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager()
                .findFragmentByTag("ClientPicker") != null, 20_000);

        BrokerActivity again = recreate(home);
        assertNull(again.getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager()
                .findFragmentByTag("ClientPicker"));
    }

    /** The client's own import: a wrong OTP is refused with the server's message, and the import still waits for its OTP. */
    @Test
    public void aWrongOtpIsRefusedAndTheImportStillWaitsForIt() throws Exception {
        logInAtServer();
        UserSession.getInstance(context()).setPan("BQRPS4321K");
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        home.openFragment(92, null);
        idleUntil(() -> home.findViewById(R.id.btNewImport) != null, 20_000);
        home.findViewById(R.id.btNewImport).performClick();
        idleUntil(() -> home.findViewById(R.id.btImport) != null, 20_000);
        ((EditText) home.findViewById(R.id.etMobile)).setText("9876543210");
        home.findViewById(R.id.btImport).performClick();

        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("93") instanceof CasOtpAuthenticateFragment
                && home.getSupportFragmentManager().findFragmentByTag("93").isResumed(), 20_000);
        CasOtpAuthenticateFragment otp = (CasOtpAuthenticateFragment) home.getSupportFragmentManager().findFragmentByTag("93");
        String right = server.store().lastOtp("9876543210");
        ((EditText) home.findViewById(R.id.otp)).setText(right.equals("000000") ? "111111" : "000000");
        home.findViewById(R.id.btnVerifySms).performClick();

        idleUntil(() -> home.findViewById(com.google.android.material.R.id.snackbar_text) != null, 20_000);
        assertEquals("Invalid OTP", ((TextView) home.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(0, server.store().find("casUploads", "casUploadid", otp.casUploadId).get("stepNo"));
    }

    /** The client's import by e-mail: the e-mail chosen is the contact asked for, and its OTP given on Continue imports. */
    @Test
    public void anImportByEmailIsMadeWithItsOtpOnContinue() throws Exception {
        logInAtServer();
        UserSession.getInstance(context()).setPan("BQRPS4321K");
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        home.openFragment(92, null);
        idleUntil(() -> home.findViewById(R.id.btNewImport) != null, 20_000);
        home.findViewById(R.id.btNewImport).performClick();
        idleUntil(() -> home.findViewById(R.id.btImport) != null, 20_000);
        home.findViewById(R.id.radioEmail).performClick();
        ((EditText) home.findViewById(R.id.etEmail)).setText("rahul@mail.example");
        home.findViewById(R.id.btImport).performClick();

        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("93") instanceof CasOtpAuthenticateFragment
                && home.getSupportFragmentManager().findFragmentByTag("93").isResumed(), 20_000);
        ((EditText) home.findViewById(R.id.otp)).setText(server.store().lastOtp("rahul@mail.example"));
        home.findViewById(R.id.btnContinue).performClick();
        android.view.View otpScreen = home.getSupportFragmentManager().findFragmentByTag("93").requireView();
        idleUntil(() -> "Funds imported".contentEquals(((TextView) otpScreen.findViewById(R.id.textViewHeading)).getText()), 20_000);
    }
}
