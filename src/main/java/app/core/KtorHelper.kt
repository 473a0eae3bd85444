package app.core

import android.content.Context
import android.net.Uri
import com.iw.jksecurities.BuildConfig
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

object KtorHelper {
    /**
     * Messages that fail UtilsHelper.isValidString, and calls with no context, are dropped, so no
     * toast appears.
     */
    private fun showToast(context: Context?, message: String?) {
        if (UtilsHelper.isValidString(message) && context != null) {
            UtilsHelper.toast(context, message)
        }
    }

    /**
     * Only a "code" of 670 counts as an expired session. A missing code reads as 0 and passes
     * through as a normal result.
     */
    fun isSessionExpired(json: JSONObject): Boolean {
        val code = json.optInt("code", 0)
        return code == 670
    }

    /**
     * The application context must be an AppApplication, or this cast throws ClassCastException.
     */
    fun showSessionExpired(context: Context) {
        val app = context.applicationContext as AppApplication

        app.showAlert(
            context,
            (context.getString(R.string.txt_session_expired)),
            context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
        )
    }

    /**
     * A single client is built when the object first loads and is shared by every request.
     */
    private val client = HttpClient(HttpClientConfigBlock)

    // coroutine-friendly scope with SupervisorJob (failure isolation)
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())




    private suspend fun executeRequest(
        context: Context,
        listener: UserSession,
        method: HttpMethod,
        endUrl: String,
        requestData: JSONObject?=null,
        requestCode: ApiAction,
        requestOptions: ResultListener?=null
    ) {
        try {



            // A null body is posted as an empty JSON object, "{}".
            val safeJson = requestData ?: JSONObject()
            // GET sends the headers and query params from requestOptions. POST sends the headers
            // and the JSON body, and ignores params.
            val response: HttpResponse = when (method) {
                HttpMethod.GET -> client.get(endUrl) {
                    requestOptions?.headers?.forEach { (k, v) ->
                        header(k, v)
                    }

                    requestOptions?.params?.forEach { (k, v) ->
                        parameter(k, v)
                    }
                }

                HttpMethod.POST -> client.post(endUrl) {

                    requestOptions?.headers?.forEach { (k, v) ->
                        header(k, v)
                    }
                    setBody(safeJson.toString())
                }
            }

            // Progress is cleared as soon as a response arrives, before the body is parsed. If
            // parsing throws, the catch block clears it again.
            listener.handleApiProgress(false, null, requestCode)
            // A blank body counts as no result, not as an error. No callback fires and no toast is
            // shown.
            if(UtilsHelper.isValidString(response.bodyAsText())){
                val jsonCallResult=JSONObject(response.bodyAsText())
                // An expired-session response never reaches onApiResult. The login alert is shown
                // instead.
                if(!isSessionExpired(jsonCallResult)){
                    listener.onApiResult(jsonCallResult, requestCode)
                }else{
                    listener.handleApiProgress(false, null, requestCode)
                    showSessionExpired(context)
                }

            }else{
                listener.handleApiProgress(false, null, requestCode)
            }


        } catch (e: Exception) {
            // Progress is cleared first on every failure path, before the message is chosen.
            listener.handleApiProgress(false, null, requestCode)
            var errormessage=""
            // Timeouts and 5xx responses share one message, and unknown hosts get the connectivity
            // message. 4xx errors carry the status and body text.
            when (e) {
                is ClientRequestException -> {
                    errormessage = "Client Error: ${e.response.status} - ${e.response.bodyAsText()}"
                }
                is SocketTimeoutException -> {
                    errormessage = context.getString(R.string.txt_services_not_responding)
                }
                is UnknownHostException -> {
                    errormessage = context.getString(R.string.txt_please_check_internet_connection)
                }
                is ServerResponseException -> {
                    errormessage = context.getString(R.string.txt_services_not_responding)
                }

                else -> {

                    errormessage = e.message.toString()
                }
            }
            if (BuildConfig.DEBUG) {
                errormessage = context.getString(R.string.txt_something_wrong_try_again_later);
            }
            // Requests tagged ApiAction.None fail without any toast.
            if (requestCode != null && requestCode != ApiAction.None) {
                showToast(context, errormessage)
            }
        }
    }

    /**
     * This forwards only the request fields to executeRequest, so results follow the same
     * progress, session and toast rules.
     */
    internal suspend fun executeSoaRequest(
        context: Context,
        listener: UserSession,
        method: HttpMethod,
        endUrl: String,
        requestData: JSONObject?,
        requestCode: ApiAction,
        authToken: String,
        deviceId: String,
        appVersion: String,
        language: String,
        platform: String,
        requestOptions: ResultListener?
    ) {
        executeRequest(context, listener, method, endUrl, requestData, requestCode, requestOptions)
    }

    private object HttpClientConfigBlock : (td.b_2) -> Unit {

        override fun invoke(p1: td.b_2) {
            p1.a(ae.b_2.c) {

            }
            p1.a(be.f_2.e) {

            }
            p1.a(zd.r0_2.d) {

            }
        }
    }

    /**
     * This does the same as showSessionExpired and needs the same AppApplication context.
     */
    private class SessionExpiredBlock(
        private val context: Context,

    ) : suspend CoroutineScope.() -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {


            (context.applicationContext as AppApplication).showAlert(
                context,
                (context.getString(R.string.txt_session_expired)),
                context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )

        }
    }
    /**
     * This turns download progress on, and DownloadEndBlock turns it off.
     */
    private class DownloadStartBlock(
        private val listener: DownloadListener2,
    ) : suspend CoroutineScope.() -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {

            listener.onProgressChanged(true)
        }
    }
    private class DownloadProgressBlock(
        private val listener: DownloadListener2,
        private val message: String,
        private val code: Int
    ) : suspend CoroutineScope.() -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {
        }
    }
    private class DownloadErrorBlock(
        private val context: Context,
        private val json: JSONObject,
        private val listener: DownloadListener2
    ) : suspend CoroutineScope.() -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {

            showToast(context, json.optString("message"))
            json.optString("message")
        }
    }
    private class DownloadResultBlock(
        private val file: File?,
        private val listener: DownloadListener2,
        private val uri: Uri?,
        private val response: fe.c_2,
        private val context: Context
    ) : suspend CoroutineScope.() -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {

            // With a null file, onDownloaded is not called. The user gets the generic error toast
            // instead.
            if (file != null) {

                response.g().n
                listener.onDownloaded(file, uri)


            } else {

                showToast(context, context.getString(R.string.txt_something_wrong_try_again_later))
                context.getString(R.string.txt_something_wrong_try_again_later)
            }
        }
    }
    private class DownloadEndBlock(
        private val listener: DownloadListener2
    ) : suspend CoroutineScope.() -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {

            listener.onProgressChanged(false)
        }
    }

    private class RequestCallBlock(
        private val context: Context,
        private val listener: UserSession,
        private val callback: HttpMethod,
        private val url: String,
        private val jsonBody: JSONObject?,
        private val method: ApiAction,
        private val requestOptions: ResultListener?
    ) : suspend CoroutineScope.() -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {

            executeRequest(context, listener, callback, url, jsonBody, method, requestOptions)
        }
    }

    private class HeadersConfigBlock(
        private val headers: Map<String,String>
    ) : (ie.l0_2) -> Unit {

        override fun invoke(p1: ie.l0_2) {

            for (r in headers) {
                p1.d(r.key, r.value)
            }
        }
    }



}
