package app.callbacks

import android.app.Dialog

/**
 * A list shown in a bottom sheet whose done button (app.ui.handlers.ClickHandler's default kind)
 * submits the picked entries and then hides the sheet.
 */
interface ListHolder {
    fun submitSelection()
    fun getSheetDialog(): Dialog
}
