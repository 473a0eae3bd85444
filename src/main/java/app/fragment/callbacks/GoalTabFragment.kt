/*
 * Shows the holdings tied to one goal, for either a broker or a client host activity, in three
 * lists, and sends changes to a holding's goal allocation back to the server. onAttach stores the
 * host activity and the UserSession, and onViewCreated needs both when it builds the three
 * adapters. loadGoalItems then fetches up to 100 rows for the asset type chosen by screenName and
 * splits them by their allocation fields. The adapters call back into onItemSelected, which posts
 * a new allocation, and into onFailure, which fetches one item's folio. The companion opens a
 * bulk-update dialog over a list of securities.
 */
package app.fragment.callbacks

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ApiConstants
import app.core.BindingFragment
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.core.isBrokerClientMissing
import app.dashboard3.FundDataCallback
import app.dashboard3.GoalBulkUpdateAdapter
import app.dashboard3.GoalItemAdapter
import app.databinding.ItemGoalBulkUpdateBinding
import app.databinding.ShimmerListBinding3
import app.client.callbacks.ActionClickListener
import app.prefs.getLevelNo
import app.prefs.getSelectedUser
import app.prefs.getUid
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import kotlin.jvm.internal.Ref.ObjectRef
import network.ApiClient
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the FundDataCallback for every GoalItemAdapter it creates, so all three lists route item
 * clicks to this fragment.
 */
class GoalTabFragment : BindingFragment<ShimmerListBinding3>(), FundDataCallback {
    /**
     * Only one of brokerActivity and clientActivity is set, by onAttach, and onViewCreated picks
     * the adapter constructor by checking whether brokerActivity is null.
     */
    var brokerActivity: BrokerActivity? = null
    var appApplication: AppApplication? = null
    var session: UserSession? = null
    var clientActivity: ClientActivity? = null
    var rvAdapter: GoalItemAdapter? = null
    var grayAdapter: GoalItemAdapter? = null
    var orangeAdapter: GoalItemAdapter? = null
    /**
     * Empty until onViewCreated copies it from the "goal_id" argument, and it is sent as "goalid"
     * in both the list query and the save body.
     */
    var goalId = ""
    var screenName = ""
    /**
     * Set by loadGoalItems to MF, SB, FD, INSURANCE or OA and passed to each adapter's setItems.
     */
    var goalType = ""

    object Factory{
        /**
         * Stores the three values under "goal_id", "screenName" and "goal_name", the keys
         * onViewCreated reads back.
         */
        fun newInstance(goalId: String?,screenName:String?, goalName: String): GoalTabFragment {
            val fragment = GoalTabFragment()
            val args = Bundle()
            args.putString("goal_id", goalId)
            args.putString("screenName", screenName)
            args.putString("goal_name", goalName)
            fragment.arguments = args
            return fragment
        }

        const val DEFAULT_INDEX = 0
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       if (brokerActivity!=null)
       {
           bindingOf(this).recyclerView1.layoutManager =
               LinearLayoutManager(context)
       }
       else{
           bindingOf(this).recyclerView1.layoutManager =
               LinearLayoutManager(context)
       }
        // Uses clientActivity!! whenever brokerActivity is null, so the host must be one of the
        // two activity types handled in onAttach, or this throws.
        rvAdapter = if (brokerActivity != null) {
            GoalItemAdapter(session, brokerActivity!!, this)
        } else {
            GoalItemAdapter(session, clientActivity!!,this)
        }
        bindingOf(this).recyclerView1.adapter = rvAdapter
        if (brokerActivity!=null)
        {
            bindingOf(this).recyclerView2.layoutManager =
                LinearLayoutManager(context)
        }
        else{
            bindingOf(this).recyclerView2.layoutManager =
                LinearLayoutManager(context)
        }
        // Lists full items, meaning the goal allocation is set but the folio allocation is not.
        grayAdapter = if (brokerActivity != null) {
            GoalItemAdapter(session, brokerActivity!!, this)
        } else {
            GoalItemAdapter(session, clientActivity!!,this)
        }
        bindingOf(this).recyclerView2.adapter = grayAdapter
        if (brokerActivity!=null)
        {
            bindingOf(this).recyclerView3.layoutManager =
                LinearLayoutManager(context)
        }
        else{
            bindingOf(this).recyclerView3.layoutManager =
                LinearLayoutManager(context)
        }
        // Lists unallocated items, where both allocation values are zero.
        orangeAdapter = if (brokerActivity != null) {
            GoalItemAdapter(session, brokerActivity!!, this)
        } else {
            GoalItemAdapter(session, clientActivity!!,this)
        }
        bindingOf(this).recyclerView3.adapter = orangeAdapter

