package app.callbacks;

import com.android.volley.Response;

/** The error handler of a client list screen's request (AuthStringRequest). */
public interface ListErrorListener extends Response.ErrorListener {
}
