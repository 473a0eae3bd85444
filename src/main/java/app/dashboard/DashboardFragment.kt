/*
 * Builds the home screen and its navigation drawer. onCreateView reads the domain profile JSON
 * from UserSession and applies feature flags from the app config. It then shows the special
 * message and popup, requests the objectives list, fills the drawer through populateContactInfo,
 * and finally calls loadPortfolioData. That method either asks ClientActivity to reload or renders
 * the cached reply in AppApplication.dashboardResponse through loadDashboardSections, which
 * filters the configured SectionList and hands the result to DashboardAdapter, sometimes after a
 * top-schemes request. onAttach must run first, because clientActivity, userSession and app are
 * set there and most methods dereference them with !!.
 */
package app.dashboard

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.clientsearch.ClickDispatcher
import app.callbacks2.DialogClickListener
import app.core.ApiAction
import app.core.ApiConstants
import app.core.HttpMethod
import app.core.NaturalOrderComparator
import app.core.KtorHelper
import app.core.MintUtils
import app.core.UserSession
import app.core.getFeatureSetting
import app.coroutines.CoroutineHelper
import androidx.core.view.GravityCompat
import app.dashboard.menu.DismissClickListener3
import app.dashboard2.DashboardAdapter
import app.dashboard3.ItemListAdapter
import app.databinding.BaseHomeBinding
import app.recycler.RecyclerItemListener
import app.listeners4.ClickRouter
import app.model.RecyclerViewModel
import auth.UserRoles
import session.SessionUtils
import com.iw.jksecurities.R
import com.squareup.picasso.Picasso
import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.activity.WebActivity
import lorvabex.activity.WebViewActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.velvozo.SearchSchemeActivity
import lorvabex.common.velvozo.VelvoZoActivity
import lorvabex.utils.BaseFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

/**
 * One onClick serves every view registered with setOnClickListener(this); ids that match no branch
 * do nothing.
 */
class DashboardFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView from the ContactScreenOrSideBar feature; true makes the nav icon open
     * the drawer. It keeps its default false when the FeatureList is missing or empty, and the nav
     * icon then opens fragment 39 instead.
     */
    @JvmField var  isSidebarOpen : Boolean ? = false
    /**
     * Filled only when the profile's specialMessageLink is non-empty and not "null", and sent as
     * the url extra when Read More is tapped.
     */
    var specialMessageLink: String = ""

    var drawerToggle: androidx.appcompat.app.ActionBarDrawerToggle? = null
    /**
     * Joined from the profile's address parts by populateContactInfo and shown in the drawer's
     * last row next to googleCoordinates.
     */
    var address: String = ""
    var googleCoordinates: String = ""
    /**
     * Both numbers are assigned together, and only when at least one of them is non-empty in the
     * profile; a missing one becomes an empty string.
     */
    var mobileNo1: String = ""
    var mobileNo2: String = ""
    var website: String = ""
    var email: String = ""
    /**
     * loadSocialLinks copies each link from profileJson only when it is non-empty and not "null";
     * otherwise the previous value stays. It then mirrors the links into socialLinksJson.
     */
    var linkedinLink: String = ""
    var whatsappLink: String = ""
    var twitterLink: String = ""
    var facebookLink: String = ""
    var youtubeLink: String = ""
    var instagramLink: String = ""
    /**
     * Exchange type "1", "2" or "3" turns on exactly one of these flags; any other type leaves all
     * three false. They become the hasNseCode, hasBseCode and hasMfuCode filters of the
     * top-schemes request in loadDashboardSections.
     */
    var hasNseCode = false
    var hasBseCode = false
    var hasMfuCode = false

    /**
     * loadPortfolioData replaces this list with a new one before every render, and
     * loadDashboardSections only appends. Without that reset, a second render would show every
     * section twice.
     */
    @JvmField var sections: ArrayList<JSONObject> = ArrayList()

    /**
     * Parsed from UserSession.getDomainJson in onCreateView. It stays an empty object when the
     * stored string is empty, "null" or not valid JSON, so every optString on it then returns an
     * empty string.
     */
    var  profileJson  = JSONObject()
    /**
     * The same instance is kept throughout: loadSocialLinks overwrites its keys in place, and this
     * object is what the drawer's call and address rows receive.
     */
    val socialLinksJson = JSONObject()

    /**
     * Compared with UserSession.getPopupImagePath in onCreateView to decide whether the popup
     * counts as new.
     */
    @JvmField var  popupImagePath = ""

    /**
     * Created in onCreateView before loadPortfolioData runs. A setItems call before that point
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var mSectionAdapter: DashboardAdapter

    /**
     * Reassigned each time populateContactInfo rebuilds the drawer list, and only while the
     * fragment has an activity.
     */
    lateinit var mRvAdapter : ItemListAdapter


    //Click Listeners
    override fun onClick(v: View) {
        // The integers passed to openCalculator and openFragment are forwarded unchanged to
        // ClientActivity, which decides what each one opens.
        when (v.id) {
            R.id.sip_cal -> {
                // Only this button passes a bundle, carrying comefrom = sipCalculator; every other
                // calculator button passes null.
                val bundle = Bundle()
                bundle.putString("comefrom", "sipCalculator")
                clientActivity!!.openCalculator(1, bundle)
            }


            R.id.lumpsum_cal -> clientActivity!!.openCalculator(10, null)

            R.id.sip_tenure -> {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("title", getString(R.string.txt_sip_tenure))
                intent.putExtra("url", getString(R.string.sip_tenure_link))
                startActivity(intent)
            }

            R.id.retirement_cal -> clientActivity!!.openCalculator(6, null)

            R.id.education_cal -> clientActivity!!.openCalculator(7, null)

            R.id.marriage_cal -> clientActivity!!.openCalculator(8, null)

            R.id.cost_cal -> clientActivity!!.openCalculator(5, null)

            // The bell icon and its surrounding frame open the same fragment.
            R.id.iv_notification,R.id.fl_notifications -> {
                clientActivity!!.openFragment(46, null)
            }
            R.id.iv_right_icon -> {
                val intent = Intent(clientActivity, SearchSchemeActivity::class.java)
                startActivity(intent)
            }
            // The profile-incomplete banner and the continue button both start profile completion
            // with the argument true.
            R.id.btn_continue_home_invest,R.id.ll_profile_not_complete -> clientActivity!!.openProfileCompletion(true)
            R.id.ivCross -> binding.homeLayout.messageLayout.llContactBanner.visibility = View.GONE
            // The special message is hidden only for this view; onCreateView evaluates profileJson
            // again and may show it next time.
            R.id.llCross -> binding.homeLayout.messageLayout.llSpecialMessage.visibility = View.GONE

            R.id.tvEmiCal -> clientActivity!!.openCalculator(4, null)
            R.id.cvjouney ->{
                clientActivity!!.openFragment(82, null)
            }
            R.id.tvStepUpCal -> clientActivity!!.openCalculator(3, null)
            // specialMessageLink stays empty when the profile has no link, but tvReadMore is
            // hidden in that case, so a tap cannot reach this branch.
            R.id.tvReadMore -> {
                val intent = Intent(clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "Information")
                intent.putExtra("isShowToolBar", "yes")
                intent.putExtra("url", specialMessageLink)
                startActivity(intent)
            }


            // Each scheme tile passes a toolbar title and an objective name, and openTopSchemes
            // looks that name up in objectivesJson. The tile does nothing until objectivesJson has
            // been filled.
            R.id.iv_fd -> openTopSchemes(
                getString(R.string.dashboard_sip_with_u20b9_500),
                "Equity: Mid Cap"
            )
            R.id.iv_high_return -> openTopSchemes(
                getString(R.string.dashboard_top_companies),
                "Equity: Large Cap"
            )
            R.id.iv_tax_saving -> openTopSchemes(
                getString(R.string.dashboard_high_return),
                "Equity: Multi Cap"
            )

            R.id.imageView25 -> openTopSchemes(
                getString(R.string.dashboard_sector_bets),
                "Equity: Sectoral"
            )
            R.id.imageView24 -> openTopSchemes(
                getString(R.string.dashboard_better_than_fd),
                "Debt: Liquid"
            )
            R.id.imageView23 -> openTopSchemes(
                getString(R.string.dashboard_tax_saving),
                "Equity: ELSS"
            )

            // The three planner rows open WebActivity with a fixed title and a URL taken from
            // string resources.
            R.id.tvSipPlanner -> {
                val intent = Intent(clientActivity, WebActivity::class.java)
                intent.putExtra("title", "SIP Planner")
                intent.putExtra("url", getString(R.string.sip_planner_url))
                startActivity(intent)
            }
            R.id.tvStpPlanner -> {
                val intent = Intent(clientActivity, WebActivity::class.java)
                intent.putExtra("title", "STP Planner")
                intent.putExtra("url", getString(R.string.stp_planner_url))
                startActivity(intent)
            }

            R.id.tvSwpPlanner -> {
                val intent = Intent(clientActivity, WebActivity::class.java)
                intent.putExtra("title", "SWP Planner")
                intent.putExtra("url", getString(R.string.swp_planner_url))
                startActivity(intent)
            }

            // Login and sign-up open the same DomainActivity and differ only in the
            // login_come_from extra.
            R.id.tv_login -> {
                val intent = Intent(clientActivity, DomainActivity::class.java)
                intent.putExtra("login_come_from", "Dashboard")
                startActivity(intent)
            }

            R.id.tv_sign_up -> {
                val intent = Intent(clientActivity, DomainActivity::class.java)
                intent.putExtra("login_come_from", "Register")
                startActivity(intent)
            }
            R.id.textView46 -> {
                val intent = Intent(clientActivity, VelvoZoActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_nav_drawer -> {
                // The drawer opens only when the sidebar feature set isSidebarOpen to true. A
                // false or unset value opens the same fragment as the contact button.
                if (isSidebarOpen == true){
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }else{
                    clientActivity?.openFragment(39, null)
                }


            }
            // Opening contact also hides the contact banner in this view.
            R.id.iv_contact_us -> {
                clientActivity!!.openFragment(39, null)
                binding.homeLayout.messageLayout.llContactBanner.visibility = View.GONE
            }
            // Same steps as the stale branch of loadPortfolioData: stamp the current time into
            // lastRefreshTime, clear AppApplication.cachedResponse, then call
            // ClientActivity.reloadDashboard. This also restarts the ten-minute window.
            R.id.ivRefresh -> {
                val today = Calendar.getInstance()
                app!!.lastRefreshTime = today.timeInMillis
                AppApplication.cachedResponse = ""
                clientActivity!!.reloadDashboard()
            }
        }
    }

    /**
     * Walks objectivesJson and starts VelvoZoActivity with toolBarTitle and objId for each entry
     * whose objective equals the given name, ignoring case. Several matching entries each start
     * their own activity; an empty array or no match does nothing. Example: "Equity: ELSS" matches
     * {objective: "equity: elss", objectiveid: "7"} and sends objId "7".
     */
    fun openTopSchemes(toolBarTitle: String, objective: String) {
        if (objectivesJson.length() > 0) {
            for (i in 0 until objectivesJson.length()) {
                val jsonObject = objectivesJson.optJSONObject(i)
                if (jsonObject.optString("objective").equals(objective, ignoreCase = true)) {
                    val intent = Intent(clientActivity, VelvoZoActivity::class.java)
                    intent.putExtra("toolBarTitle", toolBarTitle)
                    intent.putExtra("objId", jsonObject.optString("objectiveid"))
                    startActivity(intent)
                }
            }
        }
    }

    var pendingCount: Int = 0


    /**
     * Read by openTopSchemes; while it is empty, all six scheme tiles do nothing.
     */
    @JvmField var objectivesJson: JSONArray = JSONArray()
    /**
     * Only emptiness is checked here. When it is empty and Popular Funds applies,
     * loadDashboardSections fetches top schemes instead of calling setItems directly.
     */
    @JvmField val topSchemes: ArrayList<JSONObject> = ArrayList()

    /**
     * Inflated at the start of onCreateView. Every other method reaches views through it, so they
     * must run after that point.
     */
    lateinit var binding: BaseHomeBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds binding.root to the container
        // itself.
        binding = BaseHomeBinding.inflate(inflater, container, false)
        // Called only for its side effect; the returned instance is not kept.
        ApiDataBase.getInstance(clientActivity!!.applicationContext)

        // Example: type "2" sets hasBseCode true and the other two false. A value outside "1" to
        // "3" leaves the flags as they were, which is false on first creation.
        when (userSession!!.getExchangeType()) {
            "1" -> {
                hasNseCode = true
                hasBseCode = false
                hasMfuCode = false
            }

            "2" -> {
                hasNseCode = false
                hasBseCode = true
                hasMfuCode = false
            }

            "3" -> {
                hasNseCode = false
                hasBseCode = false
                hasMfuCode = true
            }
        }

        // A JSONException leaves profileJson unchanged, which on first creation is the empty
        // object from the declaration.
        try {
            profileJson = if (TextUtils.isEmpty(userSession!!.getDomainJson()) || userSession!!.getDomainJson()
                    .equals("null", ignoreCase = true)
            ) {
                JSONObject()
            } else {
                JSONObject(userSession!!.getDomainJson())
            }
        } catch (e: JSONException) {
        }

        // The drawer list gets its adapter later, in populateContactInfo.
        val layoutManager = LinearLayoutManager(activity)
        binding.rvDrawer.setHasFixedSize(true)
        binding.rvDrawer.layoutManager = layoutManager
        // The toggle ties the drawer to the toolbar, and syncState aligns its indicator with the
        // drawer's current open or closed state.
        drawerToggle = androidx.appcompat.app.ActionBarDrawerToggle(
            activity,
            binding.drawerLayout,
            binding.toolbar,
            R.string.open,
            R.string.close
        )
        drawerToggle!!.syncState()
        // The search icon starts hidden and is shown again only when the FeatureList has entries
        // and SearchOnHome is enabled.
        val setting: View = binding.ivRightIcon
        setting.visibility = View.GONE

        // Feature settings apply only when the config holds a non-empty FeatureList. Otherwise the
        // logo keeps its layout position, isSidebarOpen stays false and the search icon stays
        // hidden.
        if (SessionUtils.getAppConfig(userSession).has("FeatureList")) {
            val favouriteExclusiveArray =
                SessionUtils.getAppConfig(userSession).optJSONArray("FeatureList")
            if (favouriteExclusiveArray!!.length() > 0) {
                val featureListArray =
                    SessionUtils.getAppConfig(userSession).optJSONArray("FeatureList")!!
                val logoAlignment = featureListArray.getFeatureSetting("LogoAlignment")
                val contactScreenORSideBar =
                    featureListArray.getFeatureSetting("ContactScreenOrSideBar")
                val isSearchOnHome =  MintUtils.isFeatureEnabled(userSession!!,"SearchOnHome")
                // Any alignment other than Left, including an empty value, moves the logo to the
                // center.
                if (!logoAlignment.equals("Left", ignoreCase = true)) {
                    val params = binding.ivLogo.layoutParams as RelativeLayout.LayoutParams
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    binding.ivLogo.layoutParams = params
                    // INVISIBLE keeps the spacer's width in the layout, while GONE removes it. The
                    // width is kept only for a subdomain other than mint with search enabled.
                    if ((!getString(R.string.subdomain).equals(
                            "mint",
                            ignoreCase = true
                        )) && isSearchOnHome
                    ) {
                        binding.viewLogoSpacer.visibility = View.INVISIBLE

                    } else {
                        binding.viewLogoSpacer.visibility =  View.GONE
                    }
                }
                val isLeft = contactScreenORSideBar.equals("Sidebar", ignoreCase = true)
                if (isLeft) {
                    isSidebarOpen = true

                } else {
                    isSidebarOpen = false
                }
                setting.visibility = if (isSearchOnHome) View.VISIBLE else View.GONE
            }
        }

        CoroutineHelper.launchBlocking(DrawerLockCoroutine(this, null))
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
        // With the indicator disabled, toolbar navigation taps go to
        // toolbarNavigationClickListener instead of toggling the drawer.
        drawerToggle!!.isDrawerIndicatorEnabled = false

        // Registered as a drawer listener so the toggle follows the drawer's slide and open/close
        // events.
        binding.drawerLayout.addDrawerListener(drawerToggle!!)
        drawerToggle!!.toolbarNavigationClickListener = ClickRouter(17, this)

        binding.ivRightIcon.setOnClickListener(this)
        binding.ivNavDrawer.setOnClickListener(this)
        binding.flNotifications.setOnClickListener(this)
        binding.homeLayout.messageLayout.tvReadMore.setOnClickListener(this)
        binding.homeLayout.messageLayout.llCross.setOnClickListener(this)

        binding.homeLayout.profileLayout.llProfileNotComplete.setOnClickListener(this)
        binding.homeLayout.profileLayout.btnContinueHomeInvest.setOnClickListener(this)

        binding.homeLayout.rvSections.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.homeLayout.rvSections.setItemAnimator(DefaultItemAnimator())
        // Nested scrolling is off so the sections list moves with its scrolling parent instead of
        // scrolling on its own.
        binding.homeLayout.rvSections.setNestedScrollingEnabled(false)


        // Initialize Adapter
        mSectionAdapter = DashboardAdapter(requireActivity(), this@DashboardFragment);
        binding.homeLayout.rvSections.adapter = mSectionAdapter;

        // Taps on drawer rows are routed to DrawerItemClickListener through RecyclerItemListener.
        binding.rvDrawer.addOnItemTouchListener(
            RecyclerItemListener(
                requireActivity(),
                DrawerItemClickListener(this)
            )
        )




        // Status flag "1" shows the profile-incomplete banner. Separately, loadDashboardSections
        // requires flag "0" before it shows the no-investment view.
        if (userSession!!.getStatusFlag().equals(
                "1",
                ignoreCase = true
            )
        ) {
            binding.homeLayout.profileLayout.llProfileNotComplete.visibility = View.VISIBLE
            binding.homeLayout.profileLayout.llProfileNotComplete.setOnClickListener(this)
        } else {
            binding.homeLayout.profileLayout.llProfileNotComplete.visibility = View.GONE
        }


        val logoUrl = userSession!!.getLogoPath()

        // Only the mint subdomain loads the logo from the session's logo path, with the bundled
        // logo as placeholder and as fallback when the path is empty. Every other subdomain uses
        // the bundled logo and shows the notification bell.
        if (getString(R.string.subdomain).equals(
                "mint", ignoreCase = true
            )
        ) {
            binding.flNotifications.visibility = View.GONE
            if (logoUrl != "") {
                val loader = Picasso.get().load(logoUrl)
                loader.placeholder(R.mipmap.app_logo_secondry)
                loader.into(binding.ivLogo, null)
            } else {
                binding.ivLogo.setImageResource(R.mipmap.app_logo_secondry)
            }
        } else {

            binding.flNotifications.visibility = View.VISIBLE
            binding.ivLogo.setImageResource(R.mipmap.app_logo_secondry)
        }

        // Any exception while reading these profile fields is swallowed, leaving the affected
        // views in their layout defaults.
        try {
            // A field counts as present when it is non-empty and not the text "null" in any case.
            // The same test is used for the link and popup fields below.
            if (!TextUtils.isEmpty(profileJson.optString("specialMessage")) && !profileJson.optString("specialMessage").equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                binding.homeLayout.messageLayout.llSpecialMessage.visibility = View.VISIBLE
            } else {
                binding.homeLayout.messageLayout.llSpecialMessage.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(profileJson.optString("specialMessage")) && !profileJson.optString("specialMessage").equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                binding.homeLayout.messageLayout.tvSpecialMessage.visibility = View.VISIBLE
                binding.homeLayout.messageLayout.tvSpecialMessage.text = profileJson.optString("specialMessage")
            } else {
                binding.homeLayout.messageLayout.tvSpecialMessage.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(profileJson.optString("specialMessageLink")) && !profileJson.optString("specialMessageLink").equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                binding.homeLayout.messageLayout.tvReadMore.setVisibility(View.VISIBLE)
                specialMessageLink = profileJson.optString("specialMessageLink")
            } else {
                binding.homeLayout.messageLayout.tvReadMore.setVisibility(View.GONE)
            }

            // The popup qualifies when at least one of popupMessage, popupURL or popupImagePath is
            // present.
            if (!profileJson.optString("popupMessage").isEmpty() && !profileJson.optString("popupMessage").equals(
                    "null",
                    ignoreCase = true
                )
                || !profileJson.optString("popupURL").isEmpty() && !profileJson.optString("popupURL").equals(
                    "null",
                    ignoreCase = true
                )
                ||
                !profileJson.optString("popupImagePath").isEmpty() && !profileJson.optString("popupImagePath").equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                popupImagePath = profileJson.optString("popupImagePath")
                // The popup shows only if the image path differs from the one stored in
                // UserSession and ApiConstants.isPopupShown is false. The flag is set right after,
                // so later onCreateView calls skip the popup while it stays true. Example: if the
                // stored path equals the profile's path, no popup appears even when popupMessage
                // has changed.
                if (popupImagePath != userSession!!.getPopupImagePath() && !ApiConstants.isPopupShown) {
                    showSpecialPopup(profileJson)
                    ApiConstants.isPopupShown = true
                }
            }
        } catch (ignored: Exception) { }




        // Needs profileJson parsed above. It calls loadSocialLinks itself before building the
        // drawer, so the drawer rows already carry the links.
        populateContactInfo()
        loadSocialLinks()
        // No objectives request is made while the session is invalid.
        if (!MintUtils.isSessionInvalid(requireActivity(), userSession!!)) {
            // The URL depends on the user. Logged out uses OBJECTIVES_URL, a broker uses
            // BROKER_OBJECTIVES_URL, and session flag "1" gives null, so nothing is requested. Any
            // other logged-in user gets CLIENT_OBJECTIVES_URL with selectedUser appended. Every
            // URL is sorted by objective ascending.
            val url: String? = if (!userSession!!.isLoggedIn()) {
                val urlObjective =
                    StringBuilder()
                urlObjective.append("https://" + userSession!!
                    .getDomain() + userSession!!.getHostSuffix() + ApiConstants.OBJECTIVES_URL)
                    .append("?orderBy=objective&orderByDesc=false&columnName=objectiveName")
                urlObjective.toString()
            } else if (userSession!!.getUserType() == "broker") {
                val urlObjective =
                    StringBuilder()
                urlObjective.append("https://" + userSession!!
                    .getDomain() + userSession!!.getHostSuffix() + ApiConstants.BROKER_OBJECTIVES_URL)
                    .append("?orderBy=objective&orderByDesc=false&columnName=objectiveName")
                urlObjective.toString()
            } else if (SessionUtils.getSessionFlag(userSession) == "1") {
                null
            } else {
                ("https://" + userSession!!
                    .getDomain() + userSession!!.getHostSuffix() + ApiConstants.CLIENT_OBJECTIVES_URL
                        + "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser="
                        + SessionUtils.getSelectedUser(userSession))
            }
            if (url != null) {
                // The URL is signed by MintUtils.buildSignedUrl before the GET, and the reply goes
                // to ResponseListener with code 1.
                val tempUrl = MintUtils.buildSignedUrl(userSession!!, url)
                KtorHelper.requestCall(
                    context = requireActivity(),
                    session = userSession!!,
                    url = tempUrl,
                    httpMethod = HttpMethod.GET,
                    params = JSONObject(),
                    apiType = ApiAction.AFTER_LOGIN,
                    callBack = ResponseListener(this,1)
                )
            }
        }


        // ProfileClickListener2 is shared: code 0 here for the logo, code 1 for the
        // start-investing button in loadDashboardSections.
        binding.ivLogo.setOnClickListener(ProfileClickListener2(this , 0))

        // The home tab is selected only for a logged-in user.
        if (userSession!!.isLoggedIn()) {
            clientActivity!!.setSelectedTab("home")
        }
        // Runs last so that binding, mSectionAdapter and profileJson are all ready before sections
        // are drawn.
        loadPortfolioData()

        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Registers this fragment as ClientActivity's current one each time it starts, including
        // when it returns from another screen.
        clientActivity!!.setCurrentFragment(this)
    }




    /**
     * Copies phone, email, website, address and coordinates from profileJson into fields, then,
     * while attached, rebuilds the drawer rows from them. Email and website are copied whenever
     * they are non-empty, even if they are "null"; the drawer checks for "null" before adding
     * their rows.
     */
    fun populateContactInfo() {
        if (!TextUtils.isEmpty(profileJson.optString("mobileNo1")) || !TextUtils.isEmpty(
                profileJson.optString("mobileNo2")
            )
        ) {
            mobileNo2 = if (!TextUtils.isEmpty(profileJson.optString("mobileNo2"))) {
                profileJson.optString("mobileNo2")
            } else {
                ""
            }
            mobileNo1 = if (!TextUtils.isEmpty(profileJson.optString("mobileNo1"))) {
                profileJson.optString("mobileNo1")
            } else {
                ""
            }
        }
        if (!TextUtils.isEmpty(profileJson.optString("email"))) {
            email = profileJson.optString("email")
        }
        if (!TextUtils.isEmpty(profileJson.optString("website"))) {
            website = profileJson.optString("website")
        }

        // The address block runs if any address part, the pin or googleCoordinates is non-empty.
        if (TextUtils.isEmpty(profileJson.optString("address1")).not() || TextUtils.isEmpty(profileJson.optString("address2"))
            .not() || TextUtils.isEmpty(profileJson.optString("address3"))
                .not() || TextUtils.isEmpty(profileJson.optString("city"))
                .not()
            || TextUtils.isEmpty(profileJson.optString("state")).not() || TextUtils.isEmpty(profileJson.optString("pin"))
                .not() || TextUtils.isEmpty(profileJson.optString("googleCoordinates")).not()
        ) {
            // each address part equal to "null" is left out of the joined address
            if (!profileJson.optString("address1").equals("null", ignoreCase = true) &&
                !profileJson.optString("address2").equals("null", ignoreCase = true) &&
                !profileJson.optString("address3").equals("null", ignoreCase = true) &&
                !profileJson.optString("city").equals("null", ignoreCase = true) &&
                !profileJson.optString("state").equals("null", ignoreCase = true) &&
                !profileJson.optString("pin").equals("null", ignoreCase = true)
            ) {
                // Example: parts A, B, C, city X, state Y, pin 1 give "A, B, C, X, Y, 1".
                address = (profileJson.optString("address1") + ", "
                        + profileJson.optString("address2") + ", "
                        + profileJson.optString("address3") + ", "
                        + profileJson.optString("city") + ", "
                        + profileJson.optString("state") + ", "
                        + profileJson.optString("pin"))
            } else if (!profileJson.optString("address1").equals("null", ignoreCase = true) &&
                !profileJson.optString("address2").equals("null", ignoreCase = true) &&
                profileJson.optString("address3").equals("null", ignoreCase = true) &&
                !profileJson.optString("city").equals("null", ignoreCase = true) &&
                !profileJson.optString("state").equals("null", ignoreCase = true) &&
                !profileJson.optString("pin").equals("null", ignoreCase = true)
            ) {
                // Example: address3 "null" with the others A, B, X, Y, 1 gives "A, B, X, Y, 1".
                address = (profileJson.optString("address1") + ", "
                        + profileJson.optString("address2") + ", "
                        + profileJson.optString("city") + ", "
                        + profileJson.optString("state") + ", "
                        + profileJson.optString("pin"))
            } else if (!profileJson.optString("address1").equals("null", ignoreCase = true) &&
                profileJson.optString("address2").equals("null", ignoreCase = true) &&
                !profileJson.optString("address3").equals("null", ignoreCase = true) &&
                !profileJson.optString("city").equals("null", ignoreCase = true) &&
                !profileJson.optString("state").equals("null", ignoreCase = true) &&
                !profileJson.optString("pin").equals("null", ignoreCase = true)
            ) {
                // Example: address2 "null" with the others A, C, X, Y, 1 gives "A, C, X, Y, 1".
                address = (profileJson.optString("address1") + ", "
                        + profileJson.optString("address3") + ", "
                        + profileJson.optString("city") + ", "
                        + profileJson.optString("state") + ", "
                        + profileJson.optString("pin"))
            } else if (!profileJson.optString("address1").equals("null", ignoreCase = true) ||
                profileJson.optString("address2").equals("null", ignoreCase = true) ||
                profileJson.optString("address3").equals("null", ignoreCase = true) ||
                profileJson.optString("city").equals("null", ignoreCase = true) ||
                profileJson.optString("state").equals("null", ignoreCase = true) ||
                profileJson.optString("pin").equals("null", ignoreCase = true)
            ) {
                if (!profileJson.optString("address1").equals("null", ignoreCase = true) &&
                    !profileJson.optString("address2").equals("null", ignoreCase = true) &&
                    !profileJson.optString("address3").equals("null", ignoreCase = true) &&
                    profileJson.optString("city").equals("null", ignoreCase = true) &&
                    !profileJson.optString("state").equals("null", ignoreCase = true) &&
                    !profileJson.optString("pin").equals("null", ignoreCase = true)
                ) {
                    // Example: city "null" gives "A, B, C, Y, 1"; the two branches below drop the
                    // state or the pin in the same way.
                    address = (profileJson.optString("address1") + ", "
                            + profileJson.optString("address2") + ", "
                            + profileJson.optString("address3") + ", "
                            + profileJson.optString("state") + ", "
                            + profileJson.optString("pin"))
                } else if (!profileJson.optString("address1").equals("null", ignoreCase = true) &&
                    !profileJson.optString("address2").equals("null", ignoreCase = true) &&
                    !profileJson.optString("address3").equals("null", ignoreCase = true) &&
                    !profileJson.optString("city").equals("null", ignoreCase = true) &&
                    profileJson.optString("state").equals("null", ignoreCase = true) &&
                    !profileJson.optString("pin").equals("null", ignoreCase = true)
                ) {
                    address = (profileJson.optString("address1") + ", "
                            + profileJson.optString("address2") + ", "
                            + profileJson.optString("address3") + ", "
                            + profileJson.optString("city") + ", "
                            + profileJson.optString("pin"))
                } else if (!profileJson.optString("address1").equals("null", ignoreCase = true) &&
                    !profileJson.optString("address2").equals("null", ignoreCase = true) &&
                    !profileJson.optString("address3").equals("null", ignoreCase = true) &&
                    !profileJson.optString("city").equals("null", ignoreCase = true) &&
                    !profileJson.optString("state").equals("null", ignoreCase = true) &&
                    profileJson.optString("pin").equals("null", ignoreCase = true)
                ) {
                    address = (profileJson.optString("address1") + ", "
                            + profileJson.optString("address2") + ", "
                            + profileJson.optString("address3") + ", "
                            + profileJson.optString("city") + ", "
                            + profileJson.optString("state"))
                } else if (profileJson.optString("address1").equals("null", ignoreCase = true) &&
                    profileJson.optString("address2").equals("state", ignoreCase = true) &&
                    profileJson.optString("address3").equals("null", ignoreCase = true) &&
                    profileJson.optString("city").equals("null", ignoreCase = true) &&
                    profileJson.optString("state").equals("null", ignoreCase = true) &&
                    profileJson.optString("pin").equals("null", ignoreCase = true)
                ) {
                    address = ""
                }
            } else {
                // Reached only when address1 is "null" and every other part is not, so the address
                // starts at address2. Example: "B, C, X, Y, 1".
                address = (profileJson.optString("address2") + ", "
                        + profileJson.optString("address3") + ", "
                        + profileJson.optString("city") + ", "
                        + profileJson.optString("state") + ", "
                        + profileJson.optString("pin"))
            }
            // Copied as it stands whenever this block runs, even if it is empty because only an
            // address part was present.
            googleCoordinates = profileJson.optString("googleCoordinates")
        }


        // The drawer is rebuilt only while an activity is attached, since the package manager,
        // string resources and adapter all need one.
        if (activity != null) {
            var packageInfo: PackageInfo? = null
            try {
                // The version name shown in the drawer's version row comes from this app's own
                // package info.
                packageInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            val versionName = packageInfo!!.versionName

            loadSocialLinks()

            // Row order: drawer header, logo, call, optional email and website, logo, settings,
            // share, rate, FAQ, watchlist, risk profile, CAS import, optional about/terms/privacy,
            // logo, version, address. Each row ends with a string tag such as "call" or "email".
            val sampleList = ArrayList<RecyclerViewModel>()
            sampleList.add(         RecyclerViewModel(1, "", "","",0, userSession!!.getLogoPath(),null,"drawerOpen"))
            sampleList.add(         RecyclerViewModel(6, "", "","",0, userSession!!.getLogoPath(),null,"logo"))
            sampleList.add(RecyclerViewModel(2,
                getString(R.string.dashboard_call), mobileNo1, mobileNo2,0,
                whatsappLink,
                socialLinksJson,
                "call"
            ))
            // Unlike the profile checks elsewhere, this "null" comparison is case-sensitive.
            if(email.isNotEmpty() && email!="null")
            sampleList.add(RecyclerViewModel(3,
                getString(R.string.dashboard_mail), email, "",R.drawable.ic_sidebar_email,
                "",
                null,"email"
            ))
            if(website.isNotEmpty() && website!="null")
            sampleList.add(RecyclerViewModel(3,
                getString(R.string.dashboard_website), website, "",R.drawable.ic_sidebar_website,
                "",
                null,"website"
            ))
            sampleList.add(         RecyclerViewModel(6, "", "","",0, userSession!!.getLogoPath(),null,"logo"))
            // Users with the broker role get no settings row.
            if(!UserRoles.hasRole(userSession, "broker"))
            sampleList.add(RecyclerViewModel(4,
                getString(R.string.dashboard_sec_settings), website, "",R.drawable.ic_sidebar_settings,
                "",
                null,"setting"
            ))

            sampleList.add(RecyclerViewModel(4,
                getString(R.string.dashboard_sec_share), website, "",R.drawable.ic_sidebar_share,
                "",
                null,"share"
            ))
            sampleList.add(RecyclerViewModel(4,
                getString(R.string.dashboard_rate_us), website, "",R.drawable.ic_sidebar_rate,
                "",
                null,"rateUs"
            ))
            sampleList.add(RecyclerViewModel(4,
                getString(R.string.dashboard_faq), website, "",R.drawable.ic_sidebar_faq,
                "",
                null,"faq"
            ))
            // The client's own screens that no menu of the home names: watchlist, risk profile and the CAS import list (92).
            sampleList.add(RecyclerViewModel(4, getString(R.string.toolbar_title_watch_list), website, "", 0, "", null, "watchList"))
            sampleList.add(RecyclerViewModel(4, getString(R.string.risk_profile), website, "", 0, "", null, "riskProfile"))
            sampleList.add(RecyclerViewModel(4, getString(R.string.txt_import_external_funds), website, "", 0, "", null, "casImport"))
            // The about, terms and privacy rows appear only when their profile URL is non-empty
            // and not exactly "null".
            if(!TextUtils.isEmpty(profileJson.optString("aboutUsURL")) && profileJson.optString("aboutUsURL")!="null")
            sampleList.add(RecyclerViewModel(4,
                getString(R.string.dashboard_about_us), website, "",R.drawable.ic_sidebar_about,
                "",
                null,"aboutUs"
            ))
            if(!TextUtils.isEmpty(profileJson.optString("termsAndConditionsLink")) && profileJson.optString("termsAndConditionsLink")!="null")
                sampleList.add(RecyclerViewModel(4,
                    getString(R.string.dashboard_toc), website, "",R.drawable.ic_sidebar_terms,
                    "",
                    null,"termCondition"
                ))
            if (!TextUtils.isEmpty(profileJson.optString("privacyPolicyURL")) && profileJson.optString("privacyPolicyURL")!="null")
                sampleList.add(RecyclerViewModel(4,
                    getString(R.string.dashboard_privacy), website, "",R.drawable.ic_sidebar_privacy_policy,
                    "",
                    null,"privacy"
                ))

            sampleList.add(         RecyclerViewModel(6, "", "","",0, userSession!!.getLogoPath(),null,"logo"))
            // This row's second text is "Version :" followed by versionName.
            sampleList.add(
                RecyclerViewModel(3,getString(R.string.dashboard_logout), "Version :${versionName!!}", "",R.mipmap.ic_setting_app_version,"",null,"version" )
            )
            // The address row carries the company name, joined address, coordinates, logo path and
            // socialLinksJson.
            sampleList.add(         RecyclerViewModel(5, userSession!!.getCompanyName(), address,googleCoordinates,0, userSession!!.getLogoPath(),socialLinksJson,"address"))




            if (activity != null) {
                mRvAdapter = ItemListAdapter(requireActivity(), sampleList)
                binding.rvDrawer.setAdapter(mRvAdapter)
                mRvAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Renders AppApplication.dashboardResponse. It toggles the folio and no-investment banners,
     * filters the config's SectionList into sections, and then either calls setItems or first
     * requests top schemes when a Popular Funds section applies.
     */
    fun loadDashboardSections() {
        var isPopularFund = false
        var isNoInvestments = false
        // The cached reply must be valid JSON; otherwise JSONException propagates to
        // loadPortfolioData, which swallows it, and no sections are set.
        val dashboardJson = JSONObject(AppApplication.dashboardResponse)
        val status = dashboardJson.optInt("status")
        // Only status 0 has its result read; any other status skips both banners but still builds
        // sections.
        if (status == 0) {
            val result = dashboardJson.optJSONObject("result")!!
            if (result.optBoolean("foliosUnderProcess")) {
                binding.homeLayout.folioStatusLayout.llFoliosUnderProcess.visibility = View.VISIBLE
            } else {
                binding.homeLayout.folioStatusLayout.llFoliosUnderProcess.visibility = View.GONE
            }

            // optDouble returns NaN for a missing key, and NaN never equals 0.0, so a reply
            // without these values never shows the no-investment view.
            val currentValue = result.optDouble("currentValue")
            val purchaseValue = result.optDouble("purchaseValue")

            // Example: status flag "0" with currentValue 0.0 and purchaseValue 0.0 shows the
            // no-investment view. The summary sections are then left out below.
            if (userSession!!.getStatusFlag().equals(
                    "0",
                    ignoreCase = true
                ) &&
                currentValue == 0.0 && purchaseValue == 0.0
            ) {
                binding.homeLayout.llNoInvestment.visibility = View.VISIBLE
                binding.homeLayout.tvTypeWriter.setCharacterDelay(100)
                binding.homeLayout.tvTypeWriter.animateText(getString(R.string.no_current_investments))
                // The start-investing button fades from transparent to opaque over 5000 ms.
                binding.homeLayout.btnStartInvesting.startAnimation(AlphaAnimation(0.0f, 1.0f).apply {
                    duration = 5000
                })

                binding.homeLayout.btnStartInvesting.visibility = View.VISIBLE
                binding.homeLayout.btnStartInvesting.setOnClickListener(ProfileClickListener2(this, 1))

                isNoInvestments = true
            } else {
                binding.homeLayout.llNoInvestment.visibility = View.GONE
            }
        }

        // Without a SectionList in the config, sections stays empty and the adapter receives an
        // empty list.
        if (SessionUtils.getAppConfig(userSession).has("SectionList")) {
            val sectionArray = SessionUtils.getAppConfig(userSession).optJSONArray("SectionList")!!;
            val sectionsLength = sectionArray.length()

            if (sectionsLength > 0) {
                for (sId in 0 until sectionsLength) {
                    // set once a child has decided whether the section is shown
                    var moveToBottom = false

                    val section = sectionArray.getJSONObject(sId)
                    if (section.optString("SectionName").equals(
                            "Popular Funds",
                            ignoreCase = true
                        )
                    ) {
                        // This is set before the Priority check, so even a Popular Funds section
                        // with Priority "99" enables the top-schemes path below.
                        isPopularFund = true
                    }

                    // Priority is compared as a string, so only the exact text "99" drops the
                    // section.
                    if (section.optString("Priority") == "99") continue

                    // A section without SectionChildList throws here, which aborts the whole
                    // render through the caller's catch.
                    val childList = section.optJSONArray("SectionChildList")!!

                    // Inner loop iterates from last to first child
                    for (cId in childList.length() - 1 downTo 0) {
                        // Walking backward lets childList.remove(cId) drop the current child
                        // without shifting the indices of children not yet visited.
                        val child = childList.getJSONObject(cId)
                        val childCode = child.optString("ChildCode")

                        // A continue inside this when keeps the current child and moves on to the
                        // next one. Falling through to remove drops it.
                        when (childCode) {
                            "DashboardMaincard" -> {
                                // With no investments the section is left out, yet moveToBottom is
                                // still set, so the add after the loop is skipped as well.
                                if(!isNoInvestments)
                                    sections.add(section)
                                moveToBottom = true
                            }
                            "ChartBox" -> {
                                if(!isNoInvestments)
                                    sections.add(section)
                                moveToBottom = true
                            }
                            "MyJourney" -> {
                                // MyJourney decides the section only when it is the section's sole
                                // child; otherwise it has no effect.
                                if (childList.length() == 1 ) {
                                    if(!isNoInvestments)
                                        sections.add(section)
                                    moveToBottom = true
                                }
                            }
                            "CustomSection" -> {
                                // The section is marked as a Slider and added only if custom links
                                // exist; in either case moveToBottom stops the later add.
                                if (SessionUtils.getCustomLinks(userSession!!).size > 0) {
                                    section.put("ViewType", "Slider")
                                    sections.add(section)
                                }
                                moveToBottom = true
                            }

                            "TopSmallCapSchemes", "TopMidCapSchemes", "TopLargeCapSchemes",
                            "TopMultiCapSchemes", "TopELSSSchemes", "TopLiquidSchemes",
                            "TopGlobalSchemes", "TopGoldSchemes", "TopSectorBetSchemes" -> {
                                // Top-scheme children are kept only when the profile's topSchemes
                                // is "1". Any other value, or an exception, leads to removal or
                                // keeping as coded, and removal can empty the section.
                                try {
                                    if (!TextUtils.isEmpty(profileJson.optString("topSchemes")) &&
                                        !profileJson.optString("topSchemes").equals(
                                            "null",
                                            ignoreCase = true
                                        ) &&
                                        profileJson.optString("topSchemes").equals(
                                            "1",
                                            ignoreCase = true)
                                    ) {
                                        continue
                                    }
                                }catch (ignored: Exception) {
                                    continue
                                }
                                try {
                                    childList.remove(cId)
                                } catch (ignored: Exception) {
                                }
                            }

                            "SIPCalculator", "CostofDelay", "SIPTenure", "SIPStepUpCalc",
                            "LumpsumCalc", "EducationCalc", "MarriageCalc", "RetireCalc",
                            "EMICalc", "FinTools" ->{
                                try {
                                    // Calculator children stay when the calculator flag is
                                    // non-zero or reading it throws; a flag of 0 removes them.
                                    if (userSession!!.getCalculatorFlag() != 0) {
                                        continue
                                    }
                                } catch (ignored: Exception) {
                                    continue
                                }
                                try {
                                    childList.remove(cId)
                                } catch (ignored: Exception) {
                                }
                            }

                            "SIPPlanner", "STPPlanner", "SWPPlanner" -> {
                                try {
                                    // Planner children depend on the "SIPCalculator" preference:
                                    // any non-zero value, or an exception, keeps them, and 0
                                    // removes them.
                                    if (userSession!!.preferences.getInt("SIPCalculator", 0) != 0) {
                                        continue
                                    }
                                } catch (ignored: Exception) {
                                    continue
                                }
                                try {
                                    childList.remove(cId)
                                } catch (ignored: Exception) {
                                }
                            }
                        }
                    }

                    // Sections already decided by a child are not added again here; the rest
                    // survive only if some child remains. Example: a section whose only child is
                    // TopLargeCapSchemes, with topSchemes "0", loses that child and is dropped.
                    if (!moveToBottom && childList.length() > 0) {
                        sections.add(section)
                    }
                }
                // Sorted by each section's Priority value using NaturalOrderComparator.
                Collections.sort(sections, NaturalOrderComparator("Priority"))
            }
        }

        if (isPopularFund) {
            if (!TextUtils.isEmpty(profileJson.optString("topSchemes")) && !profileJson.optString("topSchemes").equals(
                    "null",
                    ignoreCase = true
                ) && profileJson.optString("topSchemes").equals("1", ignoreCase = true)
            ) {
                // This checks the topSchemes field. Inside the block, a local JSONArray with the
                // same name shadows the field.
                if (topSchemes.isEmpty()) {
                    // Returning here skips setItems, so the adapter is not refreshed on this call.
                    if (MintUtils.isSessionInvalid(
                            requireActivity(),
                            userSession!!
                        )
                    ) return
                    // The filter becomes a JSON array of seven one-key objects. Example for
                    // exchange type "1":
                    // [{"ratio":"false"},{"schemeNameLike":""},{"objectiveid":""},{"fundid":""},{"hasNseCode":true},{"hasBseCode":false},{"hasMfuCode":false}].
                    val topSchemes = JSONArray()
                    val ratioFilterJson = JSONObject()
                    val schemeNameLikeJson = JSONObject()
                    val objectiveIdJson = JSONObject()
                    val fundIdJson = JSONObject()
                    val hasNseCodeJson = JSONObject()
                    val hasBseCodeJson = JSONObject()
                    val hasMfuCodeJson = JSONObject()

                    try {
                        ratioFilterJson.put("ratio", "false")
                        schemeNameLikeJson.put("schemeNameLike", "")
                        objectiveIdJson.put("objectiveid", "")
                        fundIdJson.put("fundid", "")
                        hasNseCodeJson.put("hasNseCode", hasNseCode)
                        hasBseCodeJson.put("hasBseCode", hasBseCode)
                        hasMfuCodeJson.put("hasMfuCode", hasMfuCode)
                    } catch (ignored: JSONException) {
                    }

                    topSchemes.put(ratioFilterJson)
                    topSchemes.put(schemeNameLikeJson)
                    topSchemes.put(objectiveIdJson)
                    topSchemes.put(fundIdJson)
                    topSchemes.put(hasNseCodeJson)
                    topSchemes.put(hasBseCodeJson)
                    topSchemes.put(hasMfuCodeJson)

                    var congratesUrl: String? = ""

                    // An empty subdomain builds hosts on the demo prefix; otherwise the subdomain
                    // is used. Within each case, a broker with an empty client object, another
                    // logged-in user, and a logged-out user each get a different endpoint.
                    if (TextUtils.isEmpty((userSession!!.getSubDomain()))) {
                        congratesUrl = if (userSession!!.isLoggedIn()) {
                            if (UserRoles.hasRole(
                                    userSession,
                                    "broker"
                                ) && userSession!!.getClientObject().length == 0
                            ) {
                                "https://demo" + userSession!!
                                    .getDomain() + ApiConstants.BROKER_TOP_SCHEMES_URL + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + topSchemes + SessionUtils.getSessionQuery(
                                    userSession
                                )
                            } else {
                                // Session flag "1" ends the method with no request and no setItems
                                // call.
                                if (SessionUtils.getSessionFlag(userSession) == "1") {
                                    return
                                } else {
                                    "https://demo" + userSession!!
                                        .getDomain() + ApiConstants.CLIENT_TOP_SCHEMES_URL + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + topSchemes + "&selectedUser=" + SessionUtils.getSelectedUser(
                                        userSession
                                    ) + SessionUtils.getSessionQuery(userSession)
                                }
                            }
                        } else {
                            "https://demo" + userSession!!
                                .getDomain() + ApiConstants.TOP_SCHEMES_URL + "?domain=demo&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + topSchemes + SessionUtils.getSessionQuery(
                                userSession
                            )
                        }
                    } else {
                        if (userSession!!.isLoggedIn()) {
                            if (UserRoles.hasRole(
                                    userSession,
                                    "broker"
                                ) && userSession!!.getClientObject().length == 0
                            ) {
                                congratesUrl = "https://" + userSession!!
                                    .getSubDomain() + userSession!!.getDomain() + ApiConstants.BROKER_TOP_SCHEMES_URL + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + topSchemes + SessionUtils.getSessionQuery(
                                    userSession
                                )
                            } else {
                                if (SessionUtils.getSessionFlag(userSession) == "1") {
                                    return
                                } else {
                                    // Unlike the other branches, this host is the domain followed
                                    // by getBasePath instead of a subdomain.
                                    congratesUrl = "https://" + userSession!!
                                        .getDomain() + userSession!!
                                        .getBasePath() + ApiConstants.CLIENT_TOP_SCHEMES_URL + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + topSchemes + "&selectedUser=" + SessionUtils.getSelectedUser(
                                        userSession
                                    ) + SessionUtils.getSessionQuery(userSession)

                                }
                            }
                        } else {
                            congratesUrl =
                                ("https://" + userSession!!
                                    .getSubDomain() + userSession!!
                                    .getDomain() + ApiConstants.TOP_SCHEMES_URL + "?domain=" + userSession!!
                                    .getSubDomain() + "&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + topSchemes + SessionUtils.getSessionQuery(
                                    userSession
                                ))
                        }
                    }
                    // The request is signed the same way as the objectives request.
                    congratesUrl = MintUtils.buildSignedUrl(userSession!! ,congratesUrl)
                    // The callback gets this fragment and code 0. On this path, setItems is not
                    // called here.
                    KtorHelper.requestCall(
                        context = requireActivity(),
                        session = userSession!!,
                        url = congratesUrl!!,
                        httpMethod = HttpMethod.GET,
                        params = JSONObject(),
                        apiType = ApiAction.AFTER_LOGIN,
                        callBack = SectionResponseListener(this,0)
                    )
                } else {
                    // Top schemes are already loaded, so sections go straight to the adapter.
                    mSectionAdapter.setItems(sections)
                }
            } else {
                mSectionAdapter.setItems(sections)
            }
        } else {
            mSectionAdapter.setItems(sections)
        }
    }

    /**
     * Builds the special-message dialog from the profile. The dialog is not cancelable, so it
     * closes only through its own buttons. It is shown at once when there is no image, or from
     * PopupImageCallback once the banner image loads.
     */
    fun showSpecialPopup(profileObject: JSONObject?) {
        if (!isAdded) return
        val mDialog = Dialog(requireActivity())
        mDialog.setContentView(R.layout.special_message_popup)
        val ivBanner = mDialog.findViewById<ImageView>(R.id.ivBanner)
        val ivClose = mDialog.findViewById<Button>(R.id.ivClose)
        ivClose.transformationMethod = null
        val tvMessage = mDialog.findViewById<TextView>(R.id.tvMessage)
        val btnKnowMore = mDialog.findViewById<Button>(R.id.btnKnowMore)
        val checkBox = mDialog.findViewById<CheckBox>(R.id.checkBox)
        mDialog.setCancelable(false)
        // A null profile throws here, before any dialog content is set.
        profileObject!!
        if (!profileObject.optString("popupURL").isEmpty() && !profileObject.optString("popupURL").equals(
                "null",
                ignoreCase = true
            )
        ) {
            // Know More appears only when popupURL is present; its click goes to
            // DialogClickListener with the profile and the dialog.
            btnKnowMore.visibility = View.VISIBLE
        } else {
            btnKnowMore.visibility = View.GONE
        }
        if (!profileObject.optString("popupMessage").isEmpty() && !profileObject.optString("popupMessage").equals(
                "null",
                ignoreCase = true
            )
        ) {
            tvMessage.text = profileObject.optString("popupMessage")
            tvMessage.visibility = View.VISIBLE
        } else {
            tvMessage.visibility = View.GONE
        }
        btnKnowMore.setOnClickListener(DialogClickListener(this, profileObject, mDialog, 5))
        // The close button is the way out, since setCancelable(false) blocks back-press and
        // outside-touch dismissal.
        ivClose.setOnClickListener(DismissClickListener3(mDialog, 2))
        checkBox.setOnCheckedChangeListener(FragmentToggleListener(this, 2))
        ivBanner.setOnClickListener(ClickDispatcher(profileObject, 11, this))
        if (!TextUtils.isEmpty(profileObject.optString("popupImagePath")) && !profileObject.optString("popupImagePath").equals(
                "null",
                ignoreCase = true
            )
        ) {
            ivBanner.setVisibility(View.VISIBLE)
            val imagePath = profileObject.optString("popupImagePath")
            val containsHttp = imagePath.contains("http", ignoreCase = false)
            val startsWithHttps = profileObject.optString("popupImagePath")
                .startsWith("https", ignoreCase = false)
            val popupImagePath = if (containsHttp || startsWithHttps) {
                profileObject.optString("popupImagePath")
            } else {
                "https://" + profileObject.optString("popupImagePath")
            }

            val loader = Picasso.get().load(popupImagePath)
            // fit with centerInside scales the image to the banner's bounds without cropping.
            loader.fit()
            loader.centerInside()
            loader.into(ivBanner, PopupImageCallback(mDialog, ivBanner))
        } else {
            // Without an image the dialog shows immediately and the banner view is hidden.
            mDialog.show()
            ivBanner.visibility = View.GONE
        }
    }


    /**
     * Updates each social-link field from profileJson when the value is present and not "null",
     * then writes all six into socialLinksJson. Links that are absent keep their earlier values,
     * so repeated calls never clear a link.
     */
    fun loadSocialLinks() {

        if (!TextUtils.isEmpty(profileJson.optString("facebookLink")) && !profileJson.optString("facebookLink").equals(
                "null",
                ignoreCase = true
            )
        ) {
            facebookLink = profileJson.optString("facebookLink")
        }
        if (!TextUtils.isEmpty(profileJson.optString("youtubeLink")) && !profileJson.optString("youtubeLink").equals(
                "null",
                ignoreCase = true
            )
        ) {
            youtubeLink = profileJson.optString("youtubeLink")
        }
        if (!TextUtils.isEmpty(profileJson.optString("twitterLink")) && !profileJson.optString("twitterLink").equals(
                "null",
                ignoreCase = true
            )
        ) {
            twitterLink = profileJson.optString("twitterLink")
        }
        if (!TextUtils.isEmpty(profileJson.optString("instagramLink")) && !profileJson.optString("instagramLink").equals(
                "null",
                ignoreCase = true
            )
        ) {
            instagramLink = profileJson.optString("instagramLink")
        }
        if (!TextUtils.isEmpty(profileJson.optString("linkedinLink")) && !profileJson.optString("linkedinLink").equals(
                "null",
                ignoreCase = true
            )
        ) {
            linkedinLink = profileJson.optString("linkedinLink")
        }
        if (!TextUtils.isEmpty(profileJson.optString("whatsappLink")) && !profileJson.optString("whatsappLink").equals(
                "null",
                ignoreCase = true
            )
        ) {
            whatsappLink = profileJson.optString("whatsappLink")
        }

        try {
            // Short keys map to the links: F Facebook, I Instagram, T Twitter, W WhatsApp, Y
            // YouTube, L LinkedIn.
            socialLinksJson.put("F", facebookLink)
            socialLinksJson.put("I", instagramLink)
            socialLinksJson.put("T", twitterLink)
            socialLinksJson.put("W", whatsappLink)
            socialLinksJson.put("Y", youtubeLink)
            socialLinksJson.put("L", linkedinLink)
        } catch (e: JSONException) {

        }
    }
    /**
     * Decides between reloading and rendering the cached dashboard reply, with the shimmer shown
     * around that decision.
     */
    fun loadPortfolioData() {
        sections = ArrayList()
        try {
            binding.homeLayout.shimmerLayout.visibility =View.VISIBLE
            binding.homeLayout.llDashboardContent.visibility = View.GONE
            binding.homeLayout.shimmerLayout.startShimmer()

            val today = Calendar.getInstance()
            // Elapsed whole minutes since the last refresh, using integer division. Example:
            // 599000 ms gives 9, so the cached reply is used; 600000 ms gives 10, so a reload
            // starts.
            val diff = today.timeInMillis - app!!.lastRefreshTime
            val minutes = diff / 1000 / 60
            if (minutes >= 10) {
                app!!.lastRefreshTime = today.timeInMillis
                AppApplication.cachedResponse = ""
                clientActivity!!.reloadDashboard()
            } else {
                // With no cached reply, ClientActivity is asked to reload even inside the
                // ten-minute window.
                if (AppApplication.dashboardResponse != "") {
                    loadDashboardSections()
                } else {
                    clientActivity!!.reloadDashboard()
                }
            }

        } catch (ignored: Exception) {
        } finally {
            // The finally block runs when this call returns, so the shimmer is hidden again right
            // after the decision, whether or not an exception occurred.
            binding.homeLayout.shimmerLayout.visibility = View.GONE
            binding.homeLayout.shimmerLayout.stopShimmer()
            binding.homeLayout.llDashboardContent.visibility = View.VISIBLE

        }
    }


    //AttachListner
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a ClientActivity host sets these fields. Under any other host they stay null, and
        // the !! uses elsewhere would throw.
        if (context is ClientActivity) {
            clientActivity = context
            userSession = UserSession.getInstance(clientActivity)
            app = clientActivity!!.getApplication() as AppApplication
        }
    }


    /**
     * Set in onAttach.
     */
    @JvmField var clientActivity: ClientActivity? = null

    @JvmField var userSession: UserSession? = null

    @JvmField var app: AppApplication? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request codes 99 and 100 are the ones used with AppLockOptionActivity
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            // A confirmed request 99 enables app lock in the session before opening fragment 64.
            userSession!!.setAppLockEnabled(true)
            if (clientActivity != null) {
                clientActivity!!.openFragment(64, null)
            }
            return
        }
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 99) return
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 100) return
        // Only request 100 goes on from here: any result except cancel opens fragment 64, and all
        // other request codes are ignored.
        if (requestCode != 100) return
        clientActivity?.openFragment(64, null)
    }

    /** Taps on the logo, counted toward the hidden debug mode. */
    @JvmField var tapCount = 0

    /** Draws the dashboard again from the reply just cached in AppApplication.dashboardResponse. */
    fun refreshDashboard() = loadPortfolioData()
}
