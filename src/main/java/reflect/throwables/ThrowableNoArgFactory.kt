/*
 * Builds a Throwable through a reflective no-argument constructor, then attaches the cause; any
 * exception in either step yields null.
 */
package reflect.throwables

import java.lang.reflect.Constructor

class ThrowableNoArgFactory(
    private val constructor: Constructor<*>
) : (Throwable) -> Throwable? {

    override fun invoke(cause: Throwable): Throwable? =
        runCatching {
            val throwable = constructor.newInstance() as Throwable

            throwable.initCause(cause)

            throwable
        }.getOrNull()
}
