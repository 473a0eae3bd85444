/*
 * Shows an onboarding step that lists a client's nominees in a RecyclerView above a hidden entry
 * form, whose widgets are wired to numbered dispatcher listeners that call back into this
 * fragment. onAttach must run first, since it sets activity and userSession, which onViewCreated
 * dereferences. onViewCreated reads canid from the "result" argument. For actionType "editStep3"
 * with a user type other than "1" it also requests nominee details over Volley. populateNominees
 * fills the list, copies it into NomineeAdapter and hides filterCard once the percentages total
 * 100.
 */
package app.onboarding

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragNomineeClientMfuBinding
import app.core.ApiConstants
import app.core.UserSession
import app.listeners2.DateSetListener
import app.listeners2.DateSetListener2
import app.listeners2.EditDialogClickListener
import app.callbacks3.ResponseCallback2
import app.callback3.ApiResponseHandler2
import app.kyc2.MultiActionClickListener
import app.broker.personalinfo.CheckedChangeDispatcher
import app.forms.MultiItemClickListener
import app.dialog.ClickHandler
import app.listeners3.ViewClickDispatcher
import app.clicks.ClickRouter
import app.callbacks.ActionClickListener
import app.client.callbacks.NoOpClickListener
import app.ui.click.DialogButtonListener
import com.iw.jksecurities.R
import com.android.volley.toolbox.StringRequest
import app.core.MintUtils
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import loading.LoadingIndicator
import session.SessionUtils
import org.json.JSONObject

class NomineeFragment : BaseFragment(){
    @JvmField var selectedIndex : Int = 0
    lateinit var binding: FragNomineeClientMfuBinding
    lateinit var fragmentChangeListener: OnBoardingActivity
    /**
     * Inside this class this property takes precedence over Fragment's own activity property, so
     * activity!! reads the host set in onAttach, while getActivity() calls reach the Fragment
     * method.
     */
    var activity : OnBoardingActivity? = null
    @JvmField var userSession: UserSession? = null
    lateinit var nomineeAdapter: NomineeAdapter
     @JvmField var currentPosition: Int = 0
    lateinit var nomineeJson: JSONObject
    /**
     * This field hides Fragment's arguments property within the class and stays null until
     * onViewCreated copies getArguments() into it.
     */
    @JvmField var arguments: Bundle? = null
    var domainName: String = ""
    @JvmField var yesFlag: String = "Y"
    var canId: String = ""
    @JvmField var nominees:  ArrayList<JSONObject> = ArrayList()
    @JvmField var formData: JSONObject = JSONObject()
    var actionType: String = ""


    val dateSetListener2 = DateSetListener2(this, 2)
    val dateSetListener = DateSetListener(this, 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragNomineeClientMfuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.rootLayout.visibility = View.GONE

        binding.filterList.setHasFixedSize(true)
        binding.filterList.layoutManager = LinearLayoutManager(getActivity())
        // The adapter starts with its own empty list, which setNominees later refills. A listener
        // must be passed, because onBindViewHolder dereferences it with !!.
        nomineeAdapter = NomineeAdapter(getActivity(), this, java.util.ArrayList(), KycEmptyStepCallback())
        binding.filterList.adapter = nomineeAdapter
        binding.radioGroup.setOnCheckedChangeListener(CheckedChangeDispatcher(7, this))

        // The dropdown shows SessionUtils.relationNames, whose order must match relationCodes,
        // since the adapter maps a code to a name by their shared index.
        val sortAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(requireActivity(),
            R.layout.spinner_view_dropdown, SessionUtils.relationNames)
        binding.sortDropdown.setAdapter(sortAdapter)
        binding.sortDropdown.setSelection(0)
        binding.sortDropdown.setOnItemClickListener(MultiItemClickListener(2, this))


        binding.sortDropdown.setOnClickListener(DatePickerClickListener(this, 1))


        val spinnerAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            activity!!,
            R.layout.spinner_view, SessionUtils.spinnerLabels)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
        binding.spinner.adapter = spinnerAdapter

