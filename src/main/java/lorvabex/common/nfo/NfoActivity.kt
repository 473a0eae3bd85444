/*
 * Shows a paged list of schemes fetched from the server and sends a tapped scheme to a profile
 * screen, an onboarding flow, or a login or access-denied dialog. onCreate builds the view binding
 * and session, starts loading page 1, and then attaches NfoAdapter and an NfoScrollPaginator to
 * the RecyclerView. A chosen scheme comes back through onResult(JSONObject), which checks login
 * and feature access before openProfileActivity picks a target from the session's exchange flags.
 * checkOnboarding, loadSchemeDetail and loadSchemeDocument each check the session, then send a
 * signed GET through KtorHelper. The last two hand the response to callback classes that are given
 * this activity.
 */
package lorvabex.common.nfo

import tasks.TrackEventTask
import adapters.NfoAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import app.core.ApiAction
import app.core.ApiConstants
import app.core.HttpMethod
import app.core.KtorHelper
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.ResultListener
import app.core.UserSession
import app.callbacks.ActionClickListener
import app.databinding.ActivityNfoBinding
import app.dashboard.menu.ViewClickListener
import app.listener.RetirementItem
import app.listeners2.DialogCloseClickListener
import app.navigation.HostActivity
import com.iw.jksecurities.R
import app.time.DateUtils
import app.dialogs.AlertDialogBuilder
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.SelectOnBoardingUserActivity
import java.util.ArrayList
import nfo.callbacks.NfoAppIdRouterCallback
import nfo.callbacks.NfoOnBoardingSimpleCallback
import nfo.callbacks.NfoOnBoardingUserCallback
import nfo.callbacks.NfoResponseListener
import nfo.callbacks.NfoScrollPaginator
import org.json.JSONException
import org.json.JSONObject
import auth.UserRoles
import app.navigation.UiRunnable as TaskRunnable
import session.SessionUtils

/**
 * Implements NfoResponseListener, and the activity itself is passed to NfoAdapter as both context
 * and third argument, so its onResult(JSONObject) overload is where a chosen scheme arrives.
 */
class NfoActivity : HostActivity(), NfoResponseListener {
    lateinit var binding: ActivityNfoBinding
    /**
     * Nullable, but every method dereferences it with !!, so it must be assigned in onCreate
     * before loadSchemePage or any other method here runs.
     */
    @JvmField var session: UserSession? = null
    lateinit var apiDatabase: ApiDataBase
    /**
     * 1-based page index; loadSchemePage overwrites it on entry, even when a guard then returns
     * without sending a request.
     */
    @JvmField var pageNumber = 1
    /**
     * This file only clears the flag, when a scheme-list request reports that loading has ended.
     */
    var loadingMore = false
    @JvmField var firstVisibleItem = 0
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    /**
     * The adapter's nfoList is the backing store that each scheme-list response replaces in place.
     */
    lateinit var mNfoAdapter: NfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Locks the screen to portrait on every SDK level except Android 8.0 (API 26), where the
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // binding must exist before loadSchemePage runs, because that request's loading and result
        // handlers show and hide views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nfo)
        apiDatabase = ApiDataBase.getInstance(applicationContext)
        session = UserSession.getInstance(this)

        // initial page: 1
        loadSchemePage(pageNumber)

        // The same layout manager goes to the RecyclerView and to the paginator, so the paginator
        // can query this list's positions.
        val linearLayoutManager = LinearLayoutManager(this)
        // The adapter is created after loadSchemePage has been called, so the response handler,
        // which reads mNfoAdapter, depends on the result arriving after this line.
        mNfoAdapter = NfoAdapter(this, ArrayList(), this)

