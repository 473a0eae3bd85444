/*
 * Shows the outcome of a BSE order, either just placed or opened from order history, and drives
 * its follow-up steps of authentication, payment and status refresh. onCreate binds the layout,
 * reads the session, builds baseUrl and then calls populateOrderDetails, which fills the views
 * from the intent extras and a resultObject JSON string and may request the order summary at once.
 * Three click handlers route to fetchOrderSummary, fetchOrderStatus or fetchPaymentStatus, based
 * on the flags isOtpValidated, isPaymentPending and isAuthShown and on whether orderList is empty.
 * Each fetch picks an endpoint by session type, sends nothing when SessionUtils.getLevelNo returns
 * "1", and queues the request with caching off. showAuthDialog opens the authentication or payment
 * page in a WebView and asks for the order status again when the gateway reaches its redirect
 * page.
 */
package lorvabex.common.allorderstatus

import app.core.AppUtilsKt

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.HostActivity
import app.callbacks.MultiCallback
import com.iw.jksecurities.R
import androidx.core.content.ContextCompat
import app.databinding.ActivityOrderStatusBse2Binding
import app.dialog.CallbackDispatcher
import app.callback2.CallbackDispatcher2
import handlers.ErrorCallback
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import lorvabex.activity.AppApplication
import java.text.NumberFormat
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import app.forms.CallbackHandler
import app.logging.AppLogger
import org.json.JSONException
import org.json.JSONObject
import app.broker.personalinfo.ResultDispatcher
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import session.SessionUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Implements OrderStatusAdapter.OrderStatusListener so the adapter built in onCreate reports
 * checked rows through onItemChecked. Most state lives in the fields below, which
 * populateOrderDetails and the click handlers set.
 */
class BseOrderStatusActivity : HostActivity(), OrderStatusAdapter.OrderStatusListener {
    /**
     * Parsed from the resultObject extra, or an empty JSONObject when that extra is absent.
     * populateOrderDetails assigns it on both paths, so later optString reads never hit an
     * uninitialised lateinit.
     */
    private lateinit var resultObject: JSONObject

    /**
     * Assigned in onCreate before populateOrderDetails runs, because baseUrl, the request headers
     * and every fetch read it.
     */
    lateinit var mSession: UserSession

    lateinit var binding: ActivityOrderStatusBse2Binding
    /**
     * Set from the firstPaymentNowBse extra. For a freshly placed SIP it alone decides whether the
     * pay-now button shows.
     */
    private var isFirstPaymentNow = false
    /**
     * Each showAuthDialog call replaces it with the WebView of the newest dialog.
     */
    lateinit var mWebView: WebView
    lateinit var mHolderAdapter: OrderStatusAdapter
    /**
     * isAuthShown makes the next pay-now tap open the confirmation dialog instead of the auth
     * page. isPaymentPending sends taps to fetchPaymentStatus. isOtpValidated favours the order
     * summary over the order status. All three are public fields, so they can be changed from
     * outside the activity.
     */
    @JvmField var isAuthShown = false
    @JvmField var isPaymentPending = false
    @JvmField var isOtpValidated = false
    private var txnType = ""
    private var bseId = ""
    /**
     * Rows whose authUrl the pay-now handler opens. While the list is empty, taps fetch the
     * summary or the status instead.
     */
    @JvmField var orderList = ArrayList<JSONObject>()
    /**
     * clientCode and orderId are read from resultObject in populateOrderDetails. They are sent as
     * uccNumber and orderid in the payment-status body and stay empty when the JSON lacks those
     * keys.
     */
    private var clientCode = ""
    private var orderId = ""
    @JvmField var pendingInfo = ""
    /**
     * Sent as a string in the payment-status body, so 1 becomes "1".
     */
    @JvmField var primaryHolderCount = 1
    /**
     * Index into orderList whose authUrl the pay-now handler opens. With the default of 1, that is
     * the second entry.
     */
    @JvmField var holderIndex = 1

    /**
     * Single-thread scheduler that onBackPressed and onDestroy shut down, each checking isShutdown
     * first.
     */
    @JvmField val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * The value orderHistory selects the history layout in populateOrderDetails. Any other value,
     * including the empty default, selects the fresh-result layout.
     */
    @JvmField var comingFrom: String = ""
    /**
     * "Y" in any case marks a demat order: the summary fetch is skipped, the order list is not
     * forced visible, and the pay-now button turns blue.
     */
    @JvmField var dematAccount: String = "N"

