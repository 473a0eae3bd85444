/*
 * Volley error callback for FdFilterFragment that shows one long toast and, unlike the
 * loader-hiding variant, leaves the form loader untouched. A detached fragment returns at once.
 * The text is picked in order: the "error" field of a JSON response body, the no_internet string
 * for network errors, then the error's localized message.
 */
package app.transactions.filter;

import android.widget.Toast;

import com.iw.jksecurities.R;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorToastHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.android.volley.VolleyError, kotlin.Unit> {

    public final FdFilterFragment owner;

    public ErrorToastHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final kotlin.Unit invoke(com.android.volley.VolleyError obj) {
        final com.android.volley.VolleyError volleyError = obj;
        // Checked first because the toast needs the fragment's activity and resources.
        if (!owner.isAdded()) return kotlin.Unit.INSTANCE;
        final com.android.volley.NetworkResponse networkResponse = volleyError.networkResponse;
        // This check comes first, so a NetworkError error that carries a body takes this branch, not the
        // no_internet one.
        if (networkResponse != null && networkResponse.data != null) {
            final byte[] array = volleyError.networkResponse.data;
            final Charset utf8 = kotlin.text.Charsets.UTF_8;
            // Wrapping the decoded body in a VolleyError makes getMessage return exactly that body
            // text.
            final Throwable error = new com.android.volley.VolleyError(new String(array, utf8));
            try {
                final String message = error.getMessage();
                final JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                // A JSON body lacking "error" yields an empty string from optString, so the toast
                // has no text.
                Toast.makeText(owner.getActivity(), jsonObject != null ? jsonObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (final JSONException ex) {
                // Error bodies that are not JSON are ignored.
            }
        } else if (volleyError instanceof com.android.volley.NetworkError) {
            Toast.makeText(owner.getActivity(), owner.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            // This last branch covers errors with no body that are not network errors, such as a
            // timeout.
            Toast.makeText(owner.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
