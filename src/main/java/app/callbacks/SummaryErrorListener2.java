package app.callbacks;

import app.core.MintUtils;

public final class SummaryErrorListener2 implements com.android.volley.Response.ErrorListener {
    public final BaseFragment2 fragment;

    public SummaryErrorListener2(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * The loading view call comes before the isAdded() check, so it runs whether or not the error
     * reaches handleVolleyError.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        fragment.loadingView.hide();
        if (!fragment.isAdded())
            return;

        MintUtils.handleVolleyError(error, fragment.userSession, fragment.context, "");
    }
}
