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

import java.util.Map;

import app.listeners2.PersonalInfoFragment;
import app.core.UserSession;
import app.listeners2.PanKycFragment;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** J66: the broker starts a new BSE onboarding; the PAN step saves the application at the server. */
public class BrokerBseOnBoardingActivityTest extends AppTest {

    private static BrokerBseOnBoardingActivity newOnboarding() throws Exception {
        BrokerHome.logIn();
        idleUntil(() -> !UserSession.getInstance(context()).getFeatures().isEmpty(), 20_000);
        // As the pending profiles' add button (ClickRouter 2) starts it.
        Intent add = new Intent(context(), BrokerBseOnBoardingActivity.class).putExtra("type", "new");
        BrokerBseOnBoardingActivity host = Robolectric.buildActivity(BrokerBseOnBoardingActivity.class, add).setup().get();
        idleUntil(() -> panStep(host) != null && panStep(host).binding.spArn.getCount() == 2, 20_000);
        return host;
    }

    private static PanKycFragment panStep(BrokerBseOnBoardingActivity host) {
        Fragment step = host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        return step instanceof PanKycFragment ? (PanKycFragment) step : null;
    }

    private static Map<String, Object> application(String pan) {
        return server.store().find("bseOnboardings", "pan", pan);
    }

    @Test
    public void panStepWithKycSavesTheApplicationAndOpensPersonalDetails() throws Exception {
        BrokerBseOnBoardingActivity host = newOnboarding();
        PanKycFragment pan = panStep(host);
        pan.binding.etPan.setText("JKLPD9753Q");
        idleUntil(() -> "0".equals(pan.getKycStatus()), 20_000);
        assertEquals("Deepa Menon", pan.binding.etName.getText().toString());
        pan.binding.etDob.setText("15-08-1990");
        pan.binding.etEmail.setText("deepa@example.com");
        pan.binding.etMobile.setText("9876501234");
        pan.binding.spArn.measure(0, 0);
        pan.binding.spArn.layout(0, 0, 600, 100);
        pan.binding.spArn.setSelection(1, false);
        pan.binding.btnNext.performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof PersonalInfoFragment, 20_000);

        Map<String, Object> row = application("JKLPD9753Q");
        assertEquals("101", row.get("brokerUid"));
        assertEquals("incomplete", row.get("status"));
        assertEquals("Deepa Menon", row.get("investorName"));
        assertEquals("1990-08-15", row.get("dob"));
        assertEquals("9876501234", row.get("mobileNo"));
        assertEquals("1", row.get("arnid"));
        assertEquals("01", row.get("taxStatusCode"));
        assertEquals(row.get("uccid"), host.getStepBundle().getString("iinid"));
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
        assertTrue(panStep(host) == pan);
        assertNull(application("CDNPN5678L"));
    }
}
