/*
 * Runs a five-step broker onboarding flow. Each step is a fragment shown in one container, and a
 * five-dot progress indicator is coloured to match the current step. onCreate parses the "result"
 * JSON extra and works out the start step from its stepNo, adjusted by whether a "bseID" extra is
 * present. It then fills the shared stepBundle and passes it to navigateToStep, which goes through
 * onResult to openBrokerBseOnboardingScreen. The same bundle and currentStep are open through
 * public accessors, and onBackPressed writes an actionType into that bundle before moving back a
 * step. saveDetails and saveNomineeDetails POST JSON to the onboarding endpoint through the Volley
 * request queue with session headers; alongside them are message and video KYC dialogs, a reveal
 * animation and an analytics logger.
 */
package lorvabex.broker.bseOnboarding

import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.TextView
import androidx.activity.JoinAndInflateRoutines
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.callbacks2.DialogClickListener2
import app.callbacks2.SchedulingBaseActivity
import app.callbacks3.CallbackDispatcher
import app.listeners2.OnboardingResponseListener
import app.ui.click.ViewActionListener
import androidx.core.content.ContextCompat
import com.google.android.material.datepicker.BuilderHelper
import com.iw.jksecurities.R
import app.databinding.BrokerBseOnboardingBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as MessageDialogBuilder
import app.core.ActivityResultCallback
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import loading.LoadingIndicator
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.NetworkResponse
import com.android.volley.Response
import app.listeners2.BankFragment
import app.listeners2.BrokerFatcaFragment
import app.listeners2.DialogButtonListener
import tasks.TrackEventTask
import app.listeners2.DialogDismissListener
import app.listeners2.NomineeFragment
import app.listeners2.NseResponseListener
import app.listeners2.OnboardingErrorListener
import app.listeners2.PanKycFragment
import app.listeners2.PersonalInfoFragment
import app.listeners2.VideoKycClickListener
import org.json.JSONObject
import com.android.volley.toolbox.JsonObjectRequest as JsonRequest
import app.navigation.UiRunnable as TaskRunnable

/**
 * onResult is this activity's side of OnFragmentChangeListener. Step numbers 0 to 4 map in order
 * to the PAN/KYC, personal info, nominee, bank and FATCA fragments.
 */
class BrokerBseOnBoardingActivity : SchedulingBaseActivity(), lorvabex.utils.OnFragmentChangeListener {

    /**
     * Starts at 0 and is overwritten in onCreate from the JSON stepNo. navigateToStep turns any
     * value outside 0..4 into step 0.
     */
    @JvmField var currentStep = INITIAL_STEP

    lateinit var binding: BrokerBseOnboardingBinding

    var try_id = ""

    var cameFrom = ""

    /**
     * Read only by onBackPressed. "0", empty or "null" (any case) makes back from the
     * personal-info step close the activity instead of returning to PAN.
     */
    var pendingAction = ""

    lateinit var database: ApiDataBase

    @JvmField val loader = LoadingIndicator()

    // JSON OBJECT
    lateinit var resultJson: JSONObject

    /**
     * One Bundle is created in onCreate and reused for every step, so keys written during back
     * navigation (actionType) stay for later steps. The JvmName rename keeps the generated getter
     * from clashing with the explicit getStepBundle() on the JVM.
     */
    @get:JvmName("stepBundleProperty") lateinit var stepBundle: Bundle

    lateinit var uccId: String

    /**
     * Nullable, but onCreate and both save methods dereference it with !!, so it must be set
     * before any of them use it.
     */
    @JvmField var session: UserSession? = null

    /**
     * Replaced with a new Dialog on each showVideoKycDialog call; getDialog returns the most
     * recent one.
     */
    var videoKycDialog: Dialog? = null

    companion object {
        const val INITIAL_STEP = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every API level except 26 (O), where the layout keeps its default
        // orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)

            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.broker_bse_onborading_activity
        )

        database = ApiDataBase.getInstance(applicationContext)

        session = UserSession.getInstance(this)

        stepBundle = Bundle()

        val intent = intent
        // The string template turns a missing extra into the text "null". The check below
        // therefore treats an absent extra, an empty one and a literal "null" all as an empty JSON
        // object.
        val result = "${intent.getStringExtra("result")}"
        resultJson = if (TextUtils.isEmpty(result) || result.equals(
                "null",
                true
            )
        ) {
            JSONObject()
        } else {
            // Malformed text makes the JSONObject constructor throw JSONException, which is not
            // caught here.
            JSONObject(result)
        }
        // optInt gives 0 when stepNo is missing or not numeric, so such input starts at the PAN
        // step.
        currentStep = resultJson.optInt("stepNo")

