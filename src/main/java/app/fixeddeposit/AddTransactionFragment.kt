/*
 * Shows a form for one share or bond transaction, in a mode chosen by the forCreate argument. In
 * edit mode it fills the fields from the shareBondJson argument and locks type, side, investor and
 * scheme. In create mode it loads the investor suggestions from one of two endpoints, picked by
 * whether the host is a BrokerActivity, and sends scrip edits and picks to helper classes that
 * receive this whole fragment. The public fields applicantUid, schemeId, isInvestorFilled and
 * isSchemeFilled hold the current choices. The submit button's OrderClickListener is also built
 * with the fragment, and onAttach must run first because both requests read session.
 */
package app.fixeddeposit

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.core.ApiConstants
import app.core.MintUtils
import session.SessionUtils
import app.core.UserSession
import app.core.showFragmentToast
import core.sanitizeString
import app.databinding.SchemeFormBinding
import app.transactions.filter.SearchSpinnerAdapter
import com.google.gson.Gson
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import network.ApiClient
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddTransactionFragment : BaseHiltFragment<SchemeFormBinding>() {

    override fun createBinding(): SchemeFormBinding {
        return SchemeFormBinding.inflate(layoutInflater)
    }

    lateinit var scripAdapter: SearchSpinnerAdapter
    /**
     * True once an investor is picked or loaded in edit mode; investorWatcher also sets it from
     * whether the field holds any text.
     */
    @JvmField var isInvestorFilled = false
    /**
     * In this file it is set only in edit mode, together with schemeId from the JSON.
     */
    @JvmField var isSchemeFilled = false

    /**
     * The getter gets a different JVM name so it does not clash with getSession() below, which
     * gives Java callers the same value.
     */
    @get:JvmName("sessionProperty") lateinit var session: UserSession
    lateinit var appApplication: AppApplication
    /**
     * Non-null only when the host is a BrokerActivity; onViewCreated takes null to mean a client
     * and picks the client's investor request.
     */
    @JvmField var brokerActivity: BrokerActivity? = null
    @JvmField var isCreate = false
    private var shareBondJson: String? = null
    /**
     * The row position passed in with an edited transaction.
     */
    @JvmField var position = 0
    /**
     * The parsed shareBondJson in edit mode; null in create mode.
     */
    @JvmField var transactionJson: JSONObject? = null
    /**
     * Uid of the chosen investor: from the JSON in edit mode, from the picked list entry in create
     * mode, and empty until then.
     */
    @JvmField var applicantUid = ""
    @JvmField var schemeId = ""
    /** The scrip search running for the last edit of the scrip field; the next edit cancels it. */
    @JvmField var searchJob: kotlinx.coroutines.Job? = null
    /** The investors and the scheme names of the last list replies. */
    @JvmField val investorList = ArrayList<JSONObject>()
    @JvmField val schemeList = ArrayList<String>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a BrokerActivity is stored. A ClientActivity leaves brokerActivity null, and any
        // other host leaves appApplication unset.
        when(context){
            is BrokerActivity -> {
                brokerActivity = context
                appApplication = context.application as AppApplication
            }
            is ClientActivity -> {
                appApplication = context.application as AppApplication
            }
        }
        // Taken for every host, since both investor requests and getSession read it.
        session = UserSession.getInstance(context)
    }

    override fun onViewCreated(view: View) {
        // A missing forCreate reads as false, which selects edit mode and then requires
        // shareBondJson.
        isCreate = requireArguments().getBoolean("forCreate")
        // Default title; edit mode replaces it below from the checked type and side.
        binding.toolbar.titleView.text = getString(R.string.share_purchase)

        binding.toolbar.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        when (isCreate) {
            false -> {
                // The !! throws if shareBondJson is missing, before any field is filled.
                shareBondJson = requireArguments().getString("shareBondJson")!!
                position = requireArguments().getInt("position")
                transactionJson = shareBondJson?.let { JSONObject(it) }
                binding.submitButton.text = getString(R.string.txt_Submit)
                val shareBond = transactionJson!!

                // txnid carries the side and type carries share or bond: 's' checks the share
                // button and any other value the bond button; 'Sell' checks sell and anything else
                // buy.
                val txnType = sanitizeString(shareBond.optString("txnid"))
                val txnTypeDi = sanitizeString(shareBond.optString("type"))

                when(txnTypeDi) {
                    "s" -> binding.rbShareType.isChecked = true
                    else -> binding.rbBondType.isChecked = true
                }
                // Type cannot change while editing, so both buttons are disabled and the group is
                // dimmed to half opacity.
                binding.rbShareType.isEnabled = false
                binding.rbBondType.isEnabled = false
                binding.typeGroup.alpha = 0.5f

                when(txnType) {
                    "Sell" -> binding.rbSell.isChecked = true
                    else -> binding.rbBuy.isChecked = true
                }

                // The title follows the two checked pairs: share with buy gives share_purchase,
                // share with sell gives share_sell, bond with buy gives bond_purchase, and bond
                // with sell falls through to bond_sell.
                binding.toolbar.titleView.text = if(binding.rbShareType.isChecked && binding.rbBuy.isChecked) getString(
                    R.string.share_purchase
                )
                else if(binding.rbShareType.isChecked && binding.rbSell.isChecked) getString(R.string.share_sell)
                else if(binding.rbBondType.isChecked && binding.rbBuy.isChecked) getString(R.string.bond_purchase)
                else getString(R.string.bond_sell)

                binding.acSelectInvestor.setText(shareBond.optString("clientName"))
                binding.investorHeader.isEnabled = false

                // The investor counts as chosen without any use of the dropdown.
                applicantUid =  shareBond.optString("applicantUid")
                isInvestorFilled = true

                // The stored navDate goes through MintUtils.formatDate; only create mode writes
                // today's date further down.
                binding.tvDate.text = MintUtils.formatDate(shareBond.optString("navDate"))
                binding.rbBuy.isEnabled = false
                binding.rbSell.isEnabled = false

                // Scheme cannot change while editing: the list container is disabled and the
                // scheme layout dimmed.
                binding.listContainer.isEnabled = false
                binding.schemeLayout.alpha = 0.5f

                binding.acScrip.setText(shareBond.optString("schemeName"))
                binding.schemeHeader.isEnabled = false
                schemeId = shareBond.optString("schid")
                isSchemeFilled = true

                binding.etPrice.setText(shareBond.optString("nav"))
                val units = shareBond.optString("units")
                // optString returns the text 'null' for a JSON null, which is shown as '-'.
                if (units != "null") {
                    try {
                        // Text that is not a number parses to null and becomes 0.0. Zero shows
                        // '-', and any other value gets four decimals: '12.5' shows '12.5000',
                        // while '0' and 'abc' both show '-'.
                        val price = units.toDoubleOrNull() ?: 0.0

                        val formattedUnit = if (price.toString() == "0.0") {
                            "-"
                        } else {
                            String.format("%.4f", price)
                        }

                        binding.etUnit.setText(formattedUnit)
                    } catch (e: NumberFormatException) {
                        binding.etUnit.setText("-")
                    }
                } else {
                    binding.etUnit.setText("-")
                }

            }
            true -> {
                // An empty listener, so checking a type button runs no code of this fragment.
                binding.typeGroup.setOnCheckedChangeListener { _, _ -> }

                // A null brokerActivity means a client, whose list comes from the investor path
                // for its own uid and selected user.
                when (brokerActivity) {
                    null -> {
                        // Not focusable until the reply or an error arrives, so nobody types into
                        // a field with no suggestions.
                        binding.acSelectInvestor.isFocusable = false
                        // isAdded guards requireContext below, which throws when the fragment is
                        // not attached.
                        if (isAdded) {
                            val url = MintUtils.buildSignedUrl(
                                session, "https://" + session.host
                                        + session.contextPath
                                        + ApiConstants.INVESTOR_PATH
                                        + "levelNo=100&investorUid="
                                        + SessionUtils.getInvestorUid(session) + "&selectedUser="
                                        + SessionUtils.getSelectedUser(session)
                            )
                            // Each Investor from Gson is turned back into a JSONObject so
                            // populateInvestors can read name, pan and applicantUid by key.
                            val customers = mutableListOf<JSONObject>()
                            ApiClient(requireContext(), session)
                                .sendGetRequest(
                                    url,
                                    { isLoading ->
                                        binding.scrollView.isVisible = !isLoading
                                        // The progress bar takes the form's place while the
                                        // request runs.
                                        binding.progressBar.isVisible = isLoading
                                    },
                                    { response ->
                                        emitDebountBackgroundResult(response) { resultResponse ->
                                            val list =
                                                Gson().fromJson(resultResponse, Array<Investor>::class.java).toList()
                                            list.map {
                                                customers.add(JSONObject(Gson().toJson(it)))
                                            }
                                            binding.acSelectInvestor.isFocusable = true
                                            populateInvestors(customers)
                                        }
                                    },
                                    { error ->
                                        binding.acSelectInvestor.isFocusable = true
                                    },
                                    {
                                        // Session expiry: a toast, then the home screen starts in
                                        // a new task, which sends the app to the background.
                                        showFragmentToast(getString(R.string.session_expired))
                                        val intent =
                                            Intent(Intent.ACTION_MAIN)
                                        intent.addCategory(Intent.CATEGORY_HOME)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        (startActivity(intent))
                                    }
                                )
                        }
                    }

                    else -> {
                        // The broker request asks for the session's level and uid with an empty
                        // nameLike.
                        binding.acSelectInvestor.isFocusable = true
                        val url = MintUtils.buildSignedUrl(
                            session, "https://" + session.host
                                    + session.contextPath
                                    + ApiConstants.LEVEL_PATH
                                    + "levelNo="
                                    + SessionUtils.getLevelNo(session) + "&uid="
                                    + SessionUtils.getInvestorUid(session) + "&nameLike="
                        )
                        val customers = mutableListOf<JSONObject>()
                        ApiClient(requireContext(), session)
                            .sendGetRequest(
                                url,
                                { isLoading ->
                                    binding.scrollView.isVisible = !isLoading
                                    binding.progressBar.isVisible = isLoading
                                },
                                { response ->
                                    emitDebountBackgroundResult(response) { resultResponse ->
                                        val list =
                                            Gson().fromJson(resultResponse, Array<Investor>::class.java).toList()
                                        list.map {
                                            customers.add(JSONObject(Gson().toJson(it)))
                                        }
                                        binding.acSelectInvestor.isFocusable = true
                                        populateInvestors(customers)
                                    }
                                },
                                { error ->
                                    binding.acSelectInvestor.isFocusable = true
                                },
                                {
                                    showFragmentToast(getString(R.string.session_expired))
                                    val intent =
                                        Intent(Intent.ACTION_MAIN)
                                    intent.addCategory(Intent.CATEGORY_HOME)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    (startActivity(intent))
                                }
                            )
                    }
                }

                // A click opens the suggestions even when nothing has been typed.
                binding.acSelectInvestor.setOnClickListener {
                    binding.acSelectInvestor.showDropDown()
                }

                binding.sideGroup.setOnCheckedChangeListener { _, _ -> }

                // Scrip suggestions come from a SearchSpinnerAdapter, and every edit of the field
                // goes to scripSearchWatcher.
                scripAdapter = SearchSpinnerAdapter(requireContext())
                binding.acScrip.setAdapter(scripAdapter)
                binding.acScrip.setOnClickListener {
                    binding.acScrip.showDropDown()
                }
                binding.acScrip.addTextChangedListener(scripSearchWatcher)
                binding.acScrip.setOnItemClickListener { _, _, i, _ ->
                    val scheme = scripAdapter.getItem(i)
                    // Setting the text fires scripSearchWatcher again before the pick is passed on
                    // with its position.
                    binding.acScrip.setText(scheme)
                    app.forms.MultiItemClickListener(5, this@AddTransactionFragment).onItemClick(null, null, i, 0)
                }
            }
        }

        // Only a new form gets today's date, as day, short month name and four-digit year in the
        // device locale; edit mode keeps the stored navDate.
        if (isCreate) {
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            binding.tvDate.text = sdf.format(Date())
        }


        binding.tvDate.setOnClickListener {
            // The picker starts from the shown text and writes its formatted result back; a cancel
            // leaves the date as it was.
            showDatePicker<Unit>(
                existingDate = binding.tvDate.text.toString(),
                onDateSelected = { sdf, date, formatted ->
                   binding.tvDate.text = formatted
                },
                onCancel = {  }
            )
        }

        // Assigning filters replaces the field's whole filter array with this one
        // DecimalInputFilter.
        val filter = DecimalInputFilter()
        binding.etPrice.filters = arrayOf(filter)
        binding.etPrice.addTextChangedListener(priceWatcher)
        binding.etUnit.addTextChangedListener(unitWatcher)

        // Submission is handled by OrderClickListener, built with this fragment and the value 1.
        binding.submitButton.setOnClickListener(OrderClickListener(this, 1))

    }

    fun getSession() : UserSession {
        return session
    }

    /**
     * Builds one label per entry, 'name / pan', or just the name when pan is the text 'null'; name
     * N and pan P give 'N / P'.
     */
    private fun populateInvestors(list: List<JSONObject>) {
        val investorNames = mutableListOf<String>()

        list.map {
            val name = it.optString("name")
            val pan = it.optString("pan")
            investorNames.add(name + if (pan != "null") " / $pan" else "")
        }

        val investorAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_dropdown,
            investorNames
        )

        binding.acSelectInvestor.setAdapter(investorAdapter)
        // The watcher is attached only once a list arrives, so the setText calls of edit mode
        // never reach it.
        binding.acSelectInvestor.addTextChangedListener(investorWatcher)
        // A pick is traced back to its entry by the text before the first '/', trimmed and
        // compared with name; when two names are equal the first entry wins. The pick then unlocks
        // the scheme section.
        binding.acSelectInvestor.setOnItemClickListener { parent, view, position, id ->
            val investorName = investorNames[position]
            val investor = list.first { it.getString("name") == investorName.split("/")[0].trim() }
            applicantUid = investor.getString("applicantUid")

            binding.schemeHeader.isEnabled = true
            binding.schemeLayout.alpha = 1.0f
            isInvestorFilled = true
        }
    }

    /**
     * Any non-empty text marks the investor as filled and shows the list container, even without a
     * pick; clearing the field hides the container and marks the investor unfilled.
     */
    val investorWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            isInvestorFilled = s.toString().isNotEmpty()
            if (isInvestorFilled) {
                showList()
            } else hideList()
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    val scripSearchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Each edit builds a new SearchTextWatcher around this fragment and hands it the text.
        override fun afterTextChanged(s: Editable?) {
            SearchTextWatcher(this@AddTransactionFragment).afterTextChanged(s)

        }

    }

    val priceWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    val unitWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    /**
     * Fades to transparent over 300 ms and sets GONE only at the end, so the layout closes after
     * the fade.
     */
    fun hideList() {
        binding.listContainer.animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    binding.listContainer.visibility = View.GONE
                }
            })

    }

    /**
     * Sets VISIBLE as the fade starts, so a GONE container appears before its alpha rises to 1.
     */
    fun showList() {
        binding.listContainer.animate()
            .alpha(1f)
            .setDuration(300)
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    binding.listContainer.visibility = View.VISIBLE
                }
            })
    }

    companion object {
        /** The form's binding, as the Java callbacks of this screen reach it. */
        @JvmStatic
        fun bindingOf(fragment: AddTransactionFragment): SchemeFormBinding = fragment.getBinding()

        /**
         * Gives the same result as bindingOf; both names exist for Java callers.
         */
        @JvmStatic
        fun getBinding(fragment: AddTransactionFragment): SchemeFormBinding = fragment.getBinding()

        /** Fills the investor field's suggestions, as the Java reply handlers call it. */
        @JvmStatic
        fun populateInvestors(fragment: AddTransactionFragment, list: List<JSONObject>) = fragment.populateInvestors(list)
    }

    /** A purchase has no buy-back: the option is hidden and cleared. */
    fun showPurchaseFields() {
        binding.cbBuyBack.isChecked = false
        binding.cbBuyBack.visibility = android.view.View.GONE
    }

    /** A share sale may be a buy-back, so the option shows. */
    fun showSellFields() {
        binding.cbBuyBack.visibility = android.view.View.VISIBLE
    }
}
