package lorvabex.client.activity;
import app.dashboard3.ObjectDetailsPresenter;
import android.content.Intent;
import session.SessionUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;


import app.client.callbacks.InjectableActivity;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;
import app.core.UserSession;
import app.invest.RedeemFragment;
import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.others.NotificationFragment;
import lorvabex.client.fragments.others.ToolbarFragment;

/**
 * The client's home: content_frame, a bottom bar (home, invest, portfolio and notifications) and the screens that
 * fragments open by number.
 */
public class ClientActivity extends InjectableActivity implements View.OnClickListener {
    public static int DEFAULT_INDEX = 0;

    public static final class DashboardFlags {
        public boolean hasOneDayChange;
    }

    public UserSession session;
    public AppApplication mAppplication;
    public final DashboardFlags dashboardFlags = new DashboardFlags();
    public ToolbarFragment.ToolbarListener toolbarListener;
    public Fragment currentFragment;
    private TextView tvHome, tvMore, tvInvest, tvPortfolio;
    private ImageView ivHome, ivMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client);
        session = UserSession.getInstance(this);
        mAppplication = (AppApplication) getApplication();
        loadSettings();
        reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        new app.update.ForceUpdateManager(session).checkForUpdate(this);
        loadingView = findViewById(R.id.loadingView);
        tvHome = findViewById(R.id.tvMenu1);
        tvMore = findViewById(R.id.tvMenu2);
        ivHome = findViewById(R.id.ivMenu1);
        ivMore = findViewById(R.id.ivMenu2);
        tvMore.setText(R.string.notifications);
        findViewById(R.id.home_menu).setOnClickListener(this);
        findViewById(R.id.settings_menu).setOnClickListener(this);
        tvInvest = findViewById(R.id.tvMenu3);
        tvPortfolio = findViewById(R.id.tvMenu4);
        if (session.isLoggedIn()) {
            MintUtils.loadFeatures(this, session);
            findViewById(R.id.invest_menu).setVisibility(View.VISIBLE);
            findViewById(R.id.invest_menu).setOnClickListener(this);
            findViewById(R.id.portfolio_menu).setVisibility(View.VISIBLE);
            findViewById(R.id.portfolio_menu).setOnClickListener(this);
        }
        if (savedInstanceState == null) {
            showHome();
            // The calculators screen hands a calculator to the home by its code (extra "calculator").
            Fragment calculator = calculator(getIntent().getIntExtra("calculator", 0));
            if (calculator != null) {
                showCalculator(calculator, getIntent().getExtras());
            }
        }
    }

    /** The firm's settings (its FAQ page, the home's switches), read again on each start as the broker's home reads them. */
    private void loadSettings() {
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.GET_PUBLIC_INFO + "?domain=" + getString(R.string.subdomain);
        MintUtils.sendRequest(this, session, 0, url, null, response -> {
            try {
                org.json.JSONObject reply = new org.json.JSONObject(response);
                if (reply.optInt("status") == 0) {
                    session.setSettingsJson(String.valueOf(reply.optJSONObject("result")));
                }
            } catch (org.json.JSONException ignored) {
            }
        });
    }

    /** Back to the home (the dashboard, or the guest home before log in): the screens opened over it are closed. */
    public void showHome() {
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,
                session.isLoggedIn() ? new app.dashboard.DashboardFragment() : new app.dashboard.HomeFragment()).commit();
        setSelectedTab("home");
    }

    /** The invest tab (its screen hides the back arrow): new investments, and investing more in a held portfolio (30). */
    public void showInvest() {
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new app.callbacks.InvestHomeFragment()).commit();
        setSelectedTab("invest");
    }

    /**
     * The portfolio tab: the v3 home (portfolio card, quick reports, goals, insurance). Its view
     * marks itself "home" when first drawn, so it is added at once and the tab is coloured after.
     */
    public void showPortfolio() {
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new app.dashboard.HomeDashboardFragment()).commitNow();
        setSelectedTab("portfolio");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.home_menu) {
            showHome();
        } else if (view.getId() == R.id.invest_menu) {
            showInvest();
        } else if (view.getId() == R.id.portfolio_menu) {
            showPortfolio();
        } else if (view.getId() == R.id.settings_menu) {
            openFragment(46, null);
            setSelectedTab("notifications");
        }
    }

    /** Opens screen number id in content_frame; a number with no screen does nothing. */
    public void openFragment(int id, Bundle bundle) {
        if (id == 38) {
            // The order's outcome: its callers hand the order reply as "resultObject", which the order status screen reads.
            startActivity(new Intent(this, lorvabex.common.allorderstatus.OrderStatusActivity.class).putExtras(bundle));
            return;
        }
        if (id == 8 || id == 27) {
            // The lumpsum form of BSE (8) or NSE (27) for the profile and the scheme that the KYC check hands on.
            startActivity(new Intent(this, id == 8 ? lorvabex.common.alltransactions.BseTransactionActivity.class
                    : lorvabex.common.alltransactions.NseTransactionActivity.class)
                    .putExtra("profileData", bundle.getString("sIinProfileObject")).putExtra("schemeObj", bundle.getString("oldObject")));
            return;
        }
        Fragment fragment = screen(id);
        if (fragment == null) {
            return;
        }
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment, String.valueOf(id))
                .addToBackStack(String.valueOf(id))
                .commit();
    }

    public void displayFragment(int id, Bundle bundle) {
        openFragment(id, bundle);
    }

    private Fragment screen(int id) {
        switch (id) {
            case 13:
                return new RedeemFragment();
            case 39:
                return new app.support.ContactFragment();
            case 46:
                return new NotificationFragment();
            case 64:
                return new security.ChangeSecurityFragment();
            case 16:
                return new app.portfolio.PortfolioFragment2();
            case 74:
                return new app.elss.ElssTransactionFragment();
            case 96:
                return new app.callbacks.FdSummaryFragment();
            case 97:
                return new app.callbacks.FdPortfolioFragment();
            case 92:
                return new peltaren.PeltaRenChildFragment();
            case 93:
                return new peltaren.CasOtpAuthenticateFragment();
            case 30:
                return new app.callbacks.LoginFragment();
            case 21:
                return new insurance.InsuranceFragment();
            case 10:
                return new ob.TransferHoldingFragment();
            case 43:
                return new app.purchase.fragment.AdditionalPurchaseFragment();
            case 88:
                return new app.kyc.CommonCheckKycFragment();
            case 18:
                return new app.onboarding.PeltaRenFragment();
            case 9:
                return new app.clicks.SipPurchaseFragment();
            case 28:
                return new app.clicks.SipPurchaseFragment();
            case 44:
                return new app.clicks.SipPurchaseFragment();
            case 11:
                return new app.invest.SwpFragment2();
            case 86:
                return new app.invest.SwpFragment2();
            case 12:
                return new app.invest.StpFragment2();
            case 87:
                return new app.invest.StpFragment2();
            case 49:
                return new app.goal.GoalListFragment();
            case 83:
                return new app.goal.AddNewGoalFragment();
            case 84:
                return new app.goal.GoalFormFragment();
            case 85:
                return new app.goal.GoalDetailsFragment();
            case 94:
                return new app.fixeddeposit.AddTransactionFragment();
            case 95:
                return new app.fixeddeposit.AddFixedDepositFragment();
            case 17:
                return new lanvara.LanvaRaFragment();
            case 20:
                return new dividend.DividendReportFragment();
            case 73:
                return new app.sip.MySipHomeFragment();
            default:
                return null;
        }
    }

    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    public void setToolbarListener(ToolbarFragment.ToolbarListener listener) {
        toolbarListener = listener;
    }

    /** Colours the bottom-bar entry of tab ("home", "invest", "portfolio" or "notifications") and greys the others. */
    public void setSelectedTab(String tab) {
        int on = ContextCompat.getColor(this, R.color.colorToolbar);
        int off = ContextCompat.getColor(this, R.color.gray2);
        boolean home = "home".equalsIgnoreCase(tab);
        boolean invest = "invest".equalsIgnoreCase(tab);
        boolean portfolio = "portfolio".equalsIgnoreCase(tab);
        tvHome.setTextColor(home ? on : off);
        tvInvest.setTextColor(invest ? on : off);
        tvPortfolio.setTextColor(portfolio ? on : off);
        tvMore.setTextColor(home || invest || portfolio ? off : on);
        ivHome.setImageResource(home ? R.mipmap.home_active : R.mipmap.home);
        ivMore.setImageResource(home || invest || portfolio ? R.mipmap.more : R.mipmap.more_active);
    }

    /** Fetches the client's dashboard figures again, keeps them in AppApplication.dashboardResponse and redraws the home's sections. */
    public void reloadDashboard() {
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.CLIENT_DASHBOARD;
        MintUtils.sendRequest(this, session, 0, url, null, new ResultListener() {
            @Override
            public void onResult(String response) {
                AppApplication.dashboardResponse = response;
                Fragment home = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                if (home instanceof app.dashboard.DashboardFragment && home.getView() != null) {
                    ((app.dashboard.DashboardFragment) home).refreshDashboard();
                }
            }

            @Override
            public void onWarning(String msg) {
                showErrorMessage(ClientActivity.this, getString(R.string.txt_something_is_getting_wrong));
            }
        });
    }

    public void showErrorMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                setSelectedTab("home");
            }
        } else {
            finish();
        }
    }

    /** Portfolio filter chosen on the summary screen: data source and active folios only. */
    public kotlin.Pair<String, Boolean> pendingFilter = new kotlin.Pair<>("0", Boolean.FALSE);

    /** Shows amount (digits) in field grouped as in India ("1234567" as "12,34,567"), cursor at the end. */
    public void formatAmount(String amount, android.widget.EditText field) {
        String formatted = java.text.NumberFormat.getNumberInstance(new java.util.Locale("en", "IN")).format(Long.parseLong(amount.trim()));
        field.setText(formatted);
        field.setSelection(formatted.length());
    }

    /** The notice for a report downloaded from one of this host's screens. */
    public void showDownloadSuccessDialog(android.content.Context context, String title, String message, String documentType, java.io.File file, android.net.Uri uri) {
        MintUtils.showDownloadDialog(context, title, message, documentType, file, uri);
    }

    public void showDownloadCompleteDialog(android.content.Context context, String title, String message, String documentType, java.io.File file, android.net.Uri uri) {
        showDownloadSuccessDialog(context, title, message, documentType, file, uri);
    }

    /** Opens calculator type (as the home's calculator cards number them); a type without a screen here opens the calculators screen. */
    public void openCalculator(int type, Bundle bundle) {
        Fragment calculator = calculator(type);
        if (calculator != null) {
            showCalculator(calculator, bundle);
            return;
        }
        Intent intent = new Intent(this, lorvabex.common.calculator.CalculatorsActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("calculator", type);
        startActivity(intent);
    }

    /** The calculator screen of code type: 5 the cost of delaying a SIP; the other codes have none. */
    private Fragment calculator(int type) {
        return type == 5 ? new dorlator.DorlaTorFragment() : null;
    }

    private void showCalculator(Fragment calculator, Bundle bundle) {
        calculator.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, calculator).addToBackStack(null).commit();
    }

    /** The screen the user is on ("home", ...), as the home tabs highlight it. */
    public void setCurrentScreen(String screen) {
        setSelectedTab(screen);
    }

    /**
     * Asks for the portfolio's figures again (current and purchase value, one-day change, folios
     * under process: the client dashboard's); the home reads them from AppApplication when it is drawn.
     */
    public void loadPortfolioSummary() {
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.CLIENT_DASHBOARD;
        app.core.MintUtils.sendRequest(this, session, 0, url, null, response -> {
            AppApplication.portfolioSummaryResponse = response;
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // The home draws the figures and then its tabs, as it does on resume with them at hand.
            if (current instanceof app.dashboard.HomeDashboardFragment && current.getView() != null) {
                ((app.dashboard.HomeDashboardFragment) current).showPortfolioSummary();
                ((app.dashboard.HomeDashboardFragment) current).setupPortfolioTabs();
            }
        });
    }

    /** Tells that a report was saved and offers to open it. */
    public void showDownloadSuccessDialog(Activity activity, String title, String message, String fileType, java.io.File file, android.net.Uri uri) {
        android.net.Uri target = uri == null || uri.toString().isEmpty()
                ? androidx.core.content.FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file) : uri;
        new androidx.appcompat.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.Ok, (dialog, which) -> {
                    Intent view = new Intent(Intent.ACTION_VIEW);
                    view.setDataAndType(target, "pdf".equalsIgnoreCase(fileType) ? "application/pdf" : "*/*");
                    view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(view);
                    } catch (android.content.ActivityNotFoundException ignored) {
                    }
                }).show();
    }

    /** The request and reply kept in the API log, as the other screens keep theirs. */
    public void saveApiLog(String url, String request, String response, String dateTime, String apiName) {
        app.apidata.AppExecutors.getInstance().diskIO.execute(new tasks.TrackEventTask(this, 12,
                new app.apidata.AnalyticsEvent(url, request, response, "Client Home", dateTime, apiName)));
    }

    /** Notes the user's activity on the session now. */
    public void refreshSession() {
        MintUtils.refreshSession(this, session);
    }

    /** Opens the transactions home with bundle (the tab to show and where it was opened from). */
    public void openTab(Bundle bundle) {
        Fragment fragment = new app.fixeddeposit.TransactionHomeFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** A screen that shows itself without openFragment (the order lists) becomes the current one. */
    public void registerFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    /** The side menu screen (39), as the home's menu entry opens it. */
    public void showMenu() {
        openFragment(39, null);
    }

    /** Opens the onboarding that completes the client's profile; fromHome brings the user back to the home. */
    public void openProfileCompletion(boolean fromHome) {
        lorvabex.activity.AppApplication.isFromDashboard = fromHome;
        startActivity(new android.content.Intent(this, lorvabex.activity.InitiateOnBoardingActivity.class));
    }

    /** Loads the home's figures again after the user asks for a refresh. */
    public void refresh() {
        reloadDashboard();
    }

    /** The screen title in the action bar. */
    public void setTitleText(String text) {
        setTitle(text);
    }

    /** Opens screen number id with its arguments, as openFragment. */
    public void openScreen(int id, Bundle bundle) {
        openFragment(id, bundle);
    }

    /** Loads the current screen's figures again, as refresh. */
    public void reloadScreen() {
        reloadDashboard();
    }

    /** Keeps a request and its reply in the API log (on the disk executor). */
    public void logApiEvent(String url, String method, String response, String time, String api) {
        app.apidata.AppExecutors.getInstance().diskIO.execute(new tasks.TrackEventTask(this, 11,
                new app.apidata.AnalyticsEvent(url, method, response, "Client Home", time, api)));
    }

    public void logApiCall(String url, String method, String response, String time, String api) {
        logApiEvent(url, method, response, time, api);
    }

    public void logApiRequest(String url, String method, String response, String time, String api) {
        logApiEvent(url, method, response, time, api);
    }

    /** The scheme list that opens a fact sheet for a scheme tapped on this screen. */
    public ObjectDetailsPresenter.Callback openFactSheetListener;

    public void setOpenFactSheetListener(ObjectDetailsPresenter.Callback listener) {
        this.openFactSheetListener = listener;
    }

    /** Opens step (a screen number, as openFragment numbers them) with bundle. */
    public void navigateToStep(int step, Bundle bundle) {
        openFragment(step, bundle);
    }

    /** Opens screen number id with its arguments, as openFragment. */
    public void displayScreen(int id, Bundle bundle) {
        openFragment(id, bundle);
    }

    /** The Play in-app review client: the thumbs-up on the review sheet asks it for the review flow. */
    public com.google.android.play.core.review.ReviewManager reviewManager;

    /** The loading bar over the home while a request it started is on its way. */
    public androidx.core.widget.ContentLoadingProgressBar loadingView;

    /** The in-app review could not start: the app's store page opens instead. */
    public void onReviewFlowFailed() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }

    /**
     * The loan tile (feature1044): signs the investor in at Volt Money's platform under the
     * tenant's partner code; VoltAuthListener keeps the token and calls onVoltAuthenticated.
     */
    public void signInToVolt() {
        android.app.ProgressDialog progress = new android.app.ProgressDialog(this);
        progress.setMessage(getString(R.string.txt_please_wait));
        progress.setCancelable(false);
        progress.show();
        org.json.JSONObject body = new org.json.JSONObject();
        try {
            body.put("platformCode", session.prefs.getString("voltPartnerCode", ""));
            body.put("pan", session.getPan());
            body.put("mobileNumber", session.getMobileNumber());
            body.put("email", session.getEmail());
        } catch (org.json.JSONException ignored) {
        }
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.VOLT_PLATFORM_AUTH;
        MintUtils.getRequestQueue(this).add(new app.client.callbacks.ClientRequestWithHeaders(this, url, body,
                new app.client.callbacks.VoltAuthListener(this, progress), new app.callback3.ApiResponseHandler2(this, 6, progress)));
    }

    /**
     * The Volt Money token is stored: Volt's sign-on settings (SsoFragment) take it with the partner code,
     * and the sign-on's reply (CallbackDispatcher kind 6) opens the loan screen on its page.
     */
    public void onVoltAuthenticated() {
        volt.SsoFragment sso = new volt.SsoFragment();
        sso.context = this;
        sso.platformAuthToken = session.prefs.getString("voltAuthToken", "");
        sso.voltPlatformCode = session.prefs.getString("voltPartnerCode", "");
        sso.webViewUrl = "https://" + session.getHost() + session.getBasePath() + ApiConstants.VOLT_SSO
                + "?voltPlatformCode=" + sso.voltPlatformCode + "&platformAuthToken=" + sso.platformAuthToken;
        MintUtils.getRequestQueue(this).add(new com.android.volley.toolbox.StringRequest(sso.webViewUrl,
                new app.callback2.CallbackDispatcher(6, sso), new app.lambdas.ErrorCallback(9)));
    }

    /** The profile of a user of type "1": its app id is the one onboarding goes on with. */
    public void handleProfileForTypeOne(String appId, org.json.JSONObject profile) {
        AppApplication.onboardingAppId = appId;
        handleProfileForOtherTypes(profile);
    }

    public void handleProfileForTypeTwo(org.json.JSONObject profile) {
        handleProfileForOtherTypes(profile);
    }

    /** The profile is kept for the screens that read it and the home is drawn again. */
    public void handleProfileForOtherTypes(org.json.JSONObject profile) {
        AppApplication.clientProfileCache = profile.toString();
        reloadDashboard();
    }
}
