/*
 * Sends a GET StringRequest for a NomineeFragment. Headers come from the fragment's user session,
 * and each raw reply passes through MintUtils.handleNetworkResponse before the body is decoded as
 * a string.
 */
package app.listeners2;

import androidx.fragment.app.FragmentActivity;
import app.callback3.ApiResponseHandler;
import app.callback3.ResponseCallback;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class OnboardingStringRequest extends StringRequest {
    public final NomineeFragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.fragment.getUserSession();
        Intrinsics.checkNotNull(session);
        // The return value is unused, but this throws IllegalStateException if the fragment is
        // detached.
        this.fragment.requireActivity();
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // A null session makes checkNotNull throw before the hook runs.
        UserSession session = this.fragment.getUserSession();
        Intrinsics.checkNotNull(session);
        FragmentActivity requireActivity = this.fragment.requireActivity();
        MintUtils.handleNetworkResponse(session, networkResponse, requireActivity);
        return super.parseNetworkResponse(networkResponse);
    }

    public OnboardingStringRequest(ObjectRef url, NomineeFragment nomineeFragment, ResponseCallback listener, ApiResponseHandler errorListener) {
        // The URL is read from the ObjectRef at construction only; listener must implement
        // Response.Listener or the cast throws.
        super(Request.Method.GET, (String) url.element, (Response.Listener) listener, errorListener);
        this.fragment = nomineeFragment;
    }
}
