package app.callback3;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import loading.LoadingIndicator;

import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * R8's merged response lambdas (kind picks the lambda).
 * 8: the cheque picture uploaded from the add-bank screen; the stored file name is shown and sent
 * with the bank. 12: the signed NSE mandate form filed under its mandate.
 * As the error side (owner is the progress dialog, extra the screen), kind 1: the forgot-password
 * request failed.
 */
@SuppressWarnings("rawtypes")
public final class ResponseHandler implements Response.Listener, Response.ErrorListener {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public ResponseHandler(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 8: {
                AddBankActivity activity = (AddBankActivity) owner;
                ((LoadingIndicator) extra).getDialog().dismiss();
                try {
                    JSONObject json = new JSONObject(new String(((NetworkResponse) response).data, StandardCharsets.UTF_8));
                    if (json.optInt("status") == 0) {
                        activity.binding.textViewTitle.setText(json.optJSONObject("result").optString("filename"));
                    } else {
                        Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
                return;
            }
            default: {
                NseUploadMandateActivity activity = (NseUploadMandateActivity) owner;
                ((Dialog) extra).hide();
                JSONObject json = (JSONObject) response;
                Toast.makeText(activity, json.optInt("status") == 0 ? json.optString("message") : json.optString("error", json.optString("message")), Toast.LENGTH_LONG).show();
                if (json.optInt("status") == 0) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        ((Dialog) owner).dismiss();
        lorvabex.activity.ForgotPasswordActivity activity = (lorvabex.activity.ForgotPasswordActivity) extra;
        app.core.MintUtils.handleVolleyError(error, activity.session, activity, "");
    }
}
