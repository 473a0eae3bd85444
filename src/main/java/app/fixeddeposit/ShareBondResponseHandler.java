/*
 * Handles a successful share-bond fetch and rebuilds the visible list. On status 0, page 1
 * replaces transactionList and later pages append to it; any other status toasts the server
 * message. The finally block always runs the display step. It fades the list in and shows the
 * recycler or the no-data view depending on whether transactionList is empty. It then toggles the
 * home fragment's action button, applies a saved scroll position and copies transactionList into
 * the adapter.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import lorvabex.activity.AppApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.FragmentListBinding;
import app.transactions.filter.ShareBondListAdapter;

/**
 * Parses the share-bond list response, updates the adapter, and reapplies list visibility.
 */
public final class ShareBondResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ShareBondsFragment fragment;

    public ShareBondResponseHandler(ShareBondsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        String response = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        // Cleared before the try, so the flag is false even when parsing throws.
        this.fragment.isLoading = false;
        try {
            JSONObject json = new JSONObject(response);
            // The shimmer is hidden only after the body parses; if the body is not JSON, these two
            // lines are skipped.
            ShareBondsFragment.bindingOf(this.fragment).shimmerLayout.setVisibility(View.GONE);
            ShareBondsFragment.bindingOf(this.fragment).shimmerLayout.stopShimmer();
            // optInt returns 0 for a missing status, so such a body is treated as success.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                ShareBondsFragment current = this.fragment;
                // Only page 1 clears existing rows; any later page appends. For example, 20 rows
                // plus a 10-item page 2 give 30.
                if (current.pageNumber == 1) {
                    current.transactionList.clear();
                }
                // A missing data array on page 1 still leaves the list cleared, so the no-data
                // view appears.
                if (data != null) {
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = data.optJSONObject(i);
                        ArrayList<JSONObject> transactionList = this.fragment.transactionList;
                        // A non-object entry makes this throw. The catch stops the loop, rows
                        // added so far stay, and finally still refreshes the views.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(item);
                        transactionList.add(item);
                    }
                }
            } else {
                Toast.makeText(this.fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
            // Sits inside the try, so a parse failure skips it and the swipe indicator keeps its
            // state.
            ShareBondsFragment.bindingOf(this.fragment).swipeRefresh.setRefreshing(false);
        } catch (Exception e) {
        } finally {
            // Runs whether or not parsing succeeded, so the views match transactionList as it now
            // stands.
            ShareBondsFragment.fadeInList(this.fragment);
            // Empty hides the recycler and the action button; non-empty shows both.
            if (this.fragment.transactionList.isEmpty()) {
                ShareBondsFragment.bindingOf(this.fragment).recyclerView.setVisibility(View.GONE);
                ShareBondsFragment.bindingOf(this.fragment).noDataView.setVisibility(View.VISIBLE);
                TransactionHomeFragment transactionHomeFragment = this.fragment.transactionHomeFragment;
                kotlin.jvm.internal.Intrinsics.checkNotNull(transactionHomeFragment);
                transactionHomeFragment.hideActionButton(1);
            } else {
                ShareBondsFragment.bindingOf(this.fragment).recyclerView.setVisibility(View.VISIBLE);
                ShareBondsFragment.bindingOf(this.fragment).noDataView.setVisibility(View.GONE);
                TransactionHomeFragment transactionHomeFragment = this.fragment.transactionHomeFragment;
                kotlin.jvm.internal.Intrinsics.checkNotNull(transactionHomeFragment);
                transactionHomeFragment.showActionButton(1);
                AppApplication appApplication = this.fragment.appApplication;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appApplication);
                // -1 means no saved position. A value such as 7, stored by SubmitResponseHandler,
                // scrolls to row 7 and is then reset to -1, so it applies once.
                if (appApplication.transPos != -1) {
                    ShareBondsFragment current = this.fragment;
                    AppApplication currentApplication = current.appApplication;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(currentApplication);
                    int scrollPosition = currentApplication.transPos;
                    current.getBinding().recyclerView.scrollToPosition(scrollPosition);
                    AppApplication resetApplication = this.fragment.appApplication;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(resetApplication);
                    resetApplication.transPos = -1;
                }
            }
            ShareBondsFragment owner = this.fragment;
            ShareBondListAdapter shareBondListAdapter = owner.adapter;
            // Replaces the adapter's items with the contents of transactionList and redraws every
            // row with notifyDataSetChanged.
            if (shareBondListAdapter != null) {
                ArrayList transactionList = owner.transactionList;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionList, "newShareBondList");
                List items = shareBondListAdapter.items;
                items.clear();
                items.addAll(transactionList);
                shareBondListAdapter.notifyDataSetChanged();
            } else {
                // adapter must be assigned before any response arrives; otherwise this throws
                // UninitializedPropertyAccessException out of the finally block.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
