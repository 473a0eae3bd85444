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

/**
 * Parses the scheme list. On status 0 it appends each entry of result.data to
 * unmappedTransactions, and on any other status it shows the server message. Every exit path then
 * refreshes the mapping view.
 */
public final class SchemeListResponse extends Lambda implements Function1 {
    public final SchemeMappingFragment2 fragment;

    public SchemeListResponse(SchemeMappingFragment2 schemeMappingFragment2) {
        super(1);
        this.fragment = schemeMappingFragment2;
    }

    @Override
    public final Object invoke(Object response) {
        String responseText = (String) response;
        try {
            JSONObject responseJson = new JSONObject(responseText);
            if (responseJson.optInt("status") == 0) {
                JSONObject optJSONObject = responseJson.optJSONObject("result");
                JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
                if (optJSONArray != null) {
                    SchemeMappingFragment2 schemeMappingFragment2 = this.fragment;
                    int length = optJSONArray.length();
                    // Entries are appended to whatever is already in the list; nothing here clears
                    // it first.
                    for (int i = 0; i < length; i++) {
                        // getJSONObject throws on a non-object element. The remaining entries are
                        // skipped, but the view is still refreshed below.
                        JSONObject transaction = optJSONArray.getJSONObject(i);
                        ArrayList<JSONObject> unmappedTransactions = schemeMappingFragment2.unmappedTransactions;
                        // If the list is null, the parsed entries are dropped.
                        if (unmappedTransactions != null) {
                            unmappedTransactions.add(transaction);
                        }
                    }
                }
                if (optJSONObject != null) {
                    optJSONObject.optInt("totalSchemesFound");
                }
                int i2 = 0;
            } else if (responseJson.optInt("status") == -1) {
                SchemeMappingFragment2 schemeMappingFragment24 = this.fragment;
                View rootView = SchemeMappingFragment2.binding(schemeMappingFragment24).getRoot().getRootView();
                String optString = responseJson.optString("message");
                AppUtilsKt.showSnackbar(schemeMappingFragment24, rootView, optString);
            } else {
                SchemeMappingFragment2 schemeMappingFragment25 = this.fragment;
                View rootView2 = SchemeMappingFragment2.binding(schemeMappingFragment25).getRoot().getRootView();
                String optString2 = responseJson.optString("message");
                AppUtilsKt.showSnackbar(schemeMappingFragment25, rootView2, optString2);
            }
        } catch (Exception unused) {
            ArrayList<JSONObject> unmappedTransactions2 = this.fragment.unmappedTransactions;
            // When the list exists but is empty, or there is no adapter, only setupMappingView
            // runs. Otherwise the list is pushed to the adapter under "txn" first.
            if (!(unmappedTransactions2 == null || unmappedTransactions2.size() != 0) || this.fragment.adapter == null) {
                this.fragment.setupMappingView();
                return Unit.INSTANCE;
            }
            SchemeMappingFragment2 schemeMappingFragment26 = this.fragment;
            MappingAdapter adapter = schemeMappingFragment26.adapter;
            if (adapter != null) {
                ArrayList<JSONObject> unmappedTransactions3 = schemeMappingFragment26.unmappedTransactions;
                Intrinsics.checkNotNull(unmappedTransactions3);
                adapter.setItems(unmappedTransactions3, "txn");
            }
            this.fragment.setupMappingView();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            ArrayList<JSONObject> unmappedTransactions4 = this.fragment.unmappedTransactions;
            if (!(unmappedTransactions4 == null || unmappedTransactions4.size() != 0) || this.fragment.adapter == null) {
                this.fragment.setupMappingView();
            } else {
                SchemeMappingFragment2 schemeMappingFragment27 = this.fragment;
                MappingAdapter adapter2 = schemeMappingFragment27.adapter;
                if (adapter2 != null) {
                    ArrayList<JSONObject> unmappedTransactions5 = schemeMappingFragment27.unmappedTransactions;
                    Intrinsics.checkNotNull(unmappedTransactions5);
                    adapter2.setItems(unmappedTransactions5, "txn");
                }
                this.fragment.setupMappingView();
            }
            throw th;
        }
        // Normal completion uses the same refresh rule as the failure paths.
        ArrayList<JSONObject> unmappedTransactions6 = this.fragment.unmappedTransactions;
        if (!(unmappedTransactions6 == null || unmappedTransactions6.size() != 0) || this.fragment.adapter == null) {
            this.fragment.setupMappingView();
            return Unit.INSTANCE;
        }
        SchemeMappingFragment2 schemeMappingFragment28 = this.fragment;
        MappingAdapter adapter3 = schemeMappingFragment28.adapter;
        if (adapter3 != null) {
            ArrayList<JSONObject> unmappedTransactions7 = schemeMappingFragment28.unmappedTransactions;
            Intrinsics.checkNotNull(unmappedTransactions7);
            adapter3.setItems(unmappedTransactions7, "txn");
        }
        this.fragment.setupMappingView();
        return Unit.INSTANCE;
    }
}
