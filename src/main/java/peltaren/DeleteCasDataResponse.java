/*
 * Reply callback for the delete request that shows the server's "message" in a snackbar anchored
 * on the root view of the fragment's casList, for every status value.
 */
package peltaren;

import android.view.View;

import app.core.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class DeleteCasDataResponse extends Lambda implements Function1 {
    public final CasListFragment fragment;

    public DeleteCasDataResponse(CasListFragment casListFragment) {
        super(1);
        this.fragment = casListFragment;
    }

    @Override
    public final Object invoke(Object response) {
        JSONObject responseJson = (JSONObject) response;
        try {
            responseJson.optInt("status");
            String optString = responseJson.optString("message");
            View rootView = this.fragment.getBinding().casList.getRootView();
            // optString returns an empty string for a missing message, so this check passes; any
            // exception from the view lookup or the snackbar is swallowed.
            Intrinsics.checkNotNull(optString);
            AppUtilsKt.showSnackbar(this.fragment, rootView, optString);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
