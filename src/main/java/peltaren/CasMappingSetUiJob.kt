/*
 * Prepares SchemeSearchSheet for mapping. It creates the FilterAdapter, sets the title, subtitle
 * and back button, and then branches on searchType. For "scheme" in any letter case, it loads the
 * first page and attaches a text watcher and a scroll listener, and both call fetchTransactions
 * with sourceKey and currentPage. Any other type hides the search field and fills the adapter with
 * a fixed list of transaction types. The listener reads isLoading on the sheet so that a new page
 * is not requested while one is still on its way.
 */
package peltaren

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FilterAdapter
import app.listeners3.ViewClickDispatcher
import com.iw.jksecurities.R
import org.json.JSONObject

object CasMappingSetUiJob {

    fun execute(sheet: SchemeSearchSheet) {
        // The adapter is null when brokerActivity is null; the recycler view then gets no adapter,
        // and the fixed-list branch below is skipped by its safe call.
        sheet.adapter = sheet.brokerActivity?.let { activity ->
            FilterAdapter(activity, sheet.query, sheet)
        }
        val linearLayoutManager = LinearLayoutManager(sheet.brokerActivity)



        sheet.binding.titleText.text = sheet.getString(R.string.map_all_schemes_to_proceed)

        sheet.binding.subtitleText.visibility = View.VISIBLE
        // The subtitle shows the sheet's filter text unchanged.
        sheet.binding.subtitleText.text =  sheet.filter
        sheet.binding.imageBack.setOnClickListener(ViewClickDispatcher(3, sheet))
        sheet.binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = sheet.adapter
        }


        val binding = sheet.binding
        if (sheet.searchType.equals("scheme", true)) {
            // The first fetch uses an empty query and whatever currentPage holds at that moment.
            sheet.fetchTransactions("", sheet.currentPage)
            binding.inputUser.addTextChangedListener(SearchTextWatcher(sheet))
            binding.recyclerView.addOnScrollListener(PageScrollListener(sheet))
        } else {
            binding.inputUser.visibility = View.GONE

            // Each row pairs a label for display with a short value code, and the fourteen rows
            // are added in the order written.
            sheet.adapter?.let { adapter ->
                val labelItems = ArrayList<JSONObject>()

                val items1 = JSONObject().apply {
                    put("label", "Purchase")
                    put("value", "NRP")
                }
                labelItems.add(items1)

                val items2 = JSONObject().apply {
                    put("label", "SIP")
                    put("value", "SIP")
                }
                labelItems.add(items2)

                val items3 = JSONObject().apply {
                    put("label", "Switch In")
                    put("value", "SWI")
                }
                labelItems.add(items3)

                val items4 = JSONObject().apply {
                    put("label", "Systematic Transfer In")
                    put("value", "STI")
                }
                labelItems.add(items4)

                val items5 = JSONObject().apply {
                    put("label", "Dividend Reinvest")
                    put("value", "DIR")
                }
                labelItems.add(items5)

                val items6 = JSONObject().apply {
                    put("label", "Bonus")
                    put("value", "BON")
                }
                labelItems.add(items6)

                val items7 = JSONObject().apply {
                    put("label", "Dividend Payout")
                    put("value", "DVP")
                }
                labelItems.add(items7)

                val items8 = JSONObject().apply {
                    put("label", "Reversal of Sell")
                    put("value", "RVS")
                }
                labelItems.add(items8)

                val items9 = JSONObject().apply {
                    put("label", "Sell")
                    put("value", "NRS")
                }
                labelItems.add(items9)

                val items10 = JSONObject().apply {
                    put("label", "Switch Out")
                    put("value", "SWO")
                }
                labelItems.add(items10)

                val items11 = JSONObject().apply {
                    put("label", "Systematic Transfer Out")
                    put("value", "STO")
                }
                labelItems.add(items11)

                val items12 = JSONObject().apply {
                    put("label", "SWP")
                    put("value", "SWP")
                }
                labelItems.add(items12)

                val items13 = JSONObject().apply {
                    put("label", "Reversal of Purchase")
                    put("value", "RVP")
                }
                labelItems.add(items13)

                val items14 = JSONObject().apply {
                    put("label", "Ignore")
                    put("value", "IGN")
                }
                labelItems.add(items14)

                // Reuses the adapter's list if it has one, otherwise creates an empty list and
                // stores it on the adapter. The clear and addAll below therefore act on the
                // adapter's own list.
                val filterItems: ArrayList<JSONObject> = (adapter.filterItems
                    ?: ArrayList<JSONObject>().also { adapter.filterItems = it })
                filterItems.clear()
                // Add the new items to the existing list
                adapter.filterItems?.addAll(labelItems)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    class SearchTextWatcher(private val sheet: SchemeSearchSheet) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // The trimmed text is kept on the sheet so that later page loads from
            // PageScrollListener use the same query.
            sheet.sourceKey = editable?.toString()?.trim()


            // Searching starts at two characters and restarts from page 1. Shorter text, including
            // deleting back to one character, leaves the current list as it is.
            if (sheet.sourceKey?.length!! >= 2) {
                sheet.currentPage = 1
                sheet.fetchTransactions(sheet.sourceKey!!,
                    sheet.currentPage
                )
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    /**
     * Loads the next page once a downward scroll brings the last visible row within 5 of the end,
     * unless a search request is still on its way.
     */
    class PageScrollListener(private val sheet: SchemeSearchSheet) :
        RecyclerView.OnScrollListener() {
        /**
         * Example: with 40 rows and the last visible row at position 34, 40 - 35 = 5, so the next
         * page is fetched; at position 33 the gap is 6 and nothing happens. This listener does not
         * set isLoading itself.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) { // Scrolling down
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                if (!sheet.isLoading && totalItemCount - (lastVisibleItemPosition + 1) <= 5) {
                    // The page number is raised before the fetch, so the request asks for the new
                    // page. Before any text is typed the query is empty, as on the first load.
                    sheet.currentPage++
                    sheet.fetchTransactions(sheet.sourceKey ?: "",
                        sheet.currentPage
                    )
                }
            }
        }
    }


}
