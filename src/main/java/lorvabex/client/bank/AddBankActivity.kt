/*
 * Screen for adding a bank account. onCreate reads appid, nseid and a JSON bank object from the
 * launching intent, then sends two signed GET requests, one for the bank list and one for bank
 * details; each request gets handler objects that hold this activity. The companion helpers fill
 * the account-type spinner and the branch autocomplete from data stored on the activity. When the
 * IFSC field reaches 11 characters, the code looks the code up. A picked cheque image comes back
 * through onActivityResult: its name is resolved, its bytes are read and it is posted as a file
 * upload on a request queue.
 */
package lorvabex.client.bank

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.JoinAndInflateRoutines
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import app.navigation.HostActivity
import app.bank.AccountTypeSelectListener
import app.bank.BankDetailsHandler
import app.bank.BankListHandler
import app.bank.ErrorToastHandler
import app.bank.FileUploadRequest
import app.bank.IfscResponseHandler
import app.bank.IgnoreBooleanLambda
import app.bank.IgnoreCountLambda
import app.bank.IgnoreErrorLambda
import app.bank.IgnoreIntLambda
import app.bank.IgnoreResponseLambda
import app.bank.SessionErrorListener
import app.bank.SessionExpiredHandler
import app.bank.ShowLoadingLambda
import app.bank.ShowVisibleLambda
import app.listeners.ClickDispatcher
import app.listeners2.ItemClickDispatcher
import app.listeners4.ClickRouter
import app.ui.handlers.ClickHandler
import app.databinding.FormWithLoaderBinding
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.callback3.ResponseHandler
import app.callbacks3.MultiCallback
import app.callbacks3.ResponseCallback2
import network.ApiClient
import loading.LoadingIndicator
import app.util.IntInputParser
import session.SessionUtils
import com.iw.jksecurities.R
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import lorvabex.activity.AppApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import org.json.JSONObject

