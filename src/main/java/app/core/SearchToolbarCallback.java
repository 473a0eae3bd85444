/*
 * Holds a SearchAnimationToolbar given at construction and defines no behaviour of its own.
 */
package app.core;

import lorvabex.utils.SearchAnimationToolbar;

public final class SearchToolbarCallback {
    public final SearchAnimationToolbar toolbar;

    public SearchToolbarCallback(SearchAnimationToolbar searchAnimationToolbar) {
        this.toolbar = searchAnimationToolbar;
    }
}
