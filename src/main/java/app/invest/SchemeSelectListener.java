/*
 * Records the name and schid of the scheme at the chosen spinner position in FundDetailsFragment,
 * which relies on schemeList being in the adapter's order.
 */
package app.invest;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

public final class SchemeSelectListener implements AdapterView.OnItemSelectedListener {
    public final FundDetailsFragment owner;

    public SchemeSelectListener(FundDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int pos, long id) {

         JSONObject transObject  = owner.schemeList.get(pos);
        // optString gives an empty string for a missing key, so a scheme without a name or schid
        // sets an empty value instead of throwing.
        this.owner.selectedSchemeName = transObject.optString("name");
        this.owner.selectedSchemeId = transObject.optString("schid");
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
