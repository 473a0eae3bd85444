/*
 * Builds and runs the personal-details step of an onboarding form. It covers occupation, holding
 * and state spinners, the address inputs, and name, PAN and date-of-birth inputs for two joint
 * holders. In edit mode ("editStep2") it fetches the saved record from the server; otherwise it
 * reads the record passed in the arguments. In both modes it also requests the state list.
 * onAttach must run first, because it sets onboardingActivity and session, which the view setup
 * and requests dereference. isEditMode decides whether a prefilled PAN is validated and whether a
 * saved state is preselected. stateCode carries the saved state between populateForm and
 * setupStateSpinner, whichever of them runs first.
 */
package app.listeners2

import app.core.convertIsoToDmyOrEmpty
import app.lorvabex.dispatch.CallbackDispatcher
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.BseFormBinding
import app.callback3.ApiResponseHandler
import app.callback3.ApiResponseHandler2
import app.ui.handlers.ClickHandler
import com.iw.jksecurities.R
import session.SessionUtils
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher2
import app.callbacks2.ActionClickListener
import app.callbacks2.ApiResponseCallback
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import app.callbacks3.MultiCallback
import app.callbacks3.ResponseCallback2
import loading.LoadingIndicator
import com.android.volley.DefaultRetryPolicy
import org.json.JSONArray
import org.json.JSONObject

class PersonalInfoFragment : BaseFragment() {
    lateinit var binding: BseFormBinding
    var onboardingActivity: BrokerBseOnBoardingActivity? = null
    var bundle: Bundle? = null
    var session: UserSession? = null
    /**
     * Assigned from SessionUtils at the start of onViewCreated, so reading them earlier throws.
     * populateForm expects holding and holdingCode to be index-aligned, and expects
     * occupationCode[i] to match occupationOptions[i + 1].
     */
    lateinit var occupationCode: Array<String>
    lateinit var holding: Array<String>
    lateinit var holdingCode: Array<String>
    /**
     * Both start as "01". loadApplicationData overwrites taxStatusCode with the record's value,
     * which is "" when the record has no such key.
     */
    var defaultTypeCode: String? = "01"
    var taxStatusCode: String? = "01"
    /**
     * Set to the record's "uccid" when present, otherwise to the "iinid" argument. If neither
     * exists it becomes the text "null", because a null String? is converted with toString().
     */
    private var applicationId: String? = ""
    private var statusText: String? = ""

    /**
     * Parallel lists for the state spinner. Nothing in this class adds to them; populateForm
     * builds the spinner only when stateCodes is non-empty.
     */
    var stateCodes = ArrayList<String>()
    var stateNames = ArrayList<String>()

    /**
     * One Calendar per fragment, handed out by getCalendar, so every caller reads and changes the
     * same instance.
     */
    @JvmField val calendar: Calendar = Calendar.getInstance()
    @JvmField var selectedHoldingCode: String? = ""
    private var pendingAddress2: String? = ""
    private var pendingAddress3: String? = ""

    /**
     * selectedStateCode and selectedStateName are updated by the state spinner listener. stateCode
     * is the saved code that populateForm records for preselection in edit mode.
     */
    private var selectedStateCode: String? = ""
    private var selectedStateName: String? = ""
    private var stateCode: String? = ""
    var actionType: String? = ""
    /**
     * true only when the arguments carry actionType "editStep2". It makes the first long PAN
     * change skip validation and turns on state preselection.
     */
    private var isEditMode: Boolean = false
    /**
     * Holds the record parsed from the "result" argument, in both modes.
     */
    lateinit var mJsonObject: JSONObject

    /**
     * Index 0 is the "Select" prompt, so a real occupation at occupationCode[i] is shown at
     * spinner position i + 1.
     */
    val occupationOptions: List<String> = listOf(
        "Select",
        "Business",
        "Services",
        "Professional",
        "Agriculture",
        "Retired",
        "Housewife",
        "Student",
        "Others"
    )

