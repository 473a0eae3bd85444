package app.dashboard

import android.app.Dialog
import android.view.View
import android.widget.ImageView

/**
 * The dialog is shown only from onSuccess(). onError(exception) hides the image and never shows the dialog.
 */
class DialogLoadCallback(private val dialog: Dialog, private val imageView: ImageView) : com.squareup.picasso.Callback {
    override fun onSuccess() {
        dialog.show()
    }

    override fun onError(exception: Exception) {
        imageView.visibility = View.GONE;
    }
}
