/*
 * Runs the broker screen where the transactions of a CAS upload are mapped to transaction types.
 * onAttach takes the BrokerActivity, session and context that onViewCreated needs. onViewCreated
 * reads stepNo and casUploadid, launches setupMappingView and TxnMappingSetUi, and sends a GET
 * request whose result goes to the SchemeListResponse, SchemeErrorHandler and SchemeSessionExpired
 * handlers. A tapped row opens a SchemeSearchSheet. The type picked in that sheet comes back
 * through onSchemeSelected and onTransactionPicked, which writes the type into the adapter row and
 * redraws that row.
 */
package peltaren

import com.android.volley.VolleyError
import app.adapter.ItemActionListener
import app.adapter.MappingAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.iw.jksecurities.R
import app.core.ApiConstants
import app.core.UserSession
import app.databinding.FragSchemeMappingBinding
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import kotlinx.coroutines.launch
import casmodel.TransactionTypeOption
import network.ApiClient
import org.json.JSONException
import org.json.JSONObject

class SchemeMappingFragment2 : BaseHiltFragment<FragSchemeMappingBinding>(), ItemActionListener, SchemeSearchSheet.SelectionListener {
    /**
     * Holds the sheet that is open; each onItemEdited replaces it, and onTransactionPicked
     * dismisses it.
     */
    var schemeSheet: SchemeSearchSheet? = null
    lateinit var appApplication: AppApplication
    lateinit var session:UserSession
    @JvmField var brokerActivity:BrokerActivity? = null
    @JvmField var adapter:MappingAdapter? = null
    /**
     * mContext and session are set only in onAttach for a BrokerActivity host, and the request in
     * onViewCreated uses both.
     */
    lateinit var mContext:Context
    @JvmField var casUploadId:String = ""
    /**
     * Starts at 3 but is overwritten from the arguments; a missing "stepNo" key reads as 0 through
     * Bundle.getInt.
     */
    var stepNo:Int= 3
    /**
     * Its size fills the not-mapped count in setupMappingView, so an empty list shows 0.
     */
    @JvmField var unmappedTransactions: ArrayList<JSONObject>? = ArrayList()

    private val loadingAnimationSteps: List<com.airbnb.lottie.model.KeyPath> = listOf(
        com.airbnb.lottie.model.KeyPath("Tracos 12", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 11", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 10", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 9", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 8", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 7", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 6", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 5", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 4", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 3", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos 2", "**"),
        com.airbnb.lottie.model.KeyPath("Tracos", "**"),
        com.airbnb.lottie.model.KeyPath("Initial Loading", "**"),
        com.airbnb.lottie.model.KeyPath("Ellipse Initial", "**"),
        com.airbnb.lottie.model.KeyPath("Ellipse Success", "**"),
        com.airbnb.lottie.model.KeyPath("Ellipse Expand", "**")
    )

    /**
     * Sets the mapping title and count labels and hides the imported section and its divider.
     */
    fun setupMappingView() {
        val binding = binding as FragSchemeMappingBinding
        binding.tvMappingTitle.text = getString(R.string.txt_transaction_type_mapping)
        binding.llImported.visibility = View.GONE
        binding.viewSplit.visibility = View.GONE
        binding.tvNotMappedCount.text = unmappedTransactions?.size.toString()
        binding.tvNotMappedLabel.text = getString(R.string.txt_not_mapped)
    }

    /**
     * Shows the same completion animation and text as the OTP screen's non-email result, but hides
     * llMain in place of the OTP form.
     */
    fun showImportCompleted() {
        val binding = binding as FragSchemeMappingBinding
        binding.layoutLoading.rlLoading.visibility = View.VISIBLE
        binding.layoutLoading.lottieView.setAnimation(R.raw.import_completed)
        loadingAnimationSteps.forEach {
            binding.layoutLoading.lottieView.addValueCallback(it, com.airbnb.lottie.LottieProperty.COLOR_FILTER) { null }
        }
        binding.layoutLoading.lottieView.setRepeatMode(ValueAnimator.RESTART)
        binding.layoutLoading.lottieView.setRepeatCount(ValueAnimator.INFINITE)
        binding.layoutLoading.lottieView.playAnimation()
        binding.llMain.visibility = View.GONE
        binding.layoutLoading.btDone.visibility = View.VISIBLE
        binding.layoutLoading.textViewHeading.visibility = View.VISIBLE
        binding.layoutLoading.textViewDesc.visibility = View.VISIBLE
        binding.layoutLoading.textViewHeading.text = getString(R.string.txt_funds_imported)
        binding.layoutLoading.textViewDesc.text = if (getString(R.string.subdomain) == "mint") {
            getString(R.string.txt_check_after_sometime)
        } else {
            getString(R.string.txt_we_ll_let_you_know_once_your_portfolio_is_updated)
        }
    }

