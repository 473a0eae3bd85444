/*
 * Handles keyboard actions from the search toolbar's input. On search or done it notifies the
 * toolbar's search listener, if one is set, and consumes the event; every other action is passed
 * on.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

import lorvabex.utils.SearchAnimationToolbar;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchAnimationToolbar toolbar;

    public SearchEditorActionListener(SearchAnimationToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only handle the search (3) and done (6) IME actions
        if (actionId != 3 && actionId != 6) {
            // Returning false lets the system handle the action as it normally would.
            return false;
        }
        SearchAnimationToolbar toolbar = this.toolbar;
        toolbar.searchInput.getText().toString();
        SearchAnimationToolbar.OnSearchListener listener = toolbar.searchListener;
        if (listener != null) {
            listener.onSearch();
        }
        // The action is consumed even when no listener is set.
        return true;
    }
}