        // screenName is copied only when goal_id is present and non-empty; otherwise both fields
        // stay "" and loadGoalItems falls into the "other assets" branch.
        val string: String? = arguments?.getString("goal_id")
        if (!string.isNullOrEmpty()) {
            goalId = arguments?.getString("goal_id").toString()
            screenName = arguments?.getString("screenName").toString()
            val goalName = arguments?.getString("goal_name")
        }
       // Runs on every view creation, so the lists are fetched again whenever the view is rebuilt.
       loadGoalItems()

    }

    private fun bindingOf(fragment: GoalTabFragment): ShimmerListBinding3 {
        // Casts the binding held by BindingFragment to the concrete ShimmerListBinding3 type made
        // by createBinding.
        return fragment.getBinding() as ShimmerListBinding3
    }

    override fun createBinding(): ShimmerListBinding3 {
       return ShimmerListBinding3.inflate(layoutInflater)
    }


    /**
     * Builds the list URL, sends one GET request and sorts the rows of the reply into the three
     * adapters.
     */
    fun loadGoalItems() {
        // Stops without a request when the session has a broker client and its level is "1";
        // onItemSelected and onFailure use the same test.
        if (isBrokerClientMissing(session!!) != true && session.getLevelNo() == "1") {
            return
        }
        var assetType = ""
        var orderByDesc = ""
        var baseurl = ""
        var apiUrl: String
        try {
            // screenName is matched exactly against the localized tab titles, and any title that
            // matches none of them is treated as other assets, sorted by "price".
            if (screenName.contentEquals(resources.getString(R.string.txt_mutual_funds))) {
                baseurl = (if (isBrokerClientMissing(session!!) == true) ApiConstants.MANAGE_GOAL_MF else ApiConstants.GOAL_MF).toString()
                orderByDesc = "aum"
                assetType = "MF"
            } else if (screenName.contentEquals(resources.getString(R.string.txt_share_and_bond))) {
                baseurl = (if (isBrokerClientMissing(session!!) == true) ApiConstants.MANAGE_GOAL_SB else ApiConstants.GOAL_SB).toString()
                orderByDesc = "aum"
                assetType = "SB"
            } else if (screenName.contentEquals(resources.getString(R.string.txt_fd))) {
                baseurl = (if (isBrokerClientMissing(session!!) == true) ApiConstants.MANAGE_GOAL_FD else ApiConstants.GOAL_FD).toString()
                orderByDesc = "amount"
                assetType = "FD"
            } else if (screenName.contentEquals(resources.getString(R.string.insurance))) {
                baseurl = (if (isBrokerClientMissing(session!!) == true) ApiConstants.MANAGE_GOAL_INSURANCE else ApiConstants.GOAL_INSURANCE).toString()
                orderByDesc = "currentValue"
                assetType = "INSURANCE"
            } else {
                baseurl = (if (isBrokerClientMissing(session!!) == true) ApiConstants.MANAGE_GOAL_OTHER else ApiConstants.GOAL_OTHER).toString()
                orderByDesc = "price"
                assetType = "OA"
            }
            goalType = assetType
            // The query always asks for page 1 with pageSize 100 in descending order, and the same
            // UID is sent as both uid and investorUid.
            apiUrl = (if (isBrokerClientMissing(session!!) == true) {
                "https://" + session!!.getDomain() + session!!.getBasePath()
            } else {
                "https://" + session!!.getDomain() + session!!.getBasePath()
            }) + baseurl + "goalid=" + goalId + "&orderByDesc=true&uid=" +
                    session.getUid() + "&levelNo=" +
                    session.getLevelNo() + "&orderBy=" + orderByDesc +
                    "&currentPage=1&pageSize=100&investorUid=" +
                    session.getUid()
            // selectedUser is added only when the session has a broker client, so a client-only
            // session sends no selectedUser.
            if (isBrokerClientMissing(session!!) != true) {
                apiUrl += "&selectedUser=" +
                        session.getSelectedUser()
            }
        } catch (exx: java.lang.Exception) {
            // If URL building throws, the request is still sent, but with an empty URL.
            apiUrl = ""
        }
        val baseUrl = apiUrl
        val apiHelper = ApiClient(requireContext(), session!!)
        // These lists are created for each call and captured by the success lambda, so a refresh
        // replaces the adapters' data and never adds to it.
        val rawItems = ArrayList<JSONObject>()
        val allocated = ArrayList<JSONObject>()
        val full = ArrayList<JSONObject>()
        val unallocated = ArrayList<JSONObject>()
        apiHelper.sendGetRequest(baseUrl,{
            // The first callback receives a Boolean, and in both cases it stops the shimmer; true
            // leaves the layout visible and false hides it.
            if (it){ bindingOf(this).shimmerLayout.visibility = View.VISIBLE
                bindingOf(this).shimmerLayout.stopShimmer()
            }
            else{bindingOf(this).shimmerLayout.stopShimmer()
                bindingOf(this).shimmerLayout.visibility = View.GONE}
        },{
            try
            {
                val jsonObject = JSONObject(it)
                // Rows are read only when the reply's status is 0. A missing result or data causes
                // dataArray!! to throw, and the catch below sends control to finally with empty
                // lists.
                if (jsonObject?.optInt("status") == 0){
                    val resultArray = jsonObject?.optJSONObject("result")
                    val dataArray = resultArray?.optJSONArray("data")
                    val size = dataArray!!.length()
                    for (i in 0 until size) {
                        val jsonItem = dataArray.getJSONObject(i)
                        // optInt returns 0 when a key is missing, so a row with neither key counts
                        // as unallocated.
                        val folioAllocation=jsonItem.optInt("folioAllocation")
                        val goalAllocation=jsonItem.optInt("goalAllocation")
                        // Order matters: a positive folioAllocation wins. For example, folio 0 and
                        // goal 40 goes to full, and folio 25 and goal 40 goes to allocated. Rows
                        // with negative values match no branch and are dropped.
                        if (folioAllocation.toDouble()>0) {
                            allocated.add(jsonItem)
                        } else if (goalAllocation.toDouble() > 0){
                            full.add(jsonItem)
                        }
                        else if (folioAllocation.toDouble()==0.0 && goalAllocation.toDouble()==0.0){
                            unallocated.add(jsonItem)
                        }
                    }
                }
            }catch (exx:Exception){
                // whatever was parsed is shown in finally
            }
            finally {
                // If any of the three lists has rows, all three adapters are updated, including
                // empty ones. If all three are empty, the lists are hidden and bottomLayout is
                // shown.
                if (allocated!=null&&allocated.size>0||full!=null&&full.size>0||unallocated!=null&&unallocated.size>0){
                    rvAdapter?.setItems(allocated, goalType)
                    grayAdapter?.setItems(full, goalType)
                    orangeAdapter?.setItems(unallocated, goalType)}
                else{
                    bindingOf(this).recyclerView1.visibility = View.GONE
                    bindingOf(this).recyclerView3.visibility = View.GONE
                    bindingOf(this).recyclerView2.visibility = View.GONE
                    bindingOf(this).bottomLayout.visibility = View.VISIBLE
                }
            }
        },{
            // Skips all UI work once the fragment is detached, because bindingOf and resources
            // need an attached fragment.
            if (!isAdded) return@sendGetRequest
            bindingOf(this).shimmerLayout.stopShimmer()
            bindingOf(this).shimmerLayout.visibility = View.GONE
            // When the server sent a body, it is decoded as UTF-8 and parsed as JSON, and its
            // "error" field is shown in a toast. A body that is not JSON shows nothing.
            if (it.networkResponse?.data != null) {
                val bytes = it.networkResponse.data
                val errorResponse = String(bytes, Charsets.UTF_8)
                val fff = VolleyError(errorResponse)
                try {
                    val jsonObject = fff.message?.let { JSONObject(it) }
                    Toast.makeText(context, jsonObject?.optString("error"), Toast.LENGTH_LONG).show()
                } catch (e: JSONException) {
                }
            }
            else if (it is com.android.volley.NetworkError) {

                Toast.makeText(context, resources.getString(R.string.no_internet),Toast.LENGTH_LONG).show()
            } else it.localizedMessage
        },{
            // The fourth callback gets an HTTP status code, and only 401 while the fragment is
            // attached opens the session-expired dialog.
            if (it==401 && isAdded){
                val appApplication = requireActivity().application as AppApplication
                appApplication.showAlertDialog(context, getString(R.string.txt_session_expired), getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
            }
        })
    }

    /**
     * Called by an adapter when an item is tapped. It posts the item's new folio allocation to the
     * save-folio endpoint picked by the session type.
     */
    override fun onItemSelected(data: JSONObject) {
        val jsonObject = JSONObject()
        // This is the exact inverse of loadGoalItems' early return, so a client session at level
        // "1" sends nothing.
        if (isBrokerClientMissing(session!!) == true || session.getLevelNo() != "1") {
            var baseUrl = ""
            try {
                baseUrl =  (if (isBrokerClientMissing(session!!) == true) {
                    "https://" + session!!.getDomain() +
                            session!!.getBasePath() + ApiConstants.MANAGE_SAVE_GOAL_FOLIO
                } else {
                    "https://" + session!!.getDomain() + session!!.getBasePath()+ ApiConstants.SAVE_GOAL_FOLIO
                })
                jsonObject.put("id", data.optString("id").toString())
                jsonObject.put("asset", data.optString("asset").toString())
                jsonObject.put("uid", session.getUid().toString())
                jsonObject.put("levelNo", session.getLevelNo().toString())
                jsonObject.put("investorUid", session.getUid().toString())
                val folioallocationVal =data.optInt("folioAllocation")
                val goalallocationVal =data.optInt("goalAllocation")
                // Toggles the allocation. An item with folioAllocation 30 is sent 0, and one with
                // folioAllocation 0 and goalAllocation 50 is sent 50.
                if (folioallocationVal>0){
                    jsonObject.put("folioAllocation",0)
                } else{
                    jsonObject.put("folioAllocation",goalallocationVal)
                }
                jsonObject.put("goalid", goalId)
                if (isBrokerClientMissing(session!!) != true) {
                    jsonObject.put("selectedUser", session.getSelectedUser())
                }
            } catch (es: Exception) {

            }
            val apiHelper = ApiClient(requireContext(), session!!)
            // Success, refresh, error and session-expiry results are each handed to separate
            // handler objects, and each one gets a reference to this fragment.
            apiHelper.sendJsonRequest(
                baseUrl, jsonObject,
                GoalResponseHandler(this), GoalRefreshResponseHandler(this),
                GoalErrorHandler(this), SessionExpiredStatusHandler(this)
            )
        }
    }

    /**
     * Fetches one item's goal folio. The progress dialog is shown before the request, and
     * folioItems is handed to GoalFolioResponseHandler to collect the results.
     */
    override fun onFailure(item: JSONObject) {
        var baseUrl = ""
        try {
            // Returns before the progress dialog opens, so no dialog is left open when the request
            // is skipped.
            if (isBrokerClientMissing(session!!) != true && session.getLevelNo() == "1") {
                return
            }
            baseUrl = (if (isBrokerClientMissing(session!!) == true) {
                "https://" + session!!.getDomain() +
                        session!!.getBasePath() + ApiConstants.MANAGE_GET_GOAL_FOLIO
            } else {
                "https://" + session!!.getDomain() + session!!.getBasePath()+ ApiConstants.GET_GOAL_FOLIO
            })
            // For example, an item with id "7" and asset "MF" adds "id=7&assetType=MF" in front of
            // the uid, levelNo and investorUid parameters.
            baseUrl = baseUrl  + "id=" +
                    item.optString("id") + "&assetType=" +
                    item.optString("asset") +
                    "&uid=" +
                    session.getUid() + "&levelNo=" + session.getLevelNo() +
                    "&investorUid=" + session.getUid()
            if (isBrokerClientMissing(session!!) != true) {
                baseUrl = baseUrl + "&selectedUser=" + session.getSelectedUser()
            }
        } catch (exx: Exception) {
            baseUrl = ""
        }
        val folioItems = ArrayList<JSONObject>()
        // The dialog is shown before the request is sent; closing it is left to the handlers
        // passed below.
        ProgressDialogHelper.showProgress(requireActivity())
        ApiClient(requireContext(), session!!).sendGetRequest(
            baseUrl,
            GoalResponseHandler(this),
            GoalFolioResponseHandler(folioItems, this, item),
            GoalErrorHandler(this),
            SessionExpiredHandler(this)
        )
    }

    /**
     * Runs before onViewCreated and sets the host activity, appApplication and session that the
     * rest of the fragment uses with !!. It also registers this fragment with the host as its
     * current fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        // A host that is neither BrokerActivity nor ClientActivity leaves session null.
        if (context is BrokerActivity) {
            brokerActivity = context
            context.setCurrentFragment(this)
            appApplication = context.application as AppApplication
            session = UserSession.getInstance(context)
        } else if (context is ClientActivity) {
            clientActivity = context
            context.setCurrentFragment(this)
            session = UserSession.getInstance(context)
            appApplication = context.application as AppApplication
        }
    }

    companion object {
        @JvmStatic
        fun showGoalBulkUpdateDialog(
            goalTabFragment: GoalTabFragment,
            securitiesList: List<JSONObject>,
            assetData: JSONObject,
            goalId: String
        ) {

            // The holder is created empty so that the close button and the submit listener can
            // capture it before the dialog exists. It is filled at builder.create(), before show,
            // so it is set by the time either button can be tapped.
            val dialogRef = ObjectRef<AlertDialog?>()
            val context = goalTabFragment.requireContext()
            val builder = AlertDialog.Builder(context)
            val dialogBinding: ItemGoalBulkUpdateBinding =
                ItemGoalBulkUpdateBinding.inflate(goalTabFragment.layoutInflater)
            builder.setView(dialogBinding.root)
            dialogBinding.btnClose.setOnClickListener {
                dialogRef.element?.dismiss()
            }
            // Needs appApplication, so the fragment must already be attached through onAttach, or
            // the !! throws.
            val adapter = GoalBulkUpdateAdapter(
                goalTabFragment.appApplication!!.baseContext,
                dialogBinding.tvTotal
            )
            dialogBinding.rvSecurities.apply {
                layoutManager = LinearLayoutManager(goalTabFragment.requireContext())
                this.adapter = adapter
            }
            // The cast requires securitiesList to be an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            val items = securitiesList as ArrayList<JSONObject>
            // Clears whatever list the adapter held before the new list replaces it; the adapter's
            // total view tvTotal is passed in at construction.
            adapter.items?.clear()
            adapter.items = items
            adapter.goalId = goalId
            adapter.notifyDataSetChanged()
            // The title shows the scheme name, then the client name on a second, indented line.
            dialogBinding.tvTitle.text =
                assetData.optString("schemeName") + "\n " + assetData.optString("clientName")

            // Submission is handled by ActionClickListener, which gets the dialog binding, this
            // fragment, the adapter, the asset data and the dialog holder so it can read the
            // edited rows and dismiss the dialog.
            dialogBinding.btnSubmit.setOnClickListener(
                ActionClickListener(dialogBinding, goalTabFragment, adapter, assetData, dialogRef, 1)
            )

            dialogRef.element = builder.create()
            // Cancelable, so back or an outside tap also closes the dialog without submitting.
            dialogRef.element!!.setCancelable(true)
            dialogRef.element!!.show()

            // Sets the window's soft-input mode after show, once the dialog's window exists.
            dialogRef.element?.window?.setSoftInputMode(512)
        }
    }
}
