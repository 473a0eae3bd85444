/*
 * Shows one goal's summary card and a five-tab pager of its holdings, under either a client or a
 * broker host activity. onAttach records the host activity and the user session, and onViewCreated
 * relies on both. onViewCreated reads the goal feature's permissions to set up the toolbar, binds
 * the goal JSON passed in the arguments, then calls fetchGoalDetails. That call requests fresh
 * data, binds it again through bindGoalDetails and keeps it in goalDetails. The share action sends
 * that stored JSON, so it reflects whichever binding came last.
 */
package app.goal

import adapters.TabPagerAdapter
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.android.volley.NetworkError
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import app.databinding.FragGoalDetailsBinding
import app.core.ApiConstants
import app.core.BindingFragment
import app.core.convertIsoToDmyOrEmpty
import app.core.formatIndianRupees
import app.core.isBrokerClientMissing
import app.core.loadLogoImage
import app.core.showFragmentToast
import app.core.MintUtils
import app.core.NumericPair
import app.core.PermissionType
import app.core.UserSession
import app.client.callbacks.DialogActionListener
import app.fragment.callbacks.GoalTabFragment
import app.ui.handlers.ClickHandler
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import app.listeners.ClickDispatcher
import network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import permissions.PermissionSet
import session.SessionUtils
import java.util.ArrayList

class GoalDetailsFragment : BindingFragment<FragGoalDetailsBinding>(), ToolbarFragment.ToolbarListener {
    @JvmField var progressDialog: ProgressDialog? = null
    @JvmField var investor: UserSession? = null
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    /**
     * Goal JSON last bound to the card: the arguments copy at first, then the server result after
     * each successful fetch; serialized when sharing.
     */
    @JvmField var goalDetails: JSONObject? = null
    var pagerAdapter: TabPagerAdapter? = null
    var goalId = ""
    var goalName = ""
    /**
     * Set from the goal feature's ADD and EXPORT permissions in onViewCreated and passed to
     * setUpToolBar.
     */
    var canAdd = true
    var canExport = true

    /**
     * Only the share and PDF-download icons react; a null view or any other icon returns without
     * effect.
     */
    override fun onToolbarIconClick(view: ImageView?) {
        val id = view?.id
        if (id == null || id != R.id.iv_pdf_download) {
            if (id == null || id != R.id.iv_share) {
                return
            } else {
                // Passes the current goal JSON under "data" with isFiled set; the client activity
                // opens it when attached, otherwise the broker activity.
                val data = Bundle()
                data.putString("data", goalDetails.toString())
                data.putBoolean("isFiled", true)
                clientActivity?.openFragment(84, data) ?: brokerActivity?.openFragment(69, data)
            }
        } else {
            // This icon only asks for confirmation: Yes reaches DialogActionListener with code 1
            // and this fragment, and No just closes the dialog.
            val local = AlertDialog.Builder(requireContext())
            local.setTitle(getString(R.string.Confirm))
            local.setMessage(getString(R.string.Are_you_sure_delete))
            local.setPositiveButton("Yes", DialogActionListener(1, this))
            local.setNegativeButton("No", null)
            local.show()
        }
    }

