/*
 * Requests the next page of an MfuProfileActivity list when a downward scroll reaches its end. It
 * copies layout-manager counts into the activity's fields, then checks isLoading, the end-of-list
 * test and the page number before calling loadProfilePage.
 */
package app.profile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allprofiles.MfuProfileActivity;

public final class MfuScrollListener extends RecyclerView.OnScrollListener {

    public final MfuProfileActivity activity;
    public final LinearLayoutManager layoutManager;

    public MfuScrollListener(MfuProfileActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        if (dy > 0) {
            // These three fields receive, in order, the attached child count, the total item count
            // and the first visible position, so the test below compares child count plus first
            // position against the total.
            activity.firstVisibleItem = layoutManager.getChildCount();
            activity.lastVisibleItem = layoutManager.getItemCount();
            activity.visibleCount = layoutManager.findFirstVisibleItemPosition();

            // Loads the next page (20 rows each) once the end of the list is reached
            if (!activity.isLoading &&
                    (activity.firstVisibleItem + activity.visibleCount >= activity.lastVisibleItem) &&
                    activity.currentPage == (int) ((double) activity.lastVisibleItem / 20)) {
                // Example: with 40 items and currentPage 2, 40/20 is 2, so page 3 is requested;
                // with 45 items, 2.25 truncates to 2 as well. isLoading is set first so later
                // scroll events skip the request while it stays true.
                activity.isLoading = true;
                activity.loadProfilePage(++activity.currentPage, activity.searchQuery, false);
            }
        }

    }

}
