/*
 * Loads the next page of broker profiles as the list is scrolled down. The visible, total and
 * first-visible counts are recorded on the activity, which also holds the isLoading flag,
 * currentPage and searchQuery. A page is requested only when the end of the list is in view, no
 * load is running, and the item count shows every earlier page complete.
 */
package app.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final BrokerBse_ProfileBrokerActivity activity;
    public final LinearLayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward scrolls and the dy == 0 callback that follows a layout change never trigger a
        // load.
        if (dy > 0) {
            this.activity.visibleItemCount = this.layoutManager.getChildCount();
            this.activity.totalItemCount = this.layoutManager.getItemCount();
            this.activity.firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
            BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity = this.activity;
            // isLoading is set true before loadProfiles runs, so later scroll events skip this block
            // and cannot request the same page twice.
            if (!brokerBse_ProfileBrokerActivity.isLoading && brokerBse_ProfileBrokerActivity.visibleItemCount + brokerBse_ProfileBrokerActivity.firstVisibleItem >= brokerBse_ProfileBrokerActivity.totalItemCount) {
                // Example: 40 items with currentPage 2 gives 40/20 = 2, so page 3 is loaded. 45
                // items truncate to 2 as well. With 35 items and currentPage 2 the result is 1, so
                // nothing loads.
                int page = brokerBse_ProfileBrokerActivity.currentPage;
                // load the next page only when every earlier page of 20 items has arrived
                if (page == ((int) (((double) brokerBse_ProfileBrokerActivity.totalItemCount) / ((double) 20)))) {
                    brokerBse_ProfileBrokerActivity.isLoading = true;
                    BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity2 = this.activity;
                    int nextPage = page + 1;
                    brokerBse_ProfileBrokerActivity2.currentPage = nextPage;
                    // false is passed as the third argument, whereas a new search passes true.
                    brokerBse_ProfileBrokerActivity2.loadProfiles(nextPage, brokerBse_ProfileBrokerActivity2.searchQuery, false);
                }
            }
        }
    }

    /**
     * The layout manager must be the one attached to this RecyclerView, or the counts will not
     * match what is on screen.
     */
    public PaginationScrollListener(BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = brokerBse_ProfileBrokerActivity;
        this.layoutManager = linearLayoutManager;
    }
}
