package app.dashboard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.SessionUtils;
import lanvara.LanvaRaFragment;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivityTest;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.activity.WebActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import testsupport.AppTest;
import testsupport.ClientHome;

/** The client's portfolio tab and the quick reports: the tab shows the v3 home with the server's figures and opens the capital gain (17); its calculator and planner tiles. */
public class HomeDashboardFragmentTest extends AppTest {

    @Test
    public void portfolioTabShowsTheServersValueAndOpensTheCapitalGain() throws Exception {
        ClientActivity home = ClientHome.logIn();
        // Rahul's folios: 40 units at 4500 and 520.5 at 52.40.
        showsAssets(home, "207274");

        RecyclerView reports = home.findViewById(R.id.rvQuickReport);
        layOut(reports);
        reports.getChildAt(2).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("17") instanceof LanvaRaFragment, 20_000);
    }

    /** After one client logs out, the next one's portfolio tab shows his own figures, not the ones the app kept. */
    @Test
    public void theNextClientSeesHisOwnFigures() throws Exception {
        ClientActivity rahul = ClientHome.logIn();
        showsAssets(rahul, "207274");
        SessionUtils.logout(rahul);
        assertEquals(DomainActivity.class.getName(), nextStarted(rahul, 20_000).getComponent().getClassName());
        // Priya logs in with her password and the code texted to her.
        TwoFactorOTPVerifyActivity code = Robolectric.buildActivity(TwoFactorOTPVerifyActivity.class,
                LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "priya", "Secure@456")).setup().get();
        code.otpField.setText(server.store().lastOtp("9123456780"));
        code.findViewById(R.id.btn_verify_otp).performClick();
        // Her folio: 500 units at 52.40.
        showsAssets(Robolectric.buildActivity(ClientActivity.class, nextStarted(code, 20_000)).setup().get(), "26200");
    }

    /** The eye hides the amounts and shows them again, though the firm shows no gain block. */
    @Test
    public void amountsHiddenThenShownAgainShowTheServersValue() throws Exception {
        ClientActivity home = ClientHome.logIn();
        showsAssets(home, "207274");
        home.findViewById(R.id.ivEye).performClick();
        assertEquals("*****", ((TextView) home.findViewById(R.id.tvAssets)).getText().toString());
        home.findViewById(R.id.ivEye).performClick();
        assertEquals("207274", ((TextView) home.findViewById(R.id.tvAssets)).getText().toString().replaceAll("\\D", ""));
    }

    /** Taps the portfolio tab and waits for its card to show assets (digits only). */
    private static void showsAssets(ClientActivity home, String digits) {
        home.findViewById(R.id.portfolio_menu).performClick();
        idleUntil(() -> home.findViewById(R.id.tvAssets) != null
                && ((TextView) home.findViewById(R.id.tvAssets)).getText().toString().replaceAll("\\D", "").equals(digits), 20_000);
    }

    /** The tab's calculator tiles hand their code to the calculators screen, its planners open their pages. */
    @Test
    public void calculatorAndPlannerTilesOpenTheirScreens() throws Exception {
        ClientActivity home = ClientHome.logIn();
        home.findViewById(R.id.portfolio_menu).performClick();
        home.findViewById(R.id.sip_cal).performClick();
        Intent calculator = nextStarted(home, 5_000);
        assertEquals(CalculatorsActivity.class.getName(), calculator.getComponent().getClassName());
        assertEquals(3, calculator.getIntExtra("calculator", 0));
        assertEquals("sipCalculator", calculator.getStringExtra("comefrom"));
        home.findViewById(R.id.tvSipPlanner).performClick();
        Intent planner = nextStarted(home, 5_000);
        assertEquals(WebActivity.class.getName(), planner.getComponent().getClassName());
        assertEquals(home.getString(R.string.sip_planner_url), planner.getStringExtra("url"));
    }
}
