/*
 * Logs a Ktor response body and parses it as JSON, using an empty object if parsing fails. A "-1"
 * status shows the message as a toast and sends it to onWarning on the main dispatcher. Any other
 * status parses the cookies and sends the raw body to onResult; for the captcha and secret paths,
 * it sends the JSON with the cookies added instead.
 */
package app.core

import android.content.Context
import app.logging.AppLogger
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun soaRequestCoroutine(param: String, call: HttpResponse, userSession: UserSession?, context: Context, callBack: ResultListener) {
    val request = call.bodyAsText()
    val apiResponse = request
    AppLogger.log("Ktor_api and response = $param \n${apiResponse}")
    var result = call.bodyAsText()
    val newStatus: JSONObject = try {
        val request = call.bodyAsText()
        JSONObject(request)
    } catch (e: Exception) {
        JSONObject()
    }

    try {
        if (newStatus.optString("status") == "-1") {
            KtorHelper.scope.launch(Dispatchers.Main) {
                var message =newStatus.optString("message")
                KtorHelper.showToast( context,message)
                callBack.onWarning(newStatus.optString("message"))
            }
        } else {
            // userSession must be non-null here; if this or cookie parsing throws, the catch still
            // delivers the raw body.
            var cookieValue = KtorHelper.parseCookies(userSession!!, call, context)
            if (param.contains("/SOA/getEdge360Captcha?") || param.contains("/SOA/getCamsSecret?")) {
                newStatus.put("soaCookies", cookieValue)
                result = newStatus.toString()
            }
            val status = call.status.value
            callBack.onResult(result)

        }
    } catch (e: Exception) {
        AppLogger.log("Ktor_api error = $param \n${e.message}")
        callBack.onResult(result)
    }
}
