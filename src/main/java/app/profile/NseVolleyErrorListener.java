/*
 * Reports Volley errors for an NseProfileActivity. The kind value chooses how much loading state
 * is reset first, and each path then passes the error to MintUtils.handleVolleyError with the
 * session and application context.
 */
package app.profile;

import android.content.Context;

import android.view.View;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.NseProfileActivity;

import java.util.Objects;

public final class NseVolleyErrorListener implements com.android.volley.Response.ErrorListener {

    /**
     * 0 selects the full reset; any other value, for example 1, only stops and hides the main
     * shimmer.
     */
    public final int kind;
    public final NseProfileActivity activity;

    public NseVolleyErrorListener(NseProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        switch (kind) {
            case 0: {

                NseProfileActivity activity = this.activity;
                // Clearing isLoading here lets a later page load start again after this failure.
                activity.isLoading = false;
                activity.binding.shimmerView.stopShimmer();
                activity.binding.shimmerView.setVisibility(View.GONE);
                activity.binding.loaderLayout.container.setVisibility(View.GONE);
                activity.binding.loaderLayout.shimmerView.stopShimmer();
                // A null error or null session throws NullPointerException before MintUtils is
                // reached.
                Objects.requireNonNull(error);
                UserSession userSession = activity.session;
                Objects.requireNonNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                MintUtils.handleVolleyError(error, userSession, applicationContext, "");

                break;
            }
            default: {
                // This path leaves isLoading and the loader layout unchanged.
                NseProfileActivity activity2 = this.activity;
                activity2.binding.shimmerView.stopShimmer();
                activity2.binding.shimmerView.setVisibility(View.GONE);

                Objects.requireNonNull(error);
                UserSession userSession = activity2.session;
                Objects.requireNonNull(userSession);
                Context applicationContext = activity2.getApplicationContext();
                MintUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            }
        }
    }

}
