/*
 * Scroll listener that loads the next page of the Nfo activity's list when the user scrolls down
 * to its end. It writes the layout's child, item and first-visible counts into the activity's
 * fields, then requests page pageNumber+1 only if no load is running and the item count exactly
 * fills the pages loaded so far.
 */
package nfo.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.nfo.NfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NfoScrollPaginator extends RecyclerView.OnScrollListener {
    public final NfoActivity activity;
    public final LinearLayoutManager layoutManager;

    public NfoScrollPaginator(NfoActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward scrolls and horizontal-only scrolls (dy <= 0) never trigger a load.
        if (dy > 0) {
            NfoActivity nfoActivity = activity;
            nfoActivity.visibleItemCount = layoutManager.getChildCount();
            nfoActivity.totalItemCount = layoutManager.getItemCount();
            nfoActivity.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            
            if (!nfoActivity.getLoadingMore() && (nfoActivity.visibleItemCount + nfoActivity.firstVisibleItem) >= nfoActivity.totalItemCount) {
                // Only request the next page when all pages of 20 so far are loaded
                if (nfoActivity.pageNumber == (int)(nfoActivity.totalItemCount / 20d)) {
                    // Example: pageNumber 2 with 40 items gives 40/20 = 2, so page 3 is requested;
                    // with 35 items the quotient truncates to 1, so nothing loads. The flag is set
                    // first so later scroll events skip while it stays set.
                    nfoActivity.setLoadingMore(true);
                    // The pre-increment stores the new page number before it is requested.
                    nfoActivity.loadSchemePage(++nfoActivity.pageNumber);
                }
            }
        }
    }
}
