/*
 * Binds each note JSONObject to a card with the client, subject, date, author and one chip per
 * label. The list is held by reference; setItems swaps it and redraws every row. The context comes
 * from one constructor or, failing that, from the first parent in onCreateViewHolder. When
 * isFromClient is true the author line and the three-dots button are hidden. Card taps and the
 * popup are handled by listener objects that get this adapter.
 */
package app.meetingnotes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.broker.ui.PopupClickListener
import app.core.convertIsoToDmyOrEmpty
import app.dashboard.menu.ViewClickListener
import app.databinding.MeetingNoteLayoutBinding
import com.google.android.material.chip.Chip
import com.iw.jksecurities.R
import org.json.JSONObject

/**
 * Cards of the meeting-notes list. The three-dots button opens the edit/delete popup
 * (PopupClickListener kind 1); a tap on the card opens the note.
 */
class MeetingNotesAdapter() : RecyclerView.Adapter<MeetingNotesAdapter.MeetingNotesViewHolder>() {

    /** A tap on a note card (ViewClickListener kind 1). */
    interface NoteListener {
        fun onNoteSelected(noteId: String?)
    }

    /** What a note card asks of the screen that lists it. */
    interface NoteActionListener : NoteListener {
        fun onDeleteNote(position: Int, noteId: String?)
        fun onEditNote(noteId: String?)
        fun onViewNote(noteId: String?)

        /**
         * A card tap goes to onViewNote by default, so implementers only write the three note
         * actions.
         */
        override fun onNoteSelected(noteId: String?) = onViewNote(noteId)
    }

    lateinit var context: Context
    /**
     * Set only by the items constructor; the context constructor leaves it null.
     */
    @JvmField var listener: NoteActionListener? = null
    @JvmField var isFromClient = false
    /**
     * Kept as the caller's list, not a copy, so changes to it show once the adapter is notified.
     */
    @JvmField var items: ArrayList<JSONObject> = ArrayList()

    constructor(items: ArrayList<JSONObject>, listener: NoteActionListener) : this() {
        this.items = items
        this.listener = listener
    }

    constructor(context: Context, isFromClient: Boolean) : this() {
        this.context = context
        this.isFromClient = isFromClient
    }

    /**
     * Redraws every row, whatever changed.
     */
    fun setItems(list: ArrayList<JSONObject>) {
        items = list
        notifyDataSetChanged()
    }

    class MeetingNotesViewHolder(@JvmField val binding: MeetingNoteLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingNotesViewHolder {
        /**
         * The items constructor never sets context, yet chips in onBindViewHolder need it, so the
         * first parent's context fills it.
         */
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding: MeetingNoteLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.card_meeting_notes, parent, false
        )
        return MeetingNotesViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MeetingNotesViewHolder, position: Int) {
        val meetingNote = items[position]
        with(holder.binding) {
            tvClientName.text = meetingNote.optString("clientName")
            tvSubject.text = meetingNote.optString("subject")
            tvDate.text = convertIsoToDmyOrEmpty(meetingNote.optString("noteDate"))
            tvCreatedBy.text = meetingNote.optString("createdBy")
            // A client sees only the notes about them, so the author line is a broker's view.
            llCreatedByLayout.visibility = if (isFromClient) View.GONE else View.VISIBLE
            // Recycled holders still carry the previous note's chips, so they are cleared before
            // adding this note's.
            chipGroup.removeAllViews()
            val labels = meetingNote.optJSONArray("labels")
            if (labels != null) {
                for (i in 0 until labels.length()) {
                    val label = labels.optJSONObject(i)
                    val chip = Chip(context)
                    // Labels may be objects or plain strings: for ["urgent"] optJSONObject gives
                    // null and optString(0) gives "urgent"; for [{"labelName":"review"}] the chip
                    // reads "review".
                    chip.text = label?.optString("labelName") ?: labels.optString(i)
                    chipGroup.addView(chip)
                }
            }
            ibThreeDots.visibility = if (isFromClient) View.GONE else View.VISIBLE
            // The position is taken at bind time and handed on to the popup, and from there to the
            // delete.
            ibThreeDots.setOnClickListener(PopupClickListener(this@MeetingNotesAdapter, holder, meetingNote, holder.adapterPosition, 1))
            cardMeetingNotes.setOnClickListener(ViewClickListener(this@MeetingNotesAdapter, 1, meetingNote))
        }
    }
}
