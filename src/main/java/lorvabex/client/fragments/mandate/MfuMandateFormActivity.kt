/*
 * Shows a mutual-fund mandate form for one investor, whose record arrives as a JSON string in the
 * "result" intent extra, and submits a new mandate for that investor. onCreate parses the record
 * into mJSONObject and fills the header fields. It then queues a profile-details request for the
 * investor and hides the form behind a shimmer. It also sets default start and end dates. The
 * dates are kept as dd-MM-yyyy strings in startDate and endDate, which the two date pickers
 * overwrite and the submit step reads. Submit runs its checks in order, then posts a JSON body
 * built from mJsonBankList[selectedBankIndex] and the two dates to the create-mandate endpoint.
 */
package lorvabex.client.fragments.mandate

import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.JoinAndInflateRoutines
import androidx.activity.TextRoutines
import androidx.databinding.DataBindingUtil
import app.callback3.ResponseCallback
import com.iw.jksecurities.R
import app.databinding.MandateFormBase
import app.dialog.MandateRequest
import app.dialog.ProfileRequest
import app.broker.personalinfo.ResultDispatcher
import app.forms.DropdownClickListener2
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.core.parseDmyToYmdOrNull
import app.core.showDatePicker
import lorvabex.common.debugmode.db.ApiDataBase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.callbacks2.ActivityResponseCallback
import app.navigation.HostActivity
import app.navigation.UiRunnable
import org.json.JSONObject
import com.android.volley.DefaultRetryPolicy
import session.SessionUtils

class MfuMandateFormActivity : HostActivity(), View.OnClickListener {

