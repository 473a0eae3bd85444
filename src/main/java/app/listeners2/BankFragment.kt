package app.listeners2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ActionClickListener
import app.callbacks3.ActionDispatcher
import app.callbacks3.MultiCallback
import app.core.ApiConstants
import app.core.UserSession
import app.databinding.FormInputBinding2
import app.listeners.ClickDispatcher
import app.ui.handlers.ClickHandler
import app.core.MintUtils
import com.iw.jksecurities.R
import kotlin.jvm.internal.Ref
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import org.json.JSONObject
import session.SessionUtils

/**
 * Bank step of the broker's BSE onboarding: the IFSC is looked up as it is typed, up to five banks
 * are added to the list (ClickDispatcher kind 9), a listed bank's row offers default, delete and
 * edit (EditDialogClickListener kind 1), and
 * next saves them all (ActionClickListener kind 5); previous goes back to the nominee step.
 */
class BankFragment : BaseFragment() {
    lateinit var binding: FormInputBinding2
    @JvmField var onboardingActivity: BrokerBseOnBoardingActivity? = null
    @JvmField var session: UserSession? = null
    @JvmField var mContext: Context? = null
    @JvmField var bundle: Bundle? = null
    @JvmField var taxStatusCode = "01"
    @JvmField var uccId = ""

    /** The banks added so far, as sent under "bank1".."bank5". */
    @JvmField val bankList = ArrayList<JSONObject>()
    lateinit var bankAdapter: BankListAdapter

    /** The bank being edited (marked "updateObject") or an empty object for a new one. */
    @JvmField var pendingBank = JSONObject()
    @JvmField var selectedPosition = 0

    /** The branch the typed IFSC names (IFSC, BANK, BANKCODE, MICR), as the lookup returned it. */
    @JvmField var ifscDetails = JSONObject()
    var bankDetails: JSONObject
        get() = ifscDetails
        set(value) {
            ifscDetails = value
        }
    @JvmField var accountType = "SB"
    @JvmField var accountTypeLabel = "Saving"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is BrokerBseOnBoardingActivity) {
            onboardingActivity = context
            session = UserSession.getInstance(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step4_bank_broker_bse, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bundle = arguments
        val result = bundle?.getString("result")
        if (!result.isNullOrEmpty() && result != "null") {
            val json = JSONObject(result)
            taxStatusCode = json.optString("taxStatusCode", taxStatusCode)
            uccId = if (json.has("uccid")) json.optString("uccid") else "${bundle?.getString("iinid") ?: ""}"
        }
        bankAdapter = BankListAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = bankAdapter

        val types = ArrayAdapter(requireContext(), R.layout.spinner_view, arrayOf("Saving", "Current"))
        types.setDropDownViewResource(R.layout.spinner_view_dropdown)
        binding.spinner.adapter = types
        // The account type's placeholder, hidden once a bank is added.
        binding.spinner.emptyView = view.findViewById(R.id.v_acc_type)
        binding.spinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, v: View?, position: Int, id: Long) {
                accountType = if (position == 0) "SB" else "CB"
                accountTypeLabel = if (position == 0) "Saving" else "Current"
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
        binding.thirdInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding.secondLabel.visibility = View.INVISIBLE
                if (s.length == 11) fetchIfscDetails(s.toString())
            }
        })
        binding.tvHeader.setOnClickListener(ClickDispatcher(9, this))
        binding.btnSubmit.setOnClickListener(ActionClickListener(5, this))
        binding.btnSubmitSFRG.setOnClickListener(ClickHandler(5, this))
    }

    /** Looks the IFSC up; the reply fills the bank name (MultiCallback kind 10). */
    fun fetchIfscDetails(ifsc: String) {
        val user = session ?: return
        binding.progressBar.visibility = View.VISIBLE
        val url = Ref.ObjectRef<String>()
        url.element = "https://" + user.getDomainName() + user.getBasePath() + ApiConstants.IFSC_DETAILS +
            "?ifsc=" + ifsc + "&selectedUser=" + SessionUtils.getSelectedUser(user)
        val request = ServiceRequest(url, this, MultiCallback(10, this), ActionDispatcher(7, this))
        request.setShouldCache(false)
        MintUtils.getRequestQueue(requireContext()).add(request)
    }

    /** Shows the bank of the looked-up IFSC. */
    fun showBankDetails(details: JSONObject) {
        ifscDetails = details
        binding.secondInput.setText(details.optString("BANK"))
    }

    /** The context the IFSC lookup's reply is handled in. */
    fun buildRequestData(): Context = requireActivity()

    /** Empties the entry form for the next bank. */
    fun resetForm() {
        ifscDetails = JSONObject()
        binding.firstLabel.visibility = View.INVISIBLE
        binding.secondLabel.visibility = View.INVISIBLE
        binding.spinner.setSelection(0)
    }

    /** The added banks, one row each; tapping a row offers to edit it. */
    class BankListAdapter(@JvmField val fragment: BankFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val context: Context? get() = fragment.context

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bank = fragment.bankList[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = bank.optString("bankName")
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                bank.optString("accountNo") + " (" + bank.optString("accountTypeLabel") + ")"
            holder.itemView.setOnClickListener(EditDialogClickListener(position, 1, this))
        }

        override fun getItemCount(): Int = fragment.bankList.size

        fun updateAccounts(banks: List<JSONObject>) {
            if (banks !== fragment.bankList) {
                fragment.bankList.clear()
                fragment.bankList.addAll(banks)
            }
            notifyDataSetChanged()
        }
    }
}
