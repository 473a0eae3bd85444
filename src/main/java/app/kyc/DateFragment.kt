/*
 * Checks joint holders' PANs. onAttach keeps the context and session, and onCreateView binds each
 * holder's views and wires both verify buttons to verifyPan with the holder's tag. verifyPan posts
 * that PAN and passes the same tag to ApiResponseHandler, so the reply fills that holder's views.
 * A failed request restores the holder's loader and button here.
 */
package app.kyc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.callbacks3.ApiResponseHandler
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.iw.jksecurities.R
import org.json.JSONArray
import org.json.JSONObject
import session.SessionUtils

/**
 * The joint holders' PAN KYC check: each holder's PAN is verified with its button, and the reply
 * (ApiResponseHandler kind 2) shows the holder's name and KYC status under the PAN.
 */
class DateFragment : Fragment() {
    /**
     * Set in onAttach; while it is null, verifyPan returns without doing anything.
     */
    var mSession: UserSession? = null
    var mContext: Context? = null
    var kycStatus = ""
    /**
     * Assigned in onCreateView, before either verify button has a listener.
     */
    lateinit var binding: Views

    /** The views the KYC reply updates, per holder. */
    class Views(root: View) {
        /**
         * Each holder has the same five views, and ids ending Jh1 belong to the first holder.
         */
        val tilPanJh1: TextInputLayout = root.findViewById(R.id.tilPanJh1)
        val etPanJh1: TextInputEditText = root.findViewById(R.id.etPanJh1)
        val tvNameJh1: TextView = root.findViewById(R.id.tvNameJh1)
        val progressJh1: ProgressBar = root.findViewById(R.id.progressJh1)
        val btnVerifyJh1: Button = root.findViewById(R.id.btnVerifyJh1)
        val tilPanJh2: TextInputLayout = root.findViewById(R.id.tilPanJh2)
        val etPanJh2: TextInputEditText = root.findViewById(R.id.etPanJh2)
        val tvNameJh2: TextView = root.findViewById(R.id.tvNameJh2)
        val progressJh2: ProgressBar = root.findViewById(R.id.progressJh2)
        val btnVerifyJh2: Button = root.findViewById(R.id.btnVerifyJh2)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mSession = UserSession.getInstance(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_joint_holder_kyc, container, false)
        binding = Views(root)
        binding.btnVerifyJh1.setOnClickListener { verifyPan("jh1") }
        binding.btnVerifyJh2.setOnClickListener { verifyPan("jh2") }
        return root
    }

    /** Sends the holder's PAN ("jh1" or "jh2") to the joint-holder PAN check. */
    fun verifyPan(holder: String) {
        val session = mSession ?: return
        // Any tag other than "jh1" selects the second holder's views.
        val first = holder == "jh1"
        val pan = (if (first) binding.etPanJh1 else binding.etPanJh2).text.toString().trim()
        // A trimmed PAN shorter than ten characters is dropped with no message; a 9-character
        // entry, for example, sends nothing.
        if (pan.length < 10 || MintUtils.isSessionInvalid(requireActivity(), session)) return
        val progress = if (first) binding.progressJh1 else binding.progressJh2
        val button = if (first) binding.btnVerifyJh1 else binding.btnVerifyJh2
        // The loader shows and the button locks while the request runs, so the same holder cannot
        // start a second check; the error branch below undoes both.
        progress.visibility = View.VISIBLE
        button.isEnabled = false
        val body = JSONObject()
        // The PAN is sent as a one-element array, for example {"panNo":["ABCDE1234F"]}.
        body.put("panNo", JSONArray().put(pan))
        body.put("selectedUser", SessionUtils.getSelectedUser(session))
        val url = "https://" + session.getBaseHost() + session.basePath() + ApiConstants.JOINT_HOLDER_PAN_VALIDATION
        @Suppress("UNCHECKED_CAST")
        val listener = ApiResponseHandler(this, 2, holder) as Response.Listener<JSONObject>
        val request = object : JsonObjectRequest(Method.POST, url, body, listener, Response.ErrorListener { error ->
            progress.visibility = View.GONE
            button.isEnabled = true
            MintUtils.handleVolleyError(error, session, requireContext(), "")
        }) {
            override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(session)

            override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                // The raw reply goes to the session handling before its body is parsed.
                MintUtils.handleNetworkResponse(session, response, requireContext().applicationContext)
                return super.parseNetworkResponse(response)
            }
        }
        // Caching is off, so each tap reaches the server.
        request.setShouldCache(false)
        MintUtils.getRequestQueue(requireContext()).add(request)
    }
}
