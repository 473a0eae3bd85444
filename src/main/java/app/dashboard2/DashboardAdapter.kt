/*
 * Feeds a dashboard RecyclerView from a list of JSON section objects and draws each one as one of
 * six row kinds. getItemViewType picks the kind from the item's SectionName, ViewType and Title.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder's
 * class to fill it in. Rows read shared state from UserSession, from static fields on
 * AppApplication and from ApiConstants, not only from the item, so the same item can render
 * differently as the session and cached responses change. Section rows filter their children
 * through isSectionVisible, sort them by PriorityNo and pass them to a per-holder
 * SectionItemAdapter.
 */
package app.dashboard2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.iw.jksecurities.R

import app.core.ApiAction
import app.core.ApiConstants
import app.core.GridSpacingItemDecoration
import app.core.HttpMethod
import app.core.KtorHelper
import app.core.MintUtils
import app.core.NaturalOrderComparator
import app.core.UserSession

import app.callbacks2.DialogClickListener
import app.clientsearch.ClickDispatcher
import app.dashboard.ChartTabFragment
import app.dashboard.DashboardFragment
import app.dashboard.HomeFragment
import app.dashboard.menu.MultiClickListener
import app.dashboard.menu.ViewClickListener
import app.dashboard3.LanvaRaPagerAdapter
import app.databinding.ContentLoginTypeItemBinding
import app.databinding.TotalsListBinding
import app.listeners4.ClickRouter
import app.snackbar.ClickHandler
import session.SessionUtils

import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.activity.LoginActivity
import lorvabex.activity.RegisterActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.utils.customView.CustomTextViewBold

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Takes a FragmentActivity because the chart row needs its supportFragmentManager, and the
 * popular-funds row casts it to ClientActivity. The fragment decides which list supplies popular
 * fund data.
 */
