/*
 * A GET request for the scheme list that delivers the body as a string. It adds the session's
 * headers and passes each raw response to MintUtils.handleNetworkResponse before the standard
 * string parse.
 */
package app.lorlevel;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;

import java.util.Map;
import com.android.volley.Request;

 public final class LorleVelStringRequest
 extends StringRequest {

 public final LorleVelFragment screen;

  public LorleVelStringRequest(LorleVelFragment lorleVelScreen, String url, LorleVelResponseListener lorleVelResponseListener, LorleVelErrorListener lorleVelErrorListener) {

super(Request.Method.GET, url, lorleVelResponseListener, lorleVelErrorListener);

this.screen = lorleVelScreen;

 }
          
          
@Override

 public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {

LorleVelFragment lorleVelScreen = this.screen;

// Volley calls parseNetworkResponse on its network thread, so this hook runs before either
// listener is called on the main thread.
MintUtils.handleNetworkResponse(lorleVelScreen.session, networkResponse, lorleVelScreen.getActivity());

 return super.parseNetworkResponse(networkResponse);

 }
          
          
@Override

 public final Map<String, String> getHeaders() {

// Headers are built from the session each time Volley asks for them.
return MintUtils.getHeaders(this.screen.session);

 }
 }
