/*
 * Shows the current user's mandate list and downloads a mandate form. onCreate picks a mandate
 * type from the session role and reads ids from the JSON "result" intent extra. For a type
 * containing "1" or "2" it queues one signed list request, whose replies go to dispatcher objects
 * that hold this activity. downloadMandateForm stores its ids in fields, checks storage permission
 * on Android Q and earlier, then builds, decodes and signs a form URL, downloads the file and
 * offers an open/cancel dialog. onRequestPermissionsResult calls downloadMandateForm again with
 * those stored fields, so they must be set before any permission prompt.
 */
package lorvabex.client.fragments.mandate

import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.HostActivity
import app.databinding.ListScreenBinding
import app.callback2.CallbackDispatcher
import app.callback2.CallbackDispatcher2
import com.iw.jksecurities.R
import app.dialog.ClickHandler
import app.dialog.MandateHandler
import app.dialog.MandateListRequestB
import app.dialog.MandateListRequestC
import app.client.callbacks.ActionClickListener
import app.client.callbacks.MultiActionClickListener
import app.callbacks3.ActionDispatcher
import app.callbacks3.CallbackDispatcher as ResponseDispatcher
import app.callbacks2.FixedRetryPolicy
import app.listeners4.ClickRouter
import app.core.ApiConstants
import app.core.MintUtils
import app.core.DownloadListener2
import app.core.KtorHelper
import app.core.ProgressDialogHelper
import app.core.UserSession
import lorvabex.activity.AppApplication
import java.io.File
import java.net.URLDecoder
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONObject
import session.SessionUtils

class MandateListActivity : HostActivity() {

