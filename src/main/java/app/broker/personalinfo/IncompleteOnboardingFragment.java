/*
 * Displays a paged list of client records for a broker, fetched from the
 * ApiConstants.INCOMPLETE_ONBOARDING_USER_DETAILS endpoint and filtered by the status taken from
 * the "type" argument. onAttach must run first under a BrokerNsePendingOnboardListActivity host,
 * because it supplies the UserSession that the adapter and every request depend on. onCreateView
 * inflates the binding, wires an ItemPicker adapter and a PaginationScrollListener to the
 * RecyclerView, and requests the first page through loadPage. loadPage signs the URL with
 * MintUtils.buildSignedUrl and queues the request on the Volley queue. Rows are merged into the
 * adapter by handleListResponse. onItemClick either opens IncompleteProfileActivity or queues a
 * second signed request for the tapped row's iinid, depending on status.
 */
package app.broker.personalinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.CallbackDispatcher2;
import app.callbacks3.CallbackDispatcher;
import app.core.ApiConstants;
import app.core.AccessType;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.IncompleteOnboardingBinding;
import app.forms.OnboardingCallback;
import com.iw.jksecurities.R;
import com.android.volley.RequestQueue;
import lorvabex.activity.AppApplication;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the ItemPicker's selection listener: onCreateView creates the adapter with this fragment
 * as its callback, so row taps and row changes come back here.
 */
public final class IncompleteOnboardingFragment extends Fragment implements ItemPicker.ItemSelectListener {
    public Context context;
    public BrokerNsePendingOnboardListActivity activity;
    public LinearLayoutManager layoutManager;
    public IncompleteOnboardingBinding binding;
    public ItemPicker adapter;

    /**
     * onCreateView overwrites this with requireArguments(), so the initial empty Bundle is never
     * read for "type".
     */
    public Bundle args = new Bundle();
    /**
     * Holds the last page requested. loadPage sets it before building the URL, and onCreateView
     * starts from its current value.
     */
    public int page = 1;
    /**
     * Holds one response at a time. handleListResponse clears it and refills it from the "data"
     * array before copying it into the adapter.
     */
    public ArrayList<JSONObject> items = new ArrayList<>();
    public int lastCount;
    public int lastPage;
    public int totalCount;
    public boolean isLoading;
    /**
     * Starts empty, so the first load sends searchFor with no value.
     */
    public String searchText = "";
    /**
     * Sent as the status query parameter and copied onto the adapter on each update. The value
     * "NO" also changes what a row tap does in onItemClick. It stays empty when no "type" argument
     * is given.
     */
    public String status = "";
    public UserSession session;

    public static final int DEFAULT_FLAG = 0;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is assigned first because every later step here, and loadPage, reads it.
        binding = (IncompleteOnboardingBinding) androidx.activity.JoinAndInflateRoutines.inflateBinding(inflater, "inflater", inflater, R.layout.frag_broker_incomplete_onboarding,  container, false, null, "inflate(...)");


        requireActivity();
        layoutManager = new LinearLayoutManager(requireActivity());

