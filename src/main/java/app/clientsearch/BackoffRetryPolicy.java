/*
 * Volley retry policy that never retries: every failure is rethrown at once, and a reply with
 * status 401 first raises the app's session-expired dialog through the adapter's application and
 * context.
 */
package app.clientsearch;

import android.content.Context;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class BackoffRetryPolicy implements com.android.volley.RetryPolicy {
    public final ClientListAdapter adapter;

    public BackoffRetryPolicy(ClientListAdapter clientListAdapter) {
        this.adapter = clientListAdapter;
    }

    @Override
    public final void retry(com.android.volley.VolleyError errorResponse) throws com.android.volley.VolleyError {
        // errorResponse.networkResponse is null when no response arrived (timeout, no connection).
        if (errorResponse.networkResponse != null && errorResponse.networkResponse.statusCode == 401) {
            ClientListAdapter clientListAdapter = this.adapter;
            AppApplication appApplication = clientListAdapter.application;
            Context context = clientListAdapter.context;
            // The dialog opens before the rethrow, so the request's error listener still runs
            // afterwards.
            appApplication.showAlertDialog(context, context.getString(R.string.txt_session_expired), this.adapter.context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing ends the request, so no second attempt is made whatever getCurrentRetryCount
        // returns.
        throw errorResponse;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this in milliseconds: 50 seconds per attempt.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
