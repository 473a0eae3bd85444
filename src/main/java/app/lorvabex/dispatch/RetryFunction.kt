package app.lorvabex.dispatch

/** A step that a retried request runs on its input; the dispatcher's kind 1 sends a backend request. */
fun interface RetryFunction {
    fun apply(input: Any?): Any?
}
