/*
 * Fills a ListFragment2 list from a response. When the status is 0, the objects in result.data are
 * collected. In every case the adapter then gets the collected items, and either the recycler view
 * or the empty view is shown.
 */
package app.callbacks;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ListResponseListener implements Response.Listener {

    public final ListFragment2 screen;

    public ListResponseListener(ListFragment2 fragment) {
        this.screen = fragment;
    }

    @Override
    public void onResponse(Object reply) {
        String response = (String) (reply);
        // The list starts empty so that any failure still reaches the finally block with a usable,
        // empty list.
        List<JSONObject> items = new ArrayList();

        try {
            JSONObject object = new JSONObject(response);

            if (object.optInt("status") == 0) {

              // A status-0 body without result or without result.data throws a
              // NullPointerException on the next line; it is caught below and the list stays
              // empty.
              JSONObject result= object.optJSONObject("result");
             JSONArray array= result.optJSONArray("data");

                for (int i = 0; i < array.length(); i++) {
                    // optJSONObject adds null for any entry that is not a JSON object.
                    items.add(array.optJSONObject(i));
                }
            }
        } catch (Exception e){

        }finally {

            // Both branches pass the new items to updateList together with the fragment's current
            // list, and only visibility differs: 3 items shows the recycler and hides the empty
            // view, while 0 items does the reverse.
            if (items.size() > 0) {
                screen.adapter.updateList(screen.items, items);
                screen.recyclerView.setVisibility(View.VISIBLE);
                screen.emptyView.setVisibility(View.GONE);
            } else {
                screen.adapter.updateList(screen.items, items);
                screen.emptyView.setVisibility(View.VISIBLE);
                screen.recyclerView.setVisibility(View.GONE);
            }
        }

    }
}
