/*
 * Loads the joint holder details for the activity's canId when the view is created, fills holder
 * 1's fields and relation spinners, and fills holder 2's only when the holding code is not "SI".
 * On submit it validates the visible holders, may ask for confirmation on holder 1's KYC status,
 * and hands a step-2 JSON payload to the hosting activity's saveDetails. holdingCode, jh1Kyc,
 * jh2Kyc, kycStatus and the panRequiredJoint flags are shared state: the server response, the PAN
 * text watchers and the PAN verification callbacks write them, and validation and submission read
 * them. onAttach must run before onViewCreated, which dereferences activity and user with !!.
 */
package app.forms

import android.content.Context
import android.content.res.ColorStateList
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.databinding.InvestmentFormBinding3
import app.logging.AppLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.iw.jksecurities.BuildConfig
import app.core.ApiConstants
import app.core.MintUtils
import app.core.PanTextWatcher
import app.core.UserSession
import core.clearErrorAndHelperText
import core.formatDateDMYtoYMD
import core.handleSessionExpired
import core.navigateToHome
import core.navigateToScheme
import core.showDatePicker
import app.databinding.FragStep2PersonalInfoBrokerMfuBinding
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import java.text.SimpleDateFormat
import java.util.Locale
import network.ApiClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import auth.UserRoles
import session.SessionUtils

/**
 * Step-2 form fragment for joint holders. Its companion exposes the private PAN request and error
 * reset to callers outside the class.
 */
class JointHolderPersonalInfoFragment : HiltBindingFragmentLegacy<InvestmentFormBinding3>() {
    /**
     * Set only in onAttach, and only when the context is an MfuOnboardingActivity. In any other
     * case it stays null, and onViewCreated's activity!! throws.
     */
    private var activity: MfuOnboardingActivity? = null
    /**
     * Assigned in onAttach under the same condition as activity. Every request URL and the broker
     * check read it.
     */
    @JvmField var user: UserSession? = null
    private lateinit var mobileRelations: Array<String>
    private lateinit var emailRelations: Array<String>
    @JvmField var maxNameLength = 0
    @JvmField var maxPanLength = 0
    @JvmField var maxDobLength = 0
    @JvmField var maxMobileLength = 0
    @JvmField var maxEmailLength = 0
    /**
     * validatePan returns this flag for a non-empty PAN of at least 10 characters. It is written
     * by the PAN watcher callback, by the server prefill for KYC "K", "K3" or "K4", and by
     * togglePanValidationUI.
     */
    @JvmField var panRequiredJoint1 = false
    @JvmField var panRequiredJoint2 = false
    /**
     * Recomputed in onViewCreated before the first request. It decides which of the two details
     * endpoints is called.
     */
    var isBrokerUser = true
    var canId = ""
    /**
     * Matches any string, including an empty one, made only of letters, digits, apostrophe,
     * ampersand, parentheses, period and space.
     */
    @JvmField val PAN_ALPHANUMERIC_PATTERN = "^[a-zA-Z0-9'&(). ]*$".toRegex()
    /**
     * Read from JH1KYC, or "NA" when the key is absent, and sent back unchanged as JH1KYC on
     * submit.
     */
    @JvmField var jh1Kyc = ""
    @JvmField var jh2Kyc = ""
    /**
     * Mirrors jh1Kyc. The submit handler asks for confirmation when it is "NA" or "F".
     */
    var kycStatus = ""
    /**
     * Read from HoldingCodeJH1. The value "SI" hides and clears holder 2, makes submit require an
     * empty second PAN, and limits the payload to the three base keys.
     */
    @JvmField var holdingCode =""
    @JvmField var requestPayload: JSONObject = JSONObject()
    /**
     * Day-month-year with dashes, for example "05-03-1990". It is exposed through selectedDate.
     */
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

    companion object {
        /** The form's binding, for the step's listener classes. */
        @JvmStatic
        fun getBinding(fragment: JointHolderPersonalInfoFragment): InvestmentFormBinding3 = fragment.getBinding()

        @JvmStatic
        fun jointHolderBindingOf(fragment: JointHolderPersonalInfoFragment): InvestmentFormBinding3 = fragment.getBinding()

        // Bridges to the private sendPanRequest, so validation listeners outside the class can
        // trigger PAN verification.
        @JvmStatic
        fun sendPanRequest(fragment: JointHolderPersonalInfoFragment, pan: String, relation: String) = fragment.sendPanRequest(pan, relation)

        // Calls the private member extension resetJointErrors, which clears only holder 2's
        // errors.
        @JvmStatic
        fun resetJointErrors(fragment: JointHolderPersonalInfoFragment) = with(fragment) { resetJointErrors() }
    }

