package app.callbacks;

import com.android.volley.Response;

/** The reply handler of the invest screen's scrip request (ParamRequest). */
public interface ScripErrorHandler extends Response.Listener<String> {
}