        with(binding) {
            rvNfo.layoutManager = linearLayoutManager
            rvNfo.adapter = mNfoAdapter
            rvNfo.addOnScrollListener(NfoScrollPaginator(this@NfoActivity, linearLayoutManager))
            actionButton.setOnClickListener(ActionClickListener(11, this@NfoActivity))
        }
    }

    /**
     * page 1-based index
     */
    fun loadSchemePage(page: Int) {
        // Stored first so pageNumber reflects the requested page even if an early return below
        // skips the request.
        pageNumber = page

        // The URL is chosen by session state. An empty domain uses the demo host's guest list, a
        // logged-in session uses the broker or NFO list, and a guest with a domain uses that
        // domain's guest list. Every variant asks for 20 items sorted by schemeGroupName
        // ascending, e.g. page 3 gives currentPage=3.
        val url: String =
            if (TextUtils.isEmpty(session!!.domainName)) {
                "https://demo${session!!.urlSuffix}${ApiConstants.GUEST_SCHEME_LIST_PATH}?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=$page"
            } else if (session!!.isLoggedIn) {
                val loggedInUrl =
                    if (UserRoles.hasRole(session, "broker")) {
                        // A broker session with an empty brokerId uses the broker list path and
                        // sends no selectedUser parameter.
                        if (session!!.brokerId() == "") {
                            "https://${session?.domainName}${session!!.urlSuffix}${ApiConstants.BROKER_SCHEME_LIST_PATH}?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=$page"
                        } else {
                            // When the session flag equals "1", this return exits loadSchemePage
                            // itself, not just the if-expression, so no request is sent and the
                            // views are not changed.
                            if (SessionUtils.getSessionFlag(session) == "1") {
                                return
                            }
                            "https://${session?.domainName}${session!!.urlSuffix}${ApiConstants.GET_NFO_SCHEME_LIST_API}?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=$page&selectedUser=${SessionUtils.getSelectedUser(session)}"
                        }
                    } else {
                        if (SessionUtils.getSessionFlag(session) == "1") {
                            return
                        }
                        "https://${session?.domainName}${session!!.urlSuffix}${ApiConstants.GET_NFO_SCHEME_LIST_API}?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=$page&selectedUser=${SessionUtils.getSelectedUser(session)}"
                    }
                // Validity is checked only on the logged-in branch and only after a URL was
                // chosen; the guest branches skip the check.
                if (MintUtils.isSessionInvalid(this, session!!)) {
                    return
                }
                loggedInUrl
            } else {
                "https://${session?.domainName}${session!!.urlSuffix}${ApiConstants.GUEST_SCHEME_LIST_PATH}?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=$page"
            }

        // The signed URL is the one both requested and recorded in the analytics event below.
        val finalUrl=MintUtils.buildSignedUrl(session!!,url)
        KtorHelper.requestCall(
            this, session!!,
            finalUrl, HttpMethod.GET, JSONObject(),
            ApiAction.AFTER_LOGIN,
            object : ResultListener {
                // While page 1 loads, the full loading view shows. While a later page loads, the
                // no-data view and its animation show instead. When loading ends, both are hidden
                // and loadingMore is cleared.
                override fun onLoadingChanged(isLoading: Boolean) {
                    if (isLoading) {
                        if (page > 1) {
                            with(this@NfoActivity) {
                                binding.includedNoData.noDataView.visibility = View.VISIBLE
                                binding.includedNoData.noDataAnimation.playAnimation()
                                binding.loadingView.cancelAnimation()
                                binding.loadingView.visibility = View.GONE
                            }
                        } else {
                            with(this@NfoActivity) {
                                binding.includedNoData.noDataView.visibility = View.GONE
                                binding.includedNoData.noDataAnimation.cancelAnimation()
                                binding.loadingView.cancelAnimation()
                                binding.loadingView.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        loadingMore = false
                        with(this@NfoActivity) {
                            binding.loadingView.cancelAnimation()
                            binding.loadingView.visibility = View.GONE
                            binding.includedNoData.noDataView.visibility = View.GONE
                            binding.includedNoData.noDataAnimation.cancelAnimation()
                        }
                    }
                }

                override fun onResult(response: String) {
                    try {
                        val mObject = JSONObject(response)
                        // Logs the request URL and the whole response on the disk-IO executor
                        // before parsing, always tagged with GET_NFO_SCHEME_LIST_API, even for the
                        // guest and broker paths.
                        AppExecutors.getInstance().diskIO.execute(
                            TrackEventTask(
                                this@NfoActivity, 12, AnalyticsEvent(
                                    finalUrl,
                                    "GET REQUEST URL",
                                    mObject.toString(),
                                    "Top Scheme",
                                    DateUtils.formatDateTime(System.currentTimeMillis()),
                                    ApiConstants.GET_NFO_SCHEME_LIST_API
                                )
                            )
                        )
                        val nfoList: MutableList<JSONObject> = ArrayList()
                        // Status 0 (START_INDEX) is treated as success; any other status goes to
                        // the retry branch below.
                        if (mObject.optInt("status") == START_INDEX) {
                            val mResult = mObject.optJSONObject("result")
                            val mArray = mResult.optJSONArray("data")
                            // Example: page 2 with 20 rows already shown and 20 new rows gives 40
                            // in nfoList. Page 1 first clears the adapter so only the new rows
                            // remain. An empty data array leaves nfoList empty and the adapter
                            // untouched, so earlier rows stay visible while emptyView is shown.
                            if (mArray.length() > 0) {
                                if (page > 1) {
                                    nfoList.addAll(mNfoAdapter.nfoList)
                                } else {
                                    mNfoAdapter.nfoList.clear()
                                }
                                for (i in 0 until mArray.length()) {
                                    val mAssetData = mArray.getJSONObject(i)
                                    nfoList.add(mAssetData)
                                }
                            }

                            if (nfoList.size > 0) {
                                // Replaces the adapter's contents in place and redraws the whole
                                // list.
                                mNfoAdapter.nfoList.clear()
                                mNfoAdapter.nfoList.addAll(nfoList)
                                mNfoAdapter.notifyDataSetChanged()
                                binding.emptyView.visibility = View.GONE
                            } else {
                                binding.emptyView.visibility = View.VISIBLE
                            }
                        } else {
                            // On a failed status, shows the empty view and a retry snackbar with
                            // the server's message.
                            binding.emptyView.visibility = View.VISIBLE
                            MintUtils.showRetrySnackbar(binding.rvNfo, mObject.optString("message"), this@NfoActivity)
                        }
                    } catch (e: JSONException) {
                    }
                }
            }
        )
    }

    /**
     * A logged-in user with non-empty features needs the feature token for their access level
     * ("1", "2" or "3") to reach the profile. Any other access level, or a missing token, shows
     * the not-allowed dialog. Logged-out users get a login prompt.
     */
    override fun onResult(mNfo: JSONObject) {
        if (session!!.isLoggedIn) {
            // A null or empty features string goes straight to the not-allowed dialog.
            if (session!!.features != null && !TextUtils.isEmpty(session!!.features)) {
                try {
                    val mAccessLevel = session!!.accessLevel
                    val mFeatures = session!!.features
                    if (mAccessLevel == "1") {
                        if (mFeatures!!.contains("feature1017", false)) {
                            openProfileActivity(mNfo)
                            return
                        }
                    }
                    if (mAccessLevel == "2") {
                        if (mFeatures!!.contains("feature1021", false)) {
                            openProfileActivity(mNfo)
                            return
                        }
                    }
                    if (mAccessLevel == "3") {
                        if (mFeatures!!.contains("feature1024", false)) {
                            openProfileActivity(mNfo)
                            return
                        }
                    }
                    // Reached when no access-level check above found its matching feature token.
                    showFeatureNotAllowed()
                } catch (e: Exception) {
                }
            } else {
                showFeatureNotAllowed()
            }
        } else {
            // The login prompt reuses the dialog_factsheet_pdf layout, filling its title, two
            // buttons, message and image with login-specific text.
            val alertDialogBuilder = AlertDialog.Builder(this)
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val factsheetView = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
            alertDialogBuilder.setView(factsheetView)

            val mDialog = alertDialogBuilder.create()

            val titleTextView = factsheetView.findViewById<TextView>(R.id.textView28)
            titleTextView.text = getString(R.string.alert)

            // Despite its name, this button shows Cancel and only closes the dialog; the one named
            // negativeButton shows Login.
            val positiveButton = factsheetView.findViewById<TextView>(R.id.textView31)
            positiveButton.text = getString(R.string.txt_cancel)

            val negativeButton = factsheetView.findViewById<TextView>(R.id.textView36)
            negativeButton.text = getString(R.string.login)

            val replyTextView = factsheetView.findViewById<TextView>(R.id.textView30)
            replyTextView.text = getString(R.string.login_dailog_msg)

            factsheetView.findViewById<ImageView>(R.id.imageView15).setImageResource(R.mipmap.logout_128)
            titleTextView.isSelected = true

            // A transparent window background lets the inflated layout's own background and shape
            // show.
            mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            positiveButton.setOnClickListener(DialogCloseClickListener(mDialog, 1))

            negativeButton.setOnClickListener(ViewClickListener(this, 13, mDialog))

            mDialog.show()
        }
    }

    /**
     * Shows a single-button alert with an OK label and an empty second-button label.
     */
    fun showFeatureNotAllowed() {
        AlertDialogBuilder(RetirementItem(14)).showDialog(
            this@NfoActivity,
            getString(R.string.alert),
            getString(R.string.alert_dialog_feature_not_allowed),
            getString(R.string.ok),
            "",
            true,
            false
        )
    }

    /**
     * Puts the scheme id, name and full JSON in a bundle, then maps the session to an exchange id.
     * Guests get DEFAULT_EXCHANGE or their access level; NSE gives "1", BSE "2" and MFU "3"; any
     * other session gives "" and the method returns without navigating.
     */
    fun openProfileActivity(mNfo: JSONObject) {
        val mBundle = Bundle()
        mBundle.putString("schemeId", SessionUtils.getSchemeId(mNfo))
        mBundle.putString("SchemeName", mNfo.optString("schemeName"))
        mBundle.putString("schemeObj", mNfo.toString())

        val cachedAppId: String? =
            if (session!!.isGuest) {
                if (AppApplication.DEFAULT_EXCHANGE === "") {
                    session!!.accessLevel
                } else {
                    AppApplication.DEFAULT_EXCHANGE
                }
            } else if (session!!.isNse) {
                "1"
            } else if (session!!.isBse) {
                "2"
            } else if (session!!.isMfu) {
                "3"
            } else {
                ""
            }

        var mIntent: Intent? = null
        // A null id, possible only on the guest branch through accessLevel, leaves the method
        // without navigating.
        if (cachedAppId != null) {
            when (cachedAppId) {
                "0" -> {
                    // Id "0" means profile creation is refused; the user sees a toast and nothing
                    // opens.
                    Toast.makeText(this, "Profile Creation not allowed. Please contact Administrator", Toast.LENGTH_SHORT).show()
                    return
                }
                "1" -> mIntent = Intent(this, NseProfileActivity::class.java)
                "2" -> if (session?.exchangeCode.equals("1", ignoreCase = true)) {
                    if (MintUtils.isSessionInvalid(this, session!!) || SessionUtils.getSessionFlag(session) == "1") {
                        return
                    }
                    var url = ""
                    try {
                        val jsonObject = JSONObject()
                        var mUUID: String? = null
                        // A logged-in broker takes the uid from the stored user JSON; every other
                        // session uses clientUid.
                        if (session?.isLoggedIn == true && session?.role == "broker") {
                            val profileJSON = MintUtils.getUserJson(session!!)
                            mUUID = profileJSON.optString("uid")
                        } else {
                            mUUID = session?.clientUid.toString()
                        }
                        jsonObject.put("uid", mUUID)

                        url = "https://${session?.domainName}${session?.urlSuffix}${ApiConstants.INVESTOR_PROFILE_PATH}?investorUid=" + mUUID + "&selectedUser=" + SessionUtils.getSelectedUser(session)
                    } catch (e: Exception) {
                    }
                    val finalUrl=MintUtils.buildSignedUrl(session!!,url)
                    KtorHelper.requestCall(
                        this@NfoActivity, session!!, finalUrl,
                        HttpMethod.GET, JSONObject(), ApiAction.AFTER_LOGIN,
                        NfoAppIdRouterCallback(this)
                    )
                    // Returns so the extras below are not applied here; the response goes to
                    // NfoAppIdRouterCallback.
                    return
                } else {
                    mIntent = Intent(this, BseProfileActivity::class.java)
                }
                "3" -> mIntent = Intent(this, MfuProfileActivity::class.java)
                else -> return
            }
            // These two extras are added to every intent that reaches this point (NSE, BSE or MFU
            // profile).
            mBundle.putString("type", "investmentProfile")
            mBundle.putString("transactionRoute", "nfo")
            mIntent!!.putExtras(mBundle)
            startActivity(mIntent)
        }
    }

    /**
     * After the session guards, requests the onboarding data for appId with type=0 and shows a
     * progress dialog while loading. On status 0, more than one result opens
     * SelectOnBoardingUserActivity with the whole response. Otherwise OnBoardingActivity opens
     * with result[0], or with fallbackParams when the array is missing or empty. Any other status
     * shows the server message.
     */
    fun checkOnboarding(appId: String, fallbackParams: JSONObject) {
        if (MintUtils.isSessionInvalid(this, session!!)) {
            return
        }
        if (SessionUtils.getSessionFlag(session) == "1") {
            return
        }
        val url = "https://${session?.domainName}${session?.urlSuffix}" + ApiConstants.APP_ID_PATH + "?appid=" + appId + "&type=" + START_INDEX + "&selectedUser=" + SessionUtils.getSelectedUser(session)
        val finalUrl=MintUtils.buildSignedUrl(session!!,url)
        KtorHelper.requestCall(
            this, session!!,
            finalUrl, HttpMethod.GET, JSONObject(),
            ApiAction.AFTER_LOGIN,
            object : ResultListener {
                override fun onLoadingChanged(isLoading: Boolean) {
                    if (isLoading) {
                        ProgressDialogHelper.showProgress(this@NfoActivity)
                    } else {
                        ProgressDialogHelper.dismissProgress()
                    }
                }

                override fun onResult(response: String) {
                    val mResponse: JSONObject
                    try {
                        mResponse = JSONObject(response)
                        val mResultArray = mResponse.optJSONArray("result")
                        if (mResponse.optInt("status") == START_INDEX) {
                            if (mResultArray != null && mResultArray.length() > 1) {
                                val intent = Intent(this@NfoActivity, SelectOnBoardingUserActivity::class.java)
                                intent.putExtra("result", mResponse.toString())
                                intent.putExtra("domain_name", session?.domainName)
                                startActivity(intent)
                            } else {
                                val onBoardingUser = Intent(this@NfoActivity, OnBoardingActivity::class.java)
                                // Example: a one-element result array passes that element, while
                                // an empty or missing array passes fallbackParams.
                                onBoardingUser.putExtra("result", if (mResultArray != null && mResultArray.length() > 0) mResultArray.opt(START_INDEX).toString() else fallbackParams.toString())
                                onBoardingUser.putExtra("domain_name", session?.domainName)
                                onBoardingUser.putExtra("route", "normal")
                                startActivity(onBoardingUser)
                            }
                        } else {
                            Toast.makeText(this@NfoActivity, mResponse.optString("message"), Toast.LENGTH_LONG).show()
                        }
                    } catch (e: JSONException) {
                    }
                }
            }
        )
    }


    /**
     * After the same invalid-session and session-flag guards, requests SCHEME_DETAIL_PATH with
     * type=0 and passes both the response and mItem to NfoOnBoardingUserCallback.
     */
    fun loadSchemeDetail(mItem: JSONObject) {
        if (MintUtils.isSessionInvalid(this, session!!)) {
            return
        }
        if (SessionUtils.getSessionFlag(session) == "1") {
            return
        }
        val url = "https://${session?.domainName}${session?.urlSuffix}${ApiConstants.SCHEME_DETAIL_PATH}?type=$START_INDEX&selectedUser=${SessionUtils.getSelectedUser(session)}"
        val finalUrl=MintUtils.buildSignedUrl(session!!,url)
        KtorHelper.requestCall(
            this@NfoActivity, session!!, finalUrl,
            HttpMethod.GET, JSONObject(), ApiAction.AFTER_LOGIN,
            NfoOnBoardingUserCallback(this, mItem)
        )
    }

    /**
     * Same guards as loadSchemeDetail, but requests SCHEME_DOCUMENT_PATH and hands the response
     * and mItem to NfoOnBoardingSimpleCallback.
     */
    fun loadSchemeDocument(mItem: JSONObject) {
        if (MintUtils.isSessionInvalid(this, session!!)) {
            return
        }
        if (SessionUtils.getSessionFlag(session) == "1") {
            return
        }
        val url = "https://${session?.domainName}${session?.urlSuffix}${ApiConstants.SCHEME_DOCUMENT_PATH}?type=$START_INDEX&selectedUser=${SessionUtils.getSelectedUser(session)}"
        val finalUrl=MintUtils.buildSignedUrl(session!!,url)
        KtorHelper.requestCall(
            this@NfoActivity, session!!, finalUrl,
            HttpMethod.GET, JSONObject(), ApiAction.AFTER_LOGIN,
            NfoOnBoardingSimpleCallback(this, mItem)
        )
    }

    companion object {
        /**
         * Used as the success status value, as the type query parameter, and as the first index
         * into a result array.
         */
        const val START_INDEX = 0
    }
}
