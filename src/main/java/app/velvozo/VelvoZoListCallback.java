/*
 * Turns the JSON response for one page of top schemes into rows for the activity's
 * TopSchemeAdapter, and keeps the empty view, snackbars and loading indicators in step with those
 * rows. onResult builds a working list (started from the adapter's rows or after clearing them,
 * depending on the page). It logs the response and copies rows out of result.data when status is
 * 0. Then, whether parsing succeeded or failed, it passes the list to updateData and shows or
 * hides noDataView. onLoadingChanged switches between the full-screen initialLoader and the footer
 * loadMoreView/pageLoader, and on completion clears the activity's isLoadingPage flag. The
 * activity's adapter and binding must be initialised before any response or loading change
 * arrives, or each access throws UninitializedPropertyAccessException.
 */
package app.velvozo;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;
import app.databinding.VelvoZoBinding;
import adapter.TopSchemeAdapter;
import app.time.DateUtils;

import com.iw.jksecurities.R;

import lorvabex.common.velvozo.VelvoZoActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result handler for one page of the top-scheme list request. pageIndex decides whether the
 * response replaces the adapter's items (page 1) or is appended to them (later pages). url holds
 * the request URL that is logged with each response.
 */
public final class VelvoZoListCallback implements ResultListener {
    public final int pageIndex;
    public final VelvoZoActivity activity;
    /**
     * The URL sits in a shared ObjectRef holder, and element is read only when a response is
     * logged, so whatever value the holder has at that moment is the one recorded.
     */
    public final ObjectRef<String> url;

