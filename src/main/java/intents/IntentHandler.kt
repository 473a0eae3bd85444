package intents

import android.content.Intent

/** Handles an intent passed on once the step before it has finished (the intent may be null). */
fun interface IntentHandler {
    fun handleIntent(intent: Intent?)
}
