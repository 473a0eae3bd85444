package lorvabex.broker.nseOnborading;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.broker.personalinfo.IncompleteOnboardingFragment;
import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/**
 * The broker's pending NSE onboardings, opened from the home's drawer: the "Incomplete" tab lists the broker's own
 * whose IIN is made, a row opens its profile; the "IIN Pending" tab's row reopens a saved onboarding at the server's step.
 */
public class BrokerNsePendingOnboardListActivityTest extends AppTest {

    /** The home's drawer row of the pending NSE onboardings: its "Incomplete" tab, once its rows are in. */
    public static IncompleteOnboardingFragment incompleteTab(BrokerActivity home) {
        return tab(home, "NO");
    }

    /** The home's drawer row of the pending NSE onboardings: its tab of status ("NO" Incomplete, "YES" IIN Pending), once its rows are in. */
    static IncompleteOnboardingFragment tab(BrokerActivity home, String status) {
        BrokerHome.tapMenuRow(home, R.string.nse_pending_onboardings);
        BrokerNsePendingOnboardListActivity screen = Robolectric.buildActivity(BrokerNsePendingOnboardListActivity.class, nextStarted(home, 5_000)).setup().get();
        IncompleteOnboardingFragment[] tab = new IncompleteOnboardingFragment[1];
        idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof IncompleteOnboardingFragment && status.equals(((IncompleteOnboardingFragment) f).status)) {
                    tab[0] = (IncompleteOnboardingFragment) f;
                }
            }
            return tab[0] != null && !tab[0].items.isEmpty();
        }, 20_000);
        return tab[0];
    }

    @Test
    public void incompleteTabListsTheBrokersOnboardingsWithAnIin() throws Exception {
        IncompleteOnboardingFragment tab = incompleteTab(BrokerHome.logIn());
        android.app.Activity screen = tab.requireActivity();
        assertEquals(2, tab.items.size());
        assertEquals("EFGPK2468M", tab.items.get(0).optString("pan"));

        // A row reopens the application as an incomplete profile, with its details.
        androidx.recyclerview.widget.RecyclerView list = tab.binding.rvOnBoardBseProfile;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.content.Intent next = nextStarted(screen, 5_000);
        assertEquals(lorvabex.common.onboarding.IncompleteProfileActivity.class.getName(), next.getComponent().getClassName());
        org.json.JSONObject row = new org.json.JSONObject(next.getStringExtra("result"));
        assertEquals("Kiran Patel", row.optString("investorName"));
        assertEquals("directBrokerOnboarding", row.optString("comingFrom"));

        // A search that finds none shows the empty view, whose add button starts a new onboarding.
        tab.loadPage(1, "nobody", true);
        idleUntil(() -> tab.binding.noProfileContent.getRoot().getVisibility() == android.view.View.VISIBLE, 20_000);
        tab.binding.noProfileContent.btnAdd.performClick();
        android.content.Intent add = nextStarted(screen, 5_000);
        assertEquals(BrokerNseOnBoardingActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("new", add.getStringExtra("type"));
    }

    @Test
    public void iinPendingTabReopensASavedOnboardingAtTheStepTheServerHolds() throws Exception {
        java.util.Map<String, Object> saved = new java.util.LinkedHashMap<>(java.util.Map.of("brokerUid", "101", "investorName", "Deepa Menon",
                "pan", "JKLPD9753Q", "iinid", "509001", "appid", "APP9001", "iinCreated", "NO", "stepNo", 3, "createdAt", "2026-12-09"));
        server.store().insert("nseOnboardings", saved);
        IncompleteOnboardingFragment tab = tab(BrokerHome.logIn(), "YES");
        assertEquals(1, tab.items.size());
        layOut(tab.binding.rvOnBoardBseProfile);
        tab.binding.rvOnBoardBseProfile.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Its details, with the IIN, open its onboarding, which asks the server for its step: the nominees, after the personal details.
        BrokerNseOnBoardingActivity host = Robolectric.buildActivity(BrokerNseOnBoardingActivity.class, nextStarted(tab.requireActivity(), 20_000)).setup().get();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof app.broker.personalinfo.NomineeFragment, 20_000);
        assertEquals(2, host.currentStep);
        server.store().table("nseOnboardings").remove(saved);
    }
}
