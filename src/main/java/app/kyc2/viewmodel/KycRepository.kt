package app.kyc2.viewmodel

import app.core.ApiConstants
import app.core.UserSession
import app.util.ResendResult
import com.google.gson.Gson
import data.RemoteDataSource
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kyc.model.KycDataDto
import network.BaseViewModel
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The broker's KYC applications: the list (by submission dates, search text and page), resending an
 * applicant's KYC link and the applicants' comments, asked at the server through dataSource. Results
 * come as ResendResult states; the list's rows are read on the dispatchers' IO thread.
 */
class KycRepository(val dataSource: RemoteDataSource, val dispatchers: AppDispatchers, val session: UserSession) : BaseViewModel() {

    private val listState = MutableStateFlow<ResendResult?>(null)
    /** The latest list load: Loading, then Success with the page's KycDataDto list, or Failure. */
    val state: StateFlow<ResendResult?> = listState

    private val linkState = MutableStateFlow<ResendResult>(ResendResult.Loading)
    /** The latest link resend: Success or Failure with the server's message. */
    val resendState: StateFlow<ResendResult> = linkState

    suspend fun getKycList(fromDate: String, toDate: String, search: String, pageIndex: Int, pageSize: Int?, sortBy: String, descending: Boolean) {
        listState.value = ResendResult.Loading
        val query = "fromDate=" + encode(fromDate) + "&toDate=" + encode(toDate) + "&search=" + encode(search) +
            "&pageIndex=" + pageIndex + "&pageSize=" + (pageSize ?: 20) + "&sortBy=" + sortBy + "&desc=" + descending
        val reply = dataSource.get(ApiConstants.KYC_APPLICATIONS + query)
        listState.value = if (reply != null && reply.optInt("status") == 0) withContext(dispatchers.ioDispatcher()) {
            val rows = reply.optJSONObject("result")?.optJSONArray("data")
            val gson = Gson()
            val list = ArrayList<KycDataDto>()
            for (i in 0 until (rows?.length() ?: 0)) {
                list.add(gson.fromJson(rows!!.optJSONObject(i).toString(), KycDataDto::class.java))
            }
            ResendResult.Success(list)
        } else {
            ResendResult.Failure(reply?.optString("message"))
        }
    }

    suspend fun resendLink(onboardingId: String) {
        linkState.value = ResendResult.Loading
        val reply = dataSource.post(ApiConstants.KYC_RESEND_LINK, JSONObject().put("onboardingId", onboardingId))
        linkState.value = if (reply != null && reply.optInt("status") == 0) {
            ResendResult.Success(reply.optString("message"))
        } else {
            ResendResult.Failure(reply?.optString("message") ?: "")
        }
    }

    suspend fun submitComment(onboardingId: String, comments: String) {
        dataSource.post(ApiConstants.KYC_COMMENT, JSONObject().put("onboardingId", onboardingId).put("comments", comments))
    }

    /** The comment as the list shows it until the next load. */
    fun updateComment(cmtId: Int?, comment: String) {
        val current = listState.value as? ResendResult.Success ?: return
        @Suppress("UNCHECKED_CAST")
        (current.data as? List<KycDataDto>)?.getOrNull(cmtId ?: -1)?.setComments(comment)
    }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
}
