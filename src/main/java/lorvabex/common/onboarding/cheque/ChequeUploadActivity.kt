/*
 * Lets the user pick a document image (a cheque by default), preview it, and post it to the
 * backend. onCreate reads the intent extras into fields (domain, the two JSON descriptors, appid),
 * loads the session and wires the buttons. A granted permission result opens the picker. The
 * picker's result comes back through onActivityResult with code 100, where the image is decoded,
 * scaled down and passed to showImagePreview, which records its compressed size. uploadDocument
 * fills the request body from documentObject and docsObject and queues a ChequeUploadRequest, so
 * it relies on onCreate having set session, domainName, appId and both JSON objects.
 */
package lorvabex.common.onboarding.cheque

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.databinding.DataBindingUtil

import com.iw.jksecurities.R

import app.navigation.HostActivity

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

import app.callbacks.CallbackDispatcher
import app.callbacks.MultiCallback
import app.callbacks.ActionClickListener

import app.core.MintUtils
import app.core.ApiConstants
import app.core.UserSession

import app.clicks.ClickRouter
import app.lorvabex.clicks.ClickRouter as ViewClickHandler
import app.dialog.SettingsRedirectListener
import app.forms.DialogDismissClickListener
import app.databinding.ChequeBindingBase

import picker.ImagePickCallback
import auth.UserRoles
import session.SessionUtils
import loading.LoadingIndicator

import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.customView.ImagePickerActivity

import java.io.ByteArrayOutputStream
import java.io.IOException

import org.json.JSONObject

class ChequeUploadActivity : HostActivity() {

    @JvmField var session: UserSession? = null
    /**
     * Raw JSON text from the "docs" extra; onCreate parses it into docsObject.
     */
    lateinit var docs: String
    /**
     * Raw JSON text from the "resultData" extra; onCreate parses it into documentObject.
     */
    lateinit var docsCan: String
    lateinit var documentObject: JSONObject
    lateinit var docsObject: JSONObject
    @JvmField var intentExtras: Bundle? = null
    lateinit var database: ApiDataBase
    lateinit var galleryBitmap: Bitmap
    lateinit var binding: ChequeBindingBase
    @JvmField var domainName: String = ""
    @JvmField var iinId: String = ""
    @JvmField var appId: String = ""
    @JvmField val progressHelper = LoadingIndicator()
    /**
     * Must match the code checked in onActivityResult; other request codes are ignored there.
     */
    val pickRequestCode = 100
    /**
     * Size in whole kilobytes of the preview image after JPEG compression at quality 50, set by
     * showImagePreview.
     */
    @JvmField var imageSizeKb = 0
    @JvmField var comeFrom: String = ""
    @JvmField var requestType: String = ""


