package app.dashboard3;

import android.view.View;

import org.json.JSONObject;

/**
 * A tap on a dashboard menu row. The adapter's DashboardMenuListener declares no methods, so
 * there is nothing to tell it; the tap is taken and dropped, as NoOpClickListener3 does.
 */
public final class DashboardMenuClickListener implements View.OnClickListener {
    public final DashboardMenuAdapter adapter;
    public final JSONObject item;
    public final int position;

    public DashboardMenuClickListener(DashboardMenuAdapter adapter, JSONObject item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
