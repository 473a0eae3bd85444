package app.forms

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import app.callbacks2.ActionClickListener
import app.callbacks3.ActionDispatcher
import app.callbacks3.CallbackDispatcher
import app.callbacks3.MultiCallback
import app.core.ApiConstants
import app.core.MintUtils
import app.core.PanTextWatcher
import app.core.UserSession
import app.core.convertIsoDateToDmy
import app.core.showError
import app.databinding.AccountFormBinding2
import app.databinding.FragStep1PanKycMfuBinding
import app.listeners.ClickDispatcher2
import auth.UserRoles
import app.ui.handlers.ClickHandler
import session.SessionUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.iw.jksecurities.R
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import network.ApiClient
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Inflates the PAN/KYC form, wires a watcher or listener to each field and spinner, and then
 * either requests the broker's ARN list and shows the holder-type section, or requests the
 * investor's details and hides that section. PAN checks go through checkPanStatus, and investor
 * data arrives through onDataLoaded.
 */
class PanKycStep1Fragment : HiltBindingFragment<AccountFormBinding2>() {

    /**
     * Set only in onAttach, and only when the host is an MfuOnboardingActivity; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var onboardingActivity: MfuOnboardingActivity
    /**
     * Also set in onAttach from the host activity; onViewCreated reads it outside any try block,
     * so a different host makes the view setup throw.
     */
    lateinit var session: UserSession

    /**
     * Accepts letters, digits, apostrophe, ampersand, parentheses, dot and space, of any length,
     * including the empty string; "A&B (P) Ltd." matches, while "A-B" fails on the hyphen. Other
     * code reads it as nameValidator.
     */
    @JvmField val panPattern = "^[a-zA-Z0-9'&(). ]*$".toRegex()

    /**
     * Starts false; other code reads it under the name isMinor.
     */
    var isDataLoaded = false

    @JvmField var pendingPan = ""

    var holders = ArrayList<JSONObject>()

    /**
     * Formats as two-digit day, two-digit month and four-digit year, separated by hyphens.
     */
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

    /**
     * Set to true on the broker path and to false on the investor-details path in onViewCreated;
     * read as isBroker.
     */
    var isSelfInvestor = true

    /**
     * Starts false; read as isPanVerified.
     */
    var isPrimaryPanVerified = false

    var isGuardianPanVerified = false

    // Typed access to the inflated layout binding
    private val binding: AccountFormBinding2
        get() = getBinding()

    /**
     * The three binding accessors all return the same binding; checkPanStatus is the one entry
     * point here that makes a network call.
     */
    @Suppress("UNUSED")
    companion object {
        /** The form's binding, for the step's listener classes. */
        @JvmStatic
        fun getBinding(fragment: PanKycStep1Fragment): AccountFormBinding2 = fragment.getBinding()

        @JvmStatic
        fun bindingOf(fragment: PanKycStep1Fragment): AccountFormBinding2 = fragment.getBinding()

        @JvmStatic
        fun panKycBindingOf(fragment: PanKycStep1Fragment): AccountFormBinding2 = fragment.getBinding()

        // Sends the PAN for checking; isSelf selects the primary holder's fields, otherwise the guardian's.
        @JvmStatic
        fun checkPanStatus(fragment: PanKycStep1Fragment, pan: String, isSelf: Boolean) {
            // With an invalid session it returns before any field is chosen or any request is
            // sent.
            if (MintUtils.isSessionInvalid(fragment.requireActivity(), fragment.session)) return
            // isSelf = true takes progressBar2 and the primary holder's views; false takes
            // progressBar1 and the guardian's views, so the reply is applied to the same holder as
            // the request.
            val pb: ProgressBar = if (isSelf) fragment.binding.progressBar2 else fragment.binding.progressBar1
            val panField: TextInputEditText = if (isSelf) fragment.binding.etPrimaryHolderPan else fragment.binding.etGuardianPan
            val nameField: TextInputEditText = if (isSelf) fragment.binding.etPrimaryHolderName else fragment.binding.etGuardianName
            val layout: TextInputLayout = if (isSelf) fragment.binding.tilPrimaryHolderPan else fragment.binding.tilGuardianPan

            // Unlike the other two requests in onViewCreated, this URL is not passed through
            // MintUtils.buildSignedUrl.
            val url = "https://" + fragment.session.getDomain() + fragment.session.getBasePath() + ApiConstants.CHECK_PAN_STATUS
            // The PAN goes in as a one-element array under panNo, with the session's selected user
            // alongside it.
            val panArray = JSONArray(); panArray.put(pan)
            val body = JSONObject().apply { putOpt("panNo", panArray); put("selectedUser", SessionUtils.getSelectedUser(fragment.session)) }
            // The views chosen above go to ProgressToggle and KycStatusResponseHandler, so both
            // the progress state and the reply handling apply to the holder picked by isSelf.
            ApiClient(fragment.requireContext(), fragment.session).sendJsonRequest(url, body,
                ProgressToggle(layout, pb, panField, fragment),
                KycStatusResponseHandler(fragment, nameField, layout, pb, panField),
                VolleyErrorHandler(fragment),
                SessionExpiredHandler2(fragment)
            )
        }
    }

