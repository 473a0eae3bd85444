/*
 * Shows one investor's mutual-fund portfolio summary and offers its reports. onViewCreated takes
 * the investor (uid, levelNo) from the session or from the "data" argument, restores the saved
 * sort key, and wires the sort, download and report-menu buttons. It then calls reloadData, which
 * hides the content behind a shimmer and queues a PORTFOLIO_SUMMARY request handled by
 * PortfolioDetailResponseListener; showPortfolioDetail renders portfolioDetail into the four value
 * fields. The same uid and levelNo, and the host ClientActivity's pendingFilter, feed every URL
 * built here, through filters or reportUrl.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.core.MintUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.clientsearch.ErrorHandler;
import app.core.ApiConstants;
import app.core.DownloadListener2;
import app.core.KtorHelper;
import app.core.UserSession;
import app.dashboard3.ErrorCallbackHandler;
import app.dashboard3.MultiResultHandler;
import kotlin.Unit;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.indicator.AVLoadingIndicatorView;
import network.ApiClient;
import session.SessionUtils;

/**
 * Mutual-fund portfolio of one investor (first tab of the portfolio screen when the user is not a
 * family head): the summary from PORTFOLIO_SUMMARY, the sort choice, the valuation PDF and the
 * email and WhatsApp reports; the summary card opens the applicant's holdings.
 */
public class HomeFragment extends Fragment {


    /**
     * session and userSession are the same UserSession instance, set in onAttach; getUserSession
     * returns it.
     */
    public UserSession session;
    public UserSession userSession;
    /**
     * context, mContext and requestTag all hold the context passed to onAttach.
     */
    public Context context;
    public Context mContext;
    public Context requestTag;
    public AppApplication application;
    /**
     * clientActivity stays null when the host is not a ClientActivity; the URL builders then send
     * dataSource "0".
     */
    public ClientActivity clientActivity;

    /**
     * uid and levelNo start empty, are set from the session in onViewCreated, and may then be
     * overridden by the "data" argument.
     */
    public String uid = "";
    public String levelNo = "";
    /** Sort key kept under the "ptFilterType" preference. */
    public String filterType = "name";
    /**
     * While portfolioDetail is null, showPortfolioDetail shows only the empty view.
     */
    public JSONObject portfolioDetail;
    public boolean allExpanded;

    public View emptyView;
    public AVLoadingIndicatorView loadingView;
    public View contentLayout;
    public ShimmerFrameLayout shimmerLayout;
    public ImageView filterIcon;
    public ImageView filterIconBottom;
    public View clearButton;
    public View filterBadge;
    public ImageView expandAllIcon;
    public TextView expandAllText;
    private TextView currentValueText;
    private TextView investedValueText;
    private TextView gainText;
    private TextView returnText;

