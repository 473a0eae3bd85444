/*
 * Hosts three tabs (FilterFragment, ShareBondsFragment, FragShareBondList) in a view pager and
 * sets their titles. It reads permissions from the session's features JSON to decide whether the
 * action button may appear. onAttach runs first: it records whether a broker or client activity
 * hosts the screen and takes the session from it, and onViewCreated and updateToolbar branch on
 * that. syncActionButton and show/hideActionButton keep the button in step with the current tab
 * and whether that tab's list has rows. Toolbar PDF clicks go to the filter tab, and applyFilter
 * rebuilds the current page.
 */
package app.fixeddeposit

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import app.clicks.ClickRouter
import app.core.AccessType
import app.core.BindingFragment
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.dashboard3.LanvaRaPagerAdapter
import app.databinding.TabsBinding
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import org.json.JSONException
import org.json.JSONObject
import permissions.PermissionSet
import auth.UserRoles
import tasks.TrackEventTask
import ui.broker.FilterFragment

/**
 * Transactions home with tabs for mutual funds, shares and bonds, and fixed deposits.
 */
class TransactionHomeFragment : BindingFragment<ViewBinding>(), ToolbarFragment.ToolbarListener {
    /**
     * Set in onAttach when the host is a ClientActivity; onViewCreated uses it whenever
     * brokerActivity is null.
     */
    var clientActivity: ClientActivity? = null
    private var appApplication: AppApplication? = null
    /**
     * Non-null marks broker mode for onViewCreated, updateToolbar and getBrokerActivity.
     */
    @JvmField var brokerActivity: BrokerActivity? = null
    var session: UserSession? = null
    /**
     * Becomes true once any features entry holds feature1003, and is then passed to updateToolbar.
     */
    @JvmField var hasIssuerFeature = false
    /**
     * Starts true but is overwritten from the loaded permissions in onViewCreated;
     * show/hideActionButton act only while it is true.
     */
    var canAdd = true
    var canDelete = true
    override fun onViewCreated(view: View) {
        if (brokerActivity != null) {
            brokerActivity!!.setCurrentFragment(this)
        } else {
            clientActivity!!.setCurrentFragment(this)
        }
        val fragments = ArrayList<Fragment>()
        val filterFragment = FilterFragment()
        val shareBondsFragment = ShareBondsFragment()
        val fragShareBondList = FragShareBondList()
        fragments.add(filterFragment)
        fragments.add(shareBondsFragment)
        fragments.add(fragShareBondList)
        val adapter = LanvaRaPagerAdapter(
            childFragmentManager, fragments
        )
        (binding as TabsBinding).viewPager.adapter = adapter
        (binding as TabsBinding).viewPager.offscreenPageLimit = 2
        (binding as TabsBinding).tabLayout.setupWithViewPager((binding as TabsBinding).viewPager)
        // Titles go by position, matching the order the fragments were added.
        val tabOne = (binding as TabsBinding).tabLayout.getTabAt(0)
        if (tabOne != null) {
            tabOne.text = resources.getString(R.string.mutual_funds)
        }
        val tabSecond = (binding as TabsBinding).tabLayout.getTabAt(1)
        if (tabSecond != null) {
            tabSecond.text = resources.getString(R.string.share_and_bonds)
        }
        val tabThird = (binding as TabsBinding).tabLayout.getTabAt(2)
        if (tabThird != null) {
            tabThird.text = resources.getString(R.string.fd)
        }

        (binding as TabsBinding).viewPager.addOnPageChangeListener(PagerChangeListener(this))

        val jsonRes = session!!.getFeatures()
        val jsonArray = JSONObject(jsonRes).optJSONArray("data")
        val mPermissions = PermissionSet(3)
        // A logged-in broker with an empty client object reads feature57; any other session,
        // including a client, reads feature1003.
        val featureStr = if (session!!.isLoggedIn() && UserRoles.hasRole(session!!, "broker")
            && session!!.getClientObject().isEmpty()
        ) {
            "feature57"
        } else {
            "feature1003"
        }

        // Only the first entry holding featureStr supplies permissions, because of the break. If
        // "data" is absent, the !! throws, and the catch leaves mPermissions as constructed.
        try {
            for (i in 0 until jsonArray!!.length()) {
                val jsonObject = jsonArray.optJSONObject(i)
                if (jsonObject.has(featureStr)) {
                    val feature3Obj = jsonObject.optJSONObject(featureStr)
                    feature3Obj?.optJSONObject("permissions")
                        ?.let { mPermissions.load(it) }
                    break
                }
            }
        } catch (e: Exception) {
            // ignored
        }
        // A missing ADD grant hides the button here, and hide/showActionButton then leave it
        // hidden.
        canAdd = mPermissions.isGranted(AccessType.ADD)
        canDelete = mPermissions.isGranted(AccessType.DELETE)
        (binding as TabsBinding).actionButton.visibility = if (canAdd) View.VISIBLE else View.GONE
        // Only a portfolio entry with the flag true jumps to tabPos; other openings stay on the
        // pager's default page.
        if (requireArguments().containsKey(
                "isFromPortfolio"
            ) && requireArguments().getBoolean("isFromPortfolio")
        ) {
            val position = requireArguments().getInt("tabPos")
            (binding as TabsBinding).viewPager.currentItem = position
            // Runs after the jump so the button reflects the tab just selected rather than the
            // first one.
            syncActionButton()
            // Deferred task runs on the main thread after two seconds
            val bundle = Bundle()
            bundle.putBoolean("forCreate", true)
            if (appApplication!!.pendingNavigation) {
                ProgressDialogHelper.showProgress(requireActivity())
                // Clearing the flag before posting means a later view creation does not post the
                // task a second time.
                appApplication!!.pendingNavigation = false
                Handler(Looper.getMainLooper()).postDelayed(
                    TrackEventTask(
                        this,
                        14, bundle
                    ), 2000L
                )
            }

        }
        // Unlike the permission loop, this pass looks for feature1003 in every entry, whatever the
        // role, and does not stop at the first match.
        val featuresRes = session!!.getFeatures()
        if (!TextUtils.isEmpty(featuresRes)) {
            try {
                //Permission
                val featuresArray = JSONObject(featuresRes).optJSONArray("data")
                if (featuresArray != null) {
                    for (i in 0 until featuresArray.length()) {
                        val jsonObj = featuresArray.optJSONObject(i)!!
                        if (jsonObj.has("feature1003")) {
                            hasIssuerFeature = true
                        }
                    }
                }

                // Reached only when the features string is non-empty and parses, so the toolbar is
                // not set up otherwise.
                updateToolbar(hasIssuerFeature)
            } catch (e: JSONException) {
            }
        }
        (binding as TabsBinding).actionButton.setOnClickListener(
            ClickRouter(
                23, this
            )
        )
    }

