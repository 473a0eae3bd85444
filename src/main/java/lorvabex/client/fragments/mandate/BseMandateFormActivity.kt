/*
 * Runs the screen where an investor registers a BSE mandate: it reads the investor record from the
 * "result" intent extra, fills the header fields and requests that investor's bank list over
 * Volley. It also defaults the mandate period to today through 40 years minus one day and, on
 * submit, validates the form and posts the mandate as a JSON body. The bank list (mJsonBankList),
 * the selected index and the date strings are shared state that setBankOptions, the date picker
 * and the submit handler all read. For link verification, showRetryDialog polls requestMandateLink
 * on a timer until verificationDone turns true or 90 seconds pass. downloadMandateForm fetches the
 * PDF and, where storage permission is needed, resumes through onRequestPermissionsResult.
 */
package lorvabex.client.fragments.mandate

import android.Manifest
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.callbacks3.MultiCallback
import app.callbacks3.ResponseCallback2
import app.broker.personalinfo.CheckedChangeDispatcher
import app.kyc2.ActionClickListener as ActionClickListener2
import app.kyc2.MultiActionClickListener
import com.iw.jksecurities.R
import app.databinding.BseMandateBinding
import app.forms.CallbackHandler
import app.dialog.BseMandateRequest
import app.dialog.BseMandateStringRequest
import app.dialog.DialogActionListener
import app.dialog.MandateResponseListener
import app.dashboard3.ActionClickListener
import app.callback2.CallbackDispatcher2
import errorlisteners.ResponseErrorListener
import androidx.core.content.ContextCompat
import app.navigation.HostActivity
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import app.core.ApiConstants
import app.core.DownloadListener2
import app.core.KtorHelper
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.CircleProgressBar
import app.listeners2.SpinnerItemClickListener
import app.callbacks2.FixedRetryPolicy
import app.callback3.ApiResponseHandler
import app.callback3.ApiResponseHandler2 as FragmentHost
import session.SessionUtils
import app.callbacks2.ResponseCallback
import tasks.TrackEventTask
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import java.io.File
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.android.volley.Request

class BseMandateFormActivity : HostActivity(), View.OnClickListener {
    /**
     * Looked up in onCreate. Most methods dereference it with !!, so they rely on onCreate having
     * run first.
     */
    @JvmField var userSession: UserSession? = null
    /**
     * The investor record parsed from the "result" extra in onCreate; the submit body takes its
     * "bseid" from here.
     */
    lateinit var mJSONObject: JSONObject
    /**
     * Bank entries that setBankOptions and the submit handler index with selectedBankIndex. Submit
     * checks isInitialized first, so it refuses to send while this has not been assigned.
     */
    lateinit var mJsonBankList: ArrayList<JSONObject>
    /**
     * Position in mJsonBankList of the chosen bank. setBankOptions sets it to 0 when only one bank
     * exists.
     */
    @JvmField var selectedBankIndex: Int = 0
    /**
     * Taken from "ucc" when the record has that key, otherwise from "uccNumber". It is sent as the
     * body's uccNumber on submit.
     */
    @JvmField var uccNumber: String = ""
    @JvmField var bseid: String = ""
    /**
     * Name of the file downloadMandateForm asks for. It stays empty until something assigns it.
     */
    @JvmField var fileName: String = ""
    /**
     * Kept as yyyy-MM-dd for the request body, while the screen shows dd-MM-yyyy.
     */
    @JvmField var startDate: String = ""
    @JvmField var endDate: String = ""
    /**
     * Any value other than "nach" makes submit send mandateType "X" together with downloadMandate
     * true.
     */
    @JvmField var mandateType: String = "nach"
    @JvmField var isPending: Boolean = false
    /**
     * 90 seconds, the span of both countdowns in showRetryDialog.
     */
    @JvmField val timeoutMillis: Long = 90000L
    /**
     * Polled by both timers in showRetryDialog. Once it is true, polling sends no more status
     * requests and the dialog switches to its success view.
     */
    @JvmField var verificationDone: Boolean = false
    /** The loader requestMandateLink shows; its listeners hide this one. */
    @JvmField var statusLoader: androidx.appcompat.app.AlertDialog? = null
    @JvmField var lastUcc: String = ""
    @JvmField var appid: String = ""
    lateinit var binding: BseMandateBinding
    lateinit var database: ApiDataBase

