/*
 * Shows a list of scheme JSON objects, passed in as a string argument, through an
 * ObjectDetailsPresenter-backed RecyclerView, and opens FactSheetActivity when a scheme's fact
 * sheet is requested. newInstance stores the screen name and list text in the arguments.
 * onViewCreated parses them and hands the objects to the adapter. onAttach makes this fragment the
 * fact-sheet listener of a BrokerActivity or ClientActivity host.
 */
package scheme.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ActivityRegistry
import app.core.BindingFragment
import app.dashboard3.ObjectDetailsPresenter
import app.databinding.RecyclerListBinding
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.factsheet.FactSheetActivity
import session.SessionUtils
import org.json.JSONArray
import org.json.JSONObject

class SchemeListFragment : BindingFragment<RecyclerListBinding>(),
    ObjectDetailsPresenter.Callback {
    private lateinit var mAdapter: ObjectDetailsPresenter
    private var brokerActivity: BrokerActivity? = null
    private var clientActivity: ClientActivity? = null
    private lateinit var schemes: ArrayList<JSONObject>
    private lateinit var pendingSchemes: ArrayList<JSONObject>
    private var listArray: JSONArray? = null
    /**
     * Stays empty unless the argument is non-empty. Names other than E, D, H and O leave listArray
     * null, so the adapter receives nothing.
     */
    private var screenName = ""

    override fun createBinding(): RecyclerListBinding {
        return RecyclerListBinding.inflate(layoutInflater)
    }


    override fun onViewCreated(view: View) {
        mAdapter = ObjectDetailsPresenter(requireActivity(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = mAdapter
        schemes = ArrayList()

        if (!arguments?.getString("screenName").isNullOrEmpty()) {
            screenName = arguments?.getString("screenName").toString()
        }

        // A missing argument becomes the text "null", which JSONArray cannot parse.
        val listText = arguments?.getString("list").toString()

        // Names are compared ignoring case, so "e" and "E" take the same branch.
        if (screenName.equals("E", ignoreCase = true) || screenName.equals(
                "D",
                ignoreCase = true
            )
        ) {
            // If parsing throws, the empty array assigned first remains, and no rows are added.
            try {
                listArray = JSONArray()
                listArray = JSONArray(listText)
            } catch (_: Exception) {
            }
        } else if (screenName.equals("H", ignoreCase = true) || screenName.equals(
                "O",
                ignoreCase = true
            )
        ) {
            try {
                if (listArray == null)
                    listArray = JSONArray()
                listArray = JSONArray(listText)
            } catch (_: Exception) {
            }
        }

        // The list is handed to the adapter only when it has at least one element.
        if (listArray != null && listArray!!.length() != 0) {
            // Every element must be a JSON object, because getJSONObject throws otherwise and
            // nothing here catches it.
            for (i in 0 until listArray!!.length()) {
                schemes.add(listArray!!.getJSONObject(i))
            }
            mAdapter.updateList(schemes)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host gets neither a stored reference nor the listener.
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                ActivityRegistry.register(context)
                brokerActivity?.setOpenFactSheetListener(this)
                var app = brokerActivity?.application as AppApplication
                ActivityRegistry.register(brokerActivity)
            }

            is ClientActivity -> {
                clientActivity = context
                ActivityRegistry.register(context)
                var app = clientActivity?.application as AppApplication
                clientActivity?.setOpenFactSheetListener(this)
                ActivityRegistry.register(clientActivity)
            }
        }
    }

    /**
     * The display name prefers schemeGroupName when that key exists, and falls back to schemeName.
     * For example, {"schemeName":"X"} gives "X", and optString yields "" if neither key is
     * present.
     */
    override fun openFactSheet(scheme: JSONObject) {
        val extras = bundleOf("schemeId" to SessionUtils.getSchemeId(scheme))
        extras.putString(
            "SchemeName",
            scheme.optString(if (!scheme.has("schemeGroupName")) "schemeName" else "schemeGroupName")
        )
        extras.putString("schemeObj", scheme.toString())

        val intent = Intent(requireActivity(), FactSheetActivity::class.java)
        intent.putExtras(extras)
        startActivity(intent)
    }

    companion object Factory {
        fun newInstance(
            searchV: String?,
            screenName: String?,
            mEquityList: MutableList<out Any>
        ): SchemeListFragment =
            SchemeListFragment().apply {
                arguments = Bundle().apply {
                    putString("screenName", screenName)
                    putString("searchV", searchV)
                    // The list is stored through toString. A list of JSONObject becomes text like
                    // [{"a":1}, {"b":2}], which onViewCreated can parse back into a JSONArray.
                    putString("list", mEquityList.toString())
                }
            }
    }
}
