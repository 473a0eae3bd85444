package p7

/**
 * A JSON data encoder: [config] holds the encoders by class that each [JsonEncoderContext] it writes with uses
 * (objectEncoders: objects, written as the fields of a JSON object; valueEncoders: plain values;
 * fallbackEncoder: any other class; ignoreNullValues: whether null fields are left out).
 */
class JsonDataEncoder(@JvmField val config: Config) {

    class Config(
        @JvmField val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
        @JvmField val valueEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
        @JvmField val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
        @JvmField val ignoreNullValues: Boolean
    )
}
