/*
 * Click listener that calls showSearch(false) on its toolbar for each click.
 */
package app.core;

import android.view.View;

import lorvabex.utils.SearchAnimationToolbar;

public final class SearchToolbarClickListener implements View.OnClickListener {
    public final SearchAnimationToolbar toolbar;

    public SearchToolbarClickListener(SearchAnimationToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored, so one instance can serve several views.
        this.toolbar.showSearch(false);
    }
}
