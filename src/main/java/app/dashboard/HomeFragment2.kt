/*
 * Builds the client home screen from three signed, uncached Volley requests sent in onViewCreated:
 * the balance summary, a five-item top-scheme list and a twenty-item one. onAttach must run first,
 * because url() and each refresh method dereference session with !!. showBalanceSummary reads its
 * reply from the static AppApplication.balanceSummary rather than from a parameter, so it shows
 * data only once that field is set. DateAxisFormatter also reads shared state,
 * AppApplication.chartDataList, and labels only the first and one closing axis entry.
 */
package app.dashboard

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.github.mikephil.charting.components.AxisBase
import com.google.android.material.datepicker.NumberTextHelper
import com.github.mikephil.charting.formatter.ValueFormatter
import lorvabex.activity.AppApplication
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.squareup.picasso.Callback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callback2.CallbackDispatcher2
import app.callback3.ResponseCallback
import app.callbacks3.ActionDispatcher
import app.callbacks3.ApiResponseHandler
import app.callbacks3.ResponseCallback2
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.databinding.DashboardBinding5
import app.logging.AppLogger
import app.recycler.RecyclerItemListener
import com.iw.jksecurities.R
import kotlin.jvm.internal.Ref
import lorvabex.client.activity.ClientActivity
import lorvabex.common.velvozo.VelvoZoActivity
import lorvabex.utils.BaseFragment
import org.json.JSONArray
import session.SessionUtils

/**
 * The client home (frag_client_home4): the balance summary, the popular funds and the NAV date of
 * the client's portfolio, with the side menu. The chart formatters and the popup image callback
 * below belong to it.
 */
