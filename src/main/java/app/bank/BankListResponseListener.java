/*
 * Volley success and error listener for a request from BankListNseActivity whose reply names a
 * file. A success refreshes the session, decodes the body as UTF-8 JSON and, on status 0 with a
 * "result" object, passes its "filename" and the shared progress dialog to the activity's
 * uploadCheque. A non-zero status or a Volley error closes the dialog and reports a message,
 * either on the bank list view or through MintUtils. The two constructors differ only in argument
 * order.
 */
package app.bank;

import androidx.recyclerview.widget.RecyclerView;

import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.AppBarContentBinding2;
import loading.LoadingIndicator;

import lorvabex.client.bank.BankListNseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class BankListResponseListener implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final BankListNseActivity activity;
    public final LoadingIndicator progressBar;
    public BankListResponseListener(BankListNseActivity bankListNseActivity, LoadingIndicator progressBar) {
        this.activity = bankListNseActivity;
        this.progressBar = progressBar;
    }
    public BankListResponseListener(LoadingIndicator progressBar, BankListNseActivity activity) {
        this.progressBar = progressBar;
        this.activity = activity;
    }
    @Override
    public final void onResponse(Object object) {
        com.android.volley.NetworkResponse response = (com.android.volley.NetworkResponse)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
        try {
            UserSession session = this.activity.session;
            kotlin.jvm.internal.Intrinsics.checkNotNull(session);
            // The session is refreshed before parsing, so the refresh happens even when the body
            // then fails to parse.
            MintUtils.refreshSession(this.activity, session);
            byte[] data;
            // When there is no response or no data, the ternary yields null instead of decoded
            // text.
            JSONObject obj = new JSONObject(response != null && (data = response.data) != null ? new String(data, kotlin.text.Charsets.UTF_8) : null);
            if (obj.optInt("status") == 0) {
                JSONObject result = obj.optJSONObject("result");
                // With status 0 but no "result" object, nothing more happens here and the dialog
                // stays open.
                if (result != null) {
                    String fileName = result.optString("filename");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileName, "optString(...)");
                    // The progress dialog is passed on here, not dismissed. This class dismisses
                    // it on a non-zero status, a JSON failure or in onErrorResponse().
                    this.activity.uploadCheque(fileName, this.progressBar);
                }
            } else {
                this.progressBar.getDialog().dismiss();
                AppBarContentBinding2 binding = this.activity.binding;
                if (binding != null) {
                    RecyclerView view = binding.recyclerView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "rvBankList");
                    String message = obj.optString("message");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    // The server's message is shown against the bank list RecyclerView, with the
                    // activity as context.
                    MintUtils.showMessage(view, message, this.activity);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            }
        } catch (JSONException unused) {
            // A parse failure only closes the dialog; no message is shown.
            this.progressBar.getDialog().dismiss();
        }
    }
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // The dialog is dismissed before the error is handed to MintUtils with an empty final
        // argument.
        this.progressBar.getDialog().dismiss();
        kotlin.jvm.internal.Intrinsics.checkNotNull(error);
        // The session must be non-null here too, since handleVolleyError receives it along with
        // the error and the activity.
        UserSession session = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        MintUtils.handleVolleyError(error, session, this.activity, "");
    }
}
