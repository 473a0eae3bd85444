package app.listeners2

import android.view.View

/** Opens the nominee form's dropdowns on a tap: kind 0 the ID proof list, kind 1 the countries. */
class PopupClickListener(private val fragment: NomineeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            fragment.popUpBinding.acIdProof.showDropDown()
        } else {
            fragment.popUpBinding.acNomineeCountry.showDropDown()
        }
    }
}
