/*
 * Acts only on downward scrolls. It copies the first visible position, item count and child count
 * from the LinearLayoutManager into the owning IncompleteOnboardingFragment, whose fields
 * lastPage, totalCount, lastCount, page and isLoading form the state shared with the fragment.
 */
package app.broker.personalinfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the next page when the list is scrolled down to the end of the loaded items.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final IncompleteOnboardingFragment owner;
    public final LinearLayoutManager layoutManager;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (dy > 0) {
            this.owner.lastPage = this.layoutManager.findFirstVisibleItemPosition();
            this.owner.totalCount = this.layoutManager.getItemCount();
            this.owner.lastCount = this.layoutManager.getChildCount();
            IncompleteOnboardingFragment fragment = this.owner;
            if (!fragment.isLoading) {
                int visibleEnd = fragment.lastPage + fragment.lastCount;
                int totalCount = fragment.totalCount;
                if (visibleEnd >= totalCount) {
                    int page = fragment.page;
                    // Pages hold 100 items; only request more once the current page is complete.
                    if (page == ((int) ((double) totalCount / 100))) {
                        // Set before the call, so later scroll events skip loading for as long as
                        // it stays true.
                        fragment.isLoading = true;
                        fragment.loadPage(fragment.page = page + 1, fragment.searchText, false);
                    }
                }
            }
        }
    }

    public PaginationScrollListener(IncompleteOnboardingFragment incompleteOnboardingFragment, LinearLayoutManager linearLayoutManager) {
        this.owner = incompleteOnboardingFragment;
        this.layoutManager = linearLayoutManager;
    }
}
