package app.callbacks;

import com.android.volley.Response;

/** The reply handler of a list screen's field request (FieldParamRequest). */
public interface FieldListener extends Response.Listener<String> {
}
