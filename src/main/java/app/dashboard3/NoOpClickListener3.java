/*
 * Click listener that stores a holder reference but ignores every click; the position argument is
 * accepted and discarded.
 */
package app.dashboard3;

import android.view.View;

public final class NoOpClickListener3 implements View.OnClickListener {
    public final HoldingsHolderRef holderRef;


    public NoOpClickListener3(HoldingsHolderRef holderRef, int position) {
        this.holderRef = holderRef;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored.
    }
}
