/*
 * Shows a paged list of transactions inside a TransactionHomeFragment and loads it from a list
 * endpoint whose path and query depend on whether the host is a BrokerActivity. onViewCreated sets
 * the date window, the status tab, the adapter and the listeners, and then calls
 * fetchTransactions. Every later trigger (tab change, swipe refresh, filter button,
 * ScrollPageLoader) also goes through fetchTransactions, either resetting page or advancing it.
 * Rows accumulate in transactions, and after each reply that list is copied whole into the
 * adapter. page, isLoading, the dates, fixedSubAssetId and selectedUser are shared state that
 * ScrollPageLoader reads, so each must hold its current value before a fetch reads it.
 */
package app.fixeddeposit

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.core.showFragmentToast
import app.databinding.FragFdBinding
import session.SessionUtils
import app.transactions.filter.FdListAdapter
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import network.ApiClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FragShareBondList : BaseHiltFragmentAlt<FragFdBinding>() {

    /**
     * Assigned in onViewCreated and dereferenced with !! in the reply callbacks, so those
     * callbacks need onViewCreated to have run first.
     */
    @JvmField var home: TransactionHomeFragment? = null
    lateinit var mSession: UserSession
    /**
     * Stays null when the host is neither BrokerActivity nor ClientActivity, and then
     * onViewCreated throws at app!!.
     */
    var app: AppApplication? = null
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    lateinit var adapter: FdListAdapter
    /**
     * Holds the rows of every page loaded so far. Only a successful reply for page 1 clears it, so
     * later pages are appended to earlier ones.
     */
    @JvmField var transactions: ArrayList<JSONObject> = ArrayList()
    /**
     * These are yyyy-MM-dd strings set in onViewCreated. Only a filter click writes them again,
     * and every other refetch reuses them.
     */
    @JvmField var fromDate: String = ""
    @JvmField var toDate: String = ""
    /**
     * Sent as isRunning: 1 for the running radio button, 0 for matured.
     */
    var selectedTab = 1
    @JvmField var fixedSubAssetId: String?=null
    @JvmField var selectedUser: Pair<String, String>?=null
    /**
     * Only ScrollPageLoader sets this to true, and every reply callback resets it. This blocks
     * further page requests while one is pending.
     */
    var isLoading = false
    /**
     * Sent as currentPage. Every trigger except ScrollPageLoader resets it to 1, and
     * ScrollPageLoader increments it.
     */
    @JvmField var page = 1

    @JvmField var showFilter = true
    @JvmField var isFilterEnabled = true

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Posting to the main looper runs fadeInView after onStart returns, so the filter button
        // fades in each time the fragment starts.
        Handler(Looper.getMainLooper()).postDelayed({ fadeInView() }, 5)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mSession = UserSession.getInstance(context)
        // Any other kind of host leaves both activity fields and app null.
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                app = context.application as AppApplication
            }

            is ClientActivity -> {
                clientActivity = context
                app = context.application as AppApplication
            }
        }
    }

    override fun createBinding(): FragFdBinding = FragFdBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View) {
            // The cast throws ClassCastException if the parent is not a TransactionHomeFragment.
            home = parentFragment as TransactionHomeFragment
        getBinding().layoutList.topLayout.visibility = View.GONE

        // showFilter controls whether the Add button is shown. isFilterEnabled copies the parent's
        // delete flag.
        showFilter = home!!.canAdd
        isFilterEnabled = home!!.canDelete

      getBinding().layoutList.btnAdd.visibility =  if(showFilter ) View.VISIBLE else View.GONE
        val type = if (brokerActivity != null) "broker" else "client"

        // The filters JSON carries dates as yyyy-MM-dd strings in this format.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))

        val calendar = Calendar.getInstance()
        val today = Calendar.getInstance()
        if(type == "broker"){
            // Brokers start one month back
            calendar.add(Calendar.MONTH, -1)
        }
        else
        {
            // Clients start from a fixed early date, so in practice they request their whole
            // history up to today.
            calendar.set(2000, Calendar.FEBRUARY, 1)

        }
        fromDate = formatter.format(calendar.time)
        toDate = formatter.format(today.time)
        adapter = FdListAdapter(requireContext(), this)
        getBinding().layoutList.rvTransactions.adapter = adapter
        getBinding().layoutList.rvTransactions.layoutManager = LinearLayoutManager(requireContext())
        getBinding().layoutList.rvTransactions.setHasFixedSize(true)

        // ScrollPageLoader advances page and refetches with the stored filters when the user
        // scrolls near the end.
        getBinding().layoutList.rvTransactions.addOnScrollListener(ScrollPageLoader(this))

        fixedSubAssetId=null
        // The radio button is checked before the change listener below is attached, so this does
        // not fire it, and only the explicit fetch that follows runs.
        if (app!!.isTradeTypeFD == 1) {
            selectedTab = 1
            getBinding().rbRunning.isChecked = true
        } else {
            selectedTab = 0
            getBinding().rbMatured.isChecked = true
        }
        page = 1
        fetchTransactions(selectedTab, fromDate, toDate)

        // A tab change keeps the current dates but passes no fixedSubAssetId, which clears the
        // stored one.
        getBinding().rgStatus.setOnCheckedChangeListener { _, checkedId: Int ->
                page = 1
                if (checkedId == getBinding().rbRunning.id) {
                    selectedTab = 1
                    fetchTransactions(selectedTab, fromDate, toDate)
                } else {
                    selectedTab = 0
                    fetchTransactions(selectedTab, fromDate, toDate)
                }
            }
        getBinding().layoutList.swipeRefresh.setOnRefreshListener {
            page = 1
            fetchTransactions(selectedTab, fromDate, toDate)
        }

      getBinding().layoutList.btnAdd.setOnClickListener {
          (parentFragment as TransactionHomeFragment).setFragment(
              AddTransactionFragment()
          )

      }


        // The filter button passes the stored dates back with isFilterClick set, and passes null
        // for fixedSubAssetId, which clears it.
        getBinding().btnFilter.setOnClickListener {
            page = 1
            fetchTransactions(selectedTab, fromDate, toDate,null,null,true)
        }

    }

    /**
     * Builds a filters array of single-key objects, such as [{"fromDate":…},{"toDate":…}], and
     * inserts it into the query string. Arguments that are null are left out of the array. It then
     * sends a signed GET with four callbacks: loading state, reply, error and status code.
     */
    fun fetchTransactions(
        trsStatus: Int,
        fromDate: String? = null,
        toDate: String? = null,
        fixedSubAssetId1: String? = null,
        selectedUser1: Pair<String, String>? = null,
        isFilterClick: Boolean=false
    ) {
        // Returns early when detached, because requireContext and the binding calls need an
        // attached fragment.
        if (!isAdded) return
        val jsonArray = JSONArray()
        fromDate?.let {
            val fromDateObj = JSONObject()
            fromDateObj.put("fromDate", it)
            jsonArray.put(fromDateObj)
        }

        toDate?.let {
            val toDateObj = JSONObject()
            toDateObj.put("toDate", it)
            jsonArray.put(toDateObj)
        }
        // Passing null clears the stored id. Only callers that pass it again, such as
        // ScrollPageLoader, keep it across pages.
        if(fixedSubAssetId1!=null){
            val fixedSubAssetId = JSONObject()
            fixedSubAssetId.put("fixedSubAssetid", fixedSubAssetId1)
            jsonArray.put(fixedSubAssetId)
            this.fixedSubAssetId=fixedSubAssetId1
        }else{
            this.fixedSubAssetId=null
        }
       // A null argument leaves the stored pair as it is but omits it from this request's filters.
       if(selectedUser1!=null)
       {
           val selectedUser = JSONObject()
           val selectedUserData = JSONObject()
           selectedUserData.put("uid", selectedUser1.first)
           selectedUserData.put("levelNo", selectedUser1.second)
           selectedUser.put("selectedUser", selectedUserData)
           jsonArray.put(selectedUser)
           this.selectedUser=selectedUser1
       }

        // A filter click needs non-null dates: the !! throws NullPointerException otherwise.
        if (isFilterClick) {
            page = 1
            this.fromDate=fromDate!!
            this.toDate=toDate!!
            this.fixedSubAssetId=fixedSubAssetId1
            if(selectedUser!=null)
            {
                this.selectedUser=selectedUser1
            }

        }
        val url: String
        when {
            brokerActivity != null -> {
                // Broker requests use TXN_LIST_PATH and ask for 100 rows per page, newest
                // startDate first.
                url =
                    "https://${mSession.getDomainName()}${mSession.getBasePath()}${ApiConstants.TXN_LIST_PATH}" +
                        "filters=$jsonArray&isRunning=$trsStatus" +
                        "&orderBy=startDate&orderByDesc=true&pageSize=100&currentPage=$page" +
                        "&clubTxns=true"
            }
            // With user type "1" and no BrokerActivity, no request is sent and no callback runs.
            SessionUtils.getUserType(mSession) == "1" -> return
            else -> {
                // Investor requests add investorUid and selectedUser, both read from the session.
                url =
                    "https://${mSession.getDomainName()}${mSession.getBasePath()}${ApiConstants.TXN_LIST_PATH_INVESTOR}" +
                        "filters=$jsonArray&isRunning=$trsStatus" +
                        "&orderBy=startDate&orderByDesc=true&pageSize=100&currentPage=$page" +
                        "&clubTxns=true&investorUid=${SessionUtils.getInvestorUid(mSession)}" +
                        "&selectedUser=${SessionUtils.getSelectedUser(mSession)}"
            }
        }
        // The request goes to the signed URL built from the session, not to the raw URL.
        val tokenUrl = MintUtils.buildSignedUrl(mSession, url)
        val apiClient = ApiClient(requireContext(), mSession)
        // For pages after the first, this keeps the list visible and shows the bottom progress.
        // For page 1 it hides the list behind the page loader, hides action button 2 on home and
        // fades the filter button out over 300 ms.
        apiClient.sendGetRequest(tokenUrl, {
            getBinding().layoutList.shimmerLayout.visibility = View.VISIBLE
            getBinding().layoutList.shimmerLayout.stopShimmer()
            getBinding().layoutList.noDataView.visibility =
                View.GONE
            if (page > 1) {
                getBinding().layoutList.rvTransactions.visibility =
                    View.VISIBLE
                getBinding().layoutList.pageLoader.visibility = View.GONE
                getBinding().layoutList.loadMoreProgress.visibility = View.VISIBLE
            } else {
                getBinding().layoutList.rvTransactions.visibility =
                    View.GONE
                getBinding().layoutList.pageLoader.visibility = View.VISIBLE
                getBinding().layoutList.loadMoreProgress.visibility = View.GONE
                home!!.hideActionButton(2)
                getBinding().btnFilter.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction {
                        getBinding().btnFilter.visibility = View.GONE
                    }.start()
            }

        }, {
            // A root status of 0 means success. Any other status shows the reply's message and
            // leaves transactions unchanged.
            isLoading = false
            try {
                val jsonResponse = JSONObject(it)
                val rootStatus = jsonResponse.optInt("status")
                if (rootStatus == 0) {
                    val resultObj = jsonResponse.optJSONObject("result")
                    if (resultObj != null) {
                        val dataArray = resultObj.optJSONArray("data")
                        getBinding().layoutList.shimmerLayout.visibility = View.GONE
                        getBinding().layoutList.shimmerLayout.stopShimmer()
                        // Clearing only for page 1 lets later pages append to the rows already
                        // loaded.
                        if (page == 1) {
                            transactions.clear()
                        }

                        if (dataArray != null) {
                            for (index in 0 until dataArray.length()) {
                                // A data element that is not an object makes the !! throw. The
                                // catch below swallows that, keeping the rows added so far.
                                transactions.add(dataArray.optJSONObject(index)!!)
                            }
                        }
                    }
                } else {
                    val message = jsonResponse.optString("message")
                    showFragmentToast(message)
                }
                getBinding().layoutList.swipeRefresh.isRefreshing = false
            } catch (e: Exception) {
                // Unparsable response: show whatever is already loaded
            } finally {
                // finally runs after both parsed and unparsable replies, so the filter button
                // always fades back in and the adapter is always rebuilt from transactions.
                fadeInView()
                if (transactions.isNotEmpty()) {
                    getBinding().layoutList.rvTransactions.visibility =
                        View.VISIBLE
                    getBinding().layoutList.noDataView.visibility = View.GONE
                    home!!.showActionButton(2)
                    // app.transPos holds a row position to restore, with -1 meaning none.
                    // Resetting it after one scroll stops later pages from jumping back.
                    if (app!!.transPos != -1) {
                        val pos = app!!.transPos
                        getBinding().layoutList.rvTransactions.scrollToPosition(pos)
                        app!!.transPos = -1
                    }
                } else {
                    getBinding().layoutList.rvTransactions.visibility = View.GONE
                    getBinding().layoutList.noDataView.visibility =
                        View.VISIBLE
                    home!!.hideActionButton(2)
                }
                // The adapter's list is replaced whole and fully redrawn, not updated by a range
                // insert.
                adapter.items.clear()
                adapter.items.addAll(transactions)
                adapter.notifyDataSetChanged()
            }

        }, {
            // When there is a response body, it is read as UTF-8, parsed as JSON and its error
            // field shown. A body that is not JSON shows nothing.
            isLoading = false
            getBinding().layoutList.shimmerLayout.visibility = View.GONE
            getBinding().layoutList.shimmerLayout.stopShimmer()
            if (it.networkResponse != null && it.networkResponse.data != null) {
                val jsonError = String(
                    it.networkResponse.data,
                    Charsets.UTF_8
                )
                val error = VolleyError(jsonError)
                try {
                    val errorResObj = error.message?.let { message -> JSONObject(message) }
                    showFragmentToast(errorResObj?.optString("error"))
                } catch (eX: JSONException) {
                    // Error body is not JSON; nothing to show
                }
            } else if (it is NoConnectionError) {
                // Only a NoConnectionError with no response body shows the no-internet message.
                showFragmentToast(resources.getString(R.string.no_internet))
            } else {
                val errorMessage = it.localizedMessage
            }

        }, {
            // This receives a status code. 401 on an attached fragment opens the session-expired
            // dialog, and other codes only stop the shimmer.
            isLoading = false
            getBinding().layoutList.shimmerLayout.visibility = View.GONE
            getBinding().layoutList.shimmerLayout.stopShimmer()
            if (it == 401 && isAdded) {
                app!!.showAlertDialog(
                    requireContext(),
                    requireContext().resources.getString(R.string.txt_session_expired),
                    requireContext().resources.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
            }
        })


    }


    /**
     * Resetting alpha to 0 first makes the button fade in even when it is already visible.
     */
    private fun fadeInView() {
        getBinding().btnFilter.alpha = 0f
        getBinding().btnFilter.visibility = View.VISIBLE
        getBinding().btnFilter.animate()
            .alpha(1f)
            .setDuration(300)
            .start()
    }


    companion object {
        /**
         * fetchTransactions as the Java listeners call it, with Kotlin's default-argument mask (32:
         * isFilterClick keeps its default).
         */
        @JvmStatic
        @JvmName("fetchTransactionsWithDefaults\$default")
        fun fetchTransactionsWithDefaults(
            fragment: FragShareBondList, trsStatus: Int, fromDate: String?, toDate: String?,
            fixedSubAssetId: String?, selectedUser: Pair<String, String>?, mask: Int
        ) {
            // mask is not read. The given arguments are forwarded as they are, and isFilterClick
            // keeps its default of false.
            fragment.fetchTransactions(trsStatus, fromDate, toDate, fixedSubAssetId, selectedUser)
        }
        /** The list's binding, as the Java reply handlers of this screen reach it. */
        @JvmStatic
        fun getBinding(fragment: FragShareBondList): FragFdBinding = fragment.getBinding()
    }

    /**
     * Lets code outside this class set the page that the next fetchTransactions sends.
     */
    fun setPage(page: Int) {
        this.page = page
    }

    /**
     * These accessors expose the stored filters so a refetch from outside can reuse them.
     */
    fun getFromDate(): String = fromDate

    fun getToDate(): String = toDate

    fun getFixedSubAssetId(): String? = fixedSubAssetId

    fun getSelectedUser(): Pair<String, String>? = selectedUser
}
