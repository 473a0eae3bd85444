package app.listeners

import android.view.View
import androidx.appcompat.widget.SearchView
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity

/**
 * Focus listener of a search view, by kind. Kind 1 (BSE investor profiles): when the search view
 * loses focus with an empty query, it folds back and the header shows again.
 */
class QueryFocusListener(private val kind: Int, private val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            1 -> (target as BrokerBse_ProfileBrokerActivity).run {
                if (!hasFocus && (view as SearchView).query.isEmpty()) {
                    binding.etSearchView.visibility = View.GONE
                    binding.tvToolbarInvestProfileFactBse.visibility = View.VISIBLE
                }
            }
        }
    }
}
