package tasks

import kotlinx.coroutines.CompletableDeferred

/**
 * The two task hooks the merged dispatchers run through: a callback that loads data when the task
 * runs, and a pending task whose completion the caller awaits.
 */
object TaskRunner {
    fun interface TaskCallback {
        fun loadData(): Any?
    }

    class Pending(@JvmField val callback: CompletableDeferred<Any?> = CompletableDeferred())
}
