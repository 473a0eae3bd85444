/*
 * Runs a delayed KYC search. It waits half a second and reads the text. If the session is still
 * valid, it sends a GET request that uses the text as the query and asks for the first page of 20
 * results, returning name and pan fields.
 */
package app.kyc

import android.text.Editable
import app.core.ApiConstants
import app.core.MintUtils
import lorvabex.common.checkkyc.DoKycForm
import kotlinx.coroutines.delay
import network.ApiClient

suspend fun DoKycForm.KycSearchCoroutine(text: Editable?, form: DoKycForm) {
    // Text of exactly three characters returns at once, so no request is sent for it.
    if (text.toString().length == 3) {
        return
    }

    delay(500)
    val strText = text.toString()

    with(form.appPreference!!) {
        if (!MintUtils.isSessionInvalid(form, this)) {
            val strApiUrl =
                "https://${baseUrl}${authToken}${ApiConstants.KYC_SEARCH_PATH}query=$strText&pageSize=20&currentPage=1&fields=name,pan&returnFields=name,appid,pan,mobile"
            val apiClient = ApiClient(form, this)

            apiClient.sendGetRequest(
                strApiUrl, KycSearchHandler,
                ResponseListener(form),
                ArnListFragment(form),
                SessionExpiredHandler2(form)
            )
        }
    }
}
