/*
 * Drives the FATCA step of onboarding. onViewCreated reads the holder data passed in the "result"
 * argument, picks the client id and request addresses for the selected step type, queues the data
 * requests, and fills the form's spinners and suggestion lists. validateAndSave and
 * validateAndSubmit check up to three tax-residency slots (country, TIN, document type), and each
 * accepts only fillings where slot 1 is complete and slots 2 and 3 are each fully filled or fully
 * empty. validateAndSubmit hands one holder's answers to the host activity's save methods.
 * validateAndSave and submitTaxDetails instead build holder entries into fatcaDetails, either
 * directly or through addFatcaDetail, which moves the shared place-of-birth field from holder to
 * holder using detailCount. The form's choices sit in fields (birthCountry, for example, is set by
 * the country spinner's listener), and every builder reads them at the moment it runs.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.callbacks.ActionClickListener
import app.callbacks.CallbackDispatcher
import app.callbacks.CallbackDispatcher2
import app.callbacks.MultiCallback
import app.lorvabex.clicks.ClickRouter
import com.iw.jksecurities.R
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.databinding.ContactFormBinding
import app.forms.DropdownClickListener2
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import kotlin.jvm.internal.Ref
import listeners2.AdapterClickListener
import app.listeners2.CheckedChangeDispatcher
import listeners2.CountrySuggestionClickListener
import listeners2.ListSelectListener
import app.listeners2.RadioGroupListener
import listeners3.ListItemClickListener
import app.listeners3.ViewClickDispatcher
import com.android.volley.toolbox.StringRequest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import peltaren.PanResponseListener
import session.SessionUtils

/**
 * Collects FATCA details for up to three holders. Almost every branch depends on
 * SessionUtils.getSelectedExchange(investor), which is "1", "2" or "3". The step type picks the client id,
 * the endpoint, the spinner lists, the visible sections and the keys used when the data is
 * submitted.
 */
class FatcaFragment : BaseFragment() {
    /**
     * Set in onAttach only when the host is an OnBoardingActivity. onViewCreated dereferences it
     * with !! when building request addresses, so the fragment must be attached to that activity
     * type before its view is created.
     */
    @JvmField var investor: UserSession? = null

    /**
     * Inflated in onCreateView from R.layout.fragment_fatca, and every other method reads its
     * views through it. None of them may run before onCreateView, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContactFormBinding

    /**
     * Attached to rgPep in onViewCreated. Because it is kept in a field, the same instance handles
     * every check change of that group.
     */
    val checkedChangeListener = RadioGroupListener(8, this)
    /**
     * Attached to rgTaxResidence in onViewCreated.
     */
    val secondCheckedChangeListener = CheckedChangeDispatcher(14, this)

    /**
     * Filled from R.array.address_type in onViewCreated and used as the item list of
     * spinnerAddressType. As a lateinit, it exists only after onViewCreated has run.
     */
    lateinit var addressType: Array<String>

    /**
     * Filled from R.array.wealth_score in onViewCreated and used as the item list of
     * spinnerWealthScore.
     */
    lateinit var wealthScore: Array<String>

    /**
     * Starts at "1" and can be replaced through setKrAddressType. Every holder entry carries it
     * under "KRAAddressType", and each save call in validateAndSubmit passes it. Whatever value is
     * set when those run is the one sent.
     */
    @JvmField var krAddressType = "1"
    /**
     * Used as birthCountry when the selected country text equals "India", ignoring case. If it is
     * still null at that moment, toString() stores the text "null" in birthCountry.
     */
    var indiaCountryName: String? = null
    /**
     * onViewCreated sets it to "N" for step types "1" and "2" and to "NA" for "3". It goes into
     * every entry under "pep" and into each save call.
     */
    var pepFlag = "N"
    /**
     * Controls whether entries carry a taxRecords array. buildDetailEntry and addFatcaDetail add
     * the array only when this equals "Y" ignoring case, so "y" also counts and any other value
     * drops the records.
     */
    @JvmField var taxResidenceFlag = "N"
    /**
     * Set by the birth-country spinner's listener. Each entry writes this one value three times,
     * as birthCountry, citizenship and nationality, and all holders share it.
     */
    @JvmField var birthCountry = ""
    /**
     * taxCountry1 to taxCountry3 hold the country codes of the three tax-residency slots and are
     * read when records are built. When slot 2 is empty and slot 3 is filled, taxCountry3 ends up
     * in the second record.
     */
    var taxCountry1 = ""
    var taxCountry2 = ""
    /**
     * When true, the first addFatcaDetail call of a flow rewrites holder 1 and refills the
     * place-of-birth field with a saved city. It then resets detailCount to 0 instead of moving on
     * to the next holder.
     */
    @JvmField var isEditing = false
    var taxCountry3 = ""
    /**
     * Document types of the three slots. They are stored under "idDocType", or under "idType" for
     * step type "1" in validateAndSubmit.
     */
    var idDocType1 = ""
    var idDocType2 = ""
    var idDocType3 = ""
    /**
     * pan1 to pan3 and name1 to name3 identify the holders. addFatcaDetail treats pan2, name2,
     * pan3 and name3 as missing when they are empty or hold the text "null". From that it picks
     * the two-holder or three-holder path.
     */
    @JvmField var pan1 = ""
    @JvmField var pan2 = ""
    var pan3 = ""
    /**
     * birthCity1 to birthCity3 keep each holder's place of birth after addFatcaDetail moves the
     * shared field on. Later calls rebuild earlier holders from these saved values, not from the
     * field.
     */
    var birthCity1 = ""
    @JvmField var birthCity2 = ""
    @JvmField var birthCity3 = ""


    /**
     * Which holder addFatcaDetail is on: 0 for holder 1, 1 for holder 2, 2 for holder 3. It goes
     * back to 0 once the last holder is written, or in edit mode.
     */
    @JvmField var detailCount = 0
    @JvmField var name1 = ""
    var name2 = ""
    var name3 = ""
    /**
     * Set in onViewCreated: SessionUtils.professionItems for step type "3", and
     * SessionUtils.occupationItems for the other types.
     */
    lateinit var spinnerItems: Array<String>
    /**
     * Eight labels shown in spinnerOccupation.
     */
    val occupationOptions: List<String> = listOf(
            "Business", "Services", "Professional", "Agriculture", "Retired", "Housewife", "Student", "Others"
    )
    /**
     * Starts at "01". It is sent as "occupation" in entries and passed to saveFatcaDetails.
     */
    @JvmField var occupationCode = "01"

    /**
     * Thirteen labels, given to spinnerOccupation only when the step type is "3".
     */
    val professionOptions: List<String> = listOf(
            "Private Sector Service", "Public Sector", "Business", "Professional", "Agriculturist", "Retired", "Housewife", "Student", "Forex Dealer", "Government Service", "Doctor", "Service", "Others"
    )
    /**
     * Starts at "01". It is sent as "sourceOfWealth" in entries and passed to saveFatcaDetails,
     * but not to saveFatcaDetailsByIin.
     */
    @JvmField var sourceOfWealthCode = "01"
    var detailJson: JSONObject? = null
    /**
     * Chosen once in onViewCreated and passed to both activity save methods as the holder name.
     */
    @JvmField var customerName = ""

    /**
     * addFatcaDetail writes each holder's entry at the holder's index (holder 1 at 0); the
     * single-holder calls of validateAndSave and submitTaxDetails append.
     */
    @JvmField var fatcaDetails: JSONArray = JSONArray()
    /**
     * validateAndSave starts a new array on each accepted pass and puts the form's records in it.
     * Each detail entry built while taxResidenceFlag is "Y" holds the array of its pass, because
     * org.json stores the reference.
     */
    @JvmField var taxRecords: JSONArray = JSONArray()
    /**
     * Starts at "31". Each entry writes it under both "grossIncome" and "netDate", and the save
     * calls pass it on.
     */
    @JvmField var grossIncomeCode = "31"

    /**
     * Country codes read by the birth-country spinner's listener at index position - 1. Spinner
     * position p therefore stores code p - 1.
     */
    lateinit var mCountryCode: Array<String>
    /**
     * Taken from SessionUtils.placeOfBirthCodes in onViewCreated.
     */
    lateinit var placeOfBirthCode: Array<String>

