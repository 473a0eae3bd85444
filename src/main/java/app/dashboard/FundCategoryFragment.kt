/*
 * Builds a two-column grid and, after checking the session, requests the objective list from a
 * signed url. A progress dialog shows while the request runs. The reply is handled by
 * MultiCallback kind 21. On an error the progress is hidden and the error is reported through
 * MintUtils. A tapped objective opens VelvoZoActivity, with the objective name used as both the
 * title and the filter.
 */
package app.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.MultiCallback
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.dashboard3.ElssRetirement
import app.dashboard3.RetirementAdapter
import app.dashboard3.RetirementListener
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import lorvabex.common.velvozo.VelvoZoActivity
import lorvabex.utils.BaseFragment

/**
 * The fund categories picked from the tenant's objectives (ELSS, retirement, children, liquid,
 * gold funds); a tap opens the funds of that objective.
 */
class FundCategoryFragment : BaseFragment(), RetirementListener {
    @JvmField val categoryList = ArrayList<ElssRetirement>()
    lateinit var categoryAdapter: RetirementAdapter
    /** The list, which the reply's messages are shown over. */
    lateinit var mActivity: View

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = GridLayoutManager(requireContext(), 2)
        categoryAdapter = RetirementAdapter(requireActivity(), this)
        list.adapter = categoryAdapter
        // The grid itself is kept here as the view that messages are shown over.
        mActivity = list
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val session = UserSession.getInstance(requireContext())
        // An invalid session returns before any request, so the grid stays empty and no progress
        // dialog appears.
        if (MintUtils.isSessionInvalid(requireActivity(), session)) return
        val url = MintUtils.buildSignedUrl(
            session, "https://" + session.getDomainName() + session.getBasePath() + ApiConstants.OBJECTIVE_LIST_URL
        )
        // Only the error listener here hides this dialog.
        ProgressDialogHelper.showProgress(requireContext())
        @Suppress("UNCHECKED_CAST")
        val request = object : StringRequest(Method.GET, url, MultiCallback(21, this) as Response.Listener<String>, Response.ErrorListener { error ->
            ProgressDialogHelper.hideProgress()
            // requireContext throws once the fragment is detached, so the error is reported only
            // while it is still added.
            if (isAdded) MintUtils.handleVolleyError(error, session, requireContext(), "")
        }) {
            // Headers are built from the session for each send.
            override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(session)
        }
        // Caching is off, so each visit reloads the objectives.
        request.setShouldCache(false)
        MintUtils.getRequestQueue(requireContext()).add(request)
    }

    override fun onRetirementClick(objectiveId: String, objective: String) {
        val intent = Intent(requireActivity(), VelvoZoActivity::class.java)
        intent.putExtra("toolBarTitle", objective)
        intent.putExtra("filter", objective)
        startActivity(intent)
    }
}
