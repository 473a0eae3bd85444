package app.responses;

import android.widget.Toast;

import app.broker.personalinfo.NomineeFragment;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The state list reply of the nominee pop-up (NSE onboarding): fills the state dropdown and, when a
 * saved nominee is being updated, shows that nominee's state in it.
 */
public final class NomineeResponseCallback implements Response.Listener<String> {
    public final NomineeFragment fragment;
    public final String action;
    public final JSONObject nominee;
    public final int kind;

    public NomineeResponseCallback(NomineeFragment fragment, String action, JSONObject nominee, int kind) {
        this.fragment = fragment;
        this.action = action;
        this.nominee = nominee;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                Toast.makeText(fragment.getContext(), json.optString("message"), Toast.LENGTH_LONG).show();
                return;
            }
            JSONArray result = json.optJSONArray("result");
            ArrayList<String> stateNames = new ArrayList<>();
            for (int i = 0; result != null && i < result.length(); i++) {
                stateNames.add(result.getJSONObject(i).getString("stateName"));
            }
            fragment.setupDropdownTwo(stateNames);
            if ("update".equals(action) && nominee != null) {
                fragment.popUpBinding.acNomineeState.setText(nominee.optString("state"), false);
            }
        } catch (JSONException e) {
            // an unreadable reply leaves the state dropdown empty
        }
    }
}
