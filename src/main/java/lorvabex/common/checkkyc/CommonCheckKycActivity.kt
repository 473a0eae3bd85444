/*
 * Shows a loading animation while a lazily started coroutine runs loadKycBundleData, then shows
 * the holders' list through JointHolderAdapter, with this activity as the holder listener.
 * refreshKycView ends the loading state and shows proceed only when hasPendingKyc is set.
 * handleKycLoadFailure posts a KYC check for up to three PANs through ApiClient, and helpers built
 * on this activity handle the reply. The public fields are state that those helpers and the
 * coroutine can read and write. Picking a holder opens DoKycForm for that holder.
 */
package lorvabex.common.checkkyc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.JointHolderAdapter
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.databinding.ActivityCommonCheckKycBinding
import app.kyc.CommonKycResponseHandler
import app.kyc.KycLoadingToggle
import app.kyc.SessionExpiredHandler
import app.kyc.loadKycBundleData
import app.lorvabex.clicks.ClickRouter
import app.model.KycDao
import app.ui.ClickDispatcher
import bc.KYCData
import com.iw.jksecurities.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import session.SessionUtils

/**
 * The KYC check of an investor's holders as its own screen: the holders' KYC rows (today's cached
 * rows, else from the server) in a list; a holder without KYC opens the KYC form.
 */
class CommonCheckKycActivity : AppCompatActivity(), JointHolderAdapter.HolderSelectListener {

    lateinit var binding: ActivityCommonCheckKycBinding
    lateinit var kycDataDao: KycDao
    lateinit var kycChecker: Job
    @JvmField var userSession: UserSession? = null
    @JvmField var panData: JSONObject? = null
    @JvmField var appId: String = ""
    @JvmField var isForResult: Boolean? = false
    @JvmField var profileData: String? = null
    @JvmField var kycDataList: MutableList<KYCData>? = ArrayList()
    @JvmField var kycEnabled: Boolean? = false
    @JvmField var hasPendingKyc: Boolean = false
    @JvmField var kycListAdapter: JointHolderAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_check_kyc)
        userSession = UserSession.getInstance(this)
        // A missing or malformed panList falls back to an empty object, so handleKycLoadFailure
        // later finds no PANs.
        panData = try {
            JSONObject(intent.getStringExtra("panList") ?: "{}")
        } catch (_: Exception) {
            JSONObject()
        }
        appId = intent.getStringExtra("appid") ?: ""
        isForResult = intent.getBooleanExtra("isForResult", false)
        profileData = intent.getStringExtra("profileData")
        // this is passed twice: the activity serves as the Context and also implements
        // JointHolderAdapter.HolderSelectListener.
        kycListAdapter = JointHolderAdapter(this, this)
        binding.rvKyc.layoutManager = LinearLayoutManager(this)
        binding.rvKyc.adapter = kycListAdapter
        binding.ivBack.setOnClickListener { finish() }
        binding.btProceed.setOnClickListener(ClickDispatcher(2, this))
        binding.btRetry.setOnClickListener(ClickRouter(11, this))
        binding.btProceed.visibility = View.GONE
        // The job is created LAZY and started only after showLoading. lifecycleScope runs on
        // Dispatchers.Main.immediate, so an eager launch from onCreate would run the body at once,
        // and the later showLoading could show again whatever that body had hidden.
        kycChecker = lifecycleScope.launch(start = CoroutineStart.LAZY) { loadKycBundleData() }
        showLoading()
        kycChecker.start()
    }

    /** The search animation in place of the list. */
    fun showLoading() {
        binding.llPrep.visibility = View.VISIBLE
        binding.rlContent.visibility = View.GONE
        binding.animationView.playAnimation()
    }

    fun hideLoading() {
        binding.animationView.cancelAnimation()
        binding.llPrep.visibility = View.GONE
        binding.rlContent.visibility = View.VISIBLE
    }

    /** The list shows the loaded rows; proceed shows once some holder still needs KYC. */
    fun refreshKycView() {
        hideLoading()
        binding.btProceed.visibility = if (hasPendingKyc) View.VISIBLE else View.GONE
    }

    /** No usable cached rows: the holders' PANs go to the server's KYC check. */
    fun handleKycLoadFailure() {
        kycDataList = ArrayList()
        val pans = JSONArray()
        // optString returns the text "null" for a JSON null, so that text is skipped along with
        // empty and missing keys: {"PAN1":"A","PAN2":null} sends ["A"].
        for (key in listOf("PAN1", "PAN2", "PAN3")) {
            val pan = panData?.optString(key).orEmpty()
            if (pan.isNotEmpty() && pan != "null") pans.put(pan)
        }
        val body = JSONObject()
        body.put("panNo", pans)
        body.put("investorUid", SessionUtils.getInvestorUid(userSession))
        body.put("selectedUser", SessionUtils.getSelectedUser(userSession))
        // The body is built first. If there is no session, or MintUtils.isSessionInvalid rejects
        // it, the method returns without sending anything.
        val session = userSession ?: return
        if (MintUtils.isSessionInvalid(this, session)) return
        val url = "https://" + session.getDomain() + session.getApiPath() + ApiConstants.CHECK_KYC
        // The lambda only hides the loading view; the other three handlers are built on this
        // activity.
        ApiClient(this, session).sendJsonRequest(
            url, body, KycLoadingToggle(this), CommonKycResponseHandler(this),
            { hideLoading() }, SessionExpiredHandler(this)
        )
    }

    /**
     * Only appid and the holder's pan, name and appStatus are passed. There is no isdokyc extra,
     * so the form opens without its client search.
     */
    override fun onHolderSelected(holder: KYCData) {
        val intent = Intent(this, DoKycForm::class.java)
        intent.putExtra("appid", appId)
        intent.putExtra("pan", holder.pan)
        intent.putExtra("name", holder.name)
        intent.putExtra("appStatus", holder.appStatus)
        startActivity(intent)
    }
}
