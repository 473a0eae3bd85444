/*
 * Shown from a note's popup: builds an AlertDialog from delete_meeting_note_dialog with the
 * adapter's context. The confirm button gets a PopupClickListener carrying the note, its position
 * and the dialog; cancel and close only dismiss it. The popup closes once the dialog is up.
 */
package app.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import app.broker.ui.PopupClickListener;
import app.meetingnotes.adapter.MeetingNotesAdapter;

import com.iw.jksecurities.R;

import org.json.JSONObject;

/**
 * Delete item of a meeting note's popup: asks for confirmation; the confirm button sends the
 * delete through the adapter's listener (PopupClickListener kind 2).
 */
public final class MeetingNoteDeleteListener implements View.OnClickListener {
    private final PopupWindow popupWindow;
    private final MeetingNotesAdapter adapter;
    private final int position;
    private final JSONObject meetingNote;

    public MeetingNoteDeleteListener(PopupWindow popupWindow, MeetingNotesAdapter adapter, int position, JSONObject meetingNote) {
        this.popupWindow = popupWindow;
        this.adapter = adapter;
        this.position = position;
        this.meetingNote = meetingNote;
    }

    @Override
    public void onClick(View v) {
        // adapter.context is lateinit; it is set by the time a card exists, since
        // onCreateViewHolder fills it.
        final AlertDialog dialog = new AlertDialog.Builder(adapter.context).create();
        View layout = LayoutInflater.from(adapter.context).inflate(R.layout.delete_meeting_note_dialog, null);
        dialog.setView(layout);
        // Outside taps don't close it, so only the buttons or back do.
        dialog.setCanceledOnTouchOutside(false);
        // The dialog goes along so the confirm handler can close it.
        layout.findViewById(R.id.btn_delete_note).setOnClickListener(new PopupClickListener(adapter, position, meetingNote, dialog));
        View.OnClickListener dismiss = view -> dialog.dismiss();
        layout.findViewById(R.id.btn_cancel).setOnClickListener(dismiss);
        layout.findViewById(R.id.btn_close).setOnClickListener(dismiss);
        dialog.show();
        popupWindow.dismiss();
    }
}
