package app.forms

import android.view.View

/** The click listener BankAccountAdapter is built with; the adapter sets it on no view, so a click does nothing. */
class ButtonClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
