package app.listeners2

import android.view.View
import android.widget.AdapterView
import app.core.clearError

/** A relation picked from the nominee form's list clears the relation error. */
class SpinnerSelectionListener(private val kind: Int, private val fragment: NomineeFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.popUpBinding.tilNomineeRelation.clearError()
    }
}