    /**
     * The as cast throws ClassCastException at runtime unless the inflated binding is an
     * InvestmentFormBinding3.
     */
    override fun createBinding(): InvestmentFormBinding3 {
        return FragStep2PersonalInfoBrokerMfuBinding.inflate(layoutInflater) as InvestmentFormBinding3
    }

    override fun onViewCreated(view: View) {
        // A user counts as a broker only when logged in, holding the "broker" role, and with an
        // empty client object. Any other user takes the investor endpoint.
        isBrokerUser = user!!.isLoggedIn() && UserRoles.hasRole(user, "broker") && user!!.getClientObject().isEmpty()
        canId = activity!!.canId
        mobileRelations = SessionUtils.MOBILE_RELATIONS
        emailRelations = SessionUtils.EMAIL_RELATIONS

        // Fetch personal info on start
        val endpoint = if (isBrokerUser) {
            "https://" + user?.getHostName() + user!!.getPort() + ApiConstants.JOINT_HOLDER_DETAILS_BROKER +"canid=" + canId
        } else {
            val hostname = user?.getHostName()
            val port = user!!.getPort()
            val investorUid = SessionUtils.getInvestorUid(user)
            val selectedUser = SessionUtils.getSelectedUser(user)
            "https://" + hostname + port + ApiConstants.JOINT_HOLDER_DETAILS + "canid=" + canId + "&investorUid=$investorUid&" + "selectedUser=$selectedUser"
        }
        AppLogger.log(endpoint)
        // The four callbacks in order: the first toggles the loading overlay, the second parses
        // the success body into a JSONObject, the third shows a fixed error dialog, and the fourth
        // ends the session when it has expired.
        ApiClient(requireActivity(), user!!).sendGetRequest(
            endpoint,
            { show -> getBinding().loadingOverlay.root.isVisible = show },
            { json -> handleHoldingResponse(JSONObject(json)) },
            { message -> handleErrorResponse(message.toString()) },
            { requireActivity().handleSessionExpired() }
        )
        // The picker writes the chosen date into the field. Its callback clears the DOB errors of
        // both holders, not only the one that was edited.
        getBinding().etDobJoint1.setOnClickListener {
            showDatePicker(getBinding().etDobJoint1) {
                getBinding().tilDobJoint1.clearErrorAndHelperText()
                getBinding().tilDobJoint2.clearErrorAndHelperText()
            }
        }
        getBinding().etDobJoint2.setOnClickListener{
            showDatePicker(getBinding().etDobJoint2) {
                getBinding().tilDobJoint1.clearErrorAndHelperText()
                getBinding().tilDobJoint2.clearErrorAndHelperText()
            }
        }

        getBinding().openSchemesButton.setOnClickListener{
            navigateToScheme()
        }
        getBinding().brokerHomeButton.setOnClickListener{
            navigateToHome()
        }

        // The three cases work like this. For "SI", holder 1 must pass and the second PAN must be
        // empty. Otherwise an empty second PAN means only holder 1 is checked. A filled second PAN
        // checks holder 2 first, and because && short-circuits, holder 1's errors are not shown
        // while holder 2 fails.
        getBinding().submitButton.setOnClickListener {
            val isValid = if (holdingCode == "SI") {
                validateJoint1() && getBinding().etPanJoint2.text.toString().isEmpty()
            } else {
                if (getBinding().etPanJoint2.text.toString().isEmpty()) {
                    validateJoint1()
                } else {
                    validateJoint2() && validateJoint1()
                }
            }
            if (isValid) {
                // Only when holder 1's status is "NA" or "F" does submission wait for "Continue".
                // "Cancel" dismisses the dialog without submitting.
                if (kycStatus == "NA" || kycStatus == "F") {
                    MaterialAlertDialogBuilder(requireActivity())
                        .setTitle("Warning")
                        .setMessage("KYC Status is not verified for user. Do you want to continue?")
                        .setPositiveButton("Continue") { _, _ ->
                            submitJointDetails()
                        }
                        .setNegativeButton("Cancel", null)
                        .show()
                } else {
                    submitJointDetails()
                }
            }

        }

        val panEditText1 = getBinding().etPanJoint1
        val panTextInputLayout1 = getBinding().tilPanJoint1
        // A verified PAN locks the name field. An unverified result unlocks it only once the PAN
        // field is empty, so a half-edited PAN keeps the name locked.
        val panTextWatcher = PanTextWatcher(
            requireActivity(),
            panEditText1,
            panTextInputLayout1,
            { isVerified: Boolean ->
                panRequiredJoint1 = isVerified
                if (isVerified) {
                    getBinding().etNameJoint1.isEnabled = false
                } else {
                    // Re-enable name input once the PAN field is cleared
                    if (getBinding().etPanJoint1.text.isNullOrEmpty()) {
                        getBinding().etNameJoint1.isEnabled = true
                    }
                }
            }
        )
        getBinding().etPanJoint1.addTextChangedListener(panTextWatcher)
        getBinding().etNameJoint1.doAfterTextChanged {
            getBinding().tilNameJoint1.clearErrorAndHelperText()
        }
        getBinding().etDobJoint1.doAfterTextChanged {
            getBinding().tilDobJoint1.clearErrorAndHelperText()
        }
        getBinding().etMobileJoint1.doAfterTextChanged {
            getBinding().tilMobileJoint1.clearErrorAndHelperText()
        }
        getBinding().etEmailJoint1.doAfterTextChanged {
            getBinding().tilEmailJoint1.clearErrorAndHelperText()
        }

        val panEditText2 = getBinding().etPanJoint2
        val panTextInputLayout2 = getBinding().tilPanJoint2
        // Holder 2's watcher also receives a second callback. Outside "SI" holdings, that callback
        // turns the holder-2 relation spinners (spinner5, spinner2) on or off.
        val panTextWatcher2 = PanTextWatcher(
            requireActivity(),
            panEditText2,
            panTextInputLayout2,
            { isVerified: Boolean ->
                panRequiredJoint2 = isVerified
                if (isVerified) {
                    // resetJointErrors re-enables the name field, so the lock on the next line
                    // must come after it.
                    resetJointErrors()
                    getBinding().etNameJoint2.isEnabled = false
                } else {
                    // Re-enable name input once the PAN field is cleared
                    if (getBinding().etPanJoint2.text.isNullOrEmpty()) {
                        // Clearing the second PAN also re-enables holder 1's relation spinners
                        // (spinner4, spinner1).
                        resetJointErrors()
                        getBinding().etNameJoint2.isEnabled = true
                        getBinding().spinner4.isEnabled = true
                        getBinding().spinner1.isEnabled = true
                    }
                }
            },
            { isMandatory: Boolean ->
                if (holdingCode != "SI"){
                    if (isMandatory) {
                        getBinding().spinner5.isEnabled = true
                        getBinding().spinner2.isEnabled = true
                    } else {
                        getBinding().spinner5.isEnabled = false
                        getBinding().spinner2.isEnabled = false
                    }
                }
            }

        )
        getBinding().etPanJoint2.addTextChangedListener(panTextWatcher2)
        getBinding().etNameJoint2.doAfterTextChanged {
            getBinding().tilNameJoint2.clearErrorAndHelperText()
        }
        getBinding().etDobJoint2.doAfterTextChanged {
            getBinding().tilDobJoint2.clearErrorAndHelperText()
        }
        getBinding().etMobileJoint2.doAfterTextChanged {
            getBinding().tilMobileJoint2.clearErrorAndHelperText()
        }
        getBinding().etEmailJoint2.doAfterTextChanged {
            getBinding().tilEmailJoint2.clearErrorAndHelperText()
        }
    }

