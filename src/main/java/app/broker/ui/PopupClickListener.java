/*
 * Handles options and confirmation clicks for several list screens, with the branch picked by the
 * type code. Code 0 opens the KYC actions popup menu, code 1 opens an edit/delete popup window for
 * a meeting note, and code 2 confirms a note deletion. Code 3 opens a cancel confirmation for an
 * FdListAdapter entry, and any other code does the same for a ShareBondListAdapter entry. Three
 * constructors fill owner, host and payload with different kinds of object, and each branch casts
 * them back to match the constructor that serves it. Codes 3 and default dismiss the PopupWindow
 * held in host once their dialog is shown.
 */
package app.broker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.DialogClickListener;
import app.databinding.ItemKycDataBinding;
import app.databinding.ItemMeetingNoteBinding;

import app.meetings.MeetingNoteDeleteListener;
import app.meetingnotes.adapter.MeetingNotesAdapter;

import app.transactions.filter.DialogCancelListener;
import app.transactions.filter.DialogConfirmListener;
import app.transactions.filter.DialogDismissListener;
import app.transactions.filter.FdCancelConfirmation;
import app.transactions.filter.FdListAdapter;
import app.transactions.filter.ShareBondCancelConfirmation;
import app.transactions.filter.ShareBondListAdapter;

import com.google.android.material.button.MaterialButton;
import com.iw.jksecurities.R;

import kotlin.jvm.internal.Intrinsics;

