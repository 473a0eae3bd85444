/*
 * Runs the goal screens of a broker acting for the client with uid 201 and checks what they save
 * in the server store. Each test writes the client object into UserSession by hand, opens the goal
 * list through the quick-access Goals tile, found with BrokerSipFragmentTest.row, then waits on
 * fragments by their tags. One test fills the create form (69), reached through a category list;
 * the other, logged in as a level-2 broker, ticks a free folio on a goal's funds tab (68).
 */
package app.goal;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.core.UserSession;
import app.dashboard.menu.BrokerSipFragmentTest;
import app.fragment.callbacks.GoalTabFragment;
import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker Anil Mehta's goals for his client Rahul (uid 201): the quick-access goals tile (49), 67 → category → 69. */
public class BrokerGoalTest extends AppTest {

    /** Taps the home's quick-access Goals tile, which opens the goal list (49). */
    private static void tapGoals(BrokerActivity home) {
        idleUntil(() -> home.findViewById(R.id.rv_quick_access) != null, 10_000);
        ((RecyclerView) home.findViewById(R.id.rv_quick_access)).scrollToPosition(6);
        // Scrolling takes effect on a later layout, so the Goals tile is polled for until row
        // finds it among the attached rows.
        idleUntil(() -> BrokerSipFragmentTest.row(home, R.id.rv_quick_access, "Goals") != null, 5_000);
        BrokerSipFragmentTest.row(home, R.id.rv_quick_access, "Goals").performClick();
    }

    @Test
    public void brokerCreatesAGoalForTheClientHeActsFor() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        // The client picked from the broker's client list, as the profile list keeps it.
        UserSession.getInstance(home).setClientObject("{\"uid\":\"201\",\"levelNo\":\"4\",\"name\":\"Rahul Sharma\",\"clientDataType\":\"directBrokerDashboard\"}");
        tapGoals(home);
        idleUntil(() -> home.findViewById(R.id.rvGoalList) != null
                && ((RecyclerView) home.findViewById(R.id.rvGoalList)).getChildCount() > 0, 20_000);
        // The first goal listed for this client in the server data.
        assertEquals("Flat in Pune", ((TextView) home.findViewById(R.id.tvGoalName)).getText().toString());

        home.findViewById(R.id.tvGoalDetailHeader2).performClick();
        // The header opens the category list; three categories must be bound before the first is
        // laid out and tapped.
        idleUntil(() -> home.findViewById(R.id.categoryRecyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.categoryRecyclerView)).getAdapter().getItemCount() == 3, 20_000);
        layOut(home.findViewById(R.id.categoryRecyclerView));
        ((RecyclerView) home.findViewById(R.id.categoryRecyclerView)).getChildAt(0).performClick();
        // The form's views exist only once fragment 69 is resumed, so its fields are set after
        // this wait.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("69") != null
                && home.getSupportFragmentManager().findFragmentByTag("69").isResumed(), 20_000);
        Fragment form = home.getSupportFragmentManager().findFragmentByTag("69");
        ((TextView) form.requireView().findViewById(R.id.etGoalName)).setText("Wedding");
        ((TextView) form.requireView().findViewById(R.id.etTargetDate)).setText("01-12-2031");
        ((TextView) form.requireView().findViewById(R.id.etPresentCost)).setText("900000");
        ((TextView) form.requireView().findViewById(R.id.etInflation)).setText("6");
        ((TextView) form.requireView().findViewById(R.id.etExpectedReturn)).setText("10");
        form.requireView().findViewById(R.id.btCreateGoal).performClick();

        // The toast marks the save; the stored goal is then looked up by its name.
        idleUntil(() -> "Goal saved".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        Map<String, Object> goal = server.store().find("goals", "goalName", "Wedding");
        assertEquals("201", String.valueOf(goal.get("uid")));
        // The target date typed day first is stored year first.
        assertEquals("2031-12-01", goal.get("requirementDate"));
    }

    /** A broker of a branch (level 2, as the goal screens expect) maps a free folio of the client he acts for to the client's goal (68, funds tab). */
    @Test
    public void aBranchBrokerMapsAFolioToHisClientsGoal() throws Exception {
        // A level-2 account, as the goal screens expect, logs in with the branch credentials.
        BrokerActivity home = BrokerHome.logIn("branch", "Branch@123");
        UserSession.getInstance(home).setClientObject("{\"uid\":\"201\",\"levelNo\":\"4\",\"name\":\"Rahul Sharma\",\"clientDataType\":\"directBrokerDashboard\"}");
        tapGoals(home);
        idleUntil(() -> home.findViewById(R.id.rvGoalList) != null
                && ((RecyclerView) home.findViewById(R.id.rvGoalList)).getChildCount() > 0, 20_000);
        ((RecyclerView) home.findViewById(R.id.rvGoalList)).getChildAt(0).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("68") != null
                && home.getSupportFragmentManager().findFragmentByTag("68").isResumed(), 20_000);
        // The funds tab is the GoalTabFragment among fragment 68's children.
        GoalTabFragment funds = (GoalTabFragment) home.getSupportFragmentManager().findFragmentByTag("68").getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof GoalTabFragment).findFirst().get();
        // Both adapters must be set and hold one row each before a row can be ticked.
        idleUntil(() -> funds.getRvAdapter() != null && funds.getRvAdapter().getItemCount() == 1
                && funds.getGrayAdapter().getItemCount() == 1, 20_000);
        RecyclerView free = funds.requireView().findViewById(R.id.recyclerView2);
        layOut(free);
        // Ticking the free folio's checkbox sends the mapping; the allocation row found by folio
        // number carries the client's uid and the goal's id.
        free.getChildAt(0).findViewById(R.id.cbSelect).performClick();
        idleUntil(() -> server.store().find("goalAllocations", "folioNo", "7788001") != null, 20_000);
        assertEquals("201", server.store().find("goalAllocations", "folioNo", "7788001").get("uid"));
        assertEquals("6001", server.store().find("goalAllocations", "folioNo", "7788001").get("goalid"));
    }
}
