/*
 * Opens the detail screen for one list row. The stored listener is cast to
 * TransactionDetailCallback to reach its fragment. The row's JSON is read from that fragment's
 * adapter list, tagged with the fragment's client name and sent with the financial year to
 * clientActivity.displayScreen. Any exception inside the try is discarded, so a failed click does
 * nothing.
 */
package app.elss;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class TransactionEditClickListener implements View.OnClickListener {

    public final ScripErrorHandler.TransactionDetailListener listener;
    public final int position;

    public TransactionEditClickListener(ScripErrorHandler.TransactionDetailListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cast sits outside the try, so a listener of another type throws here rather than
        // being ignored.
        TransactionDetailCallback callback = (TransactionDetailCallback) listener;
        try {
            JSONObject item = callback.fragment.adapter.list.get(position);
            // put modifies the JSON object held in the adapter's list, so the row keeps this
            // clientName afterwards.
            item.put("clientName", callback.fragment.clientName);
            Bundle bundle = new Bundle();
            bundle.putString("data", item.toString());
            bundle.putString("finYear", callback.fragment.finYear);
            callback.fragment.clientActivity.displayScreen(75, bundle);
        } catch (Exception e) {
            // ignored
        }
    }
}
