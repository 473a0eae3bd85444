package app.dashboard;

import app.core.ResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The top schemes of the guest home: fills HomeFragment's scheme list from the reply's
 * result.data, then hands the collected sections to the adapter whatever the reply was.
 */
final class TopSchemesResponseListener implements ResultListener {
    private final HomeFragment fragment;

    TopSchemesResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optInt("status") == 0) {
                JSONObject result = object.optJSONObject("result");
                JSONArray data = result == null ? null : result.optJSONArray("data");
                if (data != null) {
                    fragment.schemeList.clear();
                    for (int i = 0; i < data.length(); i++) {
                        if (data.optJSONObject(i) != null) fragment.schemeList.add(data.optJSONObject(i));
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            fragment.mSectionAdapter.setItems(fragment.sectionList);
        }
    }
}
