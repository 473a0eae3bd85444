/*
 * Drives the client home's goals screens in Robolectric against the test server, with a log-in
 * before each test. openGoals builds the client activity, waits for the session's features and
 * opens the goals list. goalForm, firstGoalsDetails and submitGoal go from the list to the form or
 * the details, and each waits by fragment tag until the screen is resumed. The tests compare what
 * is shown, and the downloaded report, with rows in server.store(). The two gone-session tests
 * share tapOnAGoneSessionAndGoBack, which drops the session tokens and leaves the screen before
 * the request is answered.
 */
package app.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import app.core.MintUtils;
import app.core.UserSession;
import app.fragment.callbacks.GoalTabFragment;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.MediaStoreFiles;

/** The goals of the client Rahul (uid 201), from the home's goals entry (49). */
public class GoalsTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        // Every test starts logged in, so openGoals can build the client home directly without
        // going through a log-in screen.
        logInAtServer();
    }

    private static ClientActivity openGoals() {
        // setup() takes the activity through create, start and resume, so its views and fragment
        // manager are ready before the wait.
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        // The features list fills only after the home's start-up requests return, and the goals
        // entry is opened after it is non-empty; like every wait here, it is given 20,000 ms.
        idleUntil(() -> !UserSession.getInstance(home).getFeatures().isEmpty(), 20_000);
        home.openFragment(49, new Bundle());
        // The list counts as loaded only when the RecyclerView exists and has at least one
        // laid-out child, because firstGoalsDetails taps getChildAt(0).
        idleUntil(() -> home.findViewById(R.id.rvGoalList) != null
                && ((RecyclerView) home.findViewById(R.id.rvGoalList)).getChildCount() > 0, 20_000);
        return home;
    }

    /** The goal form (84) once it has opened. */
    private static Fragment goalForm(ClientActivity home) {
        // The tag is found as soon as the transaction is committed, but callers read the form's
        // views straight away, so the wait also requires the fragment to be resumed.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("84") != null
                && home.getSupportFragmentManager().findFragmentByTag("84").isResumed(), 20_000);
        return home.getSupportFragmentManager().findFragmentByTag("84");
    }

    /** Details (85) of the first goal in the list, opened by a tap on its row. */
    private static GoalDetailsFragment firstGoalsDetails(ClientActivity home) {
        ((RecyclerView) home.findViewById(R.id.rvGoalList)).getChildAt(0).performClick();
        // The instanceof test also rules out null, so the cast on the return line cannot fail once
        // the wait ends.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("85") instanceof GoalDetailsFragment
                && home.getSupportFragmentManager().findFragmentByTag("85").isResumed(), 20_000);
        return (GoalDetailsFragment) home.getSupportFragmentManager().findFragmentByTag("85");
    }

    /** The list's add entry (83), the first category, the goal form (84) filled in and sent. */
    private static Fragment submitGoal(ClientActivity home, String name, String targetDate) {
        // This header is the list's add entry (83), which opens the category picker.
        home.findViewById(R.id.tvGoalDetailHeader2).performClick();
        // The picker counts as ready only once its adapter holds the three categories, so a
        // half-loaded list is never tapped.
        idleUntil(() -> home.findViewById(R.id.categoryRecyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.categoryRecyclerView)).getAdapter().getItemCount() == 3, 20_000);
        // Without a layout pass the RecyclerView has no child views, and getChildAt(0) would
        // return null.
        layOut(home.findViewById(R.id.categoryRecyclerView));
        ((RecyclerView) home.findViewById(R.id.categoryRecyclerView)).getChildAt(0).performClick();
        // Tapping the first category opens the goal form, and goalForm waits for it to resume.
        Fragment form = goalForm(home);
        ((TextView) form.requireView().findViewById(R.id.etGoalName)).setText(name);
        ((TextView) form.requireView().findViewById(R.id.etTargetDate)).setText(targetDate);
        ((TextView) form.requireView().findViewById(R.id.etPresentCost)).setText("1500000");
        ((TextView) form.requireView().findViewById(R.id.etInflation)).setText("7");
        ((TextView) form.requireView().findViewById(R.id.etExpectedReturn)).setText("11");
        // Cost, inflation and return are the same for every goal sent here; only the name and the
        // day-first target date differ between callers.
        form.requireView().findViewById(R.id.btCreateGoal).performClick();
        // The form is returned so that a caller can check it is still the shown screen after a
        // refusal.
        return form;
    }

    @Test
    public void goalCreatedFromTheListShowsInItWithItsMappedHoldings() throws Exception {
        // The list opens with the seeded goal as its only row.
        ClientActivity home = openGoals();
        // Half of folio 9911002 (520.5 units at 52.40, cost 25,000) is mapped to the flat.
        assertEquals("13637", ((TextView) home.findViewById(R.id.currentInvestedAmount)).getText().toString().replaceAll("\\D", ""));
        // Half of the 25,000 cost gives the 12,500 invested.
        assertEquals("12500", ((TextView) home.findViewById(R.id.totalInvestedAmount)).getText().toString().replaceAll("\\D", ""));
        assertEquals("Flat in Pune", ((TextView) home.findViewById(R.id.tvGoalName)).getText().toString());
        // The toolbar's share icon downloads the goals report with those figures.
        Robolectric.setupContentProvider(MediaStoreFiles.class, "media");
        // With the media authority registered to MediaStoreFiles, the report that the share icon
        // saves lands in MediaStoreFiles.FILES, where the test can read it.
        home.findViewById(R.id.iv_share).performClick();
        // The wait is for a non-empty file, because an entry can exist before its bytes are
        // written.
        idleUntil(() -> MediaStoreFiles.FILES.values().stream().anyMatch(f -> f.length() > 0), 20_000);
        // ISO-8859-1 maps every byte to one char, so the binary PDF can be searched as text
        // without decoding errors.
        String pdf = new String(Files.readAllBytes(MediaStoreFiles.FILES.values().iterator().next().toPath()), StandardCharsets.ISO_8859_1);
        // Unlike the screen, the report writes both figures with one decimal place: 12500.0 and
        // 13637.1.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Flat in Pune by 2032-04-01 needs") && pdf.contains("invested 12500.0 current value 13637.1"));

        // A new goal with a target date that falls after its start.
        submitGoal(home, "College fund", "01-06-2035");
        // The "Goal saved" toast marks the server's answer, after which the stored row can be
        // read.
        idleUntil(() -> "Goal saved".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        Map<String, Object> goal = server.store().find("goals", "goalName", "College fund");
        // The first category in the picker is stored as categoryid 1, and the date typed day-first
        // in the form reaches the server year-first.
        assertEquals("1", goal.get("categoryid"));
        assertEquals("2035-06-01", goal.get("requirementDate"));

        // Going back from the form returns to the list, which must load again and show two rows:
        // the seeded goal and the new one.
        home.onBackPressed();
        idleUntil(() -> home.findViewById(R.id.rvGoalList) != null
                && ((RecyclerView) home.findViewById(R.id.rvGoalList)).getChildCount() == 2, 20_000);
    }

    /** Details (85) from the list: the server's figures, a free folio mapped from the funds tab, then an edit (84). */
    @Test
    public void goalDetailsMapAFolioAndSaveAnEdit() {
        // The details screen must show the same current value, 13637, that the list showed.
        ClientActivity home = openGoals();
        GoalDetailsFragment details = firstGoalsDetails(home);
        TextView current = details.requireView().findViewById(R.id.tv_currentamount);
        assertEquals("13637", current.getText().toString().replaceAll("\\D", ""));

        // The funds tab: folio 9911002 is mapped to the goal already; 7788001 is free, and its box maps it.
        GoalTabFragment funds = (GoalTabFragment) details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoalTabFragment).findFirst().get();
        // When loaded, the funds tab holds one mapped folio in its main adapter and one free folio
        // in its gray adapter; the null check covers the time before the tab sets its adapter.
        idleUntil(() -> funds.getRvAdapter() != null && funds.getRvAdapter().getItemCount() == 1
                && funds.getGrayAdapter().getItemCount() == 1, 20_000);
        RecyclerView free = funds.requireView().findViewById(R.id.recyclerView2);
        // The free list is laid out so that its first row exists as a child view.
        layOut(free);
        assertEquals("Bluepeak Liquid Fund - Growth", ((TextView) free.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // Ticking the free folio's box maps it to the goal. It moves from the gray adapter to the
        // main one, and the current value rises from 13637 to 193637, so the free folio adds
        // 180,000.
        free.getChildAt(0).findViewById(R.id.cbSelect).performClick();
        idleUntil(() -> funds.getRvAdapter().getItemCount() == 2 && funds.getGrayAdapter().getItemCount() == 0
                && "193637".equals(current.getText().toString().replaceAll("\\D", "")), 20_000);

        // On the details screen this icon opens the edit form (84) for the goal.
        details.requireView().findViewById(R.id.iv_share).performClick();
        Fragment form = goalForm(home);
        ((TextView) form.requireView().findViewById(R.id.etGoalName)).setText("Flat in Mumbai");
        // Only the name is changed; the other fields keep the values the form was filled with.
        form.requireView().findViewById(R.id.btCreateGoal).performClick();
        idleUntil(() -> "Goal saved".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        // The edit updates goal 6001 in place rather than adding a row.
        assertEquals("Flat in Mumbai", server.store().find("goals", "goalid", "6001").get("goalName"));
        // The class's other tests read the seeded goal.
        server.store().find("goals", "goalid", "6001").put("goalName", "Flat in Pune");
        // Removing the new allocation leaves folio 7788001 free again for the gone-session folio
        // test.
        server.store().table("goalAllocations").removeIf(a -> "7788001".equals(a.get("folioNo")));
    }

    /** A folio's mapping sent on a session gone at the server, answered 401 after the user has gone back from the details: no crash. */
    @Test
    public void folioMappingAnsweredAfterTheDetailsAreLeftOnAGoneSessionDoesNotCrash() {
        // Reaches the free folio's box in the same way as the mapping test.
        ClientActivity home = openGoals();
        GoalTabFragment funds = (GoalTabFragment) firstGoalsDetails(home).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof GoalTabFragment).findFirst().get();
        // Only the gray adapter is waited on, because the box that is tapped is in its list.
        idleUntil(() -> funds.getGrayAdapter() != null && funds.getGrayAdapter().getItemCount() == 1, 20_000);
        RecyclerView free = funds.requireView().findViewById(R.id.recyclerView2);
        layOut(free);
        // Ticking the box sends the mapping request, whose URL contains /goal/folio/save.
        tapOnAGoneSessionAndGoBack(home, funds, free.getChildAt(0).findViewById(R.id.cbSelect), "/goal/folio/save");
    }

    /** A goal's edit sent on a session gone at the server, answered 401 after the user has gone back from the form: no crash. */
    @Test
    public void goalEditAnsweredAfterTheFormIsLeftOnAGoneSessionDoesNotCrash() {
        // Opens the edit form from the first goal's details.
        ClientActivity home = openGoals();
        View details = firstGoalsDetails(home).requireView();
        // The details' own figures are loaded before the tokens are dropped, so only requests sent
        // after that meet the gone session.
        idleUntil(() -> "13637".equals(((TextView) details.findViewById(R.id.tv_currentamount)).getText().toString().replaceAll("\\D", "")), 20_000);
        details.findViewById(R.id.iv_share).performClick();
        Fragment form = goalForm(home);
        // The form's create button sends the edit, whose URL contains /goal/save.
        tapOnAGoneSessionAndGoBack(home, form, form.requireView().findViewById(R.id.btCreateGoal), "/goal/save");
    }

    /** With the session and its remembered log-in gone at the server (a log out on another device), taps the view and goes back from the screen before the request to the path is answered. */
    private static void tapOnAGoneSessionAndGoBack(ClientActivity home, Fragment screen, View view, String path) {
        // Both the session cookie and the re-auth token are removed from the store, so the server
        // answers the next request with 401.
        server.store().dropToken(UserSession.getInstance(home).getConnectSid());
        server.store().dropToken(UserSession.getInstance(home).getReAuth());
        // A one-element array lets the listener lambda set a flag that the wait below can read.
        boolean[] answered = new boolean[1];
        // The |= keeps the flag set once any request whose URL contains the path has finished;
        // later events from other requests cannot clear it.
        RequestQueue.RequestEventListener sent = (request, event) -> answered[0] |= event == RequestQueue.RequestEvent.REQUEST_FINISHED
                && request.getUrl().contains(path);
        // The listener is added before the tap, so the request's finish event cannot be missed.
        MintUtils.getRequestQueue(home).addRequestEventListener(sent);

        // The tap sends the request, and the back press follows at once, before any answer
        // arrives.
        view.performClick();
        home.onBackPressed();
        // Running the pending transactions now makes the back navigation take effect, so the next
        // line proves the screen is detached while the request is still open.
        home.getSupportFragmentManager().executePendingTransactions();
        assertFalse(screen.isAdded());
        // The test passes if the queue delivers the 401 to the detached screen without an
        // exception.
        idleUntil(() -> answered[0], 20_000);
        // Removing the listener leaves the app's request queue as it was before the helper ran.
        MintUtils.getRequestQueue(home).removeRequestEventListener(sent);
    }

    @Test
    public void goalEndingBeforeItStartsIsRefused() {
        ClientActivity home = openGoals();
        // The number of goals before the attempt, compared after the refusal.
        int before = server.store().table("goals").size();
        // A target date that falls before the goal's start.
        Fragment form = submitGoal(home, "Holiday", "01-01-2020");
        idleUntil(() -> "The target date must be after the start date".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        // No goal row was added at the server.
        assertEquals(before, server.store().table("goals").size());
        // The form is still the fragment in the content frame, so the refusal did not navigate
        // away.
        assertEquals(form, home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }
}