    /**
     * Loads the details for the bank in bankJson, keyed by its "neftOrIfscCode". The details block
     * stays hidden behind the shimmer until the response arrives.
     */
    fun fetchBankDetails(bankJson: JSONObject) {
        // When the session flag equals "1", no request is made and the shimmer stays visible.
        if(SessionUtils.getSessionFlag(userSession) == "1")return
        binding.llBankDetails.visibility = View.GONE
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.stopShimmer()
        var url = ""
        try{
            url =
                "https://${userSession?.domain}${userSession?.basePath}${ApiConstants.BANK_DETAILS}bankCode=${bankJson.optString(
                    "neftOrIfscCode")}&investorUid=${SessionUtils.getInvestorUid(userSession)}&selectedUser=${SessionUtils.getSelectedUser(userSession)}"
            // The URL is signed only after every query parameter is in place, so any parameter
            // added later would not be covered by the signature.
            url = MintUtils.buildSignedUrl(userSession!!, url)
        }catch (e:Exception){}
        // Volley hands a successful body to ResponseCallback2 and a failure to
        // CallbackDispatcher2, each of which is given this activity.
        val listener = ResponseCallback2(this, 6, url)
        val errorListener = CallbackDispatcher2(19, this)
        val sr = object : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {
            override fun getHeaders(): MutableMap<String, String> {
                return MintUtils.getHeaders(userSession!!)
            }

            // The response goes through MintUtils.handleNetworkResponse before the normal parsing, so the session
            // picks up cookies on every reply.
            override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
                MintUtils.handleNetworkResponse(
                    userSession!!,
                    response,
                    applicationContext
                )
                return super.parseNetworkResponse(response)
            }
        }

        // retry rethrows, so Volley gives up after the first failed attempt and passes the error
        // to errorListener. Each attempt may take up to 50 seconds.
        sr.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })

        val requestQueue: RequestQueue = MintUtils.getRequestQueue(this)
        // Caching is disabled so every call fetches fresh bank details rather than a cached reply.
        sr.setShouldCache(false) // For disabling caching
        requestQueue.add(sr)
    }

    /**
     * Handles every click this activity registers in onCreate: back, the two date rows, submit and
     * cancel.
     */
    override fun onClick(v: View?) {
        var value = v?.id
        if (value != null) {
            if(value == R.id.imageLeft){
                onBackPressed()
            }else if (value != null && value == R.id.llStartDate) {
                showDatePicker(true)
            } else if (value != null && value == R.id.llEndDate) {
                showDatePicker(false)
            } else if (value != null && value == R.id.btSubmit) {
                // Checks run in this order and stop at the first failure: bank list, amount, start
                // date, end date. Each failure only shows a toast.
                if(!::mJsonBankList.isInitialized || mJsonBankList.size==0){
                    Toast.makeText(this,getString(R.string.error_empty_bank),
                        Toast.LENGTH_SHORT).show()
                    return
                }else if(binding.etAmount.length()==0){
                    Toast.makeText(this,getString(R.string.error_empty_amount),
                        Toast.LENGTH_SHORT).show()
                    return
                }else if(startDate.length==0){
                    Toast.makeText(this,getString(R.string.start_date),
                        Toast.LENGTH_SHORT).show()
                    return
                }else if(endDate.length==0){
                    Toast.makeText(this,getString(R.string.empty_end_date),
                        Toast.LENGTH_SHORT).show()
                    return
                }
                val imm =
                    getSystemService(
                        INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                // The keyboard is hidden only when the input method is currently taking text.
                if (imm.isAcceptingText) {
                    imm.hideSoftInputFromWindow(
                        currentFocus?.windowToken, 0
                    )
                }

                // Stops before any dialog or request when the session check fails.
                if(MintUtils.isSessionInvalid(this, userSession!!)) return
                // The same progress dialog goes to both the success and the error listener.
                val dialog = MintUtils.createProgressDialog(this)
                dialog.show()
                val url =
                    ("https://" + userSession!!.domain + userSession!!.basePath
                            + ApiConstants.CREATE_MANDATE)
                val bankDetails:JSONObject = JSONObject()
                try{
                    val selectedUserJson = JSONObject()

                    var uid = ""
                    var levelNo = ""
                    // A broker with a client selected submits on the client's behalf, so uid and
                    // levelNo come from the client JSON. Everyone else uses the session's own
                    // values.
                    if (userSession!!.isClientSelected && userSession!!.userType.equals("broker")) {
                        uid =
                            MintUtils.getClientJson(userSession!!).optString("uid")
                        levelNo =
                            MintUtils.getClientJson(userSession!!)
                                .optString("levelNo")
                    } else {
                        uid = userSession!!.uid
                        levelNo = userSession!!.levelNo
                    }
                    selectedUserJson.put("uid", uid)
                    selectedUserJson.put("levelNo", levelNo)
                    // selectedBankIndex must lie within mJsonBankList; the size check above only
                    // guarantees the list is not empty.
                    val bankPay: JSONObject = mJsonBankList.get(selectedBankIndex)

                    bankDetails.put("accountNo", bankPay.optString("accountNo"))
                    bankDetails.put("accountType", bankPay.optString("accountType"))
                    bankDetails.put("bankName", bankPay.optString("bankName"))
                    bankDetails.put("defaultBank", bankPay.optString("defaultBank"))
                    bankDetails.put(
                        "neftOrIfscCode",
                        bankPay.optString("neftOrIfscCode")
                    )
                    bankDetails.put("bseid", mJSONObject.optString("bseid"))
                    // Always sent as "N", whatever the investor record holds.
                    bankDetails.put("gender", "N")
                    bankDetails.put("mandateAmount", binding.etAmount.text.toString())
                    bankDetails.put("uccNumber", uccNumber)
                    // For example, mandateType "nach" adds only mandateType "N". Any other value
                    // adds mandateType "X" and downloadMandate true.
                    if (mandateType.equals("nach")) {
                        bankDetails.put("mandateType", "N")
                    } else {
                        bankDetails.put("mandateType", "X")
                        bankDetails.put("downloadMandate", true)
                    }
                    bankDetails.put("startDate", startDate)
                    bankDetails.put("endDate", endDate)
                    bankDetails.put("selectedUser", selectedUserJson)
                    bankDetails.put("investorUid", uid)
                }catch (e:Exception){
                    println(e.localizedMessage)
                }

                val listener =
                    ResponseCallback(
                        this,
                        url,
                        dialog,
                        bankDetails,
                        2
                    )
                val errorListener =
                    FragmentHost(
                        dialog,
                        9,
                        this
                    )
                // The body is bankDetails. The reply goes to ResponseCallback with the dialog and
                // body, and errors go to FragmentHost with the dialog.
                val sr = BseMandateRequest(
                    url, bankDetails, this, listener,
                    errorListener
                )
                sr.setRetryPolicy(FixedRetryPolicy());
                val requestQueue: RequestQueue = MintUtils.getRequestQueue(this)
                sr.setShouldCache(false) // For disabling caching
                requestQueue.add(sr)
            } else if (value != null && value == R.id.btCancel) {
                finish()
            }
        }

    }

    /**
     * Sets up the view, parses the investor record, starts the bank-list request and seeds the
     * default mandate period.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every API level except Android 8.0 (O) locks the screen to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.mandate_form_activity_bse
        )

        database = ApiDataBase.getInstance(applicationContext)
        userSession = UserSession.getInstance(this)
        Bundle()
        binding.toolbar.messageText.setText(getString(R.string.bse_mandate))
        binding.toolbar.imageLeft.setOnClickListener(this)
        binding.llStartDate.setOnClickListener(this)
        binding.llEndDate.setOnClickListener(this)
        binding.btSubmit.setOnClickListener(this)
        binding.btCancel.setOnClickListener(this)
        binding.rgMandateType.setOnCheckedChangeListener(CheckedChangeDispatcher(1, this))

        val intent = intent
        // The "result" extra must hold a JSON object string; otherwise this constructor throws and
        // the activity cannot start.
        mJSONObject =
            JSONObject(intent.getStringExtra("result"))
        bseid = mJSONObject.optString("bseid")
        uccNumber = if(mJSONObject.has("ucc")){mJSONObject.optString("ucc")}else{mJSONObject.optString("uccNumber")}
        appid = mJSONObject.optString("appid")

        // Prefers "name" and falls back to "investorName". Likewise "pan" is preferred over
        // "firstHolderPAN" below.
        if(mJSONObject.has("name")){
            binding.tvName.text = mJSONObject.optString("name")
        }else{
            binding.tvName.text = mJSONObject.optString("investorName")
        }

        binding.tvUcc.text = uccNumber
        if(mJSONObject.has("pan")){
            binding.tvPan.text = mJSONObject.optString("pan")
        }else{
            binding.tvPan.text = mJSONObject.optString("firstHolderPAN")
        }

        binding.tvTaxStatus.text = mJSONObject.optString("taxStatus")
        binding.tvInvestorName.text = mJSONObject.optString("investorName")

        // The original key listener is kept in the view's tag and then removed, so the bank field
        // cannot be typed into and changes only through its dropdown.
        binding.actvBank.setTag(binding.actvBank.keyListener);
        binding.actvBank.keyListener = null;
        binding.llBankDetails.visibility = View.GONE
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.stopShimmer()

        var url = ""
        try{
            val requestParams = JSONObject()
            val investorUid: String
            val investorLevelNo: String

            if(userSession!!.isClientSelected && userSession!!.userType == "broker") {
                investorUid = MintUtils.getClientJson(userSession!!).optString("uid")
                investorLevelNo = MintUtils.getClientJson(userSession!!).optString("levelNo")
            } else {
                investorUid = userSession!!.uid
                investorLevelNo = userSession!!.levelNo
            }
            requestParams.put("uid", investorUid)
            requestParams.put("levelNo", investorLevelNo)
            // selectedUser is appended as the JSON text of requestParams, for example
            // selectedUser={"uid":"u1","levelNo":"2"}.
            url = ("https://" + userSession?.domain + userSession?.basePath
                    + ApiConstants.BSE_BANK_LIST + "bseid=" + bseid
                    + "&investorUid=" + investorUid+"&selectedUser=" +requestParams)

            url = MintUtils.buildSignedUrl(userSession!!, url)
        }catch (e:Exception){}
        // The bank-list reply goes to ApiResponseHandler and a failure goes to MultiCallback, each
        // of which is given this activity.
        val listener = ApiResponseHandler(
            this,
            9,
            url
        )
        val errorListener =
            MultiCallback(28,this)

        val sr = BseMandateStringRequest(
            url, this, listener,
            errorListener
        )

        sr.setRetryPolicy(FixedRetryPolicy())

        val requestQueue: RequestQueue = MintUtils.getRequestQueue(this)
        sr.setShouldCache(false) // For disabling caching
        requestQueue.add(sr)

        val calendar = Calendar.getInstance()
        // The display format is dd-MM-yyyy while sdfNew yields the yyyy-MM-dd form sent to the
        // server. Both use India time so the day does not shift with the device zone.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"))
        val sdfNew = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        sdfNew.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"))

        startDate = sdfNew.format(calendar.getTime())
        binding.tvStartDate.setText(sdf.format(calendar.getTime()))

        // The end date is the start date plus 40 years minus one day. A start on day D of year Y
        // therefore ends on day D−1 of year Y+40, the same upper bound showDatePicker allows.
        calendar.add(Calendar.YEAR, 40)
        calendar.add(Calendar.DAY_OF_YEAR, -1)

        endDate = sdfNew.format(calendar.getTime())
        binding.tvEndDate.setText(sdf.format(calendar.getTime()))
    }


    /**
     * Asks the server for the status of mandateCode under bseid. When loader is true it shows
     * statusLoader first; the same flag reaches both listeners.
     */
    fun requestMandateLink(bseid: String, mandateCode: String, loader: Boolean) {
        if (loader) {
            statusLoader = MintUtils.createProgressDialog(this)
            statusLoader!!.show()
        }
        var url = ""
        try{
            val requestParams = JSONObject()
            val investorUid: String
            val investorLevelNo: String

            if(userSession!!.isClientSelected && userSession!!.userType == "broker") {
                investorUid = MintUtils.getClientJson(userSession!!).optString("uid")
                investorLevelNo = MintUtils.getClientJson(userSession!!).optString("levelNo")
            } else {
                investorUid = userSession!!.uid
                investorLevelNo = userSession!!.levelNo
            }
            requestParams.put("uid", investorUid)
            requestParams.put("levelNo", investorLevelNo)
            // The query carries bseid, uccMandateCode, investorUid and the selectedUser JSON text,
            // all before signing.
            url = ("https://" + userSession!!.domain + userSession!!.basePath
                        + ApiConstants.MANDATE_STATUS + "bseid=" + bseid +"&uccMandateCode="+ mandateCode
                        + "&investorUid=" + investorUid+"&selectedUser="+requestParams)

            url = MintUtils.buildSignedUrl(userSession!!, url)
        }catch (e:Exception){}
        val listener = MandateResponseListener(
            this,url, bseid, mandateCode, loader
        )

        val errorListener =ResponseErrorListener(loader,this)
        val sr =
            object : StringRequest(
                0,
                url,
                listener as Response.Listener<String>,
                errorListener
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    return MintUtils.getHeaders(userSession!!)
                }

                override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
                    MintUtils.handleNetworkResponse(
                        userSession!!,
                        response,
                        applicationContext
                    )
                    return super.parseNetworkResponse(response)
                }
            }
        // As in fetchBankDetails, retry rethrows, so each poll is one attempt of up to 50 seconds.
        sr.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

        })
        val requestQueue: RequestQueue = MintUtils.getRequestQueue(this)
        sr.setShouldCache(false) // For disabling caching
        requestQueue.add(sr)
    }

    /**
     * Downloads the mandate PDF named by fileName and, on success, offers it in a dialog.
     */
    fun downloadMandateForm() {
        // True up to Android 10 (Q), the only levels where this method checks storage permission
        // before downloading.
        val sdk29 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q

        if (sdk29 && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            val arr = MintUtils.getStoragePermissions();

            var permissionsApproved = true;
            // Stops at the first permission in the list that has not been granted.
            for (permission in arr) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionsApproved = false;
                    break;
                }
            }


            if (!permissionsApproved) {
                // Request code 11 is what onRequestPermissionsResult matches in order to call this
                // method again.
                requestPermissions(arr, 11);
            } else {
                timber.log.Timber.Forest.d("DB");
            }

            // Either branch returns here. The download starts only through the else branch, once
            // write permission is held or on API 30 and above.
            return;
        } else {
            val baseUrl =
                    "https://" + userSession!!.domain + userSession!!.basePath + ApiConstants.FILE_DOWNLOAD +
                    "fileHandle=1&fileName=" +
                    fileName + "&appid=" + appid + "&downloadType=PDF"
            val fileUrl = MintUtils.buildSignedUrl(userSession!!, baseUrl)
            // The signed URL is URL-decoded as UTF-8 before it is passed to
            // KtorHelper.downloadFile.
            KtorHelper.downloadFile(this, userSession!!, URLDecoder.decode(fileUrl, "UTF-8"), JSONObject(), "mandate_form", "", object : DownloadListener2 {
                override fun onProgressChanged(progress: Boolean) {
                    // true shows the blocking "downloading" progress and false dismisses it.
                    if (progress) {
                        ProgressDialogHelper.showProgressWithMessage(this@BseMandateFormActivity, getString(R.string.txt_downloading_file_please_wait))
                    } else {
                        ProgressDialogHelper.dismissProgress()
                    }
                }
                override fun onDownloaded(
                    mFileSave: File,
                    uri: Uri?
                ){
                    val dialogBuilder: AlertDialog.Builder =
                        AlertDialog.Builder(this@BseMandateFormActivity)
                    val inflater =
                        this@BseMandateFormActivity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val dialogView: View =
                        inflater.inflate(R.layout.dialog_factsheet_pdf, null)
                    dialogBuilder.setView(dialogView)

                    val alertDialog: AlertDialog =
                        dialogBuilder.create() as AlertDialog

                    val title = dialogView.findViewById<TextView>(R.id.textView28)
                    val messageTextView = dialogView.findViewById<TextView>(R.id.textView30)
                    val actionClick = dialogView.findViewById<TextView>(R.id.textView31)
                    val mCancel = dialogView.findViewById<TextView>(R.id.textView36)

                    title.setText(getString(R.string.mandate_form))
                    messageTextView.setText(getString(R.string.mandate_form_downloaded_successfully))

                    // A transparent window background lets the inflated layout's own shape show.
                    alertDialog.window!!
                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Both buttons receive the dialog, the saved file and its uri.
                    actionClick.setOnClickListener(DialogActionListener(alertDialog, uri, this@BseMandateFormActivity, mFileSave))
                    mCancel.setOnClickListener(ActionClickListener(uri, this@BseMandateFormActivity, mFileSave, alertDialog))

                    alertDialog.show()
                }
            })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 11 is the code downloadMandateForm requests storage permissions with.
        if (requestCode == 11) {
            // Resume the download once every requested permission has been granted
            if (permissions.isNotEmpty() && permissions.indices.all { grantResults[it] == PackageManager.PERMISSION_GRANTED }) {
                downloadMandateForm();
            }
        }
    }

    /**
     * Opens a date picker for the start date when fromDate is true, otherwise for the end date. It
     * starts from the stored value or a default.
     */
    fun showDatePicker(fromDate: Boolean) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"))
        val selected = Calendar.getInstance()
        // With an empty start date the picker opens on today. With an empty end date it opens on
        // today plus 40 years minus a day.
        if(fromDate) {
            if (startDate.isNotEmpty()) {
                selected.time = sdf.parse(startDate)!!
            }
        } else if (endDate.isNotEmpty()) {
            selected.time = sdf.parse(endDate)!!
        } else {
            selected.add(Calendar.YEAR,40)
            selected.add(Calendar.DAY_OF_YEAR, -1)
        }

        // The picked date is delivered to CallbackHandler together with fromDate.
        val picker = DatePickerDialog.newInstance(
            CallbackHandler(
                1,
                this,
                fromDate
            ),
            selected.get(Calendar.YEAR),
            selected.get(Calendar.MONTH),
            selected.get(Calendar.DAY_OF_MONTH)
        )
        // The start date may be from today through 180 days ahead. The end date may be from 181
        // days ahead through 40 years minus a day, so it always falls after any allowed start.
        if (fromDate) {
            val calendar = Calendar.getInstance()
            picker.setMinDate(calendar)
            calendar.add(Calendar.DAY_OF_YEAR, 180) // Max 6 months
            picker.setMaxDate(calendar);
        } else {
            val minCal = Calendar.getInstance()
            minCal.add(Calendar.DAY_OF_YEAR,181)
            picker.setMinDate(minCal)

            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR,40)
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            picker.setMaxDate(calendar)
        }
        picker.show(supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Fills the bank dropdown with list, whose positions are expected to match mJsonBankList. With
     * exactly one entry it selects that bank and loads its details at once.
     */
    fun setBankOptions(list: java.util.ArrayList<String>?) {
        try{
            val adapter =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    list
                )
            binding.actvBank.setAdapter(adapter)
            if (list!!.size == 1) {
                binding.actvBank.setText(list.get(0))
                selectedBankIndex = 0
                val bankPay = mJsonBankList.get(selectedBankIndex)
                fetchBankDetails(bankPay)
            }

            // Later dropdown choices are handled by SpinnerItemClickListener with list and this
            // activity.
            binding.actvBank.setOnItemClickListener(SpinnerItemClickListener(list, 4, this))
        }catch (e:Exception){}
    }

    /**
     * Builds an analytics event tagged "Mandate Form" and records it through TrackEventTask on the
     * disk IO executor, off the main thread.
     */
    fun trackMandateEvent(category: String, action: String, label:String, value: String, value2: String) {
        val event = AnalyticsEvent(
            category, action, label, "Mandate Form", value, value2
        )
        AppExecutors.getInstance().diskIO.execute(
            TrackEventTask(
                this, 12,
                event
            )
        )
    }

    /**
     * Shows a full-screen countdown while it polls the mandate status. It ends in success once
     * verificationDone is true, or in failure after timeoutMillis.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    fun showRetryDialog(bseIdRequested: String, mandateCode: String) {
        val dialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        val inflater =
            this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.dialog_bse_nach_mandate_retry, null)
        dialogBuilder.setView(dialogView)

        val dialog = dialogBuilder.create()

        val circleProgressBar =
            dialogView.findViewById<CircleProgressBar>(R.id.progressBarCircle)
        val timer = dialogView.findViewById<TextView>(R.id.textViewTime)
        val tvText = dialogView.findViewById<TextView>(R.id.tvText)
        val tvNotDone = dialogView.findViewById<TextView>(R.id.tvNotDone)
        val actionClick = dialogView.findViewById<TextView>(R.id.btContinue)
        val ivCross = dialogView.findViewById<ImageView>(R.id.ivCross)
        val ivResult = dialogView.findViewById<ImageView>(R.id.ivResult)


        // Polls every 10 seconds without a loader, about nine times over 90 seconds. Once
        // verificationDone is true it keeps ticking but sends nothing.
        val handler = object : CountDownTimer(timeoutMillis, 10000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!verificationDone) requestMandateLink(bseIdRequested, mandateCode, false)
            }

            override fun onFinish() {
            }
        }.start()

        // Updates the ring and the seconds label every 100 ms. For example, 45000 ms remaining
        // gives progress (90000−45000)/90000 = 0.5 and shows 45.
        val handler2 = object : CountDownTimer(timeoutMillis, 100) {
            override fun onTick(millisUntilFinished: Long) {
                circleProgressBar.setProgress((timeoutMillis - millisUntilFinished).toFloat() / timeoutMillis.toFloat())
                // Seconds are truncated, so 1999 ms remaining shows 1.
                val progress = (millisUntilFinished.toDouble() / 1000).toInt()
                timer.text = "" + progress
                // Success cancels only this display timer; the polling timer keeps running but
                // sends nothing further.
                if (verificationDone) {
                    tvNotDone.visibility = View.GONE
                    circleProgressBar.visibility = View.GONE
                    ivResult.visibility = View.VISIBLE
                    timer.visibility = View.GONE
                    ivResult.setImageResource(R.mipmap.success)
                    tvText.text = "Verification link generated "
                    actionClick.visibility = View.VISIBLE
                    actionClick.setText("Continue")
                    cancel()
                }
            }

            // Reached only when verificationDone never became true within timeoutMillis, since
            // success cancels this timer earlier.
            override fun onFinish() {
                tvText.visibility = View.GONE
                tvNotDone.visibility = View.VISIBLE
                actionClick.visibility = View.VISIBLE
                timer.visibility = View.GONE
                circleProgressBar.visibility = View.GONE
                ivResult.visibility = View.VISIBLE
                ivResult.setImageResource(R.mipmap.failed)
                actionClick.setText("Ok")
            }
        }.start()
        // The close icon's listener is given both timers and this activity.
        ivCross.setOnClickListener(
            MultiActionClickListener(
                handler,
                handler2,
                this,
                2
            )
        )
        actionClick.setOnClickListener(ActionClickListener2(
            actionClick,
            this,
            dialog,
            2
        ))

        dialog.show()
    }
}
