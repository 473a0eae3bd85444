/*
 * Success callback for the CAS list request. It merges one page of rows into
 * CasListFragment.items, hands the whole list to the adapter, and shows the no-data view when the
 * list ends up empty. Page 1 replaces earlier rows while later pages append. The finishing steps
 * run after a normal parse, after a swallowed Exception, and before any other Throwable is
 * rethrown.
 */
package peltaren;

import android.view.View;

import app.adapter.CasListAdapter;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONObject;

public final class CasListResponse extends Lambda implements Function1 {
    public final CasListFragment fragment;

    public CasListResponse(CasListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object response) {
        String responseText = (String) response;
        CasListAdapter casListAdapter;
        try {
            JSONObject responseJson = new JSONObject(responseText);
            // A first-page reply starts the list afresh; later pages keep the rows already loaded.
            if (this.fragment.pageNo == 1) {
                ArrayList<JSONObject> arrayList = this.fragment.items;
                if (arrayList != null) {
                    arrayList.clear();
                }
            }
            if (responseJson.optInt("status") == 0) {
                JSONObject optJSONObject = responseJson.optJSONObject("result");
                JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
                // A reply without result.data throws here; the Exception branch below swallows it
                // and still refreshes the adapter with whatever items holds.
                Intrinsics.checkNotNull(optJSONArray);
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    this.fragment.items.add(optJSONArray.optJSONObject(i));
                }
            }
        } catch (Exception unused) {
            casListAdapter = this.fragment.adapter;
            if (casListAdapter != null) {
                casListAdapter.setItems(this.fragment.items);
            }
            if (this.fragment.items.size() > 0) {
                return Unit.INSTANCE;
            }
            View noDataView = this.fragment.getBinding().linerNoData;
            noDataView.setVisibility(View.VISIBLE);
            this.fragment.getBinding().nodatatxt.setText("No data Available");
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            if (this.fragment.items.size() > 0) {
                CasListAdapter casListAdapter2 = this.fragment.adapter;
                if (casListAdapter2 != null) {
                    casListAdapter2.setItems(this.fragment.items);
                }
            } else {
                View noDataView2 = this.fragment.getBinding().linerNoData;
                noDataView2.setVisibility(View.VISIBLE);
                this.fragment.getBinding().nodatatxt.setText("No data Available");
            }
            throw throwable;
        }
        casListAdapter = this.fragment.adapter;
        if (casListAdapter != null) {
            casListAdapter.setItems(this.fragment.items);
        }
        // Example: page 1 returning no rows leaves items empty and reveals linerNoData. Page 2
        // returning no rows after a first page of 10 keeps 10 items, and the no-data view is left
        // as it was. Nothing here hides it again.
        if (this.fragment.items.size() > 0) {
            return Unit.INSTANCE;
        }
        View noDataView3 = this.fragment.getBinding().linerNoData;
        noDataView3.setVisibility(View.VISIBLE);
        this.fragment.getBinding().nodatatxt.setText("No data Available");
        return Unit.INSTANCE;
    }
}
