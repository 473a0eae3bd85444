package peltaren;

import android.view.View;

import app.core.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the ARN list response and then always starts ArnCheckJob.
 */
public final class ArnResponseHandler extends Lambda<kotlin.Unit> implements Function1<String, Unit> {
    public final CasArnListFragment $fragment;

    public ArnResponseHandler(CasArnListFragment manageCasFragment) {
        super(1);
        this.$fragment = manageCasFragment;
    }

    @Override
    public Unit invoke(String responseText) {
        try {
            JSONObject responseJson = new JSONObject(responseText);
            if (responseJson.optInt("status") == 0) {
                JSONObject optJSONObject = responseJson.optJSONObject("result");
                JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("arns") : null;
                // Entries are appended to arnNames without clearing it first. A missing result or
                // arns array adds nothing, and a null entry arrives as an empty string.
                if (optJSONArray != null) {
                    CasArnListFragment manageCasFragment = this.$fragment;
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        String optString = optJSONArray.optString(i);
                        manageCasFragment.arnNames.add(kotlin.text.StringsKt.trim(optString).toString());
                    }
                }
            } else if (responseJson.optInt("status") == -1) {
                CasArnListFragment manageCasFragment2 = this.$fragment;
                View rootView = manageCasFragment2.getBinding().getRoot().getRootView();
                String optString2 = responseJson.optString("message");
                AppUtilsKt.showSnackbar(manageCasFragment2, rootView, optString2);
            } else {
                CasArnListFragment manageCasFragment3 = this.$fragment;
                View rootView2 = manageCasFragment3.getBinding().getRoot().getRootView();
                String optString3 = responseJson.optString("message");
                AppUtilsKt.showSnackbar(manageCasFragment3, rootView2, optString3);
            }
        } catch (Exception unused) {
        } finally {
            CasArnListFragment manageCasFragment4 = this.$fragment;
            int i2 = 0;
            // This runs in finally, so the check job starts even when the string is not valid JSON
            // or the status is an error.
            ArnCheckJob.INSTANCE.execute(manageCasFragment4);
        }
        return Unit.INSTANCE;
    }
}
