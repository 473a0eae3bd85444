package app.meetingnotes

import org.json.JSONException
import org.json.JSONObject

/** Reply of the note-detail request: fills the note's views. */
class NomineeDialogFragment(private val fragment: ViewNoteFragment) : (String) -> Unit {
    override fun invoke(response: String) {
        try {
            fragment.populateNote(JSONObject(response))
        } catch (_: JSONException) {
        }
    }
}
