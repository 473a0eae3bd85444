package scheme

import android.view.View

/**
 * Focus changes of the top-schemes search field; [kind] 0: leaving the field with no query closes
 * it and brings the title back.
 */
class SchemeFocusDispatcher(private val kind: Int, private val fragment: TopSchemesFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> if (!hasFocus && fragment.binding.etSearchView.query.isNullOrEmpty()) {
                fragment.binding.etSearchView.visibility = View.GONE
                fragment.binding.tvToolbarVelvoZo.visibility = View.VISIBLE
            }
        }
    }
}
