package picker

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import com.iw.jksecurities.R
import java.net.URLEncoder
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * The broker's client picker: a name typed in the search field lists the matching clients
 * (the broker's client search), and the row tapped is handed to the listener. The default gives the
 * constructor without arguments that the system uses to recreate a shown picker; such a picker has
 * no listener, so it closes (onCreate).
 */
class ClientPicker(private val listener: ClientListener? = null) : DialogFragment() {

    interface ClientListener {
        fun onClientSelected(item: JSONObject)
    }

    private val clients = ArrayList<JSONObject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a picker the system recreates has saved state; its removal runs before its dialog is made.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val session = UserSession.getInstance(context)
        val search = EditText(context).apply { hint = getString(R.string.select_client) }
        val names = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)
        val list = ListView(context).apply { adapter = names }
        list.setOnItemClickListener { _, _, position, _ ->
            listener?.onClientSelected(clients[position])
            dismiss()
        }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) >= 3) search(session, s.toString(), names)
            }
        })
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list)
        }
        return AlertDialog.Builder(context).setTitle(R.string.select_client).setView(layout).create()
    }

    private fun search(session: UserSession, name: String, names: ArrayAdapter<String>) {
        val filters = JSONArray().put(JSONObject().put("name", name))
        val url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.CLIENT_SEARCH_PATH +
                "orderByDesc=false&orderBy=name&filters=" + URLEncoder.encode(filters.toString(), "UTF-8") +
                "&pageSize=30&currentPage=1"
        ApiClient(requireContext(), session).sendGetRequest(MintUtils.buildSignedUrl(session, url), { }, { response ->
            val reply = JSONObject(response)
            val rows = reply.optJSONObject("result")?.optJSONArray("data") ?: reply.optJSONArray("result") ?: JSONArray()
            clients.clear()
            names.clear()
            for (i in 0 until rows.length()) {
                val client = rows.optJSONObject(i) ?: continue
                clients.add(client)
                names.add(client.optString("name") + " / " + client.optString("pan"))
            }
        }, { }, { })
    }
}
