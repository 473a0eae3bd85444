/*
 * Shows a paged list of pending profiles fetched from the server and can queue a save request for
 * one listed profile. onCreate sets up the binding, session, adapter, a PaginationScrollListener
 * on the shared layout manager and the click handlers, then loads page 1 with an empty search.
 * loadProfiles builds and signs the query URL, switches the loading shimmers and queues a Volley
 * request. handleProfileResponse turns a parsed response into the adapter's rows and chooses
 * between the list and the empty layout. saveProfileAt reads a row's uccid from the adapter and
 * queues a signed request while a loading indicator is shown.
 */
package lorvabex.broker.bseOnboarding;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.apidata.AnalyticsEvent;
import app.apidata.AppExecutors;
import app.callbacks2.SchedulingBaseActivity;
import app.callbacks3.CallbackDispatcher;
import app.callbacks3.ResponseCallback2;
import app.core.AccessType;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.BrokerBseProfileBinding;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners2.PaginationScrollListener;
import app.listeners2.ProfileBrokerRequest;
import app.listeners2.ProfileRequest;
import app.listeners2.TimeoutRetryPolicy;
import app.listeners4.ClickRouter;
import app.navigation.UiRunnable;
import kotlin.text.StringsKt;

import callbacks.SaveProfileCallback;

import com.iw.jksecurities.R;

import handlers.ProfileListResponseListener;

import com.android.volley.RequestQueue;

import lorvabex.common.debugmode.db.ApiDataBase;

import java.util.ArrayList;
import lorvabex.common.allprofiles.InvestProfileAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import loading.LoadingIndicator;


public final class BrokerBse_ProfileBrokerActivity extends SchedulingBaseActivity implements InvestProfileAdapter.OnItemActionListener {

    /**
     * Sent as pageSize on every list request.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Pages start at 1; loadProfiles overwrites this with the page it requests.
     */
    public int currentPage = 1;
    public boolean isLoading = false;

