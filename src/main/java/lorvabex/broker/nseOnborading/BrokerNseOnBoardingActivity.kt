/*
 * Runs a five-step onboarding wizard inside one activity. onCreate reads the launching intent into
 * shared fields such as domainName, mJSONObject, iinId, navigationPoint and the route flags. From
 * there it either jumps to step 4, asks the server for the status of a known IIN, or starts at
 * step 0. navigateToStep turns a step number into a call to onResult, which swaps that step's
 * fragment into fl_main_container and recolours the five-dot stepper; onBackPressed walks the same
 * steps backwards, reusing stepBundle. Each network method builds an https URL from domainName or
 * the session, signs GET URLs with MintUtils.buildSignedUrl, adds session headers and hands
 * replies to listener objects built with this activity, so those listeners can call back into it.
 */
package lorvabex.broker.nseOnborading

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import app.callback3.ResponseCallback
import clicks.ButtonClickListener
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.iw.jksecurities.R
import app.databinding.AppBarContentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as MaterialDialogBuilder
import app.callbacks3.ActionDispatcher
import app.callbacks3.ApiResponseHandler
import app.callbacks3.ResponseCallback as OnboardingDetailsListener
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.StepResultListener
import app.core.UserSession
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import app.dashboard.menu.ClickActionListener as LaterClickListener
import app.forms.DialogDismissListener
import loading.LoadingIndicator
import app.broker.personalinfo.ActivityErrorListener
import app.broker.personalinfo.BankDetailsFragment
import app.broker.personalinfo.BrokerNseClickListener
import app.broker.personalinfo.ErrorResponseListener as ErrorListenerImpl
import app.broker.personalinfo.ErrorResponseListener
import app.broker.personalinfo.FatcaDetailsFragment
import app.broker.personalinfo.NomineeFragment
import app.broker.personalinfo.NseOnboardingResponseListener as NomineeResponseListener
import app.broker.personalinfo.BrokerNseRequest3 as NomineeStringRequest
import app.broker.personalinfo.NseOnboardingResponseListener
import app.broker.personalinfo.LeadDialogClickListener
import app.broker.personalinfo.BrokerNseClickListener as OnboardingActionListener
import app.broker.personalinfo.PanKycFragment
import app.broker.personalinfo.PersonalInfoBrokerNseFragment
import app.broker.personalinfo.KycRedirectResponseListener as ResponseCallbackA
import app.broker.personalinfo.SessionRetryPolicy
import org.json.JSONArray
import org.json.JSONObject
import auth.UserRoles
import app.callbacks2.DialogClickListener
import app.callbacks2.SchedulingBaseActivity
import tasks.TrackEventTask
import session.SessionUtils

class BrokerNseOnBoardingActivity : SchedulingBaseActivity(), StepResultListener {

    /**
     * Index of the wizard step, matching the 0 to 4 cases of onResult; onCreate sets it to 4 for
     * the profile-incomplete route and to DEFAULT_STEP for a fresh start.
     */
    @JvmField var currentStep = 0 // Initial step
    /**
     * Set in onCreate and dereferenced with !! by the network, navigation and header code, so none
     * of those may run before onCreate has assigned it.
     */
    @JvmField var session: UserSession? = null
    /**
     * Payload parsed from the "result" extra. It is an empty JSONObject when that extra is absent,
     * empty or the text "null", so the later optString lookups on it yield "" instead of failing.
     */
    lateinit var mJSONObject: JSONObject
    var apidatabase: ApiDataBase? = null
    lateinit var binding: AppBarContentBinding
    /**
     * Computed in onCreate as logged in, holding role "broker" and having an empty client object.
     * It chooses broker versus client endpoints and whether selectedUser is sent, and it changes
     * back-button handling.
     */
    @JvmField var isBroker = true
    /**
     * True only when the "call_from" extra equals "broker_menu", ignoring case.
     */
    @JvmField var isFromBrokerMenu = false
    /**
     * Host used by proceedToVideoKyc, saveNominees and fetchOnboardingDetails, and passed to
     * KycActivity; the other requests take the host from the session instead.
     */
    @JvmField var domainName: String = ""
    var pendingValue: String = ""
    /**
     * Arguments shared between steps: onCreate fills it, and onBackPressed hands the same bundle
     * back to onResult when rebuilding an earlier step.
     */
    @JvmField var stepBundle: Bundle = Bundle()
    /**
     * "nowhere" unless the intent supplies one. "profileIncomplete" sends onCreate straight to
     * step 4 and stops the FATCA back press from opening the profile screen.
     */
    @JvmField var navigationPoint: String = ""
    /**
     * Taken from the "iinid" extra, otherwise from the "iinid" field of mJSONObject. A non-empty
     * value makes onCreate wait for the onboarding status reply; saveNominees also sends this
     * field.
     */
    @JvmField var iinId = ""
    @JvmField var cachedText: String = ""
    /**
     * Loading overlay shown by proceedToVideoKyc and saveNominees before their requests are
     * queued.
     */
    @JvmField val progressHelper = LoadingIndicator()
    var emptyJson: JSONObject = JSONObject()
    /**
     * Read by onBackPressed on the personal-info step. Any value other than "", "0" or "null"
     * (case-insensitive) sends the user back to step 0 instead of leaving.
     */
    var redirectStatus=""
    /**
     * True only when the "route" extra equals "mp" ignoring case; read through
     * isManageProfileSection.
     */
    var isMarketPlaceRoute = false
    /**
     * Filled from the "callFrom" extra through toString(), so a missing extra becomes the text
     * "null". onBackPressed compares it with "initiateOnboarding".
     */
    var callFrom=""

