/*
 * Shows a paged list of meeting notes fetched from the server and handles the adapter's delete,
 * edit and view actions. loadNotes turns its filter arguments into a query and fetches one page.
 * Page 1 replaces the list and later pages append to it; the result decides which of recyclerList,
 * secondContainer and thirdContainer is visible. The filters and page number it stores are read
 * back by InfiniteScrollListener, so the next page keeps the same filters. Filter changes from the
 * activity-scoped view model, swipe-to-refresh and scrolling all reach loadNotes, and clearData
 * resets paging first. Requests dereference the references onAttach fills, so the host must be a
 * BrokerActivity.
 */
package app.meetingnotes

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.core.ApiConstants
import app.core.BindingFragment
import app.core.MintUtils
import app.core.UserSession
import app.databinding.SwipeRefreshListBinding
import app.meetingnotes.adapter.MeetingNotesAdapter
import app.meetingnotes.viewmodel.MeetingNotesViewModel
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import java.net.URLEncoder
import network.ApiClient
import org.json.JSONException
import org.json.JSONObject

class MeetingNotesFragment(): BindingFragment<SwipeRefreshListBinding>(), MeetingNotesAdapter.NoteActionListener {
    /**
     * Callers use this constructor; the empty primary one lets the fragment manager recreate the
     * fragment, which then reads the flag back from the arguments.
     */
    constructor(myNotesOnly: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("myNotesOnly", myNotesOnly) }
    }
    /** Held in the arguments, so a fragment the fragment manager restores keeps it. */
    val myNotesOnly: Boolean get() = requireArguments().getBoolean("myNotesOnly")
    /**
     * Taken from the activity, so every fragment of that activity shares the same filters and
     * refresh LiveData.
     */
    lateinit var sharedViewModel: MeetingNotesViewModel
    var userSession: UserSession? = null
    var brokerActivity: BrokerActivity? = null
    var appApplication: AppApplication? = null
    /**
     * Handed to the adapter when it is created, and both loads and deletes change it in place. It
     * is emptied only when a page-1 response arrives, not by clearData.
     */
    private val notes = ArrayList<JSONObject>()
    /**
     * Set on each successful load to whether notes was empty before the new items were appended.
     * That holds for page 1, which clears the list first, and is false for later pages. A delete
     * that leaves the list empty reads it to choose thirdContainer over secondContainer.
     */
    private var isEmptyResult = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With any other host these references stay null, and loadNotes and onDeleteNote would
        // throw on their `!!`.
        if (context is BrokerActivity) {
            brokerActivity = context
            userSession = UserSession.getInstance(context)
            appApplication = context.applicationContext as AppApplication
        }
    }

    override fun createBinding(): SwipeRefreshListBinding {
        return SwipeRefreshListBinding.inflate(getLayoutInflater())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedViewModel = ViewModelProvider(requireActivity()).get(MeetingNotesViewModel::class.java)
        // Each filter change resets paging and reloads page 1 with the chosen filters. The
        // client's id is sent both as clientName and as uId, together with its levelNo.
        sharedViewModel.filters.observe(getViewLifecycleOwner()) { fromDate ->

            clearData()
            loadNotes(
                page = DEFAULT_INDEX + 1,
                createdBy = fromDate.segmentedAdvisorItem?.id,
                clientName = fromDate.clientName?.id,
                labelName = fromDate.labelName?.textKey,
                fromDate = fromDate.fromDate,
                toDate = fromDate.toDate,
                content = fromDate.description,
                uId =  fromDate.clientName?.id,
                levelNo = fromDate.clientName?.levelNo
            )
        }

        // Loads page 1 with no filters as the initial content.
        loadNotes()

        sharedViewModel.refresh.observe(getViewLifecycleOwner()) {
            // Resets paging and stored filters without loading; a successful delete sets this flag
            // in the shared view model.
            if (it) {
                clearData()
            }
        }

        (binding as SwipeRefreshListBinding).swipeRefresh.setOnRefreshListener {
            // clearData drops the stored filters, so a pull to refresh always reloads page 1
            // unfiltered.
            clearData()
            loadNotes(1)
        }

        (binding as SwipeRefreshListBinding).recyclerList.addOnScrollListener(InfiniteScrollListener(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDeleteNote(position: Int, noteId: String?) {
        // Nothing is sent when isAdded() is false.
        if (!isAdded()) {
            return
        }

        // The request body carries the note id and an empty selectedUser object. putOpt leaves out
        // the noteid key when noteId is null.
        val url = "https://" + userSession!!.getHostName() + userSession!!.getApiPath() + ApiConstants.DELETE_MEETING_NOTE
        val json = JSONObject()
        json.putOpt("noteid",noteId)
        json.putOpt("selectedUser", JSONObject())
        ApiClient(brokerActivity!!,userSession!!)
            .sendJsonRequest(
                url,
                json,
                { it as Boolean },
                {
                    // Status 0 is success. The row is removed from notes, and the rows from
                    // position onward are rebound so that the positions they hold stay current.
                    if (it.optInt("status") == 0) {
                        val binding = binding as SwipeRefreshListBinding
                        val adapter = binding.recyclerList.adapter as MeetingNotesAdapter
                        notes.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        adapter.notifyItemRangeChanged(position,adapter.items.size)

                        if (notes.isNotEmpty()) {
                            binding.recyclerList.setVisibility(View.VISIBLE)
                            binding.secondContainer.setVisibility(View.GONE)
                            binding.thirdContainer.setVisibility(View.GONE)
                            // The first setEmptyState argument is 0 for the my-notes list and 1
                            // otherwise, as in every call here.
                            sharedViewModel.setEmptyState(if(myNotesOnly) 0 else 1,false)
                        } else {
                            binding.recyclerList.setVisibility(View.GONE)

                            // After the last row of a page-1 result is deleted, thirdContainer is
                            // shown and the empty state is reported. In the other case
                            // secondContainer is shown and the view model is not told.
                            if (isEmptyResult) {
                                binding.secondContainer.setVisibility(View.GONE)
                                binding.thirdContainer.setVisibility(View.VISIBLE)
                                sharedViewModel.setEmptyState(if(myNotesOnly) 0 else 1,true)
                            } else {
                                binding.thirdContainer.setVisibility(View.GONE)
                                binding.secondContainer.setVisibility(View.VISIBLE)
                            }

                        }

                        sharedViewModel.refresh.value = true
                    } else {

                        Toast.makeText(
                            requireContext(),
                            it.optString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                {
                    // If the body decodes as JSON, its "error" field is toasted; bodies that are
                    // not JSON are ignored. A connection failure without a response shows the
                    // no-internet message.
                    if (!isAdded) return@sendJsonRequest
                    if (it.networkResponse != null && it.networkResponse.data != null) {
                        val error = VolleyError(String(it.networkResponse.data, Charsets.UTF_8))
                        try {
                            val jsonObject: JSONObject? = error.message?.let { message -> JSONObject(message) }
                            Toast.makeText(
                                getActivity(),
                                jsonObject?.optString("error"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: JSONException) {
                            // Server response is not a JSON
                        }

                    } else if (it is com.android.volley.NetworkError) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG)
                            .show()
                    } else {
                        it.localizedMessage
                    }
                }, {
                    // Called with an HTTP status code; a 401 while attached shows the
                    // session-expired dialog.
                    if(it==401 && isAdded){
                        appApplication!!.showMessageDialog(
                            requireContext(),
                            requireContext().resources.getString(R.string.txt_session_expired),
                            requireContext().resources.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                })
    }

    private fun clearData() {
        // levelNo is not reset here, but every loadNotes call overwrites it from its own argument.
        currentPage = 1
        isLoadingMore = false
        uId = null
        content = null
        toDate = null
        fromDate = null
        labelName = null
        clientName = null
        createdBy = null
    }

    /**
     * Pages are numbered from 1, and DEFAULT_INDEX + 1 is the first page.
     */
    var currentPage = DEFAULT_INDEX + 1
    /**
     * Sent as pageSize in each request. InfiniteScrollListener divides by a literal 20, the same
     * as this starting value.
     */
    var pageSize = 20
    var isLoadingMore = false
    var createdBy: String? = null
    var clientName: String? = null
    var labelName: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    var content: String? = null
    var uId: String? = null
    var levelNo: String? = null

    fun loadNotes(page: Int = DEFAULT_INDEX + 1,
                          createdBy: String? = null,
                          clientName: String? = null,
                          labelName: String? = null,
                          fromDate: String? = null,
                          toDate: String? = null,
                          content: String? = null,
                          uId: String? = null,
                          levelNo: String? = null) {
        // A call made while detached does nothing, not even store its arguments.
        if(!isAdded()){
            return
        }
        // Stored so that InfiniteScrollListener can ask for the next page with the same filters.
        // The defaults are null, so a call without them stores no filters.
        this.createdBy = createdBy
        this.clientName = clientName
        this.labelName = labelName
        this.fromDate = fromDate
        this.toDate = toDate
        this.content = content
        this.uId = uId
        this.levelNo = levelNo

        // Creating filters JSON object
        val filters = arrayOf(
            createdBy?.let { mapOf("createdBy" to it) },
            clientName?.let { mapOf("clientName" to it) },
            labelName?.let { mapOf("labelName" to it) },
            fromDate?.let { mapOf("fromDate" to it) },
            toDate?.let { mapOf("toDate" to it) },
            content?.let { mapOf("content" to it) },
            if (uId != null || levelNo != null) {
                // Added when either uId or levelNo is set. A null argument is passed to Gson as a
                // null map value.
                mapOf("selectedUser" to mapOf("uid" to uId,"levelno" to levelNo))
            } else null
        ).filterNotNull()

        // Only the filters that were given appear, each as its own single-key object, e.g.
        // createdBy "a" and fromDate "b" give [{"createdBy":"a"},{"fromDate":"b"}].
        val filters_string = Gson().toJson(filters.toTypedArray())
        // Notes come newest first by noteDate; myNotes narrows the list to the current user's
        // notes.
        val urlPath = "https://" + userSession!!.getHostName() + userSession!!.getApiPath() + ApiConstants.MEETING_NOTES_LIST + "?filters=${URLEncoder.encode(filters_string, "UTF-8")}&orderBy=noteDate&orderByDesc=true&currentPage=$page&pageSize=$pageSize&myNotes=${myNotesOnly}"
        val client =ApiClient(brokerActivity!!,userSession!!)
        client.sendGetRequest(urlPath,
            { },
            { response -> val it = JSONObject(response)
                // Cleared on any response, even a failed one, so that scrolling can try again.
                isLoadingMore = false
                if (it.optInt("status") == 0) {
                    val notesJson = it.optJSONObject("data")?.optJSONArray("meetingNoteList")
                    val count = it.optJSONObject("data")?.optInt("count")
                    if (notesJson != null) {
                        // Page 1 replaces the list, and later pages are appended. A response
                        // without meetingNoteList changes nothing on screen.
                        if (page == DEFAULT_INDEX + 1) {
                            notes.clear()
                        }

                        isEmptyResult = notes.isEmpty()

                        for (i in 0 until notesJson.length()) {
                            notes.add(notesJson.getJSONObject(i))
                        }

                        if (notes.isNotEmpty()) {

                            val binding = binding as SwipeRefreshListBinding
                            binding.secondContainer.setVisibility(View.GONE)
                            binding.thirdContainer.setVisibility(View.GONE)
                            binding.recyclerList.setVisibility(View.VISIBLE)

                            // The first non-empty load creates the adapter around notes. Later
                            // loads only notify it, because it already holds that list.
                            if (binding.recyclerList.adapter == null) {
                                binding.recyclerList.adapter = MeetingNotesAdapter(notes,this)
                            } else {
                                binding.recyclerList.adapter?.notifyDataSetChanged()
                            }
                        } else {
                            val binding = binding as SwipeRefreshListBinding
                            binding.recyclerList.setVisibility(View.GONE)
                            // An empty page-1 result shows secondContainer.
                            binding.secondContainer.setVisibility(View.VISIBLE)
                        }
                    }

                } else {
                    (binding as SwipeRefreshListBinding).thirdContainer.setVisibility(View.VISIBLE)
                    (binding as SwipeRefreshListBinding).secondContainer.setVisibility(View.GONE)
                    (binding as SwipeRefreshListBinding).recyclerList.setVisibility(View.GONE)

                    // When status is not 0, the server's message is shown and thirdContainer
                    // replaces the list.
                    Toast.makeText(
                        requireContext(),
                        it.optString("message"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            {
                if (!isAdded) return@sendGetRequest
                isLoadingMore = false
                // A failed first page with nothing loaded reports the empty state and shows
                // thirdContainer. A failed later page keeps the rows already shown.
                if (page == DEFAULT_INDEX + 1 &&  notes.isEmpty()) {
                    sharedViewModel.setEmptyState(if(myNotesOnly) 0 else 1,true)
                    val binding = binding as SwipeRefreshListBinding
                    binding.recyclerList.setVisibility(View.GONE)
                    binding.thirdContainer.setVisibility(View.VISIBLE)
                    binding.secondContainer.setVisibility(View.GONE)
                }
                // The error handling matches onDeleteNote: a JSON "error" field is toasted, and a
                // connection failure shows the no-internet message.
                if (it.networkResponse != null && it.networkResponse.data != null) {
                    val error = VolleyError(String(it.networkResponse.data, Charsets.UTF_8))
                    try {
                        val jsonObject: JSONObject? = error.message?.let { message -> JSONObject(message) }
                        Toast.makeText(
                            getActivity(),
                            jsonObject?.optString("error"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: JSONException) {
                        // Server response is not a JSON
                    }

                } else if (it is com.android.volley.NetworkError) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG)
                        .show()
                } else {
                    it.localizedMessage
                }
            }, {
                // Unlike onDeleteNote, this handler uses a safe call, so a null appApplication
                // skips the dialog.
                if(it==401 && isAdded){
                    appApplication?.showMessageDialog(
                        requireContext(),
                        requireContext().resources.getString(R.string.txt_session_expired),
                        requireContext().resources.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            })
    }

    override fun onEditNote(noteId: String?) {
        // The keyboard is hidden before another screen opens. The bundle marks that screen as
        // editing the given note.
        app.core.AppUtils.hideKeyboard(brokerActivity!!)
        val bundle = Bundle().apply {
            putString("noteId",noteId)
            putBoolean("isFromEdit",true)
        }
        brokerActivity!!.openFragment(72,bundle)
    }

    override fun onViewNote(noteId: String?) {
        val bundle = Bundle().apply {
            putString("noteId",noteId)
            System.out.println(getString(noteId))
        }
        // Does nothing when the fragment is not attached to a BrokerActivity.
        brokerActivity?.openFragment(71,bundle)

    }

    /** The loaded notes under the name the page callback reads them by. */
    val meetingNoteList: ArrayList<JSONObject> get() = notes
    var isLoading = false
    /** A client's own notes list (no author line, no filter icon). */
    var isFromClient = false
    var isFilterApplied = false

    companion object {
        /**
         * Added to 1 wherever the first page is meant, so page numbers start at 1.
         */
        const val DEFAULT_INDEX = 0
    }
}
