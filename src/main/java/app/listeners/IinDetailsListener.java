package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.broker.personalinfo.FatcaDetailsFragment;

/**
 * The IIN details reply of the NSE FATCA step (kind 19): its holders (self, then the joint holders)
 * become the fragment's fatcaUsers, which the submit reads by the selected holder.
 */
public final class IinDetailsListener implements Response.Listener<String> {
    public final int kind;
    public final FatcaDetailsFragment fragment;

    public IinDetailsListener(int kind, FatcaDetailsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                Toast.makeText(fragment.requireContext(), json.optString("message"), Toast.LENGTH_LONG).show();
                return;
            }
            Object result = json.opt("result");
            JSONArray holders = result instanceof JSONArray ? (JSONArray) result
                    : result instanceof JSONObject ? ((JSONObject) result).optJSONArray("data") : null;
            fragment.getFatcaUsers().clear();
            for (int i = 0; holders != null && i < holders.length(); i++) {
                fragment.getFatcaUsers().add(holders.getJSONObject(i));
            }
        } catch (Exception ignored) {
        }
    }
}
