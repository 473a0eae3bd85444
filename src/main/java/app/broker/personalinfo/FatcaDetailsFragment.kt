/*
 * Collects FATCA details for one account holder during NSE onboarding and posts them to the server
 * as JSON. onAttach takes the host activity and the session, and onViewCreated wires spinners,
 * text watchers and listener objects to the form, then queues two signed GET requests: one for the
 * FATCA users of the selected user and one for the IIN record of nseId. Mutable fields such as
 * addressType, pep, taxResident, occupationCode and the countryTaxResidency and idType values hold
 * the form state that listeners write and submitFatcaDetails reads. validateFields checks the form
 * top to bottom and shows one error at a time. It then fills the shared otherCountryReferences
 * from the filled country rows and only after that calls submitFatcaDetails, which builds the body
 * for the selected holder and POSTs it.
 */
package app.broker.personalinfo

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import auth.UserRoles
import app.callbacks2.ActionClickListener
import app.callbacks3.CallbackDispatcher
import app.callbacks3.MultiCallback
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.databinding.BrokerNseBinding
import app.listeners.IinDetailsListener
import app.listeners2.ItemSelectListener
import app.listeners2.ResultListener
import loading.LoadingIndicator
import session.SessionUtils
import app.ui.handlers.ClickHandler
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.ArrayList

/**
 * The fragment must be hosted by BrokerNseOnBoardingActivity. onAttach sets brokerActivity,
 * hostContext and session only for that host, and onViewCreated dereferences session and
 * brokerActivity with !!, which throws when they were never set.
 */
class FatcaDetailsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any member that touches binding before the view is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BrokerNseBinding

    /**
     * Loaded from R.array.address_type in onViewCreated and shown as the items of spAddressType.
     */
    lateinit var addressTypes: Array<String>
    /**
     * Loaded from R.array.wealth_score in onViewCreated and shown as the items of spWealthSource.
     */
    lateinit var wealthScores: Array<String>
    /**
     * Set in onAttach to the same object as brokerActivity. Every adapter built with
     * hostContext?.let is null while this is null, which leaves that spinner or field without
     * items.
     */
    var hostContext: Context? = null
    @JvmField var brokerActivity: BrokerNseOnBoardingActivity? = null
    /**
     * Holds the fragment arguments. onViewCreated reads "result", "nseid" and
     * "fromNavigationPoint" from it.
     */
    var argsBundle: Bundle? = null
    /**
     * Indexed with spinner position minus one in setupCountryAdapter, so spinner position p reads
     * countryCodes[p - 1]. For example, position 3 sends countryCodes[2] as countryOfBirth.
     */
    lateinit var countryCodes: Array<String>
    lateinit var countryNames: Array<String>
    /**
     * Parsed from the "result" argument. It is the fallback source of nseId, read as "iinid" first
     * and then as "nseid", when the arguments carry no "nseid".
     */
    lateinit var previousObject: JSONObject
    @JvmField var session: UserSession? = null

    /**
     * Sent as countryOfBirth, through toString, when the selected birth-country item equals
     * "India" ignoring case; no code from countryCodes is used in that case.
     */
    @JvmField var indiaCountry: String? = null
    /**
     * Goes into every payload as appIncomeCode and keeps "31" until something else assigns it.
     */
    @JvmField var appIncomeCode = "31"
    /**
     * Resolved once in onViewCreated. It is sent in every payload and forms the nseid query value
     * of the IIN request.
     */
    @JvmField var nseId = ""
    /**
     * Defaults sent in the payload when nothing assigns these before submit: addrType "1", pep
     * "N", taxResidency "N".
     */
    @JvmField var addressType = "1"
    @JvmField var pep = "N"
    /**
     * Compared with "Y" ignoring case in submitFatcaDetails; only a match adds
     * otherCountryReferences to the body.
     */
    @JvmField var taxResident = "N"
    /**
     * Written by the spCountryOfBirth listener set up in setupCountryAdapter and sent as
     * countryOfBirth. It stays empty if no item is ever selected.
     */
    var countryOfBirth = ""
    /**
     * These three values become the countryTaxResidency of the country1, country2 and country3
     * objects built in validateFields.
     */
    @JvmField var countryTaxResidency1 = ""
    var countryTaxResidency2 = ""
    var countryTaxResidency3 = ""
    /**
     * These become the idType of each country row. The text typed in etIdType1 to etIdType3 only
     * decides whether a row counts as filled; the value sent comes from these fields.
     */
    @JvmField var idType1 = ""
    @JvmField var idType2 = ""
    @JvmField var idType3 = ""
    /**
     * Defaults sent as occCode and sourceWealth until something else assigns them.
     */
    @JvmField var occupationCode = "01"
    @JvmField var sourceWealth = "01"
    /**
     * Chooses the payload branch in submitFatcaDetails: "self", "jh1" and "jh2" read fatcaUsers
     * index 0, 1 and 2. Any other value sends no holder-specific keys.
     */
    var selectedUser = "self"

    /**
     * This one instance lives as long as the fragment and is shared by every submit.
     * validateFields removes its country keys before adding the filled rows.
     */
    val otherCountryReferences = JSONObject()
    /**
     * Shown at the start of each submit, with the saving drawable and message.
     */
    @JvmField val progressDialog = LoadingIndicator()
    /**
     * Holder objects that submitFatcaDetails reads by index and that optionFlag reads from the
     * first element. When the list is empty, no holder fields are sent.
     */
    var fatcaUsers = ArrayList<JSONObject>()

    /**
     * Recomputed in onViewCreated. When false, the submit body also carries selectedUser from
     * SessionUtils.
     */
    var brokerMode = true
    /**
     * Set from the "fromNavigationPoint" argument, or "nowhere" without it. It decides whether the
     * host's home button is enabled.
     */
    var fromNavigation = ""

    /**
     * Attached to rgPep in onViewCreated, so this one instance receives every PEP radio change.
     */
    val pepCheckListener = RadioCheckListener(1, this)
    /**
     * Attached to rgTaxResidency in onViewCreated, so this one instance receives every
     * tax-residency radio change.
     */
    val taxResidencyCheckListener = CheckedChangeDispatcher(0, this)
    /**
     * Copied from SessionUtils together with occupationNames. The names fill spOccupation in the
     * same order as these codes.
     */
    lateinit var occupationCodes: Array<String>
    lateinit var occupationNames: Array<String>

    /**
     * Inflates the layout without attaching it to container, because the fragment manager adds the
     * returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BrokerNseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs in a fixed order: parse the arguments, resolve nseId and the navigation source, set the
     * home button, load the spinner data and watchers, and queue the FATCA user request. It then
     * wires the remaining listeners, queues the IIN request and finally enables the form controls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        argsBundle = arguments
        val response = argsBundle?.getString("result")

        // A "result" argument that is not valid JSON makes the JSONObject constructor throw
        // JSONException here, before any view is wired.
        previousObject = JSONObject(response)
        // True only for a logged-in session that UserRoles reports as having the "broker" role;
        // layBroker is shown only in that case.
        brokerMode = session!!.isLoggedIn && UserRoles.hasRole(session, "broker")

        layBroker.visibility = if (brokerMode) View.VISIBLE else View.GONE

        // The first match wins. An "nseid" argument beats everything, so {"nseid":"A"} gives "A".
        // Without it, an "iinid" in previousObject is used even when previousObject also has
        // "nseid". optString returns an empty string when neither key exists.
        nseId = when {
            argsBundle != null && argsBundle!!.containsKey("nseid") ->
                argsBundle!!.getString("nseid").toString()

            previousObject.has("iinid") ->
                previousObject.optString("iinid")

            else ->
                previousObject.optString("nseid")
        }
        fromNavigation = when {
            argsBundle != null && argsBundle!!.containsKey("fromNavigationPoint") ->
                argsBundle!!.getString("fromNavigationPoint").toString()

            else -> "nowhere"
        }

        brokerActivity!!.apply {
            // Only "step2" and "profileIncomplete" enable the home button. Every other value,
            // including the "nowhere" default, disables it.
            if (fromNavigation != "step2" && fromNavigation !="profileIncomplete"  ) {
                toggleHomeButton(false)
            } else {
                toggleHomeButton(true)

            }
        }

        addressTypes = resources.getStringArray(R.array.address_type)
        wealthScores = resources.getStringArray(R.array.wealth_score)

        occupationNames = SessionUtils.occupationNames
        occupationCodes = SessionUtils.occupationCodes

        // Each of these four watchers does its work only in onTextChanged, clearing the error of
        // its own field as soon as the user types. afterTextChanged and beforeTextChanged are left
        // empty.
        etPlaceOfBirth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, before: Int, count: Int) {
                tilPlaceOfBirth.isErrorEnabled = false
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        etTin1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, before: Int, count: Int) {
                tvTin1Error.visibility = View.INVISIBLE
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        etTin2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, before: Int, count: Int) {
                tvTin2Error.visibility = View.INVISIBLE
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        etTin3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, before: Int, count: Int) {
                tvTin3Error.visibility = View.INVISIBLE
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // The layouts spinner_view and spinner_view_dropdown are used for the closed and open
        // spinner rows of every spinner on this form.
        val addressAdapter = hostContext?.let { ArrayAdapter(it, R.layout.spinner_view, addressTypes) }
        addressAdapter?.setDropDownViewResource(R.layout.spinner_view_dropdown)
        spAddressType.adapter = addressAdapter

        // Spinner listeners receive this fragment, so a selection can write into the fields above.
        spAddressType.onItemSelectedListener = ResidenceTypeSelectedListener(this@FatcaDetailsFragment)
        val adapter1 = hostContext?.let { ArrayAdapter(it, R.layout.spinner_view, wealthScores) }
        adapter1?.setDropDownViewResource(R.layout.spinner_view_dropdown)
        spWealthSource.adapter = adapter1
        spWealthSource.onItemSelectedListener = IncomeSourceSpinnerListener(this@FatcaDetailsFragment)


        // Both network blocks run only while the fragment is added to its activity.
        if (isAdded) {
            llSelectUser.visibility = View.VISIBLE
            // The enabled state set here does not last, because the block at the end of
            // onViewCreated enables spCountryOfBirth unconditionally.
            spCountryOfBirth.isEnabled = !llSelectUser.isShown

            val getFatcaURL = Ref.ObjectRef<String>()
            val baseUrl =
                session?.getDomain()
            val basePath =
                session!!.getBasePath()
            val fatcaCheckUrl = ApiConstants.FATCA_ADDUSER_URL_QUERY
            getFatcaURL.element = StringBuilder()
                .append("https://")
                .append(baseUrl)
                .append(basePath)
                .append(fatcaCheckUrl)
                .append(
                    "selectedUser=".plus(
                        SessionUtils.getSelectedUser(
                            session
                        )
                    )
                ).toString()
            // The plain URL is replaced by the signed form that MintUtils.buildSignedUrl returns,
            // and that signed form is what the request is built with.
            getFatcaURL.element = MintUtils.buildSignedUrl(session!!, getFatcaURL.element)


            // The kind numbers passed to these listeners select their behaviour inside those
            // classes. The same fragment instance is handed to each one.
            val fatcaUserListener = ResultDispatcher(0, this@FatcaDetailsFragment)
            val errorListener2 = MultiCallback(20, this@FatcaDetailsFragment)
            val fatcaAddUser =
                ApiRequest(getFatcaURL, this@FatcaDetailsFragment, fatcaUserListener, errorListener2)

            // ErrorHandler serves as the Volley retry policy, so it decides whether a failed
            // attempt is retried.
            fatcaAddUser.setRetryPolicy(ErrorHandler(this@FatcaDetailsFragment))
            brokerActivity?.let {
                // If brokerActivity is null, nothing is sent and no error listener runs.
                val queue = MintUtils.getRequestQueue(it)
                // Caching is switched off, so each view creation fetches the user list again
                // instead of reading a cached reply.
                fatcaAddUser.setShouldCache(false)
                queue.add(fatcaAddUser)
            }
        }

        // These three calls attach the ID-proof suggestion list to etIdType1, etIdType2 and
        // etIdType3. Each field gets its own item-click listener.
        setupPlaceOfBirthSuggestions()
        setupTaxCountry1Suggestions()
        setupTaxCountry2Suggestions()

        // Next and Back are routed through listener objects with their kind numbers rather than
        // through lambdas.
        btnNext.setOnClickListener(ActionClickListener(19, this@FatcaDetailsFragment))
        btnBack.setOnClickListener(ClickHandler(18, this@FatcaDetailsFragment))
        rgPep.setOnCheckedChangeListener(pepCheckListener)
        rgTaxResidency.setOnCheckedChangeListener(taxResidencyCheckListener)

        // The income spinner items come from MintUtils.dropdownItems, and SelectedItemCodeListener
        // receives its selections.
        val dropdownAdapter =
            hostContext?.let { ArrayAdapter(it, R.layout.spinner_view, MintUtils.dropdownItems) }
        dropdownAdapter?.setDropDownViewResource(R.layout.spinner_view_dropdown)
        spIncome.adapter = dropdownAdapter
        spIncome.onItemSelectedListener = SelectedItemCodeListener(this@FatcaDetailsFragment)
        val occAdapter = hostContext?.let { ArrayAdapter(it, R.layout.spinner_view, occupationNames) }
        occAdapter?.setDropDownViewResource(R.layout.spinner_view_dropdown)
        spOccupation.adapter = occAdapter
        spOccupation.onItemSelectedListener = OccupationSelectedListener(this@FatcaDetailsFragment)

        if (isAdded) {
            // The form is revealed and the shimmer stopped before the IIN request is queued, so
            // the form shows while that request is still pending.
            layCom.visibility = View.VISIBLE
            loadingView.stopShimmer()
            val fatcaURL = Ref.ObjectRef<String>()
            val baseUrl = session?.getDomain()
            val requestType = session!!.getBasePath()
            // The query ends with "nseid=" followed by nseId. For example, nseId "X" gives domain
            // + base path + GET_IIN + "nseid=X", which is then signed as above.
            val part1 = ApiConstants.GET_IIN
            fatcaURL.element = StringBuilder()
                .append("https://")
                .append(baseUrl)
                .append(requestType)
                .append(part1)
                .append("nseid=")
                .append(nseId).toString()
            fatcaURL.element = MintUtils.buildSignedUrl(session!!, fatcaURL.element)
            // IinDetailsListener receives the IIN reply. ResponseHandler serves here as the error
            // listener, while submitFatcaDetails uses it as the success listener.
            val successListener = IinDetailsListener(19, this@FatcaDetailsFragment)
            val errorListener2 = ResponseHandler(this@FatcaDetailsFragment)
            val stringRequest =
                ParsedStringRequest(fatcaURL, this@FatcaDetailsFragment, successListener, errorListener2)
            stringRequest.setRetryPolicy(ErrorHandler(this@FatcaDetailsFragment))
            brokerActivity?.let {
                val queue = MintUtils.getRequestQueue(it)
                stringRequest.setShouldCache(false)
                queue.add(stringRequest)
            }
        }

        // Runs last, so these controls always end up enabled, whatever the isShown check above
        // produced for spCountryOfBirth.
        spAddressType.isEnabled = true
        etPlaceOfBirth.isEnabled = true
        spCountryOfBirth.isEnabled = true
        rbTaxResidentNo.isEnabled = true
        rbPepNo.isEnabled = true
        rbTaxResidentYes.isEnabled = true
        rbPepYes.isEnabled = true
        spIncome.isEnabled = true
    }

    /**
     * Builds the FATCA body from the fields and the form, then POSTs it to SET_FATCA_FIN.
     * validateFields calls it only after a complete set of country rows has been written into
     * otherCountryReferences.
     */
    fun submitFatcaDetails() {
        // An invalid session ends the call before the progress dialog is shown, so no dialog is
        // left open in that case.
        if (MintUtils.isSessionInvalid(requireActivity(), session!!)) {
            return
        }

        progressDialog.show(R.drawable.loader_saving, hostContext!!, "Saving your FATCA details...")

        // Every branch below puts stepNo 5, nseid, addrType, placeBirth, countryOfBirth,
        // sourceWealth, appIncomeCode, pep, occCode and taxResidency. The branches differ only in
        // which holder supplies fatcaType, investorName, pan, email, dob and createIIN.
        val fatcaDetails = JSONObject()

        when {
            selectedUser == "self" -> {
                fatcaDetails.put("stepNo", 5)
                fatcaDetails.put("nseid", nseId)
                fatcaDetails.put("addrType", addressType)
                fatcaDetails.put("placeBirth", binding.etPlaceOfBirth.text.toString())
                fatcaDetails.put("countryOfBirth", countryOfBirth)
                fatcaDetails.put("sourceWealth", sourceWealth)
                fatcaDetails.put("appIncomeCode", appIncomeCode)

                // The holder keys are added only when fatcaUsers is non-empty. This branch reads
                // index 0.
                if (fatcaUsers.size != 0) {
                    val userObject = fatcaUsers[0]

                    fatcaDetails.put("fatcaType", userObject.optString("fatcaType"))
                    fatcaDetails.put("investorName", userObject.optString("name"))
                    fatcaDetails.put("pan", userObject.optString("pan"))
                    fatcaDetails.put("email", userObject.optString("email"))
                    // The dob from the holder record goes through MintUtils.formatIsoToIsoDate
                    // before it is sent.
                    fatcaDetails.put("dob", MintUtils.formatIsoToIsoDate(userObject.optString("dob")))

                    // createIIN is either "Y" or missing from the body. A holder whose fatcaReg is
                    // anything other than "Y" adds no createIIN key.
                    if (userObject.optString("fatcaReg") == "Y") {
                        fatcaDetails.put("createIIN", "Y")
                    }
                }

                fatcaDetails.put("pep", pep)
                fatcaDetails.put("occCode", occupationCode)

                when {
                    // "y" and "Y" both count, because equals ignores case here. The nested object
                    // is the same otherCountryReferences instance that validateFields last filled.
                    taxResident.equals("Y", true) -> {
                        fatcaDetails.put("taxResidency", "Y")
                        fatcaDetails.put("otherCountryReferences", otherCountryReferences)
                    }
                    else -> {
                        fatcaDetails.put("taxResidency", "N")
                    }
                }
            }

            // Same keys as the self branch, but the holder record comes from fatcaUsers index 1.
            selectedUser == "jh1" -> {
                fatcaDetails.put("stepNo", 5)
                fatcaDetails.put("nseid", nseId)
                fatcaDetails.put("addrType", addressType)
                fatcaDetails.put("placeBirth", binding.etPlaceOfBirth.text.toString())
                fatcaDetails.put("countryOfBirth", countryOfBirth)
                fatcaDetails.put("sourceWealth", sourceWealth)
                fatcaDetails.put("appIncomeCode", appIncomeCode)

                if (fatcaUsers.size != 0) {
                    val userObject = fatcaUsers[1]

                    fatcaDetails.put("fatcaType", userObject.optString("fatcaType"))
                    fatcaDetails.put("investorName", userObject.optString("name"))
                    fatcaDetails.put("pan", userObject.optString("pan"))
                    fatcaDetails.put("email", userObject.optString("email"))
                    fatcaDetails.put("dob", MintUtils.formatIsoToIsoDate(userObject.optString("dob")))

                    if (userObject.optString("fatcaReg") == "Y") {
                        fatcaDetails.put("createIIN", "Y")
                    }
                }

                fatcaDetails.put("pep", pep)
                fatcaDetails.put("occCode", occupationCode)

                when {
                    taxResident.equals("Y", true) -> {
                        fatcaDetails.put("taxResidency", "Y")
                        fatcaDetails.put("otherCountryReferences", otherCountryReferences)
                    }
                    else -> {
                        fatcaDetails.put("taxResidency", "N")
                    }
                }
            }

            // Same keys as the self branch, but the holder record comes from fatcaUsers index 2.
            selectedUser == "jh2" -> {
                fatcaDetails.put("stepNo", 5)
                fatcaDetails.put("nseid", nseId)
                fatcaDetails.put("addrType", addressType)
                fatcaDetails.put("placeBirth", binding.etPlaceOfBirth.text.toString())
                fatcaDetails.put("countryOfBirth", countryOfBirth)
                fatcaDetails.put("sourceWealth", sourceWealth)
                fatcaDetails.put("appIncomeCode", appIncomeCode)

                if (fatcaUsers.size != 0) {
                    val userObject = fatcaUsers[2]

                    fatcaDetails.put("fatcaType", userObject.optString("fatcaType"))
                    fatcaDetails.put("investorName", userObject.optString("name"))
                    fatcaDetails.put("pan", userObject.optString("pan"))
                    fatcaDetails.put("email", userObject.optString("email"))
                    fatcaDetails.put("dob", MintUtils.formatIsoToIsoDate(userObject.optString("dob")))

                    if (userObject.optString("fatcaReg") == "Y") {
                        fatcaDetails.put("createIIN", "Y")
                    }
                }

                fatcaDetails.put("pep", pep)
                fatcaDetails.put("occCode", occupationCode)

                when {
                    taxResident.equals("Y", true) -> {
                        fatcaDetails.put("taxResidency", "Y")
                        fatcaDetails.put("otherCountryReferences", otherCountryReferences)
                    }
                    else -> {
                        fatcaDetails.put("taxResidency", "N")
                    }
                }
            }

            else -> {
                // For any selectedUser other than the three names above, the body carries the form
                // values only, with no holder identity keys.
                fatcaDetails.put("stepNo", 5)
                fatcaDetails.put("nseid", nseId)
                fatcaDetails.put("addrType", addressType)
                fatcaDetails.put("placeBirth", binding.etPlaceOfBirth.text.toString())
                fatcaDetails.put("countryOfBirth", countryOfBirth)
                fatcaDetails.put("sourceWealth", sourceWealth)
                fatcaDetails.put("appIncomeCode", appIncomeCode)
                fatcaDetails.put("pep", pep)
                fatcaDetails.put("occCode", occupationCode)

                when {
                    taxResident.equals("Y", true) -> {
                        fatcaDetails.put("taxResidency", "Y")
                        fatcaDetails.put("otherCountryReferences", otherCountryReferences)
                    }
                    else -> {
                        fatcaDetails.put("taxResidency", "N")
                    }
                }
            }
        }

        // In broker mode, selectedUser is left out of the body.
        if (!brokerMode) {
            fatcaDetails.put("selectedUser", SessionUtils.getSelectedUser(session))
        }

        // Built from the same domain and base path as the GET requests. The headers are added by
        // FatcaRequest.getHeaders.
        val url = StringBuilder("https://")
            .append(session?.getDomain())
            .append(session!!.getBasePath())
            .append(ApiConstants.SET_FATCA_FIN)
            .toString()

        val successListener = ResponseHandler(this@FatcaDetailsFragment)
        val errorListener2 = CallbackDispatcher(19, this@FatcaDetailsFragment)

        // A JSON POST whose body is fatcaDetails. The reply goes through
        // FatcaRequest.parseNetworkResponse before ResponseHandler sees it.
        val request = FatcaRequest(
            url,
            fatcaDetails,
            this@FatcaDetailsFragment,
            successListener,
            errorListener2
        )

        // Volley calls retry after a failed attempt and retries only when it returns normally.
        // This policy always throws, so a failure is never retried and goes straight to
        // errorListener2.
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                // A 401 status also shows the session-expired dialog through the application,
                // tagged "sessionExpired", before the error is passed on.
                if (error.networkResponse?.statusCode == 401) {
                    val appApplication = requireActivity().application as AppApplication
                    appApplication.showAlertDialog(
                        context,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            // The timeout is 50000 milliseconds. The retry count reported on the next line has no
            // effect, because retry never returns.
            override fun getCurrentTimeout(): Int = 50000
            override fun getCurrentRetryCount(): Int = 50000
        })

        // The request goes on the queue that MintUtils returns for brokerActivity, with caching
        // off so the POST is always sent.
        val queue = MintUtils.getRequestQueue(brokerActivity)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Checks place of birth, then the first country row in the order country, TIN, ID type, then
     * the consistency of rows 2 and 3. The first failure shows only its own error and stops. Only
     * a form that passes all checks reaches submitFatcaDetails.
     */
    fun validateFields() {
        with(binding) {
            // An empty place of birth shows the TextInputLayout error and hides all nine row
            // errors.
            if (etPlaceOfBirth.text.toString() == "") {
                tilPlaceOfBirth.isErrorEnabled = true
                tilPlaceOfBirth.error = getString(R.string.error_place_of_birth)

                tvTin1Error.visibility = View.INVISIBLE
                tvTin2Error.visibility = View.INVISIBLE
                tvTin3Error.visibility = View.INVISIBLE
                tvIdType1Error.visibility = View.INVISIBLE
                tvIdType2Error.visibility = View.INVISIBLE
                tvIdType3Error.visibility = View.INVISIBLE
                tvCountry1Error.visibility = View.INVISIBLE
                tvCountry2Error.visibility = View.INVISIBLE
                tvCountry3Error.visibility = View.INVISIBLE
            } else if (etCountry1.text.toString() == "") {
                // From here on, each failure clears the place-of-birth error and shows only the
                // one row message that applies.
                tilPlaceOfBirth.isErrorEnabled = false
                tvCountry1Error.text = getString(R.string.personal_details_error_empty_country)

                tvTin1Error.visibility = View.INVISIBLE
                tvTin2Error.visibility = View.INVISIBLE
                tvTin3Error.visibility = View.INVISIBLE
                tvIdType1Error.visibility = View.INVISIBLE
                tvIdType2Error.visibility = View.INVISIBLE
                tvIdType3Error.visibility = View.INVISIBLE
                tvCountry1Error.visibility = View.VISIBLE
                tvCountry2Error.visibility = View.INVISIBLE
                tvCountry3Error.visibility = View.INVISIBLE
            } else if (etTin1.text.toString() == "") {
                tilPlaceOfBirth.isErrorEnabled = false
                tvTin1Error.text = getString(R.string.personal_details_error_empty_tin)

                tvTin1Error.visibility = View.VISIBLE
                tvTin2Error.visibility = View.INVISIBLE
                tvTin3Error.visibility = View.INVISIBLE
                tvIdType1Error.visibility = View.INVISIBLE
                tvIdType2Error.visibility = View.INVISIBLE
                tvIdType3Error.visibility = View.INVISIBLE
                tvCountry1Error.visibility = View.INVISIBLE
                tvCountry2Error.visibility = View.INVISIBLE
                tvCountry3Error.visibility = View.INVISIBLE
            } else if (etIdType1.text.toString() == "") {
                tilPlaceOfBirth.isErrorEnabled = false
                tvIdType1Error.text = getString(R.string.personal_details_error_empty_doc)

                tvTin1Error.visibility = View.INVISIBLE
                tvTin2Error.visibility = View.INVISIBLE
                tvTin3Error.visibility = View.INVISIBLE
                tvIdType1Error.visibility = View.VISIBLE
                tvIdType2Error.visibility = View.INVISIBLE
                tvIdType3Error.visibility = View.INVISIBLE
                tvCountry1Error.visibility = View.INVISIBLE
                tvCountry2Error.visibility = View.INVISIBLE
                tvCountry3Error.visibility = View.INVISIBLE
            } else {
                // A filled second country needs a TIN and an ID type. For example, country2 "X"
                // with an empty etTin2 shows the row-2 TIN error and returns before anything is
                // sent.
                if (etCountry2.length() > 0) {
                    if (etTin2.text.toString() == "") {
                        showTin1Error()
                        return
                    }
                }
                if (etCountry2.length() > 0) {
                    if (etIdType2.text.toString() == "") {
                        showIdTypeError()
                        return
                    }
                }
                // A row-2 TIN or ID type without a country shows the row-2 country error. With the
                // two checks above, row 2 is either fully filled or fully empty once this passes.
                if (etIdType2.length() > 0 || etTin2.length() > 0) {
                    if (etCountry2.text.toString() == "") {
                        showTaxCountry1Error()
                        return
                    }
                }
                // The same three rules for row 3. Once they pass, row 3 is either fully filled or
                // fully empty, just like row 2.
                if (etCountry3.length() > 0) {
                    if (etTin3.text.toString() == "") {
                        showTin2Error()
                        return
                    }
                }
                if (etCountry3.length() > 0) {
                    if (etIdType3.text.toString() == "") {
                        showIdNumberError()
                        return
                    }
                }
                if (etIdType3.length() > 0 || etTin3.length() > 0) {
                    if (etCountry3.text.toString() == "") {
                        showTaxCountry3Error()
                        return
                    }
                }

                // Only the filled set of tax-residency countries is sent along
                otherCountryReferences.remove("country1")
                // Removing all three keys before any put means a row emptied since the last submit
                // is not sent again from the earlier run.
                otherCountryReferences.remove("country2")
                otherCountryReferences.remove("country3")
                // Row 1 is fully filled at this point, so the blocks below pick one of four
                // layouts: row 1 only, rows 1 and 2, rows 1 and 3, or all three rows.
                val firstCountryRef = JSONObject()
                // Row 1 only: the object gets just "country1".
                if (etIdType1.length() > 0) {
                    if (etTin1.length() > 0) {
                        if (etCountry1.length() > 0) {
                            if (etIdType2.length() == 0) {
                                if (etTin2.length() == 0) {
                                    if (etCountry2.length() == 0) {
                                        if (etIdType3.length() == 0) {
                                            if (etTin3.length() == 0) {
                                                if (etCountry3.length() == 0) {
                                                    firstCountryRef.put("countryTaxResidency", countryTaxResidency1)
                                                    firstCountryRef.put("taxPayerIdentityno", etTin1.text.toString())
                                                    firstCountryRef.put("idType", idType1)
                                                    otherCountryReferences.put("country1", firstCountryRef)
                                                    submitFatcaDetails()
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Rows 1 and 2: the object gets "country1" and "country2".
                if (etIdType1.length() > 0) {
                    if (etTin1.length() > 0) {
                        if (etCountry1.length() > 0) {
                            if (etIdType2.length() > 0) {
                                if (etTin2.length() > 0) {
                                    if (etCountry2.length() > 0) {
                                        if (etIdType3.length() == 0) {
                                            if (etTin3.length() == 0) {
                                                if (etCountry3.length() == 0) {
                                                    firstCountryRef.put("countryTaxResidency", countryTaxResidency1)
                                                    firstCountryRef.put("taxPayerIdentityno", etTin1.text.toString())
                                                    firstCountryRef.put("idType", idType1)
                                                    otherCountryReferences.put("country1", firstCountryRef)
                                                    val secondCountryRef = JSONObject()
                                                    secondCountryRef.put("countryTaxResidency", countryTaxResidency2)
                                                    secondCountryRef.put("taxPayerIdentityno", etTin2.text.toString())
                                                    secondCountryRef.put("idType", idType2)
                                                    otherCountryReferences.put(
                                                        "country2",
                                                        secondCountryRef
                                                    )
                                                    submitFatcaDetails()
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Rows 1 and 3: the object gets "country1" and "country3", with no "country2" key.
                if (etIdType1.length() > 0) {
                    if (etTin1.length() > 0) {
                        if (etCountry1.length() > 0) {
                            if (etIdType2.length() == 0) {
                                if (etTin2.length() == 0) {
                                    if (etCountry2.length() == 0) {
                                        if (etIdType3.length() > 0) {
                                            if (etTin3.length() > 0) {
                                                if (etCountry3.length() > 0) {
                                                    val obj1 = JSONObject()
                                                    obj1.put("countryTaxResidency", countryTaxResidency1)
                                                    obj1.put("taxPayerIdentityno", etTin1.text.toString())
                                                    obj1.put("idType", idType1)
                                                    otherCountryReferences.put("country1", obj1)

                                                    val thirdCountryRef = JSONObject()
                                                    thirdCountryRef.put("countryTaxResidency", countryTaxResidency3)
                                                    thirdCountryRef.put("taxPayerIdentityno", etTin3.text.toString())
                                                    thirdCountryRef.put("idType", idType3)
                                                    otherCountryReferences.put(
                                                        "country3",
                                                        thirdCountryRef
                                                    )
                                                    submitFatcaDetails()
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching this line means rows 2 and 3 are both filled, since the three blocks
                // above returned for every other layout. These guards therefore pass.
                if (etIdType1.length() <= 0) return
                if (etTin1.length() <= 0) return
                if (etCountry1.length() <= 0) return
                if (etIdType2.length() <= 0) return
                if (etTin2.length() <= 0) return
                if (etCountry2.length() <= 0) return
                if (etIdType3.length() <= 0) return
                if (etTin3.length() <= 0) return
                if (etCountry3.length() <= 0) return
                val otherCountryRef = JSONObject()
                otherCountryRef.put("countryTaxResidency", countryTaxResidency1)
                otherCountryRef.put("taxPayerIdentityno", etTin1.text.toString())
                otherCountryRef.put("idType", idType1)
                otherCountryReferences.put("country1", otherCountryRef)
                val secondCountryRef = JSONObject()
                secondCountryRef.put("countryTaxResidency", countryTaxResidency2)
                secondCountryRef.put("taxPayerIdentityno", etTin2.text.toString())
                secondCountryRef.put("idType", idType2)
                otherCountryReferences.put("country2", secondCountryRef)
                val thirdCountryRef = JSONObject()
                thirdCountryRef.put("countryTaxResidency", countryTaxResidency3)
                thirdCountryRef.put("taxPayerIdentityno", etTin3.text.toString())
                thirdCountryRef.put("idType", idType3)
                otherCountryReferences.put("country3", thirdCountryRef)
                // Sends all three rows under "country1", "country2" and "country3".
                submitFatcaDetails()
            }
        }
    }

    /**
     * Shows the empty-country message under the second country row and hides every other row
     * error.
     */
    fun showTaxCountry1Error() {
        binding.tilPlaceOfBirth.isErrorEnabled = false
        binding.tvCountry2Error.text = getString(R.string.personal_details_error_empty_country)

        binding.tvTin1Error.visibility = View.INVISIBLE
        binding.tvTin2Error.visibility = View.INVISIBLE
        binding.tvTin3Error.visibility = View.INVISIBLE
        binding.tvIdType1Error.visibility = View.INVISIBLE
        binding.tvIdType2Error.visibility = View.INVISIBLE
        binding.tvIdType3Error.visibility = View.INVISIBLE
        binding.tvCountry1Error.visibility = View.INVISIBLE
        binding.tvCountry2Error.visibility = View.VISIBLE
        binding.tvCountry3Error.visibility = View.INVISIBLE
    }

    /**
     * Shows the empty-country message under the third country row and hides every other row error.
     */
    fun showTaxCountry3Error() {
        binding.tilPlaceOfBirth.isErrorEnabled = false
        binding.tvCountry3Error.text = getString(R.string.personal_details_error_empty_country)

        binding.tvTin1Error.visibility = View.INVISIBLE
        binding.tvTin2Error.visibility = View.INVISIBLE
        binding.tvTin3Error.visibility = View.INVISIBLE
        binding.tvIdType1Error.visibility = View.INVISIBLE
        binding.tvIdType2Error.visibility = View.INVISIBLE
        binding.tvIdType3Error.visibility = View.INVISIBLE
        binding.tvCountry1Error.visibility = View.INVISIBLE
        binding.tvCountry2Error.visibility = View.INVISIBLE
        binding.tvCountry3Error.visibility = View.VISIBLE
    }

    /**
     * Shows the empty-document message under the second ID type field and hides every other row
     * error.
     */
    fun showIdTypeError() {
        binding.tilPlaceOfBirth.isErrorEnabled = false
        binding.tvIdType2Error.text = getString(R.string.personal_details_error_empty_doc)

        binding.tvTin1Error.visibility = View.INVISIBLE
        binding.tvTin2Error.visibility = View.INVISIBLE
        binding.tvTin3Error.visibility = View.INVISIBLE
        binding.tvIdType1Error.visibility = View.INVISIBLE
        binding.tvIdType2Error.visibility = View.VISIBLE
        binding.tvIdType3Error.visibility = View.INVISIBLE
        binding.tvCountry1Error.visibility = View.INVISIBLE
        binding.tvCountry2Error.visibility = View.INVISIBLE
        binding.tvCountry3Error.visibility = View.INVISIBLE
    }

    /**
     * Shows the empty-document message under the third ID type field and hides every other row
     * error.
     */
    fun showIdNumberError() {
        binding.tilPlaceOfBirth.isErrorEnabled = false
        binding.tvIdType3Error.text = getString(R.string.personal_details_error_empty_doc)

        binding.tvTin1Error.visibility = View.INVISIBLE
        binding.tvTin2Error.visibility = View.INVISIBLE
        binding.tvTin3Error.visibility = View.INVISIBLE
        binding.tvIdType1Error.visibility = View.INVISIBLE
        binding.tvIdType2Error.visibility = View.INVISIBLE
        binding.tvIdType3Error.visibility = View.VISIBLE
        binding.tvCountry1Error.visibility = View.INVISIBLE
        binding.tvCountry2Error.visibility = View.INVISIBLE
        binding.tvCountry3Error.visibility = View.INVISIBLE
    }

    /**
     * Shows the empty-TIN message under the second TIN field and hides every other row error.
     */
    fun showTin1Error() {
        binding.tilPlaceOfBirth.isErrorEnabled = false
        binding.tvTin2Error.text = getString(R.string.personal_details_error_empty_tin)

        binding.tvTin1Error.visibility = View.INVISIBLE
        binding.tvTin2Error.visibility = View.VISIBLE
        binding.tvTin3Error.visibility = View.INVISIBLE
        binding.tvIdType1Error.visibility = View.INVISIBLE
        binding.tvIdType2Error.visibility = View.INVISIBLE
        binding.tvIdType3Error.visibility = View.INVISIBLE
        binding.tvCountry1Error.visibility = View.INVISIBLE
        binding.tvCountry2Error.visibility = View.INVISIBLE
        binding.tvCountry3Error.visibility = View.INVISIBLE
    }

    /**
     * Shows the empty-TIN message under the third TIN field and hides every other row error.
     */
    fun showTin2Error() {
        binding.tilPlaceOfBirth.isErrorEnabled = false
        binding.tvTin3Error.text = getString(R.string.personal_details_error_empty_tin)

        binding.tvTin1Error.visibility = View.INVISIBLE
        binding.tvTin2Error.visibility = View.INVISIBLE
        binding.tvTin3Error.visibility = View.VISIBLE
        binding.tvIdType1Error.visibility = View.INVISIBLE
        binding.tvIdType2Error.visibility = View.INVISIBLE
        binding.tvIdType3Error.visibility = View.INVISIBLE
        binding.tvCountry1Error.visibility = View.INVISIBLE
        binding.tvCountry2Error.visibility = View.INVISIBLE
        binding.tvCountry3Error.visibility = View.INVISIBLE
    }

    /**
     * Checks only the place of birth before submitting; none of the country rows are checked. A
     * submit from here sends otherCountryReferences as validateFields last left it, when
     * taxResident is "Y".
     */
    fun checkPlaceOfBirthAndSubmit() {
        when {
            binding.etPlaceOfBirth.text.toString().isNotEmpty() -> {
                submitFatcaDetails()
            }
            else -> {
                binding.tilPlaceOfBirth.isErrorEnabled = true
                binding.tilPlaceOfBirth.error = getString(R.string.error_place_of_birth)
            }
        }
    }

    /**
     * Fills spCountryOfBirth from the given list and sets the listener that turns a selection into
     * countryOfBirth.
     */
    fun setupCountryAdapter(countryResidence: ArrayList<String>) {
        // The adapter is built with brokerActivity!!, so this call throws when the fragment has no
        // broker activity.
        val adapterCountry = ArrayAdapter(brokerActivity!!, R.layout.spinner_view, countryResidence)
        adapterCountry.setDropDownViewResource(R.layout.spinner_view_dropdown)
        binding.spCountryOfBirth.adapter = adapterCountry

        binding.spCountryOfBirth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The selected item's text, not the position, decides whether the India value is
                // used.
                val selectedCountry = binding.spCountryOfBirth.selectedItem.toString()

                countryOfBirth = if (selectedCountry.equals("India", true)) {
                    indiaCountry.toString()
                } else {
                    // Any other country is mapped through countryCodes by position minus one. For
                    // example, selecting position 5 stores countryCodes[4].
                    countryCodes[position - 1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Despite its name, this gives etIdType1 the ID-proof suggestion list from
     * MintUtils.idProofTypes, with AutoCompleteItemListener kind 0.
     */
    fun setupPlaceOfBirthSuggestions() {
        val countrySuggestions =
            hostContext?.let { ArrayAdapter(it, R.layout.list_item, MintUtils.idProofTypes) }

        binding.etIdType1.setAdapter(countrySuggestions)

        binding.etIdType1.onItemClickListener =
            AutoCompleteItemListener(this, 0)
    }

    /**
     * Gives etIdType2 the same ID-proof suggestions, with QuickAccessListener kind 1.
     */
    fun setupTaxCountry1Suggestions() {
        val countrySuggestions =
            hostContext?.let { ArrayAdapter(it, R.layout.list_item, MintUtils.idProofTypes) }

        binding.etIdType2.setAdapter(countrySuggestions)

        binding.etIdType2.onItemClickListener =
            QuickAccessListener(this, 1)
    }

    /**
     * Gives etIdType3 the same ID-proof suggestions, with QuickAccessListener kind 0.
     */
    fun setupTaxCountry2Suggestions() {
        val countrySuggestions =
            hostContext?.let { ArrayAdapter(it, R.layout.list_item, MintUtils.idProofTypes) }

        binding.etIdType3.setAdapter(countrySuggestions)

        binding.etIdType3.onItemClickListener =
            QuickAccessListener(this, 0)
    }


    /**
     * Gives etCountry1 the supplied country suggestions, with AutoCompleteItemListener kind 1.
     */
    fun setupTaxId1Adapter(countryResidence: ArrayList<String>) {
        val adapterCountry = hostContext?.let { ArrayAdapter(it, R.layout.list_item, countryResidence) }
        binding.etCountry1.setAdapter(adapterCountry)
        binding.etCountry1.onItemClickListener =
            AutoCompleteItemListener(this, 1)
    }

    /**
     * Gives etCountry2 the supplied country suggestions, with ResultListener kind 2.
     */
    fun setupTaxId2Adapter(countryResidence: ArrayList<String>) {
        val adapterCountry = hostContext?.let { ArrayAdapter(it, R.layout.list_item, countryResidence) }
        binding.etCountry2.setAdapter(adapterCountry)
        binding.etCountry2.onItemClickListener =
            ResultListener(2, this)
    }

    /**
     * Gives etCountry3 the supplied country suggestions, with ItemSelectListener kind 1.
     */
    fun setupTaxId3Adapter(countryResidence: ArrayList<String>) {
        val adapterCountry = hostContext?.let { ArrayAdapter(it, R.layout.list_item, countryResidence) }
        binding.etCountry3.setAdapter(adapterCountry)
        binding.etCountry3.onItemClickListener =
            ItemSelectListener(this, 1)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Any other host leaves brokerActivity, hostContext and session null.
        if (context is BrokerNseOnBoardingActivity) {
            brokerActivity = context
            hostContext = context
            // The session comes from UserSession.from on the host activity, and every request in
            // this fragment reads its domain and base path.
            session = UserSession.from(context)
        }
    }

    /**
     * A JSON POST tied to this fragment: headers and reply handling both go through the fragment's
     * session and activity.
     */
    class FatcaRequest(
        url: String,
        jsonRequest: JSONObject,
        private val fragment: FatcaDetailsFragment,
        listener: ResponseHandler,
        errorListener: CallbackDispatcher
    ) : JsonObjectRequest(
        Request.Method.POST,
        url,
        jsonRequest,
        listener,
        errorListener
    ) {
        override fun getHeaders(): Map<String, String> {
            // Reads the session at header time, so the session used is the one the fragment holds
            // when Volley builds the request.
            val session = fragment.session!!
            // Fails fast when the fragment is no longer attached
            fragment.requireActivity()
            // The headers come from MintUtils.getHeaders for that session.
            return MintUtils.getHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            // MintUtils.handleNetworkResponse sees the raw response first. Only after that does
            // JsonObjectRequest parse the body, which requireActivity requires the fragment to
            // still be attached for.
            MintUtils.handleNetworkResponse(fragment.session!!, response, fragment.requireActivity())
            return super.parseNetworkResponse(response)
        }
    }

    /** The first holder's fatcaReg: "Y" when the FATCA is registered already (ClickHandler kind 18 reads it on Back). */
    val optionFlag: String
        get() = fatcaUsers.firstOrNull()?.optString("fatcaReg") ?: ""

    /** Back with the FATCA registered: nothing is left to change, so the onboarding closes. */
    fun onYesSelected() {
        // finish closes the host activity as a whole, not just this fragment.
        requireActivity().finish()
    }

    /** Back before the FATCA is registered: the bank step opens again. */
    fun onNoSelected() {
        // Passes result 3 together with the activity's own stepBundle back to the host activity.
        brokerActivity?.onResult(3, brokerActivity!!.stepBundle)
    }

    /** The popup with the FATCA date field that ClickHandler kind 13 opens the date picker for. */
    lateinit var popUpBinding: app.databinding.SearchTabsBinding

    /** The date format of the popup's date field, that the date picker reads and writes. */
    val selectedDate = java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale("en", "in"))

    /** Puts the picked date into the popup's date field. */
    class DateSetListener(private val fragment: FatcaDetailsFragment) : (String) -> Unit {
        // Receives the picked date as an already formatted string.
        override fun invoke(date: String) {
            // The popup binding must be assigned before a date is picked, because it is lateinit
            // and reading it unset throws.
            fragment.popUpBinding.etDate.setText(date)
        }
    }

    /** The holders the holders reply found, in the order investor, JH1, JH2. */
    @JvmField var mHoldersList = ArrayList<JSONObject?>()
}
