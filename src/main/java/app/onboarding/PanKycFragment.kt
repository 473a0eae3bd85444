/*
 * Collects an investor's name, email, mobile, date of birth and PAN during onboarding, and posts
 * the PAN to the server for verification. onAttach must run first, because it captures the
 * OnBoardingActivity, the UserSession and the listener that onViewCreated, submitPan and the
 * spinner setup rely on. onViewCreated prefills the fields from the "result" JSON argument,
 * falling back to session preferences for a logged-in client, and shapes the form by the selected
 * exchange. Text watchers clear or set the inline error views as the user types, and the PAN
 * watcher submits a matching ten-character PAN by itself when kycStatus is 0. The Proceed button
 * runs validateForm, then submitPan, then passes the click to ViewClickDispatcher.
 */
package app.onboarding

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import app.core.MintUtils
import com.iw.jksecurities.R
import app.core.ApiConstants
import app.core.UserSession
import core.getPanPattern
import app.databinding.FragmentPanKycBinding
import app.listeners3.ViewClickDispatcher
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import utils.dropdownItems
import session.SessionUtils.getSelectedExchange
import session.SessionUtils.getSelectedUser

class PanKycFragment : BaseFragment() {

    /**
     * Parsed "result" argument; it is assigned only when getArguments() is non-null, so reading it
     * in any other case throws UninitializedPropertyAccessException.
     */
    private lateinit var mJSONObject: JSONObject

