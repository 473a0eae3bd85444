package app.callbacks;

import app.core.MintUtils;

/**
 * Failure callback for LoginFragment requests. handleVolleyError runs only when isAdded() returns true,
 * and otherwise the error is dropped.
 */
public final class RequestErrorListener implements com.android.volley.Response.ErrorListener {
    public final LoginFragment fragment;

    public RequestErrorListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        if (!fragment.isAdded())
            return;

        MintUtils.handleVolleyError(error, fragment.userSession, fragment.context, "");
    }
}
