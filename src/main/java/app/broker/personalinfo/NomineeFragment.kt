/*
 * Runs the nominee step of the onboarding screens. It reads up to three nominees from the host
 * activity's client JSON, lists them in a RecyclerView, and opens a pop-up form to add or edit
 * one. onAttach must run first with the onboarding activity as context, because onViewCreated and
 * the pop-up dereference the activity and session it stores. populateNominees turns flat keys such
 * as nominee1Name into one JSONObject per nominee and passes them to NomineeAdapter, which shows
 * an empty object as an "add nominee" placeholder. An edit tap in the adapter calls
 * showNomineeDialog, which binds a new pop-up, starts two network requests, and keeps the pop-up
 * binding and date field in fragment fields that the dropdown setters and changeHandler later
 * write to.
 */
package app.broker.personalinfo

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.CallbackDispatcher
import app.callbacks2.ActionClickListener
import app.callbacks3.MultiCallback
import app.callbacks3.NomineeResponseCallback2
import app.core.ApiConstants
import app.core.MintUtils
import app.core.PanTextWatcher
import app.core.UserSession
import app.core.optStringOrEmpty
import app.core.convertIsoToDmyOrEmpty
import app.dashboard.menu.MultiClickListener
import app.databinding.CheckboxFormBinding
import app.databinding.NomineePopUpBinding
import app.listeners2.CheckedChangeDispatcher
import app.listeners2.DialogClickListener
import app.listeners2.DismissClickListener
import app.listeners2.FragmentActionDispatcher
import app.listeners2.ItemClickDispatcher
import app.listeners4.ClickRouter
import app.logging.AppLogger
import app.responses.NomineeResponseCallback
import auth.UserRoles
import session.SessionUtils
import app.ui.click.ClickActionHandler
import app.ui.handlers.ClickHandler
import com.iw.jksecurities.R
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Links the RecyclerView adapter and the pop-up form through shared fields. The lateinit fields
 * binding, nomineeAdapter, popUpBinding and nomineeDobField throw if they are read before
 * onViewCreated or showNomineeDialog has set them.
 */
class NomineeFragment : BaseFragment() {

    /**
     * Set only in onAttach and only when the host is the onboarding activity, so it stays null
     * under any other host.
     */
    var fragmentChangeListener: OnFragmentChangeListener? = null
    lateinit var binding: CheckboxFormBinding
    var onBoardingActivity: BrokerNseOnBoardingActivity? = null
    /**
     * Counts taps on placeholder rows, starting at 0. The first tap makes it 1 and shows one empty
     * slot, the second shows two, and the third shows three. Later taps push it past 3, where the
     * when below has no branch, so the list stays as it is.
     */
    var selectedIndex = 0


    /**
     * The host activity's client record, read in onViewCreated and passed to populateNominees.
     */
    lateinit var jsonObject: JSONObject
    var clientCode: String = ""
    var clientSession: UserSession? = null
    /**
     * Holds the guardian relation code copied from a nominee in update mode ("F", "M" or another
     * value), which drives the guardian relation dropdown text.
     */
    var guardianRelation = ""
    lateinit var nomineeAdapter: NomineeAdapter
    val nomineeValuesOne = LinkedHashMap<String, String>()
    val nomineeValuesTwo = LinkedHashMap<String, String>()
    val fragmentCallback = FragmentActionDispatcher(this, 2)
    /**
     * Points at the date-of-birth field of the most recently opened pop-up. changeHandler writes
     * the picked date here, so a picker result always lands in the latest dialog.
     */
    lateinit var nomineeDobField: TextInputEditText
    /**
     * Replaced on every showNomineeDialog call. setupDropdownOne and setupDropdownTwo therefore
     * always configure the newest pop-up.
     */
    lateinit var popUpBinding: NomineePopUpBinding

