/*
 * Loads the next page of a MeetingNotesFragment list when the user scrolls down to its last item.
 * It reuses the paging state and filters that the fragment stored on its last load.
 */
package app.meetingnotes

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(private val fragment: MeetingNotesFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) { // Check scrolling down
            val myLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = myLayoutManager.childCount
            val firstVisibleItem = myLayoutManager.findFirstVisibleItemPosition()
            val totalItemCount = myLayoutManager.itemCount

            // A load starts only if none is pending, the last item is on screen, and currentPage
            // equals the number of full 20-item pages held. With 40 items on page 2, 40/20 is 2,
            // so page 3 loads. If page 3 then brings 15 items, 55/20 is 2, not 3, so loading
            // stops.
            if (!fragment.isLoadingMore && firstVisibleItem + visibleItemCount >= totalItemCount && fragment.currentPage == (totalItemCount.toDouble() / 20).toInt() ) {
                // The flag is set before the request so that further scroll events do not start a
                // second request; loadNotes clears it when the request finishes.
                fragment.isLoadingMore = true
                fragment.currentPage++
                fragment.loadNotes(
                    fragment.currentPage,
                    fragment.createdBy,
                    fragment.clientName,
                    fragment.labelName,
                    fragment.fromDate,
                    fragment.toDate,
                    fragment.content,
                    fragment.uId,
                    fragment.levelNo
                )
            }
        }
    }
}