    private ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        mContext = ctx;
        requestTag = ctx;
        application = (AppApplication) ctx.getApplicationContext();
        if (ctx instanceof ClientActivity) {
            clientActivity = (ClientActivity) ctx;
        }
        session = UserSession.getInstance(ctx);
        userSession = session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher has to be registered during creation, before the fragment is started; the
        // download button later only launches it, and the permission result goes to
        // app.dialog.CallbackDispatcher kind 5.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new app.dialog.CallbackDispatcher(5, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.portfolio_mf_detail, container, false);
        emptyView = view.findViewById(R.id.emptyView);
        loadingView = view.findViewById(R.id.loadingView);
        contentLayout = view.findViewById(R.id.contentLayout);
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
        filterIcon = view.findViewById(R.id.filterIcon);
        filterIconBottom = view.findViewById(R.id.filterIconBottom);
        clearButton = view.findViewById(R.id.clearButton);
        filterBadge = view.findViewById(R.id.filterBadge);
        expandAllIcon = view.findViewById(R.id.expandAllIcon);
        expandAllText = view.findViewById(R.id.expandAllText);
        currentValueText = view.findViewById(R.id.tvCurrentValue);
        investedValueText = view.findViewById(R.id.tvInvestedValue);
        gainText = view.findViewById(R.id.tvGain);
        returnText = view.findViewById(R.id.tvReturn);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uid = SessionUtils.getInvestorUid(session);
        levelNo = session.getLevelNo();
        Bundle args = getArguments();
        // A "data" argument such as {"uid":"U1"} overrides only uid, because a missing key keeps
        // the session's value; unparsable JSON keeps both values.
        if (args != null && args.getString("data") != null) {
            try {
                JSONObject data = new JSONObject(args.getString("data"));
                uid = data.optString("uid", uid);
                levelNo = data.optString("levelNo", levelNo);
            } catch (Exception ignored) {
            }
        }
        // An empty saved value means no sort has been chosen yet, so the default "name" stays.
        String saved = session.prefs.getString("ptFilterType", "");
        if (!saved.isEmpty()) {
            filterType = saved;
        }
        View.OnClickListener sort = v -> showSortDialog();
        filterIcon.setOnClickListener(sort);
        filterIconBottom.setOnClickListener(sort);
        // Tapping download only asks for the storage permission; the PDF is not fetched here.
        view.findViewById(R.id.btnDownload).setOnClickListener(v -> permissionLauncher.launch(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}));
        view.findViewById(R.id.ivMenu).setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(requireContext(), v);
            popupMenu.getMenuInflater().inflate(R.menu.portfolio_report_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                int id = item.getItemId();
                // Email reports send a purpose plus a short purposeVal code, while WhatsApp
                // reports send a purpose alone; every item click is reported as handled.
                if (id == R.id.itemPtSummaryE) {
                    emailReport("Portfolio Summary", "PS");
                } else if (id == R.id.itemPtValuationE) {
                    emailReport("Portfolio Valuation", "PR");
                } else if (id == R.id.itemPtSummaryW) {
                    whatsAppReport("portfolioSummary");
                } else if (id == R.id.itemPtValuationW) {
                    whatsAppReport("portfolioValuation");
                }
                return true;
            });
            popupMenu.show();
        });
        reloadData();
    }

    private JSONArray filters(JSONObject users) throws Exception {
        JSONArray jsonArray = new JSONArray();
        // filters writes selectedUser into the caller's users object, and callers read users after
        // this call. With uid U1 and levelNo 2, users becomes
        // {"selectedUser":{"uid":"U1","levelNo":"2"}} and the array is [users, {"dataSource":...},
        // {"endDate":today}].
        users.put("selectedUser", new JSONObject().put("uid", uid).put("levelNo", levelNo));
        jsonArray.put(users);
        jsonArray.put(new JSONObject().put("dataSource", clientActivity != null ? clientActivity.pendingFilter.getFirst() : "0"));
        // endDate is today's date in yyyy-MM-dd form.
        jsonArray.put(new JSONObject().put("endDate", new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(new Date())));
        return jsonArray;
    }

    /** Fetches the portfolio summary again (after the sort or the filter changed). */
    public void reloadData() {
        // The content is hidden and the shimmer started before the request is sent, so old values
        // do not show while it runs.
        contentLayout.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        String url = "";
        try {
            JSONObject users = new JSONObject();
            JSONArray jsonArray = filters(users);
            // Here the selectedUser parameter is the whole users object, {"selectedUser":{...}},
            // and sortBy carries the current filterType.
            url = "https://" + session.getHostName() + session.getBasePath() + ApiConstants.PORTFOLIO_SUMMARY + "filters=" + jsonArray
                    + "&investorUid=" + uid + "&selectedUser=" + users + "&sortBy=" + filterType;
        } catch (Exception ignored) {
        }
        DetailRequest request = new DetailRequest(this, url, new PortfolioDetailResponseListener(this, url), new DetailErrorListener(this));
        request.setRetryPolicy(new DetailSessionErrorListener(this));
        // Caching is off, so a reload after a change of sort or filter always reaches the server.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    /** Shows the values of portfolioDetail. */
    public void showPortfolioDetail() {
        if (portfolioDetail == null) {
            // Returning here leaves the text views showing whatever they showed before.
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        // Amounts are shown as whole rupees in the en-IN currency format.
        format.setMaximumFractionDigits(0);
        currentValueText.setText(format.format(portfolioDetail.optDouble("currentValue", 0)));
        investedValueText.setText(format.format(portfolioDetail.optDouble("purchaseValue", 0)));
        double gain = portfolioDetail.optDouble("gain", 0);
        gainText.setText(format.format(gain));
        // A gain of exactly 0 counts as non-negative and is shown green.
        gainText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), gain >= 0 ? R.color.marketGreen : R.color.red));
        // Locale.US fixes the decimal point whatever the device locale is; a CAGR of 8.5 shows as
        // 8.50%, and a missing one as 0.00%.
        returnText.setText(String.format(Locale.US, "%.2f%%", portfolioDetail.optDouble("CAGR", 0)));
        // The applicant's card opens the applicant's holdings (screen 18).
        contentLayout.setOnClickListener(new app.dashboard3.ApplicantActionListener(new app.dashboard3.FundListAdapter2(requireActivity(), new java.util.ArrayList<>()), portfolioDetail));
    }

    private void showSortDialog() {
        // The view is inflated with no parent because the AlertDialog hosts it;
        // FilterChangeListener is given both this fragment and the dialog.
        View sortView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_portfolio_sort, null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(sortView).create();
        RadioGroup group = sortView.findViewById(R.id.sortGroup);
        group.setOnCheckedChangeListener(new FilterChangeListener(this, dialog));
        dialog.show();
    }

    /** Downloads the valuation PDF (after the storage permission, app.dialog.CallbackDispatcher flow 5). */
    public void downloadPdf() {
        String url = "";
        try {
            JSONObject users = new JSONObject();
            // Unlike in reloadData, selectedUser here is only the inner object with uid and
            // levelNo, and the valuation is grouped by appid with clubTxns=true.
            url = "https://" + session.getHostName() + session.getBasePath() + ApiConstants.PORTFOLIO_VALUATION + "filters=" + filters(users)
                    + "&group=appid&investorUid=" + uid + "&selectedUser=" + users.optJSONObject("selectedUser") + "&clubTxns=true";
        } catch (Exception ignored) {
        }
        // No extra parameters are posted; the file gets the base name portfolio_valuation and an
        // empty extension argument.
        KtorHelper.downloadFile(requireActivity(), session, url, new JSONObject(), "portfolio_valuation", "", new DownloadListener2() {
            @Override
            public void onProgressChanged(boolean inProgress) {
                if (inProgress) {
                    loadingView.show();
                } else {
                    loadingView.hide();
                }
            }

            @Override
            public void onDownloaded(File file, android.net.Uri uri) {
                // The download can finish after the fragment has left its activity, when
                // requireContext would throw, so in that case the toast is skipped.
                if (isAdded()) {
                    android.widget.Toast.makeText(requireContext(), getString(R.string.txt_portfolio_report_download_successfully), android.widget.Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private String reportUrl(String purpose, String purposeVal) throws Exception {
        // The date is today in yyyy-MM-dd form and is sent both inside the filters and as the
        // endDate parameter.
        String date = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(new Date());
        JSONArray filtersArray = new JSONArray();
        filtersArray.put(new JSONObject().put("endDate", date));
        filtersArray.put(new JSONObject().put("dataSource", clientActivity != null ? clientActivity.pendingFilter.getFirst() : "0"));
        JSONObject selectedUser = new JSONObject().put("uid", uid).put("levelNo", levelNo);
        // With purpose "Portfolio Summary" and purposeVal "PS", the query begins purpose=Portfolio
        // Summary&purposeVal=PS; a null purposeVal drops that parameter. These filters put endDate
        // before dataSource and hold no selectedUser entry, and ccWithRm is always false.
        return "https://" + session.getHostName() + session.getBasePath() + ApiConstants.sendReportEndpoint + "purpose=" + purpose
                + (purposeVal == null ? "" : "&purposeVal=" + purposeVal) + "&filters=" + filtersArray
                + "&ccWithRm=false&investorUid=" + uid + "&selectedUser=" + selectedUser + "&endDate=" + date;
    }

    /** Mails the report to the investor. */
    private void emailReport(String purpose, String purposeVal) {
        // The dialog is indeterminate and cannot be cancelled by the user; its transparent window
        // background leaves only progress_layout visible.
        ProgressDialog progressDialog = ProgressDialog.show(requireContext(), null, null, true, false);
        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        String url = "";
        try {
            url = reportUrl(purpose, purposeVal);
        } catch (Exception ignored) {
            progressDialog.dismiss();
        }
        // The reply listener and the error listener are both handed the progress dialog.
        ListRequest request = new ListRequest(this, url, new ToastResponseListener(this, progressDialog), new ErrorDismissListener(this, progressDialog));
        request.setRetryPolicy(new SessionListener(this));
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    /** Asks for a WhatsApp link of the report and opens it. */
    private void whatsAppReport(String purpose) {
        String url = "";
        try {
            url = reportUrl(purpose, null);
        } catch (Exception ignored) {
        }
        // Java lambdas passed where Kotlin function types are expected must return Unit.INSTANCE;
        // the loading flag is forwarded to MultiResultHandler kind 3.
        new ApiClient(requireContext(), session).sendGetRequest(url,
                loading -> { new MultiResultHandler(3, this).onResult(loading); return Unit.INSTANCE; },
                new app.clientsearch.ResultHandler(2, this),
                new ErrorCallbackHandler(3, this),
                new ErrorHandler(3, this));
    }

    /** The investor's session, as the summary request and its error listener read it. */
    public UserSession getUserSession() {
        // This is the same instance as session.
        return userSession;
    }
    /** Opens or closes all the transaction rows at once (ExpandToggleListener keeps it in step). */
    public app.dashboard3.LoadTransactionsCoroutine expandController = new app.dashboard3.LoadTransactionsCoroutine();
}
