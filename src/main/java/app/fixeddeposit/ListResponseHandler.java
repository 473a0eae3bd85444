/*
 * Handles the investor list reply for AddFixedDepositFragment and undoes the loading state that
 * ToggleSubmitHandler sets. The progress bar is hidden first, so it disappears on every outcome,
 * including a parse failure. A status of 0 with a non-empty result array appends each entry to the
 * shared list, then enables the investor input and gives the list to the adapter. Otherwise the
 * input is left as it was.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/** Fills the investor list from the server response. */
public final class ListResponseHandler extends Lambda implements Function1 {
    public final AddFixedDepositFragment fragment;
    public final List<JSONObject> items;

    public ListResponseHandler(AddFixedDepositFragment addFixedDepositFragment, ArrayList<JSONObject> arrayList) {
        super(1);
        this.fragment = addFixedDepositFragment;
        // The list belongs to the caller and is appended to, not cleared, so any entries it
        // already holds are kept.
        this.items = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        String responseText = (String) obj;
        Intrinsics.checkNotNullParameter(responseText, "it");
        try {
            AddFixedDepositFragment.bindingOf(this.fragment).progressBar.setVisibility(View.GONE);
            JSONObject response = new JSONObject(responseText);
            if (response.optInt("status") != 0) {
                Toast.makeText(this.fragment.requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            JSONArray results = response.optJSONArray("result");
            if (results != null && results.length() != 0) {
                int length = results.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = results.optJSONObject(i);
                    List<JSONObject> list = this.items;
                    // An entry that is not a JSON object yields null here and the check throws.
                    // The catch below then ends the loop with earlier entries kept and the input
                    // not enabled.
                    Intrinsics.checkNotNull(item);
                    list.add(item);
                }
                AddFixedDepositFragment.bindingOf(this.fragment).investorInput.setEnabled(true);
                this.fragment.setInvestorAdapter(this.items);
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
