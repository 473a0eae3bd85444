/*
 * Handles the response of the scheme-objectives request. On success the parsed response goes to
 * VelvoZoActivity.populateObjectives. Otherwise the server's message is shown in a retry snackbar
 * over the list. In both cases the response is logged afterwards under GET_TOP_SCHEME_OBJ_DATA,
 * using the URL held in url.
 */
package app.velvozo;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;
import app.databinding.VelvoZoBinding;
import app.time.DateUtils;

import lorvabex.common.velvozo.VelvoZoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the response of the scheme-objectives request; url holds the request URL logged with
 * it.
 */
public final class VelvoZoObjCallback implements ResultListener {
    public final VelvoZoActivity activity;
    public final ObjectRef<String> url;

    public VelvoZoObjCallback(VelvoZoActivity velvoZoActivity, ObjectRef<String> url) {
        this.activity = velvoZoActivity;
        this.url = url;
    }

    @Override
    public final void onResult(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // If the body is not valid JSON, it throws here and the empty catch drops the
            // response: no log entry, no snackbar.
            JSONObject responseJson = new JSONObject(response);
            // Status 0 counts as success; the whole response object, not a sub-array, is handed to
            // populateObjectives along with the activity.
            if (responseJson.optInt("status") == 0) {
                VelvoZoActivity.populateObjectives(this.activity, responseJson);
            } else {
                new JSONObject();
                VelvoZoBinding velvoZoBinding = this.activity.binding;
                if (velvoZoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = velvoZoBinding.content.rvReturnFilter;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvReturnFilter");
                String message = responseJson.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                MintUtils.showRetrySnackbar(recyclerView, message, this.activity);
            }
            // Logging comes after the status handling, so an exception from either branch skips
            // the log. A JSONException from populateObjectives is also swallowed by the catch
            // below.
            VelvoZoActivity velvoZoActivity = this.activity;
            String requestUrl = this.url.element;
            String responseText = responseJson.toString();
            Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
            String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
            String apiName = ApiConstants.GET_TOP_SCHEME_OBJ_DATA;
            Intrinsics.checkNotNullExpressionValue(apiName, "GET_TOP_SCHEME_OBJ_DATA");
            velvoZoActivity.logRequest(requestUrl, "GET REQUEST URL", responseText, timestamp, apiName);
        } catch (JSONException e) {
        }
    }
}
