/*
 * Rebuilds AddFixedDepositFragment's issuer data from a server reply: schemeList receives the
 * result objects, periodList receives their names, and periodList is then pushed to issuerAdapter.
 * Both lists are cleared before the status is checked. A non-zero status therefore leaves them
 * empty, shows the message as a toast and returns before the adapter is updated, so the adapter
 * keeps its previous items. Any exception, including a null adapter, is swallowed.
 */
package app.fixeddeposit;

import android.widget.Toast;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import app.transactions.filter.SearchSpinnerAdapter;

/** Fills the name list and its adapter from the server response. */
public final class NameListResponseHandler extends Lambda implements Function1 {
    public final AddFixedDepositFragment fragment;

    public NameListResponseHandler(AddFixedDepositFragment addFixedDepositFragment) {
        super(1);
        this.fragment = addFixedDepositFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String responseText = (String) obj;
        Intrinsics.checkNotNullParameter(responseText, "it");
        int i = 0;
        try {
            JSONObject response = new JSONObject(responseText);
            this.fragment.schemeList.clear();
            this.fragment.periodList.clear();
            if (response.optInt("status") != 0) {
                Toast.makeText(this.fragment.requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            JSONArray results = response.optJSONArray("result");
            // With no results, the end icon is shown and periodList holds only the no-data text
            // while schemeList stays empty. The two lists therefore line up by index only when
            // results exist.
            if (results == null || results.length() == 0) {
                AddFixedDepositFragment addFixedDepositFragment = this.fragment;
                AddFixedDepositFragment.bindingOf(addFixedDepositFragment).tilIssuer.setEndIconVisible(true);
                this.fragment.schemeList.clear();
                this.fragment.periodList.clear();
                this.fragment.periodList.add(this.fragment.getString(R.string.no_data_available));
            } else {
                AddFixedDepositFragment.bindingOf(this.fragment).tilIssuer.setEndIconVisible(false);
                int length = results.length();
                // Each pass adds the object and its name at the same index, so three results give
                // three objects and three names. An entry without a name contributes an empty
                // string from optString.
                while (i < length) {
                    JSONObject item = results.optJSONObject(i);
                    Intrinsics.checkNotNull(item);
                    this.fragment.schemeList.add(item);
                    ArrayList<String> arrayList = this.fragment.periodList;
                    String itemName = item.optString("name");
                    Intrinsics.checkNotNullExpressionValue(itemName, "optString(...)");
                    arrayList.add(itemName);
                    i++;
                }
            }
            SearchSpinnerAdapter searchSpinnerAdapter = this.fragment.issuerAdapter;
            Intrinsics.checkNotNull(searchSpinnerAdapter);
            searchSpinnerAdapter.setItems(this.fragment.periodList);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
