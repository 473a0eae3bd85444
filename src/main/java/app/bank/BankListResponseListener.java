package app.bank;

import androidx.recyclerview.widget.RecyclerView;

import app.core.CommonUtils;
import app.core.UserSession;
import app.databinding.AppBarContentBinding2;
import app.widget.LoadingIndicator;

import lorvabex.client.bank.BankListNseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the cheque upload reply for BankListNseActivity. Status 0 passes the returned filename
 * on to uploadCheque; any other status shows the server message in a snackbar.
 */
public final class BankListResponseListener implements g3.q.b_2, g3.q.a_2 {
    public final BankListNseActivity activity;
    public final LoadingIndicator progressBar;
    public BankListResponseListener(BankListNseActivity bankListNseActivity, LoadingIndicator progressBar) {
        this.activity = bankListNseActivity;
        this.progressBar = progressBar;
    }
    /**
     * This has the same fields as the other constructor, with the parameter order swapped.
     */
    public BankListResponseListener(LoadingIndicator progressBar, BankListNseActivity activity) {
        this.progressBar = progressBar;
        this.activity = activity;
    }
    @Override
    public final void d(Object object) {
        g3.l_2 response = (g3.l_2)object;
        nf.j_2.e(activity, "this$0");
        nf.j_2.e(progressBar, "$progressBar");
        try {
            UserSession session = this.activity.session;
            nf.j_2.b(session);
            // The session is refreshed on every successful reply, before the body is parsed.
            CommonUtils.refreshSession(session);
            byte[] data;
            // The string is null when the response or its body is missing.
            String str = response != null && (data = response.b) != null ? new String(data, uf.a_2.a) : null;
            JSONObject obj = new JSONObject(str);
            if (obj.optInt("status") == 0) {
                JSONObject result = obj.optJSONObject("result");
                if (result != null) {
                    String fileName = result.optString("filename");
                    nf.j_2.d(fileName, "optString(...)");
                    // The progress dialog is passed on here, not dismissed. This class dismisses
                    // it only on a JSON failure or in g().
                    this.activity.uploadCheque(fileName, this.progressBar);
                }
            } else {
                AppBarContentBinding2 binding = this.activity.binding;
                if (binding != null) {
                    RecyclerView view = binding.rvBankList;
                    nf.j_2.d(view, "rvBankList");
                    String message = obj.optString("message");
                    nf.j_2.d(message, "optString(...)");
                    CommonUtils.showSnackbar(view, message, this.activity);
                } else {
                    nf.j_2.i("binding");
                }
            }
        } catch (JSONException unused) {
            this.progressBar.getDialog().dismiss();
        }
    }
    @Override
    public final void g(g3.v_2 error) {
        // The dialog is dismissed before the error is handed to CommonUtils with an empty final
        // argument.
        this.progressBar.getDialog().dismiss();
        nf.j_2.b(error);
        UserSession session = this.activity.session;
        nf.j_2.b(session);
        CommonUtils.handleApiError(error, session, this.activity, "");
    }
}
