/*
 * GET request for PersonalInfoFragment with headers from the fragment's session; the session is
 * not updated from the reply.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;
import app.callback3.ApiResponseHandler2;
import app.callback3.ResponseCallback;

import java.util.Map;

public final class StringRequestForOwner6 extends com.android.volley.toolbox.StringRequest {
    public final PersonalInfoFragment owner;

    public StringRequestForOwner6(kotlin.jvm.internal.Ref.ObjectRef urlRef, PersonalInfoFragment personalInfoFragment, ApiResponseHandler2 callback, ResponseCallback callback2) {
        // ApiResponseHandler2 is the success listener and ResponseCallback is the error listener.
        // The URL is read from its Ref holder at construction.
        super(Method.GET, (String) urlRef.element, callback, callback2);
        this.owner = personalInfoFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.session;
        this.owner.requireActivity();
        return MintUtils.getHeaders(session);
    }
}
