/*
 * Volley error handler for KycActivity2 that passes each failure to MintUtils.handleVolleyError.
 * It also passes the activity's watchlistParams, its cacheKey and an empty final argument.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;

public final class PortfolioResponseListener implements Response.ErrorListener {
    public final KycActivity2 owner;

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Nothing is handled once the activity reports it is no longer active.
        if (!this.owner.isActive()) {
            return;
        }
        KycActivity2 owner = this.owner;
        MintUtils.handleVolleyError(error, owner.watchlistParams, owner.cacheKey, "");
    }

    public PortfolioResponseListener(KycActivity2 owner) { this.owner = owner; }
}
