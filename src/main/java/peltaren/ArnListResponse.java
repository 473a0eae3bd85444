package peltaren;

import android.view.View;

import app.core.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects each arnNo from the response into arnList. It always moves on to the upload step
 * afterwards.
 */
public final class ArnListResponse extends Lambda implements Function1 {
    public final CasArnListFragment fragment;

    public ArnListResponse(CasArnListFragment casArnListFragment) {
        super(1);
        this.fragment = casArnListFragment;
    }

    @Override
    public final Object invoke(Object response) {
        String responseText = (String) response;
        try {
            JSONObject responseJson = new JSONObject(responseText);
            if (responseJson.optInt("status") == 0) {
                // A missing result or data throws here; the exception is swallowed and the finally
                // block still runs.
                JSONArray optJSONArray = responseJson.optJSONObject("result").optJSONArray("data");
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // Values are appended, so duplicates and earlier entries are kept.
                    this.fragment.arnList.add(optJSONArray.getJSONObject(i).optString("arnNo"));
                }
            } else if (responseJson.optInt("status") == -1) {
                CasArnListFragment casArnListFragment = this.fragment;
                View rootView = casArnListFragment.getBinding().getRoot().getRootView();
                String optString = responseJson.optString("message");
                AppUtilsKt.showSnackbar(casArnListFragment, rootView, optString);
            } else {
                CasArnListFragment casArnListFragment2 = this.fragment;
                View rootView2 = casArnListFragment2.getBinding().getRoot().getRootView();
                String optString2 = responseJson.optString("message");
                AppUtilsKt.showSnackbar(casArnListFragment2, rootView2, optString2);
            }
        } catch (Exception unused) {
        } finally {
            // Runs on success, on a non-zero status and on a parse failure alike, so the next step
            // starts even when no ARN was loaded.
            this.fragment.continueToUnattended();
        }
        return Unit.INSTANCE;
    }
}
