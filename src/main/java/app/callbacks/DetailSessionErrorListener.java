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
    public void d(com.android.volley.VolleyError error) {
        // Only when error.n.a equals 401 is the session-expired dialog shown. Every other error is
        // ignored by this method.
        if (error.n.a == 401) {
            ((AppApplication) fragment.b0().getApplication()).showMessageDialog(fragment.b0(), fragment.k0(R.string.txt_session_expired),
                    fragment.k0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    @Override
    public int e() {
        return 50000;
    }

    /**
     * Returns the same 50000 constant as e().
     */
    @Override
    public int g() {
        return 50000;
    }
}
