/*
 * Checks the broker's video-KYC status screen against four applications seeded once for the class.
 * The seeded rows vary by broker, status and age, so the list must keep only the logged-in
 * broker's applications from the last month. applicationsList opens the screen from the broker
 * home, waits for rows and lays the RecyclerView out tall enough to bind every row. The tests then
 * read the rows, search by PAN, resend a draft's link from the row menu, and save a comment
 * through the row's dialog, checking the server store after each.
 */
package app.kyc2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.BeforeClass;
import org.junit.Test;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker's KYC applications of the last month, newest first, searched, a draft's link resent, and a row's comment. */
public class FragKycGenerateTest extends AppTest {

    @BeforeClass
    public static void applications() {
        // Broker 101, a draft from 2 days ago: the newest row that should show.
        application("9101", "101", "Kiran Patel", "EFGPK2468M", "draft", 2);
        // Broker 101, approved 9 days ago: the second row that should show.
        application("9102", "101", "Meera Iyer", "GHIPM1357N", "approved", 9);
        // Broker 101, 60 days old, so it falls outside the last month.
        application("9103", "101", "Old Applicant", "JKLPO9753Q", "approved", 60);
        // Belongs to broker 999, so the logged-in broker must not see it.
        application("9104", "999", "Other Firm", "MNOPF8642R", "draft", 1);
    }

    private static void application(String id, String broker, String name, String pan, String status, int daysAgo) {
        // Map.of returns an immutable map, so it is copied into a HashMap that can take
        // dateOfSubmission and later writes. The e-mail is the lowercased first word of the name.
        Map<String, Object> row = new HashMap<>(Map.of("onboardingId", id, "brokerUid", broker, "name", name, "pan", pan,
                "email", name.split(" ")[0].toLowerCase() + "@mail.example", "signzyStatus", status, "signzyLink", "https://kyc.example/" + id));
        // The date is counted back from today, so the one-month window gives the same rows on any
        // run date.
        row.put("dateOfSubmission", LocalDate.now().minusDays(daysAgo).toString());
        server.store().insert("kycApplications", row);
    }

    private static RecyclerView applicationsList(BrokerActivity home) {
        // BrokerHome.open opens the screen from its menu label.
        FragKycGenerate screen = BrokerHome.open(home, R.string.txt_video_kyc_status, FragKycGenerate.class);
        idleUntil(() -> screen.getKycAdapter().getItemCount() > 0, 20_000);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // A height of 20,000 pixels gives every row a view holder, so
        // findViewHolderForAdapterPosition does not return null for rows off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20_000);
        return list;
    }

    @Test
    public void lastMonthsApplicationsOfTheBrokerNewestFirst() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        RecyclerView list = applicationsList(home);
        // Two rows remain: the 60-day-old application and the other broker's application are left
        // out.
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first puts the 2-day-old draft at position 0.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kiran Patel", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("EFGPK2468M", ((TextView) first.findViewById(R.id.tvSubtitle)).getText().toString());
        // The approved row at position 1 has its menu hidden.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivMeatBall).getVisibility());
    }

    @Test
    public void searchNarrowsTheListByPan() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        RecyclerView list = applicationsList(home);
        ((TextView) home.findViewById(R.id.editSearchClients)).setText("ghipm");
        idleUntil(() -> list.getAdapter().getItemCount() == 1, 20_000);
        // The adapter's items are read directly to confirm which application matched.
        assertEquals("Meera Iyer", ((FragKycGenerate) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getKycAdapter().items.get(0).getName());
    }

    @Test
    public void aDraftsResendSendsTheLinkAgainAndShowsTheServersMessage() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        RecyclerView list = applicationsList(home);
        // The screen's button has the request-video-KYC label.
        assertEquals(home.getString(R.string.txt_request_video_kyc), ((TextView) home.findViewById(R.id.btGenerateKyc)).getText().toString());
        // Opens the draft row's menu.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMeatBall).performClick();
        // Idling shows the popup window opened by the tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // findList looks through the popup's content for its ListView.
        android.widget.ListView menu = peltaren.CasImportTest.findList(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // The resend entry is the menu's second item, at index 1.
        assertEquals("Resend KYC link", ((android.view.MenuItem) menu.getAdapter().getItem(1)).getTitle().toString());
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        // The server's message names the address built in application().
        idleUntil(() -> "KYC link sent to kiran@mail.example".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 20_000);
        // String.valueOf compares the counter whatever type the store keeps it as.
        assertEquals("1", String.valueOf(server.store().find("kycApplications", "onboardingId", "9101").get("linksSent")));
    }

    @Test
    public void aRowsCommentIsSavedAtTheServerAndShownOnTheRow() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        RecyclerView list = applicationsList(home);
        // Opens the comment dialog for the first row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivComment).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etComment)).setText("Asked for address proof");
        dialog.findViewById(R.id.btSave).performClick();
        // The wait ends once the store row has the comment.
        idleUntil(() -> "Asked for address proof".equals(server.store().find("kycApplications", "onboardingId", "9101").get("comments")), 20_000);
        // Laying the list out again rebinds the row, so it shows the updated comment.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20_000);
        assertEquals("Asked for address proof", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvComments)).getText().toString());
    }
}
