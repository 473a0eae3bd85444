/*
 * Sets up the home dashboard screen from session data. onViewCreated reads the stored exchange
 * type, the feature and section settings and an app config JSON, then wires the toolbar, the
 * navigation drawer list and the dashboard RecyclerView, and sends requests for objectives and,
 * when needed, top schemes. The parsed config is kept in homeConfig and read again by
 * showSpecialMessage, which onViewCreated calls last. showSpecialMessage fills the inline banner
 * and may open the modal built by showSpecialPopup, where the image load decides when the dialog
 * appears. Contact details, links, flags and the section list sit in public fields, and the
 * fragment itself is handed to listener objects such as SectionResponseListener,
 * TopSchemesResponseListener and MenuItemClickListener.
 */
package app.dashboard

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.callbacks2.ActionClickListener
import app.coroutines.CoroutineHelper
import app.core.ApiAction
import app.core.ApiConstants
import app.core.BindingFragment
import session.SessionUtils
import app.core.HttpMethod
import app.core.KtorHelper
import app.core.MintUtils
import app.core.NaturalOrderComparator
import app.core.UserSession
import app.core.getFeatureSetting
import app.dashboard.menu.CheckChangeHandler
import app.dashboard.menu.DismissClickListener
import app.dashboard.menu.ActionClickListener as PopupActionClickListener
import app.dashboard2.DashboardAdapter
import app.dashboard3.ItemListAdapter
import app.databinding.BaseHomeBinding
import app.model.RecyclerViewModel
import app.recycler.RecyclerItemListener
import app.ui.click.ViewActionListener
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.activity.WebActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.velvozo.SearchSchemeActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * Also acts as the click listener for its own toolbar, banner and profile views, so onClick
 * dispatches on the clicked view's id. createBinding returns a BaseHomeBinding behind the
 * ViewBinding type, which is why every use casts binding back.
 */
class HomeFragment : BindingFragment<ViewBinding>(), View.OnClickListener {
    /**
     * Assigned in onViewCreated before any section list is handed to it; being lateinit, reading
     * it earlier throws.
     */
    lateinit var mSectionAdapter: DashboardAdapter
    /**
     * Set in onAttach only when the host is a ClientActivity; onViewCreated and showSpecialMessage
     * dereference it with !!, so the fragment needs such a host.
     */
    @JvmField var userSession: UserSession? = null
    @JvmField var clientActivity: ClientActivity? = null
    var appApplication: AppApplication? = null
    lateinit var mRvAdapter: ItemListAdapter
    /**
     * True only when the ContactScreenOrSideBar feature equals "Sidebar", ignoring case; onClick
     * then opens the drawer instead of calling openFragment.
     */
    @JvmField var isDrawerOpen: Boolean? = false
    /**
     * Starts empty and is replaced in onViewCreated from the session's app config; it keeps its
     * old value when that config fails to parse.
     */
    var homeConfig = JSONObject()

    var unusedCounter: Int = 0

    /**
     * Filled by showSpecialMessage and sent as the url extra when tvReadMore is clicked; it keeps
     * its earlier value when the config has no link.
     */
    var specialMessageLink = ""
    var addressText = ""
    var addressDetail = ""
    var emailAddress = ""
    /**
     * Copied from homeConfig in onViewCreated and passed, with mobileNo2, to the call row of the
     * drawer list.
     */
    var mobileNo1 = ""
    var mobileNo2 = ""
    var websiteUrl = ""
    var facebookLink = ""
    var youtubeLink = ""
    var twitterLink = ""
    var whatsappLink = ""
    var linkedinLink = ""
    var instagramLink = ""
    /**
     * A single object reused across runs; onViewCreated overwrites its six one-letter keys, so
     * values from an earlier run are replaced, not added to.
     */
    val socialLinks = JSONObject()
    /**
     * Compared with the popup image path stored in the session to decide whether the popup is
     * shown.
     */
    @JvmField var popupImagePath = ""
    @JvmField var objectivesJson = JSONArray()
    /**
     * While this is empty and a carousel section exists with topSchemes "1", onViewCreated
     * requests top schemes instead of handing the sections to the adapter.
     */
    @JvmField val schemeList = arrayListOf<JSONObject>()
    /**
     * Rebuilt from scratch on each onViewCreated, then sorted and handed to mSectionAdapter.
     */
    @JvmField var sectionList = ArrayList<JSONObject>()
    /**
     * Exchange type "1", "2" or "3" sets exactly one of these three true; any other value, or
     * null, leaves them as they were. They become the hasNseCode, hasBseCode and hasMfuCode
     * filters of the top schemes request.
     */
    var hasNseCode: Boolean = false
    var hasBseCode: Boolean = false
    var hasMfuCode: Boolean = false
    /**
     * Requires a non-null popup, since it is dereferenced with !!, and an attached activity. A key
     * counts as present only when it is non-empty and not the text "null", which is what optString
     * returns for a JSON null. The Know More button and the message view each follow that rule.
     */
    fun showSpecialPopup(popup: JSONObject?) {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.special_message_popup)
        val imageView = dialog.findViewById<ImageView>(R.id.ivBanner)
        val closeButton = dialog.findViewById<Button>(R.id.ivClose)
        // Clearing the transformation method turns off any all-caps transformation the button
        // style would apply, so the label shows as written.
        closeButton.transformationMethod = null
        val textView = dialog.findViewById<TextView>(R.id.tvMessage)
        val buttonKnowMore = dialog.findViewById<Button>(R.id.btnKnowMore)
        val checkBox = dialog.findViewById<CheckBox>(R.id.checkBox)
        // Back presses and outside taps do not close this dialog; the listeners attached below
        // receive the dialog object.
        dialog.setCancelable(false)
        if (popup!!.optString("popupURL").isNotEmpty() && !popup.optString(
                "popupURL"
            ).equals("null", ignoreCase = true)
        ) {
            buttonKnowMore.visibility = View.VISIBLE
        } else {
            buttonKnowMore.visibility = View.GONE
        }

