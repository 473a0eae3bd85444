/*
 * Scroll listener that, on every scroll change in the view tree, writes the target view's
 * on-screen visible bounds into a new Rect.
 */
package app.dashboard3;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class ScrollVisibilityListener2 implements ViewTreeObserver.OnScrollChangedListener {
    public final WatchListAdapter.ScrollTarget target;

    public ScrollVisibilityListener2(WatchListAdapter.ScrollTarget target) {
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        Rect bounds = new Rect();
        target.view.getGlobalVisibleRect(bounds);
    }
}