    /**
     * Fills the activity, session and fragment-change listener fields only for the onboarding
     * activity. Any other context leaves them null, and the later non-null assertions in
     * onViewCreated and showNomineeDialog then throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is BrokerNseOnBoardingActivity -> {
                onBoardingActivity = context
                clientSession = UserSession.from(context)
                // The cast assumes the onboarding activity implements OnFragmentChangeListener; if
                // it did not, this would throw ClassCastException during attach.
                fragmentChangeListener = onBoardingActivity as OnFragmentChangeListener
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step3_nominee_client_broker_nse, container, false)
        return binding.root
    }

    /**
     * The order matters: the adapter has to exist before populateNominees runs, since
     * populateNominees calls nomineeAdapter.setNominees or addEmptyNominees on the lateinit field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        jsonObject = onBoardingActivity!!.mJSONObject
        clientCode = onBoardingActivity!!.iinId
        // The host activity must still be attached here
        onBoardingActivity!!
        // The count selector starts invisible, so it still takes layout space. populateNominees
        // shows it again when stored nominees are found.
        binding.llNomineeCount.visibility = View.INVISIBLE
        binding.rvNominees.visibility = View.GONE
        binding.cbAddNominee.setOnClickListener(ActionClickListener(18, this))
        binding.rgNomineeCount.setOnCheckedChangeListener(CheckedChangeDispatcher(4, this))
        binding.rvNominees.setHasFixedSize(true)
        binding.rvNominees.setLayoutManager(LinearLayoutManager(activity))
        // The adapter starts with its own empty list, and setNominees later fills that same list
        // instance. The listener reacts to a placeholder tap by rebuilding the whole list with
        // more empty slots, which replaces any entries already in it.
        nomineeAdapter = NomineeAdapter(this, ArrayList<JSONObject>(), object : NomineeAdapter.OnNomineeActionListener {
            override fun onNomineeClick(position: Int) {
                ++selectedIndex
                when (selectedIndex) {
                    1 -> addEmptyNominees(1)
                    2 -> addEmptyNominees(2)
                    3 -> addEmptyNominees(3)
                }
            }
        })
        binding.rvNominees.setAdapter(nomineeAdapter)
        // Both formats use the en-IN locale. The next-button listener receives the day-first and
        // the year-first pattern together.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        binding.btnNext.setOnClickListener(app.callbacks2.DialogClickListener(this, sdf, formatter, 3))
        // The back and next buttons get listener objects built with `this`, so they act on this
        // fragment's state when tapped.
        binding.btnBack.setOnClickListener(NomineeFormClickListener(this, 0))
        // Runs last, after the adapter and listeners exist, so checking the radio buttons and
        // filling the list here can reach the views already wired above.
        populateNominees(jsonObject)
    }

    /**
     * Builds the adapter's list from flat client keys. A nominee is included only when its name
     * key is non-empty and not the text "null" in any letter case. Nominees that are present keep
     * their relative order, so if only nominee2 and nominee3 exist they become rows 0 and 1,
     * titled "First" and "Second" in the pop-up.
     */
    fun populateNominees(clientObject: JSONObject) {
        val nominees = ArrayList<JSONObject>()

        // Each of the three blocks copies the same set of fields under short keys (name, relation,
        // percent, dob, contact, address, identity and guardian). The adapter and the pop-up read
        // only these short keys, never the nomineeN-prefixed ones.
        clientObject.let { client ->
            // --- Nominee 1 ---
            if (!TextUtils.isEmpty(client.optString("nominee1Name")) &&
                    !client.optString("nominee1Name").equals("null", true)) {

                // Every value goes through optStringOrEmpty, so a field missing from the client
                // record is stored as whatever that helper returns, not as a missing key.
                val nominee1 = JSONObject()

                AppLogger.d("nominee : ${optStringOrEmpty("nominee1Email", client)}")

                nominee1.put("name", optStringOrEmpty("nominee1Name", client))
                nominee1.put("relation", optStringOrEmpty("nominee1Relation", client))
                nominee1.put("percent", optStringOrEmpty("nominee1Percent", client))
                // The stored dob is the converted form returned by convertIsoToDmyOrEmpty. The
                // pop-up shows this value unchanged in update mode.
                nominee1.put("dob", convertIsoToDmyOrEmpty(optStringOrEmpty("nominee1Dob", client)))
                nominee1.put("email", optStringOrEmpty("nominee1Email", client))
                nominee1.put("mobile", optStringOrEmpty("nominee1Mobile", client))
                nominee1.put("address1", optStringOrEmpty("nominee1Addr1", client))

                nominee1.put("address2", optStringOrEmpty("nominee1Addr2", client))
                nominee1.put("address3", optStringOrEmpty("nominee1Addr3", client))
                nominee1.put("city", optStringOrEmpty("nominee1City", client))

                nominee1.put("pincode", optStringOrEmpty("nominee1Pincode", client))
                nominee1.put("state", optStringOrEmpty("nominee1State", client))
                nominee1.put("country", optStringOrEmpty("nominee1Country", client))

                nominee1.put("identityType", optStringOrEmpty("nominee1IdentityType", client))
                nominee1.put("identityNo", optStringOrEmpty("nominee1IdentityNo", client))

                // A type of "Y" marks a minor, which the adapter labels "(Minor)". Only then are
                // the guardian name, PAN and relation copied. Otherwise the guardian name and PAN
                // are blank and the guardianRelation key is never written.
                if (optStringOrEmpty("nominee1Type", client) == "Y") {
                    nominee1.put("type", optStringOrEmpty("nominee1Type", client))
                    nominee1.put("guardianName", optStringOrEmpty("nominee1Guardian", client))
                    nominee1.put("guardianPan", optStringOrEmpty("nominee1GuardianPan", client))
                    nominee1.put("guardianRelation", optStringOrEmpty("nominee1GuardianRelation", client))
                }else{
                    nominee1.put("type", optStringOrEmpty("nominee1Type", client))
                    nominee1.put("guardianName", "")
                    nominee1.put("guardianPan", "")
                }

                client.optInt("nominee1Percent")

                nominees.add(nominee1)
            }

            // --- Nominee 2 ---
            if (!TextUtils.isEmpty(client.optString("nominee2Name")) &&
                    !client.optString("nominee2Name").equals("null", true)) {

                // Same mapping as nominee 1, using the nominee2-prefixed keys.
                val nominee2 = JSONObject()
                nominee2.put("name", optStringOrEmpty("nominee2Name", client))
                nominee2.put("relation", optStringOrEmpty("nominee2Relation", client))
                nominee2.put("percent", optStringOrEmpty("nominee2Percent", client))
                nominee2.put("dob", convertIsoToDmyOrEmpty(optStringOrEmpty("nominee2Dob", client)))


                AppLogger.d("nominee : ${optStringOrEmpty("nominee2Email", client)}")


                nominee2.put("email", optStringOrEmpty("nominee2Email", client))

                nominee2.put("mobile", optStringOrEmpty("nominee2Mobile", client))
                nominee2.put("address1", optStringOrEmpty("nominee2Addr1", client))

                nominee2.put("address2", optStringOrEmpty("nominee2Addr2", client))
                nominee2.put("address3", optStringOrEmpty("nominee2Addr3", client))
                nominee2.put("city", optStringOrEmpty("nominee2City", client))

                nominee2.put("pincode", optStringOrEmpty("nominee2Pincode", client))
                nominee2.put("state", optStringOrEmpty("nominee2State", client))
                nominee2.put("country", optStringOrEmpty("nominee2Country", client))

                nominee2.put("identityType", optStringOrEmpty("nominee2IdentityType", client))
                nominee2.put("identityNo", optStringOrEmpty("nominee2IdentityNo", client))

                if (optStringOrEmpty("nominee2Type", client) == "Y") {
                    nominee2.put("type", optStringOrEmpty("nominee2Type", client))
                    nominee2.put("guardianName", optStringOrEmpty("nominee2Guardian", client))
                    nominee2.put("guardianPan", optStringOrEmpty("nominee2GuardianPan", client))
                    nominee2.put("guardianRelation", optStringOrEmpty("nominee2GuardianRelation", client))
                }else{
                    nominee2.put("type", optStringOrEmpty("nominee2Type", client))
                    nominee2.put("guardianName", "")
                    nominee2.put("guardianPan", "")
                }

                client.optInt("nominee2Percent")

                nominees.add(nominee2)
            }

            // --- Nominee 3 ---
            if (!TextUtils.isEmpty(client.optString("nominee3Name")) &&
                    !client.optString("nominee3Name").equals("null", true)) {

                // Same mapping as nominee 1, using the nominee3-prefixed keys. The type is written
                // once before the minor check rather than separately in each branch.
                val nominee3 = JSONObject()
                nominee3.put("name", optStringOrEmpty("nominee3Name", client))
                nominee3.put("relation", optStringOrEmpty("nominee3Relation", client))
                nominee3.put("percent", optStringOrEmpty("nominee3Percent", client))
                nominee3.put("dob", convertIsoToDmyOrEmpty(optStringOrEmpty("nominee3Dob", client)))
                nominee3.put("email", optStringOrEmpty("nominee3Email", client))
                nominee3.put("mobile", optStringOrEmpty("nominee3Mobile", client))
                nominee3.put("address1", optStringOrEmpty("nominee3Addr1", client))
                nominee3.put("address2", optStringOrEmpty("nominee3Addr2", client))
                nominee3.put("address3", optStringOrEmpty("nominee3Addr3", client))
                nominee3.put("city", optStringOrEmpty("nominee3City", client))
                nominee3.put("pincode", optStringOrEmpty("nominee3Pincode", client))
                nominee3.put("state", optStringOrEmpty("nominee3State", client))
                nominee3.put("country", optStringOrEmpty("nominee3Country", client))
                nominee3.put("identityType", optStringOrEmpty("nominee3IdentityType", client))
                nominee3.put("identityNo", optStringOrEmpty("nominee3IdentityNo", client))
                // The minor test compares against "Y" exactly, so "y" or "yes" counts as not a
                // minor.
                val isMinor = optStringOrEmpty("nominee3Type", client) == "Y"
                nominee3.put("type", optStringOrEmpty("nominee3Type", client))
                if (isMinor) {
                    nominee3.put("guardianName", optStringOrEmpty("nominee3Guardian", client))
                    nominee3.put("guardianPan", optStringOrEmpty("nominee3GuardianPan", client))
                    nominee3.put("guardianRelation", optStringOrEmpty("nominee3GuardianRelation", client))
                } else {
                    nominee3.put("guardianName", "")
                    nominee3.put("guardianPan", "")
                }

                client.optInt("nominee3Percent")

                nominees.add(nominee3)
            }

            // --- Set nominees in adapter ---
            if (nominees.size > 0) {
                // Found nominees switch on the checkbox and make the count selector and list
                // visible. The radio button then matches the count: one nominee selects radio1,
                // two select radio2 and three select radio3.
                binding.cbAddNominee.isChecked = true
                binding.llNomineeCount.visibility = View.VISIBLE
                binding.rvNominees.visibility = View.VISIBLE
                when (nominees.size) {
                    0 -> {
                        binding.rgNomineeCount.check(R.id.radio1)
                    }
                    1 -> {
                        binding.rgNomineeCount.check(R.id.radio1)
                        nomineeAdapter.setNominees(nominees)
                    }
                    2 -> {
                        binding.rgNomineeCount.check(R.id.radio2)
                        nomineeAdapter.setNominees(nominees)
                    }
                    3 -> {
                        binding.rgNomineeCount.check(R.id.radio3)
                        nomineeAdapter.setNominees(nominees)
                    }
                }
            } else {
                // No nominees found but the nominee checkbox is checked
                if (binding.cbAddNominee.isChecked) {
                    // Seeds one placeholder row so the user has a tap target to open the first
                    // nominee form.
                    binding.rgNomineeCount.check(R.id.radio1)
                    addEmptyNominees(1)
                }
            }
            // The list is made visible in every case, even when no nominees exist and the checkbox
            // is unchecked, which undoes the GONE state set in onViewCreated.
            binding.rvNominees.visibility = View.VISIBLE
        }
    }

