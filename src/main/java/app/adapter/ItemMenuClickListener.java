/*
 * Opens the overflow popup for one CAS row when its icon is tapped. It uses the adapter, holder,
 * row data, stepNo and position captured at bind time and inflates cas_item_menu anchored on the
 * icon. It picks which of the delete and resume items are visible from stepNo, then hands
 * selection handling to a MenuItemClickListener bound to the adapter's listener.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.iw.jksecurities.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.databinding.CasItemListBinding;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMenuClickListener implements View.OnClickListener {

    public final CasListAdapter adapter;

    public final CasListAdapter.CasViewHolder holder;

    public final JSONObject data;

    public final int stepNo;

    public final int position;

    public ItemMenuClickListener(CasListAdapter casListAdapter, CasListAdapter.CasViewHolder casViewHolder, JSONObject data, int i, int position) {
        this.adapter = casListAdapter;
        this.holder = casViewHolder;
        this.data = data;
        this.stepNo = i;
        this.position = position;
    }

    public final void onClick(View view) {
        CasListAdapter casListAdapter = this.adapter;
        CasListAdapter.CasViewHolder casViewHolder = this.holder;
        JSONObject data = this.data;
        int i = this.stepNo;
        int position = this.position;
        Intrinsics.checkNotNullParameter(casListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(casViewHolder, "$this_with");
        Intrinsics.checkNotNullParameter(data, "$mData");
        CasItemListBinding binding = casViewHolder.binding;
        CasListAdapter.CasItemListener listener = casListAdapter.listener;
        new Bundle();
        Context context = casListAdapter.context;
        PopupMenu popupMenu = new PopupMenu(context, binding.ivMeatBall);
        popupMenu.getMenuInflater().inflate(R.menu.cas_item_menu, popupMenu.getMenu());
        // Forces the popup to show menu icons via its internal helper
        try {
            Field declaredField = PopupMenu.class.getDeclaredField("b");
            declaredField.setAccessible(true);
            Object popupHelper = declaredField.get(popupMenu);
            Method declaredMethod = popupHelper.getClass().getDeclaredMethod("setForceShowIcon", new Class[]{Boolean.TYPE});
            declaredMethod.invoke(popupHelper, new Object[]{Boolean.TRUE});
        } catch (Exception unused) {
        }
        MenuItem findItem = popupMenu.getMenu().findItem(R.id.delete);
        MenuItem findItem2 = popupMenu.getMenu().findItem(R.id.resume);
        // Steps 1 to 4 offer only resume. Step 7 offers only delete, retitled to delete all
        // imported data. Any other step hides both items.
        if (1 <= i && i < 5) {
            findItem2.setTitle(casListAdapter.context.getString(R.string.resume));
            findItem2.setVisible(true);
            findItem.setVisible(false);
        } else {
            if (i == 7) {
                findItem.setTitle(casListAdapter.context.getString(R.string.txt_delete_all_imported_data));
                findItem.setVisible(true);
            } else {
                findItem.setVisible(false);
            }
            findItem2.setVisible(false);
        }
        // The row's position and data travel with the adapter's listener into the click handler.
        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(listener, position, data));
        popupMenu.show();
    }
}
