package peltaren;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;

import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker's MF Central import (76 → import → OTP, 75), which the broker's import list then shows. */
public class MfCentralImportTest extends AppTest {

    @Test
    public void anImportVerifiedByItsOtpIsListedAsPendingForImport() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        home.openFragment(76, null);
        idleUntil(() -> home.findViewById(R.id.btNewImport) != null, 20_000);
        home.findViewById(R.id.btNewImport).performClick();
        idleUntil(() -> home.findViewById(R.id.btImport) != null, 20_000);

        // The client's PAN typed in, and the mobile that his record holds.
        home.findViewById(R.id.radioPan).performClick();
        ((EditText) home.findViewById(R.id.etFamilyMember)).setText("BQRPS4321K");
        ((EditText) home.findViewById(R.id.etMobile)).setText("9876543210");
        home.findViewById(R.id.btImport).performClick();

        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("75") instanceof CasOtpAuthenticateFragment
                && home.getSupportFragmentManager().findFragmentByTag("75").isResumed(), 20_000);
        ((EditText) home.findViewById(R.id.otp)).setText(server.store().lastOtp("9876543210"));
        home.findViewById(R.id.btnVerifySms).performClick();

        // Both schemes of the statement are in the catalogue: the import waits for its import.
        android.view.View otpScreen = home.getSupportFragmentManager().findFragmentByTag("75").requireView();
        idleUntil(() -> "Funds imported".contentEquals(((TextView) otpScreen.findViewById(R.id.textViewHeading)).getText()), 20_000);
        otpScreen.findViewById(R.id.btDone).performClick();
        idleUntil(() -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount() > 0, 20_000);
        RecyclerView imports = home.findViewById(R.id.recyclerView);
        assertEquals(4, imports.getAdapter().getItemCount());
        assertEquals("Rahul Sharma", ((TextView) imports.getChildAt(0).findViewById(R.id.tvClientName)).getText().toString());
        assertEquals("MF Central", ((TextView) imports.getChildAt(0).findViewById(R.id.tvSource)).getText().toString());
        assertEquals("Pending for import", ((TextView) imports.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
    }
}