    override fun createBinding(): ViewBinding {
        return TabsBinding.inflate(layoutInflater)
    }

    /**
     * The toolbar fragment is looked up in the child fragment manager, so nothing happens when it
     * is absent.
     */
    fun updateToolbar(isShow: Boolean) {
        val toolbarFragment =
            childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?


        if (toolbarFragment != null) {
            val isShowGallery=false
            val isCreating= false
            // Broker hosts always get true as the second argument and false as the fourth. Client
            // hosts get false as the second, and the fourth is isShow only while the first tab is
            // selected.
            if (brokerActivity != null) {
                toolbarFragment.setUpToolBar(
                    getString(R.string.transactions),
                    true,
                    isShowGallery,
                    false , isCreating
                )
            } else {
                val tabOne = (binding as TabsBinding).tabLayout.getTabAt(0)
                var isFirstTabSelected = false
                if (tabOne != null) {
                    isFirstTabSelected = tabOne.isSelected
                }
                if (isFirstTabSelected) {
                    toolbarFragment.setUpToolBar(
                        requireContext().resources.getString(R.string.transactions),
                        false,
                        isShowGallery,
                        isShow , isCreating
                    )
                } else {
                    toolbarFragment.setUpToolBar(
                        getString(R.string.transactions),
                        false,
                        isShowGallery,
                        false , isCreating
                    )
                }
            }
        }

        // The listener is attached after setup, so icon clicks reach onToolbarIconClick.
        toolbarFragment?.toolbarListener = this

    }

