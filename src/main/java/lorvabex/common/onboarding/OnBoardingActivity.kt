/*
 * Runs the multi-step investor onboarding flow. onCreate turns the launch intent and the stored
 * session into a step number, an investor id and an argument bundle, then navigateToStep picks the
 * first screen. onResult shows a step by swapping the fragment in the main container and
 * recolouring the five-step indicator, and onBackPressed walks the steps backwards with the same
 * codes. The save and fetch methods check the session, build a JSON body or query URL on
 * domainName and queue a Volley request whose callback and error objects handle the reply. They
 * share mBundle, mIInid, mJSONObject and prefs, so onCreate must run before any of them.
 */
package lorvabex.common.onboarding

import app.dialog.ClickHandler as LaterClickListener
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.listeners2.NomineeFragment as BseNomineeFragment
import app.callbacks2.ResponseCallback
import app.callbacks2.SignupResponseListener
import app.dashboard.menu.ClickActionListener
import app.dashboard.menu.ActionClickListener as AccountConfirmClickListener
import tasks.TrackEventTask as EventLogTask
import app.dialog.ClickHandler
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.iw.jksecurities.R
import app.core.ActivityResultCallback
import lorvabex.utils.OnFragmentChangeListener
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.databinding.ActivityOnBoardingBinding
import app.ui.click.ClickActionHandler
import dialogs.ContinueClickListener
import app.ui.click.DialogButtonListener
import app.forms.DialogDismissListener
import app.forms.DialogDismissListener as MessageDismissListener
import app.listener.ResponseHandler
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase
import app.callbacks.ActionClickListener
import app.onboarding.NomineeFragment as NseNomineeFragment
import loading.LoadingIndicator
import app.callbacks3.ResponseHandler as FatcaResponseListener
import app.callbacks3.ResponseCallback as SaveResponseListener
import session.SessionUtils
import app.onboarding.BackKeyListener
import app.onboarding.BankDetailFragment
import app.onboarding.NomineeFragment as CanNomineeFragment
import app.onboarding.DialogShowListener
import app.onboarding.DialogShowListener2
import app.onboarding.FatcaFragment
import app.onboarding.JointHolderResponseListener
import app.onboarding.OnBoardingErrorHandler as JointHolderRetryPolicy
import app.onboarding.NomineeFragment
import app.onboarding.OnBoardingErrorHandler
import app.onboarding.OnBoardingErrorListener
import app.onboarding.OnBoardingErrorListenerNoFlags
import app.onboarding.OnBoardingErrorHandler as OnBoardingFormRequest
import app.onboarding.OnBoardingJsonRequest4
import app.onboarding.OnBoardingFormRequest as OnBoardingPostRequest
import app.onboarding.OnBoardingRetryHandler
import app.onboarding.OnBoardingSubmitRequest as OnBoardingRetryHandler2
import app.onboarding.OnBoardingSubmitRequest
import app.onboarding.PanKycFragment
import app.onboarding.PersonalInfoFragment
import tasks.TrackEventTask
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OnFragmentChangeListener through onResult, whose codes 0 to 4 pick the step shown;
 * any other code leaves the screen unchanged.
 */
