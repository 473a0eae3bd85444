/*
 * Loads a client's saved tax details and client profile from the server, fills a FATCA and PEP
 * form from one holder's record, checks the input, and builds the JSON body sent for that holder.
 * onViewCreated does all the setup: it queues two signed requests, whose outcomes go to numbered
 * dispatcher objects, and wires the dropdown adapters, click and radio listeners and text
 * watchers. Chosen codes are kept in string fields, which are set by the listeners and by
 * populateFromJson, while the visible labels stay in the views. buildRequestJson combines those
 * codes with a few texts read straight from the views. onAttach must run first, because
 * onViewCreated depends on mfuActivity and investor.
 */
package app.forms

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.activity.TextRoutines
import androidx.core.content.res.ResourcesCompat
import app.callbacks3.ActionDispatcher
import app.callbacks3.MultiCallback
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.core.formatCurrentDate
import app.core.showError
import app.core.showFragmentToast
import app.databinding.RegistrationFormBinding2
import app.lorvabex.dispatch.CallbackDispatcher
import app.listeners.ClickDispatcher
import auth.UserRoles
import session.SessionUtils
import app.listeners2.CheckedChangeDispatcher
import app.listeners2.SpinnerItemClickListener
import app.listeners2.ItemClickDispatcher
import app.listeners2.ItemClickHandler
import app.listeners2.RadioGroupListener
import android.support.v4.media.JsonHelper
import com.google.android.material.datepicker.FormHelper
import com.iw.jksecurities.R
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.utils.OnFragmentChangeListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Step 5 of the MFU onboarding by a broker: FATCA and PEP self-declaration.
 */
