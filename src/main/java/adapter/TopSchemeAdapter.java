package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRowVelvoZoNewBinding;

import com.iw.jksecurities.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import selection.OnFundSelectListener;

/**
 * The scheme rows of the top-scheme and fund-pick lists (item_row_top_scheme_new): name, category
 * and the return for the period the list is sorted by. On the top-scheme list a row opens the fact
 * sheet and its invest button the investment; on the fund-pick list a row opens the fact sheet and
 * its action button takes the fund off the picks.
 */
public class TopSchemeAdapter extends RecyclerView.Adapter<TopSchemeAdapter.SchemeHolder> {

    /** The top-scheme screen's side of the rows. */
    public interface Listener {
        void onSchemeItemAction(int action, JSONObject scheme);

        void openFactSheet(JSONObject scheme);

        void onSchemeSelected(JSONObject scheme);
    }

    public final ArrayList<JSONObject> items;
    public final Listener listener;
    public final OnFundSelectListener fundSelectListener;
    /** The server's key of the period the list is sorted by ("1Year", "5YearSIPReturn", ...). */
    public String returnPeriod = "";
    public String title = "";

    public TopSchemeAdapter(Context context, ArrayList<JSONObject> items, Listener listener) {
        this.items = items;
        this.listener = listener;
        this.fundSelectListener = null;
    }

    public TopSchemeAdapter(ArrayList<JSONObject> items, OnFundSelectListener fundSelectListener) {
        this.items = items;
        this.listener = null;
        this.fundSelectListener = fundSelectListener;
    }

    /** Replaces the rows with the given ones, shown with their return for the given period. */
    public void updateData(String returnPeriod, String title, List<JSONObject> list) {
        this.returnPeriod = returnPeriod;
        this.title = title;
        ArrayList<JSONObject> rows = new ArrayList<>(list);
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    public static class SchemeHolder extends RecyclerView.ViewHolder {
        public final ItemRowVelvoZoNewBinding binding;

        public SchemeHolder(ItemRowVelvoZoNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public SchemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRowVelvoZoNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_row_top_scheme_new, parent, false);
        return new SchemeHolder(binding);
    }

    @Override
    public void onBindViewHolder(SchemeHolder holder, int position) {
        JSONObject scheme = items.get(position);
        ItemRowVelvoZoNewBinding binding = holder.binding;
        binding.txtSchemeName.setText(scheme.optString(scheme.has("schemeGroupName") ? "schemeGroupName" : "schemeName"));
        binding.txtCategory.setText(scheme.optString("category"));
        String value = scheme.optString(returnPeriod);
        binding.txtReturn.setText(value.isEmpty() || value.equals("null") ? "-" : value + "%");
        binding.tvInvest.setVisibility(listener != null ? View.VISIBLE : View.GONE);
        binding.ivAction.setVisibility(listener != null ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.openFactSheet(scheme);
            } else {
                fundSelectListener.onSchemeSelected(scheme);
            }
        });
        binding.tvInvest.setOnClickListener(v -> listener.onSchemeSelected(scheme));
        binding.ivAction.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSchemeItemAction(0, scheme);
            } else {
                fundSelectListener.onFundSelect(scheme);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
