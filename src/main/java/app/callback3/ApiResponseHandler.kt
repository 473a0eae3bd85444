/*
 * Routes network and UI callbacks for many screens through one class: each instance carries an
 * owner, an integer kind and a payload, and onResponse, onErrorResponse and onButtonClicked switch
 * on kind to cast owner and payload to the types that branch expects. A Volley success response
 * arrives as a String, a JSONObject or a NetworkResponse, depending on kind. It is parsed, its
 * status field is checked (0 takes the success path), and its data is pushed into the owner's
 * adapters, views or result intents; most branches first pass the request URL, the response text
 * and a timestamp to a method on the owner. Volley failures close a progress widget and show an
 * error snackbar, or call the two supplied lambdas. Button clicks, background loading and async
 * completion go through onButtonClicked, loadData and onDone. Kind and the owner and payload types
 * must agree when the object is built, because every branch casts without checking and a mismatch
 * throws ClassCastException.
 */
package app.callback3

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import async.AsyncResult
import async.DoneListener
import app.dashboard.menu.BrokerPaymentFragment
import app.dashboard.menu.BrokerSipFragment
import app.listeners2.NomineeFragment as PeltaRenInjectable
import app.listeners2.PersonalInfoFragment
import com.iw.jksecurities.R
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.time.DateUtils
import app.dialogs.AlertDialogBuilder
import loading.LoadingIndicator
import events.EventQuery
import com.android.volley.VolleyError
import intents.IntentHandler
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.client.bank.BankListNseActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.DocSuccessActivity
import lorvabex.common.onboarding.cheque.ChequeUploadActivity
import lorvabex.common.velvozo.ManageFundPickActivity
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.purchase.fragment.AdditionalPurchaseFragment
import app.navigation.UiRunnable
import session.SessionUtils
import tasks.TaskRunner
import app.invest.ArnFragment
import app.invest.StpFragment2
import app.invest.SwpFragment
import app.invest.SwpFragment2
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

