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

/** J68: the broker's pending NSE onboardings, opened from the home's drawer: the "Incomplete" tab lists the broker's own without an IIN; a row reopens its profile. */
public class BrokerNsePendingOnboardListActivityTest extends AppTest {

    /** The home's drawer row of the pending NSE onboardings: its "Incomplete" tab, once its rows are in. */
    public static IncompleteOnboardingFragment incompleteTab(BrokerActivity home) {
        BrokerHome.tapMenuRow(home, R.string.nse_pending_onboardings);
        BrokerNsePendingOnboardListActivity screen = Robolectric.buildActivity(BrokerNsePendingOnboardListActivity.class, nextStarted(home, 5_000)).setup().get();
        IncompleteOnboardingFragment[] tab = new IncompleteOnboardingFragment[1];
        idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof IncompleteOnboardingFragment && "NO".equals(((IncompleteOnboardingFragment) f).status)) {
                    tab[0] = (IncompleteOnboardingFragment) f;
                }
            }
            return tab[0] != null && !tab[0].items.isEmpty();
        }, 20_000);
        return tab[0];
    }

    @Test
    public void incompleteTabListsTheBrokersOnboardingsWithoutAnIin() throws Exception {
        IncompleteOnboardingFragment tab = incompleteTab(BrokerHome.logIn());
        android.app.Activity screen = tab.requireActivity();
        assertEquals(1, tab.items.size());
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
}
