/*
 * Runs one onboarding step that collects holding type, joint-holder details, address, state and
 * occupation. onViewCreated reads the saved step from the "result" argument. By the selected
 * exchange ("2" or "3") it picks which layouts show, prefills fields and queues Volley GET
 * requests whose replies fill KYC values and spinners. Text watchers check dates of birth and PAN
 * entries as they are typed, and a complete PAN is posted by the companion's
 * sendPanValidationRequest. Views are reached only through binding, and session and mActivity come
 * from onAttach, so both must be in place before onViewCreated runs.
 */
package app.onboarding

import android.app.DatePickerDialog
import android.content.Context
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

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.iw.jksecurities.R

import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import core.getPanPattern
import app.databinding.AccountFormBinding3
import auth.UserRoles
import session.SessionUtils
import loading.LoadingIndicator

import org.json.JSONArray
import org.json.JSONObject

class PersonalInfoFragment : BaseFragment() {

    /**
     * Set in onCreateView; every method, watcher and listener here reads views through it, so none
     * of them may run before the view is inflated.
     */
    lateinit var binding: AccountFormBinding3
    /**
     * Holding labels from SessionUtils.holdingTypes; the spinner maps positions 0, 1 and 2 to
     * "SI", "JO" and "AS", so this array's order must match that mapping.
     */
    lateinit var holding: Array<String>
    /**
     * This and the next three arrays are all set to SessionUtils.relations by setupSpinners, each
     * backing one relation spinner.
     */
    lateinit var emailRelation1: Array<String>
    lateinit var mobileRelation1: Array<String>
    lateinit var mobileRelation2: Array<String>
    lateinit var emailRelation2: Array<String>
    /**
     * Parsed "result" argument; populateFields parses the bundle again and replaces it, so changes
     * made to this object are lost there.
     */
    lateinit var mJsonObject: JSONObject
    /**
     * Set in onAttach only when the host is OnBoardingActivity; populateFields and
     * setupOccupationSpinner dereference it with !!, and the PAN and option requests get their
     * queue from it.
     */
    var mActivity: OnBoardingActivity? = null
    var mBundle: Bundle? = null
    /**
     * Taken from UserSession.getInstance in onAttach; request URLs, headers and exchange checks
     * all read it, most with !!.
     */
    @JvmField var session: UserSession? = null
    /**
     * Occupation codes from SessionUtils.occupationCodes; occupationCode[i] pairs with
     * occupations[i + 1], because position 0 of the occupation spinner is the "Select"
     * placeholder.
     */
    lateinit var occupationCode: Array<String>
    @JvmField var mContext: Context? = null
    /**
     * Read from the "domain_name" argument; toString() on a missing value gives the text "null".
     * populateFields and the PAN request build their hosts from this, while the other requests use
     * session.getDomainName().
     */
    @JvmField var domainName = ""
    /**
     * Selected occupation code; empty while "Select" is chosen or nothing was saved.
     */
    var occupation: String = ""
    /**
     * uccid or canid from the saved step, or the "iinid" argument when that key is absent; sent as
     * the uccid query value of the client details request.
     */
    @JvmField var clientId = ""
    /**
     * Holder KYC values, filled from the saved JH1KYC/JH2KYC or from JHAPanKYC/JHBPanKYC in the
     * client details reply.
     */
    var jh1Kyc = ""
    var jh2Kyc = ""
    var kycStatus = ""

    /**
     * Parallel lists filled from the OCCUPATION array of the option list reply: index i in both
     * refers to the same entry. Both are cleared before each new request.
     */
    @JvmField var optionCodes = ArrayList<String>()
    @JvmField var optionNames = ArrayList<String>()

    /**
     * One calendar shared by both date pickers, so the second picker opens at the date last picked
     * in the first.
     */
    @JvmField val calendar: Calendar = Calendar.getInstance()

    /**
     * "SI", "JO", "AS" or empty; set from the saved step or by the holding spinner.
     */
    @JvmField var holdingCode = ""
    /**
     * These four are written only by the relation spinners in setupSpinners.
     */
    var selectedCode = ""
    var selectedTitle = ""
    var selectedRelation = ""
    var selectedName = ""

    /**
     * "0" when the saved KYC value is y or Y, "-1" for any other value; stays empty when nothing
     * usable was saved.
     */
    var jh1KycFlag = ""
    var jh2KycFlag = ""

    /**
     * Saved state code at first; the state spinner's selection later overwrites it, and
     * setupOccupationSpinner uses it to preselect an entry.
     */
    @JvmField var stateCode = ""
    /**
     * Name of the entry picked in the state spinner, taken from optionNames; empty for position 0.
     */
    @JvmField var occupationName = ""


