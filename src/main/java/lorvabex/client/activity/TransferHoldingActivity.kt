/*
 * Runs a form that moves an investor's holding from one scheme to a target scheme on the exchange
 * picked by code "1", "2" or any other value. onCreate takes the exchange and profile from the
 * intent extras, with the session as fallback, works out the account number, wires the form and
 * sends the transfer-details request. fetchSchemeInfo stores its first search hit in either the
 * source or the target scheme fields. submitTransfer reads those fields, the ARN choice and the
 * folio input when it runs, so they must be set first. For exchange "2", a second submitTransfer
 * call with the OTP from openFullScreenPopup sends only the provisional order id and the OTP.
 */
package lorvabex.client.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.client.callbacks.OrderStatusHandler
import app.client.callbacks.OtpBundleHandler
import app.client.callbacks.ToggleProgressLambda
import app.client.callbacks.TransferErrorHandler
import app.client.callbacks.TransferErrorRetryHandler
import app.client.callbacks.TransferHoldingClickListener
import app.client.callbacks.TransferHoldingSessionChecker
import app.client.callbacks.TransferHoldingSessionListener
import app.client.callbacks.TransferListParser
import app.client.callbacks.TransferProgressToggleLambda
import app.callbacks2.ActionClickListener
import app.callbacks2.SchedulingBaseActivity
import app.callbacks3.MultiCallback
import app.lorvabex.clicks.BseOrderOtpFragment
import com.iw.jksecurities.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import app.core.ApiConstants
import com.android.volley.VolleyError
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.core.showToast
import app.databinding.InvestmentFormBinding2
import app.forms.MultiItemClickListener
import lorvabex.activity.AppApplication
import app.listeners.ClickDispatcher2
import app.listeners2.CheckedChangeDispatcher
import app.listeners2.RadioCheckedListener
import app.logging.AppLogger
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import session.SessionUtils

class TransferHoldingActivity: SchedulingBaseActivity() {


