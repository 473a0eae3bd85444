/*
 * Shows goal categories, each a JSON object, as rows with a logo loaded from its imagePath and its
 * name, and passes the tapped row's object to the listener. The list stays null until setItems
 * supplies one, and getItemCount reports zero until then, so rows bind only after setItems has
 * run.
 */
package app.dashboard3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DateUtilsKt;
import app.databinding.ItemCategoryGoalsBinding;
import app.goal.CategorySelectListener;

import java.util.ArrayList;

import org.json.JSONObject;

public final class CategoryGoalsAdapter extends RecyclerView.Adapter {
    public final CategoryClickListener listener;
    /**
     * Null until setItems is called; the list is held by reference, not copied.
     */
    public ArrayList<JSONObject> items;

    public interface CategoryClickListener {
        void onItemClick(JSONObject item);
    }

    public CategoryGoalsAdapter(Context context, CategorySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCategoryGoalsBinding binding = ItemCategoryGoalsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryGoalsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryGoalsViewHolder vh = (CategoryGoalsViewHolder) holder;
        JSONObject item = items.get(position);

        // optString returns a default instead of throwing when the key is absent, so rows with
        // missing fields still bind.
        String imagePath = String.valueOf(item.optString("imagePath"));
        DateUtilsKt.loadLogoImage(vh.binding.ivLogo, imagePath);

        vh.binding.tvName.setText(String.valueOf(item.optString("name")));

        // The lambda captures this row's object, so when a recycled holder is rebound, the new
        // row's item replaces it.
        vh.binding.getRoot().setOnClickListener(v -> {
            listener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<JSONObject> newItems) {
        // The previous list is emptied before it is replaced, so the caller's earlier list loses
        // its contents; pass a fresh list each time.
        if (this.items != null) this.items.clear();
        this.items = newItems;
        notifyDataSetChanged();
    }

    public static final class CategoryGoalsViewHolder extends RecyclerView.ViewHolder {
        public final ItemCategoryGoalsBinding binding;

        public CategoryGoalsViewHolder(ItemCategoryGoalsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
