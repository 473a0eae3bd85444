/*
 * Triggers the next page load when downward scrolling reaches the last loaded row of the
 * activity's list. Each scroll copies the layout manager's child count, item count and first
 * visible position into the activity's fields. It then checks the activity's isLoading flag and
 * currentPage before calling loadProfilePage, so paging depends on state that the activity and its
 * other listeners share.
 */
package app.profile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allprofiles.BseProfileActivity;

public final class BseProfileScrollListener extends RecyclerView.OnScrollListener {
    public final BseProfileActivity activity;
    public final LinearLayoutManager layoutManager;

    public BseProfileScrollListener(BseProfileActivity bseProfileActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = bseProfileActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward scrolls and zero-distance scrolls leave every field unchanged and never load.
        if (dy > 0) {
            this.activity.visibleCount = this.layoutManager.getChildCount();
            this.activity.totalCount = this.layoutManager.getItemCount();
            this.activity.firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
            // Example: 20 rows loaded, page 1, with 8 visible from position 12. Then 8 + 12 >= 20,
            // and (int)(20 / 20.0) = 1 matches page 1, so page 2 loads. With 35 rows on page 2,
            // (int)1.75 = 1, so nothing loads.
            BseProfileActivity bseProfileActivity = this.activity;
            // next page only when the loaded count fills the current page of 20
            if (!bseProfileActivity.isLoading && bseProfileActivity.visibleCount + bseProfileActivity.firstVisibleItem >= bseProfileActivity.totalCount && this.activity.currentPage == ((int) (bseProfileActivity.totalCount / 20.0d))) {
                // isLoading is set before the call, so later scroll events skip this branch until
                // something clears it. The page is incremented first, so page 2 is requested after
                // page 1.
                bseProfileActivity.isLoading = true;
                bseProfileActivity.currentPage++;
                bseProfileActivity.loadProfilePage(bseProfileActivity.currentPage, bseProfileActivity.searchQuery, false);
            }
        }
    }
}
