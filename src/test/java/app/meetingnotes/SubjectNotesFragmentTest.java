/*
 * Checks the broker's meeting-notes screen: the own-notes tab, opening a note and downloading its
 * document, deleting a note, the edit and add forms, saving a new note, and restoring the tabs
 * after the activity is recreated. The two myNotes helpers wait for the "My notes" child fragment
 * to hold enough notes, and row lays the list out before returning a bound row. The add and edit
 * form is found under tag 72 and the note details under tag 71. Tests that delete or add a note
 * put the store back as it was at the end.
 */
package app.meetingnotes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;
import testsupport.MediaStoreFiles;

/** The broker's meeting notes: the own notes listed newest first, one opened and its document downloaded, one deleted, one in the edit form, and one added. */
public class SubjectNotesFragmentTest extends AppTest {

    /** The "My notes" tab's list once its first page is in. */
    private static RecyclerView myNotes(BrokerActivity home) {
        // Opens the screen from its menu label and waits for at least one note.
        return myNotes(BrokerHome.open(home, R.string.meeting_notes, SubjectNotesFragment.class), 1);
    }

    /** The "My notes" tab's list of screen once it holds count notes or more. */
    private static RecyclerView myNotes(SubjectNotesFragment screen, int count) {
        // A one-element array carries the matching tab out of the lambda.
        MeetingNotesFragment[] tab = new MeetingNotesFragment[1];
        idleUntil(() -> {
            for (Fragment f : screen.getChildFragmentManager().getFragments()) {
                // Among the child fragments, the one that reports getMyNotesOnly() as true is the
                // own-notes tab.
                if (f instanceof MeetingNotesFragment && ((MeetingNotesFragment) f).getMyNotesOnly()) {
                    tab[0] = (MeetingNotesFragment) f;
                }
            }
            // The condition holds once that tab's loaded list reaches count notes.
            return tab[0] != null && tab[0].getMeetingNoteList().size() >= count;
        }, 20_000);
        return tab[0].requireView().findViewById(R.id.recyclerList);
    }

    private static View row(RecyclerView list, int position) {
        // A height of 20,000 pixels lets every row get a view holder, so the lookup by position
        // does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20_000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void ownNotesAreListedNewestFirstAndOneOpensWithItsDocument() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        // The tenant's logo is a file of the configured host's web API.
        String logo = app.core.UserSession.getInstance(context()).getLogoPath();
        // The logo address is built from the local server's port.
        assertEquals("https://localhost:" + server.port() + "/webapi/logo/jksecurities_Logo.png", logo);
        // The fetched logo must match the stub file byte for byte.
        try (java.io.InputStream in = new java.net.URL(logo).openStream()) {
            assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/backend/logo/jksecurities_Logo.png")), in.readAllBytes());
        }
        RecyclerView list = myNotes(home);
        // Kavita's note about Priya is not the broker's own.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Tax saving plan", ((TextView) first.findViewById(R.id.tv_subject)).getText().toString());

        // The older note is the second row; tapping it opens the details screen (tag 71).
        row(list, 1).findViewById(R.id.card_meeting_notes).performClick();
        // The wait needs the description to be filled in, not just the fragment to exist.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("71") != null
                && ((TextView) home.findViewById(R.id.descriptionText)).length() > 0, 20_000);
        assertEquals("Annual review", ((TextView) home.findViewById(R.id.descriptionText)).getText().toString());
        assertEquals("Rahul Sharma", ((TextView) home.findViewById(R.id.subtitleText)).getText().toString());

