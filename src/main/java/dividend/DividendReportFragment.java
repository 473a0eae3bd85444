/*
 * Shows a paged dividend report for one April–March fiscal year, with totals for reinvestment,
 * payout and TDS, and offers the same report as a PDF download. onAttach stores the host activity
 * and the session, and both are needed by everything that follows. onViewCreated binds the views,
 * reads feature flags, works out the fiscal year, and requests page 1 through loadReport. Later
 * pages are requested by the scroll listener. Each response rebuilds the adapter's list. The
 * fields fromDate, toDate, fiscalYear, currentPage and isLoading are shared between the buttons,
 * the scroll listener, the download and the network callbacks.
 */
package dividend;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import session.SessionUtils;

import app.core.ApiConstants;
import app.core.DownloadListener2;
import app.core.KtorHelper;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import app.broker.personalinfo.ResultDispatcher;
import adapters.DividendAdapter;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DividendReportFragment extends BaseFragment implements View.OnClickListener, ToolbarFragment.ToolbarListener {

    public CardView clientTotalCard;
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public TextView investorNameText, reinvestTotalText, payoutTotalText, tdsTotalText, loadingText, fromToDateText;
    public RecyclerView recyclerView;
    public RelativeLayout singleShadowLayout;
    public LinearLayout fullScreenShadow, fySection;
    public ImageView prevDateButton, nextDateButton;
    /**
     * The scroll listener sets this to true before it asks for a page, and the response and error
     * handlers set it back to false. The fiscal-year buttons call loadReport without setting it.
     */
    public boolean isLoading = false;
    public DividendAdapter adapter;
    public UserSession session;
    /**
     * This is the 1-based page number of the most recent request, and loadReport overwrites it
     * with the page it is asked for.
     */
    public int currentPage = 0;
    public ToolbarFragment toolbarFragment;
    public ShimmerFrameLayout shimmerContainer;
    public LinearLayoutManager layoutManager;
    /**
     * pageSize is sent to the server as the number of rows per page. The other three values are
     * scratch values that the scroll listener refreshes on every scroll event.
     */
    public int pageSize = 15, pageCount, itemCount, loadCount;
    public static final int START_INDEX = 0;
    /**
     * fiscalYear has the form "YYYY-YYYY", for example "2024-2025". fromDate and toDate are
     * derived from it as "2024-04-01" and "2025-03-31", unless values from the arguments bundle
     * replace them.
     */
    public String fromDate, toDate, fiscalYear;
    public String groupBy = "1005";
    /**
     * This is set in onViewCreated. Both loadReport and downloadDividendReport read it, so neither
     * may run before the view has been created.
     */
    public Bundle arguments;
    /**
     * This becomes true when any entry in the session's feature list has the key "feature1027". It
     * decides where the download takes its selected user from, and it is passed to the toolbar
     * setup.
     */
    public boolean feature1027Enabled = false;

    /**
     * Builds a signed PDF URL from the current dates and the selected user, then hands it to
     * KtorHelper, which reports progress and the finished file through the listener. On Android 10
     * and below, a missing WRITE_EXTERNAL_STORAGE grant sends control to the permission branch
     * instead, and no download starts in that call.
     */
    public void downloadDividendReport() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Android 10 or below — check storage permission
            boolean hasAllStoragePermission = true;
            // Only the permissions that are still missing are collected and requested. The answer
            // arrives through permissionLauncher, which was registered in the constructor.
            String[] permissions = MintUtils.getStoragePermissions();
            for (String perm : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), perm) != PackageManager.PERMISSION_GRANTED) {
                    hasAllStoragePermission = false;
                    break;
                }
            }
            if (!hasAllStoragePermission) {
                List<String> permissionsToRequest = new ArrayList<>();
                for (String perm : permissions) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), perm) != PackageManager.PERMISSION_GRANTED) {
                        permissionsToRequest.add(perm);
                    }
                }
                if (!permissionsToRequest.isEmpty()) {
                    String[] permissionsArray = permissionsToRequest.toArray(new String[0]);
                    permissionLauncher.launch(permissionsArray);
                }
            }
            // This branch returns in every case, so the user has to trigger the download again
            // once permission has been granted.
            return;
        }

        // A session level of "1" ends the method before any URL is built.
        if (SessionUtils.getLevelNo(session).equals("1")) {
            return;
        }
        String url = "";
        try {
            JSONArray filterArray = new JSONArray();


            JSONObject filter = new JSONObject();
            // The bundle dates are written into the fromDate and toDate fields, not just into this
            // filter. As a result, later loadReport calls also use the bundle dates.
            if (arguments.containsKey("fromDate")) {
                fromDate = arguments.getString("fromDate");
            }
            if(arguments.containsKey("toDate")) {
                toDate = arguments.getString("toDate");
            }
            filter.put("fromDate", fromDate);
            filter.put("toDate", toDate);

            JSONObject investorDetails = new JSONObject();
            // Without the feature flag, the selected user comes from the session. With it, the uid
            // and levelNo are taken from the fragment arguments.
            if (!feature1027Enabled) {
                investorDetails.put("uid", SessionUtils.getInvestorUid(session));
                investorDetails.put("levelNo", SessionUtils.getLevelNo(session));
            } else {
                investorDetails.put("uid", arguments.getString("uid"));
                investorDetails.put("levelNo", arguments.getString("levelNo"));
            }
            filter.put("selectedUser", investorDetails);

            filterArray.put(filter);

            // The filters parameter is a JSON array holding one object, for example
            // [{"fromDate":"2024-04-01","toDate":"2025-03-31","selectedUser":{"uid":…,"levelNo":…}}].
            url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.DIVIDEND_REPORT_PDF
                    + "filters=" + filterArray.toString() + "&selectedUser=" +
                    SessionUtils.getSelectedUser(session);
            url = MintUtils.buildSignedUrl(session,url);
            // This turns every percent-escape in the finished URL, including any added by
            // buildSignedUrl, back into its plain character, and a '+' into a space.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
        }

        // This call runs even when building the URL threw an exception. In that case url holds the
        // last value assigned inside the try block, which is the empty string if nothing was
        // assigned.
        KtorHelper.downloadFile(requireActivity(), session, url,
                new JSONObject(), "divident", "",
                new DownloadListener2() {
                    @Override
                    public void onProgressChanged(boolean isLoading) {
                        // A progress dialog stays on screen while the listener reports loading,
                        // and it is dismissed when loading ends.
                        if (isLoading) {
                            ProgressDialogHelper.showProgressWithMessage(requireActivity(),
                                    getString(R.string.txt_downloading_file_please_wait));
                        } else {
                            ProgressDialogHelper.dismissProgress();
                        }
                    }

                    @Override
                    public void onDownloaded(File file, Uri uri) {
                        // A non-null brokerActivity means onAttach found a BrokerActivity.
                        // Otherwise the client activity's completion dialog is used.
                        if (brokerActivity != null) {
                            brokerActivity.showDownloadSuccessDialog(getActivity(),
                                    getString(R.string.txt_successfully),
                                    getString(R.string.txt_dividend_report_download_successfully),
                                    "pdf", file, uri);
                        } else {
                            clientActivity.showDownloadCompleteDialog(clientActivity,
                                    getString(R.string.txt_successfully),
                                    getString(R.string.txt_dividend_report_download_successfully),
                                    "pdf", file, uri);
                        }

                    }
                });
    }


    public ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * androidx requires a result launcher to be registered before the fragment is created, and
     * registering it in the constructor meets that rule. Permission results are routed to
     * ResultDispatcher together with this fragment.
     */
    public DividendReportFragment() {
        // Launcher for the storage permission request
        permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new ResultDispatcher(3, this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This is the first point where arguments is assigned, so loadReport and the download
        // depend on this method having run.
        arguments = getArguments();
        if (clientActivity != null) {
            clientActivity.setCurrentFragment(this);
        }
        clientTotalCard = view.findViewById(R.id.client_total);
        prevDateButton = view.findViewById(R.id.ivPrevDate);
        nextDateButton = view.findViewById(R.id.ivNextDate);
        fromToDateText = view.findViewById(R.id.tvFromToDate);
        fySection = view.findViewById(R.id.fySection);
        clientTotalCard = view.findViewById(R.id.client_total);
        investorNameText = view.findViewById(R.id.investorName);
        reinvestTotalText = view.findViewById(R.id.div_reinv_total);
        payoutTotalText = view.findViewById(R.id.div_pay_total);
        tdsTotalText = view.findViewById(R.id.div_tds_total);
        shimmerContainer = view.findViewById(R.id.shimmer_view_container);
        fullScreenShadow = view.findViewById(R.id.fullScreenShedow);

        singleShadowLayout = view.findViewById(R.id.singleShedow);

        loadingText = view.findViewById(R.id.tvLoading);
        // The loading text doubles as the empty-list message. The response handler shows it when
        // no rows are available.
        loadingText.setVisibility(View.GONE);

        // The adapter starts with an empty list. Each response clears and refills adapter.list
        // instead of creating a new adapter.
        List<JSONObject> dividendArrayList = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycleView);
        recyclerView.setNestedScrollingEnabled(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DividendAdapter(getActivity(), dividendArrayList,new ScheduleGroup());
        String encdec;
        JSONArray deatailsArray;
        // The features string is parsed as a JSON object with a "data" array. The loop stops at
        // the first entry that has the "feature1027" key.
        encdec = session.getFeatures();
        if (encdec != null && !TextUtils.isEmpty(encdec)) {
            try {
                JSONObject resultpermission = new JSONObject(encdec);
                deatailsArray = resultpermission.optJSONArray("data");
                for (int i = 0; i < deatailsArray.length(); i++) {
                    JSONObject data = deatailsArray.optJSONObject(i);
                    if (data.has("feature1027")) {
                        feature1027Enabled = true;
                        break;
                    }
                }
                // The toolbar setup sits inside the features block. When the features string is
                // null or empty, the toolbar is not set up and this fragment is not registered as
                // its listener.
                toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
                if (toolbarFragment != null) {
                    toolbarFragment.setUpToolBar(getResources().getString(R.string.dividend_report), true, false, feature1027Enabled, false);
                }
                // This link is what routes toolbar icon clicks, including the PDF icon, to
                // onToolbarIconClick.
                toolbarFragment.toolbarListener = this;
            } catch (JSONException e) {

            }
        }

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                pageCount = layoutManager.getChildCount();
                itemCount = layoutManager.getItemCount();
                // Suppose 5 rows are attached, the first visible position is 10 and itemCount is
                // 15. Then 5 + 10 >= 15, so the next page is requested.
                loadCount = layoutManager.findFirstVisibleItemPosition();

                // Once pageCount plus loadCount reaches itemCount, the next page is requested.
                // isLoading stays true until a response or an error arrives, so further scroll events do not
                // send the same page twice.
                if ((pageCount + loadCount) >= itemCount && !isLoading) {
                    isLoading = true;
                    // loadReport assigns this same value to currentPage again, and its response
                    // handler uses that number to decide whether to append.
                    currentPage = currentPage + 1;
                    loadReport(currentPage, groupBy);
                }
            }
        });

        // For a logged-in broker, the level comes from the selected client's JSON. For anyone
        // else, it comes from the session.
        String levelNo;
        if ((session.isLoggedIn()) && session.getUserType().equals("broker")) {
            levelNo = MintUtils.getClientJson(session).optString("levelNo");
        } else {
            levelNo = session.getLevelNo();
        }
        // At level "98" the fiscal-year controls are hidden, and loadReport takes its dates from
        // the arguments bundle instead of from fiscalYear.
        if (levelNo.equals("98")) {
            fySection.setVisibility(View.GONE);
        } else {
            // The shift is expected to be "next" or "prev". Any other value makes shiftFiscalYear
            // return an empty string. For example, "2023-2024" with "next" becomes "2024-2025".
            fiscalYear = arguments.getString("fromToDate"); // Get from Bundle
            String shift = arguments.getString("changeNP"); // Get from Bundle

            // If the bundle carries both a fiscal year and a shift, that year is moved one step;
            // otherwise the year for today's date is used.
            fiscalYear = (fiscalYear != null && shift != null) ?
                    shiftFiscalYear(fiscalYear, shift) : getDefaultFiscalYear();

            fromDate = getFiscalStartDate(fiscalYear);
            toDate = getFiscalEndDate(fiscalYear);
            fromToDateText.setText(fiscalYear); // Show fiscal year
        }


        // Page 1 is requested straight away. Because page 1 never merges the old rows, every call
        // made with START_INDEX + 1 replaces the whole list.
        loadReport(START_INDEX + 1, groupBy);
        // For example, "2024-2025" becomes "2023-2024", which gives the dates 2023-04-01 to
        // 2024-03-31, and then page 1 is reloaded.
        prevDateButton.setOnClickListener(v -> {
            fiscalYear = shiftFiscalYear(fiscalYear, "prev");
            fromDate = getFiscalStartDate(fiscalYear);
            toDate = getFiscalEndDate(fiscalYear);
            fromToDateText.setText(fiscalYear); // Update UI
            loadReport(START_INDEX + 1, groupBy);
        });

        // This mirrors the previous-year button. For example, "2024-2025" becomes "2025-2026",
        // which gives 2025-04-01 to 2026-03-31.
        nextDateButton.setOnClickListener(v -> {
            fiscalYear = shiftFiscalYear(fiscalYear, "next");
            fromDate = getFiscalStartDate(fiscalYear);
            toDate = getFiscalEndDate(fiscalYear);
            fromToDateText.setText(fiscalYear); // Update UI
            loadReport(START_INDEX + 1, groupBy);
        });

    }

    /**
     * The fiscal year runs from April to March. Because no March date exceeds 31, the test is true
     * for every day from January to March. For example, 15 Feb 2025 gives "2024-2025", while 10
     * Apr 2025 gives "2025-2026".
     */
    public String getDefaultFiscalYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        if (month < 3 || (month == 3 && day <= 31)) {
            return (year - 1) + "-" + year;
        }
        return year + "-" + (year + 1);
    }

    /**
     * Both halves of "YYYY-YYYY" are parsed and moved by one year. For example, "2024-2025" with
     * "prev" gives "2023-2024". A half that is not numeric throws NumberFormatException.
     */
    public String shiftFiscalYear(String currentFY, String shift) {
        String result = "";
        if (shift.equals("next")) {
            result = (Integer.parseInt(currentFY.split("-")[0]) + 1) + "-" + (Integer.parseInt(currentFY.split("-")[1]) + 1);
        }
        if (shift.equals("prev")) {
            result = (Integer.parseInt(currentFY.split("-")[0]) - 1) + "-" + (Integer.parseInt(currentFY.split("-")[1]) - 1);
        }
        return result;
    }

    /**
     * The start date is the first year plus "-04-01", so "2024-2025" gives "2024-04-01".
     */
    public String getFiscalStartDate(String fiscalYear) {
        return fiscalYear.split("-")[0] + "-04-01";
    }

    /**
     * The end date is the second year plus "-03-31", so "2024-2025" gives "2025-03-31". The input
     * must contain a "-".
     */
    public String getFiscalEndDate(String fiscalYear) {
        return fiscalYear.split("-")[1] + "-03-31";
    }


    /**
     * Shows a loading placeholder, builds the report URL for the given page, and sends a GET
     * request through Volley. The response appends rows for pages above 1 and replaces the list
     * for page 1. Both the response and the error paths reset isLoading.
     */
    public void loadReport(int currentPage, String option) {
        // This returns before any view or request is touched, so isLoading keeps whatever value
        // the caller set.
        if (MintUtils.isSessionInvalid(requireActivity(), session)) return;
        String levelNo;
        if ((session.isLoggedIn()) && session.getUserType().equals("broker")) {
            levelNo = MintUtils.getClientJson(session).optString("levelNo");
        } else {
            levelNo = session.getLevelNo();
        }
        this.currentPage = currentPage;
        shimmerContainer.setVisibility(View.VISIBLE);

        shimmerContainer.stopShimmer();
        // A later page keeps the list visible and shows a single-row placeholder. Page 1 hides the
        // list behind a full-screen placeholder.
        if (currentPage > 1) {
            fullScreenShadow.setVisibility(View.GONE);
            singleShadowLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            singleShadowLayout.setVisibility(View.GONE);
            fullScreenShadow.setVisibility(View.VISIBLE);
        }
        String url = "";

        try {
            JSONArray filterArray = new JSONArray();

            JSONObject filter = new JSONObject();

            // This branch checks the session level, not the broker client's level computed above.
            // At "98" it sends the bundle dates and appid.
            if (SessionUtils.getLevelNo(session).equals("98")) {
                filter.put("fromDate", arguments.getString("fromDate"));
                filter.put("toDate", arguments.getString("toDate"));
                filter.put("appid", arguments.getString("appid"));
            } else {
                filter.put("fromDate", fromDate);
                filter.put("toDate", toDate);
            }

            filterArray.put(filter);

            // When a broker has a client selected, a second filter object carrying selectedUser is
            // appended, so filters holds two objects, and investorUid is added as a query
            // parameter. For example:
            // groupBy=1005&filters=[{dates},{"selectedUser":{…}}]&orderByDesc=true&pageSize=15&currentPage=2.
            if ((session.isLoggedIn()) && session.getUserType().equals("broker")) {
                JSONObject brokerDetails = new JSONObject();
                if (MintUtils.getClientJson(session).length() != 0) {
                    // This returns after the placeholder has been shown, and no request is sent.
                    if (SessionUtils.getLevelNo(session).equals("1")) {
                        return;
                    }
                    brokerDetails.put("uid", SessionUtils.getInvestorUid(session));
                    brokerDetails.put("levelNo", levelNo);

                    JSONObject brokerFilter = new JSONObject();
                    brokerFilter.put("selectedUser", brokerDetails);
                    filterArray.put(brokerFilter);
                    url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.DIVIDEND_REPORT
                            + "groupBy=" + option + "&filters=" + filterArray.toString()
                            + "&orderByDesc=true&pageSize=" + pageSize + "&currentPage=" + currentPage
                            + "&investorUid=" + SessionUtils.getInvestorUid(session); // for broker

                } else {
                    url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.DIVIDEND_REPORT
                            + "groupBy=" + option + "&filters=" + filterArray.toString()
                            + "&orderByDesc=true&pageSize=" + pageSize + "&currentPage=" + currentPage;
                }
            } else {
                url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.DIVIDEND_REPORT
                        + "groupBy=" + option + "&filters=" + filterArray.toString()
                        + "&orderByDesc=true&pageSize=" + pageSize + "&currentPage=" + currentPage; // for client
            }
            // Every branch ends by adding the session's selected user to the query string.
            url = url + "&selectedUser=" + SessionUtils.getSelectedUser(session);

        } catch (Exception e) {
            shimmerContainer.stopShimmer();
            shimmerContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // If building the URL fails, the request below is still queued, but with an empty URL.
            url = "";
        }

        String finalUrl = url;

        // In Volley, method 0 is GET.
        Request request = new com.android.volley.toolbox.StringRequest(
                0,
                finalUrl,
                response -> {
                    isLoading = false;
                    // This reads the currentPage parameter captured by the lambda, not the field,
                    // so a newer request cannot change which rule this response follows.
                    int page = currentPage;
                    
                    String responseLevelNo;
                    if ((session.isLoggedIn()) && session.getUserType().equals("broker")) {
                        responseLevelNo = MintUtils.getClientJson(session).optString("levelNo");
                    } else {
                        responseLevelNo = session.getLevelNo();
                    }

                    List<JSONObject> dividendArrayList = new ArrayList<>();
                    // For pages above 1, the rows already shown are copied first so that the new
                    // page is appended after them. For page 1 the list starts empty.
                    if (page > 1) {
                        dividendArrayList.addAll(adapter.list);
                    }

                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.optInt("status") == 0) {
                            JSONObject result = json.optJSONObject("result");
                            // Only a status of 0 with a non-empty result updates the totals and
                            // adds rows.
                            if (result.length() > 0) {
                                clientTotalCard.setVisibility(View.VISIBLE);
                                JSONArray data = result.getJSONArray("data");
                                JSONObject summary = result.optJSONObject("summary");

                                // The investor name comes from the first row, so an empty data
                                // array throws here. The catch then leaves only the carried-over
                                // rows in the list.
                                investorNameText.setText(((JSONObject) data.get(0)).getString("investor"));
                                // Totals are formatted with two decimals, so 1234.5 becomes
                                // "1234.50".
                                reinvestTotalText.setText(String.format("%.2f", summary.optDouble("reinvest")));
                                payoutTotalText.setText(String.format("%.2f", summary.optDouble("payout")));
                                tdsTotalText.setText(String.format("%.2f", summary.optDouble("tdsAmount")));

                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject row = data.optJSONObject(i);
                                    // Each row is stamped with the period that was requested, so
                                    // the adapter's rows carry their own dates.
                                    if (responseLevelNo.equals("98")) {
                                        row.put("fromDate", arguments.getString("fromDate"));
                                        row.put("toDate", arguments.getString("toDate"));
                                    } else {
                                        row.put("fromDate", fromDate);
                                        row.put("toDate", toDate);
                                    }
                                    dividendArrayList.add(row);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    } finally {
                        // This runs on every response, including unparsable ones. The adapter list
                        // is always replaced with the list built above, and the empty message
                        // appears only when that list is empty.
                        shimmerContainer.stopShimmer();
                        shimmerContainer.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        if (dividendArrayList.size() > 0) {
                            loadingText.setVisibility(View.GONE);
                            clientTotalCard.setVisibility(View.VISIBLE);
                        } else {
                            loadingText.setVisibility(View.VISIBLE);
                            clientTotalCard.setVisibility(View.GONE);
                        }
                        adapter.list.clear();
                        adapter.list.addAll(dividendArrayList);
                        adapter.notifyDataSetChanged();
                    }
                },
                error -> {
                    // isLoading is cleared before the isAdded check, so a later scroll can request
                    // again even after the fragment has detached.
                    isLoading = false;
                    if (!isAdded()) return;
                    shimmerContainer.stopShimmer();
                    shimmerContainer.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    MintUtils.handleVolleyError(error, session, activity, "");
                }) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
                // Volley calls this on its network thread before the response is delivered. The
                // session helper sees the raw response first.
                MintUtils.handleNetworkResponse(session, networkResponse, activity);
                return super.parseNetworkResponse(networkResponse);
            }

            @Override
            public Map<String, String> getHeaders() {
                // Headers are taken from the session each time Volley asks for them.
                return MintUtils.getHeaders(session);
            }
        };

        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public void retry(VolleyError v) throws VolleyError {
                // A 401 additionally shows a session-expired alert. Every error is then rethrown,
                // so Volley never resends the request.
                if (v.networkResponse != null && v.networkResponse.statusCode == 401) {
                    ((AppApplication) getActivity().getApplication()).showAlertDialog(getActivity(),
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
                }
                throw v;
            }

            @Override
            public int getCurrentTimeout() {
                // Each attempt may take up to 50000 ms, which is 50 seconds.
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                // Because retry always rethrows, this count never leads to another attempt.
                return 50000;
            }
        });

        // The queue belongs to whichever host activity onAttach recorded.
        RequestQueue queue = MintUtils.getRequestQueue(brokerActivity == null ? clientActivity : brokerActivity);
        // Caching is turned off, so each page and each change of fiscal year goes to the network.
        request.setShouldCache(false);
        queue.add(request);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_dividend_report, container, false);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onToolbarIconClick(ImageView v) {
        // Only the PDF icon is handled, and it starts the download flow, including any permission
        // request.
        if (v.getId() == R.id.iv_pdf_download) {
            downloadDividendReport();
        }

    }



    /**
     * Exactly one host field is set, depending on the activity type, and the session comes from
     * that activity. A context of any other type leaves both the host fields and session null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            session = UserSession.getInstance((BrokerActivity) context);
            AppApplication appApplication = (AppApplication) brokerActivity.getApplication();

        }
        else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            session = UserSession.getInstance((ClientActivity) context);
            AppApplication appApplication = (AppApplication) clientActivity.getApplication();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment declares that it has an options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
