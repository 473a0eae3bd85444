package app.callbacks;

import com.android.volley.Response;

/** The reply handler of a summary screen's request (SummaryRequest2). */
public interface ResponseListener extends Response.Listener<String> {
}
