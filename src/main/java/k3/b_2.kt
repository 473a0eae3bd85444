package k3

import java.net.URL

/**
 * The CCT uploader that CallbackDispatcher's kind 1 sends with (the library keeps its own backend
 * class and its request/response types package-private): [a] encodes the request body as JSON,
 * [g] is the connection's read timeout in milliseconds.
 */
class b_2(@JvmField val a: p7.d_2, @JvmField val g: Int) {

    /** One upload: the endpoint [a], the body [b] to encode, and the API key [c] sent when set. */
    class a_2(@JvmField val a: URL, @JvmField val b: Any?, @JvmField val c: String?)

    /** An upload's outcome: the status [a], a redirect URL [b], and the wait [c] the server asks for before the next request. */
    class b_3(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)
}
