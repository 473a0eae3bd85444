/*
 * Success callback that parses a scheme response into the fragment's schemeItems and schemeNames
 * lists and passes the names to schemeAdapter. The loader is hidden first and both lists are
 * cleared before the status check, so every response, even a failed one, starts from empty lists.
 * Any exception, from bad JSON or a null element, is swallowed.
 */
package app.transactions.filter;

import android.view.View;
import android.widget.Toast;

import app.databinding.FormContentBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeDataHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {

    public final FdFilterFragment owner;

    public SchemeDataHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final kotlin.Unit invoke(String response) {
        try {
            final FormContentBinding binding = owner.binding;
            // Hidden before parsing, so a malformed response still removes the loader.
            binding.loader.setVisibility(View.GONE);
            final JSONObject jsonObject = new JSONObject(response);
            owner.schemeItems.clear();
            owner.schemeNames.clear();
            // Only status 0 counts as success; any other value shows the server's message instead.
            if (jsonObject.optInt("status") == 0) {
                final JSONObject result = jsonObject.optJSONObject("result");
                final JSONArray dataArray = result != null ? result.optJSONArray("data") : null;
                // With a missing or empty data array the lists stay empty but the adapter gets no
                // new items and keeps its previous names.
                if (dataArray != null && dataArray.length() != 0) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        final JSONObject schemeData = dataArray.optJSONObject(i);
                        // A non-object element throws here, and the catch leaves the lists holding
                        // only the elements before it.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(schemeData);
                        owner.schemeItems.add(schemeData);
                        // Item i and its name share index i, so an adapter position maps back to
                        // schemeItems.
                        owner.schemeNames.add(schemeData.optString("schemename"));
                    }
                    final SearchSpinnerAdapter schemeAdapter = owner.schemeAdapter;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(schemeAdapter);
                    schemeAdapter.setItems(owner.schemeNames);
                }
            } else {
                Toast.makeText(owner.requireContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (final Exception e) {
            // Malformed responses are ignored.
        }
        return kotlin.Unit.INSTANCE;
    }
}
