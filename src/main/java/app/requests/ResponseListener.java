package app.requests;

import com.android.volley.Response;

/** Receives the text body of a successful request. */
public interface ResponseListener extends Response.Listener<String> {
}