    /**
     * Position in mJsonBankList used at submit; it starts at 0, and showBankSuggestions sets it to
     * 0 again when only one bank is offered.
     */
    var selectedBankIndex: Int = DEFAULT_VALUE
    private var canNumber: String = ""
    private var mfuid: String = ""
    /**
     * startDate and endDate always hold dd-MM-yyyy text, because the llEndDate branch parses
     * startDate with that pattern.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Investor record from the intent; submit reads it again for mfuid.
     */
    lateinit var mJSONObject: JSONObject

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var apiDataBase: ApiDataBase
    /**
     * Nullable, but every later use dereferences it with !!; it is assigned in onCreate before the
     * profile request or any click can run.
     */
    @JvmField var session: UserSession? = null
    lateinit var binding: MandateFormBase
    /**
     * Each entry is read at submit for accNo, accType, ifscCode, micrCode, bankName and bankCode.
     */
    lateinit var mJsonBankList: ArrayList<JSONObject>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The portrait lock is applied on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mfu_mandate_form)
        apiDataBase = ApiDataBase.getInstance(applicationContext)
        session = UserSession.from(this)
        val bundle = Bundle()
        binding.toolbarBinding.messageText.let {
            it.text = getString(R.string.txt_mfu_mandate)
        }
        binding.toolbarBinding.imageLeft.setOnClickListener(this)
        binding.btSubmit.setOnClickListener(this)
        binding.llEndDate.setOnClickListener(this)
        binding.llStartDate.setOnClickListener(this)
        binding.btCancel.setOnClickListener(this)


        // The extra must be a JSON object string; optString below returns an empty string for any
        // key the record lacks.
        mJSONObject = JSONObject(intent.getStringExtra("result"))
        canNumber = mJSONObject.optString("canNumber")
        mfuid = mJSONObject.optString("mfuid")
        val appid = mJSONObject.optString("appid")
        println(mJSONObject)
        binding.tvName.text = mJSONObject.optString("investorName")
        binding.tvIIN.text = canNumber
        binding.tvPAN.text = mJSONObject.optString("firstHolderPAN")
        binding.tvTaxStatus.text = mJSONObject.optString("holdingCode")
        binding.etFirstName.setText(mJSONObject.optString("investorName"))

        // The field's key listener is parked in its tag and then cleared, so the bank cannot be
        // typed and is only filled from the dropdown adapter.
        binding.spBankList.let {
            it.tag = it.keyListener
            it.keyListener = null
        }


        binding.relMain.visibility = View.GONE
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
        var jsonRequest = ""
        jsonRequest = try {
            val userType = JSONObject()
            val uid: String
            val levelNo: String
            // For a broker with a client selected, the client's uid and levelNo come from
            // MintUtils.getClientJson; otherwise the session user's own values are used.
            if (session!!.isClientSelected() && session!!.userType == "broker") {
                uid = MintUtils.getClientJson(session!!).optString("uid")
                levelNo = MintUtils.getClientJson(session!!).optString("levelNo")
            } else {
                uid = session!!.uid
                levelNo = session!!.levelNo
            }
            userType.put("uid", uid)
            userType.put("levelNo", levelNo)

            // With mfuid "M1" and uid "U7", the query ends "mfuid=M1&investorUid=U7&selectedUser="
            // followed by the JSON text of userType, appended without encoding.
            val url = "https://" + session?.hostName + session?.basePath + ApiConstants.MFU_PROFILE_DETAILS + "mfuid=" + mfuid + "&investorUid=$uid&selectedUser=$userType"
            url
        } catch (ex: Exception) {
            ""
        }

        run {
            // The request is queued with a default retry policy and caching off; ResponseCallback
            // with code 12 and ResultDispatcher with 9 carry its outcome back to this activity.
            ProfileRequest(jsonRequest, this@MfuMandateFormActivity, ResponseCallback(this@MfuMandateFormActivity, 12, jsonRequest), ResultDispatcher(9, this@MfuMandateFormActivity)).apply {
                setRetryPolicy(DefaultRetryPolicy())
                val queue = MintUtils.getRequestQueue(this@MfuMandateFormActivity)
                setShouldCache(false)
                queue.add(this)
            }
        }
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val sysDate = Calendar.getInstance()
        sysDate.add(Calendar.DAY_OF_YEAR, 2)

        // The default start is today plus two days, so a form opened on 10-03 shows 12-03.
        val startCalendar = Calendar.getInstance()
        startCalendar.add(Calendar.DAY_OF_MONTH, 2)
        startDate = sdf.format(startCalendar.time)
        binding.tvstartDate.text = startDate


        // The default end is 40 years ahead less one day, so from 10-03 of year Y it becomes 09-03
        // of year Y+40.
        val endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.YEAR, 40)
        endCalendar.add(Calendar.DAY_OF_YEAR, -1)
        endDate = sdf.format(endCalendar.time)
        binding.tvEndDate.text = endDate
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageLeft -> onBackPressed()

            R.id.llStartDate -> {

                // The earliest selectable start is today plus two days, the latest is the current
                // endDate, and the picker opens on startDate; the picked value updates both the
                // field and its label.
                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 2)
                showDatePicker(
                    todaydate = simpleDateFormat.format(calendar.time),
                    lastdate = endDate,
                    presentdate = startDate,
                    datemonthfomat = simpleDateFormat,
                    maxlength = 32,
                    context = this,
                    iProcessor = { result ->
                        startDate = result
                        binding.tvstartDate.text = result
                    },
                )
                return
            }
            R.id.llEndDate -> {

                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                // The latest selectable end matches the default end: 40 years from today less one
                // day.
                val lastDate = Calendar.getInstance()
                lastDate.add(Calendar.YEAR, 40)
                lastDate.add(Calendar.DAY_OF_YEAR, -1)
                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                // This parse succeeds because startDate is always set in dd-MM-yyyy form, first in
                // onCreate and then by the start picker.
                val parsedStart = sdf.parse(startDate)

                val minEndCalendar = Calendar.getInstance()
                minEndCalendar.time = parsedStart!!
                // The earliest end is the day after the start, so a start of 12-03 allows 13-03 at
                // the earliest.
                minEndCalendar.add(Calendar.DAY_OF_MONTH, 1)
                val minEndDate = sdf.format(minEndCalendar.time)

                showDatePicker(
                    todaydate = minEndDate,
                    lastdate = simpleDateFormat.format(lastDate.time),
                    presentdate = endDate,
                    datemonthfomat = simpleDateFormat,
                    maxlength = 32,
                    context = this,
                    iProcessor = { result ->
                        endDate = result
                        binding.tvEndDate.text = result
                    },
                )
                return
            }
            R.id.btSubmit -> {
                val errorMessage: Int =
                    when {
                        // mJsonBankList is lateinit; while it is still unassigned it is treated
                        // as an empty bank list.
                        // Checks run in order and only the first failing one is shown.
                        !::mJsonBankList.isInitialized || mJsonBankList.size == 0 -> {
                            R.string.error_empty_bank
                        }
                        // The amount check only tests for empty text; its content is sent
                        // unchanged as mandateAmount.
                        TextRoutines.textLength(binding.etAmount) == 0 -> {
                            R.string.error_empty_amount
                        }
                        startDate.isEmpty() -> {
                            R.string.start_date
                        }
                        endDate.isEmpty() -> {
                            R.string.empty_end_date
                        }
                        else -> {
                            0
                        }
                    }
                // A value of 0 means every check passed; any other value is a string resource id
                // shown as a toast, and submission stops.
                if (errorMessage != 0) {
                    Toast.makeText(this, getString(errorMessage), Toast.LENGTH_SHORT).show()
                    return
                } else {
                    // The keyboard is hidden only if it is currently accepting text, before the
                    // progress dialog is shown.
                    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isAcceptingText) {
                        imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
                    }
                    // An invalid session returns here, before any dialog is shown or any request
                    // is built.
                    if (MintUtils.isSessionInvalid(this@MfuMandateFormActivity, session!!)) return

                    val mProgressDialog = MintUtils.createProgressDialog(this@MfuMandateFormActivity)
                    mProgressDialog.show()
                    val hostname = session!!.hostName
                    val basepath = session!!.basePath
                    val mandateUrl = JoinAndInflateRoutines.concat("https://", hostname, basepath, ApiConstants.MFU_CREATE_MANDATE)
                    val jsonRequest = JSONObject()
                    try {
                        val selectedUser = JSONObject()
                        val uid: String = if(mJSONObject.has("customerid")){
                            mJSONObject.optString("customerid")
                        }else{
                            mJSONObject.optString("iinNo")
                        }

                        val uid1: String?
                        val levelNo: String?
                        if (session!!.isClientSelected() && session!!.userType == "broker") {
                            uid1 = MintUtils.getClientJson(session!!).optString("uid")
                            levelNo = MintUtils.getClientJson(session!!).optString("levelNo")
                        } else {
                            uid1 = session!!.uid
                            levelNo = session!!.levelNo
                        }
                        selectedUser.put("uid", uid1)
                        selectedUser.put("levelNo", levelNo)
                        // Missing bank fields are sent as empty strings because optString is used.
                        val json = mJsonBankList[selectedBankIndex]
                        jsonRequest.put("accNo", json.optString("accNo"))
                        jsonRequest.put("accType", json.optString("accType"))
                        jsonRequest.put("ifscCode", json.optString("ifscCode"))
                        jsonRequest.put("micrCode", json.optString("micrCode"))
                        jsonRequest.put("bankName", json.optString("bankName"))
                        jsonRequest.put("bankCode", json.optString("bankCode"))
                        // Both dates are rewritten from dd-MM-yyyy to year-first form by
                        // parseDmyToYmdOrNull; with org.json, putting null removes the key instead
                        // of storing it.
                        jsonRequest.put("startDate", parseDmyToYmdOrNull(startDate))
                        jsonRequest.put("endDate", parseDmyToYmdOrNull(endDate))
                        // The mandate is always sent as non-perpetual, so the end date is what
                        // bounds it.
                        jsonRequest.put("perpetualFlag", "N")
                        jsonRequest.put("mandateAmount", binding.etAmount.text.toString())
                        jsonRequest.put("mfuid",mJSONObject.optString("mfuid"))
                        jsonRequest.put("selectedUser", SessionUtils.getSelectedUser(session))
                    } catch (e: Exception) {
                        println(e.localizedMessage)
                    }


                    val call: MandateRequest =
                        MandateRequest(mandateUrl, jsonRequest, this@MfuMandateFormActivity, ActivityResponseCallback(this@MfuMandateFormActivity, mandateUrl, mProgressDialog, jsonRequest), ResponseCallback(mProgressDialog, 11, this@MfuMandateFormActivity))
                    call.setRetryPolicy(DefaultRetryPolicy())
                    val que = MintUtils.getRequestQueue(this@MfuMandateFormActivity)
                    call.setShouldCache(false)
                    que.add(call)
                }
            }
        }
    }

    /**
     * Fills the bank dropdown with the given names. A single name is filled in at once and
     * selected as index 0, and taps are handled by DropdownClickListener2 with tag 1. Any
     * exception while setting this up is swallowed, which leaves the dropdown as it was.
     */
    fun showBankSuggestions(data: ArrayList<String?>) {
        try {
            val dataAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, data)
            binding.spBankList.apply {
                setAdapter(dataAdapter)
                if (data.size == 1) {
                    setText(data.get(0))
                    selectedBankIndex = 0
                }
                onItemClickListener = DropdownClickListener2(data, 1, this@MfuMandateFormActivity)
            }
        } catch (mEx: Exception) {
            // ignored
        }
    }

    fun logMandateEvent(category: String?, action: String?, label: String?, value: String?, screenClass: String?) {
        // The label slot is fixed to "Mandate Form"; the event is handed to UiRunnable with code
        // 13 on the disk IO executor, not the main thread.
        val event = AnalyticsEvent(category, action, label, "Mandate Form", value, screenClass)
        AppExecutors.getInstance().diskIO.execute(UiRunnable(this@MfuMandateFormActivity, 13, event))
    }

}
