/*
 * A form for an additional purchase into an existing folio. onViewCreated reads the original
 * holding from the "oldObject" argument, wires the form's listeners and asks the server which
 * investment types the scheme group allows. That answer sets Growth or Dividend Payout, which
 * leads to fetchSchemeList and the dividend-frequency spinner it fills. submitPurchase,
 * buildRequestParams and buildCartItem then build the order or cart line from the shared fields
 * investmentType, schemeOptions, selectedScheme and oldObject, so they depend on those having been
 * loaded. onAttach must run first, because it sets activity11 and investor, which the rest
 * dereference with !!.
 */
package app.purchase.fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest

import com.iw.jksecurities.R

import app.core.AccessType
import app.core.MintUtils
import app.core.ApiConstants
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.core.jsonArrayContains
import app.core.showFragmentToast
import app.core.BindingFragment
import session.SessionUtils
import auth.UserRoles
import app.callbacks2.ResponseCallback
import app.callbacks3.ResponseCallback2
import app.databinding.FormBinding2
import app.listeners.ClickDispatcher2
import app.listeners2.CheckedChangeDispatcher
import app.listeners2.RadioCheckedListener
import app.listeners4.ClickRouter
import app.dashboard.menu.ClickActionListener
import app.dialog.ClickHandler
import app.dashboard.DialogDismissClickListener
import app.navigation.DeferredTask
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import app.callback3.ResponseHandler
import app.callback3.ApiResponseHandler2
import app.tasks.TaskRunnable
import app.util.AppUtils
import network.ApiClient
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase

import org.json.JSONException
import org.json.JSONObject

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.ArrayList

class AdditionalPurchaseFragment : BindingFragment<FormBinding2>() {

    /**
     * Set in onViewCreated from the "feature1048" ADD access check; true switches the form to cart
     * mode (Add to Cart shown, payment options hidden), false to direct ordering with payment
     * options.
     */
    var featureEnabled = false
    var investor: UserSession? = null
    /**
     * The original holding parsed from the "oldObject" argument; source of applicant, CAN, folio,
     * mfuid and the fallback scheme for every request built here.
     */
    var oldObject: JSONObject? = null
    /**
     * Set when a scheme is picked in the change-scheme dialog; when non-null it takes precedence
     * over oldObject as the scheme source in submitPurchase, buildRequestParams and buildCartItem.
     */
    var selectedScheme: JSONObject? = null
    var activity11: ClientActivity? = null
    var  dataBase: ApiDataBase? = null
    var canNumber:  String? = null
    /**
     * Read with !! for broker sessions in submitPurchase and buildRequestParams, so it must be set
     * before either runs for a broker; a single entry is used without consulting the ARN spinner.
     */
    var arnList: ArrayList<JSONObject>? = null
    /**
     * Entries of the change-scheme dialog; dialog position p maps to schemeList[p - 1] because
     * position 0 is the "Select Scheme" prompt.
     */
    var schemeList = ArrayList<JSONObject>()
    /**
     * Compared case-insensitively with "payNow" to fill paymentDetails.immediatePayment.
     */
    @JvmField var paymentMode = "payNow"
    /**
     * "G" for growth or "DP" for dividend payout once fetchAllowedInvestmentTypes has answered;
     * empty until then, and any value other than "G" is treated as a dividend type.
     */
    var investmentType = ""
    var schemeGroupId = ""
    /**
     * Replaced on each successful scheme-list response; for dividend types it is indexed by the
     * dividend-frequency spinner position.
     */
    var schemeOptions = ArrayList<JSONObject>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // activity11 comes from onAttach, so this throws if the host is not a ClientActivity.
        dataBase = (ApiDataBase.getInstance(activity11!!.applicationContext))

        val frag = childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        frag?.setUpToolBar(resources.getString(R.string.AdditionalPurchase), true, false, false, false)

