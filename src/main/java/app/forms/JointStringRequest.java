/*
 * Volley GET built for BankDetailsFragment with IfscResponseCallback as its listener. Headers come
 * from the fragment's clientInfo session, and each response goes through
 * MintUtils.handleNetworkResponse before StringRequest decodes it.
 */
package app.forms;

import java.util.Map;
import java.util.Objects;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Ref;

public final class JointStringRequest extends StringRequest {
    public final BankDetailsFragment owner;

    @Override
    public final Map<String, String> getHeaders() {
        // clientInfo must be set before Volley asks for headers or requireNonNull throws;
        // requireActivity throws when the fragment is detached.
        UserSession userSession = this.owner.clientInfo;
        Objects.requireNonNull(userSession);
        this.owner.requireActivity();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.owner.clientInfo;
        Objects.requireNonNull(userSession);
        MintUtils.handleNetworkResponse(userSession, response, this.owner.requireActivity());
        return super.parseNetworkResponse(response);
    }

    public JointStringRequest(Ref.ObjectRef<String> objectRef, BankDetailsFragment bankDetailsFragment, IfscResponseCallback ifscResponseCallback, Response.ErrorListener errorListener) {
        // The URL is copied from the ref's element here, so the ref must already hold the final
        // URL.
        super(Request.Method.GET, objectRef.element, ifscResponseCallback, errorListener);
        this.owner = bankDetailsFragment;
    }
}
