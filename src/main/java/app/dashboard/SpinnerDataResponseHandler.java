/*
 * Fills a ChartFragment's spinner from a JSON list reply. It resets the fragment's dataList, then
 * adds each item object there and its name to the spinner labels after a leading "All" entry. It
 * then installs a fresh adapter and selection listener. A non-zero status shows the server's
 * message as a toast and leaves "All" as the only label.
 */
package app.dashboard;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import app.core.ResultListener;
import org.json.JSONArray;
import org.json.JSONObject;

// Loads the spinner items from the response
public final class SpinnerDataResponseHandler implements ResultListener {
    public final ChartFragment fragment;
    public SpinnerDataResponseHandler(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String response) {
        ChartFragment fragment = this.fragment;
        fragment.getClass();
        try {
            // dataList is replaced before parsing begins, so even a failed reply clears items
            // loaded earlier.
            fragment.dataList = new ArrayList<>();
            ArrayList<String> spinnerArray = new ArrayList<>();
            // "All" takes spinner position 0, so position n+1 matches dataList index n; for
            // example, position 2 is dataList.get(1).
            spinnerArray.add("All");
            JSONObject responseJson = new JSONObject(response);
            int status = responseJson.optInt("status");
            if (status == 0) {
                // A missing result makes optJSONObject return null and a missing data array
                // throws; the catch swallows both before the adapter is set, so the spinner keeps
                // its old adapter.
                JSONArray dataArray = responseJson.optJSONObject("result").getJSONArray("data");
                for (int index = 0; index < dataArray.length(); index++) {
                    JSONObject itemObj = dataArray.optJSONObject(index);
                    fragment.dataList.add(itemObj);
                    spinnerArray.add(itemObj.optString("name"));
                }
            } else {
                String msg = responseJson.optString("message");
                Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getActivity(), R.layout.spinner_dropdown, spinnerArray);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.spinner.setAdapter(adapter);
            // Each reply installs a new listener bound to the same fragment, replacing any earlier
            // one.
            fragment.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(fragment));
        } catch (Exception ignored) {}
    }
}
