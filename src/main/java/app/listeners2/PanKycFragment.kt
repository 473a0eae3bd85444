/*
 * Runs the first onboarding step inside BrokerBseOnBoardingActivity. It collects PAN, name,
 * mobile, email, date of birth and minor details, checks them as the user types, and posts a
 * complete PAN to the server for lookup. The text watchers attached in onViewCreated first clear
 * every error through clearErrors on each keystroke, then set the error for their own field, so
 * only the field just edited keeps an error. onAttach must run before onViewCreated, because the
 * spinner adapters and both network calls rely on mActivity and userSession being set there. On
 * creation the fragment also requests exchange details and fills the pan type, marital status and
 * income slab spinners.
 */
package app.listeners2

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.core.panPattern
import app.databinding.FragmentBinding
import app.listeners.ClickDispatcher2
import session.SessionUtils
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URLDecoder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles PAN entry and the basic KYC details of the first BSE onboarding step.
 */
class PanKycFragment : BaseFragment() {

    /**
     * Set in onCreateView; any watcher or method that touches it before the view is inflated
     * throws.
     */
    lateinit var binding: FragmentBinding
    /**
     * Set only when the host is a BrokerBseOnBoardingActivity; otherwise it stays null and the
     * later mActivity!! calls throw.
     */
    var mActivity: BrokerBseOnBoardingActivity? = null
    var mContext: Context? = null
    var userSession: UserSession? = null

    /**
     * JvmField exposes this as a plain field with no generated setter, which is what lets the
     * function setPanVerified at the end exist under that name.
     */
    @JvmField var isPanVerified: Boolean = false
    /**
     * Written by MinorDobWatcher: true only while the minor date of birth parses strictly, lies
     * before now and gives an age of at most 18.
     */
    var isMinor: Boolean = false

    var args: Bundle? = null
    lateinit var mJSONObject: JSONObject

    /**
     * Filled from the "domain_name" argument, and fetchPanDetails builds its endpoint from it,
     * while the exchange details call uses the domain stored in the session. A missing argument
     * turns into the text "null" through toString.
     */
    var domainName: String = ""
    var panNumber: String = ""
    /**
     * Defaults to "M" until something else assigns it.
     */
    var gender: String = "M"

    /**
     * Both calendars hold the moment the fragment was created and give the day each of the two
     * date pickers opens on.
     */
    val dobcalendar: Calendar = Calendar.getInstance()
    val minDobCalendar: Calendar = Calendar.getInstance()
    var jsonObjects: ArrayList<JSONObject> = ArrayList()

    /**
     * Applied to the mobile field together with a 13 character length limit in onViewCreated.
     */
    var inputFilter = PanInputFilter()
    val dobWatcher = DobWatcher()
    val minorWatcher = MinorDobWatcher()
    val radioButtonChangeListener = RadioGroupListener(0, this)
    val dateSetListener = DateSetListener(this, 0)
    val minorDobDateSetListener = DatePickerListener(this, 0)

    val clearErrorWatcher = ClearErrorWatcher()
    val panWatcher = PanWatcher()

