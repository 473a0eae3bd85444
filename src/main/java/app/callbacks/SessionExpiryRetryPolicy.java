/*
 * Volley retry policy that never retries: retry always rethrows the error, first showing a
 * session-expired alert through the application when the response status is 401.
 */
package app.callbacks;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import java.net.HttpURLConnection;

public final class SessionExpiryRetryPolicy implements RetryPolicy {

    public final FolioFragment fragment;

    public SessionExpiryRetryPolicy(FolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null
                && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            AppApplication app = (AppApplication) fragment.getActivity().getApplication();
            app.showAlertDialog(fragment.getActivity(),
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        // Throwing unconditionally ends the request, so Volley delivers this error to the
        // request's error listener.
        throw error;
    }

    @Override
    public int getCurrentTimeout() {
        // Timeout in milliseconds reported to Volley, 50 seconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        // Only reported to Volley; retry itself never allows another attempt.
        return 50000;
    }

}
