/*
 * Shows the KYC status of up to three PAN holders read from the arguments, then moves the user on
 * to a transaction screen. onAttach runs first and sets the host activity and userSession.
 * onViewCreated then parses the arguments into panList, transactionType and uccIinResponseObject,
 * and starts loadKycBundleData. That method either reads rows kept today from the local DAO or
 * sends the PANs to CHECK_KYC, and it fills JointHolderAdapter with the holders. Proceed either
 * submits the PANs again (NRC) or routes through navigateToTransaction. Along the way, keys are
 * written into argumentsBundle, and that bundle is handed to whichever fragment opens next.
 */
package app.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.JointHolderAdapter
import app.core.ApiConstants
import app.core.BindingFragment
import app.core.UserSession
import app.core.getTodayFormatted
import app.databinding.ActivityCommonCheckKycBinding
import bc.KYCData
import app.model.KycDao
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.checkkyc.DoKycForm
import lorvabex.common.debugmode.db.ApiDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.SessionUtils
import app.dialogs.AlertDialogBuilder
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements HolderSelectListener, so when a holder row is tapped in kycListAdapter the adapter
 * calls onHolderSelected.
 */
class CommonCheckKycFragment : BindingFragment<ActivityCommonCheckKycBinding>(),
    JointHolderAdapter.HolderSelectListener {

    companion object {
        /**
         * Used as the threshold for panList: loading starts only when panList has more than this
         * many keys.
         */
        const val DEFAULT_FLAG = 0

        /** The screen's binding, as the KYC reply handler reads it. */
        @JvmStatic
        fun getBinding(fragment: CommonCheckKycFragment): ActivityCommonCheckKycBinding = fragment.getBinding()
    }

    /**
     * exchangeId ends buildRedirectUrl and is also passed to DoKycForm as "nsebsemfuId". appId is
     * passed to DoKycForm as "appid".
     */
    private var exchangeId = ""
    private var appId = ""
    @JvmField var exchange = ""

    /**
     * Set only in onAttach, and only when the host is a ClientActivity or BrokerActivity. Every
     * later userSession!! relies on that.
     */
    private var userSession: UserSession? = null

    /**
     * Parsed from "mUccIinResponseObject". If that parse throws, it becomes an empty JSONObject,
     * so the non-KYC Proceed path reads empty values instead of null.
     */
    @JvmField var uccIinResponseObject: JSONObject? = null
    private var transactionType: String? = null
    /**
     * Nullable, and read with == true, so both null and false mean no pending KYC.
     */
    @JvmField var mKycEnabled: Boolean? = false

    /**
     * Holds the fragment's arguments. Keys put here are carried into the next fragment by
     * openFragment.
     */
    private var argumentsBundle: Bundle? = null
    /**
     * Expected keys are PAN1 to PAN3. When "panList" is present but cannot be parsed, the finally
     * block leaves an empty object.
     */
    @JvmField var panList: JSONObject? = null

    @JvmField var selectedKycList = ArrayList<KYCData>()
    /**
     * Filled only from the local cache in loadKycBundleData. Server replies are handled by
     * KycResponseHandler.
     */
    private var kycDataList: List<KYCData>? = null

    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null

    /**
     * Built in onViewCreated with whichever host activity onAttach stored.
     */
    @JvmField var kycListAdapter: JointHolderAdapter? = null
    var kycDao: KycDao? = null

    override fun createBinding(): ActivityCommonCheckKycBinding {
        return ActivityCommonCheckKycBinding.inflate(layoutInflater)
    }

    /**
     * Each argument parse sits inside one outer try, so one failing step skips every later step in
     * that try. The adapter setup and button listeners below still run.
     */
    override fun onViewCreated(view: View) {
        argumentsBundle = arguments
        if (argumentsBundle != null) {
            try {
                if (argumentsBundle!!.containsKey("panList")) {
                    try {
                        val panListString = argumentsBundle!!.getString("panList")
                        if (panListString != null) {
                            panList = JSONObject(panListString)
                        }
                    } catch (_: Exception) {
                    } finally {
                        if (panList == null) {
                            panList = JSONObject()
                        }
                    }

                }

                // transactionType decides both the Proceed branch and the screen
                // navigateToTransaction opens. A missing key gives "".
                transactionType =
                    if (argumentsBundle!!.containsKey("mTransactionType")) argumentsBundle!!.getString(
                        "mTransactionType"
                    ) else ""
                // When the stored string is null, JSONObject(null) throws. The catch and finally
                // then replace it with an empty JSONObject.
                if (argumentsBundle!!.containsKey("mUccIinResponseObject")) {
                    try {
                        uccIinResponseObject =
                            JSONObject(argumentsBundle!!.getString("mUccIinResponseObject"))
                    } catch (_: Exception) {
                    } finally {
                        if (uccIinResponseObject == null) {
                            uccIinResponseObject = JSONObject()
                        }
                    }

                }

                if (argumentsBundle!!.containsKey("exchangeId")) {
                    exchangeId = argumentsBundle?.getString("exchangeId")!!
                }
                if (argumentsBundle!!.containsKey("appid")) {
                    appId = argumentsBundle?.getString("appid")!!
                }
                if (argumentsBundle!!.containsKey("exchange")) {
                    exchange = argumentsBundle?.getString("exchange")!!
                }
                if (argumentsBundle!!.containsKey("profileData")) {
                    argumentsBundle!!.getString("profileData")
                }
                // Example: {"PAN1":"x"} has length 1, which is more than 0, so loading starts. A
                // panList like {"PAN1":""} also passes this check even though it yields no PANs.
                if(panList?.length()!! > DEFAULT_FLAG){
                    lifecycleScope.launch { loadKycBundleData() }
                }else{
                    AlertDialogBuilder {}.showDialog(
                        context, getString(R.string.txt_error),
                        getString(R.string.required_details_not_found), getString(R.string.txt_ok), "", true, false
                    )
                }

            } catch (_: Exception) {
            }
        }
        // Both branches give the adapter this fragment as its HolderSelectListener.
        if (clientActivity != null) {
            kycListAdapter = JointHolderAdapter(clientActivity!!, this)
        } else {
            kycListAdapter = JointHolderAdapter(brokerActivity!!, this)
        }

        getBinding().rvKyc.apply {
            layoutManager = LinearLayoutManager(clientActivity)
            adapter = kycListAdapter
        }
        // Retry runs the whole load again, including the check on today's date.
        getBinding().btRetry.setOnClickListener {
            lifecycleScope.launch { loadKycBundleData() }
        }

        getBinding().btProceed.setOnClickListener {
            // mKycEnabled is true when KYC is pending: the reply's last holder has kycRequired "No",
            // or a holder's row kept today has kycStatus "No" ("Yes" in both once done). With "NRC"
            // the PANs go to the check-KYC endpoint; other types open fragment 35 with the same
            // arguments.
            if(mKycEnabled == true) {
                if (transactionType == "NRC") {
                    submitPanDetails()
                } else {
                    (requireActivity() as? ClientActivity)?.openFragment(35, argumentsBundle)
                }
            }else{
                //when kyc is not enabled and user moving for other transactions.
                val nsebseamfuId = uccIinResponseObject?.optString("NSEBSEMFUId")
                // The non-KYC path copies NSEBSEMFUId and sIinResponseObject out of the UCC/IIN
                // reply into the bundle under the keys the next screen is given.
                argumentsBundle?.putString("sNsebseamfuId", nsebseamfuId)
                val sIinResponseObject = uccIinResponseObject?.optString("sIinResponseObject")
                argumentsBundle?.putString("sIinResponseObject", sIinResponseObject)
                // Type "3" is not "1", so for SWP or STP navigateToTransaction opens fragment 11
                // or 12.
                navigateToTransaction("3", uccIinResponseObject ?: JSONObject())
            }

        }
    }

    /**
     * Collects PAN1, PAN2 and PAN3 in that order, skipping any value that reads as "" or as the
     * text "null". Example: {"PAN1":"a","PAN2":"","PAN3":"null"} gives ["a"]. Runs on the main
     * thread because it changes views.
     */
    private suspend fun loadKycBundleData() = withContext(Dispatchers.Main) {
        val panNumbers = mutableListOf<String>().apply {
            if (!panList?.optString("PAN1").equals("", false)) {
                if (!panList?.optString("PAN1").equals("null", false)) {
                    add(panList?.optString("PAN1").toString())
                }
            }
            if (!panList?.optString("PAN2").equals("", false)) {
                if (!panList?.optString("PAN2").equals("null", false)) {
                    add(panList?.optString("PAN2").toString())
                }
            }
            if (!panList?.optString("PAN3").equals("", false)) {
                if (!panList?.optString("PAN3").equals("null", false)) {
                    add(panList?.optString("PAN3").toString())
                }
            }
        }
        // Fetched again on each load.
        kycDao = ApiDataBase.getInstance(requireActivity()).getKyc()
        // cached KYC rows are only trusted when they were stored today
        val loadedKycFromRoom = userSession!!.getCurrentdate().isNotEmpty() &&
                userSession?.getCurrentdate().equals(getTodayFormatted(), false)
        if (loadedKycFromRoom) {
            kycDataList = kycDao?.getKycByPan(panNumbers.toList())
        } else {
            showLoadingAnimation()
            // The date is stamped before the request is sent. A later Retry on the same day
            // therefore reads the cache instead of calling CHECK_KYC.
            userSession!!.setCurrentdate(getTodayFormatted())
            checkKycAtServer(panNumbers)
            return@withContext
        }
        // Waits 200 ms before the cached rows are shown.
        delay(200)
        val list = kycDataList
        // Cached rows count only when there is one row per PAN. Example: 2 PANs and 1 cached row
        // leads to the error dialog.
        if (list != null && list.size == panNumbers.size) {
            // One holder with kycStatus "No", in any letter case, is enough to make KYC pending.
            mKycEnabled = list.any { it.kycStatus.equals("No", ignoreCase = true) }
            getBinding().btProceed.isVisible = true
            getBinding().llPrep.isVisible = false
            getBinding().rlContent.isVisible = true
            kycListAdapter?.setItems(list as ArrayList<KYCData>, panList)
        } else {
            AlertDialogBuilder {}.showDialog(
                context, getString(R.string.txt_error),
                getString(R.string.required_details_not_found), getString(R.string.txt_ok), "", true, false
            )
        }
    }

    /**
     * No rows kept today: the holders' PANs go to CHECK_KYC, whose reply KycResponseHandler lists
     * and keeps; the search animation shows until the reply comes.
     */
    private fun checkKycAtServer(pans: List<String>) {
        // Sends the PAN list as a JSON array, plus the investor and selected-user ids taken from
        // the session.
        val body = JSONObject().put("panNo", JSONArray(pans))
            .put("investorUid", SessionUtils.getInvestorUid(userSession))
            .put("selectedUser", SessionUtils.getSelectedUser(userSession))
        val url = "https://" + userSession?.getDomain() + userSession?.getApiPath() + ApiConstants.CHECK_KYC
        // The loading callback swaps the search panel and the content. When loading becomes false
        // it also hides the panel started by showLoadingAnimation.
        ApiClient(requireActivity(), userSession!!).sendJsonRequest(url, body, { loading ->
            getBinding().llPrep.isVisible = loading
            getBinding().rlContent.isVisible = !loading
        }, KycResponseHandler(this), ErrorToastHandler(this), {})
    }

    /**
     * Posts the PANs to CHECK_KYC and routes on the reply. The PAN filtering is the same as in
     * loadKycBundleData.
     */
    private fun submitPanDetails() {
        val sudatArrayLst = JSONArray()
        var postData = JSONObject()
        // Hides Proceed so it cannot be tapped again while the request runs. Only the onError and
        // onErrorCode callbacks show it again.
        getBinding().btProceed.isVisible = false
        try {
            if (!panList?.optString("PAN1").equals("", false)) {
                if (!panList?.optString("PAN1").equals("null", false)) {
                    sudatArrayLst.put(panList?.optString("PAN1"))
                }
            }

            if (!panList?.optString("PAN2").equals("", false)) {
                if (!panList?.optString("PAN2").equals("null", false)) {
                    sudatArrayLst.put(panList?.optString("PAN2"))
                }
            }

            if (!panList?.optString("PAN3").equals("", false)) {
                if (!panList?.optString("PAN3").equals("null", false)) {
                    sudatArrayLst.put(panList?.optString("PAN3"))
                }
            }

            postData.put("panNo", sudatArrayLst)
            postData.put("investorUid", SessionUtils.getInvestorUid(userSession))
            postData.put("selectedUser", SessionUtils.getSelectedUser(userSession))
        } catch (e: Exception) {
            // If building the body throws, the request still goes out with an empty body.
            postData = JSONObject()
        }
        val path = "https://" + userSession?.getDomain() + userSession?.getApiPath() + ApiConstants.CHECK_KYC
        sendKycCheck(path, postData,
            { jsonResponse ->
                val kycId = jsonResponse.optString("kycId")
                // The returned kycId is stored under both "nsebsemfuId" and "sNsebseamfuId".
                // InvestorType and KYCStatus from the reply go into the bundle as well.
                argumentsBundle?.putString("nsebsemfuId", kycId)
                argumentsBundle?.putString("sNsebseamfuId", kycId)
                argumentsBundle?.putString("sIinResponseObject", jsonResponse.optString("sIinResponseObject"))
                argumentsBundle?.putString("InvestorType", jsonResponse.optString("InvestorType"))
                argumentsBundle?.putString("KycStatus", jsonResponse.optString("KYCStatus"))

                // Type "1" makes SWP and STP open fragments 86 and 87 instead of 11 and 12.
                navigateToTransaction("1", uccIinResponseObject!!)

            },

            { uerror ->
                val kycId = uerror.optString("kycId")
                val message: String = uerror.optString("description").toString()

                // A status other than 0 shows the reply's description. Pressing OK stores kycId
                // and opens fragment 50, but only when the host is a ClientActivity.
                AlertDialogBuilder {
                    argumentsBundle?.putString("sNsebseamfuId", kycId)
                    //transaction passing to the mutalFundScreen(50)
                    clientActivity?.openFragment(50, argumentsBundle)
                }.showDialog(
                    context,
                    "",
                    message,
                    getString(R.string.txt_ok),
                    "",
                    true,
                    false
                )


            }, {
                // A failed request or error code brings Proceed back so the user can try again.
                getBinding().btProceed.isVisible = true
            },
            {
                getBinding().btProceed.isVisible = true
            }
        )
    }

    /**
     * Any host other than ClientActivity or BrokerActivity leaves both activity fields and
     * userSession null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Activity?
        if (context is ClientActivity) {
            clientActivity = context
            userSession = UserSession.getInstance(clientActivity)
            activity = clientActivity
        } else if (context is BrokerActivity) {
            brokerActivity = context
            userSession = UserSession.getInstance(brokerActivity)
            activity = brokerActivity
        } else {
            return
        }
        activity?.application as AppApplication
    }


    fun buildRedirectUrl(): String {
        return "https://${userSession!!.getDomain()}${userSession!!.getApiPath()}${ApiConstants.KYC_REDIRECT_URL}${exchangeId}"
    }

    /**
     * Puts the redirect URL into argumentsBundle as well, then opens DoKycForm for the tapped
     * holder with that holder's pan, name and appStatus.
     */
    override fun onHolderSelected(holder: KYCData) {
        argumentsBundle?.putString("redirectedURL", buildRedirectUrl())
        val kycIntent = Intent(requireActivity(), DoKycForm::class.java)
        val bundle = Bundle()
        // The extra key is spelled "redirfectUrl", so any reader has to use that exact key.
        bundle.putString("redirfectUrl", buildRedirectUrl())
        bundle.putString("nsebsemfuId", exchangeId)
        bundle.putString("appid", appId)
        bundle.putString("pan", holder.pan)
        bundle.putString("name", holder.name)
        bundle.putString("appStatus", holder.appStatus)
        kycIntent.putExtras(bundle)
        startActivity(kycIntent)
    }

    /**
     * When "recommended" is true, fragment 34 opens no matter what the transaction type is.
     * Otherwise transactionType (letter case ignored) picks the screen. NRP and SIP also depend on
     * the selected exchange "1", "2" or "3", for example SIP with exchange "2" opens fragment 9.
     * Any other type or exchange opens nothing.
     */
    fun navigateToTransaction(type: String, resObj: JSONObject) {
        if (resObj.optBoolean("recommended")) {
            argumentsBundle!!.putString("sIinProfileObject", resObj.toString())
            clientActivity!!.openFragment(34, argumentsBundle)
        } else {
            if (transactionType.equals("NRP", true)) {
                if (SessionUtils.getSelectedExchange(userSession) == "1") {
                    clientActivity!!.openFragment(27, argumentsBundle)
                } else if (SessionUtils.getSelectedExchange(userSession) == "2") {
                    clientActivity!!.openFragment(8, argumentsBundle)
                } else if (SessionUtils.getSelectedExchange(userSession) == "3") {
                    clientActivity!!.openFragment(43, argumentsBundle)
                }
            } else if (transactionType.equals("SIP", true)) {
                if (SessionUtils.getSelectedExchange(userSession) == "1") {
                    clientActivity!!.openFragment(28, argumentsBundle)
                } else if (SessionUtils.getSelectedExchange(userSession) == "2") {
                    clientActivity!!.openFragment(9, argumentsBundle)
                } else if (SessionUtils.getSelectedExchange(userSession) == "3") {
                    clientActivity!!.openFragment(44, argumentsBundle)
                }
            } else if (transactionType.equals("SWO", true)) {
                clientActivity!!.openFragment(10, argumentsBundle)
            } else if (transactionType.equals("SWP", true)) {
                // type is "1" only after a successful submitPanDetails reply.
                if (type == "1") {
                    clientActivity!!.openFragment(86, argumentsBundle)
                } else {
                    clientActivity!!.openFragment(11, argumentsBundle)
                }
            } else if (transactionType.equals("STP", true)) {
                if (type == "1") {
                    clientActivity!!.openFragment(87, argumentsBundle)
                } else {
                    clientActivity!!.openFragment(12, argumentsBundle)
                }
            } else if (transactionType.equals("NRS", true)) {
                clientActivity!!.openFragment(13, argumentsBundle)
            }
        }
    }

    /**
     * Used before a CHECK_KYC request. It shows the search panel, hides the content and loops the
     * animation with no end.
     */
    fun showLoadingAnimation() {
        getBinding().llPrep.visibility = View.VISIBLE
        // Every layer under "magnifier Outlines" is tinted with colorPrimary using SRC_ATOP, which
        // keeps each layer's shape.
        getBinding().rlContent.visibility = View.GONE
        //Set up the animation
        getBinding().animationView.addValueCallback(
            KeyPath("magnifier Outlines", "**"),
            LottieProperty.COLOR_FILTER,
            SimpleLottieValueCallback<ColorFilter> {
                PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        )
        getBinding().animationView.repeatMode = LottieDrawable.RESTART
        getBinding().animationView.repeatCount = LottieDrawable.INFINITE
        getBinding().animationView.playAnimation()
    }

    /**
     * CHECK_KYC through ApiClient: a reply with status 0 goes to onSuccess with its result, any
     * other status to onFailure with its result; onError and onErrorCode as ApiClient gives them.
     */
    private fun sendKycCheck(
        path: String,
        body: JSONObject,
        onSuccess: (JSONObject) -> Unit,
        onFailure: (JSONObject) -> Unit,
        onError: (com.android.volley.VolleyError) -> Unit,
        onErrorCode: (Int) -> Unit
    ) {
        // The loading callback is empty, so callers manage their own views, as submitPanDetails
        // does with Proceed.
        ApiClient(requireActivity(), userSession!!).sendJsonRequest(path, body, {}, { reply ->
            val result = reply.optJSONObject("result") ?: JSONObject()
            // optInt returns 0 when "status" is missing, so a reply without a status is treated as
            // success.
            if (reply.optInt("status") == 0) onSuccess(result) else onFailure(result)
        }, onError, onErrorCode)
    }
}
