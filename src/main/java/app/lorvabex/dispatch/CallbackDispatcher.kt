/*
 * Sends callbacks from Volley requests, Play Services tasks, the transport runtime,
 * swipe-to-refresh and activity results to one handler per interface method. Each instance holds
 * two values: an integer kind and a target object. The kind picks a branch, and that branch casts
 * the target, and usually the incoming argument, to the type it expects. If the kind and target do
 * not match, the call throws ClassCastException when the callback fires. Most branches restore UI
 * state and pass results or errors on to the target's own methods. The two then methods and
 * execute ignore kind entirely.
 */
package app.lorvabex.dispatch

import android.view.WindowManager
import com.google.firebase.messaging.SharedPreferencesQueue
import com.google.firebase.messaging.TopicOperation
import com.google.firebase.messaging.TopicsSubscriber
import app.navigation.DeferredTask
import analytics.AppsFlyerHandler
import android.app.Application
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.EmailVerificationBinding
import app.databinding.ActivityInitiateEmailverificationBinding
import app.databinding.PinEntryBinding
import app.databinding.SignInBinding
import bindings.FragmentAllocationBinding
import bindings.FragmentCartBinding
import bindings.FragmentClientListBinding
import bindings.FragmentDashboardBinding
import app.databinding.PopUpFormBinding
import clients.ClientListFragment
import app.meetingnotes.DownloadFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.iw.jksecurities.R
import com.android.volley.Response
import com.android.volley.VolleyError
import app.core.MintUtils
import app.core.UserSession
import app.core.ApiConstants
import app.core.AppUtils
import app.core.ProgressDialogHelper
import lorvabex.activity.AppApplication
import lorvabex.activity.EmailVerificationActivity
import lorvabex.activity.InitiateEmailVerification
import lorvabex.activity.LoginActivity
import lorvabex.activity.MobileVerificationActivity
import lorvabex.activity.NetworkErrorActivity
import lorvabex.activity.RegisterActivity
import lorvabex.activity.ResetPasswordActivity
import lorvabex.broker.activity.BrokerActivity
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import app.listeners2.PersonalInfoFragment
import app.listeners2.NomineeFragment
import app.forms.FactaBrokerMfuFragment
import app.broker.personalinfo.IncompleteOnboardingFragment
import app.broker.personalinfo.PanKycFragment
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import org.json.JSONException
import org.json.JSONObject
import reports.DashboardFragment
import reports.PortfolioFragment
import reports.ReportDownloadFragment
import schemes.AllocationFragment
import schemes.CartFragment
import app.lorvabex.dispatch.RetryFunction
import app.callbacks3.CursorAdapter
import transactions.PaymentFragment
import transactions.TransactionFragment
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import android.app.Activity

