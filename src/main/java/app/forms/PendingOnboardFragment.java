/*
 * Paged list of onboarding records for one status, loaded from the onboard-list endpoint into a
 * CanListAdapter inside a RecyclerView. onAttach takes the hosting activity and the user session;
 * onViewCreated reads the status from the arguments, wires the list, scroll paging and add button,
 * then requests page 1. loadData builds a signed URL and queues a CachedFormRequest with an
 * OnboardingCallback, and handleResponse copies a reply's data array into the adapter. The row
 * delete action either opens the incomplete-profile screen or requests CAN details, which
 * onCanDetails turns into the onboarding screen.
 */
package app.forms;

import android.content.Intent;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.volley.Request;
import com.android.volley.Response;

import app.core.AccessType;
import app.core.ApiConstants;
import app.core.AppUtilsKt;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.ShimmerListBinding5;
import lorvabex.activity.AppApplication;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PendingOnboardFragment extends BindingHiltFragment implements app.forms.CanListAdapter.OnItemActionListener {
    public android.content.Context context;
    public BrokerMfuPendingOnboardListActivity mActivity;
    /**
     * Set in onAttach only when the host is BrokerMfuPendingOnboardListActivity; onViewCreated and
     * loadData dereference it.
     */
    public app.core.UserSession session;
    
    public app.forms.CanListAdapter adapter;
    public androidx.recyclerview.widget.LinearLayoutManager mLayoutManager;
    
    public boolean hasMore;
    public android.os.Bundle fragmentArgs;
    /**
     * Page last requested; it starts at 1, the page onViewCreated loads.
     */
    public int currentPage = 1;
    public int lastPosition;
    public int loadedPages;
    public int pendingPage;
    public static final int PAGE_START = 0;
    public int totalPages;
    
    
    /**
     * Scratch list for one reply: handleResponse empties it and refills it from the data array
     * before appending it to the adapter.
     */
    public java.util.ArrayList<org.json.JSONObject> items = new java.util.ArrayList<>();
    public java.lang.String searchQuery;
    public java.lang.String statusType;
    public PendingOnboardFragment() {
        super();
        this.fragmentArgs = new android.os.Bundle();
        // With these empty defaults, the URL's status parameter is empty when the arguments carry
        // no type.
        this.searchQuery = "";
        this.statusType = "";
    }
    
    @java.lang.Override()
    public final void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        // The same layout manager is handed to PaginationScrollListener, so scroll positions are
        // read from the manager the list actually uses.
        mLayoutManager = new LinearLayoutManager(requireActivity());
        ((ShimmerListBinding5) requireBinding()).header.ivHeaderIcon.setVisibility(View.INVISIBLE);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        fragmentArgs = requireArguments();
        if (fragmentArgs.containsKey("type")) {
            String type = fragmentArgs.getString("type");
            // A type key that is present but null fails here instead of sending a status of
            // "null".
            statusType = Objects.requireNonNull(type);
        }
        RecyclerView recyclerView = ((ShimmerListBinding5) requireBinding()).recyclerView;
        recyclerView.setLayoutManager(mLayoutManager);
        android.content.Context context = recyclerView.getContext();
        // The adapter starts empty and rows arrive through handleResponse. requireNonNull fails if
        // onAttach saw a different host and left session null.
        adapter = new CanListAdapter(context, Objects.requireNonNull(session), new ArrayList<JSONObject>(), this);
        recyclerView.setAdapter(adapter);
        ((ShimmerListBinding5) requireBinding()).recyclerView.addOnScrollListener(new PaginationScrollListener(this, mLayoutManager));
        // The add button is only available with the ADD right on this feature
        if (!MintUtils.hasFeatureAccess(Objects.requireNonNull(session), "feature40", AccessType.ADD)) {
            ((ShimmerListBinding5) requireBinding()).header.btnAdd.setVisibility(View.GONE);
        }
        ((ShimmerListBinding5) requireBinding()).header.btnAdd.setOnClickListener(new com.google.android.material.datepicker.FormAndListClickListener(12, this));
        // First load: page 1, empty query, no refresh.
        loadData(currentPage, searchQuery, false);
    }
    
    @java.lang.Override()
    public final void onAttach(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super.onAttach(context);
        if (context instanceof BrokerMfuPendingOnboardListActivity) {
            BrokerMfuPendingOnboardListActivity activity = (BrokerMfuPendingOnboardListActivity) context;
            mActivity = activity;
            this.context = context;
            session = UserSession.getInstance(activity);
        }
    }
    
    public final void loadData(int page, java.lang.String query, boolean refresh) {
        try {
            // The fragment keeps the page and query last requested.
            currentPage = page;
            searchQuery = query;
            ((ShimmerListBinding5) requireBinding()).header.emptyView.setVisibility(View.GONE);
            // Pages after the first leave the current rows visible and keep the shimmer hidden;
            // page 1 hides the content and shows the shimmer while loading.
            if (page > 1) {
                ((ShimmerListBinding5) requireBinding()).shimmerLayout.startShimmer();
                ((ShimmerListBinding5) requireBinding()).shimmerLayout.setVisibility(View.GONE);
            } else {
                ((ShimmerListBinding5) requireBinding()).shimmerLayout.setVisibility(View.GONE);
                ((ShimmerListBinding5) requireBinding()).contentLayout.setVisibility(View.GONE);
                ((ShimmerListBinding5) requireBinding()).shimmerLayout.startShimmer();
                ((ShimmerListBinding5) requireBinding()).shimmerLayout.setVisibility(View.VISIBLE);
            }
            // Filters are sent as a JSON array that stays [] unless the next check adds the
            // searchFor entry, which happens only when DateUtilsKt.isNullOrPlaceholder returns
            // true for the query.
            JSONArray filters = new JSONArray();
            JSONObject filter = new JSONObject().put("searchFor", searchQuery);
            if (app.core.DateUtilsKt.isNullOrPlaceholder(this, searchQuery)) {
                filters.put(filter);
            }
            Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
            String domainName = session != null ? session.getDomainName() : null;
            String basePath = session.getBasePath();
            // Example for page 2, status "incomplete" and query "ab":
            // ...filters=[{"searchFor":"ab"}]&status=incomplete&pageSize=40&currentPage=2&orderBy=createdAt&orderByDesc=true.
            String url = "https://" + domainName + basePath + ApiConstants.ONBOARD_LIST_URL + "filters=" + filters
                    + "&status=" + statusType + "&pageSize=40&currentPage=" + page + "&orderBy=createdAt&orderByDesc=true";
            urlRef.element = url;
            // The plain URL is replaced by the signed one from buildSignedUrl before the request
            // reads urlRef.
            urlRef.element = MintUtils.buildSignedUrl(Objects.requireNonNull(session), url);
            // refresh is passed to OnboardingCallback; in handleResponse a true value clears the
            // adapter before new rows are appended.
            Response.Listener<String> listener = new OnboardingCallback(0, this, refresh);
            Response.ErrorListener errorListener = new app.callback2.CallbackDispatcher2(13, this);
            Request<String> request = new CachedFormRequest(urlRef, this, (OnboardingCallback) listener, (app.callback2.CallbackDispatcher2) errorListener);
            request.setRetryPolicy(new RetryPolicyConfig());
            // Queued on the request queue from MintUtils, so this method returns before any reply
            // arrives.
            MintUtils.getRequestQueue(requireActivity()).add(request);
        } catch (Throwable throwable) {
            // Checked exceptions such as JSONException from put leave through sneakyThrow without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }
    
    public final void handleResponse(org.json.JSONObject response, boolean refresh) {
        try {
            // optJSONArray gives null when data is missing or not an array; in that case neither
            // the adapter nor the empty view changes.
            JSONArray data = response.optJSONArray("data");
            if (!items.isEmpty()) {
                items.clear();
            }
            if (data != null) {
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    items.add(data.getJSONObject(i));
                }
                // Rows are appended in both branches; totalPages only decides whether emptyView is
                // hidden (above 0) or shown (0 or less). Example: totalPages 0 with 3 rows still
                // adds the 3 rows and shows emptyView.
                if (totalPages > 0) {
                    if (refresh) {
                        adapter.items.clear();
                    }
                    adapter.items.addAll(items);
                    adapter.notifyDataSetChanged();
                    ((ShimmerListBinding5) requireBinding()).header.emptyView.setVisibility(View.GONE);
                } else {
                    if (refresh) {
                        adapter.items.clear();
                    }
                    adapter.items.addAll(items);
                    adapter.notifyDataSetChanged();
                    ((ShimmerListBinding5) requireBinding()).header.emptyView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Taps on a row do nothing here; only the delete action is handled.
     */
    @java.lang.Override()
    public final void onItemClick(int position, @org.jetbrains.annotations.NotNull()
    org.json.JSONObject data) {
    }
    
    /**
     * Nothing is removed: for status "incomplete" the row opens IncompleteProfileActivity, and for
     * any other status its CAN details are fetched.
     */
    @java.lang.Override()
    public final void onItemDelete(int position) {
        try {
            JSONObject item = adapter.items.get(position);
            if ("incomplete".equals(statusType)) {
                // put changes the row object held by the adapter. The global onboarding client
                // fields are reset to empty before the new screen starts.
                item.put("comingFrom", "directBrokerOnboarding");
                AppApplication.onboardingClientId = "";
                AppApplication.onboardingClientName = "";
                AppApplication.onboardingClientType = "";
                AppApplication.onboardingClientStatus = "";
                Intent intent = new Intent(requireActivity(), IncompleteProfileActivity.class);
                UserSession session = this.session;
                intent.putExtra("domain_name", session != null ? session.getDomainName() : null);
                intent.putExtra("result", item.toString());
                startActivity(intent);
            } else {
                String canId = item.optString("canid");
                // onCanDetails dismisses this dialog when the reply is handled.
                ProgressDialogHelper.showProgress(requireActivity());
                new JSONObject().put("componentName", "IINCreation");
                Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
                String domainName = this.session != null ? this.session.getDomainName() : null;
                String url = "https://" + domainName + this.session.getBasePath() + ApiConstants.CAN_DETAIL_URL + "canid=" + canId;
                urlRef.element = url;
                urlRef.element = MintUtils.buildSignedUrl(Objects.requireNonNull(this.session), url);
                Response.Listener<String> listener = new app.callback2.CallbackDispatcher(29, this);
                Response.ErrorListener errorListener = new app.callback2.ErrorDispatcher(22, this);
                Request<String> request = new FormGetRequest(urlRef, this, (app.callback2.CallbackDispatcher) listener, (app.callback2.ErrorDispatcher) errorListener);
                request.setRetryPolicy(new LongTimeoutRetryPolicy());
                MintUtils.getRequestQueue(requireActivity()).add(request);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @java.lang.Override()
    public final ViewBinding createBinding() {
        // This layout is the one every ShimmerListBinding5 cast of requireBinding in this class
        // expects.
        return ShimmerListBinding5.inflate(getLayoutInflater());
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** A pending MFU onboarding's CAN details (CallbackDispatcher kind 29): its onboarding opens at the step saved for the CAN. */
    public void onCanDetails(String response) {
        // Dismissed first so the dialog closes whatever the reply holds, including text that fails
        // to parse.
        ProgressDialogHelper.dismissProgress();
        try {
            JSONObject reply = new JSONObject(response);
            // optInt yields 0 when status is absent, so a reply without status counts as success;
            // a nonzero status shows a Failed alert with the server's message.
            if (reply.optInt("status") != 0) {
                ((AppApplication) requireActivity().getApplication()).showAlertDialog(requireActivity(), "Failed", reply.optString("message"), "message");
                return;
            }
            Intent intent = new Intent(requireActivity(), lorvabex.broker.mfuOnboarding.MfuOnboardingActivity.class);
            intent.putExtra("domain_name", this.session != null ? this.session.getDomainName() : null);
            // String.valueOf passes "null" when result is missing.
            intent.putExtra("result", String.valueOf(reply.optJSONObject("result")));
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
