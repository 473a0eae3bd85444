package app.search

import android.view.View

/**
 * A search screen's filter: its apply button (ClickHandler kind 9) hides the keyboard of rootView
 * and applies the chosen filters.
 */
interface SearchFilterFragment {
    val rootView: View
    fun applyFilters()
}
