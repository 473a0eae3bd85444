/*
 * Handles the reply to the ARN list request for SwpFragment2. It dismisses the progress dialog,
 * rebuilds the fragment's arnList from the result, and shows or hides the ARN section of the
 * balance layout. On success, the result's data array fills arnList with whole objects and a
 * parallel list with arnNo strings for the spinner. Errors go to MintUtils.handleVolleyError only
 * while the fragment is ready.
 */
package app.invest;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.BalanceBinding;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListCallback implements Response.Listener<String>, Response.ErrorListener {

    public final SwpFragment2 owner;
    /**
     * Set by the caller and switched on in onErrorResponse, where case 0 and the default case run
     * the same steps.
     */
    public final int mode;


    public ArnListCallback(SwpFragment2 owner, int mode) {
        this.mode = mode;
        this.owner=owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.mode) {
            case 0: {
                SwpFragment2 fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed before the readiness check, so it closes after a failure
                // even when the fragment can no longer report the error.
                ProgressDialogHelper.dismissProgress();

                // Error reporting needs the session and activity, so it is skipped when
                // isFragmentReady() is false.
                if (fragment.isFragmentReady()) {
                    Intrinsics.checkNotNull(error);

                    UserSession userSession = fragment.userSession;
                    Intrinsics.checkNotNull(userSession);

                    Activity activity = fragment.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(error, userSession, activity, "");

                }

                return;
            }
            default: {
                SwpFragment2 fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProgressDialogHelper.dismissProgress();

                if (fragment.isFragmentReady()) {
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = fragment.userSession;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = fragment.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(error, userSession, activity, "");
                }

                return;
            }
        }
    }

    @Override
    public void onResponse(String responseObj) {
        SwpFragment2 fragment = this.owner;
        String response = responseObj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProgressDialogHelper.dismissProgress();
        // arnList is replaced before parsing. A reply that fails to parse or has a non-zero status
        // therefore leaves the list empty, and the finally block hides the ARN section.
        fragment.arnList = new ArrayList<>();
        ArrayList arnNumbers = new ArrayList<>();
        JSONObject resultObj;
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Status 0 means result.data holds ARN objects. Status -1 shows the server's message
            // as a toast. Any other status changes nothing except resetting the list.
            if (jsonObject.optInt("status") == 0) {
                resultObj = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(resultObj);

                JSONArray data = resultObj.optJSONArray("data");

                Intrinsics.checkNotNull(data);

                for (int i = 0; i < data.length(); i++) {
                    JSONObject arnObject = data.getJSONObject(i);
                    // optString gives an empty string when arnNo is missing, so arnNumbers stays
                    // aligned index by index with arnList. For example, two data objects give two
                    // spinner entries and the section is shown.
                    arnNumbers.add(arnObject.optString("arnNo"));

                    fragment.arnList.add(arnObject);
                }
            } else if (jsonObject.optInt("status") == -1) {
                Toast.makeText(fragment.requireActivity(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        } finally {
            // The ARN picker is only shown when there is more than one ARN to choose from
            if (fragment.arnList.size() > 1) {
                BalanceBinding binding = fragment.binding;
                if (binding == null) {
                    // Reading binding before the view exists throws
                    // UninitializedPropertyAccessException naming the property, not a plain
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.arnSection.setVisibility(View.VISIBLE);
                fragment.setArnSpinner(arnNumbers);
            } else {
                BalanceBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.arnSection.setVisibility(View.GONE);
            }
        }
    }

}
