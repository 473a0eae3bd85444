/*
 * Lists investment entries in one of two card styles chosen for the whole list. Type 1 shows
 * fixed-deposit holdings per applicant; any other type shows per-scheme details with interest rate
 * and dates. setItems stores the type with the rows, and getItemViewType returns that one type for
 * every position, so view creation and binding agree on the binding class. Amounts use
 * Indian-locale currency with no decimals, and gains are green when non-negative and red
 * otherwise. Fixed-deposit cards are made clickable through ListClickRouter.
 */
package app.dashboard3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FixedDepositBinding;
import app.databinding.InvestmentBaseBinding;
import app.listeners2.ListClickRouter;
import app.core.MintUtils;

import com.iw.jksecurities.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class InvestmentSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Shared by all rows; 1 selects the fixed-deposit layout.
     */
    public int viewType;

    public interface ItemSelectionListener {

        /**
         * Not invoked anywhere in this class itself.
         */
        void onItemSelected(int data);
    }

    public final ItemSelectionListener listener;

    public ArrayList<JSONObject> items;

    public InvestmentSummaryAdapter(FragmentActivity context, ItemSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {

            return viewType;

    }

    /**
     * A null list leaves the adapter empty but still applies the new type. The type is set before
     * notifyDataSetChanged so that recreated holders use the matching layout.
     */
    public void setItems(int type, List<JSONObject> items) {
        this.items.clear();
        if (items != null && this.items != null) {
            this.items.addAll(items);
        }
        this.viewType = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Branches on the field rather than the viewType argument; the two are equal because
        // getItemViewType returns the field.
        if (this.viewType == 1) {
            FixedDepositBinding fdBinding = FixedDepositBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FixedDepositViewHolder(fdBinding);
        } else {
            InvestmentBaseBinding summaryBinding = InvestmentBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SummaryViewHolder(summaryBinding);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any Exception thrown below is swallowed, leaving the row with whatever values were set
        // before the failure; only the inner catch adds a click listener in that case.
        try {
            if (holder.getItemViewType() == 1) {
                FixedDepositBinding fdBinding = ((FixedDepositViewHolder) holder).fdBinding;

                JSONObject jsonObject = items.get(position);
                // Zero fraction digits round amounts to whole rupees, so 12345.6 is shown as
                // 12,346 with the currency sign.
                NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                formatter.setMinimumFractionDigits(0);
                formatter.setMaximumFractionDigits(0);
                String clientName = jsonObject.optString("applicantName");
                JSONObject summary = jsonObject.optJSONObject("summary");
                if (summary == null) {
                    summary = new JSONObject();
                }
                // A missing purchaseValue or currentValue gives NaN from optDouble, which the
                // formatter prints as its NaN symbol. gain instead defaults to 0, so a missing
                // gain shows as zero in green.
                Double purchaseValue = summary.optDouble("purchaseValue");
                Double gainValue = summary.optDouble("gain", 0d);
                String formattedGain = formatter.format(gainValue);
                String formattedPurchase = formatter.format(purchaseValue);
                String formattedCurrent = formatter.format(summary.optDouble("currentValue"));
                // Uses two decimals in the default locale: a CAGR of 7.456 becomes 7.46, or 7,46
                // in a locale with a comma separator.
                String cagr = String.format("%.2f", summary.optDouble("CAGR"));
                // The click listener is attached whether or not binding the values fails
                try {
                    fdBinding.nameView.setText(clientName);
                    fdBinding.currentValueView.setText(formattedCurrent);
                    fdBinding.purchaseValueView.setText(formattedPurchase);
                    fdBinding.gainView.setText(formattedGain);
                    fdBinding.gainView.setTextColor(ContextCompat.getColor(
                            fdBinding.gainView.getContext(), gainValue >= 0 ? R.color.marketGreen : R.color.red));
                    fdBinding.cagrView.setText(cagr + "%");
                } catch (Exception e) {
                    // On a binding error the card still becomes clickable, but with action code 3
                    // instead of the 2 used after a successful bind.
                    fdBinding.getRoot().setOnClickListener(new ListClickRouter(position, 3, this));
                    return;
                } catch (Throwable t) {
                    fdBinding.getRoot().setOnClickListener(new ListClickRouter(position, 3, this));
                    // Throwables that are not Exceptions get the same code-3 listener and are then
                    // rethrown.
                    throw t;
                }
                fdBinding.getRoot().setOnClickListener(new ListClickRouter(position, 2, this));
            } else {
                // Summary binding
                InvestmentBaseBinding binding = ((SummaryViewHolder) holder).summaryBinding;
                JSONObject model = items.get(position);
                NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                currencyFormat.setMinimumFractionDigits(0);
                currencyFormat.setMaximumFractionDigits(0);

                String current = currencyFormat.format(model.optDouble("currentValue"));
                double purchase = model.optDouble("purchaseValue");
                String scheme = model.optString("scheme");
                String fdType = model.optString("fdType");
                String purchaseFormatted = currencyFormat.format(purchase);
                // Unlike the fixed-deposit branch, a missing gain here is NaN; NaN >= 0 is false,
                // so it is coloured red.
                double gain = model.optDouble("gain");
                String gainFormatted = currencyFormat.format(gain);
                String interest = String.format("%.2f", model.optDouble("rateOfInterest"));
                // Dates go to MintUtils.formatDate as raw strings; a missing key passes an empty
                // string.
                String maturity = MintUtils.formatDate(model.optString("maturityDate"));
                String allotment = MintUtils.formatDate(model.optString("allotmentDate"));
                binding.schemeView.setText(scheme);
                binding.currentValueView.setText(current);
                binding.purchaseValueView.setText(purchaseFormatted);
                binding.gainView.setText(gainFormatted);
                binding.gainView.setTextColor(ContextCompat.getColor(
                        binding.gainView.getContext(),
                        gain >= 0 ? R.color.marketGreen : R.color.red));
                binding.fdTypeView.setText(fdType);
                binding.cagrView.setText(interest + "%");
                binding.allotmentDateView.setText(allotment);
                binding.maturityDateView.setText(maturity);
                // Summary cards get no click listener in this method.
                binding.maturityLabelView.setText(context.getString(R.string.Maturity_Date));
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class FixedDepositViewHolder extends RecyclerView.ViewHolder {

        public final FixedDepositBinding fdBinding;

        public FixedDepositViewHolder(FixedDepositBinding fdBinding) {
            super(fdBinding.getRoot());
            this.fdBinding = fdBinding;
        }
    }

    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {

        public final InvestmentBaseBinding summaryBinding;

        public SummaryViewHolder(InvestmentBaseBinding summaryBinding) {
            super(summaryBinding.getRoot());
            this.summaryBinding = summaryBinding;
        }
    }
}
