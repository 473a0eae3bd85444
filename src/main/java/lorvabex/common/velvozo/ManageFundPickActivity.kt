/*
 * Shows the user's fund picks in a list and lets them add more. onCreate reads the session to set
 * one of three exchange-code flags. It then asks the request queue from MintUtils for the fund
 * list and loads the first page of fund picks. Both requests hand their replies to callback
 * objects built with this activity. populateFundSpinner fills the fund dropdown, and
 * showTopSchemes fills the list. Picking a fund through onFundSelect resets paging and posts the
 * fund as a favorite. Picking a scheme opens its fact sheet. The session, binding, bundle and
 * adapter fields are set in onCreate, so they must exist before any callback runs.
 */
package lorvabex.common.velvozo

import adapter.TopSchemeAdapter
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FavFundBinding
import app.callbacks.CallbackDispatcher2
import app.lorvabex.clicks.ClickRouter
import com.iw.jksecurities.R
import app.navigation.HostActivity
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.profile.CallbackDispatcher
import app.velvozo.FavFundResponseListener
import app.velvozo.ManageFundJsonRequest
import app.velvozo.ManageFundPickFallbackErrorListener
import app.velvozo.ManageFundPickSecondaryErrorListener
import app.velvozo.ManageFundPickSessionErrorListener
import app.velvozo.ManageFundStringRequestAlt
import app.velvozo.ManageFundStringRequestB
import session.SessionUtils
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.factsheet.FactSheetActivity
import app.listeners2.ItemClickDispatcher
import app.listeners2.ItemClickHandler
import loading.LoadingIndicator
import org.json.JSONArray
import org.json.JSONObject
import app.callbacks3.ResponseCallback2
import app.callback3.ApiResponseHandler
import selection.OnFundSelectListener
import tasks.TrackEventTask
import app.listeners3.ViewClickDispatcher

/**
 * Implements OnFundSelectListener, so the adapter created with this activity can call back into
 * onFundSelect and onSchemeSelected.
 */
class ManageFundPickActivity : HostActivity(), OnFundSelectListener {
    /**
     * fundNames and fundCodes are parallel arrays filled by populateFundSpinner, where the same
     * index is the same fund. They are lateinit, so reading either before a fund list reply has
     * been parsed throws.
     */
    lateinit var fundNames: Array<String?>
    var fundObjects: ArrayList<*>? = null
    lateinit var fundCodes: Array<String?>
    lateinit var pendingNames: Array<String?>
    lateinit var pendingCodes: Array<String?>

