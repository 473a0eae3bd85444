/*
 * GET request for an InvestFragment's transaction check, whose success goes to
 * TransactionResponseListener and whose failure goes to StatusErrorListener. The headers come from
 * the fragment's session, and every network response updates that session through
 * MintUtils.saveSession before the body is parsed as a string.
 */
package app.callbacks;

import java.util.Map;

import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * GET request for the transaction check that sends the session's auth headers.
 */
public final class TransactionRequest extends StringRequest {


    public final InvestFragment fragment;

    public TransactionRequest(InvestFragment screen, String finalUrl, TransactionResponseListener transactionResponseListener, StatusErrorListener statusErrorListener) {
        super(Request.Method.GET, finalUrl, transactionResponseListener, statusErrorListener);
        this.fragment = screen;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The headers are built from the session on each call, so changes that saveSession makes
        // are picked up by later requests.
        return MintUtils.getHeaders(fragment.session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

        // The session is saved before parsing, so it is updated before TransactionResponseListener
        // sees the reply.
        MintUtils.saveSession(fragment.session,response,fragment.requestTag);
        return super.parseNetworkResponse(response);
    }
}