    companion object {
        /**
         * Step index shown when no IIN is known and the profile-incomplete route does not apply;
         * it is also the fallback for unknown steps.
         */
        const val DEFAULT_STEP = 0 // Default step to start from
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26 (Android O), which keeps the orientation
        // the manifest or system gives.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // binding must exist before any navigateToStep call below, because onResult writes to the
        // toolbar and stepper views through it.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.broker_nse_onborading_activity
        )
        apidatabase = ApiDataBase.getInstance(applicationContext)
        session = UserSession.getInstance(this)
        stepBundle = Bundle()
        // Decided before any URL is built, since every request below branches on it.
        isBroker = session!!.isLoggedIn() && UserRoles.hasRole(session, "broker") && session!!.getClientObject().isEmpty()
        val dataIntent = intent
        val extras = dataIntent.extras
        // Only the exact key "call_from" is read here; the separate "callFrom" key is read into
        // the callFrom field further down.
        if (extras != null && extras.containsKey("call_from")) {
            val callFrom = extras.getString("call_from")
            isFromBrokerMenu = callFrom.equals("broker_menu", false)
        }
        // The extra wins over the session domain. Both branches use !!, so a present-but-null
        // extra, or a session without a domain, throws here.
        domainName = if (dataIntent.hasExtra("domain_name")) dataIntent.getStringExtra(
            "domain_name"
        )!! else session!!.getDomainName()!!
        // Example: with no "callFrom" extra, getStringExtra gives null and toString() turns it
        // into "null", which never equals "initiateOnboarding".
        callFrom=(dataIntent.getStringExtra("callFrom") as String?).toString()
        navigationPoint= if(dataIntent.hasExtra("fromNavigationPoint")) dataIntent.getStringExtra("fromNavigationPoint")!! else "nowhere"
        // Any "route" value other than "mp" leaves the flag false, the same as having no "route"
        // extra.
        if(dataIntent.hasExtra("route")){
            val routeValue=dataIntent.getStringExtra("route")
            if(routeValue.equals("mp",false)){
                isMarketPlaceRoute=true
            }
        }else{
            isMarketPlaceRoute=false
        }
        // Example: result extra missing → "null" → matched by equals("null", true) → empty
        // JSONObject. Text that is not valid JSON makes the JSONObject constructor throw out of
        // onCreate.
        mJSONObject = if(!TextUtils.isEmpty((dataIntent.getStringExtra("result") as String?).toString()) && !((dataIntent.getStringExtra("result") as String?).toString().equals("null",true))) JSONObject((dataIntent.getStringExtra("result") as String?).toString())  else JSONObject()
        // The extra takes priority; without it, optString returns "" when mJSONObject has no
        // "iinid", which selects the fresh-start branch below.
        iinId=if (dataIntent.hasExtra("iinid")) dataIntent.getStringExtra("iinid")!! else   mJSONObject.optString("iinid")
        // This bundle carries the result, the navigation point and the IIN for the FATCA step.
        // navigateToStep may still show step 3 instead, when the session status flag is "1".
        if(navigationPoint=="profileIncomplete"||currentStep==4){
            stepBundle.putString("result", mJSONObject.toString())
            stepBundle.putString("fromNavigationPoint",navigationPoint)
            stepBundle.putString("iinid",iinId)
            currentStep=4
            navigateToStep(4, stepBundle)
        }
        else{
            // With a known IIN the step is not chosen here; the status request passes
            // isFromOnCreate = true to its listener.
            if(iinId.isNotEmpty()){
                loadOnboardingStatus(iinId,true)
            }
            else{
                // Fresh start: the PAN/KYC step gets the domain, the raw result, the origin, the
                // appid from the payload and the step number.
                currentStep = DEFAULT_STEP
                stepBundle.putString("domain_name", domainName)
                stepBundle.putString("result", mJSONObject.toString())
                stepBundle.putString("cameFrom",navigationPoint)
                stepBundle.putString("appid",mJSONObject.optString("appid"))
                stepBundle.putInt("stepNo", currentStep)
                navigateToStep(currentStep, stepBundle)
            }

        }

