/*
 * Error callback that PurchaseStatusRequest pairs with AllowedTypesResponseListener. While the
 * fragment is added, it passes the error with the fragment's headers and activity to
 * MintUtils.handleErrorResponse. There is no dialog to dismiss.
 */
package app.purchase.fragment;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PurchaseValidationErrorListener implements Response.ErrorListener {
    public final ScheduleItem fragment;

    public PurchaseValidationErrorListener(ScheduleItem fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Nothing is handled while isAdded() is false.
        if (!this.fragment.isAdded()) {
            return;
        }
        MintUtils.handleErrorResponse(volleyError, fragment.headers, fragment.activity, "");
    }
}