class FactaBrokerMfuFragment :
    BaseHiltFragmentC<RegistrationFormBinding2>() {

    /**
     * Set in onAttach only when the host is an MfuOnboardingActivity. onViewCreated reads canId
     * through it with !!, so any other host makes that line throw.
     */
    var mfuActivity : MfuOnboardingActivity? = null
    var fragmentInteractionListener: OnFragmentChangeListener? = null
    /**
     * The session used for the host, the API path, the role check and the URL signing of both
     * requests. onAttach takes it from the same context as mfuActivity.
     */
    @JvmField var investor: UserSession? = null
    lateinit var mContext: Context
    var fragmentArgs: Bundle? = null

    /**
     * Income slab code sent as grossIncome. populateFromJson replaces it with the record's value,
     * and the code's index in MintUtils.codeSuffixes picks the label shown.
     */
    var grossIncome        : String = "01"
    /**
     * Copied from the activity's canId and appended as the canid value of the tax-info request.
     */
    var clientUid          : String = ""
    /**
     * KRA address type code. populateFromJson shows "1", "2" and "3" as their own labels and shows
     * any other code, including an empty one, as "Registered Office".
     */
    var kraAddressType     : String = "1"
    /**
     * onViewCreated overwrites this "N" default with "NA", which is the code populateFromJson maps
     * to the not-PEP radio button.
     */
    var pepStatus          : String = "N"
    /**
     * Only the exact value "Y" makes validateInputs check the tax rows. buildRequestJson emits the
     * rows when the value is "Y" in any letter case.
     */
    @JvmField var taxResidenceFlag   : String = "N"
    /**
     * Backing store of defaultCountryCode. setupPersonalCountryAdapters copies it with toString(),
     * so a null here becomes the text "null" in the three personal codes.
     */
    var selectedCountryCode: String? = null
    /**
     * Codes sent for birth country, citizenship and nationality. Each is set to the default code
     * when the adapters are built, and populateFromJson then replaces it with the record's value.
     */
    var birthCountryCode   : String = ""
    var citizenshipCode    : String = ""
    var nationalityCode    : String = ""
    /**
     * Parallel to mCountryNameList: the code at an index belongs to the name at the same index.
     * Both are lateinit, so validateInputs and populateFromJson throw if they run before the lists
     * are assigned.
     */
    lateinit var mCountryCode     : ArrayList<String>
    lateinit var mCountryNameList : ArrayList<String>
    /** The country list reply's default (India) code, kept as selectedCountryCode. */
    var defaultCountryCode: String?
        get() = selectedCountryCode
        set(value) { selectedCountryCode = value }
    /**
     * Country codes for up to three tax residency rows. Slot n of a loaded taxRecords array fills
     * taxCountryCode n+1.
     */
    var taxCountryCode1    : String = ""
    var taxCountryCode2    : String = ""
    var taxCountryCode3    : String = ""

    /**
     * Document type codes for the three tax rows, matched to their labels through the parallel
     * MintUtils.idProofCodesSubset and idProofTypesSubset.
     */
    var taxIdDocType1      : String = ""
    var taxIdDocType2      : String = ""
    var taxIdDocType3      : String = ""
    /**
     * PANs of up to three holders. buildRequestJson picks one by holderType, and totalHolders
     * counts the non-empty ones.
     */
    var holder1Pan         : String = ""
    var holder2Pan         : String = ""
    var holder3Pan         : String = ""
    /**
     * Names paired with the PANs above and picked by holderType in the same way.
     */
    var holder1Name        : String = ""
    var holder2Name        : String = ""
    var holder3Name        : String = ""
    /**
     * Filled from R.array.address_type_mfu in onViewCreated and used as the address type dropdown
     * entries.
     */
    lateinit var addressType : Array<String>
    var occupationCode     : String = "01"
    /**
     * Filled from R.array.wealth_score and shown as the wealth source dropdown entries.
     */
    lateinit var wealthScore : Array<String>
    var sourceOfWealthCode : String = "01"

    /** Holder records; their count decides which edit buttons may be shown. */
    @JvmField var holderRecords      : JSONArray = JSONArray()
    var cachedResponse     : JSONObject? = null
    var tabIndex           : Int = 1
    var holderIndex        : Int = 0
    var editingEnabled     : Boolean = false
    /**
     * One-based holder selector. buildRequestJson subtracts one, so 1 sends holder 1, 2 sends
     * holder 2, and any other value, including 0, sends holder 3.
     */
    @JvmField var holderType         : Int = 1

    /**
     * Edit icons of the three holder cards, taken from the included layouts in onViewCreated.
     * Because they are lateinit, hideEditButton and showEditButton need onViewCreated to have run
     * first.
     */
    lateinit var primaryHolderEditButton : ImageView
    lateinit var jointHolder1EditButton  : ImageView
    lateinit var jointHolder2EditButton  : ImageView

    /**
     * Kept as fields, so the same listener instances are attached to the radio groups each time
     * the view is created.
     */
    val pepCheckListener =
        CheckedChangeDispatcher(2, this)

    val taxResidenceCheckListener =
        RadioGroupListener(3, this)

    override fun onViewCreated(view: View) {
        addressType = resources.getStringArray(R.array.address_type_mfu)
        wealthScore = resources.getStringArray(R.array.wealth_score)

        fragmentArgs = arguments

        // Resets the PEP code before any record is loaded, so a form that is never filled sends
        // "NA".
        pepStatus    = "NA"
        // Throws when onAttach found no MfuOnboardingActivity, because mfuActivity is still null.
        clientUid    = mfuActivity!!.canId
        binding.rbRelatedPep.visibility = View.VISIBLE

        primaryHolderEditButton = binding.layoutPrimaryHolder.imageView431
        jointHolder1EditButton  = binding.layoutJointHolder1.imageView432
        jointHolder2EditButton  = binding.layoutJointHolder2.imageView433
        val fcPrefill = clientUid
        // The progress dialog is shown before either request is queued.
        ProgressDialogHelper.showProgress(requireActivity())

        // A broker session with an empty client object gets the broker endpoint with only canid.
        // Otherwise the investor endpoint is used, with investorUid and selectedUser from the
        // session added. For example, a broker with a client object length of 0 gets
        // TAX_INFO_BROKER + "canid=" + the activity's canId.
        val taxInfoBase = if (UserRoles.hasRole(investor, "broker") &&
            FormHelper.clientObjectLength(investor, "getClientObject(...)") == 0
        ) {
            "https://" + investor!!.getBaseHost() + investor!!.getApiPath() +
                ApiConstants.TAX_INFO_BROKER + "canid=" + fcPrefill
        } else {
            "https://" + investor!!.getBaseHost() + investor!!.getApiPath() +
                ApiConstants.TAX_INFO + "canid=" + fcPrefill +
                "investorUid=" + SessionUtils.getInvestorUid(investor) +
                "&selectedUser=" + SessionUtils.getSelectedUser(investor)
        }
        // The raw URL is passed through buildSignedUrl before use, just as the client URL is on
        // the get-client path.
        val taxInfoUrl = MintUtils.buildSignedUrl(investor!!, taxInfoBase)

        // The signed URL is handed over inside a Ref.ObjectRef holder. The two dispatcher objects
        // receive the request's outcomes, and the retry policy object is bound to this fragment.
        val taxInfoRequest = BinaryHeadersRequest(
            kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = taxInfoUrl }, this,
            MultiCallback(14, this),
            CallbackDispatcher(25, this),
        ).apply { setRetryPolicy(SessionErrorListener2(this@FactaBrokerMfuFragment)) }
        // Queued on the activity's request queue only while mfuActivity is non-null.
        mfuActivity?.let { MintUtils.getRequestQueue(it).add(taxInfoRequest) }

        // The three country progress bars are shown, and each country field's enabled state is
        // then set as the opposite of its bar's isShown.
        binding.pbCountryOfBirth.visibility = View.VISIBLE
        binding.pbCitizenship.visibility    = View.VISIBLE
        binding.pbNationality.visibility    = View.VISIBLE
        binding.acCountryOfBirth.isEnabled  = !binding.pbCountryOfBirth.isShown
        binding.acCitizenship.isEnabled     = !binding.pbCitizenship.isShown
        binding.acNationality.isEnabled     = !binding.pbNationality.isShown
        // Next and Save start out disabled.
        binding.btnNext.isEnabled       = false
        binding.btnSave.isEnabled       = false

        // The same broker or investor split as for tax info, but the get-client URL has no canid.
        val getClientBase = if (UserRoles.hasRole(investor, "broker") &&
            FormHelper.clientObjectLength(investor, "getClientObject(...)") == 0
        ) {
            "https://" + investor!!.getBaseHost() + investor!!.getApiPath() + ApiConstants.GET_CLIENT_BROKER
        } else {
            "https://" + investor!!.getBaseHost() + investor!!.getApiPath() + ApiConstants.GET_CLIENT +
                "investorUid=" + SessionUtils.getInvestorUid(investor) +
                "&selectedUser=" + SessionUtils.getSelectedUser(investor)
        }
        val getClientUrl = MintUtils.buildSignedUrl(investor!!, getClientBase)

        val getClientRequest = HeadersStringRequest(
            kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = getClientUrl }, this,
            MultiCallback(16, this),
            ActionDispatcher(14, this),
        ).apply { setRetryPolicy(FragmentSessionExpiredListener(this@FactaBrokerMfuFragment)) }
        mfuActivity?.let { MintUtils.getRequestQueue(it).add(getClientRequest) }

        val occupationLabels = SessionUtils.occupationLabels
        val occupationAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_view_dropdown, occupationLabels)
        binding.acOccupation.setAdapter(occupationAdapter)
        // The same listener classes serve several dropdowns, told apart only by the integer passed
        // with the fragment.
        binding.acOccupation.onItemClickListener = CodeItemClickListener(this, 1)
        binding.acOccupation.setOnClickListener(ActionClickListener(this, 2))

        val addressTypeAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_view_dropdown, addressType)
        binding.acAddressType.setAdapter(addressTypeAdapter)
        binding.acAddressType.onItemClickListener = FormItemClickListener(this, 0)
        binding.acAddressType.setOnClickListener(DropdownClickListener(this, 0))

        val wealthAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_view_dropdown, wealthScore)
        binding.acWealthSource.setAdapter(wealthAdapter)
        binding.acWealthSource.onItemClickListener = IncomeItemClickListener(this, 0)
        binding.acWealthSource.setOnClickListener(WealthSourceClickListener(this, 0))

        // This adapter is built on getMfuContext(), which reads the lateinit mContext, so mContext
        // must be assigned before this line. A single adapter instance is shared by all three
        // document type fields.
        val idTypeAdapter = ArrayAdapter(getMfuContext(), R.layout.spinner_view_dropdown, MintUtils.idProofTypesSubset)
        binding.acIdDocType1.setAdapter(idTypeAdapter)
        binding.acIdDocType1.onItemClickListener = IncomeItemClickListener(this, 1)
        binding.acIdDocType1.setOnClickListener(WealthSourceClickListener(this, 1))

        binding.acIdDocType2.setAdapter(idTypeAdapter)
        binding.acIdDocType2.onItemClickListener = CodeItemClickListener(this, 0)
        binding.acIdDocType2.setOnClickListener(ActionClickListener(this, 0))

        binding.acIdDocType3.setAdapter(idTypeAdapter)
        binding.acIdDocType3.onItemClickListener = FormItemClickListener(this, 1)
        binding.acIdDocType3.setOnClickListener(DropdownClickListener(this, 1))

        // The income dropdown lists MintUtils.incomeRangeLabelsShort, while populateFromJson takes
        // the label it sets from MintUtils.incomeRangeLabelsCopy.
        val incomeRangeAdapter = ArrayAdapter(
            requireActivity(), R.layout.spinner_view_dropdown, MintUtils.incomeRangeLabelsShort,
        )
        binding.acIncomeSlabs.setAdapter(incomeRangeAdapter)
        binding.acIncomeSlabs.onItemClickListener = FormItemClickListener(this, 2)
        binding.acIncomeSlabs.setOnClickListener(DropdownClickListener(this, 3))

        // Next, Save and Back each get their own handler object.
        binding.btnNext.setOnClickListener(com.google.android.material.datepicker.FormAndListClickListener(16, this))
        binding.btnSave.setOnClickListener(ActionClickListener(this, 1))
        binding.btnBack.setOnClickListener(app.callbacks2.ActionClickListener(14, this))

        // The radio groups use the field listeners created with the fragment.
        binding.rgPep.setOnCheckedChangeListener(pepCheckListener)
        binding.rgTaxResidence.setOnCheckedChangeListener(taxResidenceCheckListener)

        // Edit icons of the primary holder card and the two joint holder cards.
        primaryHolderEditButton.setOnClickListener(DropdownClickListener(this, 2))
        jointHolder1EditButton.setOnClickListener(ClickDispatcher(16, this))
        jointHolder2EditButton.setOnClickListener(WealthSourceClickListener(this, 2))

        // One text watcher per input field.
        binding.acAddressType.addTextChangedListener(  AddressTypeTextWatcher(this))
        binding.etPlaceOfBirth.addTextChangedListener(PlaceOfBirthTextWatcher(this))
        binding.acCountryOfBirth.addTextChangedListener(     CountryOfBirthTextWatcher(this))
        binding.acCitizenship.addTextChangedListener(    CitizenshipTextWatcher(this))
        binding.acNationality.addTextChangedListener(        ErrorClearingWatcher(this))
        binding.acWealthSource.addTextChangedListener(     WealthSourceTextWatcher(this))
        binding.acIncomeSlabs.addTextChangedListener(      IncomeSlabsTextWatcher(this))
        binding.acOccupation.addTextChangedListener(      OccupationTextWatcher(this))
        binding.acCountry1.addTextChangedListener(        Country1TextWatcher(this))
        binding.etTaxPayerId1.addTextChangedListener(            TaxIdWatcher(this))
        binding.acIdDocType1.addTextChangedListener(          IdDocType1Watcher(this))
        binding.acCountry2.addTextChangedListener(             Country2Watcher(this))
        binding.etTaxPayerId2.addTextChangedListener(         TaxPayerId2Watcher(this))
        binding.acIdDocType2.addTextChangedListener(          IdDocType2Watcher(this))
        binding.acCountry3.addTextChangedListener(             CountryTextWatcher(this))
        binding.etTaxPayerId3.addTextChangedListener(         TaxPayerIdTextWatcher(this))
        binding.acIdDocType3.addTextChangedListener(         IdDocTypeTextWatcher(this))
    }


    /**
     * Runs its checks in a fixed order and stops at the first failure. It shows the error on that
     * field's layout and returns true, so false means every check passed. Empty fields are
     * detected with TextRoutines.textLength, and the three personal country fields must also match
     * an entry of mCountryNameList.
     */
    fun validateInputs(): Boolean {
        if (TextRoutines.textLength(binding.acAddressType)==0) {
            binding.tilAddressType.showError(getString(R.string.please_specify_address_type)); return true
        }
        if (    TextRoutines.textLength(binding.etPlaceOfBirth)==0) {
            binding.tilPlaceOfBirth.showError(getString(R.string.error_place_of_birth)); return true
        }
        if (TextRoutines.textLength(binding.acCountryOfBirth)==0) {
            binding.tilCountryOfBirth.showError(getString(R.string.please_specify_country_of_birth)); return true
        }
        // The match is exact after trimming. For example, " India " passes, but "india" fails
        // because contains is case-sensitive.
        if (!mCountryNameList.contains(binding.acCountryOfBirth.text.toString().trim())) {
            binding.tilCountryOfBirth.showError(getString(R.string.please_select_country_from_list)); return true
        }
        if (TextRoutines.textLength(binding.acCitizenship)==0) {
            binding.tilCitizenship.showError(getString(R.string.please_specify_citizenship)); return true
        }
        if (!mCountryNameList.contains(binding.acCitizenship.text.toString().trim())) {
            binding.tilCitizenship.showError(getString(R.string.please_select_country_from_list)); return true
        }
        if (    TextRoutines.textLength(binding.acNationality)==0) {
            binding.tilNationality.showError(getString(R.string.please_specify_nationality)); return true
        }
        if (!mCountryNameList.contains(binding.acNationality.text.toString().trim())) {
            binding.tilNationality.showError(getString(R.string.please_select_country_from_list)); return true
        }
        if (      TextRoutines.textLength(binding.acWealthSource)==0) {
            binding.tilWealthSource.showError(getString(R.string.please_specify_wealth_source)); return true
        }
        if (       TextRoutines.textLength(binding.acIncomeSlabs)==0) {
            binding.tilIncomeSlabs.showError(getString(R.string.please_specify_income_slab)); return true
        }
        if (       TextRoutines.textLength(binding.acOccupation)==0) {
            binding.tilOccupation.showError(getString(R.string.please_specify_occupation)); return true
        }
        // Only complete rows are checked, meaning rows with a country, a tax ID and a document
        // type. A partly filled row is skipped here and also left out of the request.
        if (taxResidenceFlag == "Y") {
            if (isTaxRecord1Filled()&&!mCountryNameList.contains(binding.acCountry1.text.toString().trim())) {
                binding.tilCountry1.showError(getString(R.string.please_select_country_from_list)); return true
            }
            if (isTaxRecord2Filled()&&!mCountryNameList.contains(binding.acCountry2.text.toString().trim())) {
                binding.tilCountry2.showError(getString(R.string.please_select_country_from_list)); return true
            }
            if (isTaxRecord3Filled()&&!mCountryNameList.contains(binding.acCountry3.text.toString().trim())) {
                binding.tilCountry3.showError(getString(R.string.please_select_country_from_list)); return true
            }
            // Collects the tax IDs of complete rows. A duplicate makes the set smaller than the
            // list: ["A1","A1","B2"] has a list size of 3 and a set size of 2, so a toast is shown
            // and true is returned. IDs are compared exactly, without trimming.
            val tinList = java.util.ArrayList<String>()
            val tin1    = binding.etTaxPayerId1.text.toString()
            val tin2    = binding.etTaxPayerId2.text.toString()
            val tin3    = binding.etTaxPayerId3.text.toString()
            if (tin1.length>0&&this.isTaxRecord1Filled()) tinList.add(tin1)
            if (tin2.length>0&&this.isTaxRecord2Filled()) tinList.add(tin2)
            if (tin3.length>0&&this.isTaxRecord3Filled()) tinList.add(tin3)
            if (tinList.size != tinList.toSet().size) {
                showFragmentToast(this, getString(R.string.duplicate_tax_residency_details))
                return true
            }
        }
        return false
    }

    /**
     * Builds the request from the stored codes, plus the place of birth and tax ID texts read from
     * the views. A failing put surfaces as the declared JSONException.
     */
    @Throws(JSONException::class)
    fun buildRequestJson(): JSONObject {
        return JSONObject().apply {
            put("KRAAddressType", kraAddressType)
            put("birthCountry",   birthCountryCode)
            // Maps holderType to a holder. For example, holderType 2 gives 2 - 1 = 1, which sends
            // holder2Name and holder2Pan.
            put("name",     when (holderType - 1) { 0 -> holder1Name; 1 -> holder2Name; else -> holder3Name })
            put("pan",      when (holderType - 1) { 0 -> holder1Pan;  1 -> holder2Pan;  else -> holder3Pan  })
            JsonHelper.putText(binding.etPlaceOfBirth, this, "birthCity")
            put("sourceOfWealth",  sourceOfWealthCode)
            put("grossIncome",     grossIncome)
            put("pep",             pepStatus)
            put("occupation",      occupationCode)
            // Today's date at build time, formatted as yyyy-MM-dd in the default locale.
            put("netDate",         formatCurrentDate(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
            put("citizenship",     citizenshipCode)
            put("nationality",     nationalityCode)
            put("taxResidenceFlag", taxResidenceFlag)
            // taxRecords is always present, and it is empty when the flag is not "Y" or no row is
            // complete. Rows are appended in order, so a complete row 2 below an incomplete row 1
            // becomes element 0.
            put("taxRecords",      JSONArray().apply {
                if (taxResidenceFlag.equals("Y", ignoreCase = true)) {
                    if (isTaxRecord1Filled()) {
                        put(JSONObject().apply {
                            put("countryCode",  taxCountryCode1)
                            JsonHelper.putText(binding.etTaxPayerId1, this, "taxPayerIdNo")
                            put("idDocType",    taxIdDocType1)
                        })
                    }
                    if (isTaxRecord2Filled()) {
                        put(JSONObject().apply {
                            put("countryCode",  taxCountryCode2)
                            JsonHelper.putText(binding.etTaxPayerId2, this, "taxPayerIdNo")
                            put("idDocType",    taxIdDocType2)
                        })
                    }
                    if (isTaxRecord3Filled()) {
                        put(JSONObject().apply {
                            put("countryCode",  taxCountryCode3)
                            JsonHelper.putText(binding.etTaxPayerId3, this, "taxPayerIdNo")
                            put("idDocType",    taxIdDocType3)
                        })
                    }
                }
            })
        }
    }

    /**
     * A row counts only when its country, tax ID and document type texts are all non-empty. Both
     * validation and the request builder use these checks, so they treat the same rows as
     * complete.
     */
    fun isTaxRecord1Filled() = TextRoutines.textLength(binding.acCountry1) > 0&&binding.etTaxPayerId1.text.toString().isNotEmpty()&&TextRoutines.textLength(binding.acIdDocType1) > 0
    fun isTaxRecord2Filled() = TextRoutines.textLength(binding.acCountry2) > 0&&binding.etTaxPayerId2.text.toString().isNotEmpty()&&TextRoutines.textLength(binding.acIdDocType2) > 0
    fun isTaxRecord3Filled() = TextRoutines.textLength(binding.acCountry3) > 0&&binding.etTaxPayerId3.text.toString().isNotEmpty()&&TextRoutines.textLength(binding.acIdDocType3) > 0

    /**
     * Positions 1, 2 and 3 pick the primary, first joint and second joint holder cards, and any
     * other value returns without changes. The drawable is loaded again from resources on each
     * call.
     */
    fun setHolderCardEnabled(naEnableCount: Int)  {
        val card = when (naEnableCount ) {
            1 -> binding.layoutPrimaryHolder.cardHolder
            2 -> binding.layoutJointHolder1.cardHolder
            3 -> binding.layoutJointHolder2.cardHolder
            else -> return
        }
        val cls =binding.root.context.resources
        card.background = ResourcesCompat.getDrawable(cls, R.drawable.card_holder_enabled, null)
    }

    /**
     * Uses the same position mapping as setHolderCardEnabled, but sets the disabled card
     * background.
     */
    fun setHolderCardDisabled(position: Int) {
        val card = when (position ) {
            1 -> binding.layoutPrimaryHolder.cardHolder
            2 -> binding.layoutJointHolder1.cardHolder
            3 -> binding.layoutJointHolder2.cardHolder
            else -> return
        }
        val cls = binding.root.context.resources
        card.background = ResourcesCompat.getDrawable(cls, R.drawable.card_holder_disabled, null)
    }

    /**
     * INVISIBLE keeps the icon's space in the layout. Positions other than 1, 2 and 3 are ignored.
     */
    fun hideEditButton(setEnabled: Int) {
        when (setEnabled ) {
            1 -> primaryHolderEditButton.visibility = View.INVISIBLE
            2 -> jointHolder1EditButton.visibility  = View.INVISIBLE
            3 -> jointHolder2EditButton.visibility= View.INVISIBLE
        }
    }

    /** Shows a holder's edit button only when that many holder records exist. */
    fun showEditButton(position: Int) {
        when (position) {
            1 -> if (holderRecords.length() >= 1) primaryHolderEditButton.visibility = View.VISIBLE
            2 -> if (holderRecords.length() >= 2) jointHolder1EditButton.visibility  = View.VISIBLE
            3 -> if (holderRecords.length() >= 3) jointHolder2EditButton.visibility  = View.VISIBLE
        }
    }

    /**
     * This method only ever shows an indicator. Any other position is ignored.
     */
    fun showHolderStatus(position: Int) {
        when (position) {
            1 -> binding.layoutPrimaryHolder.statusIndicator.visibility = View.VISIBLE
            2 -> binding.layoutJointHolder1.statusIndicator.visibility  = View.VISIBLE
            3 -> binding.layoutJointHolder2.statusIndicator.visibility  = View.VISIBLE
        }
    }

    fun getMfuContext(): Context = mContext

    /**
     * Forwards to setupPersonalCountryAdapters.
     */
    fun setupCountryList(countryList: ArrayList<String>) = setupPersonalCountryAdapters(countryList)

    /**
     * Forwards to setupTaxCountryAdapters.
     */
    fun setupNationalityList(countryList: ArrayList<String>) = setupTaxCountryAdapters(countryList)

    /**
     * One adapter is shared by the three personal country fields. Each field gets the text "India"
     * with filtering off and a threshold of 0, so the full list appears without typing. Each
     * stored code is copied from selectedCountryCode at this moment, so that code must be set
     * before this call.
     */
    fun setupPersonalCountryAdapters(countryList: ArrayList<String>) {
        ArrayAdapter(requireActivity(), R.layout.spinner_view_dropdown, countryList).also { items ->
            binding.acCountryOfBirth.setAdapter(items)
            binding.acCountryOfBirth.setText("India", false); binding.acCountryOfBirth.setThreshold(0)
            birthCountryCode = selectedCountryCode.toString()
            binding.acCountryOfBirth.setOnItemClickListener(DropdownClickListener2(countryList, 0, this))
            binding.acCitizenship.setAdapter(items)
            binding.acCitizenship.setText("India", false); binding.acCitizenship.setThreshold(0)
            citizenshipCode = selectedCountryCode.toString()
            binding.acCitizenship.setOnItemClickListener(DropdownItemClickListener(countryList, 0, this))
            binding.acNationality.setAdapter(items)
            binding.acNationality.setText("India", false); binding.acNationality.setThreshold(0)
            nationalityCode = selectedCountryCode.toString()
            binding.acNationality.setOnItemClickListener(  ItemClickHandler(countryList, this, 1))
        }
    }

    /**
     * The tax country fields share one adapter built on mContext. Unlike the personal fields, they
     * get no default text and no default code.
     */
    fun setupTaxCountryAdapters(countryList: ArrayList<String>) {
        ArrayAdapter(getMfuContext(), R.layout.spinner_view_dropdown, countryList).also { items ->
            binding.acCountry1.setAdapter(items); binding.acCountry1.setThreshold(0)
            binding.acCountry1.setOnItemClickListener(     SpinnerItemClickListener(countryList, 3, this))
            binding.acCountry2.setAdapter(items); binding.acCountry2.setThreshold(0)
            binding.acCountry2.setOnItemClickListener(  BankDropdownItemClickListener(countryList, 0, this))
            binding.acCountry3.setAdapter(items); binding.acCountry3.setThreshold(0)
            binding.acCountry3.setOnItemClickListener(   ItemClickDispatcher(countryList, 1, this))
        }
    }

    /**
     * Reads the record at index, where getJSONObject throws JSONException for a bad index or a
     * non-object entry, and copies its codes into the fields and views. optString returns "" for
     * missing keys, so a record without pep checks rbRelatedPep.
     */
    fun populateFromJson(json: JSONArray, index: Int) {
        val record = json.getJSONObject(index)

        kraAddressType = record.optString("KRAAddressType")
        // For example, a code of "2" shows "Residential".
        binding.acAddressType.setText(when (kraAddressType) {
            "1"  -> "Residential or Business"
            "2"       -> "Residential"
            "3"  -> "Business"
            else       -> "Registered Office"
        }, false)

        binding.etPlaceOfBirth.setText(record.optString("birthCity"))

        birthCountryCode = record.optString("birthCountry")
        // mCountryNameList and mCountryCode are parallel lists, so a code and its name share one
        // index. A missing or unknown code leaves the field text unchanged, but the code is still
        // kept.
        mCountryNameList.getOrNull(mCountryCode.indexOf(birthCountryCode))?.also { binding.acCountryOfBirth.setText(it, false) }

        citizenshipCode = record.optString("citizenship")
        mCountryNameList.getOrNull(mCountryCode.indexOf(citizenshipCode))?.also { binding.acCitizenship.setText(it, false) }

        nationalityCode = record.optString("nationality")
        mCountryNameList.getOrNull(mCountryCode.indexOf(nationalityCode))?.also { binding.acNationality.setText(it, false) }

        sourceOfWealthCode = record.optString("sourceOfWealth")
        // Codes "01" to "07" get their own labels, and any other code, including "", shows
        // "Others".
        binding.acWealthSource.setText(when (sourceOfWealthCode) {
            "01" -> "Salary";           "02" -> "Business Income"; "03" -> "Gift"
            "04" -> "Ancestral Property";"05" -> "Rental Income"; "06" -> "Prize Money"
            "07" -> "Royalty";          else      -> "Others"
        }, false)

        grossIncome = record.optString("grossIncome")
        // codeSuffixes and incomeRangeLabelsCopy are parallel, so a code's position picks its
        // label; an unknown code leaves the field text unchanged, as for the countries.
        MintUtils.incomeRangeLabelsCopy.getOrNull(MintUtils.codeSuffixes.indexOf(grossIncome))?.also { binding.acIncomeSlabs.setText(it, false) }

        occupationCode = record.optString("occupation")
        SessionUtils.occupationLabels.getOrNull(SessionUtils.occupationCodes.indexOf(occupationCode))?.also { binding.acOccupation.setText(it, false) }

        // "NA" checks not-PEP and "PEP" checks PEP. Any other value checks the related-PEP button.
        pepStatus = record.optString("pep")
        when (pepStatus) {
            "NA" -> binding.rbNotPep.isChecked = true
            "PEP"  -> binding.rbPep.isChecked = true
            else    -> binding.rbRelatedPep.isChecked   = true
        }

        // Any value other than "Y", including a missing key, checks the No button.
        taxResidenceFlag = record.optString("taxResidenceFlag")
        if (taxResidenceFlag == "Y") binding.rbTaxResidentYes.isChecked = true
        else                           binding.rbTaxResidentNo.isChecked   = true

        if (taxResidenceFlag == "Y") {
            // Returns early when the record has no taxRecords array. The tax fields then keep
            // whatever they held.
            val taxArray = record.optJSONArray("taxRecords") ?: return
            val countryFields = arrayOf(binding.acCountry1, binding.acCountry2, binding.acCountry3)
            val taxIdFields   = arrayOf(binding.etTaxPayerId1, binding.etTaxPayerId2, binding.etTaxPayerId3)
            val docTypeFields = arrayOf(binding.acIdDocType1, binding.acIdDocType2, binding.acIdDocType3)
            // At most three rows are loaded. With five records, only slots 0 to 2 are filled and
            // the rest are ignored.
            val slotCount     = java.lang.Math.min(taxArray.length(), 3)
            for (slot in 0 until slotCount) {
                // An entry that is not an object skips its slot and leaves that row's fields and
                // codes unchanged.
                val taxRecord = taxArray.optJSONObject(slot) ?: continue
                val code       = taxRecord.optString("countryCode")
                mCountryNameList.getOrNull(mCountryCode.indexOf(code))?.also { name ->
                    countryFields[slot].setText(name, false)
                }
                taxIdFields[slot].setText(taxRecord.optString("taxPayerIdNo"))
                val docCode    = taxRecord.optString("idDocType")
                MintUtils.idProofTypesSubset.getOrNull(MintUtils.idProofCodesSubset.indexOf(docCode))?.also { label ->
                    docTypeFields[slot].setText(label, false)
                }
                // The codes are stored even when no label matched, so the request can send a code
                // that the view does not show.
                when (slot) {
                    0 -> { taxCountryCode1 = code; taxIdDocType1 = docCode }
                    1 -> { taxCountryCode2 = code; taxIdDocType2 = docCode }
                    2 -> { taxCountryCode3 = code; taxIdDocType3 = docCode }
                }
            }
        }
    }

    /**
     * Only an MfuOnboardingActivity host sets mfuActivity, investor and the listener. With any
     * other host, all three stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MfuOnboardingActivity) {
            mfuActivity = context
            investor = UserSession.getInstance(context)
            // This cast throws ClassCastException unless the activity also implements
            // OnFragmentChangeListener.
            fragmentInteractionListener = mfuActivity as OnFragmentChangeListener
        }
    }

    /**
     * The binding is inflated from the fragment's layoutInflater without a parent view.
     */
    override fun createBinding(): RegistrationFormBinding2 = RegistrationFormBinding2.inflate(layoutInflater)

    companion object {
        /** The form's binding, for the step's listener classes. */
        @JvmStatic
        fun getBinding(fragment: FactaBrokerMfuFragment): RegistrationFormBinding2 = fragment.getBinding()

        // Returns the same binding as getBinding.
        @JvmStatic
        fun bindingOf(fragment: FactaBrokerMfuFragment): RegistrationFormBinding2 = fragment.getBinding()
    }

    /** Holders on the account: the primary and each joint holder with a PAN. */
    val totalHolders: Int
        get() = maxOf(1, listOf(holder1Pan, holder2Pan, holder3Pan).count { it.isNotEmpty() })
}
