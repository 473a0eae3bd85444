/*
 * Hosts the portfolio's asset tabs and the reports they share. onViewCreated first reads whether
 * transactions may be added, then queues two requests to the same INVESTOR_LIST URL. One is a
 * plain StringRequest whose reply goes to app.dialog.CallbackDispatcher kind 3; the other is a
 * HoldingsRequest whose reply goes to PortfolioListResponseListener. Page swipes reach
 * JobFragment.selectTab through pageChangeListener. WhatsApp reports go through the static
 * sendReport, and the capital-gains download goes through downloadFile, which reads the static
 * period dates and taxType.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import app.core.MintUtils;
import com.google.android.material.tabs.TabLayout;
import com.iw.jksecurities.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.broker.personalinfo.RadioCheckListener;
import app.broker.personalinfo.ResultDispatcher;
import app.core.ApiConstants;
import app.core.DownloadListener2;
import app.core.KtorHelper;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.dashboard3.ErrorCallbackHandler;
import app.dashboard3.LanvaRaPagerAdapter;
import app.dashboard3.MultiResultHandler;
import kotlin.Unit;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import network.ApiClient;
import session.SessionUtils;

/**
 * The portfolio screen: hosts the Mutual Funds, Share &amp; Bonds, Fixed Deposits and Other Assets
 * tabs (built by app.dialog.CallbackDispatcher flow 3 from the family-members reply), the
 * portfolio picker, the report menu (email and WhatsApp) and the tax-period report download.
 */
public class LoginFragment extends JobFragment implements app.dialogs.AlertDialogBuilder.TaskCallback {

    /** Portfolios of the picker; position 0 of the picker is "All". */
    public static ArrayList<JSONObject> portfolioList = new ArrayList<>();
    /**
     * These statics are shared by every instance and outlive each one, so a new screen starts with
     * the last picker position and period.
     */
    public static int selectedPortfolioPosition;
    /** Report period, yyyy-MM-dd, set by the period radio buttons. */
    public static String startDate = "";
    public static String endDate = "";

    /**
     * session, userSession and loginParams are the same UserSession instance; sendReport reads
     * userSession.
     */
    public UserSession session;
    public UserSession userSession;
    public UserSession loginParams;
    /**
     * context, requestTag, cacheKey and activity all hold the attached context; the
     * FragmentActivity cast throws ClassCastException for any other kind of host.
     */
    public Context context;
    public Context requestTag;
    public Context cacheKey;
    public FragmentActivity activity;
    /**
     * mainActivity stays null unless the host is a ClientActivity.
     */
    public ClientActivity mainActivity;
    /**
     * dialogHandler is the application object, cast to AppApplication.
     */
    public AppApplication dialogHandler;

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public LanvaRaPagerAdapter pagerAdapter;
    public Spinner portfolioSpinner;
    public View dateLayout;
    /** Tab to open first: "shareBond", "fixedDeposit", "Others", anything else is Mutual Funds. */
    public String selectedTab = "";
    /**
     * taxType is posted as the download's type and forms its file name, such as capital_gain_SI
     * with the .pdf extension argument.
     */
    public String taxType = "SI";

