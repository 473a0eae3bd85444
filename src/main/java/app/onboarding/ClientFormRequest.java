/*
 * Volley GET request that returns the body as a string; the URL is read from the ObjectRef once at
 * construction, and both the headers and the response handling use the parent fragment's investor
 * session.
 */
package app.onboarding;

import app.callbacks.CallbackDispatcher;
import app.callbacks.MultiCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class ClientFormRequest extends StringRequest {
    public final FatcaFragment parentFragment;

    public ClientFormRequest(Ref.ObjectRef objectRef, FatcaFragment fatcaFragment, CallbackDispatcher callbackDispatcher, MultiCallback multiCallback) {
        super(Method.GET, (String) objectRef.element, callbackDispatcher, multiCallback);
        this.parentFragment = fatcaFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // investor must be non-null whenever Volley asks for headers; checkNotNull throws
        // NullPointerException otherwise.
        UserSession userSession = this.parentFragment.investor;
        Intrinsics.checkNotNull(userSession);
        this.parentFragment.getRequestContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.parentFragment.investor;
        Intrinsics.checkNotNull(userSession);
        // MintUtils sees the raw response first, and the string decoding by StringRequest follows;
        // that decoded string is what reaches the success listener.
        MintUtils.handleNetworkResponse(userSession, networkResponse, this.parentFragment.getRequestContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
