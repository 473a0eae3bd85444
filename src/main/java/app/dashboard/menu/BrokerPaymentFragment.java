package app.dashboard.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.dashboard3.HoldingItemData;
import app.dashboard3.QuickAccessAdapter;
import app.databinding.DashboardBaseBinding;
import app.logging.AppLogger;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

/**
 * The home screen that brokers and clients share (the one with the quick-access menu): either
 * host may hold it, so brokerActivity or clientActivity is set after it is attached.
 */
public class BrokerPaymentFragment extends Fragment {

    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public Activity activity;
    public Activity mActivity;
    public Context mContext;
    public AppApplication appApplication;
    public UserSession session;
    public UserSession mSession;
    public DashboardBaseBinding binding;
    public Dialog dialog;
    public JSONArray topSchemes = new JSONArray();
    public int tapCount;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
        activity = (Activity) context;
        mActivity = activity;
        mContext = context;
        appApplication = (AppApplication) activity.getApplication();
        session = UserSession.getInstance(context);
        mSession = session;
    }

    /** The quick-access grid: one tile a label of R.array.quick_access, numbered from 1 as MenuActionHandler acts on it. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = (RecyclerView) inflater.inflate(R.layout.fragment_quick_access, container, false);
        grid.setLayoutManager(new GridLayoutManager(mContext, 3));
        QuickAccessAdapter adapter = new QuickAccessAdapter(requireActivity(), new MenuActionHandler(this));
        adapter.items = new ArrayList<>();
        String[] labels = getResources().getStringArray(R.array.quick_access);
        for (int i = 0; i < labels.length; i++) {
            adapter.items.add(new HoldingItemData(0, labels[i], "", i + 1));
        }
        grid.setAdapter(adapter);
        return grid;
    }

    /** The host that requests and intents are made from: the broker's or the client's. */
    public Context getHostContext() {
        return brokerActivity != null ? brokerActivity : clientActivity;
    }

    /** True while the screen is attached to its host, so replies may still touch it. */
    public boolean hasSession() {
        return isAdded();
    }

    /** Marks the session as in use before a request goes out. */
    public void prepareRequest() {
        session.prefs.edit().putLong("lastActiveTime", System.currentTimeMillis()).apply();
    }

    public void launchIntent(Intent intent) {
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The list of funds under a title, narrowed to a category ("Gold: Gold Funds"): as the client home's
     * openTopSchemes, the category's objective id is looked up in the server's objectives and passed on.
     */
    public void openScreen(String toolBarTitle, String cateFilter) {
        String url = "https://" + session.getDomainName() + session.getBaseDomain() + ApiConstants.BROKER_OBJECTIVE_LIST_URL
                + "?orderBy=objective&orderByDesc=false&columnName=objectiveName";
        MintUtils.sendRequest(getHostContext(), session, 0, url, null, response -> {
            JSONArray objectives = null;
            try {
                objectives = new JSONObject(response).optJSONArray("result");
            } catch (JSONException ignored) {
            }
            for (int i = 0; isAdded() && objectives != null && i < objectives.length(); i++) {
                if (objectives.optJSONObject(i).optString("objective").equalsIgnoreCase(cateFilter)) {
                    Intent intent = new Intent(getHostContext(), VelvoZoActivity.class);
                    intent.putExtra("toolBarTitle", toolBarTitle);
                    intent.putExtra("objId", objectives.optJSONObject(i).optString("objectiveid"));
                    intent.putExtra("objective", cateFilter);
                    startActivity(intent);
                }
            }
        });
    }

    /** Logs one call of the server: the url asked, what for, the reply, when, and the endpoint. */
    public void logApiEvent(String url, String event, String response, String time, String api) {
        AppLogger.log(api, time + " " + event + " " + url + " " + response);
    }

    public void trackEvent(String url, String event, String response, String time, String api) {
        logApiEvent(url, event, response, time, api);
    }
}
