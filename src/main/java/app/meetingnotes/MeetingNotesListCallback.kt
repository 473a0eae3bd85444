/*
 * Handles the response of a paged meeting-notes list request by writing straight into a
 * MeetingNotesFragment's state. It ends the loading state first, then, on status 0, adds the
 * result.data objects to the fragment's meetingNoteList, clearing it first when page is 1. The
 * list size and the filter flag then decide which of the list, the empty view and the
 * filtered-empty view is shown. The RecyclerView adapter is created on the first successful
 * response and refreshed with the same list afterwards.
 */
package app.meetingnotes

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meetingnotes.adapter.MeetingNotesAdapter
import org.json.JSONException
import org.json.JSONObject

class MeetingNotesListCallback(
    private val fragment: MeetingNotesFragment,
    private val page: Int
) : (String) -> Unit {
    /**
     * Loading is cleared before parsing, so a response whose JSONException is swallowed below
     * still leaves the fragment able to start another request.
     */
    override fun invoke(responseResult: String) {
        fragment.isLoading = false
        fragment.binding.shimmerView.visibility = View.GONE
        fragment.binding.shimmerView.stopShimmer()
        try {
            val jsonObject = JSONObject(responseResult)
            if (jsonObject.optInt("status") == 0) {
                val resultJson = jsonObject.optJSONObject("result")
                val transactionArr = resultJson?.optJSONArray("data")

                // Page 1 starts a fresh list; later pages append, so 20 items followed by a page 2
                // of 20 leaves 40 in meetingNoteList.
                if (page == 1) {
                    fragment.meetingNoteList.clear()
                }
                fragment.binding.thirdContainer.visibility = View.GONE

                for (i in 0 until transactionArr!!.length()) {
                    fragment.meetingNoteList.add(transactionArr.optJSONObject(i))
                }

                if (!fragment.meetingNoteList.isEmpty()) {
                    fragment.binding.recyclerList.visibility = View.VISIBLE
                    fragment.binding.secondContainer.visibility = View.GONE
                    fragment.binding.thirdContainer.visibility = View.GONE
                    fragment.sharedViewModel.setFilterImg(!fragment.isFromClient, false)
                } else {
                    fragment.binding.recyclerList.visibility = View.GONE
                    // An empty list while a filter is applied shows thirdContainer and tells the
                    // shared view model that a filter is active; with no filter, secondContainer
                    // is shown instead.
                    if (fragment.isFilterApplied) {
                        fragment.binding.secondContainer.visibility = View.GONE
                        fragment.binding.thirdContainer.visibility = View.VISIBLE
                        fragment.sharedViewModel.setFilterImg(
                            !fragment.isFromClient, true
                        )
                    } else {
                        fragment.binding.thirdContainer.visibility = View.GONE
                        fragment.binding.secondContainer.visibility = View.VISIBLE
                    }
                }

                // The new adapter is handed the fragment's own list, so later pages only call
                // setItems with that same list rather than building a new adapter.
                if (fragment.binding.recyclerList.adapter == null) {
                    fragment.binding.recyclerList.apply {
                        adapter = MeetingNotesAdapter(
                            fragment.brokerActivity!!,
                            fragment.isFromClient
                        ).also {
                            it.listener = fragment
                            it.setItems(fragment.meetingNoteList)
                        }
                        // The layout manager needs a context, which requireContext can only supply
                        // while the fragment is attached.
                        if (fragment.isAdded) {
                            layoutManager = LinearLayoutManager(
                                fragment.requireContext(), RecyclerView.VERTICAL, false
                            )
                        }

                    }
                } else {
                    (fragment.binding.recyclerList.adapter as MeetingNotesAdapter)
                        .setItems(fragment.meetingNoteList)
                }
            }
        } catch (_: JSONException) {
        }
    }
}
