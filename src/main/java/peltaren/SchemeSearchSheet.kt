/*
 * Runs a paged scheme search against the server and passes the replies to helper classes, which
 * keep the results, page and loading state on this sheet. onAttach uses the constructor's context,
 * not the one the system passes, to find the BrokerActivity, session and application. A sheet
 * built with any other context therefore gets none of them. onCreateView sets the title from
 * searchType and starts CasMappingSetUiJob in the view's lifecycle scope. fetchTransactions builds
 * each request, and isLoading follows it. Row taps and edits become listener calls that carry the
 * sheet's own row position.
 */
package peltaren

import com.android.volley.VolleyError
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.adapter.FilterAdapter
import app.adapter.ItemActionListener
import app.core.ApiConstants
import app.core.UserSession
import app.databinding.TransactionListBinding
import casmodel.TransactionTypeOption
import dagger.hilt.android.AndroidEntryPoint
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import kotlinx.coroutines.launch
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet that searches schemes page by page and reports the chosen item back through
 * listener, tagged with the row position given at construction. The defaults give the
 * constructor without arguments that the system uses to recreate a shown sheet; such a sheet has
 * neither its row nor its listener, so it closes (onCreate).
 */
@AndroidEntryPoint
class SchemeSearchSheet(position: Int = 0, context: BrokerActivity? = null, val query: String = "", val filter: String = "") : HiltBottomSheetBase(),
    ItemActionListener {


    /**
     * Page counter kept on the sheet, starting at 1. fetchTransactions takes its page as an
     * argument rather than reading this field.
     */
    @JvmField var currentPage = 1
    /** True while a search request is on its way; ApiClient sets it when the request goes and clears it when the reply or error comes. */
    @JvmField var isLoading = false

    interface SelectionListener {
        fun onTransactionPicked(position: Int, option: TransactionTypeOption)
        fun onSchemeSelected(position: Int, scheme: JSONObject)
    }

    var listener: SelectionListener? = null

    private val hostContext: Context? = context
    /**
     * The row of the list that opened the sheet, not an index into this sheet's results.
     */
    private var position: Int? = 0
    var searchType = String()
    var sourceKey: String? = null
    /**
     * A final list, so it is filled and cleared in place rather than replaced.
     */
    @JvmField val results = ArrayList<JSONObject>()
    /**
     * Number of rows asked for per request, sent as pageSize.
     */
    private val pageSize = 20


    /**
     * Each option pairs a display text with a short transaction code.
     */
    private val transactionTypes = listOf(
        TransactionTypeOption("Purchase", "NRP"),
        TransactionTypeOption("SIP", "SIP"),
        TransactionTypeOption("Switch In", "SWI"),
        TransactionTypeOption("Systematic Transfer In", "STI"),
        TransactionTypeOption("Dividend Reinvest", "DIR"),
        TransactionTypeOption("Bonus", "BON"),
        TransactionTypeOption("Dividend Payout", "DVP"),
        TransactionTypeOption("Reversal of Sell", "RVS"),
        TransactionTypeOption("Sell", "NRS"),
        TransactionTypeOption("Switch Out", "SWO"),
        TransactionTypeOption("Systematic Transfer Out", "STO"),
        TransactionTypeOption("SWP", "SWP"),
        TransactionTypeOption("Reversal of Purchase", "RVP"),
        TransactionTypeOption("Ignore", "IGN")
    )

    init {
        // The constructor's query argument becomes searchType. SchemeMappingFragment passes scheme
        // here, which gives the Map Scheme title.
        searchType = query
        this.position = position
    }


    lateinit var binding: TransactionListBinding

    lateinit var mDialog: BottomSheetDialog

    lateinit var application: AppApplication
    lateinit var mSession: UserSession
    @JvmField var brokerActivity: BrokerActivity? = null


    @JvmField var adapter: FilterAdapter? = null
    lateinit var mContext: Context

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransactionListBinding.inflate(layoutInflater)
        binding.lltoolbar.visibility = View.GONE
        binding.tvMapSearchLabel.visibility = View.VISIBLE

        // Example: searchType Scheme or scheme gives Map Scheme. Anything without scheme, in any
        // letter case, gives Map Transaction.
        val title = if (searchType.contains("scheme", true)) "Map Scheme" else "Map Transaction"
        binding.tvMapSearchLabel.text = title

        viewLifecycleOwner.lifecycleScope.launch { CasMappingSetUiJob.execute(this@SchemeSearchSheet) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // application is taken from brokerActivity again here, and the cast needs onAttach to have
        // found a BrokerActivity.
        application = brokerActivity?.application as AppApplication
        // The sheet's view sits in the dialog's bottom-sheet container, which BottomSheetBehavior
        // controls. Expanding it opens the sheet fully at once instead of half way.
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The minimum height is the whole screen height in pixels, so even a short result list
        // keeps the sheet filling the screen.
        binding.coordinatorLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a sheet the system recreates has saved state; its removal runs before its view is made.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Asks for the keyboard to be shown when the dialog opens.
        mDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)



        return mDialog
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // hostContext is tested, not the context passed in, so a sheet recreated with no
        // constructor arguments sets none of these fields.
        if (hostContext is BrokerActivity) {
            brokerActivity = hostContext
            brokerActivity!!.setCurrentFragment(this)
            mSession = UserSession.getInstance(brokerActivity)
            application = brokerActivity?.application as AppApplication

        }
    }

    fun fetchTransactions(query: String, page: Int) {
        try {
            // The filters go out as a JSON array holding a showAll flag and a product type list
            // that contains MF.
            val flagsArray = JSONArray().apply {
                put("MF")
            }
            val assetFilter = JSONObject().apply {
                put("productType", flagsArray)
            }
            val showFilter = JSONObject().apply {
                put("showAll", true)
            }
            val filterArray = JSONArray().apply {
                put(showFilter)
                put(assetFilter)
            }

            val baseUrl = "https://" + mSession.domain + mSession.getmultiBasePath()
            // Example: query axis fund and page 2 give query=axis+fund, because URLEncoder turns
            // spaces into +. Then come filters=[{"showAll":true},{"productType":["MF"]}] from the
            // array's toString, pageSize=20 and currentPage=2.
            val endpoint =
                baseUrl + ApiConstants.SCHEME_SEARCH_PATH + "query=" + URLEncoder.encode(query, "UTF-8") + "&orderBy=name&fields=schemename,originalschemename&filters=" + filterArray + "&pageSize=" + pageSize + "&currentPage=" + page

            ApiClient(mContext, mSession).sendGetRequest(
                endpoint,
                { loading: Boolean -> isLoading = loading }, PageDataResponseHandler(this@SchemeSearchSheet) as (String) -> Unit,
                ShowErrorLambda(this@SchemeSearchSheet) as (VolleyError) -> Unit, SessionExpiredHandler(this@SchemeSearchSheet) as (Int) -> Unit
            )
        } catch (e: Exception) {
        }
    }

    override fun onItemSelected(position: Int, item: JSONObject) {
        // The tapped row's own position is ignored: the listener gets the row the sheet was opened
        // for. Nothing is sent while listener is null.
        this.position?.let { listener?.onSchemeSelected(it, item) }
    }

    override fun onItemEdited(position: Int, item: JSONObject) {
        // An edited item becomes a transaction option built from its label and value keys, each an
        // empty string when absent.
        val option = TransactionTypeOption(
            label = item.optString("label"),
            value = item.optString("value")
        )

        this.position?.let { listener?.onTransactionPicked(it, option) }

    }
}
