/*
 * Collects a signature, either drawn on a pad or picked as an image, and uploads it with Volley.
 * onCreate reads the launch extras and picks the mode. In image mode, pickImage asks for
 * permissions and starts ImagePickerActivity, and onActivityResult decodes, scales and shows the
 * picked image as galleryBit. Submit sends the pad bitmap or galleryBit through uploadBitmap as a
 * multipart request, while uploadSignatureRTCAMC posts imageData as JSON and may hand the returned
 * image to saveAndPreviewSignature for a choice between two versions. The fields imageUri,
 * galleryBit and imageSize are state written by the picking steps and read by the upload and
 * preview steps.
 */
package lorvabex.common.onboarding.signature

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.iw.jksecurities.R
import com.squareup.picasso.Picasso
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.callbacks3.ResponseCallback2
import app.databinding.SignatureBinding4
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.customView.ImagePickerActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import session.SessionUtils
import loading.LoadingIndicator
import app.navigation.HostActivity
import app.upload.MultipartRequest as ScheduleGroup
import org.json.JSONObject

class SignatureUploadActivity : HostActivity() {

    /**
     * Set in onCreate before any listener can fire; every network method dereferences it with !!.
     */
    var session: UserSession? = null
    lateinit var database: ApiDataBase
    lateinit var binding: SignatureBinding4
    /**
     * Written only in loadSignatureImage, which runs after an image is picked in onActivityResult.
     */
    @JvmField var imageSize = 0
    /**
     * onActivityResult acts only on results with this request code and RESULT_OK.
     */
    val pickRequest = 100
    /**
     * Written by the picker callbacks, by the "path" extra in onActivityResult and by the JSON
     * upload reply. The preview dialog shows it as the original image, and btUseReal returns it.
     */
    var imageUri: Uri? = null
    /**
     * Sent as the imageData field of the JSON body in uploadSignatureRTCAMC; it starts empty.
     */
    @JvmField var imageData = ""
    var resultJson: JSONObject? = null
    var nseId = ""
    var appId = ""
    var domainName = ""
    /**
     * Stays unset until a pick succeeds in onActivityResult. That is why submit checks
     * isInitialized before using it, and why loadSignatureImage must not run before it is set.
     */
    lateinit var galleryBit: Bitmap
    lateinit var mBundle: Bundle
    @JvmField val helper = LoadingIndicator()
    /**
     * This is the same LoadingIndicator instance as helper, so showing or cancelling through
     * either name affects one indicator.
     */
    @JvmField val progressDialog = helper
    /**
     * When this is "transact", a successful JSON upload finishes with RESULT_OK at once and skips
     * the confirmation dialog.
     */
    var comeFrom = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature)
        database = ApiDataBase.getInstance(applicationContext)
        mBundle = Bundle()
        session = UserSession.from(this)

        // Falls back to "" only when the extra is absent. A present extra that holds null throws
        // at !!.
        comeFrom = if (intent != null && intent.hasExtra(
                "comeFrom"
            )
        ) intent.getStringExtra("comeFrom")!! else ""
        // The "result" extra must be valid JSON text, because the JSONObject constructor throws
        // otherwise.
        if (intent != null && intent.hasExtra("result")) {
            resultJson = JSONObject(intent.getStringExtra("result"))
        }
        // Picks the host for uploadBitmap: the "domain_name" extra when present, else the session
        // domain. The trailing !! throws if the chosen value is null. uploadSignatureRTCAMC
        // ignores this and builds its URL from session.domain.
        domainName = intent.let {
            if (it != null) {
                if (it.hasExtra(
                        "domain_name"
                    )
                ) intent.getStringExtra("domain_name") else session!!.domain
            } else session!!.domain
        }!!

        // When extras exist, mBundle becomes that Bundle. A missing "appid" or "nseid" key yields
        // null, and toString() turns it into the text "null", which getParams then sends as appid.
        intent.extras?.let {
            mBundle = intent.extras!!
            appId = mBundle.getString("appid").toString()
            nseId = mBundle.getString("nseid").toString()
        }

        // Pad mode needs the "onscreen" extra to equal "true" exactly, since ignoreCase is false.
        // Any other value, or no extra, selects image mode and starts picking at once.
        if (intent.getStringExtra("onscreen").equals("true", false)) {
            binding.btnClear.text = "Clear"
            binding.signaturePad.visibility = View.VISIBLE
            binding.ivSignature.visibility = View.GONE
        } else {
            binding.signaturePad.visibility = View.GONE
            binding.ivSignature.visibility = View.VISIBLE
            binding.btnClear.text = "Re-upload"
            pickImage()
        }
        binding.btnClear.setOnClickListener {
            binding.signaturePad.clearSignature()
        }
        binding.btnPick.setOnClickListener {
            pickImage()
        }
        // In image-upload mode the picked image is uploaded. Otherwise nothing is uploaded until
        // the pad has a bitmap.
        binding.btnSubmit.setOnClickListener {
            if (binding.signaturePad.visibility != View.VISIBLE) {
                // Before any pick has succeeded, galleryBit is unset, so a tap in image mode does
                // nothing.
                if (::galleryBit.isInitialized) uploadBitmap(galleryBit)
                return@setOnClickListener
            }
            binding.signaturePad.bitmap?.let {
                uploadBitmap(it)
            }
        }

        ImagePickerActivity.prepare(this)
    }


    /**
     * Records an analytics row with the fixed label "Signature Upload" in the fourth slot of
     * AnalyticsEvent. The insert is submitted to the diskIO executor of AppExecutors, and this
     * method returns without waiting for it.
     */
    fun logUploadEvent(
        eventType: String, actionType: String, actionTarget: String?,
        actionValue: String?, actionValue2: String?
    ) {
        val analyticsEvent = AnalyticsEvent(
            eventType,
            actionType,
            actionTarget,
            "Signature Upload",
            actionValue,
            actionValue2
        )
        AppExecutors.getInstance().diskIO.execute {
            database.analyticsEventDao().insert(analyticsEvent)
        }
    }

    /**
     * Picasso loads filePath into ivSignature asynchronously. The size measure that follows reads
     * galleryBit, so onActivityResult sets galleryBit just before calling this.
     */
    fun loadSignatureImage(filePath: String?) {
        val imageLoader = Picasso.get().load(filePath)
        imageLoader.into(binding.ivSignature, null)
        try {
            val baos = ByteArrayOutputStream()
            galleryBit.compress(Bitmap.CompressFormat.JPEG, 50, baos)
            // The size is measured on galleryBit re-encoded at JPEG 50, not on the file shown.
            // 150,000 bytes gives 146 KB. This value is the "imageSize" returned by uploadBitmap, and
            // it stays 0 when no gallery image was loaded.
            imageSize = (baos.toByteArray().size.toLong() / 1024).toInt()
        } catch (ignored: IOException) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 22 is the request code pickImage uses for both of its permission requests.
        if (requestCode == 22) {
            var hasPermissions = true
            // The loop stops at the first denied permission. An empty permissions array leaves
            // hasPermissions true, so the picker launches.
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false
                    break
                }
            }

            if (!hasPermissions) {
                // The dialog opens this app's system settings page, built from the package name,
                // so the user can grant access by hand. Cancel only closes the dialog, and no
                // picker is launched.
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.dialog_permission_title))
                builder.setMessage(getString(R.string.dialog_permission_message))
                builder.setPositiveButton(
                    getString(R.string.go_to_settings)
                ) { _, _ ->
                    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    settingsIntent.data =
                        Uri.parse("package:" + applicationContext.packageName)
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(settingsIntent)
                }
                builder.setNegativeButton(getString(android.R.string.cancel)) { _, _ ->
                }
                builder.show()
            } else {
                // This is the same launch as at the end of pickImage; the callback only stores the
                // returned Uri in imageUri.
                ImagePickerActivity.launch(this) { uri ->
                    this@SignatureUploadActivity.imageUri = uri
                }
            }
        }
    }

    /**
     * From API 33 only CAMERA is checked; below it, both CAMERA and WRITE_EXTERNAL_STORAGE must be
     * granted. If either is missing, the method requests the permissions and returns, leaving the
     * launch to onRequestPermissionsResult, so one call never launches the picker twice.
     */
    fun pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    22
                )
                return
            }
        } else {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    22
                )
                return
            }
        }

        ImagePickerActivity.launch(this) { uri ->
            this@SignatureUploadActivity.imageUri = uri
        }
    }

    /**
     * Posts imageData as JSON to the SIGNATURE_UPLOAD endpoint on the session's own domain, not
     * domainName. The loader stays up until a reply or an error arrives.
     */
    @SuppressLint("SimpleDateFormat")
    fun uploadSignatureRTCAMC() {
        // When MintUtils.isSessionInvalid returns true, nothing is sent and no loader is shown.
        if (MintUtils.isSessionInvalid(this, session!!)) return

        val baseUrl = session!!.domain + session!!.basePath
        val url = "https://$baseUrl${ApiConstants.SIGNATURE_UPLOAD}"

        val jsonBody = JSONObject()
        try {
            val selectedUser = JSONObject()
            val investorUID: String
            val levelNo: String
            // For a logged-in broker, uid and levelNo are read from MintUtils.getUserJson, where
            // optString gives "" for a missing key. Anyone else sends the session's own values.
            // Either way, the same uid goes into selectedUser.uid and investorUid.
            if (session!!.isLoggedIn && session!!.userType == "broker") {
                investorUID = MintUtils.getUserJson(session!!).optString("uid")
                levelNo = MintUtils.getUserJson(session!!).optString("levelNo")
            } else {
                investorUID = session!!.uid
                levelNo = session!!.levelNo
            }
            selectedUser.put("uid", investorUID)
            selectedUser.put("levelNo", levelNo)

            jsonBody.put("selectedUser", selectedUser)
            jsonBody.put("investorUid", investorUID)
            jsonBody.put("imageData", imageData)
        } catch (e: Exception) {
        }

        helper.show(
            R.drawable.loader_uploading,
            this@SignatureUploadActivity,
            "Uploading Signature..."
        )
        // The error listener only hides the loader; it shows no message.
        val jsonObjectRequest: Request<JSONObject> =
            object : JsonObjectRequest(Request.Method.POST, url, jsonBody, Response.Listener<JSONObject> { response ->
                helper.cancel()
                // A "transact" caller gets RESULT_OK with an empty Intent, and the reply body is
                // not read.
                if (comeFrom == "transact") {
                    setResult(RESULT_OK, Intent())
                    finish()
                } else {
                    var imageArtifactPath: String? = null
                    response?.let {
                        try {
                            // A missing "data" object gives null and then "", and a missing "path"
                            // gives "". A null response leaves the path null, so imageUri becomes
                            // null as well.
                            imageArtifactPath = (it.optJSONObject("data")?.optString("path", "")) ?: ""
                        } catch (ignored: Exception) {
                        }
                    }
                    imageUri = imageArtifactPath?.toUri()
                    val dialog = AlertDialog.Builder(this@SignatureUploadActivity).apply {
                        setTitle(getString(R.string.txt_imageConfirmation))
                        setMessage(getString(R.string.txt_do_You_Want_Continue))
                        setPositiveButton(
                            getString(R.string.txt_Yes_alert)
                        ) { dialog, _ ->
                            dialog.dismiss()
                            // saveAndPreviewSignature treats this string as Base64 image bytes;
                            // orEmpty passes "" when the path is null.
                            saveAndPreviewSignature(this@SignatureUploadActivity, imageArtifactPath.orEmpty())
                        }
                        setNegativeButton(
                            getString(R.string.button_No)
                        ) { dialog, _ ->
                            dialog.dismiss()
                            // No leaves through onBackPressed, and no result is set on this path.
                            onBackPressed()
                        }
                        // Back presses and outside touches do not close it, so only Yes or No ends
                        // the dialog.
                        setCancelable(false)
                    }.create()
                    // The buttons are styled in the show listener because AlertDialog.getButton
                    // returns null until the dialog is shown. Each button gets 16sp bold text and
                    // a 20 px end margin.
                    dialog.setOnShowListener {
                        val buttonPositive = dialog.getButton(
                            AlertDialog.BUTTON_POSITIVE
                        )
                        buttonPositive.textSize = 16f
                        val buttonNegative = dialog.getButton(
                            AlertDialog.BUTTON_NEGATIVE
                        )
                        buttonNegative.textSize = 16f

                        val positiveButtonLL = buttonPositive.layoutParams as LinearLayout.LayoutParams
                        positiveButtonLL.marginEnd = 20
                        buttonPositive.layoutParams = positiveButtonLL
                        buttonPositive.setTypeface(
                            buttonPositive.typeface,
                            Typeface.BOLD
                        )

                        val negativeButtonLL = buttonNegative.layoutParams as LinearLayout.LayoutParams
                        negativeButtonLL.marginEnd = 20
                        buttonNegative.layoutParams = negativeButtonLL
                        buttonNegative.setTypeface(
                            buttonNegative.typeface,
                            Typeface.BOLD
                        )
                    }
                    dialog.show()
                }
            }, Response.ErrorListener { error ->
                helper.cancel()
            }) {
                override fun getHeaders(): Map<String, String> {
                    return MintUtils.getHeaders(session!!)
                }

                // Each raw response goes to MintUtils.handleNetworkResponse before the normal JSON
                // parse.
                override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                    MintUtils.handleNetworkResponse(session!!, response, applicationContext)
                    return super.parseNetworkResponse(response)
                }
            }
        // The retry policy also reports an expired session (HTTP 401)
        jsonObjectRequest.setRetryPolicy(object : RetryPolicy {
            // Because retry always rethrows, Volley makes no further attempt and passes the error
            // to the error listener. A 401 raises the session-expired alert first.
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@SignatureUploadActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            // Volley reads this as the per-attempt timeout in milliseconds, so 50 seconds.
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })
        val queue = MintUtils.getRequestQueue(this)
        // Turning caching off keeps Volley from storing or serving this POST from its cache.
        jsonObjectRequest.setShouldCache(false)
        queue.add(jsonObjectRequest)
    }

    /**
     * Decodes imagePath with Base64.DEFAULT, writes the bytes to a new file under the public
     * Downloads directory, and opens a dialog comparing imageUri with that file. Base64.decode
     * throws IllegalArgumentException on bad input, and the file calls can throw IOException; none
     * of these is caught here.
     */
    fun saveAndPreviewSignature(activity: SignatureUploadActivity, imagePath: String?) {
        val decodedString = Base64.decode(imagePath, Base64.DEFAULT)
        val path = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/Acme_Files/"
        )
        // mkdirs runs only when the folder is missing, and it also creates any missing parents.
        if (!path.isDirectory) {
            path.mkdirs()
        }
        // The name is "sig", the current epoch milliseconds and ".png". If a file with that name
        // already exists, createNewFile leaves it in place and FileOutputStream overwrites its
        // contents.
        val time = "sig" + Calendar.getInstance().time.time + ".png"
        val file = File(path, time)
        file.createNewFile()
        val fos = FileOutputStream(file)
        fos.write(decodedString)
        fos.close()

        val dialog = Dialog(this, android.R.style.ThemeOverlay_Material_Light)
        dialog.setContentView(R.layout.dialog_two_images_signature)
        val ivRealImage = dialog.findViewById<ImageView>(R.id.ivReal)
        val ivCleanedImage = dialog.findViewById<ImageView>(R.id.ivCleaned)
        val close: View = dialog.findViewById<ImageView>(R.id.iv_dialog_close)
        val btUseReal: View = dialog.findViewById<Button>(R.id.btUseReal)
        val btUseCleaned: View = dialog.findViewById<Button>(R.id.btUseCleaned)

        // ivReal shows imageUri, which the JSON reply set to the same path string, and ivCleaned
        // shows the decoded file.
        Picasso.get().load(imageUri).into(ivRealImage, null)
        Picasso.get().load(Uri.fromFile(file)).into(ivCleanedImage, null)

        btUseReal.setOnClickListener {
            // Returns imageUri as text under "result", which is "null" when imageUri is null.
            // btUseCleaned returns the saved file's path under the same key.
            setResult(RESULT_OK, Intent().putExtra("result", imageUri.toString()))
            finish()
        }

        btUseCleaned.setOnClickListener {
            setResult(
                RESULT_OK,
                Intent().putExtra("result", file.toUri().path.toString())
            )
            finish()
        }
        // Closing only dismisses the dialog; the activity stays open and no result is set.
        close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sends bitmap to the FILE_UPLOAD endpoint on domainName, which may come from the
     * "domain_name" extra, as a multipart request with form fields. The loader shows until a reply
     * or an error arrives.
     */
    fun uploadBitmap(bitmap: Bitmap) {
        if (MintUtils.isSessionInvalid(this, session!!)) return

        session?.setBusy(false)
        val baseUrl = domainName + session!!.basePath
        val url = "https://$baseUrl${ApiConstants.FILE_UPLOAD}"
        helper.show(
            R.drawable.loader_uploading,
            this@SignatureUploadActivity,
            "Uploading Signature..."
        )
        val volleyMultipartRequest: Request<NetworkResponse> =
            object : ScheduleGroup(url, Response.Listener<NetworkResponse> { response ->
                helper.cancel()
                // The reply goes to the signature upload callback, which opens the documents step
                // with the uploaded file.
                ResponseCallback2(this@SignatureUploadActivity, 20, url).onResponse(response)
                return@Listener
                try {
                    val jsonObject = JSONObject(String(response.data))
                    if (jsonObject.optBoolean("status")) {
                        val imagePath = jsonObject.optString("imageTemp")
                        val uri: Uri? = imageUri
                        setResult(
                            RESULT_OK,
                            Intent()
                                .putExtra(
                                    "imagePath",
                                    if (imagePath.isEmpty()) uri?.path else imagePath
                                )
                                .putExtra("imageSize", imageSize.toString())
                        )
                        finish()
                    } else {
                        session?.setBusy(false)
                        AlertDialog.Builder(this@SignatureUploadActivity)
                            .setTitle("Alert").setMessage(jsonObject.optString("message")).show()
                    }
                } catch (e: Exception) {
                }
            }, Response.ErrorListener { error ->
                helper.cancel()
            }) {
                override fun getHeaders(): Map<String, String> {
                    return MintUtils.getHeaders(session!!)
                }

                // fileHandle is fixed at "1", and appid is the value read in onCreate.
                // selectedUser becomes text through string concatenation, which yields "null" if
                // SessionUtils returns null.
                override fun getParams(): Map<String, String>? {
                    val params: MutableMap<String, String> = HashMap()
                    params["fileHandle"] = "1"
                    params["appid"] = appId
                    params["selectedUser"] =
                        "" + SessionUtils.getSelectedUser(session)

                    return params
                }

                // Builds a single part under "file", compressing bitmap to PNG here and naming it
                // after the current epoch milliseconds plus ".png".
                public override fun getByteData(): Map<String, ScheduleGroup.DataPart> {
                    val params: MutableMap<String, ScheduleGroup.DataPart> = HashMap()
                    val name = System.currentTimeMillis().toString() + ".png"
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream)
                    val data = byteArrayOutputStream.toByteArray()
                    params["file"] = ScheduleGroup.DataPart(name, data)
                    return params
                }

                // As in uploadSignatureRTCAMC, MintUtils sees each raw response before the default
                // parse.
                override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> {
                    MintUtils.handleNetworkResponse(session!!, response, applicationContext)
                    return super.parseNetworkResponse(response)
                }
            }
        // The retry policy also reports an expired session (HTTP 401)
        volleyMultipartRequest.setRetryPolicy(object : RetryPolicy {
            // This is the same policy as the JSON upload: no further attempts, a 50-second timeout
            // and the session-expired alert on 401.
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@SignatureUploadActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })
        val queue = MintUtils.getRequestQueue(this)
        queue.add(volleyMultipartRequest)
    }

    /**
     * Handles the picker result: reads the "path" Uri, decodes it through MediaStore, scales large
     * images down, stores the result in galleryBit and shows it. Any exception from decoding or
     * scaling is swallowed, and galleryBit keeps whatever it last held.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickRequest && resultCode == RESULT_OK) {
            if (data != null) {
                // With data present, imageUri is replaced even when the extra is missing, because
                // getParcelableExtra then returns null. With data null, the earlier imageUri is
                // kept.
                imageUri = data.getParcelableExtra("path")
            }
            var picUri: Uri?
            try {
                if (imageUri != null) {
                    picUri = imageUri
                    galleryBit =
                        MediaStore.Images.Media.getBitmap(this.contentResolver, picUri)
                    var height = galleryBit.height
                    var width = galleryBit.width

                    // Larger images are scaled down by a bigger factor
                    when {
                        // Branches are tried top to bottom, only the first match applies, and
                        // integer division happens before the multiply. For example, height 6000
                        // and width 4000 hits the first branch: 6000/100*20 = 1200 and 4000/100*20
                        // = 800. Height 1800 with width 1600 passes the earlier tests and lands on
                        // width > 1500, giving 18*55 = 990 by 16*55 = 880. Images below every
                        // threshold keep their size.
                        height > 5000 || width > 5000 -> {
                            height = height / 100 * 20
                            width = width / 100 * 20
                        }
                        height > 4000 || width > 4000 -> {
                            height = height / 100 * 25
                            width = width / 100 * 25
                        }
                        height > 4000 || width > 3500 -> {
                            height = height / 100 * 30
                            width = width / 100 * 30
                        }
                        height > 3500 || width > 3000 -> {
                            height = height / 100 * 40
                            width = width / 100 * 40
                        }
                        height > 3000 || width > 2500 -> {
                            height = height / 100 * 45
                            width = width / 100 * 45
                        }
                        height > 2500 || width > 2000 -> {
                            height = height / 100 * 50
                            width = width / 100 * 50
                        }
                        height > 2500 || width > 1500 -> {
                            height = height / 100 * 55
                            width = width / 100 * 55
                        }
                        height > 2000 || width > 1500 -> {
                            height = height / 100 * 60
                            width = width / 100 * 60
                        }
                    }

                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // A very thin image can truncate to 0. Height 5001 with width 50 gives 1000
                    // and 50/100*20 = 0, so it skips scaling and is compressed at quality 90
                    // instead of 70. Images under every threshold still pass through
                    // createScaledBitmap at their own size.
                    if (height > 0 && width > 0) {
                        galleryBit = Bitmap.createScaledBitmap(galleryBit, width, height, true)
                        galleryBit.compress(
                            Bitmap.CompressFormat.JPEG,
                            70,
                            byteArrayOutputStream
                        )
                    } else {
                        galleryBit.compress(
                            Bitmap.CompressFormat.JPEG,
                            90,
                            byteArrayOutputStream
                        )
                    }

                    // This runs only after galleryBit holds the scaled bitmap, which
                    // loadSignatureImage needs for its size measure.
                    loadSignatureImage(picUri.toString())
                }
            } catch (e: Exception) {
            }
        }
    }


    /** The broker BSE document entry the signature belongs to, sent back once the file is uploaded. */
    var mDocsObject = JSONObject()

    /** Uploads the signature held in imageData, as uploadSignatureRTCAMC. */
    fun uploadSignature() = uploadSignatureRTCAMC()

    /** Opens the gallery for a signature image, as pickImage. */
    fun pickSignatureImage() = pickImage()
}