    /**
     * Fetches the current page through instantiateItem and decides from its type. For example, on
     * tab 1 with three transactions this calls showActionButton(1), and the button appears if
     * canAdd is true. An empty list calls hideActionButton(1).
     */
    fun syncActionButton() {

        val position: Int = (binding as TabsBinding).viewPager.currentItem
        val adapter: PagerAdapter = (binding as TabsBinding).viewPager.adapter!!
        when (val fragment = adapter.instantiateItem((binding as TabsBinding).viewPager, position)) {
            is FilterFragment -> {
                // The filter tab never shows the button.
                hideActionButton(0)
            }
            is ShareBondsFragment -> {
                if (fragment.transactionList.size > 0) {
                    showActionButton(1)
                } else {
                    hideActionButton(1)
                }
            }
            is FragShareBondList -> {
                if (fragment.transactions.size > 0) {
                    showActionButton(2)
                } else {
                    hideActionButton(2)
                }
            }
            else -> {
                return
            }
        }
    }

    /**
     * A host that is neither activity type leaves session and appApplication unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(requireActivity())
        if (context is BrokerActivity) {
            brokerActivity = context
            session = UserSession.getInstance(brokerActivity!!)
            appApplication = context.application as AppApplication
            session = UserSession.getInstance(context)
        } else if (context is ClientActivity) {
            clientActivity = context
            session = UserSession.getInstance(clientActivity!!)
            appApplication = context.application as AppApplication
            session = UserSession.getInstance(context)
        }
    }


    /**
     * The index must match the current page, so a call made for a tab that is no longer shown
     * changes nothing.
     */
    fun hideActionButton(index: Int) {
        if (canAdd && (binding as TabsBinding).viewPager.currentItem == index) {
            (binding as TabsBinding).actionButton.visibility = View.GONE
        }
    }

    /**
     * The same page check as hideActionButton applies, so a tab that is not shown cannot reveal
     * the button.
     */
    fun showActionButton(index: Int) {
        if (canAdd && (binding as TabsBinding).viewPager.currentItem == index) {
            (binding as TabsBinding).actionButton.visibility = View.VISIBLE
        }
    }

    /**
     * Only the PDF icon is handled, and only when the filter tab is current; other tabs ignore it.
     */
    override fun onToolbarIconClick(view: ImageView) {
        if (view.id == R.id.iv_pdf_download
        ) {
            val position = (binding as TabsBinding).viewPager.currentItem

            val adapter = (binding as TabsBinding).viewPager.adapter!!
            when (val fragment = adapter.instantiateItem(
                (binding as TabsBinding).viewPager, position
            )) {
                is FilterFragment -> {
                    fragment.downloadPdf()
                }
            }
        }
    }

    companion object {
        const val NO_TAB = 0
    }

    /** Opens fragment in the host's content frame, above this screen. */
    fun setFragment(fragment: Fragment) {
        // The back-stack entry lets Back pop the new fragment and show this screen again.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** Shows the tab at position (0 filters, 1 shares and bonds, 2 FDs). */
    fun selectTab(position: Int) {
        (binding as TabsBinding).tabLayout.getTabAt(position)?.select()
    }

    /** Applies the filter sheet's choices: the current tab's list is built again, so it is fetched with them. */
    fun applyFilter() {
        val pager = (binding as TabsBinding).viewPager
        val page = (pager.adapter as LanvaRaPagerAdapter).getItem(pager.currentItem)
        // Detaching and attaching in one transaction tears down and recreates the page's view
        // while keeping the same fragment instance.
        childFragmentManager.beginTransaction().detach(page).attach(page).commit()
    }
    fun getBrokerActivity(): BrokerActivity? = brokerActivity
}
