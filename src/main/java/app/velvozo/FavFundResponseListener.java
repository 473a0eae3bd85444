/*
 * Handles the server's reply to a favorite-fund add or remove request from ManageFundPickActivity.
 * It refreshes the activity's session and closes the loader dialog. On status 0 it logs the
 * exchange through trackEvent, reloads the current page of favorites and shows a confirmation. Any
 * other status shows the server's message as an error snackbar on the favorites list. The
 * activity's session, loader and binding must already be set before a reply arrives.
 */
package app.velvozo;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

import app.databinding.FavFundBinding;

import lorvabex.common.velvozo.ManageFundPickActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.time.DateUtils;

public final class FavFundResponseListener implements Response.Listener<JSONObject> {
    public final ManageFundPickActivity activity;
    public final String url;
    public final JSONObject json;
    /**
     * An action of 1 selects the "added" message, and every other value selects the "removed"
     * message.
     */
    public final int action;

    public FavFundResponseListener(ManageFundPickActivity activity, String url, JSONObject json, int action) {
        this.activity = activity;
        this.url = url;
        this.json = json;
        this.action = action;
    }

    @Override
    public void onResponse(JSONObject response) {
        // All steps share one try, so an exception at any point, including the
        // uninitialized-property ones, ends handling there with nothing shown.
        try {
            UserSession session = this.activity.session;
            if (session == null) {
                // Kotlin's Intrinsics call throws UninitializedPropertyAccessException, so the
                // throw null after it never runs. The binding checks below follow the same
                // pattern.
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            MintUtils.refreshSession(session);
            this.activity.loader.getDialog().dismiss();
            // optInt returns 0 when status is missing or not numeric, so a reply without a status
            // field takes the success branch.
            if (response.optInt("status") == 0) {
                String requestJson = this.json.toString();
                String responseJson = response.toString();
                String time = DateUtils.formatDateTime(System.currentTimeMillis());
                String apiName = ApiConstants.ADD_TO_FAV_FUND;
                this.activity.trackEvent(this.url, requestJson, responseJson, time, apiName);
                this.activity.loadFavoriteFunds(this.activity.getCurrentPage());
                RecyclerView view;
                String message;
                if (this.action == 1) {
                    FavFundBinding favFundBinding = this.activity.binding;
                    if (favFundBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = favFundBinding.content.rvFavFund;
                    message = "Item added to your favorite funds";
                } else {
                    FavFundBinding favFundBinding = this.activity.binding;
                    if (favFundBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = favFundBinding.content.rvFavFund;
                    message = "Item removed from your favorite funds";
                }
                MintUtils.showMessage(view, message, this.activity);
            } else {
                FavFundBinding favFundBinding = this.activity.binding;
                if (favFundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView view = favFundBinding.content.rvFavFund;
                String message = response.optString("message");
                MintUtils.showShortErrorSnackbar(view, message, this.activity);
            }
        } catch (Exception e) {
        }
    }
}