    /**
     * Shows one row per JSONObject in nomineeList. An object with no keys is drawn as an "add"
     * placeholder and a filled one as a summary card. The list must not be null, because
     * getItemCount, setNominees and the delete handler all use non-null assertions on it.
     */
    class NomineeAdapter(
            @JvmField val fragment: NomineeFragment,
            @JvmField val nomineeList: ArrayList<JSONObject>?,
            val listener: OnNomineeActionListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every row uses the same item layout; onBindViewHolder switches between the placeholder
         * and the details section by visibility.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.onboarding_nominee_item, viewGroup, false)
            return NomineeViewHolder(itemView)
        }

        /**
         * The listener is asserted non-null before binding, so an adapter built with a null
         * listener throws on the first bind. Clicks capture the position this row was bound at,
         * and the notifyDataSetChanged calls rebind rows so those captured positions are
         * refreshed.
         */
        override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
            val holder: NomineeViewHolder = holder1 as NomineeViewHolder
            val actionListener = listener!!
            try {
                val nominee = nomineeList!![position]
                // length() of zero means an object with no keys, which is exactly what
                // addEmptyNominees inserts.
                if (nominee.length() == 0) {
                    holder.addNomineeLayout.visibility = View.VISIBLE
                    holder.nomineeDetailsLayout.visibility = View.GONE

                    // Placeholder text depends on the position only. A placeholder at position 3
                    // or later keeps whatever text the layout or a recycled row already had.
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

                    holder.nameText.text = optStringOrEmpty("name", nominee)
                    holder.relationText.text = optStringOrEmpty("relation", nominee)
                    // Percent is shown as text with "%" added, so "50" becomes "50%". It is not
                    // parsed as a number here.
                    holder.percentText.text = optStringOrEmpty("percent", nominee) + "%"
                    // Only a "Y" type adds the "(Minor)" suffix and sets the guardian line. Other
                    // types set only the date-of-birth text.
                    if (optStringOrEmpty("type", nominee) == "Y") {
                        holder.dobText.text = "DOB: " + optStringOrEmpty("dob", nominee) + "(Minor)"
                        holder.guardianText.text = "Guardian: " + optStringOrEmpty("guardianName", nominee)
                    } else {
                        holder.dobText.text = "DOB: " + optStringOrEmpty("dob", nominee)
                    }
                }
            } catch (e: Exception) {
            }

            // Edit opens the pop-up in update mode for this position, and showNomineeDialog reads
            // the nominee from the adapter list at that index.
            holder.editButton.setOnClickListener { view ->

                fragment.showNomineeDialog(position, "update")
            }
            // Removes by the captured position and then rebinds every row, so the rows after it
            // move up and get new positions and new placeholder titles.
            holder.deleteButton.setOnClickListener { view ->
                nomineeList!!.removeAt(position)
                notifyDataSetChanged()
            }
            // A placeholder tap goes to the fragment's listener, which rebuilds the list with more
            // empty slots instead of opening a form.
            holder.addNomineeLayout.setOnClickListener(View.OnClickListener { view -> actionListener.onNomineeClick(position) })

        }

        override fun getItemCount(): Int {
            return nomineeList!!.size
        }

        /**
         * Copies into the existing list instead of replacing the reference, so anyone holding
         * nomineeList, such as getNomineeList callers, sees the new content.
         */
        fun setNominees(nominees: List<JSONObject>) {
            nomineeList!!.clear()
            nomineeList.addAll(nominees)
            notifyDataSetChanged()
        }

        interface OnNomineeActionListener {
            fun onNomineeClick(position: Int)
        }

        /**
         * Looks up each child view once, when the holder is created. Recycled holders reuse these
         * references on every bind.
         */
        inner class NomineeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val addNomineeLayout: LinearLayout = itemView.findViewById(R.id.llAddNominee)
            val nomineeDetailsLayout: RelativeLayout = itemView.findViewById(R.id.rlNomineeDetails)
            val nameText: TextView = itemView.findViewById(R.id.tvName)
            val relationText: TextView = itemView.findViewById(R.id.tvRelation)
            val percentText: TextView = itemView.findViewById(R.id.tvPercentage)
            val addNomineeText: TextView = itemView.findViewById(R.id.tvAddNominee)
            val guardianText: TextView = itemView.findViewById(R.id.tvGaurdian)
            val dobText: TextView = itemView.findViewById(R.id.tvDob)
            val editButton: ImageView = itemView.findViewById(R.id.ivEdit)
            val deleteButton: ImageView = itemView.findViewById(R.id.ivDelete)
        }

        /** The nominees the adapter shows, as the save dialog reads them. */
        fun getNomineeList(): ArrayList<JSONObject>? = nomineeList
    }

    /**
     * Shows a one-button alert. It needs a non-null fragment context, so it is meant to be called
     * only while the fragment is attached.
     */
    fun showMessage(message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton("OK", DialogClickListener(2))
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Opens the add/edit form for the nominee at the given index in the adapter list. An index
     * outside the list throws in get. In "update" mode the nominee at that index must be non-null,
     * because the prefill below asserts it. Any other action value leaves the form empty.
     */
    fun showNomineeDialog(index: Int, action: String) {
        val jsonObject = nomineeAdapter.nomineeList?.get(index)
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with no parent, and the view is attached only through the
        // dialog's setView.
        val dialogView: View = inflater.inflate(R.layout.popup_nominee_form_nse, null)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        // Binds the inflated view and stores it in the popUpBinding field, which replaces the
        // binding of any earlier pop-up.
        popUpBinding = DataBindingUtil.bind<NomineePopUpBinding>(dialogView)!!
        popUpBinding.layoutNomineeForm.visibility = View.VISIBLE
        val completeUrl = Ref.ObjectRef<String>()
        // The broker nominee path is used only when the session is logged in, has the "broker"
        // role, and FormHelper.clientObjectLength returns 0. Otherwise the client state list path
        // is used, with the selected user appended as the selectedUser query value. clientSession
        // must have been set in onAttach.
        val fetchUrl: String = if (clientSession!!.isLoggedIn && UserRoles.hasRole(clientSession, "broker")
                && com.google.android.material.datepicker.FormHelper.clientObjectLength(clientSession, "getClientObject(...)") == 0) {
            "https://" + clientSession?.domain + clientSession!!.apiPath + ApiConstants.BROKER_NOMINEE_URL
        } else {
            "https://" + clientSession?.domain + clientSession!!.apiPath + ApiConstants.CLIENT_STATE_LIST_PATH +
                    "selectedUser=" + SessionUtils.getSelectedUser(clientSession)
        }
        completeUrl.element = fetchUrl
        // The signed URL from MintUtils.buildSignedUrl replaces the plain one in the holder passed
        // to the request.
        completeUrl.element = MintUtils.buildSignedUrl(clientSession!!, fetchUrl)


        // The request gets the URL through a Ref.ObjectRef holder, so it reads whatever value the
        // holder has when it uses it. The response callback receives the action and the nominee
        // being edited.
        val stringRequest = NomineeStringRequest2(
                completeUrl,
                this@NomineeFragment,
                NomineeResponseCallback(this, action, jsonObject, 5),
                CallbackDispatcher(17, this)
        )
        stringRequest.setRetryPolicy(SessionRetryPolicy())
        // Requests are queued only while the onboarding activity is set. Calls share the app's one
        // queue, and caching is off, so every dialog open fetches fresh data.
        onBoardingActivity?.let {
            val requestQueue = MintUtils.getRequestQueue(it)
            stringRequest.setShouldCache(false)
            requestQueue.add(stringRequest)
        }

        // The country list is requested only while the fragment is attached. The progress view is
        // shown first and the country field's enabled state is taken from whether that progress
        // view is on screen.
        if (isAdded) {
            popUpBinding.progressCountry.visibility = View.VISIBLE
            popUpBinding.acNomineeCountry.isEnabled = !popUpBinding.progressCountry.isShown
            val brkCompleteUrl = Ref.ObjectRef<String>()
            // Unlike the first request, this URL has no role check. It always uses the country
            // list path with the selected user.
            val fetchBrokerUrl = "https://" + clientSession?.domain + clientSession!!.apiPath + ApiConstants.COUNTRY_LIST_PATH + "selectedUser=" + SessionUtils.getSelectedUser(clientSession)
            brkCompleteUrl.element = fetchBrokerUrl
            brkCompleteUrl.element = MintUtils.buildSignedUrl(clientSession!!, fetchBrokerUrl)

            val brkStringRequest = NomineeStringRequest2(
                    brkCompleteUrl,
                    this@NomineeFragment,
                    NomineeResponseCallback2(this, action, jsonObject, 2), MultiCallback(19, this)
            )
            // This request uses a different retry policy class from the first request.
            brkStringRequest.setRetryPolicy(NomineeRetryPolicy())
            onBoardingActivity?.let {
                val brkRequestQueue = MintUtils.getRequestQueue(it)
                brkStringRequest.setShouldCache(false)
                brkRequestQueue.add(brkStringRequest)
            }
        }




        nomineeDobField = popUpBinding.etNomineeDob
        // One shared holder for the chosen identity type. The item listener and the submit handler
        // receive the same reference, so a value written through one is the value the other reads.
        // It starts empty for a new nominee.
        val selectedIdentityType = Ref.ObjectRef<String>()
        selectedIdentityType.element = ""
        // Resets the guardian section and the minor flag before any prefill, so add mode always
        // starts with a non-minor and a hidden guardian area.
        popUpBinding.llGuardian.visibility = View.GONE
        popUpBinding.cbMinor.isChecked = false
        when (index) {
            // The title follows the row index, from 0 to 2. Any other index keeps the layout's
            // default title.
            0 -> popUpBinding.tvNomineeTitle.text = "First Nominee"
            1 -> popUpBinding.tvNomineeTitle.text = "Second Nominee"
            2 -> popUpBinding.tvNomineeTitle.text = "Third Nominee"
        }
        // Hides every proof input. Update mode then shows the one that matches the stored identity
        // type, and add mode relies on the proof dropdown listener.
        popUpBinding.tilNomineePanProof.setVisibility(View.GONE)
        popUpBinding.tilNomineeAadhaarProof.setVisibility(View.GONE)
        popUpBinding.tilNomineeDLProof.setVisibility(View.GONE)
        popUpBinding.tilNomineePassportProof.setVisibility(View.GONE)


        // Each watcher is created for this dialog's new views, so opening the dialog again does
        // not stack watchers on old fields.
        popUpBinding.etNomineeName.addTextChangedListener(NomineeNameWatcher(this))
        popUpBinding.acNomineeRelation.addTextChangedListener(NomineeRelationWatcher(this))
        nomineeDobField.addTextChangedListener(NomineeDobValidationWatcher(this))
        popUpBinding.etNomineePercent.addTextChangedListener(NomineePercentValidationWatcher(this))
        popUpBinding.etNomineeEmail.addTextChangedListener(NomineeEmailValidationWatcher(this))
        popUpBinding.etNomineeMobile.addTextChangedListener(NomineeMobileWatcher(this))
        popUpBinding.etNomineeAddressLine1.addTextChangedListener(NomineeAddressErrorWatcher(this))
        popUpBinding.etNomineeCity.addTextChangedListener(NomineeCityErrorWatcher(this))
        popUpBinding.etNomineePincode.addTextChangedListener(NomineePincodeWatcher(this))
        popUpBinding.acNomineeState.addTextChangedListener(NomineeStateWatcher(this))
        popUpBinding.acNomineeCountry.addTextChangedListener(NomineeCountryWatcher(this))
        popUpBinding.acIdProof.addTextChangedListener(NomineeIdProofWatcher(this))
        popUpBinding.etNomineeAadhaarProof.addTextChangedListener(NomineeAadhaarProofWatcher(this))
        //PAN watcher
        val panWatcher = PanTextWatcher(
                requireActivity(),
                popUpBinding.etNomineePanProof,
                popUpBinding.tilNomineePanProof
        ) { _ -> }
        // The PAN watcher gets both the field and its input layout. Its result callback is empty,
        // so this code does nothing with the outcome.
        popUpBinding.etNomineePanProof.addTextChangedListener(panWatcher)

        popUpBinding.etNomineeDLProof.addTextChangedListener(NomineeDlProofWatcher(this))
        popUpBinding.etNomineePassportProof.addTextChangedListener(NomineePassportProofWatcher(this))
        popUpBinding.etNomineeMinorGuardain.addTextChangedListener(GuardianNameTextWatcher(this))        //Guard PAN watcher
        val guardPanWatcher = PanTextWatcher(
                requireActivity(),
                popUpBinding.etGuardianPan,
                popUpBinding.tilGuardianPan
        ) { _ -> }
        // The guardian PAN field gets its own watcher instance, separate from the nominee's PAN
        // watcher.
        popUpBinding.etGuardianPan.addTextChangedListener(guardPanWatcher)
        popUpBinding.acGuardianRelation.addTextChangedListener(GuardianRelationWatcher(this))

        //    Nominee Relationship Dropdown
        val relationList = arrayListOf("Aunt", "Brother-in-law", "Brother", "Daughter", "Daughter-in-law", "Father","Father-in-law", "Grand daughter",  "Grand father", "Grand mother","Grand son", "Mother-in-law","Mother",  "Nephew",  "Niece","Sister","Sister-in-law",  "Son",  "Son-in-law","Spouse","Uncle","Others")
        // The relation dropdown offers a fixed list of relationship labels ending with "Others".
        // The stored relation text is put back as is in update mode, even if it is not one of
        // these labels.
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(requireActivity(), R.layout.spinner_view_dropdown, relationList)
        popUpBinding.acNomineeRelation.setAdapter(adapter)
        popUpBinding.acNomineeRelation.setOnItemClickListener(PopUpItemClickListener(this,  0))
        popUpBinding.acNomineeRelation.setOnClickListener(NomineeFormClickListener(this,  1))
        // The date field opens the date picker through MultiClickListener, and the picked date
        // comes back through changeHandler into nomineeDobField.
        nomineeDobField.setOnClickListener(MultiClickListener(this, action, jsonObject))


        // Identity proof dropdown
        val identityTypeList = ArrayList<String>()
        // The order here matters: update mode maps stored identity codes "1" to "4" to indices 0
        // to 3, so "1" shows PAN and "4" shows Passport.
        identityTypeList.add("PAN")
        identityTypeList.add("Aadhaar")
        identityTypeList.add("Driving Licence")
        identityTypeList.add("Passport")
        val adapter2: ArrayAdapter<String> = ArrayAdapter<String>(requireActivity(), R.layout.spinner_view_dropdown, identityTypeList)
        popUpBinding.acIdProof.setAdapter(adapter2)
        // The item listener receives the shared identity-type holder, so the dropdown choice can
        // reach the submit handler.
        popUpBinding.acIdProof.setOnItemClickListener(ItemClickDispatcher(selectedIdentityType, 2, this))
        popUpBinding.acIdProof.setOnClickListener(DropdownClickListener(this, 0))
        popUpBinding.cbMinor.setOnClickListener(ClickRouter( 5, this))


        // Guardian relationship dropdown
        val guardianRelationList = ArrayList<String>()
        // The stored guardian codes "F" and "M" match the first two entries. Any other code is
        // shown as the third entry.
        guardianRelationList.add("Father")
        guardianRelationList.add("Mother")
        guardianRelationList.add("Court Appointed Legal Guardian")
        val adapter3: ArrayAdapter<String> = ArrayAdapter<String>(requireActivity(), R.layout.spinner_view_dropdown, guardianRelationList)
        popUpBinding.acGuardianRelation.setAdapter(adapter3)
        popUpBinding.acGuardianRelation.setOnItemClickListener(PopUpItemClickListener(this, 1))
        popUpBinding.acGuardianRelation.setOnClickListener(NomineeFormClickListener(this, 2))


        // Prefills the form from the nominee the adapter holds. The setText(..., false) calls on
        // the dropdown fields put in the text without filtering the dropdown list.
        if (action == "update") {
            popUpBinding.etNomineeName.setText(optStringOrEmpty("name", jsonObject!!))
            popUpBinding.acNomineeRelation.setText(optStringOrEmpty("relation", jsonObject), false)
            val dob = optStringOrEmpty("dob", jsonObject)
            nomineeDobField.setText(dob)
            popUpBinding.etNomineePercent.setText(optStringOrEmpty("percent", jsonObject))
            popUpBinding.etNomineeEmail.setText(optStringOrEmpty("email", jsonObject))
            popUpBinding.etNomineeMobile.setText(optStringOrEmpty("mobile", jsonObject))
            popUpBinding.etNomineeAddressLine1.setText(optStringOrEmpty("address1", jsonObject))
            popUpBinding.etNomineeAddressLine2.setText(optStringOrEmpty("address2", jsonObject))
            popUpBinding.etNomineeAddressLine3.setText(optStringOrEmpty("address3", jsonObject))
            popUpBinding.etNomineeCity.setText(optStringOrEmpty("city", jsonObject))
            popUpBinding.etNomineePincode.setText(optStringOrEmpty("pincode", jsonObject))
            selectedIdentityType.element = optStringOrEmpty("identityType", jsonObject)
            // Reveals only the proof field that matches the stored code and labels the dropdown to
            // match. A code outside "1" to "4", including an empty one, leaves every proof field
            // hidden and the dropdown blank.
            when (selectedIdentityType.element) {
                "1" -> {
                    popUpBinding.tilNomineePanProof.setVisibility(View.VISIBLE)
                    popUpBinding.etNomineePanProof.setText(optStringOrEmpty("identityNo", jsonObject))
                    popUpBinding.acIdProof.setText(identityTypeList.get(0), false)
                }

                "2" -> {
                    popUpBinding.tilNomineeAadhaarProof.setVisibility(View.VISIBLE)
                    popUpBinding.etNomineeAadhaarProof.setText(optStringOrEmpty("identityNo", jsonObject))
                    popUpBinding.acIdProof.setText(identityTypeList.get(1), false)
                }

                "3" -> {
                    popUpBinding.tilNomineeDLProof.setVisibility(View.VISIBLE)
                    popUpBinding.etNomineeDLProof.setText(optStringOrEmpty("identityNo", jsonObject))
                    popUpBinding.acIdProof.setText(identityTypeList.get(2), false)
                }

                "4" -> {
                    popUpBinding.tilNomineePassportProof.setVisibility(View.VISIBLE)
                    popUpBinding.etNomineePassportProof.setText(optStringOrEmpty("identityNo", jsonObject))
                    popUpBinding.acIdProof.setText(identityTypeList.get(3), false)
                }
            }
            // A stored type of "Y" checks the minor box and fills the guardian section. Any other
            // type unchecks the box and hides the guardian section.
            if (optStringOrEmpty("type", jsonObject) == "Y") {
                popUpBinding.cbMinor.setChecked(true)
                popUpBinding.llGuardian.setVisibility(View.VISIBLE)
                popUpBinding.etNomineeMinorGuardain.setText(optStringOrEmpty("guardianName", jsonObject))
                popUpBinding.etGuardianPan.setText(optStringOrEmpty("guardianPan", jsonObject))
                guardianRelation = optStringOrEmpty("guardianRelation", jsonObject)
                // Example: a stored code of "M" shows "Mother", while "" or any unknown code shows
                // "Court Appointed Legal Guardian".
                popUpBinding.acGuardianRelation.setText(if (guardianRelation == "F") "Father" else if (guardianRelation == "M") "Mother" else "Court Appointed Legal Guardian", false)
            } else {
                popUpBinding.cbMinor.setChecked(false)
                popUpBinding.llGuardian.setVisibility(View.GONE)
            }
        }
        // Submit receives the dialog, so it can close it. It also receives the original nominee
        // object and the shared identity-type holder.
        popUpBinding.btnSubmit.setOnClickListener(ClickActionHandler(this,  action,  jsonObject,  selectedIdentityType, alertDialog, 3))
        popUpBinding.btnCancel.setOnClickListener(DismissClickListener(alertDialog, 1))
        // With cancelable off, the back key and outside taps do not close the dialog. Only the
        // submit and cancel listeners can dismiss it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Replaces the adapter's whole list with count empty objects, which means any filled nominees
     * are dropped. Example: count 2 gives two "add" placeholder rows. A count outside 1 to 3
     * leaves the list empty.
     */
    fun addEmptyNominees(count: Int) {
        val nominees = ArrayList<JSONObject>()
        when (count) {
            1 -> nominees.add(JSONObject())
            2 -> {
                nominees.add(JSONObject()) // Add first empty nominee
                nominees.add(JSONObject()) // Add second empty nominee
            }

            3 -> {
                nominees.add(JSONObject()) // Add first empty nominee
                nominees.add(JSONObject()) // Add second empty nominee
                nominees.add(JSONObject()) // Add third empty nominee
            }
        }
        nomineeAdapter.setNominees(nominees)
    }

    /**
     * Puts the given strings into the country dropdown of the current pop-up. popUpBinding must
     * already be bound, so this works only after showNomineeDialog has run at least once.
     */
    fun setupDropdownOne(identityTypeList: ArrayList<String>) {
        val adapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_view_dropdown, identityTypeList)
        popUpBinding.acNomineeCountry.setAdapter(adapter)
        popUpBinding.acNomineeCountry.setOnClickListener(DropdownClickListener(this, 1))
    }

    /**
     * Puts the given strings into the state dropdown of the current pop-up. Like setupDropdownOne,
     * it needs popUpBinding to be bound already.
     */
    fun setupDropdownTwo(identityTypeList: ArrayList<String>) {
        val adapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_view_dropdown, identityTypeList)
        popUpBinding.acNomineeState.setAdapter(adapter)
        popUpBinding.acNomineeState.setOnClickListener(ClickHandler(17, this))
    }

    /** The context the nominee pop-up's date picker opens in. */
    fun requireHostContext(): Context = requireContext()

    /** Puts the picked date of birth in the nominee's field as dd-MM-yyyy. */
    @JvmField val changeHandler = android.app.DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        val calendar = java.util.Calendar.getInstance()
        // DatePickerDialog reports a zero-based month, and Calendar.set takes it that way too, so
        // month 0 formats as "01".
        calendar.set(year, month, dayOfMonth)
        // Writes to the newest pop-up's date field. The field's validation watcher runs on this
        // setText just as it does for typed input.
        nomineeDobField.setText(java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale("en", "in")).format(calendar.time))
    }
}
