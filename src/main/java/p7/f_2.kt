package p7

import android.util.JsonWriter
import java.io.Writer

/**
 * Writes one value as JSON to a writer through [b]: strings, numbers, booleans, maps and
 * collections directly, other classes through the encoders of [d_2.Config] (an object encoder
 * writes its fields with `b.name(..)` and [f] inside an object this opens for it).
 */
class f_2(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, f_2) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any, f_2) -> Unit>,
    private val fallbackEncoder: (Any, f_2) -> Unit,
    private val ignoreNullValues: Boolean
) {
    @JvmField val b = JsonWriter(writer)

    fun f(value: Any?): f_2 {
        when (value) {
            null -> b.nullValue()
            is String -> b.value(value)
            is Boolean -> b.value(value)
            is Number -> b.value(value)
            is Map<*, *> -> {
                b.beginObject()
                for ((name, item) in value) {
                    if (item == null && ignoreNullValues) continue
                    b.name(name.toString())
                    f(item)
                }
                b.endObject()
            }
            is Collection<*> -> {
                b.beginArray()
                value.forEach { f(it) }
                b.endArray()
            }
            else -> {
                val objectEncoder = objectEncoders[value.javaClass]
                if (objectEncoder != null) {
                    b.beginObject()
                    objectEncoder(value, this)
                    b.endObject()
                } else {
                    (valueEncoders[value.javaClass] ?: fallbackEncoder)(value, this)
                }
            }
        }
        return this
    }

    /** Ends the write: what is buffered goes out to the writer. */
    fun h() {
        b.flush()
    }
}
