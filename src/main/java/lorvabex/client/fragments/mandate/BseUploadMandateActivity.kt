/*
 * onCreate reads the mandate JSON and app id from the launching intent, wires the buttons and
 * opens the camera-or-gallery chooser at once. onActivityResult stores the chosen picture's Uri,
 * display name, bitmap and compressed size in fields and shows a preview. fetchMandateDocument
 * sends a GET carrying the mandate's bseid and uccMandateCode with the given file name. It closes
 * the screen only when the server answers with status 0. Every member that uses session relies on
 * onCreate having run first.
 */
package lorvabex.client.fragments.mandate

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.databinding.BseUploadMandateBinding
import app.listeners.ClickDispatcher
import app.listeners4.ClickRouter
import app.navigation.HostActivity
import com.android.volley.toolbox.StringRequest
import com.iw.jksecurities.R
import loading.LoadingIndicator
import lorvabex.utils.customView.ImagePickerActivity
import org.json.JSONObject
import session.SessionUtils
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Uploads the signed physical BSE mandate form (a picture of it) and files it under the mandate:
 * the upload returns the stored file name, which is then sent with the mandate's code and the investor it is for.
 */
class BseUploadMandateActivity : HostActivity() {
    /**
     * Set in onCreate and dereferenced with !! in fetchMandateDocument, so that method must not
     * run before onCreate.
     */
    @JvmField var session: UserSession? = null
    lateinit var binding: BseUploadMandateBinding
    /**
     * Parsed from the "result" extra; with no extra it is an empty object, so optString returns ""
     * for bseid and uccMandateCode.
     */
    lateinit var mandateJson: JSONObject
    /**
     * Concatenating with "" turns a missing extra into the four-letter text "null" rather than an
     * empty string.
     */
    @JvmField var appId = ""
    @JvmField var fileName = ""
    @JvmField var mUri: Uri? = null
    /**
     * Kilobytes of the JPEG made in onActivityResult, by integer division: 51,200 bytes gives 50,
     * and anything under 1,024 bytes gives 0.
     */
    @JvmField var fileSize = 0
    /**
     * Assigned only after a successful pick; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var galleryBit: Bitmap
    @JvmField val progressHelper = LoadingIndicator()
    /**
     * Sent with both picker launches and checked in onActivityResult, so camera and gallery
     * results are handled the same way.
     */
    val pickRequestCode = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On every release except API 26 (Android 8.0) the screen is locked to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.upload_mandate_bse_activity)
        session = UserSession.getInstance(this)
        mandateJson = JSONObject(intent.getStringExtra("result") ?: "{}")
        appId = "" + intent.getStringExtra("appid")
        binding.ivSignBack.setOnClickListener { onBackPressed() }
        binding.btnClear.setOnClickListener(ClickDispatcher(23, this))
        binding.btnUpSign.setOnClickListener(ClickRouter(19, this))
        ImagePickerActivity.clearCache(this)
        // The chooser opens as soon as the screen is created, without waiting for a button press.
        updateUploadState()
    }

    /** Asks for a picture of the signed form. */
    fun updateUploadState() {
        ImagePickerActivity.showImagePickerOptions(this, object : ImagePickerActivity.OptionListener {
            override fun pickFromCamera() = pick(ImagePickerActivity.REQUEST_IMAGE_CAPTURE)

            override fun pickFromGallery() = pick(ImagePickerActivity.REQUEST_GALLERY_IMAGE)
        })
    }

    private fun pick(option: Int) {
        val intent = Intent(this, ImagePickerActivity::class.java)
        intent.putExtra(ImagePickerActivity.INTENT_IMAGE_PICKER_OPTION, option)
        startActivityForResult(intent, pickRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks return here, leaving the previous picture's
        // fields untouched.
        if (requestCode != pickRequestCode || resultCode != RESULT_OK) return
        val uri: Uri = data?.getParcelableExtra("path") ?: return
        try {
            // mUri is set before any step that can throw, so a failed decode leaves the new Uri
            // alongside the previous fileName and bitmap.
            mUri = uri
            contentResolver.query(uri, null, null, null, null)?.use {
                // If the cursor has no row, or the query returns null, fileName keeps its earlier
                // value (initially ""). A missing DISPLAY_NAME column throws and lands in the
                // catch.
                if (it.moveToFirst()) fileName = it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            }
            galleryBit = MediaStore.Images.Media.getBitmap(contentResolver, uri)
            val stream = ByteArrayOutputStream()
            // The JPEG at quality 50 exists only to measure fileSize; the stream is not kept.
            galleryBit.compress(Bitmap.CompressFormat.JPEG, 50, stream)
            fileSize = stream.size() / 1024
            binding.imageView.setImageBitmap(galleryBit)
            binding.imageView.visibility = View.VISIBLE
            binding.tvFileName.text = fileName
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the stream to its end into memory and does not close it.
     */
    fun readBytes(inputStream: InputStream): ByteArray = inputStream.readBytes()

    /** Files the uploaded form fileName under the mandate; the activity closes on the reply. */
    fun fetchMandateDocument(fileName: String) {
        // The query is built by plain concatenation onto MANDATE_LIST_PATH, with values inserted
        // as they stand. The whole URL is then handed to MintUtils.buildSignedUrl.
        val url = MintUtils.buildSignedUrl(
            session!!,
            "https://" + session!!.getDomain() + session!!.getContextPath() + ApiConstants.MANDATE_LIST_PATH +
                "bseid=" + mandateJson.optString("bseid") + "&uccMandateCode=" + mandateJson.optString("uccMandateCode") +
                "&fileName=" + fileName + "&investorUid=" + SessionUtils.getInvestorUid(session!!) +
                "&selectedUser=" + SessionUtils.getSelectedUser(session!!)
        )
        // The loader is shown before the request is queued, and both the success and error
        // callbacks dismiss it.
        progressHelper.show(R.drawable.loader, this, "Please wait...")
        val request = object : StringRequest(Method.GET, url, { response ->
            progressHelper.getDialog().dismiss()
            val json = JSONObject(response)
            // Status 0 shows "message"; any other status shows "error", or "message" when the
            // reply has no "error" key.
            Toast.makeText(this, if (json.optInt("status") == 0) json.optString("message") else json.optString("error", json.optString("message")), Toast.LENGTH_LONG).show()
            // Only success closes the activity; on failure the picture and fields stay as they
            // are.
            if (json.optInt("status") == 0) finish()
        }, { error ->
            progressHelper.getDialog().dismiss()
            MintUtils.handleVolleyError(error, session!!, applicationContext, "")
        }) {
            override fun getHeaders(): MutableMap<String, String> = MintUtils.getHeaders(session!!)
        }
        request.setShouldCache(false)
        MintUtils.getRequestQueue(this).add(request)
    }
}
