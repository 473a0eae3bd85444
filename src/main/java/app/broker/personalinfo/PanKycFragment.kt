/*
 * Collects the PAN-based KYC details for onboarding. It inflates the form, attaches a listener to
 * each field and fills the fields from a JSON "result" argument. It then fills the option spinners
 * and, for a logged-in broker, fetches the ARN list and shows the investor-type and ARN rows.
 * panTextWatcher checks the PAN as it is typed, and once the text matches the PAN pattern it posts
 * a PAN-check request. onAttach must run before onViewCreated, because onViewCreated and the
 * watcher dereference client and onBoardingActivity with !!.
 */
package app.broker.personalinfo

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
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
import com.iw.jksecurities.R
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.net.URLDecoder
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import app.databinding.DashboardBinding4
import app.listeners.ClickDispatcher2
import app.callbacks2.ActionClickListener
import app.callbacks3.MultiCallback
import app.callbacks3.ActionDispatcher
import app.callbacks3.CallbackDispatcher
import app.lorvabex.dispatch.CallbackDispatcher as DispatchCallback
import app.ui.handlers.ClickHandler
import app.core.UserSession
import app.core.ApiConstants
import app.core.MintUtils
import app.core.getPanPattern
import session.SessionUtils
import auth.UserRoles

class PanKycFragment : BaseFragment() {

    /**
     * Set only in onAttach, and only when the host is a BrokerNseOnBoardingActivity; under any
     * other host it stays null.
     */
    var onBoardingActivity: BrokerNseOnBoardingActivity? = null
    var bundle: Bundle? = null
    /**
     * Filled from UserSession in onAttach alongside onBoardingActivity; onViewCreated and
     * panTextWatcher read it with !!, so it must be set before either runs.
     */
    var client: UserSession? = null
    /**
     * Assigned in onViewCreated only when arguments exist, so any read on a fragment created
     * without arguments throws UninitializedPropertyAccessException.
     */
    lateinit var mJSONObject: JSONObject
    var isSubmitted = false
    lateinit var binding: DashboardBinding4
    var arnNumber = ""
    var gender = "M"
    var jsonList = ArrayList<JSONObject>()
    /**
     * Parses and prints day-month-year with dashes, so the fifth of March of a year prints as
     * "05-03-" followed by the four-digit year.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
    /**
     * Overwritten in onViewCreated: true only when the broker condition there holds, false
     * otherwise.
     */
    var isBrokerFlow: Boolean = true

    val checkedChangeListener = RadioCheckListener(0, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the container attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step1_pankyc_broker_nse, container, false, null)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.radioGroup.setOnCheckedChangeListener(checkedChangeListener)
        binding.etDob.setOnClickListener(ClickDispatcher2(14, this))
        binding.etMinorDob.setOnClickListener(ActionClickListener(16, this))
        binding.radioGroup.setOnCheckedChangeListener(checkedChangeListener)
        binding.btnNext.setOnClickListener(ClickHandler(16, this))

        // Every editable field gets its own watcher; panTextWatcher is a property initializer, so
        // it already exists when it is registered here.
        binding.etName.addTextChangedListener(NameWatcher(this))
        binding.etMinorName.addTextChangedListener(SpecialCharWatcher(this))
        binding.etMinorDob.addTextChangedListener(ErrorClearWatcher4(this))
        binding.etPan.addTextChangedListener(panTextWatcher)
        binding.etDob.addTextChangedListener(ErrorClearWatcher22(this))
        binding.etEmail.addTextChangedListener(ErrorClearWatcherTwo(this))
        binding.etMobile.addTextChangedListener(SpecialCharWatcher2(this))

