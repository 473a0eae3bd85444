/*
 * Boolean callback that does nothing, for callers that need a result handler.
 */
package app.forms

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
