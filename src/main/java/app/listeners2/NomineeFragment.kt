/*
 * Drives the nominee step of an onboarding flow. It loads the client's profile over the network,
 * turns up to three flat nominee1…nominee3 field groups into JSON rows, and shows them in a
 * RecyclerView. In that list an empty JSONObject stands for an "add nominee" placeholder row.
 * Tapping a row opens a dialog form, built by showNomineeDialog, for adding or updating one
 * nominee. onAttach must run before onViewCreated because it supplies userSession. onViewCreated
 * must create mNomineeADapter before populateNominees, setNomineeCount or showNomineeDialog is
 * called, and a dialog must have bound popUpBinding before setCountryAdapter runs.
 */
package app.listeners2

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.iw.jksecurities.R
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.core.optStringOrEmpty
import app.listeners.ClickDispatcher
import app.ui.handlers.ClickHandler
import app.lorvabex.dispatch.CallbackDispatcher
import app.callbacks3.MultiCallback
import app.callback3.ResponseCallback
import app.callback3.ApiResponseHandler
import app.core.PanTextWatcher
import session.SessionUtils
import loading.LoadingIndicator
import auth.UserRoles
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import app.databinding.PaymentOptionsBinding
import app.databinding.PopUpFormBinding
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class NomineeFragment : BaseFragment() {
    /**
     * Rebound to a fresh dialog view on every showNomineeDialog call, so it always points at the
     * most recently opened form; setCountryAdapter writes through it and throws if no dialog has
     * been opened yet.
     */
    lateinit var popUpBinding: PopUpFormBinding
    /**
     * Assigned only in onAttach, and only when the host is one of the two onboarding activities;
     * otherwise it stays null.
     */
    var hostActivity: OnFragmentChangeListener? = null
    var brokerActivity: BrokerBseOnBoardingActivity? = null
    var onBoardingActivity: OnBoardingActivity? = null
    var argsBundle: Bundle? = null
    var nomineeType = 0
    /**
     * Filled in onAttach; onViewCreated and showNomineeDialog dereference it with !!, so the
     * fragment needs one of the two onboarding hosts.
     */
    var userSession: UserSession? = null
    /**
     * Its list is the one list of rows shown on screen; every later change goes through
     * updateNominees, which refills that same list object.
     */
    lateinit var mNomineeADapter: NomineeAdapter
    /**
     * The client profile currently shown; set from the "result" argument in onViewCreated or
     * loadClientDetails, or replaced by bindProfile.
     */
    lateinit var mJsonObject: JSONObject
    /**
     * Points at the date-of-birth field of the latest dialog and is reassigned each time
     * showNomineeDialog runs.
     */
    lateinit var etNomineeDob: EditText
    /**
     * Either the profile's "uccid" or, when that key is absent, the "iinid" argument; it becomes
     * the uccid query value of the details request.
     */
    var clientId: String = ""
    lateinit var binding: PaymentOptionsBinding
    val itemList: ArrayList<String> = ArrayList()
    /**
     * Stays "01" unless a non-edit load reads "taxStatusCode" from the profile; the edit branch of
     * onViewCreated leaves it unchanged.
     */
    var taxStatusCode: String = "01"
    /**
     * Empty unless the arguments carry "actionType"; only the value "editStep3" changes how
     * onViewCreated parses the profile.
     */
    var actionType = ""

    val clickHandler = DobDateSetListener(this, 0)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a lateinit field, so every method that touches binding needs
        // onCreateView to have run first.
        binding = PaymentOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // INVISIBLE keeps the header's space in the layout while GONE removes the list;
        // populateNominees makes both visible when at least one nominee is found.
        binding.tvAddNomineeDetail.visibility = View.INVISIBLE
        binding.recyclerViewNominees.visibility = View.GONE
        // The same listener class is also attached to llInvestor below; the two uses differ only
        // in the int passed (0 here, 1 there).
        binding.checkboxNominee.setOnClickListener(NomineeToggleClickListener(this, 0))

        binding.rgNoOfNominee.setOnCheckedChangeListener(NomineeCountChangeListener(1, this))

        // Initialize RecyclerView and Adapter
        binding.recyclerViewNominees.setHasFixedSize(true)
        // A vertical linear layout is used, so the nominee rows stack top to bottom in list order.
        binding.recyclerViewNominees.layoutManager = LinearLayoutManager(getActivity())
        getActivity()
        val initialNominees = ArrayList<JSONObject>()

        // The adapter starts with an empty list, so no rows appear until populateNominees,
        // setNomineeCount or a count listener fills it.
        mNomineeADapter = NomineeAdapter(this, initialNominees, nomineeListener = object :
            NomineeAdapter.OnNomineeActionListener {
            override fun onNomineeAction(index: Int) {
                // Tapping a placeholder row opens the form in "add" mode for that row's index; the
                // update branch of the dialog is skipped.
                showNomineeDialog(this@NomineeFragment, index, "add")
            }

        })
        binding.recyclerViewNominees.adapter = mNomineeADapter

        binding.spinnerOnRights.setOnClickListener(NomineeClickListener(this, 0))

        binding.llInvestor.setOnClickListener(NomineeToggleClickListener(this, 1))

        // Read here, after the view exists; loadClientDetails reads the same bundle later.
        argsBundle = arguments


        // arguments must not be null, because of the !! here.
        if (argsBundle!!.containsKey("actionType")) {
            actionType = "${argsBundle!!.getString("actionType")}"
        }

        // Both branches parse the "result" argument as a JSON object. For example, if the result
        // has no "uccid" and the iinid argument is "A1", clientId becomes "A1". If iinid is
        // missing as well, the string template produces the text "null".
        val clientIDCheckValue = if (actionType == "editStep3") {
            mJsonObject = JSONObject(argsBundle?.getString("result"))
            if (!mJsonObject.has("uccid")) "${argsBundle?.getString("iinid")}" else
                mJsonObject.optString("uccid")
        } else {
            // Only this branch reads the tax status; the edit branch keeps taxStatusCode at its
            // default and leaves the checkbox enabled state as the layout set it.
            mJsonObject = JSONObject(argsBundle?.getString("result"))
            val taxStatus = mJsonObject.optString("taxStatusCode")
            taxStatusCode = taxStatus
            // A tax status code of exactly "02" disables the nominee checkbox; every other value
            // enables it.
            binding.checkboxNominee.isEnabled = if (taxStatusCode == "02") false else true
            argsBundle?.getString("appid")
            if (!mJsonObject.has("uccid")) "${argsBundle?.getString("iinid")}" else
                mJsonObject.optString("uccid")

        }
        clientId = clientIDCheckValue

        // The details request is sent only for a non-empty id. A missing iinid still yields the
        // non-empty text "null", so a request goes out in that case too.
        if (clientId.isNotEmpty()) {
            val id = clientId
            // The loader is shown before the request is queued and is handed to both response
            // callbacks below.
            val loadingIndicator = LoadingIndicator().apply {
                show(R.drawable.loader_saving, requireActivity(), "Please wait...")
            }

            var url = ""
            // A user with the broker role and an empty clientObject is sent to the broker UCC
            // path. Every other user gets the regular UCC path with the selectedUser parameter
            // added.
            if (UserRoles.hasRole(userSession, "broker") && userSession!!.clientObject.length == 0) {
                JSONObject().put("componentName", "BseCreation")
                url = "https://${userSession?.getDomain()}${userSession!!.getApiPath()}${ApiConstants.BROKER_UCC_DETAILS_PATH}uccid=${id}"
            } else
                url = "https://${userSession?.getDomain()}${userSession!!.getApiPath()}${ApiConstants.UCC_DETAILS_PATH}uccid=${id}&selectedUser=${
                    SessionUtils.getSelectedUser(
                        userSession
                    )
                }"

            // The session parameters are added after the path and query are complete, so they come
            // after uccid and selectedUser.
            url = MintUtils.appendSessionParams(userSession!!, url)

            // Two callback objects are passed, each with the same loader and this fragment but a
            // different int (4 and 5), so the request can report its reply on separate paths.
            val apiRequest = NomineeDetailRequest(
                url, this,
                ResponseCallback(loadingIndicator, 4, this),
                ApiResponseHandler(
                    loadingIndicator,
                    5,
                    this
                )
            )
            // setShouldCache(false) below means every view creation fetches fresh details instead
            // of reusing an earlier reply.
            apiRequest.setRetryPolicy(ResponseRetryPolicy2())

            val requestQueue = MintUtils.getRequestQueue(requireActivity())
            apiRequest.setShouldCache(false)
            requestQueue.add(apiRequest)
        }

        // Fills the guardian dropdown from the shared option list. Any exception here is
        // swallowed, which leaves the spinner without an adapter.
        try {
            val adapter =
                ArrayAdapter(requireActivity(), R.layout.spinner_view, SessionUtils.DROPDOWN_OPTIONS)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)

            binding.etGuardian.adapter = adapter

            // Both callbacks are empty, so picking an option only changes the spinner's selection;
            // nothing in the fragment reacts to it.
            binding.etGuardian.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    principal: AdapterView<*>?,
                    itemView: View?,
                    position: Int,
                    id: Long
                ) {
                }

                override fun onNothingSelected(principal: AdapterView<*>?) {
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Builds up to three row objects from the flat nominee1…nominee3 keys of a profile, in that
     * order, and pushes them to the adapter. The rows are packed: if only nominee1 and nominee3
     * have names, the list holds two rows and nominee3's data sits at index 1.
     */
    fun populateNominees(jsonObject: JSONObject) {
        val nominees = ArrayList<JSONObject>()
        // A nominee counts only when its name is non-empty and is not the text "null" in any
        // letter case, as in "NULL" or "Null".
        if (!TextUtils.isEmpty(jsonObject.optString("nominee1Name")) && !jsonObject.optString("nominee1Name")
                .equals("null", ignoreCase = true)
        ) {
            val nominee1 = JSONObject()
            nominee1.put("name", optStringOrEmpty("nominee1Name", jsonObject))
            nominee1.put("relation", optStringOrEmpty("nominee1Relation", jsonObject))
            nominee1.put("percent", optStringOrEmpty("nominee1Percent", jsonObject))

            // The stored date is reformatted here, so the "dob" held in the row, and later shown
            // in the dialog, is the converted text rather than the server value.
            nominee1.put("dob", MintUtils.formatIsoToDashDate(optStringOrEmpty("nominee1Dob", jsonObject)))

            nominee1.put("minorFlag", optStringOrEmpty("nominee1MinorFlag", jsonObject))
            nominee1.put("email", optStringOrEmpty("nominee1Email", jsonObject))
            nominee1.put("mobile", optStringOrEmpty("nominee1Mobile", jsonObject))
            nominee1.put("address1", optStringOrEmpty("nominee1Address1", jsonObject))
            nominee1.put("address2", optStringOrEmpty("nominee1Address2", jsonObject))
            nominee1.put("address3", optStringOrEmpty("nominee1Address3", jsonObject))
            nominee1.put("city", optStringOrEmpty("nominee1City", jsonObject))
            nominee1.put("pincode", optStringOrEmpty("nominee1Pincode", jsonObject))
            nominee1.put("country", optStringOrEmpty("nominee1Country", jsonObject))
            nominee1.put("identityType", optStringOrEmpty("nominee1IdType", jsonObject))
            nominee1.put("identityNo", optStringOrEmpty("nominee1IdNo", jsonObject))
            nominee1.put("minorFlag", optStringOrEmpty("nominee1MinorFlag", jsonObject))
            // The guardian name is copied only for a minor flag of exactly "Y". Otherwise both
            // guardian keys are set to empty; a minor row gets no "guardianPan" key at all.
            if (optStringOrEmpty("nominee1MinorFlag", jsonObject) == "Y") {
                nominee1.put("guardianName", optStringOrEmpty("nominee1Guardian", jsonObject))
            } else {
                nominee1.put("guardianName", "")
                nominee1.put("guardianPan", "")
            }
            jsonObject.optInt("nominee1Percent")
            nominees.add(nominee1)
        }

        if (!TextUtils.isEmpty(jsonObject.optString("nominee2Name")) && !jsonObject.optString("nominee2Name")
                .equals("null", ignoreCase = true)
        ) {
            val nominee2 = JSONObject()
            nominee2.put("name", optStringOrEmpty("nominee2Name", jsonObject))
            nominee2.put("relation", optStringOrEmpty("nominee2Relation", jsonObject))
            nominee2.put("percent", optStringOrEmpty("nominee2Percent", jsonObject))

            nominee2.put("dob", MintUtils.formatIsoToDashDate(optStringOrEmpty("nominee2Dob", jsonObject)))

            nominee2.put("minorFlag", optStringOrEmpty("nominee2MinorFlag", jsonObject))
            nominee2.put("email", optStringOrEmpty("nominee2Email", jsonObject))
            nominee2.put("mobile", optStringOrEmpty("nominee2Mobile", jsonObject))
            nominee2.put("address1", optStringOrEmpty("nominee2Address1", jsonObject))
            nominee2.put("address2", optStringOrEmpty("nominee2Address2", jsonObject))
            nominee2.put("address3", optStringOrEmpty("nominee2Address3", jsonObject))
            nominee2.put("city", optStringOrEmpty("nominee2City", jsonObject))
            nominee2.put("pincode", optStringOrEmpty("nominee2Pincode", jsonObject))
            nominee2.put("country", optStringOrEmpty("nominee2Country", jsonObject))
            nominee2.put("identityType", optStringOrEmpty("nominee2IdType", jsonObject))
            nominee2.put("identityNo", optStringOrEmpty("nominee2IdNo", jsonObject))
            nominee2.put("minorFlag", optStringOrEmpty("nominee2MinorFlag", jsonObject))
            if (optStringOrEmpty("nominee2MinorFlag", jsonObject) == "Y") {
                nominee2.put("guardianName", optStringOrEmpty("nominee2Guardian", jsonObject))
            } else {
                nominee2.put("guardianName", "")
                nominee2.put("guardianPan", "")
            }
            jsonObject.optInt("nominee2Percent")
            nominees.add(nominee2)
        }

        if (!TextUtils.isEmpty(jsonObject.optString("nominee3Name")) && !jsonObject.optString("nominee3Name")
                .equals("null", ignoreCase = true)
        ) {
            val nominee3 = JSONObject()
            nominee3.put("name", optStringOrEmpty("nominee3Name", jsonObject))
            nominee3.put("relation", optStringOrEmpty("nominee3Relation", jsonObject))
            nominee3.put("percent", optStringOrEmpty("nominee3Percent", jsonObject))

            nominee3.put("dob", MintUtils.formatIsoToDashDate(optStringOrEmpty("nominee3Dob", jsonObject)))

            nominee3.put("email", optStringOrEmpty("nominee3Email", jsonObject))
            nominee3.put("mobile", optStringOrEmpty("nominee3Mobile", jsonObject))
            nominee3.put("address1", optStringOrEmpty("nominee3Address1", jsonObject))
            nominee3.put("address2", optStringOrEmpty("nominee3Address2", jsonObject))
            nominee3.put("address3", optStringOrEmpty("nominee3Address3", jsonObject))
            nominee3.put("city", optStringOrEmpty("nominee3City", jsonObject))
            nominee3.put("pincode", optStringOrEmpty("nominee3Pincode", jsonObject))
            nominee3.put("country", optStringOrEmpty("nominee3Country", jsonObject))
            nominee3.put("identityType", optStringOrEmpty("nominee3IdType", jsonObject))
            nominee3.put("identityNo", optStringOrEmpty("nominee3IdNo", jsonObject))
            nominee3.put("minorFlag", optStringOrEmpty("nominee3MinorFlag", jsonObject))
            if (optStringOrEmpty("nominee3MinorFlag", jsonObject) == "Y") {
                nominee3.put("guardianName", optStringOrEmpty("nominee3Guardian", jsonObject))
            } else {
                nominee3.put("guardianName", "")
                nominee3.put("guardianPan", "")
            }
            jsonObject.optInt("nominee3Percent")
            nominees.add(nominee3)
        }

        // The radio button matches the number of parsed nominees. For example, names for nominee1
        // and nominee2 give size 2, so radio2 is checked and the adapter gets both rows. With zero
        // nominees the checkbox and list state are left as they were.
        if (nominees.size > 0) {
            binding.checkboxNominee.isChecked = true
            binding.tvAddNomineeDetail.visibility = View.VISIBLE
            binding.recyclerViewNominees.visibility = View.VISIBLE
            if (nominees.size == 1) {
                binding.rgNoOfNominee.check(R.id.radio1)
                mNomineeADapter.updateNominees(nominees)
            } else if (nominees.size == 2) {
                binding.rgNoOfNominee.check(R.id.radio2)
                mNomineeADapter.updateNominees(nominees)
            } else if (nominees.size == 3) {
                binding.rgNoOfNominee.check(R.id.radio3)
                mNomineeADapter.updateNominees(nominees)
            }
        }
        // The list is made visible even when no nominee was found; in that case the adapter holds
        // whatever rows it had before this call.
        binding.recyclerViewNominees.visibility = View.VISIBLE
    }

    /**
     * Same parsing as the non-edit branch of onViewCreated, but it sends no request.
     */
    fun loadClientDetails() {
        // binding must already be inflated, because this writes to the checkbox the same way the
        // non-edit branch does.
        mJsonObject = JSONObject(argsBundle?.getString("result"))
        val taxStatus = mJsonObject.optString("taxStatusCode")
        taxStatusCode = taxStatus
        binding.checkboxNominee.isEnabled = if (taxStatusCode == "02") false else true
        argsBundle?.getString("appid")
        val clientIDCheckValue =
            if (!mJsonObject.has("uccid")) "${argsBundle?.getString("iinid")}" else
                mJsonObject.optString("uccid")
        // The same fallback as onViewCreated applies: "uccid" from the profile, else the iinid
        // argument as text.
        clientId = clientIDCheckValue
    }

    fun showAlert(message: String) {
        // getContext() is used directly, so this is meant to be called while the fragment is
        // attached.
        val builder = AlertDialog.Builder(getContext())
        builder.setMessage(message)
        // The button handler is empty; an AlertDialog button closes the dialog by default, so OK
        // only dismisses it.
        builder.setPositiveButton(
            "OK"
        ) { _, _ ->
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Renders each JSONObject in nominees as one row. An object with no keys shows the "add"
     * layout, and any other object shows its details. The list is nullable in type, but every
     * access uses !!, so it must be non-null.
     */
    class NomineeAdapter(
        val fragment: NomineeFragment,
        @JvmField val nominees: ArrayList<JSONObject>?,
        val nomineeListener: OnNomineeActionListener?
    ) :
        RecyclerView.Adapter<NomineeAdapter.NomineeViewHolder>() {

        /**
         * Implemented by the fragment to open the add form for the tapped placeholder index.
         */
        interface OnNomineeActionListener {
            fun onNomineeAction(index: Int)
        }

        /**
         * Looks up all row views once per holder; both the add layout and the details layout live
         * in the same item view and are swapped by visibility.
         */
        inner class NomineeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val addNomineeLayout: LinearLayout = itemView.findViewById(R.id.llAddNominee)
            val nomineeDetailsLayout: RelativeLayout = itemView.findViewById(R.id.rlNomineeDetails)
            val nameView: TextView = itemView.findViewById(R.id.tvName)
            val relationView: TextView = itemView.findViewById(R.id.tvRelation)
            val percentageView: TextView = itemView.findViewById(R.id.tvPercentage)
            val addNomineeText: TextView = itemView.findViewById(R.id.tvAddNominee)
            val guardianView: TextView = itemView.findViewById(R.id.tvGaurdian)
            val dobView: TextView = itemView.findViewById(R.id.tvDob)
            val editButton: ImageView = itemView.findViewById(R.id.ivEdit)
            val deleteButton: ImageView = itemView.findViewById(R.id.ivDelete)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NomineeViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.onboarding_nominee_item, parent, false)
            return NomineeViewHolder(view)
        }

        /**
         * Each bind sets up one layout fully and hides the other, because recycled holders keep
         * the visibility from their previous row. The edit, delete and add listeners are
         * re-attached on every bind so they carry the current position.
         */
        override fun onBindViewHolder(holder: NomineeViewHolder, position: Int) {
            // Read before the try block, so a null listener throws here instead of being swallowed
            // by the catch below.
            val listener = nomineeListener!!

            try {
                val nominee = nominees!![position]
                // A JSONObject with no keys is the placeholder that setNomineeCount adds for an
                // empty slot.
                if (nominee.length() == 0) {
                    holder.addNomineeLayout.visibility = View.VISIBLE
                    holder.nomineeDetailsLayout.visibility = View.GONE
                    // Only positions 0 to 2 get a label; a later position would keep whatever text
                    // the recycled view last showed.
                    if (position == 0) {
                        holder.addNomineeText.text = "add first nominee"
                    } else if (position == 1) {
                        holder.addNomineeText.text = "add second nominee"
                    } else if (position == 2) {
                        holder.addNomineeText.text = "add third nominee"
                    }
                } else {
                    holder.addNomineeLayout.visibility = View.GONE
                    holder.nomineeDetailsLayout.visibility = View.VISIBLE

                    holder.nameView.text = optStringOrEmpty("name", nominee)

                    var relationValue = optStringOrEmpty("relation", nominee)
                    // A value made only of digits is taken as a relation code. Its index in
                    // RELATION_CODES picks the name at the same index in RELATION_NAMES, so the
                    // two lists must stay in the same order.
                    if (TextUtils.isDigitsOnly(relationValue)) {
                        relationValue =
                            SessionUtils.RELATION_NAMES[SessionUtils.RELATION_CODES.indexOf(relationValue)]
                    }
                    holder.relationView.text = relationValue

                    // The percent is shown exactly as stored, with "%" appended; an empty value
                    // shows just "%".
                    holder.percentageView.text = optStringOrEmpty("percent", nominee) + "%"

                    // Show guardian info if minor
                    if (optStringOrEmpty("minorFlag", nominee) == "Y") {
                        holder.guardianView.visibility = View.VISIBLE
                        holder.dobView.visibility = View.VISIBLE
                        holder.dobView.text = "DOB: " + optStringOrEmpty("dob", nominee) + "(Minor)"
                        holder.guardianView.text =
                            "Guardian: " + optStringOrEmpty("guardianName", nominee)
                    } else {
                        holder.guardianView.visibility = View.GONE
                        holder.dobView.visibility = View.GONE
                    }

                }
            } catch (_: Exception) {
            }

            // Both listeners get this row's position, the int 0 and this adapter.
            holder.editButton.setOnClickListener(NomineeEditClickListener(position, 0, this))
            holder.deleteButton.setOnClickListener(NomineeDeleteClickListener(position, 0, this))
            // Only placeholder rows show this layout, so only they open the add form through the
            // fragment's callback.
            holder.addNomineeLayout.setOnClickListener {
                listener.onNomineeAction(position)
            }

        }

        /**
         * The row count is the list size, and that includes placeholder rows.
         */
        override fun getItemCount(): Int = nominees!!.size

        /**
         * Clears and refills the same list object instead of swapping it, so references held
         * through getNominees or the nominees field stay live. A caller must not pass this same
         * list, because clear() would empty it before addAll copies it. notifyDataSetChanged
         * rebinds every row.
         */
        fun updateNominees(newNominees: List<JSONObject>) {
            nominees!!.clear()
            nominees.addAll(newNominees)
            notifyDataSetChanged()
        }

        /**
         * Returns the live list, not a copy; changes made by the caller show up on the next bind.
         */
        fun getNominees(): ArrayList<JSONObject>? = nominees
    }

    /**
     * Writes into the country field of the dialog opened last; the dropdown uses the given list as
     * it is.
     */
    fun setCountryAdapter(dropDownFromAPI: ArrayList<String>) {
        val adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_view_dropdown, dropDownFromAPI)
        popUpBinding.acNomineeCountry.setAdapter(adapter)
        popUpBinding.acNomineeCountry.setOnClickListener(PopupClickListener(this, 1))
    }

    /**
     * Replaces all rows with value empty placeholders, so each slot shows the "add" layout. For
     * example, value 2 gives two rows labelled first and second nominee. Any value other than 1, 2
     * or 3 clears the list, and previously entered nominees are discarded either way.
     */
    fun setNomineeCount(value: Int) {
        val nominees = ArrayList<JSONObject>()
        if (value == 1) {
            val nominee = JSONObject()
            nominees.add(nominee)
        } else if (value == 2) {
            nominees.add(JSONObject())
            val nominee = JSONObject()
            nominees.add(nominee)
        } else if (value == 3) {
            nominees.add(JSONObject())
            nominees.add(JSONObject())
            val nominee = JSONObject()
            nominees.add(nominee)
        }
        mNomineeADapter.updateNominees(nominees)
    }

    /**
     * Only the two onboarding activities set the session and host listener. Any other context
     * leaves both null, and the userSession!! calls in onViewCreated then throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Any?
        if (context is BrokerBseOnBoardingActivity) {
            this.brokerActivity = context
            userSession = UserSession.getInstance(this.brokerActivity)
            activity = this.brokerActivity
        } else if (context is OnBoardingActivity) {
            this.onBoardingActivity = context
            userSession = UserSession.getInstance(this.onBoardingActivity)
            activity = this.onBoardingActivity
        } else {
            return
        }
        // The matched activity must also implement OnFragmentChangeListener, or this cast throws.
        hostActivity = activity as OnFragmentChangeListener
    }

    companion object {
        /**
         * Builds and shows the nominee form for the row at position. It binds a new dialog view
         * into fragment.popUpBinding and attaches watchers and listeners to its fields. Only for
         * action "update" does it prefill the fields from the stored row. The save listener
         * receives the action, the row, the chosen ID type and the dialog itself.
         */
        @JvmStatic
        fun showNomineeDialog(fragment: NomineeFragment, position: Int, action: String) {
            var nominee: JSONObject? = null
            // position must be a valid index into the adapter's list, or get throws. In "add" mode
            // this row is the empty placeholder.
            nominee = fragment.mNomineeADapter.nominees?.get(position)
            var sdfDisplay1 = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            var sdfAPI1 = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))

            val dialogBuilder = AlertDialog.Builder(fragment.getContext())
            val inflater =
                fragment.getContext()?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.popup_nominee_form_bse, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.create()

            // The dialog view must come from a data-binding layout; the !! throws otherwise.
            // Replacing the fragment's binding here is what makes later callbacks, such as
            // setCountryAdapter, act on this dialog.
            fragment.popUpBinding = DataBindingUtil.bind<PopUpFormBinding>(dialogView)!!

            if (fragment.isAdded()) {
                fragment.popUpBinding.tilClientName.visibility = View.VISIBLE
                // tilClientName was made visible on the previous line, so the country field's
                // enabled state follows whether that field reports itself as shown at this moment.
                fragment.popUpBinding.acNomineeCountry.isEnabled = !fragment.popUpBinding.tilClientName.isShown
                // The form-data URL carries only the selected user, plus the session parameters
                // appended next; it does not depend on the nominee row.
                val url =
                    "https://" + fragment.userSession?.getDomain() + fragment.userSession!!.getApiPath() + ApiConstants.NOMINEE_FORM_PATH + "selectedUser=${
                        SessionUtils.getSelectedUser(
                            fragment.userSession
                        )
                    }"
                var finalUrl = url
                finalUrl = MintUtils.appendSessionParams(fragment.userSession!!, url)


                // The two callbacks both receive the fragment, with different ints (16 and 9).
                val apiRequest =
                    BrokerDocRequest(finalUrl, fragment, CallbackDispatcher(16, fragment),
                        MultiCallback(9, fragment))

                // This retry policy is built from the fragment, unlike the details request in
                // onViewCreated.
                apiRequest.retryPolicy = ResponseRetryPolicy(fragment)

                // The nominee form data is requested only when isAdded() is true, and the reply is
                // handled through the callbacks given above.
                val requestQueue = MintUtils.getRequestQueue(fragment.requireActivity())
                // Caching is off, so each dialog opening fetches the form data again.
                apiRequest.setShouldCache(false)
                requestQueue.add(apiRequest)

            }

            // Shared with the ID-proof selection and save listeners, which read the current value
            val selectedIdType = Ref.ObjectRef<String>()
            // Starts empty for "add"; the update branch below fills it with the stored identity
            // type code.
            selectedIdType.element = ""

            val etDob = dialogView.findViewById<EditText>(R.id.et_nominee_dob)
            // The fragment's date field is replaced by this dialog's field before the watcher and
            // click listener are attached to it below.
            fragment.etNomineeDob = etDob

            // The minor section, guardian field, and PAN, Aadhaar and DL fields start hidden and
            // the minor switch starts off; the update branch turns on only what the stored row
            // needs.
            fragment.popUpBinding.reLinearLayout.visibility = View.GONE
            fragment.popUpBinding.tilGuardianName.visibility = View.GONE
            fragment.popUpBinding.switchMinor.isChecked = false
            fragment.popUpBinding.tilNomineePanProof.visibility = View.GONE
            fragment.popUpBinding.tilAadhaar.visibility = View.GONE
            fragment.popUpBinding.tilDl.visibility = View.GONE

            // Set header title based on position
            if (position == 0) {
                fragment.popUpBinding.tvNomineeDetails.setText("First Nominee")
            } else if (position == 1) {
                fragment.popUpBinding.tvNomineeDetails.setText("Second Nominee")
            } else if (position == 2) {
                fragment.popUpBinding.tvNomineeDetails.setText("Third Nominee")
            }

            //listeners
            fragment.popUpBinding.etNomineeName.addTextChangedListener(NomineeNameWatcher(fragment));
            fragment.popUpBinding.acNomineeRelation.addTextChangedListener(
                NomineeRelationWatcher(
                    fragment
                )
            )
            // Every dialog gets new views, so watchers added here never pile up on fields from an
            // earlier dialog.
            fragment.etNomineeDob.addTextChangedListener(NomineeDobWatcher(fragment))
            fragment.popUpBinding.etNomineePercent.addTextChangedListener(NomineePercentWatcher(fragment))
            fragment.popUpBinding.etNomineeEmail.addTextChangedListener(NomineeEmailTextWatcher(fragment))
            fragment.popUpBinding.etNomineeMobile.addTextChangedListener(NomineeMobileTextWatcher(fragment))
            fragment.popUpBinding.etNomineeAddressLine1.addTextChangedListener(NomineeTextWatcher(fragment))
            fragment.popUpBinding.etNomineeCity.addTextChangedListener(NomineeCityWatcher(fragment))
            fragment.popUpBinding.etNomineePincode.addTextChangedListener(NomineePincodeWatcher(fragment))
            fragment.popUpBinding.acNomineeCountry.addTextChangedListener(NomineeCountryTextWatcher(fragment))
            fragment.popUpBinding.acIdProof.addTextChangedListener(IdProofWatcher(fragment))
            fragment.popUpBinding.etNomineeAadhaarProof.addTextChangedListener(NomineeAadhaarProofWatcher(fragment))
            // Gets the PAN field and its layout, so it can act on both; the trailing callback does
            // nothing.
            val panTextWatcher = PanTextWatcher(
                fragment.requireActivity(),
                fragment.popUpBinding.etNomineePanProof,
                fragment.popUpBinding.tilNomineePanProof
            ) { }
            fragment.popUpBinding.etNomineePanProof.addTextChangedListener(panTextWatcher)
            fragment.popUpBinding.etNomineeDLProof.addTextChangedListener(NomineeDlProofWatcher(fragment))
            fragment.popUpBinding.etNomineePassportProof.addTextChangedListener(NomineePassportProofWatcher(fragment))
            fragment.popUpBinding.etGuardianName.addTextChangedListener(
                GuardianNameWatcher(
                    fragment
                )
            )
            //listeners

            fragment.popUpBinding.switchMinor.setOnClickListener(ClickHandler(4, fragment))

            // Tapping the date field goes to a dispatcher keyed by 8 with the fragment, not to the
            // clickHandler field.
            fragment.etNomineeDob.setOnClickListener(ClickDispatcher(8, fragment))

            // The relation dropdown shows names only; stored rows may hold numeric codes, which
            // are turned into names before display.
            val spinner = ArrayAdapter(
                fragment.requireActivity(),
                R.layout.spinner_view_dropdown,
                SessionUtils.RELATION_NAMES
            )
            fragment.popUpBinding.acNomineeRelation.setAdapter(spinner)
            fragment.popUpBinding.acNomineeRelation.setOnItemClickListener(
                SpinnerSelectionListener(
                    0,
                    fragment
                )
            );
            fragment.popUpBinding.acNomineeRelation.setOnClickListener(NomineeClickListener(fragment, 1))

            // The order is fixed: identity type codes "1" to "4" in the update branch map to
            // indexes 0 to 3 of this list.
            val nomineeId = ArrayList<String>()
            nomineeId.add("PAN")
            nomineeId.add("Aadhaar")
            nomineeId.add("Driving Licence")
            nomineeId.add("Passport")

            val idProof = ArrayAdapter(fragment.requireActivity(), R.layout.spinner_view_dropdown, nomineeId)
            fragment.popUpBinding.acIdProof.setAdapter(idProof)
            fragment.popUpBinding.acIdProof.setOnItemClickListener(
                SpinnerItemClickListener(
                    fragment,
                    0,
                    selectedIdType
                )
            );
            fragment.popUpBinding.acIdProof.setOnClickListener(PopupClickListener(fragment, 0));


            // Prefills the form only for "update"; the stored row must be non-null. Values that
            // are empty or are the text "null" are skipped, so those fields stay blank.
            if (action == "update") {
                val nomineeDetails = nominee!!
                fragment.popUpBinding.etNomineeName.setText(optStringOrEmpty("name", nomineeDetails))
                var relationValue = optStringOrEmpty("relation", nomineeDetails)
                // The same digits-only code lookup as in the adapter turns a stored relation code
                // into the name shown in the dropdown.
                if (TextUtils.isDigitsOnly(relationValue)) {
                    relationValue =
                        SessionUtils.RELATION_NAMES[SessionUtils.RELATION_CODES.indexOf(relationValue)]
                }

                // Passing false as the filter flag sets the text without filtering the dropdown or
                // popping it open.
                fragment.popUpBinding.acNomineeRelation.setText(relationValue, false)
                fragment.popUpBinding.etNomineePercent.setText(
                    optStringOrEmpty(
                        "percent",
                        nomineeDetails
                    )
                )

                // takeIf returns null for "" or "null", so let skips setText and the field keeps
                // its empty default.
                val emailValue = optStringOrEmpty("email", nomineeDetails)
                    .takeIf { it.isNotEmpty() && it != "null" }
                emailValue?.let { fragment.popUpBinding.etNomineeEmail.setText(it) }

                val mobileValue = optStringOrEmpty("mobile", nomineeDetails)
                    .takeIf { it.isNotEmpty() && it != "null" }
                mobileValue?.let { fragment.popUpBinding.etNomineeMobile.setText(it) }

                val address1Value = optStringOrEmpty("address1", nomineeDetails)
                    .takeIf { it.isNotEmpty() && it != "null" }
                address1Value?.let { fragment.popUpBinding.etNomineeAddressLine1.setText(it) }

                val address2Value = optStringOrEmpty("address2", nomineeDetails)
                    .takeIf { it.isNotEmpty() && it != "null" }
                address2Value?.let { fragment.popUpBinding.etAddressLine2.setText(it) }

                val address3Value = optStringOrEmpty("address3", nomineeDetails)
                    .takeIf { it.isNotEmpty() && it != "null" }
                address3Value?.let { fragment.popUpBinding.etAddressLine3.setText(it) }

                val cityValue = optStringOrEmpty("city", nomineeDetails)
                    .takeIf { it.isNotEmpty() && it != "null" }
                cityValue?.let { fragment.popUpBinding.etNomineeCity.setText(it) }

                val countryValue = optStringOrEmpty("country", nomineeDetails)
                    .takeIf { it.isNotEmpty() && it != "null" }
                countryValue?.let { fragment.popUpBinding.acNomineeCountry.setText(it, false) }

                val pincodeValue = optStringOrEmpty("pincode", nomineeDetails)
                    .takeIf { it.isNotEmpty() && it != "null" }
                pincodeValue?.let { fragment.popUpBinding.etNomineePincode.setText(it) }

                // The stored code is written into the shared holder, so the save listener sees it
                // even if the user never touches the ID dropdown.
                selectedIdType.element = optStringOrEmpty("identityType", nomineeDetails)
                // Shows the one proof field that matches the code, fills it and labels the
                // dropdown. For example, code "2" shows the Aadhaar field and sets the dropdown
                // text to "Aadhaar". Any other code leaves every proof field as it was.
                when (selectedIdType.element) {
                    "1" -> {
                        fragment.popUpBinding.tilNomineePanProof.visibility = View.VISIBLE
                        val identityNoValue = optStringOrEmpty("identityNo", nomineeDetails)
                            .takeIf { it.isNotEmpty() && it != "null" }
                        identityNoValue?.let { fragment.popUpBinding.etNomineePanProof.setText(it) }
                        fragment.popUpBinding.acIdProof.setText(nomineeId.get(0), false)
                    }

                    "2" -> {
                        fragment.popUpBinding.tilAadhaar.visibility = View.VISIBLE
                        val identityNoValue = optStringOrEmpty("identityNo", nomineeDetails)
                            .takeIf { it.isNotEmpty() && it != "null" }
                        identityNoValue?.let { fragment.popUpBinding.etNomineeAadhaarProof.setText(it) }
                        fragment.popUpBinding.acIdProof.setText(nomineeId.get(1), false)
                    }

                    "3" -> {
                        fragment.popUpBinding.tilDl.visibility = View.VISIBLE
                        val identityNoValue = optStringOrEmpty("identityNo", nomineeDetails)
                            .takeIf { it.isNotEmpty() && it != "null" }
                        identityNoValue?.let { fragment.popUpBinding.etNomineeDLProof.setText(it) }
                        fragment.popUpBinding.acIdProof.setText(nomineeId.get(2), false)
                    }

                    "4" -> {
                        fragment.popUpBinding.tilPassport.visibility = View.VISIBLE
                        val identityNoValue = optStringOrEmpty("identityNo", nomineeDetails)
                            .takeIf { it.isNotEmpty() && it != "null" }
                        identityNoValue?.let { fragment.popUpBinding.etNomineePassportProof.setText(it) }
                        fragment.popUpBinding.acIdProof.setText(nomineeId.get(3), false)
                    }
                }

                // A minor flag of exactly "Y" opens the minor section with the stored date and
                // guardian name; every other value keeps it closed and the switch off.
                if (optStringOrEmpty("minorFlag", nomineeDetails) == "Y") {
                    fragment.popUpBinding.reLinearLayout.visibility = View.VISIBLE
                    fragment.etNomineeDob.setText(optStringOrEmpty("dob", nomineeDetails))
                    fragment.popUpBinding.switchMinor.isChecked = true
                    fragment.popUpBinding.tilGuardianName.visibility = View.VISIBLE
                    fragment.popUpBinding.etGuardianName.setText(
                        optStringOrEmpty(
                            "guardianName",
                            nomineeDetails
                        )
                    )
                } else {
                    fragment.popUpBinding.switchMinor.isChecked = false
                    fragment.popUpBinding.tilGuardianName.visibility = View.GONE
                    fragment.popUpBinding.reLinearLayout.visibility = View.GONE
                }
            }

            // The row is wrapped in a holder object together with the ID type holder, so the
            // listener works on this dialog's row and current selection.
            fragment.popUpBinding.btnSave.setOnClickListener(
                NomineeSaveClickListener(
                    fragment,
                    action,
                    Ref.ObjectRef<JSONObject>().apply { element = nominee },
                    selectedIdType,
                    alertDialog
                )
            );
            // The close icon gets the dialog so it can act on it directly.
            fragment.popUpBinding.ivClose.setOnClickListener(DialogCloseClickListener(alertDialog, 0))

            // With cancelable off, back presses and outside taps do not close the form; only the
            // handlers given the dialog above can.
            alertDialog.setCancelable(false)
            alertDialog.show()
        }
    }

    /** Empties the nominee list before a profile is shown again. */
    fun resetNominees() {
        // Passes a new empty list, which leaves zero rows; the adapter keeps its own list object.
        mNomineeADapter.updateNominees(ArrayList())
    }

    /** Shows the nominees of the client's UCC profile. */
    fun bindProfile(profile: JSONObject) {
        // The profile is stored before the rows are built, so other methods that read mJsonObject
        // see the same profile that is shown.
        mJsonObject = profile
        populateNominees(profile)
    }

    /** The host activity, which takes the step results. */
    fun getListener(): androidx.appcompat.app.AppCompatActivity? = hostActivity as? androidx.appcompat.app.AppCompatActivity
}
