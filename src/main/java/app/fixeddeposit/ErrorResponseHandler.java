package app.fixeddeposit;

import android.widget.Toast;

import com.iw.jksecurities.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses volley error payloads and surfaces a user-facing toast.
 */
public final class ErrorResponseHandler extends nf.l_2 implements mf.l_2 {
    public final AddTransactionFragment fragment;

    public ErrorResponseHandler(AddTransactionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object j(Object obj) {
        g3.v_2 volleyError = (g3.v_2) obj;
        nf.j_2.e(volleyError, "volleyError");
        g3.l_2 response = volleyError.n;
        // A response body takes priority and its "error" field is shown; only without a body is
        // the error type checked.
        if (response != null && response.b != null) {
            byte[] data = volleyError.n.b;
            nf.j_2.d(data, "data");
            String json = new String(data, uf.a_2.a);
            Throwable error = new g3.v_2(json);
            try {
                String message = error.getMessage();
                JSONObject errorJson = null;

                if (message != null) {
                    // A body that is not valid JSON throws here, and no toast is shown.
                    errorJson = new JSONObject(message);
                } else {
                    errorJson = null;
                }
                Toast.makeText(fragment.b0(), errorJson != null ? errorJson.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException jsonException) {
            }
        } else if (volleyError instanceof g3.m_2) {
            // Only this error type gets the localized no-internet message; all others show their
            // own message.
            Toast.makeText(fragment.b0(), fragment.i0().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(fragment.b0(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return bf.x_2.a;
    }
}
