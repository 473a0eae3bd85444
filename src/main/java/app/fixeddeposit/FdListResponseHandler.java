/*
 * Parses the investor-list response for AddFixedDepositFragment. It hides progressOne first, and
 * on status 0 appends each entry of result.data to investorList and its arnNo to arnList. It then
 * enables inputLayout5 and calls setArnAdapter. Other statuses toast the server message. Any parse
 * or runtime exception is swallowed with no message.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FdListResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment owner;
    public FdListResponseHandler(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        String response = (String) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        try {
            AddFixedDepositFragment.bindingOf(owner).progressOne.setVisibility(View.GONE);
            JSONObject json = new JSONObject(response);
            int status = json.optInt("status");
            // optInt gives 0 when "status" is missing, so such a response takes the success path.
            if (status == 0) {
                JSONObject resultObj = json.optJSONObject("result");
                JSONArray arr = resultObj != null ? resultObj.optJSONArray("data") : null;
                // A missing or empty data array leaves inputLayout5 untouched, so it stays as
                // ButtonEnableCallback left it.
                if (arr != null && arr.length() != 0) {
                    // Each item adds one entry to each list, so matching positions refer to the
                    // same investor if the lists matched beforehand. Nothing here clears them
                    // first.
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject item = arr.optJSONObject(i);
                        owner.investorList.add(item);
                        owner.arnList.add(item.optString("arnNo"));
                    }
                    AddFixedDepositFragment.bindingOf(owner).inputLayout5.setEnabled(true);
                    owner.setArnAdapter();
                }
            } else {
                Toast.makeText(owner.requireContext(), json.optString("message"),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) { }
        return kotlin.Unit.INSTANCE;
    }
}
