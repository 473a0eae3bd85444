/*
 * Builds and drives the client home dashboard, a fragment that wires its layout once and then
 * fills it from JSON responses cached in static fields of AppApplication. onCreateView shows or
 * hides sections by session flags and the features JSON, and sets up the quick-report, calculator
 * and insurance lists. Each load method fetches from the server only when its cache is empty
 * string, and each show method renders from a cache. showGainSummary ends by calling
 * showPortfolioSummary, whose finally block applies the stored amount-hiding flag, so masking
 * follows every render. Report downloads may first ask for storage permission and record
 * pendingPermissionAction so the download can run once the result arrives.
 */
package app.dashboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.activity.WebViewActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.dashboard3.CalculatorMenuAdapter;
import app.dashboard3.LanvaRaPagerAdapter;
import app.dashboard3.InsuranceCardAdapter;
import app.dashboard3.NomineeHost;

import app.dashboard.menu.DismissClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.ApiAction;
import app.core.ApiConstants;
import app.core.DownloadListener2;
import app.core.HttpMethod;
import app.core.KtorHelper;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import app.core.UserSession;

import app.logging.AppLogger;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.ui.click.ClickDispatcher;
import app.ui.click.ViewActionListener;

import app.dashboard.menu.ClickActionListener;
import app.dashboard.menu.FragmentCheckedListener;

import app.callbacks3.MultiCallback;

import androidx.activity.result.contract.ActivityResultContracts;

import session.SessionUtils;

/**
 * One onClick handles every view registered with this fragment as listener. Helper listener
 * classes get the fragment itself and reach back into its public fields and methods.
 */
