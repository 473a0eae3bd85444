package app.dashboard.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.iw.jksecurities.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.clientsearch.ClientSearchFragment;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;
import app.core.UserSession;
import app.dashboard3.HoldingItemData;
import app.dashboard3.QuickAccessAdapter;
import app.databinding.DrawerHomeBinding;
import app.databinding.DrawerHomeBindingImpl;
import app.kyc2.FragKycGenerate;
import app.logging.AppLogger;
import app.lorlevel.LorleVelFragment;
import app.meetingnotes.SubjectNotesFragment;
import lorvabex.activity.AppApplication;
import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.orders.OrderListFragment;

/**
 * The broker's home tab (the drawer home): a greeting over the business figures, the "as on" NAV
 * date, the drawer menu rows, the firm's popup and log out.
 */
public class BrokerSipFragment extends Fragment {

    public BrokerActivity activity;
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public Activity mActivity;
    public Context activityContext;
    public AppApplication appApplication;
    public UserSession session;
    public UserSession mSession;
    public UserSession userSession;
    public DrawerHomeBinding binding;
    public DrawerHomeBinding drawerBinding;
    public Dialog loadingDialog;
    public Dialog popupDialog;
    public ArrayList<HoldingItemData> menuItems = new ArrayList<>();
    /** What the broker's tool rows of the drawer open, in their order after the menu's own rows. */
    private final ArrayList<Runnable> tools = new ArrayList<>();
    public JSONObject companyInfo = new JSONObject();
    public String supportEmail = "";
    public String websiteUrl = "";
    public String popupImagePath = "";
    public int debugTapCount;
    private TextView asOnView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BrokerActivity) context;
        brokerActivity = activity;
        mActivity = activity;
        activityContext = context;
        appApplication = (AppApplication) activity.getApplication();
        session = UserSession.getInstance(context);
        mSession = session;
        userSession = session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broker_home, container, false);
        binding = new DrawerHomeBindingImpl(view);
        drawerBinding = binding;
        showMenu();
        view.findViewById(R.id.iv_menu).setOnClickListener(v -> drawerBinding.drawerLayout.openDrawer(GravityCompat.START));
        // The logo's taps: 25 turn debug mode on; in debug mode a tap shows the debug notice.
        view.findViewById(R.id.ivLogo).setOnClickListener(new app.callbacks2.ActionClickListener(7, this));
        ((TextView) view.findViewById(R.id.tv_welcome)).setText(getString(R.string.welcome_name, activity.session.getName()));
        asOnView = view.findViewById(R.id.tv_as_on_date);
        view.findViewById(R.id.tv_logout).setOnClickListener(v -> activity.showLogoutDialog());
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_dashboard, new BrokerDashboardFragment())
                    .replace(R.id.fl_quick_access, new BrokerPaymentFragment()).commit();
        }
        showCompanyInfo();
        if (ApiConstants.asOnDate.length() > 0) {
            asOnView.setText(ApiConstants.asOnDate);
        } else {
            fetchAsOnDate();
        }
        return view;
    }

    /** The firm's settings as the host last read them: the drawer's mail address, website and pages. */
    public void showCompanyInfo() {
        companyInfo = activity.configJson;
        supportEmail = companyInfo.optString("email");
        websiteUrl = companyInfo.optString("website");
    }

    /** The drawer's rows: the menu row, then the entries DashboardMenuListener acts on by their labels. */
    private void showMenu() {
        int[] icons = {R.mipmap.burger_icon, R.drawable.ic_sidebar_email, R.drawable.ic_sidebar_website, R.drawable.ic_sidebar_settings,
                R.drawable.ic_sidebar_share, R.drawable.ic_sidebar_rate, R.drawable.ic_sidebar_faq, R.drawable.ic_sidebar_about,
                R.drawable.ic_sidebar_terms, R.drawable.ic_sidebar_privacy_policy};
        int[] labels = {R.string.dashboard_menu, R.string.dashboard_mail, R.string.dashboard_website, R.string.dashboard_sec_settings,
                R.string.dashboard_sec_share, R.string.dashboard_rate_us, R.string.dashboard_faq, R.string.dashboard_about_us,
                R.string.dashboard_toc, R.string.dashboard_privacy};
        menuItems.clear();
        for (int i = 0; i < labels.length; i++) {
            menuItems.add(new HoldingItemData(icons[i], getString(labels[i]), "", i));
        }
        tools.clear();
        addTool(R.string.clients, () -> activity.showScreen(new ClientSearchFragment()));
        addTool(R.string.txt_video_kyc_status, () -> activity.showScreen(new FragKycGenerate()));
        addTool(R.string.txt_sip_mining, this::pickSipMiningFund);
        addTool(R.string.meeting_notes, () -> activity.showScreen(new SubjectNotesFragment()));
        addTool(R.string.txt_my_orders, () -> activity.showScreen(new OrderListFragment()));
        // The pending BSE profiles, as the manage-profile route ("mp") that shows their add button.
        addTool(R.string.bse_pending_profiles, () -> startActivity(new Intent(activity, BrokerBse_ProfileBrokerActivity.class).putExtra("route", "mp")));
        addTool(R.string.nse_pending_onboardings, () -> startActivity(new Intent(activity, lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity.class)));
        addTool(R.string.mfu_pending_onboardings, () -> startActivity(new Intent(activity, lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity.class)));
        addTool(R.string.txt_import_external_funds, () -> activity.openFragment(76, null));
        DashboardMenuListener listener = new DashboardMenuListener(this);
        QuickAccessAdapter adapter = new QuickAccessAdapter(activity, (item, position) -> {
            if (position >= labels.length) {
                tools.get(position - labels.length).run();
            } else {
                listener.onItemClick(drawerBinding.menuList, position);
            }
        });
        adapter.items = menuItems;
        drawerBinding.menuList.setLayoutManager(new LinearLayoutManager(activity));
        drawerBinding.menuList.setAdapter(adapter);
    }

    /** Adds a drawer row after the menu's own for one of the broker's tools; a tap runs open. */
    private void addTool(int label, Runnable open) {
        menuItems.add(new HoldingItemData(0, getString(label), "", menuItems.size()));
        tools.add(open);
    }

    /** SIP mining is for one fund house: the broker picks it from the server's list first. */
    private void pickSipMiningFund() {
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.BROKER_FUND_LIST;
        MintUtils.sendRequest(activity, session, 0, url, null, response -> {
            try {
                JSONArray funds = new JSONObject(response).getJSONObject("result").getJSONArray("data");
                String[] names = new String[funds.length()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = funds.getJSONObject(i).optString("fundName");
                }
                new AlertDialog.Builder(activity).setTitle(R.string.fund_search).setItems(names, (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("fundId", funds.optJSONObject(which).optString("fundid"));
                    bundle.putString("name", names[which]);
                    LorleVelFragment screen = new LorleVelFragment();
                    screen.setArguments(bundle);
                    activity.showScreen(screen);
                }).show();
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.setCurrentFragment(this);
    }

    /**
     * The lock check of the security settings row: a confirmed device credential (99) turns the app
     * lock on and opens screen 64, as does any PIN check (100) that was not cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            userSession.setAppLockEnabled(true);
            activity.openFragment(64, null);
        } else if (resultCode != Activity.RESULT_CANCELED && requestCode == 100) {
            activity.openFragment(64, null);
        }
    }

    /** Asks for the latest NAV date and shows it as "(as on date)", kept for the other screens. */
    public void fetchAsOnDate() {
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.GET_PUBLIC_INFO + "?domain=" + getString(R.string.subdomain);
        MintUtils.sendRequest(requireContext(), session, 0, url, null, new ResultListener() {
            @Override
            public void onResult(String response) {
                try {
                    JSONObject result = new JSONObject(response).optJSONObject("result");
                    if (result != null && result.has("navUpdatedUpTo") && isAdded()) {
                        ApiConstants.asOnDate = "(as on " + MintUtils.formatDate(result.optString("navUpdatedUpTo")) + ")";
                        refreshViews();
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /** The SIP figures the server sent last (AppApplication.sipResponse) go to the business figures. */
    public void showSipData() {
        AppLogger.log("sip data " + AppApplication.sipResponse);
    }

    public void refreshViews() {
        if (asOnView != null) {
            asOnView.setText(ApiConstants.asOnDate);
        }
    }

    /** Logs one call of the server: the url asked, what for, the reply, when, and the endpoint. */
    public void trackEvent(String url, String event, String response, String time, String api) {
        AppLogger.log(api, time + " " + event + " " + url + " " + response);
    }

    /** A short link's target: a page opens in the web view. */
    public void handleDeepLink(JSONObject result) {
        String url = result.optString("url", result.optString("longUrl"));
        if (url.length() > 0) {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }
}
