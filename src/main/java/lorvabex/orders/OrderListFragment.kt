/*
 * Shows a paged list of orders for the signed-in user, with a date-range filter, buy/sell tab
 * styling and an investor or level dropdown whose suggestions come from the server. The host
 * activity supplies the session in onAttach. onCreateView then decides broker mode, sets the
 * default dates, wires the views and queues the first page with loadOrders(1). loadOrders builds a
 * JSON filter array from the dates and the dropdown selection, picks an endpoint by user type and
 * orderType, signs the URL and queues a Volley GET through OrderRequest. Scrolling to the end
 * queues the next page. Dropdown responses land in parseInvestorList, which refills orderList, and
 * loadOrders reads that list through selectedInvestorIndex.
 */
package lorvabex.orders

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher
import app.callbacks.MultiCallback
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.iw.jksecurities.R
import app.databinding.FragBseOrderBinding
import app.forms.BankDropdownItemClickListener
import app.forms.DropdownItemClickListener
import app.core.ApiConstants
import app.core.AppUtils
import app.core.MintUtils
import app.core.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.utils.BaseFragment
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import session.SessionUtils

/**
 * Needs a BrokerActivity or ClientActivity host. onAttach only sets session for those two, and
 * onCreateView reads session and registers with one of them.
 */
class OrderListFragment : BaseFragment(), View.OnClickListener {
    var brokerActivity: BrokerActivity? = null
    var clientActivity: ClientActivity? = null
    lateinit var binding: FragBseOrderBinding

    /**
     * Selects the endpoint family in loadOrders and the dropdown behaviour. The code tests for
     * "system_orders" and "all_orders", and an argument "type" replaces the default.
     */
    var orderType: String? = "system_orders"
    lateinit var session: UserSession

    /**
     * Holds the JSON objects behind the dropdown suggestions, not orders. parseInvestorList
     * refills it, and loadOrders reads the entry at selectedInvestorIndex for levelNo, uid, iinNo
     * or appid.
     */
    var orderList: ArrayList<JSONObject> = ArrayList()
    /**
     * Filled from session.getLevels() in broker system_orders mode. selectedLevelIndex picks the
     * levelNo used by the member search and by loadInvestorLevels.
     */
    var levelList: ArrayList<JSONObject> = ArrayList()
    /**
     * -1 means no investor is chosen, so loadOrders adds no selectedUser, iinNo or selectedMember
     * filter.
     */
    var selectedInvestorIndex: Int = -1
    var selectedLevelIndex: Int = 0

    var isBuyTab: Boolean = true
    /**
     * Kept as yyyy-MM-dd for the fromDate/toDate filters. The text views show dd-MM-yyyy instead.
     */
    var startDate: String = ""
    var endDate: String = ""
    var searchText: String = ""
    var exchange = ""
    private var pendingText: String = ""
    /**
     * True only for a broker with no client object in the session, meaning the broker is acting
     * for itself.
     */
    var isBrokerMode: Boolean = false
    lateinit var slideUpAnimation: Animation
    lateinit var slideDownAnimation: Animation

    private val searchTimer = java.util.Timer()
    /**
     * These three are refreshed on each downward scroll and compared to decide whether the end of
     * the list is visible.
     */
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    lateinit var orderAdapter: OrderAdapter
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Set before a next-page request, so further scroll events during that load skip the paging
     * branch.
     */
    var isLoadingPage = false
    /**
     * Last page requested. loadOrders stores its pageNo here, and the scroll check compares it
     * with the number of full pages loaded.
     */
    var currentPage = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The footer starts hidden. Nothing in this method shows it.
        binding = FragBseOrderBinding.inflate(inflater, container, false)
        binding.footerLayout.visibility = View.GONE