    /**
     * Inflate the layout for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = AccountFormBinding3.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * This event is triggered soon after onCreateView().
     * Any view setup should occur here
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBundle = arguments
        val result: String? = mBundle?.getString("result")
        // The "result" argument must be JSON object text; anything else makes the constructor
        // throw JSONException.
        mJsonObject = JSONObject(result)

        // A missing argument becomes the four-letter text "null", which then ends up in request
        // hosts.
        domainName = mBundle?.getString("domain_name").toString()

        val stepNo: Int = mJsonObject.optInt("stepNo")

        val appId: String? = mBundle?.getString("appid")

        // Same toString() rule as domainName: a missing argument yields "null".
        kycStatus = mBundle?.getString("mKycStatus").toString()

        occupationCode = SessionUtils.occupationCodes

        holding = SessionUtils.holdingTypes

        // Empty when the argument is missing or blank, otherwise its text; only emptiness matters
        // below.
        val is_skip_video_kyc: String = if (mBundle?.getString("isSkipVideoKyc").isNullOrBlank()) {
            ""
        } else {
            mBundle?.getString("isSkipVideoKyc").toString()
        }

        // Default KYC texts shown on every open, whatever kycStatus holds.
        binding.tvKycStatus.text = "KYC is Pending"
        binding.tvKycMessage.text = "Instructions sent on Email. You can complete KYC later."
        binding.cardVideoKyc.visibility = View.VISIBLE

        // The card ends up hidden only when the skip argument was missing or blank; with any other
        // value it stays visible.
        if (is_skip_video_kyc.equals("", true)) {
            binding.cardVideoKyc.visibility = View.GONE
        } else {
            if (SessionUtils.getSelectedExchange(session) != "3") {
                binding.cardVideoKyc.visibility = View.VISIBLE
            }
        }

        // Null when mContext is null (host not OnBoardingActivity), which leaves the holding
        // spinner without an adapter.
        val holdingNameAdapter = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_textview,
                holding
            )
        }
        holdingNameAdapter?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerHolding.adapter = holdingNameAdapter
        binding.spinnerHolding.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position to holding code, e.g. position 1 gives "JO"; any position past 2 gives
                // an empty code.
                holdingCode = when (position) {
                    0 -> "SI"
                    1 -> "JO"
                    2 -> "AS"
                    else -> ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        // Exchange "2": BSE and UCC layouts; setJointHolderVisibility hides the joint holder rows,
        // since it shows them only for "3".
        if (SessionUtils.getSelectedExchange(session) == "2") {
            binding.layoutCanDetails.visibility = View.GONE
            binding.layoutUccDetails.visibility = View.VISIBLE
            binding.layoutBseDetails.visibility = View.VISIBLE
            setJointHolderVisibility()
            // has() checks only that the key exists, so an empty or JSON null uccid is still used
            // instead of the iinid argument.
            clientId = if (mJsonObject.has("uccid")) {
                mJsonObject.optString("uccid")
            } else {
                mBundle?.getString("iinid").toString()
            }

            // The loader is dismissed by either listener of the client details request.
            val pd = LoadingIndicator()
            pd.show(
                R.drawable.ic_loader,
                requireActivity(),
                "Please wait..."
            )

            var urlEnotment = ""

            // The label lets the level check leave only this block with return@enotment, so the
            // address and state steps after it still run.
            run enotment@{
                // Brokers without a client object use the BSE client details path, which, unlike
                // the other path, carries no selectedUser parameter.
                if (UserRoles.hasRole(session, "broker") && session!!.getClientObject().isEmpty()) {

                    val componentArray = JSONObject()
                    componentArray.put("componentName", "BseCreation")

                    urlEnotment = "https://" + session?.getDomainName() + session!!.getBasePath() + ApiConstants.BSE_CLIENT_DETAILS + "uccid=" + clientId
                } else {
                    // Broking accounts skip the client details request
                    if (SessionUtils.getLevelNo(session) == "1") {
                        // Level "1" sends no client details request, so jh1Kyc and jh2Kyc keep
                        // their saved values.
                        return@enotment
                    }

                    urlEnotment =
                        "https://" + session?.getDomainName() + session!!.getBasePath() + ApiConstants.CLIENT_DETAILS + "uccid=" + clientId + "&selectedUser=" + SessionUtils.getSelectedUser(
                            session
                        )
                }
                urlEnotment = MintUtils.buildSignedUrl(session!!, urlEnotment)

                val responseListener = Response.Listener<String> { response ->
                    pd.getDialog().dismiss()
                    // Only the first userDetails entry is read; a missing or empty array leaves
                    // jh1Kyc and jh2Kyc unchanged. A reply that is not JSON makes the JSONObject
                    // constructor throw inside the listener.
                    val userDetails = JSONObject(response).optJSONArray("userDetails")
                    if (userDetails != null && userDetails.length() > 0) {
                        val jsonObject = userDetails.optJSONObject(0)
                        jh1Kyc = jsonObject.optString("JHAPanKYC")
                        jh2Kyc = jsonObject.optString("JHBPanKYC")
                    }
                }
                // Any failure only dismisses the loader; nothing else on screen changes.
                val errorListener = Response.ErrorListener {
                    pd.getDialog().dismiss()
                }
                val enotmentRequest = object : StringRequest(
                    Request.Method.GET,
                    urlEnotment,
                    responseListener,
                    errorListener
                ) {
                    // Every GET here sends MintUtils.getHeaders for the current session.
                    override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(session!!)
                }
                // retry() rethrows the error, which by Volley's RetryPolicy contract ends the
                // request after its first failed attempt and hands the error to errorListener.
                // Each attempt uses DefaultRetryPolicy's default timeout.
                enotmentRequest.setRetryPolicy(object : RetryPolicy {
                    override fun getCurrentTimeout(): Int = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS

                    override fun getCurrentRetryCount(): Int = DefaultRetryPolicy.DEFAULT_MAX_RETRIES

                    override fun retry(error: VolleyError) {
                        throw error
                    }
                })
                // Adding request to request queue
                val requestQueue = MintUtils.getRequestQueue(requireActivity())
                // Volley neither stores nor serves a cached copy, so every open of this step
                // fetches the details again.
                enotmentRequest.setShouldCache(false)
                requestQueue.add(enotmentRequest)
            }
            // A reopened step shows the address and state saved before.
            fillAddress(mJsonObject)
            // Taken as is, without the "null" check populateFields applies: a JSON null gives the
            // text "null" and a missing key gives "".
            stateCode = mJsonObject.optString("stateCode")
            // The address step's states (app.dialog.CallbackDispatcher fills the state spinner
            // from the reply).
            val stateUrl = kotlin.jvm.internal.Ref.ObjectRef<String>()
            stateUrl.element = MintUtils.buildSignedUrl(session!!, "https://" + session!!.getDomainName() + session!!.getBasePath() +
                    ApiConstants.CLIENT_STATE_LIST_PATH + "selectedUser=" + SessionUtils.getSelectedUser(session))
            // The error listener does nothing, so a failed state request leaves the state spinner
            // as it was.
            val stateRequest = StringRequestForOwner3(stateUrl, this, app.dialog.CallbackDispatcher(22, this), Response.ErrorListener { })
            // Not cached, like the other requests, so the list is always fetched fresh.
            stateRequest.setShouldCache(false)
            MintUtils.getRequestQueue(requireActivity()).add(stateRequest)

        } else if (SessionUtils.getSelectedExchange(session) == "3") {
            // Exchange "3": CAN layout; setJointHolderVisibility shows both joint holder groups.
            binding.layoutBseDetails.visibility = View.GONE
            binding.layoutCanDetails.visibility = View.VISIBLE
            binding.layoutUccDetails.visibility = View.GONE
            setJointHolderVisibility()
            // Same rule as uccid: an existing canid key wins even when its value is empty.
            clientId = if (mJsonObject.has("canid")) {
                mJsonObject.optString("canid")
            } else {
                mBundle?.getString("iinid").toString()
            }

            // Every copy below follows one rule: a value is used only when non-empty and not the
            // text "null" in any case, since optString turns a JSON null into "null".
            if (!TextUtils.isEmpty(mJsonObject.optString("holdingCode")) && !mJsonObject.optString("holdingCode")
                    .equals("null", true)
            ) {
                holdingCode = mJsonObject.optString("holdingCode")

                // Each known code selects its spinner row, and the holding listener then sets the
                // same code again. An unknown code keeps the default row while holdingCode keeps
                // the saved value.
                when (holdingCode) {
                    "SI" -> binding.spinnerHolding.setSelection(0)

                    "JO" -> binding.spinnerHolding.setSelection(1)

                    "AS" -> binding.spinnerHolding.setSelection(2)
                }
            }

            if (!TextUtils.isEmpty(mJsonObject.optString("JH1Name")) && !mJsonObject.optString("JH1Name")
                    .equals("null", true)
            ) {
                binding.etNameJh1.setText(mJsonObject.optString("JH1Name"))
            }

            if (!TextUtils.isEmpty(mJsonObject.optString("JH1PANNo")) && !mJsonObject.optString("JH1PANNo")
                    .equals("null", true)
            ) {
                binding.etPanJh1.setText(mJsonObject.optString("JH1PANNo"))
            }

            if (!TextUtils.isEmpty(mJsonObject.optString("JH2Name")) && !mJsonObject.optString("JH2Name")
                    .equals("null", true)
            ) {
                binding.etNameJh2.setText(mJsonObject.optString("JH2Name"))
            }


            if (!TextUtils.isEmpty(mJsonObject.optString("JH1KYC")) && !mJsonObject.optString("JH1KYC")
                    .equals("null", true)
            ) {
                jh1Kyc = mJsonObject.optString("JH1KYC")
                // e.g. "Y" gives "0" and "N" gives "-1".
                jh1KycFlag = if (mJsonObject.optString("JH1KYC").equals("y", true)) "0" else "-1"
            }

            if (!TextUtils.isEmpty(mJsonObject.optString("JH2KYC")) && !mJsonObject.optString("JH2KYC")
                    .equals("null", true)
            ) {
                jh2Kyc = mJsonObject.optString("JH2KYC")
                jh2KycFlag = if (mJsonObject.optString("JH2KYC").equals("y", true)) "0" else "-1"
            }

            if (!TextUtils.isEmpty(mJsonObject.optString("JH2PANNo")) && !mJsonObject.optString("JH2PANNo")
                    .equals("null", true)
            ) {
                binding.etPanJh2.setText(mJsonObject.optString("JH2PANNo"))
            }

            if (SessionUtils.getSelectedExchange(session) == "3") {
                if (!TextUtils.isEmpty(mJsonObject.optString("JH1MobileNo")) && !mJsonObject.optString("JH1MobileNo")
                        .equals("null", true)
                ) {
                    binding.etMobileJh1.setText(mJsonObject.optString("JH1MobileNo"))
                }

                if (!TextUtils.isEmpty(mJsonObject.optString("JH2MobileNo")) && !mJsonObject.optString("JH2MobileNo")
                        .equals("null", true)
                ) {
                    binding.etMobileJh2.setText(mJsonObject.optString("JH2MobileNo"))
                }

                if (!TextUtils.isEmpty(mJsonObject.optString("JH1Email")) && !mJsonObject.optString("JH1Email")
                        .equals("null", true)
                ) {
                    binding.etEmailJh1.setText(mJsonObject.optString("JH1Email"))
                }

                if (!TextUtils.isEmpty(mJsonObject.optString("JH2Email")) && !mJsonObject.optString("JH2Email")
                        .equals("null", true)
                ) {
                    binding.etEmailJh2.setText(mJsonObject.optString("JH2Email"))
                }

                if (!TextUtils.isEmpty(mJsonObject.optString("JH1Dob")) && !mJsonObject.optString("JH1Dob")
                        .equals("null", true)
                ) {
                    // Saved dates must be in formatDate's UTC form: 1990-05-14T18:30:00.000Z
                    // appears here as 1990-05-15. Setting the text also runs dobWatcher.
                    binding.etDobJh1.setText(formatDate(mJsonObject.optString("JH1Dob")))
                }

                if (!TextUtils.isEmpty(mJsonObject.optString("JH2Dob")) && !mJsonObject.optString("JH2Dob")
                        .equals("null", true)
                ) {
                    binding.etDobJh2.setText(formatDate(mJsonObject.optString("JH2Dob")))
                }
            }

            // Address, state and occupation from the account response (the BSE branch fills the address and state).
            populateFields(mJsonObject)

        }
        // Next and Proceed share one listener type and are told apart by the index passed with
        // this.
        binding.btnNext.setOnClickListener(OnBoardingClickListener(this, 0))
        binding.btnBack.setOnClickListener { }
        // Any pincode edit clears the address error labels.
        binding.etPincode.addTextChangedListener(pincodeWatcher)
        binding.btnProceed.setOnClickListener(OnBoardingClickListener(this, 1))

        binding.etDobJh1.addTextChangedListener(dobWatcher)
        // The picker opens at calendar's date: today on the first open, afterwards the date last
        // picked in either picker.
        binding.etDobJh1.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.etDobJh2.addTextChangedListener(dob2Watcher)
        binding.etDobJh2.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                changeListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.etPanJh1.addTextChangedListener(pan1Watcher)
        binding.etPanJh2.addTextChangedListener(pan2Watcher)

        // The verify buttons send the field text exactly as typed, without the format checks the
        // PAN watchers apply.
        binding.btnVerifyPanJh1.setOnClickListener {
            sendPanValidationRequest(this, binding.etPanJh1.text.toString(), "jh1")
        }
        binding.btnVerifyPanJh2.setOnClickListener {
            sendPanValidationRequest(this, binding.etPanJh2.text.toString(), "jh2")
        }
    }

    /**
     * populate all the basic details from Account Opening Response
     */
    fun populateFields(jsonObject: JSONObject) {
        // The address comes from the object passed in, but everything after this line reads
        // mJsonObject, parsed again from the bundle.
        fillAddress(jsonObject)
        val result: String? = mBundle?.getString("result")
        mJsonObject = JSONObject(result)
        val appId: String? = mBundle?.getString("appid")
        // uccid wins over canid; the iinid argument is used only when neither key exists.
        clientId = if (mJsonObject.has("uccid")) {
            mJsonObject.optString("uccid")
        } else if (mJsonObject.has("canid")) {
            mJsonObject.optString("canid")
        } else {
            mBundle?.getString("iinid").toString()
        }

        if (!TextUtils.isEmpty(mJsonObject.optString("stateCode")) && !mJsonObject.optString("stateCode")
                .equals("null", true)
        ) {
            stateCode = mJsonObject.optString("stateCode")
        }

        if (!TextUtils.isEmpty(mJsonObject.optString("occupationCode")) && !mJsonObject.optString("occupationCode")
                .equals("null", true)
        ) {
            occupation = mJsonObject.optString("occupationCode")
        }

        // Level "1" queues no option request, so the state spinner gets no adapter from this
        // method.
        if (SessionUtils.getLevelNo(session) != "1") {
            optionCodes.clear()
            optionNames.clear()
            // Built from domainName (the argument), not session.getDomainName() as the other GETs
            // are.
            var urlEnotment: String =
                "https://" + domainName + session!!.getBasePath() + ApiConstants.OPTION_LIST + "?selectedUser=" + SessionUtils.getSelectedUser(
                    session
                )
            urlEnotment = MintUtils.buildSignedUrl(session!!, urlEnotment)
            val responseListener = Response.Listener<String> { response ->
                val jsonArray = JSONObject(response).optJSONArray("OCCUPATION")
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        optionCodes.add(jsonObject.optString("CODE"))
                        optionNames.add(jsonObject.optString("NAME"))
                    }
                }
                // The names go to setupOccupationSpinner, which fills spinnerState, not the
                // occupation spinner.
                setupOccupationSpinner(optionNames)
            }
            val errorListener = Response.ErrorListener { }
            val getOccupationRequest = object : StringRequest(
                Request.Method.GET,
                urlEnotment,
                responseListener,
                errorListener
            ) {
                override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(session!!)
            }

