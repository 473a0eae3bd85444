/*
 * Writes a picked date string into the open dialog's guardian birth-date field.
 */
package app.forms

class GuardianDobSelected(val fragment: NomineeFormFragment) : (String) -> Unit {
    override fun invoke(selectedDate: String) {
        fragment.popUpBinding.etGuardianDob.setText(selectedDate)
    }
}
