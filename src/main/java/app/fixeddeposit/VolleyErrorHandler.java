/*
 * Reports a failed submit on AddFixedDepositFragment as a long toast. First it hides
 * submitProgress and restores the submit button label. A response without a body toasts the
 * no-internet text or the error message. A body is parsed as JSON, and its "error" field is shown.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class VolleyErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment owner;
    public VolleyErrorHandler(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        com.android.volley.VolleyError volleyError = (com.android.volley.VolleyError) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        // Stops on a detached fragment, where the binding, resources and activity are not usable.
        if (!owner.isAdded()) return kotlin.Unit.INSTANCE;
        AddFixedDepositFragment.bindingOf(owner).submitProgress.setVisibility(View.GONE);
        AddFixedDepositFragment.bindingOf(owner).submitProgress.hide();
        // The label goes back to add_transaction when forCreate is set, otherwise to txt_Submit.
        AddFixedDepositFragment.bindingOf(owner).submitButton.setText(owner.forCreate ? R.string.add_transaction : R.string.txt_Submit);

        // With no volleyError.networkResponse.data, NetworkError errors show the no-internet text and all others show
        // their localized message.
        if (volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
            Toast toast = (volleyError instanceof com.android.volley.NetworkError)
                    ? Toast.makeText(owner.getActivity(), owner.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG)
                    : Toast.makeText(owner.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG);
            toast.show();
        } else {
            // The raw bytes are read as UTF-8 and routed through a VolleyError message. For
            // example, {"error":"Limit exceeded"} shows Limit exceeded, and JSON without "error"
            // shows an empty toast.
            String output = new String(volleyError.networkResponse.data, kotlin.text.Charsets.UTF_8);
            Exception bodyError = new com.android.volley.VolleyError(output);
            // Non-JSON bodies raise JSONException, which is ignored, so those errors produce no
            // toast.
            try {
                JSONObject jsonObject = bodyError.getMessage() != null ? new JSONObject(bodyError.getMessage()) : null;
                Toast.makeText(owner.getActivity(), jsonObject != null ? jsonObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) { }
        }
        return kotlin.Unit.INSTANCE;
    }
}