/**
 * One callback object for several listener interfaces; [kind] selects the
 * handler that runs and [target] is the object that handler works on.
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) :
    RetryFunction,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    CursorAdapter.EventLoader,
    SuccessContinuation<Any?, Any?>,
    com.google.android.gms.tasks.Continuation<Any?, String?>,
    Response.ErrorListener,
    com.google.android.gms.tasks.OnCompleteListener<Any?>,
    Response.Listener<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    androidx.activity.result.ActivityResultCallback<Any?> {
    /**
     * Kind 11 handles a pull on the network error screen. Every other kind reloads the client list
     * from its first page. Both branches read all their inputs from the target, and neither
     * returns a value to the refresh layout.
     */
    override fun onRefresh() {
        when (this.kind) {
            11 -> {
                val `this`: NetworkErrorActivity = this.target as NetworkErrorActivity
                // session must be non-null here, or the !! throws before any analytics call or
                // retry happens.
                val appSession: UserSession = `this`.session!!
                val appInfo: String = appSession.getAppInfo()
                // The event is sent only when the session's app info string contains the event
                // name itself. When it does not, control goes straight to retryConnection.
                if (appInfo.contains("Error Screen Refresh App", false)) {
                    val app: Application? = `this`.getApplication()
                    val appApplication: AppApplication = app as AppApplication
                    val eventValue: JSONObject = JSONObject()
                    // This try covers building the JSON payload and the AppsFlyer call, and
                    // swallows any exception from them. A failed analytics send therefore never
                    // blocks the retry below.
                    try {
                        eventValue.put("refreshMode", "Scroll")
                        eventValue.put("deviceType", "Android")
                        val appsFlyerHandler: AppsFlyerHandler =
                            appApplication.appsFlyerHandler
                        // While the handler reports tracking disabled, nothing is logged, but the
                        // refresh still continues.
                        if (!appsFlyerHandler.isTrackingDisabled()) {
                            appsFlyerHandler.logEvent(
                                "Error Screen Refresh App",
                                eventValue,
                                false
                            )
                        }
                    } catch (localException: Exception) {
                    }
                }
                // The retry runs in every case: whether the event was logged, skipped or failed.
                `this`.retryConnection()
            }
            else -> {
                // Any kind other than 11 lands here, so a dispatcher built for refresh with
                // another kind must hold a ClientListFragment.
                val `this`: ClientListFragment = this.target as ClientListFragment
                // The page is reset before fetching, so fetchClients sees page 1 together with the
                // current search text, sort field and order, date range and three filters. All of
                // those are passed through unchanged.
                `this`.currentPage = 1
                `this`.fetchClients(
                    `this`.searchQuery,
                    `this`.sortField,
                    `this`.sortOrder,
                    `this`.fromDate,
                    `this`.toDate,
                    `this`.categoryFilter,
                    `this`.statusFilter,
                    `this`.typeFilter
                )
                val clientListBinding: FragmentClientListBinding =
                    `this`.getViewBinding()
                val swipeRefreshLayout: SwipeRefreshLayout =
                    clientListBinding.swipeRefreshLayout
                // The spinner is cleared as soon as fetchClients returns. Nothing in this method
                // waits for the fetch's results.
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Kind 1 posts an upload request and maps the outcome to an HttpResponse of status code,
     * optional redirect URL and wait time. Every other kind clears dropped-event rows in the
     * SQLite database passed in and returns null.
     */
    override fun apply(input: Any?): Any? {
        return when (this.kind) {
            1 -> {
                // The target must be the uploader, which supplies the read timeout and the data
                // encoder. The input must be its HttpRequest, which carries the URL, optional API
                // key and body.
                val uploader = this.target as k3.CctUploader
                val backendRequest = input as k3.CctUploader.HttpRequest
                val actualURL: URL = backendRequest.url
                if (Log.isLoggable("TRuntime.CctTransportBackend", Log.INFO)) {
                    String.format("Making request to: %s", actualURL)
                }
                val connection: HttpURLConnection =
                    backendRequest.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // uploader.
                connection.connectTimeout = 30000
                connection.readTimeout = uploader.readTimeout
                connection.doOutput = true
                // Redirects are not followed here. A 301, 302 or 307 is returned to the caller
                // with its Location instead.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                // With the fixed version argument this header reads "datatransport/3.1.9
                // android/".
                connection.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.1.9")
                )
                // The request body is sent gzip-compressed as JSON, and Accept-Encoding allows the
                // server to compress its reply too.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                // The API key header is added only when the request carries a key. A null key
                // sends the request without it.
                val apiKey: String? = backendRequest.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The inner use closes the gzip stream at the end of the block, which finishes
                    // the compressed body. The status code is read only after that.
                    connection.outputStream.use { os ->
                        GZIPOutputStream(os).use { gzip ->
                            val encoder = uploader.dataEncoder
                            val requestBody = backendRequest.requestBody
                            // The writer wraps the gzip stream. The encoder context is built from
                            // the encoder's object encoders, value encoders, fallback encoder and
                            // null-value setting.
                            val w = BufferedWriter(OutputStreamWriter(gzip))
                            val config = encoder.config
                            val encoderContext = p7.JsonEncoderContext(
                                w,
                                config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues
                            )
                            encoderContext.add(requestBody)
                            // The BufferedWriter w is never closed itself. These two flushes move
                            // its buffered JSON text into the gzip stream before that stream
                            // closes.
                            encoderContext.flush()
                            encoderContext.jsonWriter.flush()
                        }
                    }
                } catch (connectException: ConnectException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", connectException)
                    return k3.CctUploader.HttpResponse(500, null, 0L)
                } catch (unknownHostException: UnknownHostException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", unknownHostException)
                    return k3.CctUploader.HttpResponse(500, null, 0L)
                } catch (encodingException: JSONException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", encodingException)
                    return k3.CctUploader.HttpResponse(400, null, 0L)
                } catch (ioException: IOException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 400", ioException)
                    return k3.CctUploader.HttpResponse(400, null, 0L)
                }
                // Reading responseCode blocks until the server has answered the posted body.
                val responseCode: Int = connection.responseCode
                if (Log.isLoggable("TRuntime.CctTransportBackend", Log.INFO)) {
                    String.format("Status Code: %d", responseCode)
                }
                // These debug lines record the reply's content type and encoding headers, and they
                // do not change control flow.
                Logging.d(
                    "CctTransportBackend",
                    "Content-Type: %s",
                    connection.getHeaderField("Content-Type")
                )
                Logging.d(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    connection.getHeaderField("Content-Encoding")
                )
                // For a redirect, the Location header is parsed into a URL. For example, a 307
                // yields HttpResponse(307, that URL, 0), and the body is not read.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val url = connection.getHeaderField("Location")
                    return k3.CctUploader.HttpResponse(responseCode, URL(url), 0L)
                }
                // Any other code that is not 200, such as 503, returns that code with no URL and a
                // zero wait, without reading the body.
                if (responseCode != 200) {
                    return k3.CctUploader.HttpResponse(responseCode, null, 0L)
                }
                connection.inputStream.use { inputStream ->
                    val responseStream: InputStream =
                        if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                    responseStream.use { stream ->
                        val value = LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                        k3.CctUploader.HttpResponse(responseCode, null, value)
                    }
                }
            }
            else -> {
                // The target supplies the clock. The input must be the SQLiteDatabase the caller
                // hands over, and this branch opens no transaction of its own.
                val eventStore: CursorAdapter = this.target as CursorAdapter
                val database: SQLiteDatabase = input as SQLiteDatabase
                // Every row of log_event_dropped is removed, with no filter.
                database.compileStatement("DELETE FROM log_event_dropped")
                    .execute()
                // The current clock time is written into the state table's last metrics upload
                // field, after the delete and in that order. Null is then returned to the caller.
                database.compileStatement(
                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                        eventStore.clock.now()
                ).execute()
                null
            }
        }
    }

    /**
     * Kind 17 receives a permission result map for report downloads. Every other kind receives a
     * document picker result for meeting notes.
     */
    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            17 -> {
                val `this`: ReportDownloadFragment = this.target as ReportDownloadFragment
                // The map holds each requested permission and whether it was granted. The toast
                // appears only when none was granted, so a single grant is enough, and an empty
                // map also shows the toast.
                val `it`: Map<String, Boolean> = result as Map<String, Boolean>
                if (!`it`.containsValue(true)) {
                    Toast.makeText(
                        `this`.requireActivity(),
                        `this`.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
            else -> {
                val `this`: DownloadFragment =
                    this.target as DownloadFragment
                val `it`: androidx.activity.result.ActivityResult = result as androidx.activity.result.ActivityResult
                // A cancelled picker leaves every field untouched.
                if (`it`.resultCode == Activity.RESULT_OK) {
                    // When the result is RESULT_OK, the returned Intent must be non-null, or the
                    // !! throws.
                    val data: Intent = `it`.data!!
                    // selectedFileUri is stored before the MIME check, so it holds the picked URI
                    // even when the file is then rejected as a non-PDF.
                    `this`.selectedFileUri = data.data
                    val localUri: Uri? = `it`.data?.data
                    if (localUri != null) {
                        // The content resolver's MIME type must equal "application/pdf" exactly. A
                        // null type also fails this test and shows the PDF-only message.
                        if (`this`.requireActivity().getContentResolver().getType(localUri) != "application/pdf") {
                            AppUtils.showMessage(
                                `this`,
                                `this`.getString(R.string.please_select_a_pdf_file_only)
                            )
                            return
                        } else {
                            val filePath = `this`.selectedFileUri.toString()
                            val file = File(filePath)
                            // For content URIs the name is read from the first row's _display_name
                            // column. URIs with any other scheme leave fileName as it was.
                            if (filePath.startsWith("content://", false)) {
                                var cursor: Cursor? = null
                                try {
                                    cursor =
                                        `this`.requireActivity().getContentResolver().query(
                                            `this`.selectedFileUri!!,
                                            null as Array<String?>?,
                                            null as String?,
                                            null as Array<String?>?,
                                            null as String?
                                        )
                                    if (cursor != null && cursor.moveToFirst()) {
                                        val name: String = cursor.getString(
                                            cursor.getColumnIndex("_display_name")
                                        )
                                        `this`.fileName = name
                                    }
                                } finally {
                                    // The cursor is closed in finally, so it is released even if
                                    // reading the name throws.
                                    cursor?.close()
                                }
                            } else if (filePath.startsWith("file://", false)) {
                                `this`.fileName = file.name
                            }
                            try {
                                val selectedUri: Uri = `this`.selectedFileUri!!
                                // The whole file is read into memory in 1024-byte chunks until
                                // read returns -1. openInputStream must not return null, or the !!
                                // throws.
                                val inputStream: InputStream =
                                    `this`.requireActivity().getContentResolver().openInputStream(
                                        selectedUri
                                    )!!
                                val byteArrayOutputStream = ByteArrayOutputStream()
                                val arrayOfByte = ByteArray(1024)
                                while (true) {
                                    val i: Int = inputStream.read(arrayOfByte)
                                    if (i == -1) {
                                        break
                                    }
                                    byteArrayOutputStream.write(arrayOfByte, 0, i)
                                }
                                val localObject = byteArrayOutputStream.toByteArray()
                                // Integer division gives whole kilobytes. For example, 900000
                                // bytes gives 878 and is accepted, while 1500000 bytes gives 1464
                                // and gets the size dialog.
                                val fileSize = (localObject.size.toLong() / 1024).toInt()
                                val fileName: String = `this`.fileName
                                // This call needs a dot in fileName. A name without one makes
                                // substring throw, and the catch below absorbs that, so neither
                                // the file is added nor a dialog is shown.
                                val substring: String =
                                    fileName.substring(fileName.lastIndexOf("."))
                                if (fileSize < 1000) {
                                    // An accepted file becomes a JSON object with folderType 3,
                                    // its URI and its name. It is handed to handleSelectedFile
                                    // first and then appended to selectedFiles.
                                    val selectedFile: JSONObject = JSONObject()
                                    selectedFile.put("folderType", 3)
                                    selectedFile.put(
                                        "selectedFileUri",
                                        `this`.selectedFileUri as Any?
                                    )
                                    selectedFile.put(
                                        "fileName",
                                        `this`.fileName as Any?
                                    )
                                    `this`.handleSelectedFile(selectedFile)
                                    `this`.selectedFiles.add(selectedFile)
                                    return
                                }
                                // Files of 1000 KB or more get a "Failed" alert instead, and
                                // nothing is added to selectedFiles.
                                val app: AppApplication = `this`.requireActivity().application as AppApplication
                                app.showAlertDialog(
                                    `this`.requireActivity(),
                                    "Failed",
                                    "File size should be less than 1 MB",
                                    "message"
                                )
                            } catch (localException: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each kind casts the response to the type its request produced: a JSONObject for kind 10 and
     * a raw String for the others. Any kind not listed is treated as the bank details screen.
     */
    override fun onResponse(response: Any?) {
        when (this.kind) {
            10 -> {
                val `this`: MobileVerificationActivity =
                    this.target as MobileVerificationActivity
                val responseJson: JSONObject = response as JSONObject
                // The session refresh and the loader and button reset happen before the status is
                // read, so they run on success and failure alike.
                MintUtils.refreshSession(`this`, `this`.session!!)
                val activityMobileVerificationBinding: PinEntryBinding =
                    `this`.binding
                activityMobileVerificationBinding.loaderFirst.hide()
                activityMobileVerificationBinding.submitButton.setText(`this`.getString(R.string.verify))
                // Make the window touchable again.
                `this`.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                try {
                    // optInt returns 0 when status is missing, so a reply without a status field
                    // takes the success path.
                    if (responseJson.optInt("status") == 0) {
                        val jsonObject: JSONObject? =
                            responseJson.optJSONObject("result")
                        if (jsonObject != null) {
                            // The next screen receives the logo path, the raw result JSON, the
                            // password, the token from the result, the domain name and the email.
                            // If status is 0 but result is absent, nothing is started.
                            val intent: Intent = Intent(
                                `this`.getApplicationContext(),
                                InitiateEmailVerification::class.java
                            )
                            intent.putExtra("logoPath", `this`.logoPath)
                            intent.putExtra("result", jsonObject.toString())
                            intent.putExtra("pass", `this`.password)
                            intent.putExtra(
                                "token",
                                jsonObject.optString("token")
                            )
                            intent.putExtra("domain_name", `this`.domainName)
                            intent.putExtra("email", `this`.email)
                            `this`.startActivity(intent)
                        }
                        return
                    }
                    // For a non-zero status, the server's message is shown in a snackbar on the
                    // content view, built from the errorColor and white colors.
                    val view: View = `this`.getWindow().decorView.findViewById<View>(
                        android.R.id.content
                    )
                    val i: Int =
                        androidx.core.content.ContextCompat.getColor(`this`, R.color.errorColor)
                    val message: String = responseJson.optString("message")
                    val j: Int =
                        androidx.core.content.ContextCompat.getColor(`this`, R.color.white)
                    AppUtils.showColoredSnackbar(view, i, message, j, `this`)
                } catch (localException: Exception) {
                }
            }
            15 -> {
                val `this`: PersonalInfoFragment = this.target as PersonalInfoFragment
                val responseText = response as String
                // On status 0, codes and names are appended to two parallel lists, so the same
                // index pairs a state's code with its name. A missing key makes getString throw a
                // JSONException, which is caught, and the spinner is then not set up.
                try {
                    val res = JSONObject(responseText)
                    if (res.optInt("status") == 0) {
                        val resultArray = res.optJSONArray("result")
                        for (i in 0 until resultArray!!.length()) {
                            val single = resultArray.getJSONObject(i)
                            `this`.stateCodes.add(single.getString("stateCode"))
                            `this`.stateNames.add(single.getString("stateName"))
                        }
                        `this`.setupStateSpinner(`this`.stateNames)
                    } else {
                        // A non-zero status shows the server message as a long toast on the
                        // onboarding activity and leaves the lists untouched.
                        val message = res.optString("message")
                        val activity = `this`.onboardingActivity
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                        return
                    }
                } catch (localJSONException: JSONException) {
                }
            }
            16 -> {
                val `this`: NomineeFragment = this.target as NomineeFragment
                val responseText = response as String
                val countriesBinding: PopUpFormBinding =
                    `this`.popUpBinding
                // The spinner is hidden and input re-enabled before parsing, so a
                // malformed response still leaves the popup usable.
                countriesBinding.progressBar.visibility = View.GONE
                countriesBinding.acNomineeCountry.isEnabled = true
                try {
                    val res = JSONObject(responseText)
                    if (res.optInt("status") == 0) {
                        val resultArray = res.optJSONArray("result")
                        // itemList is cleared before filling, so each successful reply replaces
                        // the previous country names rather than adding to them.
                        `this`.itemList.clear()
                        for (i in 0 until resultArray!!.length()) {
                            val single = resultArray.optJSONObject(i)!!
                            // Each name is read through AppUtils.getJsonString from the
                            // countryName field of one result entry.
                            `this`.itemList.add(
                                AppUtils.getJsonString("countryName", single)
                            )
                        }
                        `this`.setCountryAdapter(`this`.itemList)
                    } else {
                        // A non-zero status shows the server message as a toast and leaves the
                        // current country list in place.
                        val message = res.optString("message")
                        val context = `this`.requireActivity()
                        Toast.makeText(context, message, Toast.LENGTH_LONG)
                            .show()
                        return
                    }
                } catch (localJSONException: JSONException) {
                }
            }
            18 -> {
                val `this`: DashboardFragment = this.target as DashboardFragment
                val responseText = response as String
                // When isAdded() is false the whole update is skipped, including dismissing the loader.
                if (`this`.isAdded()) {
                    ProgressDialogHelper.dismiss()
                    // The raw response is stored in the application-wide field before bindData and
                    // loadSections run.
                    AppApplication.dashboardResponse = responseText
                    `this`.bindData()
                    // A non-empty cached as-on date is shown at once. An empty one triggers
                    // requestAsOnDate instead, and loadSections runs after either path.
                    if (ApiConstants.asOnDate.length > 0) {
                        val dashboardBinding: FragmentDashboardBinding =
                            `this`.binding
                        dashboardBinding.asOnDateLayout.dateText.setText(
                            ApiConstants.asOnDate
                        )
                    } else {
                        `this`.requestAsOnDate()
                    }
                    `this`.loadSections()
                }
            }
            else -> {
                val `this`: app.forms.BankDetailsFragment = this.target as app.forms.BankDetailsFragment
                val responseText = response as String
                try {
                    val res = JSONObject(responseText)
                    if (res.optInt("status") == 0) {
                        val resultsbankarray =
                            res.optJSONArray("result")
                        if (resultsbankarray != null) {
                            // Both arrays are sized to the result length and filled by index, so
                            // mBankCodeArray[i] and mBankNameArray[i] describe the same bank.
                            `this`.mBankCodeArray =
                                arrayOfNulls<String>(resultsbankarray.length())
                            `this`.mBankNameArray =
                                arrayOfNulls<String>(resultsbankarray.length())
                            for (i in 0 until resultsbankarray.length()) {
                                val single = resultsbankarray.getJSONObject(i)
                                `this`.mBankCodeArray[i] = single.getString("bankCode")
                                `this`.mBankNameArray[i] = single.getString("bankName")
                                val singleName = `this`.mBankNameArray[i]
                                // Only non-null names are appended to bankNameList, and that list
                                // is not cleared first.
                                if (singleName != null) {
                                    `this`.bankNameList.add(singleName)
                                }
                            }
                        }
                        // setBankList runs on status 0 even when the result array is missing, with
                        // whatever bankNameList already holds.
                        `this`.setBankList(`this`.bankNameList)
                    } else {
                        val message = res.optString("message")
                        AppUtils.showMessage(
                            `this`,
                            message
                        )
                        return
                    }
                } catch (localJSONException: JSONException) {
                } finally {
                    // The finally block hides the loading bar on every path, including the early
                    // return after a failure message and a JSON error.
                    `this`.getBinding().pbLoading.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Kind 9 handles the device token fetch during login. Every other kind reacts only when a
     * broker task fails.
     */
    override fun onComplete(task: Task<Any?>) {
        when (this.kind) {
            9 -> {
                val `this`: LoginActivity = this.target as LoginActivity
                if (task.isSuccessful()) {
                    // The topic subscription and token storage happen only on success. The login
                    // continues below whether or not the token was fetched.
                    val token = task.getResult() as String?
                    if (`this`.getString(R.string.subdomain) != "mint") {
                        // Unless the subdomain resource is "mint", the device subscribes to a
                        // topic made of the fixed prefix plus the broker id. For example, broker
                        // id 42 gives mintandroid42.
                        val topic = StringBuilder("mintandroid").append(`this`.appSession.brokerId())
                            .toString()
                        val instance: FirebaseMessaging =
                            synchronized(FirebaseMessaging::class.java) {
                                FirebaseMessaging.getInstance()
                            }
                        instance.subscribeToTopic(topic)
                    }
                    `this`.appSession.setDeviceToken(token)
                }
                // The flag chooses between quick login and normal login, and both are called with
                // false.
                if (`this`.isQuickLogin) {
                    `this`.proceedQuickLogin(false)
                } else {
                    `this`.proceedLogin(false)
                }
            }
            else -> {
                val `this`: BrokerActivity = this.target as BrokerActivity
                // A successful task does nothing here. Only a failure reaches handleTaskFailure.
                if (!task.isSuccessful()) {
                    `this`.handleTaskFailure()
                }
            }
        }
    }

    /**
     * Turns the Bundle from a token request into a token string, ignoring kind. getResult rethrows
     * an IOException failure of the task directly, and a null bundle ends in
     * SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): String? {
        val bundle = task.getResult(IOException::class.java) as Bundle?
        if (bundle != null) {
            // The lookup order is registration_id, then unregistered, then error. The first key
            // found decides the outcome.
            var token = bundle.getString("registration_id")
            if (token == null) {
                token = bundle.getString("unregistered")
                if (token == null) {
                    val error = bundle.getString("error")
                    // The error value "RST" becomes INSTANCE_ID_RESET, and any other error text is
                    // thrown as the IOException message unchanged.
                    if ("RST" == error) {
                        throw IOException("INSTANCE_ID_RESET")
                    }
                    if (error != null) {
                        throw IOException(error)
                    }
                    bundle.toString()
                    Throwable()
                    // A bundle with none of the three keys is reported as SERVICE_NOT_AVAILABLE,
                    // the same as a null bundle.
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
            return token
        }
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * Each kind matches a screen whose request failed. The error and that screen's session object
     * are passed to a shared error handler; any kind not listed is treated as the cart screen.
     */
    override fun onErrorResponse(error: VolleyError?) {
        when (this.kind) {
            7 -> {
                val `this`: EmailVerificationActivity =
                    this.target as EmailVerificationActivity
                val emailVerificationBinding: EmailVerificationBinding =
                    `this`.binding
                emailVerificationBinding.progressView.visibility = View.GONE
                // Each error branch restores its controls before handing the
                // error on; error must be non-null or the !! throws.
                emailVerificationBinding.actionLayout.visibility = View.VISIBLE
                `this`.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                // The email verification screen uses the plain handler with an empty tag, after
                // showing its action layout again.
                MintUtils.handleVolleyError(
                    error!!,
                    `this`.session!!,
                    `this`.getApplicationContext(),
                    ""
                )
            }
            8 -> {
                val `this`: InitiateEmailVerification =
                    this.target as InitiateEmailVerification
                val emailVerificationBinding: ActivityInitiateEmailverificationBinding =
                    `this`.binding
                // The loader is hidden and the button text reset before the error is passed on
                // with the domain name and the session's hosting path.
                emailVerificationBinding.loader.hide()
                emailVerificationBinding.actionButton.setText(`this`.getString(R.string.verify_email))
                `this`.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                AppUtils.handleVolleyErrorWithPath(
                    error!!,
                    `this`.sessionManager!!,
                    `this`.getApplicationContext(),
                    `this`.domainName,
                    `this`.sessionManager!!.getHostingPath()
                )
            }
            19 -> {
                val `this`: PortfolioFragment = this.target as PortfolioFragment
                // The error is reported only when isAdded() is true.
                if (`this`.isAdded()) {
                    // For the portfolio screen, isAdded also guards requireActivity, which would
                    // throw on a detached fragment.
                    MintUtils.handleVolleyError(
                        error!!,
                        `this`.appSession!!,
                        `this`.requireActivity(),
                        ""
                    )
                }
            }
            12 -> {
                val `this`: RegisterActivity = this.target as RegisterActivity
                val registerBinding: SignInBinding =
                    `this`.binding
                // The sign-up screen resets its loader and button text, then reports the error
                // with its domain name and hosting path.
                registerBinding.loadingIndicator.hide()
                registerBinding.submitButton.setText(`this`.getString(R.string.sign_up_btn_txt))
                `this`.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                AppUtils.handleVolleyErrorWithPath(
                    error!!,
                    `this`.session!!,
                    `this`.getApplicationContext(),
                    `this`.domainName,
                    `this`.session!!.getHostingPath()
                )
            }
            13 -> {
                val `this`: ResetPasswordActivity =
                    this.target as ResetPasswordActivity
                // The reset password screen closes the shared progress dialog and passes "splash"
                // as the tag instead of an empty string.
                ProgressDialogHelper.dismiss()
                MintUtils.handleVolleyError(
                    error!!,
                    `this`.session!!,
                    `this`.getApplicationContext(),
                    "splash"
                )
            }
            22 -> {
                val `this`: TransactionFragment = this.target as TransactionFragment
                // The transaction screen closes the shared progress dialog before reporting, so
                // the dialog does not stay open on failure.
                ProgressDialogHelper.dismiss()
                MintUtils.handleVolleyError(
                    error!!,
                    `this`.appSession!!,
                    `this`.requireActivity(),
                    ""
                )
            }
            28 -> {
                val `this`: AllocationFragment = this.target as AllocationFragment
                val allocationBinding: FragmentAllocationBinding =
                    `this`.binding
                // The progress bar is hidden even when isAdded() is false and no error is reported.
                allocationBinding.progressBar.visibility = View.GONE
                if (`this`.isAdded()) {
                    MintUtils.handleVolleyError(
                        error!!,
                        `this`.appSession!!,
                        `this`.requireActivity(),
                        ""
                    )
                }
            }
            23 -> {
                val `this`: PaymentFragment = this.target as PaymentFragment
                // The payment screen uses requireContext rather than requireActivity as the
                // handler's context.
                ProgressDialogHelper.dismiss()
                MintUtils.handleVolleyError(
                    error!!,
                    `this`.appSession!!,
                    `this`.requireContext(),
                    ""
                )
            }
            25 -> {
                val `this`: FactaBrokerMfuFragment = this.target as FactaBrokerMfuFragment
                // This branch passes the fragment's investor object as the session, and it has no
                // loader to reset.
                MintUtils.handleVolleyError(
                    error!!,
                    `this`.investor!!,
                    `this`.requireContext(),
                    ""
                )
            }
            26 -> {
                val `this`: IncompleteOnboardingFragment = this.target as IncompleteOnboardingFragment
                // The incomplete onboarding screen closes the shared progress dialog, then reports
                // with its session.
                ProgressDialogHelper.dismiss()
                MintUtils.handleVolleyError(
                    error!!,
                    `this`.session!!,
                    `this`.requireActivity(),
                    ""
                )
            }
            27 -> {
                val `this`: PanKycFragment = this.target as PanKycFragment
                // This branch passes the fragment's client object as the session, and it has no
                // loader to reset.
                MintUtils.handleVolleyError(
                    error!!,
                    `this`.client!!,
                    `this`.requireActivity(),
                    ""
                )
            }
            else -> {
                val `this`: CartFragment = this.target as CartFragment
                // isLoading is cleared and the progress bar hidden before reporting, so the cart
                // can start another load afterwards.
                `this`.isLoading = false
                val cartBinding: FragmentCartBinding =
                    `this`.binding
                cartBinding.progressBar.visibility = View.GONE
                MintUtils.handleVolleyError(
                    error!!,
                    `this`.appSession!!,
                    `this`.requireActivity(),
                    ""
                )
            }
        }
    }

    /**
     * Queues a subscription for the topic held in target, ignoring kind, and returns a task tied
     * to that operation. The input must be the TopicsSubscriber.
     */
    override fun then(value: Any?): Task<Any?> {
        val topic = this.target as String
        val subscriber = value as TopicsSubscriber
        // The operation is built with the "S" type and the topic. Its serialized string is both
        // the queued entry and the key for waiting tasks.
        val operation = TopicOperation("S", topic)
        val topicsStore = subscriber.store
        // The store lock is taken first, then the queue's item lock. A persist task goes to
        // syncExecutor only when add reports that items changed.
        synchronized(topicsStore) {
            val queue: SharedPreferencesQueue = topicsStore.topicOperationsQueue
            val serialized = operation.serializedString
            // An empty serialized operation is never queued, and neither is one containing
            // the queue's separator.
            if (!TextUtils.isEmpty(serialized) && !serialized.contains(queue.separator)) {
                synchronized(queue.items) {
                    if (queue.items.add(serialized)) {
                        queue.syncExecutor.execute(DeferredTask(4, queue))
                    }
                }
            }
        }
        val completionSource = com.google.android.gms.tasks.TaskCompletionSource<Any>()
        // Waiters are grouped per serialized operation. A repeated subscription to the same topic
        // appends another completion source to the existing deque in call order.
        synchronized(subscriber.pendingOperations) {
            val key = operation.serializedString
            val pendingOperations: ArrayDeque<Any?>
            if (subscriber.pendingOperations.containsKey(key)) {
                pendingOperations = subscriber.pendingOperations.getOrDefault(key, null) as ArrayDeque<Any?>
            } else {
                pendingOperations = ArrayDeque<Any?>()
                subscriber.pendingOperations.put(key, pendingOperations)
            }
            pendingOperations.add(completionSource)
        }
        val task = completionSource.task
        // The completion source is queued under its key before the sync starts, so anything the
        // sync completes can already find it.
        subscriber.startTopicsSyncIfNecessary()
        // Nothing in this method completes the returned task; it finishes only when something
        // completes its source from the deque.
        return task
    }

    /**
     * Ignores kind and returns whatever the target event store's cleanUp returns.
     */
    override fun execute(): Any? {
        return (this.target as com.google.android.datatransport.runtime.scheduling.persistence.EventStore).cleanUp()
    }
}
