/*
 * Wraps a cause using a reflective one-argument constructor, returning null on any failure.
 */
package reflect.throwables

import java.lang.reflect.Constructor

class ThrowableCauseFactory(
    private val constructor: Constructor<*>
) : (Throwable) -> Throwable? {

    override fun invoke(cause: Throwable): Throwable? =
        runCatching {
            constructor.newInstance(cause) as Throwable
        }.getOrNull()
}
