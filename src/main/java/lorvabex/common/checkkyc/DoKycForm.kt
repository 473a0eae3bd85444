/*
 * Binds the do_kyc_form layout, reads the session and the extras that prefill PAN and name, and
 * attaches numbered listener helpers to the radio group, the proceed button and the image. The
 * public fields hold the form's state for those helpers. When the isdokyc extra is true, the
 * dropdown becomes a client search and each edit launches KycSearchCoroutine; otherwise its input
 * is hidden. startSignzyFlow ends the form by passing the server's link, redirect, result and
 * order id to KycActivity.
 */
package lorvabex.common.checkkyc

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.broker.personalinfo.CheckedChangeDispatcher
import app.core.UserSession
import app.databinding.ProfileFormBinding
import app.dialog.ClickHandler
import app.kyc.KycSearchCoroutine
import app.listeners2.ItemClickHandler
import app.ui.ClickDispatcher
import com.iw.jksecurities.R
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import lorvabex.common.onboarding.KycActivity

/**
 * Form that starts a video KYC: PAN, mobile, email and name (or, for a broker, a client picked by
 * search), new or modify, then the KYC link from the server.
 */
class DoKycForm : AppCompatActivity() {
    /**
     * Renames the Java getter to requireBinding, because the explicit getBinding() below would
     * otherwise clash with the generated getter on the JVM.
     */
    @get:JvmName("requireBinding")
    lateinit var binding: ProfileFormBinding
    @JvmField var session: UserSession? = null
    @JvmField var appPreference: UserSession? = null
    @JvmField var fromBroker: Boolean? = false
    @JvmField var kycType: String = ""
    @JvmField var redirectUrl: String? = null
    @JvmField var appId: String = ""
    @JvmField var applicationType: String = ""
    @JvmField var applicantName: String = ""
    @JvmField var userName: String = ""
    @JvmField var userList: ArrayList<Any> = ArrayList()
    @JvmField var userNames: ArrayList<String> = ArrayList()
    /**
     * The form starts out as a new application.
     */
    @JvmField var action: String = "new"
    @JvmField var newFlag: Boolean = true
    @JvmField var baseUrl: String = ""
    @JvmField var authToken: String = ""
    /**
     * One LoadingIndicator goes under three names, so showing it through any of these fields shows
     * the same indicator.
     */
    @JvmField val helper = LoadingIndicator()
    @JvmField val progressDialog = helper
    @JvmField val progressHelper = helper

    fun getBinding(): ProfileFormBinding = binding

    fun binding(): ProfileFormBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.do_kyc_form)
        session = UserSession.getInstance(this)
        appPreference = session
        // session!! throws if getInstance returned null. authToken is set to the session's API
        // path.
        baseUrl = session!!.getDomainName()
        authToken = session!!.getApiPath()
        // Without extras an empty Bundle is used, so each getString falls back to its default.
        val extras = intent.extras ?: Bundle()
        // The key is read exactly as spelled, so a sender must use "redirfectUrl".
        redirectUrl = extras.getString("redirfectUrl")
        appId = extras.getString("appid") ?: ""
        applicantName = extras.getString("name") ?: ""
        applicationType = extras.getString("appStatus") ?: ""
        kycType = extras.getString("nsebsemfuId") ?: ""
        fromBroker = extras.getBoolean("isdokyc", false)
        getBinding().etPan.setText(extras.getString("pan") ?: "")
        getBinding().etName.setText(applicantName)
        getBinding().radioGroup.setOnCheckedChangeListener(CheckedChangeDispatcher(6, this))
        getBinding().btProceed.setOnClickListener(ClickHandler(14, this))
        getBinding().imageView.setOnClickListener(ClickDispatcher(3, this))
        if (fromBroker == true) {
            // A broker picks the client by searching names and PANs.
            getBinding().stateDropdown.setOnItemClickListener(ItemClickHandler(userNames, this, 3))
            getBinding().stateDropdown.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each text change launches another coroutine without cancelling earlier ones.
                    // lifecycleScope cancels them all when the activity is destroyed.
                    lifecycleScope.launch { KycSearchCoroutine(s, this@DoKycForm) }
                }
            })
        } else {
            getBinding().inputLayout.visibility = View.GONE
        }
    }

    /** Opens the KYC web flow with the link the server gave, then closes the form. */
    fun startSignzyFlow(result: String, redirectUrl: String, signzyLink: String, orderId: String) {
        val intent = Intent(this, KycActivity::class.java)
        intent.putExtra("result", result)
        intent.putExtra("domain_name", session?.getDomainName())
        intent.putExtra("kyc_url", signzyLink)
        intent.putExtra("redirect_url", redirectUrl)
        intent.putExtra("orderId", orderId)
        startActivity(intent)
        // finish removes the form, so going back from KycActivity skips it.
        finish()
    }
}
