/*
 * Waits half a second, then, for a non-empty keyword, builds a scheme-search GET URL with a JSON
 * name filter and first-page paging of 20. It signs the URL and sends it through ApiClient, with
 * response, error and session-expiry handlers bound to the fragment. A broker host uses the broker
 * endpoint. An investor host adds the investor uid and selected user, except at level "1", which
 * returns without a request.
 */
package app.fixeddeposit

import com.android.volley.VolleyError
import android.text.Editable
import java.net.URLEncoder
import app.core.ApiConstants
import app.core.MintUtils
import kotlinx.coroutines.delay
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import session.SessionUtils

suspend fun AddFixedDepositFragment.schemeSearchCoroutine(keyword: Editable?) {
    // delay can be cancelled, so cancelling the coroutine during this 500 ms pause means no
    // request goes out.
    delay(500)
    // An empty keyword sends nothing.
    if (keyword.toString().isNotEmpty()) {
        val keywordStr = keyword.toString()
        val filtersArray = JSONArray()
        // For "abc", filters becomes [{"schemeLike":"abc"}]. It is URL-encoded into the query.
        filtersArray.put(JSONObject().put("schemeLike", keywordStr))
        val url: String = if (brokerActivity != null) {
            val baseUrlString =
                "https://" + mSession.getDomain() + mSession.getBasePath() + ApiConstants.BROKER_FD_SCHEMES + "filters=" + URLEncoder.encode(filtersArray.toString(), "UTF-8") +
                        "&pageSize=20&currentPage=1"
            baseUrlString
        } else {
            // Level "1" sessions end here, so no request and no handler call follow.
            if (SessionUtils.getLevelNo(mSession) == "1") {
                return
            } else {
                val userId = SessionUtils.getInvestorUid(mSession)
                val userName = SessionUtils.getSelectedUser(mSession)
                val baseUrlString =
                    "https://" + mSession.getDomain() + mSession.getBasePath() + ApiConstants.INVESTOR_FD_SCHEMES + "filters=" + URLEncoder.encode(filtersArray.toString(), "UTF-8") +
                            "&pageSize=20&currentPage=1&investorUid=" + userId + "&selectedUser=" + userName
                baseUrlString
            }
        }
        // The request goes to the signed form of the URL, not the raw one.
        val signedUrl = MintUtils.buildSignedUrl(mSession, url)
        val apiClient = ApiClient(requireActivity(), mSession)
        apiClient.sendGetRequest(
            signedUrl,
            IGNORE_LOADING,
            NameListResponseHandler(this) as (String) -> Unit,
            ErrorResponseHandler2(this) as (VolleyError) -> Unit,
            SessionExpiredHandler2(this) as (Int) -> Unit
        )
    }
}
