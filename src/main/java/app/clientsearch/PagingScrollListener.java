/*
 * Infinite-scroll trigger for the client search list. On each downward scroll while no load is
 * running, it copies the layout manager's visible count, total count and first visible position
 * into the fragment. When the end is reached and every loaded page is full, it sets isLoading,
 * advances currentPage and calls fetchClients with the current search text. isLoading is not
 * cleared here.
 */
package app.clientsearch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final ClientSearchFragment fragment;

    public PagingScrollListener(ClientSearchFragment clientSearchFragment) {
        this.fragment = clientSearchFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "rv");
        // Upward scrolls and scrolls with dy 0 never load more.
        if (dy > 0) {
            ClientSearchFragment clientSearchFragment = this.fragment;
            if (!clientSearchFragment.isLoading) {
                RecyclerView.LayoutManager manager = clientSearchFragment.layoutManager;
                clientSearchFragment.visibleItemCount = manager != null ? manager.getChildCount() : 0;
                ClientSearchFragment clientSearchFragment2 = this.fragment;
                RecyclerView.LayoutManager manager2 = clientSearchFragment2.layoutManager;
                clientSearchFragment2.itemCount = manager2 != null ? manager2.getItemCount() : 0;
                ClientSearchFragment clientSearchFragment3 = this.fragment;
                LinearLayoutManager linearLayoutManager = clientSearchFragment3.layoutManager;
                clientSearchFragment3.firstVisibleItem = linearLayoutManager != null ? linearLayoutManager.findFirstVisibleItemPosition() : 0;
                ClientSearchFragment clientSearchFragment4 = this.fragment;
                if (clientSearchFragment4.isLoading) {
                    return;
                }
                int visibleCount = clientSearchFragment4.visibleItemCount;
                int visibleEnd = visibleCount + clientSearchFragment4.firstVisibleItem;
                int itemCount = clientSearchFragment4.itemCount;
                // A load is considered only once visibleItemCount plus firstVisibleItem reach itemCount.
                if (visibleEnd < itemCount) {
                    return;
                }
                double totalItems = itemCount;
                double pageSize = clientSearchFragment4.pageSize;
                // Division in double and then truncation: with pageSize 20, both 40 and 45 items
                // give 2 full pages.
                int fullPages = (int) (totalItems / pageSize);
                int currentPage = clientSearchFragment4.currentPage;
                // only load the next page once the current one is completely filled
                if (currentPage == fullPages) {
                    clientSearchFragment4.isLoading = true;
                    int nextPage = currentPage + 1;
                    clientSearchFragment4.currentPage = nextPage;
                    // currentPage advances before the request, and isLoading blocks further scroll
                    // events until something clears it.
                    clientSearchFragment4.fetchClients(nextPage, clientSearchFragment4.searchText);
                }
            }
        }
    }
}
