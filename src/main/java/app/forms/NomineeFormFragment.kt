/*
 * Shows a list of up to three nominees for an onboarding step and lets the user add, edit and
 * delete them in a dialog. onViewCreated fetches saved nominees for canId from a broker or client
 * endpoint. The reply fills NomineeAdapter.nominees, the JSONObject list that the list, the dialog
 * and the add control all share. showNomineeDialog binds a fresh popUpBinding, prefills it from a
 * record in update mode and loads the country list once into countryCodes. On submit it validates
 * the fields in order and writes codes back into that record or into a new one. onAttach must
 * supply the host activity, session and listener before the view is created.
 */
package app.forms

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DropdownAdapter
import app.core.ApiConstants
import app.core.MintUtils
import app.core.PanTextWatcher
import app.core.UserSession
import app.core.clearError
import app.core.convertDmyToIso
import app.core.convertIsoDateToDmy
import app.core.getString
import app.core.showError
import app.core.showFragmentToast
import app.databinding.InvestorFormBinding
import app.databinding.NomineeItemBinding
import app.databinding.OrderOptionsBinding
import auth.UserRoles
import session.SessionUtils
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.utils.OnFragmentChangeListener
import network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Expects onAttach to run with an MfuOnboardingActivity host before onViewCreated. Session,
 * onboardingActivity and listener come only from there, and they are used through !! or as
 * lateinit.
 */
class NomineeFormFragment : BaseHiltFragment<OrderOptionsBinding>() {
    private lateinit var binding: OrderOptionsBinding
    /**
     * Set in onAttach from the host activity. Every request dereferences it with !!, so it must be
     * non-null before any request is made.
     */
    var session: UserSession? = null
    var nomineeRequest = JSONObject()
    /**
     * Recomputed in onViewCreated, where it chooses which nominee endpoint is queried.
     */
    private var isBrokerFlow = true

    /**
     * Copied from the host activity in onViewCreated and appended as the canid parameter of the
     * nominee query.
     */
    @JvmField var canId = ""
    /**
     * Holds the nominee list shared by the list view, the dialog and the add-button check. It is
     * created in onViewCreated, so it must not be read before that.
     */
    lateinit var nomineeAdapter: NomineeAdapter

    /**
     * Rebound each time showNomineeDialog runs. The country loader, the date handlers and the
     * field watchers read this field when they run, so they act on whichever dialog was opened
     * last.
     */
    lateinit var popUpBinding: InvestorFormBinding
    /**
     * Index into SessionUtils.RELATION_LABELS chosen in the dialog. At save the same index picks
     * from RELATION_CODES, and an out-of-range value such as -1 saves an empty code.
     */
    @JvmField var nomineeRelationIndex = 0
    /**
     * Dropdown position of the guardian relation. At save it indexes GUARDIAN_RELATION_CODES,
     * giving an empty code when it is out of range.
     */
    @JvmField var guardianRelationIndex = 0
    lateinit var onboardingActivity: MfuOnboardingActivity
    private var listener: OnFragmentChangeListener? = null
    /**
     * Maps each country's display name to its code, in the order the server sent them. It is
     * filled by the country reply and kept across dialogs, so later dialogs skip the request.
     */
    @JvmField val countryCodes = LinkedHashMap<String, String>()


    /**
     * Order matters: positions 0 to 3 match the id codes PA, AD, DL and PS, both in the dropdown
     * handler and in the update-mode prefill.
     */
    private val idProofTypes = listOf("PAN", "Aadhaar", "Driving Licence", "Passport")
    /**
     * Id code of the selected proof type, which decides which proof field is read on save. It
     * lives on the fragment, so it carries over from one dialog to the next.
     */
    @JvmField var nomineeIdType = ""

    /**
     * Pattern for the date text the pickers write. On save that text goes through convertDmyToIso.
     */
    @JvmField val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

    // Allowed characters for nominee and guardian names
    val nameValidator = Regex("^[a-zA-Z0-9'&(). ]*$")

    /**
     * Keeps the inflated binding in a field so later methods can reach the list, the add control
     * and the step buttons.
     */
    override fun createBinding(): OrderOptionsBinding {
        binding = OrderOptionsBinding.inflate(layoutInflater, null, false)
        return binding
    }