        // Example: stepNo 2 with bseID starts at 3 (bank). Without bseID, stepNo 4 becomes 3 and
        // stepNo 2 stays 2. stepNo 4 with bseID becomes 5, which navigateToStep sends to step 0.
        if (intent.hasExtra("bseID")){
            currentStep += 1
        }else{
            if (currentStep >= 4){
                currentStep -= 1
            }
        }

        // optString yields an empty string when uccid is absent.
        uccId = resultJson.optString("uccid")

        stepBundle.putString("domain_name", session!!.getDomainName())
        stepBundle.putString("result", resultJson.toString())
        stepBundle.putString("cameFrom", cameFrom)
        stepBundle.putString("appid", resultJson.optString("appid"))
        // The adjusted step is stored, not the raw stepNo from the JSON.
        stepBundle.putInt("stepNo", currentStep)
        navigateToStep(currentStep, stepBundle)

        binding.toolbar.backButton.setOnClickListener {
            finish()
        }
    }
    //=============================================================================================Step result
    override fun onResult(step: Int, result: Bundle?) {
        // Each branch passes four colours for dots two to five. Dots up to the current step are
        // colorPrimary and later ones white; for example, step 2 (nominee) fills dots two and
        // three. Values outside 0..4 change nothing.
        when (step) {
            0 -> {
                openBrokerBseOnboardingScreen(
                    result,
                    PanKycFragment(),
                    R.color.white,
                    R.color.white,
                    R.color.white,
                    R.color.white
                )

            }
            1 -> {
                openBrokerBseOnboardingScreen(
                    result,
                    PersonalInfoFragment(),
                    R.color.colorPrimary,
                    R.color.white,
                    R.color.white,
                    R.color.white
                )
            }
            2 -> {
                openBrokerBseOnboardingScreen(
                    result,
                    NomineeFragment(),
                    R.color.colorPrimary,
                    R.color.colorPrimary,
                    R.color.white,
                    R.color.white
                )
            }
            3 -> {
                openBrokerBseOnboardingScreen(
                    result,
                    BankFragment(),
                    R.color.colorPrimary,
                    R.color.colorPrimary,
                    R.color.colorPrimary,
                    R.color.white
                )
            }
            4 -> {
                openBrokerBseOnboardingScreen(
                    result,
                    BrokerFatcaFragment(),
                    R.color.colorPrimary,
                    R.color.colorPrimary,
                    R.color.colorPrimary,
                    R.color.colorPrimary
                )
            }
        }
    }

    //=============================================================================================Open On boarding screen.....
    private fun openBrokerBseOnboardingScreen(
        result: Bundle?,
        fragment: Fragment,
        primaryColor1: Int,
        primaryColor2: Int,
        primaryColor3: Int,
        primaryColor4: Int
    ) {
        // The same Bundle object becomes the arguments of each step fragment, so every step sees
        // the shared keys.
        fragment.setArguments(result)
        showFragment(fragment)

        when (fragment) {
            is PanKycFragment -> {
                binding.toolbar.titleText.text = getString(R.string.toolBar_title_on_boarding_pan)
            }
            is PersonalInfoFragment -> {
                binding.toolbar.titleText.text = getString(R.string.toolBar_title_on_boarding_personal)
            }
            is NomineeFragment -> {
                binding.toolbar.titleText.text = getString(R.string.toolBar_title_on_boarding_nominee_details)
            }
            is BankFragment -> {
                binding.toolbar.titleText.text = getString(R.string.toolBar_title_on_boarding_bank_details)
            }
            is BrokerFatcaFragment -> {
                binding.toolbar.titleText.text = getString(R.string.toolBar_title_on_boarding_fatca)
            }
        }

        // The first step is always filled; each later step takes the given colour and its label the opposite one
        BuilderHelper.tintBackground(this, R.color.colorPrimary, binding.progressLayout.stepIndicator.stepOneFab)
        binding.progressLayout.stepIndicator.stepOneLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.progressLayout.stepIndicator.stepOneLabel.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        BuilderHelper.tintBackground(this, primaryColor1, binding.progressLayout.stepIndicator.stepTwoFab)
        binding.progressLayout.stepIndicator.stepTwoLine.setBackgroundColor(ContextCompat.getColor(this, primaryColor1))
        binding.progressLayout.stepIndicator.stepTwoLabel.setTextColor(ContextCompat.getColor(this, labelColor(primaryColor1)))
        BuilderHelper.tintBackground(this, primaryColor2, binding.progressLayout.stepIndicator.stepThreeFab)
        binding.progressLayout.stepIndicator.stepThreeLine.setBackgroundColor(ContextCompat.getColor(this, primaryColor2))
        binding.progressLayout.stepIndicator.stepThreeLabel.setTextColor(ContextCompat.getColor(this, labelColor(primaryColor2)))

        BuilderHelper.tintBackground(this, primaryColor3, binding.progressLayout.stepIndicator.stepFourFab)
        binding.progressLayout.stepIndicator.stepFourLine.setBackgroundColor(ContextCompat.getColor(this, primaryColor3))
        binding.progressLayout.stepIndicator.stepFourLabel.setTextColor(ContextCompat.getColor(this, labelColor(primaryColor3)))

        BuilderHelper.tintBackground(this, primaryColor4, binding.progressLayout.stepIndicator.stepFiveFab)
        binding.progressLayout.stepIndicator.stepFiveLabel.setTextColor(ContextCompat.getColor(this, labelColor(primaryColor4)))
    }

    /**
     * Example: colorPrimary gives white text, and white gives colorPrimary text. Any other
     * resource id also gives colorPrimary.
     */
    private fun labelColor(stepColor: Int): Int {
        return if (stepColor == R.color.colorPrimary) R.color.white else R.color.colorPrimary
    }

    fun showFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace plus addToBackStack(null) adds one back-stack entry per step change, forward or
        // backward, so backStackEntryCount keeps growing as the user moves between steps.
        fragmentTransaction.replace(R.id.fl_main_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // commit is asynchronous. Until the transaction runs, findFragmentById still returns the
        // previous fragment.
        fragmentTransaction.commit()
    }

    fun showMessageDialog(message: String?) {
        val builder = MessageDialogBuilder(this, R.style.CutShapeTheme)
        builder.setTitle("Message")
        builder.setMessage(message)
        builder.setPositiveButton("Ok", DialogClickListener2(1))
        // Cancelling by back or outside touch is handled by a DialogButtonListener, called
        // directly with which set to 0.
        builder.setOnCancelListener { DialogButtonListener(0).onClick(it, 0) }
        builder.show()
    }
    //=============================================================================================Video KYC initiated....
    @SuppressLint("SetTextI18n")
    fun showVideoKycDialog(
        mail: String?,
        appId: String?,
        redirectUrl_p: String?,
        redirectUrl_r: String?,
        mRedirectUrl: String,
        mResultData: String,
        stepBundle: Bundle?
    ) {
        // A full-screen AppCompat light theme is used, and each call builds a fresh dialog.
        videoKycDialog = Dialog(this, R.style.Theme_AppCompat_Light)

        videoKycDialog!!.setContentView(R.layout.dialog_video_kyc)
        val tvEmail = videoKycDialog!!.findViewById<TextView>(R.id.TvEmail)
        val tvMobile = videoKycDialog!!.findViewById<TextView>(R.id.TvMobile)
        val info = videoKycDialog!!.findViewById<TextView>(R.id.info)
        videoKycDialog!!.findViewById<View>(R.id.later_btn)
            .setOnClickListener(ViewActionListener(this, 1, stepBundle))
        videoKycDialog!!.findViewById<View>(R.id.proceed_btn)
            .setOnClickListener(
                VideoKycClickListener(
                    this,
                    mail,
                    appId,
                    redirectUrl_p,
                    redirectUrl_r,
                    mRedirectUrl,
                    mResultData
                )
            )
        info.text = "You can also contact " + getString(R.string.app_name) + " for KYC at:"
        // With a null session, both contact fields are set to null, which a TextView shows as
        // empty text.
        tvEmail.text = session?.getSupportEmail()
        tvMobile.text = session?.getMobileNumber()
        videoKycDialog!!.setCancelable(true)

        videoKycDialog!!.setOnDismissListener(DialogDismissListener(0))

        videoKycDialog!!.show()
    }
    //=============================================================================================Save On boarding Data
    fun saveDetails(
        jsonObject: JSONObject?,
    ) {
        // An invalid session returns before the loader appears, so no request is queued.
        if (MintUtils.isSessionInvalid(
                this,
                session!!
            )
        ) return
        loader.show(
            R.drawable.loader_saving, this,
            "Saving your  details..."
        )
        val url = JoinAndInflateRoutines.concat("https://", session?.getDomainName(), session!!.getBasePath(), ApiConstants.ONBOARDING_URL)
        try {
            // Method 1 is Volley's POST, with the given JSON as the body.
            val jsonRequest: JsonRequest = object : JsonRequest(
                1,
                url,
                jsonObject, OnboardingResponseListener(
                    this@BrokerBseOnBoardingActivity,
                    kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url }, jsonObject, "1"
                ) as com.android.volley.Response.Listener<JSONObject>, OnboardingErrorListener(this@BrokerBseOnBoardingActivity, 0)
            ) {
                // Headers are rebuilt from the session for each request.
                override fun getHeaders(): Map<String, String> {
                    return MintUtils.getHeaders(
                        session!!
                    )
                }

                // Every raw response goes through MintUtils.handleNetworkResponse before Volley's
                // normal JSON parsing.
                override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                    MintUtils.handleNetworkResponse(
                        session!!,
                        response,
                        applicationContext
                    )
                    return super.parseNetworkResponse(response)
                }
            }
            // Each attempt may wait up to 50000 ms before timing out.
            jsonRequest.retryPolicy = object : RetryPolicy {
                override fun getCurrentRetryCount(): Int {
                    return 50000
                }

                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                override fun retry(error: VolleyError) {
                    // A 401 response also shows the application-wide session-expired alert before
                    // the error is rethrown.
                    if (error.networkResponse?.statusCode == 401) {
                        // session expired
                        (application as AppApplication).showAlertDialog(
                            this@BrokerBseOnBoardingActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    // Throwing from retry stops Volley's retries at once, so the request is sent
                    // only once and the error goes to the error listener.
                    throw error
                }
            }
            val networkHandler = MintUtils.getRequestQueue(this)
            // Caching is off, so each save reaches the server.
            jsonRequest.setShouldCache(false)
            networkHandler.add(jsonRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the shared instance itself, so callers that change it change the activity's bundle.
     */
    fun getStepBundle(): Bundle {
        return stepBundle
    }

    /**
     * Uses its parameter, not the field. Example: 3 opens the bank step, while 5 or -1 open step
     * 0.
     */
    fun navigateToStep(currentStep: Int, stepBundle: Bundle) {
        val per = if (cameFrom == "profileIncomplete") true else false
        when (currentStep) {
            0 -> {
                onResult(
                    0,
                    stepBundle
                )
            }
            1 -> {
                onResult(
                    1,
                    stepBundle
                )
            }
            2 -> {
                onResult(
                    2,
                    stepBundle
                )
            }
            3 -> {
                onResult(
                    3,
                    stepBundle
                )
            }
            4 -> {
                onResult(
                    4,
                    stepBundle
                )
            }
            else -> {
                onResult(
                    0,
                    stepBundle
                )
            }
        }
    }

    /**
     * The passed view must contain R.id.dialog, and that view must already be laid out. Otherwise
     * its size is 0 and the reveal radius is 0.
     */
    fun animateReveal(view: View) {
        val dialog = view.findViewById<View>(R.id.dialog)

        // get the center for the clipping circle
        val cx = (binding.revealAnchor.x + (binding.revealAnchor.getWidth() / 2)).toInt()
        val cy = binding.revealAnchor.getY().toInt()
        val cy1 = (binding.revealAnchor.getHeight()) + 56 + cy
        // The radius is the dialog's diagonal, so the circle reaches every corner; for example, a
        // 300 by 400 dialog gives 500.
        val finalRadius = Math.hypot(
            dialog.width.toDouble(),
            dialog.height.toDouble()
        ).toInt()

        val anim: Animator =
            ViewAnimationUtils.createCircularReveal(
                dialog,
                cx,
                cy1,
                0f,
                finalRadius.toFloat()
            )
        // Made visible before start so the clipped reveal is drawn from the first frame.
        dialog.visibility = View.VISIBLE
        anim.duration = 700
        anim.start()

    }

    /**
     * Adds stepNo 3, taxStatusCode and uccid to the caller's JSONObject before sending it.
     * Headers, retry policy and queueing are the same as in saveDetails; only the listeners
     * differ.
     */
    fun saveNomineeDetails(taxStatusCode: String, mUccId: String, jsonObject: JSONObject?) {
        if (MintUtils.isSessionInvalid(
                this,
                session!!
            )
        ) return
        loader.show(
            R.drawable.loader_saving, this,
            "Saving your nominee details..."
        )
        val url = JoinAndInflateRoutines.concat("https://", session?.getDomainName(), session!!.getBasePath(), ApiConstants.ONBOARDING_URL)
        try {
            // A null jsonObject throws at this !!, inside the try, so no request is queued. stepNo
            // is always 3, whatever currentStep is.
            jsonObject!!.put("stepNo", 3)
            jsonObject.put("taxStatusCode", taxStatusCode)
            jsonObject.put("uccid", mUccId)
            val jsonRequest: JsonRequest = object : JsonRequest(
                1,
                url,
                jsonObject, NseResponseListener(
                    this@BrokerBseOnBoardingActivity,
                    url,
                    jsonObject,
                    0
                ), CallbackDispatcher(7, this@BrokerBseOnBoardingActivity)
            ) {
                // Session headers are rebuilt for each request.
                override fun getHeaders(): Map<String, String> {
                    return MintUtils.getHeaders(
                        session!!
                    )
                }

                // Responses go through MintUtils.handleNetworkResponse before JSON parsing.
                override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                    MintUtils.handleNetworkResponse(
                        session!!,
                        response,
                        applicationContext
                    )
                    return super.parseNetworkResponse(response)
                }
            }
            jsonRequest.retryPolicy = object : RetryPolicy {
                override fun getCurrentRetryCount(): Int {
                    return 50000
                }

                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                // A 401 shows the session-expired alert, and rethrowing ends retries so the error
                // reaches CallbackDispatcher.
                override fun retry(error: VolleyError) {
                    if (error.networkResponse?.statusCode == 401) {
                        // session expired
                        (application as AppApplication).showAlertDialog(
                            this@BrokerBseOnBoardingActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }
            }
            val networkHandler = MintUtils.getRequestQueue(this)
            jsonRequest.setShouldCache(false)
            // Caching is disabled before the request is queued.
            networkHandler.add(jsonRequest)
        } catch (e: Exception) {
        }
    }
    //=============================================================================================Log Event
    fun logOnboardingStep(
        event: String?,
        event_id: String?,
        item_id: String?,
        attribute: String?,
        attribute_value: String?
    ) {
        // The section name is always "Onboarding Step 1", whatever step calls this.
        val bean = AnalyticsEvent(
            event,
            event_id,
            item_id,
            "Onboarding Step 1",
            attribute,
            attribute_value
        )
        // The tracking task runs on the disk IO executor, away from the main thread.
        AppExecutors.getInstance().diskIO.execute(TrackEventTask(this, 5, bean))
    }

    /**
     * Goes by the fragment in the container. PAN closes the activity, nominee goes back to
     * personal info and bank goes back to nominee. FATCA, or a back stack of exactly one entry,
     * also closes it. Backward moves go through onResult, which adds a new back-stack entry
     * instead of popping one.
     */
    override fun onBackPressed() {
        val mFragment = supportFragmentManager.findFragmentById(R.id.fl_main_container)

        val backStackCount = supportFragmentManager.backStackEntryCount
        if (mFragment is PanKycFragment) {
            finish()
        } else if (mFragment is PersonalInfoFragment) {
            // Without a pending action there is nothing to go back to, so the activity closes
            // instead of reopening PAN.
            if (pendingAction.equals("0", ignoreCase = true) || pendingAction.equals("") || pendingAction.equals(
                    "null", ignoreCase = true
                )
            ) {
                finish()
            } else {
                onResult(0, getStepBundle())
            }
        } else if (mFragment is NomineeFragment) {
            // actionType stays in the shared bundle after this, so later steps also see it.
            getStepBundle()
                .putString("actionType", "editStep2")
            onResult(1, getStepBundle())
        } else if (mFragment is BankFragment) {
            getStepBundle()
                .putString("actionType", "editStep3")
            onResult(2, getStepBundle())
        } else if (mFragment is BrokerFatcaFragment || backStackCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun getSession(): UserSession? = session

    fun getCurrentStep(): Int = currentStep

    /**
     * Only updates the field; no fragment is shown until navigateToStep or onResult is called.
     */
    fun setCurrentStep(step: Int) {
        currentStep = step
    }

    /** The video KYC dialog that the proceed reply closes. */
    fun getDialog(): Dialog? = videoKycDialog
}