    /**
     * Makes the address inputs editable and hides the edit-address button. onViewCreated calls it
     * at the end, so the address starts editable in both modes.
     */
    fun enableAddressFields() {
        binding.etAddress1.isEnabled = true
        binding.etAddress2.isEnabled = true
        binding.etPincode.isEnabled = true
        binding.etCity.isEnabled = true
        binding.btnEditAddress.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frag_step2_personal_info_broker_bse,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These arrays must be assigned before the adapters below are built and before
        // populateForm can run.
        occupationCode = SessionUtils.OCCUPATION_CODES
        holding = SessionUtils.HOLDING_NAMES
        holdingCode = SessionUtils.HOLDING_CODES

        // Occupation spinner
        val occAdapter =
            ArrayAdapter(onboardingActivity!!, R.layout.simple_spinner_item, occupationOptions)
        occAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerOccupation.adapter = occAdapter
        // OccupationSpinnerListener receives the fragment and reacts to selections made in this
        // list, whose position 0 is "Select".
        binding.spinnerOccupation.onItemSelectedListener = OccupationSpinnerListener(this)

// Holding spinner
        val holAdapter =
            ArrayAdapter(onboardingActivity!!, R.layout.simple_spinner_item, holding)
        holAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerHolding.adapter = holAdapter
        // The holding spinner lists holding names by position; holdingCode at the same index gives
        // the code. populateForm relies on that alignment.
        binding.spinnerHolding.onItemSelectedListener = OwnershipSpinnerListener(this)
        bundle = arguments
        // bundle!! throws if the fragment was created without arguments. A missing actionType
        // leaves "", and a present but null value becomes the text "null"; in both cases the else
        // branch runs.
        if (bundle!!.containsKey("actionType")) {
            actionType = bundle!!.getString("actionType").toString()
        }

        // Edit mode parses the "result" argument but fills the form from the server's response,
        // not from the argument.
        if (actionType == "editStep2") {

            isEditMode = true
            val data = bundle?.getString("result")
            mJsonObject = JSONObject(data)

            // The uccid in the passed record wins; the "iinid" argument is only the fallback.
            val uccId = if (mJsonObject.has("uccid")) {
                mJsonObject.optString("uccid")
            } else {
                bundle?.getString("iinid").toString()
            }
            applicationId = uccId

            val loadingIndicator = LoadingIndicator()
            // The indicator is shown before the request is queued and is passed to both response
            // handlers below.
            loadingIndicator.show(R.drawable.loader_saving, onboardingActivity!!, "Please wait...")

            val requestData = JSONObject()
            requestData.put("componentName", "BseCreation")

            // "uccid=" is appended directly after ApiConstants.BSE_UCC_DETAILS, so that constant
            // has to end where a query parameter can follow.
            val baseUrl = "https://" + session?.getBaseHost() + session!!.basePath() +
                    ApiConstants.BSE_UCC_DETAILS
            val urlWithParams = StringBuilder(baseUrl)
            urlWithParams.append("uccid=").append(uccId);
            // The URL is signed after the query is appended, so the signature covers the uccid.
            val url = MintUtils.buildSignedUrl(session!!, urlWithParams.toString())

            // The URL goes in as a Ref.ObjectRef holder, not as a plain String. The success and
            // error handlers carry their own codes (23 and 2) and share the loading indicator.
            val getRequest = ProfileStringRequest(
                kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url },
                this,
                ApiResponseHandler2(loadingIndicator, 23, this),
                ResponseCallback2(loadingIndicator, 2, this)
            )
            getRequest.setRetryPolicy(DefaultRetryPolicy())
            // Caching is turned off so every load goes to the server.
            val requestQueue = MintUtils.getRequestQueue(onboardingActivity!!)
            getRequest.setShouldCache(false)
            requestQueue.add(getRequest)
        } else {
            isEditMode = false
            // Create mode gets no network record; the fields come only from the passed JSON.
            loadApplicationData()
        }