    /**
     * When JointHolderInfo is missing, the method returns before any adapter is set. The form then
     * stays exactly as the layout defines it.
     */
    private fun handleHoldingResponse(response: JSONObject) {
        val jsonObject = response.optJSONObject("JointHolderInfo") ?: return

        val spinnerItems = SessionUtils.RELATION_CODES

        // Two adapters over the same relation codes. Mobile relations (spinner4, spinner5) share
        // one and email relations (spinner1, spinner2) share the other. Because every spinner
        // position indexes RELATION_CODES, submitJointDetails can map a position straight back to
        // a code.
        val relationAdapterA = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, spinnerItems)
        val relationAdapterB = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, spinnerItems)
        relationAdapterA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        relationAdapterB.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        getBinding().spinner4.adapter = relationAdapterA
        getBinding().spinner5.adapter = relationAdapterA
        getBinding().spinner1.adapter = relationAdapterB
        getBinding().spinner2.adapter = relationAdapterB

        // Holder 2's views, collected here so the "SI" branch can hide the layouts, blank the
        // texts and hide the spinners in loops.
        val fittedEditTexts: MutableList<TextInputEditText> = mutableListOf(
            getBinding().etNameJoint2,
            getBinding().etPanJoint2,
            getBinding().etMobileJoint2,
            getBinding().etDobJoint2,
            getBinding().etEmailJoint2
        )
        val fittedTextInputLayouts: MutableList<TextInputLayout> = mutableListOf(
            getBinding().tilNameJoint2,
            getBinding().tilPanJoint2,
            getBinding().tilMobileJoint2,
            getBinding().tilDobJoint2,
            getBinding().tilEmailJoint2
        )
        val fittedSpinners: MutableList<Spinner> = mutableListOf(
            getBinding().spinner5,
            getBinding().spinner2
        )

        // Case-insensitive linear search that returns the first match's index. An empty or unknown
        // value falls back to 0, so the spinner shows the first code.
        fun applySelection(array: Array<String>, value: String): Int {
            for (i in array.indices) {
                if (array[i].equals(value, ignoreCase = true)) return i
            }
            return 0
        }

        try {
            // Read first, because the holder-2 branch below depends on it.
            holdingCode = jsonObject.optString("HoldingCodeJH1", "")

            // Populate joint holder 1 details
            getBinding().tilNameJoint1.visibility= View.VISIBLE
            getBinding().etNameJoint1
                .setText(jsonObject.optString("JH1Name", "N/A"))
            getBinding().tilPanJoint1.visibility= View.VISIBLE
            // setText notifies the text watcher registered in onViewCreated before the also block
            // runs. Flags and lock states set in the block therefore take effect after the
            // watcher's synchronous work.
            getBinding().etPanJoint1.setText(jsonObject.optString("JH1PANNo", "N/A")).also {
                jh1Kyc = jsonObject.optString("JH1KYC", "NA")
                // Holder 1's status is the one the submit checks: "NA" or "F" asks for confirmation.
                kycStatus = jh1Kyc
                // For KYC "K", "K3" or "K4" with a non-empty PAN, the PAN and name fields are
                // locked and the PAN counts as passed without verification. An empty PAN leaves
                // everything editable.
                if (jh1Kyc == "K" || jh1Kyc == "K3" || jh1Kyc == "K4") {
                    if(getBinding().etPanJoint1.text.isNullOrEmpty().not()) {
                        val editText = getBinding().etPanJoint1
                        getBinding().tilPanJoint1.clearErrorAndHelperText()
                        editText.isEnabled = false
                        getBinding().etNameJoint1.isEnabled = false
                        panRequiredJoint1 = true
                    }
                }

            }
            getBinding().tilDobJoint1.visibility= View.VISIBLE
            // Absent keys show "N/A". On submit, "N/A" passes the name and DOB checks, fails the
            // mobile check (3 < 10 characters), fails the email pattern, and fails the PAN length
            // check.
            getBinding().etDobJoint1.setText(jsonObject.optString("JH1Dob", "N/A"))
            getBinding().tilMobileJoint1.visibility= View.VISIBLE
            getBinding().etMobileJoint1.setText(jsonObject.optString("JH1MobileNo", "N/A"))
            getBinding().tilEmailJoint1.visibility= View.VISIBLE
            getBinding().etEmailJoint1.setText(jsonObject.optString("JH1Email", "N/A"))

            // An absent relation yields "", which applySelection maps to position 0.
            val mobileRelationJH1 = jsonObject.optString("JH1MobileRelation", "")
            getBinding().spinner4.setSelection(applySelection(spinnerItems, mobileRelationJH1))
            getBinding().spinner4.visibility= View.VISIBLE

            val emailRelationJH1 = jsonObject.optString("JH1EmailRelation", "")
            getBinding().spinner1.setSelection(applySelection(spinnerItems, emailRelationJH1))
            getBinding().spinner1.visibility= View.VISIBLE

            // Holder 2 sections are shown unless the holding is SI
            if (holdingCode != "SI") {
                getBinding().tilPanJoint2.visibility = View.VISIBLE
                getBinding().spinner5.visibility= View.VISIBLE
                getBinding().spinner2.visibility= View.VISIBLE
                getBinding().etPanJoint2.isEnabled = true

                // Unlike the other fields, the second PAN defaults to "". When it is absent,
                // submit validates holder 1 only and sends holder 2's keys as null.
                getBinding().etPanJoint2.setText(jsonObject.optString("JH2PANNo", ""))
                jh2Kyc = jsonObject.optString("JH2KYC", "NA")

                getBinding().tilNameJoint2.visibility = View.VISIBLE
                getBinding().etNameJoint2.setText(jsonObject.optString("JH2Name", "N/A"))

                // Same lock rule as holder 1. resetJointErrors runs first because it re-enables
                // the name field, which is then disabled again below.
                if (jh2Kyc == "K" || jh2Kyc == "K3" || jh2Kyc == "K4") {
                    if(getBinding().etPanJoint2.text.isNullOrEmpty().not()) {
                        resetJointErrors()
                        val editText = getBinding().etPanJoint2
                        getBinding().tilPanJoint2.clearErrorAndHelperText()
                        editText.isEnabled = false
                        getBinding().etNameJoint2.isEnabled = false
                        panRequiredJoint2 = true
                    }
                }

                val mobileRelationJH2 = jsonObject.optString("JH2MobileRelation", "")

                getBinding().tilMobileJoint2.visibility = View.VISIBLE
                getBinding().etMobileJoint2.setText(jsonObject.optString("JH2MobileNo", "N/A"))

                val emailRelationJH2 = jsonObject.optString("JH2EmailRelation", "")
                getBinding().tilDobJoint2.visibility = View.VISIBLE
                getBinding().tilEmailJoint2.visibility = View.VISIBLE
                getBinding().etDobJoint2.setText(jsonObject.optString("JH2Dob", "N/A"))
                getBinding().etEmailJoint2.setText(jsonObject.optString("JH2Email", "N/A"))
                getBinding().spinner1.isEnabled = true
                getBinding().spinner4.isEnabled = true
                getBinding().spinner5.isEnabled = true

                // The selections are applied only after the holder-2 spinners are made visible.
                // Unknown relations select position 0.
                getBinding().spinner5.setSelection(applySelection(spinnerItems, mobileRelationJH2))
                getBinding().spinner2.setSelection(applySelection(spinnerItems, emailRelationJH2))

            } else {
                // For "SI", holder 2's layouts and spinners are hidden and its texts cleared. The
                // cleared second PAN is what the "SI" submit check requires to be empty.
                for (textInputLayout in fittedTextInputLayouts) {
                    textInputLayout.visibility= View.GONE }
                for (editText in fittedEditTexts) {
                    editText.setText("") }
                for (spinner in fittedSpinners) {
                    spinner.visibility= View.GONE }
            }

        } catch (exception: JSONException) {
            // The stack trace is printed only in debug builds. The user always gets the same fixed
            // dialog.
            if (BuildConfig.DEBUG) exception.printStackTrace()
            AlertDialog.Builder(requireActivity(),
                androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert)
                .setTitle("message") .setMessage("Holding information not available")
                .setPositiveButton("Okay") { dialog, _ -> dialog.cancel() } .show()
        }
    }


    /**
     * The server message is ignored, and the dialog text is fixed.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun handleErrorResponse(message: String) {
        AlertDialog.Builder(requireActivity(),
            androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert)
            .setTitle("message")
            .setMessage("An error occurred. Please try again later.")
            .setPositiveButton("Okay") { dialog, _ -> dialog.cancel() }
            .show()
    }


    /**
     * Sends a request to validate the PAN of the given relation.
     */
    private fun sendPanRequest(pan: String, relation: String) {
        // The isAdded guard stops requireActivity from throwing when a watcher fires after detach.
        // An invalid session skips the request entirely.
        if (isAdded) {
            if (!MintUtils.isSessionInvalid(requireActivity(), user!!)) {
                val hostname = user?.getHostName()
                val port = user!!.getPort()
                val requestUrl = "https://" + hostname + port + ApiConstants.VERIFY_PAN

                // The HashSet removes duplicates, so the body is always a one-element array, for
                // example {"panNo":[pan],"selectedUser":...}.
                val uniquePanSet = HashSet(arrayListOf(pan))
                val panArray = JSONArray()
                uniquePanSet.toTypedArray().forEach { item ->
                    panArray.put(item)
                }
                val requestPayload = JSONObject().apply {
                    putOpt("panNo", panArray)
                    put("selectedUser", SessionUtils.getSelectedUser(user))
                }
                val apiClient = ApiClient(requireContext(), user!!)
                // Success marks the PAN as passed. Failure first shows the invalid-PAN error on
                // the layout matching the relation, where any unknown relation falls to holder
                // 2's, and then records the failure. Other errors appear as a long toast, and an
                // expired session hands off to handleSessionExpired.
                apiClient.sendJsonRequest(
                    requestUrl,
                    requestPayload,
                    { _ -> togglePanValidationUI(true, relation) },
                    { _ ->
                        showError(
                            when (relation) {
                                "JH1" -> getBinding().tilPanJoint1
                                "JH2" -> getBinding().tilPanJoint2
                                else -> getBinding().tilPanJoint2
                            }, com.iw.jksecurities.R.string.personal_form_error_invalid_pan
                        )
                        togglePanValidationUI(false, relation)
                    },
                    {
                        message -> (Toast.makeText(requireActivity().applicationContext, message.toString(), Toast.LENGTH_LONG).show())
                    },
                    {
                        requireActivity().handleSessionExpired()
                    }
                )

            }
        }
    }

    /**
     * Stores the PAN status of the given relation and re-enables its name input when the PAN is not valid.
     */
    fun togglePanValidationUI(isValid: Boolean, relation: String) {
        // Relations other than "JH1" or "JH2" change nothing.
        when (relation) {
            "JH1" -> {
                panRequiredJoint1 = isValid
                if (isValid.not()) {
                    getBinding().etNameJoint1.isEnabled= true
                    // A failed check re-enables the name field so the user can type it. Clearing
                    // focus keeps the cursor out of it.
                    getBinding().etNameJoint1.clearFocus()

                }

            }
            "JH2" -> {
                panRequiredJoint2 = isValid
                if (isValid.not()) {
                    getBinding().etNameJoint2.isEnabled= true
                    getBinding().etNameJoint2.clearFocus()
                }
            }
        }
    }