    /**
     * Builds on the caller's body and sends it through Volley; the reply goes to the dispatcher
     * objects rather than back to this method.
     */
    fun uploadDocument(body: JSONObject) {

        // Both guards return silently before the progress indicator is shown, so nothing is left
        // to dismiss.
        if (MintUtils.isSessionInvalid(this, session!!)) return
        if (SessionUtils.getSessionFlag(session) == "1") return

        // Only a broker with an empty clientObject takes the broker endpoint; every other user
        // takes the standard one.
        val isBroker =
            UserRoles.hasRole(session, "broker") && session!!.clientObject.isEmpty()

        progressHelper.show(R.drawable.wait_animati_copy, this, "Please wait...")

        val url = "https://${domainName}${session!!.basePath}" +
                when (isBroker) {
                    true -> ApiConstants.BROKER_UPLOAD_DOCUMENT
                    false -> ApiConstants.UPLOAD_DOCUMENT
                }

        try {
            body.put("appid", appId)
            // Prefers the "canNumber" key and falls back to "can"; if neither is present,
            // optString puts an empty string.
            body.put("canNumber", if (documentObject.has("canNumber"))documentObject.optString("canNumber") else documentObject.optString("can"))
            body.put("fileHandle", 1)
            // Copies the caller's lowercase "filename" into "fileName", so the caller is expected
            // to set "filename".
            body.put("fileName", body.optString("filename"))
            body.put("documentType", docsObject.optString("documentType"))
            body.put("mfuDocumentType", docsObject.optString("mfuDocumentType"))
            // The broker request carries no selectedUser.
            if (!isBroker) body.put("selectedUser", SessionUtils.getSelectedUser(session))

            val listener = CallbackDispatcher(15, this)
            val errorListener = MultiCallback(13, this)

            ChequeUploadRequest(
                url = url,
                body = body,
                listener = listener,
                errorListener = errorListener,
                activity = this,
            ).also { jsonRequest ->
                jsonRequest.setRetryPolicy(object : RetryPolicy {
                    // A 401 means the session has expired
                    override fun retry(error: VolleyError) {
                        if (error.networkResponse?.statusCode == 401) {
                            (application as AppApplication).showAlertDialog(
                                this@ChequeUploadActivity,
                                getString(R.string.txt_session_expired),
                                getString(R.string.txt_please_login_again_for_continue),
                                "sessionExpired"
                            )
                        }
                        throw error
                    }
                    override fun getCurrentTimeout() = 50000
                    override fun getCurrentRetryCount() = 50000
                })
                val requestQueue = MintUtils.getRequestQueue(this)
                jsonRequest.setShouldCache(false)
                requestQueue.add(jsonRequest)
            }
        } catch (_: Exception) {
            // The indicator was shown before the try block, so it has to be dismissed here when
            // building or queuing fails.
            progressHelper.dialog.dismiss()
            MintUtils.showRetrySnackbar(binding.imageLayout, getString(R.string.txt_something_went_wrong), this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Locks portrait on every API level except 26 (Android 8.0).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cheque_upload)
        database = ApiDataBase.getInstance(applicationContext)

        session = UserSession.getInstance(this)
        database = ApiDataBase.getInstance(applicationContext)



        val intent = getIntent()
        // For the "birthCertificate" type no extras are read: domainName keeps its empty default,
        // intentExtras stays null and the lateinit JSON fields stay unset.
        if(intent != null && intent.hasExtra("type") && intent.getStringExtra("type") == "birthCertificate"){}
        else{
            // The domain extra takes precedence over the domain stored in the session.
            domainName = when {
                intent != null && intent.hasExtra("domain_name") -> intent.getStringExtra("domain_name")
                else ->  session!!.domainName
            }!!

            comeFrom = when {
                intent != null && intent.hasExtra("comeFrom") -> intent.getStringExtra("comeFrom")!!
                else -> ""
            }
            iinId = when {
                intent != null && intent.hasExtra("iinid") -> intent.getStringExtra("iinid")!!
                else -> ""
            }

            docsCan = when {
                intent != null && intent.hasExtra("resultData") -> intent.getStringExtra("resultData")!!
                else -> ""
            }

            docs = when {
                intent != null && intent.hasExtra("docs") -> intent.getStringExtra("docs")!!
                else -> ""
            }


            // Parsing happens even when an extra was missing, in which case the text is empty.
            docsObject = JSONObject(docs)
            documentObject = JSONObject(docsCan)

            intentExtras = Bundle()
            intentExtras = intent.extras!!
        }

        // The "appid" extra must be present for every type, including birthCertificate.
        appId = intent.getStringExtra("appid")!!

        binding.btnUploadCheque.setOnClickListener(ClickRouter(17, this))
        binding.btnSaveCheque.setOnClickListener(ActionClickListener(17, this))

        binding.ivChequeBack.setOnClickListener(ViewClickHandler(21, this))
        ImagePickerActivity.initialize(this)

        // A missing "type" extra becomes the text "null" here, so isNotEmpty is true whenever the
        // extra is absent.
        requestType = "${intent.getStringExtra("type")}"

        // Level "2" with a birth certificate gets its own title; level "3" gets the generic
        // document title; any other level keeps the layout's title.
        if(SessionUtils.getLevelNo(session).equals("2") && requestType.isNotEmpty() && requestType == "birthCertificate"){
            binding.tvTitle.setText(getString(R.string.birth_certificate_upload))
        }
        if(SessionUtils.getLevelNo(session).equals("3")){
            binding.tvTitle.setText(getString(R.string.document_upload))
        }
    }

    @Override
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 22 is handled; results for other codes pass through super alone.
        when (requestCode){
            22 -> {
                var allPermissionsGranted = true
                // If the request was interrupted and the arrays are empty, the loop does not run
                // and the picker is shown.
                for (permission in permissions.indices) {
                    if (grantResults[permission] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false
                        break
                    }
                }
                if (!allPermissionsGranted) {
                    val alertBuilder = AlertDialog.Builder(this)
                    alertBuilder.setTitle(getString(R.string.dialog_permission_title))
                    alertBuilder.setMessage(getString(R.string.dialog_permission_message))
                    // Offers a way to the settings screen, since a denied permission cannot be
                    // granted again from here.
                    alertBuilder.setPositiveButton(getString(R.string.go_to_settings), SettingsRedirectListener(this, 1))
                    alertBuilder.setNegativeButton(getString(android.R.string.cancel), DialogDismissClickListener(5))
                    alertBuilder.show()
                } else {
                    ImagePickerActivity.showPickerOptions(this, ImagePickCallback(this))
                }
            }
        }
    }

