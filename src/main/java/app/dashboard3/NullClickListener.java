/*
 * On click, only calls getClass on the stored callback, which throws NullPointerException if that
 * callback is null.
 */
package app.dashboard3;

import android.view.View;

public final class NullClickListener implements View.OnClickListener {
    public final FragmentHost.ClickCallback listener;

    public NullClickListener(FragmentHost.ClickCallback listener, int index) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        listener.getClass();
    }
}
