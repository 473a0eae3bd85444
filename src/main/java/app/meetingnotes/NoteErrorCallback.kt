package app.meetingnotes

import app.core.MintUtils
import com.android.volley.VolleyError

/** Error callback of the note-detail request: reports the error the usual way. */
class NoteErrorCallback(private val fragment: ViewNoteFragment) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        if (fragment.isAdded) {
            MintUtils.handleVolleyError(error, fragment.mSession, fragment.requireActivity(), "")
        }
    }
}
