/*
 * Shows a paged, filterable list of schemes fetched from the server, and sends taps on a scheme to
 * a fact sheet, a profile screen or onboarding. onCreate reads the launch extras, sets the
 * exchange flags and the return-period chips, then requests page 1 of schemes, the objective list
 * and the fund list; separate callback classes handle each reply. The activity fields objectiveId,
 * fundId, returnPeriod, schemeNameFilter and the exchange flags are shared state. loadSchemePage
 * reads them on every request. onReturnChosen, onFilterChosen and onActivityResult change them,
 * reset currentPage to 1 and reload. Tapping a scheme opens a profile screen chosen by exchange
 * tab, or starts a BSE investor request, or shows a login prompt when the user is logged out.
 */
package lorvabex.common.velvozo

import app.lorvabex.clicks.ClickRouter
import picker.ItemPickerAdapter
import adapter.TopSchemeAdapter
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import app.callbacks2.DismissDialogClickListener
import app.callbacks2.SchedulingBaseActivity
import callbacks.FilterListener
import listeners.TextSubmitListener
import com.iw.jksecurities.R
import app.databinding.VelvoZoBinding
import app.ui.click.ClickDispatcher as LoginClickListener
import app.ui.ClickDispatcher
import app.clicks.ClickRouter as FundSearchClickListener
import app.core.ApiAction
import app.core.ApiConstants
import app.core.HttpMethod
import app.core.KtorHelper
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.ResultListener
import app.core.UserSession
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.SelectOnBoardingUserActivity
import app.listeners2.ItemClickDispatcher
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import tasks.TrackEventTask
import app.velvozo.FactSheetYearReturn
import app.velvozo.VelvoZoAppIdListener
import app.velvozo.VelvoZoFilterSheet
import app.velvozo.VelvoZoFundDataListener
import app.velvozo.VelvoZoListCallback
import app.velvozo.VelvoZoObjCallback
import app.velvozo.VelvoZoOnboardingRouter
import app.velvozo.VelvoZoOnboardingRouterInline
import app.velvozo.VelvoZoScrollListener
import session.SessionUtils

/**
 * Acts as the listener for the scheme adapter, the filter sheet and text submission, so the
 * overrides below are called by those components and not by this class itself.
 */
class VelvoZoActivity : SchedulingBaseActivity(), TextSubmitListener, TopSchemeAdapter.Listener, FilterListener {

    /**
     * Assigned in onCreate before any request is built, so every method that reads it, including
     * the callbacks, depends on onCreate having run first.
     */
    lateinit var mSession: UserSession
    lateinit var apiDataBase: ApiDataBase
    /**
     * One Bundle is reused by openFactSheet and onSchemeSelected and is never reset, so keys such
     * as "type" and "transactionRoute" put by one tap are still present in later intents.
     */
    lateinit var mBundle: Bundle
    lateinit var binding: VelvoZoBinding
    /**
     * Created empty in onCreate; onActivityResult clears its items before reloading page 1.
     */
    lateinit var velvoZoAdapter: TopSchemeAdapter
    lateinit var returnAdapter: ItemPickerAdapter

    /**
     * Set once in onCreate from the session's default exchange; loadSchemePage sends these flags
     * in the filter array of the broker, public and demo requests.
     */
    var hasNseCode = false
    var hasBseCode = false
    var isLoading = false
    var hasMfuCode = false
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisibleItems = 0
    /**
     * Holds the orderBy key sent to the server, for example "1Year". onReturnChosen first stores
     * the raw chip label here, then replaces it with the mapped key.
     */
    @JvmField var returnPeriod = "1Year"
    /**
     * Sent as the "objectiveid" filter. An empty string goes into the filter unchanged.
     */
    var objectiveId = ""
    var filter = ""
    /**
     * Compared with string resources to choose SIP or one-time return chips and the fund-pick list
     * URL. A missing or null extra leaves it "" or "null".
     */
    @JvmField var toolBarTitle = ""
    var fundId = ""
    var objectiveName = ""
    @JvmField var schemeNameFilter: String = ""
    /**
     * Starts at 1. loadSchemePage overwrites it with each page it requests.
     */
    @JvmField var currentPage: Int = 1

    /**
     * Turns on fund-pick mode like a fund-pick toolbar title does, even when the title differs.
     */
    var isDynamicFundPick: Boolean = false
    /**
     * Chip labels added once in onCreate. The list object is shared with returnAdapter, so
     * additions appear after notifyDataSetChanged.
     */
    val returnList = ArrayList<FactSheetYearReturn>()
    /**
     * populateObjectives appends each raw objective object here, so each call grows the list.
     */
    var schemeList = ArrayList<JSONObject>()

    /** Records a request log entry on a background executor. */
    fun logRequest(eventName: String, screenName: String, exeFrom: String, summary: String, msg: String) {
        // The event carries eventName, exeFrom, summary and msg, with the fixed strings "GET
        // REQUEST URL" and "Top Scheme" in the other two slots.
        val event = AnalyticsEvent(eventName, "GET REQUEST URL", exeFrom, "Top Scheme", summary, msg)
        // Runs on the disk IO executor, so the calling thread only queues the task and does not
        // wait for the write.
        AppExecutors.getInstance().diskIO.execute(TrackEventTask(this, 11, event))
    }


