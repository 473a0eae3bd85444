/*
 * Routes every failed Volley request to MintUtils.handleVolleyError with the application-wide
 * UserSession, the application context and the fixed tag "ignoreMessage", so errors are handled
 * without any activity in scope.
 */
package app.callbacks2;

import app.core.UserSession;
import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;

public final class AppErrorListener implements Response.ErrorListener {
    /**
     * Supplies both the session lookup and the context on each error callback.
     */
    public final AppApplication application;

    public AppErrorListener(AppApplication application) {
        this.application = application;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        MintUtils.handleVolleyError(error, UserSession.getInstance(application), application.getApplicationContext(), "ignoreMessage");
    }
}
