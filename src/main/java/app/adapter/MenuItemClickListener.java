/*
 * Routes a popup menu choice for one CAS row to the CasItemListener, passing that row's
 * JSONObject.
 */
package app.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final CasListAdapter.CasItemListener listener;

    public final JSONObject data;

    public MenuItemClickListener(CasListAdapter.CasItemListener casItemListener, int i, JSONObject data) {
        this.listener = casItemListener;
        this.data = data;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        CasListAdapter.CasItemListener casItemListener = this.listener;
        JSONObject data = this.data;
        Intrinsics.checkNotNullParameter(casItemListener, "$listener");
        Intrinsics.checkNotNullParameter(data, "$mData");
        Integer itemId = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        // The delete id calls onDeleteClicked and the resume id calls onResumeClicked; any other
        // id, or a null item, does nothing.
        if (itemId != null && itemId.intValue() == R.id.delete) {
            casItemListener.onDeleteClicked(data);
        } else if (itemId != null && itemId.intValue() == R.id.resume) {
            casItemListener.onResumeClicked(data);
        }
        // Returning false reports the click to PopupMenu as not consumed.
        return false;
    }
}
