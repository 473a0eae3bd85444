/*
 * Writes Java values as JSON through Android's JsonWriter, picking an output form from each
 * value's runtime type. encodeValue is the dispatcher: nulls, numbers, byte arrays, other arrays,
 * collections and string-keyed maps are written directly; after those come an object encoder
 * registered for the exact class, then a value encoder, then enum names, and finally the fallback
 * encoder. Object encoders write fields back through the add(FieldDescriptor, ...) methods and
 * value encoders through add(String) or add(boolean), so encoding recurses through this same
 * writer. ensureActive guards the name and scalar writes in the add methods.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import encoders.EncodingException;
import app.descriptor.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {

    public final JsonWriter jsonWriter;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * When true, a null field is left out entirely, name included; nulls inside arrays and
     * collections, and a null passed straight to encodeValue, are still written as null.
     */
    public final boolean ignoreNullValues;
    /**
     * Set true at construction; once it is false, ensureActive makes further guarded writes throw
     * IllegalStateException.
     */
    public boolean active;

    public JsonValueWriter(BufferedWriter bufferedWriter, HashMap objectEncoders,
                    HashMap valueEncoders,
                    UnsupportedTypeEncoder fallbackEncoder, boolean ignoreNullValues) {
        active = true;
        jsonWriter = new JsonWriter(bufferedWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public final void ensureActive() {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        return encodeNamedValue(obj, fieldDescriptor.name);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String name = fieldDescriptor.name;
        ensureActive();
        // The name must be written before the value, because JsonWriter needs a name ahead of each
        // value inside an object.
        jsonWriter.name(name);
        ensureActive();
        jsonWriter.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String name = fieldDescriptor.name;
        ensureActive();
        jsonWriter.name(name);
        ensureActive();
        // Widening to long lets ints share JsonWriter's value(long); the printed digits are the
        // same.
        jsonWriter.value((long) i);
        return this;
    }

    /**
     * Trace: with ignoreNullValues false, a null under "a" writes "a": null; with it true, nothing
     * at all is written and the writer is returned unchanged.
     */
    public final JsonValueWriter encodeNamedValue(Object obj, String fieldName) throws IOException {
        if (!ignoreNullValues) {
            ensureActive();
            jsonWriter.name(fieldName);
            if (obj == null) {
                jsonWriter.nullValue();
                return this;
            } else {
                return encodeValue(obj);
            }
        } else if (obj == null) {
            return this;
        } else {
            ensureActive();
            jsonWriter.name(fieldName);
            return encodeValue(obj);
        }
    }

    /**
     * Order matters: byte[] is tested before other arrays, the built-in kinds before the
     * registries, and the registries before the enum check, so a registered encoder for an enum
     * class wins over its name. Lookups use the exact runtime class, so a subclass of a registered
     * type is not matched and falls to the later cases.
     */
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                ensureActive();
                // 2 is Base64.NO_WRAP
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            } else {
                jsonWriter.beginArray();
                // int elements are widened to long and the other primitive kinds are written
                // as-is; a NaN or infinite double makes JsonWriter throw IllegalArgumentException
                // unless it is lenient.
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        jsonWriter.value((long) i);
                    }
                } else if (obj instanceof long[]) {
                    for (long l : (long[]) obj) {
                        ensureActive();
                        jsonWriter.value(l);
                    }
                } else if (obj instanceof double[]) {
                    for (double value : (double[]) obj) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean value : (boolean[]) obj) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number value : (Number[]) obj) {
                        encodeValue(value);
                    }
                } else {
                    // Only int, long, double and boolean primitive arrays are handled above, so
                    // another primitive array such as short[] reaches this cast and throws
                    // ClassCastException.
                    for (Object value : (Object[]) obj) {
                        encodeValue(value);
                    }
                }
                jsonWriter.endArray();
                return this;
            }
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            for (Object value : (Collection) obj) {
                encodeValue(value);
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();

            // Each entry goes through encodeNamedValue, so null values follow ignoreNullValues and
            // entries appear in the map's own iteration order; a non-String key is reported as an
            // EncodingException naming the key and its type.
            for(Object entry : ((Map) obj).entrySet()) {
                Object key = ((Map.Entry) entry).getKey();
                try {
                    String k = (String) key;
                    encodeNamedValue(((Map.Entry) entry).getValue(), k);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }

            jsonWriter.endObject();
            return this;
        } else {
            ObjectEncoder dVar = objectEncoders.get(obj.getClass());
            if (dVar != null) {
                // The encoder fills the braces opened here by calling back into this writer's
                // add(FieldDescriptor, ...) methods.
                jsonWriter.beginObject();
                dVar.encode(obj, this);
                jsonWriter.endObject();
                return this;
            } else {
                ValueEncoder fVar = valueEncoders.get(obj.getClass());
                if (fVar != null) {
                    // A value encoder writes one bare value, such as the ISO date string from
                    // JsonEncoderBuilder.
                    fVar.encode(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    // Enums are written by name, not by ordinal or NumberedEnum number, so
                    // RejectionReason.CACHE_FULL becomes "CACHE_FULL"; the instanceof test also
                    // catches constants that have their own class bodies.
                    String name = ((Enum) obj).name();
                    ensureActive();
                    jsonWriter.value(name);
                    return this;
                } else {
                    // With the default UnsupportedTypeEncoder this path always throws
                    // EncodingException, so any type not covered above fails the encoding.
                    dVar = fallbackEncoder;
                    jsonWriter.beginObject();
                    dVar.encode(obj, this);
                    jsonWriter.endObject();
                    return this;
                }
            }
        }
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        ensureActive();
        jsonWriter.value(z);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        ensureActive();
        jsonWriter.value(str);
        return this;
    }
}
