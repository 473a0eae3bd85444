package lorvabex.broker.nseOnborading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import app.broker.personalinfo.PanKycFragment;
import app.broker.personalinfo.PersonalInfoBrokerNseFragment;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** J65: the broker starts a new NSE onboarding from the pending list; the PAN step gets the server's IIN. */
public class BrokerNseOnBoardingActivityTest extends AppTest {

    private static BrokerNseOnBoardingActivity newOnboarding() throws Exception {
        BrokerHome.logIn();
        BrokerNsePendingOnboardListActivity list = Robolectric.buildActivity(BrokerNsePendingOnboardListActivity.class).setup().get();
        list.binding.btnAddNew.performClick();
        BrokerNseOnBoardingActivity host = Robolectric.buildActivity(BrokerNseOnBoardingActivity.class, nextStarted(list, 5_000)).setup().get();
        idleUntil(() -> panStep(host) != null && panStep(host).binding.spArn.getCount() == 2, 20_000);
        return host;
    }

    private static PanKycFragment panStep(BrokerNseOnBoardingActivity host) {
        Object step = host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        return step instanceof PanKycFragment ? (PanKycFragment) step : null;
    }

    private static Map<String, Object> onboarding(String pan) {
        return server.store().find("nseOnboardings", "pan", pan);
    }

    @Test
    public void panStepWithKycCreatesTheIinAndOpensPersonalDetails() throws Exception {
        BrokerNseOnBoardingActivity host = newOnboarding();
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
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof PersonalInfoBrokerNseFragment, 20_000);

        Map<String, Object> row = onboarding("JKLPD9753Q");
        assertEquals("101", row.get("brokerUid"));
        assertEquals("NO", row.get("iinCreated"));
        assertEquals("1990-08-15", row.get("dob"));
        assertEquals(row.get("iinid"), host.iinId);
        assertEquals(row.get("iinid"), host.stepBundle.getString("iinid"));
    }

    @Test
    public void missingArnAndBirthDateAndAPanWithoutKycAreShownAndNothingIsSent() throws Exception {
        BrokerNseOnBoardingActivity host = newOnboarding();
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
        assertEquals(host.getString(R.string.personal_form_error_invalid_date), String.valueOf(pan.binding.tilDob.getError()));
        assertTrue(panStep(host) == pan);
        assertNull(onboarding("QRSPT1122Z"));
    }
}
