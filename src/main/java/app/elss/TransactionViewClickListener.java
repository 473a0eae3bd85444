/*
 * Opens the view screen for one list row. The listener is cast to TransactionRowCallback to reach
 * its fragment, and that row's JSON is read from the fragment's adapter list. The JSON is bundled
 * with the fragment's year and a financial-year string, then handed to
 * clientActivity.displayScreen. Nothing is caught here, so any failure propagates to the click
 * dispatcher.
 */
package app.elss;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class TransactionViewClickListener implements View.OnClickListener {

    public final ScripErrorListener.TransactionRowListener listener;
    public final int position;

    public TransactionViewClickListener(ScripErrorListener.TransactionRowListener listener,
                                        int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TransactionRowCallback callback = (TransactionRowCallback) listener;
        JSONObject item = callback.fragment.adapter.list.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("data", item.toString());
        // Concatenating with an empty string turns the year into text whatever its type.
        bundle.putString("year", "" + callback.fragment.year);
        // The two year labels are joined with a hyphen, e.g. "2022" and "2023" give "2022-2023".
        bundle.putString("finYear", callback.fragment.tvFromYear.getText().toString() + "-" + callback.fragment.tvToYear.getText().toString());
        callback.fragment.clientActivity.displayScreen(74, bundle);
    }
}
