package app.clientsearch;

import android.content.Context;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

/**
 * Attached to the invite request. Its body matches RetryPolicy: a session-expired dialog on 401
 * only.
 */
public final class BackoffRetryPolicy implements com.android.volley.RetryPolicy {
    public final ClientListAdapter adapter;

    public BackoffRetryPolicy(ClientListAdapter clientListAdapter) {
        this.adapter = clientListAdapter;
    }

    @Override
    public final void retry(com.android.volley.VolleyError errorResponse) {
        // errorResponse.n must be non-null; otherwise this line throws NullPointerException.
        if (errorResponse.networkResponse.statusCode == 401) {
            ClientListAdapter clientListAdapter = this.adapter;
            AppApplication appApplication = clientListAdapter.application;
            Context context = clientListAdapter.context;
            appApplication.showAlertDialog(context, context.getString(R.string.txt_session_expired), this.adapter.context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
