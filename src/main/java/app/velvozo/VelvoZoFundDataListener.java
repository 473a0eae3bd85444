/*
 * Logs the top-scheme fund data reply for VelvoZoActivity and reports failures. Each parsed reply
 * is first passed to logRequest with the URL currently held in the shared reference. A status of 0
 * then ends handling. Any other status shows the server message as an error snackbar on the
 * return-filter list.
 */
package app.velvozo;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;

import app.databinding.VelvoZoBinding;

import lorvabex.common.velvozo.VelvoZoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONException;
import org.json.JSONObject;

import app.time.DateUtils;

public final class VelvoZoFundDataListener implements ResultListener {
    public final VelvoZoActivity activity;
    public final Ref.ObjectRef<String> url;

    public VelvoZoFundDataListener(VelvoZoActivity activity, Ref.ObjectRef<String> url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResult(String responseText) {
        try {
            JSONObject response = new JSONObject(responseText);
            // url.element is read when the reply arrives, so it reflects any reassignment made
            // after the request was built.
            String requestUrl = url.element;
            String responseJson = response.toString();
            String time = DateUtils.formatDateTime(System.currentTimeMillis());
            String apiName = ApiConstants.GET_TOP_SCHEME_FUND_DATA;
            activity.logRequest(requestUrl, "GET REQUEST URL", responseJson, time, apiName);
            if (response.optInt("status") == 0) {
                response.optJSONObject("result");
                return;
            }
            new JSONObject();
            VelvoZoBinding velvoZoBinding = activity.binding;
            // Without a binding, UninitializedPropertyAccessException is thrown. The JSONException
            // catch does not handle it, so it propagates to the caller.
            if (velvoZoBinding != null) {
                RecyclerView recyclerView = velvoZoBinding.content.rvReturnFilter;
                String message = response.optString("message");
                MintUtils.showShortErrorSnackbar(recyclerView, message, activity);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (JSONException e) {
        }
    }
}