    /**
     * A swipe to page 2 calls selectTab(2), so JobFragment.selectedTab follows the page that is
     * shown.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    private ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        requestTag = ctx;
        cacheKey = ctx;
        activity = (FragmentActivity) ctx;
        if (ctx instanceof ClientActivity) {
            mainActivity = (ClientActivity) ctx;
        }
        session = UserSession.getInstance(ctx);
        userSession = session;
        loginParams = session;
        dialogHandler = (AppApplication) ctx.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered in onCreate, before the fragment starts; the permission
        // result goes to ResultDispatcher kind 15.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultDispatcher(15, this));
        Bundle args = getArguments();
        // Without the argument, selectedTab stays empty.
        if (args != null && args.getString("selectedTab") != null) {
            selectedTab = args.getString("selectedTab");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.portfolio_tab_host, container, false);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        portfolioSpinner = view.findViewById(R.id.portfolioSpinner);
        dateLayout = view.findViewById(R.id.dateLayout);
        RadioGroup periodGroup = view.findViewById(R.id.periodGroup);
        periodGroup.setOnCheckedChangeListener(new RadioCheckListener(2, this));
        view.findViewById(R.id.ivMenu).setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(requireContext(), v);
            popupMenu.getMenuInflater().inflate(R.menu.portfolio_report_menu, popupMenu.getMenu());
            // Menu choices go to PortfolioMenuClickListener rather than being handled inline.
            popupMenu.setOnMenuItemClickListener(new PortfolioMenuClickListener(this));
            popupMenu.show();
        });
        // This button only asks for the storage permission and does not start a download itself.
        view.findViewById(R.id.btnDownload).setOnClickListener(v -> permissionLauncher.launch(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The asset tabs offer "add transaction" when the user's transactions module (feature1003) grants adding.
        canAddTxn = app.core.MintUtils.hasAccess(session, "feature1003", app.core.AccessType.ADD);
        // A single URL built from the session's level and investor serves both requests below.
        String members = "https://" + session.getHostName() + session.getBasePath() + ApiConstants.INVESTOR_LIST
                + "levelNo=" + session.getLevelNo() + "&investorUid=" + SessionUtils.getInvestorUid(session);
        RequestQueue queue = MintUtils.getRequestQueue(requireContext());
        // The family members decide the tabs (app.dialog.CallbackDispatcher flow 3).
        ProgressDialogHelper.showProgress(requireContext());
        // The unqualified CallbackDispatcher is this package's class, not the app.dialog one that
        // takes the reply. getHeaders is overridden so the request carries the session's headers.
        StringRequest tabsRequest = new StringRequest(Request.Method.GET, members, new app.dialog.CallbackDispatcher(3, this), new CallbackDispatcher(1, this)) {
            @Override
            public java.util.Map<String, String> getHeaders() {
                return app.core.MintUtils.getHeaders(session);
            }
        };
        // Neither request is cached, so the members are fetched again each time the view is
        // created.
        tabsRequest.setShouldCache(false);
        queue.add(tabsRequest);
        // The same members fill the portfolio picker.
        HoldingsRequest pickerRequest = new HoldingsRequest(this, members, new PortfolioListResponseListener(this), new RequestErrorListener(this));
        // Only the picker request is given a retry policy; the tab request keeps Volley's default.
        pickerRequest.setRetryPolicy(new HoldingsErrorListener(this));
        pickerRequest.setShouldCache(false);
        queue.add(pickerRequest);
    }

    public Context getRequestTag() {
        return requestTag;
    }

    /** Asks the server for a WhatsApp link of the given report and opens it. */
    public static void sendReport(LoginFragment fragment, String purpose) {
        // The method takes the fragment explicitly and reads its userSession and its
        // mainActivity's pendingFilter.
        UserSession session = fragment.userSession;
        String date = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(new Date());
        String url = "";
        try {
            JSONArray filters = new JSONArray();
            filters.put(new JSONObject().put("endDate", date));
            // The filters hold today's endDate and then the host's dataSource; selectedUser and
            // investorUid come from the session rather than from a chosen investor.
            filters.put(new JSONObject().put("dataSource", fragment.mainActivity.pendingFilter.getFirst()));
            url = "https://" + session.getHostName() + session.getBasePath() + ApiConstants.sendReportEndpoint
                    + "purpose=" + purpose + "&filters=" + filters + "&investorUid=" + SessionUtils.getInvestorUid(session)
                    + "&selectedUser=" + SessionUtils.getSelectedUser(session) + "&endDate=" + date;
        } catch (Exception ignored) {
        }
        // Each Kotlin callback returns Unit.INSTANCE. Loading goes to app.dashboard3.ResultHandler
        // kind 1, the reply to MultiResultHandler kind 2, and the error to
        // app.clientsearch.ResultHandler kind 1.
        new ApiClient(fragment.requireContext(), session).sendGetRequest(url,
                loading -> { new app.dashboard3.ResultHandler(1, fragment).onResult(loading); return Unit.INSTANCE; },
                reply -> { new MultiResultHandler(2, fragment).onResult(reply); return Unit.INSTANCE; },
                error -> { new app.clientsearch.ResultHandler(1, fragment).invoke(error); return Unit.INSTANCE; },
                new ErrorCallbackHandler(2, fragment));
    }

    /** Downloads the capital-gains report of the chosen period (after the storage permission). */
    public void downloadFile() {
        // startDate and endDate are the statics set by the period buttons, so they are sent empty
        // until a period is picked.
        JSONObject params = new JSONObject();
        try {
            params.put("type", taxType);
            params.put("startDate", startDate);
            params.put("endDate", endDate);
            params.put("investorUid", SessionUtils.getInvestorUid(session));
            params.put("selectedUser", SessionUtils.getSelectedUser(session));
        } catch (Exception ignored) {
        }
        // Unlike the other requests here, this one carries its parameters in params rather than in
        // the query string.
        String url = "https://" + session.getHostName() + session.getBasePath() + ApiConstants.CAPITAL_GAIN_PDF;
        KtorHelper.downloadFile(requireContext(), session, url, params, "capital_gain_" + taxType, ".pdf", new DownloadListener2() {
            @Override
            public void onDownloaded(File file, android.net.Uri uri) {
                // The download can finish after the fragment is detached, when requireContext
                // would throw, so in that case the toast is skipped.
                if (isAdded()) {
                    Toast.makeText(requireContext(), getString(R.string.txt_capital_gain_download_successfully), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /** "Install" on the WhatsApp-missing notice opens WhatsApp's store page. */
    @Override
    public void onButtonClicked(android.widget.Button button) {
        if (button.getId() == R.id.btDone) {
            startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.whatsapp")));
        }
    }
}