    lateinit var mSession: UserSession
    lateinit var binding: ListScreenBinding
    /**
     * Set only in the type "1" branch, from "iinNo" or else "customerid", and sent as the
     * searchFor filter value.
     */
    var clientId: String = ""
    var mandateType: String = ""
    lateinit var resultObject: JSONObject
    /**
     * Read from "bseid" for type "2", but downloadMandateForm overwrites it, and for type "1" it
     * becomes the mandateId query value.
     */
    var bseId: String = ""
    var appId: String = ""
    var arnId: String = ""
    /**
     * Kept in a field so a download retried after a permission prompt reuses the same id.
     */
    var recordId: String = ""
    /**
     * Starts with an empty list of JSONObject rows and is attached to the RecyclerView in
     * onCreate.
     */
    lateinit var mMandateAdapter: MandateHandler


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is forced on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.mandate_list_activity)

        // Must run before any getSession() call, because getSession returns this lateinit field
        // and reading it earlier throws.
        mSession = UserSession.getInstance(this)
        val bundle = Bundle()
        // Guest is checked first, so a guest gets the app-wide value even if another role flag is
        // also true. Otherwise the raw userType string is used, and if it contains neither "1" nor
        // "2", no list request is made.
        mandateType = if (getSession().isGuest) {
            AppApplication.mandateType
        } else if (getSession().isIndividual) {
            "1"
        } else if (getSession().isJointHolder) {
            "2"
        } else if (getSession().isMinor) {
            "3"
        } else {
            getSession().userType
        }
        binding.toolbarBinding.messageText.setText(getString(R.string.main_nav_title_mandate_list))

        binding.toolbarBinding.imageLeft.setOnClickListener(ClickRouter(20, this))
        binding.button.setOnClickListener(ClickHandler(0, this))

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mMandateAdapter = MandateHandler(this, ArrayList<JSONObject>(), getSession())
        binding.recyclerView.setAdapter(mMandateAdapter)

        val intent = intent

        resultObject = JSONObject(intent.getStringExtra("result"))
        // Uses contains, not equality, and else-if, so a value such as "12" takes only this
        // branch.
        if (mandateType.contains("1", false)) {
            // Both roles read the investor number, falling back to the customer id
            clientId =
                if (getSession().userType == "broker") {
                    if (resultObject.has("iinNo")) resultObject.optString("iinNo") else resultObject.optString("customerid")
                } else {
                    if (resultObject.has("iinNo")) resultObject.optString("iinNo") else resultObject.optString("customerid")
                }
            arnId = resultObject.optString("arnid")
            appId = resultObject.optString("appid")
            // The list container stays hidden while the shimmer placeholder shows.
            binding.container.setVisibility(View.GONE)
            binding.shimmerView.setVisibility(View.VISIBLE)
            binding.shimmerView.stopShimmer()
            var url = ""
            try {
                val jsonObject = JSONObject()
                jsonObject.put("componentName", "NseMandateList")
                val jsonArray = JSONArray()
                val searchFilter = JSONObject()
                // The filter array becomes [{"searchFor":clientId}] and is appended to the query
                // as its JSON text.
                searchFilter.put("searchFor", clientId)
                jsonArray.put(searchFilter)
                // A logged-in broker with an empty clientObject uses the broker URL, which has no
                // selectedUser parameter. Every other user gets the general URL with selectedUser.
                if (getSession().isLoggedIn && getSession().userType == "broker" && getSession().clientObject
                        .isEmpty()
                ) {
                    url = "https://" + getSession().host + getSession().contextPath + ApiConstants.NSE_MANDATE_LIST_BROKER_URL +
                            "status=all&pageSize=1000&currentPage=1&filters=" + jsonArray + "&investorUid=" + SessionUtils
                        .getInvestorUid(getSession())
                } else {
                    // With the session flag at "1" no request is sent; the container is shown
                    // again and onCreate ends here.
                    if (SessionUtils.getSessionFlag(getSession()) == "1") {
                       binding.shimmerView.setVisibility(View.GONE)
                       binding.container.setVisibility(View.VISIBLE)
                       return
                    }
                    url = "https://" + getSession().host + getSession().contextPath + ApiConstants.NSE_MANDATE_LIST_URL +
                            "status=all&pageSize=1000&currentPage=1&filters=" + jsonArray + "&investorUid=" + SessionUtils
                        .getInvestorUid(getSession()) + "&selectedUser=" + SessionUtils
                        .getSelectedUser(getSession())
                }
                // Signing runs after every query parameter is appended, the same order the
                // download path uses.
                url = MintUtils.buildSignedUrl(getSession(), url)
            } catch (ignored: Exception) {
            }


            // Responses and errors go to the two dispatcher objects, each built with this
            // activity.
            val mandateListRequestC = MandateListRequestC(url, this, ActionDispatcher(26, this), CallbackDispatcher(25, this))
            mandateListRequestC.setRetryPolicy(FixedRetryPolicy())
            val requestQueue = MintUtils.getRequestQueue(this)
            // Caching is off, so each opening of the screen fetches the list again.
            mandateListRequestC.setShouldCache(false)
            requestQueue.add(mandateListRequestC)
        } else if (mandateType.contains("2", false)) {
            bseId = resultObject.optString("bseid")
            appId = resultObject.optString("appid")
            // Type "2" checks the flag before touching the views, so with flag "1" the screen
            // stays as laid out.
            if (SessionUtils.getSessionFlag(getSession()) != "1") {
                binding.container.setVisibility(View.GONE)
                binding.shimmerView.setVisibility(View.VISIBLE)
                binding.shimmerView.startShimmer()
                var url = ""
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("componentName", "BseMandateList")
                    url =
                        "https://" + getSession().host + getSession().contextPath + ApiConstants.BSE_MANDATE_LIST_URL + "bseid=" + bseId + "&investorUid=" + SessionUtils
                            .getInvestorUid(
                                getSession()
                            ) + "&selectedUser=" + SessionUtils
                            .getSelectedUser(getSession())
                    url = MintUtils.buildSignedUrl(getSession(), url)
                } catch (ignored: Exception) {
                }


                val mandateListRequest = MandateListRequestB(
                    url,
                    this,
                    CallbackDispatcher2(21, this),
                    ResponseDispatcher(26, this)
                )
                mandateListRequest.setRetryPolicy(FixedRetryPolicy())
                val requestQueue = MintUtils.getRequestQueue(this)
                mandateListRequest.setShouldCache(false)
                requestQueue.add(mandateListRequest)
            }
        }


    }

    fun getSession(): UserSession {
        return mSession
    }

    /**
     * Called with the ids of the chosen mandate; it stores them so a permission-result retry can
     * repeat the call.
     */
    fun downloadMandateForm(bseid: String, id: String) {
        // With the session flag at "1" the call does nothing, and the ids are not stored.
        if (SessionUtils.getSessionFlag(getSession()) == "1") {
            return
        }

        bseId = bseid
        recordId = id

        // The storage check runs only on Q and earlier; later versions go straight to building the
        // URL.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // If WRITE_EXTERNAL_STORAGE is missing, the full list from getStoragePermissions is
            // checked. Code 11 is requested when any entry is denied, and both paths return, so
            // the download continues only through onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                val permissions = MintUtils.getStoragePermissions()
                var permissionGranted = true
                for (it in permissions) {
                    if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                        permissionGranted = false
                        break
                    }
                }
                if (!permissionGranted) {
                    requestPermissions(permissions, 11)
                } else {
                    Timber.i("DB")
                }
                return
            }
        }
        // Type "1" gives …mandateId=<bseId>&arnid=<arnId>, type "2" gives
        // …bseid=<bseId>&id=<recordId>, and any other type or exception gives an empty string.
        var downloadUrl = try {
            val urlBuilder = StringBuilder()
            if (mandateType.contains("1", false)) {
                val host = getSession().host
                val contextPath = getSession().contextPath
                val path = ApiConstants.NSE_MANDATE_FORM_URL
                urlBuilder.append("https://")
                    .append(host)
                    .append(contextPath)
                    .append(path)
                    .append("mandateId=")
                    .append(bseId)
                    .append("&arnid=")
                    .append(arnId)
                    .toString()
            } else if (mandateType.contains("2", false)) {
                val host2 = getSession().host
                val contextPath2 = getSession().contextPath
                val path2 = ApiConstants.BSE_MANDATE_FORM_URL
                urlBuilder.append("https://")
                    .append(host2)
                    .append(contextPath2)
                    .append(path2)
                    .append("bseid=")
                    .append(bseId)
                    .append("&id=")
                    .append(recordId)
                    .toString()
            } else {
                ""
            }
        } catch (ignored: Exception) {
            ""
        }

        // Turns %XX escapes and plus signs in the built URL back into plain characters; on a
        // decoding error the undecoded URL is kept.
        downloadUrl = try {
            URLDecoder.decode(downloadUrl, "UTF-8")
        } catch (ignored: Exception) {
            downloadUrl
        }
        // selectedUser is added after decoding, so its value is not decoded, and the whole string
        // is then signed.
        val selectedUserUrl = downloadUrl + "&selectedUser=" + SessionUtils.getSelectedUser(getSession())
        downloadUrl = MintUtils.buildSignedUrl(getSession(), selectedUserUrl)

        // The listener drives a progress dialog and, when the file is saved, shows a dialog with
        // the file and its Uri.
        KtorHelper.downloadFile(this, getSession(), downloadUrl, JSONObject(), "mandate_form", "", object : DownloadListener2 {
            // true shows the "downloading" progress message and false dismisses it.
            override fun onProgressChanged(isStarted : Boolean) {
                if (isStarted)
                    ProgressDialogHelper.showProgressWithMessage(this@MandateListActivity, getString(R.string.txt_downloading_file_please_wait))
                else
                    ProgressDialogHelper.dismissProgress()
            }

            // Both buttons get the saved File, its Uri (which may be null) and the dialog, so each
            // listener can act on the file and close the dialog.
            override fun onDownloaded(mFileSave: File, uri: Uri?) {
                var dialogBuilder = AlertDialog.Builder(this@MandateListActivity)
                val inflater: LayoutInflater = this@MandateListActivity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView: View = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
                dialogBuilder.setView(dialogView)
                
                val alertDialog = dialogBuilder.create()
                val title: TextView = dialogView.findViewById(R.id.textView28)
                val message: TextView = dialogView.findViewById(R.id.textView30)
                val openBtn: TextView = dialogView.findViewById(R.id.textView31)
                val cancelBtn: TextView = dialogView.findViewById(R.id.textView36)
                title.setText(this@MandateListActivity.getString(R.string.mandate_form))
                message.setText(this@MandateListActivity.getString(R.string.mandate_form_downloaded_successfully))
                
                // create() has already run, so the window exists; a transparent background leaves
                // only the inflated layout's own drawing visible.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                openBtn.setOnClickListener(MultiActionClickListener(alertDialog,uri,this@MandateListActivity,mFileSave))
                cancelBtn.setOnClickListener(ActionClickListener(uri,this@MandateListActivity,mFileSave,alertDialog))

                alertDialog.show()

            }
        })

    }

    override fun onRequestPermissionsResult(i : Int,permissions : Array<String>,grantResults : IntArray) {
        super.onRequestPermissionsResult(i, permissions, grantResults)
        // For request code 11, one denied entry shows the toast and stops before the retry.
        if (i == 11) {
            for (index in permissions.indices) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show()
                    return
                }
            }
        }
        // Retries with the fields stored by the earlier call; on Q and earlier the permission
        // check runs again inside it.
        downloadMandateForm(bseId, recordId)
    }
}
