/*
 * Lists share and bond transactions for the current filters in a RecyclerView, 100 per page,
 * inside a parent that must be a TransactionHomeFragment. onViewCreated sets a default date window
 * and loads page one. PaginationScrollListener raises pageNumber and calls loadTransactions again
 * with the filters stored here, and swipe refresh does the same without changing the page.
 * loadTransactions builds a JSON filter list, picks the broker or investor URL by the host, and
 * either replaces or extends transactionList when the reply arrives. The add button opens
 * AddTransactionFragment in create mode through the parent.
 */
package app.fixeddeposit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.ApiConstants
import app.core.BindingFragment
import session.SessionUtils
import app.core.UserSession
import app.core.showFragmentToast
import app.databinding.FragmentListBinding
import app.transactions.filter.ShareBondListAdapter
import com.google.gson.Gson
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ShareBondsFragment : BindingFragment<FragmentListBinding>() {

    override fun createBinding(): FragmentListBinding {
        return FragmentListBinding.inflate(layoutInflater)
    }


    /**
     * showAddButton follows the parent's canAdd and shows or hides the add button. showSearch
     * takes canDelete, and onResume later sets it to true.
     */
    @JvmField var showAddButton = true
    @JvmField var showSearch = true
    lateinit var adapter: ShareBondListAdapter
    lateinit var session: UserSession
    lateinit var appApplication: AppApplication
    var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    lateinit var transactionHomeFragment: TransactionHomeFragment
    /**
     * 1-based page for the next request. The scroll listener increments it, and only a call with
     * resetFilters puts it back to 1.
     */
    @JvmField var pageNumber = 1
    /**
     * Set by the scroll listener before it asks for a page and cleared in the success callback;
     * while it is true no further page is requested.
     */
    @JvmField var isLoading: Boolean = false

    /**
     * Every row loaded so far: page one replaces it and later pages append to it.
     */
    @JvmField var transactionList = ArrayList<JSONObject>()
    /**
     * These filters are used by scrolling and by refresh. The dates come from onViewCreated, and
     * every field is replaced when loadTransactions runs with resetFilters.
     */
    var fromDate = ""
    var toDate = ""
    var selectedUids : ArrayList<Int>? = null
    var schemeId : String? = null
    var selectedUser : Pair<String, String>? = null
    var applicantUid : String? = null

    /**
     * Only a BrokerActivity or a ClientActivity sets session and appApplication; a null
     * brokerActivity later selects the investor URL.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when(context){
            is BrokerActivity -> {
                brokerActivity = context
                session = UserSession.getInstance(context)
                appApplication = context.application as AppApplication
            }
            is ClientActivity -> {
                clientActivity = context
                session = UserSession.getInstance(context)
                appApplication = context.application as AppApplication
            }
        }
    }

    override fun onViewCreated(view: View) {
        // The cast requires the parent to be a TransactionHomeFragment, which supplies the
        // permission flags and the frame for the add form.
        transactionHomeFragment = (parentFragment as TransactionHomeFragment)

        showAddButton = transactionHomeFragment.canAdd
        showSearch = transactionHomeFragment.canDelete

        binding.addButton.visibility = if (showAddButton) View.VISIBLE else View.GONE
        adapter = ShareBondListAdapter(requireContext(), this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.addOnScrollListener(PaginationScrollListener(this))

        val type = if (brokerActivity != null) "broker" else "client"
        val fromCal = Calendar.getInstance()
        val toCal = Calendar.getInstance()
        val locale = Locale("en", "in")
        val sdf = SimpleDateFormat("yyyy-MM-dd", locale)
        // Broker default window is the last month. Client default starts on 1 February 2000.
        when (type) {
            "broker" -> fromCal.add(Calendar.MONTH, -1)
            else     -> fromCal.set(2000, Calendar.FEBRUARY, 1)
        }
        // Dates are written as yyyy-MM-dd in a fixed en-in locale, so the text does not depend on
        // the device locale.
        fromDate = sdf.format(fromCal.time)
        toDate = sdf.format(toCal.time)
        // The first load sends only the date window, for page 1.
        loadTransactions(fromDate, toDate)

        // Refresh reuses the stored filters and the current pageNumber.
        binding.swipeRefresh.setOnRefreshListener {
            loadTransactions(
                fromDate,
                toDate,
                selectedUids,
                schemeId,
                selectedUser,
                applicantUid
            )
        }

        binding.addButton.setOnClickListener {
            onAdd()
        }

        // The empty listener makes contentView clickable, so taps on it stop there.
        binding.contentView.setOnClickListener { }
    }

    override fun onResume() {
        super.onResume()
        // After 5 ms on the main thread, search is switched on and the options menu is rebuilt to
        // reflect showSearch.
        Handler(Looper.getMainLooper()).postDelayed({
            showSearch = true
            requireActivity().invalidateOptionsMenu()
        }, 5)
    }

    /**
     * Starts from INITIAL_STATE alpha, makes the view visible and fades it to full opacity over
     * 300 ms.
     */
    fun fadeInList() {
        binding.contentView.apply {
            alpha = INITIAL_STATE.toFloat()
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(300).start()
        }
    }

    private fun onAdd() {
        val args = Bundle().apply {
            // The list goes in as JSON text, which the saved state keeps as it is.
            putString("transactions", JSONArray(transactionList).toString())
            putBoolean("forCreate", true)
        }
        // The add form (dialog_add_trans_sheet) opens in the host's content frame, as the FD tab opens it.
        transactionHomeFragment.setFragment(AddTransactionFragment().apply { arguments = args })
    }

    fun loadTransactions(
        fromDate: String? = null,
        toDate: String? = null,
        selectedUids : ArrayList<Int>? = null,
        schemeId : String? = null,
        selectedUser : Pair<String, String>? = null,
        applicantUid : String? = null,
        resetFilters: Boolean = false
    ) {
        // A detached fragment sends nothing, since requireActivity and binding below need it
        // attached.
        if (!isAdded) return
        // Each non-null argument adds a one-key object, in the order below. For example, schemeId
        // '7' and selectedUids [1, 2] alone give [{"schid":"7"},{"type":[1,2]}].
        val filters = JSONArray()

        fromDate?.let { filters.put(JSONObject().put("fromDate", it)) }
        toDate?.let { filters.put(JSONObject().put("toDate", it)) }
        schemeId?.let { filters.put(JSONObject().put("schid", it)) }
        selectedUser?.let {
            filters.put(JSONObject().put("selectedUser", JSONObject().put("uid", it.first).put("levelNo", it.second)))
        }
        applicantUid?.let { filters.put(JSONObject().put("applicantUid", it)) }
        selectedUids?.let { uids ->
            val uidArray = JSONArray()
            uids.forEach { uidArray.put(it) }
            filters.put(JSONObject().put("type", uidArray))
        }

        // With resetFilters the arguments become the stored filters and paging restarts at 1.
        // fromDate and toDate must then be non-null, as the !! throws otherwise.
        if (resetFilters) {
            pageNumber = 1
            this.fromDate = fromDate!!
            this.toDate = toDate!!
            this.selectedUids = selectedUids
            this.schemeId = schemeId
            this.selectedUser = selectedUser
            this.applicantUid = applicantUid
        }

        val mainPath = ApiConstants.TRANSACTIONS_PATH
        // Broker URL: the filter array goes in as JSON text, with page size 100, newest navDate
        // first and clubTxns on.
        var url = "https://" + session.host +
                session.contextPath +
                mainPath +
                "filters=" +
                filters +
                "&currentPage=" + pageNumber +
                "&orderBy=navDate&orderByDesc=true&pageSize=100&clubTxns=true"

        val investorPath = ApiConstants.INVESTOR_TRANSACTIONS_PATH
        val investorUrl = "https://" + session.host +
                session.contextPath +
                investorPath +
                "filters=" + filters +
                "&currentPage=" + pageNumber +
                "&orderBy=navDate&orderByDesc=true&pageSize=100&clubTxns=true" +
                "&investorUid=" + (SessionUtils.getInvestorUid(session)) +
                "&selectedUser=" +
                SessionUtils.getSelectedUser(session)

        // Without a broker host the investor URL is used, which adds the session's investor uid
        // and selected user. A client whose level number is '1' sends no request at all.
        when (brokerActivity){
            null -> {
                if (SessionUtils.getLevelNo(session) == "1") return
                url = investorUrl
            }
        }

        ApiClient(requireActivity(), session)
            .sendGetRequest(
            url,
            { isLoading ->
                binding.swipeRefresh.isRefreshing = isLoading
            },
            { response ->
                val shareBondListResponse = Gson().fromJson(response, ShareBondListResponse::class.java)
                // Gson maps the reply into ShareBondListResponse, whose shareBondList holds the
                // page's rows.
                val shareBondList = shareBondListResponse.shareBondList
                // Cleared before the list is touched, so the next scroll may ask for another page.
                this.isLoading = false
                // Later pages append non-empty results and remove a visible loader at the last
                // index; an empty page only removes the loader.
                if (pageNumber > 1) {
                    if (shareBondList.isNotEmpty()) {
                        transactionList.addAll(shareBondListResponse.shareBondList)
                        if (adapter.isLoaderVisible)
                            adapter.removeLoader(transactionList.lastIndex)
                    } else {
                        if (adapter.isLoaderVisible)
                            adapter.removeLoader(transactionList.lastIndex)
                    }
                } else {
                    // Page one fades the list in if the swipe indicator is showing, clears the
                    // adapter and takes the reply as the whole list.
                    if (binding.swipeRefresh.isRefreshing) fadeInList()
                    adapter.clearItems()
                    transactionList = shareBondListResponse.shareBondList
                }
                // In every case the adapter receives the whole accumulated list.
                adapter.addAll(transactionList)
            },
            { error ->
                fadeInList()
            },
            {
                // Session expiry shows a toast and starts the home screen in a new task.
                showFragmentToast(getString(R.string.session_expired))
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                (startActivity(intent))
            }
        )
    }

    companion object {
        /**
         * Starting alpha for fadeInList.
         */
        const val INITIAL_STATE = 0

        /** The list's binding, as the Java callbacks of this screen reach it. */
        @JvmStatic
        fun bindingOf(fragment: ShareBondsFragment): FragmentListBinding = fragment.binding

        /**
         * Lets Java callers start the fade-in.
         */
        @JvmStatic
        fun fadeInList(fragment: ShareBondsFragment) = fragment.fadeInList()
    }
}