    /**
     * Copied from the transactionRoute extra when that extra is present.
     */
    var transactionRoute: String = ""

    private var baseUrl = ""

    /**
     * Setup order matters here. mSession and baseUrl must exist before populateOrderDetails,
     * because it may call fetchOrderSummary. The adapter starts with an empty list.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every release except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_order_status_bse2
        )
        mSession = UserSession.getInstance(this)

        baseUrl = "https://" + mSession.host + mSession.domainSuffix
        binding.rvOrders.setHasFixedSize(true)
        binding.rvOrders.layoutManager = LinearLayoutManager(this)
        mHolderAdapter =
            OrderStatusAdapter(this, ArrayList(), this)
        binding.rvOrders.adapter = mHolderAdapter

        populateOrderDetails()

        // Each pay-now tap takes the first step that applies. With no rows, it refreshes the
        // summary (after OTP) or the status. With a payment pending, it asks for the payment
        // status. On the first tap with rows, it opens the auth page of orderList[holderIndex] and
        // marks it shown. After that, it asks the user to confirm payment via MintUtils.showDialog
        // tagged ORDER_STATUS_BSE.
        binding.tvPayNow.setOnClickListener {
            if (MintUtils.isSessionInvalid(this, mSession)) {
                return@setOnClickListener
            }
            if (orderList.isEmpty()) {
                if (isOtpValidated)
                    fetchOrderSummary()
                else {
                    fetchOrderStatus(false)
                }
                return@setOnClickListener
            }
            if (isPaymentPending) {
                fetchPaymentStatus()
                return@setOnClickListener
            }
            if (!isAuthShown) {
                val authUrl = orderList[holderIndex].optString("authUrl")
                // An empty authUrl leaves isAuthShown false, so the next tap tries the auth page
                // again and never reaches the confirmation.
                if (authUrl.isNotEmpty()) {
                    isAuthShown = true
                    showAuthDialog(authUrl, "authanticate")
                    binding.tvPayNow.setBackgroundResource(R.drawable.background_blue)
                }
                return@setOnClickListener
            }
            val confirmMessage =
                "Are you sure you have completed your payment transaction? If you have, this dialog will close, and you will be able to view the updated status of your order."
            MintUtils.showDialog(
                this,
                "Confirmation",
                confirmMessage,
                "",
                "ORDER_STATUS_BSE"
            )
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // With rows present, this asks for the payment status only while isPaymentPending is
        // false. With no rows, it falls back to the same summary or status refresh as pay-now.
        binding.btnViewDetails.setOnClickListener { view: View? ->
            if (MintUtils.isSessionInvalid(this, mSession)) {
                return@setOnClickListener
            }
            if (orderList.isEmpty()) {
                if (isOtpValidated)
                    fetchOrderSummary()
                else
                    fetchOrderStatus(false)
                return@setOnClickListener
            }
            if (!isPaymentPending) {
                fetchPaymentStatus()
            }
        }
        // Checks isOtpValidated first, then isPaymentPending, and otherwise does a plain status
        // refresh. populateOrderDetails hides this action for orders opened from history.
        binding.llOrderSummaryAction.setOnClickListener {
            if (MintUtils.isSessionInvalid(this, mSession)) {
                return@setOnClickListener
            }
            if (isOtpValidated)
                fetchOrderSummary()
            else
                if (isPaymentPending) {
                    fetchPaymentStatus()
                } else {
                    fetchOrderStatus(false)
                }
        }
        // Runs after populateOrderDetails so it overrides any pay-now visibility set there.
        // OTP-validated orders show neither the pay-now button nor the confirmation block.
        if (isOtpValidated) {
            binding.tvPayNow.visibility = View.GONE
            binding.llOrderConfirmation.visibility = View.GONE
        }
    }

    /**
     * Fills the screen from the intent extras, which must be present because bundle!! throws
     * otherwise. bseid is read before resultObject so the fetchOrderSummary started here already
     * has it. Views are first reset to a neutral state: pay-now hidden and grey, optional rows
     * hidden, order number not available. The history or fresh-result branch below then switches
     * on what applies.
     */
    @SuppressLint("SetTextI18n")
    private fun populateOrderDetails() {
        val bundle = intent.extras


        if (bundle!!.containsKey("comingFrom")) {
            comingFrom = bundle.getString("comingFrom").toString()
        }

        if (bundle.containsKey("payNowOptionType")) {
            bundle.getString("payNowOptionType")
        }

        if (bundle.containsKey("raw_data")) {
            bundle.getString("raw_data")
        }

        if (bundle.containsKey("isOtpValidated")) {
            isOtpValidated = bundle.getBoolean("isOtpValidated")
        }

        if (bundle.containsKey("firstPaymentNowBse")) {
            isFirstPaymentNow = bundle.getBoolean("firstPaymentNowBse")
        }

        if (bundle.containsKey("PaymentType")) {
            bundle.getString("PaymentType")
        }

        if (bundle.containsKey("type")) {
            bundle.getString("type")
        }

        if (bundle.containsKey("bseid")) {
            bseId = bundle.getString("bseid").toString()
        }
        if (bundle.containsKey("transactionRoute")) {
            transactionRoute = bundle.getString("transactionRoute").toString()
        }
        // The summary is fetched at once only for non-demat orders whose status is not failed and
        // that are not OTP-validated. The call starts before the views are reset below, and its
        // response arrives later.
        if (bundle.containsKey("resultObject")) {
            resultObject = JSONObject(bundle.getString("resultObject").toString())
            dematAccount = resultObject.optString("dematAccount")
            if (!dematAccount.equals("Y", true)) {
                if (!resultObject.optString("status").equals("failed", true)
                    && !isOtpValidated
                ) {
                    fetchOrderSummary()
                }
            }
        } else {
            resultObject = JSONObject()
        }
        binding.tvPayNow.setBackgroundResource(R.drawable.background_light_gray)
        binding.tvPayNow.visibility = View.GONE
        binding.llFrequencyRow.visibility = View.GONE
        binding.llDurationRow.visibility = View.GONE
        binding.llSwpRow.visibility = View.GONE
        binding.tvOrderNoValue.text = getString(R.string.not_available)
        binding.tvOrderMessage.visibility = View.GONE

        if (!dematAccount.equals("Y", true)) {
            binding.rvOrders.visibility = View.VISIBLE
        }
        // Formats the amount extra as Indian-rupee currency, so "1500" becomes ₹1,500.00. A
        // missing or non-numeric amount throws, and the catch leaves the field as the layout had
        // it.
        try {
            val amount = bundle.getString("amount")
            val paymentAmountDouble = amount!!.toDouble()
            binding.tvAmountValue.text = NumberFormat.getCurrencyInstance(Locale("en","in")).format(paymentAmountDouble)
        } catch (_: Exception) {
        }
        // The order-number row shows only for a real number. An empty value, the text null in any
        // case, or "0" hides the row and puts the not-available text in the value.
        val orderNo = resultObject.optString("orderNo")
        if (!orderNo.isEmpty() && !orderNo.equals("null", true)) {
            binding.tvOrderNoValue.visibility = View.VISIBLE
            if (orderNo != "0") {
                binding.llOrderNoRow.visibility = View.VISIBLE
                binding.tvOrderNoValue.setText(orderNo)
            } else {
                binding.llOrderNoRow.visibility = View.GONE
                binding.tvOrderNoValue.setText(getString(R.string.not_available))
            }
        } else {
            binding.llOrderNoRow.visibility = View.GONE
            binding.tvOrderNoValue.setText(getString(R.string.not_available))
        }

        // History branch. Its keys differ from the fresh result: uccNumber, createdAt and subType.
        // orderId is taken from OrderId, or from orderid when OrderId is absent.
        if (comingFrom == "orderHistory") {
            binding.llOrderSummaryAction.visibility = View.GONE
            if (resultObject.has("OrderId")) {
                orderId = resultObject.optString("OrderId")
            } else {
                orderId = resultObject.optString("orderid")
            }

            if (!dematAccount.equals("Y", true)) {
                binding.rvOrders.visibility = View.VISIBLE
            }
            clientCode = resultObject.optString("uccNumber")
            binding.ivStatus.setImageResource(R.mipmap.order_summary)
            binding.tvOrderTitle.text = getString(R.string.order_summary)
            binding.tvOrderDate.text = MintUtils.formatDate(resultObject.optString("createdAt"))
            // txnType holds the display name of subType, and the pay-now and row checks below
            // compare against that name.
            txnType = AppUtilsKt.getTransactionTypeName(resultObject.optString("subType"))
            binding.tvSubType.text = AppUtilsKt.getTransactionTypeName(txnType).uppercase(Locale.ROOT)
            binding.tvSchemeNameValue.text = resultObject.optString("schemeName")
            // Only purchases and SIPs can still be paid from history.
            if (txnType.equals("Purchase", true)
                || txnType.equals("Sip", true)
            ) {
                binding.tvPayNow.visibility = View.VISIBLE
            } else {
                binding.tvPayNow.visibility = View.GONE
            }
            // Switch orders show both the source and the target scheme. When amount is empty or
            // the text null, the label switches to the unit string and the value to the unit key,
            // so an empty amount with unit "12.5" shows 12.5.
            if (txnType.equals("switch", true)
                || txnType.equals("switch in", true)
            ) {
                binding.llFrequencyRow.visibility = View.VISIBLE
                binding.llDurationRow.visibility = View.VISIBLE
                binding.tvSchemeNameValue.visibility = View.GONE
                binding.tvSchemeName.text = resultObject.optString("schemeName")
                binding.tvTargetSchemeValue.text = resultObject.optString("targetSchemeName")
                val amount = resultObject.optString("amount")
                if (amount.isEmpty() || amount == "null") {
                    binding.tvAmountLabel.text = getString(R.string.unit)
                    binding.tvAmountValue.text = resultObject.optString("unit")
                } else {
                    binding.tvAmountLabel.text = getString(R.string.amount)
                }
            } else if (txnType.equals("stp", true)) {
                binding.llFrequencyRow.visibility = View.VISIBLE
                binding.llDurationRow.visibility = View.VISIBLE
                binding.llSwpRow.visibility = View.GONE
                binding.tvSchemeNameValue.visibility = View.GONE
                binding.tvSchemeName.text = resultObject.optString("schemeName")
                binding.tvTargetSchemeValue.text = resultObject.optString("targetSchemeName")
            } else if (txnType.equals("redeem", true)
                || txnType.equals("sell", true)
            ) {
                // Redeem and sell use the same amount-or-unit fallback as switch.
                val amount = resultObject.optString("amount")
                if (amount.isEmpty() || amount == "null") {
                    binding.tvAmountLabel.text = getString(R.string.unit)
                    binding.tvAmountValue.text = resultObject.optString("unit")
                } else {
                    binding.tvAmountLabel.text = getString(R.string.amount)
                }
            }
        } else {
            // Fresh-result branch, for an order just placed. All reads sit in one try, so a
            // JSONException stops the rest of the branch.
            binding.llOrderSummaryAction.visibility = View.VISIBLE
            try {
                if (resultObject.has("OrderId")) {
                    orderId = resultObject.optString("OrderId")
                } else {
                    orderId = resultObject.optString("orderid")
                }
                clientCode = resultObject.optString("ClientCode")
                txnType = resultObject.optString("txnType")
                // Any status other than failed, in any case, counts as success.
                if (!resultObject.optString("status").equals("failed", true)) {
                    if (!dematAccount.equals("Y", true)) {
                        binding.rvOrders.visibility = View.VISIBLE
                    }
                    binding.tvOrderTitle.text = getString(R.string.bse_order_success)
                    binding.ivStatus.setImageResource(R.mipmap.success)
                    binding.tvOrderMessage.visibility = View.VISIBLE
                    // A paymentMessage extra replaces the default text. Otherwise the success
                    // string is followed by the lower-cased email in blue and rendered as HTML.
                    if (bundle.containsKey("paymentMessage")) {
                        binding.tvOrderMessage.text = bundle.getString("paymentMessage")
                    } else {
                        val emailId = resultObject.optString("email")
                        val email = emailId.lowercase(Locale.getDefault())
                        var successMessage = getString(R.string.bse_message_onsuccees)
                        successMessage += " <font color=#166DD8>$email</font>"

                        binding.tvOrderMessage.text = Html.fromHtml(successMessage)
                    }

                    // A SIP offers pay-now only when firstPaymentNowBse was true. Purchase and NRP
                    // always offer it.
                    if (txnType.equals("SIP", true)) {
                        if (!isFirstPaymentNow) {
                            binding.tvPayNow.visibility = View.GONE
                        } else {
                            binding.tvPayNow.visibility = View.VISIBLE
                        }
                    } else if (txnType.equals("purchase", true)
                        || txnType.equals("NRP", true)
                    ) {
                        binding.tvPayNow.visibility = View.VISIBLE
                    } else if (txnType.equals("switch", true)) {
                        binding.llFrequencyRow.visibility = View.VISIBLE
                        binding.llDurationRow.visibility = View.VISIBLE
                        binding.tvSchemeNameValue.visibility = View.GONE
                        binding.tvSchemeName.text = resultObject.optString("schemeName")
                        binding.tvTargetSchemeValue.text = resultObject.optString("targetSchemeName")

                        // switchType decides how the amount row reads. "amount" keeps the
                        // formatted amount, "unit" shows the raw amount extra under the unit
                        // label, and "all" shows All. Any other value leaves the row unchanged.
                        val validateAmount = resultObject.optString("switchType")

                        when (validateAmount) {
                            "amount" -> {
                                binding.tvAmountLabel.text = getString(R.string.amount)
                            }
                            "unit" -> {
                                binding.tvAmountLabel.text = getString(R.string.unit)
                                binding.tvAmountValue.text = bundle.getString("amount")
                            }
                            "all" -> {
                                binding.tvAmountLabel.text = getString(R.string.unit)
                                binding.tvAmountValue.text = "All"
                            }
                        }
                    } else if (txnType.equals("stp", true)) {
                        // STP shows the frequency, duration and SWP rows, together with both
                        // scheme names.
                        binding.llFrequencyRow.visibility = View.VISIBLE
                        binding.llDurationRow.visibility = View.VISIBLE
                        binding.llSwpRow.visibility = View.VISIBLE
                        binding.tvSchemeNameValue.visibility = View.GONE
                        binding.tvSchemeName.text = resultObject.optString("schemeName")
                        binding.tvTargetSchemeValue.text = resultObject.optString("targetSchemeName")
                        binding.tvFrequencyValue.text = resultObject.optString("frequency")
                        binding.tvDurationValue.text = resultObject.optString("duration")
                    } else if (txnType.equals("swp", true)) {
                        // SWP shows only the SWP row and the single scheme name, yet still fills
                        // the frequency and duration values.
                        binding.llFrequencyRow.visibility = View.GONE
                        binding.llDurationRow.visibility = View.GONE
                        binding.llSwpRow.visibility = View.VISIBLE
                        binding.tvSchemeNameValue.visibility = View.VISIBLE
                        binding.tvSchemeNameValue.text = resultObject.optString("schemeName")
                        binding.tvFrequencyValue.text = resultObject.optString("frequency")
                        binding.tvDurationValue.text = resultObject.optString("duration")
                    } else if (txnType.equals("redeem", true)) {
                        binding.tvPayNow.visibility = View.GONE

                        // redeemType follows the same amount, unit and all cases as switchType.
                        val validateAmount = resultObject.optString("redeemType")

                        when (validateAmount) {
                            "amount" -> {
                                binding.tvAmountLabel.text = getString(R.string.amount)
                            }
                            "unit" -> {
                                binding.tvAmountLabel.text = getString(R.string.unit)
                                binding.tvAmountValue.text = bundle.getString("amount")
                            }
                            "all" -> {
                                binding.tvAmountLabel.text = getString(R.string.unit)
                                binding.tvAmountValue.text = "All"
                            }
                        }
                    }
                } else {
                    // Failed orders hide the list and pay-now and show the server's message.
                    binding.rvOrders.visibility = View.GONE
                    binding.tvPayNow.visibility = View.GONE
                    binding.tvOrderTitle.text = getString(R.string.bse_order_fail)
                    binding.ivStatus.setImageResource(R.mipmap.failed)
                    binding.tvFailMessage.text = resultObject.optString("message")
                }
                binding.tvOrderDate.text = MintUtils.formatDate(resultObject.optString("date"))
                // getString, unlike optString, throws when schemeName is missing. The catch then
                // also skips the sub-type line, leaving tvSubType unset.
                binding.tvSchemeNameValue.text = resultObject.getString("schemeName")
                binding.tvSubType.text = AppUtilsKt.getTransactionTypeName(txnType).uppercase(Locale.ROOT)
            } catch (_: JSONException) {
            }
        }
        // Demat orders get the blue pay-now background in either branch.
        if (dematAccount.equals("Y", true)) {
            binding.tvPayNow.setBackgroundResource(R.drawable.background_blue)
        }
    }

