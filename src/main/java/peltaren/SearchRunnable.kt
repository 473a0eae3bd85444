package peltaren

/** The CAS list's debounced search, run on the UI thread: page 1 of pageSize rows for the search text. */
class SearchRunnable(private val pageSize: Int, private val fragment: CasListFragment) : Runnable {
    override fun run() {
        fragment.pageNo = 1
        fragment.loadPage(fragment.searchText, 1)
    }
}
