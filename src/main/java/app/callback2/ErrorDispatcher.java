package app.callback2;

/**
 * The error half of {@link CallbackDispatcher}: the request classes that take their error
 * listener under this name are handed a CallbackDispatcher.
 */
public interface ErrorDispatcher extends com.android.volley.Response.ErrorListener {
}