        // The toolbar back arrow gets BrokerNseClickListener with code 0, the same listener type
        // and code as the home button in toggleHomeButton.
        binding.toolbar.ivBack.setOnClickListener(BrokerNseClickListener(this, 0))
    }

    fun proceedToVideoKyc(videoId: String, videoType: String, appId: String, username: String, name: String, redirectUrl:String, dob:String) {
        // Stops before any UI or request work when MintUtils reports the session invalid.
        if(session?.let { MintUtils.isSessionInvalid(this, it) }!!) return
        progressHelper.show(R.drawable.animation_vector_resource, this, "Proceeding to Video KYC...")
        // The endpoint suffix depends on isBroker; the host is the domainName field, not the
        // session domain.
        val url: String =
            "https://" + domainName + session!!.getApiPath() + if(isBroker) ApiConstants.VIDEO_KYC_BROKER else ApiConstants.VIDEO_KYC_CLIENT
        try {
            val parameter = JSONObject()
            parameter.put("email", videoId)
            parameter.put("phone", videoType)
            parameter.put("appid", appId)
            parameter.put("username",username)
            parameter.put("name",name)
            parameter.put("redirectUrl",redirectUrl)
            // Only client mode names the user the request acts for; broker requests omit
            // selectedUser.
            if(!isBroker) parameter.put("selectedUser",SessionUtils.getSelectedUser(session))

            // The success reply goes to ResponseCallbackA with the URL, body, dob and redirectUrl,
            // so it has what it needs to continue the flow. Errors go to ActivityErrorListener
            // with code 2.
            val nomineeJSONObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                parameter,
                ResponseCallbackA(this@BrokerNseOnBoardingActivity,url,parameter,dob,redirectUrl) as Response.Listener<JSONObject>,
                ActivityErrorListener(this@BrokerNseOnBoardingActivity,2)
            ) {
                // Each attempt takes its headers from the current session through MintUtils.
                override fun getHeaders(): Map<String, String> {
                    return MintUtils.getHeaders(session!!)
                }

                // Lets MintUtils see the raw response with the session before Volley's normal JSON
                // parsing produces the result.
                override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
                    MintUtils.handleNetworkResponse(session!!, response, applicationContext)
                    return super.parseNetworkResponse(response)
                }
            }
            // Each attempt gets a 50000 ms timeout. retry rethrows the error, which makes Volley
            // stop and deliver the failure to the error listener; on HTTP 401 the session-expired
            // alert is shown first.
            nomineeJSONObjectRequest.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                override fun getCurrentRetryCount(): Int {
                    return 50000
                }

                override fun retry(error: VolleyError) {
                    if (error.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showAlertDialog(
                            this@BrokerNseOnBoardingActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }
            })
            val requestQueue = MintUtils.getRequestQueue(
                this@BrokerNseOnBoardingActivity
            )
            // Caching is off, so every call reaches the server instead of reusing a stored reply.
            nomineeJSONObjectRequest.setShouldCache(false)
            requestQueue.add(nomineeJSONObjectRequest)


        } catch (ex: Exception) {

        }
    }

    /****************************************
    Show message
     *****************************************/
    fun showMessageDialog(message: String) {
        // Both the Ok button and cancel have empty handlers, so the dialog only closes and nothing
        // else happens.
        val builder = MaterialDialogBuilder(this, R.style.CutShapeTheme)
        builder.setTitle("Message")
        builder.setMessage(message)
        builder.setPositiveButton("Ok") { dialog, which ->
        }
        builder.setOnCancelListener { dialog ->
        }
       builder.show()
    }

    /*************************************************
    use to show video KYC pop-up
     *************************************************/
    @SuppressLint("SetTextI18n")
    fun showVideoKycDialog(videoId: String, videoType: String, appId: String) {
        // Uses a plain Dialog with the dialog_video_kyc layout; the support email and mobile
        // number come from the session.
        val dialog = Dialog(this, R.style.Theme_AppCompat_Light)
        dialog.setContentView(R.layout.dialog_video_kyc)
        val tvEmail = dialog.findViewById<TextView>(R.id.TvEmail)
        val tvMobile = dialog.findViewById<TextView>(R.id.TvMobile)
        val info = dialog.findViewById<TextView>(R.id.info)
        val laterBtn = dialog.findViewById<TextView>(R.id.later_btn)

        // Only brokers are offered the postpone button; clients must proceed or stay on the
        // dialog.
        if (isBroker) {
            laterBtn.visibility = View.VISIBLE
        } else {
            laterBtn.visibility = View.GONE
        }

        // The click listener receives the dialog wrapped in a Ref.ObjectRef, plus code 4 and this
        // activity.
        dialog.findViewById<TextView>(R.id.later_btn).setOnClickListener(
            LaterClickListener(kotlin.jvm.internal.Ref.ObjectRef<Dialog>().apply { element = dialog },4,this))

        // The proceed listener receives the dialog, this activity, videoId, appId, videoType and
        // code 2.
        dialog.findViewById<TextView>(R.id.proceed_btn).setOnClickListener(
            ButtonClickListener(dialog,this,videoId,appId,videoType,2))

        info.text = "You can also contact ${getString(R.string.app_name)} for KYC at:"
        tvEmail.text = session?.getSupportEmail()
        tvMobile.text = session?.getMobileNumber()
        // Back and outside taps cannot close it, so it closes only through the button listeners.
        dialog.setCancelable(false)
        dialog.setOnDismissListener(DialogDismissListener(1))
        dialog.show()
    }

    /********************************************************
    use to submit the application details
     *********************************************************/
    fun submitAppDetails(dob: String, mAppId: String,personalObj:JSONObject) {
        // Same session check as the other senders: an invalid session returns before the progress
        // dialog appears.
        if(session?.let { MintUtils.isSessionInvalid(this, it) }!!) return
        ProgressDialogHelper.showProgress(this@BrokerNseOnBoardingActivity)
        // The query carries appid, type=1 and selectedUser, and the host comes from the session.
        // The URL is then signed as a whole.
        val url = "https://" + session?.getDomainName() + session?.getApiPath() + ApiConstants.SUBMIT_APP_DETAILS + "?appid=" + mAppId + "&type=1&selectedUser=" + SessionUtils.getSelectedUser(session)
        val finalUrl = MintUtils.buildSignedUrl(session!!, url)

        // The success reply goes to ResponseCallback with personalObj and code 7; errors go to
        // ErrorListenerImpl with code 0.
        val mRequest = object : StringRequest(
            Request.Method.GET,
            finalUrl,
            ResponseCallback(personalObj,7,this@BrokerNseOnBoardingActivity) as Response.Listener<String>,
            ErrorListenerImpl(this@BrokerNseOnBoardingActivity, 0)
        ) {
            override fun getHeaders(): Map<String, String> {
                val currentSession = session!!
                applicationContext
                return MintUtils.getHeaders(currentSession)
            }

            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                MintUtils.handleNetworkResponse(session!!, response, applicationContext)
                return super.parseNetworkResponse(response)
            }
        }
        // Unlike proceedToVideoKyc, this policy rethrows without the 401 session-expired alert.
        // Any alert for this request therefore comes from the error listener or MintUtils.
        mRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                throw error
            }
        })
        val requestQueue = MintUtils.getRequestQueue(
            this@BrokerNseOnBoardingActivity
        )
        mRequest.setShouldCache(false)
        requestQueue.add(mRequest)
    }

    /*******************************************
    this method will save nominee details
    ********************************************/
    fun saveNominees(iinId: String, nomineeObj: JSONObject) {
        // An invalid session stops the save before the overlay is shown.
        if(session?.let { MintUtils.isSessionInvalid(this, it) }!!) return
        progressHelper.show(R.drawable.animation_vector_resource, this, "Saving your nominee details...")
        // Broker and client modes post to different nominee endpoints on the domainName host.
        val url: String =
            "https://" + domainName + session!!.getApiPath() + if (isBroker) ApiConstants.SAVE_NOMINEE_BROKER else ApiConstants.SAVE_NOMINEE_CLIENT

        try {
            val parameter = JSONObject()
            // The body marks the save as step 3 and takes iinid from the activity field
            // (this.iinId); the nominees object is nested as it is.
            parameter.put("stepNo", 3)
            parameter.put("iinid", this.iinId)
            parameter.put("nominees", nomineeObj)
            if(!isBroker) parameter.put("selectedUser",SessionUtils.getSelectedUser(session))

            // The request class gets the URL inside a Ref.ObjectRef, the body, this activity, the
            // success listener and the error listener. The success listener is built with its own
            // Ref around the same URL, plus nomineeObj and code 0.
            val nomineeJSONObjectRequest = NomineeStringRequest(
                kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url },
                parameter,
                this@BrokerNseOnBoardingActivity,
                NomineeResponseListener(this@BrokerNseOnBoardingActivity, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url }, nomineeObj, 0),
                ActivityErrorListener(this@BrokerNseOnBoardingActivity, 0)
            )

            // Retries follow SessionRetryPolicy here instead of the inline policy used by the
            // other requests.
            nomineeJSONObjectRequest.setRetryPolicy(SessionRetryPolicy())
            val requestQueue = MintUtils.getRequestQueue(
                this@BrokerNseOnBoardingActivity
            )
            nomineeJSONObjectRequest.setShouldCache(false)
            requestQueue.add(nomineeJSONObjectRequest)
        } catch (ex: Exception) {

        }
    }

    /**************************************************
    use to load the onboarding status for the given IIN
     *************************************************/
    fun loadOnboardingStatus(onboardingId: String, isFromOnCreate: Boolean) {
        val url: String
        // Broker mode sends only the iinid. Client mode also appends selectedUser, so the server
        // knows which user the broker-side session is acting for.
        if(isBroker){
            val infoJson = JSONObject()
            infoJson.put(
                "componentName", "IINCreation"
            )
            url = "https://" + session?.getDomainName() + session!!.getApiPath() + ApiConstants.ONBOARDING_STATUS_BROKER + "iinid=" +
                    onboardingId
        }
        else{
            url = "https://" + session?.getDomainName() +
                    session!!.getApiPath() + ApiConstants.ONBOARDING_STATUS_CLIENT + "iinid=" +
                    onboardingId +
                    "&selectedUser=" + SessionUtils.getSelectedUser(
                session
            )
        }
        // Signed only after the full query is built, so the signature covers iinid and
        // selectedUser.
        val finalUrl = MintUtils.buildSignedUrl(session!!, url).toString()

        // isFromOnCreate is passed through to OnboardingStatusListener; errors go to
        // ErrorResponseListener with code 0.
        val request = object : StringRequest(
            Request.Method.GET,
            finalUrl,
            OnboardingStatusListener(this@BrokerNseOnBoardingActivity, isFromOnCreate),
            ErrorResponseListener(this@BrokerNseOnBoardingActivity, 0)
        ) {
            override fun getHeaders(): Map<String, String> {
                return MintUtils.getHeaders(session!!)
            }

            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                MintUtils.handleNetworkResponse(session!!, response, applicationContext)
                return super.parseNetworkResponse(response)
            }
        }
        // Same 50000 ms single-attempt policy as submitAppDetails, with no 401 alert.
        request.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                throw error
            }
        })
        val requestQueue = MintUtils.getRequestQueue(
            this@BrokerNseOnBoardingActivity
        )
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    fun searchIin(response: JSONObject) {
        val tagList = JSONArray()
        var panList = JSONObject()
        // The search term is the "iin" field of the reply passed in, or "" when it is missing.
        val searchFor = response.optString("iin")
        ProgressDialogHelper.showProgress(this)
        // Requests the first page of up to 100 matches, ordered by name ascending.
        var url: String =
            "https://" + session?.getDomainName() + session!!.getApiPath() + ApiConstants.SEARCH_IIN + "searchFor=" + searchFor + "&pageSize=100&currentPage=1&orderBy=name&orderByDesc=false"
        url = MintUtils.buildSignedUrl(session!!, url)

        // The original reply object travels to ApiResponseHandler with code 1; failures go to
        // ActionDispatcher with code 15.
        val request = object : StringRequest(
            Request.Method.GET,
            url,
            ApiResponseHandler(response, 1, this@BrokerNseOnBoardingActivity) as Response.Listener<String>,
            ActionDispatcher(15,this@BrokerNseOnBoardingActivity)
        ) {
            override fun getHeaders(): Map<String, String> {
                return MintUtils.getHeaders(session!!)
            }

            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                // The activity itself is passed as the context here, where the other requests pass
                // applicationContext.
                MintUtils.handleNetworkResponse(session!!, response, this@BrokerNseOnBoardingActivity)
                return super.parseNetworkResponse(response)
            }
        }
        request.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                throw error
            }
        })
        val requestQueue = MintUtils.getRequestQueue(
            this@BrokerNseOnBoardingActivity
        )
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /****************************************************
    Get Onboarding Details with the onboarding id
     ****************************************************/
    fun fetchOnboardingDetails(
        id: String,
        dob: String,
        redirectUrl: String,
        phoneNumber: String
    ) {
        // The host is the domainName field, and the query carries onboardingId and selectedUser
        // before signing.
        val url = "https://" + domainName +
                session!!.getApiPath() + ApiConstants.ONBOARDING_DETAILS + "onboardingId=" + id + "&selectedUser=" + SessionUtils.getSelectedUser(
            session
        )
        val finalUrl: String = MintUtils.buildSignedUrl(session!!, url)

        // Unlike the other GETs here, parseNetworkResponse is not overridden, so
        // MintUtils.handleNetworkResponse does not see this response.
        val request = object : StringRequest(
            Request.Method.GET,
            finalUrl,
            OnboardingDetailsListener(this@BrokerNseOnBoardingActivity,phoneNumber,dob,redirectUrl,2) as Response.Listener<String>,
            ErrorListenerImpl(this@BrokerNseOnBoardingActivity,1)
        ) {
            override fun getHeaders(): Map<String, String> {
                return MintUtils.getHeaders(session!!)
            }
        }
        // Matches the video KYC policy: a single attempt with the session-expired alert on HTTP
        // 401.
        request.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@BrokerNseOnBoardingActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        })
        val requestQueue = MintUtils.getRequestQueue(
            this@BrokerNseOnBoardingActivity
        )
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /***********************************************************
    queues an onboarding analytics event on the disk executor
    *********************************************************/
    fun sendOnboardingEvent(title:String,message:String,appId:String,dateOfBirth:String,accountType:String){
        // The event step label is fixed to "Onboarding Step 1" whatever the caller passes.
        val sendAnalyticsEvent =
            AnalyticsEvent(title, message,appId,"Onboarding Step 1", dateOfBirth,accountType)
        val mAppDatabase = AppExecutors.getInstance()
        // The event is written by TrackEventTask (code 8) on the disk I/O executor rather than on
        // the main thread.
        mAppDatabase.diskIO.execute(TrackEventTask(this, 8, sendAnalyticsEvent))
    }

    /*******************************************************
     shows the fragment and step indicator for the given step
     ********************************************************/
    override fun onResult(requestCode: Int, data: Bundle?) {
        when (requestCode) {
            // Step 0, PAN/KYC: only the first dot and its line are highlighted.
            DEFAULT_STEP -> {
                val fragment = PanKycFragment()
                fragment.arguments = data
                showFragment(fragment)
                binding.toolbar.tvTitle.text= getString(R.string.toolBar_title_on_boarding_pan)
                // Step indicator colours
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep1)
                binding.stepper.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.white, binding.stepper.fabStep2)
                binding.stepper.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.white, binding.stepper.fabStep3)
                binding.stepper.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.white, binding.stepper.fabStep4)
                binding.stepper.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.white, binding.stepper.fabStep5)
                // The fifth dot has no connecting line after it, so only its dot and text change.
                binding.stepper.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            // Step 1, personal info: dots 1 and 2 are highlighted.
            1 -> {
                val fragment = PersonalInfoBrokerNseFragment()
                fragment.arguments = data
                showFragment(fragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_personal)
                // Step indicator colours
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep1)
                binding.stepper.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep2)
                binding.stepper.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.white, binding.stepper.fabStep3)
                binding.stepper.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.white, binding.stepper.fabStep4)
                binding.stepper.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.white, binding.stepper.fabStep5)
                binding.stepper.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            // Step 2, nominees: dots 1 to 3 are highlighted.
            2 -> {
                val fragment = NomineeFragment()
                fragment.arguments = data
                showFragment(fragment)
                binding.toolbar.tvTitle.text= getString(R.string.toolBar_title_on_boarding_nominee_details)
                // Step indicator colours
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep1)
                binding.stepper.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep2)
                binding.stepper.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep3)
                binding.stepper.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.white))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.white, binding.stepper.fabStep4)
                binding.stepper.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.white, binding.stepper.fabStep5)
                binding.stepper.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            // Step 3, bank details: dots 1 to 4 are highlighted, with the fifth left white.
            3 -> {
                val fragment = BankDetailsFragment()
                fragment.arguments = data
                showFragment(fragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_bank_details)
                // Step indicator colours
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep1)
                binding.stepper.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep2)
                binding.stepper.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep3)
                binding.stepper.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.white))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep4)
                binding.stepper.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.white))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.white, binding.stepper.fabStep5)
                binding.stepper.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            // Step 4, FATCA: all five dots are highlighted, including the last one's text, which
            // turns white.
            4 -> {
                val fragment = FatcaDetailsFragment()
                fragment.arguments = data
                showFragment(fragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_fatca)
                // Step indicator colours
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep1)
                binding.stepper.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep2)
                binding.stepper.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep3)
                binding.stepper.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.white))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep4)
                binding.stepper.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.white))
                com.google.android.material.datepicker.BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.stepper.fabStep5)
                binding.stepper.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    /**
     * Shows a blocking card with the given header and message. Its only button hands the dialog,
     * nseID and json to LeadDialogClickListener.
     */
    fun showLeadDialog(header: String, message: String, nseID: String, json: JSONObject) {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_islead, null)
        builder.setView(dialogView)

        val alertDialog = builder.create()

        // Initialize dialog views
        val linerMain: LinearLayout = dialogView.findViewById(R.id.linerMain)
        val btDone: TextView = dialogView.findViewById(R.id.btDone)
        val tvHeader: TextView = dialogView.findViewById(R.id.tvHeader)
        val tvDescription: TextView = dialogView.findViewById(R.id.tvDescription)

        // Set header and description
        tvHeader.text = header
        tvDescription.text = message

        // Apply inset background
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        linerMain.background = ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)

        // Set button click listener
        btDone.setOnClickListener(
            LeadDialogClickListener(alertDialog,this, nseID, json)
        )

        // Show the dialog
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * The header argument is shown in the description view; this layout's header text is not set
     * here.
     */
    fun showProfileIncompleteDialog(header: String, json: JSONObject) {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_profile_exist_not_activate, null)
        builder.setView(dialogView)

        val alertDialog = builder.create()

        // Initialize views
        val linerMain: LinearLayout = dialogView.findViewById(R.id.linerMain)
        val btComplete: TextView = dialogView.findViewById(R.id.tvCompleteProfile)
        val btDoitLater: TextView = dialogView.findViewById(R.id.tvDoitLater)
        val tvDescription: TextView = dialogView.findViewById(R.id.tvDescription)

        // Set description
        tvDescription.text = header

        // Apply inset background
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        linerMain.background = ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)

        // Set button click listeners
        btDoitLater.setOnClickListener(
            BrokerNseClickListener(this, 1)
        )

          btComplete.setOnClickListener(
              DialogClickListener(alertDialog,this,json)
          )

        // Show the dialog
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    fun showFragment(fragment: Fragment) {
        // Each step replaces the container and is pushed on the back stack; onBackPressed pops
        // this stack before deciding where to go.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_main_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()
    }
 fun toggleHomeButton(isShow:Boolean){

     // Showing home hides the stepper. The home listener is OnboardingActionListener, an import
     // alias of BrokerNseClickListener, with code 0, the same as the toolbar back arrow.
     if (isShow){
        binding.stepper.layoutSteps.visibility= View.GONE
        binding.toolbar.ivHome.visibility=View.VISIBLE
        binding.toolbar.ivHome.setImageResource(R.mipmap.home)
        binding.toolbar.ivHome.setOnClickListener(OnboardingActionListener(this, 0))
     }else{
         // Hiding home brings the stepper back; the home listener stays attached but cannot be
         // tapped while the icon is gone.
         binding.stepper.layoutSteps.visibility= View.VISIBLE
         binding.toolbar.ivHome.visibility=View.GONE

     }
 }

    /**
     * A blocking declaration card whose Done button uses BrokerNseClickListener (through its
     * alias) with code 1, the same code as "Do it later".
     */
    fun showFactaDialog() {
       val getBuilder= AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_facta_declaration, null)
        getBuilder.setView(dialogView)

        val alertDialog = getBuilder.create()

        val linerMain = dialogView.findViewById<LinearLayout>(R.id.linerMain)
        val btDone = dialogView.findViewById<TextView>(R.id.btDone)

        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        linerMain.background = ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)
        btDone.setOnClickListener(OnboardingActionListener(this, 1))

        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /******************************************************************** */
    /**********************************************************************
     * Listener on Device BackButton
     ***********************************************************************
     ************************************************************************/
    override fun onBackPressed() {
        // The visible fragment is read before the pop, so the type check below concerns the step
        // being left.
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_main_container)
        supportFragmentManager.popBackStackImmediate()
        var intent : Intent
        // Branches that return keep the activity open on another step; all other paths, including
        // a step not listed here, end at finish().
        when (fragment) {
            is PanKycFragment -> {
            // A client who came from "initiateOnboarding" is sent to a fresh ClientActivity task,
            // and this activity then finishes.
            if(!isBroker&&callFrom=="initiateOnboarding"){
                intent=Intent(applicationContext,ClientActivity::class.java)
                intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
            }
            }

            is FatcaDetailsFragment -> {
               // Leaving FATCA as a client, unless the route was profileIncomplete, opens
               // NseProfileActivity in a new cleared task with type "showProfile" and route
               // "onboarding".
               if (navigationPoint!="profileIncomplete"&&!isBroker){
                   intent= Intent(this, NseProfileActivity::class.java)
                   intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                   val bundle=Bundle()
                  bundle.putString("type","showProfile")
                  bundle.putString("transactionRoute","onboarding")
                  intent.putExtras(bundle)
                  startActivity(intent)
                }
            }

            is PersonalInfoBrokerNseFragment -> {
               // Example: redirectStatus "1" shows PAN/KYC again instead of leaving. "0", "" or
               // "null" fall through to the client redirect or finish().
               if (!redirectStatus.equals("0",true) && redirectStatus != "" && !redirectStatus.equals("null",true)) {
                   onResult(0,stepBundle)
                   return
               }
                if(!isBroker){
                intent=Intent(applicationContext,ClientActivity::class.java)
                intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
                }
            }

            is NomineeFragment -> {
                // Back from nominees rebuilds personal info with stepBundle; onResult pushes a new
                // transaction instead of relying on the popped one.
                onResult(1, stepBundle)
                return
            }

            is BankDetailsFragment -> {
                // Marks the nominee step as being edited before reopening it; the flag stays in
                // stepBundle for later steps as well.
                stepBundle.putString("actionType", "editStep3")
                onResult(2, stepBundle)
                return
            }
        }

        finish()
    }

    fun navigateToStep(stepNumber: Int, stepBundle: Bundle?) {
        // Step 4 or more is capped to 3 when the session status flag is "1". Example:
        // navigateToStep(4) with flag "1" shows bank details, and with any other flag shows FATCA.
        val changeStep=if(stepNumber>=4){
           if( session!!.getStatusFlag()=="1") 3 else stepNumber
        }else {
            stepNumber
        }
        // Values outside 0 to 4 fall back to step 0. Example: 5 with flag "0" stays 5 and lands in
        // else; −1 is below 4, stays −1 and also lands in else.
        when (changeStep) {
            0 -> onResult(0, stepBundle)
            1 -> onResult(1, stepBundle)
            2 -> onResult(2, stepBundle)
            3 -> onResult(3, stepBundle)
            4 -> onResult(4, stepBundle)
            else -> onResult(0, stepBundle)
        }

    }

    /** A broker manages the onboarding: the steps post to the broker's endpoints. */
    val isManageMode: Boolean get() = isBroker

    /** Opened from the manage-profile route ("route" = "mp"). */
    val isManageProfileSection: Boolean get() = isMarketPlaceRoute

    /** Set when the KYC reply's link is opened at once instead of fetching the onboarding details. */
    @JvmField var useDirectKycFlow = false

    /** Opens the KYC provider's link (kycUrl) in KycActivity with the onboarding result and the page to return to. */
    fun openKycLink(result: String, redirectUrl: String, kycUrl: String) {
        // The intent passes the result, domainName, the KYC link and the redirect URL. callFrom is
        // fixed to "onboardFromBroker" in both broker and client mode.
        val intent = Intent(this, lorvabex.common.onboarding.KycActivity::class.java)
        intent.putExtra("result", result)
        intent.putExtra("domain_name", domainName)
        intent.putExtra("kyc_url", kycUrl)
        intent.putExtra("callFrom", "onboardFromBroker")
        intent.putExtra("redirect_url", redirectUrl)
        startActivity(intent)
    }

    /** Keeps the IIN the server created on the session, as the other onboarding replies do. */
    fun updateIinId(id: String, resumed: Boolean) {
        // Only the session copy changes; the iinId field that saveNominees sends is not updated
        // here.
        session?.setIinId(id)
    }
}