        if (popup.optString("popupMessage")
                .isNotEmpty() && !popup.optString("popupMessage")
                .equals("null", ignoreCase = true)
        ) {
            textView.text = popup.optString("popupMessage")
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
        buttonKnowMore.setOnClickListener(
            PopupActionClickListener(this@HomeFragment, popup, dialog, 2)
        )
        closeButton.setOnClickListener(
            DismissClickListener(dialog, 3)
        )
        checkBox.setOnCheckedChangeListener(CheckChangeHandler(1, this@HomeFragment))

        imageView.setOnClickListener(
            ViewActionListener(
                popup,
                8,
                this@HomeFragment
            )
        )
        if (!TextUtils.isEmpty(popup.optString("popupImagePath"))
            && !popup.optString("popupImagePath").equals("null", ignoreCase = true)
        ) {
            imageView.visibility = View.VISIBLE
            val imageUrl =
                if (popup.optString("popupImagePath").startsWith("http") || popup.optString(
                        "popupImagePath"
                    ).startsWith("https")
                ) {
                    popup.optString(
                        "popupImagePath"
                    )
                } else {
                    "https://" + popup.optString(
                        "popupImagePath"
                    )
                }
            // fit() resizes the image to the image view's size and centerInside keeps the whole
            // picture inside it; the callback gets both the dialog and the view.
            val imageRequest = com.squareup.picasso.Picasso.get().load(imageUrl)
            imageRequest.fit()
            imageRequest.centerInside()
            imageRequest.into(imageView, ImageLoadCallback(dialog, imageView))
        } else {
            // Without an image the dialog is shown at once. With one, only
            // ImageLoadCallback.onSuccess() shows it.
            dialog.show()
            imageView.visibility = View.GONE
        }

    }


    /**
     * Inflated with the fragment's own layoutInflater; every later use casts the result back to
     * BaseHomeBinding.
     */
    override fun createBinding(): ViewBinding {
        return BaseHomeBinding.inflate(layoutInflater)
    }