        // The download row shows a second after the note; its document is fetched from the same host.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The media authority is registered so that the downloaded document lands in
        // MediaStoreFiles.FILES.
        Robolectric.setupContentProvider(MediaStoreFiles.class, "media");
        home.findViewById(R.id.downloadBtn).performClick();
        // The wait is for a non-empty file, because an entry can exist before its bytes are
        // written.
        idleUntil(() -> MediaStoreFiles.FILES.values().stream().anyMatch(f -> f.length() > 0), 20_000);
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/backend/logo/MeetingNotes/review-2026.pdf")),
                Files.readAllBytes(MediaStoreFiles.FILES.values().iterator().next().toPath()));
    }

    @Test
    public void deleteTakesTheNoteOffTheServerAndTheList() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        RecyclerView list = myNotes(home);
        // The row is kept so that it can be inserted again after the delete.
        java.util.Map<String, Object> note = server.store().find("meetingNotes", "noteid", "7002");
        // The three-dots button opens a popup holding the delete and edit buttons.
        row(list, 0).findViewById(R.id.ib_three_dots).performClick();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_delete).performClick();
        // The confirmation dialog's delete button sends the request.
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn_delete_note).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1, 20_000);
        assertEquals("Annual review", ((TextView) row(list, 0).findViewById(R.id.tv_subject)).getText().toString());
        // The note is gone from the server.
        assertNull(server.store().find("meetingNotes", "noteid", "7002"));
        // Putting the row back keeps the other tests' two own notes.
        server.store().insert("meetingNotes", note);
    }

    /** The add/edit form (screen 72) once it shows, and its field id. */
    private static TextView formField(BrokerActivity home, int id) {
        // Throws if tag 72 is not present, so callers first wait for the form.
        return home.getSupportFragmentManager().findFragmentByTag("72").requireView().findViewById(id);
    }

    @Test
    public void editOpensTheFormFilledFromTheServerAndCreateOpensItEmpty() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        RecyclerView list = myNotes(home);
        row(list, 0).findViewById(R.id.ib_three_dots).performClick();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_edit).performClick();
        // The edit form is a DownloadFragment under tag 72; a non-empty subject shows that the
        // server's values have been filled in.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("72") instanceof DownloadFragment
                && home.getSupportFragmentManager().findFragmentByTag("72").isResumed() && formField(home, R.id.et_subject).length() > 0, 20_000);
        assertEquals("Tax saving plan", formField(home, R.id.et_subject).getText().toString());
        // The server's ISO date shows as the date picker writes it, the form the save sends back.
        assertEquals("02-12-2026", formField(home, R.id.et_date).getText().toString());
        assertEquals(home.getString(R.string.txt_edit_note), formField(home, R.id.tvTitle).getText().toString());

        // Going back returns to the notes screen, whose add button is used next.
        home.getSupportFragmentManager().popBackStackImmediate();
        SubjectNotesFragment notes = (SubjectNotesFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        notes.getBinding().btnAdd.performClick();
        // The add form is taken as ready once it is resumed.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("72") != null
                && home.getSupportFragmentManager().findFragmentByTag("72").isResumed(), 20_000);
        assertEquals(home.getString(R.string.txt_add_note), formField(home, R.id.tvTitle).getText().toString());
        // An add form opens with an empty subject.
        assertEquals(0, formField(home, R.id.et_subject).length());
    }

    @Test
    public void addFormSavesANoteWithASubjectAndTheListShowsIt() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        myNotes(home);
        SubjectNotesFragment notes = (SubjectNotesFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        notes.getBinding().btnAdd.performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("72") != null
                && home.getSupportFragmentManager().findFragmentByTag("72").isResumed(), 20_000);
        DownloadFragment form = (DownloadFragment) home.getSupportFragmentManager().findFragmentByTag("72");
        form.getBinding().etSearchClient.setText("Rahul Sharma");
        // With a client chosen but no subject, the save stops with an error on the subject field.
        form.getBinding().ibSave.performClick();
        assertEquals(home.getString(R.string.txt_please_enter_subject), form.getBinding().tilSubject.getError().toString());

        form.getBinding().etSubject.setText("Insurance cover");
        // The date is typed day-first, as the date picker writes it.
        form.getBinding().etDate.setText("15-12-2026");
        form.getBinding().etLabel.setText("Insurance");
        // The editor page reports what is typed into it as a "re-callback://" address.
        org.robolectric.Shadows.shadowOf(form.getBinding().rtDescriptionCollapse).getWebViewClient().shouldOverrideUrlLoading(
                form.getBinding().rtDescriptionCollapse, "re-callback://" + android.net.Uri.encode("<p>Term cover of 1 crore.</p>"));
        // The save now carries subject, date, label, client and content.
        form.getBinding().ibSave.performClick();
        idleUntil(() -> server.store().find("meetingNotes", "subject", "Insurance cover") != null, 20_000);
        java.util.Map<String, Object> note = server.store().find("meetingNotes", "subject", "Insurance cover");
        // The client typed by name is stored by uid 201, and the creator is the logged-in broker,
        // uid 101.
        assertEquals("201", note.get("clientUid"));
        assertEquals("101", note.get("createdByUid"));
        // The day-first date reaches the server as an ISO timestamp at midnight UTC.
        assertEquals("2026-12-15T00:00:00.000Z", note.get("noteDate"));
        assertEquals("<p>Term cover of 1 crore.</p>", note.get("content"));

        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SubjectNotesFragment, 20_000);
        // Back on the list, the wait is for three notes: the two seeded ones and the new one.
        RecyclerView list = myNotes((SubjectNotesFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame), 3);
        View first = row(list, 0);
        // Newest first puts the new note at the top.
        assertEquals("Insurance cover", ((TextView) first.findViewById(R.id.tv_subject)).getText().toString());
        assertEquals("Rahul Sharma", ((TextView) first.findViewById(R.id.tv_client_name)).getText().toString());
        // Removing the new row keeps the seeded notes the only ones for later tests.
        server.store().table("meetingNotes").remove(note);
    }

    @Test
    public void theTabsComeBackWhenTheHomeIsRecreated() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        myNotes(home);
        // recreate returns the new activity instance that replaces home.
        BrokerActivity again = recreate(home);
        // The restored "My notes" tab still lists the broker's own notes only.
        RecyclerView list = myNotes((SubjectNotesFragment) again.getSupportFragmentManager().findFragmentById(R.id.content_frame), 1);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