        val displayDateFormat: SimpleDateFormat =
            SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val apiDateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        binding.resetText.setOnClickListener(
            MultiActionClickListener(
                this,
                apiDateFormat,
                displayDateFormat

            )
        )

        binding.maxEditText.setOnClickListener(DatePickerClickListener(this, 0))

        binding.minEditText.setOnClickListener(ClickHandler(24, this))

        binding.agreeCheckBox.setOnClickListener(ViewClickDispatcher(15, this))

        binding.applyButton.setOnClickListener(ClickRouter(14, this))

        binding.cancelButton.setOnClickListener(ActionClickListener(15, this))

        binding.iconView.setOnClickListener(
            NoOpClickListener()
        )


        arguments = getArguments()
        // A missing domain_name becomes the text "null" through toString on a null String, and
        // that text then goes into the request URL.
        domainName = arguments?.getString("domain_name").toString()

        // The !! throws when the fragment was added without an arguments bundle. Without
        // actionType the field stays empty, and the non-edit branch runs.
        if(arguments!!.containsKey("actionType"))
            actionType = arguments!!.getString("actionType").toString()

        if (actionType == "editStep3") {
            // Both branches need a "result" argument that holds a JSON object. Its canid wins over
            // the iinid argument.
            nomineeJson = JSONObject(arguments?.getString("result"))
            canId = if (nomineeJson.has("canid")) {
                nomineeJson.optString("canid")
            } else {
                arguments?.getString("iinid").toString()
            }

            // Only a user type other than "1" fetches nominee details, so type "1" gets no request
            // here.
            if(SessionUtils.getUserType(userSession) != "1") {
                val loader = LoadingIndicator()
                loader.show(
                    R.drawable.vector_loader_1, activity!!,
                    "Please wait..."
                )
                // The URL joins the domain, the base path and the nominee-details path, then
                // passes canId and the selected user as query parameters. Both callbacks receive
                // the loader.
                val stringRequest: StringRequest = FragmentStringRequest(
                    "https://" + domainName + userSession!!.getBasePath() + ApiConstants.NOMINEE_DETAILS_PATH + "?canid=" + canId + "&selectedUser=" + SessionUtils.getSelectedUser(
                        userSession
                    ), this,

                    ResponseCallback2(
                        loader,
                        19,
                        this
                    ),
                    ApiResponseHandler2(
                        loader,
                        25,
                        this
                    )
                )
                stringRequest.retryPolicy = FixedTimeoutRetryPolicy()
                stringRequest.setShouldCache(false)
                MintUtils.getRequestQueue(activity!!).add(stringRequest)
            }
        }else parseResultArguments()



    }

    /**
     * Sets canId for the non-edit path from the "result" argument. A missing iinid argument yields
     * the text "null", as null.toString() does.
     */
    fun parseResultArguments() {
        nomineeJson = JSONObject(arguments?.getString("result"))
        arguments?.getString("appid")
        canId = if (nomineeJson.has("canid")) {
            nomineeJson.optString("canid")
        } else {
            arguments?.getString("iinid") ?: null.toString()
        }

    }

    /**
     * Rebuilds nominees from the "nominees" array and adds up each entry's percentage, where
     * optInt counts a missing or non-numeric value as 0. With 60 and 40 the total is 100 and
     * filterCard is hidden; with 50 alone it stays as it was. A missing or empty array still
     * resets nominees and canId but leaves the adapter and the views untouched.
     */
    fun populateNominees(nomineesData: JSONObject) {
        nominees = ArrayList()
        canId = nomineesData.optString("canid")
        nomineesData.optString("appid")
        val nomineesArray = nomineesData.optJSONArray("nominees")
        var totalPercentage = 0
        if (nomineesArray != null) {
            if (nomineesArray.length() > 0) {
                for (i in 0 until nomineesArray.length()) {
                    val nomineeJson = nomineesArray.optJSONObject(i)
                    totalPercentage += nomineeJson.optInt("percentage")
                    nominees.add(nomineeJson)
                }
                binding.filterList.visibility = View.VISIBLE
                nomineeAdapter.setNominees(nominees)
                clearForm()
                if (totalPercentage == 100) {
                    binding.filterCard.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Empties every entry field, clears the relation dropdown and unchecks the agree checkbox,
     * then hides the form. populateNominees calls it after each non-empty load.
     */
    fun clearForm() {
        binding.maxAmountField.text = Editable.Factory.getInstance().newEditable("")
        binding.sortDropdown.text = null

        binding.rangeField.text = Editable.Factory.getInstance().newEditable("")

        binding.maxEditText.text = Editable.Factory.getInstance().newEditable("")
        binding.minEditText.text = Editable.Factory.getInstance().newEditable("")

        binding.minAmountField.text = Editable.Factory.getInstance().newEditable("")
        binding.minAmountField.text = Editable.Factory.getInstance().newEditable("")
        binding.agreeCheckBox.isChecked = false

        // Hide the form layout
        binding.rootLayout.visibility = View.GONE
    }


    fun showMessageDialog(message: String) {
        val builder = AlertDialog.Builder(getContext())
        builder .setMessage(message)
            .setPositiveButton("OK", DialogButtonListener())
        builder.create().show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an OnBoardingActivity host sets activity and userSession. Any other host leaves
        // them null, and the !! uses in onViewCreated throw.
        if (context is OnBoardingActivity) {
            activity = context
            userSession = UserSession.getInstance(activity)
            // fragmentChangeListener is lateinit, so for any other host reading it throws
            // UninitializedPropertyAccessException.
            fragmentChangeListener = (activity as OnBoardingActivity?)!!
        }
    }

    /**
     * Binds each nominee JSON object to a nominee_list_nse row that shows name, relation name and
     * percentage, with an edit icon on each row.
     */
    class NomineeAdapter(
        val context: Context?,
        val fragment: NomineeFragment,
        val nominees: ArrayList<JSONObject>?,
        val listener: NomineeActionListener?
    ) : RecyclerView.Adapter<NomineeAdapter.NomineeViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NomineeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.nominee_list_nse, parent, false)
            return NomineeViewHolder(view)
        }

        /**
         * The listener!! check runs outside the try, so a null listener throws. An unknown
         * relation code gives indexOf -1, and the lookup then throws. The catch leaves that row's
         * relation and percentage texts as they were, while the edit click is still wired.
         */
        override fun onBindViewHolder(holder: NomineeViewHolder, position: Int) {
            listener!!
            try {
                val nominee = nominees!![position]
                holder.nameText.text = nominee.optString("nomineeName")
                val relation = nominee.optString("relation")
                holder.relationText.text = SessionUtils.relationNames[SessionUtils.relationCodes.indexOf(
                    relation
                )]
                holder.percentageText.text = nominee.optString("percentage")

            } catch (_: Exception) { }

            holder.editButton.setOnClickListener (EditDialogClickListener(position, this))

        }

        override fun getItemCount(): Int {
            return nominees!!.size
        }

        inner class NomineeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
             var nameText: TextView = view.findViewById(R.id.tvName)
             var relationText: TextView = view.findViewById(R.id.tvRelation)
             var percentageText: TextView = view.findViewById(R.id.tvPercentage)
             var editButton: ImageView = view.findViewById(R.id.ivEdit)

        }


        interface NomineeActionListener {

        }

        /**
         * The list is cleared before copying, so the argument must be a different list from the
         * adapter's own, or the rows are lost. A null argument throws.
         */
        fun setNominees(nominees: List<JSONObject>?) {
            this.nominees!!.clear()
            this.nominees!!.addAll(nominees!!)
            notifyDataSetChanged()
        }
    }

    fun getYesFlag(): String = yesFlag

    fun getNominees(): ArrayList<JSONObject> = nominees
}
