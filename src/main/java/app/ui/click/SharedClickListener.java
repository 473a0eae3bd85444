package app.ui.click;

import android.os.Bundle;
import android.view.View;

import app.dashboard3.FundListAdapter;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * A tap on a list row whose data and cleaned logo URL travel on together. Kind 4: a fund house of
 * FundListAdapter goes to the adapter's listener with its JSON ("data") and logo ("logoUrl").
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object data;
    public final Object extra;
    public final Object owner;
    public final int kind;

    public SharedClickListener(Object data, Object extra, Object owner, int kind) {
        this.data = data;
        this.extra = extra;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            FundListAdapter adapter = (FundListAdapter) owner;
            Bundle bundle = new Bundle();
            bundle.putString("data", String.valueOf((JSONObject) data));
            bundle.putString("logoUrl", (String) ((Ref.ObjectRef) extra).element);
            if (adapter.listener != null) {
                adapter.listener.onFundSelected(bundle);
            }
        }
    }
}
