/*
 * Parses a list response for the transaction screen. The loading view is hidden before parsing, so
 * it goes away even when the body is malformed. On status 0, each object in result.data is
 * appended to the shared responses list, submit is enabled and the list goes to populateInvestors.
 * Any other status toasts the server's message.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the list response, stores its items in responses and hands them to the fragment.
 */
public final class ParseListResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddTransactionFragment fragment;
    /**
     * Supplied by the caller and only appended to here, so repeated calls accumulate items.
     */
    public final List<JSONObject> responses;

    public ParseListResponseHandler(AddTransactionFragment fragment, ArrayList arrayList) {
        super(1);
        this.fragment = fragment;
        this.responses = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        JSONArray data;
        String response = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        try {
            AddTransactionFragment.bindingOf(fragment).loadingView.setVisibility(View.GONE);
            JSONObject json = new JSONObject(response);
            // optInt returns 0 when status is missing, so a body without status takes this branch.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                if (result != null) {
                    data = result.optJSONArray("data");
                } else {
                    data = null;
                }
                // A missing or empty data array skips populateInvestors and leaves the submit
                // button's enabled state unchanged.
                if (data != null && data.length() != 0) {
                    int length = data.length();
                    int i = 0;
                    while (i < length) {
                        JSONObject item = data.optJSONObject(i);
                        List<JSONObject> list = this.responses;
                        // A non-object entry gives null, so this throws and the catch ends the
                        // loop. Items added before it stay in the list, but submit is not enabled.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(item);
                        list.add(item);
                        i++;
                    }
                    AddTransactionFragment.bindingOf(fragment).submitButton.setEnabled(true);
                    AddTransactionFragment.populateInvestors(this.fragment, this.responses);
                }
            } else {
                Toast.makeText(this.fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
