/*
 * Click listener for one holdings row that passes its position and JSON item to the owning
 * adapter's listener; that listener is looked up on the adapter at click time.
 */
package app.dashboard3;

import android.view.View;

import org.json.JSONObject;

public final class SchemeClickListener implements View.OnClickListener {
    public final HoldingsAdapter owner;
    public final int position;
    public final JSONObject item;

    public SchemeClickListener(HoldingsAdapter owner, int position, JSONObject item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        owner.listener.onItemClick(position, item);
    }
}
