/*
 * GET request for PersonalInfoFragment with headers from the fragment's session. Unlike the other
 * fragment requests, it leaves parsing to StringRequest, so the session is not updated from the
 * reply.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;
import app.dialog.CallbackDispatcher;

import java.util.Map;

public final class StringRequestForOwner3 extends com.android.volley.toolbox.StringRequest {
    public final PersonalInfoFragment owner;

    public StringRequestForOwner3(kotlin.jvm.internal.Ref.ObjectRef urlRef, PersonalInfoFragment personalInfoFragment, CallbackDispatcher callbackDispatcher, com.android.volley.Response.ErrorListener errorListener) {
        // The URL is read from its Ref holder once, and CallbackDispatcher receives the body
        // string.
        super(Method.GET, (String) urlRef.element, callbackDispatcher, errorListener);
        this.owner = personalInfoFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.session;
        this.owner.requireActivity();
        return MintUtils.getHeaders(session);
    }
}