        IncompleteOnboardingBinding onboardingBinding = this.binding;
        // Each read of binding, layoutManager or adapter is guarded this way. The guard throws
        // UninitializedPropertyAccessException only while the field is still null.
        if (onboardingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE rather than GONE keeps the button's space in the empty-state layout.
        onboardingBinding.noProfileContent.tvDoItLater.setVisibility(View.INVISIBLE);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, so a Bundle must always be supplied, even an empty one.
        args = requireArguments();
        if (args.containsKey("type")) {
            String string = args.getString("type");
            // A "type" key mapped to null fails this check. A missing key leaves status as the
            // empty string.
            Intrinsics.checkNotNull(string);
            this.status = string;
        }
        IncompleteOnboardingBinding onboardingBinding2 = this.binding;
        if (onboardingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = onboardingBinding2.rvOnBoardBseProfile;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        Context listContext = recyclerView.getContext();
        UserSession session = this.session;
        // session is assigned only in onAttach, and only when the host is a
        // BrokerNsePendingOnboardListActivity. Under any other host this check fails.
        Intrinsics.checkNotNull(session);
        // The adapter starts with an empty list. Rows are only added later, from responses.
        this.adapter = new ItemPicker(listContext, session, new ArrayList<>(), this);
        recyclerView.setAdapter(this.adapter);
        LinearLayoutManager linearLayoutManager2 = this.layoutManager;
        if (linearLayoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
            throw null;
        }
        IncompleteOnboardingBinding onboardingBinding3 = this.binding;
        if (onboardingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = onboardingBinding3.rvOnBoardBseProfile;
        // The scroll listener gets this fragment and the same layout manager the list uses.
        recyclerView2.addOnScrollListener(new PaginationScrollListener(this, linearLayoutManager2));

        UserSession session2 = this.session;
        Intrinsics.checkNotNull(session2);
        // Without ADD access to "feature44", the add button is hidden. Its click listener is still
        // attached below.
        if (!MintUtils.hasAccess(session2, "feature44", AccessType.ADD)) {
            IncompleteOnboardingBinding onboardingBinding4 = this.binding;
            if (onboardingBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onboardingBinding4.noProfileContent.btnAdd.setVisibility(View.GONE);
        }

        IncompleteOnboardingBinding onboardingBinding5 = this.binding;
        if (onboardingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onboardingBinding5.noProfileContent.btnAdd.setOnClickListener(new com.google.android.material.datepicker.FormAndListClickListener(17, this));



        String searchText = this.searchText;
        // The first load uses the current page (1 on a new instance) with replaceRows false.
        // handleListResponse then appends to the adapter rather than clearing it.
        loadPage(page, searchText, false);

        ViewDataBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding2.getRoot();
    }

    /**
     * Queues the list request for page i. Pages after the first show the pagination loader and hide
     * the shimmer; page 1 shows the shimmer instead. Stale rows are not cleared here.
     */
    public final void loadPage(int i, String searchText, boolean replaceRows) {
        Intrinsics.checkNotNullParameter(searchText, "mSearchVelvoZo");
        // page is updated before the request is queued, so it holds the requested page even if
        // that request later fails.
        page = i;
        IncompleteOnboardingBinding onboardingBinding = this.binding;
        if (onboardingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The empty-state view is hidden on every load. Only handleListResponse shows it again.
        onboardingBinding.noProfileContent.getRoot().setVisibility(View.GONE);
        // Any value below 2, including 0 or a negative page, takes the page-1 branch with the
        // shimmer.
        if (page > 1) {
            IncompleteOnboardingBinding onboardingBinding2 = this.binding;
            if (onboardingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onboardingBinding2.paginationLoader.rootLayout.setVisibility(View.VISIBLE);
            IncompleteOnboardingBinding onboardingBinding3 = this.binding;
            if (onboardingBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onboardingBinding3.paginationLoader.loader.show();
            IncompleteOnboardingBinding onboardingBinding4 = this.binding;
            if (onboardingBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onboardingBinding4.shimmerViewContainerOnBoardBseProfile.stopShimmer();
            IncompleteOnboardingBinding onboardingBinding5 = this.binding;
            if (onboardingBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onboardingBinding5.shimmerViewContainerOnBoardBseProfile.setVisibility(View.GONE);
        } else {
            IncompleteOnboardingBinding onboardingBinding6 = this.binding;
            if (onboardingBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onboardingBinding6.shimmerViewContainerOnBoardBseProfile.setVisibility(View.GONE);
            IncompleteOnboardingBinding onboardingBinding7 = this.binding;
            if (onboardingBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onboardingBinding7.paginationLoader.loader.hide();
            IncompleteOnboardingBinding onboardingBinding8 = this.binding;
            if (onboardingBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onboardingBinding8.shimmerViewContainerOnBoardBseProfile.stopShimmer();
            IncompleteOnboardingBinding onboardingBinding9 = this.binding;
            if (onboardingBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onboardingBinding9.shimmerViewContainerOnBoardBseProfile.setVisibility(View.VISIBLE);
        }
        ObjectRef urlRef = new ObjectRef<>();
        UserSession session = this.session;
        // A null session gives a null domain here, but the checkNotNull on the next line then
        // throws before any URL is built.
        String domain = session != null ? session.getDomain() : null;
        UserSession session2 = this.session;
        Intrinsics.checkNotNull(session2);

        String path = session2.getApiPath();
        String status = this.status;

        // Example: page 3, empty searchText and status "NO" end the URL with
        // searchFor=&status=NO&pageSize=100&currentPage=3&orderBy=createdAt&orderByDesc=true,
        // which asks for 100 rows per page, newest first. searchText and status are concatenated
        // as given.
        String url = "https://" + domain + path + ApiConstants.INCOMPLETE_ONBOARDING_USER_DETAILS +
                "searchFor=" + searchText + "&status=" + status + "&pageSize=100&currentPage=" + i + "&orderBy=createdAt&orderByDesc=true";

        // The raw URL is stored first and then replaced by the buildSignedUrl result. The ObjectRef lets the
        // request read the final value.
        urlRef.element = url;
        UserSession session3 = this.session;
        Intrinsics.checkNotNull(session3);
        urlRef.element = MintUtils.buildSignedUrl(session3, url);

        // replaceRows is carried into the success callback unchanged.
        OnboardingCallback successListener = new OnboardingCallback(1, this, replaceRows);
        CallbackDispatcher2 errorListener = new CallbackDispatcher2(14, this);
        com.android.volley.Request stringRequest = new NomineeStringRequest3(urlRef, this, successListener, errorListener);
        stringRequest.setRetryPolicy(new NomineeRetryPolicy());
        RequestQueue requestQueue = MintUtils.getRequestQueue(requireActivity());

        // With caching off, Volley fetches each page from the network, even when the same page
        // number is requested again.
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    /**
     * Handles a tap on row i by reading that row's JSONObject from the adapter's list. An
     * out-of-range i makes get throw IndexOutOfBoundsException, and the catch below passes it up.
     */
    @Override
    public final void onItemClick(int i) {
        Object obj;
        try {
            ItemPicker adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                throw null;
            }
            obj = adapter.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            JSONObject client = (JSONObject) obj;

            // The match is exact and case-sensitive. Only "NO" opens the profile screen; any other
            // status, including empty, takes the IIN request branch.
            if (Intrinsics.areEqual(this.status, "NO")) {
                // put changes the same JSONObject the adapter holds, so the row keeps the
                // comingFrom tag after this call.
                client.put("comingFrom", "directBrokerOnboarding");
                UserSession userSession = this.session;
                Intrinsics.checkNotNull(userSession);
                userSession.setClientObject(client.toString());
                // These four static fields are cleared to empty strings before the profile screen
                // starts.
                AppApplication.onboardingIin = "";
                AppApplication.onboardingAppId = "";
                AppApplication.onboardingStatus = "";
                AppApplication.onboardingRoute = "";
                // The client JSON goes to two places: into the session through setClientObject,
                // and out as the "result" extra. Both copies carry the comingFrom tag.
                Intent profileIntent = new Intent(requireActivity(), IncompleteProfileActivity.class);
                UserSession userSession2 = this.session;
                profileIntent.putExtra("domain_name", userSession2 != null ? userSession2.getDomain() : null);
                profileIntent.putExtra("result", client.toString());

                startActivity(profileIntent);
            } else {
                // optString returns an empty string when iinid is missing, so the request is still
                // sent, ending in "iinid=".
                String iinId = client.optString("iinid");
                Intrinsics.checkNotNullExpressionValue(iinId, "optString(...)");
                // The progress dialog is shown before the request is queued. Nothing in this
                // method hides it.
                ProgressDialogHelper.showProgress(requireActivity());
                ObjectRef urlRef = new ObjectRef<>();
                UserSession session = this.session;
                String domain = session != null ? session.getDomain() : null;
                UserSession session2 = this.session;
                Intrinsics.checkNotNull(session2);

                String path = session2.getApiPath();
                // For iinid A12, the query ends in iinid=A12 before signing. The URL is then
                // signed the same way as in loadPage.
                String url = "https://" + domain + path + ApiConstants.IIN_CREATION + "iinid=" + iinId;
                urlRef.element = url;
                UserSession session3 = this.session;
                Intrinsics.checkNotNull(session3);
                urlRef.element = MintUtils.buildSignedUrl(session3, url);

                CallbackDispatcher successListener = new CallbackDispatcher(15, this);
                app.lorvabex.dispatch.CallbackDispatcher errorListener = new app.lorvabex.dispatch.CallbackDispatcher(26, this);
                com.android.volley.Request stringRequest = new FormStringRequest(urlRef, this, successListener, errorListener);
                stringRequest.setRetryPolicy(new FormRetryPolicy());
                RequestQueue requestQueue = MintUtils.getRequestQueue(requireActivity());

                stringRequest.setShouldCache(false);
                requestQueue.add(stringRequest);


            }
        } catch (Throwable th) {
            // Any failure, such as a JSONException from put, is thrown on unwrapped through
            // rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Merges one page of results into the adapter. The adapter's rows are cleared first only when
     * replaceRows is true. Example: page 1 with 3 objects and replaceRows false gives 3 rows; a
     * following page with 2 objects gives 5.
     */
    public final void handleListResponse(JSONObject response, boolean replaceRows) {
        try {

            JSONArray optJSONArray = response.optJSONArray("data");
            // items is rebuilt on each call, so it only ever holds the latest page, never the
            // whole list.
            if (!items.isEmpty()) {
                items.clear();
            }
            // A response with no "data" array changes nothing on screen: no rows are added and the
            // empty-state view stays as it was.
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws JSONException if an element is not an object, and the
                    // catch passes it up.
                    items.add(optJSONArray.getJSONObject(i));
                }
                if (items.size() > 0) {
                    ItemPicker adapter = this.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                        throw null;
                    }
                    // With replaceRows true, this page replaces the adapter's rows. With false, it
                    // appends to them.
                    if (replaceRows) {
                        adapter.items.clear();
                    }
                    adapter.items.addAll(items);
                    // The adapter receives the fragment's current status on every update, not just
                    // the first.
                    adapter.status = status;
                    adapter.notifyDataSetChanged();
                    IncompleteOnboardingBinding onboardingBinding = this.binding;
                    if (onboardingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    onboardingBinding.noProfileContent.getRoot().setVisibility(View.GONE);

                } else {
                    // An empty "data" array takes this branch and shows the no-profile view. With
                    // replaceRows false, any earlier rows stay in the adapter while that view is
                    // shown.
                    ItemPicker adapter = this.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                        throw null;
                    }
                    if (replaceRows) {
                        adapter.items.clear();
                    }
                    adapter.items.addAll(items);
                    adapter.status = status;
                    adapter.notifyDataSetChanged();
                    IncompleteOnboardingBinding onboardingBinding = this.binding;
                    if (onboardingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    onboardingBinding.noProfileContent.getRoot().setVisibility(View.VISIBLE);
                }
            }

        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    /**
     * Row changes reported by the adapter are ignored.
     */
    @Override
    public final void onItemChanged(int i, JSONObject item) {
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Object host = context;
        // Under any other host, activity and context also stay null, along with session.
        if (!(context instanceof BrokerNsePendingOnboardListActivity)) {
            host = null;
        }
        if (host != null) {
            activity = (BrokerNsePendingOnboardListActivity) host;
            this.context = context;
            // Obtaining the session here, before onCreateView runs, is what allows onCreateView
            // and loadPage to require it as non-null.
            session = UserSession.getInstance(activity);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type exists only so callers can write throw rethrow(th); the
        // method never returns normally.
        throw (T) thrown;
    }
}
