/*
 * Result listener for LanvaRaFragment. It shows the server's message as a short toast when the
 * JSON status is 0, and shows or dismisses a progress dialog as loading starts and stops.
 */
package lanvara;

import android.widget.Toast;

import app.core.ProgressDialogHelper;
import app.core.ResultListener;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseToastListener implements ResultListener {
    public final LanvaRaFragment fragment;

    public ResponseToastListener(LanvaRaFragment lanvaRaFragment) {
        this.fragment = lanvaRaFragment;
    }

    @Override
    public final void onResult(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Malformed JSON throws here, and the empty catch drops it, so no toast appears.
            JSONObject responseJson = new JSONObject(response);
            // optInt returns 0 when "status" is missing or not numeric, so such a response also
            // toasts; optString gives "" if "message" is missing.
            if (responseJson.optInt("status") == 0) {
                Toast.makeText(this.fragment.requireActivity(), responseJson.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            ProgressDialogHelper.showProgress(this.fragment.requireActivity());
        } else {
            ProgressDialogHelper.dismissProgress();
        }
    }
}
