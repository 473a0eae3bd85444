package app.dashboard3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.UserSession
import dashboard.AccountSummaryAdapter
import org.json.JSONArray
import org.json.JSONObject

/**
 * Account summary: the accounts handed in under "result" (each with its "txns"), one row each; a
 * row's tap loads that account's transactions into its row.
 */
class ApiEndpoints : Fragment() {
    lateinit var session: UserSession
    val items = ArrayList<JSONObject>()

    /** A dialog's positive button. */
    interface ListenerHolder {
        fun onPositiveButton()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        session = UserSession.getInstance(requireContext())
        val accounts = JSONArray(arguments?.getString("result") ?: "[]")
        items.clear()
        for (i in 0 until accounts.length()) {
            accounts.optJSONObject(i)?.let { items.add(it) }
        }
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = AccountSummaryAdapter(this)
        return list
    }
}
