package app.attachments

import androidx.fragment.app.Fragment

/**
 * A list of a note's attachments: tapping one (app.snackbar.ClickHandler kind 2) hands its shown
 * and stored file names to the listener.
 */
class AttachmentsFragment : Fragment() {
    @JvmField var listener: AttachmentListener? = null

    interface AttachmentListener {
        fun onAttachmentClick(fileName: String, ftpFileName: String)
    }
}
