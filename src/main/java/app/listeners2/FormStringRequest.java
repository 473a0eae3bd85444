/*
 * Sends a GET StringRequest for a PersonalInfoFragment. Its headers come from the fragment's
 * session, and each raw reply passes through MintUtils.handleNetworkResponse before the body is
 * decoded as a string.
 */
package app.listeners2;

import androidx.fragment.app.FragmentActivity;
import app.callbacks3.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;
import app.lorvabex.dispatch.CallbackDispatcher;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FormStringRequest extends StringRequest {
    public final PersonalInfoFragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.fragment.getSession();
        Intrinsics.checkNotNull(session);
        // The result is discarded, but the call throws IllegalStateException when the fragment is
        // detached, which stops header building.
        this.fragment.requireActivity();
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.fragment.getSession();
        Intrinsics.checkNotNull(session);
        FragmentActivity requireActivity = this.fragment.requireActivity();
        // Runs before the superclass decodes the body, so the hook sees every reply that gets this
        // far.
        MintUtils.handleNetworkResponse(session, networkResponse, requireActivity);
        return super.parseNetworkResponse(networkResponse);
    }

    public FormStringRequest(ObjectRef url, PersonalInfoFragment personalInfoFragment, CallbackDispatcher responseDispatcher, MultiCallback multiCallback) {
        // The URL is read from the ObjectRef once, so later changes to it do not reach this
        // request; the dispatcher must implement Response.Listener or the cast throws
        // ClassCastException.
        super(Request.Method.GET, (String) url.element, (Response.Listener) responseDispatcher, multiCallback);
        this.fragment = personalInfoFragment;
    }
}