    /**
     * As a property initializer this registers during construction, which meets the AndroidX rule
     * that launchers be registered before the activity is STARTED.
     */
    val resultLauncher =
        registerForActivityResult(StartForResultContract(), MultiCallback(21, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /**
     * Assigned only in openFullScreenPopup, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var popup: BseOrderOtpFragment


    /**
     * Assigned in onCreate before any request; every URL here takes its host, base path and broker
     * check from it.
     */
    lateinit var mSession: UserSession
    var amount = ""
    /**
     * Filled in onCreate from the profile key chosen for the exchange, then sent in submitTransfer
     * as iinNo, uccNumber or mfuid.
     */
    var accountNo = ""
    var investorName = ""

    var schemeId = ""
    var schemeGroupId = ""
    @JvmField var investmentType = ""
    /**
     * Only "1" and "2" are told apart; any other value, empty included, takes the third branch
     * everywhere.
     */
    @JvmField var exchangeCode = ""
    var investType = ""



    /**
     * These target fields are set by fetchSchemeInfo when togglePrimary is not "1".
     */
    var targetSchid = ""
    var targetInvestmentType = ""


    /**
     * Needs mJSONObjectNseProfile, which onCreate sets, and hands the popup result to
     * OtpBundleHandler along with the provisional order id.
     */
    fun openFullScreenPopup(provisionalOrderid: String) {
        // Create the dialog fragment
         popup = BseOrderOtpFragment()
        popup.resultCallback = OtpBundleHandler(this, provisionalOrderid) as (Bundle?) -> Unit?
        // Create a Bundle to pass data to the fragment
        val bundle = Bundle()

        bundle.putString("profileData", mJSONObjectNseProfile.toString())

        bundle.putString("purchaseType", subType)
        // Target name wins unless it is empty: with targetSchemeName "" and schemeName "A",
        // funname is "A".
        bundle.putString("funname", if (targetSchemeName.isEmpty()) schemeName else targetSchemeName)
        bundle.putBoolean("ispurchase",false)
        bundle.putString("mode","")
        bundle.putString("mProvisionalOrderid",provisionalOrderid)

        // Set the Bundle to the dialog fragment
        popup.arguments = bundle


        // Show the dialog fragment
        popup.show(supportFragmentManager, "FullScreenPopup")
    }

    var schemeName = ""
    var targetSchemeName = ""

    /**
     * Starts as an empty JSONObject in onCreate and is replaced only when the extras carry
     * profileData.
     */
    lateinit var mJSONObjectNseProfile: JSONObject

    var accountNoLabel = ""




    /**
     * Inside this method investmentType and schemeGroupId are the parameters, which shadow the
     * fields of the same names.
     */
    fun fetchSchemeInfo(
        investmentType: String,
        schemeGroupId: String,
        togglePrimary: String
    ) {

        val url: String
        var endCode = ""
        // "1" adds the NSE code flag, "2" the BSE flag, and every other value, empty included, the
        // MFU flag.
        if (exchangeCode=="1"){
            endCode="&hasNSECode=true"
        }else if(exchangeCode=="2"){
            endCode="&hasBSECode=true"
        }else{
            endCode="&hasMFUCode=true"
        }
        // Brokers search without selectedUser; all other users have it appended after the exchange
        // flag.
        if (mSession.isLoggedIn() && mSession.getUserType()=="broker"){
            url ="https://${mSession.getHost()}${mSession.getBasePath()}${ApiConstants.BROKER_SCHEME_SEARCH}subType=$subType&schemeGroupId=$schemeGroupId&investmentType=$investmentType"+endCode
        }else{
            val selectedUser = SessionUtils.getSelectedUser(mSession)
            url ="https://${mSession.getHost()}${mSession.getBasePath()}${ApiConstants.SCHEME_SEARCH}subType=$subType&schemeGroupId=$schemeGroupId&investmentType=$investmentType"+endCode+"&selectedUser=$selectedUser"
        }

        ProgressDialogHelper.showProgress(this)
        ApiClient(this,mSession).sendGetRequest(
            url,
            { show ->
                if (show) {
                    ProgressDialogHelper.showProgress(this)
                } else {
                    ProgressDialogHelper.dismissProgress()
                }
            },
            {
                response ->
                try {
                    val result = JSONObject(response)
                    // Status 0 is success; any other status shows the server's message and stores
                    // nothing.
                    if (result.optInt("status") == 0) {
                        // A missing result or data becomes an empty array, so no field changes.
                        val data = result.optJSONObject("result")?.optJSONArray("data")?: JSONArray()
                        if (data.length() > 0){

                            // Only the first hit is used; if it is not a JSONObject the cast
                            // throws and the catch below drops the response.
                            val scheme = data.get(0) as JSONObject

                            // "1" fills the source scheme; any other value fills the target
                            // scheme.
                            if (togglePrimary =="1"){
                                schemeId = scheme.optString("schid")
                                schemeName = scheme.optString("name")
                            }else{
                                targetSchid = scheme.optString("schid")
                                targetSchemeName = scheme.optString("name")
                            }
                        }

                    }else {
                        showToast(this, result.optString("message"))

                    }
                } catch (e: Exception) {
                }

            },
            {
                MintUtils.handleVolleyError(it, mSession, this, "")
            },
            { errorCode ->
                if (errorCode.toInt() == 401) {

                    // Handle session expiration
                    (application as AppApplication).showAlertDialog(this, getString(
                        R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired")
                }


            }
        )

    }

    /**
     * Set in onCreate; every access uses ?., so nothing runs on the views while it is null.
     */
    @JvmField var binding: InvestmentFormBinding2? = null
    @JvmField var arnList: ArrayList<JSONObject>? = null
    /**
     * 0 is the "Select ARN" entry that setupArnSpinner puts first, so index n maps to arnList[n -
     * 1]: arnIndex 2 reads arnList[1].
     */
    var arnIndex = 0


    /**
     * Sent as the search query's subType, the submit body's subType and the popup's purchaseType.
     */
    var subType = "SWO"
    var rta = ""

    fun submitTransfer(orderId: String, otp:String,isOtp:Boolean){

        ProgressDialogHelper.showProgress(this)
        val url: String
        if (mSession.isLoggedIn() && mSession.getUserType()=="broker"){
            url ="https://${mSession.getHost()}${mSession.getBasePath()}${ApiConstants.BROKER_TRANSFER_SUBMIT}"
        }else{
            url ="https://${mSession.getHost()}${mSession.getBasePath()}${ApiConstants.TRANSFER_SUBMIT}"
        }

        val jsonObject = JSONObject()




        try {

            // Only exchange "2" with isOtp true sends the short OTP body; every other case sends
            // the full transfer details.
            if(exchangeCode == "2" && isOtp){
                jsonObject.put("provisionalOrderid", orderId)
                jsonObject.put("otp", otp)
            }else{
                // toInt throws on a non-numeric code such as "", and the catch below then aborts
                // before any request.
                jsonObject.put("exchange",exchangeCode.toInt())
                jsonObject.put(when (exchangeCode) {
                    "1" -> "iinNo"
                    "2" -> "uccNumber"
                    else -> "mfuid"
                }, accountNo)
                if (mSession.isLoggedIn() && mSession.getUserType()=="broker"){
                    // With arnIndex 0 an empty arnid is sent; otherwise arnList must be non-null
                    // or this throws.
                    jsonObject.put("arnid",if(arnIndex==0){""}else{arnList!![arnIndex-1].optString("arnid")})
                }else{
                    // A client need not choose an ARN (only a broker is asked to): none sends an empty arnid.
                    jsonObject.put("arnid",if(arnIndex==0){""}else{arnList!![arnIndex-1].optString("arnid")})
                    // Non-broker bodies also carry the selected user, as the non-broker URLs do.
                    val selectedUser = SessionUtils.getSelectedUser(mSession)
                    jsonObject.put("selectedUser",selectedUser)
                }
                jsonObject.put("investmentType", investmentType)
                // Read from the form when submitting; if binding or the field is null, toString
                // yields the text "null".
                jsonObject.put("folioNo", binding?.inputField?.text.toString())
                jsonObject.put("targetInvestmentType", targetInvestmentType)
                jsonObject.put("schemeName", schemeName)
                jsonObject.put("schid", schemeId)
                jsonObject.put("targetSchemeName", targetSchemeName)
                jsonObject.put("targetSchid", targetSchid)
                jsonObject.put("rta", rta)
                jsonObject.put("subType", subType)

            }



        } catch (e: Exception) {
            // Progress is dismissed here because the request's own progress toggle never runs when
            // nothing is sent.
            AppLogger.logError(e)
            ProgressDialogHelper.dismissProgress()
            return
        }

        ApiClient(this,mSession).sendJsonRequest(
            url,
            jsonObject,
            TransferProgressToggleLambda(this) as (Boolean) -> Unit,
            OrderStatusHandler(this,isOtp) as (JSONObject) -> Unit,
            TransferErrorRetryHandler(this) as (VolleyError) -> Unit,
            TransferHoldingSessionChecker(this) as (Int) -> Unit
        )
    }

    /**
     * Order matters: binding first, then a default profile, then the session, so the extras code
     * below can read both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<InvestmentFormBinding2>(this, R.layout.activity_transfer_holding)
        mJSONObjectNseProfile = JSONObject()
        var accountKey = "can"
        // The session is the fallback source of the exchange code below
        mSession = UserSession(this)
        // Set from the session first so exchangeCode has a value even when there are no extras.
        exchangeCode = mSession.getExchange() ?: ""
        intent.extras?.let { extraBundle ->



            try {

                if (extraBundle.containsKey("profileSelected")) {
                    extraBundle.getBoolean("profileSelected")
                }
                // The "exchange" extra wins; otherwise a null session value makes !! throw, and
                // the catch skips the rest of the extras.
                exchangeCode = if(extraBundle.containsKey("exchange")){
                    extraBundle.getString("exchange").toString()
                }else{
                    mSession.getExchange()!!
                }

                if (extraBundle.containsKey("profileData")) {
                    mJSONObjectNseProfile = JSONObject(extraBundle.getString("profileData"))
                    // Falls back to "name" when investorName is absent or empty.
                    investorName = mJSONObjectNseProfile.optString("investorName").takeIf { it.isNotEmpty() }
                        ?: mJSONObjectNseProfile.optString("name")
                }




                    val nseId = if(mJSONObjectNseProfile.has("nseid")){
                        mJSONObjectNseProfile.optString("nseid")
                    }else{
                        ""
                    }





                // Each exchange prefers one key when the profile has it: exchange "2" with only
                // uccNumber present reads uccNumber.
                accountKey = when (exchangeCode){
                    "1" -> if (mJSONObjectNseProfile.has("iinNo")) "iinNo" else "customerid"
                    "2" ->  if (mJSONObjectNseProfile.has("ucc")) "ucc" else "uccNumber"
                    else -> if (mJSONObjectNseProfile.has("can")) "can" else "canNumber"
                }
                // optString gives "" when the key is missing, so the labels below may show
                // nothing.
                accountNo = mJSONObjectNseProfile.optString(accountKey)




                binding?.labelThree?.text=investorName
                binding?.labelFour?.text=accountNo


            } catch (ignored: Exception) { }
        }

        binding?.toolbarInclude?.boldText?.text=getString(R.string.transfer_holding)
        binding?.toolbarInclude?.imageView1?.setOnClickListener(TransferHoldingClickListener(this, 0))
        // All six option radio buttons start hidden.
        binding?.rbGrouth?.visibility = View.GONE
        binding?.rbGrouthToScheme?.visibility = View.GONE
        binding?.rbDividend?.visibility = View.GONE
        binding?.rbDividendReInvest?.visibility = View.GONE
        binding?.rbDividendToScheme?.visibility = View.GONE
        binding?.rbDividendReInvestToScheme?.visibility = View.GONE


        binding?.rowOne?.setOnClickListener(com.google.android.material.datepicker.FormAndListClickListener(19, this))
        binding?.rowTwo?.setOnClickListener(ClickDispatcher2(16,this))
        binding?.rowThree?.setOnClickListener(ActionClickListener(21, this))
        binding?.formContainer?.visibility= View.VISIBLE

        ProgressDialogHelper.showProgress(this)


        val url: String
        // The details URL always carries the exchange; non-brokers also send selectedUser.
        if (mSession.isLoggedIn() && mSession.getUserType()=="broker"){
            url ="https://${mSession.getHost()}${mSession.getBasePath()}${ApiConstants.BROKER_TRANSFER_DETAILS}exchange=$exchangeCode"
        }else{
            val selectedUser = SessionUtils.getSelectedUser(mSession)
            url ="https://${mSession.getHost()}${mSession.getBasePath()}${ApiConstants.TRANSFER_DETAILS}exchange=$exchangeCode&selectedUser=$selectedUser"
        }


        ApiClient(this,mSession).sendGetRequest(
            url,
            ToggleProgressLambda(this) as (Boolean) -> Unit,
            TransferListParser(this) as (String) -> Unit,
            TransferErrorHandler(this) as (VolleyError) -> Unit,
            TransferHoldingSessionListener(this) as (Int) -> Unit
        )






        binding?.groupOne?.setOnCheckedChangeListener(CheckedChangeDispatcher(5,this))
        binding?.groupTwo?.setOnCheckedChangeListener(RadioCheckedListener(1,this))


        binding?.labelElevn?.setOnClickListener(TransferHoldingClickListener(this, 1))

    }







    /**
     * Mutates the caller's list by inserting "Select ARN" at 0, which shifts every ARN one place
     * and matches the arnIndex - 1 lookup in submitTransfer.
     */
    fun setupArnSpinner(arnOptions: ArrayList<String>) {
        try {
            val defaultOption = "Select ARN"
            arnOptions.add(0, defaultOption) // Add default option at the first position
            val dataAdapter = ArrayAdapter(this, R.layout.spinner_view, arnOptions)
            dataAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)

            binding?.suggestions?.apply {
                // A null keyListener stops typing in the field, so values come only from the
                // dropdown.
                keyListener = null
                setAdapter(dataAdapter)
                setOnItemClickListener(MultiItemClickListener(1,this@TransferHoldingActivity))

            }

        } catch (ignored: Exception) {
        }
    }

    /** What the fund search returns next: "fund", then "scheme" for that fund, else the target scheme (MultiCallback kind 21). */
    var searchType = "fund"
    var fundId = ""
    var targetSchemeGroupId = ""

    fun getInvestmentType(): String = investmentType

    /**
     * Static forwarders, so callers that hold only the activity can reach the two instance
     * methods.
     */
    companion object {
        /** The ARN choices go to the form's suggestions list (as the dispatchers call it). */
        @JvmStatic
        fun setupArnSpinner(activity: TransferHoldingActivity, arnOptions: ArrayList<String>) = activity.setupArnSpinner(arnOptions)

        /** The OTP popup for a provisional order (as the dispatchers call it). */
        @JvmStatic
        fun openFullScreenPopup(activity: TransferHoldingActivity, provisionalOrderid: String) = activity.openFullScreenPopup(provisionalOrderid)
    }
}
