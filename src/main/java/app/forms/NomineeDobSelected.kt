/*
 * Writes a picked date string into the open dialog's nominee birth-date field.
 */
package app.forms

class NomineeDobSelected(val fragment: NomineeFormFragment) : (String) -> Unit {
    override fun invoke(selectedDate: String) {
        fragment.popUpBinding.etNomineeDOB.setText(selectedDate)
    }
}
