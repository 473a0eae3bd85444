/*
 * Loads the next page of KYC records when a downward scroll reaches the end of the list. It reads
 * and changes the fragment's isLoading and pageIndex, passes its search text, and calls getKycList
 * to fetch the page. While isLoading is true, no further page is requested.
 */
package app.kyc2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class KycPaginationScrollListener(private val fragment: FragKycGenerate) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val layoutManager =
                recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            // Request the next page of 20 once the end is reached and every loaded page is full
            if (!fragment.isLoading && visibleItemCount + firstVisibleItem >= totalItemCount &&
                fragment.pageIndex == (totalItemCount.toDouble() / 20).toInt()
            ) {
                // Setting isLoading before the request blocks repeat requests from later scroll
                // events. For example, 40 items with pageIndex 2 pass the check and ask for page
                // 3. With 35 items, 35/20 gives 1, which is not 2, so paging stops.
                fragment.isLoading = true
                fragment.pageIndex++
                fragment.getKycList(
                    fragment.pageIndex,
                    20,
                    fragment.search
                )
            }
        }
    }
}
