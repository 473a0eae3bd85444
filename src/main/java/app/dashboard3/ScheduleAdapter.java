/*
 * RecyclerView adapter for schedule summaries held as JSON objects. Each row shows the
 * applicantName, the number of entries in the object's "data" array, and its "summary" amount as a
 * whole-rupee currency string, with labels built from unitName. A row click goes to a
 * MultiActionClickListener built from the position, 3, this adapter and the object.
 * ScheduleListener gives the shape of the listener supplied at construction.
 */
package app.dashboard3;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScheduleItemBinding;
import app.listeners2.MultiActionClickListener;

import com.iw.jksecurities.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScheduleAdapter extends RecyclerView.Adapter {
    /**
     * Read at bind time; while it is null, the labels read "Active null’s" and "Total null
     * Amount".
     */
    public String unitName;
    public final ScheduleListener listener;
    /**
     * This is a raw list, and each element is cast to JSONObject when bound. It stays null until
     * assigned, and getItemCount then returns 0.
     */
    public ArrayList items;

    public interface ScheduleListener {
        void onItemClick(JSONObject schedule);
    }

    public ScheduleAdapter(androidx.fragment.app.FragmentActivity fragment, ScheduleListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        double amount;
        final ScheduleViewHolder h = (ScheduleViewHolder) holder;
        // Any failure aborts binding silently: a missing "summary" or "data", a non-numeric or
        // missing amount, or a non-JSONObject element. The count and amount are cleared first, so
        // they stay blank rather than showing a recycled holder's previous values.
        try {
            ArrayList arrayList = this.items;
            Intrinsics.checkNotNull(arrayList);
            final JSONObject schedule = (JSONObject) arrayList.get(i);
            // The click listener is set before any field can fail, so a row whose summary or data
            // is bad is still clickable. It keeps the position i as it was at bind time.
            h.binding.getRoot().setOnClickListener(new MultiActionClickListener(i, 3, ScheduleAdapter.this, schedule));
            h.binding.applicantNameText.setText(schedule.optString("applicantName"));
            h.binding.countText.setText("");
            h.binding.amountText.setText("");
            JSONObject optJSONObject = schedule.optJSONObject("summary");
            JSONArray optJSONArray = schedule.optJSONArray("data");
            h.binding.activeLabel.setText("Active " + unitName + "’s");
            h.binding.totalAmountLabel.setText("Total " + unitName + " Amount");
            h.binding.countText.setText(String.valueOf(optJSONArray.length()));
            // For an amount of "1500.5" this yields 1500.5, and the trip through text leaves the
            // value unchanged.
            Double doubleOrNull = StringsKt.toDoubleOrNull(String.valueOf(Double.parseDouble(optJSONObject.optString("amount"))));
            if (doubleOrNull != null) {
                amount = doubleOrNull.doubleValue();
            } else {
                amount = 0.0d;
            }
            // Locale normalizes "in" to the country IN, so the format uses rupee currency. With
            // both fraction limits at 0, values round half-even: 1500.5 shows as 1,500 and 1501.5
            // as 1,502, each after the rupee sign.
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            currencyInstance.setMinimumFractionDigits(0);
            currencyInstance.setMaximumFractionDigits(0);
            String format = currencyInstance.format(amount);
            // The first character of the formatted text is dropped for negative amounts; where the
            // minus sign comes first, as in "-₹1,500", the row shows "₹1,500".
            if (amount < 0.0d) {
                format = format.substring(1);
            }
            h.binding.amountText.setText(String.valueOf(format));
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater from = androidx.activity.JoinAndInflateRoutines.inflaterOf(parent, "parent");
        ScheduleItemBinding binding = (ScheduleItemBinding) ViewDataBinding.inflateInternal(from, R.layout.fh_schedule_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ScheduleViewHolder(binding);
    }

    /**
     * It is an inner class, so each holder also references its adapter.
     */
    public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public final ScheduleItemBinding binding;

        public ScheduleViewHolder(ScheduleItemBinding scheduleItemBinding) {
            super(scheduleItemBinding.getRoot());
            this.binding = scheduleItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }
}
