package app.clientsearch;

import android.content.Context;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

/**
 * Shows the session-expired dialog when an error carries status 401. No other status has an
 * effect.
 */
public final class ClientRetryPolicy implements com.android.volley.RetryPolicy {
    public final ClientListAdapter adapter;

    public ClientRetryPolicy(ClientListAdapter clientListAdapter) {
        this.adapter = clientListAdapter;
    }

    @Override
    public final void retry(com.android.volley.VolleyError errorResponse) {
        // errorResponse.n must be non-null; an error without it throws NullPointerException here.
        if (errorResponse.networkResponse.statusCode == 401) {
            ClientListAdapter clientListAdapter = this.adapter;
            AppApplication appApplication = clientListAdapter.application;
            Context context = clientListAdapter.context;
            appApplication.showAlertDialog(context, context.getString(R.string.txt_session_expired), this.adapter.context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    @Override
    public final int getCurrentTimeout() {
        // Both e() and g() return the fixed value 50000, the same as BackoffRetryPolicy.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
