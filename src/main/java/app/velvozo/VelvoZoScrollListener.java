/*
 * Requests the next page of the activity's scheme list when the user scrolls down to the last
 * loaded row. Counts from the LinearLayoutManager are stored in the activity's scroll fields.
 * isLoadingPage and currentPage then decide whether loadSchemePage is called, and schemeNameFilter
 * and returnPeriod are passed along with the next page number.
 */
package app.velvozo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.velvozo.VelvoZoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VelvoZoScrollListener extends RecyclerView.OnScrollListener {
    public final VelvoZoActivity activity;
    public final LinearLayoutManager layoutManager;

    public VelvoZoScrollListener(VelvoZoActivity velvoZoActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = velvoZoActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only downward scrolls (dy > 0) are checked; upward or horizontal movement never triggers
        // a load.
        if (dy > 0) {
            this.activity.scrollVisibleCount = this.layoutManager.getChildCount();
            this.activity.scrollTotalCount = this.layoutManager.getItemCount();
            this.activity.scrollFirstVisible = this.layoutManager.findFirstVisibleItemPosition();
            // isLoadingPage marks a page request in flight. It is set here and cleared by
            // VelvoZoListCallback.onLoadingChanged(false), so each page is requested once.
            if (!activity.isLoadingPage) {
                int visibleCount = activity.scrollVisibleCount;
                int firstVisible = activity.scrollFirstVisible;
                int totalCount = activity.scrollTotalCount;
                if (visibleCount + firstVisible >= totalCount) {
                    // Example: currentPage 2 with 40 items gives 40 / 20 = 2, so page 3 is
                    // requested. With 35 items the result is 1, so a short last page stops paging.
                    int page = activity.currentPage;
                    double total = totalCount;
                    // Only request the next page while every loaded page was full (20 items each)
                    if (page == ((int) (total / 20))) {
                        activity.isLoadingPage = true;
                        int nextPage = page + 1;
                        activity.currentPage = nextPage;
                        String query = activity.schemeNameFilter;
                        String period = activity.returnPeriod;
                        activity.loadSchemePage(nextPage, query, period);
                    }
                }
            }
        }
    }
}
