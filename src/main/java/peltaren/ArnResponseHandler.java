/*
 * Parses a JSON response text and, when status is 0, appends each trimmed entry of result.arns to
 * the fragment's arnNames list. Any other status shows the response's message in a snackbar on the
 * fragment's root view. Parse errors are swallowed. ArnCheckJob.INSTANCE.execute(fragment) runs in
 * the finally block, so the follow-up step happens whether the response parsed, failed or carried
 * an error.
 */
package peltaren;

import android.view.View;

import app.core.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnResponseHandler extends Lambda<kotlin.Unit> implements Function1<String, Unit> {
    public final CasArnListFragment fragment;

    public ArnResponseHandler(CasArnListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String responseText) {
        try {
            JSONObject responseJson = new JSONObject(responseText);
            // optInt gives 0 when "status" is missing, so a response without a status is handled
            // as a success.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                JSONArray arns = result != null ? result.optJSONArray("arns") : null;
                if (arns != null) {
                    int length = arns.length();
                    // Names are appended to what the list already holds, without clearing it
                    // first, so a repeated name is added again.
                    for (int i = 0; i < length; i++) {
                        String arnName = arns.optString(i);
                        this.fragment.arnNames.add(kotlin.text.StringsKt.trim(arnName).toString());
                    }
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
            ArnCheckJob.INSTANCE.execute(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