/**
 * Performs combined validation of name, PAN, DOB, mobile, and email for joint holder 1.
 */
fun validateJoint1(): Boolean {
    // Every validator call sits on the left of its &&, so all five checks run and every error is
    // shown at once. Only the combined result short-circuits. For example, an empty name and a
    // short mobile number show both errors.
    val isPersonalInfoValid = validateName(
        getBinding().etNameJoint1,
        getBinding().tilNameJoint1,
        com.iw.jksecurities.R.string.person_details_error_name
    )
    val isPanValid =
        validatePan(getBinding().etPanJoint1, getBinding().tilPanJoint1, this.panRequiredJoint1)
    val isantiMoneylaunderingPassed = isPanValid && isPersonalInfoValid
    val isDateOfInCorpValid =
        validateDob(getBinding().etDobJoint1, getBinding().tilDobJoint1 ) && isantiMoneylaunderingPassed
    val isMobileValid =
        validateMobile(getBinding().etMobileJoint1, getBinding().tilMobileJoint1) && isDateOfInCorpValid
    return validateEmail(getBinding().etEmailJoint1, getBinding().tilEmailJoint1) && isMobileValid
}

/**
 * Performs combined validation of name, PAN, DOB, mobile, and email for joint holder 2.
 */
fun validateJoint2(): Boolean {
    // Same structure as validateJoint1, applied to holder 2's fields and panRequiredJoint2.
    val isPersonalInfoValid = validateName(
        getBinding().etNameJoint2,
        getBinding().tilNameJoint2,
        com.iw.jksecurities.R.string.person_details_error_name
    )
    val isPanValid =
        validatePan(getBinding().etPanJoint2, getBinding().tilPanJoint2, this.panRequiredJoint2)
    val isantiMoneylaunderingPassed = isPanValid && isPersonalInfoValid
    val isDateOfInCorpValid =
        validateDob(getBinding().etDobJoint2, getBinding().tilDobJoint2) && isantiMoneylaunderingPassed
    val isMobileValid =
        validateMobile(getBinding().etMobileJoint2, getBinding().tilMobileJoint2) && isDateOfInCorpValid
    return validateEmail(getBinding().etEmailJoint2, getBinding().tilEmailJoint2) && isMobileValid
}

