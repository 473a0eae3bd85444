/*
 * Collects the settings for JSON output: a map from class to object encoder, a map from class to
 * value encoder, a fallback for unmatched types and a flag for dropping null fields. The
 * constructor registers value encoders for String, Boolean and Date, and registerEncoder adds
 * object encoders. These fields match the parameters JsonValueWriter's constructor takes.
 */
package json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;
import encoders.config.EncoderConfig;

public final class JsonEncoderBuilder implements EncoderConfig<JsonEncoderBuilder> {

    /**
     * The four default encoders are shared static instances, so every builder starts with the same
     * objects.
     */
    public static final UnsupportedTypeEncoder defaultFallbackEncoder =
            new UnsupportedTypeEncoder();
    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final Iso8601DateEncoder dateEncoder = new Iso8601DateEncoder();
    public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders;
    public UnsupportedTypeEncoder fallbackEncoder = defaultFallbackEncoder;
    public boolean ignoreNullValues = false;

    public JsonEncoderBuilder() {
        objectEncoders = new HashMap<>();
        valueEncoders = new HashMap<>();

        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    /**
     * Adding an object encoder removes any value encoder for the same class, so each class keeps
     * one kind; registering Date here would replace its ISO string with a nested JSON object.
     * Returns this for chaining.
     */
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
        objectEncoders.put(cls, encoder);
        valueEncoders.remove(cls);
        return this;
    }

    public static final class Iso8601DateEncoder implements ValueEncoder {

        /**
         * Locale.US keeps the digits ASCII whatever the device locale, and the trailing 'Z' is a
         * literal that is only correct because the static block sets the zone to UTC; milliseconds
         * always print as three digits, so 5 ms shows as .005.
         */
        public static final SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US);

        static {
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object objConfiguration) throws IOException {
            Date date = (Date) obj;
            ValueEncoderContext jsonObjectWriter = (ValueEncoderContext) objConfiguration;

            // The formatted date goes out as a JSON string through the context's add(String).
            jsonObjectWriter.add(iso.format(date));
        }
    }
}