class OnBoardingActivity : AppCompatActivity(), OnFragmentChangeListener {
    /**
     * Arguments given to the step fragments by navigateToStep and onBackPressed. It is filled in
     * onCreate and swapped for the caller's bundle in proceedToVideoKyc. Some back presses add an
     * actionType entry, and that entry stays in the bundle afterwards.
     */
    private lateinit var mBundle: Bundle
    /**
     * Host for every URL this class builds: the domain_name intent extra, else the stored domain.
     * The domainName parameters of submitSelectedUser and fetchOnboardingDetails do not change it.
     */
    @JvmField var domainName = ""
    var mExtra = ""
    /**
     * Investor id for the selected exchange, set in onCreate; saveJointHolderDetails and
     * saveBankDetailsByUccId send it when their own id argument is empty.
     */
    lateinit var mIInid: String
    /**
     * Launch extra fromNavigationPoint, "nowhere" when absent. A value of "profile" (any case)
     * switches the BSE id key in onCreate and makes back from the FATCA step close the activity.
     */
    var navigationPoint = ""
    /**
     * Launch result JSON, empty when the extra is absent. onCreate reads ids and stepNo from it,
     * saveFatcaDetails reads its taxStatusCode, and handleLeadResult writes nseid into it.
     */
    lateinit var mJSONObject: JSONObject
    /**
     * Step from the launch intent, plus one while useBseId holds; it goes into the bundle as
     * stepNo, while prefs keeps it minus one.
     */
    @JvmField var currentStep = 0
    lateinit var binding: ActivityOnBoardingBinding
    @JvmField val progressDialog: LoadingIndicator = LoadingIndicator()
    /**
     * Read only in onBackPressed, where anything but "0", "" or "null" sends back from personal
     * info to the PAN step.
     */
    @JvmField var statusCode = ""
    /**
     * Defaults to true, so the launch step is raised by one unless the bseID extra is false.
     */
    var useBseId = true
    /**
     * True only when the route extra is exactly "mp" in lower case.
     */
    @JvmField var fromMpRoute = false
    /**
     * Session store, set in onCreate. The request classes read it through this field when Volley
     * asks for headers, so it must be non-null while requests are queued.
     */
    @JvmField var prefs: UserSession? = null
    var dataBase: ApiDataBase? = null
    /**
     * Only the value "initiateOnboarding" changes what back does on the PAN step.
     */
    var callFrom = ""
    /**
     * The lateinit fields binding, mBundle, mIInid and mJSONObject are set here. Any method that
     * runs before this throws UninitializedPropertyAccessException when it reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every SDK level except Android 8.0 (API 26), which keeps its
        // default orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
        dataBase = ApiDataBase.getInstance(applicationContext)
        prefs = UserSession.getInstance(this)
        mBundle = Bundle()
        val intent = getIntent()
        // The domain_name extra wins when present. If the chosen value is null, the !! throws, so
        // either the extra or the stored domain must be set.
        domainName = (if (intent != null && intent.hasExtra("domain_name")) {
            intent.getStringExtra("domain_name")
        } else
            prefs!!.getDomainName())!!
        // The concatenation turns an absent extra into the text "null" rather than a null
        // reference.
        callFrom = ("" + intent.getStringExtra("callFrom"))
        // Matching is case-sensitive, so "MP" leaves fromMpRoute false.
        if (intent.hasExtra("route")) {
            if (intent.getStringExtra("route").equals("mp", false)) fromMpRoute = true
        } else fromMpRoute = false
        navigationPoint = if (intent.hasExtra("fromNavigationPoint"))
            intent.getStringExtra("fromNavigationPoint")!!
        else "nowhere"

        // An absent extra reads as "null" after concatenation, so both an absent and an empty
        // result give an empty JSONObject. Any other text must be valid JSON, since the
        // constructor's JSONException is not caught.
        mJSONObject = if (!TextUtils.isEmpty(("" + intent.getStringExtra("result"))) && !("" + intent.getStringExtra("result")).equals("null", true)) {
            JSONObject(intent.getStringExtra("result").toString())
        } else {
            JSONObject()
        }
        if (intent.hasExtra("bseID")) useBseId = intent.getBooleanExtra("bseID", true)
        // The stepNo extra wins; otherwise the result's stepNo is used, or 0 when it has none.
        currentStep = if (intent.hasExtra("stepNo")) intent.getIntExtra("stepNo", 5) else mJSONObject.optInt("stepNo")
        if (useBseId) currentStep += 1
        // Values of 1 and up are stored minus one, while 0 and negatives are stored unchanged. For
        // example, currentStep 3 stores 2.
        if (currentStep >= 1) prefs?.setCurrentStep(currentStep - 1) else {
            prefs?.setCurrentStep(currentStep)
        }

        // Exchange "1" reads iinid. Exchange "2" reads bseid when coming from profile, else uccid.
        // Any other value reads canid.
        mIInid = if (SessionUtils.getSelectedExchange(prefs) == "1") {
            mJSONObject.optString("iinid")
        } else if (SessionUtils.getSelectedExchange(prefs) == "2") {
            if (navigationPoint.equals("profile", true))
                mJSONObject.optString("bseid") else
                mJSONObject.optString("uccid")
        } else {
            if (navigationPoint.equals("profile", true))
                mJSONObject.optString("canid") else
                mJSONObject.optString("canid")
        }
        mBundle.putString("domain_name", domainName)
        mBundle.putString("result", mJSONObject.toString())
        mBundle.putString("cameFrom", navigationPoint)
        // Only exchange "1" puts iinid into the bundle, falling back to nseid when iinid is empty.
        // For "2" and "3", mIInid is set again from the same keys as above, and the bundle gets no
        // iinid.
        if (SessionUtils.getSelectedExchange(prefs) == "1") {
            mBundle.putString("iinid", if (mJSONObject.optString("iinid").isNotEmpty()) mJSONObject.optString("iinid") else mJSONObject.optString("nseid"))
        } else if (SessionUtils.getSelectedExchange(prefs) == "2") {
            mIInid = if (navigationPoint.equals("profile", true))
                mJSONObject.optString("bseid") else
                mJSONObject.optString("uccid")
        } else if (SessionUtils.getSelectedExchange(prefs) == "3")
            mIInid = mJSONObject.optString("canid")
        mBundle.putString("appid", mJSONObject.optString("appid"))
        // The bundle gets the raised currentStep, which is one more than the stored step whenever
        // that is 1 or higher.
        mBundle.putInt("stepNo", currentStep)
        // A stored -1 becomes 0. navigateToStep would open the PAN step for either value, but
        // continueOnboarding adds one to the stored step, so 0 leads on to personal info.
        if (prefs != null && prefs!!.getCurrentStep() == -1) prefs?.setCurrentStep(0)
        // Navigation follows the stored step, not currentStep. Example: stepNo 2 with useBseId
        // gives currentStep 3, stores 2, and opens step 2, the nominee screen.
        prefs?.let { navigateToStep(it.getCurrentStep(), mBundle) }
        binding.toolbar.ivBackOnBoard.setOnClickListener(ActionClickListener(13, this))
    }

    /**
     * Queues a GET for the onboarding status. The domainName argument goes only to the success
     * callback; the URL uses the field of the same name.
     */
    fun submitSelectedUser(onboardingId: String?, domainName: String?) {
        if (MintUtils.isSessionInvalid(this, prefs!!)) {
            return
        }
        val url = StringBuilder()
        url.append("https://").append(this.domainName).append(prefs!!.getApiPath()).append(ApiConstants.NSE_ONBOARDING_STATUS).append("?nseid=").append(onboardingId).append("&selectedUser=")
        val jsonObject = JSONObject()
        try {
            // When a broker acts for a selected client, uid and levelNo come from the client's
            // JSON; otherwise they come from the session's own user.
            jsonObject.put("uid", if (prefs!!.isClientSelected() && prefs!!.getUserType() == "broker") MintUtils.getClientJson(prefs!!).optString("uid") else prefs!!.getUid())
            jsonObject.put("levelNo", if (prefs!!.isClientSelected() && prefs!!.getUserType() == "broker") MintUtils.getClientJson(prefs!!).optString("levelNo") else prefs!!.getLevelNo())
        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }
        // The JSON text becomes the selectedUser value, and the whole URL then goes through
        // MintUtils.buildSignedUrl before use.
        url.append(jsonObject)
        val finalUrl = MintUtils.buildSignedUrl(prefs!!, url.toString())
        // The signed URL, not the raw one, is what the success callback receives alongside the
        // request.
        val successListener = ResponseCallback(this, finalUrl, domainName, onboardingId, 5)

        val errorListener = OnBoardingErrorListenerNoFlags(this, 4)
        val stringRequest = OnBoardingStringRequest(finalUrl, this, successListener, errorListener)
        // Each attempt waits up to 50000 ms. retry always rethrows, and in Volley that ends the
        // request at its first failure and passes the error to errorListener.
        stringRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int = 50000
            override fun getCurrentRetryCount(): Int = 50000
            override fun retry(error: VolleyError) {
                // A 401 also raises the app-wide session-expired alert before the error is
                // rethrown.
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@OnBoardingActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        })
        val requestQueue = MintUtils.getRequestQueue(this)
        // Caching is off, so every call reaches the network.
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Queues a GET for the onboarding details. selectedUser, domainName and url go only to the
     * success callback; the query itself uses SessionUtils.getSelectedUser and the domainName
     * field.
     */
    fun fetchOnboardingDetails(onboardingId: String?, selectedUser: String?, domainName: String?, url: String?) {
        if (MintUtils.isSessionInvalid(this, prefs!!)) {
            return
        }
        // Level "1" stops here, as in every save method and in proceedToVideoKyc;
        // submitSelectedUser has no such check.
        if (SessionUtils.getLevelNo(prefs) == "1") {
            return
        }
        // Unlike in submitSelectedUser, this URL does not go through MintUtils.buildSignedUrl.
        // onboardingId is appended as given, so a null becomes the text "null".
        var finalUrl = "https://" + this.domainName + prefs!!.getApiPath() + ApiConstants.ONBOARDING_DETAILS + "onboardingId=" + onboardingId + "&selectedUser=" + SessionUtils.getSelectedUser(prefs)
        val successListener = ResponseCallback(this, url, selectedUser, domainName, 6)

        val errorListener = OnBoardingErrorListenerNoFlags(this, 5)
        val stringRequest = SimpleStringRequest(finalUrl, this, successListener, errorListener)
        stringRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int = 50000
            override fun getCurrentRetryCount(): Int = 50000
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@OnBoardingActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        })
        val requestQueue = MintUtils.getRequestQueue(this)
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * POSTs the joint-holder form as step 2 to SAVE_JOINT_HOLDER. JointHolderResponseListener also
     * receives the holder values for use once the reply arrives.
     */
    fun saveJointHolderDetails(
        mUccId: String, mJh1PanNo: String, mJh1Phone: String,
        mJh1PhoneRelation: String, mJh1Email: String, mJh1EmailRelation: String,
        mHoldingCode: String, mJh1Kyc: String, mJh1Dob: String, mJh2Name: String?,
        mJh2Kyc: String, MJh2Dob: String, mJh1Name: String?, mJh2PanNo: String,
        mJh2Phone: String, mJh2PhoneRelation: String,
        mJh2Email: String, mJh2EmailRelation: String
    ) {
        if (MintUtils.isSessionInvalid(this, prefs!!)) {
            return
        }
        if (SessionUtils.getLevelNo(prefs) == "1") {
            return
        }
        progressDialog.show(R.drawable.loader_saving, this, "Saving your  details...")
        val url = "https://" + domainName + prefs!!.getApiPath() + ApiConstants.SAVE_JOINT_HOLDER
        val jsonObject = JSONObject()
        try {
            jsonObject.put("stepNo", 2)
            // An empty mUccId falls back to mIInid from onCreate.
            jsonObject.put("canid", if (!TextUtils.isEmpty(mUccId)) mUccId else mIInid)
            jsonObject.put("holdingCode", mHoldingCode)
        } catch (e: Exception) {
            return
        }
        try {
            // Which holder fields are sent depends on both PANs. With only the JH1 PAN, just the
            // JH1 fields go. With both PANs, both holders go. With an empty JH1 PAN, no holder
            // fields go at all, even when the JH2 PAN is filled.
            if (mJh2PanNo.isEmpty()) {
                if (mJh1PanNo.isNotEmpty()) {
                    // org.json removes a key when put is given null, so a null mJh1Name or
                    // mJh2Name leaves that name key out of the body.
                    jsonObject.put("JH1Name", mJh1Name)
                    jsonObject.put("JH1PANNo", mJh1PanNo)
                    jsonObject.put("JH1KYC", mJh1Kyc)
                    jsonObject.put("JH1Dob", mJh1Dob)
                    jsonObject.put("JH1MobileNo", mJh1Phone)
                    jsonObject.put("JH1MobileRelation", mJh1PhoneRelation)
                    jsonObject.put("JH1Email", mJh1Email)
                    jsonObject.put("JH1EmailRelation", mJh1EmailRelation)
                }
            } else if (mJh1PanNo.isNotEmpty()) {
                jsonObject.put("JH1Name", mJh1Name)
                jsonObject.put("JH1PANNo", mJh1PanNo)
                jsonObject.put("JH1KYC", mJh1Kyc)
                jsonObject.put("JH1Dob", mJh1Dob)
                jsonObject.put("JH1MobileNo", mJh1Phone)
                jsonObject.put("JH1MobileRelation", mJh1PhoneRelation)
                jsonObject.put("JH1Email", mJh1Email)
                jsonObject.put("JH1EmailRelation", mJh1EmailRelation)
                jsonObject.put("JH2Name", mJh2Name)
                jsonObject.put("JH2PANNo", mJh2PanNo)
                jsonObject.put("JH2KYC", mJh2Kyc)
                jsonObject.put("JH2Dob", MJh2Dob)
                jsonObject.put("JH2MobileNo", mJh2Phone)
                jsonObject.put("JH2MobileRelation", mJh2PhoneRelation)
                jsonObject.put("JH2Email", mJh2Email)
                jsonObject.put("JH2EmailRelation", mJh2EmailRelation)
            }
        } catch (e: Exception) {
            return
        }
        try {
            jsonObject.put("selectedUser", SessionUtils.getSelectedUser(prefs))
            val successListener =
                JointHolderResponseListener(
                    this, mJh1Name,
                    mJh1Email, mJh1Phone, mJh1PanNo, mJh1Dob,
                    mJh2Name,
                    mJh2Email, mJh2Phone, mJh2PanNo, MJh2Dob
                )

            val errorListener = OnBoardingErrorListenerNoFlags(this, 3)
            val jsonObjectRequest = OnBoardingJsonRequest4(
                url, jsonObject,
                this, successListener, errorListener
            )
            // JointHolderRetryPolicy is an import alias of OnBoardingErrorHandler, the same retry
            // class that saveBankDetailsByUccId and saveNomineeDetails use under other names.
            jsonObjectRequest.setRetryPolicy(JointHolderRetryPolicy(this))
            val requestQueue = MintUtils.getRequestQueue(this)
            jsonObjectRequest.setShouldCache(false)
            requestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
            return
        }
    }

    /**
     * NSE bank save: POSTs step 4 with the iinid exactly as given, with no mIInid fallback,
     * through app.onboarding.OnBoardingFormRequest (imported as OnBoardingPostRequest) and
     * OnBoardingRetryHandler.
     */
    fun saveBankDetails(mIinId: String, jsonArray: JSONObject?) {
        if (MintUtils.isSessionInvalid(this, prefs!!)) {
            return
        }
        if (SessionUtils.getLevelNo(prefs) == "1") {
            return
        }
        progressDialog.show(R.drawable.loader_saving, this, "Saving your Bank details...")
        val url = "https://" + domainName + prefs!!.getApiPath() + ApiConstants.SAVE_NSE_BANK
        // Any exception while building or queuing is caught and dropped, so no request is sent in
        // that case.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("stepNo", 4)
            jsonObject.put("iinid", mIinId)
            // jsonArray is a JSONObject despite its name; a null leaves the banks key out of the
            // body.
            jsonObject.put("banks", jsonArray)
            jsonObject.put("selectedUser", SessionUtils.getSelectedUser(prefs))
            // SaveResponseListener is app.callbacks3.ResponseCallback, a different class from the
            // app.callbacks2.ResponseCallback used by saveBankDetailsByUccId.
            val successListener = SaveResponseListener(this, url, jsonObject, jsonArray, 4)

            // The NSE bank save, both FATCA saves and video KYC use OnBoardingErrorListener; every
            // other request here uses OnBoardingErrorListenerNoFlags.
            val errorListener = OnBoardingErrorListener(this, 1)
            val jsonObjectRequest = OnBoardingPostRequest(
                url, jsonObject,
                this, successListener, errorListener
            )
            jsonObjectRequest.setRetryPolicy(OnBoardingRetryHandler(this))
            val requestQueue = MintUtils.getRequestQueue(this)
            jsonObjectRequest.setShouldCache(false)
            requestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * BSE bank save: the body has the same step 4 shape but is keyed by uccid. It goes to
     * SAVE_BSE_DETAILS, the endpoint that saveNomineeDetails also uses with stepNo 3.
     */
    fun saveBankDetailsByUccId(mUccId: String, jsonArray: JSONObject?) {
        if (MintUtils.isSessionInvalid(this, prefs!!)) {
            return
        }
        if (SessionUtils.getLevelNo(prefs) == "1") {
            return
        }
        progressDialog.show(R.drawable.loader_saving, this, "Saving your Bank details...")
        val url = "https://" + domainName + prefs!!.getApiPath() + ApiConstants.SAVE_BSE_DETAILS
        try {
            val jsonObject = JSONObject()
            jsonObject.put("stepNo", 4)
            // An empty mUccId falls back to mIInid.
            jsonObject.put("uccid", if (TextUtils.isEmpty(mUccId)) mIInid else mUccId)
            jsonObject.put("banks", jsonArray)
            jsonObject.put("selectedUser", SessionUtils.getSelectedUser(prefs))
            val successListener = ResponseCallback(this, url, jsonObject, jsonArray, 4)

            val errorListener = OnBoardingErrorListenerNoFlags(this, 0)
            val jsonObjectRequest = OnBoardingSubmitRequest(
                url, jsonObject,
                this, successListener, errorListener
            )
            jsonObjectRequest.setRetryPolicy(OnBoardingFormRequest(this))
            val requestQueue = MintUtils.getRequestQueue(this)
            jsonObjectRequest.setShouldCache(false)
            requestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * BSE nominee save. Once the session and level checks pass, stepNo 3, the tax status, uccid
     * and selectedUser are written straight into the caller's JSONObject, so the caller's object
     * changes whether or not the request succeeds.
     */
    fun saveNomineeDetails(taxStatusCode: String, mUccId: String, jsonArray: JSONObject) {
        var taxStatusCode = taxStatusCode
        // An empty tax status is sent as "01". This default is applied before the session check.
        if (taxStatusCode == "") {
            taxStatusCode = "01"
        }
        if (MintUtils.isSessionInvalid(this, prefs!!)) {
            return
        }
        if (SessionUtils.getLevelNo(prefs) == "1") {
            return
        }
        progressDialog.show(R.drawable.loader_saving, this, "Saving your nominee details...")
        val url = "https://" + domainName + prefs!!.getApiPath() + ApiConstants.SAVE_BSE_DETAILS
        try {
            jsonArray.put("stepNo", 3)
            jsonArray.put("taxStatusCode", taxStatusCode)
            // mUccId is sent as given; unlike the bank save, there is no mIInid fallback.
            jsonArray.put("uccid", mUccId)
            jsonArray.put("selectedUser", SessionUtils.getSelectedUser(prefs))
            val successListener = ResponseHandler(this, url, jsonArray, 6)

            val errorListener = OnBoardingErrorListenerNoFlags(this, 1)
            // OnBoardingRetryHandler2 is an import alias of OnBoardingSubmitRequest, the request
            // class saveBankDetailsByUccId queues.
            val jsonObjectRequest = OnBoardingRetryHandler2(
                url, jsonArray,
                this, successListener, errorListener
            )
            jsonObjectRequest.setRetryPolicy(OnBoardingErrorHandler(this))
            val requestQueue = MintUtils.getRequestQueue(this)
            jsonObjectRequest.setShouldCache(false)
            requestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * BSE FATCA save through FatcaJsonRequest. mTaxResidency only decides whether
     * otherCountryReferences is sent; the value itself is never put in the body.
     */
    fun saveFatcaDetails(
        mBseId: String, mAddressTye: String, mPlaceOfBirth: String, mCountryBirth: String,
        mIncomeCode: String, mPoliticallyExposed: String, mInvestorName: String,
        mPanNo: String?, mWs: String, mTaxResidency: String, mOcc: String,
        mJsonCountry: JSONObject
    ) {
        if (MintUtils.isSessionInvalid(this, prefs!!)) {
            return
        }
        if (SessionUtils.getLevelNo(prefs) == "1") {
            return
        }
        progressDialog.show(R.drawable.loader_saving, this, "Saving your FATCA details...")
        val url = "https://" + domainName + prefs!!.getApiPath() + ApiConstants.SAVE_BSE_FATCA
        try {
            val jsonObject = JSONObject()
            // Every space is removed first, then any remaining edge whitespace is trimmed, so "
            // New Delhi " becomes "NewDelhi".
            val mfcbirth = mPlaceOfBirth.replace(" ", "").trim().toString()

            if (mTaxResidency.equals("Y", true)) {
                jsonObject.put("bseid", mBseId)
                jsonObject.put("addressType", mAddressTye)
                jsonObject.put("placeOfBirth", mfcbirth)
                jsonObject.put("countryOfBirth", mCountryBirth)
                jsonObject.put("incomeSlab", mIncomeCode)
                jsonObject.put("politicallyExposed", mPoliticallyExposed)
                jsonObject.put("name", mInvestorName)
                // A null mPanNo leaves pan out of the body.
                jsonObject.put("pan", mPanNo)
                jsonObject.put("occupationCode", mOcc)
                jsonObject.put("wealthSource", mWs)
                jsonObject.put("otherCountryReferences", mJsonCountry)
                // The tax status comes from the launch result JSON, or "01" when that JSON has no
                // taxStatusCode key.
                jsonObject.put("taxStatusCode", if (mJSONObject.has("taxStatusCode")) mJSONObject.optString("taxStatusCode") else "01")
            } else {
                jsonObject.put("bseid", mBseId)
                jsonObject.put("addressType", mAddressTye)
                jsonObject.put("placeOfBirth", mfcbirth)
                jsonObject.put("countryOfBirth", mCountryBirth)
                jsonObject.put("incomeSlab", mIncomeCode)
                jsonObject.put("politicallyExposed", mPoliticallyExposed)
                jsonObject.put("name", mInvestorName)
                jsonObject.put("pan", mPanNo)
                jsonObject.put("occupationCode", mOcc)
                jsonObject.put("wealthSource", mWs)
                jsonObject.put("taxStatusCode", if (mJSONObject.has("taxStatusCode")) mJSONObject.optString("taxStatusCode") else "01")
            }
            jsonObject.put("selectedUser", SessionUtils.getSelectedUser(prefs))
            // The BSE id also goes to the success callback, with code 5.
            val successListener = SaveResponseListener(this, url, jsonObject, mBseId, 5)

            val errorListener = OnBoardingErrorListener(this, 4)
            val jsonObjectRequest = FatcaJsonRequest(
                url, jsonObject,
                this, successListener, errorListener
            )
            jsonObjectRequest.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 50000
                override fun retry(error: VolleyError) {
                    if (error.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showAlertDialog(
                            this@OnBoardingActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }
            })
            val requestQueue = MintUtils.getRequestQueue(this)
            jsonObjectRequest.setShouldCache(false)
            requestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * NSE FATCA save through TaxStatusJsonRequest. Its key names differ from the BSE form
     * (addrType, placeBirth, appIncomeCode, pep, investorName), and the place of birth is sent
     * without space removal.
     */
    fun saveFatcaDetailsByIin(
        mIinId: String, mAddressTye: String, mPlaceOfBirth: String?, mCountryBirth: String,
        mIncomeCode: String, mPoliticallyExposed: String, mInvestorName: String,
        mPanNo: String?, mDob: String?, mEmail: String?, mTaxResidency: String,
        mJsonCountry: JSONObject
    ) {
        if (MintUtils.isSessionInvalid(this, prefs!!)) {
            return
        }
        if (SessionUtils.getLevelNo(prefs) == "1") {
            return
        }
        progressDialog.show(R.drawable.loader_saving, this, "Saving your FATCA details...")
        val url = "https://" + domainName + prefs!!.getApiPath() + ApiConstants.SAVE_NSE_FATCA
        try {
            val jsonObject = JSONObject()
            jsonObject.put("selectedUser", SessionUtils.getSelectedUser(prefs))
            // fatcaType is "Y" on both branches, and the tax-residency answer travels in
            // taxResidency. Only "Y" (any case) adds otherCountryReferences.
            if (mTaxResidency.equals("Y", true)) {
                jsonObject.put("nseid", mIinId)
                jsonObject.put("addrType", mAddressTye)
                jsonObject.put("placeBirth", mPlaceOfBirth)
                jsonObject.put("countryOfBirth", mCountryBirth)
                jsonObject.put("appIncomeCode", mIncomeCode)
                jsonObject.put("pep", mPoliticallyExposed)
                jsonObject.put("investorName", mInvestorName)
                jsonObject.put("pan", mPanNo)
                jsonObject.put("email", mEmail)
                jsonObject.put("dob", mDob)
                jsonObject.put("fatcaType", "Y")
                jsonObject.put("taxResidency", mTaxResidency)
                jsonObject.put("otherCountryReferences", mJsonCountry)
            } else {
                jsonObject.put("nseid", mIinId)
                jsonObject.put("addrType", mAddressTye)
                jsonObject.put("placeBirth", mPlaceOfBirth)
                jsonObject.put("countryOfBirth", mCountryBirth)
                jsonObject.put("appIncomeCode", mIncomeCode)
                jsonObject.put("pep", mPoliticallyExposed)
                jsonObject.put("investorName", mInvestorName)
                jsonObject.put("pan", mPanNo)
                jsonObject.put("email", mEmail)
                jsonObject.put("dob", mDob)
                jsonObject.put("fatcaType", "Y")
                jsonObject.put("taxResidency", mTaxResidency)
            }
            // FatcaResponseListener is app.callbacks3.ResponseHandler, a different class from the
            // app.listener.ResponseHandler used for nominees.
            val successListener = FatcaResponseListener(this, url, jsonObject, 6)

            val errorListener = OnBoardingErrorListener(this, 0)
            val jsonObjectRequest = TaxStatusJsonRequest(
                url, jsonObject,
                this, successListener, errorListener
            )
            jsonObjectRequest.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 50000
                override fun retry(error: VolleyError) {
                    if (error.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showAlertDialog(
                            this@OnBoardingActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }
            })
            val requestQueue = MintUtils.getRequestQueue(this)
            jsonObjectRequest.setShouldCache(false)
            requestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * POSTs the video KYC request through VideoKycJsonRequest. After the session and level checks,
     * the caller's bundle replaces mBundle, so later back presses pass that bundle to the step
     * fragments.
     */
    fun proceedToVideoKyc(
        mEmail: String?, mPhone: String, mAppId: String?, mUsername: String?,
        mInvestorName: String?, reDirectUrl: String, mResultData: String, bundle: Bundle
    ) {
        if (MintUtils.isSessionInvalid(this, prefs!!)) {
            return
        }
        if (SessionUtils.getLevelNo(prefs) == "1") {
            return
        }
        mBundle = bundle
        progressDialog.show(R.drawable.loader_saving, this, "Proceeding to Video KYC...")
        val url = "https://" + domainName + prefs!!.getApiPath() + ApiConstants.VIDEO_KYC
        try {
            val jsonObject = JSONObject()
            jsonObject.put("email", mEmail)
            // Every "+91" in the number is removed, not just a leading one: "+911234567890"
            // becomes "1234567890".
            jsonObject.put("phone", mPhone.replace("+91", ""))
            jsonObject.put("appid", mAppId)
            jsonObject.put("username", mUsername)
            jsonObject.put("name", mInvestorName)
            jsonObject.put("redirectUrl", reDirectUrl)
            jsonObject.put("selectedUser", SessionUtils.getSelectedUser(prefs))
            // redirectUrl and the result text are handed to SignupResponseListener together with
            // the body.
            val successListener = SignupResponseListener(this, url, jsonObject, reDirectUrl, mResultData)


            val errorListener = OnBoardingErrorListener(this, 5)
            val jsonObjectRequest = VideoKycJsonRequest(url, jsonObject, this, successListener, errorListener)
            jsonObjectRequest.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 50000
                override fun retry(error: VolleyError) {
                    if (error.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showAlertDialog(
                            this@OnBoardingActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }
            })
            val requestQueue = MintUtils.getRequestQueue(this)
            jsonObjectRequest.setShouldCache(false)
            requestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * Codes 0 to 4 open PAN/KYC, personal info, nominee, bank and FATCA. The chosen step and every
     * step before it get a colorPrimary fill with white text; later steps get a white fill with
     * colorPrimary text. Example: code 3 colours steps 1 to 4 and leaves step 5 white. Each call
     * pushes a new back-stack entry through showFragment.
     */
    override fun onResult(resultCode: Int, bundle: Bundle?) {
        when (resultCode) {
            0 -> {
                val panKycFragment = PanKycFragment()
                panKycFragment.arguments = bundle
                showFragment(panKycFragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_pan)
                binding.steps.indicator.fabStep1.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                binding.steps.indicator.fabStep2.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

                binding.steps.indicator.fabStep3.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

                binding.steps.indicator.fabStep4.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

                binding.steps.indicator.fabStep5.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            1 -> {
                val personalInfoFragment = PersonalInfoFragment()
                personalInfoFragment.arguments = bundle
                showFragment(personalInfoFragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_personal)
                binding.steps.indicator.fabStep1.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                binding.steps.indicator.fabStep2.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white))

                binding.steps.indicator.fabStep3.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

                binding.steps.indicator.fabStep4.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

                binding.steps.indicator.fabStep5.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            2 -> {
                val nomineeFragment: Fragment
                // NseNomineeFragment, CanNomineeFragment and NomineeFragment all name
                // app.onboarding.NomineeFragment, so only exchange "2" gets a different class,
                // app.listeners2.NomineeFragment.
                if (SessionUtils.getSelectedExchange(prefs) == "1") {
                    nomineeFragment = NseNomineeFragment()
                } else if (SessionUtils.getSelectedExchange(prefs) == "2") {
                    nomineeFragment = BseNomineeFragment()
                } else if (SessionUtils.getSelectedExchange(prefs) == "3")
                    nomineeFragment = CanNomineeFragment()
                else nomineeFragment = NomineeFragment()
                nomineeFragment.arguments = bundle
                showFragment(nomineeFragment)
                // Unlike the other cases, the nominee title and indicator colours come from
                // applyNomineeStepColors.
                applyNomineeStepColors()
            }
            3 -> {
                val bankDetailFragment = BankDetailFragment()
                bankDetailFragment.arguments = bundle
                showFragment(bankDetailFragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_bank_details)
                binding.steps.indicator.fabStep1.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                binding.steps.indicator.fabStep2.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white))

                binding.steps.indicator.fabStep3.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.white))

                binding.steps.indicator.fabStep4.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.white))

                binding.steps.indicator.fabStep5.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.steps.indicator.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            4 -> {
                val fatcaFragment = FatcaFragment()
                fatcaFragment.arguments = bundle
                showFragment(fatcaFragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_fatca)
                binding.steps.indicator.fabStep1.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                binding.steps.indicator.fabStep2.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white))

                binding.steps.indicator.fabStep3.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.white))

                binding.steps.indicator.fabStep4.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.white))

                binding.steps.indicator.fabStep5.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.steps.indicator.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    /**
     * Opens the dialog view with a circular reveal starting near the reveal anchor. The view must
     * already be laid out, because a zero size gives a final radius of 0.
     */
    fun revealDialog(alertView: View) {
        val dialogView = alertView.findViewById<View>(R.id.dialog)
        // get the final radius for the clipping circle
        val finalRadius = Math.hypot(dialogView.width.toDouble(), dialogView.height.toDouble()).toInt()
        // The centre is the horizontal middle of revealAnchor and 56 px below its bottom edge,
        // using the anchor's x and y, which are its position inside its parent.
        val cx = (binding.revealAnchor.x + binding.revealAnchor.width / 2).toInt()
        val cy = binding.revealAnchor.y.toInt() + binding.revealAnchor.height + 56

        // create the animator for this view (the start radius is zero)
        val anim = ViewAnimationUtils.createCircularReveal(
            dialogView, cx, cy, 0f,
            finalRadius.toFloat()
        )
        // make the view visible and start the animation
        dialogView.visibility = View.VISIBLE
        anim.duration = 700
        anim.start()
    }

    /**
     * Sets the nominee title and colours steps 1 to 3 as reached and steps 4 and 5 as not yet
     * reached; onResult calls it for code 2.
     */
    fun applyNomineeStepColors() {
        binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_nominee_details)
        binding.steps.indicator.fabStep1.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.steps.indicator.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.steps.indicator.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

        binding.steps.indicator.fabStep2.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.steps.indicator.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.steps.indicator.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white))

        binding.steps.indicator.fabStep3.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.steps.indicator.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.steps.indicator.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.white))

        binding.steps.indicator.fabStep4.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        binding.steps.indicator.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.steps.indicator.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        binding.steps.indicator.fabStep5.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        binding.steps.indicator.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    /**
     * Goes back by step rather than by popping the fragment stack. Each step case shows the
     * earlier step through onResult, which pushes a new entry, and only other fragments reach
     * super.onBackPressed. Every case that does not return ends at finish().
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fl_main_container)
        val count = supportFragmentManager.backStackEntryCount
        // From the PAN step the activity always finishes. With callFrom "initiateOnboarding", it
        // first starts BrokerActivity or ClientActivity on a cleared task.
        if (currentFragment is PanKycFragment) {
            if (callFrom == "initiateOnboarding") {
                val intent: Intent
                // A broker with no selected client goes to BrokerActivity and returns after
                // finish; everyone else falls through to ClientActivity.
                if (prefs!!.getUserType() == "broker" && prefs!!.getSelectedClient() == "") {
                    prefs!!.setSelectedClient("")
                    intent = Intent(this, BrokerActivity::class.java)
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
                    startActivity(intent)
                    finish()
                    return
                }
                val clientIntent = Intent(applicationContext, ClientActivity::class.java)
                clientIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
                startActivity(clientIntent)
            }
        } else if (currentFragment is PersonalInfoFragment) {
            // Example: statusCode "2" returns to the PAN step, while "0", "" or "null" (any case)
            // sends the user to ClientActivity and then finishes.
            if (!statusCode.equals("0", true) && statusCode != "" && !statusCode.equals("null", true)) {
                onResult(0, mBundle)
                return
            } else {
                val intent = Intent(applicationContext, ClientActivity::class.java)
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
                startActivity(intent)
            }
        } else if (currentFragment is NseNomineeFragment || currentFragment is BseNomineeFragment || currentFragment is NomineeFragment) {
            onResult(1, mBundle)
            return
        } else if (currentFragment is CanNomineeFragment) {
            mBundle.putString("actionType", "editStep3")
            onResult(1, mBundle)
            return
        } else if (currentFragment is BankDetailFragment) {
            // Status flag "0" (any case) blocks going back and only shows a message; a null
            // session reads as not "0". Otherwise actionType editStep3 is written into mBundle,
            // where it stays, and the nominee step opens.
            if (prefs?.getStatusFlag().equals("0", true)) {
                MintUtils.showMessage(
                    binding.toolbar.ivBackOnBoard,
                    "You profile is already created.Please proceed further",
                    this
                )
            } else {
                mBundle.putString("actionType", "editStep3")
                onResult(2, mBundle)
            }
            return
        } else if (currentFragment is FatcaFragment) {
            // Outside profile, back opens the bank step; from profile it falls through to
            // finish().
            if (!navigationPoint.equals("profile", true)) {
                onResult(3, mBundle)
                return
            }
        } else if (count != 1) {
            super.onBackPressed()
            return
        }
        finish()
    }

    /**
     * Full-screen dialog with later and proceed buttons, showing the support email and mobile
     * number from prefs. Exchange "3" hides the later button, leaving proceed or cancel.
     */
    @SuppressLint("SetTextI18n")
    fun showVideoKycDialog(reDirectUrl: String?, mUsername: String?, mOnboardingId: String?) {
        val dialog = Dialog(this, R.style.Theme_AppCompat_Light)
        dialog.setContentView(R.layout.dialog_video_kyc)
        val email = dialog.findViewById<TextView>(R.id.TvEmail)
        val mobile = dialog.findViewById<TextView>(R.id.TvMobile)
        val info = dialog.findViewById<TextView>(R.id.info)
        if (SessionUtils.getSelectedExchange(prefs) == "3") {
            dialog.findViewById<View>(R.id.later_btn).visibility = View.GONE
        }
        // The later listener receives the dialog wrapped in a kotlin.jvm.internal.Ref.ObjectRef
        // whose element is already set to it.
        dialog.findViewById<View>(R.id.later_btn).setOnClickListener(ClickActionListener(kotlin.jvm.internal.Ref.ObjectRef<Dialog>().apply { element = dialog }, 17, this))
        dialog.findViewById<View>(R.id.proceed_btn)
            .setOnClickListener(ClickActionHandler(dialog, this, reDirectUrl, mOnboardingId, mUsername, 4))

        info.text = "You can also contact " + getString(R.string.app_name) + " for KYC at:"
        email.text = prefs?.getSupportEmail()
        mobile.text = prefs?.getMobileNumber()
        dialog.setCancelable(true)
        dialog.setOnDismissListener(DialogDismissListener(3))
        dialog.show()
    }

    /**
     * Returns the live mBundle, not a copy, so a caller's changes reach every later step and back
     * press.
     */
    fun getStepBundle(): Bundle {
        return mBundle
    }

    /**
     * Maps a stored step to a screen: 1 to 4 open that step, and 0 or any other value opens the
     * PAN step. From 4 up, status flag "1" with an exchange other than "3" caps the step at 3, the
     * bank step. Example: 7 with flag "1" on exchange "1" opens bank, 7 with flag "0" opens PAN,
     * and 4 on exchange "3" opens FATCA.
     */
    fun navigateToStep(navigationPoint: Int, bundle: Bundle) {

        // The Int parameter navigationPoint hides the String field of the same name inside this
        // method.
        var stepMap = navigationPoint
        if (stepMap != 0) {
            if (stepMap >= 4 && prefs!!.getStatusFlag() == "1" && SessionUtils.getSelectedExchange(prefs) != "3") stepMap = 3
            when (stepMap) {
                1 -> onResult(1, bundle)
                2 -> onResult(2, bundle)
                3 -> onResult(3, bundle)
                4 -> onResult(4, bundle)
                else -> onResult(0, bundle)
            }
        } else {
            onResult(0, bundle)
        }
    }

    /**
     * Account confirmation dialog showing cardName, with no close icon. The transparent window
     * background leaves only the inflated layout visible. AccountConfirmClickListener is
     * app.dashboard.menu.ActionClickListener, not the app.callbacks one used for the toolbar back
     * arrow.
     */
    fun showAccountConfirmDialog(cardName: String?) {
        val alertLayout = View.inflate(this, R.layout.dialog_account_confirm, null)
        val dialog =
            Dialog(this, R.style.MyAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(alertLayout)
        val icCross = dialog.findViewById<ImageView>(R.id.iv_back_conf_profile)
        icCross.visibility = View.GONE
        val accNo = dialog.findViewById<TextView>(R.id.textView23)
        accNo.text = cardName
        val doneButton = dialog.findViewById<Button>(R.id.button2)
        dialog.setOnShowListener(DialogShowListener2(this, alertLayout, dialog))
        dialog.setOnKeyListener(BackKeyListener(this, accNo))
        doneButton.setOnClickListener(AccountConfirmClickListener(this, alertLayout, dialog, 3))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    /**
     * Bank-step dialog showing userBankDetails, with do-later and continue buttons; continue
     * receives jsonArray and the dialog.
     */
    fun showStepFourDialog(userBankDetails: String?, jsonArray: JSONObject?) {
        val alertLayout = View.inflate(this, R.layout.dialog_step_four, null)
        val dialog =
            Dialog(this, R.style.MyAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(alertLayout)
        val icCross = dialog.findViewById<ImageView>(R.id.iv_back_conf_profile)
        icCross.visibility = View.GONE
        val accNo = dialog.findViewById<TextView>(R.id.textView23)
        accNo.text = userBankDetails
        val doneLaterButton = dialog.findViewById<Button>(R.id.btn_do_later)
        val doneNowButton = dialog.findViewById<Button>(R.id.btn_continue)
        dialog.setOnShowListener(DialogShowListener(this, alertLayout, dialog))
        // The back key is always consumed. Status flag "0" only shows a message; any other flag
        // runs the activity's onBackPressed.
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (prefs?.getStatusFlag().equals("0", true)) {
                        MintUtils.showMessage(
                            accNo,
                            "You profile is already created.Please proceed further",
                            this@OnBoardingActivity
                        )
                    } else
                        onBackPressed()
                    return true
                }
                return false
            }
        })
        // LaterClickListener is an import alias of app.dialog.ClickHandler.
        doneLaterButton.setOnClickListener(LaterClickListener(21, this))
        doneNowButton.setOnClickListener(ContinueClickListener(this, jsonArray, dialog, 10))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Material alert titled "Message" with a single Ok button. MessageDismissListener is the same
     * DialogDismissListener class that showVideoKycDialog uses, here with 4.
     */
    fun showMessageDialog(message: String?) {
        val builder =
            MaterialAlertDialogBuilder(this, R.style.CutShapeTheme)
        builder.setTitle("Message")
            .setMessage(message)
            .setPositiveButton("Ok", DialogButtonListener(1))
            .setOnDismissListener(MessageDismissListener(4))
            .show()
    }

    /**
     * Replaces whatever sits in fl_main_container and records the change on the back stack, so
     * both forward and backward steps grow the stack. The commit must happen before the activity
     * saves its state, or FragmentManager throws IllegalStateException.
     */
    fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_main_container, fragment, null)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()
    }

    /**
     * Builds an AnalyticsEvent whose fourth argument is always "Onboarding Step 1", whatever the
     * caller's step, and hands it to EventLogTask with code 9 on the disk IO executor.
     */
    fun logStepEvent(
        category: String?,
        action: String?,
        label: String?,
        customValue1: String?,
        customValue3: String?
    ) {
        val eventOnboarding =
            AnalyticsEvent(
                category,
                action,
                label,
                "Onboarding Step 1",
                customValue1,
                customValue3
            )
        val executor =
            AppExecutors.getInstance()
        executor.diskIO.execute(EventLogTask(this, 9, eventOnboarding))
    }

    /** A profile created for an investor who is no lead: its NSE id is kept and the account confirmation shown. */
    fun handleLeadResult(nseId: String, message: String) {
        // The bundle built in onCreate holds a text copy of mJSONObject, so this nseid does not
        // reach that bundle.
        mJSONObject.put("nseid", nseId)
        showAccountConfirmDialog(message)
    }

    fun getPrefs(): UserSession? = prefs

    fun getProgressDialog(): LoadingIndicator = progressDialog

    /**
     * The personal details step's continue: the details go to url; once the server takes them
     * (status 0) the next step opens with bundle, otherwise the server's message shows.
     */
    fun continueOnboarding(email: String, mobileNo: String, appId: String, investorName: String, accountHolderName: String, url: String, result: String, bundle: Bundle) {
        val body = JSONObject().put("email", email).put("mobileNo", mobileNo).put("appid", appId)
            .put("investorName", investorName).put("accountHolderName", accountHolderName).put("result", result)
        MintUtils.sendRequest(this, prefs!!, 1, url, body, object : app.core.ResultListener {
            override fun onResult(response: String) {
                val reply = JSONObject(response)
                // The reply must be JSON, or the JSONObject constructor throws. A reply without a
                // status reads as 0 and counts as accepted. Example: stored step 1 leads to
                // navigateToStep(2), the nominee step; the stored step itself is not raised here.
                if (reply.optInt("status") == 0) navigateToStep(prefs!!.getCurrentStep() + 1, bundle) else showMessageDialog(reply.optString("message"))
            }
        })
    }
}
