package callback2

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure listener of a Play task started from a click (kind 9: the in-app review request); the
 * failure is only logged, the screen carries on.
 */
class TaskCallback(private val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Log.w("TaskCallback", "Task $kind failed", exception)
    }
}
