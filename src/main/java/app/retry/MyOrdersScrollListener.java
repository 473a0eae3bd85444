/*
 * Loads more pages of orders as the list is scrolled down. It reads positions from the activity's
 * layout manager and stores them back on the activity.
 */
package app.retry;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allorderstatus.MyOrdersActivity;

public final class MyOrdersScrollListener extends RecyclerView.OnScrollListener {

    public final MyOrdersActivity activity;

    public MyOrdersScrollListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        // Only downward scrolls can reach the end, so upward scrolls and callbacks with dy 0 are
        // ignored.
        if (dy > 0) {
            activity.visibleItemCount  = activity.layoutManager.getChildCount();
            activity.totalItemCount    = activity.layoutManager.getItemCount();
            activity.firstVisibleItem  = activity.layoutManager.findFirstVisibleItemPosition();
            // Load the next page of 10 once the end of the list is reached
            if (!activity.loadingMore
                    && activity.visibleItemCount + activity.firstVisibleItem >= activity.totalItemCount
                    && activity.pageNumber == (int) (activity.totalItemCount / 10.0)) {
                // The page check stops at a short page. With 20 items, 20/10 = 2 matches page 2,
                // so page 3 loads. If page 3 brings 5 items, 25/10.0 truncates to 2, which no
                // longer equals 3. loadingMore is never cleared here, so something else must reset
                // it before another page can load.
                activity.loadingMore = true;
                // The pre-increment stores the new page number before loadPage runs.
                activity.loadPage(++activity.pageNumber);
            }
        }
    }
}
