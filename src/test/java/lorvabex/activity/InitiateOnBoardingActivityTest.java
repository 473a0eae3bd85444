package lorvabex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.iw.jksecurities.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.UserSession;
import app.dashboard.DashboardFragment;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import testsupport.AppTest;
import testsupport.ClientHome;

/** J63: start onboarding after email verification, by the tenant's onboarding type, or skip it. */
public class InitiateOnBoardingActivityTest extends AppTest {

    private static InitiateOnBoardingActivity startScreen(int exchange) throws Exception {
        logInAtServer();
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", String.valueOf(exchange)).commit();
        return Robolectric.buildActivity(InitiateOnBoardingActivity.class).setup().get();
    }

    /** Rahul, whose profile the server holds as not complete, logged in from the launcher. */
    private static ClientActivity incompleteClientHome() throws Exception {
        server.store().find("users", "uid", "201").put("statusFlag", "1");
        return ClientHome.logIn();
    }

    /** The home's incomplete-profile banner tapped: the start of onboarding. */
    private static InitiateOnBoardingActivity startScreen(ClientActivity home) {
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashboardFragment, 20_000);
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(android.view.View.VISIBLE, dashboard.binding.homeLayout.profileLayout.llProfileNotComplete.getVisibility());
        dashboard.binding.homeLayout.profileLayout.llProfileNotComplete.performClick();
        return Robolectric.buildActivity(InitiateOnBoardingActivity.class, nextStarted(home, 5_000)).setup().get();
    }

    /** From that client's home, the banner and then "Start onboarding": the onboarding of the firm's exchange (BSE) opens. */
    public static Intent startOnboarding() throws Exception {
        return startOnboarding(incompleteClientHome());
    }

    /** The banner of the client's home, then "Start onboarding". */
    public static Intent startOnboarding(ClientActivity home) {
        InitiateOnBoardingActivity start = startScreen(home);
        start.findViewById(R.id.btn_ini_on_board).performClick();
        return nextStarted(start, 5_000);
    }

    @Test
    public void startOpensTheStepsAndVideoKycLinkSkipsToHome() throws Exception {
        ClientActivity home = incompleteClientHome();
        InitiateOnBoardingActivity start = startScreen(home);
        start.findViewById(R.id.btn_ini_on_board).performClick();
        Intent next = nextStarted(start, 5_000);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("initiateOnboarding", next.getStringExtra("callFrom"));

        InitiateOnBoardingActivity again = startScreen(home);
        again.findViewById(R.id.tv_request_video_kyc).performClick();
        assertEquals(ClientActivity.class.getName(), nextStarted(again, 5_000).getComponent().getClassName());
    }

    @Test
    public void nseTypeChecksStatusAtServerAndOpensNseOnboardingWithIt() throws Exception {
        InitiateOnBoardingActivity screen = startScreen(1);
        screen.findViewById(R.id.btn_ini_on_board).performClick();
        Intent next = nextStarted(screen, 20_000);
        assertEquals(BrokerNseOnBoardingActivity.class.getName(), next.getComponent().getClassName());
        JSONObject status = new JSONObject(next.getStringExtra("result"));
        assertEquals("APP201", status.getString("appid"));
        assertEquals("Rahul Sharma", status.getString("investorName"));
        assertEquals("APP201", UserSession.getInstance(context()).getAppId());
    }
}
