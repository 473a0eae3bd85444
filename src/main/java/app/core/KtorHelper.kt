/*
 * Sends HTTP requests through one shared Ktor client and passes results, warnings and loading
 * state back to listener callbacks on the main thread. The public entry points (requestCall,
 * launchRequest, downloadFile) put work on an unbounded channel, which a single coroutine started
 * in init drains. Each worker builds headers from the session, sends the request, copies selected
 * Set-Cookie values into the UserSession and then either delivers the body, saves it as a file or
 * shows an error. Failures go through handleException for on-screen messages and through
 * describeError for a text and code pair.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import androidx.fragment.app.FragmentActivity
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.setCookie
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.net.ssl.SSLException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import app.logging.AppLogger
import org.json.JSONObject

object KtorHelper {

    /**
     * Runs on the IO dispatcher; the SupervisorJob keeps one failed child coroutine from
     * cancelling the others, including the queue worker started in init.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * An unlimited buffer means trySend never fails for lack of room, so callers never block or
     * suspend when queueing.
     */
    private val channel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    val client: HttpClient = HttpClient(Android) {
        // With this set, Ktor throws on non-2xx replies (RedirectResponseException,
        // ClientRequestException, ServerResponseException), so those cases reach the catch blocks
        // and handleException.
        expectSuccess = true

        engine {
            // Both timeouts are in milliseconds: 180_000 is three minutes for connecting and for
            // socket inactivity.
            connectTimeout = 180_000
            socketTimeout = 180_000
        }
        install(ContentNegotiation) {
            // Unknown JSON fields are skipped, loose syntax is accepted and null values are not
            // written out.
            json(Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            })

        }

        install(Logging) {
            // INFO logs the request line and response status, without headers or bodies.
            level = LogLevel.INFO
            // Sends each Ktor log line to AppLogger with a fixed prefix.
            logger = object : Logger {
                override fun log(message: String) {
                    AppLogger.log("KtorClient-> $message")
                }
            }
        }
    }

    init {
        // Queued requests are run one after another
        scope.launch {
            // Suspends while the channel is empty and, as the channel is never closed here, keeps
            // running for the life of the process.
            for (task in channel) {
                // Exceptions from a task are caught so the loop survives and the next queued task
                // still runs.
                try {
                    task()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Collects four load-balancer cookie values into the returned JSONObject and saves reAuth,
     * connect.sid and c_ux into the session; on a server error status or an exception it returns
     * whatever it has gathered so far, possibly an empty object.
     */
    fun parseCookies(session: UserSession, res: HttpResponse, c: Context): JSONObject {
        val cookieJson = JSONObject()

        try {
            val code = res.status.value
            // These statuses open the server-error handling and skip all cookie parsing.
            if (code == 404 || code == 500 || code == 502 || code == 503 || code == 504) {
                Utils.onServerError(c, session)
                return cookieJson
            }

            res.setCookie().forEach { it.name }

            // getAll gives null when the response has no Set-Cookie header, and the empty JSON
            // object is returned.
            val cookies = res.headers.getAll("set-cookie") ?: return cookieJson

            // Each header goes to the first branch that matches only, so a header containing
            // "reAuth" is never read as connect.sid or c_ux.
            for (cookie in cookies) {
                when {
                    cookie.contains("AWSALBTG=") -> {
                        val value = extractCookieValue(cookie, "AWSALBTG=")
                        cookieJson.put("AWSALBTG", value)
                    }

                    cookie.contains("AWSALB=") -> {
                        val value = extractCookieValue(cookie, "AWSALB=")
                        cookieJson.put("AWSALB", value)
                    }

                    cookie.contains("AWSALBTGCORS=") -> {
                        val value = extractCookieValue(cookie, "AWSALBTGCORS=")
                        cookieJson.put("AWSALBTGCORS", value)
                    }

                    cookie.contains("AWSALBCORS=") -> {
                        val value = extractCookieValue(cookie, "AWSALBCORS=")
                        cookieJson.put("AWSALBCORS", value)
                    }

                    // With "=" as the prefix, the value is the text after the first "=" up to the
                    // next "=" or ";".
                    cookie.contains("reAuth") -> {
                        session.reAuth = extractCookieValue(cookie, "=")
                        AppLogger.log("Ktor_reAuth updated")
                    }

                    cookie.contains("connect.sid=") -> {
                        session.connectSid = extractCookieValue(cookie, "connect.sid=")
                        AppLogger.log("Ktor_connect.sid updated")
                    }

                    cookie.contains("c_ux") -> {
                        session.cux = extractCookieValue(cookie, "=")
                        AppLogger.log("Ktor_c_ux updated")

                        // set Expires
                        getExpiresTimestamp(cookie)?.let {
                            // The expiry is stored only when getExpiresTimestamp can parse it;
                            // otherwise the earlier cuxExpires stays.
                            session.cuxExpires = it
                            AppLogger.log("Ktor_c_ux_Expires${session.cuxExpires}")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }

        return cookieJson
    }

    /**
     * Sends one request with headers chosen by apiType, stores cookies from the reply and passes
     * the body text to callBack.onResult; any exception becomes a user message plus
     * callBack.onWarning.
     */
    suspend fun executeRequest(
        context: Context,
        session: UserSession,
        httpMethod: HttpMethod,
        url: String,
        params: JSONObject,
        apiType: ApiAction,
        callBack: ResultListener
    ) {
        // Launched rather than awaited, so the request starts without waiting for the main thread
        // to show loading.
        scope.launch(Dispatchers.Main) { callBack.onLoadingChanged(true) }
        try {
            val headerMap = getParamsForType(session, apiType)
            val requestMethod = toHttpMethod(httpMethod)
            // The body is the JSONObject's text, attached only for POST and PUT; GET, DELETE and
            // PATCH go without one.
            val response = client.request(url) {
                method = requestMethod
                contentType(ContentType.Application.Json)
                if (requestMethod == io.ktor.http.HttpMethod.Post || requestMethod == io.ktor.http.HttpMethod.Put) {
                    setBody(params.toString())
                }
                headers {
                    headerMap.forEach { (key, value) -> append(key, value.toString()) }
                }
            }
            // Cookies are stored before the status check, so session values are refreshed even
            // when the reply leads to a dialog.
            handleCookies(session, response, context)
            when (response.status.value) {
                401 -> scope.launch(Dispatchers.Main) { showSessionExpired(context) }
                404, 500, 502, 503, 504 -> Utils.onServerError(context, session)
                else -> scope.launch(Dispatchers.Main) {
                    // bodyAsText suspends inside this main-thread coroutine, and the result
                    // reaches the listener there.
                    callBack.onResult(response.bodyAsText())
                }
            }
        } catch (e: Exception) {
            AppLogger.log("Ktor_Error Message = ${e.localizedMessage}")
            handleException(e, context)
            // Only the message is used for the listener; the code is read but not passed on.
            val pair: Pair<String, Int> = describeError(e)
            val errorMessage = pair.first
            val errorCode = pair.second
            // Unlike the other callbacks this one is awaited, so the worker waits for the warning
            // to be delivered before finally runs.
            withContext(Dispatchers.Main) { callBack.onWarning(errorMessage) }
        } finally {
            // Runs on success and failure alike, so loading is always switched off.
            scope.launch(Dispatchers.Main) { callBack.onLoadingChanged(false) }
        }
    }

    /**
     * Works like executeRequest but lets soaCookies5 pick the header set and reads cookies with
     * parseCookies only after a non-error status.
     */
    suspend fun executeSoaRequest(
        context: Context,
        session: UserSession,
        httpMethod: HttpMethod,
        url: String,
        params: JSONObject,
        apiType: ApiAction,
        soaCookies1: String,
        soaCookies2: String,
        soaCookies3: String,
        soaCookies4: String,
        soaCookies5: String?,
        callBack: ResultListener
    ) {
        scope.launch(Dispatchers.Main) { callBack.onLoadingChanged(true) }
        try {
            // "soa1" uses the first two strings, "soa2" uses the first four, and any other value,
            // null included, falls back to the apiType headers.
            val headerMap = when (soaCookies5) {
                "soa1" -> Utils.getSoaHeaders(session, soaCookies1, soaCookies2)
                "soa2" -> Utils.getSoaFullHeaders(session, soaCookies1, soaCookies2, soaCookies3, soaCookies4)
                else -> getParamsForType(session, apiType)
            }
            val requestMethod = toHttpMethod(httpMethod)
            val response = client.request(url) {
                method = requestMethod
                contentType(ContentType.Application.Json)
                if (requestMethod == io.ktor.http.HttpMethod.Post || requestMethod == io.ktor.http.HttpMethod.Put) {
                    setBody(params.toString())
                }
                headers {
                    headerMap.forEach { (key, value) -> append(key.toString(), value.toString()) }
                }
            }
            when (response.status.value) {
                401 -> scope.launch(Dispatchers.Main) { showSessionExpired(context) }
                404, 500, 502, 503, 504 -> Utils.onServerError(context, session)
                else -> scope.launch(Dispatchers.Main) {
                    // Called on the main thread here, and the JSON object it builds is not kept.
                    parseCookies(session, response, context)
                    callBack.onResult(response.bodyAsText())
                }
            }
        } catch (e: Exception) {
            AppLogger.log("Ktor_Error Message = ${e.localizedMessage}")
            handleException(e, context)
            val pair: Pair<String, Int> = describeError(e)
            val errorMessage = pair.first
            val errorCode = pair.second
            withContext(Dispatchers.Main) { callBack.onWarning(errorMessage) }
        } finally {
            scope.launch(Dispatchers.Main) { callBack.onLoadingChanged(false) }
        }
    }

    /**
     * Downloads a response body into a public file and reports it through downLoadResponse, unless
     * the body is JSON with status "-1", which is shown as a toast.
     */
    suspend fun coreRequestForDownload(
        context: Context,
        session: UserSession,
        httpMethod: HttpMethod,
        url: String,
        params: JSONObject,
        apiType: ApiAction,
        fileName: String?,
        fileExtension: String,
        downLoadResponse: DownloadListener2
    ) {
        // Progress is switched on at once and switched off in finally whatever the outcome.
        scope.launch(Dispatchers.Main) { downLoadResponse.onProgressChanged(true) }
        try {
            val headerMap = getParamsForType(session, apiType)
            val requestMethod = toHttpMethod(httpMethod)
            val response = client.request(url) {
                method = requestMethod
                contentType(ContentType.Application.Json)
                if (requestMethod == io.ktor.http.HttpMethod.Post || requestMethod == io.ktor.http.HttpMethod.Put) {
                    setBody(params.toString())
                }
                headers {
                    headerMap.forEach { (key, value) -> append(key, value.toString()) }
                }
            }
            handleCookies(session, response, context)
            val code = response.status.value
            AppLogger.log("Ktor_statusCode = $code")
            when (code) {
                401 -> scope.launch(Dispatchers.Main) { showSessionExpired(context) }
                404, 500, 502, 503, 504 -> Utils.onServerError(context, session)
                else -> {
                    var downloadedFile: File? = null
                    var downloadedUri: Uri? = null
                    // A body that is not JSON leaves this empty, so optString gives "" and the
                    // file is saved.
                    var responseJson = JSONObject()
                    try {
                        responseJson = JSONObject(response.bodyAsText())
                    } catch (e: Exception) {
                    }
                    try {
                        // A JSON body with status "-1" is treated as a server refusal, and its
                        // message is shown.
                        if (responseJson.optString("status") == "-1") {
                            scope.launch(Dispatchers.Main) { showToast(context, responseJson.optString("message")) }
                        } else {
                            // See buildDownloadFileName: a random four-digit part keeps repeated
                            // downloads from clashing.
                            val downloadName = buildDownloadFileName(response, fileExtension)
                            // From Android 11 the file is added through MediaStore; older versions
                            // write straight to the public Downloads folder.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                val values = Utils.getDownloadContentValues(downloadName)
                                val resolver = context.contentResolver
                                try {
                                    // Inserts a new row in external Files storage and gets a
                                    // content URI to write to.
                                    val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                                    downloadedUri = uri
                                    val descriptor = if (uri != null) {
                                        context.contentResolver.openFileDescriptor(uri, "w")
                                    } else {
                                        null
                                    }
                                    // The whole body is read into memory and written in one call.
                                    val outputStream = FileOutputStream(descriptor?.fileDescriptor)
                                    outputStream.write(response.readBytes())
                                    outputStream.close()
                                    descriptor?.close()
                                    values.clear()
                                    // Setting is_pending to 0 after writing makes the entry
                                    // visible to other apps.
                                    values.put("is_pending", 0)
                                    downloadedUri?.let { context.contentResolver?.update(it, values, null, null) }
                                } catch (e: IOException) {
                                    // On an IO failure the half-written entry is deleted and the
                                    // URI cleared, so the callback receives no file.
                                    resolver.delete(downloadedUri!!, null, null)
                                    downloadedUri = null
                                } finally {
                                    // The File is built from the content URI's path, not from a
                                    // filesystem path, and is null when the URI was cleared.
                                    downloadedFile = downloadedUri?.path?.let { File(it) }
                                }
                            } else {
                                try {
                                    // Writes to Downloads/App_Downloads, making the folder first
                                    // if it is missing.
                                    val dir = File(
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                            .toString() + "/App_Downloads/"
                                    )
                                    if (!dir.isDirectory) {
                                        dir.mkdirs()
                                    }
                                    val file = File(dir, downloadName)
                                    downloadedFile = file
                                    file.createNewFile()
                                } catch (e: Exception) {
                                    // Falls back to a time based name
                                    val time = Calendar.getInstance().time.time
                                    val dir = File(
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                            .toString() + "/App_Downloads/"
                                    )
                                    if (!dir.isDirectory) {
                                        dir.mkdirs()
                                    }
                                    // For example fileName "invoice", time 1700000000000 and
                                    // fileExtension ".pdf" give invoice1700000000000.pdf.
                                    val file = File(dir, "$fileName$time$fileExtension")
                                    downloadedFile = file
                                    file.createNewFile()
                                    AppLogger.log("ktor_exception_file $url")
                                }
                                // Writes to whichever file the try or the fallback chose.
                                val outputStream = FileOutputStream(downloadedFile)
                                outputStream.write(response.readBytes())
                                outputStream.close()
                            }
                            // A null file means saving failed, and a generic toast replaces the
                            // download callback.
                            scope.launch(Dispatchers.Main) {
                                val file = downloadedFile
                                if (file != null) downLoadResponse.onDownloaded(file, downloadedUri)
                                else showToast(context, context.getString(R.string.txt_something_wrong_try_again_later))
                            }
                        }
                    } catch (e: Exception) {
                        AppLogger.log("coreRequestForDownload: ${e.localizedMessage}")
                    }
                }
            }
        } catch (e: Exception) {
            // Unlike the other request methods, no listener warning is sent here; the only
            // feedback is what handleException shows.
            AppLogger.log("Ktor_Error Message = ${e.localizedMessage}")
            handleException(e, context)
            val pair: Pair<String, Int> = describeError(e)
            val errorMessage = pair.first
            val errorCode = pair.second
        } finally {
            scope.launch(Dispatchers.Main) { downLoadResponse.onProgressChanged(false) }
        }
    }

    @JvmStatic
    fun requestCall(
        context: Context,
        session: UserSession,
        url: String,
        httpMethod: HttpMethod,
        params: JSONObject,
        apiType: ApiAction,
        callBack: ResultListener,
    ) {
        AppLogger.log("ktor_ url = $url")
        channel.trySend {
            // This task only launches executeRequest in a new coroutine and returns, so the queue
            // worker starts the next task without waiting for this request to finish.
            scope.launch { executeRequest(context, session, httpMethod, url, params, apiType, callBack) }
        }
    }

    /**
     * Queues a GET with AFTER_LOGIN headers unless soaCookies5 picks a SOA header set.
     */
    fun launchRequest(
        activity: FragmentActivity,
        session: UserSession,
        url: String,
        params: JSONObject,
        soaCookies1: String,
        soaCookies2: String,
        soaCookies3: String,
        soaCookies4: String,
        soaCookies5: String?,
        callBack: ResultListener,
    ) {
        AppLogger.log("ktor_ url = $url")
        // Called directly inside the task, so the queue worker waits for this request before
        // taking the next one.
        channel.trySend {
            executeSoaRequest(
                activity, session, HttpMethod.GET, url, params, ApiAction.AFTER_LOGIN,
                soaCookies1, soaCookies2, soaCookies3, soaCookies4, soaCookies5, callBack
            )
        }
    }

    /**
     * Queues a GET download with AFTER_LOGIN headers; like launchRequest, it runs to the end
     * before the next queued task.
     */
    @JvmStatic
    fun downloadFile(context: Context, session: UserSession, url: String, params: JSONObject, fileName: String?, fileExtension: String, downLoadResponse: DownloadListener2) {
        AppLogger.log("ktor_ url = $url")
        channel.trySend {
            coreRequestForDownload(
                context, session, HttpMethod.GET, url, params, ApiAction.AFTER_LOGIN,
                fileName, fileExtension, downLoadResponse
            )
        }
    }

    // Maps by declaration order of the app's method enum
    private fun toHttpMethod(method: HttpMethod) = when (method.ordinal) {
        0 -> io.ktor.http.HttpMethod.Get
        1 -> io.ktor.http.HttpMethod.Post
        2 -> io.ktor.http.HttpMethod.Delete
        3 -> io.ktor.http.HttpMethod.Patch
        4 -> io.ktor.http.HttpMethod.Put
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Must be called on the main thread, which is why the callers above switch to Dispatchers.Main
     * first.
     */
    fun showToast(context: Context, message: String) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    // The messages handleException gives: a snackbar over the screen when the context is one, else a toast.
    private fun showSnackbar(context: Context, message: String) {
        // findViewById exists only on an Activity, so any other context, such as the application
        // context, gets a toast instead.
        val root = (context as? android.app.Activity)?.findViewById<android.view.View>(android.R.id.content)
        if (root != null) MintUtils.showMessage(root, message, context) else showToast(context, message)
    }

    private fun showRetrySnackbar(context: Context) = showSnackbar(context, context.getString(R.string.txt_something_wrong_try_again_later))

    private fun showShortErrorSnackbar(context: Context) = showSnackbar(context, context.getString(R.string.txt_something_went_wrong))

    private fun showSuccessSnackbar(context: Context, e: Exception) = showSnackbar(context, describeError(e).first)

    /**
     * Needs the application object to be an AppApplication; otherwise the cast throws.
     */
    private fun showDebugModeDialog(context: Context) = (context.applicationContext as AppApplication).showAlertDialog(
        context, context.getString(R.string.txt_something_went_wrong), "SSLPeerUnverifiedException", "error"
    )

    /**
     * Picks the on-screen response for each kind of failure and switches to the main thread to
     * show it.
     */
    private suspend fun handleException(e: Exception, context: Context) {
        when (e) {
            is SocketTimeoutException -> {
                withContext(Dispatchers.Main) { showRetrySnackbar(context) }
            }

            // expectSuccess makes a 5xx reply throw, so the maintenance screen is opened here.
            is ServerResponseException -> Utils.onServerError(context, UserSession.getInstance(context))

            is ClientRequestException -> {
                withContext(Dispatchers.Main) {
                    if (e.response.status.value == 401) showSessionExpired(context) else showSuccessSnackbar(context, e)
                }
            }

            is UnknownHostException -> {
                withContext(Dispatchers.Main) { showSuccessSnackbar(context, e) }
            }

            is SSLPeerUnverifiedException -> {
                // Listed before SSLException because it is a subclass and would otherwise fall
                // into that branch.
                withContext(Dispatchers.Main) { showDebugModeDialog(context) }
            }

            is SSLException -> {
                withContext(Dispatchers.Main) { showShortErrorSnackbar(context) }
            }

            else -> {
                withContext(Dispatchers.Main) { showSuccessSnackbar(context, e) }
            }
        }
    }

    /**
     * Turns a Set-Cookie header's Expires attribute into epoch milliseconds as a string, or null
     * when there is no Expires part or it does not parse.
     */
    fun getExpiresTimestamp(setCookieHeader: String): String? {
        val expiresPart = setCookieHeader.split(";")
            .map { it.trim() }
            .firstOrNull { it.startsWith("Expires=", ignoreCase = true) }
            ?: return null

        // The match ignores case, so "expires=" and "EXPIRES=" are stripped the same way.
        val expiresValue = expiresPart.replace("Expires=", "", ignoreCase = true).trim()

        return try {
            val inputFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
            val date: Date? = inputFormat.parse(expiresValue)

            // The date is written in the Asia/Calcutta zone and parsed back with the same
            // formatter and zone; both steps keep whole seconds, so the instant is unchanged.
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale("en", "in"))
            sdf.timeZone = TimeZone.getTimeZone("Asia/Calcutta")

            val readable = sdf.format(date)
            val finalTime = sdf.parse(readable)

            // For example an Expires value in GMT comes back as the same moment in milliseconds
            // since 1970, such as "1700000000000".
            finalTime?.time.toString()

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Gives a short text and a code: HTTP exceptions carry their real status, timeouts use 408 and
     * all other cases use -1.
     */
    fun describeError(e: Exception): Pair<String, Int> {
        return when (e) {
            is RedirectResponseException -> "RedirectResponseException (${e.response.status})" to e.response.status.value
            is ClientRequestException -> "ClientRequestException (${e.response.status})" to e.response.status.value
            is ServerResponseException -> "ServerResponseException (${e.response.status})" to e.response.status.value
            is HttpRequestTimeoutException, is ConnectTimeoutException, is SocketTimeoutException -> "ConnectTimeoutException or SocketTimeoutException" to 408
            is UnknownHostException -> "No internet or invalid domain" to -1
            is SSLPeerUnverifiedException -> "SSLPeerUnverifiedException" to -1
            is SSLException -> "SSLException" to -1
            is SerializationException -> "SerializationException" to -1
            is IOException -> "IOException" to -1
            is IllegalArgumentException -> "IllegalArgumentException" to -1
            is CancellationException -> "CancellationException" to -1
            else -> "Unexpected error: ${e.localizedMessage}" to -1
        }
    }

    /**
     * Returns the text after the first prefix up to the next prefix or ";", trimmed, or "" when
     * the prefix is absent. For example "connect.sid=abc; Path=/" with prefix "connect.sid=" gives
     * "abc".
     */
    fun extractCookieValue(header: String, prefix: String): String {
        return header.split(prefix).getOrNull(1)?.split(";")?.getOrNull(0)?.trim().orEmpty()
    }

    // Header set chosen by the position of the API type
    fun getParamsForType(session: UserSession, type: ApiAction): Map<String, Any?> {
        // Ordinal 3 and any ordinal above 4 get the default headers; ordinal 0 sends no extra
        // headers.
        return when (type.ordinal) {
            0 -> emptyMap()
            1 -> Utils.getBasicHeaders(session)
            2 -> Utils.getSessionHeaders(session)
            4 -> Utils.getExtendedHeaders(session)
            else -> Utils.getDefaultHeaders(session)
        }
    }

    /**
     * Does the same session updates as parseCookies but skips the load-balancer cookies and
     * returns nothing; server error statuses open the error screen instead.
     */
    fun handleCookies(session: UserSession, res: HttpResponse, c: Context) {
        try {
            val code = res.status.value
            if (code == 404 || code == 500 || code == 502 || code == 503 || code == 504) {
                Utils.onServerError(c, session)
                return
            }

            val cookies = res.headers.getAll("set-cookie") ?: return
            for (cookie in cookies) {
                when {
                    cookie.contains("reAuth") -> {
                        session.reAuth = extractCookieValue(cookie, "=")
                        AppLogger.log("Ktor_reAuth updated")
                    }
                    cookie.contains("connect.sid=") -> {
                        session.connectSid = extractCookieValue(cookie, "connect.sid=")
                        AppLogger.log("Ktor_connect.sid updated")
                    }
                    cookie.contains("c_ux") -> {
                        session.cux = extractCookieValue(cookie, "=")
                        AppLogger.log("Ktor_c_ux updated")
                        getExpiresTimestamp(cookie)?.let {
                            session.cuxExpires = it
                            AppLogger.log("Ktor_c_ux_Expires${session.cuxExpires}")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Builds the saved file name from Content-Disposition when present, else "downloaded_" plus a
     * random number from 1000 to 9999 plus the extension.
     */
    fun buildDownloadFileName(res: HttpResponse, asdInvoiceFileExtension: String): String {
        val random = (1000..9999).random()
        val fileName = "downloaded_$random$asdInvoiceFileExtension"

        try {
            val disposition = res.headers.get(HttpHeaders.ContentDisposition)
            if (disposition != null) {
                // Any folder part is removed, then the extension. For example
                // filename="docs/Report.pdf" with ".pdf" becomes "Report"; if the extension is not
                // found, the name is kept whole.
                val cleaned = extractFileName(disposition)
                    .substringAfterLast('/')
                    .substringAfterLast('\\')
                    .substringBeforeLast(asdInvoiceFileExtension)
                // A fresh random number is drawn, giving for example "Report_4821.pdf"; when no
                // file name could be read, the result starts with "_".
                return "${cleaned}_${(1000..9999).random()}$asdInvoiceFileExtension"
            }
        } catch (e: Exception) {
            e.localizedMessage
        }

        return fileName
    }

    /**
     * Returns the first filename= value, with or without quotes, or "" when there is none.
     */
    fun extractFileName(disposition: String): String {
        var fileName = ""
        try {
            // The capture stops at a quote or ";". For example attachment; filename="a.pdf";
            // size=3 gives a.pdf.
            val pattern = Pattern.compile("filename=\"?([^\";]+)\"?")
            val matcher = pattern.matcher(disposition)
            if (!matcher.find()) {
                return ""
            }
            fileName = matcher.group(1) ?: ""
        } catch (e: Exception) {
            e.localizedMessage
        }

        AppLogger.log("ktor_fileName $fileName")
        return fileName
    }

    /**
     * A missing or non-numeric "code" counts as 0 and so as not expired.
     */
    fun isSessionExpired(json: JSONObject): Boolean {
        val code = json.optInt("code", 0)
        return code == 670
    }

    /**
     * Shows the session-expired dialog through the application object, which must be an
     * AppApplication; "sessionExpired" is passed as the dialog type.
     */
    fun showSessionExpired(context: Context) {
        val app = context.applicationContext as AppApplication

        app.showAlertDialog(
            context,
            (context.getString(R.string.txt_session_expired)),
            context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
        )
    }
}
