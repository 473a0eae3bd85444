/*
 * Drives the onboarding start screen reached from the client home and checks which onboarding
 * screen it hands off to for each tenant domain. incompleteClientHome marks uid 201's stored user
 * record with statusFlag "1" and then logs in, so the home shows the incomplete-profile banner.
 * startScreen waits for the dashboard, taps the banner and builds the InitiateOnBoardingActivity
 * that the tap started. startOnboarding then taps the start button and returns the next started
 * intent. Other tests can use the public startOnboarding helpers as their way into the onboarding
 * flows.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.UserSession;
import app.dashboard.DashboardFragment;
import app.databinding.AccountFormBinding2;
import app.forms.PanKycStep1Fragment;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import testsupport.AppTest;
import testsupport.ClientHome;

/** Start onboarding from the home's incomplete-profile banner, by the firm's exchange (BSE, NSE, MFU), or skip it. */
public class InitiateOnBoardingActivityTest extends AppTest {

    /** Rahul, whose profile the server holds as not complete, logged in from the launcher on the firm domain. */
    private static ClientActivity incompleteClientHome(String domain) throws Exception {
        // The flag is written into the server's store before logging in, so the profile the app
        // loads at log-in carries it.
        server.store().find("users", "uid", "201").put("statusFlag", "1");
        return ClientHome.logInOn(domain);
    }

    /** The home's incomplete-profile banner tapped: the start of onboarding. */
    private static InitiateOnBoardingActivity startScreen(ClientActivity home) {
        // The dashboard appears in content_frame only after the home has loaded, and the cast and
        // binding access on the next lines need it there, so the test waits first, up to 20_000.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashboardFragment, 20_000);
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // performClick fires the listener even on a hidden view, so this check is what proves the
        // app treated the profile as incomplete.
        assertEquals(android.view.View.VISIBLE, dashboard.binding.homeLayout.profileLayout.llProfileNotComplete.getVisibility());
        dashboard.binding.homeLayout.profileLayout.llProfileNotComplete.performClick();
        // The tap only records an intent; the test builds and sets up the activity itself from the
        // intent the home recorded.
        return Robolectric.buildActivity(InitiateOnBoardingActivity.class, nextStarted(home, 5_000)).setup().get();
    }

    /** From the home, the banner and then "Start onboarding": the onboarding of the firm's exchange opens. */
    public static Intent startOnboarding(ClientActivity home) {
        InitiateOnBoardingActivity start = startScreen(home);
        start.findViewById(R.id.btn_ini_on_board).performClick();
        // The start button may go to the server before handing off (see the "demo" test), hence
        // the 20_000 wait rather than the 5_000 used for the banner tap.
        return nextStarted(start, 20_000);
    }

    /** Rahul's start of onboarding on the app's own firm (BSE). */
    public static Intent startOnboarding() throws Exception {
        // This domain is the one whose start leads to the generic OnBoardingActivity, as the first
        // test checks.
        return startOnboarding(incompleteClientHome("jksecurities"));
    }

    @Test
    public void startOpensTheStepsAndVideoKycLinkSkipsToHome() throws Exception {
        ClientActivity home = incompleteClientHome("jksecurities");
        Intent next = startOnboarding(home);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        // The extra's value is checked as well as the target class.
        assertEquals("initiateOnboarding", next.getStringExtra("callFrom"));

        // A second start screen is opened from the same home because the first has already handed
        // off; its video-KYC link leads back to ClientActivity instead of into onboarding.
        InitiateOnBoardingActivity again = startScreen(home);
        again.findViewById(R.id.tv_request_video_kyc).performClick();
        assertEquals(ClientActivity.class.getName(), nextStarted(again, 5_000).getComponent().getClassName());
    }

    @Test
    public void onTheNseFirmStartChecksTheStatusAtServerAndOpensNseOnboardingWithIt() throws Exception {
        // On the "demo" domain the start hands off to BrokerNseOnBoardingActivity and passes the
        // server's status reply as the JSON string extra "result".
        Intent next = startOnboarding(incompleteClientHome("demo"));
        assertEquals(BrokerNseOnBoardingActivity.class.getName(), next.getComponent().getClassName());
        JSONObject status = new JSONObject(next.getStringExtra("result"));
        assertEquals("APP201", status.getString("appid"));
        assertEquals("Rahul Sharma", status.getString("investorName"));
        // The same app id is also kept in UserSession, not only passed in the extra.
        assertEquals("APP201", UserSession.getInstance(context()).getAppId());
    }

    @Test
    public void onTheMfuFirmStartOpensThePanStepWithTheInvestorsOwnDetails() throws Exception {
        // The class of the returned intent is not asserted here; the activity is built from it as
        // MfuOnboardingActivity.
        MfuOnboardingActivity host = Robolectric.buildActivity(MfuOnboardingActivity.class, startOnboarding(incompleteClientHome("jkmfu"))).setup().get();
        // The one-element array lets the lambda below hand the binding out, because a lambda can
        // only capture effectively final locals.
        AccountFormBinding2[] form = new AccountFormBinding2[1];
        idleUntil(() -> {
            Fragment step = host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
            // The wait lasts until the email field has text, not merely until the fragment has a
            // view, because the step can exist while its form is still empty.
            return step instanceof PanKycStep1Fragment && step.getView() != null
                    && (form[0] = PanKycStep1Fragment.getBinding((PanKycStep1Fragment) step)).etPrimaryHolderEmail.length() > 0;
        }, 20_000);
        // Name, PAN, email and mobile must all match uid 201's stored details.
        assertEquals("Rahul Sharma", form[0].etPrimaryHolderName.getText().toString());
        assertEquals("BQRPS4321K", form[0].etPrimaryHolderPan.getText().toString());
        assertEquals("rahul@mail.example", form[0].etPrimaryHolderEmail.getText().toString());
        assertEquals("9876543210", form[0].etPrimaryHolderMobileNo.getText().toString());
    }
}