        // The invest-online request runs only for broker sessions, and not when isSessionInvalid
        // says to skip it.
        if (UserRoles.hasRole(investor, "broker")) {
            if (!MintUtils.isSessionInvalid(requireContext(), investor!!)) {
                var url = ""
                try {
                    JSONObject().put("componentName", "investOnline")
                    val exchange = 3
                    // The query carries the investor uid and selected user from SessionUtils
                    // alongside the exchange value.
                    url = "https://" + investor!!.getDomain() + investor!!.getBasePath() + ApiConstants.INVEST_ONLINE +
                            "exchange=$exchange&investorUid=${SessionUtils.getInvestorUid(investor)}&selectedUser=${SessionUtils.getSelectedUser(investor)}"
                    // The URL is signed first and then URL-decoded, so the decoded form is what
                    // Volley requests.
                    url = MintUtils.buildSignedUrl(investor!!, url)
                    url = URLDecoder.decode(url, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }
                // The same progress dialog is handed to both listeners, which are left to close it
                // when the request finishes.
                val progressDialog: Dialog = ProgressDialog.show(activity, null, null, true, false)
                progressDialog.setContentView(R.layout.progress_layout)
                progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val responseListener = ResponseHandler(progressDialog, 15, this) as Response.Listener<String>
                val errorListener = ResponseCallback2(progressDialog, 12, this)
                val reg = AdditionalPurchaseRequest(url, this, responseListener, errorListener)
                // AdditionalPurchaseErrorListener serves as the retry policy here, so retries and
                // timeouts for this call follow that class rather than Volley's default.
                reg.setRetryPolicy(AdditionalPurchaseErrorListener(this))
                val requestQueue = MintUtils.getRequestQueue(activity)
                // Caching is turned off so every screen open asks the server again.
                reg.setShouldCache(false)
                requestQueue.add(reg)
            }
        }

        val args = arguments
        if (args != null) {
            try {
                // The "oldObject" argument must be present; when it is missing, oldObject stays
                // null and the !! below throws a NullPointerException, which the JSONException
                // handler does not catch.
                val oldObjectJson = args.getString("oldObject")
                oldObject = if (oldObjectJson != null) JSONObject(oldObjectJson) else null
                val tranJson = args.getString("tranJsonObject")
                if (tranJson != null) {
                    val tranJsonObject = JSONObject(tranJson)
                }
                binding.tvApplicantName.text = oldObject!!.optString("applicant_name")
                schemeGroupId = oldObject!!.optString("schemeGroupId")
                binding.tvSchemeName.text = oldObject!!.optString("schemeName")
                canNumber = oldObject!!.optString("canNumber")
                val mfuid = oldObject!!.optString("mfuid")
                binding.tvCanNumber.text = canNumber
                binding.tvFolioNo.text = oldObject!!.optString("folioNo")

            } catch (e: JSONException) {
            }
        }

        // Each control gets a dispatcher object holding this fragment and a number, and the number
        // decides which fragment action the dispatcher runs.
        binding.rgPayment.setOnCheckedChangeListener(CheckedChangeDispatcher(9,this))
        binding.rgSchemeType.setOnCheckedChangeListener(RadioCheckedListener(4,this))
        binding.btnChangeScheme.setOnClickListener(ClickRouter(24,this))
        binding.btnPlaceOrder.setOnClickListener(ClickHandler(1,this))
        binding.btnAddToCart.setOnClickListener(ClickDispatcher2(27,this))
        binding.etAmount.addTextChangedListener(AmountTextWatcher(this))
        // Called after schemeGroupId is read from the arguments, because that value goes into the
        // request URL.
        fetchAllowedInvestmentTypes()

        try {
            // Index 0 is a prompt, so real options sit at positions 1 to 3.
            val nameList = ArrayList<String>()
            nameList.add("Select Payment Options")
            nameList.add("Net Banking")
            nameList.add("NEFT/RTGS")
            nameList.add("UPI")
            val nameAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, nameList)
            nameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spPaymentOptions.adapter = nameAdapter
            binding.spPaymentOptions.onItemSelectedListener = PaymentModeListener(this)
        } catch (ignored: Exception) {}

