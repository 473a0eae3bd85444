package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.core.ApiConstants;
import app.core.UserSession;
import app.databinding.BaseHomeBinding;
import app.support.FaqFragment;
import backend.Call;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.LoginActivityTest;
import lorvabex.activity.WebViewActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.intro.IntroActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;
import testsupport.ClientHome;

/** The client home's dashboard, its side drawer built from what the server published, and the guest home. */
public class DashboardFragmentTest extends AppTest {

    @Test
    public void clientLandsOnDashboardWhoseDrawerMailsOpensWebsiteAndFaq() throws Exception {
        // The firm's FeatureList (ContactScreenOrSideBar "Sidebar") keeps its contacts in a side drawer, its logo centred.
        ClientActivity home = ClientHome.logIn();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashboardFragment, 5_000);
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The home asks for the client's objectives, as the server holds them.
        idleUntil(() -> dashboard.objectivesJson.length() == server.store().table("objectives").size(), 20_000);
        ClientHome.tapDrawerRow(home, "email");
        Intent mail = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("support@jksecurities.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Query From JK Securities", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        ClientHome.tapDrawerRow(home, "website");
        Intent page = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("www.jksecurities.example", page.getStringExtra("url"));

        ClientHome.tapDrawerRow(home, "faq");
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FaqFragment, 5_000);

        // The bell opens the notifications (screen 46).
        home.onBackPressed();
        idleUntil(() -> home.findViewById(R.id.fl_notifications) != null, 5_000);
        home.findViewById(R.id.fl_notifications).performClick();
        idleUntil(() -> home.findViewById(R.id.ll_notifications) != null, 20_000);
    }

    /** The home's popular funds are the server's top schemes, best one-year return first; the home's buttons say what they do. */
    @Test
    public void clientHomeListsServersTopSchemes() throws Exception {
        ClientActivity home = ClientHome.logIn();
        idleUntil(() -> home.findViewById(R.id.rv_popular_funds) != null
                && ((RecyclerView) home.findViewById(R.id.rv_popular_funds)).getChildCount() > 1, 20_000);
        RecyclerView cards = home.findViewById(R.id.rv_popular_funds);
        assertEquals("Axiom Bluechip Equity Fund", ((TextView) cards.getChildAt(0).findViewById(R.id.textSchemeGroupName)).getText().toString());
        assertEquals("Deccan Flexi Cap Fund", ((TextView) cards.getChildAt(1).findViewById(R.id.textSchemeGroupName)).getText().toString());
        // A logged-in client is shown no guest log-in or sign-up button beside them.
        assertFalse(home.findViewById(R.id.loginBtn).isShown());
        assertFalse(home.findViewById(R.id.signupBtn).isShown());
        assertEquals(home.getString(R.string.invest_now), ((TextView) home.findViewById(R.id.btn_home_invest)).getText().toString());
        assertEquals(home.getString(R.string.txt_continue), ((TextView) home.findViewById(R.id.btn_continue_home_invest)).getText().toString());
    }

    /** Swiped back and forth through the popular funds, every card shown still names its own fund. */
    @Test
    public void popularFundCardsKeepTheirFundsWhenSwipedBackAndForth() throws Exception {
        ClientActivity home = ClientHome.logIn();
        idleUntil(() -> home.findViewById(R.id.rv_popular_funds) != null
                && ((RecyclerView) home.findViewById(R.id.rv_popular_funds)).getChildCount() > 1, 20_000);
        RecyclerView cards = home.findViewById(R.id.rv_popular_funds);
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        for (int position : new int[] {4, 2, 0, 2, 4}) {
            cards.scrollToPosition(position);
            idleUntil(() -> cards.findViewHolderForAdapterPosition(position) != null && !cards.isLayoutRequested(), 5_000);
            for (int i = 0; i < cards.getChildCount(); i++) {
                View card = cards.getChildAt(i);
                assertEquals(dashboard.topSchemes.get(cards.getChildAdapterPosition(card)).optString("schemeGroupName"),
                        ((TextView) card.findViewById(R.id.textSchemeGroupName)).getText().toString());
            }
        }
    }

    /** The welcome slides' Skip opens the guest home, whose log-in box leads to the log in. */
    @Test
    public void guestHomeAfterTheWelcomeSlidesLeadsToLogIn() throws Exception {
        ClientActivity home = guestHome("demo");
        HomeFragment guest = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The guest's home puts its log-in box first and asks the public endpoint for the objectives the server holds.
        assertEquals("LoginBox", guest.sectionList.get(0).optString("SectionName"));
        idleUntil(() -> guest.objectivesJson.length() == server.store().table("objectives").size(), 20_000);
        logInFromGuestHome(home);
    }

    /** A broker opening a client's view asks the broker endpoint for the objectives. */
    @Test
    public void brokerInAClientsViewAsksTheBrokersObjectives() throws Exception {
        boolean[] asked = new boolean[1];
        server.route(ApiConstants.BROKER_OBJECTIVES_URL, call -> {
            asked[0] = true;
            return Call.ok(call.store.table("objectives"));
        });
        BrokerHome.logIn();
        Robolectric.buildActivity(ClientActivity.class, new Intent(context(), ClientActivity.class).putExtra("coming_from", "broker")).setup();
        idleUntil(() -> asked[0], 20_000);
    }

    /** The launcher, the domain screen with domain (a firm of layout "3") and its welcome slides skipped: the guest home. */
    public static ClientActivity guestHome(String domain) throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, LoginActivityTest.nextStarted(LoginActivityTest.domainScreen(domain))).setup().get();
        intro.findViewById(R.id.btn_skip).performClick();
        Intent toHome = nextStarted(intro, 5_000);
        assertEquals(ClientActivity.class.getName(), toHome.getComponent().getClassName());
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class, toHome).setup().get();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment, 5_000);
        return home;
    }

    /** Taps the guest home's log-in box; returns the log-in screen it opens. */
    public static LoginActivity logInFromGuestHome(ClientActivity home) {
        RecyclerView sections = ((BaseHomeBinding) ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).binding).includeSectionLayout.rvDashboard;
        layOut(sections);
        sections.findViewById(R.id.loginBtn).performClick();
        Intent toLogIn = nextStarted(home, 5_000);
        assertEquals(LoginActivity.class.getName(), toLogIn.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, toLogIn).setup().get();
    }

    /** The drawer's Logout row asks first; yes ends the session on the server and goes back to the domain screen. */
    @Test
    public void drawerLogoutRowAsksThenLogsOut() throws Exception {
        ClientActivity home = ClientHome.logIn();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashboardFragment
                && home.getSupportFragmentManager().findFragmentById(R.id.content_frame).isResumed(), 5_000);
        String sid = UserSession.getInstance(context()).getConnectSid();
        ClientHome.tapDrawerRow(home, "version");

        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.logout_confirm), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = Shadows.shadowOf(home.getApplication()).getNextStartedActivity()) != null, 20_000);
        assertEquals(DomainActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(UserSession.getInstance(context()).isLoggedIn());
        assertNull(server.store().token("session", sid));
    }
}