    override fun onViewCreated(view: View) {

        canId = onboardingActivity.canId

        // Broker flow means a logged-in user with the broker role and an empty clientObject. Any
        // other case uses the client endpoint with investor and selected-user parameters.
        isBrokerFlow =
            session!!.isLoggedIn && UserRoles.hasRole(session, "broker") && session!!.clientObject.length == 0

        canId = onboardingActivity.canId

        // Both URLs end with the canid parameter; the client form also appends investorUid and
        // selectedUser from SessionUtils.
        val path = if (isBrokerFlow) {
            "https://${session?.domainName}${session!!.apiPath}" +
                    "${ApiConstants.BROKER_NOMINEE_PATH}canid=$canId"
        } else {
            "https://${session?.domainName}${session!!.apiPath}" +
                    "${ApiConstants.CLIENT_NOMINEE_PATH}canid=$canId" +
                    "&investorUid=${SessionUtils.getInvestorUid(session)}" +
                    "&selectedUser=${SessionUtils.getSelectedUser(session)}"
        }

        MintUtils.buildSignedUrl(session!!, path)

        // The arguments are the URL, a loading callback (ignored here), then the success, error
        // and HTTP-status handlers. Success hands the raw body to handleGetResponse.
        ApiClient(requireContext(), session!!).sendGetRequest(
            path,{},{responseObject ->  handleGetResponse(responseObject)},
            { error ->
                        if (!isAdded) return@sendGetRequest
                        // Reached only while the fragment is attached, because requireActivity
                        // would throw once it is detached and the error is then dropped. A 401
                        // status shows the app-wide session-expired dialog under the same
                        // attachment check.
                        MintUtils.handleVolleyError(error, session!!, requireActivity(), "")
                    },
            { statusCode ->
                if (statusCode == 401 && isAdded) {
                    (requireActivity().application as AppApplication).showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            }
        )


        // Tells RecyclerView that its own size doesn't change with the adapter's contents, so item
        // changes don't force a relayout of the list view.
        binding.listView.setHasFixedSize(true)

        binding.listView.layoutManager = LinearLayoutManager(activity)


        // Starts empty; handleGetResponse replaces its contents when the nominee reply arrives.
        nomineeAdapter = NomineeAdapter(this, arrayListOf())

        binding.listView.adapter = nomineeAdapter

        // Checking term_acceptance_checkbox in the group reports result 3 to the host, passing
        // this fragment's arguments.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId==R.id.term_acceptance_checkbox){
                listener?.onResult(3, arguments)
            }
        }

        // titleText serves as the add control. The new nominee's index is the current count, so
        // with 2 nominees saved the dialog opens under the third-nominee header.
        binding.titleText.setOnClickListener {
            // Three is the cap. updateAddButtonVisibility hides this control at three, and the
            // toast covers a tap that arrives anyway.
            if (nomineeAdapter.nominees.size < 3) {
                showNomineeDialog(nomineeAdapter.nominees.size, "add")
            } else {
                showFragmentToast(this, getString(R.string.you_have_already_added_nominees_you_can_edit_or_remove_them))
            }
        }

        // Reports result 1 to the host with this fragment's arguments.
        binding.negativeButton.setOnClickListener {
            listener?.onResult(1, arguments)
        }