    /**
     * The cast throws ClassCastException if the inflated binding is not an AccountFormBinding2.
     */
    override fun createBinding(): AccountFormBinding2 = FragStep1PanKycMfuBinding.inflate(layoutInflater) as AccountFormBinding2

    override fun onViewCreated(view: View) {
        binding.etPrimaryHolderDob.setOnClickListener(com.google.android.material.datepicker.FormAndListClickListener(13, this))
        binding.etMinorDob.setOnClickListener(ClickDispatcher2(11, this))
        binding.etGuardianDob.setOnClickListener(ActionClickListener(11, this))
        binding.submitButton.setOnClickListener(ClickHandler(11, this))

        // The primary and guardian PAN fields share PanTextWatcher but get different section
        // handlers: ToggleSectionHandlerC for the primary holder and ToggleSectionHandler for the
        // guardian.
        binding.etPrimaryHolderPan.addTextChangedListener(
            PanTextWatcher(requireContext(), binding.etPrimaryHolderPan, binding.tilPrimaryHolderPan, ToggleSectionHandlerC(this)),
        )
        // Each remaining field gets its own watcher holding this fragment, so every edit reaches
        // the fragment's state.
        binding.etPrimaryHolderName.addTextChangedListener(PrimaryHolderNameWatcher(this))
        binding.etPrimaryHolderDob.addTextChangedListener(PrimaryDobWatcher(this))
        binding.etPrimaryHolderEmail.addTextChangedListener(PrimaryEmailWatcher(this))
        binding.etPrimaryHolderMobileNo.addTextChangedListener(PrimaryMobileWatcher(this))
        binding.etMinorName.addTextChangedListener(MinorNameWatcher(this))
        binding.etMinorDob.addTextChangedListener(MinorDobWatcher(this))
        binding.etMinorEmail.addTextChangedListener(MinorEmailWatcher(this))
        binding.etMinorMobileNo.addTextChangedListener(MinorMobileWatcher(this))
        binding.etGuardianPan.addTextChangedListener(
            PanTextWatcher(requireContext(), binding.etGuardianPan, binding.tilGuardianPan, ToggleSectionHandler(this)),
        )
        binding.etGuardianName.addTextChangedListener(GuardianNameWatcher(this))
        binding.etGuardianDob.addTextChangedListener(GuardianDobWatcher(this))
        binding.etGuardianEmail.addTextChangedListener(GuardianEmailWatcher(this))
        binding.etGuardianMobileNo.addTextChangedListener(GuardianMobileWatcher(this))

        // Populate static spinner dropdowns
        try {
            val occupationAdapter = ArrayAdapter(onboardingActivity, R.layout.spinner_view, SessionUtils.OCCUPATIONS)
            val financialAdapter = ArrayAdapter(onboardingActivity, R.layout.spinner_view, SessionUtils.FINANCIAL_OPTIONS)
            occupationAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            financialAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinner7.adapter = occupationAdapter
            // spinner7 and spinner6 share one adapter instance, but each spinner keeps its own
            // selection and listener.
            binding.spinner6.adapter = occupationAdapter

            binding.spinner7.onItemSelectedListener = ItemSelectListener(this)
            binding.spinner6.onItemSelectedListener = SpinnerCloseKeyboardListener(this)
            // Four spinners share financialAdapter; only their listeners differ.
            binding.spinner5.adapter = financialAdapter
            binding.spinner4.adapter = financialAdapter
            binding.spinner5.onItemSelectedListener = SpinnerHideKeyboardListener(this)
            binding.spinner4.onItemSelectedListener = ProfileSpinnerListener(this)
            binding.spinner3.adapter = financialAdapter
            binding.spinner2.adapter = financialAdapter
            binding.spinner3.onItemSelectedListener = AddressSpinnerListener(this)
            binding.spinner2.onItemSelectedListener = IncomeSpinnerListener(this)
        } catch (_: Exception) { }

        try {
            val kraAdapter = ArrayAdapter(onboardingActivity, R.layout.spinner_view, SessionUtils.KRA_OPTIONS)
            kraAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinner8.adapter = kraAdapter
            binding.spinner8.onItemSelectedListener = PersonalItemSelectedListener(this)
        } catch (_: Exception) { }

        try {
            val rejectionAdapter = ArrayAdapter(onboardingActivity, R.layout.spinner_view, SessionUtils.REJECTION_OPTIONS)
            rejectionAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinner9.adapter = rejectionAdapter
            binding.spinner9.onItemSelectedListener = JointItemSelectedListener(this)
        } catch (_: Exception) { }

        // A broker with no client selected gets the ARN list and the holder-type spinner;
        // otherwise the investor's details are requested.
        if (session.isLoggedIn() && UserRoles.hasRole(session, "broker") && session.getClientObject().length == 0) {
            isSelfInvestor = true
            JSONObject()
            // "exchange=3" is appended straight onto the endpoint constant before the whole URL is
            // signed.
            val arnUrl = MintUtils.buildSignedUrl(
                session,
                "https://" + session.getDomain() + session.getBasePath() + ApiConstants.GET_ARN_LIST + "exchange=3",
            )
            // Any percent-escapes in the signed URL are decoded with UTF-8 before the request gets
            // it; the request goes on the shared queue once its retry policy is set.
            ApiRequest(
                kotlin.jvm.internal.Ref.ObjectRef<Any>().also { it.element = URLDecoder.decode(arnUrl, "UTF-8") },
                this,
                MultiCallback(15, this),
                ActionDispatcher(11, this),
            ).apply { setRetryPolicy(SessionErrorHandler(this@PanKycStep1Fragment)) }.also { request ->
                MintUtils.getRequestQueue(context).add(request)
            }
            // Holder type: individual or on behalf of a minor
            val scopes = ArrayList<String>()
            // spinner10 offers exactly these two holder types, in this order, and
            // ToggleSpinnerListener handles the choice.
            scopes.add("Individual")
            scopes.add("On Behalf Of Minor")
            val scopeAdapter = ArrayAdapter(onboardingActivity, R.layout.spinner_view, scopes)
            scopeAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinner10.adapter = scopeAdapter
            binding.spinner10.onItemSelectedListener = ToggleSpinnerListener(this)
            // layout1 is shown only on the broker path.
            binding.layout1.visibility = View.VISIBLE
        } else {
            // Here isSelfInvestor is false even when the session check below fails and no request
            // is sent; layout1 is hidden either way.
            isSelfInvestor = false
            if (!MintUtils.isSessionInvalid(requireActivity(), session)) {
                // The UID and the selected user are concatenated without encoding, and the whole
                // URL is then signed.
                val url = "https://" + session.getDomain() + session.getBasePath() + ApiConstants.GET_INVESTOR_DETAILS +
                    "?investorUid=" + SessionUtils.getInvestorUid(session) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(session)
                PrimaryStringRequest(
                    kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = MintUtils.buildSignedUrl(session, url) },
                    this,
                    CallbackDispatcher(13, this),
                    ActionDispatcher(11, this),
                ).apply { setRetryPolicy(SessionErrorListener(this@PanKycStep1Fragment)) }.also { request ->
                    MintUtils.getRequestQueue(context).add(request)
                }
            }
            binding.layout1.visibility = View.GONE
        }
    }

    /**
     * Each key is applied only when its value is neither empty nor the text "null" in any case.
     * optString gives "" for a missing key and "null" for JSON null, so {"name":null} or
     * {"name":"NULL"} leaves the name field unchanged. Each setText fires the watcher attached in
     * onViewCreated.
     */
    fun onDataLoaded(data: JSONObject) {
        if (!TextUtils.isEmpty(data.optString("name")) && !data.optString("name").equals("null", ignoreCase = true)) {
            binding.etPrimaryHolderName.setText(data.optString("name"))
        }
        if (!TextUtils.isEmpty(data.optString("pan")) && !data.optString("pan").equals("null", ignoreCase = true)) {
            binding.etPrimaryHolderPan.setText(data.optString("pan"))
        }
        if (!TextUtils.isEmpty(data.optString("dob")) && !data.optString("dob").equals("null", ignoreCase = true)) {
            // The date is converted by convertIsoDateToDmy before it is shown.
            binding.etPrimaryHolderDob.setText(convertIsoDateToDmy(data.optString("dob")))
        }
        if (!TextUtils.isEmpty(data.optString("email")) && !data.optString("email").equals("null", ignoreCase = true)) {
            binding.etPrimaryHolderEmail.setText(data.optString("email"))
        }
        if (!TextUtils.isEmpty(data.optString("mobile")) && !data.optString("mobile").equals("null", ignoreCase = true)) {
            binding.etPrimaryHolderMobileNo.setText(data.optString("mobile"))
        }
    }

    // The names the submit check and the ARN-list reply read this step's state under.
    val isMinor get() = isDataLoaded
    /**
     * True on the broker path of onViewCreated.
     */
    val isBroker get() = isSelfInvestor
    val isPanVerified get() = isPrimaryPanVerified
    /**
     * The same Regex instance as panPattern.
     */
    val nameValidator get() = panPattern
    /**
     * Separate from the list that setupArnSpinner receives; that method's parameter shadows this
     * property.
     */
    var arnList = ArrayList<JSONObject>()

    /**
     * Returns true when the field is empty and an error is shown, and false when it is filled.
     */
    fun validateField(field: TextInputEditText, layout: TextInputLayout, errorRes: Int) = validateRequired(field, layout, errorRes)

    fun showArnList(arnNumbers: ArrayList<String>) = setupArnSpinner(arnNumbers)

    fun setupArnSpinner(arnList: ArrayList<String>) {
        try {
            // Inserts the prompt into the caller's own list, which shifts every ARN up by one:
            // ["A1","A2"] becomes ["Select ARN","A1","A2"], with A1 at position 1. Passing the
            // same list twice adds two prompts.
            arnList.add(0, "Select ARN")
            val adapter = ArrayAdapter(onboardingActivity, R.layout.spinner_view, arnList)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinner1.adapter = adapter
            // Fires for every selection, including the prompt at position 0 and the initial
            // selection the Spinner reports once the adapter is set, so footerText is hidden and
            // the keyboard is closed right away.
            binding.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    binding.footerText.visibility = View.GONE
                    SessionUtils.hideKeyboard(requireActivity())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (_: Exception) { }
    }

    /**
     * Whitespace-only text such as "  " counts as filled, because TextUtils.isEmpty checks only
     * the length.
     */
    fun validateRequired(field: TextInputEditText, layout: TextInputLayout, errorRes: Int): Boolean {
        if (TextUtils.isEmpty(field.text.toString())) {
            showError(layout, resources.getString(errorRes))
            return true
        } else {
            layout.isErrorEnabled = false
            return false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With any other host, both lateinit properties stay unset.
        if (context is MfuOnboardingActivity) {
            onboardingActivity = context
            session = UserSession.getInstance(onboardingActivity)
        }
    }

    /** The session, the host activity while attached, and the PAN's KYC status (kept in pendingPan), as the submit reads them. */
    val appSession: UserSession get() = session
    /**
     * Null when the fragment is detached or the host is not an MfuOnboardingActivity.
     */
    val activityRef: MfuOnboardingActivity? get() = activity as? MfuOnboardingActivity
    /**
     * Returns pendingPan as it stands.
     */
    val kycStatus: String get() = pendingPan
}