    override fun onViewCreated(view: View) {
        // Read step and upload id from the arguments
        val bundle = requireArguments()
        if (bundle != null) {
            try {
                // An exception while reading keeps the defaults for whichever values were not yet
                // read.
                stepNo = bundle.getInt("stepNo")
                casUploadId = bundle.getString("casUploadid") ?: ""
            } catch (e: Exception) {
            }
        }

        // Setup view components
        val binding = binding as FragSchemeMappingBinding
        binding.tvToolbarTitle.text = getString(R.string.txt_map_transaction_type)
        binding.ivBack.setOnClickListener {
            brokerActivity?.onBackPressed()
        }
        // Both UI jobs run on the view lifecycle scope and are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            setupMappingView()
        }
        // TxnMappingSetUi receives this fragment and runs as the coroutine's block.
        viewLifecycleOwner.lifecycleScope.launch(block = TxnMappingSetUi(this@SchemeMappingFragment2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        // API call with dynamic parameters
        val url =
            "https://${session.getDomain()}${session.getBasePath()}${ApiConstants.CAS_TXN_MAPPING}&stepNo=${stepNo+1}&casUploadid=$casUploadId"
        // The first callback is empty; the response, error and session-expired cases each go to a
        // handler built with this fragment.
        ApiClient(mContext, session).sendGetRequest(
            url,
            { },
            SchemeListResponse(this@SchemeMappingFragment2) as (String) -> Unit,
            SchemeErrorHandler(this@SchemeMappingFragment2) as (VolleyError) -> Unit,
            SchemeSessionExpired(this@SchemeMappingFragment2) as (Int) -> Unit
        )

    }


    /**
     * txnId is the adapter row position; a null adapter or a position outside 0 to size − 1 only
     * dismisses the sheet, so with 5 rows a txnId of 5 changes nothing.
     */
    @Throws(JSONException::class)
    override fun onTransactionPicked(txnId: Int, selected: TransactionTypeOption) {
        schemeSheet?.dismiss()
        val adapter = adapter
        if (adapter != null && txnId >= 0 && txnId < (adapter.items?.size ?: 0)) {
            val item = adapter.items?.get(txnId)
            if ("txnType".equals("txnType", ignoreCase = false) && item != null) {
                // Stores the option's value and label in the row's JSON, and notifyItemChanged
                // then redraws only that row.
                item.put("newtransactiontype", selected.value)
                item.put("customType", selected.label)
                adapter.items?.set(txnId, item)
                adapter.notifyItemChanged(txnId)
            }
        }
    }

    override fun createBinding(): FragSchemeMappingBinding =
        FragSchemeMappingBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            this.brokerActivity = context
            context.setCurrentFragment(this)
            appApplication = context.application as AppApplication
            session = UserSession.getInstance(context)
            mContext = context
        }
    }

    /**
     * Opens the search sheet in "txn" mode for this row, seeded with the row's schemeName;
     * brokerActivity must be set, or the non-null assertion throws.
     */
    override fun onItemEdited(position: Int, data: JSONObject) {
        schemeSheet = SchemeSearchSheet(
            position,
            brokerActivity!!,
            "txn",
            data.optString("schemeName") ?: ""
        )
        // The listener is set before show so that the sheet's selections come back to this
        // fragment.
        schemeSheet?.listener = this
        schemeSheet?.show(getParentFragmentManager(), schemeSheet?.tag)
    }

    override fun onItemSelected(position: Int, data: JSONObject) {
        data.toString()
        // The rows' taps come here; the type sheet opens from onItemEdited.
        onItemEdited(position, data)
    }

    override fun onSchemeSelected(schemeId: Int, selected: JSONObject) {
        // The sheet's type rows are picked here; the sheet makes them the option of onTransactionPicked.
        schemeSheet?.onItemEdited(schemeId, selected)
    }

    companion object {
        /** The screen's binding, as its Java callbacks reach it. */
        @JvmStatic
        fun binding(fragment: SchemeMappingFragment2): FragSchemeMappingBinding = fragment.getBinding()
    }
}
