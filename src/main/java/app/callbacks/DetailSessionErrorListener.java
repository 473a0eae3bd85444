package app.callbacks;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

/**
 * Error hook for HomeFragment detail requests. It mirrors SessionExpiredListener2.
 */
public final class DetailSessionErrorListener implements com.android.volley.RetryPolicy {
    public final HomeFragment fragment;

    public DetailSessionErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // Only when error.networkResponse.statusCode equals 401 is the session-expired dialog
        // shown. Every error is then passed on so the request is not retried.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.getActivity().getApplication()).showMessageDialog(fragment.getActivity(), fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    /**
     * Returns the same 50000 constant as getCurrentTimeout().
     */
    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
