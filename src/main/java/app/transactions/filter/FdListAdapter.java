/*
 * Shows fixed-deposit records in a RecyclerView, one JSONObject per row, and wires each row's icon
 * to a popup menu listener. items is a raw list that getItemCount and onBindViewHolder read
 * directly, so an element that is not a JSONObject fails the cast at bind time. Each row is
 * inflated from fd_list_item through data binding and held in FdViewHolder. Icon visibility
 * follows two flags on the owning FragShareBondList, which are read again at every bind.
 */
package app.transactions.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.core.MintUtils;
import app.databinding.InfoTextBinding;
import app.fixeddeposit.FragShareBondList;
import kotlin.text.StringsKt;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FdListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final FragShareBondList fragment;
    /**
     * Read on every bind, so any change to its contents needs a matching notify call on the
     * adapter before the list shows it.
     */
    public ArrayList items;

    public static final class FdViewHolder extends RecyclerView.ViewHolder {
        public final InfoTextBinding binding;

        public FdViewHolder(InfoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public FdListAdapter(Context context, FragShareBondList fragFd) {
        Intrinsics.checkNotNullParameter(fragFd, "fragFd");
        this.context = context;
        this.fragment = fragFd;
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
        InfoTextBinding inflate = (InfoTextBinding) ViewDataBinding.inflateInternal(from, R.layout.fd_list_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FdViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FdViewHolder holder = (FdViewHolder) viewHolder;

        final JSONObject json = (JSONObject) this.items.get(position);

        holder.binding.valueThree.setText(json.optString("investorName"));
        holder.binding.valueSix.setText(json.optString("scheme"));

        String amount = json.optString("amount");
        // optString yields the text "null" for a JSON null, which is shown as a plain 0 without
        // currency formatting. A missing key gives an empty string instead, which parses to
        // nothing and is formatted as 0.0.
        if (Intrinsics.areEqual(amount, "null")) {
            holder.binding.valueTwo.setText("0");
        } else {
            Intrinsics.checkNotNull(amount);
            // Non-numeric text such as "abc" also falls back to 0.0 rather than throwing.
            Double parsedAmount = StringsKt.toDoubleOrNull(amount);
            double doubleValue = parsedAmount != null ? parsedAmount.doubleValue() : 0.0d;

            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            // With a minimum of zero fraction digits, a whole amount such as 2500 is shown without
            // decimals.
            currencyInstance.setMinimumFractionDigits(0);
            String format = currencyInstance.format(doubleValue);

            if (doubleValue < 0.0d) {
                // negative amounts are shown without their leading sign
                TextView amountView = holder.binding.valueTwo;
                Intrinsics.checkNotNull(format);
                // Exactly one leading character is dropped and the rest of the formatted text is
                // kept as is.
                String unsigned = format.substring(1);
                Intrinsics.checkNotNullExpressionValue(unsigned, "substring(...)");
                amountView.setText(unsigned);
            } else {
                holder.binding.valueTwo.setText(format);
            }
        }

        TextView startDateView = holder.binding.valueOne;
        String startDate = json.optString("startDate");
        Intrinsics.checkNotNullExpressionValue(startDate, "optString(...)");
        startDateView.setText(MintUtils.formatDate(startDate));

        String period = json.optString("period");

        Intrinsics.checkNotNull(period);
        // The check is case-sensitive. Every "null" in the text becomes "0", so a null period
        // shows as 0.
        if (kotlin.text.StringsKt.contains(period, "null", false)) {
            period = StringsKt.replace(period, "null", "0", false);
        }

        holder.binding.valueFive.setText(period);

        TextView endDateView = holder.binding.valueFour;
        String endDate = json.optString("endDate");
        Intrinsics.checkNotNullExpressionValue(endDate, "optString(...)");
        endDateView.setText(MintUtils.formatDate(endDate));

        ImageView imageView = holder.binding.icon;
        // Visibility is set in both branches because a recycled holder keeps whatever the previous
        // row left.
        if (this.fragment.showFilter || this.fragment.isFilterEnabled) {
            imageView.setVisibility(View.VISIBLE);
        }
        else {
            imageView.setVisibility(View.GONE);
        }
        // The last argument is 0 here and 1 in ShareBondListAdapter; the listener gets this row's
        // JSON and position as bound now.
        holder.binding.icon.setOnClickListener(new PopupMenuClickListener(this, holder, json, position, 0));
    }
}