/**
 * Clears the errors of joint holder 2 and re-enables its name field.
 */
@JvmName("resetJoint2Errors")
private fun JointHolderPersonalInfoFragment.resetJointErrors() {
    getBinding().tilPanJoint2.clearErrorAndHelperText()
    getBinding().tilNameJoint2.clearErrorAndHelperText()
    getBinding().tilDobJoint2.clearErrorAndHelperText()
    getBinding().tilMobileJoint2.clearErrorAndHelperText()
    getBinding().tilEmailJoint2.clearErrorAndHelperText()
    getBinding().etNameJoint2.isEnabled = true
}

/**
 * Displays a validation error message on the input layout.
 */
fun showError(textInputLayout: TextInputLayout, @StringRes messageResId: Int) {
    // Enables the error, loads the message from resources and colours it red_for_dashboard. It
    // needs the fragment to be attached, since requireActivity throws otherwise.
    textInputLayout.isErrorEnabled = true
    textInputLayout.error = resources.getString(messageResId)
    textInputLayout.setErrorTextColor(
        ColorStateList.valueOf(
            ContextCompat.getColor(
                requireActivity(),
                com.iw.jksecurities.R.color.red_for_dashboard
            )
        )
    )
}


/**
 * An empty field shows the required message. Text failing Patterns.EMAIL_ADDRESS, such as "N/A"
 * with no "@", shows the invalid message. Anything else returns true without touching the layout.
 */