        // The raw arguments are also kept in bundle for later use.
        val args = arguments
        bundle = args
        if (args != null) {
            val result = args.getString("result")
            // Missing or empty text, or the literal "null" in any case, gives an empty object;
            // anything else is parsed, and malformed JSON throws JSONException.
            mJSONObject = if (!TextUtils.isEmpty(result) && !result.equals("null", true)) {
                JSONObject(result!!)
            } else {
                JSONObject()
            }
            val appId: String = mJSONObject.optString("appid")
            mJSONObject.optInt("stepNo")
            // Each prefill takes its first key and falls back to a second one. A key is skipped
            // when optString gives "" (missing) or "null" (a JSON null).
            if (!TextUtils.isEmpty(mJSONObject.optString("investorName")) &&
                !mJSONObject.optString("investorName").equals("null", true)) {
                binding.etName.setText(mJSONObject.optString("investorName"))
            } else if (!TextUtils.isEmpty(mJSONObject.optString("name")) &&
                !mJSONObject.optString("name").equals("null", true)) {
                binding.etName.setText(mJSONObject.optString("name"))
            }
            if (!TextUtils.isEmpty(mJSONObject.optString("email")) &&
                !mJSONObject.optString("email").equals("null", true)) {
                binding.etEmail.setText(mJSONObject.optString("email"))
            }
            if (!TextUtils.isEmpty(mJSONObject.optString("pan")) &&
                !mJSONObject.optString("pan").equals("null", true)) {
                // panTextWatcher is already registered, so prefilling a complete, valid PAN here
                // starts the PAN check straight away.
                binding.etPan.setText(mJSONObject.optString("pan"))
            } else if (!TextUtils.isEmpty(mJSONObject.optString("firstHolderPAN")) &&
                !mJSONObject.optString("firstHolderPAN").equals("null", true)) {
                binding.etPan.setText(mJSONObject.optString("firstHolderPAN"))
            }
            if (!TextUtils.isEmpty(mJSONObject.optString("mobileNo")) &&
                !mJSONObject.optString("mobileNo").equals("null", true)) {
                // A stored "+919876543210" shows as "9876543210"; a number without "+91" is shown
                // unchanged.
                if (androidx.activity.TextRoutines.optStringStartsWith(mJSONObject, "mobileNo", "optString(...)", "+91", false)) {
                    binding.etMobile.setText(
                        mJSONObject.optString("mobileNo").replace("+91", ""))
                } else {
                    binding.etMobile.setText(mJSONObject.optString("mobileNo"))
                }
            } else if (!TextUtils.isEmpty(mJSONObject.optString("mobile")) &&
                !mJSONObject.optString("mobile").equals("null", true)) {
                if (androidx.activity.TextRoutines.optStringStartsWith(mJSONObject, "mobile", "optString(...)", "+91", false)) {
                    binding.etMobile.setText(
                        mJSONObject.optString("mobile")
                            .replace("+91", "")
                    )
                } else {
                    binding.etMobile.setText(mJSONObject.optString("mobile"))
                }
            }
        }
        // Each spinner sits in its own try, so a failure while building one adapter skips only
        // that spinner and leaves the rest in place.
        try {
            val occupationAdapter =
                ArrayAdapter(onBoardingActivity!!, R.layout.spinner_view, SessionUtils.occupationOptions)
            occupationAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spOccupation.adapter = occupationAdapter
            binding.spOccupation.onItemSelectedListener = NoOpItemSelectedListener()
        } catch (ignored: Exception) {
        }
        try {
            val incomeAdapter = ArrayAdapter(onBoardingActivity!!, R.layout.spinner_view, SessionUtils.incomeSlabOptions)
            incomeAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spIncome.adapter = incomeAdapter
            binding.spIncome.onItemSelectedListener = NoOpSpinnerListener2()
        } catch (ignored: Exception) {
        }
        try {
            val dobAdapter = ArrayAdapter(onBoardingActivity!!, R.layout.spinner_view, SessionUtils.dobOptions)
            dobAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spDob.adapter = dobAdapter
            binding.spDob.onItemSelectedListener = SilentItemSelectedListener()
        } catch (ignored: Exception) {
        }
        try {
            val genderAdapter = ArrayAdapter(onBoardingActivity!!, R.layout.spinner_view, SessionUtils.genderOptions)
            genderAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spGender.adapter = genderAdapter
            binding.spGender.onItemSelectedListener = NoOpSpinnerListener()
        } catch (ignored: Exception) {
        }
        // The broker flow needs three things at once: a logged-in session, the "broker" role and a
        // clientObjectLength of zero.
        if (client!!.isLoggedIn() && UserRoles.hasRole(client, "broker") &&
            com.google.android.material.datepicker.FormHelper.clientObjectLength(client, "getClientObject(...)") == 0) {
            isBrokerFlow = true
            val param = JSONObject()
            // The parts are joined in this order, and MintUtils then appends the user parameters
            // before the whole URL is percent-decoded.
            var url = androidx.activity.TextRoutines.concat(
                "https://", client!!.getHost(), client!!.getBasePath(), ApiConstants.ARN_LIST, "exchange=1")
            url = MintUtils.appendUserParams(client!!, url)
            url = URLDecoder.decode(url, "UTF-8")
            // The URL reaches the request inside a Ref.ObjectRef; the results go to
            // CallbackDispatcher kind 16 and DispatchCallback kind 27.
            val request = StringOnboardingRequest(Ref.ObjectRef<String>().also { it.element = url }, this,
                CallbackDispatcher(16, this), DispatchCallback(27, this))
            request.setRetryPolicy(ErrorHandler(this))
            val queue = MintUtils.getRequestQueue(context)
            // Caching is off, so every pass through this step fetches the ARN list again.
            request.setShouldCache(false)
            queue.add(request)
            // Holds the two investor types, in spinner order: position 0 is "Individual" and
            // position 1 is "On Behalf Of Minor".
            val genderList = ArrayList<String>()
            genderList.add("Individual")
            genderList.add("On Behalf Of Minor")
            val adapter = ArrayAdapter(onBoardingActivity!!, R.layout.spinner_view, genderList)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spInvestorType.adapter = adapter
            binding.spInvestorType.onItemSelectedListener = GuardianSpinnerListener(this)
            binding.llInvestorType.visibility = View.VISIBLE
            binding.llArn.visibility = View.VISIBLE
        } else {
            isBrokerFlow = false
            binding.llInvestorType.visibility = View.GONE
            binding.llArn.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerNseOnBoardingActivity) {
            onBoardingActivity = context
            client = UserSession.getInstance(onBoardingActivity)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    val panTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, before: Int, count: Int) {
        }