    /**
     * Runs the setup in a fixed order: exchange flags, toolbar features, the objectives request,
     * config parsing, logo, lists and drawer menu, dashboard sections, then the special message.
     * Later steps read fields set by earlier ones, such as homeConfig, the contact fields and the
     * exchange flags, so reordering them changes what is requested and shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View) {
        // the exchange stored for the user decides which scheme code filter is requested
        val exchangeType = userSession!!.getExchangeType()
        // On a fresh fragment a null exchange type leaves all three flags false.
        if (exchangeType != null) {
            when (exchangeType) {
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
        }
        (binding as BaseHomeBinding).ivRightIcon.visibility = View.GONE
        (binding as BaseHomeBinding).ivRightIcon.setOnClickListener(this)
        // The feature list is used only when the key exists and the array is non-empty; otherwise
        // ivRightIcon stays hidden and isDrawerOpen keeps its value.
        if (userSession!!.getDashboardSettings().has("FeatureList")) {
            val featureList = userSession!!.getDashboardSettings().optJSONArray("FeatureList")
            if (featureList!!.length() > 0) {
                val featureListSettings = userSession!!.getDashboardSettings().optJSONArray("FeatureList")!!
                val logoAlignment =
                    getFeatureSetting(featureListSettings, "LogoAlignment")
                val contactScreen =
                    getFeatureSetting(featureListSettings, "ContactScreenOrSideBar")
                val searchHome: Boolean =
                    MintUtils.isFeatureEnabled(userSession!!, "SearchOnHome")
                // Any alignment other than "Left" stretches the logo across the full row. The
                // notification area is then INVISIBLE, keeping its space, when the subdomain is
                // not "mint" and SearchOnHome is on, and GONE otherwise.
                if (!logoAlignment.equals("Left", ignoreCase = true)) {
                    val logoParams =
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    (binding as BaseHomeBinding).homeLogo.layoutParams = logoParams
                    if (!getString(R.string.subdomain).equals(
                            "mint",
                            ignoreCase = true
                        ) && searchHome
                    ) {
                        (binding as BaseHomeBinding).rlNotification.visibility = View.INVISIBLE
                    } else {
                        (binding as BaseHomeBinding).rlNotification.visibility = View.GONE
                    }
                }
                isDrawerOpen = contactScreen.equals("Sidebar", ignoreCase = true)
                (binding as BaseHomeBinding).ivRightIcon.visibility = if (searchHome) View.VISIBLE else View.GONE
            }
        }
        CoroutineHelper.launchBlocking(DrawerLockCoroutine2(this, null))
        // Sections are requested only when isSessionInvalid is false.
        if (!MintUtils.isSessionInvalid(requireActivity(), userSession!!)) {
            var sectionUrl: String
            if (!userSession!!.isLoggedIn()) {
                sectionUrl = ApiConstants.OBJECTIVES_GUEST
                sectionUrl = "https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() + sectionUrl
                sectionUrl =
                    "$sectionUrl?orderBy=objective&orderByDesc=false&columnName=objectiveName"
            } else {
                if (userSession!!.getUserType() == "broker") {
                    sectionUrl = ApiConstants.OBJECTIVES_BROKER
                    sectionUrl = "https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() + sectionUrl
                    sectionUrl =
                        "$sectionUrl?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                } else {
                    sectionUrl = ApiConstants.OBJECTIVES_CLIENT
                    sectionUrl =
                        "https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() + sectionUrl + "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" + userSession!!.getClientObject()
                }
            }
            // The finished string, query included, goes through buildSignedUrl; the response is
            // handled by SectionResponseListener, which gets this fragment and the code 1.
            sectionUrl = MintUtils.buildSignedUrl(userSession!!, sectionUrl)
            KtorHelper.requestCall(
                requireActivity(), userSession!!,
                sectionUrl, HttpMethod.GET, JSONObject(), ApiAction.AFTER_LOGIN,
                SectionResponseListener(this, 1)
            )
        }
        // An empty or "null" config gives an empty object; text that fails to parse leaves
        // homeConfig as it was, which is the empty object on first use, so later optString calls
        // return empty strings.
        try {
            homeConfig = if (!TextUtils.isEmpty(userSession!!.getAppConfig())
                && !userSession!!.getAppConfig().equals("null", ignoreCase = true)
            ) {
                JSONObject(userSession!!.getAppConfig())
            } else {
                JSONObject()
            }
        } catch (ex: JSONException) {
            // do nothing
        }
        (binding as BaseHomeBinding).includeSectionLayout.includeProfileLayout.llProfileNotComplete.visibility = View.GONE
        // For the "mint" subdomain the notification frame is hidden and the session's logo path is
        // loaded with the bundled logo as placeholder, falling back to the bundled logo when the
        // path is empty. Other subdomains show the frame and use the bundled logo.
        val logoURL = userSession!!.getLogoPath()
        if (getString(R.string.subdomain).equals(
                "mint",
                ignoreCase = true
            )) {
            (binding as BaseHomeBinding).flNotifications.visibility = View.GONE
            if (logoURL != "") {
                val logoRequest = com.squareup.picasso.Picasso.get().load(logoURL)
                logoRequest.placeholder(R.mipmap.app_logo_secondry)
                logoRequest.into((binding as BaseHomeBinding).homeLogo, null)
            } else
                (binding as BaseHomeBinding).homeLogo.setImageResource(R.mipmap.app_logo_secondry)


        } else {
            (binding as BaseHomeBinding).flNotifications.visibility = View.VISIBLE
            (binding as BaseHomeBinding).homeLogo.setImageResource(R.mipmap.app_logo_secondry)
        }
        val mLayoutManager = LinearLayoutManager(activity)
        (binding as BaseHomeBinding).rvNavigation.setHasFixedSize(true)
        (binding as BaseHomeBinding).rvNavigation.layoutManager = mLayoutManager
        // syncState makes the toolbar's navigation icon match the drawer's current open or closed
        // state; the toggle is not stored or added as a drawer listener.
        androidx.appcompat.app.ActionBarDrawerToggle(activity, (binding as BaseHomeBinding).navDrawer, (binding as BaseHomeBinding).commonToolbar, R.string.open, R.string.close).syncState()
        (binding as BaseHomeBinding).includeSectionLayout.rvDashboard.layoutManager = LinearLayoutManager(activity)
        (binding as BaseHomeBinding).includeSectionLayout.rvDashboard.itemAnimator = DefaultItemAnimator()
        (binding as BaseHomeBinding).includeSectionLayout.rvDashboard.isNestedScrollingEnabled = false
        mSectionAdapter =
            DashboardAdapter(requireActivity(), this@HomeFragment)
        (binding as BaseHomeBinding).includeSectionLayout.rvDashboard.adapter = mSectionAdapter
        (binding as BaseHomeBinding).ivNavDrawer.setOnClickListener(this@HomeFragment)
        (binding as BaseHomeBinding).flNotifications.setOnClickListener(this@HomeFragment)
        (binding as BaseHomeBinding).includeSectionLayout.includeSpecialMessageLayout.tvReadMore.setOnClickListener(this@HomeFragment)
        (binding as BaseHomeBinding).includeSectionLayout.includeSpecialMessageLayout.llCross.setOnClickListener(this@HomeFragment)
        (binding as BaseHomeBinding).includeSectionLayout.includeProfileLayout.llProfileNotComplete.setOnClickListener(this@HomeFragment)
        (binding as BaseHomeBinding).includeSectionLayout.includeProfileLayout.tvCompleteProfile.setOnClickListener(this@HomeFragment)

        (binding as BaseHomeBinding).homeLogo.setOnClickListener(ActionClickListener(25, this))

        // Each number is copied when non-empty and otherwise set to empty; when both are empty the
        // fields keep their earlier values. Unlike the social links, the text "null" is not
        // filtered out here.
        if (!TextUtils.isEmpty(homeConfig.optString("mobileNo1")) || !TextUtils.isEmpty(
                homeConfig.optString("mobileNo2")
            )
        ) {
            mobileNo2 =
                if (!TextUtils.isEmpty(homeConfig.optString("mobileNo2"))) homeConfig.optString(
                    "mobileNo2"
                ) else ""
            mobileNo1 =
                if (!TextUtils.isEmpty(homeConfig.optString("mobileNo1"))) homeConfig.optString(
                    "mobileNo1"
                ) else ""

        }
        if (!TextUtils.isEmpty(homeConfig.optString("website"))) {
            websiteUrl =
                homeConfig.optString("website")
        }
        if (!TextUtils.isEmpty(homeConfig.optString("email"))) {
            emailAddress =
                homeConfig.optString("email")
        }
        addressText = MintUtils.getAddressText(homeConfig)
        addressDetail = MintUtils.getAddressDetail(homeConfig)

        // The drawer menu is built only while an activity is attached; it also needs the package's
        // versionName for the version row.
        if (activity != null) {
            run {
                var info: PackageInfo? = null
                try {
                    info = requireActivity().packageManager.getPackageInfo(
                        requireActivity().packageName,
                        0
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // do nothing
                }
                val versionName: String = info!!.versionName
                // Each social link is taken only when non-empty and not "null"; otherwise the
                // field keeps its previous value, the empty string on first run.
                if (!TextUtils.isEmpty(homeConfig.optString("facebookLink")) && !homeConfig.optString("facebookLink")
                        .equals("null", ignoreCase = true)
                ) {
                    facebookLink =
                        homeConfig.optString("facebookLink")
                }
                if (!TextUtils.isEmpty(homeConfig.optString("youtubeLink")) && !homeConfig.optString("youtubeLink")
                        .equals("null", ignoreCase = true)
                ) {
                    youtubeLink =
                        homeConfig.optString("youtubeLink")
                }
                if (!TextUtils.isEmpty(homeConfig.optString("twitterLink")) && !homeConfig.optString("twitterLink")
                        .equals("null", ignoreCase = true)
                ) {
                    twitterLink =
                        homeConfig.optString("twitterLink")
                }
                if (!TextUtils.isEmpty(homeConfig.optString("instagramLink")) && !homeConfig.optString("instagramLink")
                        .equals("null", ignoreCase = true)
                ) {
                    instagramLink =
                        homeConfig.optString("instagramLink")
                }
                if (!TextUtils.isEmpty(homeConfig.optString("linkedinLink")) && !homeConfig.optString("linkedinLink")
                        .equals("null", ignoreCase = true)
                ) {
                    linkedinLink =
                        homeConfig.optString("linkedinLink")
                }
                if (!TextUtils.isEmpty(homeConfig.optString("whatsappLink")) && !homeConfig.optString("whatsappLink")
                        .equals("null", ignoreCase = true)
                ) {
                    whatsappLink =
                        homeConfig.optString("whatsappLink")
                }
                // The six links go under the keys F, I, T, W, Y and L, empty ones included; the
                // same object is passed to both the call row and the address row.
                try {
                    socialLinks.put("F", facebookLink)
                    socialLinks.put("I", instagramLink)
                    socialLinks.put("T", twitterLink)
                    socialLinks.put("W", whatsappLink)
                    socialLinks.put("Y", youtubeLink)
                    socialLinks.put("L", linkedinLink)
                } catch (e: JSONException) {
                    // do nothing
                }
                // Drawer rows in display order by tag: drawerOpen, logo, call, optional email and
                // website, logo, setting, share, rateUs, faq, optional aboutUs, termCondition and
                // privacy, logo, version, address. The first argument is an int type code and the
                // last the tag string.
                val modelArrayList = ArrayList<RecyclerViewModel>()
                modelArrayList.add(RecyclerViewModel(1, "", "", "", 0,
                    userSession!!.getLogoPath(), null, "drawerOpen"))
                modelArrayList.add(RecyclerViewModel(6, "", "", "", 0, userSession!!.getLogoPath(), null, "logo"))
                modelArrayList.add(RecyclerViewModel(2, getString(R.string.dashboard_call), mobileNo1, mobileNo2, 0,
                    whatsappLink, socialLinks, "call"))
                // Email and website rows are added only for values other than empty and "null";
                // both use type 3.
                if (emailAddress.isNotEmpty() && emailAddress != "null") {
                    modelArrayList.add(RecyclerViewModel(3, getString(R.string.dashboard_mail),
                        emailAddress, "",
                        R.drawable.ic_sidebar_email, "", null, "email"))
                }
                if (websiteUrl.isNotEmpty() && websiteUrl != "null") {
                    modelArrayList.add(RecyclerViewModel(3, getString(R.string.dashboard_website),
                        websiteUrl, "",
                        R.drawable.ic_sidebar_website, "", null, "website"))
                }

                modelArrayList.add(RecyclerViewModel(6, "", "", "", 0, userSession!!.getLogoPath(), null, "logo"))
                modelArrayList.add(RecyclerViewModel(4, getString(R.string.dashboard_sec_settings),
                    websiteUrl, "",
                    R.drawable.ic_sidebar_settings, "", null, "setting"))
                modelArrayList.add(RecyclerViewModel(4, getString(R.string.dashboard_sec_share), websiteUrl, "",
                    R.drawable.ic_sidebar_share, "", null, "share"))

                modelArrayList.add(RecyclerViewModel(4, getString(R.string.dashboard_rate_us), websiteUrl, "",
                    R.drawable.ic_sidebar_rate, "", null, "rateUs"))
                modelArrayList.add(RecyclerViewModel(4, getString(R.string.dashboard_faq), websiteUrl, "",
                    R.drawable.ic_sidebar_faq, "", null, "faq"))
                // The about, terms and privacy rows appear only when their homeConfig value is
                // non-empty and not "null", but each row carries websiteUrl as its text, not that
                // value.
                if (!TextUtils.isEmpty(homeConfig.optString("aboutUsURL")) && homeConfig.optString(
                        "aboutUsURL"
                    ) != "null"
                ) {
                    modelArrayList.add(RecyclerViewModel(4, getString(R.string.dashboard_about_us),
                        websiteUrl, "",
                        R.drawable.ic_sidebar_about, "", null, "aboutUs"))
                }
                if (!TextUtils.isEmpty(homeConfig.optString("termsAndConditionsLink")) && homeConfig.optString(
                        "termsAndConditionsLink"
                    ) != "null"
                ) {
                    modelArrayList.add(RecyclerViewModel(4, getString(R.string.dashboard_toc),
                        websiteUrl, "",
                        R.drawable.ic_sidebar_terms, "", null, "termCondition"))
                }
                if (!TextUtils.isEmpty(homeConfig.optString("privacyPolicyURL")) && homeConfig.optString(
                        "privacyPolicyURL"
                    ) != "null"
                ) {
                    modelArrayList.add(RecyclerViewModel(4, getString(R.string.dashboard_privacy),
                        websiteUrl, "",
                        R.drawable.ic_sidebar_privacy_policy, "", null, "privacy"))
                }

                modelArrayList.add(RecyclerViewModel(6, "", "", "", 0, userSession!!.getLogoPath(), null, "logo"))
                // The version row takes the dashboard_logout string as its title and "Version :"
                // followed by the package's versionName as its text.
                modelArrayList.add(RecyclerViewModel(3, getString(R.string.dashboard_logout), "Version :" + versionName,
                    "", R.mipmap.ic_setting_app_version, "", null, "version"))
                modelArrayList.add(RecyclerViewModel(5, userSession!!.getCompanyName(), addressText, addressDetail, 0,
                    userSession!!.getLogoPath(), socialLinks, "address"))

                // Checked again before building the adapter with requireActivity; a new adapter
                // replaces the old one on every onViewCreated.
                if (activity != null) {
                    mRvAdapter = ItemListAdapter(requireActivity(), modelArrayList)
                    (binding as BaseHomeBinding).rvNavigation.adapter = mRvAdapter
                    mRvAdapter.notifyDataSetChanged()
                }
            }
        }
        (binding as BaseHomeBinding).rvNavigation.addOnItemTouchListener(
            RecyclerItemListener(requireActivity(), MenuItemClickListener(this))
        )
        sectionList = arrayListOf()

        var hasLoginBox = false

        var hasCarousel = false

        // Each configured section is scanned. Names "Popular Funds" and "LoginBox", compared
        // ignoring case, only set flags for later steps; sections with Priority "99" are skipped
        // and never reach sectionList.
        if (userSession!!.getDashboardSettings().has("SectionList")) {
            val sectionSettings = userSession!!.getDashboardSettings().optJSONArray("SectionList")
            if (sectionSettings!!.length() > 0) {
                val sectionsArray = userSession!!.getDashboardSettings().optJSONArray("SectionList")!!
                val len = sectionsArray.length()
                for (i in 0 until len) {
                    val sectionObj = sectionsArray.getJSONObject(i)

                    if (sectionObj.optString("SectionName").equals(
                            "Popular Funds",
                            ignoreCase = true
                        )) {
                        hasCarousel = true
                    }

                    if (sectionObj.optString("SectionName").equals(
                            "LoginBox",
                            ignoreCase = true
                        )) {
                        hasLoginBox = true
                    }

                    if (sectionObj.optString("Priority") != "99") {
                        // Every section not marked Priority "99" must carry a SectionChildList
                        // array, since the lookup is dereferenced with !!.
                        val sectionChildArray = sectionObj.optJSONArray("SectionChildList")!!

                        // set once a child already placed the section in the list or needs no filtering
                        var isSliderPosted = false

                        // Children are visited from last to first because some branches remove the
                        // current child; removing index j never shifts the indices still to be
                        // visited below it.
                        for (j in sectionChildArray.length() - 1 downTo 0) {
                            val childObj = sectionChildArray.getJSONObject(j)
                            // A "continue" in any branch skips the flag assignment at the bottom
                            // of the loop, so only the first two branches set it.
                            when (childObj.optString("ChildCode")) {
                                "DashboardMaincard", "ChartBox", "MyJourney" -> {}
                                "CustomSection" -> {
                                    // With no custom links the child is skipped; otherwise the
                                    // whole section is marked as a Slider and added here, once for
                                    // each CustomSection child.
                                    if (SessionUtils.getCustomLinks(userSession!!).size <= 0) {
                                        continue
                                    }

                                    sectionObj.put("ViewType", "Slider")
                                    sectionList.add(sectionObj)
                                }
                                "TopSmallCapSchemes", "TopMidCapSchemes",
                                    "TopLargeCapSchemes", "TopMultiCapSchemes",
                                    "TopELSSSchemes", "TopLiquidSchemes",
                                    "TopGlobalSchemes", "TopGoldSchemes",
                                    "TopSectorBetSchemes" -> {
                                    // A scheme child stays only when topSchemes equals "1"; any
                                    // other value, missing included, removes it. If the check
                                    // throws, the child stays.
                                    try {
                                        if (!TextUtils.isEmpty(homeConfig.optString("topSchemes"))
                                            && !homeConfig.optString("topSchemes").equals("null", ignoreCase = true)
                                            && homeConfig.optString("topSchemes").equals("1", ignoreCase = true)
                                        ) continue
                                    } catch (ex: Exception) {
                                        continue
                                    }
                                    try {
                                        sectionChildArray.remove(j)
                                    } catch (ex: Exception) {
                                        // do nothing
                                    }
                                    continue
                                }
                                "SIPCalculator", "CostofDelay",
                                    "SIPTenure", "SIPStepUpCalc",
                                    "LumpsumCalc", "EducationCalc",
                                    "MarriageCalc", "RetireCalc",
                                    "EMICalc", "FinTools" -> {
                                    // Calculator children stay when getCalculatorsEnabled is
                                    // non-zero and are removed at zero; if the check throws, they
                                    // stay.
                                    try {
                                        if (userSession!!.getCalculatorsEnabled() != 0) continue
                                    } catch (ex: Exception) {
                                        continue
                                    }
                                    try {
                                        sectionChildArray.remove(j)
                                    } catch (ex: Exception) {
                                        // do nothing
                                    }
                                    continue
                                }
                                "SIPPlanner", "STPPlanner", "SWPPlanner" -> {
                                    // Planner children depend on the SIPCalculator int in the
                                    // session's SharedPreferences, read with default 0, so a
                                    // missing key removes them.
                                    try {
                                        if (userSession!!.sharedPreferences.getInt("SIPCalculator", 0) != 0) continue
                                    } catch (ex: Exception) {
                                        continue
                                    }
                                    try {
                                        sectionChildArray.remove(j)
                                    } catch (ex: Exception) {
                                        // do nothing
                                    }
                                    continue
                                }
                                else -> continue
                            }
                            isSliderPosted = true
                        }
                        // Added only when no child set the flag and at least one child is left.
                        // With ChartBox and TopGoldSchemes and topSchemes "0", TopGoldSchemes is
                        // removed and ChartBox sets the flag, so nothing is added; with
                        // TopGoldSchemes and SIPCalculator, topSchemes "1" and calculators off,
                        // SIPCalculator is removed, the flag stays false and the section is added.
                        if (!isSliderPosted && sectionChildArray.length() > 0) {
                            sectionList.add(sectionObj)
                        }
                    }
                }
            }
        }


        // Sorting happens before the login box is inserted, so an inserted box is always first
        // whatever the comparator would do with its "-1" priority.
        sectionList.sortWith(NaturalOrderComparator("Priority"))

        // When no configured section is named LoginBox, a Card section with one Module child coded
        // LoginBox1 is placed at index 0.
        if (!hasLoginBox) {
            val loginBoxObject = JSONObject()
            loginBoxObject.put("SectionName", "LoginBox")
            loginBoxObject.put("ViewType", "Card")
            loginBoxObject.put("Priority", "-1")
            val teamChildArray = JSONArray()
            val childObject = JSONObject()
            childObject.put(
                "ChildType", "Module"
            )
            childObject.put("ChildCode", "LoginBox1")
            teamChildArray.put(childObject)
            loginBoxObject.put("SectionChildList", teamChildArray)
            sectionList.add(0, loginBoxObject)
        }
        // Adapter items are set right away in every case but one: carousel present, topSchemes "1"
        // and schemeList empty. Then the top schemes request goes out if the session check passes;
        // if it fails, this method sets no items.
        if (hasCarousel) {
            if (!TextUtils.isEmpty(homeConfig.optString("topSchemes"))
                && !homeConfig.optString("topSchemes").equals("null", ignoreCase = true)
                && homeConfig.optString("topSchemes").equals("1", ignoreCase = true)
            ) {
                if (schemeList.isEmpty()) {
                    // the sections are handed to the adapter once the top schemes have been loaded
                    if (!MintUtils.isSessionInvalid(requireActivity(), userSession!!)) {
                        val ratioObject = JSONObject()
                        val schemeNameObject = JSONObject()
                        val objectiveObject = JSONObject()
                        val fundObject = JSONObject()
                        val nseObject = JSONObject()
                        val bseObject = JSONObject()
                        val mfuObject = JSONObject()
                        // Seven single-key objects in fixed order. For exchange type "2" the array
                        // prints as
                        // [{"ratio":"false"},{"schemeNameLike":""},{"objectiveid":""},{"fundid":""},{"hasNseCode":false},{"hasBseCode":true},{"hasMfuCode":false}]
                        // and is joined into the query as that text.
                        val filterArray = JSONArray()
                        try {
                            ratioObject.put("ratio", "false")
                            schemeNameObject.put("schemeNameLike", "")
                            objectiveObject.put("objectiveid", "")
                            fundObject.put("fundid", "")
                            nseObject.put("hasNseCode", hasNseCode)
                            bseObject.put("hasBseCode", hasBseCode)
                            mfuObject.put("hasMfuCode", hasMfuCode)
                        } catch (e: JSONException) {
                            // do nothing
                        }
                        filterArray.put(ratioObject)
                        filterArray.put(schemeNameObject)
                        filterArray.put(objectiveObject)
                        filterArray.put(fundObject)
                        filterArray.put(nseObject)
                        filterArray.put(bseObject)
                        filterArray.put(mfuObject)
                        val schemesUrl: String
                        // An empty domain uses the host "demo" plus the suffix and sends
                        // domain=demo to the guest endpoint. In both cases guests use the guest
                        // endpoint, logged-in non-brokers and brokers with a selected client use
                        // the client endpoint with selectedUser, and brokers without one use the
                        // broker endpoint; all ask for page 1 of 20, sorted by 1Year descending.
                        if (TextUtils.isEmpty(userSession!!.getDomain())) {
                            schemesUrl = if (!userSession!!.isLoggedIn()) {
                                "https://demo" + userSession!!.getHostSuffix() + ApiConstants.TOP_SCHEMES_GUEST +
                                    "?domain=demo&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                    filterArray + SessionUtils.getSessionQuery(userSession)
                            } else if (userSession!!.getUserType() != "broker" || userSession!!.getClientObject().length != 0) {
                                "https://demo" + userSession!!.getHostSuffix() + ApiConstants.TOP_SCHEMES_CLIENT +
                                    "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                    filterArray + "&selectedUser=" + userSession!!.getClientObject() +
                                    SessionUtils.getSessionQuery(userSession)
                            } else {
                                "https://demo" + userSession!!.getHostSuffix() + ApiConstants.TOP_SCHEMES_BROKER +
                                    "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                    filterArray + SessionUtils.getSessionQuery(userSession)
                            }
                        } else {
                            schemesUrl = if (!userSession!!.isLoggedIn()) {
                                "https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() +
                                    ApiConstants.TOP_SCHEMES_GUEST + "?domain=" + userSession!!.getDomain() +
                                    "&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                    filterArray + SessionUtils.getSessionQuery(userSession)
                            } else if (userSession!!.getUserType() != "broker" || userSession!!.getClientObject().length != 0) {
                                "https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() +
                                    ApiConstants.TOP_SCHEMES_CLIENT +
                                    "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                    filterArray + "&selectedUser=" + userSession!!.getClientObject() +
                                    SessionUtils.getSessionQuery(userSession)
                            } else {
                                "https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() +
                                    ApiConstants.TOP_SCHEMES_BROKER +
                                    "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                    filterArray + SessionUtils.getSessionQuery(userSession)
                            }
                        }
                        // Signing runs on the complete URL, after the session query from
                        // SessionUtils has been appended.
                        val requestUrl = MintUtils.buildSignedUrl(userSession!!, schemesUrl)
                        KtorHelper.requestCall(
                            requireActivity(), userSession!!,
                            requestUrl, HttpMethod.GET, JSONObject(), ApiAction.AFTER_LOGIN,
                            TopSchemesResponseListener(this)
                        )
                    }
                } else {
                    mSectionAdapter.setItems(sectionList)
                }
            } else mSectionAdapter.setItems(sectionList)
        } else mSectionAdapter.setItems(sectionList)

       showSpecialMessage()


    }

     /**
      * Reads homeConfig, so it reflects the config only after onViewCreated has parsed it. Any
      * exception ends the method at once, leaving the remaining views and the popup as they were.
      */
     fun showSpecialMessage() {

        try {
            // The banner container and its text view follow the same rule, non-empty and not
            // "null", so they are shown or hidden together.
            if (TextUtils.isEmpty(homeConfig.optString("specialMessage"))
                || homeConfig.optString("specialMessage").equals("null", ignoreCase = true)
            ) {
                (binding as BaseHomeBinding).includeSectionLayout.includeSpecialMessageLayout.layoutSpacCialMessage.visibility =
                    View.GONE
            } else {
                (binding as BaseHomeBinding).includeSectionLayout.includeSpecialMessageLayout.layoutSpacCialMessage.visibility =
                    View.VISIBLE
            }

            if (!TextUtils.isEmpty(homeConfig.optString("specialMessage")) && !homeConfig.optString("specialMessage")
                    .equals("null", ignoreCase = true)
            ) {
                (binding as BaseHomeBinding).includeSectionLayout.includeSpecialMessageLayout.tvSpecialMessage.visibility =
                    View.VISIBLE
                (binding as BaseHomeBinding).includeSectionLayout.includeSpecialMessageLayout.tvSpecialMessage.text =
                    homeConfig.optString("specialMessage")
            } else {
                (binding as BaseHomeBinding).includeSectionLayout.includeSpecialMessageLayout.tvSpecialMessage.visibility =
                    View.GONE
            }
            // Only a present link shows Read more and updates specialMessageLink.
            if (!TextUtils.isEmpty(
                    homeConfig.optString("specialMessageLink")
                ) && !homeConfig.optString("specialMessageLink").equals("null", ignoreCase = true)
            ) {
                (binding as BaseHomeBinding).includeSectionLayout.includeSpecialMessageLayout.tvReadMore.visibility = View.VISIBLE
                specialMessageLink =
                    homeConfig.optString("specialMessageLink")
            } else {
                (binding as BaseHomeBinding).includeSectionLayout.includeSpecialMessageLayout.tvReadMore.visibility = View.GONE
            }

            // Kotlin binds && tighter than ||, so this reads as message present, or URL present,
            // or image path present; any one of the three is enough.
            if (!TextUtils.isEmpty(homeConfig.optString("popupMessage")) && !homeConfig.optString(
                    "popupMessage"
                ).equals("null", ignoreCase = true)
                ||
                !TextUtils.isEmpty(homeConfig.optString("popupURL")) && !homeConfig.optString(
                    "popupURL"
                )
                    .equals("null", ignoreCase = true) ||
                !TextUtils.isEmpty(
                    homeConfig.optString("popupImagePath")
                ) && !homeConfig.optString("popupImagePath")
                    .equals("null", ignoreCase = true)
            ) {
                // Stored even when empty, as for a popup with only a message or a URL.
                popupImagePath = homeConfig.optString("popupImagePath")
                // the popup is shown once per run and not for an image the user chose to hide
                if (!popupImagePath.equals(userSession!!.getPopupImagePath()) && !ApiConstants.isPopupShown) {
                    // isPopupShown is read through ApiConstants, not this fragment, so it is not
                    // reset when a new HomeFragment is created.
                    showSpecialPopup(homeConfig)
                    ApiConstants.isPopupShown = true
                }

            }
        } catch (ex: Exception) {
            // do nothing
        }
    }

