/*
 * Holds one request's arguments and, when invokeSuspend is called, starts
 * KtorHelper.executeSoaRequest on KtorHelper's scope without going through its queue. The five
 * strings are passed in order as the five SOA cookie arguments, so platform decides which header
 * set is used.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestCallSoaContinuation(
    private val context: Context,
    private val listener: UserSession,
    private val callback: HttpMethod,
    private val url: String,
    private val jsonBody: JSONObject?=null,
    private val method: ApiAction,
    private val authToken: String,
    private val deviceId: String,
    private val appVersion: String,
    private val language: String,
    private val platform: String,
    private val requestOptions: ResultListener?=null
) {


    fun invokeSuspend() {
        KtorHelper.scope.launch  {
            // A null body becomes an empty JSONObject and a null listener becomes one built from
            // an empty lambda.
            KtorHelper.executeSoaRequest(context,
                listener,
                callback,
                url,
                jsonBody ?: JSONObject(), method, authToken, deviceId, appVersion, language, platform, requestOptions ?: ResultListener { })
        }
    }



}
