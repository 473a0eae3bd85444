/*
 * Drives the broker's client search against the test server's two clients. It covers a name search
 * that opens a client's view, the invite share, PAN mode picked from the filter sheet with its
 * length check, and a name containing a percent sign. Each test logs in as broker; search opens
 * the fragment and waits for both clients, and list lays out the results so view holders exist to
 * click. Searches set the field text and send IME_ACTION_DONE, then wait on the adapter's count.
 */
package app.clientsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import org.junit.Test;

import app.core.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker searches the clients, opens a client's view and invites a client to the app. */
public class ClientSearchFragmentTest extends AppTest {

    private static ClientSearchFragment search(BrokerActivity home) {
        ClientSearchFragment fragment = BrokerHome.open(home, R.string.clients, ClientSearchFragment.class);
        // Waits for the unfiltered first load, which holds both clients.
        idleUntil(() -> fragment.adapter.getItemCount() == 2, 20_000);
        return fragment;
    }

    private static RecyclerView list(BrokerActivity home) {
        RecyclerView list = home.findViewById(R.id.resultList);
        // Zero specs are UNSPECIFIED; the fixed 1000 by 2000 bounds let holders for both rows be
        // bound.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void searchByNameThenOpenTheClientsView() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        ClientSearchFragment fragment = search(home);
        assertEquals("Priya Nair", fragment.adapter.items.get(0).optString("name"));

        EditText field = home.findViewById(R.id.etClientSearch);
        field.setText("rah");
        // Sends DONE as the keyboard would, which starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // "rah" leaves one client, whose PAN is checked next.
        idleUntil(() -> fragment.adapter.getItemCount() == 1, 20_000);
        assertEquals("BQRPS4321K", fragment.adapter.items.get(0).optString("pan"));

        // After filtering, position 0 is the remaining client.
        list(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnClientLogin).performClick();
        Intent next = nextStarted(home, 20_000);
        assertEquals("lorvabex.client.activity.ClientActivity", next.getComponent().getClassName());
        assertEquals("broker", next.getStringExtra("coming_from"));
        // Opening the view switches the session's user to uid 201.
        assertEquals("201", new org.json.JSONObject(UserSession.getInstance(context()).getUserJson()).optString("uid"));
    }

    @Test
    public void inviteSharesTheMessageTheServerKeeps() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        search(home);
        // In the unfiltered list Priya is at position 0, so position 1 is Rahul.
        list(home).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnClientInvite).performClick();
        Intent chooser = nextStarted(home, 20_000);
        // The chooser wraps the share intent in EXTRA_INTENT; its text is the message.
        String message = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.startsWith("Dear Rahul Sharma, JK Securities invite you"));
        assertEquals(message, server.store().find("invites", "uid", "201").get("inviteMessage"));
    }

    @Test
    public void panPickedOnTheSearchBySheetRefusesAShortPanThenFindsTheClient() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        ClientSearchFragment fragment = search(home);
        home.findViewById(R.id.clearIcon).performClick();
        idleUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("SearchFilterSheet") != null, 10_000);
        RecyclerView options = ((SearchFilterSheet) fragment.getChildFragmentManager().findFragmentByTag("SearchFilterSheet")).getBinding().list;
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        // Position 1 in the sheet is the PAN option, as the hint check below confirms.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        TextInputLayout layout = home.findViewById(R.id.tilClientSearch);
        assertEquals(home.getString(R.string.search_in_pan), String.valueOf(layout.getHint()));

        EditText field = home.findViewById(R.id.etClientSearch);
        field.setText("bqrps43");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Seven characters fail the ten-character rule, the field shows the upper-cased text, and
        // the adapter keeps its 2 rows.
        assertEquals("Enter 10 characters", String.valueOf(layout.getError()));
        assertEquals("BQRPS43", field.getText().toString());
        assertEquals(2, fragment.adapter.getItemCount());

        // The lower-case full PAN passes and finds Rahul.
        field.setText("bqrps4321k");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleUntil(() -> fragment.adapter.getItemCount() == 1, 20_000);
        assertEquals("Rahul Sharma", fragment.adapter.items.get(0).optString("name"));
    }

    @Test
    public void aNameWithAPercentSignIsSearchedAsTyped() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        ClientSearchFragment fragment = search(home);
        EditText field = home.findViewById(R.id.etClientSearch);
        field.setText("rahul 100%");
        // The percent sign must match literally, so no client's name matches and the list empties.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // No client's name holds that text.
        idleUntil(() -> fragment.adapter.getItemCount() == 0, 20_000);
    }
}
