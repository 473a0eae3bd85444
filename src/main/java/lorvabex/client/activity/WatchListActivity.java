/*
 * Shows the user's watch list in a RecyclerView. onCreate binds the layout, sets up the list with
 * an empty WatchListAdapter and starts a shimmer placeholder. It then queues an uncached Volley
 * WatchListRequest, whose URL is built from the session, signed, URL-decoded and handed over in a
 * shared holder. loadWatchList turns the JSON held in AppApplication.watchListJson into rows in
 * watchList, sorts them with ChangePercentComparator and pushes them to the adapter, or else shows
 * the no-data layout with an error message. The binding and adapter come from onCreate, so
 * loadWatchList expects onCreate to have run, and onStart re-checks session validity on each
 * start.
 */
package lorvabex.client.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ClickDispatcher2;

import app.dashboard3.WatchListAdapter;

import app.callbacks2.SchedulingBaseActivity;

import app.databinding.WatchListBinding;

import app.client.callbacks.ChangePercentComparator;
import app.client.callbacks.WatchListErrorHandler;
import app.client.callbacks.WatchListRequest;

import com.iw.jksecurities.R;

import app.callbacks3.CallbackDispatcher;

import com.android.volley.Request;
import com.android.volley.RequestQueue;


import session.SessionUtils;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.activity.AppApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.broker.personalinfo.ResultDispatcher;

