/*
 * Shows the scheme mapping step of an external fund import inside a BrokerActivity. onAttach takes
 * the activity, session and context, and onViewCreated needs them to build the step request, so
 * the host must be a BrokerActivity. Tapping a row opens a SchemeSearchSheet that carries the
 * row's position and has this fragment as its listener. The chosen scheme comes back through
 * onSchemeSelected and is written into that adapter row. updateMappingSummary redraws the header
 * counts and showImportCompleted switches to the finished state.
 */
package peltaren

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.adapter.ItemActionListener
import app.adapter.MappingAdapter
import app.callbacks.CallbackDispatcher2
import app.clicks.ClickRouter
import app.core.ApiConstants
import app.core.UserSession
import app.databinding.FragSchemeMappingBinding
import casmodel.TransactionTypeOption
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.ApiClient
import org.json.JSONObject
import com.iw.jksecurities.R
import android.animation.ValueAnimator

@AndroidEntryPoint
class SchemeMappingFragment : BaseHiltFragment<FragSchemeMappingBinding>(), ItemActionListener,
    SchemeSearchSheet.SelectionListener {

    /**
     * While this is null, onSchemeSelected only closes the search sheet and changes no row.
     */
    @JvmField var schemeAdapter: MappingAdapter? = null

    lateinit var application: AppApplication
    override fun createBinding(): FragSchemeMappingBinding {
        return FragSchemeMappingBinding.inflate(layoutInflater)
    }

    var args: Bundle? = null
    @JvmField var casUploadId = ""
    /**
     * Default used when no arguments arrive. The request always asks for the step after this one.
     */
    var stepNo = 3
    lateinit var session: UserSession
    lateinit var mContext: Context
    @JvmField var brokerActivity: BrokerActivity? = null

    /**
     * Its size is the number shown as the Not Mapped count.
     */
    var mappedSchemes: ArrayList<JSONObject>? = ArrayList()
    var importedCount: Int? = 0

    // Layers of the completion animation that get a value callback
    private val keyPaths = listOf(
        KeyPath("Tracos 12", "**"), KeyPath("Tracos 11", "**"),
        KeyPath("Tracos 10", "**"), KeyPath("Tracos 9", "**"), KeyPath("Tracos 8", "**"),
        KeyPath("Tracos 7", "**"), KeyPath("Tracos 6", "**"), KeyPath("Tracos 5", "**"),
        KeyPath("Tracos 4", "**"), KeyPath("Tracos 3", "**"), KeyPath("Tracos 2", "**"),
        KeyPath("Tracos", "**"), KeyPath("Initial Loading", "**"), KeyPath("Ellipse Initial", "**"),
        KeyPath("Ellipse Success", "**"), KeyPath("Ellipse Expand", "**")
    )

    /**
     * Kept so onSchemeSelected can close the sheet that delivered the choice.
     */
    var transactionSheet: SchemeSearchSheet? = null

    fun updateMappingSummary() {
        val binding = binding as FragSchemeMappingBinding
        binding.tvMappingTitle.text = getString(R.string.txt_scheme_mapping)
        binding.tvImportedCount.text = importedCount.toString()
        binding.tvImportedLabel.text = "Imported"
        binding.tvNotMappedCount.text = mappedSchemes?.size.toString()
        binding.tvNotMappedLabel.text = "Not Mapped"
    }

    fun showImportCompleted() {
        val binding = binding as FragSchemeMappingBinding
        binding.loadingLayout.rlLoading.visibility = View.VISIBLE
        binding.loadingLayout.lottieView.setAnimation(R.raw.import_completed)
        // Every layer in keyPaths gets the same colour filter callback. The ** in each path also
        // covers everything nested inside that layer.
        for (keyPath in keyPaths) {
            binding.loadingLayout.lottieView.addValueCallback(keyPath, com.airbnb.lottie.LottieProperty.COLOR_FILTER, CallbackDispatcher2(10, this))
        }
        // The animation keeps looping from the start.
        binding.loadingLayout.lottieView.repeatMode = ValueAnimator.RESTART
        binding.loadingLayout.lottieView.repeatCount = ValueAnimator.INFINITE
        binding.loadingLayout.lottieView.playAnimation()
        // The main content is hidden so the looping animation, heading, description and done
        // button take its place.
        binding.llMain.visibility = View.GONE
        binding.loadingLayout.btDone.visibility = View.VISIBLE
        binding.loadingLayout.textViewHeading.visibility = View.VISIBLE
        binding.loadingLayout.textViewDesc.visibility = View.VISIBLE
        binding.loadingLayout.textViewHeading.text = getString(R.string.txt_funds_imported)
        binding.loadingLayout.textViewDesc.text = getString(
            if (getString(R.string.subdomain) == "mint") R.string.txt_check_after_sometime
            else R.string.txt_we_ll_let_you_know_once_your_portfolio_is_updated
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a BrokerActivity host fills session, mContext and application. These are lateinit,
        // so with any other host onViewCreated fails when it builds the request.
        if (context is BrokerActivity) {
            brokerActivity = context
            context.setCurrentFragment(this)
            application = brokerActivity?.application as AppApplication
            session = UserSession.getInstance(context)
            mContext = context

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        args = arguments
        if (args != null) {
            try {
                // Bundle.getInt gives 0 for a missing key. Arguments without stepNo therefore set
                // stepNo to 0, and the request then asks for step 1.
                stepNo = args?.getInt("stepNo")!!
                casUploadId = args?.getString("casUploadid") ?: ""
            } catch (e: Exception) {
            }
        }

        val binding = binding as FragSchemeMappingBinding
        binding.tvTitle.text = getString(R.string.txt_import_external_funds)
        binding.btnBack.setOnClickListener(ClickRouter(3, this))

        // The setup coroutine runs in the view's lifecycle scope, so it is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = SchemeMappingSetupCoroutine(this@SchemeMappingFragment, null) as suspend CoroutineScope.() -> Unit)

        // Example: stepNo 3 and casUploadId 42 add &stepNo=4&casUploadid=42 after the CAS upload
        // path.
        val endpoint =
            "https://" + session.domain + session.basePath + ApiConstants.CAS_UPLOAD_PATH + "&stepNo=" + (stepNo + 1) + "&casUploadid=$casUploadId"

        ApiClient(mContext, session).sendGetRequest(
            endpoint, NoOpBooleanLambda.INSTANCE as (Boolean) -> Unit, PermissionType(this),
            NavigationFragment(this), DateFieldSelectedFunction(this)
        )
    }

    override fun onItemSelected(position: Int, item: JSONObject) {


        val query = item.optString("schemeName")

        // By position, scheme goes into the sheet's query slot, where it becomes searchType and
        // gives the Map Scheme title, and the row's scheme name goes into the filter slot.
        // brokerActivity!! needs onAttach to have seen a BrokerActivity host.
        transactionSheet = SchemeSearchSheet(
            position, brokerActivity!!, "scheme", query
        ).apply {
            this.listener = this@SchemeMappingFragment
        }
        transactionSheet!!.show(parentFragmentManager, transactionSheet?.tag)

    }


    override fun onItemEdited(position: Int, item: JSONObject) {

    }

    override fun onSchemeSelected(position: Int, scheme: JSONObject) {
        transactionSheet?.dismiss()

        schemeAdapter?.let { adapter ->
            if (position >= 0 && position < (adapter.items?.size ?: 0)) {
                val item = adapter.items?.get(position)
                if ("scheme".contains("scheme", false) && item != null) {
                    val displayName = scheme.optString("originalschemename", "")
                    val schemeId = scheme.optString("schid", "")
                    // The chosen name goes under its own key, so the row's other fields stay as
                    // they are. If the scheme lacks either field, an empty string is stored.
                    item.put("neworiginalschemename", displayName)
                    item.put("schid", schemeId)
                    adapter.items?.set(position, item)
                    // Only the one changed row is rebound.
                    adapter.notifyItemRangeChanged(position, 1)
                }
            }
        }

        


    }

    /**
     * Transaction picks from the sheet are ignored on this screen.
     */
    override fun onTransactionPicked(position: Int, option: TransactionTypeOption) {
    }

    companion object {
        /** The screen's binding, as its Java callbacks reach it. */
        @JvmStatic
        fun bindingOf(fragment: SchemeMappingFragment): FragSchemeMappingBinding = fragment.getBinding()
    }
}
