/*
 * On click, writes the host's applicant name into the held JSON object, then opens screen 7 with
 * that object serialized under data. Any exception ends the click without opening anything.
 */
package app.dashboard3;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class SendDataClickListener implements View.OnClickListener {
    public final ClickHostRef host;
    public final JSONObject holding;


    public SendDataClickListener(ClickHostRef host, JSONObject holding) {
        this.host = host;
        this.holding = holding;
    }

    @Override
    public final void onClick(View view) {
        try {
            Bundle bundle = new Bundle();
            // Mutates the shared JSON object itself, so any other holder of it, such as an adapter
            // list, sees the added applicant_name key; repeated clicks overwrite it.
            this.holding.put("applicant_name", this.host.applicantName);
            bundle.putString("data", this.holding.toString());
            this.host.activity.openScreen(7, bundle);
        } catch (Exception ignored) {
        }
    }
}
