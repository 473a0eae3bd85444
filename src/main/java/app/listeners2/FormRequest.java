/*
 * Builds a Volley GET string request whose URL is taken from objectRef.element once, in the
 * constructor, so later changes to the ref are not seen. The request is tied to a FATCA fragment.
 * By StringRequest's parameter order, the CountryListListener receives successful bodies and the
 * MultiCallback receives errors. Before the default string parsing, each raw response passes
 * through MintUtils.checkSessionResponse.
 */
package app.listeners2;

import app.callbacks3.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Map;

/**
 * GET request issued for the FATCA fragment. The fragment's session supplies the
 * headers and is checked against every response.
 */
public final class FormRequest extends StringRequest {
    public final BrokerFatcaFragment owner;

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = this.owner.getSession();
        // getHeaders runs when the request is sent, so the fragment must still hold a session
        // then; a null session throws.
        Intrinsics.checkNotNull(userSession);
        this.owner.getPageContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.owner.getSession();
        Intrinsics.checkNotNull(userSession);
        // The session check runs on the raw response before it is converted to a String and handed
        // on.
        MintUtils.checkSessionResponse(userSession, networkResponse, this.owner.getPageContext());
        return super.parseNetworkResponse(networkResponse);
    }

    public FormRequest(ObjectRef<String> objectRef, BrokerFatcaFragment brokerFatcaFragment, CountryListListener countryListListener, MultiCallback multiCallback) {
        // Argument order is method, URL, success listener, error listener.
        super(Request.Method.GET, objectRef.element, countryListListener, multiCallback);
        this.owner = brokerFatcaFragment;
    }
}