open class HomeFragment2 : BaseFragment() {
    lateinit var binding: DashboardBinding5
    /**
     * session, mSession and userSession all point to the same UserSession, set in onAttach; they
     * stay null before that.
     */
    @JvmField var session: UserSession? = null
    @JvmField var mSession: UserSession? = null
    @JvmField var userSession: UserSession? = null
    /**
     * The three ClientActivity fields share one safe cast, so all are null when the host is
     * another activity type, and then onViewCreated skips setCurrentFragment.
     */
    @JvmField var mActivity: ClientActivity? = null
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var hostActivity: ClientActivity? = null
    @JvmField var parentActivity: Activity? = null
    @JvmField var application: AppApplication? = null
    @JvmField var app: AppApplication? = null
    @JvmField var profileJson: JSONObject? = JSONObject()
    @JvmField var email = ""
    @JvmField var website = ""
    /** The popup image path the "do not show again" box keeps. */
    @JvmField var selectedOption = ""
    @JvmField var tapCount = 0
    @JvmField var topSchemes = JSONArray()
    /**
     * Filled by populateTopSchemes, which clears it first so repeated replies do not pile up.
     */
    @JvmField val popularFunds = ArrayList<JSONObject>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        session = UserSession.getInstance(context)
        mSession = session
        userSession = session
        clientActivity = context as? ClientActivity
        mActivity = clientActivity
        hostActivity = clientActivity
        parentActivity = activity
        // The application context must be an AppApplication; the cast throws otherwise.
        application = context.applicationContext as AppApplication
        app = application
        // A malformed config string, or any exception from getAppConfig, leaves an empty object,
        // so optString below yields empty email and website.
        profileJson = try {
            JSONObject(session!!.getAppConfig())
        } catch (e: Exception) {
            JSONObject()
        }
        email = profileJson!!.optString("email")
        website = profileJson!!.optString("website")
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_client_home4, viewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvNavMenu.addOnItemTouchListener(RecyclerItemListener(requireActivity(), MenuClickListener(this)))
        clientActivity?.setCurrentFragment(this)
        // All three requests go onto the same queue independently, so their replies may arrive in
        // any order.
        refreshSummary()
        refreshCharts()
        refreshHoldings()
    }

    /**
     * Joins the parts with no separators added, so every "/" or "?" must come from domain, base
     * path, path or query; the joined string is then passed to buildSignedUrl.
     */
    private fun url(path: String, query: String): String =
        MintUtils.buildSignedUrl(session!!, "https://" + session!!.getDomainName() + session!!.getBasePath() + path + query)

    /** The balance summary of the client's portfolio (BAL_SUMMERY); the reply is kept and shown. */
    fun refreshSummary() {
        // When the session check fails, no request goes out.
        if (MintUtils.isSessionInvalid(requireActivity(), session!!)) return
        // The request receives the holder object, while the response handler receives the string
        // it holds.
        val url = Ref.ObjectRef<String>()
        url.element = url(ApiConstants.BAL_SUMMERY, SessionUtils.getSessionQuery(session))
        val request = HoldingsRequest(url, this, ApiResponseHandler(this, 6, url.element), ActionDispatcher(25, this))
        // With Volley's cache off, each refresh goes to the server instead of replaying a stored
        // reply.
        request.setShouldCache(false)
        MintUtils.getRequestQueue(requireContext()).add(request)
    }

    /** The popular funds of the home (the top schemes) for the chart strip. */
    fun refreshCharts() {
        if (MintUtils.isSessionInvalid(requireActivity(), session!!)) return
        val url = Ref.ObjectRef<String>()
        // Asks for page 1 with 5 schemes ordered by 1Year descending; the session query string is
        // appended directly after the fixed parameters.
        url.element = url(ApiConstants.GET_TOP_SCHEME_DATA, "currentPage=1&pageSize=5&orderBy=1Year&orderByDesc=true" + SessionUtils.getSessionQuery(session))
        val request = InvestmentRequest(url, this, ResponseCallback2(this, 4, url.element), CallbackDispatcher2(18, this))
        request.setShouldCache(false)
        MintUtils.getRequestQueue(requireContext()).add(request)
    }

    /** The schemes the client holds, kept in topSchemes. */
    fun refreshHoldings() {
        if (MintUtils.isSessionInvalid(requireActivity(), session!!)) return
        val url = Ref.ObjectRef<String>()
        // Same endpoint and ordering as refreshCharts, but with pageSize 20.
        url.element = url(ApiConstants.GET_TOP_SCHEME_DATA, "currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true" + SessionUtils.getSessionQuery(session))
        val request = PortfolioRequest(url, this, ResponseCallback(this, 10, url.element), NavCallback(this))
        request.setShouldCache(false)
        MintUtils.getRequestQueue(requireContext()).add(request)
    }

    /** Shows the kept balance summary: the current value of the portfolio and its gain. */
    fun showBalanceSummary() {
        // A reply arriving after the fragment is detached is ignored, since requireContext below
        // would throw.
        if (!isAdded) return
        try {
            // A null or malformed stored string throws here and is swallowed by the catch, leaving
            // both text views as they were.
            val json = JSONObject(AppApplication.balanceSummary)
            // optInt returns 0 for a missing status, so a reply without that key is treated like
            // status 0.
            if (json.optInt("status") == 0) {
                val result = json.optJSONObject("result") ?: return
                // optDouble yields NaN for a missing currentValue or gain, and that NaN is what
                // the SessionUtils setters receive.
                SessionUtils.setAmountText(binding.dashboardBinding.textOne, result.optDouble("currentValue"))
                SessionUtils.setAmountWithColor(binding.dashboardBinding.textTwo, result.optDouble("gain"), requireContext())
            }
        } catch (e: Exception) {
        }
    }

    /** The popular funds of the reply's data list. */
    fun populateTopSchemes(result: JSONObject) {
        popularFunds.clear()
        // Without a data array the list stays empty after the clear.
        val data = result.optJSONArray("data") ?: return
        for (i in 0 until data.length()) {
            // Entries that are not JSON objects are skipped, so the list can be shorter than data.
            data.optJSONObject(i)?.let { popularFunds.add(it) }
        }
    }

    /** Opens the fund list with the given title and category filter. */
    fun openTopSchemes(toolBarTitle: String, cateFilter: String) {
        val intent = Intent(requireActivity(), VelvoZoActivity::class.java)
        intent.putExtra("toolBarTitle", toolBarTitle)
        intent.putExtra("filter", cateFilter)
        startActivity(intent)
    }

    fun showInfoDialog(message: String) {
        // The null listener on OK means the button only dismisses the dialog.
        android.app.AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton("OK", null).show()
    }

    /** Logs one call of the server: the url asked, what for, the reply, when, and the endpoint. */
    fun logApiEvent(url: String, event: String, response: String, time: String, api: String) {
        // Writes one line under the api tag in the order time, event, url, response; for example
        // time t1, event load, url u and response r give "t1 load u r".
        AppLogger.log(api, "$time $event $url $response")
    }

    /**
     * saveApiLog and logApiResponse both forward their arguments unchanged to logApiEvent.
     */
    fun saveApiLog(url: String, event: String, response: String, time: String, api: String) = logApiEvent(url, event, response, time, api)

    fun logApiResponse(url: String, event: String, response: String, time: String, api: String) = logApiEvent(url, event, response, time, api)

    class DateAxisFormatter : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            // Any failure, such as an empty chartDataList, an empty entries array or an unparsable
            // date, lands in the catch and yields an empty label.
            return try {
                // Input dates are parsed as yyyy-MM-dd with an en-IN locale, and output uses dd
                // MMM yyyy in the default locale.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                val df2 = SimpleDateFormat("dd MMM yyyy")
                val date: Date
                val entries = axis.mEntries
                val entryCount = axis.mEntryCount
                // The first axis entry gets the date of the first chart item.
                date = if (entries[0] == value) {
                    val invResponse: JSONObject = AppApplication.chartDataList[0]
                    val dateStr = invResponse.optString("date")
                    sdf.parse(dateStr)!!
                } else if (entryCount <= 6) {
                    if (entries[entryCount - 1] == value) {
                        val invResponse: JSONObject =
                            AppApplication.chartDataList[AppApplication.chartDataList.size - 1]
                        val dateStr = invResponse.optString("date")
                        sdf.parse(dateStr)!!
                    } else {
                        return ""
                    }
                } else if (entries[entryCount - 2] == value) {
                    val invResponse: JSONObject =
                        AppApplication.chartDataList[AppApplication.chartDataList.size - 1]
                    val dateStr = invResponse.optString("date")
                    // A null parse returns an empty label here, while the other branches throw at
                    // !! and reach the catch, which also returns an empty label.
                    sdf.parse(dateStr) ?: return ""
                } else {
                    return ""
                }
                df2.format(date)
            } catch (e: Exception) {
                ""
            }
        }
    }

    class NumberAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // A new currency formatter is built for every label this method formats.
            val formatter = NumberTextHelper.currencyFormat("en", "in", 0, 0)
            return formatter.format(value.toDouble())
        }
    }

    /**
     * Picasso calls onSuccess once the image has loaded, which shows the dialog; on a load error
     * the image view is hidden and the dialog is never shown.
     */
    class ShowDialogCallback(
        private val dialog: Dialog,
        private val imageView: ImageView
    ) : Callback {
        override fun onSuccess() {
            dialog.show()
        }

        override fun onError(exception: Exception) {
            imageView.visibility = View.GONE
        }
    }
}
