/*
 * Shows the fact sheet for one scheme: onCreate wires the views, the three list adapters and the
 * click listeners, then starts the scheme-details and NAV-history requests. Each request picks its
 * endpoint the same way: a demo host when the session has no domain, public paths when logged out,
 * and broker or client paths when logged in. The replies go to callback objects that call back
 * into the public members here, chiefly showFundDetails, showNavChart, updateHoldingList and
 * updateSectorList. The activity also runs the fact sheet PDF download, the onboarding and
 * profile-creation routes and the login prompt. binding, session and the adapters are set in
 * onCreate, and every later call reads them.
 */
package lorvabex.common.factsheet

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.iw.jksecurities.R

import app.factsheet.CalendarReturnAdapter
import app.factsheet.TopHoldingAdapter
import app.factsheet.FactSheetClickListener
import app.factsheet.YearTabClickListener
import app.factsheet.UserSelectionCallback
import app.factsheet.AppIdResponseCallback
import app.factsheet.FactSheetDataCallback
import app.factsheet.ChartDataCallback
import app.factsheet.OnBoardingRedirectCallback
import app.factsheet.NavDateAxisFormatter
import app.factsheet.IndianNumberFormatter

import app.core.ApiAction
import app.core.ApiConstants
import app.core.DownloadListener2
import app.core.HttpMethod
import app.core.KtorHelper
import app.core.ProgressDialogHelper
import app.core.ResultListener
import app.core.UserSession
import app.core.MintUtils
import app.core.MintUtils.buildSignedUrl
import app.core.MintUtils.formatDate
import app.core.MintUtils.formatFullDate
import app.core.MintUtils.getDateMonthsAgo
import app.core.MintUtils.getTodayDate
import app.core.MintUtils.getUserJson
import app.core.MintUtils.isSessionInvalid as isSessionExpired
import app.core.MintUtils.showMessage as showSnackBar

import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.SelectOnBoardingUserActivity

import app.callbacks2.SchedulingBaseActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Locale

import app.databinding.FactSheetBinding

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.dashboard.menu.DismissClickListener4 as DismissClickListener
import app.dashboard.menu.ClickActionListener

import app.listeners3.ViewClickDispatcher
import app.clicks.ClickRouter
import app.dialog.ClickHandler
import app.callbacks.ActionClickListener
import app.listeners2.ActionClickListener as DialogActionClickListener
import app.kyc2.FileViewerClickListener
import app.ui.click.ClickDispatcher as ViewMoreClickListener
import app.clientsearch.ClickDispatcher as ShowAllClickListener

import session.SessionUtils
import marker.NavMarkerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF

class FactSheetActivity  : SchedulingBaseActivity() {

