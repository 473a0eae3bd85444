/*
 * Shows a form for registering a bank mandate for one investor, whose JSON comes in through the
 * "result" intent extra. onCreate fills the investor fields, sets default start and end dates and,
 * unless the session flag is "1", sends an IIN request whose handlers are given this activity.
 * onClick checks the form and posts a JSON body built from the investor JSON, the chosen entry of
 * mJsonBankList and the date and mode fields. downloadMandateForm fetches the form PDF after a
 * storage permission check, and onRequestPermissionsResult calls it again with the stored
 * mandateId and arnId.
 */
package lorvabex.client.fragments.mandate

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.activity.JoinAndInflateRoutines
import androidx.activity.TextRoutines
import androidx.databinding.DataBindingUtil

import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import app.callbacks3.ActionDispatcher as ActivityErrorListener
import app.callbacks3.ApiResponseHandler as ActivityResponseListener
import app.callbacks3.ResponseCallback
import com.iw.jksecurities.R
import androidx.core.content.ContextCompat
import app.databinding.MandateBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.dialog.JsonApiRequest
import app.dialog.RetirementItem
import app.callbacks2.FixedRetryPolicy
import app.dialog.UrlRefRequest
import app.core.ApiConstants
import app.core.DownloadListener2
import app.core.KtorHelper
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import lorvabex.common.debugmode.db.ApiDataBase
import app.kyc2.FileViewerClickListener
import app.listeners2.ActionClickListener
import app.listeners2.CheckedChangeDispatcher
import app.listeners2.ItemClickDispatcher
import app.listeners2.RadioGroupListener
import timber.log.Timber
import app.navigation.HostActivity
import com.android.volley.Request
import com.android.volley.RequestQueue
import org.json.JSONObject
import app.callback3.ApiResponseHandler
import session.SessionUtils
import java.io.File
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The activity is its own click listener, so every view registered in onCreate leads into onClick,
 * which picks the action by view id.
 */
class NseMandateFormActivity : HostActivity(), View.OnClickListener {

    /**
     * Null until onCreate assigns it; the methods below use !! on it, so they must only run after
     * onCreate.
     */
    @JvmField var userSession: UserSession? = null
    /**
     * Parsed from the "result" extra in onCreate; it supplies both the header fields on screen and
     * several submit parameters.
     */
    lateinit var mJSONObject: JSONObject
    lateinit var mJsonBankList: ArrayList<JSONObject>
    /**
     * Index into mJsonBankList used for every bank field on submit; it starts at 0, so with one
     * bank the first entry is sent, and it must stay below the list size or get() throws.
     */
    @JvmField var selectedBankIndex: Int = 0
    @JvmField var database: ApiDataBase? = null
    lateinit var binding: MandateBinding
    @JvmField var iin = ""
    /**
     * Both are kept as yyyy-MM-dd strings; an empty value blocks submit, and showDatePicker parses
     * them with that same pattern.
     */
    @JvmField var startDate = ""; @JvmField var endDate = ""
    /**
     * "nach" sends processModeMandate "E" and a channelType taken from mandateChannel; any other
     * value sends "P" and an empty channelType.
     */
    @JvmField var mandateMode = "nach"
    /**
     * mandateId and arnId are kept on the activity so onRequestPermissionsResult can retry the
     * download with the same ids.
     */
    @JvmField var mandateId = ""
    @JvmField var arnId = ""
    /**
     * On submit, "net" maps to NET, "AA" maps to AA, and any other value, empty included, maps to
     * DC.
     */
    @JvmField var mandateChannel = ""

