package app.core

import android.app.ProgressDialog
import android.content.Context

/** The one "please wait" dialog a file download shows; the step that ends it closes it. */
object LoadingDialog {
    private var dialog: ProgressDialog? = null

    fun show(context: Context, message: String) {
        dismiss()
        dialog = ProgressDialog.show(context, null, message, true, false)
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
