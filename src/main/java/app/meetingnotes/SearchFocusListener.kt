package app.meetingnotes

import android.view.View
import androidx.appcompat.widget.SearchView
import lorvabex.common.velvozo.VelvoZoActivity

/**
 * Focus listener of a search view, by kind. Kind 1 (VelvoZoActivity): when the search view loses
 * focus with an empty query, it folds back and the header shows again.
 */
class SearchFocusListener(private val kind: Int, private val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            1 -> (target as VelvoZoActivity).run {
                if (!hasFocus && (view as SearchView).query.isEmpty()) {
                    binding.searchView.visibility = View.GONE
                    binding.headerView.visibility = View.VISIBLE
                }
            }
        }
    }
}
