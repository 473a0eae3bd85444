/*
 * Requests the next page of profiles as the user scrolls down. It copies the layout manager's
 * visible, total and first-visible counts into the activity's shared fields. When the activity's
 * conditions hold, it sets the activity's loading flag and advances its page counter. It then asks
 * the activity to load that page with its current search query.
 */
package app.profile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allprofiles.NseProfileActivity;

public final class NseProfileScrollListener extends RecyclerView.OnScrollListener {
    public final NseProfileActivity activity;
    public final LinearLayoutManager layoutManager;

    public NseProfileScrollListener(NseProfileActivity nseProfileActivity, LinearLayoutManager layoutManager) {
        this.activity = nseProfileActivity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (positive dy) are handled, so upward or zero-delta scroll events
        // leave the activity's counters untouched.
        if (dy > 0) {
            activity.visibleCount = layoutManager.getChildCount();
            activity.totalCount = layoutManager.getItemCount();
            activity.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            NseProfileActivity nseProfileActivity = activity;
            // Loads the next page of 20 once the end of the list is reached and no load is pending.
            if (!nseProfileActivity.isLoading && nseProfileActivity.visibleCount + nseProfileActivity.firstVisibleItem >= nseProfileActivity.totalCount && nseProfileActivity.currentPage == ((int) (nseProfileActivity.totalCount / 20.0d))) {
                // The flag is set before the request so that later scroll events fail the check
                // while it stays true. The page check passes only when currentPage equals
                // totalCount / 20 truncated: for example 40 items or 45 items both need page 2.
                activity.isLoading = true;
                NseProfileActivity nseProfileActivity2 = activity;
                // The counter is advanced first, so loadProfilePage receives the new page number.
                nseProfileActivity2.currentPage++;
                nseProfileActivity2.loadProfilePage(nseProfileActivity2.currentPage, nseProfileActivity2.searchQuery, false);
            }
        }
    }
}