    /**
     * The id sent with every save call. onViewCreated fills it from the "iinid" argument for step
     * type "1", from "bseid" for "2" and from "canid" for "3". For "2" and "3" it falls back to
     * "iinid" when the JSON key is absent.
     */
    @JvmField var clientCode = ""
    var countryNames: Array<String>? = null
    /**
     * Parsed in onViewCreated from the "result" argument. validateAndSubmit later reads
     * "firstHolderPAN", "dob" and "email" from it, so it must hold the holder data that the save
     * calls forward.
     */
    lateinit var mJsonObject: JSONObject
    /**
     * Host part of every request address. It is the "domain_name" argument converted to text, so a
     * missing argument becomes the text "null".
     */
    var domainName = ""
    var mContext: Context? = null
    var bundle: Bundle? = null
    /**
     * Set in onAttach by casting the host. The cast throws ClassCastException if the
     * OnBoardingActivity host does not also implement OnFragmentChangeListener.
     */
    @JvmField var fragmentListener: OnFragmentChangeListener? = null
    /**
     * The host activity, or null when the fragment is not attached to an OnBoardingActivity.
     * Requests are queued and save methods called only through ?. on it, so with null they are
     * silently skipped.
     */
    var onBoardingActivity: OnBoardingActivity? = null
    /**
     * One object kept across validateAndSubmit calls. Each call puts its slot records under
     * "country1" to "country3", replacing any earlier value at those keys.
     */
    val countryDetails = JSONObject()
    /**
     * Inflates through DataBindingUtil so that binding is ready before onViewCreated runs. With
     * attachToParent false the view is not added to the container here; the fragment manager does
     * that.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fatca, container, false)
        return binding.root
    }

    /**
     * Fills the host-dependent fields only when the context is an OnBoardingActivity. With any
     * other host they all stay null, and onViewCreated's investor!! would then throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingActivity) {
            onBoardingActivity = context
            mContext = context
            investor = UserSession.getInstance(onBoardingActivity)
            fragmentListener = onBoardingActivity as OnFragmentChangeListener
        }
    }

    /**
     * Runs the whole setup in order: read the arguments, choose the client id and sections by step
     * type, set up spinners and text watchers, and queue the client-data request. It then wires
     * the buttons and finally locks or unlocks the form by KYC status.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bundle = arguments
        val stringJson: String? = bundle?.getString("result")
        // JSONObject parsing throws JSONException when the text is not a JSON object, so the
        // "result" argument must carry one.
        mJsonObject = JSONObject(stringJson)

        domainName = bundle?.getString("domain_name").toString()
        // Takes the first usable value among "name", "investorName" and the session's name.
        // optString gives "" for a missing key and "null" for a JSON null, so both count as
        // missing. Example: a JSON null name with investorName "R K" gives "R K".
        customerName = if (!TextUtils.isEmpty(mJsonObject.optString("name")) && mJsonObject.optString("name") != "null") {
            mJsonObject.optString("name")
        } else if (!TextUtils.isEmpty(mJsonObject.optString("investorName")) && mJsonObject.optString("investorName") != "null") {
            mJsonObject.optString("investorName")
        } else {
            investor?.getName().toString()
        }
        mJsonObject.optString("investorName")
        val stepNo = mJsonObject.optInt("stepNo")
        // The step type decides which id key is read, which CAN and IIN sections show, and which
        // pep default applies.
        when (SessionUtils.getSelectedExchange(investor)) {
            "1" -> {
                binding.canDetailsLayout.visibility = View.GONE
                // For step type "1" the id comes only from the "iinid" argument, and both CAN
                // sections are hidden.
                clientCode = bundle?.getString("iinid").toString()
                binding.nonIinLayout.visibility = View.GONE
                pepFlag = "N"
            }

            "2" -> {
                binding.canDetailsLayout.visibility = View.GONE
                clientCode = mJsonObject.optString("bseid")

                // has() is true for a present key even when its value is empty, so an empty
                // "bseid" still wins over "iinid".
                clientCode = if (mJsonObject.has("bseid")) mJsonObject.optString("bseid") else bundle?.getString("iinid").toString()

                binding.nonIinLayout.visibility = View.VISIBLE
                pepFlag = "N"
            }

            "3" -> {
                pepFlag = "NA"
                // clientCode is set before the address below is built, because that address
                // carries it as the canid query value.
                clientCode = if (mJsonObject.has("canid")) mJsonObject.optString("canid") else bundle?.getString("iinid").toString()
                // The CAN details fetch runs for step type "3" only when the session level is not
                // "1". The progress layout and indicator are shown before the request is queued.
                if (SessionUtils.getLevelNo(investor) != "1") {
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.progressIndicator.show()
                    // the request reads the address through this holder
                    val url = Ref.ObjectRef<String>()
                    url.element = "https://" + domainName + investor!!.getApiPath() + ApiConstants.CANID_PATH + "?canid=" + clientCode + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                    url.element = MintUtils.buildSignedUrl(investor!!, url.element)

                    val request: StringRequest = CanDetailsRequest(
                            url, this, CallbackDispatcher2(16, this), PanResponseListener(4, this)
                    )
                    // Retry handling for this request is a SecondSessionErrorHandler built with
                    // this fragment.
                    request.setRetryPolicy(SecondSessionErrorHandler(this))
                    // The request is queued only while a host activity is set. Caching is off, so
                    // every view creation fetches again.
                    onBoardingActivity?.let {
                        val requestQueue = MintUtils.getRequestQueue(it)
                        request.setShouldCache(false)
                        requestQueue.add(request)
                    }
                }
                // Both CAN sections show for step type "3", whether or not the fetch ran.
                binding.canDetailsLayout.visibility = View.VISIBLE
                binding.nonIinLayout.visibility = View.VISIBLE
            }
        }
        val message = bundle?.getString("messageFromBankScree")
        // Step type "3" gets the profession labels and professionItems. The other types get the
        // occupation labels and occupationItems, and each branch attaches its own selection
        // listener.
        if (SessionUtils.getSelectedExchange(investor) == "3") {
            spinnerItems = SessionUtils.professionItems

            val adapter = mContext?.let {
                ArrayAdapter(it, R.layout.spinner_textview, professionOptions)
            }
            adapter?.setDropDownViewResource(R.layout.spinner_textview)
            binding.spinnerOccupation.adapter = adapter
            binding.spinnerOccupation.onItemSelectedListener = OccupationSpinnerListener2(this)
        } else {
            spinnerItems = SessionUtils.occupationItems

            val adapter = mContext?.let {
                ArrayAdapter(it, R.layout.spinner_textview, occupationOptions)
            }
            adapter?.setDropDownViewResource(R.layout.spinner_textview)
            binding.spinnerOccupation.adapter = adapter
            binding.spinnerOccupation.onItemSelectedListener = OccupationSpinnerAltListener(this)
        }
        // Each of the four text fields gets its own watcher object, built with this fragment.
        binding.etPlaceOfBirthSpinner.addTextChangedListener(ErrorClearWatcher(this))
        binding.etTin1.addTextChangedListener(ErrorHidingWatcher(this))
        binding.etTin2.addTextChangedListener(NomineeErrorWatcher(this))
        binding.etTin3.addTextChangedListener(RelationErrorWatcher(this))


        // The resource arrays are loaded only here, so addressType and wealthScore exist from this
        // point on.
        addressType = resources.getStringArray(R.array.address_type)
        wealthScore = resources.getStringArray(R.array.wealth_score)
        placeOfBirthCode = SessionUtils.placeOfBirthCodes


        38.toString()

        val size = placeOfBirthCode.size.toString()

        val adapter = mContext?.let { ArrayAdapter(it, R.layout.spinner_textview, addressType) }
        adapter?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerAddressType.adapter = adapter


        val adapter2 = mContext?.let { ArrayAdapter(it, R.layout.spinner_textview, wealthScore) }
        adapter2?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerWealthScore.adapter = adapter2

        val adapter3 = mContext?.let { ArrayAdapter(it, R.layout.spinner_textview, occupationOptions) }
        adapter3?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerOccupation.adapter = adapter3

        // Address Type Spinner
        val adapterAddrAlt = mContext?.let { ArrayAdapter(it, R.layout.spinner_textview, addressType) }
        adapterAddrAlt?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerAddressType.adapter = adapterAddrAlt
        binding.spinnerAddressType.onItemSelectedListener = AddressTypeSpinnerListener(this)

        // Wealth Score Spinner
        val adapterWealthAlt = mContext?.let { ArrayAdapter(it, R.layout.spinner_textview, wealthScore) }
        adapterWealthAlt?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerWealthScore.adapter = adapterWealthAlt
        binding.spinnerWealthScore.onItemSelectedListener = WealthScoreSpinnerListener(this)

        // The loader is shown and both action buttons start disabled. The spinner's enabled state
        // is the inverse of countryLoader.isShown, which View reports as true only when the loader
        // and all its ancestors are visible and attached to a window.
        binding.countryLoader.visibility = View.VISIBLE
        binding.spinnerBirthCountry.isEnabled = !binding.countryLoader.isShown
        binding.btnSubmit.isEnabled = false
        binding.btnNext.isEnabled = false
        val baseUrl: String

        val stepType = SessionUtils.getSelectedExchange(investor)

        baseUrl = when (stepType) {
            "1" -> {
                "https://" + domainName + investor!!.getApiPath() + ApiConstants.IINID_PATH
            }

            else -> {
                val path = if (stepType == "2") {
                    ApiConstants.BSEID_PATH
                } else {
                    ApiConstants.DEFAULT_PATH
                }
                "https://" + domainName + investor!!.getApiPath() + path + "?selectedUser=" + SessionUtils.getSelectedUser(investor)
            }
        }
        // The element ends as MintUtils.buildSignedUrl's result for baseUrl. The plain value is
        // replaced before the request is built.
        val url = Ref.ObjectRef<String>()
        url.element = baseUrl
        url.element = MintUtils.buildSignedUrl(investor!!, baseUrl)
        val request: StringRequest = ClientFormRequestAlt(
                url, this, CallbackDispatcher(14, this), MultiCallback(12, this)
        )
        request.setRetryPolicy(AddressSessionErrorHandler(this))
        // Unlike the CAN fetch, this request is queued for every step type and every level.
        onBoardingActivity?.let {
            val requestQueue = MintUtils.getRequestQueue(it)
            request.setShouldCache(false)
            requestQueue.add(request)
        }

        // The tax-detail group and layout are hidden for step type "1" and shown for "2".
        if (SessionUtils.getSelectedExchange(investor) == "1") {
            binding.taxDetailsGroup.visibility = View.GONE
            binding.taxDetailsLayout.visibility = (View.GONE)
        } else if (SessionUtils.getSelectedExchange(investor) == "2") {
            binding.taxDetailsGroup.visibility = View.VISIBLE
            binding.taxDetailsLayout.visibility = (View.VISIBLE)
        } else if (investor?.getExchangeType() == "3") {
            binding.taxDetailsGroup.visibility = View.VISIBLE
            binding.taxDetailsLayout.visibility = (View.VISIBLE)
        }




        // Each of the three document-type fields gets its own adapter over the same
        // MintUtils.idProofTypes list. An ArrayAdapter filters per instance, so typing in one
        // field does not narrow the lists of the others.
        val adapter4 = mContext?.let {
            ArrayAdapter(it, R.layout.list_item, MintUtils.idProofTypes)
        }
        binding.actvDocType1.setAdapter<ArrayAdapter<String>>(adapter4)
        binding.actvDocType1.onItemClickListener = ListItemClickListener(4, this)

        val adapter5 = mContext?.let {
            ArrayAdapter(it, R.layout.list_item, MintUtils.idProofTypes)
        }
        binding.actvDocType2.setAdapter<ArrayAdapter<String>>(adapter5)
        binding.actvDocType2.onItemClickListener = ListSelectListener(this, 2)

        val adapter6 = mContext?.let {
            ArrayAdapter(it, R.layout.list_item, MintUtils.idProofTypes)
        }
        binding.actvDocType3.setAdapter<ArrayAdapter<String>>(adapter6)
        binding.actvDocType3.onItemClickListener = ListItemClickListener(2, this)


        // OnboardingClickListener and NavigationClickListener are each built with 0 here and with
        // 1 for the holder 2 and holder 3 edit icons further down.
        binding.btnSubmit.setOnClickListener(OnboardingClickListener(this, 0))


        binding.btnNext.setOnClickListener(NavigationClickListener(this, 0))
        binding.btnAddHolder.setOnClickListener(ViewClickDispatcher(17, this))
        // btnBack and btnEdit get separate listener objects of the same class, built with the same
        // argument.
        binding.btnBack.setOnClickListener(ActionClickListener(16, this))
        // The two radio groups use the listener fields declared at the top of the class.
        binding.rgPep.setOnCheckedChangeListener(checkedChangeListener)
        binding.rgTaxResidence.setOnCheckedChangeListener(secondCheckedChangeListener)
        binding.btnEdit.setOnClickListener(ActionClickListener(16, this))
        binding.layoutFatcaHolder1.ivEditHolder1.setOnClickListener(ClickRouter(20, this))
        binding.layoutFatcaHolder2.ivEditHolder2.setOnClickListener(OnboardingClickListener(this, 1))
        binding.layoutFatcaHolder3.ivEditHolder3.setOnClickListener(NavigationClickListener(this, 1))

        // Step types "1" and "3" show MintUtils.incomeRangeLabelsCopy with StatusSpinnerListener.
        // Type "2", and any other value, shows MintUtils.incomeRangeLabels with
        // TypeSpinnerListener.
        if (SessionUtils.getSelectedExchange(investor) == "1" || SessionUtils.getSelectedExchange(investor) == "3") {
            val adapter8 = mContext?.let {
                ArrayAdapter(it, R.layout.spinner_textview, MintUtils.incomeRangeLabelsCopy)
            }
            adapter8?.setDropDownViewResource(R.layout.spinner_textview)
            binding.spinnerIncome.adapter = adapter8
            binding.spinnerIncome.onItemSelectedListener = StatusSpinnerListener(this)
        } else {
            val adapter8 = mContext?.let {
                ArrayAdapter(it, R.layout.spinner_textview, MintUtils.incomeRangeLabels)
            }
            adapter8?.setDropDownViewResource(R.layout.spinner_textview)
            binding.spinnerIncome.adapter = adapter8
            binding.spinnerIncome.onItemSelectedListener = TypeSpinnerListener(this)
        }



        // KYC status 4 unlocks the form at once through setFieldsEnabled. Any other status locks
        // the same nine inputs and shows btnEdit, whose click listener is set above.
        if (investor?.getKycStatus() == 4) {
            setFieldsEnabled()
            binding.btnEdit.setVisibility(View.GONE)
        } else {
            binding.spinnerAddressType.setEnabled(false)
            binding.etPlaceOfBirthSpinner.setEnabled(false)
            binding.spinnerBirthCountry.setEnabled(false)
            binding.rbPepYes.setEnabled(false)
            binding.rbPepNo.setEnabled(false)
            binding.rbTaxResidenceYes.setEnabled(false)
            binding.rbTaxResidenceNo.setEnabled(false)
            binding.spinnerIncome.setEnabled(false)
            binding.etNetWorth.setEnabled(false)
            binding.btnEdit.setVisibility(View.VISIBLE)
        }

    }


    /**
     * Builds the birth-country spinner from the given names, using onBoardingActivity with !!, so
     * it must run while the fragment is attached. Selecting "India" in any case stores
     * indiaCountryName; any other position p stores mCountryCode[p - 1]. Example: the item at
     * position 3 stores mCountryCode[2].
     */
    fun setupCountrySpinner(countries: ArrayList<String>) {
        val adptr: ArrayAdapter<String> = ArrayAdapter<String>(
                onBoardingActivity!!, R.layout.spinner_textview, countries
        )
        adptr.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerBirthCountry.adapter = adptr
        binding.spinnerBirthCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (adapterView?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
                birthCountry = (if (binding.spinnerBirthCountry.selectedItem.toString().equals("India", true)) indiaCountryName else mCountryCode[position - 1]).toString()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // No implementation needed
            }
        }
    }

    /**
     * The three suggestion setups differ only in their field and listener. Slots 2 and 3 pass the
     * suggestion list to their listeners, while slot 1's listener gets only this fragment and the
     * number 1.
     */
    fun setupCountrySuggestions1(suggestions: ArrayList<String>) {
        val adapter = mContext?.let {
            ArrayAdapter(
                    it, R.layout.list_item, suggestions
            )
        }
        binding.actvCountry1.setAdapter<ArrayAdapter<String>>(adapter)
        binding.actvCountry1.onItemClickListener = AdapterClickListener(1, this)
    }

    fun setupCountrySuggestions2(suggestions: ArrayList<String>) {
        val adapter = mContext?.let {
            ArrayAdapter(
                    it, R.layout.list_item, suggestions
            )
        }
        binding.actvCountry2.setAdapter<ArrayAdapter<String>>(adapter)
        binding.actvCountry2.onItemClickListener = DropdownClickListener2(this, suggestions)
    }

    fun setupCountrySuggestions3(suggestions: ArrayList<String>) {
        val adapter = mContext?.let {
            ArrayAdapter(
                    it, R.layout.list_item, suggestions
            )
        }
        binding.actvCountry3.setAdapter<ArrayAdapter<String>>(adapter)
        binding.actvCountry3.onItemClickListener = CountrySuggestionClickListener(this, suggestions)
    }


    /**
     * Builds holder entries one step per call. detailCount says which holder's place of birth the
     * shared field holds right now. It runs only when a second holder has both a PAN and a name,
     * and the text "null" counts as empty. With no second holder nothing is written and no view
     * changes. Each call writes holders 1 up to the current one at indexes 0 up to detailCount,
     * replacing what an earlier call wrote there. Example with no editing: three holders take three
     * calls, detailCount goes 0→1→2→0, and fatcaDetails ends with the three entries. Two holders
     * take two calls and end with two.
     */
    fun addFatcaDetail() {

        // Two-holder path: holder 2 has a PAN and a name, and holder 3 has neither. The
        // three-holder path below needs all four values. Any other mix, such as holder 3 with only
        // a PAN, writes nothing and changes no view.
        if ((pan2.length > 0) && (pan2 != "null") && (name2.length > 0) && (name2 != "null") && (pan3.length == 0) && ((pan3 != "null")) && (name3.length == 0) && ((name3 != "null"))) {
            // detailCount picks the holder being written. On this path only 0 and 1 are handled,
            // and any other value does nothing.
            when (detailCount) {
                // Holder 1's turn. Its place of birth is still in the shared field, so the entry
                // reads it from there.
                0 -> {
                    val taxDetail = JSONObject()
                    taxDetail.put("KRAAddressType", krAddressType)
                    taxDetail.put("birthCountry", birthCountry)
                    taxDetail.put("name", name1)
                    taxDetail.put("pan", pan1)
                    taxDetail.put("birthCity", binding.etPlaceOfBirthSpinner.getText().toString())
                    taxDetail.put("sourceOfWealth", sourceOfWealthCode)
                    taxDetail.put("grossIncome", grossIncomeCode)
                    taxDetail.put("pep", pepFlag)
                    taxDetail.put("occupation", occupationCode)
                    taxDetail.put("netDate", grossIncomeCode)
                    taxDetail.put("citizenship", birthCountry)
                    taxDetail.put("nationality", birthCountry)
                    taxDetail.put("taxResidenceFlag", taxResidenceFlag)
                    if (taxResidenceFlag.equals("Y", true)) {
                        taxDetail.put("taxRecords", taxRecords)
                    }
                    // put at an index replaces whatever is there, so a repeated call rewrites
                    // holder 1 instead of adding a second entry.
                    fatcaDetails.put(0, taxDetail)
                    binding.layoutFatcaHolder1.cvFatcaHolder1.visibility = View.VISIBLE
                    binding.layoutFatcaHolder2.cvFatcaHolder2.visibility = View.VISIBLE
                    binding.layoutFatcaHolder1.ivEditHolder1.visibility = View.VISIBLE
                    // The city is saved before the field is cleared, because case 1 rebuilds
                    // holder 1 from birthCity1.
                    birthCity1 = binding.etPlaceOfBirthSpinner.getText().toString()
                    binding.etPlaceOfBirthSpinner.setText("")
                    // Example, not editing: detailCount goes from 0 to 1, add-holder shows and
                    // submit hides. The next call takes case 1, with the field now meant for
                    // holder 2.
                    detailCount++

                    if (!isEditing) {
                        binding.btnAddHolder.visibility = View.VISIBLE
                        binding.btnSubmit.visibility = View.GONE
                        binding.etPlaceOfBirthSpinner.setText("")
                        onBoardingActivity?.let { MintUtils.showMessage(binding.layoutFatcaHolder2.cvFatcaHolder2, "Fatca detail added successfully", it) }
                    } else {
                        binding.btnAddHolder.visibility = View.GONE
                        binding.btnSubmit.visibility = View.VISIBLE
                        binding.etPlaceOfBirthSpinner.setText(birthCity2);
                        detailCount = 0
                        onBoardingActivity?.let { MintUtils.showMessage(binding.layoutFatcaHolder2.cvFatcaHolder2, "FATCA detail modified added successfully", it) }
                    }


                }

                // Writes holder 1 again from the saved birthCity1, over its own entry, plus holder 2
                // from the field.
                // This finishes the two-holder flow: submit is shown, add-holder is hidden and the
                // count returns to 0.
                1 -> {
                    val taxDetail = JSONObject()
                    taxDetail.put("KRAAddressType", krAddressType)
                    taxDetail.put("birthCountry", birthCountry)
                    taxDetail.put("name", name1)
                    taxDetail.put("pan", pan1)
                    taxDetail.put("birthCity", birthCity1)
                    taxDetail.put("sourceOfWealth", sourceOfWealthCode)
                    taxDetail.put("grossIncome", grossIncomeCode)
                    taxDetail.put("pep", pepFlag)
                    taxDetail.put("occupation", occupationCode)
                    taxDetail.put("netDate", grossIncomeCode)
                    taxDetail.put("citizenship", birthCountry)
                    taxDetail.put("nationality", birthCountry)
                    taxDetail.put("taxResidenceFlag", taxResidenceFlag)
                    if (taxResidenceFlag.equals("Y", true)) {
                        taxDetail.put("taxRecords", taxRecords)
                    }
                    fatcaDetails.put(0, taxDetail)
                    // Holder 2's entry reads the field, which by now holds holder 2's place of
                    // birth.
                    val taxDetail2 = JSONObject()
                    taxDetail2.put("KRAAddressType", krAddressType)
                    taxDetail2.put("birthCountry", birthCountry)
                    taxDetail2.put("name", name2)
                    taxDetail2.put("pan", pan2)
                    taxDetail2.put("birthCity", binding.etPlaceOfBirthSpinner.getText().toString())
                    taxDetail2.put("sourceOfWealth", sourceOfWealthCode)
                    taxDetail2.put("grossIncome", grossIncomeCode)
                    taxDetail2.put("pep", pepFlag)
                    taxDetail2.put("occupation", occupationCode)
                    taxDetail2.put("netDate", grossIncomeCode)
                    taxDetail2.put("citizenship", birthCountry)
                    taxDetail2.put("nationality", birthCountry)
                    taxDetail2.put("taxResidenceFlag", taxResidenceFlag)
                    if (taxResidenceFlag.equals("Y", true)) {
                        taxDetail2.put("taxRecords", taxRecords)
                    }
                    fatcaDetails.put(1, taxDetail2)
                    binding.layoutFatcaHolder1.cvFatcaHolder1.visibility = View.VISIBLE
                    binding.layoutFatcaHolder2.cvFatcaHolder2.visibility = View.VISIBLE
                    binding.layoutFatcaHolder1.ivEditHolder1.visibility = View.VISIBLE
                    binding.layoutFatcaHolder2.ivEditHolder2.visibility = View.VISIBLE
                    // birthCity2 is saved so that a later edit pass can refill the field with it.
                    birthCity2 = binding.etPlaceOfBirthSpinner.getText().toString()
                    detailCount = 0
                    binding.btnAddHolder.visibility = View.GONE
                    binding.btnSubmit.visibility = View.VISIBLE
                    onBoardingActivity?.let { MintUtils.showMessage(binding.layoutFatcaHolder2.cvFatcaHolder2, "FATCA detail added successfully", it) }

                }

            }
        } else if ((pan2.length > 0) && (pan2 != "null") && (name2.length > 0) && (name2 != "null") && (pan3.length > 0) && ((pan3 != "null")) && (name3.length > 0) && ((name3 != "null"))) {
            // Here 0, 1 and 2 are handled, and any other value writes nothing.
            when (detailCount) {
                // Same as case 0 of the two-holder path, except that in edit mode the field is
                // refilled with birthCity3.
                0 -> {
                    val taxDetail3 = JSONObject()
                    taxDetail3.put("KRAAddressType", krAddressType)
                    taxDetail3.put("birthCountry", birthCountry)
                    taxDetail3.put("name", name1)
                    taxDetail3.put("pan", pan1)
                    taxDetail3.put("birthCity", binding.etPlaceOfBirthSpinner.getText().toString())
                    taxDetail3.put("sourceOfWealth", sourceOfWealthCode)
                    taxDetail3.put("grossIncome", grossIncomeCode)
                    taxDetail3.put("pep", pepFlag)
                    taxDetail3.put("occupation", occupationCode)
                    taxDetail3.put("netDate", grossIncomeCode)
                    taxDetail3.put("citizenship", birthCountry)
                    taxDetail3.put("nationality", birthCountry)
                    taxDetail3.put("taxResidenceFlag", taxResidenceFlag)
                    if (taxResidenceFlag.equals("Y", true)) {
                        taxDetail3.put("taxRecords", taxRecords)
                    }
                    fatcaDetails.put(0, taxDetail3)

                    binding.layoutFatcaHolder1.cvFatcaHolder1.visibility = View.VISIBLE
                    binding.layoutFatcaHolder2.cvFatcaHolder2.visibility = View.VISIBLE
                    binding.layoutFatcaHolder1.ivEditHolder1.visibility = View.VISIBLE
                    birthCity1 = binding.etPlaceOfBirthSpinner.getText().toString()
                    binding.etPlaceOfBirthSpinner.setText("")
                    detailCount++
                    if (!isEditing) {
                        binding.btnAddHolder.visibility = View.VISIBLE
                        binding.btnSubmit.visibility = View.GONE
                        binding.etPlaceOfBirthSpinner.setText("")
                        onBoardingActivity?.let { MintUtils.showMessage(binding.layoutFatcaHolder2.cvFatcaHolder2, "Fatca detail added successfully", it) }
                    } else {
                        binding.btnAddHolder.visibility = View.GONE
                        binding.btnSubmit.visibility = View.VISIBLE
                        binding.etPlaceOfBirthSpinner.setText(birthCity3);
                        detailCount = 0
                        onBoardingActivity?.let { MintUtils.showMessage(binding.layoutFatcaHolder2.cvFatcaHolder2, "FATCA detail modified added successfully", it) }
                    }
                }

                // Holder 2's turn. Holder 1 is rebuilt from birthCity1 and holder 2 is read from
                // the field. The third card shows, birthCity2 is saved, and detailCount moves to 2
                // unless editing.
                1 -> {
                    val taxDetail = JSONObject()
                    taxDetail.put("KRAAddressType", krAddressType)
                    taxDetail.put("birthCountry", birthCountry)
                    taxDetail.put("name", name1)
                    taxDetail.put("pan", pan1)
                    taxDetail.put("birthCity", birthCity1)

                    taxDetail.put("sourceOfWealth", sourceOfWealthCode)
                    taxDetail.put("grossIncome", grossIncomeCode)
                    taxDetail.put("pep", pepFlag)
                    taxDetail.put("occupation", occupationCode)
                    taxDetail.put("netDate", grossIncomeCode)
                    taxDetail.put("citizenship", birthCountry)
                    taxDetail.put("nationality", birthCountry)
                    taxDetail.put("taxResidenceFlag", taxResidenceFlag)
                    if (taxResidenceFlag.equals("Y", true)) {
                        taxDetail.put("taxRecords", taxRecords)
                    }
                    fatcaDetails.put(0, taxDetail)
                    val taxDetail2 = JSONObject()
                    taxDetail2.put("KRAAddressType", krAddressType)
                    taxDetail2.put("birthCountry", birthCountry)
                    taxDetail2.put("name", name2)
                    taxDetail2.put("pan", pan2)
                    taxDetail2.put("birthCity", binding.etPlaceOfBirthSpinner.getText().toString())
                    taxDetail2.put("sourceOfWealth", sourceOfWealthCode)
                    taxDetail2.put("grossIncome", grossIncomeCode)
                    taxDetail2.put("pep", pepFlag)
                    taxDetail2.put("occupation", occupationCode)
                    taxDetail2.put("netDate", grossIncomeCode)
                    taxDetail2.put("citizenship", birthCountry)
                    taxDetail2.put("nationality", birthCountry)
                    taxDetail2.put("taxResidenceFlag", taxResidenceFlag)
                    if (taxResidenceFlag.equals("Y", true)) {
                        taxDetail2.put("taxRecords", taxRecords)
                    }
                    fatcaDetails.put(1, taxDetail2)
                    binding.layoutFatcaHolder1.cvFatcaHolder1.visibility = View.VISIBLE
                    binding.layoutFatcaHolder2.cvFatcaHolder2.visibility = View.VISIBLE
                    binding.layoutFatcaHolder3.cvFatcaHolder3.visibility = View.VISIBLE
                    binding.layoutFatcaHolder1.ivEditHolder1.visibility = View.VISIBLE
                    binding.layoutFatcaHolder2.ivEditHolder2.visibility = View.VISIBLE
                    birthCity2 = binding.etPlaceOfBirthSpinner.getText().toString()
                    binding.etPlaceOfBirthSpinner.setText("")
                    detailCount++

                    if (!isEditing) {
                        binding.btnAddHolder.visibility = View.VISIBLE
                        binding.btnSubmit.visibility = View.GONE
                        binding.etPlaceOfBirthSpinner.setText("")
                        onBoardingActivity?.let { MintUtils.showMessage(binding.layoutFatcaHolder2.cvFatcaHolder2, "Fatca detail added successfully", it) }
                    } else {
                        binding.btnAddHolder.visibility = View.GONE
                        binding.btnSubmit.visibility = View.VISIBLE
                        binding.etPlaceOfBirthSpinner.setText(birthCity3);
                        detailCount = 0
                        onBoardingActivity?.let { MintUtils.showMessage(binding.layoutFatcaHolder2.cvFatcaHolder2, "FATCA detail modified added successfully", it) }
                    }
                }

                // Holder 3's turn. Holders 1 and 2 come from their saved cities and holder 3 from
                // the field; all three indexes are rewritten and the flow ends with detailCount at
                // 0. Example: saved cities A and B with C in the field give entries A, B, C at
                // indexes 0, 1, 2.
                2 -> {

                    val taxDetail = JSONObject()
                    taxDetail.put("KRAAddressType", krAddressType)
                    taxDetail.put("birthCountry", birthCountry)
                    taxDetail.put("name", name1)
                    taxDetail.put("pan", pan1)
                    taxDetail.put("birthCity", birthCity1)
                    taxDetail.put("sourceOfWealth", sourceOfWealthCode)
                    taxDetail.put("grossIncome", grossIncomeCode)
                    taxDetail.put("pep", pepFlag)
                    taxDetail.put("occupation", occupationCode)
                    taxDetail.put("netDate", grossIncomeCode)
                    taxDetail.put("citizenship", birthCountry)
                    taxDetail.put("nationality", birthCountry)
                    taxDetail.put("taxResidenceFlag", taxResidenceFlag)
                    if (taxResidenceFlag.equals("Y", true)) {
                        taxDetail.put("taxRecords", taxRecords)
                    }
                    fatcaDetails.put(0, taxDetail)
                    val taxDetail2 = JSONObject()
                    taxDetail2.put("KRAAddressType", krAddressType)
                    taxDetail2.put("birthCountry", birthCountry)
                    taxDetail2.put("name", name2)
                    taxDetail2.put("pan", pan2)
                    taxDetail2.put("birthCity", birthCity2)
                    taxDetail2.put("sourceOfWealth", sourceOfWealthCode)
                    taxDetail2.put("grossIncome", grossIncomeCode)
                    taxDetail2.put("pep", pepFlag)
                    taxDetail2.put("occupation", occupationCode)
                    taxDetail2.put("netDate", grossIncomeCode)
                    taxDetail2.put("citizenship", birthCountry)
                    taxDetail2.put("nationality", birthCountry)
                    taxDetail2.put("taxResidenceFlag", taxResidenceFlag)
                    if (taxResidenceFlag.equals("Y", true)) {
                        taxDetail2.put("taxRecords", taxRecords)
                    }
                    fatcaDetails.put(1, taxDetail2)
                    val taxDetail3 = JSONObject()
                    taxDetail3.put("KRAAddressType", krAddressType)
                    taxDetail3.put("birthCountry", birthCountry)
                    taxDetail3.put("name", name3)
                    taxDetail3.put("pan", pan3)
                    taxDetail3.put("birthCity", binding.etPlaceOfBirthSpinner.getText().toString())
                    taxDetail3.put("sourceOfWealth", sourceOfWealthCode)
                    taxDetail3.put("grossIncome", grossIncomeCode)
                    taxDetail3.put("pep", pepFlag)
                    taxDetail3.put("occupation", occupationCode)
                    taxDetail3.put("netDate", grossIncomeCode)
                    taxDetail3.put("citizenship", birthCountry)
                    taxDetail3.put("nationality", birthCountry)
                    taxDetail3.put("taxResidenceFlag", taxResidenceFlag)
                    if (taxResidenceFlag.equals("Y", true)) {
                        taxDetail3.put("taxRecords", taxRecords)
                    }
                    fatcaDetails.put(2, taxDetail3)
                    // Saved for edit passes, which refill the field with birthCity3.
                    birthCity3 = binding.etPlaceOfBirthSpinner.getText().toString()
                    binding.layoutFatcaHolder1.cvFatcaHolder1.visibility = View.VISIBLE
                    binding.layoutFatcaHolder2.cvFatcaHolder2.visibility = View.VISIBLE
                    binding.layoutFatcaHolder3.cvFatcaHolder3.visibility = View.VISIBLE
                    binding.layoutFatcaHolder1.ivEditHolder1.visibility = View.VISIBLE
                    binding.layoutFatcaHolder2.ivEditHolder2.visibility = View.VISIBLE
                    binding.layoutFatcaHolder3.ivEditHolder3.visibility = View.VISIBLE

                    binding.btnAddHolder.visibility = View.GONE
                    binding.btnSubmit.visibility = View.VISIBLE
                    detailCount = 0
                    onBoardingActivity?.let { MintUtils.showMessage(binding.layoutFatcaHolder2.cvFatcaHolder2, "FATCA detail added successfully", it) }


                }

            }
        }

    }

    /**
     * Checks the place of birth and then the three slots in a fixed order, shows the first error
     * found and stops there. On an accepted filling, validate takes priority over check3 and
     * check4 when several flags are true.
     */
    fun validateAndSave(validate: Boolean, check3: Boolean, check4: Boolean) {
        // An empty place of birth goes through clearErrors, which shows the place-of-birth error
        // and hides the nine slot errors.
        if (binding.etPlaceOfBirthSpinner.text.toString() == "") {
            clearErrors()
        } else if (binding.actvCountry1.text.toString() == "") {
            binding.tvErrorCountry1.visibility = View.VISIBLE
            binding.tvErrorCountry1.text = getString(R.string.personal_details_error_empty_country)
        } else if (binding.etTin1.text.toString() == "") {
            binding.tvErrorTin1.visibility = View.VISIBLE
            binding.tvErrorTin1.text = getString(R.string.personal_details_error_empty_tin)
        } else if (binding.actvDocType1.text.toString() == "") {
            binding.tvErrorDoc1.visibility = View.VISIBLE
            binding.tvErrorDoc1.text = getString(R.string.personal_details_error_empty_doc)
        } else if (binding.actvCountry2.text.toString().length > 0 && binding.etTin2.text.toString() == "") {
            binding.tvErrorTin2.visibility = View.VISIBLE
            binding.tvErrorTin2.text = getString(R.string.personal_details_error_empty_tin)
        } else if (binding.actvCountry2.text.toString().length > 0 && binding.actvDocType2.text.toString() == "") {
            binding.tvErrorDoc2.visibility = View.VISIBLE
            binding.tvErrorDoc2.text = getString(R.string.personal_details_error_empty_doc)
        } else if ((binding.actvDocType2.text.toString().length > 0 || binding.etTin2.text.toString().length > 0) && binding.actvCountry2.text.toString() == "") {
            binding.tvErrorCountry2.visibility = View.VISIBLE
            binding.tvErrorCountry2.text = getString(R.string.personal_details_error_empty_country)
        } else if (binding.actvCountry3.text.toString().length > 0 && binding.etTin3.text.toString() == "") {
            binding.tvErrorTin3.visibility = View.VISIBLE
            binding.tvErrorTin3.text = getString(R.string.personal_details_error_empty_tin)
        } else if (binding.actvCountry3.text.toString().length > 0 && binding.actvDocType3.text.toString() == "") {
            binding.tvErrorDoc3.visibility = View.VISIBLE
            binding.tvErrorDoc3.text = getString(R.string.personal_details_error_empty_doc)
        } else if ((binding.actvDocType3.text.toString().length > 0 || binding.etTin3.text.toString().length > 0) && binding.actvCountry3.text.toString() == "") {
            binding.tvErrorCountry3.visibility = View.VISIBLE
            // Only four fillings pass: {1}, {1,2}, {1,3} and {1,2,3}. Each puts its records in a new
            // taxRecords in slot order. After that, validate writes one holder-1 entry. Otherwise
            // check3 or check4 hands off to addFatcaDetail. When all three are false, only the
            // records are kept.
            binding.tvErrorCountry3.text = getString(R.string.personal_details_error_empty_country)
        } else if (binding.actvDocType1.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.actvCountry1.text.toString().length > 0
                && binding.actvDocType2.text.toString().length == 0 && binding.etTin2.text.toString().length == 0 && binding.actvCountry2.text.toString().length == 0
                && binding.actvDocType3.text.toString().length == 0 && binding.etTin3.text.toString().length == 0 && binding.actvCountry3.text.toString().length == 0
        ) {
            // Slot 1 only: one record made of its country code, the typed TIN and its document
            // type.
            val taxDetail = JSONObject()
            taxDetail.put("countryCode", taxCountry1)
            taxDetail.put("taxPayerIdNo", binding.etTin1.text.toString())
            taxDetail.put("idDocType", idDocType1)
            taxRecords = JSONArray()
            taxRecords.put(taxDetail)
            if (validate) {
                // buildDetailEntry fills holder 1's entry from name1, pan1 and the field text.
                // When taxResidenceFlag is not "Y", the records just built are left out of it.
                fatcaDetails.put(
                    buildDetailEntry(
                        taxRecords, name1, pan1, binding.etPlaceOfBirthSpinner.text.toString()
                    )
                )

            } else if (check3 || check4) {
                // addFatcaDetail reads the taxRecords field, which now holds this pass's array.
                // Every entry it writes in this call therefore carries these records.
                addFatcaDetail()
            }
        } else if (binding.actvDocType1.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.actvCountry1.text.toString().length > 0
                && binding.actvDocType2.text.toString().length > 0 && binding.etTin2.text.toString().length > 0 && binding.actvCountry2.text.toString().length > 0
                && binding.actvDocType3.text.toString().length == 0 && binding.etTin3.text.toString().length == 0 && binding.actvCountry3.text.toString().length == 0
        ) {
            val taxDetail = JSONObject()
            taxDetail.put("countryCode", taxCountry1)
            taxDetail.put("taxPayerIdNo", binding.etTin1.text.toString())
            taxDetail.put("idDocType", idDocType1)
            val taxDetail2 = JSONObject()
            taxDetail2.put("countryCode", taxCountry2)
            taxDetail2.put("taxPayerIdNo", binding.etTin2.text.toString())
            taxDetail2.put("idDocType", idDocType2)
            taxRecords = JSONArray()
            taxRecords.put(taxDetail)
            taxRecords.put(taxDetail2)

            if (validate) {
                fatcaDetails.put(
                    buildDetailEntry(
                        taxRecords, name1, pan1, binding.etPlaceOfBirthSpinner.text.toString()
                    )
                )

            } else if (check3 || check4) {
                addFatcaDetail()
            }
        } else if (binding.actvDocType1.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.actvCountry1.text.toString().length > 0
                && binding.actvDocType2.text.toString().length == 0 && binding.etTin2.text.toString().length == 0 && binding.actvCountry2.text.toString().length == 0
                && binding.actvDocType3.text.toString().length > 0 && binding.etTin3.text.toString().length > 0 && binding.actvCountry3.text.toString().length > 0
        ) {
            // Slots 1 and 3 filled, slot 2 empty: slot 3's values become the second record, so the
            // array holds two records with no gap.
            val taxDetail = JSONObject()
            taxDetail.put("countryCode", taxCountry1)
            taxDetail.put("taxPayerIdNo", binding.etTin1.text.toString())
            taxDetail.put("idDocType", idDocType1)
            val taxDetail2 = JSONObject()
            taxDetail2.put("countryCode", taxCountry3)
            taxDetail2.put("taxPayerIdNo", binding.etTin3.text.toString())
            taxDetail2.put("idDocType", idDocType3)
            taxRecords = JSONArray()
            taxRecords.put(taxDetail)
            taxRecords.put(taxDetail2)
            if (validate) {
                fatcaDetails.put(
                    buildDetailEntry(
                        taxRecords, name1, pan1, binding.etPlaceOfBirthSpinner.text.toString()
                    )
                )

            } else if (check3 || check4) {
                addFatcaDetail()
            }
        } else if (binding.actvDocType1.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.actvCountry1.text.toString().length > 0
                && binding.actvDocType2.text.toString().length > 0 && binding.etTin2.text.toString().length > 0 && binding.actvCountry2.text.toString().length > 0
                && binding.actvDocType3.text.toString().length > 0 && binding.etTin3.text.toString().length > 0 && binding.actvCountry3.text.toString().length > 0
        ) {
            val taxDetail = JSONObject()
            taxDetail.put("countryCode", taxCountry1)
            taxDetail.put("taxPayerIdNo", binding.etTin1.text.toString())
            taxDetail.put("idDocType", idDocType1)
            val taxDetail2 = JSONObject()
            taxDetail2.put("countryCode", taxCountry2)
            taxDetail2.put("taxPayerIdNo", binding.etTin2.text.toString())
            taxDetail2.put("idDocType", idDocType2)
            val taxDetail3 = JSONObject()
            taxDetail3.put("countryCode", taxCountry3)
            taxDetail3.put("taxPayerIdNo", binding.etTin3.text.toString())
            taxDetail3.put("idDocType", idDocType3)
            taxRecords = JSONArray()
            taxRecords.put(taxDetail)
            taxRecords.put(taxDetail2)
            taxRecords.put(taxDetail3)
            if (validate) {
                fatcaDetails.put(
                    buildDetailEntry(
                        taxRecords, name1, pan1, binding.etPlaceOfBirthSpinner.text.toString()
                    )
                )
            } else if (check3 || check4) {
                addFatcaDetail()
            }
        }
    }

    /**
     * Skips the slot checks and uses whatever taxRecords holds: the array from the last accepted
     * validateAndSave pass, or the empty array the field starts with. Only the place of birth is
     * checked. validate appends a holder-1 entry; otherwise check3 or check4 calls addFatcaDetail.
     */
    fun submitTaxDetails(
        validate: Boolean, check3: Boolean, check4: Boolean
    ) {
        if (binding.etPlaceOfBirthSpinner.text.toString().length > 0) {
            // A filled place of birth hides its error before anything is built.
            binding.tvErrorPlaceOfBirth.visibility = View.GONE
            if (validate) {
                fatcaDetails.put(
                    buildDetailEntry(
                        taxRecords, name1, pan1, binding.etPlaceOfBirthSpinner.text.toString()
                    )
                )
            } else if (check3 || check4) {
                addFatcaDetail()
            }
        } else {
            binding.tvErrorPlaceOfBirth.visibility = View.VISIBLE
            binding.tvErrorPlaceOfBirth.text = getString(R.string.error_place_of_birth)
        }
    }

    /**
     * Runs the same ordered checks and accepts the same four fillings as validateAndSave. Instead
     * of building holder entries, it puts slot records into countryDetails and calls the host
     * activity's save method for the step type. Type "1" goes to saveFatcaDetailsByIin with dob
     * and email; other types go to saveFatcaDetails with source of wealth and occupation.
     */
    fun validateAndSubmit() {
        if (binding.etPlaceOfBirthSpinner.text.toString() == "") {
            clearErrors()
        } else if (binding.actvCountry1.text.toString() == "") {
            binding.tvErrorCountry1.visibility = View.VISIBLE
            binding.tvErrorCountry1.text = getString(R.string.personal_details_error_empty_country)
        } else if (binding.etTin1.text.toString() == "") {
            binding.tvErrorTin1.visibility = View.VISIBLE
            binding.tvErrorTin1.text = getString(R.string.personal_details_error_empty_tin)
        } else if (binding.actvDocType1.text.toString() == "") {
            binding.tvErrorDoc1.visibility = View.VISIBLE
            binding.tvErrorDoc1.text = getString(R.string.personal_details_error_empty_doc)
        } else if (binding.actvCountry2.text.toString().length > 0 && binding.etTin2.text.toString() == "") {
            binding.tvErrorTin2.visibility = View.VISIBLE
            binding.tvErrorTin2.text = getString(R.string.personal_details_error_empty_tin)
        } else if (binding.actvCountry2.text.toString().length > 0 && binding.actvDocType2.text.toString() == "") {
            binding.tvErrorDoc2.visibility = View.VISIBLE
            binding.tvErrorDoc2.text = getString(R.string.personal_details_error_empty_doc)
        } else if ((binding.actvDocType2.text.toString().length > 0 || binding.etTin2.text.toString().length > 0) && binding.actvCountry2.text.toString() == "") {
            binding.tvErrorCountry2.visibility = View.VISIBLE
            binding.tvErrorCountry2.text = getString(R.string.personal_details_error_empty_country)
        } else if (binding.actvCountry3.text.toString().length > 0 && binding.etTin3.text.toString() == "") {
            binding.tvErrorTin3.visibility = View.VISIBLE
            binding.tvErrorTin3.text = getString(R.string.personal_details_error_empty_tin)
        } else if (binding.actvCountry3.text.toString().length > 0 && binding.actvDocType3.text.toString() == "") {
            binding.tvErrorDoc3.visibility = View.VISIBLE
            binding.tvErrorDoc3.text = getString(R.string.personal_details_error_empty_doc)
        } else if ((binding.actvDocType3.text.toString().length > 0 || binding.etTin3.text.toString().length > 0) && binding.actvCountry3.text.toString() == "") {
            binding.tvErrorCountry3.visibility = View.VISIBLE
            binding.tvErrorCountry3.text = getString(R.string.personal_details_error_empty_country)
        } else if (binding.actvDocType1.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.actvCountry1.text.toString().length > 0
                && binding.actvDocType2.text.toString().length == 0 && binding.etTin2.text.toString().length == 0 && binding.actvCountry2.text.toString().length == 0
                && binding.actvDocType3.text.toString().length == 0 && binding.etTin3.text.toString().length == 0 && binding.actvCountry3.text.toString().length == 0
        ) {
            val taxDetail = JSONObject()

            // Step type "1" uses the keys countryTaxResidency, taxPayerIdentityno and idType. The
            // saveFatcaDetails branches below use countryCode, taxPayerIdNo and idDocType.
            if (SessionUtils.getSelectedExchange(investor) == "1") {
                taxDetail.put("countryTaxResidency", taxCountry1)
                taxDetail.put("taxPayerIdentityno", binding.etTin1.text.toString())
                taxDetail.put("idType", idDocType1)
                countryDetails.put("country1", taxDetail)
                // firstHolderPAN, dob and email come from the parsed arguments, and optString
                // gives "" for any of them that is missing. No call happens when no host activity
                // is set.
                onBoardingActivity?.saveFatcaDetailsByIin(
                    clientCode,
                    krAddressType,
                    binding.etPlaceOfBirthSpinner.text.toString(),
                    birthCountry,
                    grossIncomeCode,
                    pepFlag,
                    customerName,
                    mJsonObject.optString("firstHolderPAN"),
                    mJsonObject.optString("dob"),
                    mJsonObject.optString("email"),
                    taxResidenceFlag,
                    countryDetails
                )
            } else if (SessionUtils.getSelectedExchange(investor) == "2") {
                taxDetail.put("countryCode", taxCountry1)
                taxDetail.put("taxPayerIdNo", binding.etTin1.text.toString())
                taxDetail.put("idDocType", idDocType1)
                countryDetails.put("country1", taxDetail)
                onBoardingActivity?.saveFatcaDetails(
                    clientCode,
                    krAddressType,
                    binding.etPlaceOfBirthSpinner.text.toString(),
                    birthCountry,
                    grossIncomeCode,
                    pepFlag,
                    customerName,
                    mJsonObject.optString("firstHolderPAN"),
                    sourceOfWealthCode,
                    taxResidenceFlag,
                    occupationCode,
                    countryDetails
                )
            } else if (SessionUtils.getSelectedExchange(investor) == "3") {
                taxDetail.put("countryCode", taxCountry1)
                taxDetail.put("taxPayerIdNo", binding.etTin1.text.toString())
                taxDetail.put("idDocType", idDocType1)
                countryDetails.put("country1", taxDetail)
                onBoardingActivity?.saveFatcaDetails(
                    clientCode,
                    krAddressType,
                    binding.etPlaceOfBirthSpinner.text.toString(),
                    birthCountry,
                    grossIncomeCode,
                    pepFlag,
                    customerName,
                    mJsonObject.optString("firstHolderPAN"),
                    sourceOfWealthCode,
                    taxResidenceFlag,
                    occupationCode,
                    countryDetails
                )
            }

        } else if (binding.actvDocType1.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.actvCountry1.text.toString().length > 0
                && binding.actvDocType2.text.toString().length > 0 && binding.etTin2.text.toString().length > 0 && binding.actvCountry2.text.toString().length > 0
                && binding.actvDocType3.text.toString().length == 0 && binding.etTin3.text.toString().length == 0 && binding.actvCountry3.text.toString().length == 0
        ) {
            val taxDetail = JSONObject()

            if (SessionUtils.getSelectedExchange(investor) == "1") {
                taxDetail.put("countryTaxResidency", taxCountry1)
                taxDetail.put("taxPayerIdentityno", binding.etTin1.text.toString())
                taxDetail.put("idType", idDocType1)
                countryDetails.put("country1", taxDetail)
                val taxDetail2 = JSONObject()
                taxDetail2.put("countryTaxResidency", taxCountry2)
                taxDetail2.put("taxPayerIdentityno", binding.etTin2.text.toString())
                taxDetail2.put("idType", idDocType2)
                countryDetails.put("country2", taxDetail2)
                onBoardingActivity?.saveFatcaDetailsByIin(
                    clientCode,
                    krAddressType,
                    binding.etPlaceOfBirthSpinner.text.toString(),
                    birthCountry,
                    grossIncomeCode,
                    pepFlag,
                    customerName,
                    mJsonObject.optString("firstHolderPAN"),
                    mJsonObject.optString("dob"),
                    mJsonObject.optString("email"),
                    taxResidenceFlag,
                    countryDetails
                )
            } else if (SessionUtils.getSelectedExchange(investor) == "2") {
                taxDetail.put("countryCode", taxCountry1)
                taxDetail.put("taxPayerIdNo", binding.etTin1.text.toString())
                taxDetail.put("idDocType", idDocType1)
                countryDetails.put("country1", taxDetail)
                val taxDetail2 = JSONObject()
                taxDetail2.put("countryCode", taxCountry2)
                taxDetail2.put("taxPayerIdNo", binding.etTin2.text.toString())
                taxDetail2.put("idDocType", idDocType2)
                countryDetails.put("country2", taxDetail2)
                onBoardingActivity?.saveFatcaDetails(
                    clientCode,
                    krAddressType,
                    binding.etPlaceOfBirthSpinner.text.toString(),
                    birthCountry,
                    grossIncomeCode,
                    pepFlag,
                    customerName,
                    mJsonObject.optString("firstHolderPAN"),
                    sourceOfWealthCode,
                    taxResidenceFlag,
                    occupationCode,
                    countryDetails
                )
            }

        } else if (binding.actvDocType1.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.actvCountry1.text.toString().length > 0
                && binding.actvDocType2.text.toString().length == 0 && binding.etTin2.text.toString().length == 0 && binding.actvCountry2.text.toString().length == 0
                && binding.actvDocType3.text.toString().length > 0 && binding.etTin3.text.toString().length > 0 && binding.actvCountry3.text.toString().length > 0
        ) {
            // Slots 1 and 3 filled: slot 3's values are stored under "country2", so the saved
            // countries are numbered without a gap.
            val taxDetail = JSONObject()

            if (SessionUtils.getSelectedExchange(investor) == "1") {
                taxDetail.put("countryTaxResidency", taxCountry1)
                taxDetail.put("taxPayerIdentityno", binding.etTin1.text.toString())
                taxDetail.put("idType", idDocType1)
                countryDetails.put("country1", taxDetail)
                val taxDetail2 = JSONObject()
                taxDetail2.put("countryTaxResidency", taxCountry3)
                taxDetail2.put("taxPayerIdentityno", binding.etTin3.text.toString())
                taxDetail2.put("idType", idDocType3)
                countryDetails.put("country2", taxDetail2)
                onBoardingActivity?.saveFatcaDetailsByIin(
                    clientCode,
                    krAddressType,
                    binding.etPlaceOfBirthSpinner.text.toString(),
                    birthCountry,
                    grossIncomeCode,
                    pepFlag,
                    customerName,
                    mJsonObject.optString("firstHolderPAN"),
                    mJsonObject.optString("dob"),
                    mJsonObject.optString("email"),
                    taxResidenceFlag,
                    countryDetails
                )
            } else if (SessionUtils.getSelectedExchange(investor) == "2") {
                taxDetail.put("countryCode", taxCountry1)
                taxDetail.put("taxPayerIdNo", binding.etTin1.text.toString())
                taxDetail.put("idDocType", idDocType1)
                countryDetails.put("country1", taxDetail)
                val taxDetail2 = JSONObject()
                taxDetail2.put("countryCode", taxCountry3)
                taxDetail2.put("taxPayerIdNo", binding.etTin3.text.toString())
                taxDetail2.put("idDocType", idDocType3)
                countryDetails.put("country2", taxDetail2)
                onBoardingActivity?.saveFatcaDetails(
                    clientCode,
                    krAddressType,
                    binding.etPlaceOfBirthSpinner.text.toString(),
                    birthCountry,
                    grossIncomeCode,
                    pepFlag,
                    customerName,
                    mJsonObject.optString("firstHolderPAN"),
                    sourceOfWealthCode,
                    taxResidenceFlag,
                    occupationCode,
                    countryDetails
                )
            }

        } else if (binding.actvDocType1.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.actvCountry1.text.toString().length > 0
                && binding.actvDocType2.text.toString().length > 0 && binding.etTin2.text.toString().length > 0 && binding.actvCountry2.text.toString().length > 0
                && binding.actvDocType3.text.toString().length > 0 && binding.etTin3.text.toString().length > 0 && binding.actvCountry3.text.toString().length > 0
        ) {
            if (SessionUtils.getSelectedExchange(investor) == "1") {
                val taxDetail = JSONObject()
                taxDetail.put("countryTaxResidency", taxCountry1)
                taxDetail.put("taxPayerIdentityno", binding.etTin1.text.toString())
                taxDetail.put("idType", idDocType1)
                countryDetails.put("country1", taxDetail)
                val taxDetail2 = JSONObject()
                taxDetail2.put("countryTaxResidency", taxCountry2)
                taxDetail2.put("taxPayerIdentityno", binding.etTin2.text.toString())
                taxDetail2.put("idType", idDocType2)
                countryDetails.put("country2", taxDetail2)
                val taxDetail3 = JSONObject()
                taxDetail3.put("countryTaxResidency", taxCountry3)
                taxDetail3.put("taxPayerIdentityno", binding.etTin3.text.toString())
                taxDetail3.put("idType", idDocType3)
                countryDetails.put("country3", taxDetail3)
                onBoardingActivity?.saveFatcaDetailsByIin(
                    clientCode,
                    krAddressType,
                    binding.etPlaceOfBirthSpinner.text.toString(),
                    birthCountry,
                    grossIncomeCode,
                    pepFlag,
                    customerName,
                    mJsonObject.optString("firstHolderPAN"),
                    mJsonObject.optString("dob"),
                    mJsonObject.optString("email"),
                    taxResidenceFlag,
                    countryDetails
                )
            } else if (SessionUtils.getSelectedExchange(investor) == "2") {
                val taxDetail = JSONObject()
                taxDetail.put("countryTaxResidency", taxCountry1)
                taxDetail.put("taxPayerIdentityno", binding.etTin1.text.toString())
                taxDetail.put("idType", idDocType1)
                countryDetails.put("country1", taxDetail)
                val taxDetail2 = JSONObject()
                taxDetail2.put("countryTaxResidency", taxCountry2)
                taxDetail2.put("taxPayerIdentityno", binding.etTin2.text.toString())
                taxDetail2.put("idType", idDocType2)
                countryDetails.put("country2", taxDetail2)
                val taxDetail3 = JSONObject()
                taxDetail3.put("countryTaxResidency", taxCountry3)
                taxDetail3.put("taxPayerIdentityno", binding.etTin3.text.toString())
                taxDetail3.put("idType", idDocType3)
                countryDetails.put("country3", taxDetail3)
                onBoardingActivity?.saveFatcaDetails(
                    clientCode,
                    krAddressType,
                    binding.etPlaceOfBirthSpinner.text.toString(),
                    birthCountry,
                    grossIncomeCode,
                    pepFlag,
                    customerName,
                    mJsonObject.optString("firstHolderPAN"),
                    sourceOfWealthCode,
                    taxResidenceFlag,
                    occupationCode,
                    countryDetails
                )
            }
        }
    }


    /**
     * Shows the place-of-birth error and hides the nine slot errors. Both validators call it only
     * when the place of birth is empty. INVISIBLE keeps each error's layout space, so the form
     * does not shift.
     */
    fun clearErrors() {
        binding.tvErrorPlaceOfBirth.visibility = View.VISIBLE
        binding.tvErrorPlaceOfBirth.text = getString(R.string.error_place_of_birth)
        binding.tvErrorTin1.visibility = View.INVISIBLE
        binding.tvErrorTin2.visibility = View.INVISIBLE
        binding.tvErrorTin3.visibility = View.INVISIBLE
        binding.tvErrorDoc1.visibility = View.INVISIBLE
        binding.tvErrorDoc2.visibility = View.INVISIBLE
        binding.tvErrorDoc3.visibility = View.INVISIBLE
        binding.tvErrorCountry1.visibility = View.INVISIBLE
        binding.tvErrorCountry2.visibility = View.INVISIBLE
        binding.tvErrorCountry3.visibility = View.INVISIBLE
    }

    /**
     * Unlocks the nine inputs that onViewCreated locks for KYC statuses other than 4, and hides
     * btnEdit. onViewCreated calls it directly for status 4.
     */
    fun setFieldsEnabled() {
        binding.spinnerAddressType.isEnabled = true
        binding.etPlaceOfBirthSpinner.isEnabled = true
        binding.spinnerBirthCountry.isEnabled = true
        binding.rbPepYes.isEnabled = true
        binding.rbPepNo.isEnabled = true
        binding.rbTaxResidenceYes.isEnabled = true
        binding.rbTaxResidenceNo.isEnabled = true
        binding.spinnerIncome.isEnabled = true
        binding.btnEdit.visibility = View.GONE
        binding.etNetWorth.isEnabled = true
    }

    /**
     * Builds one holder entry from the shared form fields plus the given name, PAN and city, with
     * the same keys as addFatcaDetail's entries. detailArray is stored by reference and only when
     * taxResidenceFlag equals "Y" ignoring case. Later changes to that array therefore show up in
     * the entry.
     */
    fun buildDetailEntry(detailArray: JSONArray, name: String, panValue: String, birthCityValue: String): JSONObject {
        val taxDetail = JSONObject()
        taxDetail.put("KRAAddressType", krAddressType)
        taxDetail.put("birthCountry", birthCountry)
        taxDetail.put("name", name)
        taxDetail.put("pan", panValue)
        taxDetail.put("birthCity", birthCityValue)
        taxDetail.put("sourceOfWealth", sourceOfWealthCode)
        taxDetail.put("grossIncome", grossIncomeCode)
        taxDetail.put("pep", pepFlag)
        taxDetail.put("occupation", occupationCode)
        taxDetail.put("netDate", grossIncomeCode)
        taxDetail.put("citizenship", birthCountry)
        taxDetail.put("nationality", birthCountry)
        taxDetail.put("taxResidenceFlag", taxResidenceFlag)
        if (taxResidenceFlag.equals("Y", true)) {
            taxDetail.put("taxRecords", detailArray)
        }
        return taxDetail
    }

    @Throws(JSONException::class)
    fun buildDetailEntryOrThrow(detailArray: JSONArray, name: String, panValue: String, birthCityValue: String): JSONObject {

        val taxDetail = JSONObject()
        taxDetail.put("KRAAddressType", krAddressType)
        taxDetail.put("birthCountry", birthCountry)
        taxDetail.put("name", name)
        taxDetail.put("pan", panValue)
        taxDetail.put("birthCity", birthCityValue)
        taxDetail.put("sourceOfWealth", sourceOfWealthCode)
        taxDetail.put("grossIncome", grossIncomeCode)
        taxDetail.put("pep", pepFlag)
        taxDetail.put("occupation", occupationCode)
        taxDetail.put("netDate", grossIncomeCode)
        taxDetail.put("citizenship", birthCountry)
        taxDetail.put("nationality", birthCountry)
        taxDetail.put("taxResidenceFlag", taxResidenceFlag)
        if (taxResidenceFlag.equals("Y", true)) {
            taxDetail.put("taxRecords", detailArray)
        }
        return taxDetail
    }

    /** The context the FATCA requests read their session headers with. */
    fun getRequestContext(): Context = requireContext()

    /**
     * Gives other classes the session, which stays null when the host is not an
     * OnBoardingActivity.
     */
    fun getInvestor(): UserSession? = investor

    /**
     * The new value reaches only entries built and save calls made after it is set.
     */
    fun setKrAddressType(type: String) {
        krAddressType = type
    }
}
