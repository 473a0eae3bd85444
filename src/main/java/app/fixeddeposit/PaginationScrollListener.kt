/*
 * Loads the next page of a ShareBondsFragment when the user scrolls down near the end, using the
 * fragment's stored filters and its isLoading flag to avoid a second pending request.
 */
package app.fixeddeposit

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(private val fragment: ShareBondsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // Fires within two rows of the end: with 100 items and row 98 the last one visible,
            // 100 <= 100 holds.
            if (!fragment.isLoading && totalItemCount <= lastVisibleItem + 2) {
                fragment.isLoading = true
                fragment.pageNumber++
                fragment.loadTransactions(fragment.fromDate, fragment.toDate, fragment.selectedUids, fragment.schemeId, fragment.selectedUser, fragment.applicantUid)
            }
        }
    }
}
