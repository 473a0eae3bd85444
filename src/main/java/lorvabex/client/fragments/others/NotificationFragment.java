/*
 * onCreateView inflates the layout and keeps the row container and the empty-state text, which the
 * later callbacks need. onViewCreated sets up the child toolbar and sends one GET to the
 * notifications endpoint. A reply passes through show(), which appends one row view per entry,
 * while a network error puts a failure text in the empty-state view. Both callbacks touch views
 * only while the fragment is still added.
 */
package lorvabex.client.fragments.others;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.Request;

/**
 * Screen 46: the messages the broker's office sent to this user, newest first.
 */
public class NotificationFragment extends Fragment {
    private LinearLayout list;
    private TextView tvEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        list = view.findViewById(R.id.ll_notifications);
        tvEmpty = view.findViewById(R.id.tv_empty);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assumes the inflated layout holds a ToolbarFragment under frag_toolBar. Only the back
        // arrow is made visible.
        ToolbarFragment toolbar = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        toolbar.setUpToolBar(getString(R.string.notifications), true, false, false, false);
        UserSession session = UserSession.getInstance(requireContext());
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.NOTIFICATIONS;
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            // The reply can arrive after the fragment has left its activity; the isAdded check
            // skips view and inflater work in that case.
            if (isAdded()) {
                show(response);
            }
        }, error -> {
            if (isAdded()) {
                tvEmpty.setText(R.string.txt_something_is_getting_wrong);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The raw response goes to MintUtils.handleNetworkResponse before the normal
                // string parsing.
                MintUtils.handleNetworkResponse(session, response, requireContext().getApplicationContext());
                return super.parseNetworkResponse(response);
            }
        };
        // With caching off, every opening of the screen asks the server again.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    private void show(String response) {
        // Starting from an empty array means a non-zero status, a missing "result" or an
        // unparsable reply all fall through to the empty state.
        JSONArray rows = new JSONArray();
        try {
            JSONObject reply = new JSONObject(response);
            if (reply.optInt("status") == 0) {
                rows = reply.optJSONArray("result") != null ? reply.optJSONArray("result") : rows;
            } else {
                tvEmpty.setText(reply.optString("message"));
            }
        } catch (Exception ignored) {
        }
        LayoutInflater inflater = getLayoutInflater();
        // Rows are appended to the container without clearing it, one inflated item per array
        // entry, in the order the server sent them.
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            View item = inflater.inflate(R.layout.item_notification, list, false);
            ((TextView) item.findViewById(R.id.tv_title)).setText(row.optString("title"));
            ((TextView) item.findViewById(R.id.tv_message)).setText(row.optString("message"));
            ((TextView) item.findViewById(R.id.tv_date)).setText(row.optString("date"));
            list.addView(item);
        }
        // The empty-state view is shown exactly when no row was added. With status 0 and no rows
        // it keeps its text from the layout.
        tvEmpty.setVisibility(rows.length() == 0 ? View.VISIBLE : View.GONE);
    }
}
