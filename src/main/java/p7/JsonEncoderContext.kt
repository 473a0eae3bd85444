package p7

import android.util.JsonWriter
import java.io.Writer

/**
 * Writes one value as JSON to a writer through [jsonWriter]: strings, numbers, booleans, maps and
 * collections directly, other classes through the encoders of [JsonDataEncoder.Config] (an object encoder
 * writes its fields with `jsonWriter.name(..)` and [add] inside an object this opens for it).
 */
class JsonEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    private val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
    private val ignoreNullValues: Boolean
) {
    @JvmField val jsonWriter = JsonWriter(writer)

    fun add(value: Any?): JsonEncoderContext {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((name, item) in value) {
                    if (item == null && ignoreNullValues) continue
                    jsonWriter.name(name.toString())
                    add(item)
                }
                jsonWriter.endObject()
            }
            is Collection<*> -> {
                jsonWriter.beginArray()
                value.forEach { add(it) }
                jsonWriter.endArray()
            }
            else -> {
                val objectEncoder = objectEncoders[value.javaClass]
                if (objectEncoder != null) {
                    jsonWriter.beginObject()
                    objectEncoder(value, this)
                    jsonWriter.endObject()
                } else {
                    (valueEncoders[value.javaClass] ?: fallbackEncoder)(value, this)
                }
            }
        }
        return this
    }

    /** Ends the write: what is buffered goes out to the writer. */
    fun flush() {
        jsonWriter.flush()
    }
}