import app.listeners4.ClickRouter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class WatchListActivity extends SchedulingBaseActivity {


    /**
     * Shared session from UserSession.getInstance. It signs the URL, supplies a broker's user JSON
     * and is the session that onStart checks.
     */
    public UserSession session;
    public WatchListBinding binding;
    /**
     * A separate UserSession built with new. It supplies the login state, user type, user name,
     * the URL's domain and base path, and the selected user.
     */
    public UserSession appSession;
    /**
     * Created empty in onCreate; loadWatchList null-checks it, so before onCreate the adapter
     * update is skipped.
     */
    public WatchListAdapter adapter;
    /**
     * Rows shown in the list. loadWatchList appends to it without clearing, and onCreate replaces
     * it with a new empty list before queueing the request.
     */
    public ArrayList<JSONObject> watchList = new ArrayList<JSONObject>();
    public int pageSize;
    public int pageNumber;

    /**
     * Shows the no-data layout with the bg_no_data_found image and the text "Something went
     * wrong". Each step needs binding, and while it is unset an
     * UninitializedPropertyAccessException is thrown.
     */
    public final void showErrorState() {
        WatchListBinding viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            viewBinding = this.binding;
            if (viewBinding != null) {
                viewBinding.noDataLayout.imageView.setImageResource(R.drawable.bg_no_data_found);
                viewBinding = this.binding;
                if (viewBinding != null) {
                    viewBinding.noDataLayout.regularText.setText("Something went wrong");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void loadWatchList() {
        try {
            // A malformed body throws JSONException; the catch below ignores it, and the finally
            // block still updates the view from whatever watchList already holds.
            JSONObject jsonObject = new JSONObject(AppApplication.watchListJson);
            // optInt yields 0 when status is missing or not a number, so a body without a status
            // is handled as success.
            if (jsonObject.optInt("status") == 0) {
                // A missing or non-array result gives null here, and length() then throws into the
                // catch that ignores it.
                JSONArray watchlistArray = jsonObject.optJSONArray("result");
                int count = watchlistArray.length();
                for (int index = 0; index < count; index++) {
                    // Entries that are not objects come back as null from optJSONObject and are
                    // added to the list as null.
                    JSONObject watchlistObj = watchlistArray.optJSONObject(index);
                    watchList.add(watchlistObj);
                }

                ArrayList<JSONObject> items = this.watchList;
                ChangePercentComparator comparator = new ChangePercentComparator();
                // Sorting runs only for two or more rows. Collections.sort is stable, so rows the
                // comparator ranks as equal keep their order from the response.
                if (items.size() > 1) {
                    Collections.sort(items, comparator);
                }
            } else {
                // Any status other than 0, such as 1, adds no rows and shows the error state.
                this.showErrorState();
            }

        } catch (Exception ignored) {
        } finally {
            // The finally block runs on every path, including after an ignored exception. For
            // example, a result of three objects gives three sorted rows, the adapter receives
            // them and the no-data layout is hidden; an empty result empties the adapter and shows
            // the error state.
            if (this.watchList.size() > 0) {
                WatchListAdapter listAdapter = this.adapter;
                if (listAdapter != null) {
                    // The adapter is handed the activity's own watchList object.
                    listAdapter.setItems(this.watchList);
                }

                WatchListBinding viewBinding = this.binding;
                if (viewBinding != null) {
                    viewBinding.noDataLayout.getRoot().setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                WatchListAdapter listAdapter = this.adapter;
                if (listAdapter != null) {
                    // A fresh empty list is passed rather than watchList, which is also empty on
                    // this branch.
                    listAdapter.setItems(new ArrayList<>());
                }

                WatchListBinding viewBinding = this.binding;
                if (viewBinding != null) {
                    viewBinding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
                    // showErrorState sets the same visibility again and adds the image and the
                    // message.
                    this.showErrorState();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_watch_list);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (WatchListBinding) contentBinding;
        this.session = UserSession.getInstance(this);
        // appSession is a new instance while session is the shared one; the rest of onCreate reads
        // the URL parts from appSession and signs with session.
        this.appSession = new UserSession(this);

        WatchListBinding viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.toolbar.titleText.setText(this.getString(R.string.toolbar_title_watch_list));

            // The looked-up name is not shown on this screen.
            UserSession currentSession;
            // In this labelled block, a logged-in broker's name is read from session's user JSON
            // and break skips the fallback; in any other case appSession's user name is read.
            userName: {
                currentSession = this.appSession;
                if (currentSession != null) {
                    if (currentSession.isLoggedIn()) {
                        currentSession = this.appSession;
                        if (currentSession != null) {
                            if (Intrinsics.areEqual(currentSession.getUserType(), "broker")) {
                                UserSession brokerSession = this.session;
                                Intrinsics.checkNotNull(brokerSession);
                                MintUtils.getUserJson(brokerSession).optString("name");
                                break userName;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("appSession");
                            throw null;
                        }
                    }

                    currentSession = this.appSession;
                    if (currentSession != null) {
                        currentSession.getUserName();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appSession");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appSession");
                    throw null;
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                // The list's own size does not depend on its contents, so RecyclerView need not
                // re-measure itself when the items change.
                viewBinding.recyclerView.setHasFixedSize(true);
                viewBinding = this.binding;
                if (viewBinding != null) {
                    viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    viewBinding = this.binding;
                    if (viewBinding != null) {
                        // 1 is the vertical orientation constant, which draws a divider between
                        // stacked rows.
                        viewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
                        // The adapter starts with an empty list and later receives rows from
                        // loadWatchList.
                        WatchListAdapter listAdapter = new WatchListAdapter(this, new ArrayList<>());
                        this.adapter = listAdapter;
                        viewBinding = this.binding;
                        if (viewBinding != null) {
                            viewBinding.recyclerView.setAdapter(listAdapter);
                            viewBinding = this.binding;
                            if (viewBinding != null) {
                                // The shimmer placeholder shows while the request runs; the catch
                                // blocks below stop and hide it when building the URL fails.
                                viewBinding.loadingView.startShimmer();
                                viewBinding = this.binding;
                                if (viewBinding != null) {
                                    viewBinding.loadingView.setVisibility(View.VISIBLE);
                                    viewBinding = this.binding;
                                    if (viewBinding != null) {
                                        // The no-data layout starts hidden, so only the
                                        // placeholder is visible during loading.
                                        viewBinding.noDataLayout.getRoot().setVisibility(View.GONE);

                                        // A new empty list is created so that rows from any
                                        // earlier load are not carried over.
                                        this.watchList = new ArrayList<>();
                                        // Holder shared with WatchListRequest; it keeps "" if
                                        // building fails before the first assignment.
                                        ObjectRef url = new ObjectRef<>();
                                        url.element = "";

                                        try {
                                            JSONObject requestBody = new JSONObject();
                                            // put declares JSONException, and it is the checked
                                            // source that the JSONException catch below handles.
                                            requestBody.put("componentName", "investOnline");

                                            UserSession urlSession = this.appSession;
                                            if (urlSession != null) {
                                                String subdomain = urlSession.getDomain();
                                                urlSession = this.appSession;
                                                if (urlSession != null) {
                                                    String domain = urlSession.getBasePath();
                                                    String endpoint = ApiConstants.watchListPath;
                                                    UserSession selectedSession = this.appSession;
                                                    if (selectedSession != null) {
                                                        String requestUrl = "https://" + subdomain + domain + endpoint
                                                            + "?selectedUser=" + SessionUtils.getSelectedUser(selectedSession)
                                                            + "&orderBy=name";
                                                        url.element = requestUrl;
                                                        UserSession signingSession = this.session;
                                                        Intrinsics.checkNotNull(signingSession);
                                                        // Signing uses the shared session, not appSession.
                                                        // Only UnsupportedEncodingException and
                                                        // JSONException are caught below, so any unchecked
                                                        // exception from signing leaves onCreate.
                                                        String signedUrl = MintUtils.buildSignedUrl(signingSession, requestUrl);
                                                        url.element = signedUrl;
                                                        // The output of buildSignedUrl is URL-decoded as
                                                        // UTF-8, so percent escapes become raw characters.
                                                        // For example, "%20" becomes a space, "%3D" becomes
                                                        // "=", and "+" also becomes a space.
                                                        url.element = URLDecoder.decode(signedUrl, "UTF-8");
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appSession");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appSession");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("appSession");
                                                throw null;
                                            }
                                        } catch (UnsupportedEncodingException encodingError) {
                                            viewBinding = this.binding;
                                            if (viewBinding != null) {
                                                viewBinding.loadingView.stopShimmer();
                                                viewBinding = this.binding;
                                                if (viewBinding != null) {
                                                    viewBinding.loadingView.setVisibility(View.GONE);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } catch (JSONException jsonError) {
                                            viewBinding = this.binding;
                                            if (viewBinding != null) {
                                                viewBinding.loadingView.stopShimmer();
                                                viewBinding = this.binding;
                                                if (viewBinding != null) {
                                                    viewBinding.loadingView.setVisibility(View.GONE);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }

                                        CallbackDispatcher errorResponseHandler = new CallbackDispatcher(20, this);
                                        ResultDispatcher resultDispatcher = new ResultDispatcher(2, this);
                                        Request request = new WatchListRequest(url, this, errorResponseHandler, resultDispatcher);
                                        // Retry behaviour comes from WatchListErrorHandler instead
                                        // of Volley's default policy.
                                        request.setRetryPolicy(new WatchListErrorHandler(this));
                                        RequestQueue queue = MintUtils.getRequestQueue(this);
                                        // With caching off, each screen open fetches the list from
                                        // the network rather than from Volley's cache.
                                        request.setShouldCache(false);
                                        queue.add(request);

                                        viewBinding = this.binding;
                                        if (viewBinding != null) {
                                            viewBinding.toolbar.image.setOnClickListener(new ClickRouter(6, this));
                                            viewBinding = this.binding;
                                            if (viewBinding != null) {
                                                viewBinding.firstActionButton.setOnClickListener(new com.google.android.material.datepicker.FormAndListClickListener(20, this));
                                                viewBinding = this.binding;
                                                if (viewBinding != null) {
                                                    viewBinding.secondActionButton.setOnClickListener(new ClickDispatcher2(17, this));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Checks the shared session's validity on every start, once onCreate has set it.
        if (this.session != null) {
            UserSession currentSession = this.session;
            Intrinsics.checkNotNull(currentSession);
            MintUtils.isSessionInvalid(this, currentSession);
        }

    }
}
