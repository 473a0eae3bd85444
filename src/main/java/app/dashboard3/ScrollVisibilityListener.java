/*
 * On each scroll change of the observed view tree, measures the on-screen visible part of the held
 * row's item view into a fresh Rect.
 */
package app.dashboard3;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class ScrollVisibilityListener
        implements ViewTreeObserver.OnScrollChangedListener {

    public final SessionController.ViewHolder holder;

    public ScrollVisibilityListener(SessionController.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onScrollChanged() {

        Rect rect = new Rect();

        holder.itemView.getGlobalVisibleRect(rect);
    }
}
