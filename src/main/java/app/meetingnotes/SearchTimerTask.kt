package app.meetingnotes

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

/**
 * Runs when the search text has been still for the fragment's delay: reloads the notes on the
 * main thread with the current search.
 */
class SearchTimerTask(private val fragment: SubjectNotesFragment) : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) {
                fragment.isLoading = false
                fragment.isLastPage = false
                fragment.loadNotes()
            }
        }
    }
}
