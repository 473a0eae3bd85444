/*
 * Error callback for AddBankActivity requests. It closes the shared progress dialog, then checks
 * for a response body. If there is one, it decodes the body as UTF-8, parses it as JSON and shows
 * its "error" field in a long toast.
 */
package app.bank;

import android.widget.Toast;

import kotlin.Unit;

import app.core.ProgressDialogHelper;

import com.iw.jksecurities.R;

import lorvabex.client.bank.AddBankActivity;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorToastHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final AddBankActivity activity;
    public ErrorToastHandler(AddBankActivity addBankActivity) {
        super(1);
        this.activity = addBankActivity;
    }
    @Override
    public final kotlin.Unit invoke(Object object) {
        byte[] arr;
        com.android.volley.VolleyError error = (com.android.volley.VolleyError)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        // The dialog is closed first, so it goes away on every path, including the early returns
        // below.
        ProgressDialogHelper.dismissProgress();
        JSONObject errorJson = null;
        com.android.volley.NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null) {
            arr = networkResponse.data;
        } else {
            arr = null;
        }
        // Without a response body, only a NetworkError error shows a toast. Other errors end without any
        // message.
        if (!(arr != null)) {
            if (error instanceof com.android.volley.NetworkError) {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
            error.getLocalizedMessage();
            return Unit.INSTANCE;
        }
        byte[] data = error.networkResponse.data;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "data");
        Charset charset = kotlin.text.Charsets.UTF_8;
        // The decoded body becomes the message of a new VolleyError and is read back from it
        // through getMessage().
        com.android.volley.VolleyError responseError = new com.android.volley.VolleyError(new String(data, charset));
        try {
            String message = responseError.getMessage();
            if (message != null) {
                errorJson = new JSONObject(message);
            }
            // A body that is not valid JSON throws before this toast, so in that case no message
            // appears.
            Toast.makeText(this.activity, errorJson != null ? errorJson.optString("error") : null, Toast.LENGTH_LONG).show();
        } catch (JSONException unused) {
        }
        return Unit.INSTANCE;
    }
}
