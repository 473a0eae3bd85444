/*
 * Turns any view click into ItemPicker.ItemSelectListener.onItemClick with the index fixed at
 * construction, so an instance always reports that same index whichever view was clicked.
 */
package app.broker.personalinfo;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final ItemPicker.ItemSelectListener listener;
    public final int index;

    public IndexClickListener(ItemPicker.ItemSelectListener itemSelectListener, int index) {
        this.listener = itemSelectListener;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(this.index);
    }
}
