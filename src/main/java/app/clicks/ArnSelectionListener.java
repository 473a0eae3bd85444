/*
 * Reacts to a pick in the ARN spinner. It looks through arnResponse's data for the entry whose
 * arnNo equals the selected text and loads that entry's bseid through loadArnDetails. Entries are
 * compared in array order, so with duplicate arnNo values the first one wins.
 */
package app.clicks;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BrokerDashboard fragment;

    public ArnSelectionListener(BrokerDashboard brokerDashboard) {
        this.fragment = brokerDashboard;
    }

    @Override
    public final void onItemSelected(AdapterView<?> arg0, View view, int arg2, long id) {
        // Without a data array, or without an entry matching the selection, the fallback is
        // loaded once.
        JSONArray arrayArn = this.fragment.arnResponse.optJSONArray("data");
        if (arrayArn != null) {
            int i = 0;
            while(i<arrayArn.length())
            {
                JSONObject item = arrayArn.optJSONObject(i);
                // Null and non-matching entries are skipped; the first match loads its bseid.
                if (item == null || !this.fragment.arnSpinner.getSelectedItem().toString().equals(item.optString("arnNo"))) {
                    // arnBseId is cleared on each examined entry, so it is already empty when a
                    // match or the fallback is loaded.
                    this.fragment.arnBseId = "";
                    i++;
                } else {
                    String arnBseId = item.optString("bseid");
                    this.fragment.arnBseId = "";
                    // The second argument is true both here and on the fallback load below.
                    this.fragment.loadArnDetails(arnBseId, true);
                    return;
                }
            }
        }
        BrokerDashboard brokerDashboard2 = this.fragment;
        brokerDashboard2.loadArnDetails(brokerDashboard2.fallbackBseId, true);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {
    }
}