        binding.positiveButton.setOnClickListener(OnboardingClickListener(this, 0))

    }

    /**
     * On status 0, replaces the list with the reply's result array, redraws it and updates the add
     * control; any other status shows the reply's message. Malformed JSON throws before the list
     * is touched, so the list stays as it was.
     */
    private fun handleGetResponse(responseObject: String) {
        try {
            val json = JSONObject(responseObject)
            when {
                // optInt returns 0 when status is missing or not numeric, so such replies also
                // take this branch.
                json.optInt("status") == 0 -> {
                    val result = json.optJSONArray("result")
                    // Clearing first makes a repeated reply replace the list rather than append to
                    // it. Each element is kept as the JSONObject from the reply, and later edits
                    // change that object in place.
                    nomineeAdapter.nominees.clear()
                    for (i in 0 until result.length()) {
                        val nominee = result.optJSONObject(i)
                        nomineeAdapter.nominees.add(nominee)
                    }
                    nomineeAdapter.notifyDataSetChanged()
                    // Needed because the loaded count can already be three, which hides the add
                    // control.
                    updateAddButtonVisibility()
                }

                else -> {
                    showFragmentToast(this, getString("message", json))
                }
            }
        } catch (_: JSONException) {
        }
    }

    /**
     * Fetches countries into countryCodes and then fills the dialog's country dropdown. A
     * non-empty selectedCountryCode is the code whose name is shown as chosen. It must run after
     * showNomineeDialog has bound popUpBinding, because every callback here writes to it.
     */
    fun loadCountries(selectedCountryCode: String) {
        // The broker test matches isBrokerFlow except that it doesn't check isLoggedIn. Brokers
        // use BROKER_ENTRY_PATH; everyone else uses COUNTRY_LIST_PATH with investor and
        // selected-user parameters.
        val path = if (UserRoles.hasRole(session, "broker") && session!!.clientObject.length == 0) {
            "https://${session!!.domainName}${session!!.apiPath}" +
                    "${ApiConstants.BROKER_ENTRY_PATH}"
        } else {
            "https://${session!!.domainName}${session!!.apiPath}" +
                    "${ApiConstants.COUNTRY_LIST_PATH}investorUid=${SessionUtils.getInvestorUid(session)}" +
                    "&selectedUser=${SessionUtils.getSelectedUser(session)}"
        }

        // The signed URL returned here is the one sent.
        val url = MintUtils.buildSignedUrl(session!!, path)

        ApiClient(requireContext(),session!!).sendGetRequest(
            url,
            { loading ->
                if (loading) {
                    // While the request runs, the spinner shows and the country field is disabled,
                    // so no choice is made against the old list. Both revert when loading ends.
                    popUpBinding.progressBar.visibility = View.VISIBLE
                    popUpBinding.acNomineeCountry.isEnabled = false
                } else {
                    popUpBinding.progressBar.visibility = View.GONE
                    popUpBinding.acNomineeCountry.isEnabled = true
                }
            },
            { response ->
                handleGetCountryListResponse(response, selectedCountryCode)
            },
            { error ->
                if (!isAdded) return@sendGetRequest
                // Same handling as the nominee request: once the fragment is detached the error is
                // dropped.
                MintUtils.handleVolleyError(error, session!!, requireActivity(), "")
            },
            { statusCode ->
                when (statusCode) {
                    // Only 401 is acted on; every other status code is ignored here.
                    401 -> if (isAdded) {
                        (requireActivity().application as AppApplication).showAlertDialog(
                            activity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                }
            }
        )
    }

    /**
     * On status 0, rebuilds countryCodes from the result, preselects the country whose code is
     * selectedCountryCode and installs the names as the dropdown list. Any other status shows the
     * message, and malformed JSON is ignored.
     */
    private fun handleGetCountryListResponse(response: String, selectedCountryCode: String) {
        try {
            val json = JSONObject(response)
            when {
                json.optInt("status") == 0 -> {
                    val result = json.optJSONArray("result")
                    countryCodes.clear()
                    for (i in 0 until result.length()) {
                        val country = result.optJSONObject(i)
                        val code = getString("countryCode", country)
                        val name = getString("countryName", country)
                        // Keyed by name because the dropdown shows names and save looks the code
                        // up by the chosen text. Example: entries (A, a) then (B, b) list A, B,
                        // and choosing B saves b. For a repeated name, the later code replaces the
                        // earlier one but the name keeps its first position.
                        countryCodes[name] = code
                    }
                    if (selectedCountryCode.isNotEmpty()) {
                        // The reverse lookup by code takes the first name that has that code. If
                        // none matches, name is null and the field shows no text.
                        val name = countryCodes.entries.firstOrNull {
                            it.value == selectedCountryCode
                        }?.key
                        // Passing false turns off filtering, so setting the text doesn't pop up
                        // the dropdown.
                        popUpBinding.acNomineeCountry.setText(name, false)
                    }
                    // The adapter gets a copy of the names, so a later clear of countryCodes
                    // doesn't change it.
                    setCountryAdapter(ArrayList(countryCodes.keys))
                }

                else -> {
                    showFragmentToast(this, getString("message", json))
                }
            }
        } catch (_: JSONException) {
        }
    }

    /**
     * Builds and shows the nominee dialog for slot index. Mode "update" prefills from
     * nominees[index] and overwrites that record on save; any other mode appends a new nominee.
     * The relation indexes, id type and popUpBinding live on the fragment and are shared by
     * whichever dialog is open.
     */
    @SuppressLint("SetTextI18n")
    fun showNomineeDialog(index: Int, mode: String) {
        val builder = AlertDialog.Builder(context)
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.popup_nominee_form_mfu, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        // Replaces the fragment-wide binding. The handlers below and loadCountries read this field
        // when they run, not when they were set up.
        popUpBinding = DataBindingUtil.bind<InvestorFormBinding>(dialogView)!!
        // The guardian section starts hidden with the switch off; update mode reopens it when the
        // nominee has a guardian name.
        popUpBinding.buttonContainer.visibility = View.GONE
        popUpBinding.enableSwitch.isChecked = false
        // Only 0, 1 and 2 set a header; any other index keeps the layout's text.
        when (index) {
            0 -> {
                popUpBinding.headerText.text = requireContext().getString(R.string.first_nominee)
            }

            1 -> {
                popUpBinding.headerText.text = requireContext().getString(R.string.second_nominee)
            }

            2 -> {
                popUpBinding.headerText.text = requireContext().getString(R.string.third_nominee)
            }
        }




        popUpBinding.acNomineeRelation.setAdapter(
            DropdownAdapter(
                requireActivity(),
                SessionUtils.RELATION_LABELS.toList()
            )
        )

        // The index is found by label rather than taken from the position, so it refers to
        // RELATION_LABELS; on save the same index selects from RELATION_CODES, so the two lists
        // must stay aligned.
        popUpBinding.acNomineeRelation.setOnItemClickListener { parent, _, position, _ ->
            val selected = parent.getItemAtPosition(position).toString()
            nomineeRelationIndex = SessionUtils.RELATION_LABELS.indexOf(selected)
        }

        // A tap opens the full list right away instead of waiting for typed text.
        popUpBinding.acNomineeRelation.setOnClickListener {
            popUpBinding.acNomineeRelation.showDropDown()
        }










        popUpBinding.acIdProof.setAdapter(
            DropdownAdapter(
                requireActivity(),
                idProofTypes
            )
        )

        // The position picks the id code and shows only that proof's input. Example: position 2
        // sets DL and leaves tilNomineeDLProof as the only visible proof field. That code then
        // decides which field is read on save.
        popUpBinding.acIdProof.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> {
                    nomineeIdType = "PA"

                    popUpBinding.tilNomineePanProof.visibility = View.VISIBLE
                    popUpBinding.tilNomineeAadhaarProof.visibility = View.GONE
                    popUpBinding.tilNomineeDLProof.visibility = View.GONE
                    popUpBinding.tilNomineePassportProof.visibility = View.GONE
                }

                1 -> {
                    nomineeIdType = "AD"
                    popUpBinding.tilNomineePanProof.visibility = View.GONE
                    popUpBinding.tilNomineeAadhaarProof.visibility = View.VISIBLE
                    popUpBinding.tilNomineeDLProof.visibility = View.GONE
                    popUpBinding.tilNomineePassportProof.visibility = View.GONE
                }

                2 -> {
                    nomineeIdType = "DL"
                    popUpBinding.tilNomineePanProof.visibility = View.GONE
                    popUpBinding.tilNomineeAadhaarProof.visibility = View.GONE
                    popUpBinding.tilNomineeDLProof.visibility = View.VISIBLE
                    popUpBinding.tilNomineePassportProof.visibility = View.GONE

                }

                3 -> {
                    nomineeIdType = "PS"
                    popUpBinding.tilNomineePanProof.visibility = View.GONE
                    popUpBinding.tilNomineeAadhaarProof.visibility = View.GONE
                    popUpBinding.tilNomineeDLProof.visibility = View.GONE
                    popUpBinding.tilNomineePassportProof.visibility = View.VISIBLE
                }
            }

        }

        popUpBinding.acIdProof.setOnClickListener {
            popUpBinding.acIdProof.showDropDown()
        }


        popUpBinding.acGuardianRelation.setAdapter(
            DropdownAdapter(
                requireActivity(),
                SessionUtils.GUARDIAN_RELATION_LABELS.toList()
            )
        )

        // The dropdown lists GUARDIAN_RELATION_LABELS in order, and the stored position selects
        // from GUARDIAN_RELATION_CODES on save, so the two lists must stay aligned.
        popUpBinding.acGuardianRelation.setOnItemClickListener { _, _, pos, _ ->
            guardianRelationIndex = pos
        }
        popUpBinding.acGuardianRelation.setOnClickListener {
            popUpBinding.acGuardianRelation.showDropDown()
        }





        popUpBinding.etNomineeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            // Shows an error while the name contains any character outside nameValidator's set,
            // and clears it otherwise. An empty name matches the pattern, so emptiness is left to
            // the submit check.
            override fun afterTextChanged(editable: Editable?) {
                if (!nameValidator.matches(editable!!)) {
                    showError(
                        popUpBinding.tilNomineeName,
                        getString(R.string.special_characters_allowed)
                    )
                } else {
                    clearError(popUpBinding.tilNomineeName)
                }
            }
        })



        // This watcher and the ones after it only clear their field's error on each edit, so an
        // error set by submit disappears as soon as the user changes that field.
        popUpBinding.acNomineeRelation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilNomineeRelation)
            }
        })
        popUpBinding.etNomineeDOB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilNomineeDob)
            }
        })

        popUpBinding.etNomineePercent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilNomineePercent)
            }
        })

        popUpBinding.etNomineeEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilNomineeEmail)
            }
        })

        popUpBinding.etNomineeMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilNomineeMobile)

            }
        })

        popUpBinding.etNomineeAddressLine1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {



            }

            override fun afterTextChanged(editable: Editable?) {

                clearError(popUpBinding.tilNomineeAddressLine1)

            }
        })
        popUpBinding.etNomineeCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                sequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable) {
                clearError(popUpBinding.tilNomineeCity)
            }
        })

        popUpBinding.etNomineePincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilNomineePincode)
            }
        })

        popUpBinding.acNomineeCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilNomineeCountry)
            }
        })

        popUpBinding.acIdProof.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilIdProof)
            }
        })

        popUpBinding.etNomineeAadhaarProof.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilNomineeAadhaarProof)

            }
        })


        // PanTextWatcher gets the PAN field and its layout; the boolean it reports goes to
        // NoOpBooleanCallback and is discarded.
        val panWatcher = PanTextWatcher(
            requireActivity(),
            popUpBinding.etNomineePanProof,
            popUpBinding.tilNomineePanProof,
            NoOpBooleanCallback
        )
        popUpBinding.etNomineePanProof.addTextChangedListener(panWatcher)

        popUpBinding.etNomineeDLProof.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilNomineeDLProof)

            }
        })

        popUpBinding.etNomineePassportProof.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilNomineePassportProof)

            }
        })

        popUpBinding.etGuardianName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                // Same check as the nominee name, skipped when the Editable is null.
                if (editable!= null){
                    if (!nameValidator.matches(editable)) {
                        showError(
                            popUpBinding.tilGuardianName,
                            getString(R.string.special_characters_allowed)
                        )
                    } else {
                        clearError(popUpBinding.tilGuardianName)
                    }
                }

            }
        })


        popUpBinding.etGuardianDob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {



            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilGuardianDob)
            }
        })

        popUpBinding.acGuardianRelation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                clearError(popUpBinding.tilGuardianRelation)
            }
        })




        // Prefills from the saved record. Setting text here fires the watchers above, which only
        // clear errors or recheck names.
        if (mode == "update") {
            val nominee = nomineeAdapter.nominees[index]
            popUpBinding.etNomineeName.setText(getString("nomineeName", nominee))

            // Stored dates are ISO and are shown through convertIsoDateToDmy; save converts them
            // back with convertDmyToIso.
            if (getString("dob", nominee)
                    .isNotEmpty()
            ) popUpBinding.etNomineeDOB.setText(
                getString("dob", nominee).convertIsoDateToDmy()
            )
            // The stored relation code becomes an index into RELATION_CODES. The label at that
            // index is shown only when the index is in range, while an unknown code leaves
            // nomineeRelationIndex at -1.
            getString("relation", nominee).takeIf { it.isNotEmpty() }?.let { relationCode ->
                nomineeRelationIndex = SessionUtils.RELATION_CODES.indexOf(relationCode)
                if (nomineeRelationIndex >= 0 && nomineeRelationIndex < SessionUtils.RELATION_LABELS.size) {
                    popUpBinding.acNomineeRelation.setText(
                        SessionUtils.RELATION_LABELS[nomineeRelationIndex],
                        false
                    )
                }

            }

            popUpBinding.etNomineePercent.setText(getString("percentage", nominee))
            popUpBinding.etNomineeEmail.setText(getString("nomineeEmail", nominee))
            popUpBinding.etNomineeMobile.setText(getString("nomineeMobile", nominee))
            popUpBinding.etNomineeAddressLine1.setText(getString("nomineeAddress1", nominee))
            popUpBinding.addressEditText.setText(getString("nomineeAddress2", nominee))
            popUpBinding.pincodeEditText.setText(getString("nomineeAddress3", nominee))
            popUpBinding.etNomineeCity.setText(getString("nomineeCity", nominee))
            popUpBinding.etNomineePincode.setText(getString("nomineePincode", nominee))

            val nomineeCountry = getString("nomineeCountry", nominee)



            // With countries already cached, the name is looked up here. Otherwise loadCountries
            // fetches the list and selects this code when the reply arrives.
            if (countryCodes.isNotEmpty()) {

                val name = countryCodes.entries.firstOrNull {
                    it.value == nomineeCountry
                }?.key
                popUpBinding.acNomineeCountry.setText(name,false)
                setCountryAdapter(ArrayList(countryCodes.keys))
            } else {
                loadCountries(nomineeCountry)
            }

            // The record's id code decides which proof field is made visible and filled, and which
            // label the type dropdown shows. An unknown or empty code fills no field and leaves
            // the type dropdown blank.
            nomineeIdType = getString("nomineeIdType", nominee)
            val nomineeIdNo = getString("nomineeIdNo", nominee)
            when (nomineeIdType) {
                "PA" -> {
                    popUpBinding.tilNomineePanProof.visibility = View.VISIBLE
                    popUpBinding.etNomineePanProof.setText(nomineeIdNo)
                    popUpBinding.acIdProof.setText(idProofTypes[0],false)
                }

                "AD" -> {
                    popUpBinding.tilNomineeAadhaarProof.visibility = View.VISIBLE
                    popUpBinding.etNomineeAadhaarProof.setText(nomineeIdNo)
                    popUpBinding.acIdProof.setText(idProofTypes[1],false)
                }

                "DL" -> {
                    popUpBinding.tilNomineeDLProof.visibility = View.VISIBLE
                    popUpBinding.etNomineeDLProof.setText(nomineeIdNo)
                    popUpBinding.acIdProof.setText(idProofTypes[2],false)
                }

                "PS" -> {
                    popUpBinding.tilNomineePassportProof.visibility = View.VISIBLE
                    popUpBinding.etNomineePassportProof.setText(nomineeIdNo)
                    popUpBinding.acIdProof.setText(idProofTypes[3],false)
                }
            }
            // A non-empty guardianName marks a nominee with a guardian. The switch and section are
            // set directly, because the switch's click listener doesn't run when isChecked is
            // changed in code.
            if (getString("guardianName", nominee).isNotEmpty()) {
                popUpBinding.etGuardianName.setText(getString("guardianName", nominee))
                popUpBinding.enableSwitch.isChecked = true
                popUpBinding.buttonContainer.visibility = View.VISIBLE
                // guardianDob is converted for display the same way as dob.
                getString("guardianDob", nominee).takeIf { it.isNotEmpty() }?.let { guardianDob ->
                    popUpBinding.etGuardianDob.setText(guardianDob.convertIsoDateToDmy())

                }
                // Same code-to-label mapping as the nominee relation, using the guardian lists.
                getString("guardianRelation", nominee).takeIf { it.isNotEmpty() }
                    ?.let { guardianRelationCode ->
                        guardianRelationIndex =
                            SessionUtils.GUARDIAN_RELATION_CODES.indexOf(guardianRelationCode)

                        if (guardianRelationIndex >= 0 && guardianRelationIndex < SessionUtils.GUARDIAN_RELATION_LABELS.size) {
                            popUpBinding.acGuardianRelation.setText(
                                SessionUtils.GUARDIAN_RELATION_LABELS[guardianRelationIndex],
                                false
                            )
                        }
                    }


            } else {
                popUpBinding.enableSwitch.isChecked = false
                popUpBinding.buttonContainer.visibility = View.GONE

            }

        } else if (countryCodes.isEmpty()) {
            loadCountries("")
        } else {
            setCountryAdapter(ArrayList(countryCodes.keys))
        }



        // The picker opens on today's date. Month is zero-based in both Calendar and the picker,
        // so it passes through unchanged; day 5 with month index 2 formats as 05-03 followed by
        // the year.
        popUpBinding.etNomineeDOB.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                requireActivity(),
                { _, year, month, day ->
                    calendar.set(year, month, day)
                    // NomineeDobSelected writes into the current popUpBinding, which is this
                    // dialog's binding as long as no other dialog was opened after it.
                    NomineeDobSelected(this).invoke(dateFormat.format(calendar.time))
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        popUpBinding.etGuardianDob.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                requireActivity(),
                { _, year, month, day ->
                    calendar.set(year, month, day)
                    GuardianDobSelected(this).invoke(dateFormat.format(calendar.time))
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }


        // A click listener means only user taps toggle the section; code that sets isChecked must
        // also set buttonContainer itself.
        popUpBinding.enableSwitch.setOnClickListener {
            if (popUpBinding.enableSwitch.isChecked) {
                popUpBinding.buttonContainer.visibility = View.VISIBLE
            } else {
                popUpBinding.buttonContainer.visibility = View.GONE
            }
        }

        // Validates in a fixed order and stops at the first failing field, showing only that
        // field's error. Email, mobile and percentage are checked only for emptiness here.
        popUpBinding.submitButton.setOnClickListener {

            val name = popUpBinding.etNomineeName.text.toString().trim()
            if (name.isEmpty()) {
                showError(popUpBinding.tilNomineeName, getString(R.string.txt_please_enter_name))
                return@setOnClickListener
            } else {
                clearError(popUpBinding.tilNomineeName)
            }


            val dob = popUpBinding.etNomineeDOB.text.toString().trim()
            if (dob.isEmpty()) {
                showError(popUpBinding.tilNomineeDob, getString(R.string.txt_please_select_date))
                return@setOnClickListener
            } else {
                clearError(popUpBinding.tilNomineeDob)
            }

            val relation = popUpBinding.acNomineeRelation.text.toString().trim()
            if (relation.isEmpty()) {
                showError(
                    popUpBinding.tilNomineeRelation,
                    getString(R.string.txt_please_select_nominee_relation)
                )
                return@setOnClickListener
            } else {
                clearError(popUpBinding.tilNomineeRelation)
            }

            val percentage = popUpBinding.etNomineePercent.text.toString().trim()
            if (percentage.isEmpty()) {
                showError(
                    popUpBinding.tilNomineePercent,
                    getString(R.string.txt_please_enter_percentage)
                )
                return@setOnClickListener
            } else {
                clearError(popUpBinding.tilNomineePercent)
            }

            val email = popUpBinding.etNomineeEmail.text.toString().trim()
            if (email.isEmpty()) {
                showError(popUpBinding.tilNomineeEmail, getString(R.string.txt_please_enter_valid_email))
                return@setOnClickListener
            } else {
                clearError(popUpBinding.tilNomineeEmail)
            }

            val mobile = popUpBinding.etNomineeMobile.text.toString().trim()
            if (mobile.isEmpty()) {
                showError(
                    popUpBinding.tilNomineeMobile,
                    getString(R.string.txt_please_enter_mobile_number)
                )
                return@setOnClickListener
            } else {
                clearError(popUpBinding.tilNomineeMobile)
            }

            val address1 = popUpBinding.etNomineeAddressLine1.text.toString().trim()
            if (address1.isEmpty()) {
                showError(popUpBinding.tilNomineeAddressLine1, getString(R.string.txt_please_enter_address1))
                return@setOnClickListener
            } else {
                clearError(popUpBinding.tilNomineeAddressLine1)
            }

            val address2 = popUpBinding.addressEditText.text.toString().trim()
            val address3 = popUpBinding.pincodeEditText.text.toString().trim()

            val city = popUpBinding.etNomineeCity.text.toString().trim()
            if (city.isEmpty()) {
                showError(popUpBinding.tilNomineeCity, getString(R.string.txt_please_enter_city))
                return@setOnClickListener
            } else {
                clearError(popUpBinding.tilNomineeCity)
            }

            val pincode = popUpBinding.etNomineePincode.text.toString().trim()
            if (pincode.isEmpty()) {
                showError(popUpBinding.tilNomineePincode, getString(R.string.txt_please_enter_pincode))
                return@setOnClickListener
            } else {
                clearError(popUpBinding.tilNomineePincode)
            }

            // Any non-empty text passes this check, but only a name present in countryCodes saves
            // a code; any other text saves an empty nomineeCountry.
            val nationality = popUpBinding.acNomineeCountry.text.toString().trim()
            if (nationality.isEmpty()) {
                showError(
                    popUpBinding.tilNomineeCountry,
                    getString(R.string.txt_please_select_nationality)
                )
                return@setOnClickListener
            } else {
                clearError(popUpBinding.tilNomineeCountry)
            }


            val idProofType = popUpBinding.acIdProof.text.toString().trim()
            if (idProofType.isEmpty()) {
                showError(
                    popUpBinding.tilIdProof,
                    getString(R.string.txt_please_select_id_proof_type)
                )
                return@setOnClickListener
            } else {
                clearError(popUpBinding.tilIdProof)
            }

            // The proof text comes from the field for the current id code. With no code set the
            // value is empty, so the check below fails.
            val idProof = when (nomineeIdType) {
                "PA" -> popUpBinding.etNomineePanProof.text.toString().trim()
                "AD" -> popUpBinding.etNomineeAadhaarProof.text.toString().trim()
                "DL" -> popUpBinding.etNomineeDLProof.text.toString().trim()
                "PS" -> popUpBinding.etNomineePassportProof.text.toString().trim()
                else -> ""
            }
            if (idProof.isEmpty()) {
                showError(
                    popUpBinding.tilIdProof,
                    getString(R.string.txt_please_enter_id_proof)
                )
                return@setOnClickListener
            }



            // Guardian fields are read in every case but are validated and saved only when the
            // switch is on.
            val guardianName = popUpBinding.etGuardianName.text.toString().trim()
            val guardianDob = popUpBinding.etGuardianDob.text.toString().trim()
            if (popUpBinding.enableSwitch.isChecked) {
                if (guardianName.isEmpty()) {
                    showError(
                        popUpBinding.tilGuardianName,
                        getString(R.string.txt_please_enter_guardian_name)
                    )
                    return@setOnClickListener
                } else {
                    clearError(popUpBinding.tilGuardianName)
                }


                if (guardianDob.isEmpty()) {
                    showError(
                        popUpBinding.tilGuardianDob,
                        getString(R.string.txt_please_select_date)
                    )
                    return@setOnClickListener
                } else {
                    clearError(popUpBinding.tilGuardianDob)
                }

                if (popUpBinding.acGuardianRelation.text.toString().trim().isEmpty()) {
                    showError(
                        popUpBinding.tilGuardianRelation,
                        getString(R.string.txt_please_select_nominee_relation)
                    )
                    return@setOnClickListener
                } else {
                    clearError(popUpBinding.tilGuardianRelation)
                }

            }

            // In update mode this is the object held in the list, so the puts below edit the
            // stored nominee directly, and keys not written below keep their earlier values.
            val jsonObject: JSONObject = if (mode == "update") {
                nomineeAdapter.nominees[index]
            } else {
                JSONObject()
            }

            jsonObject.put("nomineeName", name)
            jsonObject.put("dob", dob.convertDmyToIso())
            // getOrElse turns an out-of-range index such as -1 into an empty code.
            jsonObject.put("relation", SessionUtils.RELATION_CODES.getOrElse(nomineeRelationIndex) { "" })
            jsonObject.put("percentage", percentage)
            jsonObject.put("nomineeEmail", email)
            jsonObject.put("nomineeMobile", mobile)
            jsonObject.put("nomineeAddress1", address1)
            jsonObject.put("nomineeAddress2", address2)
            jsonObject.put("nomineeAddress3", address3)
            jsonObject.put("nomineeCity", city)
            jsonObject.put("nomineePincode", pincode)
            jsonObject.put("nomineeCountry", countryCodes[nationality] ?: "")



            jsonObject.put("nomineeIdType", nomineeIdType)
            // Underscores are stripped before saving; AB_12 becomes AB12.
            jsonObject.put("nomineeIdNo", idProof.replace("_",""))



            if (popUpBinding.enableSwitch.isChecked) {
                jsonObject.put("guardianName", guardianName)
                jsonObject.put("guardianDob", guardianDob.convertDmyToIso())
                jsonObject.put(
                    "guardianRelation",
                    SessionUtils.GUARDIAN_RELATION_CODES.getOrElse(guardianRelationIndex) { "" }
                )
            }

            // Reached only after every check passes. The list is then updated and redrawn; this
            // handler sends nothing to the server.
            dialog.dismiss()
            if (mode == "update") nomineeAdapter.nominees[index] = jsonObject
            else {
                nomineeAdapter.nominees.add(jsonObject)
                // Only an append can reach the cap of three, so only it needs the add control
                // updated.
                updateAddButtonVisibility()
            }
            nomineeAdapter.notifyDataSetChanged()

        }

        // Closes without saving. With setCancelable(false) below, the back key and outside taps
        // don't dismiss the dialog.
        popUpBinding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCancelable(false)


        dialog.show()
    }

    /**
     * Hides the add control once three nominees exist. It is called after the load, after an
     * append and after a delete.
     */
    fun updateAddButtonVisibility() {
        binding.titleText.visibility =
            if (nomineeAdapter.nominees.size < 3) View.VISIBLE else View.GONE
    }

    /**
     * Holds the nominee JSONObjects that the fragment reads and writes directly; each row offers
     * edit and delete.
     */
    class NomineeAdapter(
        @JvmField val fragment: NomineeFormFragment,
        @JvmField val nominees: ArrayList<JSONObject>
    ) : RecyclerView.Adapter<NomineeAdapter.NomineeViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NomineeViewHolder {
            val binding = NomineeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NomineeViewHolder(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: NomineeViewHolder, position: Int) {
            // Display errors are swallowed so the edit and delete listeners below still get
            // attached. Example: percentage 50 shows as 50%, and a nominee with a guardian name
            // gets (Minor) after the date.
            try {
                val nominee = nominees[position]
                holder.binding.tvName.text = getString("nomineeName", nominee)
                // An unknown relation code leaves tvRelation's text unchanged.
                val relationIndex = SessionUtils.RELATION_CODES.indexOf(getString("relation", nominee))
                if (relationIndex >= 0 && relationIndex < SessionUtils.RELATION_LABELS.size) {
                    holder.binding.tvRelation.text = SessionUtils.RELATION_LABELS[relationIndex]
                }
                holder.binding.tvPercentage.text = "${getString("percentage", nominee)}%"

                val guardianText = if (getString("guardianName", nominee).isNotEmpty()) {
                    "DOB: ${getString("dob", nominee).convertIsoDateToDmy()}(Minor)"
                } else {
                    "DOB: ${getString("dob", nominee).convertIsoDateToDmy()}"
                }
                if (getString("guardianName", nominee).isNotEmpty()) {
                    holder.binding.tvGaurdian.visibility = View.VISIBLE
                    holder.binding.tvGaurdian.text =
                        "Guardian: ${getString("guardianName", nominee)}"
                } else holder.binding.tvGaurdian.visibility = View.GONE

                holder.binding.tvDob.text = guardianText


            } catch (_: Exception) {
            }

            // Opens the dialog in update mode for the position this row was bound with.
            holder.binding.ivEdit.setOnClickListener {
                fragment.showNomineeDialog(position, "update")
            }
            // Asks for confirmation, then removes the row, shows the add control again when fewer
            // than three remain, and redraws the whole list.
            holder.binding.ivDelete.setOnClickListener {
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle("Delete Nominee")
                    .setMessage("Are you sure you want to delete this nominee?")
                    .setPositiveButton("Delete") { _, _ ->
                        nominees.removeAt(position)
                        fragment.updateAddButtonVisibility()
                        notifyDataSetChanged()
                    }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        }

        override fun getItemCount(): Int = nominees.size

        class NomineeViewHolder(val binding: NomineeItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Installs the country names and makes a tap open the list. It uses the current popUpBinding,
     * so it runs only after a dialog is bound.
     */
    fun setCountryAdapter(stringArrayList: ArrayList<String>) {
        popUpBinding.acNomineeCountry.setAdapter(
            DropdownAdapter(
                requireContext(),
                stringArrayList
            )
        )

        popUpBinding.acNomineeCountry.setOnClickListener {
            popUpBinding.acNomineeCountry.showDropDown()
        }
    }

    /**
     * Only an MfuOnboardingActivity host supplies the activity, session and listener. With any
     * other host they stay unset, and onViewCreated fails when it reads the lateinit
     * onboardingActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MfuOnboardingActivity) {
            onboardingActivity = context
            session = UserSession.from(onboardingActivity)
            listener = onboardingActivity as OnFragmentChangeListener
        }
    }

    /** The nominee list's adapter, as the row actions reach it. */
    val mNomineeAdapter: NomineeAdapter get() = nomineeAdapter

    /** The nominee step's details as the status reply gives them (its tax status decides the save); none until then. */
    @JvmField
    var nomineeDetails: JSONObject = JSONObject()
}
