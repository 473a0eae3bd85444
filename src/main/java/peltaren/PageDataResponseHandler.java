package peltaren;

import app.adapter.FilterAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses one page of scheme search results from a JSON string and adds them to the sheet's results
 * list.
 */
public final class PageDataResponseHandler extends Lambda implements Function1 {
    public final SchemeSearchSheet $listFragment;

    public PageDataResponseHandler(SchemeSearchSheet schemeSearchSheet) {
        super(1);
        this.$listFragment = schemeSearchSheet;
    }

    @Override
    public final Object invoke(Object response) {
        String responseText = (String) response;
        try {
            JSONObject responseJson = new JSONObject(responseText);
            // A non-zero status leaves the list as it was.
            if (responseJson.optInt("status") == 0) {
                JSONObject jSONObjectOptJSONObject = responseJson.optJSONObject("result");
                // Page 1 replaces earlier results; later pages append to them.
                if (this.$listFragment.currentPage == 1) {
                    this.$listFragment.results.clear();
                }
                JSONArray jSONArrayOptJSONArray = jSONObjectOptJSONObject.optJSONArray("data");
                if (jSONArrayOptJSONArray != null) {
                    SchemeSearchSheet schemeSearchSheet = this.$listFragment;
                    int length = jSONArrayOptJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        // Entries that are not objects are added as null, because optJSONObject
                        // returns null for them.
                        JSONObject jSONObjectOptJSONObject2 = jSONArrayOptJSONArray.optJSONObject(i);
                        schemeSearchSheet.results.add(jSONObjectOptJSONObject2);
                    }
                }
            }
        } catch (JSONException unused) {
        } finally {
            // The collected items reach the adapter whether or not parsing succeeded.
            if (this.$listFragment.results.size() != 0 || this.$listFragment.currentPage == 1) {
                // Nothing is passed on when results is empty on a later page or the adapter is null.
                SchemeSearchSheet schemeSearchSheet2 = this.$listFragment;
                FilterAdapter filterAdapter = schemeSearchSheet2.adapter;
                if (filterAdapter != null) {
                    filterAdapter.setSchemeItems(schemeSearchSheet2.results);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
