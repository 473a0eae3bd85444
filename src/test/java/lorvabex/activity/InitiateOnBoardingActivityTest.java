package lorvabex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.iw.jksecurities.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.UserSession;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import testsupport.AppTest;

/** J63: start onboarding after email verification, by the tenant's onboarding type, or skip it. */
public class InitiateOnBoardingActivityTest extends AppTest {

    private static InitiateOnBoardingActivity startScreen(int onboardingType) throws Exception {
        logInAtServer();
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putInt("onboardingMode", onboardingType).commit();
        return Robolectric.buildActivity(InitiateOnBoardingActivity.class).setup().get();
    }

    @Test
    public void startOpensTheStepsAndVideoKycLinkSkipsToHome() throws Exception {
        InitiateOnBoardingActivity screen = startScreen(2);
        screen.findViewById(R.id.btn_ini_on_board).performClick();
        Intent next = nextStarted(screen, 5_000);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("initiateOnboarding", next.getStringExtra("callFrom"));

        InitiateOnBoardingActivity again = startScreen(2);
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
