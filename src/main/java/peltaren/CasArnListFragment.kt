/*
 * Shows a list of ArnData entries for a CAS import inside a BrokerActivity, lets the user mark
 * entries, and drives the import screens that follow. onAttach must run first, because it stores
 * the activity, application, session and context that onViewCreated and every request depend on.
 * onViewCreated reads the step number and upload id from the arguments, wires the list and
 * buttons, and fetches the list through postList. continueToUnattended asks the server for the
 * next CAS upload step. setImportingVisible and updateImportCompleteState switch between the list
 * layout and a full-screen Lottie overlay.
 */
package peltaren

import app.adapter.ArnAdapter
import app.adapter.ArnData
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.iw.jksecurities.R
import app.databinding.FragCasArnListBinding
import app.core.ApiConstants
import app.core.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import network.ApiClient
import session.SessionUtils

class CasArnListFragment : HiltFragmentBase<FragCasArnListBinding>(),
    ToolbarFragment.ToolbarListener {

    /**
     * Created in onViewCreated, so onTitleClicked throws if it runs before then.
     */
    lateinit var arnAdapter: ArnAdapter
    /**
     * Set only in onAttach when the host is a BrokerActivity; the session getter reads it, so a
     * request made before then throws UninitializedPropertyAccessException.
     */
    lateinit var mSession: UserSession
    lateinit var mContext: Context
    @JvmField var appApplication: AppApplication? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    /**
     * Filled from the casUploadid argument and sent back unchanged in continueToUnattended's
     * query.
     */
    var casUploadId = ""
    /**
     * Stays 2 only when there are no arguments; with arguments but no stepNo key, Bundle.getInt
     * returns 0.
     */
    var stepNo = 2
    @JvmField var bundle = Bundle()
    @JvmField var arnList = arrayListOf<String>()
    @JvmField var arnNames = arrayListOf<String>()
    /**
     * Entries whose isExternal flag marks them as chosen; onTitleClicked sets the flag and
     * onDoneClicked reads it.
     */
    var arnItems = arrayListOf<ArnData>()
    var selectedItems = arrayListOf<String>()

    /**
     * Lottie key paths whose layers are tinted in the import_funds animation; the trailing **
     * matches every layer below the named one.
     */
    val importFundsSteps = listOf(
        KeyPath(
            "doc/uploading file Outlines",
            "Group 1",
            "**"
        ),
        KeyPath(
            "doc/uploading file Outlines", "Group 2", "**"
        ),
        KeyPath(
            "doc/uploading file Outlines", "Group 3", "**"
        ),
        KeyPath(
            "doc/uploading file Outlines",
            "Group 4",
            "**"
        ),
        KeyPath(
            "doc/uploading file Outlines",
            "Group 5",
            "**"
        ),
        KeyPath(
            "doc/uploading file Outlines",
            "Group 6",
            "**"
        ),
        KeyPath(
            "doc/uploading file Outlines",
            "Group 7",
            "**"
        ),
        KeyPath(
            "clude 1/uploading file Outlines",
            "**"
        ),
        KeyPath(
            "clude 2/uploading file Outlines",
            "**"
        ),
        KeyPath(
            "Layer 6/uploading file Outlines",
            "**"
        )
    )

    /**
     * The same kind of tinting targets, for the import_completed animation used by both visible
     * branches of updateImportCompleteState.
     */
    val importCompletedSteps = listOf(
        KeyPath(
            "Tracos 12",
            "**"
        ),
        KeyPath(
            "Tracos 11",
            "**"
        ),
        KeyPath(
            "Tracos 10",
            "**"
        ),
        KeyPath(
            "Tracos 9",
            "**"
        ),
        KeyPath(
            "Tracos 8",
            "**"
        ),
        KeyPath(
            "Tracos 7",
            "**"
        ),
        KeyPath(
            "Tracos 6",
            "**"
        ),
        KeyPath(
            "Tracos 5",
            "**"
        ),
        KeyPath(
            "Tracos 4",
            "**"
        ),
        KeyPath(
            "Tracos 3",
            "**"
        ),
        KeyPath(
            "Tracos 2",
            "**"
        ),
        KeyPath(
            "Tracos",
            "**"
        ),
        KeyPath("Initial Loading", "**"),
        KeyPath(
            "Ellipse Initial",
            "**"
        ),
        KeyPath(
            "Ellipse Success",
            "**"
        ),
        KeyPath(
            "Ellipse Expand",
            "**"
        )
    )

    override fun createBinding(): FragCasArnListBinding {
        return FragCasArnListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View) {
        // Reset so that onToolbarIconClick forwards either these arguments or an empty bundle.
        bundle = Bundle()
        if (arguments != null) {
            bundle = arguments!!
            // An exception here leaves the defaults in place. The id key is spelled casUploadid,
            // so callers must use that exact casing.
            try {
                stepNo = bundle.getInt("stepNo")
                casUploadId = bundle.getString("casUploadid") ?: ""
            } catch (e: Exception) {
            }
        }
        val mToolbarFragment =
            childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        mToolbarFragment?.setUpToolBar(
            getString(R.string.txt_choose_arn),
            true,
            false,
            false,
            false
        )
        mToolbarFragment?.toolbarListener = this
        // The !! requires onAttach to have found a BrokerActivity host; otherwise this throws
        // NullPointerException.
        arnAdapter = ArnAdapter(brokerActivity!!)

        val linearLayoutManager = LinearLayoutManager(brokerActivity)
        val dataBinding = binding as FragCasArnListBinding
        dataBinding.list.layoutManager = linearLayoutManager
        dataBinding.list.adapter = arnAdapter
        dataBinding.title.setOnClickListener { onTitleClicked() }
        dataBinding.includedDone.btDone.setOnClickListener { onDoneClicked() }
        // Proceed posts the chosen ARNs as the import's step.
        dataBinding.btProceed.setOnClickListener(app.callbacks.ActionClickListener(6, this))

        // The list is requested as soon as the view exists, with no user action.
        postList()
    }

    private fun onTitleClicked() {
        // Marks every entry as chosen, then hands the same list back so the adapter redraws it.
        for (item in arnItems) {
            item.isExternal = true
        }
        arnAdapter.setArnData(arnItems)
    }

    private fun onDoneClicked() {
        selectedItems.clear()
        for (item in arnItems) {
            // Compared with == true so that a null flag counts as not chosen.
            if (item.isExternal == true) {
                selectedItems.add(item.arnNo)
            }
        }

        // With nothing chosen the user gets an alert and no request is sent.
        if (selectedItems.isEmpty()) {
            val suggestion = getString(R.string.txt_choose_atleast_one_option)
            appApplication?.alert("", suggestion)
        } else {
            postList()
        }
    }

    private fun postList() {
        // The type check ignores case, so Broker and BROKER both skip selectedUser. For other
        // users the parameter is appended straight after arnListPath with no separator of its own,
        // unlike the & that continueToUnattended uses.
        val param = if (!session.userType.equals("broker", true)) {
            "selectedUser=" + SessionUtils.getSelectedUser(session)
        } else {
            ""
        }
        // Host and port are joined with nothing between them.
        val url = "https://" + session.host + session.port + ApiConstants.arnListPath + param
        val client = ApiClient(appContext, session)
        // The first two handlers take the loading flag and the response body, as their casts show;
        // the last two take the result and session-expiry events.
        client.sendGetRequest(
            url,
            ArnLoadingHandler(this) as (Boolean) -> Unit,
            ArnListResponse(this) as (String) -> Unit,
            PeltaRenResultHandler(this),
            SessionExpiredHandler2(this)
        )
    }

    fun setImportingVisible(importing: Boolean) {
        val dataBinding = binding as FragCasArnListBinding
        // Importing hides the list and loops the import_funds animation, with only the heading
        // text shown.
        if (importing) {
            dataBinding.rlMain.visibility = View.GONE
            dataBinding.includedDone.rlLoading.visibility = View.VISIBLE
            dataBinding.includedDone.animationView.setAnimation(R.raw.import_funds)
            for (step in importFundsSteps) {
                // Each key path gets a callback that returns an SRC_ATOP filter in colorPrimary,
                // so the matched layers take that colour whatever their own colour is.
                dataBinding.includedDone.animationView.addValueCallback(step, LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
                }
            }
            dataBinding.includedDone.animationView.repeatMode = LottieDrawable.RESTART
            dataBinding.includedDone.animationView.repeatCount = LottieDrawable.INFINITE
            dataBinding.includedDone.animationView.playAnimation()
            dataBinding.includedDone.btDone.visibility = View.GONE
            dataBinding.includedDone.textViewHeading.visibility = View.VISIBLE
            dataBinding.includedDone.textViewDesc.visibility = View.GONE
            dataBinding.includedDone.textViewHeading.text =
                getString(R.string.txt_importing_all_external_funds)
        } else {
            dataBinding.rlMain.visibility = View.VISIBLE
            dataBinding.includedDone.rlLoading.visibility = View.GONE
            dataBinding.includedDone.btDone.visibility = View.GONE
            dataBinding.includedDone.textViewHeading.visibility = View.GONE
            dataBinding.includedDone.textViewDesc.visibility = View.GONE
        }
    }

    // Requests the next CAS upload step.
    fun continueToUnattended() {
        val userParam: String
        if (!session.userType.equals("broker", true)) {
            userParam = "&selectedUser=" + SessionUtils.getSelectedUser(session)
        } else {
            userParam = ""
        }
        // Asks for the step after the current one. For example, with stepNo 2 the query carries
        // stepNo=3, plus the stored upload id and, for non-broker users, selectedUser.
        val url =
            "https://" + session.host + session.port + ApiConstants.casUploadPath + "&stepNo=" + (stepNo + 1) + "&casUploadid=" + casUploadId + userParam

        val client = ApiClient(appContext, session)
        client.sendGetRequest(url, LoadingStateHandler(this), ArnResponseHandler(this), PeltaRenErrorHandler(this), FragSessionExpiredCallback(this) as (Int) -> Unit)
    }

    fun updateImportCompleteState(
        importing: Boolean,
        showResult: Boolean
    ) {
        val dataBinding = binding as FragCasArnListBinding
        // importing is checked first, so when both flags are true the done button and result texts
        // stay hidden.
        if (importing) {
            dataBinding.rlMain.visibility = View.GONE
            dataBinding.includedDone.rlLoading.visibility = View.VISIBLE
            dataBinding.includedDone.animationView.setAnimation(R.raw.import_completed)
            for (step in importCompletedSteps) {
                dataBinding.includedDone.animationView.addValueCallback(
                    step,
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
                }
            }
            dataBinding.includedDone.animationView.repeatMode = LottieDrawable.RESTART
            dataBinding.includedDone.animationView.repeatCount = LottieDrawable.INFINITE
            dataBinding.includedDone.animationView.playAnimation()
            dataBinding.includedDone.btDone.visibility = View.GONE
            dataBinding.includedDone.textViewHeading.visibility = View.GONE
            dataBinding.includedDone.textViewDesc.visibility = View.GONE
            dataBinding.includedDone.textViewHeading.text = ""
        } else if (showResult) {
            // The result state keeps the same looping animation and adds the done button, heading
            // and description over it.
            dataBinding.includedDone.rlLoading.visibility = View.VISIBLE
            dataBinding.includedDone.animationView.setAnimation(R.raw.import_completed)
            for (step in importCompletedSteps) {
                dataBinding.includedDone.animationView.addValueCallback(
                    step,
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
                }
            }
            dataBinding.includedDone.animationView.repeatMode = LottieDrawable.RESTART
            dataBinding.includedDone.animationView.repeatCount = LottieDrawable.INFINITE
            dataBinding.includedDone.animationView.playAnimation()
            dataBinding.rlMain.visibility = View.GONE

            dataBinding.includedDone.btDone.visibility = View.VISIBLE
            dataBinding.includedDone.textViewHeading.visibility = View.VISIBLE
            dataBinding.includedDone.textViewDesc.visibility = View.VISIBLE
            // The description depends on the subdomain string resource: the value mint gets
            // txt_check_after_sometime, and any other value gets the portfolio-update message.
            if (getString(R.string.subdomain) == "mint") {
                dataBinding.includedDone.textViewDesc.text =
                    getString(R.string.txt_check_after_sometime)
            } else {
                dataBinding.includedDone.textViewDesc.text =
                    getString(R.string.txt_we_ll_let_you_know_once_your_portfolio_is_updated)
            }

            dataBinding.includedDone.textViewHeading.text =
                getString(R.string.txt_funds_imported)
        } else {
            // With neither flag set, the list returns and the overlay is hidden.
            dataBinding.rlMain.visibility = View.VISIBLE
            dataBinding.includedDone.rlLoading.visibility = View.GONE
            dataBinding.includedDone.btDone.visibility = View.GONE
            dataBinding.includedDone.textViewHeading.visibility = View.GONE
            dataBinding.includedDone.textViewDesc.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fields are set only for a BrokerActivity host; any other context leaves them null or
        // uninitialised.
        if (context is BrokerActivity) {
            brokerActivity = context
            // Registers this fragment with the activity as its current one.
            brokerActivity?.setCurrentFragment(this)
            appApplication = brokerActivity?.application as AppApplication
            mSession = UserSession.getInstance(context)
            mContext = context
        }
    }

    val session: UserSession
        get() = mSession

    val appContext: Context
        get() = mContext

    override fun onToolbarIconClick(view: ImageView?) {
        // Only the back icon is handled; other icons do nothing.
        if (view?.id == R.id.ivBack) {
            // Two back-stack entries are popped, and the pops are queued rather than immediate.
            // Fragment 76 is then opened with the bundle kept from onViewCreated.
            brokerActivity?.supportFragmentManager?.popBackStack()
            brokerActivity?.supportFragmentManager?.popBackStack()

            brokerActivity?.openFragment(
                76,
                bundle
            )
        }
    }
}
