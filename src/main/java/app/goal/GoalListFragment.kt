/*
 * Shows the goal list for a broker or a client host. onAttach records the host activity and the
 * user session. onViewCreated reads the goal module's permissions into the add and export flags,
 * builds the list adapter and, when the session allows, fetches the goal summary. Those two flags
 * control the header link and the toolbar buttons. Toolbar taps come back through
 * onToolbarIconClick, which either starts the report download or opens another screen on the host.
 * The companion helpers reach the binding and fill header texts and amounts from outside the
 * instance, so they expect the view to exist.
 */
package app.goal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.callbacks3.ActionDispatcher
import app.callbacks3.MultiCallback
import com.iw.jksecurities.R
import app.databinding.FragmentGoalListBinding
import app.core.ApiConstants
import app.core.BindingFragment
import app.core.MintUtils
import app.core.DownloadListener2
import app.core.PermissionType
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.core.KtorHelper
import app.core.formatRupees
import app.core.isBrokerClientMissing
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import java.io.File
import app.listeners.ClickDispatcher
import app.logging.AppLogger
import network.ApiClient
import org.json.JSONObject
import permissions.PermissionSet
import app.broker.personalinfo.ResultDispatcher
import session.SessionUtils

/**
 * The toolbar and download paths read fields set in onAttach and onViewCreated, so they assume
 * onAttach ran with a broker or client host.
 */
