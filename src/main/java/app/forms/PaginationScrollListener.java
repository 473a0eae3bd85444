/*
 * Runs endless scrolling for PendingOnboardFragment's list. On each downward scroll it writes the
 * layout manager's visible-child count, total item count and first visible position into the
 * fragment, and when the end is reached it asks for the next page. All paging state lives in the
 * fragment, which this listener both reads and changes.
 */
package app.forms;

import android.os.Handler;
import android.os.Looper;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShimmerListBinding5;
import app.navigation.DeferredTask;
import kotlin.jvm.internal.Intrinsics;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final PendingOnboardFragment owner;

    public PaginationScrollListener(PendingOnboardFragment pendingOnboardFragment, LinearLayoutManager linearLayoutManager) {
        this.owner = pendingOnboardFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward scrolls and scrolls with no vertical movement (dy of 0 or less) change nothing.
        if (dy > 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            this.owner.lastPosition = linearLayoutManager.getChildCount();
            this.owner.totalPages = linearLayoutManager.getItemCount();
            this.owner.pendingPage = linearLayoutManager.findFirstVisibleItemPosition();
            PendingOnboardFragment pendingOnboardFragment = this.owner;
            if (pendingOnboardFragment.hasMore) {
                return;
            }
            // The end is reached when the visible children plus the first visible index cover
            // every item. For example, 10 visible from index 70 of 80 items triggers the check.
            if (pendingOnboardFragment.lastPosition + pendingOnboardFragment.pendingPage >= pendingOnboardFragment.totalPages) {
                int page = pendingOnboardFragment.currentPage;
                // Load the next page of 40 items once the end of the list is reached.
                if (page == ((int) (((pendingOnboardFragment.totalPages * 1.0d) / 40)))) {
                    // hasMore is set before the delayed task, so the early return above blocks
                    // repeated triggers. The indicator is then shown and DeferredTask code 8 runs
                    // on the main thread after one second.
                    pendingOnboardFragment.hasMore = true;
                    pendingOnboardFragment.currentPage++;
                    ((ShimmerListBinding5) pendingOnboardFragment.getBinding()).progressIndicator.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(8, pendingOnboardFragment), 1000L);
                }
            }
        }
    }
}