fun validateEmail(editText: TextInputEditText, til: TextInputLayout): Boolean {
    val email = editText.text
    val errorMessageResId = when {
        email.isNullOrEmpty() -> com.iw.jksecurities.R.string.person_details_error_email
        !Patterns.EMAIL_ADDRESS.matcher(editText.text.toString()).matches() -> com.iw.jksecurities.R.string.person_details_error_email_invalid
        else -> return true
    }
    showError(til, errorMessageResId)
    return false
}


/**
 * Only length is checked here. Nine characters fail, while ten or more pass whatever the
 * characters are, for example twelve characters.
 */
fun validateMobile(contactNumber: TextInputEditText, contactNoIL: TextInputLayout): Boolean {
    val contactNumberText = contactNumber.text
    val errorMessageResId = when {
        contactNumberText.isNullOrEmpty() -> com.iw.jksecurities.R.string.person_details_error_mobile
        contactNumber.text!!.length < 10 -> com.iw.jksecurities.R.string.person_details_error_mobile_invalid
        else -> return true
    }
    showError(contactNoIL, errorMessageResId)
    return false
}


/**
 * Sets the name error text directly, not through showError, so no custom error colour is applied.
 * Any non-empty name passes.
 */
fun validateName(
    editText: TextInputEditText, textInputLayout: TextInputLayout,
    errorMessageResId: Int
): Boolean {
    val name = editText.text
    return if (name.isNullOrEmpty()) {
        textInputLayout.error = resources.getString(com.iw.jksecurities.R.string.person_details_error_name)
        textInputLayout.isErrorEnabled = true
        false
    } else true
}