    lateinit var database: ApiDataBase
    lateinit var velvoZoAdapter: TopSchemeAdapter
    lateinit var binding: FavFundBinding
    lateinit var bundle: Bundle
    lateinit var session: UserSession
    /**
     * objectiveId and fundId start empty and are written into the filter JSON in
     * loadFavoriteFunds.
     */
    var objectiveId = ""
    var fundId = ""
    var extraFilter = ""
    var extraText = ""
    /**
     * onCreate sets at most one of these three flags to true. If the app code type is not "1", "2"
     * or "3", all three keep their initial false.
     */
    var hasNseCode =false
    var hasBseCode =false
    var hasMfuCode = false
    /**
     * Rebuilt from each reply in showTopSchemes and also cleared by onFundSelect before a new
     * favorite is posted.
     */
    var topSchemes = ArrayList<JSONObject>()
    /**
     * Page number sent as currentPage in the fund picks request. loadFavoriteFunds sets it, and
     * onFundSelect resets it to 1.
     */
    var currentPage = 1
     /**
      * Shown while the add-favorite and fund-picks requests run. The same instance is exposed as
      * progressBar at the end of the class.
      */
     @JvmField val loader = LoadingIndicator()
     @JvmField var emptyObject=JSONObject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_fund_pick)
        database = ApiDataBase.getInstance(applicationContext)
        bundle= Bundle()

        session = UserSession.getInstance(this)

        // With an app code in the session, the default exchange from AppApplication is used unless
        // the comparison finds it empty, in which case the session's own app code is used. Without
        // one, the role decides: investor gives "1", advisor gives "2", distributor gives "3", and
        // anything else gives "".
        val appCodeType = when {
            session.hasAppCode() -> {
                val sessionCode = AppApplication.DEFAULT_EXCHANGE
                if (sessionCode !== "") sessionCode else session.getAppCode()
            }
            session.isInvestor() -> "1"
            session.isAdvisor() -> "2"
            session.isDistributor() -> "3"
            else -> ""
        }

        // Example: an advisor session with no app code yields "2", so only hasBseCode becomes true
        // for the fund picks filter.
        when (appCodeType) {
            "1" -> {
                hasNseCode=true;
                hasBseCode=false;
                hasMfuCode=false;
            }
            "2" -> {
                hasNseCode=false;
                hasBseCode=true;
                hasMfuCode=false;
            }
            "3" -> {
                hasNseCode=false;
                hasBseCode=false;
                hasMfuCode=true;
            }
        }

        binding.toolbar.titleText.text = "Manage Fund Picks"
        // Back-button taps are routed through ClickRouter, which is given this activity.
        binding.toolbar.backButton.setOnClickListener(ClickRouter(25,this))

        val linearLayoutManager = LinearLayoutManager(this)
        binding.content.rvFavFund.setLayoutManager(linearLayoutManager)

        // The adapter starts with an empty list, and showTopSchemes later replaces its items.
        velvoZoAdapter = TopSchemeAdapter(ArrayList(), this)
        binding.content.rvFavFund.setAdapter(velvoZoAdapter)

        // A labelled run block lets return@fetchFundList skip only the fund list request. Loading
        // fund picks and setting up the inputs below still happen.
        run fetchFundList@{
            val getFundDataUrl: String
            // only broker sessions are validated before the request
            var checkSession = true
            val clientID = session.getClientId()
            if (!TextUtils.isEmpty(clientID)) {
                // In broker sessions, the "broker" user type uses the broker fund list. Any other
                // user type at level "1" sends no request. Otherwise the client fund list is used,
                // with the selected user appended.
                if (session.isBrokerSession()) {
                    //Broker Session
                    if (session.getUserType() == "broker") {
                       val clientId = session.getClientId()
                        val domain = session.getBaseDomain()
                        val endPoint = ApiConstants.BROKER_FUND_LIST
                        val sort = "?orderBy=name&orderByDesc=false"
                        getFundDataUrl = "https://$clientId$domain$endPoint$sort"
                    } else {
                        if (SessionUtils.getLevelNo(session) == "1") {
                            return@fetchFundList
                        }
                        val clientId = session.getClientId()
                        val domain = session.getBaseDomain()
                        val endPoint = ApiConstants.CLIENT_FUND_LIST
                        val user = SessionUtils.getSelectedUser(session)
                        val sort = "?orderBy=name&orderByDesc=false&selectedUser="
                        getFundDataUrl = "https://$clientId$domain$endPoint$sort$user"
                    }
                } else {
                    val clientId = session.getClientId()
                    val domain = session.getBaseDomain()
                    val endPoint = ApiConstants.FUND_LIST
                    val sort = "?orderBy=name&orderByDesc=false"
                    getFundDataUrl = "https://$clientId$domain$endPoint$sort"
                    // Non-broker sessions skip the session check below.
                    checkSession = false
                }
            } else {
                if (session.isBrokerSession()) {
                    // Demo broker session
                    if (session.getUserType() == "broker") {
                        getFundDataUrl = "https://demo" +
                            session.getBaseDomain() + ApiConstants.BROKER_FUND_LIST + "?orderBy=name&orderByDesc=false"
                    } else {
                        if (SessionUtils.getLevelNo(session) == "1") {
                            return@fetchFundList
                        }
                        getFundDataUrl = "https://demo" + session.getBaseDomain() + ApiConstants.CLIENT_FUND_LIST +
                                "?orderBy=name&orderByDesc=false&selectedUser=" +
                                SessionUtils.getSelectedUser(session);
                    }
                } else {
                    // Demo session
                    getFundDataUrl = "https://demo" + session.getBaseDomain() + ApiConstants.FUND_LIST + "?orderBy=name&orderByDesc=false"
                    checkSession = false
                }
            }

            // Only the broker branches reach this check. An invalid session cancels the fund list
            // request.
            if (checkSession && MintUtils.isSessionInvalid(this, session)) return@fetchFundList

            // The URL is passed through MintUtils.buildSignedUrl before it is sent, so the request
            // and its callback both carry the signed form.
            val url: String?=MintUtils.buildSignedUrl(session, getFundDataUrl)
            // The signed URL is wrapped in two separate ObjectRef holders, one for the request and
            // one for the ResponseCallback2 that receives the reply. Errors go to the
            // CallbackDispatcher.
            val stringRequest = ManageFundStringRequestB(
                kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url },
                this,
                ResponseCallback2(this, 21, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url }),
                CallbackDispatcher(12, this)
            )
            stringRequest.setRetryPolicy(ManageFundPickSecondaryErrorListener(this))

            val queue = MintUtils.getRequestQueue(this)
            // Caching is off, so each opening of the screen fetches the list again instead of
            // reusing a stored reply.
            stringRequest.setShouldCache(false)

            queue.add(stringRequest)
        }

        // Runs even when the fund list request was skipped above, so the picks list is always
        // requested from here.
        loadFavoriteFunds(currentPage)

        // keep the key listener in the tag and make the fields non-editable
        binding.content.fundHouseInput.setTag(binding.content.fundHouseInput.keyListener);
        binding.content.fundHouseInput.keyListener=null

        binding.content.fundListInput.setTag(binding.content.fundListInput.keyListener);
        binding.content.fundListInput.keyListener=null


        // Action-button taps go through ViewClickDispatcher, which is given this activity.
        binding.content.actionButton.setOnClickListener(ViewClickDispatcher(20,this))



    }

    /**
     * Binds the given names to the fund list dropdown. The click dispatcher gets the same list, so
     * a clicked position maps back to its name. Any exception while binding is caught and ignored.
     */
    fun showFundList(postArray: ArrayList<String?>) {
        try {
            var adapter: ArrayAdapter<String?>? = null
            adapter = ArrayAdapter(this,R.layout.list_item,postArray)
            binding.content.fundListInput.setAdapter(adapter);
            binding.content.fundListInput.setOnItemClickListener(ItemClickDispatcher(postArray, 5,this))


        } catch (e: Exception) {
        }
    }


    /**
     * Only acts when the reply has a "data" array. The code and name arrays are sized to that
     * array, so a reply with three funds gives arrays of three and a dropdown of three names.
     * getString throws if an entry lacks "fundid" or "fundName", and nothing in this method
     * catches that.
     */
    fun populateFundSpinner(response: JSONObject) {
        val fundNamesList = ArrayList<String?>()

        if (response.has("data")) {
        val data = response.getJSONArray("data")
        fundCodes = arrayOfNulls(data!!.length())
        fundNames = arrayOfNulls(data!!.length())

            var index = 0

        for (length in 0 until data.length()) {
            val fundObj = data.getJSONObject(length)
            fundCodes!![index] = fundObj.getString("fundid");
            fundNames!![index] = fundObj.getString("fundName");

            if (fundNames!![index] != null) {
                fundNamesList.add(fundNames!![index]);
                (fundObjects as ArrayList<JSONObject>).add(fundObj)
            }
            index++
        }
        val fundsAdapter =  ArrayAdapter(this, R.layout.list_item, fundNamesList)
       binding.content.fundHouseInput.setAdapter(fundsAdapter);
       // Item clicks get the same name list, so a dropdown position resolves to the matching fund.
       binding.content.fundHouseInput.setOnItemClickListener(ItemClickHandler(fundNamesList,this,5))
        }


    }
    /**
     * Clears the shown schemes and restarts at page 1 before posting the fund as a favorite, with
     * isRecommended set to 0.
     */
    override fun onFundSelect(mSchemeObj: JSONObject) {

        topSchemes.clear()
        currentPage=1;
        addFavoriteFund(0,mSchemeObj)
    }

    /**
     * Writes the scheme id, its name ("" when schemeName is absent) and the full scheme JSON into
     * the shared bundle field. Because the bundle is reused, each pick overwrites the same keys
     * before the fact sheet starts.
     */
    override fun onSchemeSelected(mSchemeObj: JSONObject) {
        val bseschemeId: String? = SessionUtils.getSchemeId(mSchemeObj);

        bundle.putString("schemeId", bseschemeId);
        bundle.putString("SchemeName", mSchemeObj.optString("schemeName").toString());
        bundle.putString("schemeObj", mSchemeObj.toString())

        val inFactSheet = Intent(this, FactSheetActivity::class.java);
        inFactSheet.putExtras(bundle)

        startActivity(inFactSheet)

    }

    override fun onBackPressed() {
            // Result code 2 with an empty intent is set before super.onBackPressed, so the calling
            // screen receives it when this one closes.
            setResult(2, Intent());
        super.onBackPressed()
            finish();
    }

    /**
     * Returns before showing the loader when the session is invalid. The body carries schid,
     * schemeGroupId and isRecommended, and the URL always uses the client id host. The listener
     * gets the URL, body and flag, so the reply can be matched to this request.
     */
    fun addFavoriteFund(isRecommended: Int, mobj: JSONObject?) {
        if (MintUtils.isSessionInvalid(this, session)) return
        loader.show(
            R.mipmap.ic_fund_pick, this,
            "Loading funds for you..."
        )
        var postURL =
            "https://" + session.getClientId() + session.getBaseDomain() + ApiConstants.ADD_FAVORITE_FUND
        try {
            val postData = JSONObject()
            postData.put("schid", SessionUtils.getSchemeId(mobj))
            postData.put("schemeGroupId", mobj!!.optString("schemeGroupId"))
            postData.put("isRecommended", isRecommended)

            val listener =
                FavFundResponseListener(this, postURL, postData, isRecommended)
            val errorListener =
                CallbackDispatcher2(17, this)
            val jsonRequest =
                ManageFundJsonRequest(postURL, postData, this, listener, errorListener)
            jsonRequest.setRetryPolicy(ManageFundPickSessionErrorListener(this))


            val queue = MintUtils.getRequestQueue(this);

            jsonRequest.setShouldCache(false)
            queue.add(jsonRequest);
        } catch (e: Exception) {
        }
    }

    /**
     * currentPage is set before any early return, so it moves to pageNo even when no request is
     * sent.
     */
    fun loadFavoriteFunds(pageNo: Int) {
            currentPage = pageNo
            val ratioObj = JSONObject()
            val schemeNameObj = JSONObject()
            val objectiveObj = JSONObject()
            val fundObj = JSONObject()
            val hasNseObj = JSONObject()
            val hasBseObj = JSONObject()
            val hasMfuObj = JSONObject()
            val filtersJsonArray = JSONArray()

            ratioObj.put("ratio", "false")
            schemeNameObj.put("schemeNameLike", "")
            objectiveObj.put("objectiveid", objectiveId)
            fundObj.put("fundid", fundId)
            hasNseObj.put("hasNseCode", hasNseCode)
            hasBseObj.put("hasBseCode", hasBseCode)
            hasMfuObj.put("hasMfuCode", hasMfuCode)
            filtersJsonArray.put(ratioObj)
            filtersJsonArray.put(schemeNameObj)
            filtersJsonArray.put(objectiveObj)
            filtersJsonArray.put(fundObj)
            filtersJsonArray.put(hasNseObj)
            filtersJsonArray.put(hasBseObj)
            filtersJsonArray.put(hasMfuObj)
            filtersJsonArray.toString()

        val clientID = session.getClientId()
        var getFundDataUrl = ""
        if (!TextUtils.isEmpty(clientID)) {
            if (session.isBrokerSession()) {
                //Broker Session
                if (MintUtils.isSessionInvalid(this, session)) return
                // In broker sessions, the broker picks endpoint is used only for the "broker" user
                // type with an empty client object. Otherwise level "1" returns without a request,
                // and other levels use client picks for the selected user.
                if (session.getUserType() == "broker" && session.getClientObject().length == 0) {
                    getFundDataUrl = "https://" + session.getClientId() + session.getBaseDomain() + ApiConstants.BROKER_FUND_PICKS +
                            "?currentPage=" + pageNo + "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]"
                } else {
                    if (SessionUtils.getLevelNo(session) == "1") {
                        return
                    }
                    getFundDataUrl = "https://" + session.getClientId() + session.getBaseDomain() + ApiConstants.CLIENT_FUND_PICKS + "?currentPage=" +
                            pageNo + "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]&selectedUser=" +
                            SessionUtils.getSelectedUser(session)
                }
            } else {
                // Non-broker requests also send the client id as the domain parameter. The demo
                // branch below sends domain=demo instead.
                getFundDataUrl =
                    "https://" + session.getClientId() + session.getBaseDomain() + ApiConstants.FUND_PICKS +
                            "?domain=" + session.getClientId() + "&currentPage=" + pageNo + "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]"
            }
        } else {
            if (session.isBrokerSession()) {
                //demo broker session
                if (MintUtils.isSessionInvalid(this, session)) return
                if (session.getUserType() == "broker" && session.getClientObject().length == 0) {
                    getFundDataUrl = "https://demo" + session.getBaseDomain() + ApiConstants.BROKER_FUND_PICKS +
                            "?currentPage=" + pageNo + "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]"
                } else {
                    if (SessionUtils.getLevelNo(session) == "1") {
                        return
                    }
                    getFundDataUrl =
                        "https://demo" + session.getBaseDomain() + ApiConstants.CLIENT_FUND_PICKS + "?currentPage=" +
                                pageNo + "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]&selectedUser=" +
                                SessionUtils.getSelectedUser(session)
                }
            } else {
                getFundDataUrl =
                    "https://demo" + session.getBaseDomain() + ApiConstants.FUND_PICKS + "?domain=demo&currentPage=" + pageNo +
                            "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]"
            }
        }

        // For page 2, the unsigned query begins "?currentPage=2&pageSize=100", so each page holds
        // up to 100 picks sorted by scheme group name.
        getFundDataUrl = MintUtils.buildSignedUrl(session, getFundDataUrl)
            loader.show(
                R.mipmap.ic_fund_pick, this,
                "Loading your favorite funds..."
            )

            // The reply goes to ApiResponseHandler together with its own holder of the signed URL.
            // Errors go to the dialog CallbackDispatcher.
            var getFundDataRequest = ManageFundStringRequestAlt(
                kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = getFundDataUrl }, this, ApiResponseHandler(
                    this, 20,
                    kotlin.jvm.internal.Ref.ObjectRef<String?>().apply { element = getFundDataUrl }
                ), app.dialog.CallbackDispatcher(26, this)
            )
        getFundDataRequest.setRetryPolicy(ManageFundPickFallbackErrorListener(this))


            val queue = MintUtils.getRequestQueue(this)
        getFundDataRequest.setShouldCache(false)
        queue.add(getFundDataRequest)

    }

    /**
     * If the reply has no "data" array, nothing changes. Otherwise topSchemes is replaced
     * completely. If it is not empty, the adapter's items are swapped for it, so a reply with
     * three schemes shows exactly three rows. An empty array shows the no-data snackbar and leaves
     * the previous rows in place.
     */
    fun showTopSchemes(responseObj: JSONObject) {

        val list = responseObj.optJSONArray("data");
        if (list != null) {
            topSchemes.clear()

            for (i in 0 until list!!.length()) {
                val schemeObj = list!!.getJSONObject(i)
                topSchemes.add(schemeObj)

            }
            if (topSchemes!!.size > 0) {

                velvoZoAdapter.items.clear()
                velvoZoAdapter.items.addAll(topSchemes)
                velvoZoAdapter.notifyDataSetChanged()
            } else {
                MintUtils.showShortErrorSnackbar(binding.content.rvFavFund,
                    getString(R.string.no_data_available), this)
            }
        }
    }

    /**
     * The label "Top Scheme" is fixed in the event's fourth position. The TrackEventTask runs on
     * the disk IO executor, so recording does not block the UI thread.
     */
    fun trackEvent(method: String?, category: String?, eventAction: String?, eventLabel: String?, exception: String?) {
        val event = AnalyticsEvent(method, category, eventAction, "Top Scheme", eventLabel, exception)
        AppExecutors.getInstance().diskIO.execute(TrackEventTask(this, 11, event))
    }

    /** The loader, under the name the fund-pick replies use. */
    val progressBar: LoadingIndicator get() = loader

    /** Keeps a request and its reply in the API log, as trackEvent. */
    fun logApiRequest(method: String?, category: String?, eventAction: String?, eventLabel: String?, exception: String?) =
        trackEvent(method, category, eventAction, eventLabel, exception)

    /** Shows the fund picks of a reply's result, as showTopSchemes. */
    fun setVelvoZoData(result: JSONObject) = showTopSchemes(result)

    /** Scheme and scheme-group ids of the listed schemes, in the order of the scheme dropdown. */
    var mSchemeId = ArrayList<String>()
    var mSchemeGroupId = ArrayList<String>()

    /** The scheme picked in the scheme dropdown (id and group id), saved with the fund picks. */
    var defaultScheme = ""
    var defaultType = ""
}