        // Evaluated once per view creation; validateInputs only requires a payment choice when
        // llPaymentOptions is visible, i.e. when this flag is false.
        featureEnabled = MintUtils.hasFeatureAccess(investor!!, "feature1048", AccessType.ADD)
        if (featureEnabled) {
            binding.llPaymentOptions.visibility = View.GONE
            binding.btnAddToCart.visibility = View.VISIBLE
            binding.btnPlaceOrder.text = getString(R.string.TransactNow)
        } else {
            binding.llPaymentOptions.visibility = View.VISIBLE
            binding.btnAddToCart.visibility = View.GONE
            binding.btnPlaceOrder.text = getString(R.string.place_order)
        }

    }

    override fun createBinding() = FormBinding2.inflate(layoutInflater)


    fun fetchAllowedInvestmentTypes() {
        // The scheme options stay hidden until the allowed types have been received.
        binding.llSchemeOptions.visibility = View.GONE
        val url = "https:" + "//" + investor!!.getDomain() + investor!!.getBasePath() +
                ApiConstants.ALLOWED_INVESTMENT_TYPES + "schemeGroupId=" +
                schemeGroupId + "&subType=SIP&hasMfuCode=true&selectedUser=${SessionUtils.getSelectedUser(investor)}&investorUid=${SessionUtils.getInvestorUid(investor)}"
        // The four lambdas handle, in order: the loading flag (show or dismiss the shared
        // progress), the body, Volley errors, and the HTTP status code, where 401 raises the
        // session-expired alert only while the fragment is still added.
        ApiClient(requireActivity(), investor!!).sendGetRequest(
            url,
            { loading ->
                if (loading) ProgressDialogHelper.showProgress(requireActivity())
                else ProgressDialogHelper.dismissProgress()
            },
            { response ->
                try {
                    val json = JSONObject(response)
                    // A status of 0 is the success case; anything else shows "not available" and
                    // hides both the type selector and the scheme options.
                    if (json.optInt("status") == 0) {
                        val result = json.optJSONObject("result")
                        val data = result?.optJSONObject("data")
                        val allowed = data?.optJSONArray("allowedInvestmentTypes")
                        // Each radio button is hidden first and only the allowed ones are shown
                        // again; e.g. allowed ["D"] leaves Growth hidden and selects Dividend
                        // Payout.
                        if (allowed != null && allowed.length() > 0) {
                            binding.rbGrowth.visibility = View.GONE
                            binding.rbDividendPayout.visibility = View.GONE
                            binding.rbDividendReinvest.visibility = View.GONE
                            val hasGrowth = jsonArrayContains(allowed, "G")
                            val hasDividend = jsonArrayContains(allowed, "D")
                            if (hasGrowth && hasDividend) {
                                binding.rbGrowth.visibility = View.VISIBLE
                                binding.rbDividendPayout.visibility = View.VISIBLE
                                binding.rbDividendReinvest.visibility = View.VISIBLE
                                // Checking a button that is already checked raises no change event
                                // on rgSchemeType, so when the type already matches, the scheme
                                // list is fetched here directly.
                                if (investmentType == "G") fetchSchemeList()
                                investmentType = "G"
                                binding.rbGrowth.isChecked = true
                            } else if (hasGrowth) {
                                binding.rbGrowth.visibility = View.VISIBLE
                                binding.rbDividendPayout.visibility = View.GONE
                                binding.rbDividendReinvest.visibility = View.GONE
                                if (investmentType == "G") fetchSchemeList()
                                investmentType = "G"
                                binding.rbGrowth.isChecked = true
                            } else if (hasDividend) {
                                binding.rbGrowth.visibility = View.GONE
                                binding.rbDividendPayout.visibility = View.VISIBLE
                                binding.rbDividendReinvest.visibility = View.VISIBLE
                                if (investmentType == "DP") fetchSchemeList()
                                investmentType = "DP"
                                binding.rbDividendPayout.isChecked = true
                            }
                            // Reached for any non-empty list, including one with neither "G" nor
                            // "D", in which case no button is made visible or checked.
                            binding.tvNotAvailable.visibility = View.GONE
                            binding.rgSchemeType.visibility = View.VISIBLE
                            binding.llSchemeOptions.visibility = View.VISIBLE
                        } else {
                            // An empty or absent allowedInvestmentTypes array is the "no scheme
                            // type available" case; validateInputs then rejects the form because
                            // tvNotAvailable is visible.
                            binding.tvNotAvailable.visibility = View.VISIBLE
                            binding.tvNotAvailable.text = getString(R.string.no_scheme_type_available)
                            binding.rgSchemeType.visibility = View.GONE
                        }
                    } else {
                        binding.tvNotAvailable.visibility = View.VISIBLE
                        binding.tvNotAvailable.text = getString(R.string.not_available)
                        binding.rgSchemeType.visibility = View.GONE
                        binding.llSchemeOptions.visibility = View.GONE
                    }
                } catch (ignored: Exception) {}
            },
            { volleyError ->
                MintUtils.handleVolleyError(volleyError, investor!!, activity!!, "")
            },
            { responseCode ->
                if (responseCode == 401 && isAdded) {
                    val app = AppUtils.findApplication(requireActivity()) as AppApplication
                    app.showAlertDialog(requireActivity(), getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                }
            }
        )
    }


    fun fetchSchemeList() {
        // Returns without showing progress when isSessionInvalid reports the session unusable.
        if (MintUtils.isSessionInvalid(requireActivity(),investor!!)) {
            return
        }
        ProgressDialogHelper.showProgress(requireActivity())
        var url = ""
        try {
            // investmentType goes into the query, so this must run after the type has been
            // decided.
            url = "https:" + "//" + investor!!.getDomain() + investor!!.getBasePath() +
                    ApiConstants.SCHEME_LIST + "schemeGroupId=" +
                    schemeGroupId + "&investmentType=$investmentType&subType=Purchase&hasMfuCode=true&investorUid=${SessionUtils.getInvestorUid(investor)}&selectedUser=${SessionUtils.getSelectedUser(investor)}"
        } catch (e: UnsupportedEncodingException) {
        }
        ApiClient(requireActivity(), investor!!).sendGetRequest(
            url,
            { loading ->
                if (loading) ProgressDialogHelper.showProgress(requireActivity())
                else ProgressDialogHelper.dismissProgress()
            },
            { response ->
                val json = JSONObject(response)
                // Success re-shows the scheme options and type selector in case an earlier failure
                // hid them.
                if (json.optInt("status") == 0) {
                    binding.llSchemeOptions.visibility = View.VISIBLE
                    binding.tvNotAvailable.visibility = View.GONE
                    binding.rgSchemeType.visibility = View.VISIBLE
                    val result = json.optJSONObject("result")
                    val data = result?.optJSONArray("data")
                    schemeOptions = ArrayList()
                    // data is taken with !!, so a success response without a "data" array throws
                    // inside the response callback.
                    schemeOptions = MintUtils.jsonArrayToList(data!!)

                    // Growth needs no frequency choice, so the frequency row is hidden; every
                    // other type builds the frequency spinner from the options.
                    if (investmentType == "G") {
                        binding.llDividendFrequency.visibility = View.GONE
                        val firstScheme = schemeOptions[0]
                        val schid = firstScheme.optString("schid")
                        val schemeName = firstScheme.optString("name")
                    } else {
                        val dividendFrequencyList = ArrayList<String?>()
                        for (scheme in schemeOptions) {
                            var freq = scheme.optString("dividendFrequency")
                            // Blank frequencies and the literal text "null" (any case) are
                            // skipped; the rest get an upper-case first letter, e.g. "monthly"
                            // becomes "Monthly".
                            if (freq == "" || freq.equals("null", ignoreCase = true)) continue
                            if (freq.isNotEmpty()) freq = freq.substring(0, 1).uppercase() +
                                    freq.substring(1)
                            dividendFrequencyList.add(freq)
                        }
                        try {
                            binding.llDividendFrequency.visibility = View.VISIBLE
                            val spinnerAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_dropdown, dividendFrequencyList)
                            binding.spDividendFrequency.adapter = spinnerAdapter
                            binding.spDividendFrequency.onItemSelectedListener = DividendFrequencySelectedListener(this)
                        } catch (ignored: Exception) {}
                    }

                } else {
                    // A non-zero status hides the scheme options and shows the "not available"
                    // text, which blocks validateInputs.
                    binding.tvNotAvailable.visibility = View.VISIBLE
                    binding.tvNotAvailable.text = getString(R.string.not_available)
                    binding.llSchemeOptions.visibility = View.GONE
                }
            },
            { volleyError ->
                MintUtils.handleVolleyError(volleyError, investor!!, activity!!, "")
            },
            { responseCode ->
                if (responseCode == 401 && isAdded) {
                    val app = AppUtils.findApplication(requireActivity()) as AppApplication
                    app.showAlertDialog(requireActivity(), getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                }
            }
        )
    }


    fun trackEvent(
        value: String,
        schemeName: String,
        folioNumber: String,
        purchasedVia: String,
        paymentId: String
    ) {
        // "Additional Purchase " is passed as the fourth argument of every event built here.
        val event = AnalyticsEvent(
            value,
            schemeName,
            folioNumber,
            "Additional Purchase ",
            purchasedVia,
            paymentId
        )
        // The event is handed to the disk I/O executor, so recording it happens off the main
        // thread.
        AppExecutors.getInstance().diskIO.execute(TaskRunnable(this, 7, event))
    }

    fun validateInputs(): Boolean {
        // The keyboard is hidden first so the toast is visible; the checks then run in a fixed
        // order and stop at the first failure with its own message.
        SessionUtils.hideKeyboard(requireActivity())
        if (binding.tvNotAvailable.visibility == View.VISIBLE) {
            showFragmentToast(this,
                getString(R.string.new_purchase_text_select_another_scheme_type))
            return false
        }

        if (binding.rgSchemeType.checkedRadioButtonId == View.NO_ID) {
            showFragmentToast(this, getString(R.string.error_select_scheme_type))
            return false
        }
        // Only emptiness is checked; the amount text is sent as typed.
        if (binding.etAmount.text.toString().isEmpty()) {
            showFragmentToast(this, getString(R.string.error_empty_amount))
            return false
        }

        // A payment choice is required only when the payment options are on screen, which is the
        // case when featureEnabled is false.
        if (binding.llPaymentOptions.visibility == View.VISIBLE && binding.rgPayment.checkedRadioButtonId == View.NO_ID) {
            showFragmentToast(this, getString(R.string.new_purchase_text_select_payment))
            return false
        }

        return true
    }

    fun submitPurchase(addMayDuplicate: Boolean) {
        // Uses activity11 rather than activity as the dialog's context; the dialog is passed to
        // both listeners below.
        val progressDialog: Dialog = ProgressDialog.show(activity11, null, null, true, false)
        progressDialog.setContentView(R.layout.progress_layout)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val url = "https://${investor!!.getDomain()}${investor!!.getBasePath()}${ApiConstants.PURCHASE}"
        val requestParams = JSONObject()
        try {
            val selectedUser = JSONObject()
            var uid = ""
            var levelNo = "0"
            // A broker acting for a selected client sends that client's uid and levelNo; every
            // other session sends its own.
            if (investor!!.hasSelectedUser() && investor!!.getUserType() == "broker") {
                uid = MintUtils.getClientJson(investor!!).optString("uid")
                levelNo = MintUtils.getClientJson(investor!!).optString("levelNo")
            } else {
                uid = investor!!.getUid()
                levelNo = investor!!.getLevelNo()
            }
            selectedUser.put("uid", uid)
            selectedUser.put("levelNo", levelNo)
            requestParams.put("selectedUser", selectedUser)
            // The same uid fills selectedUser.uid, investorUid and uid.
            requestParams.put("investorUid", uid)
            requestParams.put("uid", uid)
            requestParams.put("schemeType", investmentType)
            requestParams.put("mfuid", oldObject!!.optString("mfuid"))
            requestParams.put("can", oldObject!!.optString("canNumber"))
            requestParams.put("source", "folio")
            requestParams.put("subType", "NRP")
            requestParams.put("type", "purchase")
            requestParams.put("paymentAdded", "true")
            requestParams.put("amount", binding.etAmount.text.toString())

            if (investor!!.getUserType() == "broker") {
                // With a single ARN it is used directly; otherwise spinner position p picks
                // arnList[p - 1] because position 0 is the "Select ARN" prompt, e.g. position 2
                // gives arnList[1], and position 0 sends an empty arnid.
                val arnid = if (arnList!!.size == 1) {
                    arnList!![0].optString("arnid")
                } else {
                    val selectedItemPosition: Int = binding.spArn.selectedItemPosition
                    if (selectedItemPosition != 0) arnList!![selectedItemPosition - 1].optString("arnid")
                    else ""
                }
                requestParams.put("arnid", arnid)
            }

            val item = JSONObject()
            if (investmentType != "G") {
                // For dividend types the spinner position is used directly as the index into
                // schemeOptions.
                val scheme = schemeOptions[binding.spDividendFrequency.selectedItemPosition]
                item.put("schid", scheme.optString("schid"))
                item.put("schemeName", scheme.optString("name"))
            } else {
                // For growth the scheme comes from selectedScheme when one was picked, otherwise
                // from the original holding, and SessionUtils.getSchemeId derives schid from that
                // same object.
                val schemeSource = if (selectedScheme != null) {
                    item.put("schemeName", selectedScheme!!.optString("schemeName"))
                    selectedScheme
                } else {
                    item.put("schemeName", oldObject!!.optString("schemeName"))
                    oldObject
                }
                item.put("schid", SessionUtils.getSchemeId(schemeSource))
            }
            val folioNo = oldObject!!.optString("folioNo")
            val folioid = oldObject!!.optString("folioid")
            item.put("folioNo", folioNo)
            item.put("folioid", folioid)
            item.put("amount", binding.etAmount.text.toString())
            item.put("investmentType", investmentType)
            if (investmentType != "G") {
                // The frequency is sent as the spinner position in text form, e.g. "0" for the
                // first entry, not as the frequency label.
                requestParams.put("dividendFrequency", binding.spDividendFrequency.selectedItemPosition.toString())
            }
            requestParams.put("item", item)

            val paymentDetails = JSONObject()
            paymentDetails.put("amount", binding.etAmount.text.toString())
            // Sent as a boolean: true only when paymentMode equals "payNow" ignoring case.
            paymentDetails.put("immediatePayment", paymentMode.equals("payNow", ignoreCase = true))
            requestParams.put("paymentDetails", paymentDetails)

            // ignoreDuplicate "N" is added only when the caller passes true; otherwise the key is
            // left out.
            if (addMayDuplicate) {
                requestParams.put("ignoreDuplicate", "N")
            }
        } catch (e: Exception) {
        }
        val responseListener = ResponseCallback(
            this, url, requestParams, progressDialog, 3
        )

        val errorListener = ApiResponseHandler2(
            this, 15, progressDialog
        )
        val request = SchemeRequest(
            url,
            requestParams,
            this,
            responseListener,
            errorListener
        )

        // A 50-second timeout per attempt; retry shows the session-expired alert on a 401 and then
        // rethrows, and in Volley a throw from retry ends the request with that error instead of
        // trying again.
        request.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    val application = activity!!.application as AppApplication
                    application.showAlertDialog(activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                }
                throw error
            }
        })

        val requestQueue = MintUtils.getRequestQueue(activity11)
        // Caching is off so an order is always posted to the server.
        request.setShouldCache(false)
        requestQueue.add(request)
    }


    fun refreshCartButton() {
        SessionUtils.hideKeyboard(requireActivity())
        val button = binding.btnAddToCart
        // The button toggles on its own label: "Add to Cart" changes it to "Go to Cart" and hides
        // Place Order; any other label posts a DeferredTask to the main looper after 1000 ms.
        if (button.text.toString().equals(getString(R.string.add_to_cart), ignoreCase = true)) {
            binding.btnPlaceOrder.visibility = View.GONE
            button.text = getString(R.string.go_to_cart)
        } else {
            Handler(Looper.getMainLooper()).postDelayed(DeferredTask(12, this), 1000)
        }
    }


    fun showChangeSchemeDialog() {
        // Needs activity11, set in onAttach, as the dialog context.
        val dialog = Dialog(activity11!!)
        dialog.setContentView(R.layout.change_scheme)
        val schemeSpinner = dialog.findViewById<Spinner>(R.id.scheme)
        val submitBtn = dialog.findViewById<Button>(R.id.submit_btn)

        val schemeNameList = ArrayList<String?>()
        // The prompt sits at position 0, which is why selections are read at position - 1.
        schemeNameList.add(0, "Select Scheme")
        for (scheme in schemeList) {
            schemeNameList.add(scheme.optString("name"))
        }
        val spinnerAdapter = ArrayAdapter(activity11!!, R.layout.spinner_dropdown, schemeNameList)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_items)
        schemeSpinner.adapter = spinnerAdapter
        schemeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is ignored, so reopening the dialog and leaving the prompt keeps the
                // earlier selectedScheme.
                if (position > 0) {
                    selectedScheme = schemeList[position - 1]
                    // A new scheme restores Place Order and resets the cart button to "Add to
                    // Cart", undoing what refreshCartButton did.
                    binding.btnPlaceOrder.visibility = View.VISIBLE
                    binding.btnAddToCart.text = getString(R.string.add_to_cart)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        submitBtn.setOnClickListener(ClickActionListener(this, 12, dialog))

        val closeBtn = dialog.findViewById<View>(R.id.close_btn)
        closeBtn.setOnClickListener(DialogDismissClickListener(dialog, 4))

        // Not cancelable, so the dialog closes only through its own buttons.
        dialog.setCancelable(false)
        dialog.show()
        // The layout is applied after show(), once the window exists, to make the dialog full
        // width.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun populateArnSpinner(arnList: ArrayList<String>) {
        try {
            // Inserts the prompt into the caller's list itself, so that list grows by one and its
            // index 0 is no longer an ARN.
            arnList.add(0, "Select ARN")
            val arnAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, arnList)
            arnAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spArn.adapter = arnAdapter
        } catch (ignored: Exception) {}
    }

    fun buildRequestParams(): JSONObject {
        val requestParams = JSONObject()
        try {
            // For dividend types the option at the frequency spinner position supplies schid and
            // schemeName, but both are then replaced below.
            if (investmentType != "G") {
                val scheme = schemeOptions[binding.spDividendFrequency.selectedItemPosition]
                requestParams.put("schid", scheme.optString("schid"))
                requestParams.put("schemeName", scheme.optString("name"))
                requestParams.put("dividendFrequency", binding.spDividendFrequency.selectedItemPosition.toString())
            }
            // The scheme name and id are always taken from the chosen or original scheme
            val schemeSource = if (selectedScheme != null) {
                requestParams.put("schemeName", selectedScheme!!.optString("name"))
                selectedScheme
            } else {
                requestParams.put("schemeName", oldObject!!.optString("schemeName"))
                oldObject
            }
            // getSchemeId is given whichever object supplied the name, so the id and name stay
            // from the same source.
            requestParams.put("schid", SessionUtils.getSchemeId(schemeSource))
            val folioNo = oldObject!!.optString("folioNo")
            val folioid = oldObject!!.optString("folioid")
            val amount = binding.etAmount.text.toString()
            // The "iinNo" of the original holding is sent under the key "IIN".
            val iin = oldObject!!.optString("iinNo")
            requestParams.put("folioNo", folioNo)
            requestParams.put("folioid", folioid)
            requestParams.put("amount", amount)
            requestParams.put("IIN", iin)
            requestParams.put("investmentType", investmentType)
            if (investor!!.getUserType() == "broker") {
                // Picks the ARN as submitPurchase does: one entry is used directly, otherwise
                // spinner position minus one, and position 0 gives an empty arnid.
                val arnid = if (arnList!!.size == 1) {
                    arnList!![0].optString("arnid")
                } else {
                    val selectedItemPosition: Int = binding.spArn.selectedItemPosition
                    if (selectedItemPosition != 0) arnList!![selectedItemPosition - 1].optString("arnid")
                    else ""
                }
                requestParams.put("arnid", arnid)
            }
        } catch (ignored: JSONException) {}
        return requestParams
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a ClientActivity host sets activity11 and investor; any other host leaves both
        // null, and the later !! on them throws.
        if (context is ClientActivity) {
            activity11 = context
            investor = UserSession.getInstance(activity11)
            val app: AppApplication = context.application as AppApplication
        }
    }

    /**
     * POSTs the JSON body with the session's headers; the listener and error listener are the
     * objects submitPurchase builds.
     */
    class SchemeRequest(url: String, body: JSONObject, private val fragment: AdditionalPurchaseFragment, listener:
        ResponseCallback,
                        errorListener: ApiResponseHandler2
    ) :
        JsonObjectRequest(Request.Method.POST, url, body, listener as Response.Listener<JSONObject>, errorListener) {

        override fun getHeaders(): MutableMap<String, String> {
            // Headers are built from the fragment's session on each call, so investor must still
            // be set when the request is sent.
            return MintUtils.getHeaders(fragment.investor!!)
        }


        override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
            // The response is passed to MintUtils.handleNetworkResponse before the normal JSON
            // parse, and needs the fragment to still have an activity.
            MintUtils.handleNetworkResponse(fragment.investor!!, response, fragment.activity!!)
            return super.parseNetworkResponse(response)
        }
    }

    /** The cart line of this purchase: scheme, folio, amount and type, as submitPurchase builds its item. */
    fun buildCartItem(): JSONObject {
        val item = JSONObject()
        // For dividend types the option at the frequency spinner position supplies the scheme; for
        // growth, selectedScheme or else oldObject does.
        if (investmentType != "G") {
            val scheme = schemeOptions[binding.spDividendFrequency.selectedItemPosition]
            item.put("schid", scheme.optString("schid"))
            item.put("schemeName", scheme.optString("name"))
        } else {
            val schemeSource = selectedScheme ?: oldObject
            // Unlike buildRequestParams, the name is read from "schemeName" for both sources, and
            // the !! throws when neither selectedScheme nor oldObject is set.
            item.put("schemeName", schemeSource!!.optString("schemeName"))
            item.put("schid", SessionUtils.getSchemeId(schemeSource))
        }
        item.put("folioNo", oldObject!!.optString("folioNo"))
        item.put("folioid", oldObject!!.optString("folioid"))
        item.put("amount", binding.etAmount.text.toString())
        item.put("investmentType", investmentType)
        return item
    }
}
