/*
 * Shows one meeting note read-only inside a BrokerActivity and lets the user download its attached
 * document. onAttach takes the activity, session and application from the host. onViewCreated then
 * uses them to request the note detail for the noteId argument, passing this fragment to every
 * response handler. populateNote fills the header and rich editor, and after a one-second delay
 * checkDownload shows the download row when the note names a document. Downloads go through
 * downloadDocument and are gated by storage permissions on Android 10 and below, with
 * permissionLauncher resuming the download once every requested permission is granted.
 */
package app.meetingnotes

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.core.ApiConstants
import app.core.AppUtils
import app.core.BindingFragment
import app.core.DownloadListener2
import app.core.KtorHelper
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.core.convertIsoToDisplay
import app.databinding.FragViewNoteBinding
import app.meetingnotes.adapter.Downloader
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import network.ApiClient
import org.json.JSONObject
import java.io.File

class ViewNoteFragment : BindingFragment<FragViewNoteBinding>(),
    ToolbarFragment.ToolbarListener,
    Downloader.DownloadRequestListener {

    companion object {
        /**
         * Starting value for the dot index in downloadDocument, kept when the file name has no
         * dot.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var mSession: UserSession
    lateinit var app: AppApplication
    var brokerActivity: BrokerActivity? = null
    var noteId: String? = null
    var downloader: Downloader? = null
    var fileName = ""

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        // download only once every requested permission is granted
        if (permissions.all { it.value }) {
            downloadDocument()
        }
    }

    /**
     * Fills the views from a detail response with status 0, and only while the fragment is
     * attached, so a response arriving after detach leaves the binding untouched; any exception
     * while filling is swallowed.
     */
    fun populateNote(json: JSONObject) {
        if (isAdded)
            try {
                if (json.optInt("status") == 0) {
                    json.optJSONObject("result")?.let { result ->
                        binding.subtitleText.text = result.optString("clientName")
                        binding.descriptionText.text = result.optString("subject")
                        binding.titleText.text = result.optString("noteDate").convertIsoToDisplay()
                        val content = result.optString("content")
                        // The editor is cleared first so a note without content never keeps HTML
                        // from an earlier fill.
                        binding.richEditor.setHtml(null)
                        // optString returns the text "null" for a JSON null, so both that text and
                        // an empty string count as no content and hide the divider.
                        if (content != "null" && content != "") {
                            binding.dividerB.visibility = View.VISIBLE
                            binding.richEditor.setHtml(content)
                        } else {
                            binding.dividerB.visibility = View.GONE
                        }
                        // checkDownload runs one second later on the main thread, after the rest
                        // of the views have been filled.
                        Handler(Looper.getMainLooper()).postDelayed({
                            checkDownload(result)
                        }, 1000)
                        binding.richEditor.blurFocus()
                    }
                }
            } catch (_: Exception) {
            }
    }

    /**
     * Stores documentName in fileName for downloadDocument and wires the download button only when
     * a name other than empty or "null" is present; otherwise the download row and its divider are
     * hidden.
     */
    private fun checkDownload(result: JSONObject) {
        val documentName = result.optString("documentName")
        if (documentName.isNotEmpty() && documentName != "null") {
            fileName = documentName
            binding.dividerA.visibility = View.VISIBLE
            binding.downloadLayout.visibility = View.VISIBLE
            binding.downloadBtn.setOnClickListener {
                // Storage permissions are checked only on Android 10 and below; newer versions
                // download straight away.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    // Android 10 and below
                    if (!MintUtils.getStoragePermissions().all {
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                it
                            ) == PackageManager.PERMISSION_GRANTED
                        }) {
                        // Only the permissions not yet granted are requested, and
                        // permissionLauncher starts the download when all of them come back
                        // granted.
                        permissionLauncher.launch(
                            MintUtils.getStoragePermissions()
                                .filter {
                                    ContextCompat.checkSelfPermission(
                                        requireContext(),
                                        it
                                    ) != PackageManager.PERMISSION_GRANTED
                                }
                                .toTypedArray()
                        )
                    } else {
                        downloadDocument()
                    }
                } else {
                    downloadDocument()
                }
            }
        } else {
            binding.dividerA.visibility = View.GONE
            binding.downloadLayout.visibility = View.GONE
        }
    }

    /**
     * Builds the file URL from the session's domain and base path plus the MeetingNotes folder and
     * fileName, signs it, and downloads it under the name "doc" with the original extension.
     */
    fun downloadDocument() {
        var extensionType = DEFAULT_VALUE
        var fileExtension = ""

        // For fileName "minutes.pdf", lastIndexOf gives 7 and fileExtension becomes ".pdf"; a name
        // without a dot leaves the extension empty.
        if (fileName.contains(".")) {
            extensionType = fileName.lastIndexOf(".")
            fileExtension = fileName.substring(extensionType)
        }
        val url = "https://" + mSession.getDomain() + mSession.getBasePath() + "${ApiConstants.LOGO_BASE_URL}MeetingNotes/$fileName"
        val downloadUrl = MintUtils.buildSignedUrl(mSession, url)
        KtorHelper.downloadFile(
            context = requireActivity(),
            session = mSession,
            url = downloadUrl,
            params = JSONObject(),
            fileName = "doc",
            fileExtension = fileExtension,
            downLoadResponse = object : DownloadListener2 {
                // The progress dialog is shown while the download is running and dismissed when it
                // stops.
                override fun onProgressChanged(inProgress: Boolean) {
                    if (inProgress) {
                        ProgressDialogHelper.showProgress(requireActivity())
                    } else {
                        ProgressDialogHelper.dismissProgress()
                    }
                }

                override fun onDownloaded(mFileSave: File, uri: Uri?) {
                    // The leading dot is stripped, so ".pdf" is passed to the success dialog as
                    // "pdf".
                    val documentType = fileExtension.replace(".", "")
                    brokerActivity!!.showDownloadSuccessDialog(
                        getActivity(),
                        getString(R.string.txt_successfully),
                        getString(R.string.txt_document_download_successfully),
                        documentType,
                        mFileSave,
                        uri
                    )
                }
            }
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    override fun onViewCreated(view: View) {
        // The detail request is sent only when a noteId argument was supplied; without one the
        // views stay empty.
        noteId = arguments?.getString("noteId")
        if (noteId != null) {
            val apiUrl =
                "https://${mSession.getDomainName()}${mSession.getApiPath()}${ApiConstants.MEETING_NOTE_DETAIL}?noteid=$noteId"
            ApiClient(brokerActivity!!, mSession).sendGetRequest(
                apiUrl,
                LoadTransactionsCoroutine(this),
                NomineeDialogFragment(this),
                NoteErrorCallback(this),
                ActionFragment(this)
            )
        }

        // get the root view of the activity content
        val contentView = requireActivity().findViewById<View>(android.R.id.content)

        // The difference between the root view height and the content height is the space taken by
        // the soft keyboard.
        val heightDiff = contentView.rootView.height - contentView.height

        // a difference of more than 100dp means the keyboard is open
        if (heightDiff > 100 * resources.displayMetrics.density) {
            AppUtils.hideKeyboard(requireActivity())
        }

        (getParentFragmentManager().findFragmentById(R.id.frag_toolBar) as
                ToolbarFragment?
                )?.run {
            // The parent's toolbar is set up for this screen, and this fragment receives its icon
            // clicks through onToolbarIconClick.
            titleView.textSize = 20F

            showToolbarCommonIcons(
                this@ViewNoteFragment.getString(R.string.toolBar_title_view_note),
                true,
                true,
                false,
                false
            )

            toolbarListener = this@ViewNoteFragment
        }


        // The rich editor is used only to display the note, so both the view and its input are
        // turned off.
        binding.richEditor.setEnabled(false)
        binding.richEditor.setInputEnabled(false)

    }

    override fun createBinding(): FragViewNoteBinding {
        return FragViewNoteBinding.inflate(layoutInflater)
    }

    /**
     * Called by the Downloader with the file to fetch; folderName does not affect the URL, which
     * downloadDocument builds from the MeetingNotes folder.
     */
    override fun onDownloadRequested(folderName: String, fileName: String) {
        this.fileName = fileName
        // On Android 10 and below without READ_EXTERNAL_STORAGE, only the missing storage
        // permissions are requested and the download resumes from permissionLauncher; in every
        // other case it starts at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Android 10 and below
            val storagePermissions = MintUtils.getStoragePermissions()
            if (!storagePermissions.all { permission ->
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                }) {
                val missingPermissions = storagePermissions.filter { permission ->
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                }
                if (missingPermissions.isNotEmpty()) {
                    permissionLauncher.launch(missingPermissions.toTypedArray())
                    return
                }
            }
        } else {
            downloadDocument()
        }
    }

    /**
     * brokerActivity, mSession and app are set only when the host is a BrokerActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            mSession = UserSession.getInstance(context)
            app = context.applicationContext as AppApplication
        }
    }

    override fun onToolbarIconClick(view: ImageView?) {
        // The share icon opens a screen for the same note with isFromEdit set to true.
        when (view?.id) {
            R.id.iv_share -> {
                brokerActivity!!.openFragment(
                    72,
                    Bundle().apply {
                        putString("noteId", noteId)
                        putBoolean("isFromEdit", true)
                    })
            }
        }
    }
}