            getOccupationRequest.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS

                override fun getCurrentRetryCount(): Int = DefaultRetryPolicy.DEFAULT_MAX_RETRIES

                override fun retry(error: VolleyError) {
                    throw error
                }
            })
            // Without mActivity the request is built but never queued.
            if (mActivity != null) {
                val requestQueue = MintUtils.getRequestQueue(mActivity)
                getOccupationRequest.setShouldCache(false)
                requestQueue.add(getOccupationRequest)
            }
        }
        // The occupation spinner shows the fixed occupations list, not the server options;
        // mActivity!! throws when the host is not OnBoardingActivity.
        val occupationAdapter = ArrayAdapter(
            mActivity!!,
            R.layout.simple_spinner_item, occupations
        )
        occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerOccupation.setAdapter(occupationAdapter)

        binding.spinnerOccupation.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                // Position 0 ("Select") clears the code; position p maps to occupationCode[p - 1],
                // e.g. 3 ("Professional") gives occupationCode[2].
                occupation = if (i > 0) {
                    occupationCode[i - 1]
                } else {
                    ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })


        // A saved code at occupationCode[i] selects row i + 1, e.g. a match at index 0 selects
        // "Business". If a code appears twice, the last match wins.
        if (occupation.isNotEmpty()) {
            for (i in occupationCode.indices) {
                if (occupationCode[i] == occupation) {
                    binding.spinnerOccupation.setSelection(i + 1)
                }
            }
        }

    }

    /** The address saved before (address lines, pincode, city), as a reopened step shows it. */
    fun fillAddress(jsonObject: JSONObject) {
        // Empty or "null" values leave the field untouched, so any text already in it stays.
        if (!TextUtils.isEmpty(jsonObject.optString("address1")) && !jsonObject.optString("address1")
                .equals("null", true)
        ) {
            binding.etAddress1.setText(jsonObject.optString("address1"))
        }

        if (!TextUtils.isEmpty(jsonObject.optString("address2")) && !jsonObject.optString("address2")
                .equals("null", true)
        ) {
            binding.etAddress2.setText(jsonObject.optString("address2"))
        }

        if (!TextUtils.isEmpty(jsonObject.optString("pincode")) && !jsonObject.optString("pincode")
                .equals("null", true)
        ) {
            binding.etPincode.setText(jsonObject.optString("pincode"))
        }

        if (!TextUtils.isEmpty(jsonObject.optString("city")) && !jsonObject.optString("city")
                .equals("null", true)
        ) {
            binding.etCity.setText(jsonObject.optString("city"))
        }
    }

    /**
     * Row 0 is a placeholder; rows 1 to 8 must line up with occupationCode[0] to [7].
     */
    val occupations = listOf("Select", "Business", "Services", "Professional", "Agriculture", "Retired", "Housewife", "Student", "Others")

    /**
     * The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged. The
     * yyyy-MM-dd text it writes runs dobWatcher.
     */
    val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        binding.etDobJh1.setText(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time))
    }

    /**
     * Shows the joint holder rows only for platform type 3
     */
    fun setJointHolderVisibility() {
        if (SessionUtils.getSelectedExchange(session) == "3") {
            binding.groupJointHolder1.visibility = View.VISIBLE
            binding.groupJointHolder2.visibility = View.VISIBLE
        } else {
            binding.groupJointHolder1.visibility = View.GONE
            binding.groupJointHolder2.visibility = View.GONE
        }
    }

    /**
     * Fills the state spinner from the option names. Unlike the occupation spinner there is no
     * offset: position p reads entry p of both lists, so the first entry acts as "none".
     */
    fun setupOccupationSpinner(optionList: ArrayList<String>) {
        val adapter =
            ArrayAdapter(
                mActivity!!,
                R.layout.simple_spinner_item,
                optionList
            )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerState.setAdapter(adapter)
        binding.spinnerState.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position p > 0 sets stateCode to optionCodes[p] and occupationName to
                // optionNames[p]; position 0 clears both.
                occupationName = if (position > 0) {
                    stateCode =
                        optionCodes[position]
                    optionNames[position]
                } else {
                    stateCode = ""
                    ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        // Set the selected position based on stateCode
        if (stateCode.isNotEmpty()) {
            for (i in optionCodes.indices) {
                if (optionCodes[i] == stateCode) {
                    binding.spinnerState.setSelection(i)
                }
            }
        }

    }

    val dobWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }


        override fun afterTextChanged(s: Editable) {
            // Only a 10-character date is checked; shorter or longer text shows the error right
            // away.
            if (binding.etDobJh1.text.toString().trim().length == 10) {
                // The literal pattern text "yyyy-MM-dd" counts as no date.
                if (!binding.etDobJh1.text.toString().trim().equals("yyyy-MM-dd", true)) {
                    val oldSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val currentDate: String = oldSdf.format(Date())
                    val yyyymmdd = "yyyy-MM-dd"
                    val sdf = SimpleDateFormat(yyyymmdd, Locale("en", "in"))
                    // Parsing is lenient by default, so out-of-range parts roll over, e.g.
                    // 1990-13-01 reads as 1991-01-01.
                    val date = sdf.parse(binding.etDobJh1.text.toString().trim())
                    // Today is parsed back from its formatted text so both dates sit at midnight
                    // and compare by day only.
                    val date1 = sdf.parse(currentDate)
                    if (date != null) {
                        // A future date shows the error, e.g. "2099-01-01".
                        if (date.compareTo(date1) > 0) {
                            binding.tvErrorDobJh1.text = getString(R.string.ivalid_dob)
                            binding.tvErrorDobJh1.visibility = View.VISIBLE
                        } else if (date.compareTo(date1) < 0) {
                            binding.tvErrorDobJh1.text = ""
                            binding.tvErrorDobJh1.visibility = View.INVISIBLE
                        } else if (date.compareTo(date1) != 0) {
                        } else {
                            // Today's own date also shows the error, so the latest date accepted
                            // is yesterday.
                            binding.tvErrorDobJh1.text = getString(R.string.ivalid_dob)
                            binding.tvErrorDobJh1.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.tvErrorDobJh1.text = getString(R.string.ivalid_dob)
                    binding.tvErrorDobJh1.visibility = View.VISIBLE
                }
            } else {
                binding.tvErrorDobJh1.text = getString(R.string.ivalid_dob)
                binding.tvErrorDobJh1.visibility = View.VISIBLE
            }

        }


        // Every edit first clears the holder-one date, PAN and holder labels; afterTextChanged
        // then decides again.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            clearErrors()
        }


    }
    /**
     * Holder-two counterpart of dateSetListener, sharing the same calendar.
     */
    val changeListener: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: android.widget.DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            binding.etDobJh2.setText(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time))
        }
    }


    val dob2Watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }


        override fun afterTextChanged(s: Editable) {
            if (binding.etDobJh2.text.toString().trim().length == 10) {
                // Same checks as dobWatcher, except the placeholder rejected here is the text
                // "DD-MM-YYYY".
                if (!binding.etDobJh2.text.toString().trim().equals("DD-MM-YYYY", true)) {
                    val oldSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val currentDate: String = oldSdf.format(Date())
                    val yyyymmdd = "yyyy-MM-dd"
                    val sdf = SimpleDateFormat(yyyymmdd, Locale("en", "in"))
                    val date = sdf.parse(binding.etDobJh2.text.toString().trim())
                    val date1 = sdf.parse(currentDate)
                    // Unlike dobWatcher, there is no null check on the parsed date before
                    // comparing.
                    if (date.compareTo(date1) > 0) {
                        binding.tvErrorDobJh2.text = getString(R.string.ivalid_dob)
                        binding.tvErrorDobJh2.visibility = View.VISIBLE
                    } else if (date.compareTo(date1) < 0) {
                        binding.tvErrorDobJh2.text = ""
                        binding.tvErrorDobJh2.visibility = View.INVISIBLE
                    } else if (date.compareTo(date1) != 0) {
                    } else {
                        binding.tvErrorDobJh2.text = getString(R.string.ivalid_dob)
                        binding.tvErrorDobJh2.visibility = View.VISIBLE
                    }
                } else {
                    binding.tvErrorDobJh2.text = getString(R.string.ivalid_dob)
                    binding.tvErrorDobJh2.visibility = View.VISIBLE
                }
            } else {
                binding.tvErrorDobJh2.text = getString(R.string.ivalid_dob)
                binding.tvErrorDobJh2.visibility = View.VISIBLE
            }

        }


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // This clears only the address error labels; the holder-two date label is reset by
            // afterTextChanged or pan2Watcher.
            clearFieldsAndErrors()
        }
    }
    val pan1Watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Do Nothing
        }


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Clears holder-one labels and hides the verify button until a full PAN is entered
            // again.
            clearErrors()
            binding.btnVerifyPanJh1.visibility = View.GONE
        }


        override fun afterTextChanged(s: Editable) {
            // An empty field hides the message and skips every check below.
            if (s.isEmpty()) {
                binding.tvErrorPanJh1.text = ""
                binding.tvErrorPanJh1.visibility = View.GONE
                return
            }
            var PAN_Verification = false
            val PAN = s.toString()
            // The middle four PAN characters are digits
            binding.etPanJh1.inputType = if (PAN.length >= 5 && PAN.length < 9) {
                InputType.TYPE_CLASS_NUMBER
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
            var message = ""
            // Messages by length: below 5 asks for the first five characters, 5 to 8 for the four
            // digits, 9 for the last character, e.g. "ABCDE1234" asks for the last one.
            if (PAN.length < 5) {
                message = getString(R.string.enter_first_5_character_of_pan)
            } else if (PAN.length < 9) {
                message = getString(R.string.enter_next_4_digits_of_pan)
            } else if (PAN.length == 9) {
                message = getString(R.string.enter_last_character_of_pan)
            } else if (!getPanPattern().matcher(PAN)
                    .matches()
            ) {
                // Ten or more characters must match getPanPattern; only then does the PAN count as
                // complete.
                message = getString(R.string.wrong_pan_format)
            } else PAN_Verification = true
            // The label stays visible in error colour even when the message is empty because the
            // PAN matched.
            binding.tvErrorPanJh1.text = message
            binding.tvErrorPanJh1.visibility = View.VISIBLE
            binding.tvErrorPanJh1.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.errorColor
                )
            )
            if (PAN_Verification) {
                val size = binding.etPanJh1.text.toString().trim().length
                // A matching PAN always has ten or more characters here, so every match is sent
                // for validation.
                if (size > 9) {
                    sendPanValidationRequest(this@PersonalInfoFragment, s.toString(), "jh1")
                }
            }
        }


    }
    val pan2Watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Do Nothing
        }


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Any edit of holder two's PAN clears that holder's date, PAN and holder labels and
            // hides its verify button.
            binding.tvErrorDobJh2.text = ""
            binding.tvErrorDobJh2.visibility = View.INVISIBLE
            binding.tvErrorPan2.text = ""
            binding.tvErrorPan2.visibility = View.INVISIBLE
            binding.tvErrorJh2.text = ""
            binding.tvErrorJh2.visibility = View.INVISIBLE
            binding.btnVerifyPanJh2.visibility = View.GONE
        }


        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                binding.tvErrorPan2.text = ""
                binding.tvErrorPan2.visibility = View.GONE
                return
            }
            var PAN_Verification = false
            val PAN = s.toString()
            // The middle four PAN characters are digits
            binding.etPanJh2.inputType = if (PAN.length >= 5 && PAN.length < 9) {
                InputType.TYPE_CLASS_NUMBER
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
            var message = ""
            // Same length messages as holder one's PAN, written to tvErrorPan2.
            if (PAN.length < 5) {
                message = getString(R.string.enter_first_5_character_of_pan)
            } else if (PAN.length < 9) {
                message = getString(R.string.enter_next_4_digits_of_pan)
            } else if (PAN.length == 9) {
                message = getString(R.string.enter_last_character_of_pan)
            } else if (!getPanPattern().matcher(PAN)
                    .matches()
            ) {
                message = getString(R.string.wrong_pan_format)
            } else PAN_Verification = true
            binding.tvErrorPan2.text = message
            binding.tvErrorPan2.visibility = View.VISIBLE
            binding.tvErrorPan2.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.errorColor
                )
            )
            if (PAN_Verification) {
                val size = binding.etPanJh2.text.toString().trim().length
                if (size > 9) {
                    // Sent with type "jh2", so the holder-two progress bar shows.
                    sendPanValidationRequest(this@PersonalInfoFragment, s.toString(), "jh2")
                }
            }
        }


    }

    val pincodeWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Do Nothing
        }


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // A pincode edit only clears the address error labels.
            clearFieldsAndErrors()
        }


        override fun afterTextChanged(s: Editable) {
            s.toString()
        }


    }

    /**
     * Clears the address error messages
     */
    fun clearFieldsAndErrors() {
        // Clears only the five address error labels; the input fields keep their text.
        binding.tvErrorAddress1.setText("")
        binding.tvErrorPincode.setText("")
        binding.tvErrorCity.setText("")
        binding.tvErrorAddress2.setText("")
        binding.tvErrorState.setText("")
        binding.tvErrorAddress1.visibility = View.INVISIBLE
        binding.tvErrorPincode.visibility = View.INVISIBLE
        binding.tvErrorCity.visibility = View.INVISIBLE
        binding.tvErrorAddress2.visibility = View.INVISIBLE
        binding.tvErrorState.visibility = View.INVISIBLE
    }

    /* Clears the first holder's error messages */
    fun clearErrors() {
        binding.tvErrorDobJh1.setText("")
        // INVISIBLE rather than GONE keeps each label's space, so the form does not shift when
        // errors come and go.
        binding.tvErrorDobJh1.visibility = View.INVISIBLE
        binding.tvErrorPanJh1.setText("")
        binding.tvErrorPanJh1.visibility = View.INVISIBLE
        binding.tvErrorJh1.setText("")
        binding.tvErrorJh1.visibility = View.INVISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an OnBoardingActivity host sets these three fields; with any other host they stay
        // null, and the later !! uses throw.
        if (context is OnBoardingActivity) {
            mActivity = context
            mContext = context
            session = UserSession.getInstance(context)
            // The cast throws ClassCastException when the activity does not implement
            // OnFragmentChangeListener.
            mActivity as OnFragmentChangeListener
        }
    }

    companion object {

        /**
         * Posts one PAN for validation. panType "jh1" selects holder one and any other value
         * holder two; the reply body is not read.
         */
        fun sendPanValidationRequest(
            fragment: PersonalInfoFragment,
            PanNo: String,
            panType: String
        ) {
            if (panType == "jh1") {
                fragment.binding.progressPanJh1.visibility = View.VISIBLE
                // isShown is true only while the view and all its ancestors are visible and
                // attached, so the field is disabled only when the progress bar is really on
                // screen.
                fragment.binding.etPanJh1.isEnabled = !fragment.binding.progressPanJh1.isShown
            } else {
                fragment.binding.progressPanJh2.visibility = View.VISIBLE
                fragment.binding.etPanJh2.isEnabled = !fragment.binding.progressPanJh2.isShown
            }
            // Host built from the domainName argument.
            val post_link: String =
                "https://" + fragment.domainName + fragment.session!!.getBasePath() + ApiConstants.VALIDATE_PAN
            // The set holds one PAN, so the body is {"panNo":[PAN],"selectedUser":...}.
            val panNumbers = HashSet(arrayListOf(PanNo)).toTypedArray()
            val jsonArray = JSONArray()
            for (pan in panNumbers) {
                jsonArray.put(pan)
            }
            val postData = JSONObject()
            postData.putOpt("panNo", jsonArray)
            postData.put("selectedUser", SessionUtils.getSelectedUser(fragment.session))

            // Both listeners hide both progress bars, whichever holder sent the request.
            val responseCallback = Response.Listener<JSONObject> {
                fragment.binding.progressPanJh1.visibility = View.GONE
                fragment.binding.progressPanJh2.visibility = View.GONE
            }

            val apiResponseHandler2 = Response.ErrorListener {
                fragment.binding.progressPanJh1.visibility = View.GONE
                fragment.binding.progressPanJh2.visibility = View.GONE
            }

            // getHeaders is not overridden, so this POST goes out with Volley's default headers,
            // unlike the GETs above.
            val validatePanRequest = object : JsonObjectRequest(
                Request.Method.POST,
                post_link,
                postData,
                responseCallback,
                apiResponseHandler2
            ) {}
            // Same single-attempt retry policy as the GET requests.
            validatePanRequest.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS

                override fun getCurrentRetryCount(): Int = DefaultRetryPolicy.DEFAULT_MAX_RETRIES

                override fun retry(error: VolleyError) {
                    throw error
                }
            })
            val requestQueue = MintUtils.getRequestQueue(fragment.mActivity)
            validatePanRequest.setShouldCache(false)
            requestQueue.add(validatePanRequest)
        }

        /**
         * Converts a UTC timestamp to a yyyy-MM-dd date in Indian time
         *
         * @param date UTC timestamp to convert
         */
        @Throws(ParseException::class)
        fun formatDate(date: String): String {
            val utcFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                )
            // The input is read as UTC, ignoring the device zone.
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val istFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // A +05:30 zone can move the date forward: 2000-01-31T20:00:00.000Z becomes
            // 2000-02-01.
            istFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            val utcDate = utcFormat.parse(date)!!
            return istFormat.format(utcDate)
        }

        const val DEFAULT_POSITION = 0
        /**
         * Shows the relation rows and joint holder groups and gives four spinners the same
         * SessionUtils.relations list. Each adapter is null when mContext is null.
         */
        fun setupSpinners(fragment: PersonalInfoFragment) {
            fragment.binding.relationRowEmail1.visibility = View.VISIBLE
            fragment.binding.relationRowMobile1.visibility = View.VISIBLE
            fragment.binding.relationLabel1.visibility = View.VISIBLE
            fragment.binding.relationRowEmail2.visibility = View.VISIBLE
            fragment.binding.relationRowMobile2.visibility = View.VISIBLE
            fragment.binding.relationLabel2.visibility = View.VISIBLE
            fragment.binding.groupJointHolder1.visibility = View.VISIBLE
            fragment.binding.groupJointHolder2.visibility = View.VISIBLE
            fragment.binding.relationDivider1.visibility = View.VISIBLE
            fragment.binding.relationDivider2.visibility = View.VISIBLE

            fragment.emailRelation1 = SessionUtils.relations
            val emailAdapter1: ArrayAdapter<String>? = fragment.mContext?.let {
                ArrayAdapter(
                    it,
                    R.layout.spinner_textview,
                    fragment.emailRelation1
                )
            }
            emailAdapter1?.setDropDownViewResource(R.layout.spinner_textview)
            fragment.binding.spinnerEmailRelation1.adapter = emailAdapter1
            fragment.binding.spinnerEmailRelation1.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Both branches give relations[position], since position 0 reads
                        // relations[0]; e.g. position 2 stores relations[2]. The email-one spinner
                        // writes selectedCode.
                        fragment.selectedCode =
                            if (position > DEFAULT_POSITION) {
                                SessionUtils.relations[position]
                            } else {
                                SessionUtils.relations[0]
                            }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            fragment.emailRelation2 = SessionUtils.relations
            val emailAdapter2: ArrayAdapter<String>? = fragment.mContext?.let {
                ArrayAdapter(
                    it,
                    R.layout.spinner_textview,
                    fragment.emailRelation2
                )
            }
            emailAdapter2?.setDropDownViewResource(R.layout.spinner_textview)
            fragment.binding.spinnerEmailRelation2.adapter = emailAdapter2
            fragment.binding.spinnerEmailRelation2.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The email-two spinner writes selectedTitle, under the same rule.
                        fragment.selectedTitle = if (position > DEFAULT_POSITION) {
                            SessionUtils.relations[position]
                        } else {
                            SessionUtils.relations[0]
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            fragment.mobileRelation1 = SessionUtils.relations
            val mobileAdapter1: ArrayAdapter<String>? = fragment.mContext?.let {
                ArrayAdapter(
                    it,
                    R.layout.spinner_textview,
                    fragment.mobileRelation1
                )
            }
            mobileAdapter1?.setDropDownViewResource(R.layout.spinner_textview)
            fragment.binding.spinnerMobileRelation1.adapter = mobileAdapter1
            fragment.binding.spinnerMobileRelation1.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The mobile-one spinner writes selectedRelation.
                        fragment.selectedRelation =
                            if (position > DEFAULT_POSITION) {
                                SessionUtils.relations[position]
                            } else {
                                SessionUtils.relations[0]
                            }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            fragment.mobileRelation2 = SessionUtils.relations
            val mobileAdapter2: ArrayAdapter<String>? = fragment.mContext?.let {
                ArrayAdapter(
                    it,
                    R.layout.spinner_textview,
                    fragment.mobileRelation2
                )
            }
            mobileAdapter2?.setDropDownViewResource(R.layout.spinner_textview)
            fragment.binding.spinnerMobileRelation2.adapter = mobileAdapter2
            fragment.binding.spinnerMobileRelation2.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The mobile-two spinner writes selectedName.
                        fragment.selectedName = if (position > DEFAULT_POSITION) {
                            SessionUtils.relations[position]
                        } else {
                            SessionUtils.relations[0]
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
    }

    /**
     * The shared calendar both date pickers write to.
     */
    fun getCalendar(): Calendar = calendar
    /** KYC value and detail that a single holder's save sends in the joint holder's places. */
    @JvmField var singleHolderInfo = ""
    @JvmField var singleHolderDetail = ""
    /**
     * The session set in onAttach; null when the host is not OnBoardingActivity.
     */
    fun getSession(): UserSession? = session

}
