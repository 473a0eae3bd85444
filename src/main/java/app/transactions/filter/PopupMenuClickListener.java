/*
 * Row menu click handler shared by two list adapters: kind 0 expects an FdListAdapter with an
 * FdViewHolder, any other kind a ShareBondListAdapter with a ShareBondViewHolder. Each click
 * inflates a fresh edit/delete popup, shows or hides its two buttons from flags on the adapter's
 * fragment, and gives both buttons the row's position, its JSON item and the popup window. The
 * popup then opens below the row's icon. The listener keeps no reference to the popup after
 * onClick returns.
 */
package app.transactions.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.popup.ActionClickListener;
import app.databinding.InfoTextBinding;
import app.databinding.ShareBondListItemBinding;
import app.broker.ui.PopupClickListener;

import org.json.JSONObject;

public final class PopupMenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, so it must agree with the runtime types of adapter and
     * viewHolder or the casts throw ClassCastException.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final JSONObject jsonItem;
    public final int position;

    public PopupMenuClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, JSONObject jsonItem, int position,
            int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.jsonItem = jsonItem;
        // Fixed when the listener is built, so it is the row index at bind time, not a position
        // looked up on click.
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                FdListAdapter adapter = (FdListAdapter) this.adapter;
                final FdListAdapter.FdViewHolder viewHolder =
                        (FdListAdapter.FdViewHolder) this.viewHolder;
                final JSONObject fdJsonItem = this.jsonItem;
                final int position = this.position;
                final InfoTextBinding binding = viewHolder.binding;
                // Inflated with a null parent, so the layout root's own layout params are ignored
                // and the PopupWindow's WRAP_CONTENT sizes it.
                final View popupView = LayoutInflater.from(adapter.context)
                        .inflate(R.layout.edit_delete_pop_up_window, null);
                final Button editButton = popupView.findViewById(R.id.btn_edit);
                final Button deleteButton = popupView.findViewById(R.id.btn_delete);
                // The final true makes the window focusable, so it takes focus and key input while
                // shown.
                final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // With both permissions off, the popup still opens, empty.
                editButton.setVisibility(adapter.fragment.showFilter ? View.VISIBLE : View.GONE);
                // Edit follows showFilter and delete follows isFilterEnabled, two separate flags,
                // so either button can appear alone.
                deleteButton.setVisibility(adapter.fragment.isFilterEnabled ? View.VISIBLE : View.GONE);
                // Codes 1 and 3 here and 2 and 4 in the share/bond branch keep all four button
                // cases distinct for the two listener classes.
                editButton.setOnClickListener(new ActionClickListener(position, 1, popupWindow, adapter, fdJsonItem));
                deleteButton.setOnClickListener(new PopupClickListener(position, 3, popupWindow, adapter, fdJsonItem));
                popupWindow.setElevation(10.0f);
                // Anchored to the row's icon and shifted 200 pixels left with no vertical offset.
                popupWindow.showAsDropDown(binding.icon, -200, 0);
                return;
            }
            default: {
                ShareBondListAdapter adapter = (ShareBondListAdapter) this.adapter;
                final ShareBondListAdapter.ShareBondViewHolder viewHolder =
                        (ShareBondListAdapter.ShareBondViewHolder) this.viewHolder;
                final JSONObject shareBondItem = this.jsonItem;
                final int position = this.position;
                final ShareBondListItemBinding binding = viewHolder.binding;
                final View popupView = LayoutInflater.from(adapter.context)
                        .inflate(R.layout.edit_delete_pop_up_window, null);
                final Button editButton = popupView.findViewById(R.id.btn_edit);
                final Button deleteButton = popupView.findViewById(R.id.btn_delete);
                final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // This branch reads showAddButton for edit and showSearch for delete on the
                // share/bond fragment.
                editButton.setVisibility(adapter.fragment.showAddButton ? View.VISIBLE : View.GONE);
                deleteButton.setVisibility(adapter.fragment.showSearch ? View.VISIBLE : View.GONE);
                editButton.setOnClickListener(new ActionClickListener(position, 2, popupWindow, adapter, shareBondItem));
                deleteButton.setOnClickListener(new PopupClickListener(position, 4, popupWindow, adapter, shareBondItem));
                popupWindow.setElevation(10.0f);
                // Anchored to menuIcon instead of icon, with the same 200-pixel left shift.
                popupWindow.showAsDropDown(binding.menuIcon, -200, 0);
                return;
            }
        }
    }
}