    override fun onViewCreated(view: View) {
        // Requires investor from onAttach and a features JSON with a data array. The first entry
        // holding feature1007 supplies the permissions and the loop stops there, so later
        // duplicates are ignored. With no such entry, the PermissionSet keeps whatever state it
        // starts with.
        val permJson = JSONObject(investor!!.getFeatures())
        val dataArray = permJson.optJSONArray("data")
        val checker = PermissionSet(3)
        for (n in 0 until dataArray!!.length()) {
            val opt = dataArray.optJSONObject(n)
            if (opt.has("feature1007")) {
                opt.optJSONObject("feature1007")?.optJSONObject("permissions")?.let { checker.load(it) }
                break
            }
        }
        canAdd = checker.isGranted(PermissionType.ADD)
        canExport = checker.isGranted(PermissionType.EXPORT)
        val toolbar = childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        val toolbarTitle = if (investor!!.host.contains("mfbazaar", true)) getString(R.string.txt_purpose_details) else getString(R.string.toolBar_title_goal_update)
        toolbar?.setUpToolBar(toolbarTitle, true, canAdd, canExport, false)
        toolbar?.toolbarListener = this

        val arg = arguments?.getString("data")
        // A missing argument gives an empty object, so the card shows default values until the
        // fetch answers.
        goalDetails = if (arg != null) JSONObject(arg) else JSONObject()
        bindGoalDetails(goalDetails!!)
        // optString yields an empty string for an absent key, so goalId and goalName are never
        // null; the fetch uses goalId as it stands.
        goalId = "" + goalDetails?.optString("goalid")
        goalName = "" + goalDetails?.optString("goalName")
        fetchGoalDetails(requireContext(), investor!!, goalId)
        val fragmentArrayList = ArrayList<GoalTabFragment?>()

        // Every tab fragment gets the same goal id and name plus a category label; the order of
        // these adds fixes pager positions 0 to 4.
        val mfFragment = GoalTabFragment.Factory.newInstance(goalId, getString(R.string.txt_mutual_funds), goalName)
        val shareFragment = GoalTabFragment.Factory.newInstance(goalId, getString(R.string.txt_share_and_bond), goalName)
        val fdFragment = GoalTabFragment.Factory.newInstance(goalId, getString(R.string.txt_fd), goalName)
        val assetFragment = GoalTabFragment.Factory.newInstance(goalId, getString(R.string.txt_other_asset), goalName)
        val insuranceFragment = GoalTabFragment.Factory.newInstance(goalId, getString(R.string.insurance), goalName)

        fragmentArrayList.add(mfFragment)
        fragmentArrayList.add(shareFragment)
        fragmentArrayList.add(fdFragment)
        fragmentArrayList.add(assetFragment)
        fragmentArrayList.add(insuranceFragment)
        pagerAdapter = TabPagerAdapter(childFragmentManager, fragmentArrayList)
        binding.viewPager.setAdapter(pagerAdapter)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set afterwards
        // by index and must follow the order of fragmentArrayList.
        binding.tabLayout.getTabAt(0)?.text = getString(R.string.txt_mutual_funds)
        binding.tabLayout.getTabAt(1)?.text = getString(R.string.txt_share_and_bond)
        binding.tabLayout.getTabAt(2)?.text = getString(R.string.txt_fd)
        binding.tabLayout.getTabAt(3)?.text = getString(R.string.txt_other_asset)
        binding.tabLayout.getTabAt(4)?.text = getString(R.string.insurance)
        binding.viewPager.addOnPageChangeListener(pageListener)
    }

    /**
     * All three handlers are empty, so page changes trigger nothing.
     */
    var pageListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    override fun createBinding() = FragGoalDetailsBinding.inflate(layoutInflater)

