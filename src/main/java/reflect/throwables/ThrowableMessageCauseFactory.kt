/*
 * Builds a Throwable through a reflective message constructor, copies the cause's message,
 * attaches the cause, and returns null on any failure.
 */
package reflect.throwables

import java.lang.reflect.Constructor

class ThrowableMessageCauseFactory(
    private val constructor: Constructor<*>
) : (Throwable) -> Throwable? {

    override fun invoke(cause: Throwable): Throwable? =
        runCatching {
            val throwable = constructor.newInstance(cause.message) as Throwable

            throwable.initCause(cause)

            throwable
        }.getOrNull()
}