    /**
     * Watcher used to clear any validation errors as the user modifies inputs.
     */
    inner class ClearErrorWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Intentionally empty
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Runs on every change, so editing name, email or mobile hides the errors of all
            // fields, not only its own.
            clearErrors()
        }

        override fun afterTextChanged(editable: Editable) {
            // Intentionally empty
        }
    }

    // Validates the applicant's date of birth against today's date
    inner class DobWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            clearErrors()
        }
        override fun afterTextChanged(editable: Editable) {
            // Only a full 10 character value other than the placeholder is compared; anything
            // shorter shows the invalid date error. Example: "05-03-199" has 9 characters and is
            // flagged straight away.
            if (binding.etDob.text.toString().trim().length == 10 &&
                !binding.etDob.text.toString().equals("DD-MM-YYYY", ignoreCase = true)
            ) {
                // Today is formatted and parsed back with the same pattern so its time of day
                // drops to midnight; the comparison then works on whole days, and a birth date of
                // today compares equal rather than earlier.
                val today = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in")).format(Date())
                val dob = binding.etDob.text.toString().trim()
                val format: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                val date = format.parse(dob)
                val todayDate = format.parse(today)
                if (date.compareTo(todayDate) > 0) {
                    binding.tvErrorDob.text = getString(R.string.ivalid_dob)
                    binding.tvErrorDob.visibility = View.VISIBLE
                } else if (date.compareTo(todayDate) < 0) {
                    binding.tvErrorDob.text = ""
                    binding.tvErrorDob.visibility = View.INVISIBLE
                } else {
                    // A date of birth equal to today is not accepted
                    binding.tvErrorDob.text = getString(R.string.ivalid_dob)
                    binding.tvErrorDob.visibility = View.VISIBLE
                }
                return
            }
            binding.tvErrorDob.text = getString(R.string.ivalid_dob)
            binding.tvErrorDob.visibility = View.VISIBLE
        }
    }

    // Validates that the minor's date of birth lies in the past and within the minor age limit
    inner class MinorDobWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            clearErrors()
        }
        override fun afterTextChanged(editable: Editable) {
            if (binding.etMinorDob.text.toString().trim().length == 10 &&
                !binding.etMinorDob.text.toString().equals("DD-MM-YYYY", ignoreCase = true)
            ) {
                val dob = binding.etMinorDob.text.toString()
                val format: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                // Strict parsing makes a date such as "31-02-2010" throw a ParseException, which
                // the catch below turns into an invalid result instead of a rolled-over date.
                format.isLenient = false
                val isValid = try {
                    // Both conditions must hold: a future date fails the first, and an age above
                    // 18 from calculateAge fails the second. Example: "01-01-2005" checked on
                    // 10-03-2025 gives age 20 and is rejected.
                    format.parse(dob).before(Date()) && calculateAge(dob) <= 18
                } catch (e: ParseException) {
                    false
                }
                if (isValid) {
                    isMinor = true
                    binding.tvErrorMinorDob.text = ""
                    binding.tvErrorMinorDob.visibility = View.INVISIBLE
                    return
                }
                isMinor = false
                binding.tvErrorMinorDob.text = "Minor DOB should be less than 18 years"
                binding.tvErrorMinorDob.visibility = View.VISIBLE
                return
            }
            binding.tvErrorDob.text = getString(R.string.ivalid_dob)
            binding.tvErrorDob.visibility = View.VISIBLE
        }
    }

    // Watcher for the main applicant PAN number

    inner class PanWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Every edit hides the fetch button again, before afterTextChanged decides on the new
            // error.
            clearErrors()
            binding.btnFetchPan.visibility = View.GONE
        }
        override fun afterTextChanged(editable: Editable) {
            // Clearing the field hides the PAN error entirely instead of prompting for the first
            // characters.
            if (editable.isEmpty()) {
                binding.tvErrorPan.text = ""
                binding.tvErrorPan.visibility = View.GONE
                return
            }
            // The keyboard switches to numbers while 5 to 8 characters are present, that is while
            // positions 6 to 9 are being typed, and back to capital letters otherwise. Example:
            // after "ABCDE" the number pad appears, and after "ABCDE1234" letters return for the
            // last character.
            val panText = editable.toString()

            // Characters 6 to 9 of a PAN are digits
            binding.etPan.inputType =
                if (panText.length >= 5 && panText.length < 9) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            var message = ""
            var isValid = true

            // Branches are checked by length in order, so a short value gets a prompt for its next
            // group of characters, and only a value of 10 or more characters is matched against
            // panPattern. When it matches, no branch applies and the message stays empty with
            // isValid true.
            when {
                panText.length < 5 -> {
                    message = getString(R.string.enter_first_5_character_of_pan)
                    isValid = false
                }
                panText.length < 9 -> {
                    message = getString(R.string.enter_next_4_digits_of_pan)
                    isValid = false
                }
                panText.length == 9 -> {
                    message = getString(R.string.enter_last_character_of_pan)
                    isValid = false
                }
                !panPattern.matcher(panText).matches() -> {
                    message = getString(R.string.wrong_pan_format)
                    isValid = false
                }
            }

            // The error view is made visible even when the message is empty, so a valid PAN leaves
            // a blank visible error line.
            binding.tvErrorPan.text = message
            binding.tvErrorPan.visibility = View.VISIBLE
            binding.tvErrorPan.setTextColor(ContextCompat.getColor(requireContext(), R.color.errorColor))

            // A complete PAN in the valid format triggers the API call
            if (isValid && binding.etPan.text.toString().trim().length > 9) {
                fetchPanDetails(editable.toString())
            }
        }
    }

    /**
     * Clears and hides all validation errors.
     */
    fun clearErrors() {
        // Empties and hides the error view of every field, using INVISIBLE so the layout keeps its
        // space. Each watcher calls this from onTextChanged, before its afterTextChanged sets a
        // fresh error.
        binding.tvErrorName.text = ""
        binding.tvErrorName.visibility = View.INVISIBLE
        binding.tvErrorMobile.text = ""
        binding.tvErrorMobile.visibility = View.INVISIBLE
        binding.tvErrorDob.text = ""
        binding.tvErrorDob.visibility = View.INVISIBLE

        binding.tvErrorPan.text = ""
        binding.tvErrorPan.visibility = View.INVISIBLE

        binding.tvErrorEmail.text = ""
        binding.tvErrorEmail.visibility = View.INVISIBLE
        binding.tvErrorTaxStatus.text = ""
        binding.tvErrorTaxStatus.visibility = View.INVISIBLE
        binding.tvErrorMinorDob.text = ""
        binding.tvErrorMinorDob.visibility = View.INVISIBLE
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerBseOnBoardingActivity) {
            this.mActivity = context
            this.mContext = context
            userSession = UserSession.getInstance(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates frag_step1_pankyc_broker_bse without attaching it; the container attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step1_pankyc_broker_bse, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialization of listeners
        binding.etPan.addTextChangedListener(panWatcher)
        binding.etName.addTextChangedListener(clearErrorWatcher)
        binding.etMinorDob.addTextChangedListener(minorWatcher)
        binding.etDob.addTextChangedListener(dobWatcher)

        // Tapping the date field opens a picker on dobcalendar's date, and the picked date goes to
        // dateSetListener.
        binding.etDob.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                dateSetListener,
                dobcalendar.get(Calendar.YEAR),
                dobcalendar.get(Calendar.MONTH),
                dobcalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.etMinorDob.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                minorDobDateSetListener,
                minDobCalendar.get(Calendar.YEAR),
                minDobCalendar.get(Calendar.MONTH),
                minDobCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Initialize Error Watchers
        binding.etEmail.addTextChangedListener(clearErrorWatcher)
        binding.etMobile.addTextChangedListener(clearErrorWatcher)

        // Looks up whatever is in the PAN field now, without the format checks that PanWatcher
        // applies.
        binding.btnFetchPan.setOnClickListener {
            fetchPanDetails(binding.etPan.text.toString())
        }

        // fun_RefreshForm unlocks the editable fields and hides this button again.
        binding.btnEdit.setOnClickListener { fun_RefreshForm() }
        binding.btnNext.setOnClickListener(ClickDispatcher2(4, this))

        // Unpack the arguments
        args = arguments

        // Without arguments, mJSONObject stays uninitialized and the form layout, the mobile
        // filters and the radio listener are not set up.
        if (args != null) {
            // A missing, empty or literal "null" result gives an empty JSONObject instead of a
            // parse error.
            mJSONObject = if (!TextUtils.isEmpty(args?.getString("result")) &&
                !args?.getString("result").equals("null", ignoreCase = true)) {
                JSONObject(args?.getString("result"))
            } else {
                JSONObject()
            }

            mJSONObject.optString("appid")
            domainName = args?.getString("domain_name").toString()
            mJSONObject.optInt("stepNo")

            binding.layoutForm.visibility = View.VISIBLE

            binding.etMobile.setFilters(arrayOf<InputFilter>(inputFilter, InputFilter.LengthFilter(13)))
            binding.radioGroup.setOnCheckedChangeListener(radioButtonChangeListener)
        }

        // Runs whether or not arguments were given, leaving name locked and PAN, mobile, email and
        // date of birth editable.
        fun_RefreshForm()
        binding.btnEdit.visibility = View.GONE

        if (isAdded) {
            // Built from the domain stored in the session, not from domainName; "exchange=2" is
            // appended directly after the path constant.
            val exchangeDetailsUrl = "https://" + userSession!!.getDomainName() + userSession!!.getBasePath() +
                ApiConstants.EXCHANGE_DETAILS_PATH + "exchange=2"
            var url = ""
            try {
                JSONObject().put("componentName", "investOnline")
                url = exchangeDetailsUrl
                // URLDecoder turns any percent-escaped characters in the assembled URL back into
                // plain ones before the request is built.
                url = URLDecoder.decode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {

            } catch (e: JSONException) {

            }
            // The listeners here are built with 0, where the PAN lookup in fetchPanDetails builds
            // them with 1.
            var request: Request<*> = FragmentStringRequest(
                url,
                this,
                JsonResponseListener(this, 0),
                FragmentResponseListener(this, 0)
            )

            // FragmentSessionErrorHandler replaces Volley's default retry policy for this request.
            request.setRetryPolicy(FragmentSessionErrorHandler(this))

            val queue = MintUtils.getRequestQueue(activity)
            // Caching is off, so each view creation fetches exchange details afresh.
            request.setShouldCache(false)
            queue.add(request)
        }

        // Position 0 is "Individual" and position 1 is "On Behalf Of Minor"; selections go to
        // PanTypeSelectedListener.
        var arrayList = ArrayList<String>()
        arrayList.add("Individual")
        arrayList.add("On Behalf Of Minor")

        var arrayAdapter = ArrayAdapter(mActivity!!, R.layout.spinner_view, arrayList)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
        binding.spPanType.setAdapter(arrayAdapter)
        binding.spPanType.setOnItemSelectedListener(PanTypeSelectedListener(this))

        // Each spinner is set up in its own try block, so an exception while building one adapter
        // still lets the later spinners be filled.
        try {
            var arrayAdapter =
                ArrayAdapter(mActivity!!, R.layout.spinner_view, SessionUtils.maritalStatusOptions)
            arrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spMaritalStatus.setAdapter(arrayAdapter)
            binding.spMaritalStatus.setOnItemSelectedListener(MaritalStatusItemSelected())
        } catch (e: Exception) {
        }

        // The second marital status spinner shares the same option list but gets
        // IdleItemSelectedListener.
        try {
            var arrayAdapter =
                ArrayAdapter(mActivity!!, R.layout.spinner_view, SessionUtils.maritalStatusOptions)
            arrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spSecondMaritalStatus.setAdapter(arrayAdapter)
            binding.spSecondMaritalStatus.setOnItemSelectedListener(IdleItemSelectedListener())
        } catch (e: Exception) {
        }

        try {
            var arrayAdapter =
                ArrayAdapter(mActivity!!, R.layout.spinner_view, SessionUtils.incomeSlabOptions)
            arrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spIncomeSlab.setAdapter(arrayAdapter)
            binding.spIncomeSlab.setOnItemSelectedListener(IncomeSlabSelectedListener())
        } catch (e: Exception) {
        }
    }

    /**
     * Posts the entered PAN to fetch its details.
     */
    @SuppressLint("SetTextI18n")
    fun fetchPanDetails(panNumber: String) {
        // Returns quietly when the fragment is detached or the session check fails, so the
        // progress bar and field lock below are applied only when a request is actually sent.
        if (!isAdded) return

        if (MintUtils.isSessionInvalid(requireActivity(), userSession!!)) return

        // Show loading state and disable field to prevent duplicate entries
        binding.progressBar.visibility = View.VISIBLE
        // isShown is true only when the progress bar and all its ancestors are visible, so the PAN
        // field is locked only while the progress bar can actually be seen.
        binding.etPan.isEnabled = !binding.progressBar.isShown
        binding.btnFetchPan.visibility = View.GONE
        // Resolve full URL from the domain name and the API path
        val endpoint = "https://" + domainName + userSession!!.getBasePath() + ApiConstants.PAN_DETAILS_PATH

        // The set holds just the one PAN passed in, so panArray always has exactly one element.
        // Example: "ABCDE1234F" is sent as {"panNo":["ABCDE1234F"],"selectedUser":...}.
        val uniquePans = HashSet(arrayOf(panNumber).asList()).toTypedArray()
        val panArray = JSONArray()
        uniquePans.forEach { panArray.put(it) }

        val postData = JSONObject().apply {
            putOpt("panNo", panArray)
            put("selectedUser", SessionUtils.getSelectedUser(userSession))
        }
        val request: Request<*> = PanPostRequest(
            endpoint,
            postData,
            this,
            JsonResponseListener(this, 1),
            FragmentResponseListener(this, 1)

        ).apply {
            // Shows the session-expired dialog on an unauthorized response
            setRetryPolicy(object : RetryPolicy {
                // Throwing the error stops the retries and hands it to the request's error listener.
                // A 401 is the only status that shows the session dialog.
                override fun retry(error: VolleyError) {
                    // The safe call matters because a failure without a network response, such as
                    // a timeout, has null here and skips the dialog.
                    if (error.networkResponse?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // activity!! throws if the fragment has been detached by the time the
                        // error arrives.
                        val appContext = activity!!.application as AppApplication
                        appContext.showAlertDialog(
                            activity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }

                override fun getCurrentTimeout(): Int {
                    // Volley reads timeouts in milliseconds, so this gives each attempt 50
                    // seconds.
                    return 50000
                }

                override fun getCurrentRetryCount(): Int {
                    return 50000
                }
            })
        }

        // Cache policy and execution using Volley
        MintUtils.getRequestQueue(mActivity).apply {
            request.setShouldCache(false) // Disabling cache for PAN verification
            add(request)
        }
    }

    /**
     * Resets which fields can be edited: name stays locked, while PAN, mobile, email and date of
     * birth open for input, and the edit button is hidden. Called once from onViewCreated and
     * again from btnEdit.
     */
    fun fun_RefreshForm() {
        // Reset UI state for new entry
        binding.etName.isEnabled = false
        binding.etPan.isEnabled = true
        binding.etMobile.isEnabled = true
        binding.etEmail.isEnabled = true
        binding.etDob.isEnabled = true
        binding.btnEdit.visibility = View.GONE

    }

    fun populateArnSpinner(arnArray: ArrayList<String>) {
        try {
            // Inserts the placeholder into the caller's own list, so that list grows by one and
            // the real entries start at position 1.
            arnArray.add(0, "Select ARN")
            val adapter = ArrayAdapter(mActivity!!, R.layout.spinner_view, arnArray)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spArn.adapter = adapter
            binding.spArn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Any choice, the placeholder included, hides the ARN error.
                    binding.tvArnError.visibility = View.GONE
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        } catch (e: Exception) {
        }
    }

    companion object {

        /**
         * Returns the age in full years for a date of birth in dd-MM-yyyy format, or 0 if it cannot be parsed.
         */
        @JvmStatic
        fun calculateAge(dob: String): Int {
            val format: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            var date: Date? = null
            try {
                date = format.parse(dob)
            } catch (e: ParseException) {
            }
            if (date == null) {
                // An unparseable date gives 0, which would pass MinorDobWatcher's limit, but that
                // watcher parses strictly and rejects such text first.
                return 0
            }
            val dobCalendar = Calendar.getInstance()
            val today = Calendar.getInstance()
            dobCalendar.time = date
            dobCalendar.set(
                dobCalendar.get(Calendar.YEAR),
                dobCalendar.get(Calendar.MONTH),
                dobCalendar.get(Calendar.DAY_OF_MONTH)
            )
            // Age is the difference in years, lowered by one while this year's day-of-year has not
            // reached the birth day-of-year. Example: "15-08-2010" on 10-03-2025 gives 2025 - 2010
            // = 15, and day 69 is before day 227, so 14.
            val age = today.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR)
            return if (today.get(Calendar.DAY_OF_YEAR) < dobCalendar.get(Calendar.DAY_OF_YEAR)) age - 1 else age
        }
    }

    /** The KYC status of the fetched PAN ("Kyc_Status" of the PAN lookup), sent on with the step. */
    var kycStatus: String? = null

    /**
     * Sets isPanVerified; because of JvmField, Java callers can also write the field directly.
     */
    fun setPanVerified(verified: Boolean) {
        isPanVerified = verified
    }
}
