package app.callbacks;

import java.util.Map;

import app.core.MintUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

/**
 * GET request for the home screen with the session's auth headers. Responses are not
 * used to save session data.
 */
public final class ListRequest extends StringRequest {

    public final HomeFragment fragment;

    public ListRequest(HomeFragment homeFragment, String url, ToastResponseListener toastResponseListener, ErrorDismissListener errorDismissListener) {
        super(Request.Method.GET, url, toastResponseListener, errorDismissListener);
        this.fragment=homeFragment;
    }


    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(fragment.session);
    }
}
