/*
 * Drives a broker document-upload screen for one record named by a "bseid" or "nseid" extra.
 * onCreate wires two lists, listTwo for signature entries and listOne for cheque entries, sets the
 * click handlers, and queues a request for that id's pending documents. The request's response and
 * error handlers receive this activity. An upload click stores the row index and opens the cheque
 * or signature screen for a result. onActivityResult then swaps the returned DOCS JSON into
 * chequeDocs or signatureDocs at that index and rebuilds the adapter from the list. A
 * birth-certificate result only updates the status views and stores the returned name.
 */
package lorvabex.broker.bseOnboarding

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import app.callbacks2.ActionClickListener
import app.callbacks2.SchedulingBaseActivity
import com.iw.jksecurities.R
import app.databinding.BrokerDocUploadActivityBinding
import app.ui.handlers.ClickHandler
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.cheque.ChequeUploadActivity
import lorvabex.common.onboarding.signature.PreSignatureActivity
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher2
import loading.LoadingIndicator
import org.json.JSONArray
import org.json.JSONObject
import requests.ActivityInjector
import app.listeners2.BrokerDocSubmitRequest
import requests.BseRetryPolicy
import requests.BseRetryPolicy as CasImportFragment
import app.listeners2.ResponseCallback as DocErrorListener
import app.callback3.ApiResponseHandler
import app.callback3.ApiResponseHandler2
import app.callback3.ResponseCallback
import app.navigation.UiRunnable
import com.android.volley.Request

