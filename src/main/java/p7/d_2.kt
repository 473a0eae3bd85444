package p7

/**
 * A JSON data encoder: [a] holds the encoders by class that each [f_2] it writes with uses
 * (a: objects, written as the fields of a JSON object; b: plain values; c: any other class;
 * d: whether null fields are left out).
 */
class d_2(@JvmField val a: Config) {

    class Config(
        @JvmField val a: Map<Class<*>, (Any, f_2) -> Unit>,
        @JvmField val b: Map<Class<*>, (Any, f_2) -> Unit>,
        @JvmField val c: (Any, f_2) -> Unit,
        @JvmField val d: Boolean
    )
}