public class HomeDashboardFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach only when the host is a ClientActivity. The rest of the fragment calls it
     * directly for navigation, calculators and colours, so it expects that host.
     */
    public ClientActivity clientActivity;
    public UserSession session;
    public AppApplication appApplication;
    public CustomViewPager viewPager;
    public TabLayout tabLayout;
    public CardView summaryCard;
    public CardView graphCard;
    public CardView goalCard;
    public LinearLayout expandCollapseLayout;
    public LinearLayout insuranceLayout;
    public LinearLayout updationLayout;
    public TextView assetsText, overallGainText, overallGainPercentText, oneDayChangeText, lifeInsuranceText, otherInsuranceText;
    public ImageView backIcon, contactUsIcon;
    public ToggleButton expandCollapseToggle;
    public CustomButton readMoreButton;
    public LinearLayout crossLayout;
    public ImageView eyeIcon, gainLossIcon;
    public FrameLayout notificationsLayout;
    public RecyclerView otherInsuranceList;
    public RecyclerView quickReportList;
    /**
     * Set to "SI" each time the performance filter dialog opens. downloadPerformanceReport
     * compares it case-insensitively: "SI" sends only an end date, and any other value sends
     * startDate and endDate.
     */
    public String filterType = "";
    /**
     * Used together with endDate only when filterType is not "SI". Both are sent into the
     * performance filter exactly as stored, so an empty value goes out empty.
     */
    public String startDate = "";
    public String endDate = "";
    public InsuranceCardAdapter insuranceAdapter;
    /**
     * Holds "ptSummary" or "ptValuation" while a storage permission request is pending.
     * onRequestPermissionsResult uses it to choose which download to start again.
     */
    public String pendingPermissionAction = "";
    public static final int DEFAULT_INDEX = 0;
    /**
     * Written by showPortfolioSummary: true when both current and purchase value are 0.0.
     * setupPortfolioTabs reads it, so the summary must be rendered before the tabs are built.
     */
    public boolean noInvestments = false;
    /**
     * rootView is kept across view recreation. onCreateView inflates and wires only while it is
     * null, and returns the same view with its state after that.
     */
    public View rootView, specialMessageView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, which is before it is created as the activity-result API requires. The map of
     * granted results is handed to MultiCallback with code 27.
     */
    public final androidx.activity.result.ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> new MultiCallback(27, this).onActivityResult(result));


    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public HomeDashboardFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Session and application are read only from a ClientActivity host. For any other host,
        // clientActivity, session and appApplication stay null.
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            // UserSession.getInstance gives the shared session that every flag, URL part and
            // preference below is read from.
            session = UserSession.getInstance(clientActivity);
            appApplication = (AppApplication) clientActivity.getApplication();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole setup block runs once per fragment instance. Later calls skip it and return
        // the already wired rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_home_client3, container, false);
            // The returned database instance is not kept here.
            ApiDataBase.getInstance(clientActivity.getApplicationContext());


            otherInsuranceList = rootView.findViewById(R.id.rvOtherInsurance);
            specialMessageView = rootView.findViewById(R.id.content_dashboard_special_message);
            TextView specialMessage = specialMessageView.findViewById(R.id.tv_special_message);
            readMoreButton = specialMessageView.findViewById(R.id.tvReadMore);
            crossLayout = specialMessageView.findViewById(R.id.llCross);
            rootView.findViewById(R.id.ll_profile_not_complete).setOnClickListener(this);
            rootView.findViewById(R.id.btn_continue_home_invest).setOnClickListener(this);
            // The status flag is a string compared case-insensitively. "1" shows the
            // profile-incomplete banner, and any other value hides it.
            if (session.getStatusFlag().equalsIgnoreCase("1")) {
                rootView.findViewById(R.id.ll_profile_not_complete).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.ll_profile_not_complete).setOnClickListener(this);
            } else {
                rootView.findViewById(R.id.ll_profile_not_complete).setVisibility(View.GONE);
            }
            eyeIcon = rootView.findViewById(R.id.ivEye);
            oneDayChangeText = rootView.findViewById(R.id.tvOneDayChange);
            gainLossIcon = rootView.findViewById(R.id.ivGainLoss);
            expandCollapseToggle = rootView.findViewById(R.id.tb_expand_collapse_chart);
            expandCollapseLayout = rootView.findViewById(R.id.ll_expand_collapse_layout);
            graphCard = rootView.findViewById(R.id.cv_graph);
            viewPager = rootView.findViewById(R.id.viewPager);
            tabLayout = rootView.findViewById(R.id.tabLayout);
            updationLayout = rootView.findViewById(R.id.llUpdation);
            insuranceLayout = rootView.findViewById(R.id.ll_insurance);
            summaryCard = rootView.findViewById(R.id.cvSummary);
            eyeIcon.setOnClickListener(this);
            lifeInsuranceText = rootView.findViewById(R.id.tvLifeInsurance);
            otherInsuranceText = rootView.findViewById(R.id.tvOtherInsurance);
            backIcon = rootView.findViewById(R.id.ivLeft);
            contactUsIcon = rootView.findViewById(R.id.iv_contact_us);
            ImageView appLogoIcon = rootView.findViewById(R.id.ivAppLogo);
            notificationsLayout = rootView.findViewById(R.id.fl_notifications);
            notificationsLayout.setOnClickListener(this);
            rootView.findViewById(R.id.iv_notification).setOnClickListener(this);
            readMoreButton.setOnClickListener(this);
            specialMessageView.findViewById(R.id.ivCross).setOnClickListener(this);
            crossLayout.setOnClickListener(this);
            TextView tvgoalhead = rootView.findViewById(R.id.tvGoalHeading);
            TextView tvgoal = rootView.findViewById(R.id.tvGoal);
            // For one particular domain value, the goal card headings get alternate string
            // resources. Every other domain keeps the layout text.
            if (session.getDomain().equalsIgnoreCase("goalchicapital")) {
                tvgoalhead.setText(R.string.your_goals_our_solutions);
                tvgoal.setText(R.string.your_financial_goals);
            }
            swipeRefreshLayout = rootView.findViewById(R.id.swipe_layout);
            // A pull stamps the refresh time on the application and stops the spinner at once,
            // then reloads insurance and gain summaries. The spinner does not wait for the
            // requests; loadInsuranceSummary's progress dialog shows loading instead.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    final Calendar cal = Calendar.getInstance();
                    appApplication.homeRefreshTime = cal.getTimeInMillis();
                    swipeRefreshLayout.setRefreshing(false);
                    loadInsuranceSummary();
                    loadGainSummary();
                }
            });
            overallGainText = rootView.findViewById(R.id.tvOverallGain);
            overallGainPercentText = rootView.findViewById(R.id.tvOverallGainInPercentage);
            assetsText = rootView.findViewById(R.id.tvAssets);
            goalCard = rootView.findViewById(R.id.cvGoal);
            // The goal card starts hidden. The feature scan below is the only code in this method
            // that shows it again.
            rootView.findViewById(R.id.cvGoal).setVisibility(View.GONE);
            // Any non-zero calculator flag shows the calculator section, and 0 hides it.
            if (session.getCalculatorFlag() != 0) {
                rootView.findViewById(R.id.relCalculatorBody).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.relCalculatorBody).setVisibility(View.GONE);
            }
            goalCard.setOnClickListener(this);
            rootView.findViewById(R.id.cvLifeInsurance).setOnClickListener(this);
            rootView.findViewById(R.id.cvGeneral).setOnClickListener(this);
            rootView.findViewById(R.id.tvViewAllCalculators).setOnClickListener(this);
            backIcon.setOnClickListener(this);
            contactUsIcon.setOnClickListener(this);
            // The discover tiles, calculators, planners and the refresh icon, handled in onClick.
            for (int id : new int[]{R.id.cl_top_scheme, R.id.cl_latest_nav, R.id.cl_market_update, R.id.cl_nfo, R.id.cl_fund_picks,
                    R.id.cl_top_sip_scheme, R.id.sip_cal, R.id.lumpsum_cal, R.id.retirement_cal, R.id.marriage_cal, R.id.education_cal,
                    R.id.cost_cal, R.id.tvEmiCal, R.id.tvStepUpCal, R.id.tvSipPlanner, R.id.tvStpPlanner, R.id.tvSwpPlanner,
                    R.id.sip_tenure, R.id.ivRefresh}) {
                rootView.findViewById(id).setOnClickListener(this);
            }


            // Features JSON is expected as an object whose "data" array holds one object per
            // module. Any entry carrying the key feature1007 shows the goal card. A JSONException
            // is swallowed and leaves the card hidden.
            String activeModules = session.getFeatures();
            if (activeModules != null && !TextUtils.isEmpty(activeModules)) {
                try {
                    JSONObject jsonObject = new JSONObject(activeModules);
                    JSONArray responseArray = jsonObject.optJSONArray("data");
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject module = responseArray.optJSONObject(i);
                        if (module.has("feature1007")) {
                            goalCard.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                }
            }
            String appLogoUrl = session.getLogoPath();
            // When the subdomain string resource equals the value checked here, notifications are
            // made INVISIBLE, which keeps their space in the layout. A non-empty logo URL is then
            // loaded with Picasso over the bundled placeholder. Every other subdomain shows
            // notifications and the bundled logo.
            if (getString(R.string.subdomain).equals("mint")) {
                notificationsLayout.setVisibility(View.INVISIBLE);
                if (!appLogoUrl.equals("")) {
                    RequestCreator imageRequest = Picasso.get().load(appLogoUrl);
                    imageRequest.placeholder(R.mipmap.app_logo_secondry);
                    imageRequest.into(appLogoIcon, null);
                } else {
                    appLogoIcon.setImageResource(R.mipmap.app_logo_secondry);
                }
            } else {
                notificationsLayout.setVisibility(View.VISIBLE);
                appLogoIcon.setImageResource(R.mipmap.app_logo_secondry);
            }
            quickReportList = rootView.findViewById(R.id.rvQuickReport);
            // Quick reports sit in a grid of 4 columns. The listener below maps adapter positions
            // to actions.
            quickReportList.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
            NomineeHost quickReportAdapter = new NomineeHost(this.getActivity(), new NomineeHost.NomineeHostListener() {

                @Override
                public void onNomineeSelected(int pos) {
                    Bundle args = new Bundle();
                    // Position 0 downloads the valuation report and 1 opens the performance filter
                    // dialog. Position 2 opens fragment 17, positions 3 and 4 both open fragment
                    // 20, and 5 opens fragment 73 with the still-empty args. Any other position
                    // does nothing.
                    if (pos == 0) {
                        downloadValuationReport();
                    } else if (pos == 1) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        LayoutInflater inflater = null;
                        View view = null;
                        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        view = inflater.inflate(R.layout.portfolio_performance_filter, null);
                        builder.setView(view);
                        final AlertDialog alertDialog = builder.create();
                        final LinearLayout customDurationLayout = view.findViewById(R.id.linerCustomDurationp);
                        ImageView close_btn = view.findViewById(R.id.ivClose_performance);
                        final TextView startDate = view.findViewById(R.id.tvSTartp);
                        final TextView endDate = view.findViewById(R.id.tvEndp);
                        RadioGroup radioGroup = view.findViewById(R.id.rdGroupP);
                        // Radio button radio0 is preselected and filterType is reset to "SI"
                        // together. A reopened dialog therefore starts from the same choice
                        // whatever the previous one left.
                        radioGroup.check(R.id.radio0);
                        filterType = "SI";
                        // A view holds one click listener. The ViewActionListener set two lines
                        // below replaces this one, so only it handles the apply button.
                        view.findViewById(R.id.apply_btnP).setOnClickListener(HomeDashboardFragment.this);
                        radioGroup.setOnCheckedChangeListener(new DurationToggleListener(HomeDashboardFragment.this, customDurationLayout, 0));
                        view.findViewById(R.id.apply_btnP).setOnClickListener(new ViewActionListener(HomeDashboardFragment.this, 7, alertDialog));
                        // Start and end date fields get separate helper listeners, with action
                        // codes 8 and 10, and each is given its own TextView.
                        startDate.setOnClickListener(new ClickActionListener(HomeDashboardFragment.this, 8, startDate));
                        endDate.setOnClickListener(new ClickDispatcher(HomeDashboardFragment.this, 10, endDate));
                        close_btn.setOnClickListener(new DismissClickListener(alertDialog, 3));
                        alertDialog.setCancelable(true);
                        alertDialog.show();
                    } else if (pos == 2) {
                        args = new Bundle();
                        clientActivity.openFragment(17, args);
                    } else if (pos == 3) {
                        args = new Bundle();
                        clientActivity.openFragment(20, args);
                    } else if (pos == 4) {
                        args = new Bundle();
                        clientActivity.openFragment(20, args);
                    } else if (pos == 5) {
                        clientActivity.openFragment(73, args);
                    }
                }
            });
            quickReportList.setAdapter(quickReportAdapter);


            RecyclerView calculatorsRecyclerView = rootView.findViewById(R.id.rvCalculators);
            // Calculators sit in a grid of 3 columns. Positions 0 to 3 open calculators 7, 8, 6
            // and 4, and any other position is ignored.
            GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 3);
            calculatorsRecyclerView.setLayoutManager(layoutManager);
            CalculatorMenuAdapter calculatorAdapter = new CalculatorMenuAdapter(this.getActivity(), new CalculatorMenuAdapter.OnCalculatorClickListener() {
                @Override
                public void onCalculatorSelected(int pos) {
                    if (pos == 0) {
                        clientActivity.openCalculator(7, null);
                    } else if (pos == 1) {
                        clientActivity.openCalculator(8, null);
                    } else if (pos == 2) {
                        clientActivity.openCalculator(6, null);
                    } else if (pos == 3) {
                        clientActivity.openCalculator(4, null);
                    }
                }
            });
            calculatorsRecyclerView.setAdapter(calculatorAdapter);


            RecyclerView recyclerView = otherInsuranceList;
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), RecyclerView.HORIZONTAL, false));
            // Insurance cards scroll horizontally. WebViewLauncher gets the fragment so a card can
            // open a screen through it.
            insuranceAdapter = new InsuranceCardAdapter(this.getActivity(), new WebViewLauncher(HomeDashboardFragment.this));
            otherInsuranceList.setAdapter(insuranceAdapter);

            // The list shows only when the session's stored insurance list is non-empty. The same
            // list is then given to the adapter.
            if (SessionUtils.getInsuranceList(session).size() != 0) {
                otherInsuranceList.setVisibility(View.VISIBLE);
            } else {
                otherInsuranceList.setVisibility(View.GONE);
            }
            insuranceAdapter.setItems(SessionUtils.getInsuranceList(session));
            // Insurance summary is fetched only while its static cache is empty string. onResult
            // fills that cache, so later view creations in the same process skip the request.
            if (AppApplication.insuranceResponse.equals("")) {
                loadInsuranceSummary();
            }
            if (session.isLoggedIn()) {
                clientActivity.setCurrentScreen("home");
            }
            // Insurance section starts hidden and is shown only if a "data" entry in the features
            // JSON carries feature1004. Parse errors leave it hidden.
            insuranceLayout.setVisibility(View.GONE);

            if (session.getFeatures() != null && !TextUtils.isEmpty(session.getFeatures())) {
                try {
                    JSONObject jsonObject = new JSONObject(session.getFeatures());
                    JSONArray responseArray = jsonObject.optJSONArray("data");
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject feature = responseArray.optJSONObject(i);
                        if (feature.has("feature1004")) {
                            insuranceLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                }
            }
            // Settings JSON must hold showInvestmentSummary equal to "1", compared
            // case-insensitively. For example "" and "null" both fail that last test, while "1"
            // shows the gain section. A hidden section uses INVISIBLE, so its space stays. Any
            // exception here, including unparsable settings, is swallowed.
            try {
                JSONObject data = new JSONObject(session.getSettingsJson());
                if (!TextUtils.isEmpty(data.optString("showInvestmentSummary")) && !data.optString("showInvestmentSummary").equalsIgnoreCase("null") && data.optString("showInvestmentSummary").equalsIgnoreCase("1")) {
                    rootView.findViewById(R.id.llGianSinceInception).setVisibility(View.VISIBLE);
                    // An empty gain cache triggers a fetch. Otherwise the cached response is
                    // rendered at once.
                    if (AppApplication.gainSummaryResponse.equals(""))
                        loadGainSummary();
                    else
                        showGainSummary();

                } else {
                    rootView.findViewById(R.id.llGianSinceInception).setVisibility(View.INVISIBLE);

                }
            } catch (Exception e) {
            }
        }
        return rootView;


    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this as the activity's current fragment on every resume, not only on first
        // creation.
        clientActivity.setCurrentFragment(this);


        // Logged-in broker users get a back arrow in place of the contact-us icon, and every other
        // user gets the reverse.
        if (session.isLoggedIn() && session.getUserType().equals("broker")) {
            backIcon.setVisibility(View.VISIBLE);
            contactUsIcon.setVisibility(View.GONE);
        } else {
            backIcon.setVisibility(View.GONE);
            contactUsIcon.setVisibility(View.VISIBLE);

        }
        if (session.isLoggedIn()) {
            try {
                // An empty portfolio cache asks the activity to load it. Otherwise the summary is
                // rendered before the tabs, because setupPortfolioTabs decides by the
                // noInvestments flag that showPortfolioSummary sets. Exceptions are swallowed.
                if (AppApplication.portfolioSummaryResponse.equals("")) clientActivity.loadPortfolioSummary();
                else {
                    showPortfolioSummary();
                    setupPortfolioTabs();
                }
            } catch (Exception ignored) {
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the shared progress dialog so a request still running when the view goes away
        // does not leave it on screen.
        ProgressDialogHelper.dismissProgress();
    }

    /**
     * Fetches the life and general insurance totals for the selected investor. The URL is built
     * from domain, domain suffix, the API path and three query values appended unencoded, then
     * signed, and the request is a GET with an empty JSON body.
     */
    public void loadInsuranceSummary() {

        // Stops before any request when the session check reports the session as invalid.
        if (MintUtils.isSessionInvalid(requireActivity(), session)) return;
        StringBuilder url = new StringBuilder("https://");
        url.append(session.getDomain())
                .append(session.getDomainSuffix())
                .append(ApiConstants.INSURANCE_SUMMARY)
                .append("investorUid=").append(SessionUtils.getInvestorUid(session))
                .append("&selectedUser=").append(SessionUtils.getSelectedUser(session))
                .append("&levelNo=").append(SessionUtils.getLevelNo(session));
        String finalUrl = MintUtils.buildSignedUrl(session, url.toString());
        KtorHelper.requestCall(requireActivity(), session, finalUrl, HttpMethod.GET, new JSONObject(), ApiAction.AFTER_LOGIN, new ResultListener() {
            @Override
            public void onLoadingChanged(boolean loading) {
                // The request's loading state drives the one shared progress dialog.
                if (loading) {
                    ProgressDialogHelper.showProgress(requireActivity());
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }

            @Override
            public void onResult(String errorMsg) {
                // The raw response is cached before parsing, even if it is not JSON or its status
                // is not 0. The cache is then non-empty, so onCreateView will not fetch again.
                AppApplication.insuranceResponse = errorMsg;
                try {

                    JSONObject jsonResponse = new JSONObject(errorMsg);
                    // A status of 0 counts as success. "li" and "gi" are read with optDouble,
                    // which gives NaN when a key is missing.
                    if (jsonResponse.optInt("status") == 0) {
                        JSONObject resultData = jsonResponse.optJSONObject("result");
                        final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                        currencyFormatter.setMinimumFractionDigits(0);
                        currencyFormatter.setMaximumFractionDigits(0);
                        double life = resultData.optDouble("li");
                        double other = resultData.optDouble("gi");
                        // requires an attached activity
                        requireActivity();
                        SessionUtils.setAmountText(lifeInsuranceText, life);
                        requireActivity();
                        SessionUtils.setAmountText(otherInsuranceText, other);
                    }

                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Fetches gain-since-inception data using the same URL pattern as the insurance summary. It
     * skips the request both for an invalid session and when the selected level number is "1".
     * PortfolioGainCallback receives the response.
     */
    public void loadGainSummary() {
        if (MintUtils.isSessionInvalid(requireActivity(), session)) return;
        if (SessionUtils.getLevelNo(session).equals("1")) return;
        StringBuilder url = new StringBuilder("https://");
        url.append(session.getDomain())
                .append(session.getDomainSuffix())
                .append(ApiConstants.GAIN_SUMMARY)
                .append("investorUid=").append(SessionUtils.getInvestorUid(session))
                .append("&selectedUser=").append(SessionUtils.getSelectedUser(session))
                .append("&levelNo=").append(SessionUtils.getLevelNo(session));
        String finalUrl = MintUtils.buildSignedUrl(session, url.toString());

        KtorHelper.requestCall(requireActivity(), session, finalUrl, HttpMethod.GET, new JSONObject(), ApiAction.AFTER_LOGIN, new PortfolioGainCallback(HomeDashboardFragment.this));
    }


    /**
     * Saves the action first, so it is already set when any result arrives. Only permissions not
     * yet granted are requested, through permissionLauncher. When all are already granted, the
     * method only logs and starts no download itself.
     */
    public void requestStoragePermissions(String action) {
        pendingPermissionAction = action;

        String[] permissionsToRequest = MintUtils.getStoragePermissions();
        boolean allGranted = true;
        // First pass only finds out whether anything is missing. The second pass collects exactly
        // the missing names for the request.
        for (String perm : permissionsToRequest) {
            if (ContextCompat.checkSelfPermission(requireActivity(), perm) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        if (!allGranted) {
            List<String> permissionsNeeded = new ArrayList<>();
            for (String perm : permissionsToRequest) {
                if (ContextCompat.checkSelfPermission(requireActivity(), perm) != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(perm);
                }
            }
            if (!permissionsNeeded.isEmpty()) {
                permissionLauncher.launch(permissionsNeeded.toArray(new String[0]));
            }
        } else {
            AppLogger.log("DB", "PERMISSION GRANTED");
        }
    }

    /**
     * Renders the cached portfolio summary: current value, the invest-now prompt, the summary and
     * graph cards, the one-day change and the folio-update banner. optDouble gives NaN for a
     * missing value, and NaN == 0.0 is false, so a missing value is treated as having investments.
     */
    @SuppressLint("SetTextI18n")
    public void showPortfolioSummary() {
        try {
            JSONObject jsonResponse = new JSONObject(AppApplication.portfolioSummaryResponse);
            if (jsonResponse.optInt("status") == 0) {
                noInvestments = false;
                JSONObject resultData = jsonResponse.optJSONObject("result");
                final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                currencyFormatter.setMinimumFractionDigits(0);
                currencyFormatter.setMaximumFractionDigits(0);
                double currentValue = resultData.optDouble("currentValue");
                SessionUtils.setCurrencyValue(assetsText, currentValue, clientActivity);
                double purchaseValue = resultData.optDouble("purchaseValue");
                // Invest-now card appears only when the status flag is "0" and both values are
                // exactly 0.0. For example, current 0.0 with purchase 0.0 shows it, while current
                // 1500.0 hides it.
                if (session.getStatusFlag().equalsIgnoreCase("0") && currentValue == 0.0 && purchaseValue == 0.0) {
                    rootView.findViewById(R.id.cv_invest_now).setVisibility(View.VISIBLE);
                    TypeWriter typewriterTextView = rootView.findViewById(R.id.textView15);
                    // Text appears at 100 ms per character while the invest button fades in over
                    // 5000 ms. Click action 24 is handled by ClickHandler.
                    typewriterTextView.setCharacterDelay(100l);
                    typewriterTextView.animateText(getString(R.string.no_current_investments));
                    AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(5000);
                    rootView.findViewById(R.id.btn_home_invest).startAnimation(anim);
                    rootView.findViewById(R.id.btn_home_invest).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.btn_home_invest).setOnClickListener(new app.ui.handlers.ClickHandler(24, HomeDashboardFragment.this));
                } else rootView.findViewById(R.id.cv_invest_now).setVisibility(View.GONE);
                // Both values at 0.0 mark no investments and hide the summary card, toggle row and
                // graph card. Otherwise the toggle row is restored and the summary card shown.
                if (currentValue == 0.0 && purchaseValue == 0.0) {
                    noInvestments = true;
                    summaryCard.setVisibility(View.GONE);
                    expandCollapseLayout.setVisibility(View.GONE);
                    graphCard.setVisibility(View.GONE);
                } else {
                    setupGraphToggle();
                    summaryCard.setVisibility(View.VISIBLE);
                }
                // One-day change appears only when the application flag allows it. The amount uses
                // the en-IN currency format with no fraction digits, and the percent uses two
                // decimals. For example 1234.6 and 0.456 read "1,235" with the currency sign and
                // "(0.46%)".
                if (appApplication.showOneDayChange) {
                    double oneDayChange = resultData.optDouble("oneDayChange");
                    double percentChange = resultData.optDouble("changePercent");
                    String oneDayChangeString = currencyFormatter.format(oneDayChange);
                    String oneDayChangePercentString = String.format("%.2f", percentChange) + "%";
                    // Colour and icon follow the sign: 0 is black with the icon hidden, positive
                    // is green with the growth icon, negative is red with the loss icon.
                    if (oneDayChange == 0) {
                        gainLossIcon.setVisibility(View.GONE);
                        oneDayChangeText.setVisibility(View.VISIBLE);
                        oneDayChangeText.setText(oneDayChangeString + " (" + oneDayChangePercentString + ")");
                        oneDayChangeText.setTextColor(ContextCompat.getColor(clientActivity, R.color.black));
                    } else if (oneDayChange > 0) {
                        gainLossIcon.setImageResource(R.mipmap.home3_triangle_growth);
                        oneDayChangeText.setVisibility(View.VISIBLE);
                        oneDayChangeText.setText(oneDayChangeString + " (" + oneDayChangePercentString + ")");
                        oneDayChangeText.setTextColor(ContextCompat.getColor(clientActivity, R.color.marketGreen));
                    } else {
                        gainLossIcon.setImageResource(R.mipmap.home3_triangle_loss);
                        oneDayChangeText.setVisibility(View.VISIBLE);
                        oneDayChangeText.setText(oneDayChangeString + " (" + oneDayChangePercentString + ")");
                        oneDayChangeText.setTextColor(ContextCompat.getColor(clientActivity, R.color.red));
                    }
                } else {
                    oneDayChangeText.setVisibility(View.GONE);
                }
                // Shows the update banner while the response flags folios under process.
                if (resultData.optBoolean("foliosUnderProcess")) {
                    updationLayout.setVisibility(View.VISIBLE);
                } else {
                    updationLayout.setVisibility(View.GONE);
                }
                if (session.getStatusFlag().equalsIgnoreCase("0") && currentValue == 0.0 && purchaseValue == 0.0) {
                    rootView.findViewById(R.id.cv_invest_now).setVisibility(View.VISIBLE);
                    TypeWriter typewriterTextView = rootView.findViewById(R.id.textView15);
                    typewriterTextView.setCharacterDelay(100l);
                    typewriterTextView.animateText(getString(R.string.no_current_investments));
                    AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(5000);
                    rootView.findViewById(R.id.btn_home_invest).startAnimation(anim);
                    rootView.findViewById(R.id.btn_home_invest).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.btn_home_invest).setOnClickListener(
                            new app.ui.handlers.ClickHandler(24, HomeDashboardFragment.this)
                    );
                } else rootView.findViewById(R.id.cv_invest_now).setVisibility(View.GONE);
            }
        } catch (JSONException ignored) {
        } finally {
            // Runs even when parsing fails, so amounts stay masked whenever the stored flag says
            // hidden.
            applyAmountVisibility();
        }
    }

    /**
     * Reads isAmountHideHome3 from session preferences, false when absent. When hidden, it masks
     * the asset, gain and one-day texts with "*****" and hides the percent and icon. When shown,
     * it only restores the icon and views, because the callers have just written real values into
     * the texts.
     */
    public void applyAmountVisibility() {
        boolean isHidden = session.prefs.getBoolean("isAmountHideHome3", false);
        if (isHidden) {
            eyeIcon.setImageResource(R.mipmap.home3_hide_amount);
            overallGainText.setText("*****");
            oneDayChangeText.setText("*****");
            gainLossIcon.setVisibility(View.GONE);
            overallGainPercentText.setVisibility(View.GONE);
            assetsText.setText("*****");
        } else {
            eyeIcon.setImageResource(R.mipmap.home3_show_amount);
            overallGainPercentText.setVisibility(View.VISIBLE);
            gainLossIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle is made for each click. Cases that send extras replace it before use.
        Bundle args = new Bundle();
        Intent intent;
        switch (v.getId()) {
            // The notification frame and its icon both lead to fragment 46.
            case R.id.fl_notifications:
            case R.id.iv_notification:
                clientActivity.openFragment(46, null);
                break;
            case R.id.ivCross:
                specialMessageView.setVisibility(View.GONE);
                break;
            case R.id.textView64:
                throw new NullPointerException();
            case R.id.textView62:
                throw new NullPointerException();
            case R.id.iv_contact_us:
                clientActivity.openFragment(39, null);
                break;
            case R.id.tvReadMore:
                // Read-more opens WebViewActivity with title "Information", the toolbar flag "yes"
                // and the url extra.
                intent = new Intent(clientActivity, WebViewActivity.class);
                intent.putExtra("title", "Information");
                intent.putExtra("isShowToolBar", "yes");
                intent.putExtra("url", "");
                startActivity(intent);
                break;
            // Life and general insurance open the same fragment 21. General adds tabName
            // "generalInsurance" to choose its tab.
            case R.id.cvLifeInsurance:
                clientActivity.openFragment(21, new Bundle());
                break;
            case R.id.cvGeneral:
                args = new Bundle();
                args.putString("tabName", "generalInsurance");
                clientActivity.openFragment(21, args);
                break;
            case R.id.ivEye:
                // Flips the stored hide flag and updates the eye icon and views. apply writes to
                // disk in the background, but preferences change in memory at once, so later reads
                // of the flag already see the new value.
                boolean status_h = session.prefs.getBoolean("isAmountHideHome3", false);
                if (status_h) {
                    SharedPreferences.Editor editor = session.prefs.edit();
                    editor.putBoolean("isAmountHideHome3", false);
                    editor.apply();
                    eyeIcon.setImageResource(R.mipmap.home3_show_amount);
                    setAmountVisible(true);
                } else {
                    SharedPreferences.Editor editor = session.prefs.edit();
                    editor.putBoolean("isAmountHideHome3", true);
                    editor.apply();
                    eyeIcon.setImageResource(R.mipmap.home3_hide_amount);
                    setAmountVisible(false);
                }
                break;
            // Goal card opens fragment 49 with an empty Bundle.
            case R.id.cvGoal:

                clientActivity.openFragment(49, new Bundle());
                break;
            // Calculator ids passed to openCalculator here: EMI 4, step-up 3, lump sum 10,
            // marriage 8, retirement 6, education 7, cost 5. SIP also uses 3 but adds comefrom
            // "sipCalculator".
            case R.id.tvEmiCal:
                clientActivity.openCalculator(4, null);
                break;
            // Planner tiles open WebActivity with a title and a URL read from string resources.
            case R.id.tvSipPlanner:
                intent = new Intent(clientActivity, WebActivity.class);
                intent.putExtra("title", "SIP Planner");
                intent.putExtra("url", getString(R.string.sip_planner_url));
                startActivity(intent);
                break;
            case R.id.tvStpPlanner:
                intent = new Intent(clientActivity, WebActivity.class);
                intent.putExtra("title", "STP Planner");
                intent.putExtra("url", getString(R.string.stp_planner_url));
                startActivity(intent);
                break;
            case R.id.tvSwpPlanner:
                intent = new Intent(clientActivity, WebActivity.class);
                intent.putExtra("title", "SWP Planner");
                intent.putExtra("url", getString(R.string.swp_planner_url));
                startActivity(intent);
                break;
            case R.id.tvStepUpCal:
                clientActivity.openCalculator(3, null);
                break;
            // Discover tiles first check that clientActivity is set. Top schemes passes fundPick
            // "no", while fund picks and top SIP pass only a toolbar title to the same activity.
            case R.id.cl_top_scheme:
                if (clientActivity != null) {
                    intent = new Intent(clientActivity, VelvoZoActivity.class);
                    intent.putExtra("fundPick", "no");
                    startActivity(intent);
                }
                break;
            case R.id.cl_latest_nav:
                if (clientActivity != null) {
                    intent = new Intent(clientActivity, WebActivity.class);
                    intent.putExtra("title", getString(R.string.nav));
                    intent.putExtra("isShowToolBar", "yes");
                    intent.putExtra("url", getString(R.string.nav_url));
                    startActivity(intent);
                }
                break;
            case R.id.cl_market_update:
                if (clientActivity != null) {
                    intent = new Intent(clientActivity, MarketUpdateActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.cl_nfo:
                if (clientActivity != null) {
                    intent = new Intent(clientActivity, NfoActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.cl_fund_picks:
                if (clientActivity != null) {
                    intent = new Intent(requireActivity(), VelvoZoActivity.class);
                    intent.putExtra("toolBarTitle", getString(R.string.txt_fund_pick_name));
                    startActivity(intent);
                }
                break;
            case R.id.cl_top_sip_scheme:
                if (clientActivity != null) {
                    intent = new Intent(requireActivity(), VelvoZoActivity.class);
                    intent.putExtra("toolBarTitle", getString(R.string.dashboard_top_sip_title));
                    startActivity(intent);
                }
                break;
            // Opens the full calculator list as a separate activity.
            case R.id.tvViewAllCalculators:
                intent = new Intent(clientActivity, CalculatorsActivity.class);
                startActivity(intent);
                break;
            case R.id.lumpsum_cal:
                clientActivity.openCalculator(10, null);
                break;
            case R.id.marriage_cal:
                clientActivity.openCalculator(8, null);
                break;
            case R.id.sip_cal:
                args = new Bundle();
                args.putString("comefrom", "sipCalculator");
                clientActivity.openCalculator(3, args);
                break;
            case R.id.retirement_cal:
                clientActivity.openCalculator(6, null);
                break;
            case R.id.education_cal:
                clientActivity.openCalculator(7, null);
                break;
            case R.id.cost_cal:
                clientActivity.openCalculator(5, null);
                break;
            case R.id.rl_additional_sec_container:
                clientActivity.openFragment(81, null);
                break;
            // Back arrow, visible only for logged-in brokers, delegates to the activity's back
            // handling.
            case R.id.ivLeft:
                clientActivity.onBackPressed();
                break;
            case R.id.ivRight:
                clientActivity.openFragment(62, null);
                break;
            // Stamps the refresh time and clears the cached portfolio response before asking the
            // activity to reload. With an empty cache, a resume during the load asks for the data
            // again and does not render the old response.
            case R.id.ivRefresh:
                final Calendar cal = Calendar.getInstance();
                appApplication.portfolioRefreshTime = cal.getTimeInMillis();
                AppApplication.portfolioSummaryResponse = "";
                clientActivity.loadPortfolioSummary();
                break;
            // SIP tenure opens WebActivity with a title and link from resources.
            case R.id.sip_tenure:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", getString(R.string.txt_sip_tenure));
                intent.putExtra("url", getString(R.string.sip_tenure_link));
                startActivity(intent);
                break;
            // Profile banner opens profile completion with true.
            case R.id.ll_profile_not_complete:

                clientActivity.openProfileCompletion(true);
                break;
        }
    }


    /**
     * Only request code 11 is inspected. The first denied permission shows a toast and stops the
     * download. Any other code, or empty arrays, leaves granted true, so the pending action runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = true;
        if (requestCode == 11) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    Toast.makeText(clientActivity, getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
        if (granted) {
            // Compared case-insensitively: "ptSummary" resumes the performance download and
            // "ptValuation" the valuation download. Any other value does nothing.
            if (pendingPermissionAction.equalsIgnoreCase("ptSummary")) {
                downloadPerformanceReport();
            } else if (pendingPermissionAction.equalsIgnoreCase("ptValuation")) {
                downloadValuationReport();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Opens a date picker set to today. DatePickedListener receives the target TextView and
     * whether it is the start date.
     */
    public void showDatePicker(TextView textView, boolean isStart) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog adddate = new DatePickerDialog(clientActivity, new DatePickedListener(this, textView, isStart), year, month, day);
        adddate.show();

    }

    /**
     * On API 29 (Q) and lower, a missing WRITE_EXTERNAL_STORAGE grant records "ptSummary",
     * requests permission and returns. Higher levels skip the check. The session check comes only
     * after permission is granted.
     */
    public void downloadPerformanceReport() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            int result = ContextCompat.checkSelfPermission(clientActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermissions("ptSummary");
                return;
            }
        }
        if (MintUtils.isSessionInvalid(requireActivity(), session)) return;
        String finalUrl = "";
        try {
            JSONObject selectedUser = new JSONObject();
            // Today's date is formatted as yyyy-MM-dd in the en-IN locale and used as the end
            // date.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            String maturityDate = dateFormatter.format(MintUtils.getCurrentDate());
            JSONArray filterQuery = new JSONArray();
            JSONObject dateFilter = new JSONObject();
            // For "SI", filters is a one-element array holding only endDate. For any other
            // filterType, the single object holds the stored startDate and endDate.
            if (filterType.equalsIgnoreCase("SI")) {
                dateFilter.put("endDate", maturityDate);
                filterQuery.put(dateFilter);
            } else {
                dateFilter.put("startDate", startDate);
                dateFilter.put("endDate", endDate);
                filterQuery.put(dateFilter);
            }
            String uid = "";
            String levelno = "";
            // A logged-in broker reports for the client JSON's uid and levelNo, and every other
            // user for their own session values.
            if (session.isLoggedIn() && session.getUserType().equals("broker")) {
                uid = MintUtils.getClientJson(session).optString("uid");
                levelno = MintUtils.getClientJson(session).optString("levelNo");
            } else {
                uid = session.getUid();
                levelno = session.getLevelNo();
            }
            selectedUser.put("uid", uid);
            selectedUser.put("levelNo", levelno);
            // The filters array and selectedUser object go into the URL as their JSON text, and
            // the whole URL is then signed.
            finalUrl = "https://" + session.getDomain() + session.getDomainSuffix() + ApiConstants.PORTFOLIO_PERFORMANCE + "filters=" + filterQuery + "&selectedUser=" + selectedUser;
            finalUrl = MintUtils.buildSignedUrl(session, finalUrl);
        } catch (Exception e) {
        }

        // Saved file name starts with "portfolio_performance_". Download progress drives the
        // shared dialog with a downloading message.
        KtorHelper.downloadFile(requireActivity(), session, finalUrl, new JSONObject(), "portfolio_performance_", "", new DownloadListener2() {
            @Override
            public void onProgressChanged(boolean loading) {
                if (loading) {
                    ProgressDialogHelper.showProgressWithMessage(requireActivity(), getString(R.string.txt_downloading_file_please_wait));
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }

            @Override
            public void onDownloaded(File file, Uri downloadUri) {
                // Success dialog offers the downloaded file with type "pdf".
                clientActivity.showDownloadSuccessDialog(clientActivity, getString(R.string.txt_successfully), getString(R.string.txt_portfolio_report_download_successfully), "pdf", file, Uri.parse(""));
            }
        });
    }

    /**
     * Same permission gate as the performance report, recording "ptValuation". No filter dialog is
     * involved; the date is always today.
     */
    public void downloadValuationReport() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            int result = ContextCompat.checkSelfPermission(clientActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermissions("ptValuation");
                return;
            }
        }
        String finalUrl = "";
        try {
            JSONObject selectedUser = new JSONObject();
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            String maturityDate = dateFormatter.format(MintUtils.getCurrentDate());
            JSONArray filterQuery = new JSONArray();
            JSONObject dateFilter = new JSONObject();
            // Filters hold two objects: one with today's endDate and one with isSummary true. The
            // URL also adds group=appid, the investor uid and clubTxns=true.
            dateFilter.put("endDate", maturityDate);
            JSONObject summaryFilter = new JSONObject();
            summaryFilter.put("isSummary", true);
            filterQuery.put(dateFilter);
            filterQuery.put(summaryFilter);
            String uid = "";
            String levelno = "";
            if (session.isLoggedIn() && session.getUserType().equals("broker")) {
                uid = MintUtils.getClientJson(session).optString("uid");
                levelno = MintUtils.getClientJson(session).optString("levelNo");
            } else {
                uid = session.getUid();
                levelno = session.getLevelNo();
            }
            selectedUser.put("uid", uid);
            selectedUser.put("levelNo", levelno);
            finalUrl = "https://" + session.getDomain() + session.getDomainSuffix() + ApiConstants.PORTFOLIO_VALUATION + "filters=" + filterQuery + "&group=appid&investorUid=" + uid + "&selectedUser=" + selectedUser + "&clubTxns=true";
            finalUrl = MintUtils.buildSignedUrl(session, finalUrl);
        } catch (Exception e) {
        }

        // Saved file name starts with "portfolio_valuation".
        KtorHelper.downloadFile(requireActivity(), session, finalUrl, new JSONObject(), "portfolio_valuation", "", new DownloadListener2() {
            @Override
            public void onProgressChanged(boolean loading) {
                if (loading) {
                    ProgressDialogHelper.showProgressWithMessage(requireActivity(), getString(R.string.txt_downloading_file_please_wait));
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }

            @Override
            public void onDownloaded(File file, Uri downloadUri) {
                clientActivity.showDownloadSuccessDialog(clientActivity, getString(R.string.txt_successfully), getString(R.string.txt_portfolio_report_download_successfully), "pdf", file, Uri.parse(""));
            }
        });
    }

    /**
     * Renders the cached gain response: netGain always, and XIRR only when the investment status
     * is "0" and the key is present. It then calls showPortfolioSummary, whose finally block masks
     * these values again if amounts are hidden.
     */
    public void showGainSummary() {
        try {
            JSONObject jsonResponse = new JSONObject(AppApplication.gainSummaryResponse);
            if (jsonResponse.optInt("status") == 0) {
                JSONObject resultData = jsonResponse.optJSONObject("result");
                double netGain = resultData.optDouble("netGain");
                SessionUtils.setCurrencyValue(overallGainText, netGain, clientActivity);
                if (session.getInvestmentStatus().equals("0") && resultData.has("XIRR")) {
                    overallGainPercentText.setVisibility(View.VISIBLE);
                    double xirr = resultData.optDouble("XIRR");
                    SessionUtils.setPercentValue(overallGainPercentText, xirr, clientActivity);
                } else {
                    overallGainPercentText.setVisibility(View.GONE);
                }
                showPortfolioSummary();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the expand/collapse row and restores the saved chart state. The graph card follows the
     * toggle. On the first call no listener is attached yet, so setChecked fires nothing; later
     * calls find the earlier listener still attached.
     */
    public void setupGraphToggle() {
        expandCollapseLayout.setVisibility(View.VISIBLE);
        boolean isExpanded = session.isChartExpanded();
        expandCollapseToggle.setChecked(isExpanded);
        graphCard.setVisibility(expandCollapseToggle.isChecked() ? View.VISIBLE : View.GONE);
        expandCollapseToggle.setOnCheckedChangeListener(new FragmentCheckedListener(HomeDashboardFragment.this, 1));
    }

    /**
     * Showing re-renders the real values through showGainSummary, or through showPortfolioSummary
     * when no gain response is cached. Hiding only masks the views; the stored flag is changed by
     * the caller.
     */
    public void setAmountVisible(boolean visible) {
        if (visible) {
            overallGainPercentText.setVisibility(View.VISIBLE);
            gainLossIcon.setVisibility(View.VISIBLE);
            if (AppApplication.gainSummaryResponse.equals("")) showPortfolioSummary();
            else showGainSummary();
        } else {
            overallGainText.setText("*****");
            oneDayChangeText.setText("*****");
            overallGainPercentText.setVisibility(View.GONE);
            gainLossIcon.setVisibility(View.GONE);
            assetsText.setText("*****");
        }
    }

    /**
     * With no investments, the graph and toggle are hidden and no pager is built. Otherwise every
     * call builds five new pages: a summary page for "tab0" and chart pages for "tab1" to "tab4".
     * They sit in a pager adapter on the child fragment manager, so the pages belong to this
     * fragment.
     */
    public void setupPortfolioTabs() {
        if (noInvestments) {
            graphCard.setVisibility(View.GONE);
            expandCollapseLayout.setVisibility(View.GONE);
        } else {
            setupGraphToggle();
            ArrayList<Fragment> fragments = new ArrayList<>();
            SummaryTabFragment tabFragment = new SummaryTabFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "tab0");
            tabFragment.setArguments(bundle);
            fragments.add(tabFragment);

            ChartTabFragment tabFragment1 = new ChartTabFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("type", "tab1");
            tabFragment1.setArguments(bundle1);
            fragments.add(tabFragment1);

            ChartTabFragment tabFragment2 = new ChartTabFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("type", "tab2");
            tabFragment2.setArguments(bundle2);
            fragments.add(tabFragment2);

            ChartTabFragment tabFragment3 = new ChartTabFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putString("type", "tab3");
            tabFragment3.setArguments(bundle3);
            fragments.add(tabFragment3);

            ChartTabFragment tabFragment4 = new ChartTabFragment();
            Bundle bundle4 = new Bundle();
            bundle4.putString("type", "tab4");
            tabFragment4.setArguments(bundle4);
            fragments.add(tabFragment4);

            LanvaRaPagerAdapter pagerAdapter = new LanvaRaPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
            // setupWithViewPager creates the tabs from the adapter, so titles can be set only
            // after it. Indexes 0 to 4 match the five pages.
            tabLayout.setupWithViewPager(viewPager);

            tabLayout.getTabAt(0).setText(R.string.product);
            tabLayout.getTabAt(1).setText(R.string.txt_asserts);
            tabLayout.getTabAt(2).setText(R.string.Category);
            tabLayout.getTabAt(3).setText(R.string.Investor);
            tabLayout.getTabAt(4).setText(R.string.txt_funds);
        }
    }

    /** Starts a screen from this home (the web view of a card, a calculator). */
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /** Reloads the gain summary, as a swipe to refresh does. */
    public void refreshSummary() {
        loadGainSummary();
    }

    /** Reloads the insurance summary, as a swipe to refresh does. */
    public void refreshCharts() {
        loadInsuranceSummary();
    }
}
