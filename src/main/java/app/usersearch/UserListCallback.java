/*
 * Fills the filter sheet's search results from a user-list response. Each entry of result.data
 * adds its name to userNames and the whole object to userItems, which keeps the two lists
 * index-aligned. Afterwards the sheet shows either the names through updateList or a not-found
 * message. A status of -1 shows the server message as a toast.
 */
package app.usersearch;

import android.view.View;
import android.widget.Toast;

import app.core.ResultListener;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserListCallback implements ResultListener {
    public final BottomSheetTxnFilter fragment;

    public UserListCallback(BottomSheetTxnFilter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String response) {
        // Both lists are replaced first, so an error or an empty response ends with both lists
        // empty and the not-found message shown.
        fragment.userItems = new ArrayList<>();
        fragment.userNames = new ArrayList<>();

        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                JSONArray data = json.optJSONObject("result").optJSONArray("data");

                for(int i = 0; i < data.length(); ++i) {
                    JSONObject item = data.getJSONObject(i);
                    fragment.userNames.add(item.optString("name"));
                    fragment.userItems.add(item);
                }
            } else if (json.optInt("status") == -1) {
                BrokerActivity activity = fragment.activity;
                if (activity != null) {
                    Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.appContext, json.optString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (RuntimeException e) {
        } catch (Exception e) {
        } finally {
            // This step runs even after an exception, so any entries added before the failure are
            // still passed to updateList.
            if (fragment.userItems.isEmpty()) {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.emptyView.setText("User Not found");
            } else {
                BottomSheetTxnFilter.updateList(fragment, fragment.userNames);
                fragment.emptyView.setVisibility(View.GONE);
                fragment.emptyView.setText("");
            }

        }

    }
}