    /**
     * Adapter callback that works like the first pay-now tap: it opens the auth page for the
     * checked row's authUrl, marks it shown and turns pay-now blue. An empty authUrl does nothing.
     * index must lie within mHolderAdapter.items.
     */
    override fun onItemChecked(index: Int) {
        val authUrl = mHolderAdapter.items[index].optString("authUrl")
        if (authUrl.isNotEmpty()) {
            isAuthShown = true
            showAuthDialog(authUrl, "authanticate")
            binding.tvPayNow.setBackgroundResource(R.drawable.background_blue)
        }
    }

    /**
     * The nested request classes take the activity explicitly so that getHeaders can read its
     * mSession when the request is sent.
     */
    class OrderConfirmStringRequest(
        url: String,
        private val activity: BseOrderStatusActivity,
        listener: MultiCallback,
        errorListener: CallbackDispatcher2
    ) : StringRequest(
        Request.Method.GET,
        url,
        listener as Response.Listener<String>,
        errorListener,
    ) {
        /**
         * The constructor casts MultiCallback to Response.Listener<String>, so construction fails
         * with ClassCastException unless MultiCallback implements that interface.
         */
        override fun getHeaders(): Map<String, String> {
            return MintUtils.getHeaders(activity.mSession)
        }

        /**
         * Delegates unchanged, decoding the body with the charset named in the response headers.
         */
        override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * GET request used by fetchOrderStatus. Like OrderConfirmStringRequest, it casts its
     * CallbackHandler to Response.Listener<String> and takes its headers from the activity
     * session.
     */
    class OrderStatusStringRequest(
        url: String,
        private val activity: BseOrderStatusActivity,
        listener: CallbackHandler,
        errorListener: ResultDispatcher
    ) : StringRequest(
        Request.Method.GET,
        url,
        listener as Response.Listener<String>,
        errorListener,
    ) {
        override fun getHeaders(): Map<String, String> {
            return MintUtils.getHeaders(activity.mSession)
        }

        override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Requests the order summary for bseId with a signed GET. A logged-in broker with no client
     * object uses the broker endpoint with only bseid. A level "1" session dismisses the progress
     * shown below and sends nothing. Every other session adds selectedUser. Success goes to
     * MultiCallback(6, this) and errors to CallbackDispatcher2(29, this).
     */
    private fun fetchOrderSummary() {
        if (MintUtils.isSessionInvalid(this, mSession)) {
            return
        }
        var summaryUrl = ""
        // Progress is shown before the endpoint branch, so any early return after this point has
        // to dismiss it.
        ProgressDialogHelper.showProgress(this)
        if (mSession.isLoggedIn
            && mSession.userType == "broker"
            && mSession.clientObject.isEmpty()
        ) {
            summaryUrl = baseUrl + ApiConstants.ORDER_SUMMARY_BROKER + "bseid=" + bseId
        } else if (SessionUtils.getLevelNo(mSession) == "1") {
            ProgressDialogHelper.dismissProgress()
            return
        } else {
            summaryUrl =
                baseUrl + ApiConstants.ORDER_SUMMARY + "bseid=" + bseId + "&selectedUser=" + SessionUtils.getSelectedUser(
                    mSession
                )
        }
        AppLogger.debug("url --> $summaryUrl")
        // Signing happens after logging, so the debug line shows the unsigned URL.
        summaryUrl = MintUtils.buildSignedUrl(mSession, summaryUrl)
        val orderConfirmRequest = OrderConfirmStringRequest(
            summaryUrl, this@BseOrderStatusActivity,
            MultiCallback(6, this),
            CallbackDispatcher2(29, this)
        )
        // Fixed 50 s timeout; a 401 shows the mSession-expired dialog.
        orderConfirmRequest.setRetryPolicy(object : RetryPolicy {
            // Throwing from retry makes Volley give up after the first failed attempt and deliver
            // the error to the error listener.
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@BseOrderStatusActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentTimeout(): Int = 50000

            override fun getCurrentRetryCount(): Int = 50000
        })
        // Caching is off so every status check reaches the server instead of returning an earlier
        // answer.
        val queue = MintUtils.getRequestQueue(this)
        orderConfirmRequest.setShouldCache(false)
        queue.add(orderConfirmRequest)
    }

    /**
     * Uses the same URL selection and request setup as fetchOrderSummary, but against the
     * order-status endpoints. isFromPayment is passed to the success handler: it is true when the
     * WebView reaches the gateway redirect page and false for button taps.
     */
    fun fetchOrderStatus(isFromPayment: Boolean) {
        var statusUrl = ""
        if (MintUtils.isSessionInvalid(this, mSession)) {
            return
        }
        // Progress is shown only after the session check, and the level-1 return dismisses it
        // again.
        ProgressDialogHelper.showProgress(this)
        val basRequest = JSONObject()
        basRequest.put("componentName", "investOnlineBse")
        if (mSession.isLoggedIn
            && mSession.userType == "broker"
            && mSession.clientObject.isEmpty()
        ) {
            statusUrl = baseUrl + ApiConstants.ORDER_STATUS_BROKER + "bseid=" + bseId
        } else if (SessionUtils.getLevelNo(mSession) == "1") {
            ProgressDialogHelper.dismissProgress()
            return
        } else {
            statusUrl =
                baseUrl + ApiConstants.ORDER_STATUS + "bseid=" + bseId + "&selectedUser=" + SessionUtils.getSelectedUser(
                    mSession
                )
        }
        AppLogger.debug("url --> $statusUrl")
        statusUrl = MintUtils.buildSignedUrl(mSession, statusUrl)
        val request = OrderStatusStringRequest(
            statusUrl, this@BseOrderStatusActivity,
            CallbackHandler(
                this,
                isFromPayment,
                3
            ),
            ResultDispatcher(
                22,
                this
            )
        )
        // Same single-attempt policy as the summary request: retry rethrows, so Volley never
        // resends, and a 401 also raises the session-expired dialog.
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (this@BseOrderStatusActivity.application as AppApplication).showAlertDialog(
                        this@BseOrderStatusActivity,
                        this@BseOrderStatusActivity.getString(
                            R.string.txt_session_expired
                        ),
                        this@BseOrderStatusActivity.getString(
                            R.string.txt_please_login_again_for_continue
                        ),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentTimeout(): Int = 50000

            override fun getCurrentRetryCount(): Int = 50000
        })
        val queue = MintUtils.getRequestQueue(
            this
        )
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * POSTs a JSON body instead of a signed GET. The body holds uccNumber, orderid and
     * primaryHolderCount from state set earlier, an empty loopbackUrl, and selectedUser only for
     * non-broker sessions. For example, clientCode C1, orderId 55 and a count of 1 give uccNumber
     * C1, orderid 55 and primaryHolderCount "1". It shows no progress dialog, and any exception
     * while building or queuing is swallowed.
     */
    fun fetchPaymentStatus() {
        if (MintUtils.isSessionInvalid(this, mSession)) {
            return
        }
        try {
            var paymentUrl = ""
            val order = JSONObject()
            order.put("loopbackUrl", "")
            order.put("uccNumber", clientCode)
            order.put("orderid", orderId)
            order.put("primaryHolderCount", "" + primaryHolderCount)
            if (mSession.isLoggedIn
                && mSession.userType == "broker"
                && mSession.clientObject.isEmpty()
            ) {
                paymentUrl = baseUrl + ApiConstants.PAYMENT_STATUS_BROKER
            } else if (SessionUtils.getLevelNo(mSession) == "1") {
                // Level-1 sessions send nothing; no progress dialog was shown, so there is none to
                // dismiss.
                return
            } else {
                paymentUrl = baseUrl + ApiConstants.PAYMENT_STATUS
                order.put(
                    "selectedUser",
                    SessionUtils.getSelectedUser(mSession)
                )
            }
            AppLogger.debug("url --> $paymentUrl")
            // Responses go to CallbackDispatcher(10, this) and errors to ErrorCallback(14).
            val paymentRequest = OrderStatusJsonRequest(
                paymentUrl,
                order,
                this@BseOrderStatusActivity,
                CallbackDispatcher(
                    10,
                    this
                ),
                ErrorCallback(
                    14
                )
            )

            // Single attempt with the session-expired dialog on 401, as in the other fetches.
            paymentRequest.setRetryPolicy(object : RetryPolicy {
                override fun retry(error: VolleyError) {
                    if (error.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showAlertDialog(
                            this@BseOrderStatusActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }

                override fun getCurrentTimeout(): Int = 50000

                override fun getCurrentRetryCount(): Int = 50000
            })
            val queue = MintUtils.getRequestQueue(
                this
            )
            paymentRequest.setShouldCache(false)
            queue.add(paymentRequest)
        } catch (_: Exception) {
        }
    }

    /**
     * A payment_type of "payNow" selects the payment heading, and anything else selects the auth
     * heading. Each call replaces the mWebView field with this dialog's view.
     */
    @SuppressLint("SetTextI18n")
    fun showAuthDialog(url: String, payment_type: String) {
        val builder = AlertDialog.Builder(this)
        val inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.popup_auth_order_bse, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        if (alertDialog != null && alertDialog.isShowing) {
            return
        }
        val linerMain = dialogView.findViewById<LinearLayout>(R.id.linerMain)
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
        val tvNote = dialogView.findViewById<EditText>(R.id.etView)
        mWebView = dialogView.findViewById(R.id.webview)
        val heading = dialogView.findViewById<TextView>(R.id.heading)
        heading.text = getString(
            if (payment_type == "payNow") R.string.txt_make_order_payment2 else R.string.txt_auth_order
        )
        val rrHeader = dialogView.findViewById<RelativeLayout>(R.id.relativeLayout)
        if (alertDialog != null) {
            Objects.requireNonNull(alertDialog.window)
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        linerMain.background = ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)
        rrHeader.background = ContextCompat.getDrawable(this, R.drawable.dialog_header_background_white)
        (rrHeader.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                this@BseOrderStatusActivity,
                R.color.white
            )
        )
        tvNote.visibility = View.VISIBLE
        tvNote.isFocusable = true
        // JavaScript is enabled for the gateway page. The client is set after loadUrl and handles
        // every later navigation in this WebView.
        try {
            mWebView.settings.javaScriptEnabled = true
            mWebView.loadUrl(url)
            mWebView.webViewClient = object : WebViewClient() {
                // Loading the URL in the same view and returning true keeps navigation inside the
                // dialog instead of handing it to another app.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The payment gateway lands on this page once the order is paid.
                    if (url!!.contains("PurchaseRedirectPage.aspx", false)) {
                        fetchOrderStatus(true)
                    }
                }
            }
        } catch (_: NullPointerException) {
        }
        ivClose.setOnClickListener { _: View? -> alertDialog.dismiss() }
        // The dialog is not cancelable, so back and outside taps cannot close it; only ivClose
        // dismisses it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Shuts the executor down and then finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!executor.isShutdown) {
            executor.shutdown()
        }
        this.finish()
    }

    /**
     * Also shuts the executor down for exits other than back, and dismisses any progress dialog a
     * pending request left showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!executor.isShutdown) {
            executor.shutdown()
        }
        ProgressDialogHelper.dismissProgress()
    }

    /**
     * POST request carrying the JSON body from fetchPaymentStatus. Its CallbackDispatcher is cast
     * to Response.Listener<JSONObject>, and its headers come from the activity session when it is
     * sent.
     */
    private class OrderStatusJsonRequest(
        url: String,
        order: JSONObject,
        private val activity: BseOrderStatusActivity,
        listener: CallbackDispatcher,
        errorListener: ErrorCallback
    ) : JsonObjectRequest(
        Request.Method.POST,
        url,
        order,
        listener as Response.Listener<JSONObject>,
        errorListener,
    ) {
        override fun getHeaders(): Map<String, String> {
            return MintUtils.getHeaders(activity.mSession)
        }

        /**
         * Delegates unchanged, so the response body is parsed into a JSONObject.
         */
        override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
            return super.parseNetworkResponse(response)
        }
    }

    /** The session, under the name the order-status actions use. */
    val session: UserSession get() = mSession
}