class AddBankActivity : HostActivity() {
    @JvmField var session: UserSession? = null
    lateinit var binding: FormWithLoaderBinding
    @JvmField var app: AppApplication? = null
    @JvmField var bankNames = ArrayList<String>()
    @JvmField var mBankCodeArray: Array<String?> = arrayOf()
    @JvmField var mBankNameArray: Array<String?> = arrayOf()
    @JvmField var appId = ""
    @JvmField var nseId = ""
    var bankList = ArrayList<String>()
    @JvmField var imageSelected = false
    @JvmField var defaultBankId = "162"
    /**
     * Starts at -1, below any valid list index.
     */
    @JvmField var selectedPosition = -1
    @JvmField var accountTypes = ArrayList<JSONObject>()
    @JvmField var selectedAccountType = ""
    /**
     * onActivityResult accepts this code and also 203.
     */
    @JvmField val pickRequestCode = 100
    var imageUri: Uri? = null
    var fileName = ""
    @JvmField var mainBankObject = JSONObject()
    /**
     * Registered while the activity is being constructed, before it starts. MultiCallback receives
     * the permission-to-granted map for each request made through this launcher.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(RequestMultiplePermissions(), MultiCallback(22, this) as ActivityResultCallback<Map<String, Boolean>>)

    companion object {
        @JvmStatic
        fun populateBankSpinner(activity: AddBankActivity) {
            val bankDescriptions = ArrayList<String>()
            val size = activity.accountTypes.size
            var i = 0
            // Adds each bank's description to the list and returns the next index
            while (i < size) {
                // The loop moves forward only through the returned index, so it ends only if the
                // helper returns a value greater than i.
                i = IntInputParser.addFieldAndAdvance(
                    activity.accountTypes[i], "description", bankDescriptions, i, 1
                )
            }

            // Initialize the ArrayAdapter for the Spinner
            val adapter = ArrayAdapter<String>(
                activity,
                R.layout.spinner_dropdown2,
                bankDescriptions
            )
            // The closed spinner uses spinner_dropdown2, while the open list uses the platform's
            // standard dropdown row.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // Set the adapter and the selection listener
            activity.binding.spinner.setAdapter(adapter)
            // The listener holds the activity, so a selection can update its fields, such as
            // selectedAccountType.
            activity.binding.spinner.setOnItemSelectedListener(AccountTypeSelectListener(activity))
        }

        @JvmStatic
        fun populateBranchList(
            activity: AddBankActivity,
            listValues: ArrayList<*>?
        ) {
            // If listValues is null, the cast to List throws and the catch swallows it. The
            // autocomplete then keeps any adapter and listener it already had.
            try {
                @Suppress("UNCHECKED_CAST")
                val adapter = ArrayAdapter<Any?>(
                    activity,
                    R.layout.spinner_dropdown,
                    listValues as List<Any?>
                )

                // 1. Set the adapter on the binding object
                activity.binding.autoCompleteTextView.setAdapter(adapter)

                // 2. Set the item click listener
                activity.binding.autoCompleteTextView.setOnItemClickListener(
                    ItemClickDispatcher(
                        listValues, 3, activity
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is locked to portrait on every Android version except 8.0 (O). On O the
        // requested orientation is left as declared.
        if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank)

        session = UserSession.getInstance(this)
        app = application as? AppApplication
        binding.includeLoading.messageText.text = "Add Bank"
        binding.includeLoading.imageLeft.setOnClickListener(ClickHandler(20, this))
        val bundle = intent.extras
        // bundle!! throws if the activity is started without extras. A missing key becomes the
        // four-letter text "null" through the string template rather than an empty value.
        appId = "${bundle!!.getString("appid")}"
        nseId = "${bundle.getString("nseid")}"
        // A missing extra gives "null", which JSONObject rejects because it is not an object. The
        // catch then leaves mainBankObject as the empty object set at declaration.
        val mainBankObjectStr = "${bundle.getString("mainBankObject")}"
        try {
            mainBankObject = JSONObject(mainBankObjectStr)
        } catch (e: Exception) {
        }
        // The loader is shown before the requests. The bank-list request receives
        // ShowVisibleLambda along with it.
        binding.loadingSpinner.setVisibility(View.VISIBLE)
        run {
            val bankListUrl = JoinAndInflateRoutines.concat(
                "https://",
                session?.getDomain(),
                session!!.getBasePath(),
                ApiConstants.BANK_LIST
            )
            ApiClient(this, session!!).sendGetRequest(
                MintUtils.buildSignedUrl(session!!, bankListUrl), ShowVisibleLambda(this),
                BankListHandler(this), IgnoreErrorLambda.INSTANCE, IgnoreIntLambda.INSTANCE
            )
        }
        run {
            val bankDetailsUrl = JoinAndInflateRoutines.concat(
                "https://",
                session?.getDomain(),
                session!!.getBasePath(),
                ApiConstants.BANK_DETAILS
            )
            // Only BankDetailsHandler acts on this request. The loading, error and count slots get
            // the shared Ignore* instances.
            ApiClient(this, session!!).sendGetRequest(
                MintUtils.buildSignedUrl(session!!, bankDetailsUrl), IgnoreBooleanLambda.INSTANCE,
                BankDetailsHandler(this), IgnoreResponseLambda.INSTANCE, IgnoreCountLambda.INSTANCE
            )
        }
        binding.etEditText.requestFocus()
        // The 11-character cap matches the length check below. A pasted longer string is cut to 11
        // characters, which still starts a lookup.
        binding.etEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))

        binding.etEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}

            // This runs on every edit. Each time the length becomes 11, a new request is sent. For
            // example, deleting the last character and typing it again sends a second lookup.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                if (length == 11) {
                    // The typed IFSC and the selected user are added to the query string by plain
                    // concatenation, with no encoding.
                    val urlString = (
                            "https://" + session?.getDomain() + session!!.getBasePath() +
                                    ApiConstants.IFSC_DETAILS +
                                    "?ifsc=" + s.toString() + "&selectedUser=" + SessionUtils.getSelectedUser(
                                session
                            )
                            )
                    ApiClient(this@AddBankActivity, session!!).sendGetRequest(
                        MintUtils.buildSignedUrl(session!!, urlString), ShowLoadingLambda(this@AddBankActivity),
                        IfscResponseHandler(this@AddBankActivity),
                        ErrorToastHandler(this@AddBankActivity),
                        SessionExpiredHandler(this@AddBankActivity)
                    )
                } else {
                    // At any length other than 11, the two fields filled from the IFSC lookup are
                    // cleared.
                    binding.etEditTextFour.text = null
                    binding.etEditTextThree.text = null
                }
            }
        })
        binding.llInnerContent.setOnClickListener(ClickDispatcher(17, this))

        binding.btnSubmit.setOnClickListener(ClickRouter(9, this))
    }

    // --- Image Upload ---
    private fun uploadChequeImage(uri: Uri?, name: String) {
        // The uploading dialog is shown before the null check on uri.
        val loading = LoadingIndicator()
        loading.show(R.drawable.loader_uploading, this, "Uploading cheque image...")
        if (uri != null) {
            try {
                val inputStream = this.contentResolver.openInputStream(uri)
                val byteBuffer = ByteArrayOutputStream()
                var i: Int
                val buffer = ByteArray(1024)
                // The stream is copied in 1024-byte chunks. i holds the number of bytes from each
                // read, and -1 ends the loop.
                while (inputStream!!.read(buffer).also { i = it } != -1) {
                    byteBuffer.write(buffer, 0, i)
                }
                val imageBytes = byteBuffer.toByteArray()
                val url =
                    "https://" + session!!.getDomain() + session!!.getBasePath() + ApiConstants.FILE_UPLOAD

                // The request carries the whole image as a byte array together with its file name.
                // Both response objects receive the loader, so either can close it.
                val request: FileUploadRequest =
                    FileUploadRequest(
                        url, name, this, imageBytes,
                        ResponseHandler(this, 8, loading),
                        ResponseCallback2(loading, 3, this)
                    )

                request.setRetryPolicy(SessionErrorListener(this))
                val networkHelper = MintUtils.getRequestQueue(this)

                // Adding to the queue hands the request off, so this method returns before the
                // upload finishes.
                networkHelper.add(request)
            } catch (e: IOException) {
                // If reading the image fails, nothing is sent and only the dialog is closed.
                loading.getDialog().dismiss()
            }
        }
    }

    @SuppressLint("Range")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == pickRequestCode || requestCode == 203) && resultCode == RESULT_OK) {
            if (data != null) {
                // The URI is read from an extra named "path", not from data.data. If data is null,
                // the imageUri from an earlier result is used again.
                imageUri = data.getParcelableExtra("path")
            }
            try {
                if (imageUri != null) {
                    val uriString = imageUri.toString()
                    val file = File(uriString)
                    if (uriString.startsWith("content://", false)) {
                        var cursor: Cursor? = null
                        try {
                            cursor = this.contentResolver.query(imageUri!!, null, null, null, null)
                            if (cursor != null && cursor.moveToFirst()) {
                                fileName =
                                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            }
                        } finally {
                            cursor!!.close()
                        }
                    } else if (uriString.startsWith("file://", false)) {
                        fileName = file.name
                    }
                    val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                    // The upload uses the URI together with whichever fileName the branches above
                    // left in place.
                    uploadChequeImage(imageUri, fileName)
                }
            } catch (e: Exception) {
            }
        }
    }
}