    /**
     * Set in onAttach only when the host is an OnBoardingActivity; otherwise it stays null, as do
     * activity, session and listener.
     */
    private var context: Context? = null
    lateinit var binding: FragmentPanKycBinding
    @JvmField var activity: OnBoardingActivity? = null
    private var listener: OnFragmentChangeListener? = null
    @JvmField var session: UserSession? = null
    private var arguments: Bundle? = null
    /**
     * Host from the "domain_name" argument; when that argument is absent, toString() on null
     * stores the four-letter text "null".
     */
    private var domain = ""
    private var pendingPan = ""
    /**
     * Starts as "M" and changes only through radioNameChecked, which is wired for exchange "2"
     * alone, or through setGender.
     */
    @JvmField var gender = "M"
    /**
     * Holds the last picked date of birth: the picker opens at it and DobDateSetListener writes
     * into it, so until a pick it is the current date.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Returns an upper-cased copy of the inserted range as its replacement, so typed and pasted
     * text both become capitals; dest and its positions are ignored.
     */
    private var allCapsFilter: InputFilter = InputFilter { source, start, end, _, _, _ ->
        source.subSequence(start, end).toString().uppercase()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every watcher and listener below reads binding, so none of them may run before this
        // inflate.
        binding = FragmentPanKycBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the activity reference used as the change listener once the fragment leaves its
        // host.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // A complete PAN can be verified again when coming back to this screen
        if (binding.etPan.length() == 10) {
            // PanTextWatcher and submitPan both hide this button, and this is the only place in
            // the class that shows it again.
            binding.btnVerifyPan.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Watchers are attached before the prefill below, so those setText calls fire them too: a
        // prefilled PAN that matches the pattern is submitted at once when kycStatus is 0.
        binding.etPan.addTextChangedListener(panTextWatcher)
        binding.etName.addTextChangedListener(clearErrorTextWatcher)
        binding.etDateOfBirth.addTextChangedListener(dobTextWatcher)
        // The picker opens at calendar's date, which is today until the user has picked a date
        // once.
        binding.etDateOfBirth.setOnClickListener {
            DatePickerDialog(
                requireContext(), dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        binding.etEmail.addTextChangedListener(clearErrorTextWatcher)
        binding.etMobile.addTextChangedListener(clearErrorTextWatcher)
        // Manual verification sends whatever the PAN field holds, with no length or pattern check.
        binding.btnVerifyPan.setOnClickListener {
            submitPan(binding.etPan.text.toString())
        }
        binding.btnProceed.setOnClickListener {
            // validateForm stops at the first failing field and shows only that error; nothing is
            // sent unless every check passes.
            if (validateForm()) {
                submitPan(binding.etPan.text.toString())
                // Then the step is saved at the server, whose reply opens the next step.
                ViewClickDispatcher(13, this).onClick(it)
            }
        }

        val fragmentArguments = getArguments()
        arguments = fragmentArguments
        if (fragmentArguments != null) {
            // An empty "result" or the literal text "null" (in any case) yields an empty object,
            // so every optString below returns "" and the prefill falls back to session values.
            mJSONObject =
                if (!TextUtils.isEmpty(fragmentArguments.getString("result")) && !arguments?.getString("result")
                        .equals("null", true)
                ) {
                    JSONObject(arguments?.getString("result"))
                } else {
                    JSONObject()
                }
            mJSONObject.optString("appid")
            domain = arguments?.getString("domain_name").toString()
            mJSONObject.optInt("stepNo")
            // Prefill only happens for a logged-in session whose userType is "client"; in every
            // other case the fields keep their layout contents.
            if (session?.isLoggedIn == true && session?.userType == "client") {
                // Name source order is investorName, then name, then the session user name; a
                // value equal to "null" counts as missing at each step.
                if (!TextUtils.isEmpty(mJSONObject.optString("investorName")) && !mJSONObject.optString("investorName")
                        .equals("null", true)
                ) {
                    binding.etName.setText(mJSONObject.optString("investorName"))
                } else if (!TextUtils.isEmpty(mJSONObject.optString("name")) && !mJSONObject.optString("name")
                        .equals("null", true)
                ) {
                    binding.etName.setText(mJSONObject.optString("name"))
                } else {
                    binding.etName.setText(session?.userName)
                }
                if (!TextUtils.isEmpty(mJSONObject.optString("email")) && !mJSONObject.optString("email")
                        .equals("null", true)
                ) {
                    binding.etEmail.setText(mJSONObject.optString("email"))
                } else {
                    // Falls back to the stored "email" preference, or to "" when it is unset.
                    binding.etEmail.setText(session?.prefs?.getString("email", ""))
                }
                if (!TextUtils.isEmpty(mJSONObject.optString("pan")) && !mJSONObject.optString("pan")
                        .equals("null", true)
                ) {
                    binding.etPan.setText(mJSONObject.optString("pan"))
                } else {
                    binding.etPan.setText(session?.prefs?.getString("pan", ""))
                }
                if (!TextUtils.isEmpty(mJSONObject.optString("mobileNo")) && !mJSONObject.optString("mobileNo")
                        .equals("null", true)
                ) {
                    // The "+91" text is removed before display, e.g. "+919876543210" becomes
                    // "9876543210", so it fits the ten-character mobile limit used for exchanges
                    // "1" and "3".
                    if (mJSONObject.optString("mobileNo").startsWith("+91")) {
                        binding.etMobile.setText(
                            mJSONObject.optString("mobileNo").replace("+91", "")
                        )
                    } else {
                        binding.etMobile.setText(mJSONObject.optString("mobileNo"))
                    }
                } else if (!TextUtils.isEmpty(mJSONObject.optString("mobile")) && !mJSONObject.optString("mobile")
                        .equals("null", true)
                ) {
                    if (mJSONObject.optString("mobile").startsWith("+91")) {
                        binding.etMobile.setText(
                            mJSONObject.optString("mobile").replace("+91", "")
                        )
                    } else {
                        binding.etMobile.setText(mJSONObject.optString("mobile"))
                    }
                } else {
                    // Last resort is the stored "mob" preference, with the same "+91" handling; a
                    // null result is passed to setText as is.
                    val mobile = session?.prefs?.getString("mob", "")
                    if (mobile != null && mobile.startsWith("+91")) {
                        binding.etMobile.setText(mobile.replace("+91", ""))
                    } else {
                        binding.etMobile.setText(mobile)
                    }
                }

                if (!TextUtils.isEmpty(mJSONObject.optString("dob")) && !mJSONObject.optString("dob")
                        .equals("null", true)
                ) {
                    // java.time exists only from API 26, so older devices parse with
                    // SimpleDateFormat using the same pattern; either branch throws when dob has
                    // any other shape.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The 'T' and 'Z' are quoted literals, so no time-zone shift happens: the
                        // day, month and year are kept and only reordered to dd-MM-yyyy.
                        val formatter = DateTimeFormatter.ofPattern(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH
                        )
                        val newformat = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
                        val date = LocalDate.parse(mJSONObject.optString("dob"), formatter)
                        val birthDate = newformat.format(date)
                        binding.etDateOfBirth.setText(birthDate)
                    } else {
                        val spf = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale(
                                "en",
                                "in"
                            )
                        )
                        val spfn = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                        val newDate: Date = spf.parse(mJSONObject.optString("dob"))
                        binding.etDateOfBirth.setText(spfn.format(newDate))
                    }
                }
            }
            if (getSelectedExchange(session) == "1" || getSelectedExchange(session) == "2") {
            }
            // Exchanges "1" and "3" hide gender and limit mobile to 10 characters, "2" shows
            // gender and allows 13, and any other value only hides gender; assigning filters
            // replaces any length limit the layout set.
            val exchange = getSelectedExchange(session)
            when (exchange) {
                "1", "3" -> {
                    binding.gender.visibility = View.GONE
                    binding.etMobile.filters = arrayOf(allCapsFilter, InputFilter.LengthFilter(10))
                }
                "2" -> {
                    binding.gender.visibility = View.VISIBLE
                    binding.etMobile.filters = arrayOf(allCapsFilter, InputFilter.LengthFilter(13))
                    // Only exchange "2" wires the radio listener, so on other exchanges gender
                    // stays "M" unless setGender is called.
                    binding.rbGender.setOnCheckedChangeListener(radioNameChecked)
                }
                else -> {
                    binding.gender.visibility = View.GONE
                }
            }
        }
        try {
            // activity is null when the host is not an OnBoardingActivity; the !! then throws, and
            // the catch leaves this spinner without an adapter.
            val adapter = ArrayAdapter(activity!!, R.layout.spinner_view, dropdownItems)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spnBroker.adapter = adapter
            binding.spnBroker.onItemSelectedListener = SpinnerSelectionListener()
        } catch (e: Exception) {
        }
        try {
            // Uses the same items as spnBroker but its own adapter and listener, so the two
            // spinners select independently.
            val adapter = ArrayAdapter(activity!!, R.layout.spinner_view, dropdownItems)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spnRMCodes.adapter = adapter
            binding.spnRMCodes.onItemSelectedListener = SpinnerSelectionListener2()
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the checked button's index among the group's children instead of its id: index 0 gives
     * "M", any other index, e.g. 1, gives "F".
     */
    private val radioNameChecked = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        gender = if (group.indexOfChild(group.findViewById<View>(checkedId)) == 0) "M" else "F"
    }

    /**
     * Shared by the name, email and mobile fields, so an edit in any of them hides all five error
     * views.
     */
    private val clearErrorTextWatcher = ClearErrorTextWatcher()

    private val dobTextWatcher = DobTextWatcher()

    /**
     * onTextChanged clears every error and afterTextChanged then re-checks the date, so after a
     * DOB edit the DOB error is the only one that can be showing.
     */
    inner class DobTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            clearErrors()
        }

        override fun afterTextChanged(editable: Editable) {
            // Only a ten-character entry that is not the placeholder is compared with today;
            // anything shorter, and the placeholder itself, shows the invalid-date error.
            if (binding.etDateOfBirth.text.toString().trim().length == 10
                && !binding.etDateOfBirth.text.toString().equals("DD-MM-YYYY", true)
            ) {
                // Today is formatted and parsed back so both sides are midnight dates; comparing
                // with new Date() directly would also weigh the time of day.
                val futureCalender = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
                val inputData = binding.etDateOfBirth.text.toString().trim()
                val formatter = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                // The formatter is lenient by default, so "32-01" of a year is read as the first
                // of February, while letters in place of digits make parse throw.
                val strdate = formatter.parse(inputData)
                val futureCalenderDate = formatter.parse(futureCalender)
                // Both a future date (cmp > 0) and today (cmp 0) show the error; only a date
                // strictly before today (cmp < 0) clears it, e.g. yesterday's date passes.
                val cmp: Int = strdate.compareTo(futureCalenderDate)
                if (cmp > 0) {
                    binding.tvDobError.text = getString(R.string.ivalid_dob)
                    binding.tvDobError.visibility = View.VISIBLE
                } else if (cmp < 0) {
                    binding.tvDobError.text = ""
                    binding.tvDobError.visibility = View.INVISIBLE
                } else {
                    binding.tvDobError.text = getString(R.string.ivalid_dob)
                    binding.tvDobError.visibility = View.VISIBLE
                }
            } else {
                binding.tvDobError.text = getString(R.string.ivalid_dob)
                binding.tvDobError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Its setText triggers dobTextWatcher, so a picked date is checked exactly like a typed one.
     */
    val dateSetListener = DobDateSetListener()

    private val panTextWatcher = PanTextWatcher()

    inner class PanTextWatcher : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            clearErrors()
            // The button is hidden on every keystroke and comes back only through onResume with
            // ten characters in the field.
            binding.btnVerifyPan.visibility = View.GONE
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {
            // An emptied field hides the PAN error and returns before the keyboard type is
            // switched.
            if (s.isEmpty()) {
                binding.tvPanError.text = ""
                binding.tvPanError.visibility = View.GONE
                return
            }
            val textWithoutSpaces = s.toString()
            // Characters 6 to 9 of a PAN are digits, the rest are letters
            val inputType = if (textWithoutSpaces.length >= 5 && textWithoutSpaces.length < 9)
                InputType.TYPE_CLASS_NUMBER
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            // Setting inputType swaps the keyboard as the user types: lengths 5 to 8 get a numeric
            // keyboard for the digits, and every other length gets capitalised text.
            binding.etPan.inputType = inputType
            var message = ""
            var isSuccess = true
            // Branches are tried in order, so the pattern only runs on 10 or more characters; e.g.
            // 7 characters gives the "next 4 digits" hint and 10 characters reaches the pattern.
            when {
                textWithoutSpaces.length < 5 -> {
                    message = getString(R.string.enter_first_5_character_of_pan)
                    isSuccess = false
                }
                textWithoutSpaces.length < 9 -> {
                    message = getString(R.string.enter_next_4_digits_of_pan)
                    isSuccess = false
                }
                textWithoutSpaces.length == 9 -> {
                    message = getString(R.string.enter_last_character_of_pan)
                    isSuccess = false
                }
                getPanPattern().matcher(textWithoutSpaces).matches() -> {
                    isSuccess = true
                }
                else -> {
                    message = getString(R.string.wrong_pan_format)
                    isSuccess = false
                }
            }
            // The view is made visible in the error colour even on success, where message is "",
            // so nothing appears.
            binding.tvPanError.text = message
            binding.tvPanError.visibility = View.VISIBLE
            binding.tvPanError.setTextColor(ContextCompat.getColor(requireContext(), R.color.errorColor))
            if (isSuccess) {
                // Automatic submission needs a pattern match, more than nine characters and
                // kycStatus 0; otherwise the user must press verify or proceed.
                if (binding.etPan.length() > 9) {
                    if (session?.kycStatus == 0) {
                        submitPan(s.toString())
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun submitPan(pan: String) {
        binding.progressBar.visibility = View.VISIBLE
        // isShown is true only when the bar and all its ancestors are visible and attached, so the
        // field stays enabled if the layout is not on screen.
        binding.etPan.isEnabled = !binding.progressBar.isShown
        binding.btnVerifyPan.visibility = View.GONE

        // The parts are joined with no separator, so domain and apiPath must carry their own
        // slashes; session!! throws when onAttach never set a session.
        val url = "https://" + domain + session!!.apiPath + ApiConstants.VERIFY_PAN
        val params = getParams(pan)
        val responseListener = Response.Listener<JSONObject> {
            binding.progressBar.visibility = View.GONE
            binding.etPan.isEnabled = true
        }
        val errorListener = Response.ErrorListener {
            binding.progressBar.visibility = View.GONE
            binding.etPan.isEnabled = true
        }
        // The empty object body makes an anonymous subclass that overrides nothing, so it behaves
        // as a plain JsonObjectRequest.
        val request: Request<JSONObject> = object : JsonObjectRequest(
            Request.Method.POST, url, params,
            responseListener,
            errorListener
        ) {}
        // The retry policy also reports an expired session
        request.setRetryPolicy(object : RetryPolicy {
            // Volley calls retry after a failed attempt; rethrowing at once means no further
            // attempt is made and the error reaches errorListener, after a 401 first raises the
            // session-expired dialog.
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    // getActivity()!! throws if the fragment has been detached by the time the
                    // error arrives.
                    val application = this@PanKycFragment.getActivity()!!.application
                    (application as AppApplication)
                        .showAlertDialog(
                            this@PanKycFragment.getActivity(),
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                }
                throw error
            }

            override fun getCurrentTimeout(): Int {
                // Timeout per attempt in milliseconds, so 50000 is 50 seconds.
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })
        // Caching is off so that every verification reaches the server.
        MintUtils.getRequestQueue(activity).run {
            request.setShouldCache(false)
            add(request)
        }
    }

    /**
     * Wraps the PAN in a JSONArray under "panNo" after de-duplicating through a HashSet; with a
     * single PAN the array always has exactly one entry, next to "selectedUser".
     */
    private fun getParams(pan: String): JSONObject {
        var panArr = arrayOf(pan)
        val uniqueJobArr: Array<String> = HashSet(
            listOf(
                *panArr
            )
        ).toTypedArray()
        panArr = uniqueJobArr
        val panIds = JSONArray()
        for (ci in panArr) {
            panIds.put(ci)
        }
        val params = JSONObject()
        params.putOpt("panNo", panIds)
        params.put("selectedUser", getSelectedUser(session))
        return params
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an OnBoardingActivity host sets activity, context, session and listener; any other
        // host leaves them null.
        if (context is OnBoardingActivity) {
            activity = context
            this.context = context
            session = UserSession.from(context)
            // This cast throws ClassCastException if the activity does not implement
            // OnFragmentChangeListener.
            listener = this.activity as OnFragmentChangeListener
        }
    }

    /**
     * Checks, in order, name, email presence, email pattern, mobile presence, mobile length of at
     * least 10, DOB presence, the DOB placeholder, PAN presence and PAN length of at least 10; the
     * DOB range and PAN pattern are left to the watchers.
     */
    fun validateForm(): Boolean {
        if (TextUtils.isEmpty(binding.etName.text.toString())) {
            binding.tvNameError.text = resources.getString(R.string.person_details_error_name)
            binding.tvNameError.visibility = View.VISIBLE
            return false
        } else if (TextUtils.isEmpty(binding.etEmail.text.toString())) {
            binding.tvEmailError.text = resources.getString(R.string.person_details_error_email)
            binding.tvEmailError.visibility = View.VISIBLE
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString())
                .matches()
        ) {
            binding.tvEmailError.text =
                resources.getString(R.string.person_details_error_email_invalid)
            binding.tvEmailError.visibility = View.VISIBLE
            return false
        } else if (TextUtils.isEmpty(binding.etMobile.text.toString())) {
            binding.tvMobileError.text = resources.getString(R.string.person_details_error_mobile)
            binding.tvMobileError.visibility = View.VISIBLE
            return false
        } else if (binding.etMobile.text.toString().length < 10) {
            binding.tvMobileError.text =
                resources.getString(R.string.person_details_error_mobile_invalid)
            binding.tvMobileError.visibility = View.VISIBLE
            return false
        } else if (TextUtils.isEmpty(binding.etDateOfBirth.text.toString())) {
            binding.tvDobError.text = resources.getString(R.string.personal_form_error_invalid_date)
            binding.tvDobError.visibility = View.VISIBLE
            return false
        } else if (binding.etDateOfBirth.text.toString().equals("DD-MM-YYYY", true)) {
            binding.tvDobError.text = resources.getString(R.string.personal_form_error_invalid_date)
            binding.tvDobError.visibility = View.VISIBLE
            return false
        } else if (TextUtils.isEmpty(binding.etPan.text.toString())) {
            binding.tvPanError.text = resources.getString(R.string.person_details_error_pan)
            binding.tvPanError.visibility = View.VISIBLE
            return false
        } else if (binding.etPan.length() < 10) {
            binding.tvPanError.text = resources.getString(R.string.person_details_error_pan_invalid)
            binding.tvPanError.visibility = View.VISIBLE
            return false
        }
        return true
    }

    inner class DobDateSetListener : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            // The picker's month is zero-based, the same as Calendar.set expects, so no adjustment
            // is needed.
            calendar.set(year, month, dayOfMonth)
            // Formats with the default locale, while DobTextWatcher parses with en-IN; the
            // dd-MM-yyyy pattern is the same on both sides.
            binding.etDateOfBirth.setText(SimpleDateFormat("dd-MM-yyyy").format(calendar.time))
        }
    }

    inner class ClearErrorTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, before: Int, count: Int) {
            clearErrors()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Uses INVISIBLE rather than GONE so each error keeps its space and the form does not shift as
     * errors appear and disappear.
     */
    private fun clearErrors() {
        binding.tvMobileError.text = ""
        binding.tvMobileError.visibility = View.INVISIBLE
        binding.tvEmailError.text = ""
        binding.tvEmailError.visibility = View.INVISIBLE
        binding.tvDobError.text = ""
        binding.tvDobError.visibility = View.INVISIBLE
        binding.tvPanError.text = ""
        binding.tvPanError.visibility = View.INVISIBLE
        binding.tvNameError.text = ""
        binding.tvNameError.visibility = View.INVISIBLE

    }

    /**
     * Overwrites whatever value the radio listener last stored; it is the only way to set gender
     * when the radio group is hidden.
     */
    fun setGender(value: String) {
        gender = value
    }

    /** The investor's KYC status, sent with the details as mKycStatus; "0" or "" lets a later step move on without saving. */
    @JvmField var pendingText = ""
}
