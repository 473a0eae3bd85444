package app.callbacks;

import app.core.MintUtils;

/**
 * Failure callback for LoginFragment requests. handleVolleyError runs only when p0() returns true,
 * and otherwise the error is dropped.
 */
public final class RequestErrorListener implements g3.q.a_2 {
    public final LoginFragment fragment;

    public RequestErrorListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void g(g3.v_2 error) {

        if (!fragment.p0())
            return;

        MintUtils.handleVolleyError(error, fragment.userSession, fragment.context, "");
    }
}
