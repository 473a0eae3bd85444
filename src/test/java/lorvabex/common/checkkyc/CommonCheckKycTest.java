/*
 * Robolectric tests of the screen that checks each holder's KYC from a JSON map of PANs passed in
 * the starting intent. Each case builds the activity and idles the main looper past its short
 * cache wait. It then waits for the server's reply to show rows or a message. The refused-check
 * case swaps in a failing route for the KYC call and restarts the server afterwards, so later
 * cases see the seeded server again. The last case drives the KYC form directly as a lead.
 */
package lorvabex.common.checkkyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;

import app.core.ApiConstants;
import app.core.UserSession;
import backend.Call;
import testsupport.AppTest;

/** The KYC check of an investor's holders before a transaction. */
public class CommonCheckKycTest extends AppTest {

    /**
     * Each case starts from a session logged in at the test server.
     */
    @Before
    public void logIn() throws Exception {
        logInAtServer();
    }

    @Test
    public void holdersShowTheirKycAndOneWithoutKycOpensTheKycForm() {
        // Two PANs in the map give two rows, which is why the wait below expects an item count of
        // 2.
        Intent start = new Intent(context(), CommonCheckKycActivity.class)
                .putExtra("panList", "{\"PAN1\":\"BQRPS4321K\",\"PAN2\":\"AXYPZ9876Q\"}");
        // setup() runs the activity through create, start and resume, so its first request is
        // already queued when this returns.
        CommonCheckKycActivity screen = Robolectric.buildActivity(CommonCheckKycActivity.class, start).setup().get();
        RecyclerView list = screen.getBinding().rvKyc;
        // The screen waits 200 ms for today's cached rows before it asks the server.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A count of 2 alone is not enough: the second row's view holder must also be bound before
        // its views can be read, within a 20 s ceiling.
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null, 20_000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Rahul Sharma", ((TextView) first.findViewById(R.id.tvHolderName)).getText().toString());
        assertEquals("Yes", ((TextView) first.findViewById(R.id.tvKycStatus)).getText().toString());
        // The do-KYC link stays hidden for a holder whose status is "Yes" and shows only for the
        // one marked "No".
        assertEquals(View.GONE, first.findViewById(R.id.tvDoKyc).getVisibility());
        assertEquals("No", ((TextView) second.findViewById(R.id.tvKycStatus)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.tvDoKyc).getVisibility());
        // Proceed is visible even with one holder lacking KYC.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btProceed).getVisibility());

        // The click comes from the second row, so the form must carry that row's PAN, the second
        // one in the panList map.
        second.findViewById(R.id.tvDoKyc).performClick();
        Intent form = nextStarted(screen, 5_000);
        assertEquals(DoKycForm.class.getName(), form.getComponent().getClassName());
        assertEquals("AXYPZ9876Q", form.getStringExtra("pan"));
    }

    /** A KYC check the server refuses leaves its message over the screen, not the search animation. */
    @Test
    public void refusedKycCheckShowsItsMessageAndEndsTheSearch() {
        // This route replaces the seeded KYC handler with a failure carrying the message the wait
        // below looks for.
        server.route(ApiConstants.CHECK_KYC, call -> Call.fail("KYC service unavailable"));
        // The finally block restarts the server even when an assertion fails, so the failing route
        // cannot reach other cases.
        try {
            Intent start = new Intent(context(), CommonCheckKycActivity.class)
                    .putExtra("panList", "{\"PAN1\":\"BQRPS4321K\"}");
            CommonCheckKycActivity screen = Robolectric.buildActivity(CommonCheckKycActivity.class, start).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            ArrayList<View> shown = new ArrayList<>();
            idleUntil(() -> {
                // findViewsWithText searches the whole window, so the message is found wherever it
                // is shown, dialog or layout.
                screen.getWindow().getDecorView().findViewsWithText(shown, "KYC service unavailable", View.FIND_VIEWS_WITH_TEXT);
                return !shown.isEmpty();
            }, 20_000);
            // The prep layout that holds the search animation must be gone once the failure is
            // shown.
            assertEquals(View.GONE, screen.getBinding().llPrep.getVisibility());
        } finally {
            // The other cases ask the seeded server's own KYC check.
            stopServer();
            startServer();
        }
    }

    /** A lead ("isLead" 1), for whom nothing is sent, proceeds with a filled KYC form: no progress is left blocking it. */
    @Test
    public void leadsKycProceedLeavesTheFormUsable() {
        // The lead flag is set before the form is built, so the form reads it on creation.
        UserSession.getInstance(context()).setIsLead("1");
        Intent start = new Intent(context(), DoKycForm.class).putExtra("redirfectUrl", "https://localhost/webapi/mint/kyc/redirect?exchange=2")
                .putExtra("pan", "AXYPZ9876Q").putExtra("name", "Priya Sharma");
        DoKycForm form = Robolectric.buildActivity(DoKycForm.class, start).setup().get();
        // Mobile and email are filled so that proceeding is not stopped by empty fields before the
        // lead case is reached.
        form.getBinding().etMobile.setText("9876543210");
        form.getBinding().etEmail.setText("priya@example.com");
        form.getBinding().btProceed.performClick();
        // The check runs straight after the click with no idling, so a dialog shown and never
        // dismissed would fail it.
        assertFalse(form.progressHelper.getDialog().isShowing());
    }
}
