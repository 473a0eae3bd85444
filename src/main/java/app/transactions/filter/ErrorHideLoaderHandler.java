/*
 * Volley error callback for FdFilterFragment that hides the form loader and shows one long toast
 * describing the failure. When the fragment is no longer added it returns at once and leaves the
 * loader as it was. Otherwise the toast text comes from the response body's "error" field first,
 * then the no_internet string for network errors, then the error's own localized message.
 */
package app.transactions.filter;

import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import app.databinding.FormContentBinding;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorHideLoaderHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.android.volley.VolleyError, kotlin.Unit> {

    public final FdFilterFragment owner;

    public ErrorHideLoaderHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final kotlin.Unit invoke(com.android.volley.VolleyError obj) {
        final com.android.volley.VolleyError volleyError = obj;
        // Guards all of the UI work below, which needs the fragment attached to its activity and
        // resources.
        if (!owner.isAdded()) return kotlin.Unit.INSTANCE;
        final FormContentBinding binding = owner.binding;
        binding.loader.setVisibility(View.GONE);
        final com.android.volley.NetworkResponse networkResponse = volleyError.networkResponse;
        // A body takes precedence: a NetworkError error that carries one goes here, not to the
        // no_internet toast.
        if (networkResponse != null && networkResponse.data != null) {
            final byte[] array = volleyError.networkResponse.data;
            final Charset utf8 = kotlin.text.Charsets.UTF_8;
            // The body is decoded as UTF-8 and wrapped in a new VolleyError only to be read back
            // as its message, so message holds the raw body text.
            final Throwable error = new com.android.volley.VolleyError(new String(array, utf8));
            try {
                final String message = error.getMessage();
                final JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                // optString gives an empty string when "error" is absent, so a JSON body without
                // that field shows an empty toast; a body {"error":"Invalid input"} shows Invalid
                // input.
                Toast.makeText(owner.getActivity(), jsonObject != null ? jsonObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (final JSONException ex) {
                // Error bodies that are not JSON are ignored.
            }
        } else if (volleyError instanceof com.android.volley.NetworkError) {
            Toast.makeText(owner.getActivity(), owner.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            // getLocalizedMessage may be null when the error carries no message text.
            Toast.makeText(owner.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