    /**
     * Any host that is not a ClientActivity leaves userSession, clientActivity and appApplication
     * null; for a ClientActivity the application must be an AppApplication or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            clientActivity = context
            userSession =
                UserSession.getInstance(context)
            appApplication = context.application as AppApplication
        }
    }


    /**
     * The search, cross and read-more branches act directly; the drawer and notification branches
     * go through clientActivity.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_nav_drawer -> {
                // isDrawerOpen is a nullable Boolean, so the comparison with true treats null as
                // false.
                if (isDrawerOpen == true) {
                    (binding as BaseHomeBinding).navDrawer.openDrawer(GravityCompat.START)
                } else {
                    // With a null clientActivity this call does nothing, while the notification
                    // branch below uses !! instead.
                    clientActivity?.openFragment(39, null)
                }
            }

            R.id.iv_right_icon -> {
                val intent = Intent(clientActivity, SearchSchemeActivity::class.java)
                startActivity(intent)
                return
            }

            R.id.iv_notification, R.id.fl_notifications -> {
                clientActivity!!.openFragment(46, null)
            }

            // Hides the banner for this view only; the next onViewCreated runs showSpecialMessage
            // and can show it again.
            R.id.llCross -> {
                (binding as BaseHomeBinding).includeSectionLayout.includeSpecialMessageLayout.layoutSpacCialMessage.visibility = View.GONE
                return
            }

            // Opens WebActivity with the link stored by showSpecialMessage; isShowToolBar is
            // passed as the string "yes", not a boolean.
            R.id.tvReadMore -> {
                val intent = Intent(this@HomeFragment.clientActivity, WebActivity::class.java)
                intent.putExtra("title", "Information")
                intent.putExtra("isShowToolBar", "yes")
                intent.putExtra("url", specialMessageLink)

                startActivity(intent)
            }
        }
    }

    /**
     * onSuccess() shows the popup dialog. onError() only hides the image view and does not show the dialog.
     */
    class ImageLoadCallback(val dialog: Dialog, val imageView: ImageView) :
        com.squareup.picasso.Callback {
        override fun onSuccess() {
            dialog.show()
        }

        override fun onError(exception: Exception) {
            imageView.visibility = View.GONE
        }


    }


    /** The session under the name the click dispatchers read it by, and their debug tap counter. */
    val session: UserSession?
        get() = userSession
    /**
     * Starts at zero for each fragment instance; no code in this class changes it.
     */
    var debugTapCount = 0
}
