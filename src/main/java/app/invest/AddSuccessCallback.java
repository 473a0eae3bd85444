/*
 * Handles the JSON reply to an add request for the STP fragment. A status of 0 refreshes the
 * fragment through onItemAdded() and toasts the success text. Any other status toasts the server's
 * message, and any exception is dropped.
 */
package app.invest;

import com.iw.jksecurities.R;

import app.core.DateUtilsKt;

import org.json.JSONObject;

public final class AddSuccessCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<org.json.JSONObject, kotlin.Unit> {
    public final StpFragment2 fragment;

    public AddSuccessCallback(StpFragment2 stpFragment2) {
        super(1);
        this.fragment = stpFragment2;
    }

    @Override
    public final kotlin.Unit invoke(org.json.JSONObject obj) {
        JSONObject response = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        try {
            // optInt yields 0 when status is absent, so a reply without a status is treated as a
            // success.
            if (response.optInt("status") == 0) {
                this.fragment.onItemAdded();
                DateUtilsKt.showToast(this.fragment, this.fragment.getString(R.string.added_successfully));
            } else {
                DateUtilsKt.showToast(this.fragment, response.optString("message"));
            }
        } catch (Exception e) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