        // A trace by length: 0 clears the error and returns; 1 to 4 asks for the first five
        // characters; 5 to 8 asks for four digits; 9 asks for the last character. At 10 or more
        // the text goes to getPanPattern, so "ABCDE1234F" is accepted only if it matches.
        override fun afterTextChanged(editable: Editable) {
            val isValid: Boolean
            val errorText: String
            if (editable.isEmpty()) {
                binding.tilPan.isErrorEnabled = false
                return
            }
            // Digits are expected only in positions 6 to 9 of a PAN
            if (editable.toString().length >= 5 && editable.toString().length < 9) {
                // Lengths 5 to 8 switch the keyboard to numbers; every other length uses capital
                // letters.
                binding.etPan.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                binding.etPan.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
            if (editable.toString().length < 5) {
                isValid = false
                errorText = getString(R.string.enter_first_5_character_of_pan)
            } else if (editable.toString().length < 9) {
                isValid = false
                errorText = getString(R.string.enter_next_4_digits_of_pan)
            } else if (editable.toString().length == 9) {
                isValid = false
                errorText = getString(R.string.enter_last_character_of_pan)
            } else if (getPanPattern().matcher(editable.toString()).matches()) {
                isValid = true
                errorText = ""
            } else {
                isValid = false
                errorText = getString(R.string.wrong_pan_format)
            }
            // The error text and the red stroke and text colours are set on every non-empty edit,
            // the valid case included, where the text is "".
            binding.tilPan.isErrorEnabled = false
            binding.tilPan.error = errorText
            binding.tilPan.setBoxStrokeColorStateList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireActivity(), R.color.red_for_dashboard)))
            binding.tilPan.setErrorTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireActivity(), R.color.red_for_dashboard)))
            if (isValid) {
                // Re-checks the trimmed field text: more than nine characters are needed before
                // the request is sent.
                if (binding.etPan.text.toString().trim().length > 9) {
                    val panValue = editable.toString()
                    // No request is sent when MintUtils reports the session invalid.
                    if (!MintUtils.isSessionInvalid(requireActivity(), client!!)) {
                        binding.progressPan.visibility = View.VISIBLE
                        // isShown is true only when the progress view and all its ancestors are
                        // visible, so the field is disabled while the spinner shows. Next is
                        // hidden until a callback acts on the response.
                        binding.etPan.isEnabled = !binding.progressPan.isShown
                        binding.btnNext.visibility = View.GONE
                        val url: String = androidx.activity.JoinAndInflateRoutines.concat(
                            "https://", client?.getHost(),
                            client!!.getBasePath(), ApiConstants.PAN_CHECK)
                        // With a single input the set keeps exactly one PAN, so panNo is a
                        // one-element JSON array.
                        val uniquePanList = HashSet(arrayOf(panValue).asList()).toTypedArray()
                        val panArray = JSONArray()
                        for (pan in uniquePanList) {
                            panArray.put(pan)
                        }
                        val param = JSONObject()
                        param.putOpt("panNo", panArray)
                        param.put("selectedUser", SessionUtils.getSelectedUser(client))
                        // Responses are routed to MultiCallback kind 18 and ActionDispatcher kind
                        // 16; failures go through ErrorHandler.
                        val request = JsonOnboardingRequest(
                            url, param, this@PanKycFragment,
                            MultiCallback(18, this@PanKycFragment),
                            ActionDispatcher(16, this@PanKycFragment))
                        request.setRetryPolicy(ErrorHandler(this@PanKycFragment))
                        val queue = MintUtils.getRequestQueue(onBoardingActivity)
                        request.setShouldCache(false)
                        queue.add(request)
                    }
                }
            }
        }
    }

    fun showDatePicker(isMinor: Boolean) {
        // The dialog opens on today. The same Calendar goes to DateSetListener, so the listener
        // sees the shift of 18 years made below.
        val c = Calendar.getInstance()
        val year: Int = c.get(Calendar.YEAR)
        val month: Int = c.get(Calendar.MONTH)
        val day: Int = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            DateSetListener(c, isMinor, this),
            year,
            month,
            day)
        // Moves the calendar back 18 years, which sets the boundary between adult and minor birth
        // dates.
        c.add(Calendar.YEAR, -18)
        if (isMinor) {
            // A minor's date may range from 18 years before today (less one second) up to now. The
            // adult branch below allows only dates at least 18 years back, with no lower bound.
            datePickerDialog.datePicker.minDate = c.timeInMillis - 1000
            datePickerDialog.datePicker.maxDate = Date().time
        } else {
            datePickerDialog.datePicker.maxDate = c.timeInMillis
        }
        datePickerDialog.show()
    }

    /**
     * Modifies the caller's list by inserting a prompt at index 0, so the real ARNs start at
     * position 1.
     */
    fun populateArnSpinner(arnList: java.util.ArrayList<String>) {
        try {
            arnList.add(0, "Select ARN")
            val selectionAdapter = ArrayAdapter(onBoardingActivity!!, R.layout.spinner_view, arnList)
            selectionAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spArn.adapter = selectionAdapter
            binding.spArn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Any pick hides the ARN error, including a pick of the prompt at position 0.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    binding.tvArnError.visibility = View.GONE
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
        } catch (ignored: Exception) {
        }
    }
    /**
     * Allows letters, digits, apostrophe, ampersand, parentheses, dot and space; because of the *,
     * an empty string also matches.
     */
    val nameValidator = Regex("^[a-zA-Z0-9'&(). ]*$")

    companion object {
        val defaultState = 0
    }

    /** The KYC status of the PAN last checked ("0" verified, "-1" not), as MultiCallback kind 18 reads it. */
    var kycStatus = ""

    /** The ARNs read for the ARN spinner, in its order after the "Select ARN" prompt. */
    val arnList: ArrayList<JSONObject> get() = jsonList
}
