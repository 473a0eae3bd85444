/*
 * Shows a broker's list of KYC records in a recycler view and lets the user refresh, search, page,
 * filter by date range and act on a single record. onViewCreated sets the default range (today
 * back to one month earlier) and requests the first page through the view model's getKycList. It
 * also collects the view model's state on the io dispatcher, switching to the main dispatcher to
 * toggle the loader and replace the adapter's items. Adapter callbacks arrive in onKycAction,
 * which resends a link, edits a comment in a dialog or opens KycActivity. The adapter and both
 * dialogs need brokerActivity, which onAttach sets.
 */
package app.kyc2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.broker.ui.KycAdapter
import app.callback2.CallbackDispatcher
import app.callbacks2.ActionClickListener
import app.core.UserSession
import app.databinding.CancelSearchBinding
import app.databinding.BrokerFormBinding
import app.databinding.EditTextBinding
import app.dashboard.menu.ClickActionListener
import app.dashboard.menu.DismissClickListener
import app.ui.handlers.ClickHandler
import dispatchers.AppDispatchers
import kyc.model.KycDataDto
import app.kyc2.viewmodel.KycRepository
import app.ui.click.ViewActionListener
import app.util.ResendResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.onboarding.KycActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragKycGenerate : BaseHiltFragment<CancelSearchBinding>(), ToolbarFragment.ToolbarListener, KycAdapter.KycActionListener {
    var exchange = "1"
    var failureHandler: Job? = null
    val binding: CancelSearchBinding
        get() = super.getBinding()
    /**
     * mSession and dispatcherProvider are lateinit. dispatcherProvider is read in onViewCreated,
     * getKycList and setLoading, and mSession when a record is opened, so reading either before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mSession: UserSession
    lateinit var dispatcherProvider: AppDispatchers
    var kycAdapter: KycAdapter? = null
    @JvmField var isLoading = false
    val viewModel by viewModels<KycRepository>()
    /**
     * pageIndex starts at 1 and pageSize at 20. With the empty search, they form the first request
     * sent from onViewCreated.
     */
    var pageIndex= 1
    var pageSize= 20
    var search= ""
    /**
     * Both dates hold "dd MMM yyyy" strings that are sent unchanged to the view model and shown in
     * the filter sheet. They stay empty until onViewCreated fills them.
     */
    @JvmField var fromDate= ""
    @JvmField var toDate= ""

    @JvmField var brokerActivity: BrokerActivity? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // brokerActivity stays null under any other host; the adapter and both dialogs are then null
        // and never shown.
        if (context is BrokerActivity) {
            brokerActivity = context
            (context as BrokerActivity).inject(this)
            val mContext = context.application as AppApplication
        }
    }

    /**
     * Starts as an empty Bundle, but onViewCreated overwrites it with arguments, which may be
     * null.
     */
    private var savedArgs: Bundle? = Bundle()

    companion object {
        const val DEFAULT_FLAG = 0
    }
    override fun createBinding(): CancelSearchBinding {
        return CancelSearchBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve the passed arguments
        savedArgs = arguments
        savedArgs?.let {
            if (it.containsKey("exchange")) {
                // A present key whose value is null still falls back to "1".
                exchange = it.getString("exchange") ?: "1"
            }
        }
        // If R.id.toolbar holds no ToolbarFragment, the nullable cast yields null and the safe
        // calls skip both setup and listener wiring.
        val toolbar= childFragmentManager.findFragmentById(R.id.toolbar) as ToolbarFragment?
        toolbar?.setUpToolBar(getString(R.string.txt_video_kyc_status),true,false,false,false)
        toolbar?.toolbarListener=this
        binding.editSearchClients.addTextChangedListener(CancelIconTextWatcher(this))
        binding.ivCancel.setOnClickListener(ActionClickListener( 8,this))
        val dff = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val c = Calendar.getInstance()
        // toDate is today and fromDate is one month earlier. Both use the same pattern, so the
        // filter sheet shows them in one format.
        toDate=dff.format(c.time)
        fromDate=getDefaultFromDate()
        binding.btGenerateKyc.visibility=View.GONE
        // With no BrokerActivity host the adapter is null, so a Success state updates only the
        // loader and the empty label.
        kycAdapter= brokerActivity?.let { KycAdapter(it, this) }
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = kycAdapter
        }
        binding.tvNoDate .visibility=View.GONE
        // The view model is made here, on the main thread, so that the list's load and its collector
        // below, both on io threads, read the one instance.
        viewModel
        // The first page is requested before the collector below is launched, and the request
        // itself runs on the io dispatcher.
        getKycList(pageIndex, pageSize,search)
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.ioDispatcher()) {
            // Collection starts when the view reaches STARTED, is cancelled when it drops below
            // that state, and restarts on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the latest state is handled; a newer one cancels the previous handling
                viewModel.state.collectLatest { state ->
                    when (state) {
                        is ResendResult.Loading -> {
                            withContext(dispatcherProvider.mainDispatcher()) {
                                setLoading(true)
                            }
                        }

                        is ResendResult.Success -> {
                            withContext(dispatcherProvider.mainDispatcher()) {
                                isLoading = false
                                // Items are replaced, not appended. Clear followed by addAll
                                // leaves only the latest delivered list, and notifyDataSetChanged
                                // redraws every row.
                                val data = state.data as ArrayList<KycDataDto>
                                kycAdapter?.apply {
                                    if (items == null) {
                                        items = ArrayList()
                                    }
                                    items?.clear()
                                    items?.addAll(data)
                                    notifyDataSetChanged()
                                }
                                setLoading(false)
                                // The empty label shows only when the delivered list has zero
                                // items.
                                binding.tvNoDate .visibility=if(data.size==0) View.VISIBLE else View.GONE
                            }

                        }
                        is ResendResult.Failure -> {
                            // No withContext is needed here because setLoading launches its own
                            // coroutine on the main dispatcher.
                            setLoading(false)
                        }

                        else -> {}
                    }
                }
            }
        }
        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(15,this))
        binding.btGenerateKyc.setOnClickListener (ClickHandler(7,this))
        binding.recyclerView.addOnScrollListener(
            KycPaginationScrollListener(this)
        )
    }
    /**
     * Each call launches a separate io coroutine, and the result reaches the screen only through
     * the state collected in onViewCreated. The date range comes from the current fromDate and
     * toDate fields, not from parameters. The sort field "dateOfSubmission" and the flag true are
     * fixed.
     */
    fun getKycList(pageIndex:Int,pageSize:Int?,search:String){
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.ioDispatcher()) {
            viewModel.getKycList(fromDate,toDate,search,pageIndex,pageSize,"dateOfSubmission",true)
        }
    }
    override fun onToolbarIconClick(v : ImageView?) {
        when (v?.id) {
            R.id.iv_pdf_download->{
                // A new bottom sheet and binding are built on every tap, pre-filled with the
                // current dates. With no BrokerActivity host the dialog is null and nothing shows.
                val dialog = brokerActivity?.let { BottomSheetDialog(it, R.style.ModalBottomSheetDialog) }
                val layoutBinding = BrokerFormBinding.inflate(layoutInflater)
                layoutBinding.tvToDate.setText(toDate)
                layoutBinding.tvFromDate.setText(fromDate)
                layoutBinding.ivClose.setOnClickListener(BottomSheetDismissListener(dialog,DEFAULT_FLAG))
                val dff = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                layoutBinding.tvFromDate.setOnClickListener(MultiActionClickListener(this, dff,layoutBinding,DEFAULT_FLAG))
                layoutBinding.tvToDate.setOnClickListener(ToDateClickListener(this, dff,layoutBinding,DEFAULT_FLAG))
                layoutBinding.btnApply.setOnClickListener(ViewActionListener(this,3,layoutBinding))
                layoutBinding.btnClear.setOnClickListener(ClickActionListener(this,2,dialog))
                dialog?.setContentView(layoutBinding.root)
                // Because it is not cancelable, back presses and touches outside the sheet leave
                // it open.
                dialog?.setCancelable(false)
                dialog?.show()
            }
            else -> {}
        }
    }
    /**
     * isResend is checked first, so a call with both flags true resends and ignores the comment.
     * Null flags count as false, and with neither flag true the record's link opens in
     * KycActivity.
     */
    override fun onKycAction(type: Int?, data: KycDataDto, isResend: Boolean?,isComment: Boolean?) {
        if(isResend==true){
            viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.ioDispatcher()) {
               // The resend runs on the io dispatcher in the view's lifecycle scope, so destroying
               // the view cancels it.
               resendKycLink(data)
            }

        }else if(isComment==true){
            val dialog = brokerActivity?.let { Dialog(it) }
            val view = EditTextBinding.inflate(layoutInflater)
            dialog?.setContentView(view.root)
            view.container.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.top_rounded_background
            )
            dialog?.show()
            dialog?.setCancelable(false)

            val comment = data.getComments()
            // Both a stored null and the literal text "null" show as an empty field.
            val value = if (comment == null || comment == "null") "" else comment
            view.inputField.setText(value)
            view.titleText.setOnClickListener(DismissClickListener(dialog,1))
            view.subtitleText.setOnClickListener(FileViewerClickListener(this, dialog, data, view,type,DEFAULT_FLAG))
        } else {
            val intent = Intent(requireActivity(), KycActivity::class.java)
                .apply {
                    putExtra("domain_name", mSession.getDomainName())
                    putExtra("kyc_url", data.getSignzyLink())
                }
            requireActivity().startActivity(intent)
        }
    }
    /**
     * Returns at once. The loader change runs later in a main-dispatcher coroutine tied to the
     * view's lifecycle, so callers on any thread can use it.
     */
    fun setLoading(isLoading: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.mainDispatcher()) {
            ShowLoadingCoroutine(isLoading, this@FragKycGenerate, null).invokeSuspend(Unit)
        }
    }
    override fun onStart() {
        super.onStart()
    }
    /**
     * Calendar.add clamps the day when the previous month is shorter, so from the 31st the result
     * lands on that month's last day.
     */
    fun getDefaultFromDate(): String {
        val dff = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val c = Calendar.getInstance()
        c.add(Calendar.MONTH, -1)  // subtract one month
        return dff.format(c.time)
    }

}
