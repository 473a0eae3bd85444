package app.listeners2

import android.view.View

/** Edit button of a filled nominee row: opens the nominee form on that row's details. */
class NomineeEditClickListener(
    private val position: Int,
    private val kind: Int,
    private val adapter: NomineeFragment.NomineeAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        NomineeFragment.showNomineeDialog(adapter.fragment, position, "update")
    }
}
