/*
 * Click listener that ignores every click, since onClick has an empty body.
 */
package app.dashboard3;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
