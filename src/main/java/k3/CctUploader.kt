package k3

import java.net.URL

/**
 * The CCT uploader that CallbackDispatcher's kind 1 sends with (the library keeps its own backend
 * class and its request/response types package-private): [dataEncoder] encodes the request body as JSON,
 * [readTimeout] is the connection's read timeout in milliseconds.
 */
class CctUploader(@JvmField val dataEncoder: p7.JsonDataEncoder, @JvmField val readTimeout: Int) {

    /** One upload: the endpoint [url], the body [requestBody] to encode, and the API key [apiKey] sent when set. */
    class HttpRequest(@JvmField val url: URL, @JvmField val requestBody: Any?, @JvmField val apiKey: String?)

    /**
     * An upload's outcome: the status [code], a redirect URL [redirectUrl], and the wait [nextRequestMillis]
     * the server asks for before the next request.
     */
    class HttpResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
}
