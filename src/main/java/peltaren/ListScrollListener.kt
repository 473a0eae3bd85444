/*
 * Requests the next page of the CAS list once the last visible row comes within five rows of the
 * end. It sets isLoading first so that further scroll events do not start another request.
 */
package peltaren

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ListScrollListener(private val listFragment: CasListFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition =
            layoutManager.findLastVisibleItemPosition()

        // Check if we need to load more data
        if (!listFragment.isLoading && totalItemCount <= lastVisibleItemPosition + 5) {
            listFragment.isLoading = true
            listFragment.pageNo++
            listFragment.loadPage(listFragment.searchText, listFragment.pageNo)
        }
    }
}
