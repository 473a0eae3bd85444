/*
 * Shows a portfolio screen with a summary card and a fund list, and loads its rows over Volley.
 * onAttach must run first: it stores the ClientActivity and its UserSession, which onCreateView
 * needs to check the session and build a signed table-query URL. The request is sent with
 * TableRequest, RetirementItem for the response, TableErrorListener and FundErrorHandler, each
 * holding this fragment so they can read the session and change the public view fields. The
 * shimmer placeholder is stopped when the fragment pauses or stops.
 */
package app.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

import app.dashboard3.FundListAdapter2;

import session.SessionUtils;

import com.android.volley.RequestQueue;


import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields are public because the request, listener and retry-policy classes in this package read
 * the session and change these views directly.
 */
public class PortfolioFragment2 extends BaseFragment implements View.OnClickListener {
    public TextView applicantNameText;
    public ImageView gainArrow;
    public ImageView cagrArrow;
    public TextView purchaseCostText;
    public TextView marketValueText;
    public TextView gainText;
    public TextView cagrText;
    /**
     * Set only in onAttach when the host is a ClientActivity; onClick and SummaryErrorListener use
     * it.
     */
    public ClientActivity clientActivity;
    public FundListAdapter2 fundListAdapter;
    /**
     * Null until onAttach finds a ClientActivity host; it supplies the host, API path, investor
     * and selected user for the URL, and the request headers.
     */
    public UserSession client;
    public TextView noDataText;
    public RecyclerView subClientList;
    public ShimmerFrameLayout shimmerContainer;
    public CardView topLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_portfolio_mutualfund, container, false);
        this.shimmerContainer = view.findViewById(R.id.shimmer_view_container);
        this.topLayout = view.findViewById(R.id.top_layout);
        this.noDataText = view.findViewById(R.id.tvNothing);
        this.applicantNameText = view.findViewById(R.id.applicant_name);
        this.purchaseCostText = view.findViewById(R.id.purchase_cost);
        this.marketValueText = view.findViewById(R.id.market_value);
        this.gainText = view.findViewById(R.id.gain);
        this.cagrText = view.findViewById(R.id.cagr);
        this.gainArrow = view.findViewById(R.id.gain_arrow);
        this.cagrArrow = view.findViewById(R.id.cagr_arrow);
        this.subClientList = view.findViewById(R.id.sub_client);
        this.subClientList.setHasFixedSize(true);
        getActivity();
        this.subClientList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; a response listener later clears and refills its items.
        this.fundListAdapter = new FundListAdapter2(getActivity(), new ArrayList());
        this.subClientList.setAdapter(this.fundListAdapter);

        new DecimalFormat("##,##,###.00");
        Bundle bundle = new Bundle();
        RequestQueue requestQueue;
        String mfFundListURL = "";
        // The request is built and queued only when isSessionInvalid returns false; otherwise the
        // view is returned with an empty list and no request.
        if (!MintUtils.isSessionInvalid(requireActivity(),client)) {
            try {
                // endDate is today's date in yyyy-MM-dd form, formatted with an English-India
                // locale.
                Locale locale = new Locale("en", "in");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
                String formattedDate = sdf.format(new Date());

                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("endDate", formattedDate);
                jsonArray.put(jsonObject);

                JSONObject filter = new JSONObject();
                filter.put("componentName", "folioShareBondTable");

                // The query string carries the one-element filters array as raw JSON text and
                // group=appid, and asks for page 1 with up to 100 rows for the session's investor
                // and selected user.
                mfFundListURL = "https://" + client.getHost() + client.getApiPath() + ApiConstants.TABLE_QUERY_PATH + "filters=" +
                        jsonArray.toString() + "&group=appid"+
                        "&pageSize=100&currentPage=1&investorUid=" +
                        SessionUtils.getInvestorUid(client)+"&selectedUser="+ SessionUtils.getSelectedUser(client);

                // The assembled URL is replaced by what buildSignedUrl returns for this session.
                mfFundListURL = MintUtils.buildSignedUrl(client, mfFundListURL);
            } catch (Exception e) {

            }

                TableRequest mfFundListRequest = new TableRequest(this, mfFundListURL, new RetirementItem(this), new TableErrorListener(this));
               // FundErrorHandler rethrows every error, so Volley does not retry; a 401 also opens
               // the session-expired dialog.
               mfFundListRequest.setRetryPolicy(new FundErrorHandler(this));

                requestQueue = MintUtils.getRequestQueue(getActivity());
                // Caching is off, so each new view fetches fresh holdings instead of a stored
                // response.
                mfFundListRequest.setShouldCache(false);
                requestQueue.add(mfFundListRequest);



        }
        return view;
    }



    @Override
    public final void onStop() {
        super.onStop();
        this.shimmerContainer.stopShimmer();
    }

    @Override
    public final void onPause() {
        // The shimmer is stopped here and again in onStop, so it is halted whichever of these
        // lifecycle steps runs.
        this.shimmerContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public final void onClick(View v) {
        // Only the view with id ivRight reacts; it asks the host activity to open screen 62 with
        // no arguments.
        if (v.getId() == R.id.ivRight) {
            this.clientActivity.openFragment(62, null);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // With any other host, both fields stay null.
        if (context instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) context;
            this.client = UserSession.getInstance(this.clientActivity);
            AppApplication appApplication = (AppApplication) this.clientActivity.getApplication();
        }
    }


}
