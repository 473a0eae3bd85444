package app.transactions.filter;

import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import app.databinding.FormContentBinding;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same toast rules as ErrorToastHandler, but the loader is hidden first for every error.
 */
public final class ErrorHideLoaderHandler extends nf.l_2 implements mf.l_2 {

    public final FdFilterFragment owner;

    public ErrorHideLoaderHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final Object j(Object obj) {
        final g3.v_2 volleyError = (g3.v_2) obj;
        final FormContentBinding binding = owner.binding;
        // Hidden before any branch, so the loader goes away whatever the error kind or body.
        binding.loader.setVisibility(View.GONE);
        final g3.l_2 networkResponse = volleyError.n;
        // A body takes precedence: a g3.m_2 error that carries one goes here, not to the
        // no_internet toast.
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