class GoalListFragment :
    BindingFragment<ViewBinding>(),
    ToolbarFragment.ToolbarListener {
    @JvmField var goalAdapter: ClientListAdapter? = null
    var user: UserSession? = null
    var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    var goalsJson: List<JSONObject>? = null
    /**
     * Both flags start true and are overwritten in onViewCreated from the feature1007 permissions
     * before the header link and toolbar read them.
     */
    var showAddButton = true
    var showExportButton = true

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is started, as
     * registerForActivityResult requires; the map of granted results goes to ActionDispatcher(22,
     * this).
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ActionDispatcher(22, this) as ActivityResultCallback<Map<String, Boolean>>,
        )

    /**
     * Any other host type leaves user, brokerActivity and clientActivity null, and onViewCreated
     * then fails on user!!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                brokerActivity?.setCurrentFragment(this@GoalListFragment)
                // the host's application must be an AppApplication
                context.application as AppApplication
                user = UserSession.getInstance(context)
            }

            is ClientActivity -> {
                clientActivity = context
                clientActivity?.setCurrentFragment(this@GoalListFragment)
                user = UserSession.getInstance(context)
                // the host's application must be an AppApplication
                context.application as AppApplication
            }
        }
    }

    override fun createBinding(): ViewBinding {
        return FragmentGoalListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View) {
        // Permissions are looked up in the "data" array of the features JSON; a missing or
        // non-array "data" makes featuresArray!! throw.
        user!!.let { safeUser ->
            val permJson =
                safeUser.getFeatures()
            val featuresArray =
                JSONObject(permJson).optJSONArray(
                    "data",
                )
            val permissions = PermissionSet(3)
            for (i in 0 until featuresArray!!.length()) {
                val item = featuresArray.optJSONObject(i)
                // only the first entry of the goal module is read
                if (item.has("feature1007")) {
                    item.optJSONObject(
                        "feature1007",
                    )?.optJSONObject("permissions")
                        ?.let { permissions.load(it) }
                    break
                }
            }
            // If no feature1007 entry exists, both flags take whatever PermissionSet(3) reports
            // without having loaded anything.
            showAddButton = permissions.isGranted(PermissionType.ADD)
            showExportButton = permissions.isGranted(PermissionType.EXPORT)
        }

        // Called with true, so this first setup shows no download button and allows no click,
        // whatever the two flags are.
        updateToolbar(true)
        // A broker host takes precedence; otherwise the adapter gets clientActivity, which may be
        // null, and a different callback.
        brokerActivity?.let {
            goalBinding(this).rvGoalList.layoutManager = LinearLayoutManager(requireContext())
            goalAdapter = ClientListAdapter(it, arrayListOf(), ResultDispatcher(4, this))
        } ?: run {
            goalBinding(this).rvGoalList.layoutManager = LinearLayoutManager(requireContext())
            goalAdapter =
                ClientListAdapter(clientActivity, arrayListOf(), MultiCallback(25, this))
        }
        goalBinding(this).rvGoalList.adapter = goalAdapter
        if (isAdded) {
            val userData = user!!
            if (!MintUtils.isSessionInvalid(requireActivity(),
                    userData,
                )
            ) {
                // The summary is fetched when isBrokerClientMissing returns exactly true or the
                // session flag is anything but "1"; downloadGoalReport returns early on the
                // opposite of this same condition.
                if (isBrokerClientMissing(this, userData) == true ||
                    SessionUtils.getSessionFlag(user) != "1"
                ) {
                    var goalsUrl = ""
                    try {
                        JSONObject().put("componentName", "goalStatus")
                        // Example: with a broker client missing, the URL is https, domain, base
                        // path, GOAL_SUMMARY_URL, then "summary=true&investorUid=" and the uid;
                        // otherwise GOAL_SUMMARY_USER_URL is used and "&selectedUser=" with the
                        // selected user is appended. If building throws, goalsUrl keeps its empty
                        // initial value.
                        goalsUrl =
                            "https://${userData.getDomain()}${userData.getBasePath()}" +
                            (
                                if (isBrokerClientMissing(this, userData) == true) {
                                    ApiConstants.GOAL_SUMMARY_URL
                                } else {
                                    ApiConstants.GOAL_SUMMARY_USER_URL
                                }
                            ) +
                            "summary=true&investorUid=${SessionUtils.getInvestorUid(user)}" +
                            (
                                if (isBrokerClientMissing(this, userData) != true) {
                                    "&selectedUser=${SessionUtils.getSelectedUser(user)}"
                                } else {
                                    ""
                                }
                            )
                    } catch (ignored: Exception) {
                    }
                    // All four callbacks hold this fragment; the last one shows the
                    // session-expired alert when it is invoked with 401.
                    ApiClient(requireContext(), userData).sendGetRequest(
                        goalsUrl,
                        ResponseListener(this),
                        ArnListFragment(this),
                        ErrorHandler(this),
                        SessionExpiredHandler2(this),
                    )
                }
            }
        }
        // The "set new goal" link is visible only with the add permission, and its tap is routed
        // through ClickDispatcher(19, this).
        goalBinding(this).include.tvGoalDetailHeader2.visibility =
            when {
                showAddButton -> {
                    View.VISIBLE
                }

                else -> {
                    View.GONE
                }
            }
        goalBinding(this).include.tvGoalDetailHeader2.setOnClickListener(
            ClickDispatcher(19, this),
        )
    }

    override fun onToolbarIconClick(view: ImageView) {
        // Icon ids other than these two are ignored.
        when (view.id) {
            R.id.iv_share -> {
                downloadGoalReport()
            }

            R.id.iv_pdf_download -> {
                // A broker host takes precedence: openFragment gets 67 for a broker and 83 for a
                // client, both with null; with neither host, nothing happens.
                if (brokerActivity != null) {
                    brokerActivity!!.openFragment(
                        67,
                        null,
                    )
                } else {
                    if (clientActivity != null) {
                        clientActivity!!.openFragment(
                            83,
                            null,
                        )
                    }
                }
            }
        }
    }

    /**
     * Proceeds only for a valid session that meets the same condition as the summary fetch. On
     * older Android without storage permission, it only requests permissions and downloads nothing
     * on that call.
     */
    fun downloadGoalReport() {
        if (MintUtils.isSessionInvalid(requireActivity(), user!!)) {
            return
        }

        if (isBrokerClientMissing(this, user!!) != true &&
            SessionUtils.getSessionFlag(user) == "1"
        ) {
            return
        }

        when {
            // Example: SDK_INT 29 (Q) without WRITE_EXTERNAL_STORAGE takes the permission branch;
            // SDK_INT 30 goes straight to the download whatever that permission's state is.
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ) != PackageManager.PERMISSION_GRANTED -> {
                val storagePermissions = MintUtils.getStoragePermissions()
                val allPermissionsGranted =
                    storagePermissions.all {
                        ContextCompat.checkSelfPermission(
                            requireActivity(),
                            it,
                        ) == PackageManager.PERMISSION_GRANTED
                    }
                // When everything in MintUtils.getStoragePermissions() is already granted, nothing is
                // requested, and the download is still not started on this call.
                if (!allPermissionsGranted) {
                    // Only the storage permissions still missing are requested, and their result
                    // arrives through the dispatcher behind permissionLauncher.
                    val permissionsToRequest =
                        storagePermissions.filter {
                            ContextCompat.checkSelfPermission(
                                requireActivity(),
                                it,
                            ) != PackageManager.PERMISSION_GRANTED
                        }
                    if (permissionsToRequest.isNotEmpty()) {
                        permissionLauncher.launch(permissionsToRequest.toTypedArray())
                    }
                } else {
                    AppLogger.log("DB")
                }
                return
            }

            else -> {
                // The report URL always carries selectedUser, unlike the summary URL, which drops
                // it when the broker client is missing.
                val fileUrl =
                    "https://${user!!.getDomain()}" +
                            user!!.getBasePath() +
                            ApiConstants.GOAL_REPORT_URL +
                            "selectedUser=${SessionUtils.getSelectedUser(user)}"
                // The first download is tagged "goal"; when it finishes, onDownloaded starts a
                // second download of the same URL tagged "doc", whose listener is
                // InvestFragment(this).
                KtorHelper.downloadFile(
                    requireActivity(),
                    user!!,
                    fileUrl,
                    JSONObject(),
                    "goal",
                    "",
                    object : DownloadListener2 {
                        override fun onDownloaded(
                            mFileSave: File,
                            uri: Uri?,
                        ) {
                            KtorHelper.downloadFile(
                                requireActivity(),
                                user!!,
                                fileUrl,
                                JSONObject(),
                                "doc",
                                "",
                                InvestFragment(
                                    this@GoalListFragment,
                                ),
                            )
                        }

                        // The progress dialog follows this flag: it is shown with the downloading
                        // message while true and dismissed when false.
                        override fun onProgressChanged(inProgress: Boolean) {
                            if (inProgress) {
                                ProgressDialogHelper.showProgressWithMessage(
                                    requireActivity(),
                                    getString(R.string.txt_downloading_file_please_wait),
                                )
                            } else {
                                ProgressDialogHelper.dismissProgress()
                            }
                        }
                    },
                )
            }
        }
    }

    fun updateToolbar(isDashboard: Boolean) {
        // Returns before touching childFragmentManager or user when the fragment is not added.
        if (!isAdded) return

        val toolbar = childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?

        val title =
            if (user!!.getDomain().equals("mfbazaar", ignoreCase = true)) {
                getString(R.string.invest_for_a_purpose)
            } else {
                getString(R.string.toolBar_title_goal)
            }

        // Example: with isDashboard false, showExportButton true and showAddButton false, the
        // download button is shown but clicks are not allowed; with isDashboard true, both are
        // off.
        val shouldShowDownloadButton = !isDashboard && showExportButton
        val shouldAllowClick = !isDashboard && showAddButton

        toolbar?.setUpToolBar(
            title,
            true,
            shouldShowDownloadButton,
            shouldAllowClick,
            false,
        )

        // Set on every call so toolbar icon taps reach onToolbarIconClick. Without the toolbar fragment,
        // nothing is wired.
        toolbar?.toolbarListener = this
    }

    companion object {
        /**
         * The cast holds because createBinding inflates FragmentGoalListBinding, and it needs the
         * binding to exist already.
         */
        @JvmStatic
        fun goalBinding(fragment: GoalListFragment): FragmentGoalListBinding =
            fragment.binding as FragmentGoalListBinding

        @JvmStatic
        fun updateHeaderText(fragment: GoalListFragment) {
            // With a null user, the nullable equals returns false, so both headers take the goal
            // wording.
            if (!fragment.isAdded) return

            val header = goalBinding(fragment).include.tvGoalDetailHeader
            header.text =
                when {
                    fragment.user?.getDomain().equals(
                        "mfbazaar",
                        ignoreCase = true,
                    ) -> "${fragment.getString(R.string.plan_investment_to_achieve_your_goals)} Purpose"
                    else -> "${fragment.getString(R.string.plan_investment_to_achieve_your_goals)} Goal"
                }

            val header2 = goalBinding(fragment).include.tvGoalDetailHeader2
            header2.text =
                when {
                    fragment.user?.getDomain().equals(
                        "mfbazaar",
                        ignoreCase = true,
                    ) -> "Set New Investment Purpose"
                    else -> fragment.getString(R.string.set_new_investment_goal)
                }
        }

        @JvmStatic
        fun showAmounts(
            fragment: GoalListFragment,
            goal: JSONObject,
            totalInvestedAmount: Double,
        ) {
            // Any exception leaves both amount texts as they were.
            try {
                val projectedValue = goal.optDouble("projectedValue")
                // currentValue is truncated to Int before formatting, so 1234.9 shows as 1234; a
                // missing key gives NaN from optDouble, which converts to 0. The invested total is
                // formatted without truncation.
                val currentValue = goal.optDouble("currentValue").toInt()

                val formattedInvestedAmount = totalInvestedAmount.formatRupees()
                val formattedCurrentValue = currentValue.toDouble().formatRupees()

                goalBinding(fragment).totalInvestedAmount.text = formattedInvestedAmount.toString()
                goalBinding(fragment).currentInvestedAmount.text = formattedCurrentValue.toString()
            } catch (ignored: Exception) {
            }
        }
    }
}
