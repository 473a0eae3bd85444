/*
 * Shows goal categories in a two-column grid and requests them from the server. onAttach must run
 * first: it records whether the host is a BrokerActivity or a ClientActivity, loads the
 * UserSession and registers this fragment as the toolbar listener. onViewCreated then sets the
 * toolbar and grid, gives the adapter an empty list, and may stop early on an invalid session or a
 * user-type check. Otherwise it builds a GET URL from the session's domain and identifiers. It
 * hands that URL to ApiClient along with four callback objects, each built around this fragment.
 */
package app.goal

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.callbacks2.SchedulingBaseActivity
import app.core.ApiConstants
import app.core.BindingFragment
import app.core.MintUtils
import session.SessionUtils
import app.core.UserSession
import app.core.isBrokerClientMissing
import app.dashboard3.CategoryGoalsAdapter
import app.databinding.AddNewGoalBinding
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import network.ApiClient

class AddNewGoalFragment: BindingFragment<ViewBinding>(), ToolbarFragment.ToolbarListener {

    /**
     * Set in onAttach and dereferenced with !! in onViewCreated, so the host must be a
     * BrokerActivity or ClientActivity or the view setup throws.
     */
    var session: UserSession? = null
    var brokerActivity : BrokerActivity?= null
    var clientActivity : ClientActivity?= null
    var goalAdapter: CategoryGoalsAdapter? = null

    private val contentBinding: AddNewGoalBinding
        get() = binding as AddNewGoalBinding

    override fun onViewCreated(view: View) {

        // hidden for mfbazaar
        if (session!!.getBrokerDomain().equals("mfbazaar", true)){
            // Under the broker domain that is special-cased here, these two text views are hidden;
            // the same domain check also picks the toolbar title below.
            contentBinding.textView1.visibility = View.GONE
            contentBinding.textView6.visibility = View.GONE
        }

        val toolBarFragment =
            childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        val toolBarTitle = getString(if(session!!.getBrokerDomain().equals("mfbazaar", true)) R.string.invest_for_a_purpose else R.string.goal_planning)
        toolBarFragment?.setUpToolBar(
            toolBarTitle,
            true,
            false,
            false,
            false
        )
          // ===== RecyclerView Setup =====
        if(brokerActivity!=null)
            // Two spans per row; the context is whichever host activity onAttach stored, with the
            // client activity used whenever no broker activity was set.
            contentBinding.categoryRecyclerView.layoutManager = GridLayoutManager(brokerActivity, 2)
        else
            contentBinding.categoryRecyclerView.layoutManager = GridLayoutManager(clientActivity, 2)

        goalAdapter = CategoryGoalsAdapter(requireContext(), CategorySelectListener(this))
        contentBinding.categoryRecyclerView.adapter = goalAdapter
        // The grid starts empty, so it shows no categories until the request's callbacks deliver
        // data.
        goalAdapter!!.setItems(ArrayList())
        // An invalid session stops here, before any URL is built or request sent.
        if(MintUtils.isSessionInvalid(requireActivity(), session!!))
            return

        // No request is sent when isBrokerClientMissing is not true and the user type is "1".
        if(isBrokerClientMissing(session!!) != true && SessionUtils.getUserType(session) == "1")
            return

        var urlTemp = ""
        try {
            urlTemp="https://"
            if(isBrokerClientMissing(session!!) == true)
                urlTemp += session!!.getDomain() + session!!.getDomainSuffix() + ApiConstants.GOAL_CATEGORY_PATH
            else
                urlTemp += session!!.getDomain() + session!!.getDomainSuffix() + ApiConstants.GOAL_CATEGORY_USER_PATH

            urlTemp += "&investorUid=" + SessionUtils.getInvestorUid(session)
            if( isBrokerClientMissing(session!!) != true )
                // selectedUser is appended only in the same case that chose the user path constant
                // above.
                urlTemp += "&selectedUser=" + SessionUtils.getSelectedUser(session)

        } catch (e: Exception) {
            // Any exception while reading session values resets the URL to an empty string instead
            // of propagating.
            urlTemp=""
        }

        val url = urlTemp
        val scheduleGroup = ScheduleGroup(this)


        ApiClient(
            requireActivity(),
            session!!,
        ).sendGetRequest(
            url,
            scheduleGroup,
            GoalsListHandler(this),
            BottomSheetTxnFilter(this),
            SessionExpiredFragmentHandler(this),
        )


    }

    override fun createBinding(): ViewBinding = AddNewGoalBinding.inflate(layoutInflater)

    /**
     * Broker is tested before client; any other host returns early and leaves session null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val baseActivity: SchedulingBaseActivity?
        if(context is BrokerActivity){
            this.brokerActivity = context
            session = UserSession.getInstance(context)
            brokerActivity?.setToolbarListener(this)
            val application = brokerActivity?.application as AppApplication
            baseActivity = brokerActivity
        }else if(context is  ClientActivity){
            this.clientActivity = context
            session = UserSession.getInstance(context)
            val application = clientActivity?.application as AppApplication
            clientActivity?.setToolbarListener(this)
            baseActivity = clientActivity
        }else{
            return
        }
        // The session is read once more from the stored base activity, replacing the value set in
        // the branch.
        session = UserSession.getInstance(baseActivity)
    }

    override fun onToolbarIconClick(view: ImageView) {

    }

}
