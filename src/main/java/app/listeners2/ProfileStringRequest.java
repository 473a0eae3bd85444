/*
 * GET request for the personal info fragment, with its URL taken from a ref. Headers come from the
 * fragment's session, and responses pass through the shared session handler before string
 * decoding.
 */
package app.listeners2;

import java.util.Map;

import app.callbacks3.ResponseCallback2;
import app.core.MintUtils;
import app.core.UserSession;
import app.callback3.ApiResponseHandler2;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Ref;

public final class ProfileStringRequest extends StringRequest {
    public final PersonalInfoFragment fragment;

    public ProfileStringRequest(Ref.ObjectRef url, PersonalInfoFragment fragment, ApiResponseHandler2 apiResponseHandler, ResponseCallback2 responseCallback) {
        // The URL is read from the ref once, at construction.
        super(Request.Method.GET, (String) url.element, apiResponseHandler, responseCallback);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.getSession();
        // Acts only as an attachment check: the result is unused, and the call throws
        // IllegalStateException if the fragment is detached.
        this.fragment.requireActivity();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.getSession();
        // The fragment must also be attached at parse time.
        MintUtils.handleNetworkResponse(userSession, networkResponse, this.fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }

}
