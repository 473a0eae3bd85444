package app.callbacks;

import com.android.volley.Response;

/** The error handler of the invest screen's scrip request (ParamRequest). */
public interface FragmentHost extends Response.ErrorListener {
}
