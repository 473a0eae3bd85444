/*
 * Parses one page of scheme search results from a JSON string into the owning SchemeSearchSheet's
 * results list, then hands that list to the sheet's adapter. Page 1 replaces the list and later
 * pages append to it, based on the sheet's currentPage at the time the reply is handled.
 */
package peltaren;

import app.adapter.FilterAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PageDataResponseHandler extends Lambda implements Function1 {
    public final SchemeSearchSheet sheet;

    public PageDataResponseHandler(SchemeSearchSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object response) {
        String responseText = (String) response;
        try {
            JSONObject responseJson = new JSONObject(responseText);
            // A missing status reads as 0, so the body is parsed as data.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                // Clearing only on page 1 keeps the earlier pages; for example, 20 items held plus
                // a page 2 of 10 gives 30.
                if (this.sheet.currentPage == 1) {
                    this.sheet.results.clear();
                }
                JSONArray data = result.optJSONArray("data");
                // With no data array nothing is added, and a page-1 list stays cleared.
                if (data != null) {
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = data.optJSONObject(i);
                        this.sheet.results.add(item);
                    }
                }
            }
        } catch (JSONException unused) {
        } finally {
            // The collected items reach the adapter whether or not parsing succeeded.
            if (this.sheet.results.size() != 0 || this.sheet.currentPage == 1) {
                // Nothing is passed on when results is empty on a later page or the adapter is null.
                FilterAdapter filterAdapter = this.sheet.adapter;
                if (filterAdapter != null) {
                    filterAdapter.setSchemeItems(this.sheet.results);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
