package app.transactions.filter;

import android.widget.Toast;

import com.iw.jksecurities.R;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a toast for a failed request. A response body, when present, takes precedence over the
 * error type.
 */
public final class ErrorToastHandler extends nf.l_2 implements mf.l_2 {

    public final FdFilterFragment owner;

    public ErrorToastHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final Object j(Object obj) {
        final g3.v_2 volleyError = (g3.v_2) obj;
        final g3.l_2 networkResponse = volleyError.n;
        // This check comes first, so a g3.m_2 error that carries a body takes this branch, not the
        // no_internet one.
        if (networkResponse != null && networkResponse.b != null) {
            final byte[] array = volleyError.n.b;
            final Charset utf8 = uf.a_2.a;
            final Throwable error = new g3.v_2(new String(array, utf8));
            try {
                final String message = error.getMessage();
                final JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                // A JSON body without "error" gives an empty toast text.
                Toast.makeText(owner.b0(), jsonObject != null ? jsonObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (final JSONException ex) {
                // Error bodies that are not JSON are ignored.
            }
        } else if (volleyError instanceof g3.m_2) {
            Toast.makeText(owner.b0(), owner.i0().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(owner.b0(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return bf.x_2.a;
    }
}