class DashboardAdapter(
    private val context: FragmentActivity,
    private val fragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looked up once per adapter and then passed to every bind helper, visibility check and click
     * listener below.
     */
    private val session: UserSession = UserSession.getInstance(context)
    private val application = context.applicationContext as AppApplication
    /**
     * Backing list for all rows. Only setItems replaces it, and getItemViewType and
     * onBindViewHolder index it directly by adapter position.
     */
    private val items = ArrayList<JSONObject>()

    /**
     * Holds the portfolio summary card views. bindTopCard fills them from the cached summary
     * response, not from the row's own JSON.
     */
    class TopCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = itemView.findViewById(R.id.tvName)
        val marketValue: TextView = itemView.findViewById(R.id.market_value)
        val purchase: TextView = itemView.findViewById(R.id.tvPurchase)
        val oneDayChange: TextView = itemView.findViewById(R.id.tvOneDayChange)
        val oneDayChangePercent: TextView = itemView.findViewById(R.id.tvOneDayChangeInPercent)
        val gainPercent: TextView = itemView.findViewById(R.id.tvGainInPercentage)
        val oneDayChangeLayout: RelativeLayout = itemView.findViewById(R.id.relOneDayChange)
        val gainLayout: RelativeLayout = itemView.findViewById(R.id.relGainLayout)
        val overallGainLayout: ConstraintLayout = itemView.findViewById(R.id.clOverallGainLayout)
        val overallGain: TextView = itemView.findViewById(R.id.tvOverallGain)
        val overallGainPercent: TextView = itemView.findViewById(R.id.tvOverallGainInPercentage)
        val gain: TextView = itemView.findViewById(R.id.tvGain)
        val asOnDate: TextView = itemView.findViewById(R.id.asOndate)
        val cardView: CardView = itemView.findViewById(R.id.cardview)
        val refreshIcon: ImageView = itemView.findViewById(R.id.ivRefresh)
        val overallGainInfoIcon: ImageView = itemView.findViewById(R.id.iv_overall_gain_info)
        val gainInfoIcon: ImageView = itemView.findViewById(R.id.gain_info)

        companion object {
            const val DEFAULT_VALUE = 0
        }

        // Requests the investment summary for the current investor, selected user and level, and
        // hands the two given views to the response listener so the result can be shown there.
        fun fetchInvestmentSummary(gainView: TextView, gainPercentView: TextView, activity: FragmentActivity, session: UserSession) {

            // An invalid session, or a session at level "1", returns before any request and leaves
            // both views unchanged.
            if (MintUtils.isSessionInvalid(activity, session)) return
            if (SessionUtils.getLevelNo(session) == "1") return

            val client_url = session.getClientUrl()
            val apiKey = session.getApiKey()
            val getInvestmentSummary = ApiConstants.getInvestmentSummary
            val investor_uid = SessionUtils.getInvestorUid(session)
            val selectedUser = SessionUtils.getSelectedUser(session)
            val levelNo = SessionUtils.getLevelNo(session)
            // The parts are joined with no separators added except the query markers. So the
            // client URL, API key and endpoint constant must already carry their slashes, and the
            // endpoint must end with the character that opens the query string.
            val url =
                "https://" + client_url + apiKey + getInvestmentSummary + "investorUid=" +
                        investor_uid + "&selectedUser=" + selectedUser + "&levelNo=" + levelNo

            // Sends the URL after MintUtils signs it, as a GET with an empty JSON body.
            // ScripResponseListener receives this holder, both target views, the activity and the
            // session.
            KtorHelper.requestCall(
                activity,
                session,
                MintUtils.buildSignedUrl(session, url),
                HttpMethod.GET,
                JSONObject(),
                ApiAction.AFTER_LOGIN,
                ScripResponseListener(this, gainView, gainPercentView, activity, session)
            )

        }
    }

    /**
     * Only holds views. bindChart rebuilds its pager, tabs and toggle listener on every bind.
     */
    class ChartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val expandToggle: ToggleButton = itemView.findViewById(R.id.tb_expand_collapse_chart)
        val chartPager: ViewPager = itemView.findViewById(R.id.viewPager)
        val chartTabs: TabLayout = itemView.findViewById(R.id.tabLayout)
        val chartCard: CardView = itemView.findViewById(R.id.cv_graph)
    }

    /**
     * Section row that has a title block. The inner adapter is created once per holder and kept
     * across rebinds, and only its data is swapped.
     */
    class SectionWithTitleViewHolder(view: View, context: FragmentActivity, fragment: Fragment) :
        RecyclerView.ViewHolder(view) {
        val titleLayout: RelativeLayout = itemView.findViewById(R.id.rlTitle)
        val investmentCard: CardView = itemView.findViewById(R.id.cv_dashboard_investment)
        val title: CustomTextViewBold = itemView.findViewById(R.id.tvTitle)
        val brief: CustomTextViewBold = itemView.findViewById(R.id.tvBrief)
        val description: CustomTextViewBold = itemView.findViewById(R.id.tvDescription)
        val innerList: RecyclerView = itemView.findViewById(R.id.rvInside)
        /**
         * Starts empty. onBindViewHolder attaches it to innerList when the ViewType is recognised
         * and then replaces its data with the filtered children.
         */
        val innerAdapter: SectionItemAdapter = SectionItemAdapter(context, ArrayList(), fragment)

        /**
         * Decides whether one child of a section may be shown. Profile-driven codes need the
         * profile flag to equal exactly "1". The feature codes look for a key in cached JSON.
         * marketUpdate is always hidden, and any other code is always shown.
         */
        fun isSectionVisible(session: UserSession, childCode: String): Boolean {

            try {

                var entityProfile = JSONObject()
                // An absent or empty profile leaves an empty object, so each flag read below comes
                // back as an empty string and counts as off.
                if (session.getEntityProfile() != null && !TextUtils.isEmpty(session.getEntityProfile())) {
                    entityProfile = JSONObject(session.getEntityProfile())
                }

                when (childCode) {

                    "fundPicks", "latestNav", "NFO", "topSchemes", "topSIPSchemes" -> {
                        // Example: with a profile of {"topSchemes":"1"}, topSchemes returns true.
                        // A value of "0" or "null", or a missing key, all return false, because
                        // only the exact string "1" passes the last test.
                        return (!TextUtils.isEmpty(entityProfile.optString(childCode))
                                && entityProfile.optString(childCode) != "null" && entityProfile.optString(childCode) == "1")
                    }

                    "marketUpdate" -> return false

                    "feature1007" -> {

                        // Shown only for a logged-in session whose cached feature list has a
                        // "data" entry carrying a feature1007 key. Finding none, or being logged
                        // out, falls through to the final false.
                        if (session.isLoggedIn()) {
                            val featureList = MintUtils.getCachedValue(session, AppApplication.featureListKey)
                            if (!TextUtils.isEmpty(featureList)) {
                                try {
                                    val data = JSONObject(featureList)
                                    // A feature list without a "data" array makes the !! throw a
                                    // NullPointerException. The inner JSONException handler does
                                    // not catch it, so the outer handler turns it into false.
                                    val jsonArray = data.optJSONArray("data")!!
                                    for (i in 0 until jsonArray.length()) {
                                        val entry = jsonArray.optJSONObject(i)
                                        // Check if the entry contains the code 1007
                                        if (entry.has("feature1007")) {
                                            return true
                                        }
                                    }
                                } catch (e: JSONException) {
                                }
                            }
                        }

                    }

                    "feature1044" -> {

                        // Needs a feature1044 key in the stored profile result and a non-empty
                        // voltPartnerCode preference. The first matching entry decides the answer.
                        if (session.isLoggedIn()) {
                            try {
                                val getMyProfileResult = JSONObject(session.getMyProfileResult())
                                val jsonArray = getMyProfileResult.optJSONArray("data")!!
                                for (i in 0 until jsonArray.length()) {
                                    val entry = jsonArray.optJSONObject(i)
                                    // Check if the entry contains the code 1044
                                    if (entry.has("feature1044")) {
                                        return !session.preferences.getString("voltPartnerCode", "")
                                            .equals("")
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                    }

                    else -> return true
                }

            } catch (e: Exception) {
                // Any other exception, such as a malformed entity profile, hides the child.
                return false
            }

            // Reached when a feature branch finds no matching entry or the session is logged out.
            return false

        }
    }

    /**
     * Untitled section row. Its fields and visibility rules match SectionWithTitleViewHolder, and
     * getItemViewType picks it for Slider sections whose Title is empty or "-".
     */
    class SectionViewHolder(view: View, context: FragmentActivity, fragment: Fragment) : RecyclerView.ViewHolder(view) {
        val titleLayout: RelativeLayout = itemView.findViewById(R.id.rlTitle)
        val investmentCard: CardView = itemView.findViewById(R.id.cv_dashboard_investment)
        val title: CustomTextViewBold = itemView.findViewById(R.id.tvTitle)
        val brief: CustomTextViewBold = itemView.findViewById(R.id.tvBrief)
        val description: CustomTextViewBold = itemView.findViewById(R.id.tvDescription)
        val innerList: RecyclerView = itemView.findViewById(R.id.rvInside)
        val innerAdapter: SectionItemAdapter = SectionItemAdapter(context, ArrayList(), fragment)

        /**
         * Same rules as SectionWithTitleViewHolder.isSectionVisible. Both copies must change
         * together, or the two row kinds will show different children for the same codes.
         */
        fun isSectionVisible(session: UserSession, childCode: String): Boolean {

            try {

                var entityProfile = JSONObject()
                if (session.getEntityProfile() != null && !TextUtils.isEmpty(session.getEntityProfile())) {
                    entityProfile = JSONObject(session.getEntityProfile())
                }

                when (childCode) {

                    "fundPicks", "latestNav", "NFO", "topSchemes", "topSIPSchemes" -> {
                        return (!TextUtils.isEmpty(entityProfile.optString(childCode))
                                && entityProfile.optString(childCode) != "null" && entityProfile.optString(childCode) == "1")
                    }

                    "marketUpdate" -> return false

                    "feature1007" -> {

                        if (session.isLoggedIn()) {
                            val featureList = MintUtils.getCachedValue(session, AppApplication.featureListKey)
                            if (!TextUtils.isEmpty(featureList)) {
                                try {
                                    val data = JSONObject(featureList)
                                    val jsonArray = data.optJSONArray("data")!!
                                    for (i in 0 until jsonArray.length()) {
                                        val entry = jsonArray.optJSONObject(i)
                                        // Check if the entry contains the code 1007
                                        if (entry.has("feature1007")) {
                                            return true
                                        }
                                    }
                                } catch (e: JSONException) {
                                }
                            }
                        }

                    }

                    "feature1044" -> {

                        if (session.isLoggedIn()) {
                            try {
                                val getMyProfileResult = JSONObject(session.getMyProfileResult())
                                val jsonArray = getMyProfileResult.optJSONArray("data")!!
                                for (i in 0 until jsonArray.length()) {
                                    val entry = jsonArray.optJSONObject(i)
                                    // Check if the entry contains the code 1044
                                    if (entry.has("feature1044")) {
                                        return !session.preferences.getString("voltPartnerCode", "")
                                            .equals("")
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                    }

                    else -> return true
                }

            } catch (e: Exception) {
                return false
            }

            return false

        }
    }

    /**
     * Wraps the login card binding. The companion holds static helpers that start the login or
     * register screen from any Context.
     */
    class LoginTypeViewHolder(
        val binding: ContentLoginTypeItemBinding,
        context: FragmentActivity,
        fragment: Fragment
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0

            @JvmStatic
            fun openLogin(context: Context, session: UserSession) {
                val client_url = session.getClientUrl()
                val intent: Intent
                if (client_url!!.isNotEmpty()) {
                    intent = Intent(context, LoginActivity::class.java)
                } else {
                    intent = Intent(context, DomainActivity::class.java)
                }
                // The login_come_from extra is "Dashboard" here and "login" in openRegister, so
                // the started screens receive different origin values.
                intent.putExtra("login_come_from", "Dashboard")
                // No new-task flag is added, so callers pass an Activity context.
                context.startActivity(intent)
            }

            @JvmStatic
            fun openRegister(context: Context) {
                val intent = Intent(context, RegisterActivity::class.java)
                intent.putExtra("login_come_from", "login")
                context.startActivity(intent)
            }
        }
    }

    /**
     * Popular-funds row. bindPopularFunds builds a fresh horizontal list on every bind.
     */
    class PopularFundsViewHolder(
        val binding: TotalsListBinding,
        context: FragmentActivity,
        fragment: Fragment
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DEFAULT_VALUE = 0
        }

        /**
         * Shows the row only when the entity profile's topSchemes flag is exactly "1". A parse
         * failure hides the row.
         */
        fun bindPopularFunds(item: JSONObject, context: FragmentActivity, session: UserSession, fragment: Fragment) {

            var isSectionVisible = true

            try {
                var entityProfile = JSONObject()
                if (session.getEntityProfile() != null && !TextUtils.isEmpty(session.getEntityProfile())) {
                    entityProfile = JSONObject(session.getEntityProfile())
                }
                // Example: "1" shows the row, while "0", "null" or an absent key hides it through
                // llPopularFunds.
                isSectionVisible = (!TextUtils.isEmpty(entityProfile.optString("topSchemes"))
                        && entityProfile.optString("topSchemes") != "null" && entityProfile.optString(
                    "topSchemes"
                ) == "1")

            } catch (e: Exception) {
                isSectionVisible = false
            }

            if (isSectionVisible) {
                binding.llPopularFunds.visibility = View.VISIBLE
                if (item.optString("Title").equals("") || item.optString("Title").equals("-")) {
                    binding.tvTitle.visibility = View.GONE
                } else {
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTitle.setText(item.optString("Title"))
                }

                val mDisplaymatrics = DisplayMetrics()

                // The activity must be a ClientActivity, or the cast throws ClassCastException. It
                // supplies both the window metrics and the click listeners.
                val activity = context as ClientActivity
                // Fills the metrics from the default display, and the full width in pixels is
                // passed to PopularFundAdapter.
                activity.windowManager.defaultDisplay.getMetrics(mDisplaymatrics)

                // A new adapter, layout manager and animator are made on each bind, so nothing
                // from an earlier bind of this holder carries over.
                val titleAdapter = PopularFundAdapter(
                    context,
                    ApiEndpoints2Listener(activity, context),
                    mDisplaymatrics.widthPixels
                )

                binding.rvPopularFunds.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val itemAnimator = DefaultItemAnimator()
                binding.rvPopularFunds.itemAnimator = itemAnimator
                binding.rvPopularFunds.setNestedScrollingEnabled(false)
                binding.rvPopularFunds.adapter = titleAdapter

                // Data comes from the hosting fragment: topSchemes on DashboardFragment,
                // schemeList on HomeFragment. Under any other fragment, setData is never called
                // and the new adapter keeps its initial state.
                if (fragment is DashboardFragment) {
                    titleAdapter.setData("1Year", fragment.topSchemes)
                } else if (fragment is HomeFragment) {
                    titleAdapter.setData("1Year", fragment.schemeList)
                }

                // View-all taps go to ClickDispatcher with code 14 and this activity.
                binding.tvViewAll.setOnClickListener(ClickDispatcher(activity, 14, context))

            } else {
                binding.llPopularFunds.visibility = View.GONE
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Each branch reads
     * items[position] where needed and returns, so at most one branch runs. A holder of any other
     * class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is TopCardViewHolder) {
            val item = items[position]
            bindTopCard(holder, item, context, session)
            return
        }

        if (holder is ChartViewHolder) {
            bindChart(holder, context, session)
            return
        }

        if (holder is SectionViewHolder) {
            val item = items[position]

            // A Title of "" or "-" hides the whole title block. Brief and Description are then
            // left as a previous bind set them. Example: Title "Top Picks" with Brief "-" shows
            // the title and hides the brief.
            if (item.optString("Title").equals("") || item.optString("Title").equals("-")) {
                holder.titleLayout.visibility = View.GONE
                holder.title.visibility = View.GONE
            } else {
                holder.titleLayout.visibility = View.VISIBLE
                holder.title.visibility = View.VISIBLE
                holder.title.text = item.optString("Title")

                if (item.optString("Brief").equals("") || item.optString("Brief").equals("-")) {
                    holder.brief.visibility = View.GONE
                } else {
                    holder.brief.visibility = View.VISIBLE
                    holder.brief.text = item.optString("Brief")
                }

                if (item.optString("Description").equals("") || item.optString("Description")
                        .equals("-")
                ) {
                    holder.description.visibility = View.GONE
                } else {
                    holder.description.visibility = View.VISIBLE
                    holder.description.text = item.optString("Description")
                }
            }


            // A missing ViewType becomes an empty string, which matches none of the branches
            // below.
            var viewType = ""
            if (!TextUtils.isEmpty(item.optString("ViewType"))) {
                viewType = item.optString("ViewType")
            }

            // Slider, Card and Grid are matched ignoring case. Any other value leaves the inner
            // list's layout manager and adapter as a previous bind of this holder left them.
            if (viewType.equals("Slider", true)) {
                holder.innerList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val itemAnimator = DefaultItemAnimator()
                holder.innerList.itemAnimator = itemAnimator
                holder.innerList.setNestedScrollingEnabled(false)
                holder.innerList.adapter = holder.innerAdapter
            } else if (viewType.equals("Card", true)) {
                holder.innerList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val itemAnimator = DefaultItemAnimator()
                holder.innerList.itemAnimator = itemAnimator
                holder.innerList.setNestedScrollingEnabled(false)
                holder.innerList.adapter = holder.innerAdapter
            } else if (viewType.equals("Grid", true)) {
                // Four columns. A GridSpacingItemDecoration with zero dp spacing is added each
                // time a bind takes this branch.
                holder.innerList.layoutManager = GridLayoutManager(context, 4)
                holder.innerList.addItemDecoration(
                    GridSpacingItemDecoration(
                        MintUtils.dpToPx(context, 0)
                    )
                )
                val itemAnimator = DefaultItemAnimator()
                holder.innerList.itemAnimator = itemAnimator
                holder.innerList.setNestedScrollingEnabled(false)
                holder.innerList.adapter = holder.innerAdapter
            }

            val displayDataItems = ArrayList<JSONObject>()
            // Each section item must carry a SectionChildList array. When it is absent, the !!
            // throws out of onBindViewHolder.
            val sectionJsonArray = item.optJSONArray("SectionChildList")!!
            if (sectionJsonArray.length() > 0) {
                val jsonArray = item.optJSONArray("SectionChildList")!!
                for (i in 0 until jsonArray.length()) {
                    try {
                        val itemObj = jsonArray.getJSONObject(i)
                        // A section named Custom Link, or any child coded CustomSection, flattens
                        // the card and appends the session's custom links, then stops scanning.
                        // Children accepted before that child stay in the list.
                        if (item.optString("SectionName").equals("Custom Link", true)
                            || itemObj.optString("ChildCode") == "CustomSection"
                        ) {
                            holder.investmentCard.cardElevation = 0f
                            displayDataItems.addAll(SessionUtils.getCustomLinks(session))
                            break
                        }

                        val childCode = itemObj.optString("ChildCode")
                        // Every other child is kept only if isSectionVisible allows its ChildCode.
                        if (holder.isSectionVisible(session, childCode)) {
                            displayDataItems.add(itemObj)
                        }
                    } catch (e: JSONException) {
                    }
                }

                // Sorts by PriorityNo through NaturalOrderComparator before display. An empty
                // result hides the whole card.
                Collections.sort(displayDataItems, NaturalOrderComparator("PriorityNo"))
                if (displayDataItems.size > 0) {
                    holder.investmentCard.visibility = View.VISIBLE
                    holder.innerAdapter.setData(viewType, displayDataItems)
                } else {
                    holder.investmentCard.visibility = View.GONE
                }
            } else {
                // An empty child array clears the inner adapter but leaves the card's visibility
                // as a previous bind set it.
                displayDataItems.clear()
                holder.innerAdapter.setData(viewType, ArrayList())
            }
            return
        }

        // Same title, layout and filter flow as the untitled branch above. It differs in its grid
        // decoration and in testing only the section name for custom links.
        if (holder is SectionWithTitleViewHolder) {
            val item = items[position]

            if (item.optString("Title").equals("") || item.optString("Title").equals("-")) {
                holder.titleLayout.visibility = View.GONE
                holder.title.visibility = View.GONE
            } else {
                holder.titleLayout.visibility = View.VISIBLE
                holder.title.visibility = View.VISIBLE
                holder.title.text = item.optString("Title")

                if (item.optString("Brief").equals("") || item.optString("Brief").equals("-")) {
                    holder.brief.visibility = View.GONE
                } else {
                    holder.brief.visibility = View.VISIBLE
                    holder.brief.text = item.optString("Brief")
                }

                if (item.optString("Description").equals("") || item.optString("Description")
                        .equals("-")
                ) {
                    holder.description.visibility = View.GONE
                } else {
                    holder.description.visibility = View.VISIBLE
                    holder.description.text = item.optString("Description")
                }
            }


            var viewType = ""
            if (!TextUtils.isEmpty(item.optString("ViewType"))) {
                viewType = item.optString("ViewType")
            }

            if (viewType.equals("Slider", true)) {
                holder.innerList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val itemAnimator = DefaultItemAnimator()
                holder.innerList.itemAnimator = itemAnimator
                holder.innerList.setNestedScrollingEnabled(false)
                holder.innerList.adapter = holder.innerAdapter
            } else if (viewType.equals("Card", true)) {
                holder.innerList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val itemAnimator = DefaultItemAnimator()
                holder.innerList.itemAnimator = itemAnimator
                holder.innerList.setNestedScrollingEnabled(false)
                holder.innerList.adapter = holder.innerAdapter
            } else if (viewType.equals("Grid", true)) {
                holder.innerList.layoutManager = GridLayoutManager(context, 4)
                val itemAnimator = DefaultItemAnimator()
                holder.innerList.itemAnimator = itemAnimator

                // Dividers are added only while the list has no decorations, so rebinding a
                // recycled holder does not stack duplicate dividers.
                if (holder.innerList.itemDecorationCount == 0) {
                    val horizontalDecoration = DividerItemDecoration(
                        context,
                        DividerItemDecoration.HORIZONTAL
                    )
                    val verticalDecoration = DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                    // Both dividers use the divider_grid drawable. The !! throws if it cannot be
                    // loaded.
                    horizontalDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_grid)!!)
                    verticalDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_grid)!!)
                    holder.innerList.addItemDecoration(horizontalDecoration)
                    holder.innerList.addItemDecoration(verticalDecoration)
                }

                holder.innerList.setNestedScrollingEnabled(false)
                holder.innerList.adapter = holder.innerAdapter
            }

            val displayDataItems = ArrayList<JSONObject>()
            val sectionJsonArray = item.optJSONArray("SectionChildList")!!
            if (sectionJsonArray.length() > 0) {
                val jsonArray = item.optJSONArray("SectionChildList")!!
                for (i in 0 until jsonArray.length()) {
                    try {
                        val itemObj = jsonArray.getJSONObject(i)
                        // This test depends only on the section name. Either every child takes
                        // this branch or none does, and the loop stops after the first one.
                        if (item.optString("SectionName").equals("Custom Link", true)) {
                            holder.investmentCard.cardElevation = 0f
                            displayDataItems.addAll(SessionUtils.getCustomLinks(session))
                            break
                        } else {
                            val childCode = itemObj.optString("ChildCode")
                            if (holder.isSectionVisible(session, childCode)) {
                                displayDataItems.add(itemObj)
                            }
                        }
                    } catch (e: JSONException) {
                    }
                }

                // Sorted by PriorityNo as in the untitled branch. An empty filtered list hides the
                // card.
                Collections.sort(displayDataItems, NaturalOrderComparator("PriorityNo"))
                if (displayDataItems.size > 0) {
                    holder.investmentCard.visibility = View.VISIBLE
                    holder.innerAdapter.setData(viewType, displayDataItems)
                } else {
                    holder.investmentCard.visibility = View.GONE
                }
            } else {
                // An empty child array clears the inner data without touching card visibility.
                displayDataItems.clear()
                holder.innerAdapter.setData(viewType, ArrayList())
            }
            return
        }

        // Login rows are filled by bindLoginType, which depends on the session's login state as
        // well as on the item.
        if (holder is LoginTypeViewHolder) {
            val item = items[position]
            bindLoginType(holder, item, context, session)
            return
        }

        // Popular-funds rows bind themselves and read the fragment to find their data source.
        if (holder is PopularFundsViewHolder) {
            val item = items[position]
            holder.bindPopularFunds(item, context, session, fragment)
            return
        }
    }

    /**
     * A status-0 summary must carry a "result" object. The !! below throws a NullPointerException,
     * which the JSONException handler does not catch. The finally block parses a non-empty entity
     * profile outside any try, so a profile that is not valid JSON makes this method throw even after a good
     * summary.
     */
    private fun bindTopCard(holder: TopCardViewHolder, item: JSONObject, context: FragmentActivity, session: UserSession) {
        try {
            // Reads the cached portfolio summary string from AppApplication, not from the row
            // item. A string that is not JSON lands in the JSONException handler and appears as a
            // toast.
            val summary = JSONObject(AppApplication.portfolioSummaryResponse)
            // Only status 0 fills the card. Any other status leaves the views unchanged and goes
            // straight to the finally block.
            if (summary.optInt("status") == 0) {
                val result = summary.optJSONObject("result")
                // Indian English currency format with no fraction digits. For example, 1234567.4
                // prints as ₹12,34,567 with lakh-style grouping.
                val currencyFormat = NumberFormat.getCurrencyInstance(Locale("en", "in"))
                currencyFormat.minimumFractionDigits = 0
                currencyFormat.maximumFractionDigits = 0
                holder.marketValue.text = currencyFormat.format(result?.optDouble("currentValue") ?: 0.0)
                holder.purchase.text = currencyFormat.format(result!!.optDouble("purchaseValue"))

                val application = context.applicationContext as AppApplication
                // One-day change shows only when the application flag is on and the field is not
                // the literal string "null", compared ignoring case. Otherwise its layout is
                // hidden.
                if (application.showOneDayChange) {
                    holder.oneDayChangeLayout.visibility = View.VISIBLE
                    if (!result.optString("oneDayChange").equals("null", true)) {
                        SessionUtils.setAmountWithColor(holder.oneDayChange, result.optDouble("oneDayChange"), context)
                        SessionUtils.setPercentWithColor(holder.oneDayChangePercent, result.optDouble("changePercent"), context)
                    } else {
                        holder.oneDayChangeLayout.visibility = View.GONE
                    }
                } else {
                    holder.oneDayChangeLayout.visibility = View.GONE
                }

                // Gain and returnPercentage are written on every status-0 bind, with no visibility
                // switch of their own.
                SessionUtils.setAmountWithColor(holder.gain, result.optDouble("gain"), context)
                SessionUtils.setPercentWithColor(holder.gainPercent, result.optDouble("returnPercentage"), context)

                // A logged-in broker sees the name from the stored user JSON. Everyone else sees
                // the session's user name.
                holder.name.text = if (session.isLoggedIn() && session.getUserType() == "broker") {
                    MintUtils.getUserJson(session).optString("name")
                } else {
                    session.getUserName()
                }

                // asOnDate is a shared static on ApiConstants. An empty value hides the date line.
                val asOnDate: String = ApiConstants.asOnDate
                if (asOnDate.length > 0) {
                    holder.asOnDate.visibility = View.VISIBLE
                    holder.asOnDate.text = ApiConstants.asOnDate
                } else {
                    holder.asOnDate.visibility = View.GONE
                }

                // The two info icons get different listener classes, with codes 12 and 10. Each
                // gets this holder so it can reach its views.
                holder.gainInfoIcon.setOnClickListener(ClickDispatcher(holder, 12, context))
                holder.overallGainInfoIcon.setOnClickListener(ClickHandler(holder, 10, context))
            }
        } catch (e: JSONException) {
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
        } finally {
            // The overall gain block depends only on the entity settings, so it is set up whether or not the summary parsed
            var entityProfile = JSONObject()
            if (session.getEntityProfile() != null && !TextUtils.isEmpty(session.getEntityProfile())) {
                entityProfile = JSONObject(session.getEntityProfile())
            }
            // Only the exact value "1", ignoring case, shows the overall gain block. The empty and
            // "null" tests are already implied by that match.
            if (!TextUtils.isEmpty(entityProfile.optString("showInvestmentSummary"))
                && !entityProfile.optString("showInvestmentSummary").equals("null", true)
                && entityProfile.optString("showInvestmentSummary").equals("1", true)
            ) {
                holder.overallGainLayout.visibility = View.VISIBLE
                // The summary is requested only while AppApplication.investmentSummary is still
                // empty, so once something fills it, later binds skip the network call.
                if (AppApplication.investmentSummary == "") {
                    holder.fetchInvestmentSummary(holder.overallGain, holder.overallGainPercent, context, session)
                }
            } else {
                holder.overallGainLayout.visibility = View.GONE
            }
        }
        // Set after the try/finally, so the refresh tap is wired even when the summary failed to
        // parse, provided the finally block did not throw.
        holder.refreshIcon.setOnClickListener(ClickRouter(18, context))
    }

    /**
     * Builds four ChartTabFragment pages, tab1 to tab4, in a fresh pager on each bind. It then
     * sets the chart card's expanded state from session and settings.
     */
    private fun bindChart(holder: ChartViewHolder, context: FragmentActivity, session: UserSession) {
        val fragments = ArrayList<Fragment>()

        val assetsTab: Fragment = ChartTabFragment()
        val assetsArgs = Bundle()
        assetsArgs.putString("type", "tab1")
        assetsTab.arguments = assetsArgs
        fragments.add(assetsTab)

        val categoryTab: Fragment = ChartTabFragment()
        val categoryArgs = Bundle()
        categoryArgs.putString("type", "tab2")
        categoryTab.arguments = categoryArgs
        fragments.add(categoryTab)

        val investorTab: Fragment = ChartTabFragment()
        val investorArgs = Bundle()
        investorArgs.putString("type", "tab3")
        investorTab.arguments = investorArgs
        fragments.add(investorTab)

        val fundsTab: Fragment = ChartTabFragment()
        val fundsArgs = Bundle()
        fundsArgs.putString("type", "tab4")
        fundsTab.arguments = fundsArgs
        fragments.add(fundsTab)

        // Each bind creates new fragments and a new pager adapter on the activity's
        // supportFragmentManager.
        val pagerAdapter = LanvaRaPagerAdapter(context.supportFragmentManager, fragments)
        holder.chartPager.offscreenPageLimit = -1
        holder.chartPager.adapter = pagerAdapter
        // Labels are set after setupWithViewPager because that call recreates the tabs from the
        // pager adapter. Labels set earlier would be lost.
        holder.chartTabs.setupWithViewPager(holder.chartPager)
        // getTabAt needs four tabs, one per fragment. Each !! throws if the adapter reports fewer.
        holder.chartTabs.getTabAt(0)!!.setText(R.string.txt_asserts)
        holder.chartTabs.getTabAt(1)!!.setText(R.string.Category)
        holder.chartTabs.getTabAt(2)!!.setText(R.string.Investor)
        holder.chartTabs.getTabAt(3)!!.setText(R.string.txt_funds)

        // Seeds the session's checked state from the ChartViewDefaultOpen setting, then reads the
        // expanded flag back from the session.
        session.setCheckedState(MintUtils.isSettingEnabled(session, "ChartViewDefaultOpen"))
        var isExpanded = session.isChartExpanded()
        if (holder.expandToggle.isChecked) {
            holder.expandToggle.visibility = View.VISIBLE
        } else {
            holder.expandToggle.isChecked = false
        }
        // The card's first visibility follows the session flag, and may change again when
        // isChecked is set at the end.
        holder.chartCard.visibility = if (isExpanded) View.VISIBLE else View.GONE
        // Registered before the final isChecked assignment, so that assignment fires the listener
        // whenever the value changes. The listener then stores the state in the session and shows
        // or hides the chart card.
        holder.expandToggle.setOnCheckedChangeListener { _, isChecked ->
            isExpanded = isChecked
            session.setCheckedState(isChecked)
            holder.chartCard.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // A non-empty FeatureList in the app config makes the setting override the session flag.
        // Example: setting on and session flag off give isExpanded true and an open chart.
        if (SessionUtils.getAppConfig(session).has("FeatureList")) {
            val featureList = SessionUtils.getAppConfig(session).optJSONArray("FeatureList")!!
            if (featureList.length() > 0) {
                isExpanded = MintUtils.isSettingEnabled(session, "ChartViewDefaultOpen")
            }
        }
        holder.expandToggle.isChecked = isExpanded
    }

    /**
     * Logged-out users see the login content, and logged-in users have it hidden. Click listeners
     * are attached in both cases.
     */
    private fun bindLoginType(holder: LoginTypeViewHolder, item: JSONObject, context: Context, session: UserSession) {
        val binding = holder.binding
        if (!session.isLoggedIn()) {
            binding.llLoginContent.visibility = View.VISIBLE
            // SectionChildList must exist, or the !! throws. An empty array leaves each card
            // variant as a previous bind set it.
            if (item.optJSONArray("SectionChildList")!!.length() > 0) {
                try {
                    val childList = item.optJSONArray("SectionChildList")
                    val firstChild = childList?.optJSONObject(0)
                    // The first child's code picks the login card layout; anything else falls back to the default card
                    if (firstChild?.optString("ChildCode").equals("LoginBox2", true)) {
                        binding.cvWithoutLogin2.visibility = View.VISIBLE
                        binding.linerWithoutLogin1.visibility = View.GONE
                        binding.cvWithoutLogin3.visibility = View.GONE
                        // Sign-up controls appear only when getSignupOption returns 1, in each
                        // card variant.
                        binding.tvSignUp.visibility = if (session.getSignupOption() == 1) View.VISIBLE else View.GONE
                    } else if (firstChild?.optString("ChildCode").equals("LoginBox3", true)) {
                        binding.cvWithoutLogin3.visibility = View.VISIBLE
                        binding.cvWithoutLogin2.visibility = View.GONE
                        binding.linerWithoutLogin1.visibility = View.GONE
                        binding.llSignup3.visibility = if (session.getSignupOption() == 1) View.VISIBLE else View.GONE
                        // A ChildTitle of "" or "-" falls back to the one_place_for string.
                        if (!firstChild?.optString("ChildTitle").equals("", false)
                            && !firstChild?.optString("ChildTitle").equals("-", false)
                        ) {
                            binding.tvTitle3.text = firstChild?.optString("ChildTitle")
                        } else {
                            binding.tvTitle3.text = context.getString(R.string.one_place_for)
                        }
                        // INVISIBLE rather than GONE keeps the logo's space in the layout when the
                        // image type does not match.
                        if (firstChild?.optString("ImageType").equals("ICN_W_BCLR", false)) {
                            binding.ivLogo3.visibility = View.VISIBLE
                        } else {
                            binding.ivLogo3.visibility = View.INVISIBLE
                        }
                    } else {
                        binding.cvWithoutLogin3.visibility = View.GONE
                        binding.linerWithoutLogin1.visibility = View.VISIBLE
                        binding.cvWithoutLogin2.visibility = View.GONE
                        binding.signupBtn.visibility = if (session.getSignupOption() == 1) View.VISIBLE else View.GONE
                    }
                } catch (e: Exception) {
                    // Any failure falls back to the default card and hides the second variant.
                    // cvWithoutLogin3 is left as it was.
                    binding.linerWithoutLogin1.visibility = View.VISIBLE
                    binding.cvWithoutLogin2.visibility = View.GONE
                    binding.signupBtn.visibility = if (session.getSignupOption() == 1) View.VISIBLE else View.GONE
                }
            }
        } else {
            binding.llLoginContent.visibility = View.GONE
        }
        // Each control gets its own listener class and numeric code. Those taking the session can
        // act on login state.
        binding.loginBtn.setOnClickListener(MultiClickListener(holder, context, session, 2))
        binding.signupBtn.setOnClickListener(ClickDispatcher(holder, 13, context))
        binding.tvSignUp.setOnClickListener(ClickHandler(holder, 11, context))
        binding.tvSignup3.setOnClickListener(ViewClickListener(holder, 8, context))
        binding.tvLogin2.setOnClickListener(DialogClickListener(holder, context, session, 6))
        binding.loginBtn3.setOnClickListener(DialogClickListener(holder, context, session, 7))
    }

    /**
     * Codes must match getItemViewType: 0 top card, 1 chart, 2 titled section, 3 untitled section,
     * 4 login box, 5 popular funds. Any other code throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> TopCardViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.client_home_top_card_layout5,
                    parent,
                    false
                )
            )

            1 -> ChartViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.client_home_item_graph_layout5,
                    parent,
                    false
                )
            )

            2 -> SectionWithTitleViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.client_home_item_with_title_layout5,
                    parent,
                    false
                ),
                context,
                fragment
            )

            3 -> SectionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.client_home_item_no_title_layout5,
                    parent,
                    false
                ),
                context,
                fragment
            )

            4 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ContentLoginTypeItemBinding.inflate(inflater, parent, false)

                LoginTypeViewHolder(binding, context, fragment)
            }

            5 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = TotalsListBinding.inflate(inflater, parent, false)

                PopularFundsViewHolder(binding, context, fragment)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Checks run in order, SectionName first, all ignoring case. Example: {SectionName:"Top SIP",
     * ViewType:"slider", Title:"-"} gives 3. The same item with Title "Best SIPs" gives 2, as does
     * any item that matches nothing else.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item.optString("SectionName").equals("Dashboard Main", true) -> 0
            item.optString("SectionName").equals("ChartBox", true) -> 1
            item.optString("SectionName").equals("LoginBox", true) -> 4
            item.optString("SectionName").equals("Popular Funds", true) -> 5
            item.optString("ViewType").equals("Slider", true)
                    && (item.optString("Title").equals(
                "-",
                true
            ) || item.optString("Title").equals("", true)) -> 3

            else -> 2
        }
    }


    /**
     * Copies the given list into items and calls notifyDataSetChanged with no diffing, so every
     * visible row rebinds and re-runs its network and fragment setup.
     */
    fun setItems(data: List<JSONObject>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
