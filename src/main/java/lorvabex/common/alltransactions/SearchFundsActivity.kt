/*
 * Lets the user search a fund list or a scheme list and returns the chosen JSON object to the
 * calling screen. onCreate reads the "type" and "route" extras and picks one of three GET
 * requests: the fund list, a scheme list filtered by fund id, or fetchFundDetails. Each request is
 * sent through the shared Volley queue with callback objects that receive this activity. fundList
 * and schemeList are read here but not filled here; they are public JVM fields, reachable from
 * those callbacks. The text watcher narrows whichever list "type" selects, and onSchemeSelected
 * ends the screen with the pick.
 */
package lorvabex.common.alltransactions

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.CallbackDispatcher2
import app.callbacks.MultiCallback
import app.callbacks.CallbackDispatcher as ResponseDispatcher
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.databinding.SearchListBinding
import app.dialog.CallbackDispatcher
import listeners.FailureHandler
import listeners.FailureHandler as LoadTransactionsCoroutine
import listeners.FundListRequest
import app.navigation.HostActivity
import app.broker.personalinfo.ResultDispatcher
import app.profile.CallbackDispatcher as ResponseCallback
import lorvabex.activity.AppApplication
import session.SessionUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SearchFundsActivity : HostActivity(), SchemeAdapter.SchemeSelectListener {

    lateinit var schemeAdapter: SchemeAdapter
    lateinit var binding: SearchListBinding
    lateinit var session: UserSession
    /**
     * Chooses fund or scheme mode; set in onCreate before the text watcher and filter read it.
     */
    @JvmField var type: String = ""
    @JvmField var fundList = ArrayList<JSONObject>()
    var filteredFundList = ArrayList<JSONObject>()
    @JvmField var schemeList = ArrayList<JSONObject>()
    var filteredSchemeList = ArrayList<JSONObject>()
    /**
     * Empty when the caller sends no "route"; "transferHolding" makes the adapter receive the
     * route instead of the type as its mode key.
     */
    @JvmField var route = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.search_fund_activity)
        session = UserSession.getInstance(this)
        val extras = Bundle()
        if (intent != null) {
            // The "!!" throws if the caller started the screen without a "type" extra.
            type = intent.getStringExtra("type")!!
            route = if (intent.hasExtra("route")) {
                intent.getStringExtra("route")!!
            } else {
                ""
            }
            if (type == "fund") {
                binding.includedContent.titleText.text = getString(R.string.fund_search)
                binding.searchInput.hint = getString(R.string.fund_search_hint)
                // Nothing is requested when the session check fails or the session flag equals
                // "1"; the list then stays empty.
                if (!MintUtils.isSessionInvalid(this, session)) {
                    if (SessionUtils.getSessionFlag(session) != "1") {
                        var url = ""
                        binding.shimmerContainer.startShimmer()
                        binding.shimmerContainer.visibility = View.VISIBLE
                        try {
                            val cobrand = JSONObject()
                            cobrand.put("componentName", "investOnline")
                            // A broker with no client selected uses the broker path, which takes
                            // no selectedUser parameter.
                            if (session.userType == "broker" && session.clientObject.isEmpty()) {
                                url =
                                    "https://" + session.serverHost + session.basePath + ApiConstants.INVESTOR_FUNDS_BROKER_PATH + "orderBy=name&orderByDesc=false&investorUid=" + SessionUtils.getInvestorUid(
                                        session
                                    )
                            } else {
                                url =
                                    "https://" + session.serverHost + session.basePath + ApiConstants.INVESTOR_FUNDS_PATH + "orderBy=name&orderByDesc=false&investorUid=" + SessionUtils.getInvestorUid(
                                        session
                                    ) + "&selectedUser=" + SessionUtils.getSelectedUser(
                                        session
                                    )
                            }
                            url = MintUtils.buildSignedUrl(session, url)
                        } catch (e: JSONException) {
                        }
                        val jsonRequest = FundListRequest(
                            url,
                            this,
                            ResponseDispatcher(
                                9,
                                this
                            ),
                            MultiCallback(9, this)
                        )
                        // This request gets a FailureHandler as its retry policy, unlike
                        // fetchFundDetails, which builds its own inline.
                        jsonRequest.setRetryPolicy(FailureHandler(this))
                        val queue = MintUtils.getRequestQueue(this)
                        jsonRequest.setShouldCache(false)
                        queue.add(jsonRequest)
                    }
                }
            } else if (type == "scheme" && route == "transferHolding") {
                binding.includedContent.titleText.text = getString(R.string.scheme_search)
                binding.searchInput.hint = getString(R.string.search_hint)
                val fundCode: String = intent.getStringExtra("fundid")!!
                fetchFundDetails(fundCode)
            } else if (!(type == "toscheme" && route == "transferHolding")) {
                binding.includedContent.titleText.text = getString(R.string.scheme_search)
                binding.searchInput.hint = getString(R.string.search_hint)
                val fundCode: String = intent.getStringExtra("fundid")!!
                if (!MintUtils.isSessionInvalid(this, session)) {
                    if (SessionUtils.getSessionFlag(session) != "1") {
                        var url = ""
                        binding.shimmerContainer.startShimmer()
                        binding.shimmerContainer.visibility = View.VISIBLE
                        try {
                            // The filter is sent as JSON text, so fund id "F1" becomes
                            // filters=[{"fundid":"F1"}] in the query.
                            val filterArray = JSONArray()
                            val filter = JSONObject()
                            filter.put("fundid", fundCode)
                            filterArray.put(filter)
                            // Asks for up to 1000 schemes on a single page, sorted by group name.
                            url = if (session.userType == "broker" && session.clientObject.isEmpty()) {
                                "https://" + session.serverHost + session.basePath + ApiConstants.SCHEME_FILTER_BROKER_PATH + "filters=" + filterArray + "&orderBy=schemeGroupName&orderByDesc=false&pageSize=1000&currentPage=1" + "&investorUid=" + SessionUtils.getInvestorUid(
                                    session
                                ) + SessionUtils.getSessionQuery(session)
                            } else {
                                "https://" + session.serverHost + session.basePath + ApiConstants.SCHEME_FILTER_PATH + "filters=" + filterArray + "&orderBy=schemeGroupName&orderByDesc=false&pageSize=1000&currentPage=1" + "&investorUid=" + SessionUtils.getInvestorUid(
                                    session
                                ) + "&selectedUser=" + SessionUtils.getSelectedUser(
                                    session
                                ) + SessionUtils.getSessionQuery(session)
                            }
                            url = MintUtils.buildSignedUrl(session, url)
                        } catch (e: JSONException) {
                        }
                        val jsonRequest = FundListRequest(
                            url,
                            this,
                            ResponseCallback(
                                4,
                                this
                            ),
                            CallbackDispatcher2(7, this)
                        )
                        jsonRequest.setRetryPolicy(LoadTransactionsCoroutine(this))
                        val queue = MintUtils.getRequestQueue(this)
                        jsonRequest.setShouldCache(false)
                        queue.add(jsonRequest)
                    }
                }
            } else {
                binding.includedContent.titleText.text = getString(R.string.scheme_search)
                binding.searchInput.hint = getString(R.string.search_hint)
                val fundCode: String = intent.getStringExtra("fundid")!!
                fetchFundDetails(fundCode)
            }
        }

        // Layout adapter
        val mLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
        // Starts empty; the adapter only gets data through updateList.
        schemeAdapter = SchemeAdapter(ArrayList(), this)
        binding.resultsList.layoutManager = mLayoutManager
        binding.resultsList.adapter = schemeAdapter

        binding.includedContent.image.setOnClickListener {
           onBackPressed()
        }
        binding.searchIcon.setOnClickListener {
            // The search icon clears the field, which fires afterTextChanged and restores the full
            // list.
            binding.searchInput.setText("")
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Filtering needs a non-blank entry of at least two characters, counted before
                // trimming: "a" shows the full list, while " a" is filtered using the untrimmed "
                // a".
                if (s.trim().isNotEmpty() && s.length > 1) {
                    filter(s.toString())
                } else {
                    if (type == "fund") {
                        schemeAdapter.updateList(type, fundList)
                    } else {
                        // The full list is shown again with the same mode key that filter uses, so
                        // the adapter's mode does not change as text is cleared.
                        if (route == "transferHolding") {
                            schemeAdapter.updateList(route, schemeList)
                        } else {
                            schemeAdapter.updateList(type, schemeList)
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than the callback argument to decide whether the
                // clear icon is visible.
                val changedText = binding.searchInput.text
                if (changedText.isNotEmpty()) {
                    binding.searchIcon.visibility = View.VISIBLE
                } else {
                    binding.searchIcon.visibility = View.GONE
                }
            }
        })
        binding.searchInput.requestFocus()
    }

    /**
     * Requests the details of one fund; unlike onCreate, it does not check the session flag.
     */
    fun fetchFundDetails(fundId: String?) {
        if (MintUtils.isSessionInvalid(this, session)) return
        var url = ""
        binding.shimmerContainer.startShimmer()
        binding.shimmerContainer.visibility = View.VISIBLE
        try {
            url = if (session.userType == "broker" && session.clientObject.isEmpty()) {
                "https://" + session.serverHost + session.basePath + ApiConstants.FUND_DETAILS_BROKER_PATH + "fundid=" + fundId + SessionUtils.getSessionQuery(session) + "&orderBy=name&orderByDesc=false"
            } else {
                "https://" + session.serverHost + session.basePath + ApiConstants.FUND_DETAILS_PATH + "fundid=" + fundId + SessionUtils.getSessionQuery(session) + "&orderBy=name&orderByDesc=false" + "&selectedUser=" + SessionUtils.getSelectedUser(
                    session
                )
            }
            url = MintUtils.buildSignedUrl(session, url)
        } catch (e: JSONException) {
        }
        val jsonRequest = SearchFundsRequest(
            url,
            this,
            ResultDispatcher(25, this),
            CallbackDispatcher(15, this)
        )
        // Volley asks this policy whether to try again. Because retry always rethrows, no second
        // attempt is made and the error goes to the error listener. The timeout is 50000 ms.
        jsonRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentRetryCount(): Int {
                return 1
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                // A 401 status also shows the session-expired dialog before the error is passed
                // on.
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@SearchFundsActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        })
        val queue = MintUtils.getRequestQueue(this)
        jsonRequest.setShouldCache(false)
        queue.add(jsonRequest)
    }

    /**
     * Keeps items whose name contains the text, ignoring case. For example, with funds "Alpha
     * Fund" and "Beta" and text "al", only "Alpha Fund" is kept. Each call builds a new filtered
     * list.
     */
    private fun filter(text: String) {
        if (type == "fund") {
            filteredFundList = ArrayList()
            filteredFundList.clear()
            for (i in 0 until fundList.size) {
                val item = fundList[i]
                val name = item.optString("fundName")
                if (name.lowercase().contains(text.lowercase())) {
                    filteredFundList.add(item)
                }
            }
            // If anything matched, the method returns here, so the no-data message further down is
            // shown only when the filtered list is empty.
            if (filteredFundList.size > 0) {
                schemeAdapter.updateList(type, filteredFundList)
                return
            }
            schemeAdapter.updateList(type, filteredFundList)
        } else {
            filteredSchemeList = ArrayList()
            filteredSchemeList.clear()
            for (i in 0 until schemeList.size) {
                val item = schemeList[i]
                // Schemes carry their name under one of several keys
                val key = if (item.has("schemeGroupName")) {
                    "schemeGroupName"
                } else if (item.has("name")) {
                    "name"
                } else {
                    "schemeName"
                }
                // optString returns "" when no key is present, and an empty name never contains
                // the search text, which is at least two characters long.
                val name = item.optString(key)
                if (name.lowercase().contains(text.lowercase())) {
                    filteredSchemeList.add(item)
                }
            }
            if (filteredSchemeList.size > 0) {
                if (route == "transferHolding") {
                    schemeAdapter.updateList(route, filteredSchemeList)
                } else {
                    schemeAdapter.updateList(type, filteredSchemeList)
                }
                return
            }
            if (route == "transferHolding") {
                schemeAdapter.updateList(route, filteredSchemeList)
            } else {
                schemeAdapter.updateList(type, filteredSchemeList)
            }
        }
        // Reached only after an empty filtered list has been handed to the adapter.
        MintUtils.showMessage(binding.resultsList, getString(R.string.no_data_available), this)
    }

    /**
     * Sends the item back as a JSON string under "data"; a null item is sent as the text "null".
     * The screen closes straight after with RESULT_OK.
     */
    override fun onSchemeSelected(position: Int, item: JSONObject?) {
        val resultIntent = Intent()
        resultIntent.putExtra("data", item.toString())
        setResult(RESULT_OK, resultIntent)
        SessionUtils.dismissLoading(this)
        finish()
    }
}
