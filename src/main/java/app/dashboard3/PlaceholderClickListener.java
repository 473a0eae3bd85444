/*
 * Holds a menu-item listener but does nothing on click. The mode passed to the constructor is not
 * stored.
 */
package app.dashboard3;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final MenuItemAdapter.OnMenuItemClickListener listener;

    public PlaceholderClickListener(MenuItemAdapter.OnMenuItemClickListener listener, int mode) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored.
    }
}