import kyc.model.KycDataDto;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PopupClickListener implements View.OnClickListener {

    /**
     * Selects the branch; the meeting-note dialog constructor fixes it at 2, and any code outside
     * 0 to 3 reaches the default branch.
     */
    public final int type;

    public final RecyclerView.Adapter owner;

    public final int index;

    /**
     * Holds the row item for most codes, but the AlertDialog for code 2.
     */
    public final Object payload;

    /**
     * Holds the view holder for codes 0 and 1, the meeting note for code 2, and the PopupWindow
     * for code 3 and the default branch.
     */
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                KycAdapter kycAdapter = (KycAdapter) this.owner;
                KycAdapter.KycViewHolder kycViewHolder = (KycAdapter.KycViewHolder) this.host;
                KycDataDto kyc = (KycDataDto) this.payload;
                int position = this.index;
                Intrinsics.checkNotNullParameter(kycAdapter, "this$0");
                Intrinsics.checkNotNullParameter(kycViewHolder, "$this_with");
                Intrinsics.checkNotNullParameter(kyc, "$mData");
                ItemKycDataBinding binding = kycViewHolder.binding;
                KycAdapter.KycActionListener kycListener = kycAdapter.listener;
                Bundle bundle = new Bundle();
                // Anchored to the row's menu button, so the menu opens beside it.
                PopupMenu popup = new PopupMenu(kycAdapter.context, binding.ivMeatBall);
                new SupportMenuInflater(kycAdapter.context).inflate(R.menu.broker_kyc_menu, popup.getMenu());
                try {
                    // Reads the PopupMenu field named b by reflection and calls
                    // setForceShowIcon(true) on its value so icons are drawn. If the field or
                    // method is missing or cannot be reached, the exception is ignored and the
                    // menu still shows, without forced icons.
                    Field fMemberField = PopupMenu.class.getDeclaredField("b");
                    fMemberField.setAccessible(true);
                    Object popupHelper = fMemberField.get(popup);
                    Method mMemberMethod = popupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class);
                    mMemberMethod.invoke(popupHelper, Boolean.TRUE);
                } catch (Exception ignored) {
                }
                popup.getMenu().findItem(R.id.viewKyc);
                popup.getMenu().findItem(R.id.resendKyc);
                // Menu choices go to KycMenuItemListener, which turns them into onKycAction calls.
                popup.setOnMenuItemClickListener(new KycMenuItemListener(kycListener, position, kyc));
                popup.show();
                return;
            }
            case 1: {
                MeetingNotesAdapter meetingNotesAdapter = (MeetingNotesAdapter) this.owner;
                MeetingNotesAdapter.MeetingNotesViewHolder meetingNotesViewHolder = (MeetingNotesAdapter.MeetingNotesViewHolder) this.host;
                JSONObject jsonObject = (JSONObject) this.payload;
                int position = this.index;
                Intrinsics.checkNotNullParameter(meetingNotesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(meetingNotesViewHolder, "$this_with");
                Intrinsics.checkNotNullParameter(jsonObject, "$meetingNote");
                ItemMeetingNoteBinding binding = meetingNotesViewHolder.binding;
                // Inflated with a null parent because a PopupWindow, not a view group, hosts the
                // layout.
                View popupLayout = LayoutInflater.from(meetingNotesAdapter.context).inflate(R.layout.edit_delete_pop_up_window, null);
                View btnEdit = (Button) popupLayout.findViewById(R.id.btn_edit);
                View btnDelete = (Button) popupLayout.findViewById(R.id.btn_delete);
                // -2 is WRAP_CONTENT for both width and height, and true makes the window
                // focusable.
                PopupWindow window = new PopupWindow(popupLayout, -2, -2, true);
                // Edit goes to DialogClickListener with code 1 and delete goes to
                // MeetingNoteDeleteListener; both receive the window so they can act on it.
                btnEdit.setOnClickListener(new DialogClickListener(meetingNotesAdapter, jsonObject, window, 1));
                btnDelete.setOnClickListener(new MeetingNoteDeleteListener(window, meetingNotesAdapter, position, jsonObject));
                window.setElevation(10.0F);
                // Drops below the row's options icon, shifted 200 pixels to the left.
                window.showAsDropDown(binding.ivOptions, -200, 0);
                return;
            }
            case 2: {
                MeetingNotesAdapter adapter = (MeetingNotesAdapter) this.owner;
                int position = this.index;
                JSONObject meetingNote = (JSONObject) this.host;
                AlertDialog builder = (AlertDialog) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(meetingNote, "$meetingNote");
                Intrinsics.checkNotNullParameter(builder, "$builder");
                MeetingNotesAdapter.NoteActionListener meetingNoteListener = adapter.listener;
                // Without a listener nothing is deleted, but the dialog is still dismissed.
                if (meetingNoteListener != null) {
                    // The note is identified to the listener by its noteid, read with optString so
                    // a missing key does not throw.
                    String object = meetingNote.optString("noteid");
                    Intrinsics.checkNotNullExpressionValue(object, "optString(...)");
                    meetingNoteListener.onDeleteNote(position, object);
                }
                builder.dismiss();
                return;
            }
            case 3: {
                FdListAdapter fdadapter = (FdListAdapter) this.owner;
                PopupWindow p = (PopupWindow) this.host;
                int position = this.index;
                JSONObject jsonObject = (JSONObject) this.payload;
                Intrinsics.checkNotNullParameter(fdadapter, "this$0");
                Intrinsics.checkNotNullParameter(p, "$popupWindow");
                Intrinsics.checkNotNullParameter(jsonObject, "$fdJsonObject");
                // Bundles the adapter, position and entry so the dialog buttons can act on this
                // row.
                final FdCancelConfirmation fdCancel = new FdCancelConfirmation(fdadapter, position, jsonObject);
                final AlertDialog builder1 = new AlertDialog.Builder(fdadapter.context).create();
                View dialog = LayoutInflater.from(fdadapter.context).inflate(R.layout.delete_meeting_note_dialog, null);
                builder1.setView(dialog);
                // Touches outside the dialog do not close it; only its buttons do.
                builder1.setCanceledOnTouchOutside(false);
                final View btnDeleteDialog = (MaterialButton) dialog.findViewById(R.id.btn_delete_note);
                final View btnCancelDialog = (MaterialButton) dialog.findViewById(R.id.btn_cancel);
                final View iconCancelDialog = (AppCompatImageButton) dialog.findViewById(R.id.btn_close);

                // Code 0 tells these shared dialog listeners they serve an FdCancelConfirmation;
                // the default branch passes 1 for ShareBondCancelConfirmation.
                btnCancelDialog.setOnClickListener(new DialogDismissListener(fdCancel, builder1, 0));
                iconCancelDialog.setOnClickListener(new DialogCancelListener(fdCancel, builder1, 0));
                btnDeleteDialog.setOnClickListener(new DialogConfirmListener(fdCancel, builder1, 0));
                // The dialog is shown before the PopupWindow that led here is dismissed.
                builder1.show();
                p.dismiss();
                return;
            }
            default:
                // Follows the same dialog flow and layout as code 3, with
                // ShareBondCancelConfirmation and listener code 1.
                ShareBondListAdapter shareBondListAdapter = (ShareBondListAdapter) this.owner;
                PopupWindow p = (PopupWindow) this.host;
                int position = this.index;
                JSONObject jsonObject = (JSONObject) this.payload;
                Intrinsics.checkNotNullParameter(shareBondListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(p, "$popupWindow");
                Intrinsics.checkNotNullParameter(jsonObject, "$shareBondItem");
                final ShareBondCancelConfirmation sbCancel = new ShareBondCancelConfirmation(shareBondListAdapter, position, jsonObject);
                final AlertDialog builder2 = new AlertDialog.Builder(shareBondListAdapter.context).create();
                View dialogLayout = LayoutInflater.from(shareBondListAdapter.context).inflate(R.layout.delete_meeting_note_dialog, null);
                builder2.setView(dialogLayout);
                builder2.setCanceledOnTouchOutside(false);
                final View btnDeleteDialog = (MaterialButton) dialogLayout.findViewById(R.id.btn_delete_note);
                final View btnCancelDialog = (MaterialButton) dialogLayout.findViewById(R.id.btn_cancel);
                final View iconCancelDialog = (AppCompatImageButton) dialogLayout.findViewById(R.id.btn_close);

                btnCancelDialog.setOnClickListener(new DialogDismissListener(sbCancel, builder2, 1));
                iconCancelDialog.setOnClickListener(new DialogCancelListener(sbCancel, builder2, 1));
                btnDeleteDialog.setOnClickListener(new DialogConfirmListener(sbCancel, builder2, 1));
                builder2.show();
                p.dismiss();
        }
    }

    /**
     * Serves the row-menu codes 0 and 1: the adapter, holder and item go to owner, host and
     * payload.
     */
    public PopupClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object item, int position, int type) {
        this.type = type;
        this.owner = adapter;
        this.host = holder;
        this.payload = item;
        this.index = position;
    }

    /**
     * Always sets code 2 and stores the meeting note in host and the dialog in payload. The other
     * constructors keep the item in payload instead.
     */
    public PopupClickListener(MeetingNotesAdapter adapter, int position, JSONObject meetingNote, AlertDialog dialog) {
        this.type = 2;
        this.owner = adapter;
        this.index = position;
        this.host = meetingNote;
        this.payload = dialog;
    }

    /**
     * Serves code 3 and the default branch, keeping the PopupWindow in host so it can be dismissed
     * after the dialog opens.
     */
    public PopupClickListener(int position, int type, PopupWindow popupWindow, RecyclerView.Adapter adapter, JSONObject jsonObject) {
        this.type = type;
        this.owner = adapter;
        this.host = popupWindow;
        this.index = position;
        this.payload = jsonObject;
    }
}