    fun downloadMandateForm(mandateId: String?, arnId: String?) {

            // Same session flag that skips the IIN request in onCreate; when it is "1" nothing is
            // downloaded.
            if(SessionUtils.getSessionFlag(userSession) =="1") return
        // The storage check only runs on API 29 and below; newer versions go straight to building
        // the URL.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this@NseMandateFormActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                val storagePermissions = MintUtils.getStoragePermissions()
                // If any permission in MintUtils' list is missing, they are requested with code
                // 11, which onRequestPermissionsResult matches; otherwise only a debug log is
                // written. In both cases this call returns without downloading.
                if (!storagePermissions.all { ContextCompat.checkSelfPermission(this@NseMandateFormActivity, it) == PackageManager.PERMISSION_GRANTED }) {
                    requestPermissions(storagePermissions, 11)
                } else {
                    Timber.d("DB")
                }
                return
            }
        }
        // url2 is declared outside the try so the catch can fall back to its last value: the
        // unsigned URL if signing throws, or the signed but undecoded URL if decoding throws.
        var url2 = ""
        val url: String = try {
            url2 = "https://" + userSession!!.host + userSession!!.basePath + ApiConstants.MANDATE_FORM_PATH + "mandateId=" + mandateId + "&arnid=" + arnId
            url2 += "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
            url2 = MintUtils.buildSignedUrl(userSession!!, url2)
            // The signed URL is percent-decoded before it is passed to the downloader.
            URLDecoder.decode(url2, "UTF-8")
        } catch (e: Exception) {
            url2
        }
        val params = JSONObject()
        val downloadListener2 = object : DownloadListener2 {
            override fun onProgressChanged(isLoading: Boolean) {
                // The progress dialog is shown while loading is true and dismissed as soon as it
                // turns false.
                if (isLoading) ProgressDialogHelper.showProgressWithMessage(this@NseMandateFormActivity, getString(R.string.txt_downloading_file_please_wait))
                else ProgressDialogHelper.dismissProgress()
            }
            // Builds a dialog over the saved file with a close action and a view/share action;
            // both listeners get the dialog, the file and its Uri.
            override fun onDownloaded(mFileSave: File, fileUri: Uri?) {
                val alertDialog: Dialog
                val builder = AlertDialog.Builder(this@NseMandateFormActivity)
                val inflater = getSystemService (LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView: View = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
                builder.setView(dialogView)
                alertDialog = builder.create()

                val textHead = dialogView.findViewById<TextView>(R.id.textView28)
                val tvText = dialogView.findViewById<TextView>(R.id.textView30)
                val dbtClose = dialogView.findViewById<TextView>(R.id.textView31)
                val dbtShare = dialogView.findViewById<TextView>(R.id.textView36)

                textHead.text = getString(R.string.mandate_form)
                tvText.text = getString(R.string.mandate_form_downloaded_successfully)
                // A transparent window background lets the layout's own background show; window is
                // non-null here because create() has already run.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                dbtClose.setOnClickListener(ActionClickListener(alertDialog, fileUri, this@NseMandateFormActivity, mFileSave , 1))
                dbtShare.setOnClickListener(FileViewerClickListener("pdf", fileUri, this@NseMandateFormActivity, mFileSave, alertDialog, 1))
                alertDialog.show()
            }
        }
        KtorHelper.downloadFile(this, userSession!!, url, params, "mandate_form", "", downloadListener2)
    }

    fun startMandateTask(category: String?, eventName: String? , entity: String ,enabled: String,exception: String) {
        // The label is fixed to "Mandate Form"; the other five values come from the caller.
        val mandateFormTask = AnalyticsEvent(category, eventName, entity, "Mandate Form", enabled, exception)
        // The insert runs on the disk IO executor, off the main thread, and needs database set by
        // onCreate.
        AppExecutors.getInstance().diskIO.execute(Runnable { database!!.analyticsEventDao().insert(mandateFormTask) })
    }

    override fun onClick(v: View?) {
        val id = v?.id
        val ctx = this@NseMandateFormActivity
        // A null view or an id not listed here does nothing.
        if (id != null && id == R.id.imageLeft) onBackPressed()
        else if (id != null && id == R.id.llStartDate) showDatePicker(true)
        else if (id != null && id == R.id.llEndDate) showDatePicker(false)
        else if (id != null && id == R.id.btSubmit) {
            // Checks run in this order and the first failure only shows a toast; nothing is sent.
            // mJsonBankList is lateinit; while it is still unassigned it is treated as an empty
            // bank list.
            if(!::mJsonBankList.isInitialized || mJsonBankList.size == 0) Toast.makeText(ctx, getString(R.string.error_empty_bank),Toast.LENGTH_SHORT).show()
            else
            if (TextRoutines.textLength(binding.holderName) == 0) Toast.makeText(ctx, getString(R.string.txt_Pleaseenterfirstname), Toast.LENGTH_SHORT).show()
            else if (TextRoutines.textLength(binding.amount) == 0) Toast.makeText(ctx, getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show()
            else if (startDate.length == 0) Toast.makeText(ctx, getString(R.string.start_date), Toast.LENGTH_SHORT).show()
            else if (endDate.length == 0) Toast.makeText(ctx, getString(R.string.empty_end_date), Toast.LENGTH_SHORT).show()
            else {
                val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isAcceptingText) { // verify if the soft keyboard is open
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
                // An invalid session stops the submit after the keyboard is hidden but before any
                // progress dialog appears.
                if (MintUtils.isSessionInvalid(ctx,userSession!!)) return
                val progress = MintUtils.createProgressDialog(ctx)
                progress.show()
                val nseUrl = 
                    JoinAndInflateRoutines.concat("https://",userSession!!.host,userSession!!.basePath, ApiConstants.MANDATE_REGISTER_PATH)
                val params = JSONObject()
                try {
                    val selectedUser = JSONObject()
                    // For a broker with a selected client, uid and levelNo come from the client
                    // JSON; in every other case, such as a non-broker user, they come from the
                    // session itself.
                    val uid: String? = if (!userSession!!.isClientSelected || userSession!!.userType != "broker") userSession!!.uid
                    else MintUtils.getClientJson(userSession!!).optString("uid")

                    val levelNo = if (!userSession!!.isClientSelected || userSession!!.userType != "broker") userSession!!.levelNo
                    else MintUtils.getClientJson(userSession!!).optString("levelNo")

                    selectedUser.put("uid", uid)
                    selectedUser.put("levelNo",levelNo)

                    params.put("bankHolderName", binding.holderName.text.toString())
                    // The second and third holder names are only sent when they are not empty, so
                    // the keys are absent otherwise.
                    if(binding.holderSecondName.text.toString().length>0) params.put("bankHolderSecondName", binding.holderSecondName.text.toString())
                    if(binding.holderThirdName.text.toString().length>0) params.put("bankHolderThirdName", binding.holderThirdName.text.toString())
                    params.put("amount", binding.amount.text.toString())
                    params.put("nseid", mJSONObject.optString("nseid"))
                    params.put("iin", iin)
                    // "name" takes precedence over "investorName", the same rule onCreate uses for
                    // the screen.
                    if(mJSONObject.has("name")) params.put("investorName", mJSONObject.optString("name"))
                    else params.put("investorName", mJSONObject.optString("investorName"))
                    // The bank fields all come from the selected entry, with "ifsc" sent as
                    // ifscCode and "bankBranch" sent as branchName.
                    params.put("accNo", mJsonBankList.get(selectedBankIndex).optString("accNo"))
                    params.put("accType", mJsonBankList.get(selectedBankIndex).optString("accType"))
                    params.put("defaultBankFlag", mJsonBankList.get(selectedBankIndex).optString("defaultBankFlag"))
                    params.put("ifscCode", mJsonBankList.get(selectedBankIndex).optString("ifsc"))
                    params.put("bankCode", mJsonBankList.get(selectedBankIndex).optString("bankCode"))
                    params.put("bankName", mJsonBankList.get(selectedBankIndex).optString("bankName"))
                    params.put("branchName", mJsonBankList.get(selectedBankIndex).optString("bankBranch"))
                    // Each date is sent twice: fromDate and toDate as the raw yyyy-MM-dd text, and
                    // startDate and endDate after convertDateToIso.
                    params.put("fromDate", startDate)
                    params.put("startDate", MintUtils.convertDateToIso(startDate))
                    params.put("endDate", MintUtils.convertDateToIso(endDate))
                    params.put("toDate", endDate)
                    // Example: nach with mandateChannel "net" sends NET; nach with "" sends DC;
                    // any other mode sends an empty channelType.
                    if(mandateMode == "nach"){
                        var mdcComp = "AA"
                        if(mandateChannel =="net") mdcComp = "NET"
                        else
                            if(mandateChannel !="AA") mdcComp = "DC"

                        params.put("channelType", mdcComp)
                    }else
                        params.put("channelType", "")

                    params.put("processModeMandate", if(mandateMode == "nach") "E" else "P")
                    params.put("uc", "N")
                    params.put("mandateType", "I")
                    params.put("selectedUser",selectedUser)
                    params.put("investorUid", uid)
                } catch ( e: Exception) {
                    println(e.localizedMessage)
                    progress.hide()
                }

                // The success callback gets the progress dialog, the URL and the params it was
                // sent with.
                val responseLambda = ResponseCallback(this, progress, nseUrl, params);
                val errorListener = ApiResponseHandler(progress, 10, this)

                val request: Request<*> = JsonApiRequest(
                    nseUrl, params, this, responseLambda, errorListener
                )
                request.setRetryPolicy(FixedRetryPolicy())
                val requestQueue: RequestQueue = MintUtils.getRequestQueue(this)
                // With caching off and the fixed retry policy, each submit goes to the network
                // again.
                request.setShouldCache(false)
                requestQueue.add(request)
            }
        }
        else if (id != null && id == R.id.btCancel) finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to portrait on every API level except 26.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The binding must be set here before any of the view setup below.
        binding = DataBindingUtil.setContentView(this, R.layout.mandate_form_activity_nse) as MandateBinding
        database = ApiDataBase.getInstance(this.applicationContext)
        userSession = UserSession.from(this)

        val bundle = Bundle()
        binding.toolbar.messageText.text = getString(R.string.nse_mandate)
        binding.toolbar.imageLeft.setOnClickListener(this)

        binding.startDateLayout.setOnClickListener(this)
        binding.endDateLayout.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        // The radio group and the toggle report changes through listener objects that are given
        // this activity.
        binding.channelGroup.setOnCheckedChangeListener(RadioGroupListener(3,this))
        binding.modeToggle.setOnCheckedChangeListener(CheckedChangeDispatcher(6,this))
        val intent = intent
        // The extra must hold JSON text, or the JSONObject constructor fails and onCreate stops
        // here.
        mJSONObject = JSONObject(intent.getStringExtra("result"))

        // "iinNo" is preferred and "customerid" is the fallback; the same key order is used for
        // every user type.
        iin = if (userSession?.userType == "broker") {
            if (mJSONObject.has("iinNo")) mJSONObject.optString("iinNo") else mJSONObject.optString("customerid")
        } else {
            if (mJSONObject.has("iinNo")) mJSONObject.optString("iinNo") else mJSONObject.optString("customerid")
        }

        // The holder name is prefilled with the investor name, from "name" or else "investorName";
        // PAN comes from "pan" or else "firstHolderPAN".
        if(mJSONObject.has("name")) {binding.investorName.text=mJSONObject.optString("name");binding.holderName.setText(mJSONObject.optString("name"))}
        else {binding.investorName.text = mJSONObject.optString("investorName");binding.holderName.setText(mJSONObject.optString("investorName") )}
        if(mJSONObject.has("pan"))
            binding.pan.text=mJSONObject.optString("pan")
        else binding.pan.text = mJSONObject.optString("firstHolderPAN")
        binding.iinView.text =iin
        binding.taxStatus.text = mJSONObject.optString("taxStatusDescription")

        // The original key listener is kept in the tag and then cleared, so the field cannot be
        // typed into and is filled only from the dropdown.
        val view = binding.bankSpinner
        view.tag = view.keyListener
        binding.bankSpinner.keyListener = null
        // While the IIN request is pending, the content is hidden behind a running shimmer; with
        // flag "1" no request is sent and the content stays as laid out.
        if(SessionUtils.getSessionFlag(userSession) != "1"){
            binding.contentLayout.visibility = View.GONE
            binding.shimmerView.visibility = View.VISIBLE
            binding.shimmerView.startShimmer()
            var iinUrl = "";
            try {
                // If building or signing throws, iinUrl keeps its last value, either empty or
                // unsigned, and is still sent.
                iinUrl = "https://" + userSession?.host + userSession?.basePath + ApiConstants.IIN_PATH + "iinNo=" + iin + "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
                iinUrl =MintUtils.buildSignedUrl(userSession!!, iinUrl);
            } catch (jpe: Exception) {
            }
            val getIIN_Response_lambda = ActivityResponseListener(this, 8, iinUrl)

            val getIIN_ErrorResponse_lambda = ActivityErrorListener(27, this)
            val iinRequest: Request<*> = UrlRefRequest(
                iinUrl, this, getIIN_Response_lambda, getIIN_ErrorResponse_lambda
            )

            iinRequest.setRetryPolicy(FixedRetryPolicy())
            val requestQueue: RequestQueue = MintUtils.getRequestQueue(this)
            iinRequest.setShouldCache(false)
            requestQueue.add(iinRequest)
        }


        // Defaults run from today to 40 years on minus one day; if today is the 10th of a month in
        // year Y, the end is the 9th of that month in Y+40. The field is shown as dd-MM-yyyy and
        // stored as yyyy-MM-dd.
        val c = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        sdf.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        sdf2.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        startDate = sdf2.format(c.time)
        var selected_date = sdf.format(c.time)
        binding.startDateText.setText(selected_date)
        // lastDate is the same Calendar object as c, so c moves too, but c is not read again
        // afterwards.
        val lastDate = c
        lastDate.add(Calendar.YEAR, 40)
        lastDate.add(Calendar.DAY_OF_YEAR, -1)
        endDate = sdf2.format(lastDate.time)
        selected_date = sdf.format(lastDate.time)
        binding.endDateText.setText(selected_date)
    }

    /**
     * A type of true edits the start date and false edits the end date.
     */
    fun showDatePicker(type: Boolean) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        sdf.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val c = Calendar.getInstance()
        if (type) {
            // The picker opens on the stored date, or on today for an empty start, or on today
            // plus 40 years minus one day for an empty end.
            if (startDate.length > 0) {
                val date1 = sdf.parse(startDate)!!
                c.time = date1
            }
        } else {
            if (endDate.length == 0) {
                c.add(Calendar.YEAR, 40)
                c.add(Calendar.DAY_OF_YEAR, -1)
            } else {
                val date1 = sdf.parse(endDate)!!
                c.time = date1
            }
        }
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DATE]
        val dp =
            DatePickerDialog.newInstance(RetirementItem(0, this, type), mYear, mMonth, mDay)
        // The start date may be from today to 180 days ahead, and the end date from 181 days ahead
        // to 40 years minus one day, so the two ranges never overlap.
        if (type) {
            val startDate = Calendar.getInstance()
            dp.setMinDate(startDate)
            startDate.add(Calendar.DAY_OF_YEAR, 180)
            dp.setMaxDate(startDate)

        } else {
            val startDate = Calendar.getInstance()
            startDate.add(Calendar.DAY_OF_YEAR, 181)
            dp.setMinDate(startDate)
            val maxDate = Calendar.getInstance()
            maxDate.add(Calendar.YEAR, 40)
            maxDate.add(Calendar.DAY_OF_YEAR, -1)
            dp.setMaxDate(maxDate)
        }
        dp.show(supportFragmentManager, "Datepickerdialog")
    }

    fun setBankSuggestions(bankNames: ArrayList<String>) {
        try {
            val adapter: ArrayAdapter<String> = ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line, bankNames
            )
            binding.bankSpinner.setAdapter(adapter)
            // With exactly one bank it is prefilled; with more, the user must pick one from the
            // dropdown.
            if(bankNames.size == 1) binding.bankSpinner.setText(bankNames.get(0))
            binding.bankSpinner.onItemClickListener  = ItemClickDispatcher(bankNames, 4,this)
        } catch (e: Exception) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        var allPermissionsGranted = true

        // For code 11, the first denial shows a toast and stops the retry; any other code leaves
        // allPermissionsGranted true.
        if (requestCode == 11) {
            for (i in permissions.indices) {
                val grantResult = grantResults[i]

                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false
                    Toast.makeText(this,
                        getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                        Toast.LENGTH_LONG).show()
                    break // Stop checking after the first denial
                }
            }
        }

        if (allPermissionsGranted) {
            // The retry passes through downloadMandateForm's permission check again before any
            // download starts.
            downloadMandateForm(mandateId, arnId)
        }
    }

    /** The mandate step's request and reply kept in the API log, as the BSE mandate form does. */
    fun logStepEvent(category: String?, action: String?, label: String?, value: String?, value2: String?) {
        // Uses the same fixed "Mandate Form" label as startMandateTask.
        val event = AnalyticsEvent(category, action, label, "Mandate Form", value, value2)
        // The event is handed to a task object on the disk IO executor rather than inserted here
        // directly.
        AppExecutors.getInstance().diskIO.execute(tasks.TrackEventTask(this, 12, event))
    }
}