class BrokerBse_DocSubmitActivity : SchedulingBaseActivity(), NamePanAdapter.OnPanClickListener,
    BankAccountAdapter.OnUploadClickListener {
    @JvmField var session: UserSession? = null
    lateinit var mBundle: Bundle
    lateinit var mSignatureAdapter: NamePanAdapter
    lateinit var mChequeAdapter: BankAccountAdapter
    @JvmField var bseId: String = ""
    @JvmField var nseId: String = ""
    lateinit var binding: BrokerDocUploadActivityBinding
    @JvmField var domain = ""
    var appId = ""
    private lateinit var database: ApiDataBase
    private var caseType: String = ""
    private var resultJson: JSONArray = JSONArray()
    private var typeDocsJson: JSONObject = JSONObject()
    @JvmField var resultData: JSONObject = JSONObject()
    /**
     * These lists hold the row data; onActivityResult rebuilds each adapter's items from them, so
     * a change made only to an adapter is lost on the next result.
     */
    var signatureDocs: ArrayList<JSONObject?> = ArrayList<JSONObject?>()
    var chequeDocs: ArrayList<JSONObject?> = ArrayList<JSONObject?>()
    @JvmField var pendingDocName: String = ""
    @JvmField var birthCertificateName: String = ""
    /**
     * Set by onUploadClicked and read by onActivityResult; only the most recent click per list is
     * remembered.
     */
    private var signatureIndex: Int = 0
    private var chequeIndex: Int = 0

    /**
     * The requests started in onCreate show their own local indicators; getProgressDialog returns
     * this field, not those.
     */
    @JvmField val progressDialog = LoadingIndicator()

    /**
     * Distinct request codes let onActivityResult tell which screen returned.
     */
    companion object {
        private const val REQUEST_BANK = 2
        private const val REQUEST_SIGNATURE = 3
        private const val REQUEST_BIRTHCERTIFICATE = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.broker_doc_upload_activity)
        database = ApiDataBase.getInstance(applicationContext)
        val app = application as AppApplication
        session = UserSession.from(this)
        mBundle = Bundle()
        domain = session!!.domainName
        val intent = intent
        if (intent != null) {
            // "bseid" takes precedence; with neither extra both ids stay empty and the NSE branch
            // below runs with an empty nseid.
            if (intent.hasExtra("bseid")) {
                bseId = intent.getStringExtra("bseid")!!
            } else if (intent.hasExtra("nseid")) {
                nseId = intent.getStringExtra("nseid")!!
            }
        }
        val signatureLayoutManager = LinearLayoutManager(this@BrokerBse_DocSubmitActivity)
        binding.listTwo.layoutManager = signatureLayoutManager
        mSignatureAdapter = NamePanAdapter(this@BrokerBse_DocSubmitActivity, ArrayList(), this)
        binding.listTwo.addItemDecoration(DividerItemDecoration(this@BrokerBse_DocSubmitActivity, DividerItemDecoration.VERTICAL))
        binding.listTwo.adapter = mSignatureAdapter
        val chequeLayoutManager = LinearLayoutManager(this@BrokerBse_DocSubmitActivity)
        binding.listOne.layoutManager = chequeLayoutManager
        mChequeAdapter = BankAccountAdapter(this@BrokerBse_DocSubmitActivity, ArrayList(), this)
        binding.listOne.addItemDecoration(DividerItemDecoration(this@BrokerBse_DocSubmitActivity, DividerItemDecoration.VERTICAL))
        binding.listOne.adapter = mChequeAdapter
        binding.imageFour.setOnClickListener( ClickDispatcher2(2, this))
        binding.imageTwo.setOnClickListener(ActionClickListener(2, this))
        binding.imageThree.setOnClickListener(ClickHandler(2, this))
        binding.actionButton.setOnClickListener( ClickDispatcher(5, this))
        // A non-empty bseId selects the BSE path. Nothing is inserted before "bseid=", so the path
        // constant must end with the query separator; for id "123" the URL ends in the constant
        // followed by "bseid=123" before MintUtils.buildSignedUrl rewrites it.
        if (bseId.isNotEmpty()) {
            val progressDialog = LoadingIndicator()
            progressDialog.show(R.drawable.loader_done, this, "Saving your Details...")
            val url = ApiConstants.BSE_PENDING_DOCS_PATH
            var postUrl =
                "https://" + session?.domainName + session!!.apiPath + url + "bseid=" + bseId
            postUrl = MintUtils.buildSignedUrl(session!!, postUrl)
            val request: Request<String> = BrokerDocSubmitRequest(
                kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = postUrl },
                this@BrokerBse_DocSubmitActivity,
                ApiResponseHandler2(progressDialog, 3, this@BrokerBse_DocSubmitActivity),
                ResponseCallback(progressDialog, 3, this@BrokerBse_DocSubmitActivity)
            )
            request.setRetryPolicy(BseRetryPolicy(this@BrokerBse_DocSubmitActivity))
            val requestQueue = MintUtils.getRequestQueue(this@BrokerBse_DocSubmitActivity)
            request.setShouldCache(false)
            requestQueue.add(request)
        } else {
            val progressDialog = LoadingIndicator()
            progressDialog.show(R.drawable.loader_done, this, "Saving your Details...")
            val url = ApiConstants.NSE_PENDING_DOCS_PATH
            var postUrl =
                "https://" + session?.domainName + session!!.apiPath + url + "nseid=" + nseId
            postUrl = MintUtils.buildSignedUrl(session!!, postUrl)
            val request: Request<String> =
                ActivityInjector(
                    postUrl,
                    this@BrokerBse_DocSubmitActivity,
                    ApiResponseHandler(progressDialog, 2, this@BrokerBse_DocSubmitActivity),
                    DocErrorListener(this@BrokerBse_DocSubmitActivity, 0)
                )
            // CasImportFragment is an import alias of BseRetryPolicy, so both branches use the
            // same retry policy class.
            request.setRetryPolicy(CasImportFragment(this@BrokerBse_DocSubmitActivity))
            val requestQueue = MintUtils.getRequestQueue(this@BrokerBse_DocSubmitActivity)
            request.setShouldCache(false)
            requestQueue.add(request)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is handled; only a present, non-empty DOCS extra changes anything.
        // Example: chequeDocs [A, B, C], chequeIndex 1 and returned D give [A, D, C]. The index
        // must still exist in the list or removeAt throws.
        if (requestCode == REQUEST_BANK) {
            val docsString: String? = data?.getStringExtra("DOCS")
            if (docsString != null) {
                if (!TextUtils.isEmpty(docsString)) {
                    val docs: JSONObject = JSONObject(docsString)
                    chequeDocs.removeAt(chequeIndex)
                    chequeDocs.add(chequeIndex, docs)
                    mChequeAdapter.items.clear()
                    mChequeAdapter.items.addAll(chequeDocs)
                    mChequeAdapter.notifyDataSetChanged()
                }
            }
        } else if (requestCode == REQUEST_SIGNATURE) {
            val docsString: String? = data?.getStringExtra("DOCS")
            if (docsString != null) {
                if (!TextUtils.isEmpty(docsString)) {
                    val docs: JSONObject = JSONObject(docsString)
                    signatureDocs.removeAt(signatureIndex)
                    signatureDocs.add(signatureIndex,docs)
                    mSignatureAdapter.items.clear()
                    mSignatureAdapter.items.addAll(signatureDocs)
                    mSignatureAdapter.notifyDataSetChanged()
                }
            }
        } else if (requestCode == REQUEST_BIRTHCERTIFICATE) {
            // Only an explicit true "isBirthCertificateSubmitted" updates the check image, message
            // and reload icon and stores the name; a missing name is stored as the text "null".
            if(data!=null) {
                if(data.getBooleanExtra("isBirthCertificateSubmitted", false)==true) {
                    binding.imageOne.setImageResource(R.drawable.check_green)
                    binding.textRegular.text = this.getString(R.string.birth_certificate_uploaded_successfully)
                    binding.imageThree.setImageResource(R.drawable.reload)
                    birthCertificateName = data.getStringExtra("birthCertificateName").toString()
                }
            }
        }

    }

    override fun onUploadClicked(index: Int, type: String?, jsonObject: JSONObject) {
        var intent: Intent? = null
        val requestCode: Int
        // Only the exact type "cheque" opens the cheque screen; any other value, including null,
        // opens the signature screen.
        if(type=="cheque") {
            chequeIndex = index
            intent = Intent(this@BrokerBse_DocSubmitActivity, ChequeUploadActivity::class.java)
            intent.putExtra("domain_name", domain)
            // iinid carries bseId when set, else nseId, matching the id used to load the pending
            // documents.
            intent.putExtra("iinid", if (bseId.isNotEmpty()) bseId else nseId)
            intent.putExtra("appid", appId)
            intent.putExtra("resultData", resultData.toString())
            intent.putExtras(mBundle)
            intent.putExtra("docs", jsonObject.toString())
            intent.putExtra("comeFrom","brokerBseDocUpload")
            requestCode = REQUEST_BANK
        }
        else {
            signatureIndex = index
            intent = Intent(this@BrokerBse_DocSubmitActivity, PreSignatureActivity::class.java)
            intent.putExtra("domain_name", domain)
            intent.putExtra("comeFrom","brokerBseDocUpload")
            // Adds appid to the caller's own JSONObject before it is serialised into both the
            // "result" and "docs" extras.
            jsonObject.put("appid", appId)
            intent.putExtra("iinid", if (bseId.isNotEmpty()) bseId else nseId)
            intent.putExtra("result", "" + jsonObject)
            intent.putExtra("docs", jsonObject.toString())
            requestCode = REQUEST_SIGNATURE
        }
        // The chosen request code routes the returned data to the matching list in
        // onActivityResult.
        startActivityForResult(intent, requestCode)
    }
    fun postDocument(type:String?, docCode:String?,resultData: String?,actionName:String?,serviceRequestNumber:String?){
        // Builds an AnalyticsEvent with a fixed description and the "Submit Document" label,
        // passing the caller's type, resultData, actionName and serviceRequestNumber.
        val db =  AnalyticsEvent(type, "GET API has REQ in URL", resultData, "Submit Document", actionName, serviceRequestNumber)
        // The event is handed to the disk I/O executor so the write runs off the calling thread.
        AppExecutors.getInstance().diskIO.execute( UiRunnable(this,6, db))
    }

    fun getSession(): UserSession? = session
    /** The cheque name sent with the documents while no cheque image is uploaded. */
    @JvmField var remark: String = ""

    /**
     * Returns the activity-level indicator field, the same instance for every call.
     */
    fun getProgressDialog(): LoadingIndicator = progressDialog
}