        // Next saves the step (q kind 4); previous leaves the onboarding (ClickDispatcher2 kind 5).
        binding.btnNext.setOnClickListener(com.google.android.material.datepicker.FormAndListClickListener(4, this))
        binding.btnPrevious.setOnClickListener(ClickDispatcher2(5, this))
        // Each pincode edit clears the address, pincode and city errors.
        binding.etPincode.addTextChangedListener(pincodeWatcher)
        binding.btnEditAddress.setOnClickListener(ActionClickListener(4, this))

        // Each holder's date field gets a watcher, which validates the text, and a click handler.
        // The two click handlers are different classes with different codes (3 and 7).
        binding.tvJh1Dob.addTextChangedListener(jh1DobWatcher)

        binding.tvJh1Dob.setOnClickListener(ClickHandler(3, this));
        binding.tvJh2Dob.addTextChangedListener(jh2DobWatcher)

        binding.tvJh2Dob.setOnClickListener(ClickDispatcher(7, this));
        // PAN watchers start server validation once a field holds 10 or more characters.
        binding.etJh1Pan.addTextChangedListener(jh1PanWatcher)
        binding.etJh2Pan.addTextChangedListener(jh2PanWatcher)

        binding.optionToggle.setOnCheckedChangeListener(checkedChangeListener)

        // The state-list URL carries no query parameters and is signed before it is queued.
        val url = MintUtils.buildSignedUrl(
            session!!,
            "https://" + session!!.getBaseHost() + session!!.basePath() + ApiConstants.STATE_LIST
        )