    public ArrayList<JSONObject> profiles = new ArrayList<>();
    public InvestProfileAdapter profileAdapter;
    public BrokerBseProfileBinding binding;
    public ApiDataBase database;
    public BrokerBse_ProfileBrokerActivity thisActivity;
    public UserSession sessionManager;
    public String searchQuery = "";
    public String routeName = "";
    public int firstVisibleItem;
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * Created at field initialization and handed both to the RecyclerView and to
     * PaginationScrollListener, so the listener works from the positions the list itself uses.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this);


    @Override
    public final void onResume() {
        super.onResume();
    }


    /**
     * Page 1 shows the full-list shimmer and stops the footer one, while a later page shows the
     * footer shimmer and hides the list shimmer, so earlier rows stay visible; the empty layout is
     * hidden in both cases. search must not be null, since its length is read.
     */
    public final void loadProfiles(int page, String search,boolean isAddOperation) {
        currentPage = page;
        binding.emptyLayout.getRoot().setVisibility(View.GONE);

        if (page > 1) {
            binding.footerLoader.loaderContainer.setVisibility(View.VISIBLE);
            binding.footerLoader.loaderContainer.setVisibility(View.VISIBLE);
            binding.footerLoader.loaderShimmer.startShimmer();
            binding.listShimmer.stopShimmer();
            binding.listShimmer.setVisibility(View.GONE);

        } else {
            binding.listShimmer.setVisibility(View.GONE);
            binding.footerLoader.loaderShimmer.stopShimmer();
            binding.listShimmer.stopShimmer();
            binding.listShimmer.setVisibility(View.VISIBLE);
        }
        // An empty search sends the filter array as [], while a search for "abc" sends
        // [{"searchFor":"abc"}].
        JSONArray filterArray = new JSONArray();
        JSONObject filterObj = new JSONObject();
        if (search.length() > 0) {
            try {
                filterObj.put("searchFor", search);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            filterArray.put(filterObj);
        }

        // The URL sits in a Ref.ObjectRef, and the same holder goes to both the response listener
        // and the request.
        Ref.ObjectRef<String> url_ = new Ref.ObjectRef<>();
        // For example, page 2 with no search ends in
        // filters=%5B%5D&status=pending&pageSize=20&currentPage=2&orderBy=createdAt&orderByDesc=true.
        url_.element = "https://" + sessionManager.getHost() + sessionManager.getPort() + ApiConstants.PENDING_PROFILES_PATH + "filters=" + Uri.encode(filterArray.toString()) + "&status=pending&pageSize=" + PAGE_SIZE + "&currentPage=" + page + "&orderBy=createdAt&orderByDesc=true";

        // buildSignedUrl runs on the finished URL and its result replaces it.
        url_.element = MintUtils.buildSignedUrl(this.sessionManager, url_.element);
        ProfileListResponseListener profileResponseListener = new ProfileListResponseListener(this, url_,isAddOperation);
        CallbackDispatcher response_listener = new CallbackDispatcher(8,this);
        com.android.volley.Request<String> request = new ProfileBrokerRequest(url_, this, profileResponseListener, response_listener);
        // Caching is turned off so each page, including a reload of the same page, goes to the
        // server.
        request.setRetryPolicy(new TimeoutRetryPolicy());
        RequestQueue mQueue = MintUtils.getRequestQueue(this);
        request.setShouldCache(false);
        mQueue.add(request);

    }






    /**
     * Orientation is locked to portrait on every API level except 26. checkNotNull throws when the
     * activity starts without extras. Without feature35 ADD access both add buttons are hidden,
     * though their click handlers are still attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.bse_profiles_broker_activity);
        database = ApiDataBase.getInstance(this.getApplicationContext());
        thisActivity = this;
        sessionManager = UserSession.from(this);
        Bundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);


        RecyclerView recyclerView = binding.profileList;
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty; handleProfileResponse fills it.
        profileAdapter = new InvestProfileAdapter(recyclerView.getContext(), sessionManager, new ArrayList<>(),this);
        recyclerView.setAdapter(profileAdapter);


        recyclerView.addOnScrollListener(new PaginationScrollListener(this,layoutManager));

        binding.backButton.setOnClickListener(new ClickDispatcher(6, this));
        if (!MintUtils.hasAccess(sessionManager, "feature35", AccessType.ADD)) {
            binding.emptyLayout.addProfileButton.setVisibility(View.GONE);
            binding.addProfileFab.setVisibility(View.GONE);
        }
        binding.emptyLayout.addProfileButton.setOnClickListener(new ClickRouter(2, this));

        binding.addProfileFab.setOnClickListener(new ClickRouter(2, this));
        binding.bottomButton.setOnClickListener(new ClickDispatcher2(3,this));


        loadProfiles(currentPage, searchQuery,false);
    }



    @Override
    public final void onItemAction(int position, JSONObject item) {

    }

    /**
     * Builds an analytics event for the request and runs it through a UiRunnable with code 7 on
     * the disk I/O executor, keeping that work off the calling thread.
     */
    public final void sendRequest(String eventName, String screenName, String endPointName, String screenClass, String methodName) {

        AnalyticsEvent event = new AnalyticsEvent(eventName, "GET REQUEST API CONTAINS REQ IN URL", endPointName, "Investment Profile", screenClass, methodName);
        AppExecutors appExecutors = AppExecutors.getInstance();
        appExecutors.diskIO.execute(new UiRunnable(this, 7, event));

    }

    /**
     * Reads uccid from the adapter's row at position, which must be within adapter.items;
     * optString gives an empty string if the key is missing. The same LoadingIndicator goes to
     * both the success and the error callback.
     */
    @Override
    public final void saveProfileAt(int position) {
        InvestProfileAdapter adapter = this.profileAdapter;
        Object item = adapter.items.get(position);
        JSONObject profile = (JSONObject)item;
        String uccid = profile.optString("uccid");
        LoadingIndicator mIndicator = new LoadingIndicator();
        mIndicator.show(R.drawable.loader_saving, this, "Saving your Details...");
        JSONObject sendParams = new JSONObject();
        try {
            sendParams.put("componentName", "BseCreation");
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        Ref.ObjectRef<String> url_ = new Ref.ObjectRef<>();
        url_.element = "https://" + sessionManager.getHost() + sessionManager.getPort() + ApiConstants.BSE_CREATION_PATH + "uccid=" + uccid;
        url_.element = MintUtils.buildSignedUrl(this.sessionManager, url_.element);
        SaveProfileCallback mListener = new SaveProfileCallback(mIndicator, url_, this, 4);
        ResponseCallback2 mErrorListener = new ResponseCallback2(mIndicator, 1, this);
        com.android.volley.Request<String> request = new ProfileRequest(url_, this, mListener, mErrorListener);
        request.setRetryPolicy(new TimeoutRetryPolicy());
        RequestQueue mQueue = MintUtils.getRequestQueue(this);
        request.setShouldCache(false);
        mQueue.add(request);
    }

    /**
     * Clears profiles and refills it from the data array, so each response replaces the shown rows
     * rather than adding to them here; isAddOperation is passed on to the adapter's refresh. With
     * no data array, profiles is cleared but neither the adapter nor the layouts are touched.
     */
    public final void handleProfileResponse(JSONObject json, boolean isAddOperation) {
        JSONArray dataArray = json.optJSONArray("data");

        if(!profiles.isEmpty()){
            profiles.clear();
        }

            if (dataArray != null) {
                for(int i = 0; i < dataArray.length(); ++i) {
                    JSONObject profile;
                    try {
                        profile = dataArray.getJSONObject(i);
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }

                    profiles.add(profile);

                }

                // A non-empty page hides the empty layout; the FAB is changed only when the route
                // extra contains "mp", as in "mpList".
                if (profiles.size() > 0) {
                    profileAdapter.refresh(profiles,isAddOperation);
                    binding.emptyLayout.getRoot().setVisibility(View.GONE);
                if (StringsKt.contains(getIntent().getStringExtra("route"), "mp", false)) {
                    // With routeName "newPayment" the FAB is hidden; any other value shows it and
                    // sets the empty-layout button text to the create-profile string.
                    if (routeName.equals("newPayment")) {
                        binding.addProfileFab.setVisibility(View.GONE);

                    } else {
                        binding.addProfileFab.setVisibility(View.VISIBLE);
                        binding.emptyLayout.addProfileButton.setText(getString(R.string.txt_create_profile));
                    }
                }
            } else {
                // An empty array still refreshes the adapter, so old rows go away, then shows the
                // empty layout and hides its secondary text, the FAB and the bottom button.
                profileAdapter.refresh(profiles,isAddOperation);
                binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                binding.emptyLayout.secondaryText.setVisibility(View.GONE);
                binding.addProfileFab.setVisibility(View.GONE);
                binding.bottomButton.setVisibility(View.GONE);
            }
        }

    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(e) so the compiler sees that branch
        // end.
        throw (T) thrown;
    }

    /** Set by the list's scroll listener once it asked for the next page. */
    public boolean hasMore;
    /** The listed profiles, under the name the search listener clears them by. */
    public final ArrayList<JSONObject> profileList = profiles;
}
