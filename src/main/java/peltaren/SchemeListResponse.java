/*
 * Reply callback that loads unmapped transactions into SchemeMappingFragment2. On status 0, each
 * object under result.data is appended to the fragment's unmappedTransactions; any other status
 * shows the server's message in a snackbar. Afterwards, the adapter is refreshed when there is
 * something to show and setupMappingView is called. This happens whether parsing succeeded, threw
 * an Exception that is swallowed, or threw another Throwable that is rethrown.
 */
package peltaren;

import android.view.View;

import app.adapter.MappingAdapter;
import app.core.AppUtilsKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeListResponse extends Lambda implements Function1 {
    public final SchemeMappingFragment2 fragment;

    public SchemeListResponse(SchemeMappingFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object response) {
        String responseText = (String) response;
        try {
            JSONObject responseJson = new JSONObject(responseText);
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                // A reply without result or data adds nothing, and rows are appended to what the
                // list already holds; nothing here clears it.
                if (data != null) {
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject transaction = data.getJSONObject(i);
                        // If the fragment's list is null, rows are read but dropped.
                        ArrayList<JSONObject> unmappedTransactions = this.fragment.unmappedTransactions;
                        if (unmappedTransactions != null) {
                            unmappedTransactions.add(transaction);
                        }
                    }
                }
                if (result != null) {
                    result.optInt("totalSchemesFound");
                }
            } else if (responseJson.optInt("status") == -1) {
                // Status -1 and every other non-zero status are handled alike: the server's
                // "message" is shown in a snackbar on the root of the fragment's binding.
                View rootView = SchemeMappingFragment2.binding(this.fragment).getRoot().getRootView();
                String message = responseJson.optString("message");
                AppUtilsKt.showSnackbar(this.fragment, rootView, message);
            } else {
                View rootView = SchemeMappingFragment2.binding(this.fragment).getRoot().getRootView();
                String message = responseJson.optString("message");
                AppUtilsKt.showSnackbar(this.fragment, rootView, message);
            }
        } catch (Exception unused) {
            ArrayList<JSONObject> transactions = this.fragment.unmappedTransactions;
            // The condition is true when the list exists but is empty, or when there is no
            // adapter; then only setupMappingView runs. Example: with 3 appended rows and an
            // adapter present, the rows go to setItems with the "txn" tag first, and then
            // setupMappingView runs.
            if (!(transactions == null || transactions.size() != 0) || this.fragment.adapter == null) {
                this.fragment.setupMappingView();
                return Unit.INSTANCE;
            }
            MappingAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
                ArrayList<JSONObject> items = this.fragment.unmappedTransactions;
                Intrinsics.checkNotNull(items);
                adapter.setItems(items, "txn");
            }
            this.fragment.setupMappingView();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Non-Exception throwables get the same adapter refresh and setupMappingView before
            // they propagate.
            ArrayList<JSONObject> transactions = this.fragment.unmappedTransactions;
            if (!(transactions == null || transactions.size() != 0) || this.fragment.adapter == null) {
                this.fragment.setupMappingView();
            } else {
                MappingAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    ArrayList<JSONObject> items = this.fragment.unmappedTransactions;
                    Intrinsics.checkNotNull(items);
                    adapter.setItems(items, "txn");
                }
                this.fragment.setupMappingView();
            }
            throw throwable;
        }
        // Normal completion ends the same way as the Exception branch above.
        ArrayList<JSONObject> transactions = this.fragment.unmappedTransactions;
        if (!(transactions == null || transactions.size() != 0) || this.fragment.adapter == null) {
            this.fragment.setupMappingView();
            return Unit.INSTANCE;
        }
        MappingAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            ArrayList<JSONObject> items = this.fragment.unmappedTransactions;
            Intrinsics.checkNotNull(items);
            adapter.setItems(items, "txn");
        }
        this.fragment.setupMappingView();
        return Unit.INSTANCE;
    }
}
