/*
 * Click listener whose onClick ignores both the click and the view.
 */
package app.dashboard3;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // No action needed
    }
}
