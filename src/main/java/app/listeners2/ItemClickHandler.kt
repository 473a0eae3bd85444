/*
 * Serves as one item-click listener shared by several pickers, where the type number given at
 * construction decides which class owner is cast to and what a click does. Most branches find the
 * clicked text in list and use its index to read a parallel array on the owner, copying that entry
 * into an owner field. Type 3 also fills a KYC form from the chosen user and sends a fetch
 * request, and type 5 rebuilds and sends the fund list request. A mismatch between type and
 * owner's class throws ClassCastException on the first click.
 */
package app.listeners2

import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import app.callback3.ResponseHandler
import app.callbacks.MultiCallback
import app.core.ApiConstants
import app.core.MintUtils
import app.core.AppUtils
import app.forms.FactaBrokerMfuFragment
import app.kyc.DoKycErrorListener
import app.kyc.DoKycRetryPolicy
import app.kyc.DoKycSuccessListener
import app.kyc.DoKycTimeoutPolicy
import app.onboarding.FatcaFragment
import session.SessionUtils
import app.velvozo.ManageFundPickAuthErrorListener
import app.velvozo.ManageFundStringRequest
import app.velvozo.VelvoZoFilterSheet
import com.iw.jksecurities.R
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.checkkyc.DoKycForm
import lorvabex.common.velvozo.ManageFundPickActivity
import kotlin.jvm.internal.Ref
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * list holds the texts shown in the picker; its order must match the owner's parallel arrays,
 * because a matching index is used to read them.
 */