// One callback object shared by many screens; [kind] selects which screen's handling runs.
@Suppress("UNCHECKED_CAST")
class ApiResponseHandler(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : TaskRunner.TaskCallback, DoneListener, com.android.volley.Response.Listener<Any?>, com.android.volley.Response.ErrorListener, AlertDialogBuilder.TaskCallback {
    /**
     * The runtime type of response depends on kind: a String for most branches, a JSONObject for
     * kinds 3 and 4, and a NetworkResponse for kind 19. Each cast below holds only when kind
     * matches what the request delivers.
     */
    override fun onResponse(response: Any?) {
        // Any kind without its own branch, including kinds meant for the other callbacks, falls
        // into the final else branch and is treated as the ManageFundPickActivity case.
        when (kind) {
            // For kind 2, owner is a LoadingIndicator and payload is the
            // BrokerBse_DocSubmitActivity. The dialog is dismissed before parsing, so it closes
            // even when the body cannot be parsed.
            2 -> {
                val progressBar = this.owner as LoadingIndicator
                val activity = this.payload as BrokerBse_DocSubmitActivity
                val localResponse = response as String?
                progressBar.dialog.dismiss()
                try {
                    val json = JSONObject(localResponse)
                    // optInt returns 0 when the key is missing or not numeric, so a body without a
                    // status field also takes this success path.
                    if (json.optInt("status") == 0) {
                        val result = json.optJSONObject("result")
                        activity.appId = result.optString("appid")
                        val holders = result.optJSONObject("holders")
                        val banks = result.optJSONObject("banks")
                        // The investor, JH1 and JH2 holders are each checked on their own. Every
                        // holder present is tagged with type signature and appended, so one
                        // response can add between zero and three signature entries.
                        if (holders.has("investor")) {
                            val clientPan = holders.optJSONObject("investor")
                            clientPan.put("type", "signature")
                            activity.signatureDocs.add(clientPan)
                        }
                        if (holders.has("JH1")) {
                            val JH1 = holders.optJSONObject("JH1")
                            JH1.put("type", "signature")
                            activity.signatureDocs.add(JH1)
                        }
                        if (holders.has("JH2")) {
                            val JH2 = holders.optJSONObject("JH2")
                            JH2.put("type", "signature")
                            activity.signatureDocs.add(JH2)
                        }
                        // Only the keys bank1 through bank5 are checked, in that order. At most
                        // five cheque entries come from one response, and any other key under
                        // banks is not read.
                        if (banks.has("bank1")) {
                            val bank1: JSONObject = banks.optJSONObject("bank1")
                            bank1.put("type", "cheque")
                            activity.chequeDocs.add(bank1)
                        }
                        if (banks.has("bank2")) {
                            val bank2: JSONObject = banks.optJSONObject("bank2")
                            bank2.put("type", "cheque")
                            activity.chequeDocs.add(bank2)
                        }
                        if (banks.has("bank3")) {
                            val bank3: JSONObject = banks.optJSONObject("bank3")
                            bank3.put("type", "cheque")
                            activity.chequeDocs.add(bank3)
                        }
                        if (banks.has("bank4")) {
                            val bank4: JSONObject = banks.optJSONObject("bank4")
                            bank4.put("type", "cheque")
                            activity.chequeDocs.add(bank4)
                        }
                        if (banks.has("bank5")) {
                            val bank5: JSONObject = banks.optJSONObject("bank5")
                            bank5.put("type", "cheque")
                            activity.chequeDocs.add(bank5)
                        }
                        // Neither signatureDocs nor chequeDocs is cleared in this branch. The
                        // adapters are emptied and refilled from these activity lists, so they
                        // show everything gathered so far, not only this response.
                        val signatureAdapter = activity.mSignatureAdapter
                        signatureAdapter.items.clear()
                        signatureAdapter.items.addAll(activity.signatureDocs)
                        signatureAdapter.notifyDataSetChanged()
                        val chequeAdapter = activity.mChequeAdapter
                        chequeAdapter.items.clear()
                        chequeAdapter.items.addAll(activity.chequeDocs)
                        chequeAdapter.notifyDataSetChanged()
                    } else {
                        // Any non-zero status shows the server's message as a long toast and
                        // leaves both adapters as they were.
                        Toast.makeText(
                            activity,
                            json.optString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: JSONException) {
                }
            }
            // For kind 16, owner is a BseProfileActivity and payload is an ObjectRef whose element
            // is passed on as the request URL. A null element skips that call but not the parsing.
            16 -> {
                val owner = this.owner as BseProfileActivity
                val payload = this.payload as ObjectRef<String?>
                val localResponse = response as String?
                owner.binding.loadingView.stopShimmer()
                owner.binding.loadingView.setVisibility(View.GONE)
                // The list is created outside the try so the finally block can choose the visible
                // state from whatever was gathered before an exception.
                val pojoClientPanList: MutableList<JSONObject> =
                    ArrayList<JSONObject>()
                try {
                    val parentObj = JSONObject(localResponse)
                    val requestUrl = payload.element
                    if (requestUrl != null) {
                        val responseText = parentObj.toString()
                        val timesStampDate: String = DateUtils.formatDateTime(System.currentTimeMillis())
                        owner.logApiRequest(
                            requestUrl,
                            "GET REQUEST API CONTAINS REQ IN URL",
                            responseText,
                            timesStampDate,
                            ApiConstants.GET_UCC_LIST
                        )
                    }
                    // On status 0, every entry of the result array is copied in order. A missing
                    // or non-array result is replaced by an empty array, which leads to the empty
                    // view below.
                    if (parentObj.optInt("status") == 0) {
                        var result =
                            parentObj.optJSONArray("result")
                        if (result == null) {
                            result = JSONArray()
                        }
                        val sizeClientPan = result.length()
                        var i = 0
                        // getJSONObject throws when an element is not an object, and the generic
                        // catch swallows it. The entries copied before it stay. For example, if
                        // index 2 of a three-element array is a string, the first two are still
                        // shown.
                        while (i < sizeClientPan) {
                            val jObj = result.getJSONObject(i)
                            pojoClientPanList.add(jObj)
                            i++
                        }
                    } else if (parentObj.optInt("status") == -1) {
                        owner.binding.emptyLayout.emptyView.setVisibility(View.VISIBLE)
                        MintUtils.showRetrySnackbar(
                            owner.binding.rvOnBoardBseProfile,
                            parentObj.optString("message"), owner
                        )
                    }
                } catch (ex: Exception) {
                } finally {
                    // This runs after success, failure and exceptions alike. A non-empty list
                    // shows the recycler view and hands the list to the adapter. An empty list
                    // hides the recycler and the error view and shows the empty view.
                    if (pojoClientPanList.size > 0) {
                        owner.binding.rvOnBoardBseProfile.setVisibility(View.VISIBLE)
                        owner.binding.emptyLayout.emptyView.setVisibility(View.GONE)
                        owner.mInvestProfileAdapter.updateList(false, "client", pojoClientPanList)
                    } else {
                        owner.binding.rvOnBoardBseProfile.setVisibility(View.GONE)
                        owner.binding.emptyLayout.emptyView.setVisibility(View.VISIBLE)
                        owner.binding.errorLayout.errorView.setVisibility(View.GONE)
                    }
                }
            }
            // For kind 17, owner is an NseTransactionActivity and payload's element is the request
            // URL. The response is asserted non-null before the try, so a null body throws at this
            // call instead of reaching the catch.
            17 -> {
                val owner = this.owner as NseTransactionActivity
                val payload = this.payload as ObjectRef<String?>
                val localResponse = response as String?
                val requestUrl = payload.element
                val timesStampDate: String = DateUtils.formatDateTime(System.currentTimeMillis())
                owner.logAnalyticsEvent(
                    requestUrl,
                    "GET REQUEST URL",
                    localResponse!!,
                    timesStampDate,
                    ApiConstants.GET_MANDATE_BANKS
                )
                try {
                    val parentObj = JSONObject(localResponse)
                    if (parentObj.optInt("status") == 0) {
                        val resultObj = parentObj.optJSONObject("result")!!
                        val dataArray = resultObj.optJSONArray("data")!!
                        // itemList is replaced only on status 0. For any other status, or when
                        // parsing fails first, the previous list stays and is judged in the
                        // finally block.
                        owner.itemList = ArrayList()
                        var i = 0
                        val size = dataArray.length()
                        while (i < size) {
                            owner.itemList?.add(dataArray.optJSONObject(i))
                            ++i
                        }
                    }
                } catch (ex: Exception) {

                } finally {
                    // With the safe call, a null itemList gives a null size, which is not equal to
                    // 0. That case counts as having mandates and passes the null list on with the
                    // Mandate tag.
                    val hasMandates = owner.itemList?.size != 0
                    if (!hasMandates) {
                        // An empty list gets one empty JSONObject as a placeholder, so the adapter
                        // receives a one-element list tagged NoMandate instead of an empty one.
                        owner.itemList?.add(JSONObject())
                        owner.sipAdapter?.onMandatesLoaded("NoMandate", owner.itemList)
                    } else {
                        owner.sipAdapter?.onMandatesLoaded("Mandate", owner.itemList)
                    }
                }
            }
            // For kind 18, owner is a DocSubmitActivity and payload's element is the request URL.
            // The progress bar is hidden before parsing, whatever the outcome.
            18 -> {
                val owner = this.owner as DocSubmitActivity
                val payload = this.payload as ObjectRef<String?>
                val localResponse = response as String?
                var docJson: JSONObject?
                var result: JSONObject?
                var banks: JSONArray?
                owner.binding.progressBar.setVisibility(View.GONE)
                try {
                    docJson = JSONObject(localResponse)
                    val responseText = docJson.toString()
                    val timesStampDate: String = DateUtils.formatDateTime(System.currentTimeMillis())
                    // The whole parsed response, re-serialised, is passed along with the URL and
                    // timestamp before the status is checked, so failed statuses are passed here
                    // too.
                    owner.submitDocument(
                        payload.element,
                        "GET API has REQ in URL",
                        responseText,
                        timesStampDate,
                        ApiConstants.GET_BANK_IIN_HOLDERS_API
                    )
                    if (docJson.optInt("status") == 0) {
                        result = docJson.optJSONObject("result")
                        if (result != null) {
                            banks = result.optJSONArray("banks")
                            // chequeList is replaced only when a result object exists. When banks
                            // is then missing, the list stays empty and neither the adapter nor
                            // the text view is touched.
                            owner.chequeList = ArrayList()
                            if (banks != null) {
                                var i = 0
                                val size = banks.length()
                                while (i < size) {
                                    val bankObj: JSONObject = banks.getJSONObject(i)
                                    // Each bank object is stored in jsonObject1 before being
                                    // added, so after the loop jsonObject1 holds the last bank in
                                    // the array.
                                    owner.jsonObject1 = bankObj
                                    try {
                                        // Each bank is marked isSubmitted false, so every cheque
                                        // row starts as not yet uploaded. A put failure is caught
                                        // here and does not stop the loop.
                                        bankObj.put("isSubmitted", false)
                                        docJson.put("image", "")
                                    } catch (ex: JSONException) {
                                    }
                                    owner.chequeList!!.add(owner.jsonObject1)
                                    ++i
                                }
                                // A non-empty list replaces the adapter's items and hides the text
                                // view. An empty banks array leaves the adapter as it was and
                                // shows the text view.
                                if (!owner.chequeList!!.isEmpty()) {
                                    val chequeAdapter = owner.mChequeList
                                    chequeAdapter.items.clear()
                                    chequeAdapter.items.addAll(owner.chequeList)
                                    chequeAdapter.notifyDataSetChanged()
                                    owner.binding.textView.setVisibility(View.GONE)
                                } else {
                                    owner.binding.textView.setVisibility(View.VISIBLE)
                                }
                            }
                        }
                    } else {
                        Toast.makeText(
                            owner,
                            docJson.optString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (ex: JSONException) {
                }
            }
            // For kind 13, owner is an SwpFragment2 and payload is the request URL as a String.
            // The response is asserted non-null when passed on, before the try.
            13 -> {
                val owner = this.owner as SwpFragment2
                val payload = this.payload as String
                val localResponse = response as String?
                val timesStampDate: String = DateUtils.formatDateTime(System.currentTimeMillis())
                owner.logScreenEvent(
                    payload,
                    "GET REQ CONTAINS URL IN REQ",
                    localResponse!!,
                    timesStampDate,
                    ApiConstants.GET_BALANCE
                )

                // The shared progress dialog is dismissed before parsing, so it closes even if
                // parsing fails.
                ProgressDialogHelper.dismissProgress()
                try {
                    val parentObj = JSONObject(localResponse)
                    if (parentObj.optInt("status") == 0) {
                        val resultObj = parentObj.optJSONObject("result")!!
                        val keyObj = resultObj.optJSONArray("keys")!!
                        // The keys array names the two entries of result to read. The first name
                        // picks longTermObj and the second picks shortTermObj, whatever the names
                        // are.
                        val longTerm = keyObj.optString(0)
                        val shortTerm = keyObj.optString(1)

                        val longTermObj = resultObj.optJSONObject(longTerm)
                        val shortTermObj = resultObj.optJSONObject(shortTerm)

                        // Amounts are formatted as currency for the en-IN locale with 0 to 2
                        // fraction digits, so 250.0 shows no decimals and 12.5 keeps one.
                        val formatter = NumberFormat.getCurrencyInstance(Locale("en", "in"))
                        formatter.setMinimumFractionDigits(0)
                        formatter.setMaximumFractionDigits(2)

                        // When the first key is longTerm (any case), the long and short labels go
                        // in slots A and B in that order. Otherwise the second key's data fills
                        // slot A and the first key's fills slot B.
                        if (longTerm.equals("longTerm", ignoreCase = true)) {
                            owner.binding.labelA.text = owner.getString(R.string.long_term)
                            owner.binding.labelB.text = owner.getString(R.string.short_term)

                            // Units are rounded to four decimals. For example, 3.25 becomes
                            // 3.2500, and any value that rounds to 0.0000, such as 0.00004, is
                            // shown as 0.
                            val df = DecimalFormat("0.0000")
                            val longTermShares = df.format(longTermObj!!.optDouble("units"))
                            val shortTermShares = df.format(shortTermObj!!.optDouble("units"))

                            if (longTermShares == "0.0000") {
                                owner.binding.unitsA.text = "0"
                            }else{
                                owner.binding.unitsA.text =longTermShares.toString()
                            }

                            if (shortTermShares == "0.0000") {
                                owner.binding.unitsB.text = "0"
                            }else{
                                owner.binding.unitsB.text = shortTermShares.toString()
                            }

                            // Amounts follow the same slot order as the units: the first key's
                            // amount goes to A and the second key's to B.
                            owner.binding.amountA.text = formatter.format(longTermObj.optDouble("amount"))
                            owner.binding.amountB.text = formatter.format(shortTermObj.optDouble("amount"))

                        } else {
                            // In this branch the slots are crossed: the first key's units and
                            // amount fill B under the Locked label, and the second key's fill A
                            // under the Unlocked label.
                            owner.binding.labelB.text = owner.getString(R.string.Locked)
                            owner.binding.labelA.text = owner.getString(R.string.Unlocked)

                            val df = DecimalFormat("0.0000")
                            val longTermShares = df.format(longTermObj!!.optDouble("units"))
                            val shortTermShares = df.format(shortTermObj!!.optDouble("units"))

                            if (longTermShares == "0.0000") {
                                owner.binding.unitsB.text = "0"
                            }else{
                                owner.binding.unitsB.text = longTermShares.toString()
                            }
                            if (shortTermShares == "0.0000") {
                                owner.binding.unitsA.text = "0"
                            }else{
                                owner.binding.unitsA.text =shortTermShares.toString()
                            }

                            owner.binding.amountB.text = formatter.format(longTermObj.optDouble("amount"))
                            owner.binding.amountA.text = formatter.format(shortTermObj.optDouble("amount"))
                        }
                    } else if (parentObj.optInt("status") == -1) {
                        // Status -1 shows a short toast through the fragment's activity. Other
                        // non-zero statuses leave the views unchanged.
                        Toast.makeText(owner.activity, parentObj.optString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: Exception) {
                }
            }
            // For kind 14, owner is an SwpFragment and payload is the request URL as a String. The
            // response is asserted non-null before the try.
            14 -> {
                val owner = this.owner as SwpFragment
                val payload = this.payload as String
                val localResponse = response as String?
                val timesStampDate: String = DateUtils.formatDateTime(System.currentTimeMillis())
                owner.logScreenEvent(
                    payload,
                    "GET REQ CONTAINS URL IN REQ",
                    localResponse!!,
                    timesStampDate,
                    ApiConstants.GET_FUND_SCHEAMES
                )

                ProgressDialogHelper.dismissProgress()
                try {
                    val json = JSONObject(localResponse)
                    if (json.optInt("status") == 0) {
                        val resultObj = json.optJSONObject("result")!!
                        // getJSONArray throws when data is missing, and the catch then skips the
                        // dialog entirely.
                        val schemesArray = resultObj.getJSONArray("data")
                        var i = 0
                        val size = schemesArray.length()
                        while (i < size) {
                            val schemesObj = schemesArray.optJSONObject(i)
                            // Schemes are appended to the fragment's schemeList without clearing
                            // it, so repeated responses add to the same list before the dialog
                            // opens.
                            owner.schemeList!!.add(schemesObj)
                            ++i
                        }
                        owner.showChangeSchemeDialog()
                    }
                } catch (ex: Exception) {
                }
            }
            // For kind 3, the response is already a JSONObject and payload is the request URL. The
            // session is refreshed and the progress dialog closed before the status is read.
            3 -> {
                val owner = this.owner as BrokerBse_DocSubmitActivity
                val url = this.payload as String
                val jsonObject = response as JSONObject
                MintUtils.refreshSession(owner.session!!)
                owner.progressDialog.dialog.dismiss()
                try {
                    if (jsonObject.optInt("status") == 0) {
                        val jsonObj = jsonObject.optJSONObject("result")
                        val savedResponse =
                            jsonObj.toString()
                        val timesStampDate: String = DateUtils.formatDateTime(System.currentTimeMillis())
                        // Only the result object, not the whole response, is passed on with the
                        // URL and timestamp, and only on success.
                        owner.postDocument(
                            url,
                            "GET API has REQ in URL",
                            savedResponse,
                            timesStampDate,
                            ApiConstants.POST_SUBMIT_DOCS_API
                        )
                        // On success, DocSuccessActivity is started with the BSEResponse text
                        // under the key resonse_message, plus every extra in the owner's mBundle.
                        // This activity is not finished here.
                        val intent = Intent(owner, DocSuccessActivity::class.java)
                        intent.putExtra("resonse_message", jsonObj.optString("BSEResponse"))
                        intent.putExtras(owner.mBundle)
                        owner.startActivity(intent)
                    } else {
                        owner.progressDialog.dialog.dismiss()
                        // The retry snackbar joins the message and error fields with a newline. A
                        // missing field contributes an empty string.
                        MintUtils.showRetrySnackbar(
                            owner.binding.listOne,
                            jsonObject.optString("message") + "\n" + jsonObject.optString("error"),
                            owner
                        )
                    }
                } catch (ex: Exception) {
                }
            }
            // For kind 4, owner is a PersonalInfoFragment and payload chooses the joint holder.
            // Exactly jh1 selects the first holder's views, and any other value selects the
            // second's.
            4 -> {
                val owner = this.owner as PersonalInfoFragment
                val kycView = this.payload as String
                val jsonObject = response as JSONObject
                MintUtils.refreshSession(owner.session!!)
                // The progress indicator is hidden and the PAN field re-enabled before parsing, so
                // the field is usable again whatever the outcome.
                val checkButton: View
                if (kycView == "jh1") {
                    owner.binding.progressJh1Pan.setVisibility(View.GONE)
                    checkButton = owner.binding.etJh1Pan
                } else {
                    owner.binding.progressJh2Pan.setVisibility(View.GONE)
                    checkButton = owner.binding.etJh2Pan
                }
                checkButton.isEnabled = true
                try {
                    if (jsonObject.optInt("status") == 0) {
                        val result = jsonObject.optJSONObject("result")
                        var data = JSONArray()
                        if (result != null) {
                            data = result.optJSONArray("data")
                        }
                        var message = ""
                        owner.kycStatus = ""
                        if (data.length() > 0) {
                            // Only the first entry of data is read. Any further holders in the
                            // array are not read.
                            val holder = data.get(0) as JSONObject
                            owner.kycStatus = holder.optString("Kyc_Status")
                            // The name field is filled only when AppName is present, non-empty and
                            // not the literal text null. For example, an AppName of null leaves
                            // whatever the user typed.
                            if (holder.has("AppName") && !TextUtils.isEmpty(holder.optString("AppName"))
                                && !holder.optString("AppName").equals("null", ignoreCase = true)
                            ) {
                                val nameView: TextView = if (kycView == "jh1") {
                                    owner.binding.etJh1Name
                                } else {
                                    owner.binding.etJh2Name
                                }
                                nameView.text = holder.optString("AppName")
                            }
                            message = holder.optString("message")
                        }
                        // When data is empty, kycStatus is left blank, so the status is recorded
                        // as blank and nothing else changes here.
                        if (kycView == "jh1") {
                            // Status 0 shows the message and locks the name field. Status -1 shows
                            // it in red and unlocks the field. Any other value, including blank,
                            // is stored and returns with the status text unchanged.
                            val status = owner.kycStatus
                            owner.jh1KycStatus = status
                            if (status == "0") {
                                owner.binding.tvJh1Status.text = message
                                owner.binding.tvJh1Status.setTextColor(
                                    ContextCompat.getColor(owner.requireActivity(), R.color.colorVerifiedGreen)
                                )
                                owner.binding.tvJh1Status.setVisibility(View.VISIBLE)
                                owner.binding.etJh1Name.isEnabled = false
                                // Returning here leaves onResponse entirely. Nothing follows this
                                // branch, so no later step is skipped.
                                return
                            }
                            if (status != "-1") {
                                return
                            }
                            owner.binding.tvJh1Status.text = message
                            owner.binding.tvJh1Status.setTextColor(Color.RED)
                            owner.binding.tvJh1Status.setVisibility(View.VISIBLE)
                            owner.binding.etJh1Name.isEnabled = true
                        } else {
                            val status = owner.kycStatus
                            owner.jh2KycStatus = status
                            // This path is the same as the first holder's, except the verified
                            // colour comes from R.color.green instead of
                            // R.color.colorVerifiedGreen.
                            if (status == "0") {
                                owner.binding.tvJh2Status.text = message
                                owner.binding.tvJh2Status.setTextColor(
                                    ContextCompat.getColor(owner.requireActivity(), R.color.green)
                                )
                                owner.binding.tvJh2Status.setVisibility(View.VISIBLE)
                                owner.binding.etJh2Name.isEnabled = false
                                return
                            }
                            if (status != "-1") {
                                return
                            }
                            owner.binding.tvJh2Status.text = message
                            owner.binding.tvJh2Status.setTextColor(Color.RED)
                            owner.binding.tvJh2Status.setVisibility(View.VISIBLE)
                            owner.binding.etJh2Name.isEnabled = true
                        }
                    } else {
                        // A non-zero status again hides the matching progress indicator and
                        // re-enables the PAN field, then shows the message as a long toast through
                        // mContext.
                        val retryButton: View
                        if (kycView == "jh1") {
                            owner.binding.progressJh1Pan.setVisibility(View.GONE)
                            retryButton = owner.binding.etJh1Pan
                        } else {
                            owner.binding.progressJh2Pan.setVisibility(View.GONE)
                            retryButton = owner.binding.etJh2Pan
                        }
                        retryButton.isEnabled = true
                        Toast.makeText(owner.mContext, jsonObject.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (ex: Exception) {
                }
            }
            // For kind 6, owner is a BrokerPaymentFragment and payload is the request URL. The
            // response must be a non-null String here, because the cast has no question mark.
            6 -> {
                val owner = this.owner as BrokerPaymentFragment
                val requestUrl = this.payload as String
                val localResponse = response as String
                try {
                    val jsonObj = JSONObject(localResponse)
                    val timesStampDate: String = DateUtils.formatDateTime(System.currentTimeMillis())
                    // The raw response text is passed on after it parses and before the status
                    // check, so failed statuses are passed as well.
                    owner.trackEvent(
                        requestUrl,
                        "GET API CONTAINS REQUEST IN URL",
                        localResponse,
                        timesStampDate,
                        ApiConstants.GET_TOP_SCHEME_BROKER_OBJ_DATA
                    )
                    if (jsonObj.optInt("status") == 0) {
                        val result = jsonObj.optJSONArray("result")
                        // A missing or non-array result makes this assertion throw. The generic
                        // catch swallows it, so topSchemes keeps its previous value.
                        owner.topSchemes = result!!
                    } else {
                        MintUtils.showRetrySnackbar(
                            owner.binding.popularFundsBinding.rvPopularFunds,
                            jsonObj.optString("message"),
                            owner.requireActivity()
                        )
                    }
                } catch (ex: Exception) {
                }
            }
            // For kind 7, owner is a BrokerSipFragment and payload is the request URL. The raw
            // response is passed on the same way as in kind 6, under a different API constant.
            7 -> {
                val owner = this.owner as BrokerSipFragment
                val requestUrl = this.payload as String
                val localResponse = response as String
                try {
                    val jsonObj = JSONObject(localResponse)
                    val timesStampDate: String = DateUtils.formatDateTime(System.currentTimeMillis())
                    owner.trackEvent(
                        requestUrl,
                        "GET API CONTAINS REQUEST IN URL",
                        localResponse,
                        timesStampDate,
                        ApiConstants.DEEP_LINKING_SHORT_URL
                    )
                    if (jsonObj.optInt("status") == 0) {
                        val result = jsonObj.optJSONObject("result")
                        if (result != null) {
                            // A missing result object on status 0 is ignored, so handleDeepLink is
                            // called only with a non-null object.
                            owner.handleDeepLink(result)
                        }
                    } else {
                        MintUtils.showRetrySnackbar(
                            owner.binding.headerContent.rvPopularFunds,
                            jsonObj.optString("message"),
                            owner.requireActivity()
                        )
                    }
                } catch (ex: Exception) {
                }
            }
            // For kind 9, owner is a BseMandateFormActivity. The bank list is reset before
            // parsing, so a failed response leaves it empty instead of stale.
            9 -> {
                val owner = this.owner as BseMandateFormActivity
                val payload = this.payload as String
                val localResponse = response as String?
                owner.mJsonBankList =
                    ArrayList<JSONObject>()
                val bankOptions = ArrayList<String>()

                try {
                    val parentObj = JSONObject(localResponse)
                    val requestUrl = payload
                    // optString renders the result object as its JSON text, or an empty string
                    // when result is missing. That text is what gets passed on.
                    val savedResponse = parentObj.optString("result").toString()
                    val timesStampDate: String = DateUtils.formatDateTime(System.currentTimeMillis())
                    owner.trackMandateEvent(
                        requestUrl,
                        "GET API CONTAINS REQ IN URL",
                        savedResponse,
                        timesStampDate,
                        ApiConstants.GET_BSE_BANKS
                    )
                    if (parentObj.optInt("status") == 0) {
                        val dataArray = parentObj.optJSONObject("result").optJSONArray("data")
                        var i = 0
                        val size = dataArray.length()
                        while (i < size) {
                            val bank = dataArray.optJSONObject(i)
                            // Each label joins bank name, account number and account type with
                            // hyphens. For example, Alpha, 001 and Savings give Alpha-001-Savings.
                            // Labels and mJsonBankList are filled in the same step, so index i in
                            // one matches index i in the other.
                            bankOptions.add("${bank.optString("bankName")}-${bank.optString("accountNo")}-${bank.optString("accountType")}")
                            owner.mJsonBankList.add(bank)
                            ++i
                        }
                    }
                } catch (ex: Exception) {
                } finally {
                    // Whatever the outcome, the bank details appear, the shimmer stops and hides,
                    // and the options are set, possibly to an empty list.
                    owner.binding.llBankDetails.visibility = View.VISIBLE
                    owner.binding.shimmerLayout.visibility = View.GONE
                    owner.binding.shimmerLayout.stopShimmer()
                    owner.setBankOptions(bankOptions)
                }
            }
            // For kind 19, owner is a ChequeUploadActivity, payload is the request URL, and the
            // response is a raw NetworkResponse.
            19 -> {
                    val activity = this.owner as ChequeUploadActivity
                    val url = this.payload as String
                    val networkResponse = response as com.android.volley.NetworkResponse?
                    try {
                        // The session is refreshed and the progress dialog dismissed inside the
                        // try, before the body is decoded.
                        MintUtils.refreshSession(activity.session!!)
                        activity.progressHelper.dialog.dismiss()
                        val body = networkResponse?.data
                        // The raw body bytes are decoded as UTF-8 before JSON parsing, because
                        // this kind gets a NetworkResponse and not a String.
                        val datastring = if (body != null) String(body, Charsets.UTF_8) else null
                        val data = JSONObject(datastring)
                        // The server message is shown before the status is checked, so it appears
                        // on both paths. Failures also get a retry snackbar below.
                        MintUtils.showMessage(
                            activity.binding.ivChequeBack,
                            data.getString("message"),
                            activity
                        )
                        if (data.optInt("status") == 0) {
                            val resultObj = data.optJSONObject("result")
                            val resultText = resultObj.toString()
                            val timesStampDate: String = DateUtils.formatDateTime(System.currentTimeMillis())
                            // The event is built from the URL, the serialised result object, the
                            // Cheque Upload label and the timestamp. It is wrapped in UiRunnable
                            // with code 17 and handed to the diskIO executor instead of being
                            // handled inline.
                            val event = AnalyticsEvent(
                                url,
                                "GET API has REQ in URL",
                                resultText,
                                "Cheque Upload ",
                                timesStampDate,
                                ApiConstants.UPLOAD_PROFILE_PHOTO
                            )
                            AppExecutors.getInstance().diskIO.execute(
                                UiRunnable(
                                    activity,
                                    17,
                                    event
                                )
                            )
                            // Exchange 2 together with a birthCertificate request returns the
                            // uploaded filename with result code 3 and leaves docsObject
                            // unchanged.
                            if (SessionUtils.getSelectedExchange(activity.session) == "2" && activity.requestType == "birthCertificate") {
                                val intent = Intent(activity, DocSubmitActivity::class.java)
                                intent.putExtra("isBirthCertificateSubmitted", true)
                                intent.putExtra(
                                    "birthCertificateName",
                                    resultObj.optString("filename")
                                )
                                activity.setResult(3, intent)
                            } else {
                                // In every other case, docsObject is marked submitted with the
                                // filename before the destination is chosen, so even the
                                // early-return path below keeps this change.
                                activity.docsObject.put("isSubmitted", true)
                                activity.docsObject.put("image", resultObj.optString("filename"))
                                val intent: Intent
                                // When the request came from brokerBseDocUpload, the updated
                                // docsObject goes back toward BrokerBseOnBoardingActivity, without
                                // the domain, IIN and app ids.
                                if (activity.comeFrom == "brokerBseDocUpload") {
                                    intent =
                                        Intent(activity, BrokerBseOnBoardingActivity::class.java)
                                    intent.putExtra("DOCS", activity.docsObject.toString())
                                } else if (SessionUtils.getSelectedExchange(activity.session) == "1" || SessionUtils.getSelectedExchange(
                                        activity.session
                                    ) == "2" && activity.requestType != "birthCertificate"
                                ) {
                                    intent = Intent(activity, DocSubmitActivity::class.java)
                                    intent.putExtra("domain_name", activity.domainName)
                                    intent.putExtra("iinid", activity.iinId)
                                    intent.putExtra("appid", activity.appId)
                                    intent.putExtra("DOCS", activity.docsObject.toString())
                                } else {
                                    // Every remaining case returns here without setResult or
                                    // finish, so the screen stays open; only exchange "3" (MFU) uploads
                                    // the result first.
                                    if (SessionUtils.getSelectedExchange(activity.session) == "3") {
                                        activity.uploadDocument(resultObj)
                                    }
                                    return
                                }
                                // Both intent paths copy intentExtras, return result code 2, and
                                // then fall through to finish below.
                                intent.putExtras(activity.intentExtras)
                                activity.setResult(2, intent)
                            }
                            // finish runs after either setResult call, so the caller gets code 3
                            // or code 2 together with the intent built above.
                            activity.finish()
                        } else {
                            activity.progressHelper.dialog.dismiss()
                            MintUtils.showRetrySnackbar(
                                activity.binding.ivChequeBack,
                                data.getString("message"),
                                activity
                            )
                        }
                    } catch (e: JSONException) {
                    }
                }
            else -> {
                // The fallback branch expects owner to be a ManageFundPickActivity and payload an
                // ObjectRef holding the request URL. The progress dialog closes before parsing.
                val owner = this.owner as ManageFundPickActivity
                val payload = this.payload as ObjectRef<String?>
                val localResponse = response as String?
                owner.progressBar.dialog.dismiss()
                try {
                    val parentObj = JSONObject(localResponse)
                    val requestUrl = payload.element
                    val responseText = parentObj.toString()
                    val timesStampDate: String = DateUtils.formatDateTime(System.currentTimeMillis())
                    // The whole parsed response is passed on before the status check, so failed
                    // statuses are passed too.
                    owner.logApiRequest(
                        requestUrl,
                        "GET REQUEST URL",
                        responseText,
                        timesStampDate,
                        ApiConstants.GET_TOP_SCHEME_DATA
                    )
                    if (parentObj.optInt("status") == 0) {
                        val result = parentObj.optJSONObject("result")
                        if (result != null) {
                            // On status 0, a missing result object is ignored. Otherwise the
                            // result is handed to setVelvoZoData in one piece.
                            owner.setVelvoZoData(result)
                        }
                    } else {
                        MintUtils.showRetrySnackbar(
                            owner.binding.favFundLayout.rvFavFund,
                            parentObj.optString("message"),
                            owner
                        )
                    }
                } catch (ex: JSONException) {
                }
            }
        }
    }

    /**
     * Every branch asserts the error is non-null before using it. Kinds 5, 8, 10 and 15 have their
     * own branches, and all other kinds go to the lambda branch.
     */
    override fun onErrorResponse(error: VolleyError?) {
        when(kind){
            // For kind 5, the progress dialog closes first, then the snackbar uses the session and
            // activity of the fragment imported as PeltaRenInjectable, with an empty extra
            // message.
            5 -> {
                val owner = this.owner as LoadingIndicator
                val fragment = this.payload as PeltaRenInjectable
                owner.dialog.dismiss()
                MintUtils.showErrorSnackbar(
                    error!!,
                    fragment.userSession!!,
                    fragment.requireActivity(),
                    ""
                )
            }
            // For kind 8, the snackbar gets the activity's application context instead of the
            // activity itself.
            8 -> {
                val progressBar = this.owner as LoadingIndicator
                val activity = this.payload as BankListNseActivity
                progressBar.dialog.dismiss()
                MintUtils.showErrorSnackbar(
                    error!!,
                    activity.session!!,
                    activity.applicationContext,
                    ""
                )
            }
            // For kind 10, the dialog is only hidden, not dismissed, so its window is kept and can
            // be shown again.
            10 -> {
                val owner = this.owner as AlertDialog
                val payload = this.payload as NseMandateFormActivity
                owner.hide()
                MintUtils.showErrorSnackbar(
                    error!!,
                    payload.userSession!!,
                    payload.applicationContext,
                    ""
                )
            }
            15 -> {
                    // For kind 15, the owner is a plain ProgressDialog, and it is dismissed before
                    // the fragment's state is checked.
                    val owner = this.owner as ProgressDialog
                    val payload = this.payload as AdditionalPurchaseFragment
                    owner.dismiss()
                    // The dialog is closed in every case, but the snackbar appears only when the
                    // fragment is added.
                    if (payload.isAdded) {
                        MintUtils.showErrorSnackbar(
                            error!!,
                            payload.investor!!,
                            payload.activity11!!,
                            ""
                        )
                    }
                }
            else -> {
                // In the fallback branch, owner must be a (Boolean) -> Unit lambda and payload a
                // (VolleyError) -> Unit lambda. The loading flag is set to false before the error
                // callback runs, so that callback already sees loading finished.
                val isLoading = this.owner as (Boolean) -> Unit
                val onError = this.payload as (VolleyError) -> Unit
                isLoading(false)
                onError(error!!)
            }
        }
    }

    /**
     * Only clicks on btDone do anything. Any other button id, or a title or owner string without a
     * case below, is ignored.
     */
    override fun onButtonClicked(button: Button) {
        when(kind){
            // For kind 11, owner is the ArnFragment and payload is the exchange name. bse, nse and
            // mfu each call a different submit method with true as the first argument.
            11 -> {
                val owner = this.owner as ArnFragment
                val title = this.payload as String
                if (button.id == R.id.btDone) {
                    if (title == "bse") {
                        owner.submitBse(true, "", false, "")
                    } else if (title == "nse") {
                        owner.submitNse(true)
                    } else if (title == "mfu") {
                        owner.submitMfu(true)
                    }
                }
            }
            else -> {
                // In the fallback branch the roles are swapped: owner is the exchange name and
                // payload is the StpFragment2. Only bse and mfu are handled, so an nse click does
                // nothing here.
                val owner = this.owner as String
                val payload = this.payload as StpFragment2
                if (button.id == R.id.btDone) {
                    if (owner == "bse") {
                        payload.submitStp(true, "", false, "")
                    } else if (owner == "mfu") {
                        payload.submitStpOrder(true)
                    }
                }
            }
        }
    }

    /**
     * Casts owner to ListHolder and returns whatever its source gives back for the EventQuery in
     * payload. Nothing else is done with the result here.
     */
    override fun loadData(): Any? =
        (this.owner as ListHolder).source.query(this.payload as EventQuery)

    /**
     * The AsyncResult is not read. Completion only passes the payload intent, which may be null,
     * to the owner's handleIntent.
     */
    override fun onDone(result: AsyncResult?) {
        val handler = this.owner as IntentHandler
        val intent = this.payload as Intent?
        handler.handleIntent(intent)
    }
}