    /** Populates the objective dropdown from `{"result":[{objective, ...}, ...]}`. */
    fun populateObjectives(mObjectiveObj: JSONObject) {
        // "All" sits at index 0, so response objectives start at index 1. A result of two
        // objectives a and b gives ["All", a, b].
        val mObjectiveList = ArrayList<String>()
        mObjectiveList.add(0, "All")
        if (mObjectiveObj.has("result")) {
            val mResultArray = mObjectiveObj.getJSONArray("result")
            val size = mResultArray.length()
            for (i in 0 until size) {
                val mObject: JSONObject = mResultArray.getJSONObject(i)
                // The full object is kept as well as its name, so schemeList stays aligned with
                // mObjectiveList shifted by one for "All".
                schemeList.add(mObject)
                // getString throws JSONException when an entry has no "objective". Nothing here
                // catches it, so the exception reaches the caller and the dropdown is left unset.
                mObjectiveList.add(mObject.getString("objective"))
            }
        }
        val adapterData = ArrayAdapter(this, R.layout.list_item, mObjectiveList)
        binding.layoutContent.actvObjective.setAdapter(adapterData)
        // Shows "All" first. Passing false to setText keeps the dropdown from filtering or popping
        // open.
        binding.layoutContent.actvObjective.setText(binding.layoutContent.actvObjective.getAdapter().getItem(0).toString(), false)
        binding.layoutContent.actvObjective.setOnItemClickListener(
            ItemClickDispatcher(this, 6, Ref.ObjectRef<ArrayList<String>>().apply { element = mObjectiveList })
        )
        // Preselects the objective name that came from the intent or a filter choice. Only the
        // shown text changes; objectiveId is not touched here.
        if (objectiveName.length > 0) {
            binding.layoutContent.actvObjective.setText(objectiveName, false)
        }
    }

