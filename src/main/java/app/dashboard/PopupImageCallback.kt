/*
 * Picasso callback for the popup banner: a successful load shows the dialog, and a failed load
 * hides the banner.
 */
package app.dashboard

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Callback

class PopupImageCallback(
    val dialog: Dialog,
    val imageView: ImageView
) : Callback {

    override fun onSuccess() {
        dialog.show()
    }

    override fun onError(exception: Exception) {
        imageView.visibility = View.GONE
    }
}
