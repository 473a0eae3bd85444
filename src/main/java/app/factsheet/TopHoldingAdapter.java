/*
 * Adapter for the RecyclerView of top holdings. setItems replaces the contents of its own list and
 * redraws everything. Each row shows the sector rating, falling back to the holding name when the
 * rating is missing, and shows the net asset value with the "%.2f" pattern. onCreateViewHolder
 * keeps the last inflated row binding in a field, and onBindViewHolder writes through that field.
 */
package app.factsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.databinding.HoldingItemBaseBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import util.UserRoles;

public final class TopHoldingAdapter extends RecyclerView.Adapter {
    /**
     * Set by onCreateViewHolder to the row it just inflated. onBindViewHolder reads it and throws
     * if no row exists yet.
     */
    public HoldingItemBaseBinding binding;
    /**
     * Owned by the adapter. setItems copies the entries in, so later changes to the caller's list
     * do not show until setItems is called again.
     */
    public ArrayList<JSONObject> items = new ArrayList<>();

    public final void setItems(List<? extends JSONObject> list) {
        // Clearing before adding means an empty list argument leaves the adapter empty.
        this.items.clear();
        this.items.addAll(list);
        // Full refresh, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    /**
     * The context is only null-checked, not stored.
     */
    public TopHoldingAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullExpressionValue(viewGroup.getContext(), "getContext(...)");
        // Inflates item_row_top_holding without attaching it, because RecyclerView adds the row
        // itself.
        HoldingItemBaseBinding inflate = (HoldingItemBaseBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_row_top_holding, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate != null) {
            return new TopHoldingViewHolder(inflate);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final class TopHoldingViewHolder extends RecyclerView.ViewHolder {
        public TopHoldingViewHolder(HoldingItemBaseBinding holdingItemBaseBinding) {
            super(holdingItemBaseBinding.getRoot());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // A distinct view type per position keeps each holder tied to one position.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        JSONObject holding = (JSONObject) item;
        String holdingName = holding.optString("sectorRating");
        // Fall back to the holding name when no sector rating is given
        if (!(holdingName != null && holdingName.length() != 0 && !Intrinsics.areEqual(holdingName, "null"))) {
            holdingName = null;
        }
        if (holdingName == null) {
            // optString gives an empty string when "holdings" is missing too, so the name is then
            // blank.
            holdingName = holding.optString("holdings");
        }
        HoldingItemBaseBinding holdingItemBaseBinding = this.binding;
        if (holdingItemBaseBinding != null) {
            holdingItemBaseBinding.tvHoldingName.setText(holdingName);
            // Passes the netAsset text with the "%.2f" pattern.
            String formattedNetAsset = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(holding, "netAsset", "optString(...)")}, 1, "%.2f", "format(...)");
            HoldingItemBaseBinding holdingItemBaseBinding2 = this.binding;
            if (holdingItemBaseBinding2 != null) {
                holdingItemBaseBinding2.tvNetAsset.setText(formattedNetAsset);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
