package lorvabex.common.allprofiles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The investor profiles of one exchange (NSE IIN, BSE UCC or MFU CAN), twenty a page, searchable.
 * With type "investmentProfile" the chosen profile goes on to the exchange's transaction screen with
 * the extras this screen was given; with "showProfile" it shows the profile's details.
 */
public abstract class ProfileListActivity extends AppCompatActivity {
    public UserSession session;
    public Bundle mBundle = new Bundle();
    /** The same bundle as mBundle, under the name the exchange screens' listeners read. */
    public Bundle bundle = mBundle;
    /** The same session as session, under the name the listeners read. */
    public UserSession mSession;
    /** The list's scroll position as the exchange screens' scroll listeners note it. */
    public int visibleCount, totalCount, firstVisibleItem, lastVisibleItem;
    /** Set once a profile has been chosen for a transaction. */
    public boolean profileSelected;
    public String type = "";
    public String transactionRoute = "";
    public final ArrayList<JSONObject> resultList = new ArrayList<>();
    /** The same list as resultList, under the name the NSE and MFU search listeners read. */
    public final ArrayList<JSONObject> profileList = resultList;
    public int currentPage = 1;
    public int totalRows;
    public String searchQuery = "";
    public boolean isLoading;
    public RecyclerView recyclerView;
    public TextView emptyView;

    /** The exchange code sent to the server: "1" NSE, "2" BSE, "3" MFU. */
    abstract String exchange();

    /** The transaction screen a chosen profile opens. */
    abstract Class<?> transactionScreen();

    /** The profile's code shown under its name (IIN, UCC or CAN). */
    abstract String code(JSONObject profile);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_profile);
        session = UserSession.getInstance(this);
        mSession = session;
        if (getIntent().getExtras() != null) {
            mBundle = new Bundle(getIntent().getExtras());
            bundle = mBundle;
            type = mBundle.getString("type", mBundle.getString("purpose", ""));
            transactionRoute = mBundle.getString("transactionRoute", "");
        }
        ((TextView) findViewById(R.id.tvTitle)).setText("investmentProfile".equals(type)
                ? R.string.txt_select_investor_profile : R.string.txt_investor_profiles);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.tvNoProfile);
        recyclerView = findViewById(R.id.rvProfiles);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ProfileAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // The next page loads at the end of the list while every page so far came back full.
                if (dy > 0 && !isLoading && layoutManager.findLastVisibleItemPosition() >= resultList.size() - 1
                        && resultList.size() == currentPage * 20 && resultList.size() < totalRows) {
                    loadProfilePage(currentPage + 1, searchQuery, false);
                }
            }
        });
        ((SearchView) findViewById(R.id.searchView)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchQuery = query;
                currentPage = 1;
                loadProfilePage(1, searchQuery, true);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });
        loadProfilePage(1, "", true);
    }

    /** Fetches one page of profiles; fresh replaces the list. */
    public void loadProfilePage(int page, String query, boolean fresh) {
        isLoading = true;
        String url = "";
        try {
            JSONObject selectedUser = selectedUser();
            url = "https://" + session.getDomain() + session.getBasePath() + ApiConstants.GET_BSE_BROKER_PROFILE_API
                    + "exchange=" + exchange() + "&currentPage=" + page + "&pageSize=20"
                    + "&search=" + URLEncoder.encode(query, StandardCharsets.UTF_8.name())
                    + "&investorUid=" + selectedUser.optString("uid")
                    + "&selectedUser=" + URLEncoder.encode(selectedUser.toString(), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // the request below fails and says so
        }
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            isLoading = false;
            try {
                JSONObject reply = new JSONObject(response);
                if (reply.optInt("status") == 0) {
                    totalRows = reply.optJSONObject("result").optInt("totalNoRows");
                    parseProfiles(reply.optJSONObject("result"), fresh);
                    currentPage = page;
                } else {
                    Toast.makeText(this, reply.optString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // a malformed page leaves the list as it was
            }
        }, error -> {
            isLoading = false;
            MintUtils.handleErrorResponse(error, session, getApplicationContext(), "");
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }
        };
        request.setShouldCache(false);
        MintUtils.getRequestQueue(this).add(request);
    }

    public void parseProfiles(JSONObject result, boolean fresh) {
        if (fresh) {
            resultList.clear();
        }
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            resultList.add(data.optJSONObject(i));
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        emptyView.setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The user the request is for: a broker's chosen client, else the logged-in user. */
    JSONObject selectedUser() throws Exception {
        JSONObject client = session.getClientObject().isEmpty() ? null : new JSONObject(session.getClientObject());
        return new JSONObject()
                .put("uid", client == null ? session.getUid() : client.optString("uid"))
                .put("levelNo", client == null ? session.getLevelNo() : client.optString("levelNo"));
    }

    void onProfileChosen(JSONObject profile) {
        if ("investmentProfile".equals(type) || "transferholding".equals(type)) {
            mBundle.putString("profileData", profile.toString());
            mBundle.putBoolean("profileSelected", true);
            profileSelected = true;
            // A switch (type "transferholding") goes on to the transfer screen with the chosen profile.
            Intent intent = new Intent(this, "transferholding".equals(type) ? lorvabex.client.activity.TransferHoldingActivity.class : transactionScreen());
            intent.putExtras(mBundle);
            startActivity(intent);
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(profile.optString("applicant_name"))
                    .setMessage(code(profile) + "\n" + profile.optString("email") + "\n"
                            + getString(R.string.txt_activation_status) + profile.optString("activationStatus"))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    final class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject profile = resultList.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(profile.optString("applicant_name"));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(code(profile));
            holder.itemView.setOnClickListener(v -> onProfileChosen(profile));
        }

        @Override
        public int getItemCount() {
            return resultList.size();
        }
    }

    /** Notes a request to the profile list and its reply in the app's log. */
    public void logApiRequest(String url, String request, String response, String time, String api) {
        app.logging.AppLogger.log(api, time + " " + url + " " + request + " -> " + response);
    }

    /**
     * The coroutine body the exchange screens launch once the transaction screen has opened: this
     * list closes on the main thread.
     */
    public static class CloseTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final ProfileListActivity activity;

        public CloseTask(ProfileListActivity activity, Object continuation) {
            this.activity = activity;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            activity.runOnUiThread(activity::finish);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The list as the exchange replies fill it, under the name they use. */
    public final ProfileRows mInvestProfileAdapter = new ProfileRows();

    public final class ProfileRows {
        /** A further page is added when append is set; otherwise the rows are replaced. */
        public void setData(boolean append, String userType, java.util.List<JSONObject> profiles) {
            if (!append) {
                resultList.clear();
            }
            resultList.addAll(profiles);
            recyclerView.getAdapter().notifyDataSetChanged();
            emptyView.setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);
        }

        public void updateList(boolean append, String userType, java.util.List<JSONObject> profiles) {
            setData(append, userType, profiles);
        }
    }
}
