/*
 * Shows a client's fixed-deposit summary list, usually inside a JobFragment parent. onAttach takes
 * the ClientActivity host and its UserSession, which onViewCreated later needs to build the
 * request. onViewCreated sets up the views, attaches an InvestmentSummaryAdapter wired to an
 * ItemClickListener, starts a shimmer placeholder and sends a GET for the summary, whose reply
 * goes to SummaryResponseListener2.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

import lorvabex.client.activity.ClientActivity;

import java.net.URLDecoder;
import java.util.ArrayList;

import app.dashboard3.InvestmentSummaryAdapter;

import app.core.ApiAction;
import app.core.ApiConstants;
import app.core.BindingFragment;
import app.core.HttpMethod;
import app.core.KtorHelper;
import app.core.UserSession;

import app.databinding.ShimmerListBinding;

import session.SessionUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FdSummaryFragment extends BindingFragment {
    public static final int defaultIndex = 0;
    public ArrayList<JSONObject> summaryItems;
    public ClientActivity clientActivity;
    public InvestmentSummaryAdapter summaryAdapter;
    /**
     * Parent JobFragment; it decides whether adding a transaction is shown and is asked to select
     * tab 2 when loading starts.
     */
    public JobFragment summaryViewModel;
    public UserSession userSession;

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        ShimmerListBinding shimmerListBinding = ShimmerListBinding.inflate(inflater, null, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerListBinding, "inflate(...)");
        return shimmerListBinding;
    }

    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Only a ClientActivity host sets clientActivity and userSession; with any other host both
        // stay null and the later request fails inside the try, so nothing is sent.
        if (context instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) context;
            this.userSession = UserSession.getInstance(this.clientActivity);
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The parent is cast directly, so any parent other than a JobFragment fails with
        // ClassCastException; no parent just skips the add-transaction setup.
        this.summaryViewModel = (JobFragment) getParentFragment();
        if (this.summaryViewModel != null) {
            View addTxnView = ((ShimmerListBinding) getBinding()).addTxnView;
            JobFragment jobFragment = this.summaryViewModel;
            kotlin.jvm.internal.Intrinsics.checkNotNull(jobFragment);
            // canAddTxn must be non-null: true shows the add-transaction view, false hides it.
            Boolean bool = jobFragment.canAddTxn;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "canAddTxn");
            addTxnView.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
        }
        View rlSort = ((ShimmerListBinding) getBinding()).rlSort;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rlSort, "rlSort");
        // The sort row and top layout are hidden, leaving the list and the shimmer.
        rlSort.setVisibility(View.GONE);
        RecyclerView recyclerView = ((ShimmerListBinding) getBinding()).rvSummary;
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        FragmentActivity activity = requireActivity();
        ItemClickListener itemClickListener = new ItemClickListener(this);
        // The adapter's item clicks go to an ItemClickListener bound to this fragment.
        this.summaryAdapter = new InvestmentSummaryAdapter(activity, itemClickListener);
        ((ShimmerListBinding) getBinding()).rvSummary.setAdapter(this.summaryAdapter);
        View topLayout = ((ShimmerListBinding) getBinding()).topLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(topLayout, "topLayout");
        topLayout.setVisibility(View.GONE);
        try {
            // The shimmer runs until the response listener replaces it.
            ShimmerFrameLayout shimmerFrameLayout = ((ShimmerListBinding) getBinding()).shimmerLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNull(shimmerFrameLayout);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            JobFragment jobFragment2 = this.summaryViewModel;
            if (jobFragment2 != null) {
                jobFragment2.selectTab(2);
            }
            // The filter is a one-element JSON array holding selectedUser, passed through
            // URLDecoder.decode and appended after filters=.
            JSONObject filter = new JSONObject();
            filter.put("selectedUser", SessionUtils.getSelectedUser(this.userSession));
            JSONArray filters = new JSONArray();
            filters.put(filter);
            String decode = URLDecoder.decode(filters.toString(), "UTF-8");
            UserSession session = this.userSession;
            String hostName = session != null ? session.getHostName() : null;
            UserSession session2 = this.userSession;
            // A null session would put the text "null" into the URL, but the non-null check below
            // stops the request first.
            String url = "https://" + hostName + (session2 != null ? session2.getApiPath() : null) + ApiConstants.FD_SUMMARY_URL + "filters=" + decode;
            SummaryResponseListener2 summaryResponseListener = new SummaryResponseListener2(this);
            FragmentActivity requestActivity = requireActivity();
            UserSession session3 = this.userSession;
            kotlin.jvm.internal.Intrinsics.checkNotNull(session3);
            // GET with an empty JSON body, sent as an after-login call, with the reply handled by
            // the listener built above.
            KtorHelper.INSTANCE.requestCall(requestActivity, session3, url, HttpMethod.GET, new JSONObject(), ApiAction.AFTER_LOGIN, summaryResponseListener);
        } catch (Exception unused) {
        }
    }
}
