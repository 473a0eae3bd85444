package lorvabex.broker.bseOnboarding;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker opens the pending BSE profiles from the home's drawer, sees the server's pending ones and registers one at BSE. */
public class BrokerBse_ProfileBrokerActivityTest extends AppTest {

    @Test
    public void drawerRowOpensTheServersPendingBseProfiles() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        idleUntil(() -> !UserSession.getInstance(context()).getFeatures().isEmpty(), 20_000);
        BrokerHome.tapMenuRow(home, R.string.bse_pending_profiles);
        Intent open = nextStarted(home, 5_000);
        assertEquals(BrokerBse_ProfileBrokerActivity.class.getName(), open.getComponent().getClassName());

        BrokerBse_ProfileBrokerActivity profiles = Robolectric.buildActivity(BrokerBse_ProfileBrokerActivity.class, open).setup().get();
        idleUntil(() -> profiles.profileAdapter.getItemCount() > 0, 20_000);
        // Only the broker's application whose UCC is made waits; the incomplete one is not listed.
        assertEquals(1, profiles.profileAdapter.getItemCount());
        assertEquals("Ravi Kumar", profiles.profileAdapter.items.get(0).optString("investorName"));
        assertEquals("UCC7101", profiles.profileAdapter.items.get(0).optString("uccid"));
        // The manage-profile route shows the add button over the list.
        assertEquals(View.VISIBLE, profiles.binding.addProfileFab.getVisibility());

        // A tap on the profile registers it at BSE; the list, loaded again, no longer holds it.
        androidx.recyclerview.widget.RecyclerView list = profiles.binding.profileList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> profiles.profileAdapter.getItemCount() == 0, 20_000);
        assertEquals("active", server.store().find("bseOnboardings", "uccid", "UCC7101").get("status"));
        server.store().find("bseOnboardings", "uccid", "UCC7101").put("status", "pending");
    }
}