    /**
     * Fills the summary card from one goal JSON; it runs once with the argument copy and again
     * with each successful fetch result.
     */
    fun bindGoalDetails(data: JSONObject) {
        val templateUi = binding.cvMain
        templateUi.setVisibility(View.VISIBLE)
        val goalName = data.optString("goalName")
        binding.subHeaderText.setText(if (goalName != null) goalName else "")
        // optDouble gives NaN for a missing key, and that NaN goes to formatIndianRupees
        // unchanged.
        val amountReqFutureVal = data.optDouble("amountReqFutureVal")
        binding.captionText.setText((amountReqFutureVal).formatIndianRupees())
        val currentValue = data.optDouble("currentValue")
        // A negative current value is shown as " 0" instead of a formatted amount.
        if (currentValue < 0) {
            binding.headerText.setText(" 0")
        } else {
            binding.headerText.setText((currentValue).formatIndianRupees())
        }
        val shortFallValue = data.optDouble("shortFallValue")
        val rupees = (shortFallValue).formatIndianRupees()
        val lumpsumToInvest = data.optDouble("lumpsumToBeInvested", 0.0)
        val sipShortFallValue = data.optDouble("SIPShortFallValue", 0.0)
        // Lumpsum and SIP amounts drop their fraction through toInt before formatting, so 12345.67
        // becomes 12345.0. Missing values default to 0.0, and the rupee sign is stripped from the
        // text.
        val lumpsumStr = (lumpsumToInvest.toInt().toDouble()).formatIndianRupees()
        binding.dateText.text = lumpsumStr?.replace("₹", "")
        val sipFormatted = (sipShortFallValue.toInt().toDouble()).formatIndianRupees()
        binding.amountText.text = sipFormatted?.replace("₹", "")
        // A negative shortfall means a surplus: the shortfall row and amount are hidden and the
        // layout is right-aligned. Otherwise the amount is shown in red and the layout is centred.
        if (shortFallValue < 0) {
            binding.detailText.text = requireContext().resources.getString(R.string.goal_summary_surplus)
            binding.noteText.setTextColor(this.requireContext().resources.getColor(R.color.colorGreen))
            binding.fourthLayout.visibility = View.GONE
            binding.noteText.visibility = View.GONE
            binding.relativeLayout.gravity = Gravity.RIGHT
        } else {
            binding.detailText.text = "Shortfall"
            binding.noteText.setTextColor(this.requireContext().resources.getColor(R.color.colorRed))
            binding.noteText.text = rupees
            binding.fourthLayout.visibility = View.VISIBLE
            binding.noteText.visibility = View.VISIBLE
            binding.relativeLayout.gravity = Gravity.CENTER
        }
        val requirementDate = convertIsoToDmyOrEmpty(data.optString("requirementDate"))
        // Only the third dash-separated part of the converted date, the year, is shown, so the
        // converted string must have at least three parts.
        val strArr = requirementDate!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val yearText = " " + strArr[2]
        binding.footerText.text = yearText
        var imagePath = data.optString("imagePath")
        binding.ivImage.loadLogoImage(imagePath)
        val currentValuePercent = data.optDouble("currentValuePercent")
        val title = String.format("%.2f", currentValuePercent) + "%"
        val projectedValuePercent = data.optDouble("projectedValuePercent")
        val valueProjected = String.format("%.2f", projectedValuePercent) + "%"
        // Example: current 30 and projected 70 give remaining 30, shown as "30.00%". The bar below
        // then gets green 30, orange 40 and red 30, which sum to 100.
        val remainingPercent = 100.0 - projectedValuePercent
        val remainingText = "" + "%.2f".format(remainingPercent) + "%"
        // Each section is shown only when its percentage is positive. When current is above 100,
        // the projected section is hidden and firstLayout keeps whatever visibility it had.
        if (remainingPercent > 0) {
            binding.thirdLayout.setVisibility(View.VISIBLE)
        } else {
            binding.thirdLayout.setVisibility(View.GONE)
        }
        if (projectedValuePercent > 0) {
            binding.secondLayout.setVisibility(View.VISIBLE)
        } else {
            binding.secondLayout.setVisibility(View.GONE)
        }
        if (currentValuePercent > 0) {
            if (currentValuePercent > 100) {
                binding.secondLayout.setVisibility(View.GONE)
            } else {
                binding.firstLayout.setVisibility(View.VISIBLE)
            }
        } else {
            binding.firstLayout.setVisibility(View.GONE)
        }
        // A zero-alpha thumb leaves the bar for display only; mutate keeps the alpha change off
        // other drawables sharing the same state.
        binding.progressBar.thumb.mutate().setAlpha(0)
        binding.titleText.text = title
        binding.projectedValueText.text = valueProjected
        binding.nameText.text = remainingText
        binding.contentLayout.setOnClickListener(ClickHandler(22, this))
        binding.rootLayout.setOnClickListener(ClickDispatcher(20, this))
        // Each NumericPair carries a segment width in ratio and a colour resource id in count. The
        // orange segment is projected minus current, so a current above projected gives it a
        // negative width.
        val segments = ArrayList<NumericPair>()
        val segment = NumericPair()
        segment.ratio = currentValuePercent
        segment.count = R.color.colorGreen
        segments.add(segment)
        val projectedSegment = NumericPair()
        projectedSegment.ratio = projectedValuePercent - currentValuePercent
        projectedSegment.count = R.color.colorOrange
        segments.add(projectedSegment)
        val remainingSegment = NumericPair()
        remainingSegment.ratio = remainingPercent
        remainingSegment.count = R.color.colorRed
        segments.add(remainingSegment)
        binding.progressBar.segments = segments
        binding.progressBar.invalidate()
    }