/**
 * Rejects an empty field or the literal placeholder "DD-MM-YYYY" in any letter case. No format is
 * checked, so "N/A" passes.
 */
fun validateDob(
    editText: TextInputEditText, textInputLayout: TextInputLayout ): Boolean {
    val dob = editText.text
    if (dob.isNullOrEmpty() || editText.text.toString().equals("DD-MM-YYYY", ignoreCase = true)) {
        showError(textInputLayout, com.iw.jksecurities.R.string.personal_form_error_invalid_date)
        return false
    }
    return true
}


/**
 * Empty or shorter-than-10 PANs show an error and return false. A PAN of 10 or more characters
 * returns the panRequired flag and sets no error itself, so an unverified full-length PAN fails
 * quietly here.
 */
fun validatePan(editText: TextInputEditText, textInputLayout: TextInputLayout, panRequired: Boolean): Boolean {
    val pan = editText.text
    val errorMessageResId = when {
        pan.isNullOrEmpty() -> com.iw.jksecurities.R.string.person_details_error_pan
        editText.text.toString().length < 10 -> com.iw.jksecurities.R.string.person_details_error_pan_invalid
        else -> return panRequired
    }
    showError(textInputLayout, errorMessageResId)

    return false
}

/**
 * Any other host leaves both activity and user null.
 */