    /**
     * Routes to onboarding based on the onboarding-users response, which is handled only in
     * onResult. Status 0 with more than one result opens the user picker. Any other status shows
     * the server message.
     */
    fun checkOnBoarding(appId: String, mSchemeObj: JSONObject) {
        // Returns without a request when the session is invalid or the user's level is "1"; the
        // caller gets no signal either way.
        if (MintUtils.isSessionInvalid(this, mSession)) return
        if (SessionUtils.getLevelNo(mSession) == "1") return
        // appid comes from the caller; selectedUser is whatever SessionUtils returns for the
        // current session.
        val route = "https://" + mSession.getDomainName() + mSession.getBaseDomain() +
                ApiConstants.ONBOARDING_USERS_URL + "?appid=" + appId + "&type=0&selectedUser=" +
                SessionUtils.getSelectedUser(mSession)
        // Signing happens after the whole query is built, so any new parameter must be added to
        // route before this line.
        val safeRoute = MintUtils.buildSignedUrl(mSession, route)
        KtorHelper.requestCall(
            this,
            mSession,
            safeRoute,
            HttpMethod.GET,
            JSONObject(),
            ApiAction.AFTER_LOGIN,
            object : ResultListener {
                override fun onResult(result: String) {
                    try {
                        val mResultObj = JSONObject(result)
                        val mResultArray = mResultObj.optJSONArray("result")
                        val status = mResultObj.optInt("status")
                        if (status == 0) {
                            // With status 0, three result entries open the user picker with the
                            // whole response. One entry opens OnBoardingActivity with that entry.
                            // An empty or missing array opens it with the tapped scheme instead.
                            if (mResultArray != null && mResultArray.length() > 1) {
                                val mSelectOnBoardingActivity = Intent(
                                    this@VelvoZoActivity,
                                    SelectOnBoardingUserActivity::class.java
                                )
                                mSelectOnBoardingActivity.putExtra("result", mResultObj.toString())
                                mSelectOnBoardingActivity.putExtra("domain_name", mSession.getDomainName())
                                startActivity(mSelectOnBoardingActivity)
                            } else {
                                val mOnBoardingActivity = Intent(
                                    this@VelvoZoActivity,
                                    OnBoardingActivity::class.java
                                )
                                mOnBoardingActivity.putExtra(
                                    "result",
                                    if (mResultArray != null && mResultArray.length() > 0) mResultArray.opt(
                                        0
                                    ).toString() else mSchemeObj.toString()
                                )
                                mOnBoardingActivity.putExtra("domain_name", mSession.getDomainName())

                                mOnBoardingActivity.putExtra("route", "normal")
                                startActivity(mOnBoardingActivity)
                            }
                        } else {
                            // Any status other than 0 shows the server "message". optString yields
                            // an empty string when the key is absent, so the toast can be blank.
                            Toast.makeText(
                                this@VelvoZoActivity,
                                mResultObj.optString("message"),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    } catch (e: JSONException) {
                        // malformed responses are ignored
                    }
                }

                // Ties the shared progress dialog to the request, showing it on start and
                // dismissing it when loading ends.
                override fun onLoadingChanged(isLoading: Boolean) {
                    if (isLoading) {
                        ProgressDialogHelper.showProgress(this@VelvoZoActivity)
                    } else {
                        ProgressDialogHelper.dismissProgress()
                    }
                }
            })
    }

    /**
     * Same gates as checkOnBoarding. The reply, together with the tapped scheme, goes to
     * VelvoZoOnboardingRouter.
     */
    fun fetchSchemeDetail(mSchemeObj: JSONObject) {
        if (MintUtils.isSessionInvalid(this, mSession)) return
        if (SessionUtils.getLevelNo(mSession) == "1") return
        val route =
            "https://" + mSession.getDomainName() + mSession.getBaseDomain() + ApiConstants.SCHEME_DETAIL_URL +
                    "?type=0&selectedUser=" + SessionUtils.getSelectedUser(mSession)
        val safeRoute = MintUtils.buildSignedUrl(mSession, route)
        // VelvoZoOnboardingRouter gets both this activity and the tapped scheme; the reply is
        // handled there, not here.
        KtorHelper.requestCall(
            this,
            mSession,
            safeRoute,
            HttpMethod.GET,
            JSONObject(),
            ApiAction.AFTER_LOGIN,
            VelvoZoOnboardingRouter(this, mSchemeObj)
        )
    }

    /**
     * Uses the same session and level gates as fetchSchemeDetail and a URL of the same shape on
     * SCHEME_INFO_URL. The reply and the tapped scheme go to VelvoZoOnboardingRouterInline.
     */
    fun fetchSchemeInfo(mSchemeObj: JSONObject) {
        if (MintUtils.isSessionInvalid(this, mSession)) return
        if (SessionUtils.getLevelNo(mSession) == "1") return
        val route =
            "https://" + mSession.getDomainName() + mSession.getBaseDomain() + ApiConstants.SCHEME_INFO_URL +
                    "?type=0&selectedUser=" + SessionUtils.getSelectedUser(mSession)
        val safeRoute = MintUtils.buildSignedUrl(mSession, route)
        KtorHelper.requestCall(
            this,
            mSession,
            safeRoute,
            HttpMethod.GET,
            JSONObject(),
            ApiAction.AFTER_LOGIN,
            VelvoZoOnboardingRouterInline(this, mSchemeObj)
        )
    }


    /**
     * Fetches one page of 20 schemes, always sorted descending by orderBy. It records the
     * requested page in currentPage before the request, and VelvoZoListCallback receives both
     * the page and the final URL.
     */
    fun loadSchemePage(page: Int, schemeNameLike: String, orderBy: String) {
        // Stored before the request is built, so currentPage holds the last page requested rather
        // than the last page received; an early return or a failed request still leaves it
        // changed.
        currentPage = page
        var data = ""
        // Each filter is a one-key object. For exchange "1" with no filters the array reads
        // [{"ratio":"false"},{"schemeNameLike":""},{"objectiveid":""},{"fundid":""},{"hasNseCode":true},{"hasBseCode":false},{"hasMfuCode":false}].
        val ratioObj = JSONObject()
        val schemeNameLikeObj = JSONObject()
        val objectiveIdObj = JSONObject()
        val fundIdObj = JSONObject()
        val hasNseCodeObj = JSONObject()
        val hasBseCodeObj = JSONObject()
        val hasMfuCodeObj = JSONObject()
        val filterArrayObj = JSONArray()

        ratioObj.put("ratio", "false")
        schemeNameLikeObj.put("schemeNameLike", schemeNameLike)
        objectiveIdObj.put("objectiveid", this.objectiveId)
        fundIdObj.put("fundid", this.fundId)
        hasNseCodeObj.put("hasNseCode", this.hasNseCode)
        hasBseCodeObj.put("hasBseCode", this.hasBseCode)
        hasMfuCodeObj.put("hasMfuCode", this.hasMfuCode)

        filterArrayObj.put(ratioObj)
        filterArrayObj.put(schemeNameLikeObj)
        filterArrayObj.put(objectiveIdObj)
        filterArrayObj.put(fundIdObj)
        filterArrayObj.put(hasNseCodeObj)
        filterArrayObj.put(hasBseCodeObj)
        filterArrayObj.put(hasMfuCodeObj)
        // Four URL shapes: no domain gives the demo public list; logged out gives the public list;
        // a broker with no client gives the broker list with the full filter array; everyone else
        // gets the scheme list with three filters plus selectedUser.
        if (!TextUtils.isEmpty(mSession.getDomainName())) {
            if (mSession.isLoggedIn()) {
                // Only the logged-in path checks the session. The public and demo paths build a
                // URL without it.
                if (MintUtils.isSessionInvalid(this, mSession)) return
                // A broker with no client object browses as the broker, so the broker list URL and
                // the seven-filter array are used.
                if (mSession.getUserType() == "broker" && mSession.getClientObject().isEmpty()) {
                    data = "https://" + mSession.getDomainName() + mSession.getBaseDomain() +
                            ApiConstants.BROKER_SCHEME_LIST_URL + "?currentPage=" + page +
                            "&pageSize=20&orderBy=" + orderBy +
                            "&orderByDesc=true&isTransactionAllowed=1&filters=" + filterArrayObj
                } else {
                    // This array holds only the name, objective and fund filters, so the exchange
                    // flags and ratio are not sent on this path.
                    val filterArrayObject = JSONArray()
                    schemeNameLikeObj.put("schemeNameLike", schemeNameLike)
                    objectiveIdObj.put("objectiveid", this.objectiveId)
                    fundIdObj.put("fundid", this.fundId)
                    filterArrayObject.put(schemeNameLikeObj)
                    filterArrayObject.put(objectiveIdObj)
                    filterArrayObject.put(fundIdObj)

                    val userId: String
                    val levelNo: String
                    // A broker acting for a client requests as that client, using uid and levelNo
                    // from the client JSON; otherwise the session's own uid and level are used.
                    if (mSession.getUserType() == "broker" && mSession.getClientObject() != "") {
                        userId = MintUtils.getClientJson(mSession).optString("uid")
                        levelNo = MintUtils.getClientJson(mSession).optString("levelNo")
                    } else {
                        userId = mSession.getUid()
                        levelNo = mSession.getLevelNo()
                    }

                    // Serialized into the query as compact JSON, for example
                    // {"uid":"u1","levelNo":"2"}.
                    val selectedUser = JSONObject()
                    selectedUser.put("uid", userId)
                    selectedUser.put("levelNo", levelNo)
                    var url = ApiConstants.SCHEME_LIST_URL
                    // The fund-pick path gets a "?" appended here, while SCHEME_LIST_URL is joined
                    // to "currentPage=" as it stands.
                    if (toolBarTitle == getString(R.string.txt_fund_pick_name) || isDynamicFundPick) {
                        url = ApiConstants.FUND_PICK_SCHEME_LIST_URL + "?"
                    }
                    data = "https://" + mSession.getDomainName() + mSession.getBaseDomain() +
                            url + "currentPage=" + page +
                            "&pageSize=20&orderBy=" + orderBy +
                            "&orderByDesc=true&isTransactionAllowed=1&filters=" + filterArrayObject +
                            "&selectedUser=" + selectedUser + SessionUtils.getSessionQuery(mSession)
                }
            } else {
                // The logged-out list also passes the domain as a query parameter alongside the
                // host.
                data = "https://" + mSession.getDomainName() + mSession.getBaseDomain() + ApiConstants.PUBLIC_SCHEME_LIST_URL +
                        "?domain=" + mSession.getDomainName() + "&currentPage=" + page +
                        "&pageSize=20&orderBy=" + orderBy +
                        "&orderByDesc=true&isTransactionAllowed=1&filters=" + filterArrayObj
            }
        } else {
            // With no domain in the session, both the host and the domain parameter are "demo".
            data = "https://demo" + mSession.getBaseDomain() + ApiConstants.PUBLIC_SCHEME_LIST_URL +
                    "?domain=demo&currentPage=" + page +
                    "&pageSize=20&orderBy=" + orderBy +
                    "&orderByDesc=true&isTransactionAllowed=1&filters=" + filterArrayObj
        }
        // Checked after all branches, so the fund-pick flag is added to the public and demo URLs
        // too.
        if (toolBarTitle == getString(R.string.txt_fund_pick_name) || isDynamicFundPick) {
            data += "&isLorvabexOnline=" + 1
        }
        // buildSignedUrl runs last so the appended fund-pick flag passes through it as well.
        data = MintUtils.buildSignedUrl(mSession, data)
        // VelvoZoListCallback receives the page number and the final signed URL, so a reply can be
        // matched to the request that produced it.
        KtorHelper.requestCall(
            this,
            mSession,
            data,
            HttpMethod.GET,
            JSONObject(),
            ApiAction.AFTER_LOGIN,
            VelvoZoListCallback(page, this, Ref.ObjectRef<String>().apply { element = data })
        )
    }

    /**
     * Order matters: the binding must exist before views are touched, and the session before
     * requests are built. The list adapter is set before page 1 is requested, and click and scroll
     * listeners are attached only after all three requests are sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26 (Build.VERSION_CODES.O), where the
        // manifest or default orientation stays.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_scheme)
        apiDataBase = ApiDataBase.getInstance(applicationContext)
        binding.layoutContent.tiCategory.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        val getIntent = intent
        // If an extra is present but holds null, getStringExtra returns null and toString() turns
        // it into the text "null". The toolbar title check below treats "null" as missing.
        objectiveId = if (getIntent != null && getIntent.hasExtra("objId")) getIntent.getStringExtra(
            "objId"
        ).toString() else ""
        objectiveName = if (getIntent != null && getIntent.hasExtra("objective")) getIntent.getStringExtra(
            "objective"
        ).toString() else ""
        filter = if (getIntent != null && getIntent.hasExtra("filter")) getIntent.getStringExtra("filter").toString() else ""
        toolBarTitle = if (getIntent != null && getIntent.hasExtra("toolBarTitle")) getIntent.getStringExtra(
            "toolBarTitle"
        )
            .toString() else ""
        // True only when the extra exists and holds true. A missing extra and a false value both
        // give false.
        isDynamicFundPick =
            getIntent != null && getIntent.hasExtra("isDynamicFundPick") && getIntent.getBooleanExtra(
                "isDynamicFundPick",
                false
            )
        mSession = UserSession.getInstance(this)
        mBundle = Bundle()
        // The instance is not kept; its constructor receives this activity.
        VelvoZoFilterSheet(this)

        returnAdapter = ItemPickerAdapter(this, returnList, this)

        //Nse , Bse , Mfu Code
        if (mSession.getDefaultExchange() == "1") {
            hasNseCode = true
            hasBseCode = false
            hasMfuCode = false
        } else if (mSession.getDefaultExchange() == "2") {
            hasNseCode = false
            hasBseCode = true
            hasMfuCode = false
        } else if (mSession.getDefaultExchange() == "3") {
            hasNseCode = false
            hasBseCode = false
            hasMfuCode = true
        }

        // Toolbar Title
        val title =
            if (TextUtils.isEmpty(toolBarTitle) || toolBarTitle == "null") getString(R.string.txt_top_scheme) else toolBarTitle
        binding.tvToolBarTitle.text = title
        //Show Search By FundName View
        if (mSession.isLoggedIn()) {
            if (mSession.getUserType() == "broker") {
                if (mSession.getClientObject().isEmpty() && (toolBarTitle == getString(R.string.txt_fund_pick_name) || isDynamicFundPick)) {
                    binding.ivSearchFund.visibility = View.VISIBLE
                    binding.ivSearch.visibility = View.GONE
                }
            }
        }
        //hide filter via Intent
        if (filter.equals("no", ignoreCase = true)) {
            binding.layoutContent.tiCategory.visibility = View.GONE
        }

        // Show SIP Return or One-Time Return
        if (toolBarTitle == getString(R.string.dashboard_top_sip_title)) {
            returnPeriod = "5YearSIPReturn"
            val mLayoutManager1 =
                LinearLayoutManager(this@VelvoZoActivity, RecyclerView.HORIZONTAL, false)
            binding.layoutContent.rvReturn.layoutManager = mLayoutManager1
            binding.layoutContent.rvReturn.adapter = returnAdapter
            val _1y = FactSheetYearReturn("1Y")
            val _3y = (FactSheetYearReturn("3Y"))
            val _5y = (FactSheetYearReturn("5Y"))
            val _10y = (FactSheetYearReturn("10Y"))
            val _15y = (FactSheetYearReturn("15Y"))
            val _20y = (FactSheetYearReturn("20Y"))
            val sinceInception = (FactSheetYearReturn("Since Inception"))

            returnList.add(_1y)
            returnList.add(_3y)
            returnList.add(_5y)
            returnList.add(_10y)
            returnList.add(_15y)
            returnList.add(_20y)
            returnList.add(sinceInception)
            returnAdapter.notifyDataSetChanged()
        } else {
            // One-time mode offers 15 chips and starts sorted by "1Year".
            returnPeriod = "1Year"
            val mLayoutManager1: RecyclerView.LayoutManager =
                LinearLayoutManager(this@VelvoZoActivity, RecyclerView.HORIZONTAL, false)
            binding.layoutContent.rvReturn.layoutManager = mLayoutManager1
            (mLayoutManager1 as LinearLayoutManager).scrollToPosition(6)
            binding.layoutContent.rvReturn.adapter = returnAdapter
            val _1d = (FactSheetYearReturn("1D"))
            val _7d = (FactSheetYearReturn("7D"))
            val _15day = (FactSheetYearReturn("15D"))
            val _30day = (FactSheetYearReturn("30D"))
            val _3m = (FactSheetYearReturn("3M"))
            val _6m = (FactSheetYearReturn("6M"))
            val _1y = (FactSheetYearReturn("1Y"))
            val _2y = (FactSheetYearReturn("2Y"))
            val _3y = (FactSheetYearReturn("3Y"))
            val _5y = (FactSheetYearReturn("5Y"))
            val _10y = (FactSheetYearReturn("10Y"))
            val _15y = (FactSheetYearReturn("15Y"))
            val _20y = (FactSheetYearReturn("20Y"))
            val _25y = (FactSheetYearReturn("25Y"))
            val sincePage = (FactSheetYearReturn("Since Inception"))

            returnList.add(_1d)
            returnList.add(_7d)
            returnList.add(_15day)
            returnList.add(_30day)
            returnList.add(_3m)
            returnList.add(_6m)
            returnList.add(_1y)
            returnList.add(_2y)
            returnList.add(_3y)
            returnList.add(_5y)
            returnList.add(_10y)
            returnList.add(_15y)
            returnList.add(_20y)
            returnList.add(_25y)
            returnList.add(sincePage)
            returnAdapter.notifyDataSetChanged()
        }


        // The vertical list starts empty. Page 1 is requested with a blank name and the initial
        // returnPeriod as orderBy.
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        velvoZoAdapter = TopSchemeAdapter(this, ArrayList(), this)
        binding.layoutContent.rvVelvoZo.layoutManager = mLayoutManager
        binding.layoutContent.rvVelvoZo.adapter = velvoZoAdapter
        loadSchemePage(currentPage, "", returnPeriod)

        //load Objectives (null means the request is skipped)
        var objectiveUrl: String? = null
        if (!TextUtils.isEmpty(mSession.getDomainName())) {
            if (mSession.isLoggedIn()) {
                if (!MintUtils.isSessionInvalid(this, mSession)) {
                    if (mSession.getUserType() == "broker" && mSession.getClientObject().isEmpty()) {
                        objectiveUrl = "https://" + mSession.getDomainName() + mSession.getBaseDomain() + ApiConstants.BROKER_OBJECTIVE_LIST_URL +
                                "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                    } else if (SessionUtils.getLevelNo(mSession) != "1") {
                        objectiveUrl = "https://" + mSession.getDomainName() + mSession.getBaseDomain() + ApiConstants.OBJECTIVE_LIST_URL +
                                "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" +
                                SessionUtils.getSelectedUser(mSession)
                    }
                }
            } else {
                objectiveUrl = "https://" + mSession.getDomainName() + mSession.getBaseDomain() + ApiConstants.PUBLIC_OBJECTIVE_LIST_URL +
                        "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
            }
        } else {
            if (mSession.isLoggedIn()) {
                if (mSession.getUserType() == "broker" && mSession.getClientObject().isEmpty()) {
                    objectiveUrl = "https://demo" + mSession.getBaseDomain() + ApiConstants.BROKER_OBJECTIVE_LIST_URL +
                            "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                } else if (SessionUtils.getLevelNo(mSession) != "1") {
                    objectiveUrl = "https://demo" + mSession.getBaseDomain() + ApiConstants.OBJECTIVE_LIST_URL +
                            "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" +
                            SessionUtils.getSelectedUser(mSession)
                }
            } else {
                objectiveUrl = "https://demo" + mSession.getBaseDomain() + ApiConstants.PUBLIC_OBJECTIVE_LIST_URL +
                        "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
            }
        }
        // The URL is signed, then VelvoZoObjCallback receives it along with this activity to
        // handle the objective list.
        if (objectiveUrl != null) {
            val data = MintUtils.buildSignedUrl(mSession, objectiveUrl)
            KtorHelper.requestCall(
                this,
                mSession,
                data,
                HttpMethod.GET,
                JSONObject(),
                ApiAction.AFTER_LOGIN,
                VelvoZoObjCallback(this, Ref.ObjectRef<String>().apply { element = data })
            )
        }

        //load Funds (null means the request is skipped)
        var fundUrl: String? = null
        if (!TextUtils.isEmpty(mSession.getDomainName())) {
            if (mSession.isLoggedIn()) {
                if (!MintUtils.isSessionInvalid(this, mSession)) {
                    if (mSession.getUserType() == "broker" && mSession.getClientObject().isEmpty()) {
                        fundUrl = "https://" + mSession.getDomainName() + mSession.getBaseDomain() + ApiConstants.BROKER_FUND_LIST_URL +
                                "?orderBy=name&orderByDesc=false"
                    } else if (SessionUtils.getLevelNo(mSession) != "1") {
                        fundUrl = "https://" + mSession.getDomainName() + mSession.getBaseDomain() + ApiConstants.FUND_LIST_URL +
                                "?orderBy=name&orderByDesc=false&selectedUser=" + SessionUtils.getSelectedUser(mSession)
                    }
                }
            } else {
                fundUrl = "https://" + mSession.getDomainName() + mSession.getBaseDomain() + ApiConstants.PUBLIC_FUND_LIST_URL +
                        "?orderBy=name&orderByDesc=false"
            }
        } else {
            if (mSession.isLoggedIn()) {
                if (mSession.getUserType() == "broker" && mSession.getClientObject().isEmpty()) {
                    fundUrl = "https://demo" + mSession.getBaseDomain() + ApiConstants.BROKER_FUND_LIST_URL +
                            "?orderBy=name&orderByDesc=false"
                } else if (SessionUtils.getLevelNo(mSession) != "1") {
                    fundUrl = "https://demo" + mSession.getBaseDomain() + ApiConstants.FUND_LIST_URL +
                            "?orderBy=name&orderByDesc=false&selectedUser=" + SessionUtils.getSelectedUser(mSession)
                }
            } else {
                fundUrl = "https://demo" + mSession.getBaseDomain() + ApiConstants.PUBLIC_FUND_LIST_URL +
                        "?orderBy=name&orderByDesc=false"
            }
        }
        if (fundUrl != null) {
            val data = MintUtils.buildSignedUrl(mSession, fundUrl)
            KtorHelper.requestCall(
                this,
                mSession,
                data,
                HttpMethod.GET,
                JSONObject(),
                ApiAction.AFTER_LOGIN,
                VelvoZoFundDataListener(this, Ref.ObjectRef<String>().apply { element = data })
            )
        }


        // ClickRouter here is app.lorvabex.clicks.ClickRouter, while FundSearchClickListener below
        // is the aliased app.clicks.ClickRouter, so the two are separate classes.
        binding.ivBack.setOnClickListener(ClickRouter(26, this))
        binding.ivSearch.setOnClickListener(ClickDispatcher(9, this))
        // The scroll listener receives the same layout manager the list uses and works with the
        // paging fields at the end of the class.
        binding.layoutContent.rvVelvoZo.addOnScrollListener(VelvoZoScrollListener(this, mLayoutManager))
        binding.ivSearchFund.setOnClickListener(FundSearchClickListener(19, this))
    }

    /**
     * Scheme item actions are accepted and ignored.
     */
    override fun onSchemeItemAction(action: Int, scheme: JSONObject) {}

    /**
     * SchemeName uses schemeGroupName whenever that key exists, even with an empty value, and
     * otherwise schemeName. The whole scheme JSON is also passed as a string.
     */
    override fun openFactSheet(mSchemeObj: JSONObject) {
        val schemeId = SessionUtils.getSchemeId(mSchemeObj)
        mBundle.putString("schemeId", schemeId)
        if (mSchemeObj.has("schemeGroupName")) {
            mBundle.putString("SchemeName", mSchemeObj.optString("schemeGroupName"))
        } else {
            mBundle.putString("SchemeName", mSchemeObj.optString("schemeName"))
        }
        mBundle.putString("schemeObj", mSchemeObj.toString())
        val mFactSheetActivity = Intent(this, FactSheetActivity::class.java)
        mFactSheetActivity.putExtras(mBundle)
        startActivity(mFactSheetActivity)
    }

    /**
     * Logged-out users get a login prompt instead of a profile screen.
     */
    override fun onSchemeSelected(mSchemeObj: JSONObject) {
        if (mSession.isLoggedIn()) {
            val schemeId = SessionUtils.getSchemeId(mSchemeObj)
            mBundle.putString("schemeId", schemeId)
            if (mSchemeObj.has("schemeGroupName")) {
                mBundle.putString("SchemeName", mSchemeObj.optString("schemeGroupName"))
            } else {
                mBundle.putString("SchemeName", mSchemeObj.optString("schemeName"))
            }
            mBundle.putString("schemeObj", mSchemeObj.toString())
            // With all tabs enabled, a non-empty AppApplication.DEFAULT_EXCHANGE wins over the
            // session default. Otherwise the first enabled exchange is used in the order NSE, BSE,
            // MFU. For example, with all tabs on, an empty DEFAULT_EXCHANGE and a session default
            // of "2", tab becomes "2".
            val tab = if (mSession.isAllTabsEnabled()) {
                if (AppApplication.DEFAULT_EXCHANGE == "") mSession.getDefaultExchange() else AppApplication.DEFAULT_EXCHANGE
            } else if (mSession.isNseEnabled()) {
                "1"
            } else if (mSession.isBseEnabled()) {
                "2"
            } else if (mSession.isMfuEnabled()) {
                "3"
            } else {
                ""
            }
            // Each profile branch adds "type", "transactionRoute" and "schemeObj" to the shared
            // bundle before naming the screen class.
            val mInvestmentPrifileActivity: Class<*> =
                when (tab) {
                    "1" -> {
                        mBundle.putString("type", "investmentProfile")
                        mBundle.putString(
                            "transactionRoute",
                            "velvoZo"
                        )
                        mBundle.putString("schemeObj", mSchemeObj.toString())
                        NseProfileActivity::class.java
                    }

                    "2" -> {
                        // With BSE onboarding on, no profile screen is opened here. An investor
                        // request goes out and VelvoZoAppIdListener handles the reply; the
                        // return below skips the startActivity at the end.
                        if (mSession.getBseOnboarding().equals("1", ignoreCase = true)) {
                            // The session and level gates end the tap here with no request and no
                            // screen.
                            if (MintUtils.isSessionInvalid(this, mSession)) return
                            if (SessionUtils.getLevelNo(mSession) == "1") return
                            var route = ""
                            try {
                                val jsonObject = JSONObject()
                                // A logged-in broker requests for the selected client's uid;
                                // everyone else uses their own uid.
                                val investorUid: String =
                                    if (mSession.isLoggedIn() && mSession.getUserType() == "broker") MintUtils.getClientJson(mSession)
                                        .optString("uid") else mSession.getUid()
                                jsonObject.put("uid", investorUid)
                                route = "https://" + mSession.getDomainName() + mSession.getBaseDomain() + ApiConstants.BSE_INVESTOR_URL +
                                        "?investorUid=" + investorUid +
                                        "&selectedUser=" + SessionUtils.getSelectedUser(mSession)
                            } catch (e: Exception) {
                                // the route stays empty when the investor uid cannot be resolved
                            }
                            val Route1 = MintUtils.buildSignedUrl(mSession, route)
                            KtorHelper.requestCall(
                                this,
                                mSession,
                                Route1,
                                HttpMethod.GET,
                                JSONObject(),
                                ApiAction.AFTER_LOGIN,
                                VelvoZoAppIdListener(this)
                            )
                            return
                        } else {
                            mBundle.putString("type", "investmentProfile")
                            mBundle.putString(
                                "transactionRoute",
                                "velvoZo"
                            )
                            mBundle.putString("schemeObj", mSchemeObj.toString())
                            BseProfileActivity::class.java
                        }
                    }

                    "3" -> {
                        mBundle.putString("type", "investmentProfile")
                        mBundle.putString(
                            "transactionRoute",
                            "velvoZo"
                        )
                        mBundle.putString("schemeObj", mSchemeObj.toString())
                        MfuProfileActivity::class.java
                    }

                    "" -> {
                        return
                    }

                    "0" -> {
                        Toast.makeText(
                            this,
                            "Profile Creation not allowed. Please contact Administrator",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    else -> return
                }
            // The intent carries the whole shared bundle, including keys left from earlier taps.
            val intent = Intent(
                this,
                mInvestmentPrifileActivity
            )
            intent.putExtras(mBundle)
            startActivity(intent)
        } else {
            // The login prompt reuses the dialog_factsheet_pdf layout, relabelling its title,
            // message, cancel and login views.
            val dialog = android.app.AlertDialog.Builder(this)
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
            dialog.setView(dialogView)
            val alertDialog: AlertDialog = dialog.create()
            val title = dialogView.findViewById<TextView>(R.id.textView28)
            title.text = getString(R.string.alert)
            val cancelTxt = dialogView.findViewById<TextView>(R.id.textView31)
            cancelTxt.text = getString(R.string.txt_cancel)
            val loginTxt = dialogView.findViewById<TextView>(R.id.textView36)
            loginTxt.text = getString(R.string.login)
            val loginMessage = dialogView.findViewById<TextView>(R.id.textView30)
            loginMessage.text = getString(R.string.login_dailog_msg)
            val loginImg = dialogView.findViewById<ImageView>(R.id.imageView15)
            loginImg.setImageResource(R.mipmap.logout_128)
            title.isSelected = true
            // create() has already produced the window, so !! holds here. The transparent drawable
            // removes the default dialog background.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Cancel receives the dialog so it can dismiss it. The login handler receives both
            // this activity and the dialog.
            cancelTxt.setOnClickListener(DismissDialogClickListener(alertDialog, 6))
            loginTxt.setOnClickListener(LoginClickListener(this, 18, alertDialog))
            alertDialog.show()
        }
    }


    /**
     * Maps the chip label to an orderBy key and reloads page 1. In one-time mode "3M" becomes
     * "3Month"; in SIP mode "10Y" becomes "10YearSIPReturn". An unknown label stays in
     * returnPeriod unchanged and is sent as orderBy.
     */
    override fun onReturnChosen(returnChosen: String) {
        returnPeriod = returnChosen
        // Declared nullable, but each branch either yields a string or reloads and returns early.
        val period: String? = if (toolBarTitle == getString(R.string.dashboard_top_sip_title)) {
            if (returnPeriod.equals("1Y", ignoreCase = true)) {
                "1YearSIPReturn"
            } else if (returnPeriod.equals("3Y", ignoreCase = true)) {
                "3YearSIPReturn"
            } else if (returnPeriod.equals("5Y", ignoreCase = true)) {
                "5YearSIPReturn"
            } else if (returnPeriod.equals("10Y", ignoreCase = true)) {
                "10YearSIPReturn"
            } else if (returnPeriod.equals("15Y", ignoreCase = true)) {
                "15YearSIPReturn"
            } else if (returnPeriod.equals("20Y", ignoreCase = true)) {
                "20YearSIPReturn"
            } else if (returnPeriod.equals("Since Inception", ignoreCase = true)) {
                "sinceInceptionSIPReturn"
            } else {
                currentPage = 1
                loadSchemePage(currentPage, schemeNameLike = schemeNameFilter, returnPeriod)
                return
            }
        } else {
            if (returnPeriod.equals("1D", ignoreCase = true)) {
                "1Day"
            } else if (returnPeriod.equals("7D", ignoreCase = true)) {
                "7Day"
            } else if (returnPeriod.equals("15D", ignoreCase = true)) {
                "15Day"
            } else if (returnPeriod.equals("30D", ignoreCase = true)) {
                "30Day"
            } else if (returnPeriod.equals("3M", ignoreCase = true)) {
                "3Month"
            } else if (returnPeriod.equals("6M", ignoreCase = true)) {
                "6Month"
            } else if (returnPeriod.equals("1Y", ignoreCase = true)) {
                "1Year"
            } else if (returnPeriod.equals("2Y", ignoreCase = true)) {
                "2Year"
            } else if (returnPeriod.equals("3Y", ignoreCase = true)) {
                "3Year"
            } else if (returnPeriod.equals("5Y", ignoreCase = true)) {
                "5Year"
            } else if (returnPeriod.equals("10Y", ignoreCase = true)) {
                "10Year"
            } else if (returnPeriod.equals("15Y", ignoreCase = true)) {
                "15Year"
            } else if (returnPeriod.equals("20Y", ignoreCase = true)) {
                "20Year"
            } else if (returnPeriod.equals("25Y", ignoreCase = true)) {
                "25Year"
            } else if (returnPeriod.equals("Since Inception", ignoreCase = true)) {
                "sinceInceptionReturn"
            } else {
                currentPage = 1
                loadSchemePage(currentPage, schemeNameLike = schemeNameFilter, returnPeriod)
                return
            }
        }
        returnPeriod = period.toString()
        // Resets to page 1 for the new sort. The adapter's items are not cleared here, unlike in
        // onActivityResult.
        currentPage = 1
        loadSchemePage(currentPage, schemeNameLike = schemeNameFilter, returnPeriod)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2 reloads. It clears the list, resets to page 1 and drops the name
        // filter; resultCode is not checked.
        when (requestCode) {
            2 -> {
                velvoZoAdapter.items.clear()
                currentPage = 1
                loadSchemePage(currentPage, "", returnPeriod)
            }
        }
    }

    /**
     * finish() runs after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Put a search query delivered to this activity into the search view.
        if (Intent.ACTION_SEARCH == intent.action) {
            // "query" is the key SearchManager.QUERY uses. A missing query becomes the text "null"
            // through toString().
            val query = intent.getStringExtra("query")
            binding.searchView.setQuery(query.toString(), false)
            binding.searchView.requestFocus()
        }
    }


    /**
     * Stores the objective id, objective name and fund id, then reloads page 1. The fund name is
     * not stored.
     */
    override fun onFilterChosen(
        returnChosenCategory: String,
        mObjectiveNameSelected: String,
        returnChosenFund: String,
        mFundNameSelected: String
    ) {
        objectiveId = returnChosenCategory
        objectiveName = mObjectiveNameSelected
        fundId = returnChosenFund
        currentPage = 1
        loadSchemePage(currentPage, schemeNameLike = schemeNameFilter, returnPeriod)
    }

    /**
     * A static entry point so the Java reply callback can fill the dropdown through an activity
     * reference.
     */
    companion object {
        /** Fills the objective filter, as the Java reply callback calls it. */
        @JvmStatic
        fun populateObjectives(activity: VelvoZoActivity, mObjectiveObj: JSONObject) = activity.populateObjectives(mObjectiveObj)
    }

    /** The scheme list's paging state as VelvoZoScrollListener keeps it: a page request in flight, and the visible, total and first visible rows. */
    @JvmField var isLoadingPage = false
    /**
     * Kept as plain fields so the scroll listener can read and write them directly between scroll
     * events.
     */
    @JvmField var scrollFirstVisible = 0
    @JvmField var scrollVisibleCount = 0
    @JvmField var scrollTotalCount = 0
}
