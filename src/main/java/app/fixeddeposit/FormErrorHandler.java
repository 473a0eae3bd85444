/*
 * Handles a failed submit request from AddTransactionFragment. It first puts the submit button
 * back into its idle state, then reports the error with a toast. A response body is decoded as
 * UTF-8 JSON and its "error" field is shown. With no body, the message depends on whether the
 * error is a NetworkError. Nothing is touched once the fragment is detached.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class FormErrorHandler extends Lambda implements Function1 {
    public final AddTransactionFragment owner;

    @Override
    public final Object invoke(Object error) {
        Intrinsics.checkNotNullParameter(error, "volleyError");
        // The binding and the resources both need an attached fragment, so a late callback returns
        // with no effect.
        if (!owner.isAdded()) return Unit.INSTANCE;
        AddTransactionFragment.bindingOf(owner).submitProgress.setVisibility(View.GONE);
        Boolean isCreate = owner.isCreate;
        // isCreate must already be set by the fragment; a null value makes checkNotNull throw a
        // NullPointerException.
        Intrinsics.checkNotNull(isCreate);
        // The label goes back to the add-transaction text in create mode and to the generic submit
        // text when editing.
        if (isCreate) {
            AddTransactionFragment.bindingOf(owner).tvSubmit.setText(R.string.add_transaction);
        } else {
            AddTransactionFragment.bindingOf(owner).tvSubmit.setText(R.string.txt_Submit);
        }
        NetworkResponse response = ((VolleyError) error).networkResponse;
        if (response != null && response.data != null) {
            byte data[] = ((VolleyError) error).networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = Charsets.UTF_8;
            String body = new String(data, charset);
            VolleyError bodyError = new VolleyError(body);
            try {
                String message = bodyError.getMessage();
                // A non-JSON body raises JSONException, which is caught, so no toast is shown. A
                // JSON object without "error" yields an empty-string toast.
                JSONObject json = message != null ? new JSONObject(message) : null;
                Toast.makeText(owner.getActivity(), json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) {
            }
        } else {
            // With no response body, NetworkError errors get the no-internet text and other errors get
            // their own message.
            if (error instanceof NetworkError) {
                Toast.makeText(owner.getActivity(), owner.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(owner.getActivity(), ((VolleyError) error).getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        }

        return Unit.INSTANCE;
    }


    public FormErrorHandler(AddTransactionFragment ownerObj) {
        super(1);
        this.owner = ownerObj;
    }
}
