/*
 * Lists share and bond transactions in a RecyclerView, one JSONObject per row. It formats amount,
 * NAV, units and dates, and colors the amount by transaction type. items is replaced through
 * addAll or emptied through clearItems, and each is followed by a full data-set change notice.
 * removeLoader takes out a single row, and only while isLoaderVisible is set. Each row is inflated
 * from share_bond_list_item through data binding. Its icon gets a popup menu listener and a
 * visibility taken from two flags on ShareBondsFragment at every bind.
 */
package app.transactions.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.core.MintUtils;
import app.databinding.ShareBondListItemBinding;
import app.fixeddeposit.ShareBondsFragment;
import session.SessionUtils;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ShareBondListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ShareBondsFragment fragment;
    public ArrayList items;

    public static final class ShareBondViewHolder extends RecyclerView.ViewHolder {
        public final ShareBondListItemBinding binding;

        public ShareBondViewHolder(ShareBondListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ShareBondListAdapter(Context context, ShareBondsFragment fragShareBonds) {
        Intrinsics.checkNotNullParameter(fragShareBonds, "fragShareBonds");
        this.context = context;
        this.fragment = fragShareBonds;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = androidx.activity.JoinAndInflateRoutines.inflaterOf(viewGroup, "parent");
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        ShareBondListItemBinding inflate = (ShareBondListItemBinding) ViewDataBinding.inflateInternal(from, R.layout.share_bond_list_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ShareBondViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ShareBondViewHolder holder = (ShareBondViewHolder) viewHolder;

        final JSONObject json = (JSONObject) this.items.get(position);

        holder.binding.clientName.setText(json.optString("clientName"));
        holder.binding.schemeName.setText(json.optString("schemeName"));
        String amount = json.optString("amount");
        // Starts at "0", which is what a JSON null amount shows; a missing key instead parses as
        // 0.0 and goes through currency formatting.
        String text = "0";
        TextView amountView = holder.binding.amount;
        if (Intrinsics.areEqual(amount, "null")) {
            text = "0";
        } else {
            Intrinsics.checkNotNull(amount);
            Double parsedAmount = StringsKt.toDoubleOrNull(amount);
            // Unparseable text such as "abc" becomes 0.0 rather than throwing.
            double doubleValue = parsedAmount != null ? parsedAmount.doubleValue() : 0.0d;

            String formatted = com.google.android.material.datepicker.NumberTextHelper.currencyFormat("en", "in", 0, 0).format(doubleValue);
            if (doubleValue < 0.0d) {
                // negative amounts are shown without their leading sign
                Intrinsics.checkNotNull(formatted);
                String unsigned = formatted.substring(1);
                Intrinsics.checkNotNullExpressionValue(unsigned, "substring(...)");
                formatted = unsigned;
            }

            text = String.valueOf(formatted);
        }
        amountView.setText(text);

        String txnType = SessionUtils.formatTxnType(json.optString("txnType"));
        // The type text is lowercased with Locale.ROOT before matching, so "SELL" and "Sell" both
        // reach the exact-match red branch. The other branches match substrings, and the first
        // branch that matches wins.
        if (Intrinsics.areEqual(txnType.toLowerCase(Locale.ROOT), "sell")) {
            holder.binding.amount.setTextColor(ContextCompat.getColor(holder.binding.amount.getContext(), R.color.red));
        }
        else if (kotlin.text.StringsKt.contains(txnType.toLowerCase(Locale.ROOT), "dividend paid", false)) {
            holder.binding.amount.setTextColor(ContextCompat.getColor(holder.binding.amount.getContext(), R.color.green2));
        }
        else if (kotlin.text.StringsKt.contains(txnType.toLowerCase(Locale.ROOT), "dividend", false)) {
            holder.binding.amount.setTextColor(ContextCompat.getColor(holder.binding.amount.getContext(), R.color.green2));
        }
        else if (kotlin.text.StringsKt.contains(txnType.toLowerCase(Locale.ROOT), "purchase", false)) {
            holder.binding.amount.setTextColor(ContextCompat.getColor(holder.binding.amount.getContext(), R.color.green2));
        }
        else if (kotlin.text.StringsKt.contains(txnType.toLowerCase(Locale.ROOT), "bonus", false)) {
            holder.binding.amount.setTextColor(ContextCompat.getColor(holder.binding.amount.getContext(), R.color.green2));
        }
        else if (kotlin.text.StringsKt.contains(txnType.toLowerCase(Locale.ROOT), "bonus paid", false)) {
            holder.binding.amount.setTextColor(ContextCompat.getColor(holder.binding.amount.getContext(), R.color.green2));
        }
        else {
            // Black is set explicitly for every other type so that a recycled holder does not keep
            // red or green from an earlier row.
            holder.binding.amount.setTextColor(ContextCompat.getColor(holder.binding.amount.getContext(), R.color.black));
        }

        holder.binding.txnType.setText(SessionUtils.formatTxnType(json.optString("txnType")));
        TextView navView = holder.binding.nav;
        // A missing or non-numeric nav comes back from optDouble as NaN, which does not match
        // "0.0" and so goes to String.format.
        Double navValue = json.optDouble("nav");
        try {
            // Only a value whose text is exactly "0.0" shows a dash; anything else gets two
            // decimals, so 12.3456 becomes "12.35".
            String navText = Intrinsics.areEqual(String.valueOf(navValue), "0.0") ? "-" : String.format("%.2f", Arrays.copyOf(new Object[]{navValue}, 1));
            Intrinsics.checkNotNullExpressionValue(navText, "format(...)");
            navView.setText(navText);
        } catch (Exception ex) {
            // If formatting throws, the raw Double text is shown, with the same dash for 0.0.
            navView.setText(Intrinsics.areEqual(String.valueOf(navValue), "0.0") ? "-" : navValue.toString());
        }

        String stringValue = json.optString("units");
        // A JSON null shows a dash, and so do zero and unparseable text, which both become 0.0
        // below.
        if (Intrinsics.areEqual(stringValue, "null")) {
            holder.binding.units.setText("-");
        } else {
            try {
                Intrinsics.checkNotNull(stringValue);
                Double parsedUnits = StringsKt.toDoubleOrNull(stringValue);
                double units = parsedUnits != null ? parsedUnits.doubleValue() : 0.0d;

                TextView unitsView = holder.binding.units;
                // Four decimals, so 3.5 becomes "3.5000".
                String unitsText = Intrinsics.areEqual(String.valueOf(units), "0.0") ? "-" : String.format("%.4f", Arrays.copyOf(new Object[]{Double.valueOf(units)}, 1));
                Intrinsics.checkNotNullExpressionValue(unitsText, "format(...)");
                unitsView.setText(unitsText);
            } catch (NumberFormatException ex) {
                holder.binding.units.setText("-");
            }
        }

        TextView navDateView = holder.binding.navDate;
        String navDate = json.optString("navDate");
        Intrinsics.checkNotNullExpressionValue(navDate, "optString(...)");
        navDateView.setText(MintUtils.formatDate(navDate));

        ImageView imageView = holder.binding.icon;
        // Visibility is set in both branches so that a recycled holder never keeps the previous
        // row's state.
        if (this.fragment.showAddButton || this.fragment.showSearch) {
            imageView.setVisibility(View.VISIBLE);
        }
        else {
            imageView.setVisibility(View.GONE);
        }
        // The final argument is 1 here, against 0 in FdListAdapter; the listener also receives
        // this row's JSON and position.
        holder.binding.icon.setOnClickListener(new PopupMenuClickListener(this, holder, json, position, 1));
    }

    /** True while a page loader row ends the list; nothing adds one yet, so it stays false. */
    public boolean isLoaderVisible;

    /** Shows exactly newShareBondList. */
    public final void addAll(java.util.List newShareBondList) {
        // Clearing first makes the list end up equal to the argument; an empty argument leaves it
        // empty.
        this.items.clear();
        this.items.addAll(newShareBondList);
        // A full change notice rebinds every visible row, with no per-item animation.
        notifyDataSetChanged();
    }

    public final void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /** Drops the loader row at position. */
    public final void removeLoader(int position) {
        // Removal needs the flag set and a position from 0 to size minus 1; with 5 items, position
        // 5 removes nothing.
        if (this.isLoaderVisible && position >= 0 && position < this.items.size()) {
            this.items.remove(position);
            notifyItemRemoved(position);
        }
        // The flag is cleared even when nothing was removed, so a second call never removes a row.
        this.isLoaderVisible = false;
    }
}
