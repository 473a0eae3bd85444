/*
 * Requests the next page when the user scrolls down near the end of the transaction list. When the
 * item count is at most the last visible position plus 2 and no load is pending, it sets
 * isLoading, increments page and refetches with the fragment's stored tab, dates, fixedSubAssetId
 * and selectedUser.
 */
package app.fixeddeposit

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollPageLoader(
    private val fragment: FragShareBondList
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val pastVisibleItems = layoutManager.itemCount
            val visibleItemCount = layoutManager.findLastVisibleItemPosition()
            // With 100 items, a last visible position of 98 gives 100 <= 100, so page 2 is
            // requested. isLoading then blocks repeats until a reply callback clears it.
            if (!fragment.isLoading && pastVisibleItems <= visibleItemCount + 2) {
                fragment.isLoading = true
                fragment.page++
                fragment.fetchTransactions(
                    fragment.selectedTab,
                    fragment.fromDate,
                    fragment.toDate,
                    fragment.fixedSubAssetId,
                    fragment.selectedUser
                )
            }
        }
    }
}
