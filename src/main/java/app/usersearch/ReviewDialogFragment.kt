package app.usersearch

import android.app.Dialog
import androidx.fragment.app.Fragment

/** A screen that shows its review in a dialog; the dialog's close button dismisses it. */
open class ReviewDialogFragment : Fragment() {
    lateinit var reviewDialog: Dialog
}
