/*
 * Puts a given date string into the open dialog's nominee birth-date field, the same way
 * NomineeDobSelected does.
 */
package app.forms

class NomineeDobSelectedAlt(val fragment: NomineeFormFragment) : (String) -> Unit {
    override fun invoke(selectedDate: String) {
        fragment.popUpBinding.etNomineeDOB.setText(selectedDate)
    }
}