class ItemClickHandler(
    val list: ArrayList<*>,
    val owner: Any,
    val type: Int
) : AdapterView.OnItemClickListener {

    /**
     * Fixes type 4, so a FatcaFragment owner always takes the tax-country branch.
     */
    constructor(owner: FatcaFragment, list: ArrayList<*>) : this(list, owner, 4)

    /**
     * Each branch matches by string equality and stops at the first equal entry, so with duplicate
     * texts the earliest index wins; if nothing matches, the owner field is left unchanged.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                val fragment: BrokerFatcaFragment = owner as BrokerFatcaFragment
                // The adapter's item must be a String, or the cast throws.
                val selectedItemAsString = parent.getItemAtPosition(position) as String
                for (index in list.indices) {
                    if (list[index] == selectedItemAsString) {
                        // mCountryCode must be at least as long as list; e.g. a match at index 2
                        // takes mCountryCode[2].
                        fragment.countryCode4 = fragment.mCountryCode[index].toString()
                        break
                    }
                }
            }
            1 -> {
                val fragment: FactaBrokerMfuFragment = owner as FactaBrokerMfuFragment
                val selectedItemAsString = parent.getItemAtPosition(position) as String
                for (index in list.indices) {
                    if (list[index] == selectedItemAsString) {
                        // Unlike branch 0, this casts the entry to String, so a non-String code
                        // throws instead of being converted.
                        fragment.nationalityCode = fragment.mCountryCode[index] as String
                        break
                    }
                }
            }
            2 -> {
                val activity: MfuTransactionActivity = owner as MfuTransactionActivity
                val selectedItemAsString = parent.getItemAtPosition(position) as String
                for (index in list.indices) {
                    if (list[index] == selectedItemAsString) {
                        // Stores the position itself rather than a code; e.g. picking the third
                        // entry sets arnIndex to 2.
                        activity.arnIndex = index
                        break
                    }
                }
            }
            3 -> {
                val form: DoKycForm = owner as DoKycForm
                val selectedItemAsString = parent.getItemAtPosition(position) as String
                for (index in list.indices) {
                    if (list[index] == selectedItemAsString) {
                        // userList must run parallel to list and hold a JSONObject at each
                        // matching index.
                        val user = form.userList[index] as JSONObject
                        form.userName = user.optString("name")
                        // The text "null" is treated like an empty value, so either leaves the
                        // field blank.
                        form.binding().mobileText.setText(if (user.optString("mobile") == "null" || user.optString("mobile").isEmpty()) "" else user.optString(
                            "mobile"))
                        form.binding().panText.setText(if (user.optString("pan") == "null" || user.optString("pan").isEmpty()) "" else user.optString(
                            "pan"))
                        // The PAN field stays editable only when the chosen user had no PAN, so a
                        // known PAN cannot be changed here.
                        form.binding().panText.isEnabled = form.binding().panText.text.toString().trim().isEmpty()
                        var appId: String? = user.optString("appid")
                        if (appId == null) {
                            appId = form.session?.getAppId()
                        }
                        form.appId = appId.toString()
                        // Reads back the value just placed in the field, which is what the KYC
                        // fetch sends.
                        val pan = form.binding().panText.text.toString()
                        try {
                            val body = JSONObject()
                            val panArray = JSONArray()
                            panArray.put(pan.trim())
                            // The body wraps the single trimmed PAN in an array, e.g.
                            // {"panNo":["X"]}.
                            body.put("panNo", panArray)
                            val urlBuilder = StringBuilder()
                            urlBuilder.append("https://")
                            urlBuilder.append(form.session?.getHost())
                            urlBuilder.append(form.session?.basePath())
                            urlBuilder.append(ApiConstants.PATH_SUFFIX)
                            val url = urlBuilder.toString()
                            // Any exception in this block, including form.session!! on a null
                            // session, is caught, so the keyboard is still hidden and the loop
                            // still ends.
                            val doKycFetchRequest = ApiClient(form, form.session!!)
                            val doKycSuccessListener = DoKycSuccessListener(form)
                            val doKycErrorListener = DoKycErrorListener(form)
                            val doKycRetryPolicy = DoKycRetryPolicy
                            val doKycTimeoutPolicy = DoKycTimeoutPolicy
                            // The result reaches the form through DoKycSuccessListener or
                            // DoKycErrorListener, which are built around the same form.
                            doKycFetchRequest.sendJsonRequest(url, body, doKycSuccessListener, doKycErrorListener, doKycRetryPolicy, doKycTimeoutPolicy)
                        } catch (e: Exception) {
                        }
                        val rootView = form.binding().root
                        AppUtils.hideKeyboard(form, rootView)
                        break
                    }
                }
            }
            4 -> {
                val fragment: FatcaFragment = owner as FatcaFragment
                // The loader is hidden before matching, so it clears even when no entry matches.
                fragment.binding.countryLoader.visibility = View.INVISIBLE
                val selectedItemAsString = parent.getItemAtPosition(position) as String
                for (index in list.indices) {
                    if (list[index] == selectedItemAsString) {
                        fragment.taxCountry3 = fragment.mCountryCode[index].toString()
                        break
                    }
                }
            }
            5 -> {
                val activity: ManageFundPickActivity = owner as ManageFundPickActivity
                val selectedItemAsString = parent.getItemAtPosition(position) as String
                for (index in list.indices) {
                    if (list[index] == selectedItemAsString) {
                        // fundCodes and fundNames must run parallel to list.
                        activity.fundId = activity.fundCodes[index].toString()
                        val fundName = activity.fundNames[index]
                        break
                    }
                }
                // If nothing matched, fundId keeps its earlier value and the request below still
                // uses it.
                val fundId = activity.fundId
                // A new pick starts from page 1, matching the currentPage=1 written into every URL
                // below.
                activity.currentPage = 1
                val fundFilter = JSONObject()
                val nseFilter = JSONObject()
                val bseFilter = JSONObject()
                val mfuFilter = JSONObject()
                // The filter array holds four one-key objects in fixed order, e.g.
                // [{"fundid":"12"},{"hasNseCode":…},{"hasBseCode":…},{"hasMfuCode":…}].
                val filterArray = JSONArray()
                fundFilter.put("fundid", fundId)
                nseFilter.put("hasNseCode", activity.hasNseCode)
                bseFilter.put("hasBseCode", activity.hasBseCode)
                mfuFilter.put("hasMfuCode", activity.hasMfuCode)
                filterArray.put(fundFilter)
                filterArray.put(nseFilter)
                filterArray.put(bseFilter)
                filterArray.put(mfuFilter)
                val filters = filterArray.toString()
                activity.loader.show(R.mipmap.ic_fund_pick, activity, "Loading your favorite funds...")
                // The URL sits in a shared holder so the request and its response handler both
                // read the final value set below.
                val ref = Ref.ObjectRef<String?>()
                ref.element = ""
                // An empty host falls back to the literal host "demo"; otherwise session.host is
                // used. The path is then chosen by role: an advisor who is not a broker, or who
                // has a client object, gets the advisor path plus selectedUser; an advisor with
                // userType "broker" and an empty client object gets the broker path; anyone else
                // gets the client path.
                val url = if (TextUtils.isEmpty(activity.session.host)) {
                    if (activity.session.isAdvisor()) {
                        if (activity.session.userType != "broker" || !activity.session.clientObject.isEmpty()) {
                            // When the session flag is "1", no request is built or sent.
                            if (SessionUtils.flag(activity.session) == "1") {
                                return
                            }
                            StringBuilder().apply {
                                append("https://")
                                append("demo")
                                append(activity.session.basePath)
                                append(ApiConstants.ADVISOR_FUNDS_PATH)
                                append("?currentPage=")
                                append(1)
                                append("&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=")
                                append(filters)
                                append("&selectedUser=")
                                append(SessionUtils.selectedUser(activity.session))
                                append(SessionUtils.query(activity.session))
                            }.toString()
                        } else {
                            StringBuilder().apply {
                                append("https://")
                                append("demo")
                                append(activity.session.basePath)
                                append(ApiConstants.BROKER_FUNDS_PATH)
                                append("?currentPage=")
                                append(1)
                                append("&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=")
                                append(filters)
                                append(SessionUtils.query(activity.session))
                            }.toString()
                        }
                    } else {
                        StringBuilder().apply {
                            append("https://")
                            append("demo")
                            append(activity.session.basePath)
                            append(ApiConstants.CLIENT_FUNDS_PATH)
                            // The client path also carries a domain parameter equal to the host
                            // used, here "demo".
                            append("?domain=demo&currentPage=")
                            append(1)
                            append("&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=")
                            append(filters)
                            append(SessionUtils.query(activity.session))
                        }.toString()
                    }
                } else if (activity.session.isAdvisor()) {
                    if (activity.session.userType != "broker" || !activity.session.clientObject.isEmpty()) {
                        if (SessionUtils.flag(activity.session) == "1") {
                            return
                        }
                        StringBuilder().apply {
                            append("https://")
                            append(activity.session.host)
                            append(activity.session.basePath)
                            append(ApiConstants.ADVISOR_FUNDS_PATH)
                            append("?currentPage=")
                            append(1)
                            append("&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=")
                            append(filters)
                            append("&selectedUser=")
                            append(SessionUtils.selectedUser(activity.session))
                            append(SessionUtils.query(activity.session))
                        }.toString()
                    } else {
                        StringBuilder().apply {
                            append("https://")
                            append(activity.session.host)
                            append(activity.session.basePath)
                            append(ApiConstants.BROKER_FUNDS_PATH)
                            append("?currentPage=")
                            append(1)
                            append("&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=")
                            append(filters)
                            append(SessionUtils.query(activity.session))
                        }.toString()
                    }
                } else {
                    StringBuilder().apply {
                        append("https://")
                        append(activity.session.host)
                        append(activity.session.basePath)
                        append(ApiConstants.CLIENT_FUNDS_PATH)
                        // As in the "demo" case, the domain parameter repeats the host.
                        append("?domain=")
                        append(activity.session.host)
                        append("&currentPage=")
                        append(1)
                        append("&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=")
                        append(filters)
                        append(SessionUtils.query(activity.session))
                    }.toString()
                }
                ref.element = url
                // Replaces the plain URL stored just above with the result of
                // MintUtils.withSession, which is the value the request uses.
                ref.element = MintUtils.withSession(activity.session, url)
                // The request and ResponseHandler share ref, so both work from the same URL.
                val getFundRequest = ManageFundStringRequest(ref, activity, ResponseHandler(activity, 19, ref), MultiCallback(15, activity))
                val authErrorListener = ManageFundPickAuthErrorListener(activity)
                // Setting the auth error listener as retry policy replaces Volley's default policy
                // for this request.
                getFundRequest.retryPolicy = authErrorListener
                val requestQueue = MintUtils.getRequestQueue(activity)
                // Caching is off, so every pick fetches a fresh fund list.
                getFundRequest.setShouldCache(false)
                requestQueue.add(getFundRequest)
            }
            else -> {
                val sheet: VelvoZoFilterSheet = owner as VelvoZoFilterSheet
                val selectedItemAsString = parent.getItemAtPosition(position) as String
                // Reached for any type other than 0 through 5; a click on text not in list does
                // nothing.
                for (index in list.indices) {
                    if (list[index] == selectedItemAsString) {
                        // the sheet's fund code list is never initialized, so a match always fails
                        throw UninitializedPropertyAccessException("lateinit property mFundCode has not been initialized")
                    }
                }
            }
        }
    }
}
