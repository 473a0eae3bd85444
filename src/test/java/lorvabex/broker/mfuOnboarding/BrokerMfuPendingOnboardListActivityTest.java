package lorvabex.broker.mfuOnboarding;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.UserSession;
import app.forms.CanListAdapter;
import app.forms.PendingOnboardFragment;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** J68: the broker's pending MFU onboardings, opened from the home's drawer: the "Incomplete" tab lists the broker's own; a row reopens its profile, the add button starts a new one. */
public class BrokerMfuPendingOnboardListActivityTest extends AppTest {

    @Test
    public void incompleteTabListsTheBrokersOwnAndARowReopensItsProfile() throws Exception {
        lorvabex.broker.activity.BrokerActivity home = BrokerHome.logIn();
        idleUntil(() -> !UserSession.getInstance(context()).getFeatures().isEmpty(), 20_000);
        BrokerHome.tapMenuRow(home, com.iw.jksecurities.R.string.mfu_pending_onboardings);
        BrokerMfuPendingOnboardListActivity screen = Robolectric.buildActivity(BrokerMfuPendingOnboardListActivity.class, nextStarted(home, 5_000)).setup().get();
        PendingOnboardFragment[] tab = new PendingOnboardFragment[1];
        idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof PendingOnboardFragment && "incomplete".equals(((PendingOnboardFragment) f).statusType)) {
                    tab[0] = (PendingOnboardFragment) f;
                }
            }
            return tab[0] != null && !tab[0].adapter.items.isEmpty();
        }, 20_000);
        assertEquals(1, tab[0].adapter.items.size());
        assertEquals("KLMPJ2244S", ((JSONObject) tab[0].adapter.items.get(0)).optString("pan"));

        RecyclerView list = tab[0].getView().findViewById(com.iw.jksecurities.R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ((CanListAdapter.CanViewHolder) list.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();
        Intent next = nextStarted(screen, 5_000);
        assertEquals(IncompleteProfileActivity.class.getName(), next.getComponent().getClassName());
        JSONObject row = new JSONObject(next.getStringExtra("result"));
        assertEquals("Sunil Joshi", row.optString("investorName"));
        assertEquals("directBrokerOnboarding", row.optString("comingFrom"));

        ((app.databinding.ShimmerListBinding5) tab[0].getBinding()).header.btnAdd.performClick();
        Intent add = nextStarted(screen, 5_000);
        assertEquals(MfuOnboardingActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("new", add.getStringExtra("type"));
    }
}
