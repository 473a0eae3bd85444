package app.core

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * The one "please wait" dialog under the name the dispatchers call it by: ProgressDialogHelper's, so
 * the step that ends a request closes the dialog its screen opened (e.g. the reset link's check).
 */
object LoadingDialog {
    fun show(context: Context, message: String) {
        ProgressDialogHelper.showProgressWithMessage(context as FragmentActivity, message)
    }

    fun dismiss() {
        ProgressDialogHelper.dismissProgress()
    }
}
