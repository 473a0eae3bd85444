/*
 * Shows the schemes of one fund for a date range, with a summary card above the list. onAttach
 * takes the host and session from a BrokerActivity. onCreateView then inflates the views, reads
 * the filters from the arguments and queues one GET request. LorleVelResponseListener fills
 * schemes and summary and calls showSummary, LorleVelErrorListener clears the loading state on
 * failure, and BrokerSessionListener handles 401 replies. openScheme opens the detail screen for a
 * tapped row, reusing the filters stored here.
 */
package app.lorlevel;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import session.SessionUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.datepicker.BundleAndTextHelper;
import com.iw.jksecurities.R;

import com.android.volley.RequestQueue;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LorleVelFragment extends BaseFragment implements SchemeClickListener {
   public TextView amountView;
    public TextView avgAmountView;
    public BrokerActivity brokerActivity;
    public TextView investorCountView;
    public LinearLayout fullScreenShadow;
    public LinearLayout noDataLayout;
    public TextView sipCountView;
    public LinearLayout topCard;
    public TextView schemeNameView;
    public RelativeLayout singleShadow;
    public ShimmerFrameLayout shimmerContainer;
    public RecyclerView recyclerView;
   public LorleVelAdapter adapter;
   /**
    * LorleVelResponseListener replaces and sorts this list on each response; openScheme indexes
    * into it, so its order must match the rows the adapter shows.
    */
   public List<JSONObject> schemes;
  public JSONObject summary;
   public UserSession session;
    /**
     * Read from the fragment arguments in onCreateView, each defaulting to an empty string;
     * openScheme forwards all of them except fundName.
     */
    public String startDate, endDate, mode, type, fundId, fundName;

    /**
     * Fills the summary card from the response's summary object. Counts are padded to two digits,
     * so 7 shows as "07" while 123 stays "123", and a missing key reads as 0 and shows "00".
     * Amounts use an English-India currency format with fraction digits set to zero, so 12345.6 is
     * shown rounded to a whole amount.
     */
    public static void showSummary(LorleVelFragment lorleVelFragment, JSONObject summary) {
        lorleVelFragment.topCard.setVisibility(View.VISIBLE);
        lorleVelFragment.schemeNameView.setVisibility(View.VISIBLE);
        lorleVelFragment.schemeNameView.setText(lorleVelFragment.fundName);
        int sipCount = summary.optInt("noOfSIPs");
        int investorCount = summary.optInt("investors");
        lorleVelFragment.sipCountView.setText(String.format("%02d", Integer.valueOf(sipCount)));
        lorleVelFragment.investorCountView.setText(String.format("%02d", Integer.valueOf(investorCount)));
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(0);
        double amount = summary.optDouble("amount");
        double avgAmount = summary.optDouble("avgAmountPerInvestor");
        lorleVelFragment.amountView.setText(android.support.v4.media.JsonHelper.newBuilder("").append(numberFormat.format(amount)).toString());
        lorleVelFragment.avgAmountView.setText(android.support.v4.media.JsonHelper.newBuilder("").append(numberFormat.format(avgAmount)).toString());
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sip_mining_scheme, viewGroup, false);
        // brokerActivity is only set in onAttach when the host is a BrokerActivity, so it can be
        // null here.
        BrokerActivity brokerActivity = this.brokerActivity;
        // brokerActivity is set only in onAttach when the host is a BrokerActivity, so it can be null
        // here.
        if (brokerActivity != null) {
            brokerActivity.setCurrentFragment(this);
        }
        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbarFragment != null) {
            toolbarFragment.setUpToolBar(getString(R.string.txt_sip_mining), true, false, false, false);
        }
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycleView);
        this.shimmerContainer = (ShimmerFrameLayout) inflate.findViewById(R.id.shimmer_view_container);
        this.fullScreenShadow = (LinearLayout) inflate.findViewById(R.id.fullScreenShedow);
        this.singleShadow = (RelativeLayout) inflate.findViewById(R.id.singleShedow);
        this.recyclerView.setNestedScrollingEnabled(true);
        this.noDataLayout = (LinearLayout) inflate.findViewById(R.id.linerNoData);
        getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list and is filled later through updateList by the
        // response listener.
        LorleVelAdapter lorleVelAdapter = new LorleVelAdapter(new ArrayList(), getContext(), "2", this);
        this.adapter = lorleVelAdapter;
        this.recyclerView.setAdapter(lorleVelAdapter);
        this.amountView = (TextView) inflate.findViewById(R.id.amount);
        this.avgAmountView = (TextView) inflate.findViewById(R.id.avg_amount);
        this.investorCountView = (TextView) inflate.findViewById(R.id.no_of_sip_investors);
        this.sipCountView = (TextView) inflate.findViewById(R.id.no_of_sip);
        this.topCard = (LinearLayout) inflate.findViewById(R.id.top_card);
        this.schemeNameView = (TextView) inflate.findViewById(R.id.schemeName);
        String url = "";
        UserSession userSession = this.session;
        // When the session check fails, no request is queued and the views keep their layout
        // defaults.
        if (!MintUtils.isSessionInvalid(requireActivity(), userSession)) {
            // Loading state: the shimmer placeholder is shown and the summary card hidden until a
            // response or an error arrives.
            this.shimmerContainer.setVisibility(View.VISIBLE);
            this.shimmerContainer.stopShimmer();
            this.topCard.setVisibility(View.GONE);
            this.singleShadow.setVisibility(View.GONE);
            this.fullScreenShadow.setVisibility(View.VISIBLE);
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("componentName", "lorleVel");
                new JSONObject();
                // requireArguments throws when no arguments were set; the catch below then
                // swallows it and url stays empty.
                BaseBundle arguments = requireArguments();
                this.startDate = arguments.getString("startDate", "");
                this.mode = arguments.getString("mode", "");
                this.endDate = arguments.getString("endDate", "");
                this.type = arguments.getString("type", "");
                this.fundId = arguments.getString("fundId", "");
                this.fundName = arguments.getString("name", "");
                JSONArray dateFilters = new JSONArray();
                JSONObject fromDateFilter = new JSONObject();
                fromDateFilter.put("fromDate", this.startDate);
                dateFilters.put(fromDateFilter);
                JSONObject toDateFilter = new JSONObject();
                toDateFilter.put("toDate", this.endDate);
                dateFilters.put(toDateFilter);
                JSONObject fundFilter = new JSONObject();
                // The fund filter goes into the URL as JSON array text, e.g. fundId "42" gives
                // filters=[{"fundid":"42"}].
                JSONArray fundFilters = new JSONArray();
                fundFilter.put("fundid", this.fundId);
                fundFilters.put(fundFilter);
                // Asks for page 1 with up to 1000 rows, so one request returns the whole list.
                url = ("https://" + this.session.getDomain() + this.session.getApiPath() + ApiConstants.SIP_MINING_PATH) + "currentPage=1&pageSize=1000&orderBy=name&orderByDesc=true&mode=" + this.mode + "&fromDate=" + this.startDate + "&toDate=" + this.endDate + "&txnType=" + this.type + "&groupBy=1002&filters=" + fundFilters;
                // The plain URL is replaced by the result of MintUtils.buildSignedUrl for this
                // session.
                url = MintUtils.buildSignedUrl(this.session, url);
            } catch (Exception unused) {
                // If any step above throws, url keeps its last assigned value and the request
                // below is still queued with it.
                System.out.getClass();
            }
            LorleVelResponseListener lorleVelJsonListener = new LorleVelResponseListener(this);
            LorleVelErrorListener lorleVelFailureListener = new LorleVelErrorListener(this);
            LorleVelStringRequest lorleVelJsonRequest = new LorleVelStringRequest(this, url, lorleVelJsonListener, lorleVelFailureListener);
            // BrokerSessionListener rethrows every error, so Volley does not retry; a 401 also
            // shows the session-expired dialog.
            lorleVelJsonRequest.setRetryPolicy(new BrokerSessionListener(this));
            RequestQueue requestQueue = MintUtils.getRequestQueue(getActivity());
            // With caching off, each time the screen opens it fetches fresh data from the server.
            lorleVelJsonRequest.setShouldCache(false);
            requestQueue.add(lorleVelJsonRequest);
        }
        return inflate;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a BrokerActivity host sets brokerActivity and session; any other host leaves both
        // null.
        if (context instanceof BrokerActivity) {
            this.session = UserSession.getInstance(this.brokerActivity = (BrokerActivity) context);
            AppApplication appApplication = (AppApplication) this.brokerActivity.getApplication();
            this.session = UserSession.getInstance(this.brokerActivity);
        }
    }

    @Override
    public final void openScheme(int position) {
        // position indexes schemes as sorted by the response listener, which is the same order the
        // adapter shows, so the tapped row maps to the right scheme.
        String schemeId = SessionUtils.getSchemeId(this.schemes.get(position));
        // The scheme id and the current filters go into the bundle so the detail screen can query
        // with the same range and fund.
        Bundle bundle = BundleAndTextHelper.bundleOf("schemeId", schemeId);
        bundle.putString("startDate", this.startDate);
        bundle.putString("endDate", this.endDate);
        bundle.putString("mode", this.mode);
        bundle.putString("type", this.type);
        bundle.putString("fundId", this.fundId);
        this.brokerActivity.openFragment(31, bundle);
    }
}
