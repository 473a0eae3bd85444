/*
 * RecyclerView adapter that lists schedule rows from JSON objects, each showing a scheme with
 * folio or an applicant name plus up to four month and rupee amount pairs. updateData swaps the
 * list, transaction type and summary, then redraws all rows. onBindViewHolder reads that shared
 * state and the sticky hasApplicantName flag: the first row gets a totals header from the summary,
 * and each row a chevron, only once a named applicant has been bound and a summary is set. Each
 * row's click area gets a ViewClickListener built from that row.
 */
package app.dashboard3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.menu.ViewClickListener;
import app.databinding.ApplicantBaseBinding;
import session.SessionUtils;

import com.iw.jksecurities.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public final class SipScheduleAdapter extends RecyclerView.Adapter<SipScheduleAdapter.ScheduleViewHolder> {
    /**
     * Held by reference, not copied: updateData clears and refills this same list, so the
     * constructor's caller sees those changes too.
     */
    public ArrayList<JSONObject> items;
    public Context context;
    /**
     * Set together with summary by updateData; compared against SIP and STP, with any other value
     * giving the SWP label.
     */
    public String transactionType;
    /**
     * Sticky: set true when any bound row has a non-empty applicantName and never reset, even by
     * updateData, so later rows without a name still get the header and chevron.
     */
    public boolean hasApplicantName;
    /**
     * Totals for the header; while null, no row shows the header or the chevron.
     */
    public JSONObject summary;
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(JSONObject schedule);
    }

    public SipScheduleAdapter(ArrayList<JSONObject> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public final ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ApplicantBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.my_sip_layout, parent, false);
        return new ScheduleViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateData(String transactionType, ArrayList<JSONObject> newItems, JSONObject summary) {
        // Clearing first means newItems must be a different list from items; passing the same list
        // would empty it before addAll.
        items.clear();
        new JSONObject();
        this.summary = summary;
        this.transactionType = transactionType;
        items.addAll(newItems);

        // Full redraw, since rows and header data may both change.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(@NonNull ScheduleViewHolder holder, int position) {
        JSONObject schedule = items.get(position);

        String applicantName = schedule.optString("applicantName");
        // optString returns an empty string, not null, for a missing key, so the length check
        // decides.
        boolean isEmpty = applicantName == null || applicantName.length() == 0;

        if (!isEmpty) {
            hasApplicantName = true;
        }

        // The flag is updated just above, so on a first bind a named row 0 and a set summary are
        // enough for the header; every other position hides it.
        if (position == 0 && hasApplicantName && summary != null) {
            TextView textView = holder.binding.tvTotalLabel;
            String label = transactionType;

            // Example: SIP gives total_sip, STP gives total_stp, and SWP or any other string gives
            // total_swp.
            if ("SIP".equals(label)) {
                label = context.getString(R.string.total_sip);
            } else if ("STP".equals(label)) {
                label = context.getString(R.string.total_stp);
            } else {
                label = context.getString(R.string.total_swp);
            }

            textView.setText(label);
            holder.binding.rlTypeLabel.setVisibility(View.VISIBLE);

            // Indian rupee currency format without decimals
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            // No decimals, so 12345.6 shows as 12,346 with the rupee sign after rounding.
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);

            // first month total
            JSONObject firstMonth = summary.optJSONObject("firstMonth");
            holder.binding.tvTotalFirstMonth.setText(firstMonth != null ? firstMonth.optString("month") : null);
            // optDouble gives NaN, not null, for a missing or non-numeric value, so the value is
            // null only when the month object is absent, and NaN is printed as the NaN symbol.
            Double firstValue = firstMonth != null ? firstMonth.optDouble("value") : null;
            holder.binding.tvTotalFirstValue.setText(firstValue != null ? format.format(firstValue) : null);

            // second month total
            JSONObject secondMonth = summary.optJSONObject("secondMonth");
            holder.binding.tvTotalSecondMonth.setText(secondMonth != null ? secondMonth.optString("month") : null);
            Double secondValue = secondMonth != null ? secondMonth.optDouble("value") : null;
            holder.binding.tvTotalSecondValue.setText(secondValue != null ? format.format(secondValue) : null);

            // third month total, label falls back to an empty string
            JSONObject thirdMonth = summary.optJSONObject("thirdMonth");
            // TextView.setText(null) also shows empty text, so this month differs from the others
            // only in the argument passed.
            holder.binding.tvTotalThirdMonth.setText(thirdMonth != null ? thirdMonth.optString("month") : "");
            Double thirdValue = thirdMonth != null ? thirdMonth.optDouble("value") : null;
            holder.binding.tvTotalThirdValue.setText(thirdValue != null ? format.format(thirdValue) : "");

            // fourth month total
            JSONObject fourthMonth = summary.optJSONObject("fourthMonth");
            holder.binding.tvTotalFourthMonth.setText(fourthMonth != null ? fourthMonth.optString("month") : null);
            Double fourthValue = fourthMonth != null ? fourthMonth.optDouble("value") : null;
            holder.binding.tvTotalFourthValue.setText(fourthValue != null ? format.format(fourthValue) : null);
        } else {
            holder.binding.rlTypeLabel.setVisibility(View.GONE);
        }

        if (hasApplicantName && summary != null) {
            // The chevron follows the same flag and summary as the header, but applies to every
            // row.
            holder.binding.ivNext.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivNext.setVisibility(View.GONE);
            holder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        if (schedule.has("scheme")) {
            // Example: scheme Equity Fund with folioNo 123 shows Equity Fund (Folio 123); rows
            // without a scheme key show the formatted applicant name.
            holder.binding.tvName.setText(schedule.optString("scheme") + " (Folio " + schedule.optString("folioNo") + ")");
        } else {
            holder.binding.tvName.setText(SessionUtils.formatName(schedule.optString("applicantName")) + "");
        }

        // Indian rupee currency format without decimals
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(0);

        // A missing month object makes optJSONObject return null, and the chained call then
        // throws. The catch stops filling at that month, so the month views after it stay empty,
        // as they are cleared first.
        holder.binding.tvFirstMonth.setText("");
        holder.binding.tvFirstValue.setText("");
        holder.binding.tvSecondMonth.setText("");
        holder.binding.tvSecondValue.setText("");
        holder.binding.tvThirdMonth.setText("");
        holder.binding.tvThirdValue.setText("");
        holder.binding.tvFourthMonth.setText("");
        holder.binding.tvFourthValue.setText("");
        try {
            // first month
            holder.binding.tvFirstMonth.setText(schedule.optJSONObject("firstMonth").optString("month"));
            holder.binding.tvFirstValue.setText(numberFormat.format(schedule.optJSONObject("firstMonth").optDouble("value")));

            // second month
            holder.binding.tvSecondMonth.setText(schedule.optJSONObject("secondMonth").optString("month"));
            holder.binding.tvSecondValue.setText(numberFormat.format(schedule.optJSONObject("secondMonth").optDouble("value")));

            // third month
            holder.binding.tvThirdMonth.setText(schedule.optJSONObject("thirdMonth").optString("month"));
            holder.binding.tvThirdValue.setText(numberFormat.format(schedule.optJSONObject("thirdMonth").optDouble("value")));

            // fourth month
            holder.binding.tvFourthMonth.setText(schedule.optJSONObject("fourthMonth").optString("month"));
            holder.binding.tvFourthValue.setText(numberFormat.format(schedule.optJSONObject("fourthMonth").optDouble("value")));

        } catch (Exception ignored) {}

        // Replaced on each bind, so a recycled row's click carries the schedule it now shows.
        holder.binding.layoutItem.setOnClickListener(new ViewClickListener(schedule, this));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public final ApplicantBaseBinding binding;

        public ScheduleViewHolder(ApplicantBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
