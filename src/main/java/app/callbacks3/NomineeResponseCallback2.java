package app.callbacks3;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.broker.personalinfo.NomineeFragment;

/**
 * The country list of a broker's nominee form (the form asks for it with kind 2): the names fill
 * the country dropdown, and on an update the nominee's own country is shown.
 */
public final class NomineeResponseCallback2 implements Response.Listener<String> {
    public final NomineeFragment fragment;
    public final String action;
    public final JSONObject nominee;
    public final int kind;

    public NomineeResponseCallback2(NomineeFragment fragment, String action, JSONObject nominee, int kind) {
        this.fragment = fragment;
        this.action = action;
        this.nominee = nominee;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        fragment.popUpBinding.progressCountry.setVisibility(View.GONE);
        fragment.popUpBinding.acNomineeCountry.setEnabled(true);
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                Toast.makeText(fragment.getContext(), json.optString("message"), Toast.LENGTH_LONG).show();
                return;
            }
            JSONArray result = json.optJSONArray("result");
            ArrayList<String> countryNames = new ArrayList<>();
            for (int i = 0; result != null && i < result.length(); i++) {
                countryNames.add(result.getJSONObject(i).getString("countryName"));
            }
            fragment.setupDropdownOne(countryNames);
            if ("update".equals(action) && nominee != null) {
                fragment.popUpBinding.acNomineeCountry.setText(nominee.optString("country"), false);
            }
        } catch (JSONException e) {
            // an unreadable reply leaves the country dropdown empty
        }
    }
}