    /**
     * Shows the bitmap, relabels the upload button for re-upload, and measures the compressed size
     * without storing the bytes.
     */
    fun showImagePreview(bitmap: Bitmap) {
        binding.chequeImage.setImageBitmap(bitmap)
        binding.imageLayout.visibility = View.VISIBLE
        binding.btnUploadCheque.text = getString(R.string.re_upload)
        try {
            val stream = ByteArrayOutputStream()
            val bitmapImage = bitmap
            bitmapImage.compress(Bitmap.CompressFormat.JPEG,50,stream)
            val byteArray = stream.toByteArray()
            val bytes = byteArray.size.toLong()
            // Integer division truncates, for example 150,000 bytes gives 146 KB.
            val kilobytes: Long = bytes / 1024
            imageSizeKb = kilobytes.toInt()
        } catch (e: IOException) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // The preview view is made visible for every result, including a cancelled pick.
        binding.ivChequePreview.visibility = View.VISIBLE
        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {

            // The picker returns the chosen image as a Uri under the "path" extra.
            val filePath: Uri? = data?.getParcelableExtra("path")

            if (filePath != null) {
                try {

                    galleryBitmap = MediaStore.Images.Media.getBitmap(contentResolver, filePath)
                    var height = galleryBitmap.height
                    var width = galleryBitmap.width


                    // Scale large images down before preview
                    if (height > 5000 || width > 5000) {
                        height = height / 100 * 20
                        width = width / 100 * 20
                    } else if (height > 4000 || width > 4000) {
                        height = height / 100 * 25
                        width = width / 100 * 25
                    } else if (height > 4000 || width > 3500) {
                        height = height / 100 * 30
                        width = width / 100 * 30
                    } else if (height > 3500 || width > 3000) {
                        height = height / 100 * 40
                        width = width / 100 * 40
                    } else if (height > 3000 || width > 2500) {
                        height = height / 100 * 45
                        width = width / 100 * 45
                    } else if (height > 2500 || width > 2000) {
                        height = height / 100 * 50
                        width = width / 100 * 50
                    } else if (height > 2500 || width > 1500) {
                        height = height / 100 * 55
                        width = width / 100 * 55
                    } else if (height > 2000 || width > 1500) {
                        height = height / 100 * 60
                        width = width / 100 * 60
                    }

                    val stream = ByteArrayOutputStream()
                    // Positive sizes include unscaled images below every threshold, which are
                    // rescaled to their own size and compressed at quality 70; only a zero side
                    // falls to quality 90.
                    if (height > 0 && width > 0) {
                        galleryBitmap = Bitmap.createScaledBitmap(galleryBitmap, width, height, true)
                        galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
                    } else {
                        galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)

                    }

                    // Passes the scaled bitmap; the bytes in the stream are not used further.
                    showImagePreview(galleryBitmap)

                } catch (ex: Exception) {
                }
            }
        }
    }

}
