/*
 * Shows a portfolio screen: summary totals from a JSON "summary" object and a sortable list of
 * holdings from its "data" array. The JSON arrives either as the "data" fragment argument, in
 * which case the fragment shows its own toolbar, or from a GET request built from the user session
 * and handed to FdPortfolioCallback. parseBundleData fills the header views and portfolioItems,
 * then showPortfolioState picks the empty state or the list ordered by sortItems. onAttach must
 * have set clientActivity and user before the view callbacks use them with !!, and tab index 2 is
 * what the fragment reports to a parent JobFragment.
 */
package app.callbacks

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.core.ApiAction
import app.core.ApiConstants
import app.core.HttpMethod
import app.core.KeyComparator
import app.core.KtorHelper
import app.core.MintUtils
import app.core.UserSession
import app.dashboard3.InvestmentSummaryAdapter
import app.databinding.ShimmerListBinding
import app.dashboard.menu.DismissClickListener
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import auth.UserRoles
import session.SessionUtils

import com.iw.jksecurities.R

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONObject

class FdPortfolioFragment : BaseFragment(), View.OnClickListener, ToolbarFragment.ToolbarListener {


    var adapter: InvestmentSummaryAdapter? = null
    lateinit var binding: ShimmerListBinding

    var portfolioData: JSONObject? = null
    var portfolioItems: ArrayList<JSONObject>? = null
    /**
     * Starts as allotment date, which the sort dialog presets as a descending sort.
     */
    var sortKey = "allotmentDate"
    /**
     * Label shown in totalText; the "cagrLevel" argument can replace it when data is passed in.
     */
    var cagrLevel = "CAGR"
    /**
     * Parent JobFragment, assigned only in the network branch of onViewCreated; every use is
     * null-safe.
     */
    var callback: JobFragment? = null
    var dataBundle: Bundle? = null

    var clientActivity: ClientActivity? = null
    var user: UserSession? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShimmerListBinding.inflate(inflater, container, false)
        // clientActivity is set only in onAttach for a ClientActivity host, so any other host
        // throws here.
        ApiDataBase.getInstance(clientActivity!!.applicationContext)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.llToolBar.visibility = View.GONE
        binding.addButton.setOnClickListener(this)
        binding.itemList.setHasFixedSize(true)
        binding.itemList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.rlSort.visibility = View.GONE
        adapter = InvestmentSummaryAdapter(requireActivity(), EmptyIntCallback())
        binding.itemList.adapter = adapter
        val bundle = arguments
        dataBundle = bundle
        if (bundle != null && bundle.containsKey("data")) {
            try {
                // A parse failure leaves portfolioData null, so the parseBundleData call below is
                // skipped and the view stays in its initial state.
                portfolioData = bundle.getString("data")?.let { JSONObject(it) }
                if (bundle.containsKey("cagrLevel")) {
                    cagrLevel = bundle.getString("cagrLevel")!!
                }
            } catch (e: Exception) {
                // Ignore exception
            }
            portfolioData?.toString()?.let { parseBundleData(it) }
            binding.llToolBar.visibility = View.VISIBLE
            val fragment = childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
            if (fragment != null) {
                val toolbarTitle = requireActivity().resources.getString(R.string.portfolio)
                fragment.setUpToolBar(toolbarTitle, true, false, false, false)
                fragment.toolbarListener = this
            }
        } else {
            // callback is assigned from parentFragment only further down, so the selectTab calls
            // in this branch reach the parent only when callback is still set from an earlier view
            // creation.
            val session = user!!
            // The fetch runs only while the session is valid.
            if (!MintUtils.isSessionInvalid(requireActivity(), session)) {
                binding.footerContainer.visibility = View.GONE
                binding.shimmerView.visibility = View.VISIBLE
                binding.shimmerView.stopShimmer()
                callback?.selectTab(2)

                // Builds host + base path + FD_PORTFOLIO_PATH + "filters=" followed by a
                // URL-encoded one-element JSON array holding the selected user; any failure falls
                // back to an empty URL, which is still passed to requestCall.
                val jobUrl = try {
                    callback?.selectTab(2)
                    val json = JSONObject().apply {
                        put("selectedUser", SessionUtils.getSelectedUser(session))
                    }
                    val filtersEncoded = java.net.URLEncoder.encode(JSONArray().put(json).toString(), "UTF-8")
                    val host = session.getHost()
                    val path = session.getBasePath()
                    "https://$host$path${ApiConstants.FD_PORTFOLIO_PATH}filters=$filtersEncoded"
                } catch (e: Exception) {
                    ""
                }

                KtorHelper.requestCall(
                    requireActivity(), session, jobUrl, HttpMethod.GET, JSONObject(),
                    ApiAction.AFTER_LOGIN, FdPortfolioCallback(this)
                )
            }

            // An advisor who also has the broker role takes levelNo from the level JSON; every
            // other user takes it from the session.
            val role = when {
                user!!.isAdvisor() && UserRoles.hasRole(user, "broker") -> MintUtils.getLevelJson(user!!).optString("levelNo")
                else -> user!!.getLevelNo()
            }
            val isReadOnly = role == "100"

            // A parent that isn't a JobFragment throws ClassCastException; no parent gives null
            // and leaves the add button as it is.
            callback = parentFragment as JobFragment?
            callback?.let {
                binding.addButton.visibility = if (it.canAddTxn) View.VISIBLE else View.GONE
            }
        }

