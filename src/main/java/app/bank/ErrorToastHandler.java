package app.bank;

import android.widget.Toast;

import bf.x_2;

import app.core.ProgressDialogHelper;

import com.iw.jksecurities.R;

import lorvabex.client.bank.AddBankActivity;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error callback. It always dismisses the progress dialog first, then shows either the no-internet
 * toast or the server's "error" text.
 */
public final class ErrorToastHandler extends nf.l_2 implements mf.l_2 {
    public final AddBankActivity activity;
    public ErrorToastHandler(AddBankActivity addBankActivity) {
        super(1);
        this.activity = addBankActivity;
    }
    @Override
    public final Object j(Object object) {
        byte[] arr;
        g3.v_2 error = (g3.v_2)object;
        nf.j_2.e(error, "it");
        ProgressDialogHelper.dismissProgress();
        JSONObject errorJson = null;
        g3.l_2 networkResponse = error.n;
        if (networkResponse != null) {
            arr = networkResponse.b;
        } else {
            arr = null;
        }
        // Without a response body, only a g3.m_2 error shows a toast. Other errors end without any
        // message.
        if (!(arr != null)) {
            if (error instanceof g3.m_2) {
                Toast.makeText(this.activity, (CharSequence)this.activity.getResources().getString(R.string.no_internet), 1).show();
                return x_2.a;
            }
            error.getLocalizedMessage();
            return x_2.a;
        }
        byte[] data = error.n.b;
        nf.j_2.d(data, "data");
        Charset charset = uf.a_2.a;
        // The body bytes are decoded into a string and wrapped, and the wrapper's message is then
        // parsed as JSON.
        g3.v_2 responseError = new g3.v_2(new String(data, charset));
        try {
            String message = responseError.getMessage();
            if (message != null) {
                errorJson = new JSONObject(message);
            }
            // A missing "error" key gives an empty toast. A body that is not JSON is caught and
            // shows nothing.
            Toast.makeText(this.activity, (CharSequence)(errorJson != null ? errorJson.optString("error") : null), 1).show();
        } catch (JSONException unused) {
        }
        return x_2.a;
    }
}
