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

/**
 * The broker's pending MFU onboardings, opened from the home's drawer: the "Incomplete" tab lists the broker's own whose
 * FATCA step is saved, a row opens its profile; a "CAN Pending" row reopens its onboarding at its step; the add button starts a new one.
 */
public class BrokerMfuPendingOnboardListActivityTest extends AppTest {

    /** The home's drawer row of the pending MFU onboardings: its tab of status ("incomplete", "pending"), once its rows are in. */
    private static PendingOnboardFragment tab(String status) throws Exception {
        lorvabex.broker.activity.BrokerActivity home = BrokerHome.logIn();
        idleUntil(() -> !UserSession.getInstance(context()).getFeatures().isEmpty(), 20_000);
        BrokerHome.tapMenuRow(home, com.iw.jksecurities.R.string.mfu_pending_onboardings);
        BrokerMfuPendingOnboardListActivity screen = Robolectric.buildActivity(BrokerMfuPendingOnboardListActivity.class, nextStarted(home, 5_000)).setup().get();
        PendingOnboardFragment[] tab = new PendingOnboardFragment[1];
        idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof PendingOnboardFragment && status.equals(((PendingOnboardFragment) f).statusType)) {
                    tab[0] = (PendingOnboardFragment) f;
                }
            }
            return tab[0] != null && !tab[0].adapter.items.isEmpty();
        }, 20_000);
        assertEquals(1, tab[0].adapter.items.size());
        return tab[0];
    }

    /** Taps the action of the tab's first row: the screen that it opens. */
    private static Intent openFirstRow(PendingOnboardFragment tab) {
        RecyclerView list = tab.getView().findViewById(com.iw.jksecurities.R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ((CanListAdapter.CanViewHolder) list.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();
        return nextStarted(tab.requireActivity(), 20_000);
    }

    @Test
    public void incompleteTabListsTheBrokersOwnAndARowOpensItsProfile() throws Exception {
        PendingOnboardFragment tab = tab("incomplete");
        assertEquals("NOPPD6688A", ((JSONObject) tab.adapter.items.get(0)).optString("pan"));
        Intent next = openFirstRow(tab);
        assertEquals(IncompleteProfileActivity.class.getName(), next.getComponent().getClassName());
        JSONObject row = new JSONObject(next.getStringExtra("result"));
        assertEquals("Anita Das", row.optString("investorName"));
        assertEquals("directBrokerOnboarding", row.optString("comingFrom"));

        ((app.databinding.ShimmerListBinding5) tab.getBinding()).header.btnAdd.performClick();
        android.app.Activity screen = tab.requireActivity();
        Intent add = nextStarted(screen, 5_000);
        assertEquals(MfuOnboardingActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("new", add.getStringExtra("type"));
    }

    @Test
    public void canPendingRowReopensItsOnboardingAtTheStepTheServerHolds() throws Exception {
        PendingOnboardFragment tab = tab("pending");
        assertEquals("Sunil Joshi", ((JSONObject) tab.adapter.items.get(0)).optString("investorName"));
        // Its CAN's details open its onboarding at its next step, the joint holders.
        MfuOnboardingActivity host = Robolectric.buildActivity(MfuOnboardingActivity.class, openFirstRow(tab)).setup().get();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(com.iw.jksecurities.R.id.fl_main_container)
                instanceof app.forms.JointHolderPersonalInfoFragment, 20_000);
        assertEquals(1, host.currentStep);
        assertEquals("CAN7002", host.canId);
    }
}