        val args = arguments
        if (args != null && args.containsKey("type")) {
            orderType = args.getString("type")
        }
        // Check broker mode
        isBrokerMode =
            session.getUserType() == "broker" && session.getClientObject().length == 0
        exchange = SessionUtils.getSelectedExchange(session)
        setDefaultDates()
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.includedLayout.ivClose.setOnClickListener(this)
        binding.includedLayout.btApply.setOnClickListener(this)
        binding.includedLayout.btReset.setOnClickListener(this)
        binding.includedLayout.tvSTart.setOnClickListener(this)
        binding.includedLayout.tvEnd.setOnClickListener(this)
        slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down)

        // The adapter and layout manager are created before the scroll listener, which reads the
        // layout manager's counts.
        binding.recyclerList.setNestedScrollingEnabled(true)
        orderAdapter = OrderAdapter(requireActivity())
        layoutManager = LinearLayoutManager(activity)
        binding.recyclerList.layoutManager = layoutManager
      // Registers with whichever host onAttach stored. A ClientActivity host takes priority.
      if(clientActivity!=null){
          clientActivity!!.registerFragment(this)
      } else{
          brokerActivity!!.registerFragment(this)
      }
        binding.recyclerList.adapter = orderAdapter
        binding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can reach the end, so upward scrolls skip the counting.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    // Pages in steps of pageSize. After page 1 returns 50 rows, totalItemCount is
                    // 50, 50/50 = 1 equals currentPage, and page 2 is queued. If page 1 returned
                    // 30 rows, 30/50 = 0 does not equal 1, so no further page is requested.
                    if (!isLoadingPage && (visibleItemCount + firstVisibleItem) >= totalItemCount
                        && currentPage == (totalItemCount.toDouble()/pageSize).toInt()
                    ) {
                        isLoadingPage = true
                        // Pre-increment, so currentPage already holds the new page before
                        // loadOrders stores it again.
                        loadOrders(++currentPage)
                    }
                }
            }
        })


        // Hiding filterLayout waits for the slide-down to end, so the panel stays visible while it
        // animates out.
        slideDownAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            @SuppressLint("RestrictedApi")
            override fun onAnimationEnd(animation: Animation) {
                // Set visibility at the end of animation
                binding.filterLayout.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })


        // Setup text watcher
        binding.includedLayout.atClients.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Choosing a dropdown entry replaces the text. Returning here keeps that selection
                // from starting another search.
                if (binding.includedLayout.atClients.isPerformingCompletion) return

                searchText = s.toString()

                // Searches start at two characters. "a" sends nothing and "ab" queues a request.
                // Every branch below needs broker mode, and in client mode onCreateView removes
                // this field's key listener.
                if (searchText.length > 1) {
                    when {
                        isBrokerMode && orderType.equals("system_orders", ignoreCase = false) -> {
                            if (MintUtils.isSessionInvalid(requireActivity(), session)) return
                            var tt = ""

                            try {
                                val filterObj = JSONObject().apply {
                                    if (isBrokerMode) {
                                        put("uid", session.getUid())
                                        put("levelNo", session.getLevelNo())
                                    } else {
                                        val clientJson = MintUtils.getClientJson(session)
                                        put("uid", clientJson.optString("uid"))
                                        put("levelNo", clientJson.optString("levelNo"))
                                    }
                                }
                                val itemsArray = JSONArray()
                                val nameLikeObj = JSONObject().apply {
                                    put("nameLike", searchText)
                                }

                                itemsArray.put(nameLikeObj)
                                val filterRequest = JSONObject().apply {
                                    put("componentName", "getLevelUser")
                                }

                                // Uses the level picked in the level dropdown. Index 0 is the
                                // default until another level is chosen.
                                val levelNo = if (isBrokerMode) {
                                    levelList[selectedLevelIndex].optString("levelNo")
                                } else {
                                    levelList[selectedLevelIndex].optString("levelNo")
                                }

                                // The filter array is embedded as its JSON text, for example
                                // [{"nameLike":"ab"}], together with a fixed page of 50 results.
                                val url = (if (isBrokerMode) {
                                    "https://" + session.getDomain() + session.getBasePath() + ApiConstants.LEVEL_USER_QUERY
                                } else {
                                    "https://" + session.getDomain() + session.getBasePath() + ApiConstants.LEVEL_USER_QUERY
                                }) + "filters=$itemsArray&levelNo=$levelNo&pageSize=50&currentPage=1"

                                // tt is overwritten step by step. If signing or decoding throws,
                                // the request below is still queued with the last value assigned.
                                tt = url
                                tt = MintUtils.buildSignedUrl(session, url)
                                // The signed URL is URL-decoded before it is queued.
                                tt = URLDecoder.decode(tt, "UTF-8")
                            } catch (e: Exception) {
                            }

                            val checkSessionExpired = CallbackDispatcher(6, this@OrderListFragment)
                            val labelErrorResponse = MultiCallback(5, this@OrderListFragment)
                            val sRequest = OrderRequestSystem(
                                tt,
                                this@OrderListFragment,
                                checkSessionExpired,
                                labelErrorResponse
                            )
                            // Responses to this search are meant for parseInvestorList, which
                            // fills orderList from result.data using each member's "name".
                            sRequest.setRetryPolicy(SessionExpiredHandlerB(this@OrderListFragment))
                            val requestQueue = MintUtils.getRequestQueue(activity)
                            sRequest.setShouldCache(false)
                            requestQueue.add(sRequest)
                        }
                        isBrokerMode && orderType.equals("all_orders", ignoreCase = false) -> {
                            if (MintUtils.isSessionInvalid(requireActivity(), session)) return
                            var tt = ""
                            val o = JSONObject()

                            try {
                                val uid: String
                                val levelNo: String

                                // A broker with a stored client object searches as that client.
                                // Otherwise the session's own uid and levelNo are used.
                                if (session.isLoggedIn() && session.getUserType() == "broker" && session.getClientObject()
                                        .isNotEmpty()
                                ) {
                                    val clientJson = MintUtils.getClientJson(session)
                                    uid = clientJson.optString("uid")
                                    levelNo = clientJson.optString("levelNo")
                                } else {
                                    uid = session.getUid()
                                    levelNo = session.getLevelNo()
                                }

                                o.put("uid", uid)
                                o.put("levelNo", levelNo)

                                val email_mobile = searchText
                                // The typed text is appended as the search parameter as it stands,
                                // without encoding. Unlike the member search, this signed URL is
                                // not decoded afterwards.
                                val url = "https://" + session.getDomain() + session.getBasePath() +
                                        ApiConstants.SEARCH_INVESTORS + "search=" + email_mobile
                                tt = url
                                tt = MintUtils.buildSignedUrl(session, url)
                            } catch (e: Exception) {
                            }

                            // These callbacks get code 1, while loadInvestorLevels passes 0 to the
                            // same callback types.
                            val checkSessionExpired = ResponseCallback(this@OrderListFragment, 1)
                            val labelErrorResponse = SuccessCallback(this@OrderListFragment, 1)
                            val sRequest = InvestorSearchRequest(
                                tt,
                                this@OrderListFragment,
                                checkSessionExpired,
                                labelErrorResponse
                            )
                            sRequest.setRetryPolicy(SessionExpiredHandlerC(this@OrderListFragment))
                            val requestQueue = MintUtils.getRequestQueue(activity)
                            sRequest.setShouldCache(false)
                            requestQueue.add(sRequest)
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        updateTabButtons()
        // Setup UI based on mode
        if (isBrokerMode) {
            // In broker mode, all_orders offers a free-text investor search, while system_orders
            // offers a level picker plus member search.
            if (orderType.equals("all_orders", ignoreCase = false)) {
                binding.includedLayout.tiUserType.visibility = View.GONE
                binding.includedLayout.tiSearch.visibility = View.VISIBLE
            } else {
                binding.includedLayout.tiUserType.visibility = View.VISIBLE
                binding.includedLayout.tiSearch.visibility = View.GONE
                // Storing the key listener in the tag and clearing it leaves the field pick-only,
                // so it cannot be typed into.
                binding.includedLayout.atUserType.setTag(binding.includedLayout.atUserType.keyListener)
                binding.includedLayout.atUserType.keyListener = null
                levelList = ArrayList()
                val levelNameList = ArrayList<String>()
                val levelData = session.getLevels()
                val jsonArray = JSONArray(levelData)

                // levelList and levelNameList are filled in step, so a dropdown position maps
                // straight to the level object at the same index.
                for (i in 0 until jsonArray.length()) {
                    val level = jsonArray.optJSONObject(i)
                    levelList.add(level)
                    levelNameList.add(level.optString("levelName"))
                }
                val adapter = ArrayAdapter(requireActivity(), R.layout.list_item, levelNameList)
                binding.includedLayout.atUserType.setAdapter(adapter)
                binding.includedLayout.atUserType.onItemClickListener =
                    DropdownItemClickListener(
                        this@OrderListFragment,
                        2,
                        kotlin.jvm.internal.Ref.ObjectRef<ArrayList<String>>().apply { element = levelNameList }
                    )
            }
        } else {
            // In client mode the investor field is made pick-only the same way, and its
            // suggestions come from loadInvestorLevels.
            binding.includedLayout.atClients.setTag(binding.includedLayout.atClients.keyListener)
            binding.includedLayout.atClients.keyListener = null
            binding.includedLayout.tiUserType.visibility = View.GONE
            binding.includedLayout.tiSearch.visibility = View.VISIBLE
            loadInvestorLevels()
        }
        // The first page is queued on every view creation, using the default dates set above.
        loadOrders(1)
        return binding.root
    }

    /**
     * Rows per page. The scroll check divides by this value, so it must match the page size the
     * server applies.
     */
    val pageSize = 50

    /**
     * Queues the request that fills the investor dropdown. In broker mode the query uses the
     * selected level; otherwise it uses the session's investor and selected user.
     */
    fun loadInvestorLevels() {
        if (MintUtils.isSessionInvalid(requireActivity(), session)) {
            return;
        }
        var tt = ""

        try {
            val levelNo: String
            val investorUid: String?

            if (isBrokerMode) {
                levelNo = levelList[selectedLevelIndex].optString("levelNo")
                investorUid = SessionUtils.getInvestorUid(session)

                tt = "https://" + session.getDomain() + session.getBasePath() +
                        ApiConstants.INVESTOR_LIST + "levelNo=$levelNo&investorUid=$investorUid"
            } else {
                // Client sessions with flag "1" skip the request entirely.
                if (SessionUtils.getSessionFlag(session) == "1") {
                    return
                }

                investorUid = SessionUtils.getInvestorUid(session)

                val selectedUser = SessionUtils.getSelectedUser(session)

                tt = ("https://" + session.getDomain() + session.getBasePath() + ApiConstants.INVESTOR_LIST + "?type=1&investorUid=" + investorUid + "&selectedUser=" + selectedUser)
            }

            tt = MintUtils.buildSignedUrl(session, tt)
            // If building or signing throws, tt keeps its last assigned value and the request is
            // still queued.
            tt = URLDecoder.decode(tt, "UTF-8")
        } catch (e: Exception) {
        }


        val checkSessionExpired = ResponseCallback(this, 0)
        val labelErrorResponse = SuccessCallback(this, 0)
        val request = LevelRequest(tt, this, checkSessionExpired, labelErrorResponse)
        request.setRetryPolicy(SessionExpiredHandler(this))
        val requestQueue = MintUtils.getRequestQueue(activity)
        request.setShouldCache(false)
        requestQueue.add(request)
    }


    /**
     * Queues one page of orders. Page 1 replaces the view contents, and later pages are appended
     * below.
     */
    fun loadOrders(pageNo: Int) {
        if (MintUtils.isSessionInvalid(requireActivity(), session)) return
        currentPage = pageNo;

        // The shimmer starts before any early return below, including the session-flag returns.
        binding.shimmerView.visibility = View.VISIBLE
        binding.shimmerView.startShimmer()
        // Later pages keep the existing list visible and show the loading area over it. Page 1
        // swaps to the container instead.
        if (pageNo > 1) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        }
        var tt = ""

        try {
            val o = JSONObject().apply {
                put("componentName", "myOrderTable")
            }

            // Each filter is its own one-key object. With no investor chosen, a client's my-orders
            // filter reads [{"fromDate":"yyyy-MM-dd"},{"toDate":"yyyy-MM-dd"}].
            val itemsArray = JSONArray()

            itemsArray.put(JSONObject().apply {
                put("fromDate", startDate)
            })

            itemsArray.put(JSONObject().apply {
                put("toDate", endDate)
            })

            val selectedUserObj = JSONObject()
            // selectedInvestorIndex must point into the current orderList, which parseInvestorList
            // replaces on each search response.
            if (selectedInvestorIndex >= 0) {
                val selectedData = orderList[selectedInvestorIndex]
                val levelNo = selectedData.optString("levelNo")
                val uid = selectedData.optString("uid")

                selectedUserObj.put("levelNo", levelNo)
                selectedUserObj.put("uid", uid)

                itemsArray.put(JSONObject().apply { put("selectedUser", selectedUserObj) })
            }

            // A broker with no client object uses the broker endpoints. A broker acting for a
            // client, and any other user type, uses the investor endpoints with investorUid and
            // selectedUser.
            if (session.getUserType() == "broker") {
                if (session.getClientObject().isEmpty()) {
                    // orderType is compared ignoring case here, unlike the checks in onCreateView
                    // and parseInvestorList.
                    if (orderType.equals("all_orders", ignoreCase = true)) {
                        // Broker all-orders asks for every status with trxnType "A", and narrows
                        // by iinNo when an investor is chosen.
                        itemsArray.put(JSONObject().apply { put("trxnStatus", "ALL") })
                        itemsArray.put(JSONObject().apply { put("trxnType", "A") })
                        if (selectedInvestorIndex >= 0) {
                            itemsArray.put(JSONObject().apply {
                                put("iinNo", orderList[selectedInvestorIndex].optString("iinNo"))
                            })
                        }
                        tt = ("https://" + session.getDomain() + session.getBasePath() + ApiConstants.BROKER_ALL_ORDERS + "currentPage=" + pageNo + "&pageSize="+pageSize+"&filters=" + itemsArray)
                    }else {
                        tt = ("https://" + session.getDomain() + session.getBasePath() + ApiConstants.BROKER_MY_ORDERS + "currentPage=" + pageNo + "&pageSize="+pageSize+"&allOrders=false&orderBy=createdAt&orderByDesc=true&exchange=" + exchange + "&filters=" + itemsArray)
                    }
                } else {
                    if (SessionUtils.getSessionFlag(session) == "1") return
                    if (orderType.equals("all_orders", ignoreCase = true)) {
                        itemsArray.put(JSONObject().apply { put("trxnType", "A") })
                        if (selectedInvestorIndex >= 0) {
                            // Investor all-orders narrows by the chosen member's appid instead of
                            // iinNo.
                            itemsArray.put(JSONObject().apply {
                                put("selectedMember", JSONObject().apply {
                                    put("appid", orderList[selectedInvestorIndex].optString("appid"))
                                })
                            })
                        }
                        tt = ("https://" + session.getDomain() + session.getBasePath() + ApiConstants.ALL_ORDERS + "currentPage=" + pageNo + "&pageSize="+pageSize+"&filters=" + itemsArray + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session))
                    } else {
                        tt = ("https://" + session.getDomain() + session.getBasePath() + ApiConstants.MY_ORDERS + "currentPage=" + pageNo + "&pageSize="+pageSize+"&allOrders=false&orderBy=createdAt&orderByDesc=true&exchange=" + exchange + "&filters=" + itemsArray + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session))
                    }
                }
            } else {
                if (SessionUtils.getSessionFlag(session) == "1") return
                 if (orderType.equals("all_orders", ignoreCase = true)) {
                     itemsArray.put(JSONObject().apply { put("trxnType", "A") })
                     if (selectedInvestorIndex >= 0) {
                         itemsArray.put(JSONObject().apply {
                             put("selectedMember", JSONObject().apply {
                                 put("appid", orderList[selectedInvestorIndex].optString("appid"))
                             })
                         })
                     }
                    tt = ("https://" + session.getDomain() + session.getBasePath() + ApiConstants.ALL_ORDERS + "currentPage=" + pageNo + "&pageSize="+pageSize+"&allOrders=false&filters=" + itemsArray + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session))
                }  else{
                     tt = ("https://" + session.getDomain() + session.getBasePath() + ApiConstants.MY_ORDERS + "currentPage=" + pageNo + "&pageSize="+pageSize+"&allOrders=false&orderBy=createdAt&orderByDesc=true&exchange=" + exchange + "&filters=" + itemsArray + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session))

                 }

            }

            // Signing happens after the endpoint is chosen. If any step throws, the unsigned or
            // empty tt is still sent.
            tt = MintUtils.buildSignedUrl(session, tt)
        } catch (e: Exception) {
        }
        // The page number goes to the response callback, presumably so page 1 and later pages can
        // be told apart.
        val checkSessionExpired = OrderPageCallback(this@OrderListFragment, pageNo)
         // Fully qualified to keep this dispatcher apart from the imported
         // app.callbacks.CallbackDispatcher.
         val labelErrorResponse = app.dialog.CallbackDispatcher(9, this@OrderListFragment)

          // OrderRequest is abstract, so an empty anonymous subclass is created.
          val postRequest = object : OrderRequest(tt, this, checkSessionExpired, labelErrorResponse) {}
        // Volley waits up to 50000 ms per attempt. Because retry always rethrows, the first
        // failure ends the request, whatever the retry count says.
        postRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                // A 401 shows the session-expired dialog with the "sessionExpired" tag before the
                // error is passed on.
                if (error.networkResponse?.statusCode == 401) {
                    val hostActivity = activity!!
                    val application =
                        hostActivity.application as AppApplication
                    application.showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        })
        val requestQueue = MintUtils.getRequestQueue(activity)
        postRequest.setShouldCache(false)
        requestQueue.add(postRequest)
    }

    /**
     * Turns a search or level-list response into dropdown suggestions. orderList and the displayed
     * names are built in step, so a click position indexes both.
     */
    fun parseInvestorList(resResult:String) {
        // A response may arrive after the fragment has left its activity. Returning here avoids
        // requireActivity and view access.
        if(!isAdded)  return

        orderList = ArrayList()
        val levelNameList = ArrayList<String>()

        val jsonObject = JSONObject(resResult)
        // Status 0 is success. Any other status shows the server message and leaves both lists
        // empty, which clears the suggestions.
        val status = jsonObject.optInt("status")

        if (status == 0) {
            // The response shape depends on the mode. Broker searches read result.data, and
            // everything else reads result as a plain array.
            when {
                isBrokerMode && orderType.equals("system_orders", ignoreCase = false) -> {
                    val result = jsonObject.optJSONObject("result")!!
                    val data = result.getJSONArray("data")

                    for (i in 0 until data.length()) {
                        val member = data.optJSONObject(i)
                        orderList.add(member)
                        levelNameList.add(member.optString("name"))
                    }
                }
                isBrokerMode && orderType.equals("all_orders", ignoreCase = false) -> {
                    val result = jsonObject.optJSONObject("result")!!
                    val data = result.getJSONArray("data")

                    for (i in 0 until data.length()) {
                        val investor = data.optJSONObject(i)
                        // Shown as name plus IIN, for example "Name (123)". orderList keeps the
                        // full object, so loadOrders can send its iinNo.
                        val investorName = "${investor.optString("investorName")} (${investor.optString("iinNo")})"
                        orderList.add(investor)
                        levelNameList.add(investorName)
                    }
                }
                else -> {
                    val result = jsonObject.optJSONArray("result")!!

                    for (i in 0 until result.length()) {
                        val investor = result.optJSONObject(i)
                        val investorName = investor.optString("investorName")
                        orderList.add(investor)
                        levelNameList.add(investorName)
                    }
                }
            }

        } else {
            Toast.makeText(
                requireActivity(),
                jsonObject.optString("message"), Toast.LENGTH_SHORT
            ).show()
        }
        // Suggestions appear from the first character once results have arrived.
        binding.includedLayout.atClients.setThreshold(1)
        val adapter = ArrayAdapter(requireActivity(), R.layout.list_item, levelNameList)
        binding.includedLayout.atClients.setAdapter(adapter)
        binding.includedLayout.atClients.onItemClickListener = BankDropdownItemClickListener(
            this@OrderListFragment,
            2,
            kotlin.jvm.internal.Ref.ObjectRef<ArrayList<String>>().apply { element = levelNameList }
        )
    }


    /**
     * Gives the active tab the active drawable with white text, and the other tab the inactive
     * drawable with black text.
     */
    fun updateTabButtons() {
        if (isBuyTab) {
            binding.titleText.setBackground(
                ContextCompat.getDrawable(requireActivity(), R.drawable.btn_active)
            )
            binding.titleText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )

            binding.subtitleText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.black)
            )
            binding.subtitleText.setBackground(
                ContextCompat.getDrawable(requireActivity(), R.drawable.btn_inactive)
            )
        } else {
            binding.titleText.setBackground(
                ContextCompat.getDrawable(requireActivity(), R.drawable.btn_inactive)
            )
            binding.titleText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.black)
            )

            binding.subtitleText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            binding.subtitleText.setBackground(
                ContextCompat.getDrawable(requireActivity(), R.drawable.btn_active)
            )
        }
    }

    /**
     * Sets brokerActivity or clientActivity and session before onCreateView, which needs both.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            session = UserSession.getInstance(context)
            val appApplication = context.application as AppApplication
        } else if (context is ClientActivity) {
            this.clientActivity = context
            session = UserSession.getInstance(context)
            val appApplication = context.application as AppApplication
        } else {
            return
        }
        // Reached only for the two supported hosts, and sets the same session instance again.
        session = UserSession.getInstance(context)
    }

    /**
     * Needs binding inflated and isBrokerMode decided. If today is day 20 of a month, a client
     * range starts on day 5 (-15) and a broker range on day 13 (-7).
     */
    fun setDefaultDates() {
        val calendar = Calendar.getInstance()
        val currentDate = Calendar.getInstance()
        // The API format and the display format use the same calendar instants, so the stored and
        // shown dates always agree.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        val display = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val dayss = -15
        calendar.add(Calendar.DAY_OF_MONTH, if (isBrokerMode) -7 else dayss)
        startDate = sdf.format(calendar.time)
        endDate = sdf.format(currentDate.time)
        binding.includedLayout.tvSTart.setText(display.format(calendar.timeInMillis))
        binding.includedLayout.tvEnd.setText(display.format(currentDate.timeInMillis))
    }


    /**
     * The dialog opens at today's date. The flag tells DatePickerListener which end of the range
     * it is setting.
     */
    fun showDatePicker(isStartDate: Boolean) {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        DatePickerDialog(
            requireActivity(),
            DatePickerListener(this, isStartDate),
            year,
            month,
            day
        ).show()
    }

    /**
     * Checks the range, closes the filter panel and reloads from page 1. A ParseException leaves
     * everything unchanged and reloads nothing.
     */
    fun applyFilters() {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))


            val start = sdf.parse(startDate)
            val end = sdf.parse(endDate)

            // Parsed dates fall at midnight, so today passes this check and any later day is
            // rejected.
            if (System.currentTimeMillis() < start.time) {
                Toast.makeText(activity, "Invalid Start Date", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            if (System.currentTimeMillis() < end.time) {
                Toast.makeText(activity, "Invalid End Date", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            // Equal start and end dates pass, giving a single-day range.
            if (start.time > end.time) {
                Toast.makeText(
                    activity,
                    "Please check start date and end date",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Starts the slide-down whose end listener hides filterLayout, and the reload runs at
            // the same time.
            binding.headerLayout.startAnimation(slideDownAnimation)
            loadOrders(1)
        } catch (e: ParseException) {

        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvPurchase -> {
                // Switching tabs clears the adapter before page 1 is fetched, so the old tab's
                // rows are not mixed with the new ones.
                if (!isBuyTab) {
                    isBuyTab = true
                    orderAdapter.updateList(orderType!!,ArrayList<JSONObject>())
                    loadOrders(1)
                    updateTabButtons()
                    return
                }
                updateTabButtons()
            }
            R.id.tvSell -> if (isBuyTab) {
                isBuyTab = false
                orderAdapter.updateList(orderType!!,ArrayList())
                loadOrders(1)
                updateTabButtons()
                return
            } else {
                updateTabButtons()
            }
            R.id.ivClose -> binding.headerLayout.startAnimation(slideDownAnimation)
            R.id.tvSTart -> showDatePicker(true)
            R.id.tvEnd -> showDatePicker(false)
            // Reset and Apply both run applyFilters with the current dates. Neither one restores
            // the default range.
            R.id.btReset, R.id.btApply -> applyFilters()
            R.id.ivLeft -> requireActivity().supportFragmentManager.popBackStack()
        }
    }


    /**
     * A plain GET request carrying the session headers. Every response passes through
     * MintUtils.handleNetworkResponse before the body is parsed.
     */
    abstract class OrderRequest(
        url: String,
        private val fragment: OrderListFragment,
        listener: OrderPageCallback,
        errorListener: app.dialog.CallbackDispatcher
    ) : StringRequest(
        Request.Method.GET,
        url,
        listener,
        errorListener
    ) {
        /**
         * Builds the headers from the fragment's session each time the request asks for them.
         */
        override fun getHeaders(): Map<String, String> {
            val currentSession = fragment.session
            // throws when the fragment is no longer attached
            fragment.requireContext()
            return MintUtils.getHeaders(currentSession)
        }

        /**
         * MintUtils.handleNetworkResponse runs on every response before StringRequest decodes the
         * body with the charset from the response headers.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(fragment.session, response, fragment.requireActivity())
            return super.parseNetworkResponse(response)
        }
    }
}
