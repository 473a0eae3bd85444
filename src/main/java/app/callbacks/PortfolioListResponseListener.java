/*
 * Turns the portfolio list reply into the static LoginFragment.portfolioList and a spinner of
 * names. Each data row is stored in the list, and its "name" is added after a leading "All" entry.
 * The spinner then gets an adapter over those names and a listener that saves the chosen position.
 */
package app.callbacks;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PortfolioListResponseListener implements com.android.volley.Response.Listener {
    public final LoginFragment fragment;

    public PortfolioListResponseListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        String s = (String) o;

        JSONObject jsonObject;

        try {

            // The list is reset on every reply, so a failed parse leaves the shared list empty
            // rather than stale.
            LoginFragment.portfolioList = new ArrayList<>();

            ArrayList portCodes = new ArrayList<>();
            // With "All" at index 0, spinner position n maps to portfolioList.get(n - 1), so
            // position 2 is the second portfolio.
            portCodes.add("All");

            jsonObject = new JSONObject(s);

            int status = jsonObject.optInt("status");

            if (status == 0) {

                JSONArray resultArray = jsonObject.optJSONObject("result").getJSONArray("data");

                for (int i = 0; i < resultArray.length(); i++) {

                    JSONObject optObj = resultArray.optJSONObject(i);
                    LoginFragment.portfolioList.add(optObj);

                    portCodes.add(optObj.optString("name"));
                }

            } else {
                // A non-zero status shows the server message, and the spinner still receives an
                // adapter holding only "All".
                String message = jsonObject.optString("message");
                Toast.makeText(this.fragment.mainActivity, message, Toast.LENGTH_SHORT).show();
            }


            ArrayAdapter adapter = new ArrayAdapter(this.fragment.mainActivity, R.layout.spinner_dropdown, portCodes);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            fragment.portfolioSpinner.setAdapter(adapter);
            fragment.portfolioSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener());

        } catch (Exception ignored) {
        }
    }
}
