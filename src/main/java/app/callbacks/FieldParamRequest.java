package app.callbacks;

import java.util.Map;

import app.core.MintUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

/**
 * GET request for the list screen with the session's auth headers; responses are not
 * used to save session data.
 */
public final class FieldParamRequest extends StringRequest {

    public final ListFragment2 fragment;

    public FieldParamRequest(ListFragment2 screen, String finalUrl, FieldListener listener, ErrorMessageListener errorMessageListener) {
        super(Request.Method.GET, finalUrl, listener, errorMessageListener);
        this.fragment=screen;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(fragment.session);
    }
}