        binding.totalText.text = cagrLevel
        binding.rlSort.setOnClickListener(this)
    }

    /**
     * Switches from the loading shimmer to the footer before parsing, so the loader is gone even
     * when parsing fails.
     */
    fun parseBundleData(jsonStr: String) {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
        binding.footerContainer.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.GONE
        val items: ArrayList<JSONObject> = ArrayList()

        try {
            val data = JSONObject(jsonStr)
            // getJSONArray throws when "data" is missing, so the header views stay unfilled and
            // the empty state is shown.
            val jsonArray = data.getJSONArray("data")
            val totals = data.optJSONObject("summary")
            // No fraction digits, so for example 1234.56 is shown as a whole currency amount of
            // 1,235.
            val format = java.text.NumberFormat.getCurrencyInstance(java.util.Locale("en", "in"))
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = 0
            binding.dateText.text = data.optString("applicantName")
            // A missing "summary" makes totals null and the !! throws, which the catch absorbs
            // before any item is read.
            binding.titleText.text = format.format(totals!!.optDouble("currentValue"))
            val gain = totals.optDouble("gain")
            binding.feeText.text = format.format(gain)
            // Zero gain counts as a gain and is shown in green.
            binding.feeText.setTextColor(if (gain >= 0) ContextCompat.getColor(clientActivity!!, R.color.marketGreen) else ContextCompat.getColor(clientActivity!!, R.color.red))
            binding.amountText.text = format.format(totals.optDouble("purchaseValue"))
            // Uses the device default locale and two decimals, e.g. 8.5 becomes "8.50%"; a missing
            // CAGR prints as "NaN%".
            binding.taxText.text = String.format("%.2f", totals.optDouble("CAGR")) + "%"

            for (i in 0 until (jsonArray.length())) {
                items.add(jsonArray.optJSONObject(i))
            }
        } catch (e: Exception) {
            // Malformed data still shows whatever items were read so far
        } finally {
            // Runs on success and on failure, so portfolioItems is never left null after a parse
            // and the screen always leaves the loading state.
            portfolioItems = items
            showPortfolioState()
        }
    }

    /**
     * Shows the sorted list or the empty state depending on the parsed portfolio items.
     */
    private fun showPortfolioState() {
        // portfolioItems is null only before the first parse.
        val items = portfolioItems ?: return
        if (items.isEmpty()) {
            binding.rlSort.isVisible = false
            binding.contentContainer.isVisible = true
            binding.footerContainer.isVisible = false
            // The adapter is still handed the empty list so stale rows from a previous load are
            // replaced.
            adapter!!.setItems(0, items)
            callback?.selectTab(2)
        } else {
            binding.contentContainer.isVisible = false
            // A reload always applies the current sortKey in descending order.
            sortItems(sortKey, ascending = false)
            binding.rlSort.isVisible = true
            callback?.onSectionLoaded(2)
        }
    }

    fun sortItems(key: String, ascending: Boolean) {
        // sortedWith returns a new list, so portfolioItems keeps its parsed order and each sort
        // starts from it.
        val sortedList = portfolioItems?.sortedWith(KeyComparator(key, ascending))
        adapter!!.setItems(0, sortedList)
    }

    @SuppressLint("RestrictedApi")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivRight -> {
                clientActivity!!.openFragment(62, null)
            }

            R.id.rlSort -> {
                val builder = AlertDialog.Builder(requireActivity())
                val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogLayout = inflater.inflate(R.layout.popup_fd_sort, null)
                builder.setView(dialogLayout)
                val alertDialog = builder.create()

                val mainLayout = dialogLayout.findViewById<LinearLayout>(R.id.linerMain)
                val relativeLayout = dialogLayout.findViewById<RelativeLayout>(R.id.relativeLayout)
                // The transparent window lets the inset background's own shape show instead of the
                // default dialog frame.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                mainLayout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_background_inset)
                relativeLayout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_header_background2)
                (relativeLayout.background as GradientDrawable).setColor(ContextCompat.getColor(requireActivity(), R.color.white))

                val radioGroup = dialogLayout.findViewById<RadioGroup>(R.id.radioGroup)
                val ivClose = dialogLayout.findViewById<ImageView>(R.id.ivClose)
                ivClose.setOnClickListener(DismissClickListener(alertDialog,4))

                val radioDate = dialogLayout.findViewById<RadioButton>(R.id.rdAllotmentDate)
                val radioIssuer = dialogLayout.findViewById<RadioButton>(R.id.rdMaturity)
                val radioCagr = dialogLayout.findViewById<RadioButton>(R.id.rdAmount)
                val radioTitle = dialogLayout.findViewById<RadioButton>(R.id.rdIssuer)

                // Sort direction shared with the listener, preset from the current sort key
                val isAscending = Ref.BooleanRef()
                // The radio ids do not match the variable names: issuer checks rdIssuer,
                // maturityDate checks rdMaturity, currentValue checks rdAmount. An unknown key
                // checks nothing and leaves the direction at the BooleanRef default of false.
                when (sortKey) {
                    "issuer" -> { radioTitle.isChecked = true; isAscending.element = true }
                    "maturityDate" -> { radioIssuer.isChecked = true; isAscending.element = true }
                    "currentValue" -> { radioCagr.isChecked = true; isAscending.element = false }
                    "allotmentDate" -> { radioDate.isChecked = true; isAscending.element = false }
                }
                // The listener gets the same BooleanRef box, so the direction it reads is the one
                // preset above.
                radioGroup.setOnCheckedChangeListener(SortOptionListener(this, isAscending, alertDialog))

                // Back and outside taps no longer close the dialog; it closes only through code
                // such as the close icon's listener.
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
            R.id.mbAddTransaction ->{
                val bundle = Bundle()
                // The bundle tells the opened tab it comes from this portfolio, with tab position
                // 2.
                bundle.putBoolean("isFromPortfolio",true)
                bundle.putInt("tabPos",2)
                clientActivity!!.openTab(bundle)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a ClientActivity host sets clientActivity and user; any other host leaves both null, and
        // the later !! uses throw.
        if (context is ClientActivity) {
            clientActivity = context
            user = UserSession.from(context)
            // The cast throws if the application object is not an AppApplication.
            val application = context.application as AppApplication
        }
    }

    /**
     * Toolbar icon clicks are ignored; the listener is registered only so the toolbar can be set
     * up in the data-argument branch.
     */
    override fun onToolbarIconClick(view: ImageView) {
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