    /**
     * Stores whichever activity hosts the fragment and builds investor from it. onViewCreated and
     * fetchGoalDetails dereference investor with !!, so a host of any other type leaves it null
     * for them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                context.setCurrentFragment(this)
                val application = context.application as AppApplication
                investor = UserSession.from(context)
            }

            is ClientActivity -> {
                clientActivity = context
                context.setCurrentFragment(this)
                investor = UserSession.from(context)
                val application = context.application as AppApplication
            }
        }
    }

    /**
     * Requests the goal from the server. On status 0 it rebinds the card with the result and
     * stores it in goalDetails; other statuses show the server message in a toast.
     */
    fun fetchGoalDetails(context: Context, session: UserSession, mGoalID: String) {
        // Stops early when the session is invalid, or when isBrokerClientMissing is not true and
        // the user type is "1".
        if (MintUtils.isSessionInvalid(requireActivity(), investor!!)) return
        if (isBrokerClientMissing(this, investor!!) != true && SessionUtils.getUserType(investor) == "1") return

        var url = ""
        try {
            // The broker goals path is used when isBrokerClientMissing returns true, otherwise the
            // client path. The query appends a folios JSON with page size 100 and page 1, the goal
            // id, the investor uid, and the selected user for the client path only.
            url = (if (isBrokerClientMissing(this, investor!!) == true) "https://${session.host}${session.basePath}${ApiConstants.brokerGoalsPath}"
            else "https://${session.host}${session.basePath}${ApiConstants.clientGoalsPath}") + ("folios=" + JSONObject()
                .also {
                    it.put("pageSize", "100")
                    it.put("currentPage", "1")
                }) + "&goalid=" + mGoalID +
                    "&investorUid=" + SessionUtils.getInvestorUid(session) +
                    if (isBrokerClientMissing(this, session) == true) ""
                    else "&selectedUser=" + SessionUtils.getSelectedUser(session)
        } catch (exception: Exception) {
        }
        // The last callback receives the HTTP status; a 401 while the fragment is attached raises
        // the application's session-expired dialog tagged "sessionExpired".
        ApiClient(context, session).sendGetRequest(
            url,
            { },
            callback@{ responseBody: String ->
                try {
                    val response = JSONObject(responseBody)
                    if (response.optInt("status") == 0) {
                        // A missing result object leaves the card as it was.
                        val result = response.optJSONObject("result") ?: return@callback
                        bindGoalDetails(result)
                        goalDetails = result
                    } else showFragmentToast(response.optString("message").toString())
                } catch (e: Exception) {
                }
            },
            { error: VolleyError ->
                if (!this@GoalDetailsFragment.isAdded) return@sendGetRequest
                // Errors are reported only while the fragment is attached. A response body is
                // parsed as JSON and its "error" field is toasted, and a body that is not JSON
                // shows nothing. A NetworkError without a body shows the no-internet text, and any
                // other error shows nothing.
                when {
                    error.networkResponse != null && error.networkResponse.data != null -> try {
                        Toast.makeText(
                            this@GoalDetailsFragment.context,
                            VolleyError(
                                String(
                                    error.networkResponse.data!!,
                                    Charsets.UTF_8
                                )
                            ).message.let { text: String? -> if (text != null) JSONObject(text) else null }?.optString("error"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: JSONException) {
                    }

                    error is NetworkError -> Toast.makeText(
                        this@GoalDetailsFragment.context,
                        this@GoalDetailsFragment.getString(R.string.no_internet),
                        Toast.LENGTH_LONG
                    ).show()

                    else -> error.localizedMessage
                }
            },
            { responseCode: Int ->
                if (responseCode == 401 && this@GoalDetailsFragment.isAdded) (this@GoalDetailsFragment.requireActivity().application as AppApplication).showAlertDialog(
                    this@GoalDetailsFragment.context,
                    this@GoalDetailsFragment.getString(R.string.txt_session_expired),
                    this@GoalDetailsFragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
            }
        )
    }
}
