/*
 * Shows a search box, a hidden loading indicator and a list of names, all built in code, and looks
 * up users as the broker types. Each edit that leaves three or more characters calls search.
 * search signs a GET URL that filters by name and hands it to KtorHelper with a LoadingCallback
 * for this fragment. handleUserResponse takes a reply and refills users and the adapter together,
 * so row i of the list is users.get(i). onAttach has to run before any search, because search
 * reads session and getAppContext.
 */
package app.usersearch;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ApiAction;
import app.core.ApiConstants;
import app.core.HttpMethod;
import app.core.KtorHelper;
import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/** A broker's search of the users under them by name (three letters on), listed by name. */
public class FragmentHost extends Fragment {
    /**
     * Set only when the host context is a BrokerActivity; otherwise it stays null and
     * getAppContext falls back to appContext.
     */
    public BrokerActivity activity;
    public Context appContext;
    public UserSession session;
    public AVLoadingIndicatorView loader;
    public final ArrayList<JSONObject> users = new ArrayList<>();
    private ArrayAdapter<String> names;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context.getApplicationContext();
        session = UserSession.getInstance(context);
        if (context instanceof BrokerActivity) {
            activity = (BrokerActivity) context;
        }
    }

    public Context getAppContext() {
        // Prefers the host activity when there is one and otherwise uses the application context
        // that onAttach kept.
        return activity != null ? activity : appContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(requireContext());
        search.setHint(R.string.txt_search_user_hint);
        loader = new AVLoadingIndicatorView(requireContext());
        loader.setVisibility(View.GONE);
        ListView list = new ListView(requireContext());
        // Starts empty; handleUserResponse is the only code here that clears and refills it.
        names = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(names);
        layout.addView(search);
        layout.addView(loader);
        layout.addView(list);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fewer than three characters sends nothing and the list keeps its last results,
                // e.g. "Ra" sends nothing and "Ram" searches; every later keystroke sends another
                // request.
                if (s.length() >= 3) {
                    search(s.toString());
                }
            }
        });
        return layout;
    }

    private void search(String query) {
        // No request is made while the session is invalid.
        if (MintUtils.isSessionInvalid(getAppContext(), session)) {
            return;
        }
        String url = "";
        try {
            // The filter goes out as a one-element JSON array, e.g. [{"nameLike":"Ram"}],
            // URL-encoded as UTF-8, followed by the session's levelNo and the first page of at
            // most 100 rows.
            JSONObject filter = new JSONObject().put("nameLike", query);
            url = MintUtils.buildSignedUrl(session, "https://" + session.getHost() + session.getApiPath() + ApiConstants.LEVEL_USER_QUERY
                    + "filters=" + URLEncoder.encode("[" + filter + "]", "UTF-8") + "&levelNo=" + session.getLevelNo() + "&pageSize=100&currentPage=1");
        } catch (Exception ignored) {
        }
        KtorHelper.requestCall(getAppContext(), session, url, HttpMethod.GET, new JSONObject(), ApiAction.AFTER_LOGIN, new LoadingCallback(this));
    }

    /** Lists the users of a search reply (status 0); any other reply leaves the list as it was. */
    public static void handleUserResponse(FragmentHost fragment, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A non-zero status, or an adapter that is still null because onCreateView has not
            // run, returns before either list is touched.
            if (json.optInt("status") != 0 || fragment.names == null) {
                return;
            }
            JSONArray data = json.optJSONObject("result").optJSONArray("data");
            // Both lists are cleared together so their indices stay aligned.
            fragment.users.clear();
            fragment.names.clear();
            // A missing data array leaves both lists empty.
            for (int i = 0; data != null && i < data.length(); i++) {
                fragment.users.add(data.getJSONObject(i));
                // A row with no name is shown as an empty line, because optString returns "" for a
                // missing key.
                fragment.names.add(data.getJSONObject(i).optString("name"));
            }
            fragment.names.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }
}
