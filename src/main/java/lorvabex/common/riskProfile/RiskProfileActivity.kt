/*
 * Shows the user's name and the risk profile the server returns, plus a button that opens the
 * questionnaire. onCreate wires the back and assess-again buttons before the session check, so
 * both work even when the fetch is skipped. The profile request then fills the result text, or
 * shows the not-assessed string when the server sends no profile.
 */
package lorvabex.common.riskProfile

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.clicks.ClickRouter
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.databinding.RiskBaseBinding
import app.listeners3.ViewClickDispatcher
import com.android.volley.Response
import com.iw.jksecurities.R
import org.json.JSONObject
import profile.ProfileRequest
import session.SessionUtils

/**
 * The investor's risk profile as last scored by the server, with "assess again", which opens the
 * questionnaire.
 */
class RiskProfileActivity : AppCompatActivity() {
    lateinit var binding: RiskBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_risk_profile)
        val session = UserSession.getInstance(this)
        binding.tvClientName.text = session.getUserName()
        binding.ivBackRisk.setOnClickListener(ViewClickDispatcher(19, this))
        binding.btnAssesAgain.setOnClickListener(ClickRouter(18, this))
        // An invalid session stops here, before any request is sent.
        if (MintUtils.isSessionInvalid(this, session)) return
        val url = "https://" + session.getDomainName() + session.getApiPath() + ApiConstants.PROFILE_PATH +
                "?selectedUser=" + SessionUtils.getSelectedUser(session)
        val request = ProfileRequest(url, this, Response.Listener<String> { response ->
            val result = JSONObject(response).optJSONObject("result")
            // A missing result object and a missing riskProfile field both give an empty string,
            // which selects the not-assessed text below.
            val profile = result?.optString("riskProfile").orEmpty()
            binding.textView72.text = if (TextUtils.isEmpty(profile)) getString(R.string.risk_profile_not_assessed) else profile
        }, Response.ErrorListener { error -> MintUtils.handleVolleyError(error, session, applicationContext, "") })
        // Caching is off, so each opening shows the profile as the server currently scores it.
        request.setShouldCache(false)
        MintUtils.getRequestQueue(this).add(request)
    }
}
