/*
 * Works in two phases. onViewCreated fills the form and the dropdowns from the saved JSON straight
 * away; loadStates then fetches the state list, and only its reply selects the saved state and
 * starts tracking the choice. The chosen codes live in public fields (iinId, taxStatusCode,
 * selectedCountry, selectedCity, state), which the click and selection listeners read and write.
 */
package app.broker.personalinfo

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ResultListener
import app.core.UserSession
import app.databinding.DateBinding
import app.listeners2.DateSetListener2
import auth.UserRoles
import com.android.volley.Request
import com.iw.jksecurities.R
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import org.json.JSONObject
import session.SessionUtils
import java.util.Calendar

/**
 * NSE onboarding step 2 (personal details): date of birth, address, state, holding nature and the
 * joint holders. The form is filled from the step's saved details ("result" argument); the save
 * button (PersonalDetailsClickListener 0) validates and posts it, the date field (1) picks the
 * date of birth.
 */
class PersonalInfoBrokerNseFragment : BaseFragment() {

    lateinit var binding: DateBinding
    /**
     * These are set only when the fragment is attached to the onboarding activity. Otherwise both
     * stay null and loadStates does nothing.
     */
    @JvmField var nseActivity: BrokerNseOnBoardingActivity? = null
    @JvmField var userSession: UserSession? = null
    @JvmField val calendar: Calendar = Calendar.getInstance()
    @JvmField val dateSetListener = DateSetListener2(this, 1)
    @JvmField var iinId = ""
    @JvmField var taxStatusCode = ""
    /** Holding nature applies to individuals (tax status 01) only. */
    @JvmField var isHoldingEnabled = false
    /** The holding nature code: SI single, JO joint, AS anyone or survivor. */
    @JvmField var selectedCountry = "SI"
    /** The address's country; empty means India. */
    @JvmField var selectedCity = ""
    @JvmField var state = ""
    /**
     * Runs parallel to the state spinner's rows: index 0 is "" for the placeholder, followed by
     * one code per listed state.
     */
    val stateCodes = ArrayList<String>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerNseOnBoardingActivity) {
            nseActivity = context
            userSession = UserSession.from(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step2_personal_info_broker_nse, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val text = arguments?.getString("result")
        // A missing, empty or "null" (in any case) argument gives an empty form; any other text
        // must be a JSON object.
        val saved = if (TextUtils.isEmpty(text) || text.equals("null", true)) JSONObject() else JSONObject(text!!)
        // The PAN step hands the IIN on beside its details, under "iinid".
        iinId = saved.optString("iinid").ifEmpty { arguments?.getString("iinid") ?: "" }
        taxStatusCode = saved.optString("taxStatusCode")
        // An empty tax status also counts as individual, so a fresh form shows the holding nature.
        isHoldingEnabled = taxStatusCode.isEmpty() || taxStatusCode == "01"
        selectedCity = saved.optString("country")
        state = saved.optString("state")

        binding.dateField.text = saved.optString("dob")
        binding.etAddress1.setText(saved.optString("address1"))
        binding.etAddress2.setText(saved.optString("address2"))
        binding.etCity.setText(saved.optString("city"))
        binding.etPincode.setText(saved.optString("pincode"))

        binding.spinnerHoldingNature.adapter = dropdown(SessionUtils.holdingTypes.toList())
        binding.spinnerHoldingNature.onItemSelectedListener = NomineeTypeSelectionListener(this)
        binding.spinnerHoldingNature.visibility = if (isHoldingEnabled) View.VISIBLE else View.GONE
        // The joint holder block starts hidden whatever the saved holding code is.
        binding.jointHolderLayout.visibility = View.GONE
        val holdingIndex = SessionUtils.HOLDING_CODES.indexOf(saved.optString("holdingCode"))
        // indexOf gives -1 for an unknown or empty code, and position 0 is already the spinner's
        // default, so only positive indexes are selected.
        if (holdingIndex > 0) binding.spinnerHoldingNature.setSelection(holdingIndex)

        // All four relation spinners show the same list, but each gets its own adapter.
        for (spinner in listOf(binding.spinnerJh1EmailRelation, binding.spinnerJh1MobileRelation,
                binding.spinnerJh2EmailRelation, binding.spinnerJh2MobileRelation)) {
            spinner.adapter = dropdown(SessionUtils.relations.toList())
        }

        binding.dateField.setOnClickListener(PersonalDetailsClickListener(this, 1))
        binding.root.findViewById<Button>(R.id.btnSave).setOnClickListener(PersonalDetailsClickListener(this, 0))
        loadStates()
    }

    private fun dropdown(items: List<String>): ArrayAdapter<String> {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_view, items)
        adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
        return adapter
    }

    /** The state list for the address: a broker onboarding their own client uses the broker list. */
    fun loadStates() {
        // Without a session nothing loads, and the state spinner gets no adapter.
        val session = userSession ?: return
        // The broker path needs a logged-in session, the broker role and an empty client object.
        // Anything else takes the client path with selectedUser.
        val broker = session.isLoggedIn && UserRoles.hasRole(session, "broker") && session.clientObject.isEmpty()
        // The if covers the whole tail. The broker URL gets no query, while "selectedUser="
        // follows the client path directly, with no "?" or "&" added here.
        val url = "https://" + session.domain + session.apiPath +
                if (broker) ApiConstants.BROKER_NOMINEE_URL else ApiConstants.CLIENT_STATE_LIST_PATH + "selectedUser=" + SessionUtils.getSelectedUser(session)
        MintUtils.sendRequest(requireContext(), session, Request.Method.GET, MintUtils.buildSignedUrl(session, url), null, object : ResultListener {
            override fun onResult(response: String) {
                // The reply can arrive after the fragment is detached, when requireContext would
                // throw, so it returns instead.
                if (!isAdded) return
                val reply = JSONObject(response)
                if (reply.optInt("status") != 0) {
                    Toast.makeText(requireContext(), reply.optString("message"), Toast.LENGTH_LONG).show()
                    return
                }
                // Row 0 is the placeholder that the save refuses as no state chosen.
                val names = arrayListOf("Select State")
                stateCodes.clear()
                stateCodes.add("")
                val list = reply.optJSONArray("result")
                // A missing result array gives zero iterations, leaving only the placeholder.
                for (i in 0 until (list?.length() ?: 0)) {
                    stateCodes.add(list!!.getJSONObject(i).optString("stateCode"))
                    names.add(list.getJSONObject(i).optString("stateName"))
                }
                binding.spinnerState.adapter = dropdown(names)
                // The saved code is selected if it is listed. An empty saved state matches the
                // placeholder's "" at index 0.
                stateCodes.indexOf(state).takeIf { it >= 0 }?.let { binding.spinnerState.setSelection(it) }
                // Every selection writes its code, the placeholder's included, so choosing row 0
                // sets state back to "". With two states listed, choosing row 2 stores the second
                // state's code.
                binding.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        state = stateCodes[position]
                        binding.tvStateError.visibility = View.GONE
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }

            override fun onWarning(msg: String) {
                if (isAdded) Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
            }
        })
    }

    /** The third holder's details are complete: name, a PAN of the right form, date of birth, email and mobile. */
    fun isSecondHolderValid(): Boolean {
        // "ABCDE1234F" passes the PAN check (five letters, four digits, one letter, in any case),
        // while "ABCD1234F" fails. The name and the date only need to be non-blank. The trimmed
        // email is checked with Android's EMAIL_ADDRESS pattern. The trimmed mobile must be
        // exactly 10 characters long; its characters are not checked.
        val pan = binding.etJh2Pan.text.toString().trim()
        return binding.etJh2Name.text.toString().isNotBlank() &&
                pan.matches(Regex("(?i)^[a-z]{5}[0-9]{4}[a-z]$")) &&
                binding.etJh2Dob.text.toString().isNotBlank() &&
                android.util.Patterns.EMAIL_ADDRESS.matcher(binding.etJh2Email.text.toString().trim()).matches() &&
                binding.etJh2Mobile.text.toString().trim().length == 10
    }
}