override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is MfuOnboardingActivity) {
        activity = context
        this.user = UserSession.getInstance(context)
    }
}

fun submitJointDetails() {
    // stepNo, canid and holdingCode are always sent. The holder fields are added only when the
    // holding code is not "SI".
    val requestPayload = JSONObject().apply {
        put("stepNo", 2)
        put("canid", canId)
        put("holdingCode", holdingCode)

        if (holdingCode != "SI") {
            val relations = SessionUtils.RELATION_CODES
            // Each spinner position indexes RELATION_CODES, the same array the adapters were built
            // on, so the position maps back to its code.
            val mobileRel1 = relations[getBinding().spinner4.selectedItemPosition]
            val mobileRel2 = relations[getBinding().spinner5.selectedItemPosition]
            val emailRel1 = relations[getBinding().spinner1.selectedItemPosition]
            val emailRel2 = relations[getBinding().spinner2.selectedItemPosition]
            put("JH1Name", getBinding().etNameJoint1.text.toString().trim())
            put("JH1PANNo", getBinding().etPanJoint1.text.toString().trim())
            // DOB text is passed through formatDateDMYtoYMD before it is sent.
            put("JH1Dob", formatDateDMYtoYMD(getBinding().etDobJoint1.text.toString().trim()))
            put("JH1MobileNo", getBinding().etMobileJoint1.text.toString().trim())
            put("JH1Email", getBinding().etEmailJoint1.text.toString().trim())
            put("JH1MobileRelation", mobileRel1)
            put("JH1EmailRelation", emailRel1)
            put("JH1KYC", jh1Kyc)

            val pan2 = getBinding().etPanJoint2.text.toString()
            // validateJoint2 runs again here and can re-show holder 2's errors. When the second
            // PAN is empty, hasJoint2 is false.
            val hasJoint2 = pan2.isNotEmpty() && validateJoint2()

            // Falling back to JSONObject.NULL keeps each holder-2 key present with a JSON null.
            // With org.json, put with a plain null would remove the key instead.
            put("JH2Name", (if (hasJoint2) getBinding().etNameJoint2.text.toString().trim() else null) ?: JSONObject.NULL)
            put("JH2PANNo", (if (hasJoint2) getBinding().etPanJoint2.text.toString().trim() else null) ?: JSONObject.NULL)
            put("JH2Dob", (if (hasJoint2) formatDateDMYtoYMD(getBinding().etDobJoint2.text.toString().trim()) else null) ?: JSONObject.NULL)
            put("JH2MobileNo", (if (hasJoint2) getBinding().etMobileJoint2.text.toString().trim() else null) ?: JSONObject.NULL)
            put("JH2Email", (if (hasJoint2) getBinding().etEmailJoint2.text.toString().trim() else null) ?: JSONObject.NULL)
            put("JH2MobileRelation", (if (hasJoint2) mobileRel2 else null) ?: JSONObject.NULL)
            put("JH2EmailRelation", (if (hasJoint2) emailRel2 else null) ?: JSONObject.NULL)
            put("JH2KYC", (if (hasJoint2) jh2Kyc else null) ?: JSONObject.NULL)
        }
    }
    
    // When the fragment is detached, activity is null and nothing is saved.
    activity?.saveDetails(requestPayload)
}

    /** The MFU onboarding activity this step is attached to (null when detached). */
    val onboardingActivity: MfuOnboardingActivity? get() = activity

    /** The date format of the date field, that the date picker (ClickHandler kind 12) reads and writes. */
    val selectedDate: SimpleDateFormat get() = dateFormat

    /** The holding spinner's names and, at the same positions, their codes. */
    @JvmField var holding: Array<String> = SessionUtils.HOLDING_NAMES
    /**
     * Index-aligned with holding: position i in one array corresponds to position i in the other.
     */
    @JvmField var holdingCodes: Array<String> = SessionUtils.HOLDING_CODES
}