    /**
     * Set in onCreate from UserSession.getInstance. Nearly every method dereferences it with !!,
     * so none of them may run before onCreate.
     */
    @JvmField var session: UserSession? = null
    /**
     * onCreate replaces this with the launching intent's extras through a !!, so the intent must
     * carry extras. openProfileOrLogin adds type and transactionRoute to it and forwards it to the
     * profile screens.
     */
    lateinit var mBundle: Bundle
    /**
     * Replaced with a fresh NavMarkerView on every showNavChart call.
     */
    var marker: NavMarkerView? = null
    /**
     * Stays empty when the intent has no schemeId extra, and the empty value is still sent in the
     * request query strings.
     */
    @JvmField var schemeId: String = ""
    var schemeName: String = ""
    /**
     * Computed once, when the activity is constructed. onRequestPermissionsResult passes it to
     * downloadFactSheetPdf as the NAV graph start date.
     */
    @JvmField var requestId: String = getDateMonthsAgo(36)
    lateinit var apiDataBase: ApiDataBase
    /**
     * Built in onCreate with the display width. showFundDetails replaces its items when
     * calenderReturn has entries.
     */
    lateinit var mFactSheetCalendarAdapter: CalendarReturnAdapter
    /**
     * Holds the holding rows, which updateHoldingList trims to six when collapsed.
     */
    lateinit var mFactSheetHoldingAdapter : TopHoldingAdapter
    /**
     * A second TopHoldingAdapter instance, used for sector rows by updateSectorList.
     */
    lateinit var mFactSheetSectorHoldingAdapter: TopHoldingAdapter
    /**
     * Starts empty. filterNavByMonths filters this array by date, so filtering before it is filled
     * gives an empty chart.
     */
    @JvmField var navHistory: JSONArray = JSONArray()
    /**
     * Assigned by DataBindingUtil.setContentView in onCreate. Every view access in this class goes
     * through it.
     */
    lateinit var binding: FactSheetBinding
    companion object {
        /** Fills the screen with the scheme details returned by the server. */
        @JvmStatic
        fun showFundDetails(activity: FactSheetActivity, jsonObject: JSONObject) {
            // Runs in this order: reset the year tabs, set the view-more links, fill each scalar
            // field, draw the allocation chart and risk image, then fill the calendar, holding and
            // sector lists and bind the view-more listeners. Each scalar field is written only
            // when its key yields a string that is neither empty nor the literal "null", which is
            // what optString returns for a missing key or a JSON null. A field that fails this
            // test keeps its previous text.
            activity.resetYearTabs()
            // optJSONArray returns null when the key is absent or is not an array. The key is
            // spelled "calenderReturn", and it must match the server's spelling exactly.
            val calendarReturns = jsonObject.optJSONArray("calenderReturn")
            val holdings = jsonObject.optJSONArray("holdings")
            val sectors = jsonObject.optJSONArray("sectors")
            if (holdings != null) {
                // The link appears at six or more rows, while updateHoldingList trims only above
                // six. With exactly six holdings the link is visible and all six rows are already
                // shown. An absent array leaves the link's visibility unchanged.
                if (holdings.length() >= 6) {
                    activity.binding.tvViewMoreHolding.visibility = View.VISIBLE
                } else {
                    activity.binding.tvViewMoreHolding.visibility = View.GONE
                }
            }
            if (sectors != null) {
                // Same threshold as for holdings: a sectors array of length 6 or more shows the
                // sector view-more link.
                if (sectors.length() >= 6) {
                    activity.binding.tvViewMoreSector.visibility = View.VISIBLE
                } else {
                    activity.binding.tvViewMoreSector.visibility = View.GONE
                }
            }
            // These lists always exist, even when the arrays are missing. The view-more listeners
            // at the end therefore receive an empty list rather than null.
            val holdingList = ArrayList<JSONObject>()
            val sectorList = ArrayList<JSONObject>()
            val calendarList = ArrayList<JSONObject>()
            if (!TextUtils.isEmpty(jsonObject.optString("name")) &&
                !jsonObject.optString("name").equals("null", ignoreCase = true)
            ) {
                // The guard checks name, but the logo path is built from fundName. Ampersands are
                // removed first, then all whitespace. For example, fundName "A & B Fund" becomes
                // "A  B Fund" and then "ABFund", giving FUND_LOGO_BASE_URL + "ABFund.png".
                val logoUrl = ApiConstants.FUND_LOGO_BASE_URL + jsonObject.optString("fundName") + ".png"
                val cleanUrl = if (logoUrl.contains("&")) logoUrl.replace("&", "") else logoUrl
                val finalUrl = Regex("\\s").replace(cleanUrl, "")
                // Picasso resizes the image to the ImageView's bounds and shows the app logo
                // placeholder until the download completes. No completion callback is passed.
                val request = com.squareup.picasso.Picasso.get().load(finalUrl)
                request.fit()
                request.placeholder(R.mipmap.app_logo_secondry)
                request.into(activity.binding.ivFundLogo, null)
                activity.binding.tvFundName.text = jsonObject.optString("name")
                // Selecting the TextView lets a marquee ellipsize setting on it scroll a long
                // name.
                activity.binding.tvFundName.isSelected = true
            }
            if (!TextUtils.isEmpty(jsonObject.optString("navDate")) &&
                !jsonObject.optString("navDate").equals("null", ignoreCase = true)
            ) {
                val navDate = jsonObject.optString("navDate")
                // Prefixes the date returned by MintUtils.formatDate with a separator bar and "NAV
                // as on".
                val navDateText = "| NAV as on " + formatDate(navDate)
                activity.binding.tvNavDate.text = navDateText
            }
            if (!TextUtils.isEmpty(jsonObject.optString("currentNAV")) &&
                !jsonObject.optString("currentNAV").equals("null", ignoreCase = true)
            ) {
                // The text is the R.string.Rs symbol, a space and the raw currentNAV string, with
                // no numeric formatting.
                activity.binding.tvCurrentNav.text =
                    if (!TextUtils.isEmpty(activity.resources.getString(R.string.Rs) + " " + jsonObject.optString("currentNAV")))
                        activity.resources.getString(R.string.Rs) + " " + jsonObject.optString("currentNAV")
                    else ""
            }
            if (!TextUtils.isEmpty(jsonObject.optString("corpus")) &&
                !jsonObject.optString("corpus").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvCorpus.text = jsonObject.optString("corpus")
            }
            if (!TextUtils.isEmpty(jsonObject.optString("category")) &&
                !jsonObject.optString("category").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvCategory.text = jsonObject.optString("category")
            }
            if (!TextUtils.isEmpty(jsonObject.optString("expenseRatio")) &&
                !jsonObject.optString("expenseRatio").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvExpenseRatio.text = jsonObject.optString("expenseRatio")
            }
            if (!TextUtils.isEmpty(jsonObject.optString("factSheetDate")) &&
                !jsonObject.optString("factSheetDate").equals("null", ignoreCase = true)
            ) {
                val factSheetDate = jsonObject.optString("factSheetDate")
                val factSheetDateText = "As on " + formatDate(factSheetDate)
                activity.binding.tvFactSheetDate.text = factSheetDateText
            }
            if (!TextUtils.isEmpty(jsonObject.optString("benchmark")) &&
                !jsonObject.optString("benchmark").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvBenchmark.text = jsonObject.optString("benchmark")
            }
            // Only a value of "y" (case-insensitive) gives the close-ended label. Any other
            // non-empty, non-"null" value, for example "n", shows open-ended.
            if (!TextUtils.isEmpty(jsonObject.optString("closeEnded")) &&
                !jsonObject.optString("closeEnded").equals("null", ignoreCase = true)
            ) {
                if (jsonObject.optString("closeEnded").equals("y", ignoreCase = true)) {
                    activity.binding.tvSchemeType.text = activity.getString(R.string.close_ended)
                } else {
                    activity.binding.tvSchemeType.text = activity.getString(R.string.open_ended)
                }
            }
            if (!TextUtils.isEmpty(jsonObject.optString("exitLoad")) &&
                !jsonObject.optString("exitLoad").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvExitLoad.text = jsonObject.optString("exitLoad")
            }
            if (!TextUtils.isEmpty(jsonObject.optString("launchDate")) &&
                !jsonObject.optString("launchDate").equals("null", ignoreCase = true)
            ) {
                val launchDate = jsonObject.optString("launchDate")
                // Launch date goes through formatFullDate, while the NAV and fact sheet dates use
                // formatDate.
                activity.binding.tvLaunchDate.text = formatFullDate(launchDate)
            }
            if (!TextUtils.isEmpty(jsonObject.optString("vEquity")) &&
                !jsonObject.optString("vEquity").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvEquity.text = String.format("%.2f", jsonObject.optString("vEquity").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("vDebt")) &&
                !jsonObject.optString("vDebt").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvDebt.text = String.format("%.2f", jsonObject.optString("vDebt").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("goldPercent")) &&
                !jsonObject.optString("goldPercent").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvGold.text = String.format("%.2f", jsonObject.optString("goldPercent").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("globalEquityPercent")) &&
                !jsonObject.optString("globalEquityPercent").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvGlobalEquity.text =
                    String.format("%.2f", jsonObject.optString("globalEquityPercent").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("ytm")) &&
                !jsonObject.optString("ytm").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvYtm.text = String.format("%.2f", jsonObject.optString("ytm").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("modifiedDuration")) &&
                !jsonObject.optString("modifiedDuration").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvModifiedDuration.text =
                    String.format("%.2f", jsonObject.optString("modifiedDuration").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("avgMat")) &&
                !jsonObject.optString("avgMat").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvAvgMaturity.text = String.format("%.2f", jsonObject.optString("avgMat").toDouble())
            }
            // showAllocationChart runs whatever the risk value is. The risk block is hidden when
            // risk is empty or "null".
            val risk = jsonObject.optString("risk")
            activity.showAllocationChart(jsonObject)
            if (!TextUtils.isEmpty(risk) && !risk.equals("null", ignoreCase = true)) {
                activity.showRiskLevel(risk)
            } else {
                activity.binding.layoutRisk.llRisk.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(jsonObject.optString("vOther")) &&
                !jsonObject.optString("vOther").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvOther.text = String.format("%.2f", jsonObject.optString("vOther").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("alpha")) &&
                !jsonObject.optString("alpha").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvAlpha.text = String.format("%.2f", jsonObject.optString("alpha").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("sharpRatio")) &&
                !jsonObject.optString("sharpRatio").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvSharpeRatio.text = String.format("%.2f", jsonObject.optString("sharpRatio").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("mean")) &&
                !jsonObject.optString("mean").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvMean.text = String.format("%.2f", jsonObject.optString("mean").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("standardDev")) &&
                !jsonObject.optString("standardDev").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvStandardDeviation.text =
                    String.format("%.2f", jsonObject.optString("standardDev").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("beta")) &&
                !jsonObject.optString("beta").equals("null", ignoreCase = true)
            ) {
                activity.binding.tvBeta.text = String.format("%.2f", jsonObject.optString("beta").toDouble())
            }

            // Returns: negative values are shown in red, the rest in green
            if (!TextUtils.isEmpty(jsonObject.optString("1Day")) &&
                !jsonObject.optString("1Day").equals("null", ignoreCase = true)
            ) {
                // The sign is read from the raw string, and the number is then rounded. For
                // example, "-0.004" is coloured red and shown as "-0.00", while "0.004" is green
                // and shows "0.00".
                if (jsonObject.optString("1Day").startsWith("-")) {
                    activity.binding.tv1DayValue.setTextColor(ContextCompat.getColor(activity, R.color.colorFactSheetRed))
                } else {
                    activity.binding.tv1DayValue.setTextColor(ContextCompat.getColor(activity, R.color.colorVerifiedGreen))
                }
                activity.binding.tv1DayValue.text = String.format("%.2f", jsonObject.optString("1Day").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("30Day")) &&
                !jsonObject.optString("30Day").equals("null", ignoreCase = true)
            ) {
                if (jsonObject.optString("30Day").startsWith("-")) {
                    activity.binding.tv30DayValue.setTextColor(ContextCompat.getColor(activity, R.color.colorFactSheetRed))
                } else {
                    activity.binding.tv30DayValue.setTextColor(ContextCompat.getColor(activity, R.color.colorVerifiedGreen))
                }
                activity.binding.tv30DayValue.text = String.format("%.2f", jsonObject.optString("30Day").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("3Month")) &&
                !jsonObject.optString("3Month").equals("null", ignoreCase = true)
            ) {
                if (jsonObject.optString("3Month").startsWith("-")) {
                    activity.binding.tv3MonthValue.setTextColor(ContextCompat.getColor(activity, R.color.colorFactSheetRed))
                } else {
                    activity.binding.tv3MonthValue.setTextColor(ContextCompat.getColor(activity, R.color.colorVerifiedGreen))
                }
                activity.binding.tv3MonthValue.text = String.format("%.2f", jsonObject.optString("3Month").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("6Month")) &&
                !jsonObject.optString("6Month").equals("null", ignoreCase = true)
            ) {
                if (jsonObject.optString("6Month").startsWith("-")) {
                    activity.binding.tv6MonthValue.setTextColor(ContextCompat.getColor(activity, R.color.colorFactSheetRed))
                } else {
                    activity.binding.tv6MonthValue.setTextColor(ContextCompat.getColor(activity, R.color.colorVerifiedGreen))
                }
                activity.binding.tv6MonthValue.text = String.format("%.2f", jsonObject.optString("6Month").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("1Year")) &&
                !jsonObject.optString("1Year").equals("null", ignoreCase = true)
            ) {
                if (jsonObject.optString("1Year").startsWith("-")) {
                    activity.binding.tv1YearValue.setTextColor(ContextCompat.getColor(activity, R.color.colorFactSheetRed))
                } else {
                    activity.binding.tv1YearValue.setTextColor(ContextCompat.getColor(activity, R.color.colorVerifiedGreen))
                }
                activity.binding.tv1YearValue.text = String.format("%.2f", jsonObject.optString("1Year").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("2Year")) &&
                !jsonObject.optString("2Year").equals("null", ignoreCase = true)
            ) {
                if (jsonObject.optString("2Year").startsWith("-")) {
                    activity.binding.tv2YearValue.setTextColor(ContextCompat.getColor(activity, R.color.colorFactSheetRed))
                } else {
                    activity.binding.tv2YearValue.setTextColor(ContextCompat.getColor(activity, R.color.colorVerifiedGreen))
                }
                activity.binding.tv2YearValue.text = String.format("%.2f", jsonObject.optString("2Year").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("3Year")) &&
                !jsonObject.optString("3Year").equals("null", ignoreCase = true)
            ) {
                if (jsonObject.optString("3Year").startsWith("-")) {
                    activity.binding.tv3YearValue.setTextColor(ContextCompat.getColor(activity, R.color.colorFactSheetRed))
                } else {
                    activity.binding.tv3YearValue.setTextColor(ContextCompat.getColor(activity, R.color.colorVerifiedGreen))
                }
                activity.binding.tv3YearValue.text = String.format("%.2f", jsonObject.optString("3Year").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("5Year")) &&
                !jsonObject.optString("5Year").equals("null", ignoreCase = true)
            ) {
                if (jsonObject.optString("5Year").startsWith("-")) {
                    activity.binding.tv5YearValue.setTextColor(ContextCompat.getColor(activity, R.color.colorFactSheetRed))
                } else {
                    activity.binding.tv5YearValue.setTextColor(ContextCompat.getColor(activity, R.color.colorVerifiedGreen))
                }
                activity.binding.tv5YearValue.text = String.format("%.2f", jsonObject.optString("5Year").toDouble())
            }
            if (!TextUtils.isEmpty(jsonObject.optString("10Year")) &&
                !jsonObject.optString("10Year").equals("null", ignoreCase = true)
            ) {
                if (jsonObject.optString("10Year").startsWith("-")) {
                    activity.binding.tv10YearValue.setTextColor(ContextCompat.getColor(activity, R.color.colorFactSheetRed))
                } else {
                    activity.binding.tv10YearValue.setTextColor(ContextCompat.getColor(activity, R.color.colorVerifiedGreen))
                }
                activity.binding.tv10YearValue.text = String.format("%.2f", jsonObject.optString("10Year").toDouble())
            }

            // An absent calenderReturn array changes nothing. A present but empty one shows a
            // no-data snackbar anchored on tv5YearValue and leaves the adapter's old list in
            // place.
            if (calendarReturns != null) {
                // getJSONObject throws JSONException if any element is not an object, and that
                // exception leaves the method at this point.
                for (i in 0 until calendarReturns.length()) {
                    calendarList.add(calendarReturns.getJSONObject(i))
                }
                // A non-empty list replaces the adapter's items and triggers a full redraw with
                // notifyDataSetChanged.
                if (calendarList.size > 0) {
                    activity.mFactSheetCalendarAdapter.items = calendarList
                    activity.mFactSheetCalendarAdapter.notifyDataSetChanged()
                } else {
                    showSnackBar(
                        activity.binding.tv5YearValue,
                        activity.getString(R.string.no_data_available),
                        activity
                    )
                }
            }
            // A present but empty holdings array hands an empty list to the adapter, which clears
            // the rows shown before.
            if (holdings != null) {
                for (i in 0 until holdings.length()) {
                    holdingList.add(holdings.getJSONObject(i))
                }
                // false selects the collapsed view, so at most the first six rows are shown.
                activity.updateHoldingList(holdingList, false)
            }
            if (sectors != null) {
                for (i in 0 until sectors.length()) {
                    sectorList.add(sectors.getJSONObject(i))
                }
                // The sector list goes through the same collapsed trimming as holdings.
                activity.updateSectorList(sectorList, false)
            }
            // Both listeners are given the full, untrimmed lists built above, together with codes
            // 16 and 17. They are replaced on every call, so they always hold the latest reply.
            activity.binding.tvViewMoreHolding.setOnClickListener(ViewMoreClickListener(activity, 16, holdingList))
            activity.binding.tvViewMoreSector.setOnClickListener(ShowAllClickListener(activity, 17, sectorList))
        }
    }

