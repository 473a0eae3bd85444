/*
 * Success callback that fills the fragment's fdItems and fdNames from a response whose "result" is
 * a JSON array, then hands fdNames to fdAdapter. Unlike the scheme data handler, it leaves the
 * loader alone and refreshes the adapter even when the result is empty. Any exception is
 * swallowed.
 */
package app.transactions.filter;

import android.widget.Toast;

import com.iw.jksecurities.R;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeListHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {

    public final FdFilterFragment owner;

    public SchemeListHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final kotlin.Unit invoke(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            owner.fdItems.clear();
            owner.fdNames.clear();
            if (jsonObject.optInt("status") == 0) {
                final JSONArray result = jsonObject.optJSONArray("result");
                if (result == null || result.length() == 0) {
                    owner.fdItems.clear();
                    owner.fdNames.clear();
                    // The placeholder goes only into fdNames, so the adapter shows one
                    // no_data_available row while fdItems stays empty and the two lists differ in
                    // size by one.
                    owner.fdNames.add(owner.getString(R.string.no_data_available));
                } else {
                    for (int i = 0; i < result.length(); i++) {
                        final JSONObject item = result.optJSONObject(i);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(item);
                        owner.fdItems.add(item);
                        // Item i and its name share index i, so a picked position maps back to
                        // fdItems.
                        owner.fdNames.add(item.optString("name"));
                    }
                }
                final SearchSpinnerAdapter fdAdapter = owner.fdAdapter;
                // Throws if fdAdapter is unset; the catch swallows it and the filled lists are
                // never shown.
                kotlin.jvm.internal.Intrinsics.checkNotNull(fdAdapter);
                fdAdapter.setItems(owner.fdNames);
            } else {
                Toast.makeText(owner.requireContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (final Exception e) {
            // Malformed responses are ignored.
        }
        return kotlin.Unit.INSTANCE;
    }
}
