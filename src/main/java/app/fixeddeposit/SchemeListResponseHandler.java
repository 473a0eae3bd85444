/*
 * Parses the scheme-list response for AddTransactionFragment. It hides the progress bar and
 * empties investorList and schemeList. On status 0 it fills both lists from result.data, the
 * scheme list with each item's schemename, and hands schemeList to scripAdapter. Other statuses
 * toast the server message, and exceptions are swallowed.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeListResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddTransactionFragment owner;
    public SchemeListResponseHandler(AddTransactionFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        String response = (String) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        try {
            AddTransactionFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
            JSONObject json = new JSONObject(response);
            // The lists are cleared before the status is checked. After a failed or empty response
            // they are empty, while scripAdapter keeps the items it last received.
            owner.investorList.clear();
            owner.schemeList.clear();
            // A missing "status" counts as 0, meaning success.
            int status = json.optInt("status");
            if (status == 0) {
                JSONObject resultObj = json.optJSONObject("result");
                JSONArray arr = resultObj != null ? resultObj.optJSONArray("data") : null;
                if (arr != null && arr.length() != 0) {
                    // Both lists grow by one per item, so position i in each refers to the same
                    // scheme.
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject item = arr.optJSONObject(i);
                        owner.investorList.add(item);
                        owner.schemeList.add(item.optString("schemename"));
                    }
                    owner.scripAdapter.setItems(owner.schemeList);
                }
            } else {
                Toast.makeText(owner.requireContext(), json.optString("message"),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) { }
        return kotlin.Unit.INSTANCE;
    }
}
