/*
 * Reports a Volley failure on AddTransactionFragment as a long toast after hiding its progress
 * bar. When the response carries no body, the toast uses the no-internet text or the error
 * message. Otherwise the body is parsed as JSON and its "error" field is shown.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorToastHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddTransactionFragment owner;
    public ErrorToastHandler(AddTransactionFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        com.android.volley.VolleyError volleyError = (com.android.volley.VolleyError) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        // Returns early on a detached fragment, because the binding, getResources and getActivity
        // need an attached one.
        if (!owner.isAdded()) return kotlin.Unit.INSTANCE;
        AddTransactionFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
        // With no volleyError.networkResponse.data, NetworkError errors show the no-internet text and others their
        // localized message.
        if (volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
            Toast toast = (volleyError instanceof com.android.volley.NetworkError)
                    ? Toast.makeText(owner.getActivity(), owner.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG)
                    : Toast.makeText(owner.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG);
            toast.show();
        } else {
            // The body bytes are decoded as UTF-8 and wrapped in a VolleyError only to read them
            // back as its message. For example, a body of {"error":"Bad input"} toasts Bad input.
            // A body without an "error" key toasts an empty string, because optString returns "".
            String output = new String(volleyError.networkResponse.data, kotlin.text.Charsets.UTF_8);
            Exception bodyError = new com.android.volley.VolleyError(output);
            // A body that is not valid JSON throws JSONException, which is dropped, so no toast
            // appears in that case.
            try {
                JSONObject jsonObject = bodyError.getMessage() != null ? new JSONObject(bodyError.getMessage()) : null;
                Toast.makeText(owner.getActivity(), jsonObject != null ? jsonObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) { }
        }
        return kotlin.Unit.INSTANCE;
    }
}
