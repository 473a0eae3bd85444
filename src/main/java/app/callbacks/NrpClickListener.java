/*
 * Click handler for a dialog button that places an "NRP" order. It calls
 * InvestFragment.submitOrder with the code, name and JSON captured at construction, then closes
 * the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import org.json.JSONObject;

public final class NrpClickListener implements View.OnClickListener {
    public final InvestFragment owner;
    public final String code;
    public final String name;
    public final JSONObject json;
    public final Dialog dialog;

    public NrpClickListener(InvestFragment owner, String code, String name, JSONObject json, Dialog dialog) {
        this.owner = owner;
        this.code = code;
        this.name = name;
        this.json = json;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InvestFragment.submitOrder(this.owner, this.code, this.name, "NRP", this.json);
        // Dismissal waits until submitOrder has returned.
        this.dialog.dismiss();
    }
}