    public VelvoZoListCallback(int pageIndex, VelvoZoActivity activity, ObjectRef<String> url) {
        this.pageIndex = pageIndex;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onResult(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Working list of JSONObject rows. Whichever branch below finishes, its contents become
        // the adapter's whole data set through updateData.
        ArrayList arrayList = new ArrayList<>();
        // Pages after the first start from the adapter's current items, so new rows are appended
        // (20 loaded plus 20 received gives updateData 40) and a page with no rows keeps them.
        // Page 1 (or lower) clears the adapter's items instead, so the response replaces them.
        if (this.pageIndex > 1) {
            TopSchemeAdapter adapter = this.activity.velvoZoAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
                throw null;
            }
            arrayList.addAll(adapter.items);
        } else {
            TopSchemeAdapter adapter = this.activity.velvoZoAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
                throw null;
            }
            // The adapter's own list is emptied before parsing, so page 1 never keeps old rows,
            // even when the response then fails to parse.
            adapter.items.clear();
        }
        try {
            // A body that is not valid JSON throws JSONException here, before anything is logged.
            // The handler below then publishes whatever arrayList holds: the old rows on a later
            // page, nothing on page 1.
            JSONObject responseJson = new JSONObject(response);
            String requestUrl = this.url.element;
            String responseText = responseJson.toString();
            Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
            String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
            String apiName = ApiConstants.GET_TOP_SCHEME_DATA;
            Intrinsics.checkNotNullExpressionValue(apiName, "GET_TOP_SCHEME_DATA");
            // Every parsed response is logged, whatever its status, with the URL from url, the
            // current formatted time and the API name.
            this.activity.logRequest(requestUrl, "GET REQUEST URL", responseText, timestamp, apiName);
            // Only status 0 counts as success. Any other status shows the server's message through
            // the retry snackbar. It then falls through with no new rows, so on page 1 the empty
            // view and the no-data snackbar appear too.
            if (responseJson.optInt("status") == 0) {
                // optJSONObject and optJSONArray return null for a missing key. A status-0
                // response without result or data therefore raises NullPointerException on the
                // following calls, and that is handled by the Throwable branch below.
                JSONArray dataArray = responseJson.optJSONObject("result").optJSONArray("data");
                // An empty data array adds no rows: page 1 then goes to the no-data handling
                // below, and a later page keeps the rows already loaded.
                if (dataArray.length() > 0) {
                    int length = dataArray.length();
                    for (int i = 0; i < length; i++) {
                        // An element that is not an object makes getJSONObject throw
                        // JSONException. Rows copied before it stay in arrayList and are published
                        // by that handler. For example, with three elements whose third is a
                        // string, two rows are shown.
                        JSONObject item = dataArray.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
                        arrayList.add(item);
                    }
                }
            } else {
                VelvoZoBinding velvoZoBinding = this.activity.binding;
                if (velvoZoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = velvoZoBinding.content.rvReturnFilter;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvReturnFilter");
                String message = responseJson.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                // On a later page arrayList still holds the loaded rows, so after this snackbar
                // those rows are published again and the empty view is hidden.
                MintUtils.showRetrySnackbar(recyclerView, message, this.activity);
            }
        } catch (JSONException e) {
            // The JSONException handler repeats the normal ending below and then returns. A
            // malformed body is therefore shown as an empty or partial page and is not passed on
            // to the caller.
            if (arrayList.size() > 0) {
                TopSchemeAdapter adapter = this.activity.velvoZoAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
                    throw null;
                }
                // returnPeriod and toolBarTitle are read from the activity at the moment of each
                // call, so the adapter gets the values current when the response arrives.
                adapter.updateData(this.activity.returnPeriod, this.activity.toolBarTitle, arrayList);
                VelvoZoBinding velvoZoBinding4 = this.activity.binding;
                if (velvoZoBinding4 != null) {
                    // Rows exist, so the empty view is hidden.
                    velvoZoBinding4.content.noDataView.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            TopSchemeAdapter adapter = this.activity.velvoZoAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
                throw null;
            }
            adapter.updateData(this.activity.returnPeriod, this.activity.toolBarTitle, arrayList);
            VelvoZoBinding velvoZoBinding5 = this.activity.binding;
            if (velvoZoBinding5 != null) {
                // Nothing to show, so the empty view appears together with a short no-data
                // message.
                velvoZoBinding5.content.noDataView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VelvoZoBinding velvoZoBinding6 = this.activity.binding;
            if (velvoZoBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView emptyRecyclerView = velvoZoBinding6.content.rvReturnFilter;
            Intrinsics.checkNotNullExpressionValue(emptyRecyclerView, "rvReturnFilter");
            // The no-data text comes from a string resource and is shown as a short error snackbar
            // anchored on the list view.
            String noDataText = this.activity.getString(R.string.no_data_available);
            Intrinsics.checkNotNullExpressionValue(noDataText, "getString(...)");
            MintUtils.showShortErrorSnackbar(emptyRecyclerView, noDataText, this.activity);
            return;
        } catch (Throwable throwable) {
            // Any other Throwable, such as the NullPointerException from a missing result or data,
            // gets the same list and empty-view update so the screen matches arrayList, and is
            // then rethrown to the caller.
            if (arrayList.size() > 0) {
                TopSchemeAdapter adapter = this.activity.velvoZoAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
                    throw null;
                }
                adapter.updateData(this.activity.returnPeriod, this.activity.toolBarTitle, arrayList);
                VelvoZoBinding velvoZoBinding7 = this.activity.binding;
                if (velvoZoBinding7 != null) {
                    velvoZoBinding7.content.noDataView.setVisibility(View.GONE);
                    throw throwable;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TopSchemeAdapter adapter = this.activity.velvoZoAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
                throw null;
            }
            adapter.updateData(this.activity.returnPeriod, this.activity.toolBarTitle, arrayList);
            VelvoZoBinding velvoZoBinding8 = this.activity.binding;
            if (velvoZoBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            velvoZoBinding8.content.noDataView.setVisibility(View.VISIBLE);
            VelvoZoBinding velvoZoBinding9 = this.activity.binding;
            if (velvoZoBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = velvoZoBinding9.content.rvReturnFilter;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvReturnFilter");
            String noDataText = this.activity.getString(R.string.no_data_available);
            Intrinsics.checkNotNullExpressionValue(noDataText, "getString(...)");
            MintUtils.showShortErrorSnackbar(recyclerView, noDataText, this.activity);
            throw throwable;
        }
        // On the normal path, a non-empty list replaces the adapter data and hides the empty view.
        // An empty one (page 1 with no data or a non-zero status) still goes to updateData, then
        // the empty view and no-data message are shown.
        if (arrayList.size() > 0) {
            TopSchemeAdapter adapter = this.activity.velvoZoAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
                throw null;
            }
            adapter.updateData(this.activity.returnPeriod, this.activity.toolBarTitle, arrayList);
            VelvoZoBinding velvoZoBinding2 = this.activity.binding;
            if (velvoZoBinding2 != null) {
                velvoZoBinding2.content.noDataView.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only when arrayList is empty. For a later page that also needs the adapter to
        // have held no rows, since arrayList started as a copy of them.
        TopSchemeAdapter adapter = this.activity.velvoZoAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
            throw null;
        }
        adapter.updateData(this.activity.returnPeriod, this.activity.toolBarTitle, arrayList);
        VelvoZoBinding velvoZoBinding3 = this.activity.binding;
        if (velvoZoBinding3 != null) {
            velvoZoBinding3.content.noDataView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        VelvoZoBinding velvoZoBinding10 = this.activity.binding;
        if (velvoZoBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = velvoZoBinding10.content.rvReturnFilter;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvReturnFilter");
        String noDataMessage = this.activity.getString(R.string.no_data_available);
        Intrinsics.checkNotNullExpressionValue(noDataMessage, "getString(...)");
        MintUtils.showShortErrorSnackbar(recyclerView, noDataMessage, this.activity);
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        // When loading starts for page 2 onward, the footer loader appears and the full-screen
        // loader is stopped and hidden, so the rows already loaded stay in view.
        if (loading) {
            if (this.pageIndex > 1) {
                VelvoZoBinding velvoZoBinding = this.activity.binding;
                if (velvoZoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                velvoZoBinding.content.loadMoreView.setVisibility(View.VISIBLE);
                VelvoZoBinding velvoZoBinding2 = this.activity.binding;
                if (velvoZoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                velvoZoBinding2.content.pageLoader.startShimmer();
                VelvoZoBinding velvoZoBinding3 = this.activity.binding;
                if (velvoZoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                velvoZoBinding3.initialLoader.stopShimmer();
                VelvoZoBinding velvoZoBinding4 = this.activity.binding;
                if (velvoZoBinding4 != null) {
                    velvoZoBinding4.initialLoader.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // For page 1 (or lower), the footer loader is hidden and its shimmer stopped, and
            // initialLoader is made visible in its place.
            VelvoZoBinding velvoZoBinding5 = this.activity.binding;
            if (velvoZoBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            velvoZoBinding5.content.loadMoreView.setVisibility(View.GONE);
            VelvoZoBinding velvoZoBinding6 = this.activity.binding;
            if (velvoZoBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            velvoZoBinding6.content.pageLoader.stopShimmer();
            VelvoZoBinding velvoZoBinding7 = this.activity.binding;
            if (velvoZoBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            velvoZoBinding7.initialLoader.stopShimmer();
            VelvoZoBinding velvoZoBinding8 = this.activity.binding;
            if (velvoZoBinding8 != null) {
                velvoZoBinding8.initialLoader.setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Clearing isLoadingPage when loading ends lets VelvoZoScrollListener request the next page
        // again; it sets the flag before each page request. The flag is cleared whatever the
        // outcome, so a failed page does not block further scrolling.
        this.activity.isLoadingPage = false;
        VelvoZoBinding velvoZoBinding9 = this.activity.binding;
        if (velvoZoBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // When loading ends, both loaders are hidden and their shimmers stopped, whichever one was
        // shown, so this branch does not need pageIndex.
        velvoZoBinding9.initialLoader.stopShimmer();
        VelvoZoBinding velvoZoBinding10 = this.activity.binding;
        if (velvoZoBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        velvoZoBinding10.initialLoader.setVisibility(View.GONE);
        VelvoZoBinding velvoZoBinding11 = this.activity.binding;
        if (velvoZoBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        velvoZoBinding11.content.loadMoreView.setVisibility(View.GONE);
        VelvoZoBinding velvoZoBinding12 = this.activity.binding;
        if (velvoZoBinding12 != null) {
            velvoZoBinding12.content.pageLoader.stopShimmer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
