/*
 * Parses the ARN list reply for CasArnListFragment. On status 0, each entry's "arnNo" under
 * result.data is appended to the fragment's arnList; on any other status, the server's message is
 * shown in a snackbar. Whatever happens, continueToUnattended is then called on the fragment, so
 * the next step runs even after an error reply or a parse failure.
 */
package peltaren;

import android.view.View;

import app.core.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListResponse extends Lambda implements Function1 {
    public final CasArnListFragment fragment;

    public ArnListResponse(CasArnListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object response) {
        String responseText = (String) response;
        try {
            JSONObject responseJson = new JSONObject(responseText);
            if (responseJson.optInt("status") == 0) {
                // A missing "result" or "data" makes the chained calls throw NullPointerException,
                // which the empty catch swallows; entries already added stay in arnList.
                JSONArray data = responseJson.optJSONObject("result").optJSONArray("data");
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    this.fragment.arnList.add(data.getJSONObject(i).optString("arnNo"));
                }
            } else if (responseJson.optInt("status") == -1) {
                View rootView = this.fragment.getBinding().getRoot().getRootView();
                String message = responseJson.optString("message");
                AppUtilsKt.showSnackbar(this.fragment, rootView, message);
            } else {
                View rootView = this.fragment.getBinding().getRoot().getRootView();
                String message = responseJson.optString("message");
                AppUtilsKt.showSnackbar(this.fragment, rootView, message);
            }
        } catch (Exception unused) {
        } finally {
            this.fragment.continueToUnattended();
        }
        return Unit.INSTANCE;
    }
}
