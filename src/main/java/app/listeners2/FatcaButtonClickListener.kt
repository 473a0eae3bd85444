package app.listeners2

import android.view.View

/**
 * Buttons of the BSE FATCA step. Kind 0 (edit) makes the saved details editable and brings the
 * save button back; kind 1 (the third holder's card) makes the details that follow the second
 * joint holder's.
 */
class FatcaButtonClickListener(private val fragment: BrokerFatcaFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            fragment.enableFields()
            fragment.binding.primaryButton.visibility = View.VISIBLE
            fragment.binding.secondaryButton.visibility = View.GONE
        } else {
            fragment.holderType = "jh2"
        }
    }
}