    /** Onboarding users for the given app id */
    fun fetchOnBoarding(appId: String, selectedFund: JSONObject) {
        // Returns with no request when the session has expired or its session flag is "1". The
        // expiry check runs first and dereferences session with !!.
        if (isSessionExpired(this, session!!)) return
        if (SessionUtils.getSessionFlag(session) == "1") return

        // The query carries the given app id, type=0 and the selected user from SessionUtils.
        val url = "https://${session?.domain}${session?.contextPath}" +
                ApiConstants.ONBOARDING_USERS + "?appid=$appId&type=0&selectedUser=${SessionUtils.getSelectedUser(session)}"
        // The request is sent to the signed form of this URL returned by buildSignedUrl.
        val signedUrl = buildSignedUrl(session!!, url)

        KtorHelper.requestCall(
            this,
            session!!,
            signedUrl,
            HttpMethod.GET,
            JSONObject(),
            ApiAction.AFTER_LOGIN,
            object : ResultListener {
                // The response is parsed as JSON and routed by its status and the size of its
                // result array.
                override fun onResult(response: String) {
                    try {
                        val jsonObject = JSONObject(response)
                        val result = jsonObject.optJSONArray("result")
                        // With status 0, the result count decides the screen. More than one entry
                        // opens SelectOnBoardingUserActivity with the whole response. Exactly one
                        // entry opens OnBoardingActivity with that entry. Zero entries, or no
                        // array at all, opens OnBoardingActivity with the selectedFund passed in.
                        if (jsonObject.optInt("status") == 0) {
                            if (result != null && result.length() > 1) {
                                val intent =
                                    Intent(this@FactSheetActivity, SelectOnBoardingUserActivity::class.java)
                                intent.putExtra("result", jsonObject.toString())
                                intent.putExtra("domain_name", session?.domain)
                                startActivity(intent)
                            } else {
                                val intent = Intent(this@FactSheetActivity, OnBoardingActivity::class.java)
                                intent.putExtra(
                                    "result",
                                    when {
                                        result != null && result.length() > 0 -> result.opt(0).toString()
                                        else -> selectedFund.toString()
                                    }
                                )
                                intent.putExtra("domain_name", session?.domain)
                                // route "normal" is passed as an extra to OnBoardingActivity along
                                // with the domain.
                                intent.putExtra("route", "normal")
                                startActivity(intent)
                            }
                        } else {
                            // A non-zero status shows the server's message field as a long toast.
                            Toast.makeText(this@FactSheetActivity, jsonObject.optString("message"), Toast.LENGTH_LONG).show()
                        }
                    } catch (e: JSONException) {
                    }
                }

                // Drives the shared ProgressDialogHelper spinner from the request's loading state.
                override fun onLoadingChanged(isLoading: Boolean) {
                    when {
                        isLoading -> ProgressDialogHelper.showProgress(this@FactSheetActivity)
                        else -> ProgressDialogHelper.dismissProgress()
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is requested on every release except API 26. On API 26 the orientation is left
        // to the manifest and system.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Must come first, because every later step and every callback reads views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fact_sheet)
        // Takes the ApiDataBase instance for the application context. The field is not read again
        // in this class.
        apiDataBase = ApiDataBase.getInstance(applicationContext)

        // Takes the UserSession instance for this context. loadFactSheet and fetchNavChartData
        // below read it, so it must be set before they run.
        session = UserSession.getInstance(this)
        mBundle = Bundle()

        // Handle route & intent extras
        if (intent.hasExtra("route")) {
            // Only route "noInv" (case-insensitive) hides the invest button. Any other route shows
            // it. Without a route extra the layout's default visibility stays.
            val route = intent.getStringExtra("route")
            if (route.equals("noInv", ignoreCase = true)) {
                binding.btnInvest.visibility = View.GONE
            } else {
                binding.btnInvest.visibility = View.VISIBLE
            }
        }
        // Replaces the empty Bundle made above with the intent's own extras. openProfileOrLogin
        // later adds keys to this same object.
        mBundle = intent.extras!!
        // Both extras fall back to an empty string when absent. schemeName later becomes the PDF
        // dialog's title.
        schemeId = if (intent.hasExtra("schemeId")) intent.getStringExtra("schemeId")!! else ""
        schemeName = if (intent.hasExtra("SchemeName")) intent.getStringExtra("SchemeName")!! else ""

        // The download icon starts visible. downloadFactSheetPdf swaps it with a progress bar
        // while a file downloads.
        binding.ivDownload.visibility = View.VISIBLE
        binding.toolbar.titleText.text = getString(R.string.factsheet_name)
        // The toolbar image and btnCreateProfile share FactSheetClickListener and are told apart
        // by codes 0 and 1.
        binding.toolbar.image.setOnClickListener(FactSheetClickListener(this,0))

        // Calendar Recycler
        binding.rvCalendarReturn.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The display width in pixels is handed to the calendar adapter.
        val widthScreen = windowManager!!.defaultDisplay.width
        mFactSheetCalendarAdapter = CalendarReturnAdapter(this, widthScreen)
        binding.rvCalendarReturn.adapter = mFactSheetCalendarAdapter

        // Holding Recycler
        binding.rvHolding.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mFactSheetHoldingAdapter = TopHoldingAdapter(this)
        binding.rvHolding.adapter = mFactSheetHoldingAdapter
        // Nested scrolling is turned off for both vertical lists, so they do not take part in
        // nested scroll with their parent.
        binding.rvHolding.isNestedScrollingEnabled = false

        // Sector Recycler
        binding.rvSector.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mFactSheetSectorHoldingAdapter = TopHoldingAdapter(this)
        binding.rvSector.adapter = mFactSheetSectorHoldingAdapter
        binding.rvSector.isNestedScrollingEnabled = false

        // Scheme details
        loadFactSheet(schemeId)

        // NAV chart data
        fetchNavChartData(schemeId)

        // Year Tabs
        binding.tvOneYear.setOnClickListener(YearTabClickListener(this, 0))
        // Each year tab gets a different listener type with its own code. The year-tab handling
        // lives in those listener types.
        binding.tvThreeYear.setOnClickListener(ClickHandler(17, this))
        binding.tvFiveYear.setOnClickListener(ViewClickDispatcher(10, this))
        binding.tvMax.setOnClickListener(ClickRouter(7, this))

        // Download PDF
        binding.ivDownload.setOnClickListener(
            ActionClickListener(
                8,
                this
            )
        )

        binding.btnCreateProfile.setOnClickListener(FactSheetClickListener(this,1))
        // Invest Click
        binding.btnInvest.setOnClickListener(
            YearTabClickListener(
                this,
                1
            )
        )

        // The feature flag of the current exchange decides whether btnCreateProfile is shown
        if (session?.features != null) {
            // An empty features string skips the check and leaves btnCreateProfile at its layout
            // visibility.
            if(!TextUtils.isEmpty(session?.features)) {
                try {
                    // The loop scans the data array for the feature key that matches the session's
                    // exchange type: feature1017 for "1", feature1021 for "2", feature1024 for
                    // "3". The first match sets flag and stops the loop. For example, an entry
                    // holding feature1021 makes the button visible for exchange type "2" and
                    // leaves it hidden for type "1".
                    val jsonObject = JSONObject(session?.features)
                    var flag = false
                    val json = jsonObject.optJSONArray("data")
                    val jsonLength = json.length()
                    for (i in 0 until jsonLength) {
                        if (json.optJSONObject(i).has("feature1017")) {
                            if (session?.exchangeType.equals(
                                    "1",
                                    ignoreCase = true
                                )
                            ) {
                                flag = true
                                break
                            }
                        }
                        if (json.optJSONObject(i).has("feature1021")) {
                            if (session?.exchangeType.equals(
                                    "2",
                                    ignoreCase = true
                                )
                            ) {
                                flag = true
                                break
                            }
                        }
                        if (json.optJSONObject(i).has("feature1024")) {
                            if (session?.exchangeType.equals(
                                    "3",
                                    ignoreCase = true
                                )
                            ) {
                                flag = true
                                break
                            }
                        }
                    }
                    if (flag) {
                        binding.btnCreateProfile.visibility = View.VISIBLE
                    } else {
                        // The button is hidden when no entry matches. If features is not valid
                        // JSON, the JSONException catch leaves the button's visibility unchanged.
                        binding.btnCreateProfile.visibility = View.GONE
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }

    /** Scheme details */
    private fun loadFactSheet(schemeId: String) {
        // The URL is held in a Ref.ObjectRef, and that same holder is passed to
        // FactSheetDataCallback. When the request starts, its element holds the signed URL.
        val url = Ref.ObjectRef<String>()
        // With no domain, the request goes to the demo host with the session's contextPath and the
        // public SCHEME_DETAILS path.
        if (!TextUtils.isEmpty(session?.domain)) {
            var isLogin = false
            // A logged-out user gets the public SCHEME_DETAILS path on the session's own domain.
            if (!session!!.isLoggedIn) {
                url.element = "https://${session?.domain}${session!!.contextPath}" +
                        ApiConstants.SCHEME_DETAILS + "?schemeId=$schemeId"
            } else {
                // A logged-in broker whose MintUtils.getClientJson reports status 0 gets the
                // broker path. Any other logged-in user gets the client path with selectedUser.
                if (session?.userType == "broker" &&
                    MintUtils.getClientJson(session!!).optInt("status") == 0
                ) {
                    url.element = "https://${session?.domain}${session!!.contextPath}" +
                            ApiConstants.BROKER_SCHEME_DETAILS + "?schemeId=$schemeId"
                } else {
                    // A client session with flag "1" returns here and sends no request, so the
                    // details fields keep their layout defaults.
                    if (SessionUtils.getSessionFlag(session) == "1") return
                    url.element = "https://${session?.domain}${session!!.contextPath}" +
                            ApiConstants.CLIENT_SCHEME_DETAILS + "?schemeId=$schemeId&selectedUser=${SessionUtils.getSelectedUser(session)}"
                }
                isLogin = true
            }
            // The expiry check runs only for the logged-in branches, after the URL is chosen. Demo
            // and logged-out requests never check it.
            if (isLogin && isSessionExpired(this, session!!)) return
        } else {
            url.element = "https://demo${session!!.contextPath}" +
                    ApiConstants.SCHEME_DETAILS + "?schemeId=$schemeId"
        }
        url.element = buildSignedUrl(session!!, url.element)
        KtorHelper.requestCall(
            this,
            session!!,
            url.element,
            HttpMethod.GET,
            JSONObject(),
            ApiAction.AFTER_LOGIN,
            FactSheetDataCallback(this, url)
        )
    }

    /** NAV chart data */
    private fun fetchNavChartData(schemeId: String) {
        // The endpoints branch exactly as in loadFactSheet, but with NAV_HISTORY paths and a date
        // range from getDateMonthsAgo(60) to getTodayDate.
        var isLogin = false
        val url: String
        if (!TextUtils.isEmpty(session?.domain)) {
            if (session!!.isLoggedIn) {
                if (session?.userType == "broker" &&
                    MintUtils.getClientJson(session!!).optInt("status") == 0
                ) {
                    url = "https://${session?.domain}${session!!.contextPath}" +
                            ApiConstants.BROKER_NAV_HISTORY + "?schid=$schemeId&fromDate=${getDateMonthsAgo(60)}&toDate=${getTodayDate()}"
                } else {
                    // A client session with flag "1" returns with no request, so the line chart is
                    // never filled.
                    if (SessionUtils.getSessionFlag(session) == "1") return
                    url = "https://${session?.domain}${session!!.contextPath}" +
                            ApiConstants.CLIENT_NAV_HISTORY + "?schid=$schemeId&fromDate=${getDateMonthsAgo(60)}&toDate=${getTodayDate()}&selectedUser=${SessionUtils.getSelectedUser(session)}"
                }
                isLogin = true
            } else {
                url = "https://${session?.domain}${session!!.contextPath}" +
                        ApiConstants.NAV_HISTORY + "?schid=$schemeId&fromDate=${getDateMonthsAgo(60)}&toDate=${getTodayDate()}"
            }
        } else {
            url = "https://demo${session!!.contextPath}" +
                    ApiConstants.NAV_HISTORY + "?schid=$schemeId&fromDate=${getDateMonthsAgo(60)}&toDate=${getTodayDate()}"
        }

        // The expiry check applies only to logged-in requests, as in loadFactSheet.
        if (isLogin && isSessionExpired(this, session!!)) return

        val signedUrl = buildSignedUrl(session!!, url)
        // ChartDataCallback handles the reply. Nothing in this method stores the data in
        // navHistory.
        KtorHelper.requestCall(
            this,
            session!!,
            signedUrl,
            HttpMethod.GET,
            JSONObject(),
            ApiAction.AFTER_LOGIN,
            ChartDataCallback(this)
        )
    }

    /** NAV FILTER **/
    @SuppressLint("SimpleDateFormat")
    fun filterNavByMonths(months: Int) {
        // Any exception inside this block, such as a navDate the pattern cannot parse, abandons
        // the whole filter. The chart then keeps what it showed before.
        try {
            val filtered = ArrayList<JSONObject>()
            // The 'Z' in the pattern is quoted, so it is matched as a literal letter. The
            // timestamp is therefore read in the device's default time zone, not as UTC.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            val cal = Calendar.getInstance()
            // The cutoff is this moment minus the given number of calendar months. For example, 12
            // keeps entries no older than the same day and time one year ago.
            cal.add(Calendar.MONTH, -months)
            val from = cal.time
            sdf.format(from)
            val fromTime = from.time

            for (i in 0 until navHistory.length()) {
                val item = navHistory.optJSONObject(i)
                val date = sdf.parse(item.optString("navDate"))?.time
                // The cutoff is inclusive, and entries keep navHistory's order. A navDate for
                // which parse returns null is skipped rather than aborting the filter.
                if (date != null && date >= fromTime) filtered.add(item)
            }
            showNavChart(filtered)
        } catch (_: Exception) {
        }
    }

    /**
     * Returns without a request on an expired session or session flag "1". The expiry check
     * dereferences session with !!.
     */
    fun fetchCalendarReturns(selectedFund: JSONObject) {
        if (isSessionExpired(this, session!!)) return
        if (SessionUtils.getSessionFlag(session) == "1") return

        // The query has type=0 and the selected user but no scheme id. selectedFund reaches the
        // reply only through UserSelectionCallback.
        val url = "https://${session?.domain}${session?.contextPath}" +
                ApiConstants.CALENDAR_RETURNS + "?type=0&selectedUser=${SessionUtils.getSelectedUser(session)}"
        val signedUrl = buildSignedUrl(session!!, url)

        KtorHelper.requestCall(
            this,
            session!!,
            signedUrl,
            HttpMethod.GET,
            JSONObject(),
            ApiAction.AFTER_LOGIN,
            UserSelectionCallback(this, selectedFund)
        )
    }

    /** FactSheet PDF */
    fun downloadFactSheetPdf(schemeId: String, navGraphFromDate: String, navGraphToDate: String) {
        // isLogin becomes true only in the logged-in branches, so only those requests get the
        // expiry check below.
        var isLogin = false
        val url = when {
            // The branches are tried in order: no domain means the demo host with the public path,
            // a logged-in user means a broker or client path, and anyone else gets the public path
            // on their domain.
            TextUtils.isEmpty(session?.domain) -> {
                "https://demo${session!!.contextPath}" +
                        ApiConstants.FACTSHEET_PDF + "?schid=$schemeId&navGraphFromDate=$navGraphFromDate&navGraphToDate=$navGraphToDate"
            }

            session!!.isLoggedIn -> {
                if (session?.userType == "broker" &&
                    MintUtils.getClientJson(session!!).optInt("status") == 0
                ) {
                    isLogin = true
                    "https://${session?.domain}${session!!.contextPath}" +
                            ApiConstants.BROKER_FACTSHEET_PDF + "?schid=$schemeId&navGraphFromDate=$navGraphFromDate&navGraphToDate=$navGraphToDate"
                } else if (SessionUtils.getSessionFlag(session) == "1") {
                    // This return exits downloadFactSheetPdf itself, so a client with session flag
                    // "1" never starts a download.
                    return
                } else {
                    isLogin = true
                    "https://${session?.domain}${session!!.contextPath}" +
                            ApiConstants.CLIENT_FACTSHEET_PDF + "?schid=$schemeId&navGraphFromDate=$navGraphFromDate&navGraphToDate=$navGraphToDate&selectedUser=${SessionUtils.getSelectedUser(session)}"
                }
            }

            else -> {
                "https://${session?.domain}${session!!.contextPath}" +
                        ApiConstants.FACTSHEET_PDF + "?schid=$schemeId&navGraphFromDate=$navGraphFromDate&navGraphToDate=$navGraphToDate"
            }
        }

        if (isLogin && isSessionExpired(this, session!!)) return

        val signedUrl = buildSignedUrl(session!!, url)
        // The signed URL is downloaded as a file, and the listener below reacts to its progress
        // and completion.
        KtorHelper.downloadFile(
            this,
            session!!,
            signedUrl,
            JSONObject(),
            "factsheet",
            "",
            object : DownloadListener2 {
                // While a download runs, the download icon is replaced by a progress bar. Both are
                // swapped back when it ends.
                override fun onProgressChanged(isStart: Boolean) {
                    if (isStart) {
                        binding.progressDownload.visibility = View.VISIBLE
                        binding.ivDownload.visibility = View.GONE
                    } else {
                        binding.progressDownload.visibility = View.GONE
                        binding.ivDownload.visibility = View.VISIBLE
                    }
                }

                // When the file is saved, a dialog opens built from dialog_factsheet_pdf, with
                // schemeName as its title.
                override fun onDownloaded(mFileSave: File, uri2: Uri?) {
                    val factSheetBuilder = AlertDialog.Builder(this@FactSheetActivity)
                    val layoutInflater =
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val factSheetView =
                        layoutInflater.inflate(R.layout.dialog_factsheet_pdf, null)
                    factSheetBuilder.setView(factSheetView)
                    val factSheetAlertDialog: Dialog = factSheetBuilder.create()

                    val textViewTitle = factSheetView.findViewById<TextView>(R.id.textView28)
                    val textViewCancel = factSheetView.findViewById<TextView>(R.id.textView31)
                    val textViewOpenWith = factSheetView.findViewById<TextView>(R.id.textView36)
                    textViewTitle.text = schemeName
                    textViewTitle.isSelected = true

                    // The transparent window background leaves only the inflated layout's own
                    // drawing visible.
                    factSheetAlertDialog.window!!
                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // The cancel and open-with listeners both receive the dialog, the saved file,
                    // its Uri (which may be null) and code 2.
                    textViewCancel.setOnClickListener(
                        DialogActionClickListener(
                            factSheetAlertDialog,
                            uri2,
                            mFileSave,
                            this@FactSheetActivity,
                            2
                        )
                    )

                    // FileViewerClickListener is also given the type "pdf".
                    textViewOpenWith.setOnClickListener(
                        FileViewerClickListener(
                            "pdf",
                            uri2,
                            this@FactSheetActivity,
                            mFileSave,
                            factSheetAlertDialog,
                            2
                        )
                    )

                    factSheetAlertDialog.show()
                }
            }
        )
    }

    /**
     * Guarded by the same expiry and session-flag checks as fetchCalendarReturns, but it calls
     * FUND_DETAILS and passes selectedFund to OnBoardingRedirectCallback.
     */
    fun fetchFundDetails(selectedFund: JSONObject) {
        if (isSessionExpired(this, session!!)) return
        if (SessionUtils.getSessionFlag(session) == "1") return

        val url = "https://${session?.domain}${session?.contextPath}" +
                ApiConstants.FUND_DETAILS + "?type=0&selectedUser=${SessionUtils.getSelectedUser(session)}"
        val signedUrl = buildSignedUrl(session!!, url)

        KtorHelper.requestCall(
            this,
            session!!,
            signedUrl,
            HttpMethod.GET,
            JSONObject(),
            ApiAction.AFTER_LOGIN,
            OnBoardingRedirectCallback(this, selectedFund)
        )
    }

    /** HELPERS **/
    fun resetYearTabs() {
        // Restores the five-year tab as selected and marks one-year and three-year as unselected.
        // tvMax is not touched, so it keeps whatever style it had last.
        binding.tvFiveYear.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        binding.tvFiveYear.background = ContextCompat.getDrawable(
            this,
            R.drawable.selected_factsheet_year
        )
        binding.tvOneYear.setTextColor(
            ContextCompat.getColor(this, R.color.fatcheetTextColor)
        )
        binding.tvOneYear.background = ContextCompat.getDrawable(
            this,
            R.drawable.unselected_factsheeet_year
        )
        binding.tvThreeYear.setTextColor(
            ContextCompat.getColor(this, R.color.fatcheetTextColor)
        )
        binding.tvThreeYear.background = ContextCompat.getDrawable(
            this,
            R.drawable.unselected_factsheeet_year
        )
    }

    fun openProfileOrLogin() {
        // A logged-in user is routed by selected exchange "0" to "3". Any other value does
        // nothing. A logged-out user gets a login prompt instead.
        if (session!!.isLoggedIn) {
            when (SessionUtils.getSelectedExchange(session)) {
                "0" -> Toast.makeText(
                    this,
                    "Profile Creation not allowed. Please contact Administrator",
                    Toast.LENGTH_SHORT
                ).show()

                "1" -> {
                    // NSE
                    val intent = Intent(this, NseProfileActivity::class.java)
                    // Exchanges "1", "2" (when statusFlag is not "1") and "3" add the same two
                    // keys to mBundle before starting their profile screen.
                    mBundle.putString("type", "investmentProfile")
                    mBundle.putString("transactionRoute", "factsheet")
                    intent.putExtras(mBundle)
                    startActivity(intent)
                }

                "2" -> {
                    // BSE / AppId
                    if (session?.statusFlag.equals("1", ignoreCase = true)) {
                        // These guards run before the progress dialog is created, so an early
                        // return leaves no dialog on screen.
                        if (isSessionExpired(this, session!!)) return
                        if (SessionUtils.getSessionFlag(session) == "1") return
                        // The dialog cannot be cancelled by the user (the last argument is false).
                        // It closes only when the request reports that loading has finished.
                        val mProgressDialog: ProgressDialog =
                            ProgressDialog.show(this, null, null, true, false)
                        mProgressDialog.setContentView(R.layout.progress_layout)
                        mProgressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        var url = ""
                        try {
                            val jsonObject = JSONObject()
                            // A logged-in broker uses the uid from getUserJson. Everyone else uses
                            // session.uid, where a null uid turns into the text "null".
                            val uId =
                                if (session?.isLoggedIn == true && session?.userType == "broker") getUserJson(
                                    session!!
                                ).optString("uid") else session?.uid.toString()
                            jsonObject.put("uid", uId)
                            val urlHyphen =
                                "https://${session?.domain}${session?.contextPath}"
                            url =
                                urlHyphen + ApiConstants.INVESTOR_DETAILS + "?investorUid=" + uId + "&selectedUser=" + SessionUtils.getSelectedUser(
                                    session
                                )
                            // If an exception occurs while building, url keeps whatever value it
                            // last held, and the request below still uses it.
                            url = buildSignedUrl(session!!, url)
                        } catch (e: Exception) {
                        }

                        // AppIdResponseCallback handles the investor-details reply.
                        val appIdCallback = AppIdResponseCallback(this)
                        KtorHelper.requestCall(
                            this,
                            session!!,
                            url,
                            HttpMethod.GET,
                            JSONObject(),
                            ApiAction.AFTER_LOGIN,
                            object : ResultListener by appIdCallback {
                                override fun onLoadingChanged(isLoading: Boolean) {
                                    if (!isLoading && mProgressDialog.isShowing) mProgressDialog.dismiss()
                                    appIdCallback.onLoadingChanged(isLoading)
                                }
                            }
                        )


                    } else {
                        val intent = Intent(this, BseProfileActivity::class.java)
                        mBundle.putString("type", "investmentProfile")
                        mBundle.putString("transactionRoute", "factsheet")
                        intent.putExtras(mBundle)
                        startActivity(intent)
                    }
                }

                "3" -> {
                    // MFU
                    val intent = Intent(this, MfuProfileActivity::class.java)
                    mBundle.putString("type", "investmentProfile")
                    mBundle.putString("transactionRoute", "factsheet")
                    intent.putExtras(mBundle)
                    startActivity(intent)
                }
            }
        } else {
            // The logged-out prompt reuses the PDF dialog layout, swapping its texts and image for
            // an alert with Cancel and Login actions.
            val logoutDialog = AlertDialog.Builder(this)
            val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val logoutview = layoutInflater.inflate(R.layout.dialog_factsheet_pdf, null)
            logoutDialog.setView(logoutview)
            val logoutDialogBox = logoutDialog.create()
            val textViewTitle = logoutview.findViewById<TextView>(R.id.textView28)
            textViewTitle.text = getString(R.string.alert)
            val textViewCancel = logoutview.findViewById<TextView>(R.id.textView31)
            textViewCancel.text = getString(R.string.txt_cancel)
            val textViewOpenWith = logoutview.findViewById<TextView>(R.id.textView36)
            textViewOpenWith.text = getString(R.string.login)
            val textViewMessage = logoutview.findViewById<TextView>(R.id.textView30)
            textViewMessage.text = getString(R.string.login_dailog_msg)
            val imageViewLogOut = logoutview.findViewById<ImageView>(R.id.imageView15)
            imageViewLogOut.setImageResource(R.mipmap.logout_128)
            textViewTitle.isSelected = true
            logoutDialogBox.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Cancel uses DismissClickListener with code 4. Login uses ClickActionListener with
            // code 14 and the dialog.
            textViewCancel.setOnClickListener(DismissClickListener(logoutDialogBox, 4))
            textViewOpenWith.setOnClickListener(
                ClickActionListener(
                    this,
                    14,
                    logoutDialogBox
                )
            )
            logoutDialogBox.show()
        }
    }

    fun showAllocationChart(schemeList: org.json.JSONObject) {
        // Missing, empty or "null" manager fields become "NA". Entries that are "NA" or contain a
        // hyphen are then dropped. For example, "Mgr One", "-" and a missing third manager give
        // "Mgr One", while three missing names give "NA".
        val fundManager1 = schemeList.optString("fundManager")
            .let { if (it.isNullOrEmpty() || it == "null") null else it }
            ?: "NA"
        val fundManager2 = schemeList.optString("fundManager2")
            .let { if (it.isNullOrEmpty() || it == "null") null else it }
            ?: "NA"
        val fundManager3 = schemeList.optString("fundManager3")
            .let { if (it.isNullOrEmpty() || it == "null") null else it }

        val rawList = listOf(
            fundManager1,
            fundManager2,
            fundManager3 ?: "NA"
        )

        val fundManager = rawList
            .filter { it != "NA" && !it.contains("-") }
            .joinToString(", ")
            .ifEmpty { "NA" }

        // The scheme objective falls back to "NA" under the same missing, empty or "null" rule.
        val schemeObjective = schemeList.optString("schObjective")
            .let { if (it.isNullOrEmpty() || it == "null") null else it }
            ?: "NA"

        // optDouble returns 0.0 when the key is missing or not numeric. A zero share ends up as a
        // zero-sized slice.
        val debtPercentageRaw = schemeList.optDouble("vDebt", 0.0)
        val equityPercentageRaw = schemeList.optDouble("vEquity", 0.0)

        val debtPercentage = if (debtPercentageRaw == 0.0) null else debtPercentageRaw.toDouble()
        val equityPercentage = if (equityPercentageRaw == 0.0) null else equityPercentageRaw.toDouble()

        // Fund Manager Visibility
        binding.cvViewFundManager.visibility = if (fundManager.isNotEmpty() && fundManager.length > 0) View.VISIBLE else View.GONE
        binding.tvFundManager.text = fundManager
        binding.tvSchemeObjective.text = schemeObjective

        // Chart Setup
        binding.pieChart.apply {
            // Later calls in this block override earlier ones. The last setDrawHoleEnabled(false)
            // wins, so the chart is drawn as a full pie.
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraLeftOffset(5f)
            setExtraTopOffset(10f)
            setExtraRightOffset(5f)
            setExtraBottomOffset(5f)
            setDragDecelerationFrictionCoef(0.95f)
            setDrawHoleEnabled(true)
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            setHoleRadius(65f)
            setTransparentCircleRadius(60f)
            setDrawCenterText(true)
            setRotationEnabled(true)
            setHighlightPerTapEnabled(true)
            legend.isEnabled = false
            setEntryLabelColor(Color.TRANSPARENT)
            setEntryLabelTextSize(10f)
            setDrawHoleEnabled(false)
            setRotationAngle(0f)
        }

        // Static Data Setup
        val jsonArray = arrayListOf(
            JSONObject().apply {
                put("category", "Equity")
                put("percentage", equityPercentage ?: 0.0)
                put("code", Color.parseColor("#5DA9E9"))
            },
            JSONObject().apply {
                put("category", "Debt")
                put("percentage", debtPercentage ?: 0.0)
                put("code", Color.parseColor("#3BB273"))
            }
        )

        val pieArrayList = ArrayList(jsonArray)
        val percentageC = ArrayList<PieEntry>()
        val colorClassArray = ArrayList<Int>()

        for (json in pieArrayList) {
            val percentage = json.getDouble("percentage").toFloat()
            val category = json.getString("category")
            // Slices are sized by their share of the total. Equity 60 and debt 20, for example,
            // fill three quarters and one quarter of the pie.
            percentageC.add(PieEntry(percentage, category))
            colorClassArray.add(json.getInt("code"))
        }

        // Pie data set
        val pieDataSet = PieDataSet(percentageC, "").apply {
            // Slice values are hidden by setDrawValues(false), and the value text size of 0 below
            // hides them as well.
            setDrawValues(false)
            setSliceSpace(7f)
            setIconsOffset(MPPointF(0f, 40f))
            setColors(colorClassArray)
            setValueLinePart1OffsetPercentage(80f)
            setValueLinePart1Length(0.2f)
            setValueLinePart2Length(0.4f)
        }

        // Pie data
        val pieData = PieData(pieDataSet).apply {
            val formatter = PercentFormatter(binding.pieChart)
            setValueFormatter(formatter)
            setValueTextSize(0f)
            notifyDataChanged()
        }

        // Final PieChart Bind
        binding.pieChart.apply {
            // Setting the data here overrides the earlier legend and rotation settings: the legend
            // is turned on and rotation off.
            setData(pieData)
            setUsePercentValues(true)
            setEntryLabelColor(Color.TRANSPARENT)
            description.isEnabled = false
            setDrawHoleEnabled(false)
            legend.isEnabled = true
            setRotationEnabled(false)
            notifyDataSetChanged()
            // Clearing the highlight keeps a slice selected against the previous data from
            // carrying over to the new pie.
            highlightValues(null)
            setLastHighlighted(null)
            invalidate()
        }

        binding.pieChart.invalidate()
    }

    fun showNavChart(navHistory: ArrayList<JSONObject>) {
        // Every call reconfigures the whole chart and installs a new marker, so the method can run
        // again for each filter.
        binding.lineChart.description.isEnabled = false
        binding.lineChart.setDrawGridBackground(false)

        // Enable X & Y axis
        binding.lineChart.axisLeft.setDrawGridLines(true)
        binding.lineChart.xAxis.setDrawGridLines(true)


        binding.lineChart.setPinchZoom(true)                 // allow pinch zoom
        binding.lineChart.setDoubleTapToZoomEnabled(true)    // allow double tap zoom
        binding.lineChart.setScaleEnabled(true)              // allow zoom & scroll

        binding.lineChart.legend.setWordWrapEnabled(true)
        val legend = binding.lineChart.legend
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        legend.setDrawInside(false)
        legend.setXEntrySpace(7f)
        legend.setYEntrySpace(0f)
        legend.setTextSize(8f)

        val navMarker = NavMarkerView(this)
        marker = navMarker
        navMarker.setChartView(binding.lineChart)

        binding.lineChart.setMarker(marker)

        val xAxis = binding.lineChart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.valueFormatter = NavDateAxisFormatter()

        val leftAxis = binding.lineChart.axisLeft
        leftAxis.setLabelCount(5)
        // The minimum starts at 0. When there is data, it is lowered to 90% of the smallest NAV: a
        // minimum NAV of 50 gives an axis floor of 45. An empty list keeps it at 0.
        leftAxis.axisMinimum = 0f
        leftAxis.valueFormatter = IndianNumberFormatter()

        val rightAxis = binding.lineChart.axisRight
        rightAxis.setDrawLabels(false)
        rightAxis.isEnabled = false

        val dataSets = ArrayList<LineDataSet>()
        val floatArray = ArrayList<Float>()
        try {
            val cp_styles = ArrayList<Entry>()
            val navData = ArrayList<JSONObject>()
            // An empty list skips the data set, so the chart is drawn with empty LineData.
            if (navHistory.isNotEmpty()) {

                // The x value of each point is its position in the list, not its date. Dates are
                // therefore evenly spaced regardless of gaps between them.
                navHistory.forEachIndexed { index, cp_style ->
                    navData.add(cp_style)
                    // toFloat throws on a non-numeric nav. The catch below then leaves dataSets
                    // empty, and the AppApplication lists stay as they were.
                    val yVal = cp_style.optString("nav").toFloat()
                    cp_styles.add(
                        Entry(
                            index.toFloat(),
                            yVal,
                        )
                    )
                    floatArray.add(cp_style.optString("nav").toFloat())
                    // The axis floor is set once, after the last element has added its value to
                    // floatArray.
                    if (index == navHistory.size - 1) {
                        val minValue = Collections.min(floatArray)
                        val minAxis = minValue - minValue * 10 / 100
                        leftAxis.axisMinimum = minAxis
                    }
                }

                // The shared lists in AppApplication are replaced as a whole. Entry i and row i
                // stay index-aligned with x value i on this chart.
                AppApplication.navChartEntries.clear()
                AppApplication.navChartData.clear()

                AppApplication.navChartEntries.addAll(cp_styles)
                AppApplication.navChartData.addAll(navData)


                val lineset =
                    LineDataSet(cp_styles, "NAV")
                lineset.lineWidth = 1.5f
                lineset.disableDashedLine()
                // The line and its highlight are purple, and the point circles are transparent, so
                // only the line itself shows.
                lineset.setColor(ContextCompat.getColor(this, R.color.colorPurple))
                lineset.setHighLightColor(ContextCompat.getColor(this, R.color.colorPurple))
                lineset.setCircleColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorTransparent
                    )
                )
                lineset.setCircleHoleColor(ContextCompat.getColor(this, R.color.colorTransparent))
                lineset.setDrawValues(false)

                dataSets.add(lineset)
            }
        } catch (e: Exception) {
        }

        // Data is always set and the chart made visible, even when the data set is empty.
        binding.lineChart.setData(LineData(dataSets))
        binding.lineChart.invalidate()
        binding.lineChart.setHighlightPerTapEnabled(true)
        binding.lineChart.setHighlightPerDragEnabled(true)
        binding.lineChart.visibility = View.VISIBLE
    }

    fun updateHoldingList(holdingList: ArrayList<JSONObject>, isExpand: Boolean) {
        // When collapsed, a list of more than six rows is cut to indexes 0 to 5: ten holdings show
        // six, four show all four. When expanded, the whole list is shown.
        if (!isExpand) {
            if (holdingList.size > 6) {
                val colTempList = ArrayList<JSONObject>()
                for (i in 0..5) {
                    colTempList.add(holdingList[i])
                }
                mFactSheetHoldingAdapter.setItems(colTempList)
            } else {
                mFactSheetHoldingAdapter.setItems(holdingList)
            }
        } else {
            mFactSheetHoldingAdapter.setItems(holdingList)
        }
    }

    fun updateSectorList(sectorList: ArrayList<JSONObject>, isExpand: Boolean) {
        // Same trimming as updateHoldingList, applied to the sector adapter.
        if (!isExpand) {
            if (sectorList.size > 6) {
                val colTempList = ArrayList<JSONObject>()
                for (i in 0..5) {
                    colTempList.add(sectorList[i])
                }
                mFactSheetSectorHoldingAdapter.setItems(colTempList)
            } else {
                mFactSheetSectorHoldingAdapter.setItems(sectorList)
            }
        } else {
            mFactSheetSectorHoldingAdapter.setItems(sectorList)
        }
    }

    fun showRiskLevel(risk: String) {
        // Risk values "1" to "6" choose images from low to very high. Any other non-empty value
        // shows the block but keeps the image it already had.
        if (!TextUtils.isEmpty(risk)) {
            binding.layoutRisk.llRisk.visibility = View.VISIBLE
            if (risk.equals("1", ignoreCase = true)) {
                binding.layoutRisk.ivRisk.setImageResource(R.drawable.low)
            } else if (risk.equals("2", ignoreCase = true)) {
                binding.layoutRisk.ivRisk.setImageResource(R.drawable.moderately_low)
            } else if (risk.equals("3", ignoreCase = true)) {
                binding.layoutRisk.ivRisk.setImageResource(R.drawable.moderate)
            } else if (risk.equals("4", ignoreCase = true)) {
                binding.layoutRisk.ivRisk.setImageResource(R.drawable.moderately_high)
            } else if (risk.equals("5", ignoreCase = true)) {
                binding.layoutRisk.ivRisk.setImageResource(R.drawable.high)
            } else if (risk.equals("6", ignoreCase = true)) {
                binding.layoutRisk.ivRisk.setImageResource(R.drawable.very_high)
            }
        } else {
            binding.layoutRisk.llRisk.visibility = View.GONE
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // permissionCheck becomes false only when request code 11 reports a permission that was
        // not granted. That case shows the storage toast.
        var permissionCheck = true
        when (requestCode) {
            11 -> {
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(
                            this,
                            getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                            Toast.LENGTH_LONG
                        ).show()
                        permissionCheck = false
                        break
                    }
                }
            }
        }
        // The download uses requestId as the NAV graph start date and today as the end date.
        if (permissionCheck) downloadFactSheetPdf(schemeId, requestId, getTodayDate())
    }

}