        val stateRequest = FormStringRequest(
            kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url },
            this,
            CallbackDispatcher(15, this),
            MultiCallback(8, this)
        )
        // The state request uses FragmentRetryPolicy, built with this fragment, unlike the
        // edit-mode request, which uses DefaultRetryPolicy.
        stateRequest.setRetryPolicy(FragmentRetryPolicy(this))
        // This request is skipped when no onboarding activity is attached. The earlier calls in onViewCreated
        // use !! and throw in that case.
        if (onboardingActivity != null) {
            val requestQueue = MintUtils.getRequestQueue(onboardingActivity)
            stateRequest.setShouldCache(false)
            requestQueue.add(stateRequest)
        }

        // Runs in both modes after the requests are queued, so the address inputs start enabled
        // before any response fills them.
        enableAddressFields()
        binding.btnEditAddress.visibility = View.GONE
    }

    /**
     * These listeners are created with the fragment, so the same instances are attached each time
     * onViewCreated runs.
     */
    val checkedChangeListener: CheckedChangeDispatcher =
        CheckedChangeDispatcher(0, this)

    /**
     * Built with the fragment and code 0, and exposed for other classes to attach.
     */
    val onClickHandler: DatePickerDispatcher = DatePickerDispatcher(this, 0)

    private val jh1DobWatcher = Jh1DobWatcher()

    @JvmField val dateFieldListener: DateSetListener2 =
        DateSetListener2(this, 0)

    private val jh2DobWatcher = Jh2DobWatcher()

    private val jh1PanWatcher = Jh1PanWatcher()

    private val jh2PanWatcher = Jh2PanWatcher()

    private val pincodeWatcher = PincodeWatcher()

    /**
     * Reads the create-mode record from the "result" argument. JSONObject throws if that argument
     * is missing or is not valid JSON.
     */
    private fun loadApplicationData() {
        mJsonObject = JSONObject(bundle?.getString("result"))

        taxStatusCode = mJsonObject.optString("taxStatusCode")
        bundle?.getString("appid")

        val uccId = if (mJsonObject.has("uccid")) {
            mJsonObject.optString("uccid")
        } else {
            bundle?.getString("iinid").toString()
        }
        applicationId = uccId

        // A stateCode is accepted only when it is non-empty and not the text "null". Otherwise
        // selectedStateCode keeps its earlier value.
        if (!TextUtils.isEmpty(mJsonObject.optString("stateCode"))) {
            if (!mJsonObject.optString("stateCode").equals("null", true)) {
                selectedStateCode = mJsonObject.optString("stateCode")
            }
        }

    }

    /**
     * Validates joint holder 1's PAN on the server once the field reaches 10 characters. With the
     * validated flag set, every later edit at 10 or more characters triggers another request.
     */
    private inner class Jh1PanWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            if (androidx.activity.TextRoutines.textLength(binding.etJh1Pan) > 9) {
                // in edit mode the first change is the prefilled PAN and is not validated
                if (!isEditMode || jh1Validated) {
                    validateJointHolderPan(this@PersonalInfoFragment, editable.toString(), "jh1")
                } else {
                    jh1Validated = true
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Clears holder 1's DOB, PAN and status messages before each change, so a result from
            // the old text is not left on screen.
            clearPanErrors(this@PersonalInfoFragment)
        }
    }

    /**
     * Set once, on the first long PAN change in edit mode, and never reset. In create mode they
     * are not read.
     */
    private var jh1Validated: Boolean = false
    private var jh2Validated: Boolean = false

    private inner class Jh2PanWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            if (androidx.activity.TextRoutines.textLength(binding.etJh2Pan) > 9) {
                // in edit mode the first change is the prefilled PAN and is not validated
                if (!isEditMode || jh2Validated) {
                    validateJointHolderPan(this@PersonalInfoFragment, editable.toString(), "jh2")
                } else {
                    jh2Validated = true
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Clears holder 2's DOB, PAN and status messages on every keystroke in the holder 2
            // PAN field.
            binding.tvJh2DobError.text = ""
            binding.tvJh2DobError.visibility = View.INVISIBLE
            binding.tvJh2PanError.text = ""
            binding.tvJh2PanError.visibility = View.INVISIBLE
            binding.tvJh2Status.text = ""
            binding.tvJh2Status.visibility = View.INVISIBLE
        }
    }

    private inner class Jh1DobWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            // A valid date here is exactly 10 characters (dd-MM-yyyy). Anything shorter or longer
            // shows the error and skips parsing.
            if (binding.tvJh1Dob.text.toString().trim().length != 10) {
                binding.tvJh1DobError.text = getString(R.string.ivalid_dob)
                binding.tvJh1DobError.visibility = View.VISIBLE
                return
            }
            // Shows the error when FormHelper.textEquals matches the field against the pattern
            // text itself, which is a placeholder and not a date.
            if (com.google.android.material.datepicker.FormHelper.textEquals(
                    binding.tvJh1Dob,
                    "dd-MM-yyyy",
                    true
                )
            ) {
                binding.tvJh1DobError.text = getString(R.string.ivalid_dob)
                binding.tvJh1DobError.visibility = View.VISIBLE
                return
            }
            // Today's date is formatted to text and parsed back with the same pattern, which drops
            // the time of day. A date of birth equal to today then compares as 0, not less.
            val date_ = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
            val date_b = binding.tvJh1Dob.text.toString().trim()
            val mdformat: DateFormat =
                SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            val strDate = mdformat.parse(date_b)
            val enDate = mdformat.parse(date_)
            if (strDate != null) {
                // A future date or today's date shows the error; only a date strictly before today
                // clears it. For example, a date of birth set to yesterday clears the error.
                if (strDate.compareTo(enDate) > 0) {
                    binding.tvJh1DobError.text = getString(R.string.ivalid_dob)
                    binding.tvJh1DobError.visibility = View.VISIBLE
                } else if (strDate.compareTo(enDate) < 0) {
                    binding.tvJh1DobError.text = ""
                    binding.tvJh1DobError.visibility = View.INVISIBLE
                } else if (strDate.compareTo(enDate) == 0) {
                    binding.tvJh1DobError.text = getString(R.string.ivalid_dob)
                    binding.tvJh1DobError.visibility = View.VISIBLE
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            clearPanErrors(this@PersonalInfoFragment)
        }

    }

    /**
     * Runs only when MintUtils.isSessionInvalid returns false. Shows the progress view for the
     * holder named by caseType ("jh1", otherwise holder 2) and posts that PAN to the joint-holder
     * validation endpoint.
     */
    private fun validateJointHolderPan(
        fragment: PersonalInfoFragment,
        panNumber: String,
        caseType: String
    ) {
        if (!MintUtils.isSessionInvalid(
                fragment.requireActivity(),
                fragment.session!!
            )
        ) {
            var loader: View? = null
            var loadingIndicatorView: View? = null
            if (caseType == "jh1") {
                binding.progressJh1Pan.visibility = View.VISIBLE

                loader = binding.etJh1Pan
                loadingIndicatorView = binding.progressJh1Pan
            } else {
                binding.progressJh2Pan.visibility = View.VISIBLE

                loader = binding.etJh2Pan
                loadingIndicatorView = binding.progressJh2Pan
            }
            // isShown is true only when the progress view and all of its ancestors are visible.
            // The PAN field is disabled only while the spinner is actually on screen.
            loader.isEnabled = !loadingIndicatorView.isShown

            val jhValidationUrl = "https://" + fragment.session!!.getBaseHost() +
                    fragment.session!!.basePath() + ApiConstants.JOINT_HOLDER_PAN_VALIDATION
            // A set of one PAN yields a one-element array, so "panNo" is a JSON array holding a
            // single PAN.
            val array = HashSet(listOf(panNumber)).toTypedArray()
            val panArray = JSONArray()
            for (pan in array) {
                panArray.put(pan)
            }
            val body = JSONObject()
            body.putOpt("panNo", panArray)
            // selectedUser comes from SessionUtils and is read from the current session.
            body.put("selectedUser", SessionUtils.getSelectedUser(fragment.session))

            // Both handlers get caseType, so the response is applied to the right holder. The
            // error callback also gets the request body.
            val profileJsonRequest = ProfileJsonRequest(
                jhValidationUrl,
                body,
                fragment,
                ApiResponseHandler(fragment, 4, caseType),
                ApiResponseCallback(fragment, caseType, body)
            )
            // Uses NoOpErrorRetryPolicy instead of the default retry policy used by the edit-mode
            // request.
            profileJsonRequest.setRetryPolicy(NoOpErrorRetryPolicy())
            val requestQueue = MintUtils.getRequestQueue(fragment.onboardingActivity)
            profileJsonRequest.setShouldCache(false)
            requestQueue.add(profileJsonRequest)
        }
    }

    private inner class Jh2DobWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        /**
         * Same checks as holder 1, applied to tvJh2Dob and tvJh2DobError. Only an earlier date
         * clears the error.
         */
        override fun afterTextChanged(editable: Editable) {
            if (binding.tvJh2Dob.text.toString().trim().length != 10) {
                binding.tvJh2DobError.text = getString(R.string.ivalid_dob)
                binding.tvJh2DobError.visibility = View.VISIBLE
                return
            }
            if (com.google.android.material.datepicker.FormHelper.textEquals(
                    binding.tvJh2Dob,
                    "DD-MM-YYYY",
                    true
                )
            ) {
                binding.tvJh2DobError.text = getString(R.string.ivalid_dob)
                binding.tvJh2DobError.visibility = View.VISIBLE
                return
            }
            val date_ = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
            val date_b = binding.tvJh2Dob.text.toString().trim()
            val mdformat: DateFormat =
                SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            val strDate = mdformat.parse(date_b)
            val enDate = mdformat.parse(date_)
            // strDate is compared with today's date parsed without a time part, so today's date
            // also shows the error.
            if (strDate.compareTo(enDate) > 0) {
                binding.tvJh2DobError.text = getString(R.string.ivalid_dob)
                binding.tvJh2DobError.visibility = View.VISIBLE
            } else if (strDate.compareTo(enDate) < 0) {
                binding.tvJh2DobError.text = ""
                binding.tvJh2DobError.visibility = View.INVISIBLE
            } else if (strDate.compareTo(enDate) == 0) {
                binding.tvJh2DobError.text = getString(R.string.ivalid_dob)
                binding.tvJh2DobError.visibility = View.VISIBLE
            }
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            // Each edit of holder 2's date clears the address, pincode and city errors, not holder
            // 2's own messages.
            clearJointHolderFields(this@PersonalInfoFragment)

        }
    }

    /**
     * Empties the five address-related error texts and makes them INVISIBLE, so they still take up
     * their layout space.
     */
    fun clearJointHolderFields(fragment: PersonalInfoFragment) {
        with(fragment.binding) {
            tvAddress1Error.text = ""
            tvAddress2Error.text = ""
            tvAddress3Error.text = ""
            tvPincodeError.text = ""
            tvCityError.text = ""

            tvAddress1Error.visibility = View.INVISIBLE
            tvAddress2Error.visibility = View.INVISIBLE
            tvAddress3Error.visibility = View.INVISIBLE
            tvPincodeError.visibility = View.INVISIBLE
            tvCityError.visibility = View.INVISIBLE
        }
    }

    /**
     * Only makes layoutProgress visible; nothing in this class hides it again.
     */
    fun showProgress(fragment: PersonalInfoFragment) {
        fragment.binding.layoutProgress.visibility = View.VISIBLE
    }

    private inner class PincodeWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            // Clears the address errors as each digit changes; no pincode lookup runs here.
            clearJointHolderFields(this@PersonalInfoFragment)
        }

        override fun afterTextChanged(editable: Editable) {
            editable.toString()
        }

    }

    /**
     * Clears only holder 1's DOB, PAN and status messages. Both holder 1 watchers call it from
     * onTextChanged.
     */
    private fun clearPanErrors(fragment: PersonalInfoFragment) {
        with(fragment.binding) {
            tvJh1DobError.text = ""
            tvJh1DobError.visibility = View.INVISIBLE

            tvJh1PanError.text = ""
            tvJh1PanError.visibility = View.INVISIBLE

            tvJh1Status.text = ""
            tvJh1Status.visibility = View.INVISIBLE
        }
    }

    /**
     * Fills the form from a saved record and locks the holding spinner so holding cannot be
     * changed. Text fields are set only for values that are non-empty and not the text "null".
     * Setting the PAN and date fields fires their watchers; that is why the first PAN change in
     * edit mode is skipped.
     */
    fun populateForm(data: JSONObject) {

        with(binding) {
            spinnerHolding.isEnabled = false

            spinnerHolding.isClickable = false

            val occCode = data.optString("occupationCode")
            for (i in occupationCode.indices) {
                if (occupationCode[i] == occCode) {
                    // The loop does not break, so if a code appears twice the last match decides.
                    // The + 1 skips the "Select" entry at index 0.
                    binding.spinnerOccupation.setSelection(i + 1)
                }
            }
            val holdingCodeValue = data.optString("holdingCode")
            for (i in holdingCode.indices) {
                if (holdingCode[i] == holdingCodeValue) {
                    // holding has no prompt entry, so the index is used as it is.
                    binding.spinnerHolding.setSelection(i)
                }
            }

            // stateCode is stored even when the state lists are still empty.
            // setupStateSpinner reads it later to preselect a state in edit mode.
            stateCode = data.optString("stateCode")
            // If the state list is already loaded, the spinner is built now; otherwise stateCode
            // waits for setupStateSpinner.
            if (stateCodes.size > 0) {
                setupStateSpinner(stateNames)
            }

            // Each field is checked for both an empty value and the text "null" before its text is
            // replaced.
            if (!TextUtils.isEmpty(data.optString("address1")) && !data.optString("address1").equals(
                    "null",
                    true
                )
            ) {
                etAddress1.setText(data.optString("address1"))
            }

            if (!TextUtils.isEmpty(data.optString("address2")) && !data.optString("address2").equals(
                    "null",
                    true
                )
            ) {
                etAddress2.setText(data.optString("address2"))
            }

            if (!TextUtils.isEmpty(data.optString("address3")) && !data.optString("address3").equals(
                    "null",
                    true
                )
            ) {
                etAddress3.setText(data.optString("address3"))
            }

            if (!TextUtils.isEmpty(data.optString("pincode")) && !data.optString("pincode").equals(
                    "null",
                    true
                )
            ) {
                etPincode.setText(data.optString("pincode"))
            }

            if (!TextUtils.isEmpty(data.optString("city")) && !data.optString("city").equals(
                    "null",
                    true
                )
            ) {
                etCity.setText(data.optString("city"))
            }

            if (!TextUtils.isEmpty(data.optString("JH1PANNo")) && !data.optString("JH1PANNo").equals(
                    "null",
                    true
                )
            ) {
                etJh1Pan.setText(data.optString("JH1PANNo"))
            }

            if (!TextUtils.isEmpty(data.optString("JH1Name")) && !data.optString("JH1Name").equals(
                    "null",
                    true
                )
            ) {
                etJh1Name.setText(data.optString("JH1Name"))
            }

            if (!TextUtils.isEmpty(data.optString("JH1Dob")) && !data.optString("JH1Dob").equals(
                    "null",
                    true
                )
            ) {
                val dob = data.optString("JH1Dob")

                // The saved value goes through convertIsoToDmyOrEmpty before display. An empty
                // result is then flagged by the DOB watcher's 10-character check.
                val formattedDob = convertIsoToDmyOrEmpty(dob)
                binding.tvJh1Dob.setText(formattedDob)
            }

            if (!TextUtils.isEmpty(data.optString("JH2PANNo")) && !data.optString("JH2PANNo").equals(
                    "null",
                    true
                )
            ) {
                etJh2Pan.setText(data.optString("JH2PANNo"))
            }

            if (!TextUtils.isEmpty(data.optString("JH2Name")) && !data.optString("JH2Name").equals(
                    "null",
                    true
                )
            ) {
                etJh2Name.setText(data.optString("JH2Name"))
            }

            if (!TextUtils.isEmpty(data.optString("JH2Dob")) && !data.optString("JH2Dob").equals(
                    "null",
                    true
                )
            ) {
                val dob = data.optString("JH2Dob")
                val formattedDob = convertIsoToDmyOrEmpty(dob)

                binding.tvJh2Dob.setText(formattedDob)
            }
        }

    }

    /**
     * stateCodes and stateNames are index-aligned parallel lists, and data2 holds the
     * display entries. Any index into one must be valid for the others.
     */
    fun setupStateSpinner(data2: ArrayList<String>) {
        // Replaces the spinner's adapter each time it runs, so calling it twice rebuilds the list
        // instead of appending to it.
        val adapter = ArrayAdapter(onboardingActivity!!, R.layout.simple_spinner_item, data2)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerState.adapter = adapter

        // Edit-mode preselection matches stateCode against stateCodes by index. Without a match
        // the spinner keeps position 0.
        if (isEditMode) {
            for (i in stateCodes.indices) {
                if (stateCodes[i] == stateCode) {
                    binding.spinnerState.setSelection(i)
                }
            }
        }

        binding.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The selection is resolved from the displayed text, not from position. If two
                // entries share a name, the first one's code is taken.
                val selectedValue = binding.spinnerState.selectedItem.toString()

                for (i in data2.indices) {
                    if (data2[i] == selectedValue) {
                        selectedStateCode = stateCodes[i].toString()
                        selectedStateName = stateNames[i].toString()
                        break
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * activity and session are set only when the host is BrokerBseOnBoardingActivity. Under any
     * other host both stay null, and the !! uses in onViewCreated throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerBseOnBoardingActivity) {
            onboardingActivity = context

            // Gets the UserSession instance for the attached activity. The requests and the
            // session check in validateJointHolderPan use it.
            session = UserSession.getInstance(onboardingActivity)
        }
    }

    /** KYC status of the PAN checked last, and of each joint holder's PAN ("0" verified, "-1" not). */
    var kycStatus: String = ""
    var jh1KycStatus: String = ""
    var jh2KycStatus: String = ""
    /**
     * Reads context on every access; it is null while the fragment is detached.
     */
    val mContext: Context? get() = context

    companion object {

        /** Joint and anyone-or-survivor holdings show the joint holders' fields. */
        @JvmStatic
        fun showSection(fragment: PersonalInfoFragment) {
            fragment.binding.jointHolderLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the shared calendar field itself, not a copy.
     */
    fun getCalendar(): Calendar = calendar
}
