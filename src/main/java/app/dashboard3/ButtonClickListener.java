/*
 * Forwards every click on the view it is attached to straight to the holder's onPositiveButton,
 * ignoring which view was clicked.
 */
package app.dashboard3;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ApiEndpoints.ListenerHolder listener;

    public ButtonClickListener(ApiEndpoints.ListenerHolder listenerHolder, int index) {
        this.listener = listenerHolder;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onPositiveButton();
    }
}
